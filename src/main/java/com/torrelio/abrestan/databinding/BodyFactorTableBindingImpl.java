/*
 * Fills six amount fields of the factor table from the FactorModel held in a
 * FactorDetailFragment's LiveData, formatting each with thousands grouping and Persian digits.
 * Four dirty bits drive it: 0x1 when the LiveData reports a change, 0x2 when the model does, 0x4
 * when setFragment runs and 0x8 on invalidateAll. Any bit makes executeBindings re-read the chain
 * fragment, LiveData, value, re-register both observers and rewrite all six texts. Local field
 * slot 0 observes the LiveData and slot 1 observes the model.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;

public class BodyFactorTableBindingImpl extends BodyFactorTableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 7 to 12 are found by id, while slots 0 to 6 are found by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBase, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.textView34, 9);
        sViewsWithIds.put(R.id.textView3454, 10);
        sViewsWithIds.put(R.id.textView345, 11);
        sViewsWithIds.put(R.id.textView34576, 12);
    }

    public BodyFactorTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 6 are the bound text views and 7 to 12 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BodyFactorTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two observer slots; the casts map slots to parameters,
        // e.g. slot 1 becomes txtTotalRial and slot 5 txtTransition.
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
        // These seven views carried binding tags; they are cleared once mapping has found them.
        this.root.setTag(null);
        this.txtAvarez.setTag(null);
        this.txtDiscounts.setTag(null);
        this.txtTax.setTag(null);
        this.txtTotal.setTag(null);
        this.txtTotalRial.setTag(null);
        this.txtTransition.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings writes every text even before any fragment is set;
        // with no fragment the inputs are all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes the 0xf mask, so a full invalidate
                // needs no other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the all-ones start value, means a bind is still due.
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
            setFragment((com.torrelio.abrestan.fragment.factor.FactorDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorDetailFragment Fragment) {
        // The field is written before the flag and notification, so a rebind that runs right after
        // reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Records that the fragment reference changed; e.g. flags 0 become 0x4, and 0x4 & 0xf
            // is nonzero, so executeBindings rebuilds every value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that BR.fragment changed, then schedules the rebind.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(0, …) and updateRegistration(1, …) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFactorLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel>) object, fieldId);
            case 1 :
                return onChangeFragmentFactorLiveModelGetValue((com.torrelio.abrestan.model.FactorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentFactorLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> FragmentFactorLiveModel, int fieldId) {
        // A LiveData change arrives as BR._all; it sets 0x1, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFactorLiveModelGetValue(com.torrelio.abrestan.model.FactorModel FragmentFactorLiveModelGetValue, int fieldId) {
        // Only a whole-model change counts; a notification for one property of the model returns
        // false and leaves the texts unchanged.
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
        // Bits are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalTaxFormatThousandsPersian = null;
        com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
        java.lang.String fragmentFactorLiveModelGetValueTransitionCostFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalAvarezFormatThousandsPersian = null;
        com.torrelio.abrestan.fragment.factor.FactorDetailFragment fragment = mFragment;
        java.lang.String fragmentFactorLiveModelGetValueTotalRialFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTransitionCostFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalDiscountFormatThousandsPersian = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalRialFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalAvarezFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalTaxFormatThousands = null;
        java.lang.String fragmentFactorLiveModelGetValueTotalDiscountFormatThousands = null;

        // Every bit lies inside 0xf, so any pending change rebuilds all six values; no amount is
        // updated on its own.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (fragment != null) {
                        // read fragment.factorLiveModel
                        fragmentFactorLiveModel = fragment.getFactorLiveModel();
                    }
                    // Re-pointing slot 0 on every pass drops the observer from a replaced LiveData
                    // and attaches one to the current one; null just removes it.
                    updateLiveDataRegistration(0, fragmentFactorLiveModel);


                    if (fragmentFactorLiveModel != null) {
                        // read fragment.factorLiveModel.getValue()
                        fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();
                    }
                    // The model is observed apart from its LiveData, so a change inside the same
                    // FactorModel instance also reaches onFieldChange through slot 1.
                    updateRegistration(1, fragmentFactorLiveModelGetValue);


                    // If the fragment, its LiveData or the value is null, all six raw strings stay
                    // null and still go through the formatting helpers below.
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
        // Same mask as above, so texts are written exactly when their values were recomputed; a
        // pass with no bits set changes nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter compares against the current text and skips unchanged values, so
            // rewriting all six costs little when one amount moved.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvarez, fragmentFactorLiveModelGetValueTotalAvarezFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscounts, fragmentFactorLiveModelGetValueTotalDiscountFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTax, fragmentFactorLiveModelGetValueTotalTaxFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotal, fragmentFactorLiveModelGetValueTotalFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalRial, fragmentFactorLiveModelGetValueTotalRialFormatThousandsPersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransition, fragmentFactorLiveModelGetValueTransitionCostFormatThousandsPersian);
        }
    }
    /**
     * Starts all-ones so hasPendingBindings is true until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
