/*
 * Binds the transaction-preview toolbar to a TransactionPreviewFragment. The edit and delete
 * buttons forward clicks to the fragment, and the title shows the payment number of the
 * transaction held in the fragment's LiveData, converted by NumbersHelper.toPersian. Three dirty
 * bits drive executeBindings: 0x1 when the observed LiveData reports a change, 0x2 when
 * setFragment runs, and 0x4 from invalidateAll. A LiveData change refreshes only the title, while
 * a new fragment or a full invalidation also reattaches the listeners.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class ViewToolbarTransactionPreviewBindingImpl extends ViewToolbarTransactionPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the back button is reached by id, at slot 4; slots 0 to 3 hold the root and the three
     * views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgbtn_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private OnClickListenerImpl mFragmentGoEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentNeedDeleteAndroidViewViewOnClickListener;

    public ViewToolbarTransactionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four views, up to index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewToolbarTransactionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the
        // fragment's transaction LiveData; the views land as back 4, delete 2, edit 1 and title 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imgbtnDelete.setTag(null);
        this.imgbtnEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first bind passes every mask and runs the LiveData registration
        // even before a fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 falls inside both the 0x6 and the 0x7
                // masks, so a full rebind updates both the listeners and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.fragment returns false and changes nothing.
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next bind call getTransactionLiveData() again, so switching
            // fragments moves the observation to the new fragment's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, the one passed to updateLiveDataRegistration; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTransactionLiveData((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentTransactionLiveData(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> FragmentTransactionLiveData, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and returns true, which asks for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change that arrives mid-bind set
        // a new bit and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentTransactionLiveDataTransactionModelPaymentNumber = null;
        com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment fragment = mFragment;
        com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
        OnClickListenerImpl1 fragmentNeedDeleteAndroidViewViewOnClickListener = null;
        java.lang.String fragmentTransactionLiveDataTransactionModelPaymentNumberInJavaLangStringFragmentTransactionLiveDataTransactionModelLangPaymentNumber = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
        OnClickListenerImpl fragmentGoEditAndroidViewViewOnClickListener = null;

        // Example: the LiveData emits a new TransactionModel, so the flags are 0x1. Then 0x1 & 0x7
        // is nonzero and the title is recomputed, but 0x1 & 0x6 is 0, so the listeners are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {



                    // A null fragment leaves both listener locals null, which removes the buttons'
                    // click listeners below.
                    if (fragment != null) {
                        // read Fragment::goEdit
                        OnClickListenerImpl localFragmentGoEditAndroidViewViewOnClickListener = mFragmentGoEditAndroidViewViewOnClickListener;
                        if (localFragmentGoEditAndroidViewViewOnClickListener == null) {
                            localFragmentGoEditAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mFragmentGoEditAndroidViewViewOnClickListener = localFragmentGoEditAndroidViewViewOnClickListener;
                        }
                        // setValue hands back the cached holder, now pointing at this fragment, so
                        // no new listener object is created on each bind.
                        fragmentGoEditAndroidViewViewOnClickListener = localFragmentGoEditAndroidViewViewOnClickListener.setValue(fragment);
                        // read Fragment::needDelete
                        OnClickListenerImpl1 localFragmentNeedDeleteAndroidViewViewOnClickListener = mFragmentNeedDeleteAndroidViewViewOnClickListener;
                        if (localFragmentNeedDeleteAndroidViewViewOnClickListener == null) {
                            localFragmentNeedDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mFragmentNeedDeleteAndroidViewViewOnClickListener = localFragmentNeedDeleteAndroidViewViewOnClickListener;
                        }
                        fragmentNeedDeleteAndroidViewViewOnClickListener = localFragmentNeedDeleteAndroidViewViewOnClickListener.setValue(fragment);
                    }
            }

                // Runs for every dirty bit, so the LiveData reference is read again even when only
                // its value changed.
                if (fragment != null) {
                    // read Fragment.transactionLiveData
                    fragmentTransactionLiveData = fragment.getTransactionLiveData();
                }
                // Registering under slot 0 replaces any earlier LiveData in that slot; passing
                // null when there is no fragment stops observing the old one.
                updateLiveDataRegistration(0, fragmentTransactionLiveData);


                if (fragmentTransactionLiveData != null) {
                    // read Fragment.transactionLiveData.value
                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();
                }


                // A null fragment, a missing LiveData or an unset value all leave the payment
                // number null, and that null is still passed to NumbersHelper.toPersian.
                if (fragmentTransactionLiveDataValue != null) {
                    // read Fragment.transactionLiveData.value.paymentNumber
                    fragmentTransactionLiveDataTransactionModelPaymentNumber = fragmentTransactionLiveDataValue.getPaymentNumber();
                }


                // read NumbersHelper.toPersian(Fragment.transactionLiveData.value.paymentNumber)
                fragmentTransactionLiveDataTransactionModelPaymentNumberInJavaLangStringFragmentTransactionLiveDataTransactionModelLangPaymentNumber = com.torrelio.abrestan.helper.NumbersHelper.toPersian(fragmentTransactionLiveDataTransactionModelPaymentNumber);
        }
        // Listeners change only for a new fragment (0x2) or for invalidateAll (0x4), never for a
        // LiveData update alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgbtnDelete.setOnClickListener(fragmentNeedDeleteAndroidViewViewOnClickListener);
            this.imgbtnEdit.setOnClickListener(fragmentGoEditAndroidViewViewOnClickListener);
        }
        // Any of the three bits refreshes the title with the converted payment number.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, fragmentTransactionLiveDataTransactionModelPaymentNumberInJavaLangStringFragmentTransactionLiveDataTransactionModelLangPaymentNumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment value;
        /**
         * Returns null for a null fragment so the caller can detach the button; otherwise it
         * returns itself with the new target.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goEdit(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding delete-button clicks to needDelete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.needDelete(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.transactionLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
