/*
 * Fills the six amount fields of the preview table from the FactorModel inside a
 * FactorPreviewFragment's LiveData, grouping thousands and converting to Persian digits. The
 * factor preview layout includes this layout, and that parent binding forwards invalidation,
 * lifecycle owner and bind passes to it. Dirty bits are 0x1 for a LiveData change, 0x2 for a model
 * change, 0x4 for setFragment and 0x8 for invalidateAll. Any of them makes executeBindings walk
 * fragment, LiveData and value again, refresh both observers (slot 0 LiveData, slot 1 model) and
 * rewrite every text.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;

public class BodyFactorTablePreviewBindingImpl extends BodyFactorTablePreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included here; slots 7 to 12 are located by id and slots 0 to 6 by binding
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBase, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.textView34, 9);
        sViewsWithIds.put(R.id.textView3454, 10);
        sViewsWithIds.put(R.id.textView345, 11);
        sViewsWithIds.put(R.id.textView34576, 12);
    }

    public BodyFactorTablePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 6 the text views that receive values, 7 to 12 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BodyFactorTablePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two observers; the casts place slots into parameters, e.g. slot
        // 2 becomes txtDiscounts and slot 6 txtTotal.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root and six value-bearing text views had binding tags; mapping has used them, so
        // they are cleared.
        this.root.setTag(null);
        this.txtAvarez.setTag(null);
        this.txtDiscounts.setTag(null);
        this.txtTax.setTag(null);
        this.txtTotal.setTag(null);
        this.txtTotalRial.setTag(null);
        this.txtTransition.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes all texts even with no fragment yet, in which case
        // each input is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 by itself passes the 0xf mask, so nothing else is
                // needed for a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, the all-ones start value included, means a bind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "fragment" variable
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.factor.FactorPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorPreviewFragment Fragment) {
        // Assigned before flagging and notifying, so a rebind that follows immediately reads this
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment as changed; e.g. flags 0 turn into 0x4, and 0x4 & 0xf is nonzero,
            // so the next pass rebuilds everything.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that BR.fragment changed, then schedules the rebind.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids correspond to the registrations at 0 and 1 in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFactorLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel>) object, fieldId);
            case 1 :
                return onChangeFragmentFactorLiveModelGetValue((com.torrelio.abrestan.model.FactorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentFactorLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> FragmentFactorLiveModel, int fieldId) {
        // A LiveData emission comes in as BR._all, setting 0x1; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFactorLiveModelGetValue(com.torrelio.abrestan.model.FactorModel FragmentFactorLiveModelGetValue, int fieldId) {
        // Only whole-model changes matter; a single-property notification returns false and the
        // texts stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change landing during the bind sets new bits
        // and causes another pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentFactorLiveModelGetValueTotalTaxFormatThousandsPersian = null;
        com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
        java.lang.String fragmentFactorLiveModelGetValueTransitionCostFormatThousandsPersian = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalAvarezFormatThousandsPersian = null;
        com.torrelio.abrestan.fragment.factor.FactorPreviewFragment fragment = mFragment;
        java.lang.String fragmentFactorLiveModelGetValueTotalRialFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTransitionCostFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalDiscountFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalRialFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalAvarezFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalTaxFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalDiscountFormatThousands = null;

        // All four bits sit inside 0xf, so any change recomputes every amount; no amount is
        // refreshed on its own.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (fragment != null) {
                        // read fragment.factorLiveModel
                        fragmentFactorLiveModel = fragment.getFactorLiveModel();
                    }
                    // Re-registering slot 0 on each pass moves the observer from a replaced
                    // LiveData to the current one; a null argument just removes it.
                    updateLiveDataRegistration(0, fragmentFactorLiveModel);


                    if (fragmentFactorLiveModel != null) {
                        // read fragment.factorLiveModel.getValue()
                        fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();
                    }
                    // Observing the model itself lets a change inside the same FactorModel
                    // instance reach onFieldChange through slot 1.
                    updateRegistration(1, fragmentFactorLiveModelGetValue);


                    // When fragment, LiveData or value is null, the six raw strings remain null
                    // and are still handed to the formatting helpers.
                    if (fragmentFactorLiveModelGetValue != null) {
                        // read fragment.factorLiveModel.getValue().getFactorTableTotal()
                        fragmentFactorLiveModelGetValueTotalFormatThousands = fragmentFactorLiveModelGetValue.getFactorTableTotal();
                        // read fragment.factorLiveModel.getValue().getFactorTableTotalTax()
                        fragmentFactorLiveModelGetValueTotalTaxFormatThousands = fragmentFactorLiveModelGetValue.getFactorTableTotalTax();
                        // read fragment.factorLiveModel.getValue().getTransitionCost()
                        fragmentFactorLiveModelGetValueTransitionCostFormatThousands = fragmentFactorLiveModelGetValue.getTransitionCost();
                        // read fragment.factorLiveModel.getValue().getFactorTableTotalAvarez()
                        fragmentFactorLiveModelGetValueTotalAvarezFormatThousands = fragmentFactorLiveModelGetValue.getFactorTableTotalAvarez();
                        // read fragment.factorLiveModel.getValue().getFactorTableTotalRial()
                        fragmentFactorLiveModelGetValueTotalRialFormatThousands = fragmentFactorLiveModelGetValue.getFactorTableTotalRial();
                        // read fragment.factorLiveModel.getValue().getFactorTableTotalDiscount()
                        fragmentFactorLiveModelGetValueTotalDiscountFormatThousands = fragmentFactorLiveModelGetValue.getFactorTableTotalDiscount();
                    }
                    // group thousands, then convert to Persian digits
                    fragmentFactorLiveModelGetValueTotalTaxFormatThousandsPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragmentFactorLiveModelGetValueTotalTaxFormatThousands));
                    fragmentFactorLiveModelGetValueTransitionCostFormatThousandsPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragmentFactorLiveModelGetValueTransitionCostFormatThousands));
                    fragmentFactorLiveModelGetValueTotalAvarezFormatThousandsPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragmentFactorLiveModelGetValueTotalAvarezFormatThousands));
                    fragmentFactorLiveModelGetValueTotalRialFormatThousandsPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragmentFactorLiveModelGetValueTotalRialFormatThousands));
                    fragmentFactorLiveModelGetValueTotalDiscountFormatThousandsPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragmentFactorLiveModelGetValueTotalDiscountFormatThousands));
                    fragmentFactorLiveModelGetValueTotalFormatThousandsPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragmentFactorLiveModelGetValueTotalFormatThousands));
        }
        // Same mask as the block above, so texts are set exactly when values were rebuilt; a pass
        // with no bits leaves the views alone.
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter skips a value equal to the current text, so writing all six is cheap
            // when only one amount changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvarez, fragmentFactorLiveModelGetValueTotalAvarezFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscounts, fragmentFactorLiveModelGetValueTotalDiscountFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTax, fragmentFactorLiveModelGetValueTotalTaxFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotal, fragmentFactorLiveModelGetValueTotalFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalRial, fragmentFactorLiveModelGetValueTotalRialFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransition, fragmentFactorLiveModelGetValueTransitionCostFormatThousandsPersian);
        }
    }
    /**
     * Starts all-ones so hasPendingBindings reports work until the constructor's invalidateAll
     * sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
