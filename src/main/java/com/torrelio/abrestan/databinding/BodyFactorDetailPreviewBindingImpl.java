/*
 * Binds five fields of a FactorPreviewFragment's factor into text views, passing each string
 * through NumbersHelper.toPersian first. Calling setFragment, a new LiveData value, or a
 * whole-object change on the FactorModel sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, rereads the fragment, the LiveData, the model and
 * the five getters, and writes all five text views. Each pass re-registers the LiveData in slot 0
 * and the model in slot 1, so observation follows whichever objects are current.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.FactorModel;

public class BodyFactorDetailPreviewBindingImpl extends BodyFactorDetailPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id rather than by binding tag to fixed indexes in the bindings
        // array. Indexes 6 to 14 come after the root at 0 and the five expression-bound text views
        // at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBase, 6);
        sViewsWithIds.put(R.id.guide1, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.guide2, 9);
        sViewsWithIds.put(R.id.textView34, 10);
        sViewsWithIds.put(R.id.guide3, 11);
        sViewsWithIds.put(R.id.txt_property_visitor4, 12);
        sViewsWithIds.put(R.id.guide4, 13);
        sViewsWithIds.put(R.id.txt_property_visitor, 14);
    }

    public BodyFactorDetailPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the root, five bound text views and nine id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BodyFactorDetailPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must line up with sViewsWithIds and with the tag order; for example,
        // txtBase is bindings[6] as mapped above, and txtNumber is bindings[2]. The leading 2 is
        // the number of observed slots.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        // Sets every bit, as the field's initializer does; invalidateAll below narrows the flags
        // to 0x8.
        this.mDirtyFlags = -1;
        // The tags on the root and the five bound text views were needed only to locate them, so
        // they are cleared once the views are found.
        this.root.setTag(null);
        this.txtCustomerName.setTag(null);
        this.txtDate.setTag(null);
        this.txtDeadline.setTag(null);
        this.txtNumber.setTag(null);
        this.txtVisitor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit. Because executeBindings tests for any bit in 0xf, this
                // forces a full recompute on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between any change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "fragment" variable
        if (BR.fragment == variableId) {
            // The BR.fragment id is routed here. Any other id leaves the binding untouched and
            // returns false.
            setFragment((FactorPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable FactorPreviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: if the flags are 0, they become 0x4. Since 0x4 & 0xf is nonzero, the next
            // pass rereads everything from the new fragment, or passes null through the helpers if
            // the fragment is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData and maps to flag 0x1; slot 1 is the FactorModel and maps to 0x2,
        // matching the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFactorLiveModel((MutableLiveData<FactorModel>) object, fieldId);
            case 1 :
                return onChangeFragmentFactorLiveModelGetValue((FactorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentFactorLiveModel(MutableLiveData<FactorModel> FragmentFactorLiveModel, int fieldId) {
        // A new LiveData value arrives with BR._all, so each posted value sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFactorLiveModelGetValue(FactorModel FragmentFactorLiveModelGetValue, int fieldId) {
        // Only a whole-object notification on the model sets 0x2. A change reported for a single
        // property id returns false and does not trigger a rebind.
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
        synchronized(this) {
            // Reading and clearing the flags under the lock lets a change made during this pass
            // set a new bit and schedule another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<FactorModel> fragmentFactorLiveModel = null;
        FactorModel fragmentFactorLiveModelGetValue = null;
        FactorPreviewFragment fragment = mFragment;
        String fragmentFactorLiveModelGetValueCustomerName = null;
        String fragmentFactorLiveModelGetValueFactorNumber = null;
        String fragmentFactorLiveModelGetValueVisitorName = null;
        String fragmentFactorLiveModelGetValueFactorDeadLine = null;
        String fragmentFactorLiveModelGetValueFactorDate = null;
        String persianCustomerName = null;
        String persianFactorNumber = null;
        String persianVisitorName = null;
        String persianFactorDeadLine = null;
        String persianFactorDate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (fragment != null) {
                // read fragment.factorLiveModel
                fragmentFactorLiveModel = fragment.getFactorLiveModel();
            }
            // A null LiveData drops any earlier observation in slot 0. Updates are observed only
            // once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, fragmentFactorLiveModel);


            if (fragmentFactorLiveModel != null) {
                // read fragment.factorLiveModel.getValue()
                fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();
            }
            // Replaces the model watched in slot 1 with the current value, or drops the
            // registration when the value is null.
            updateRegistration(1, fragmentFactorLiveModelGetValue);


            // When the model is null, all five strings stay null, but the conversions below still
            // run, so each view shows whatever toPersian returns for null. Customer and visitor
            // names go through the same conversion as the number and dates.
            if (fragmentFactorLiveModelGetValue != null) {
                // read fragment.factorLiveModel.getValue().factorNumber
                fragmentFactorLiveModelGetValueFactorNumber = fragmentFactorLiveModelGetValue.getFactorNumber();
                // read fragment.factorLiveModel.getValue().customerName
                fragmentFactorLiveModelGetValueCustomerName = fragmentFactorLiveModelGetValue.getCustomerName();
                // read fragment.factorLiveModel.getValue().visitorName
                fragmentFactorLiveModelGetValueVisitorName = fragmentFactorLiveModelGetValue.getVisitorName();
                // read fragment.factorLiveModel.getValue().factorDeadLine
                fragmentFactorLiveModelGetValueFactorDeadLine = fragmentFactorLiveModelGetValue.getFactorDeadLine();
                // read fragment.factorLiveModel.getValue().factorDate
                fragmentFactorLiveModelGetValueFactorDate = fragmentFactorLiveModelGetValue.getFactorDate();
            }


            // read NumbersHelper.toPersian(fragment.factorLiveModel.getValue().factorNumber)
            persianFactorNumber = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueFactorNumber);
            // read NumbersHelper.toPersian(fragment.factorLiveModel.getValue().customerName)
            persianCustomerName = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueCustomerName);
            // read NumbersHelper.toPersian(fragment.factorLiveModel.getValue().visitorName)
            persianVisitorName = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueVisitorName);
            // read NumbersHelper.toPersian(fragment.factorLiveModel.getValue().factorDeadLine)
            persianFactorDeadLine = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueFactorDeadLine);
            // read NumbersHelper.toPersian(fragment.factorLiveModel.getValue().factorDate)
            persianFactorDate = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueFactorDate);
        }
        // Any dirty bit rewrites all five text views. TextViewBindingAdapter skips any view whose
        // text content has not changed.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.txtCustomerName, persianCustomerName);
            TextViewBindingAdapter.setText(this.txtDate, persianFactorDate);
            TextViewBindingAdapter.setText(this.txtDeadline, persianFactorDeadLine);
            TextViewBindingAdapter.setText(this.txtNumber, persianFactorNumber);
            TextViewBindingAdapter.setText(this.txtVisitor, persianVisitorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.factorLiveModel
        flag 1 (0x2L): fragment.factorLiveModel.value
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
