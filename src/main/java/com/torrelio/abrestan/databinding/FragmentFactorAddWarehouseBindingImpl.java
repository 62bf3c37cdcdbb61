/*
 * Binds a warehouse form (code, description and title text fields plus a confirm button) to a
 * fragment's MutableLiveData of WarehouseModel, in both directions. Setting the fragment, or a
 * change in that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * pushes the model's fields into the three fields and wires the confirm button to the fragment.
 * Three inverse listeners copy typed text back into the current model. All dirty-flag reads and
 * writes are made under the binding's own lock.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment;

public class FragmentFactorAddWarehouseBindingImpl extends FragmentFactorAddWarehouseBinding {

    /**
     * Null here means mapBindings receives no table of included layouts to bind as nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the resource ids of views with no binding expression to their slots in the bindings
     * array (6 to 14); slots 0 to 5 are taken by the tagged views handed to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.include_empty_view, 7);
        sViewsWithIds.put(R.id.include_loading, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.txt_factor_code, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.txt_price_sale, 13);
        sViewsWithIds.put(R.id.guid_line, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtCodeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes, and writes that text into the code of the model
        // currently held by the fragment's LiveData.
        @Override
        public void onChange() {
            // Inverse of fragment.warehouseLiveModel.code
            //         is fragment.warehouseLiveModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtCodee);
            // fragment
            FactorAddWarehouseFragment fragment = mFragment;
            // fragment.warehouseLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.WarehouseModel> fragmentWarehouseLiveModel = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.warehouseLiveModel.getValue()
            com.torrelio.abrestan.model.WarehouseModel fragmentWarehouseLiveModelGetValue = null;


            // Each link in fragment, LiveData and current value is checked; if any is null, the
            // typed text is dropped and nothing is stored.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentWarehouseLiveModel = fragment.getWarehouseLiveModel();

                if (fragmentWarehouseLiveModel != null) {
                    fragmentWarehouseLiveModelGetValue = fragmentWarehouseLiveModel.getValue();
                    if (fragmentWarehouseLiveModelGetValue != null) {
                        // The model is changed in place, and setValue is not called on the
                        // LiveData, so this write does not by itself set flag 0x1 or trigger a
                        // rebind.
                        fragmentWarehouseLiveModelGetValue.setCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the code listener, but the text goes into the model's description.
     */
    private androidx.databinding.InverseBindingListener etxtDescriptionnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.warehouseLiveModel.description
            //         is fragment.warehouseLiveModel.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDescriptionn);
            // fragment
            FactorAddWarehouseFragment fragment = mFragment;
            // fragment.warehouseLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.WarehouseModel> fragmentWarehouseLiveModel = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.warehouseLiveModel.getValue()
            com.torrelio.abrestan.model.WarehouseModel fragmentWarehouseLiveModelGetValue = null;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentWarehouseLiveModel = fragment.getWarehouseLiveModel();

                if (fragmentWarehouseLiveModel != null) {
                    fragmentWarehouseLiveModelGetValue = fragmentWarehouseLiveModel.getValue();
                    if (fragmentWarehouseLiveModelGetValue != null) {
                        fragmentWarehouseLiveModelGetValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the code listener, but the text goes into the model's warehouseName.
     */
    private androidx.databinding.InverseBindingListener etxtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.warehouseLiveModel.warehouseName
            //         is fragment.warehouseLiveModel.setWarehouseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtTitle);
            // fragment
            FactorAddWarehouseFragment fragment = mFragment;
            // fragment.warehouseLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.WarehouseModel> fragmentWarehouseLiveModel = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.warehouseLiveModel.getValue()
            com.torrelio.abrestan.model.WarehouseModel fragmentWarehouseLiveModelGetValue = null;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentWarehouseLiveModel = fragment.getWarehouseLiveModel();

                if (fragmentWarehouseLiveModel != null) {
                    fragmentWarehouseLiveModelGetValue = fragmentWarehouseLiveModel.getValue();
                    if (fragmentWarehouseLiveModelGetValue != null) {
                        fragmentWarehouseLiveModelGetValue.setWarehouseName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 15-slot array (indexes 0 to 14), locating views through their tags and
     * the sViewsWithIds table.
     */
    public FragmentFactorAddWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count, because one observed field (the warehouse LiveData, local
     * id 0) is tracked; each array slot is cast to the view type that the superclass expects.
     */
    private FragmentFactorAddWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.torrelio.abrestan.helper.MehdiButton) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (com.torrelio.abrestan.helper.GoodEditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[9]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[10]
        );
        // Clears the tags that mapBindings used to find these views, so the tags hold no binding
        // data after setup.
        this.btnConfirm.setTag(null);
        this.etxtCodee.setTag(null);
        this.etxtDescriptionn.setTag(null);
        this.etxtTitle.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills the texts, the
        // listener and the text watchers.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 overlaps both the 0x6 and 0x7 masks in
            // executeBindings, so every binding step still runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.fragment and returns false for any other id; a variable of the wrong type
     * fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment, then marks flag 0x2 so that executeBindings rebuilds the click listener
     * and re-reads the LiveData from the new fragment.
     */
    @Override
    public void setFragment(@Nullable FactorAddWarehouseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; local id 0 is the warehouse LiveData registered in
     * executeBindings, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentWarehouseLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.WarehouseModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks flag 0x1 and returns true to request a rebind;
     * other field ids return false.
     */
    private boolean onChangeFragmentWarehouseLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.WarehouseModel> FragmentWarehouseLiveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 means the LiveData changed, 0x2 means the fragment changed, and 0x4 means a
     * full invalidation.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentWarehouseLiveModelGetValueGetCode = null;
        com.torrelio.abrestan.model.WarehouseModel fragmentWarehouseLiveModelGetValue = null;
        com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment fragment = mFragment;
        java.lang.String fragmentWarehouseLiveModelGetValueGetDescription = null;
        java.lang.String fragmentWarehouseLiveModelGetValueGetWarehouseName = null;
        OnClickListenerImpl fragmentJavaLangObjectNullFragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.WarehouseModel> fragmentWarehouseLiveModel = null;

        // Mask 0x6 (fragment or full) rebuilds the listener. For example, a LiveData change alone
        // gives 0x1 & 0x6 == 0, so the existing click listener is kept.
        if ((dirtyFlags & 0x6L) != 0) {



                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // A single listener instance is created lazily and reused; only the fragment
                    // it points to changes.
                    if (mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // When the fragment is null this branch is skipped, the local stays null, and
                    // the button's listener is cleared below.
                    fragmentJavaLangObjectNullFragmentOnConfirmClickedAndroidViewViewOnClickListener = mFragmentOnConfirmClickedAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Mask 0x7 means any dirty bit re-reads the model, so a LiveData change (0x1) or a new
        // fragment (0x2) refreshes all three texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.warehouseLiveModel
                    fragmentWarehouseLiveModel = fragment.getWarehouseLiveModel();
                }
                // Observes whichever LiveData the current fragment returns under local id 0,
                // replacing any earlier one; passing null stops observing.
                updateLiveDataRegistration(0, fragmentWarehouseLiveModel);


                if (fragmentWarehouseLiveModel != null) {
                    // read fragment.warehouseLiveModel.getValue()
                    fragmentWarehouseLiveModelGetValue = fragmentWarehouseLiveModel.getValue();
                }


                // If the fragment, the LiveData or its value is null, all three strings stay null
                // and the fields are set to null text.
                if (fragmentWarehouseLiveModelGetValue != null) {
                    // read fragment.warehouseLiveModel.getValue().getDescription()
                    fragmentWarehouseLiveModelGetValueGetDescription = fragmentWarehouseLiveModelGetValue.getDescription();
                    // read fragment.warehouseLiveModel.getValue().getCode()
                    fragmentWarehouseLiveModelGetValueGetCode = fragmentWarehouseLiveModelGetValue.getCode();
                    // read fragment.warehouseLiveModel.getValue().getWarehouseName()
                    fragmentWarehouseLiveModelGetValueGetWarehouseName = fragmentWarehouseLiveModelGetValue.getWarehouseName();
                }
        }
        // The same 0x6 test as above, so the listener computed there is applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(fragmentJavaLangObjectNullFragmentOnConfirmClickedAndroidViewViewOnClickListener);
        }
        // Text is pushed to all three fields together whenever the model may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCodee, fragmentWarehouseLiveModelGetValueGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDescriptionn, fragmentWarehouseLiveModelGetValueGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtTitle, fragmentWarehouseLiveModelGetValueGetWarehouseName);
        }
        // Only a full invalidation attaches the text watchers, so they are installed once and not
        // on every fragment or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change inverse listener is supplied; the three other callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCodee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCodeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDescriptionn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescriptionnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtTitleandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click; it is replaced by each call to setValue.
         */
        private com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment value;
        /**
         * Returns null for a null fragment and otherwise this instance, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Assumes setValue was last given a non-null fragment; it forwards the clicked view to
         * onConfirmClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClicked(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment.warehouseLiveModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
