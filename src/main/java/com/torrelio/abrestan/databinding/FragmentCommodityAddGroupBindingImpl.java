/*
 * Keeps three text fields of an add-group screen in step with the CommodityGroupModel held in the
 * fragment's MutableLiveData, and routes the confirm button to the fragment's onConfirmClicked.
 * Setting the fragment, or a change in the LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the same lock and pushes only the
 * values they cover to the views. In the other direction, three InverseBindingListener fields are
 * attached as text watchers on the first full bind, and they copy each edited field's text back
 * into the current model through its setter.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class FragmentCommodityAddGroupBindingImpl extends FragmentCommodityAddGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved here; include_empty_view and include_loading are mapped
        // by id as plain Views at slots 7 and 8.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 14 are views that have ids but
        // no binding expression, while slots 0 to 5 are found by mapBindings through their view
        // tags.
        sViewsWithIds = new SparseIntArray();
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
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnConfirmClickedAndroidViewViewOnClickListener;

    public FragmentCommodityAddGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are needed because the highest index used, 14 for the guideline, must fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityAddGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, slot 0, which executeBindings
        // fills with the groupLiveModel LiveData through updateLiveDataRegistration(0, ...).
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
        // The mapping tags are cleared once the views are found, and setRootTag then links this
        // binding to root so later lookups of the binding for that view return this instance.
        this.btnConfirm.setTag(null);
        this.etxtCodee.setTag(null);
        this.etxtDescriptionn.setTag(null);
        this.etxtTitle.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The listener fields and mDirtyFlags are initialised before this point because instance
        // initialisers run right after super(). invalidateAll then replaces the all-ones starting
        // value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the single
                // "null" flag. That flag lies inside both the 0x6 and 0x7 masks, so one pass binds
                // the listener and the texts and also attaches the watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The check reads under the same lock that every writer
            // of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment belongs to this layout. Any other id returns false so that the caller
        // can tell the variable was not applied. A value of the wrong type fails at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null fragment is accepted. The next bind then installs a null click listener, sets all
     * three texts to null and unregisters the LiveData observer.
     */
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 rebuilds the click listener and also re-reads the LiveData, since a
            // different fragment may hold a different one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable fragment property first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, the groupLiveModel LiveData. Returning true tells
            // the base class to schedule a rebind.
            case 0 :
                return onChangeFragmentGroupLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityGroupModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentGroupLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityGroupModel> FragmentGroupLiveModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks flag 0x1. Any other id reports no change, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentGroupLiveModelCode = null;
        java.lang.String fragmentGroupLiveModelDescription = null;
        com.torrelio.abrestan.model.CommodityGroupModel fragmentGroupLiveModelGet = null;
        com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        java.lang.String fragmentGroupLiveModelPgname = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityGroupModel> fragmentGroupLiveModel = null;

        // Example: the LiveData emits a new model, so the flags are 0x1. This block runs and
        // refreshes the three texts, but the 0x6 tests fail, so the click listener is neither
        // rebuilt nor set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read fragment::onConfirmClicked
                        fragmentOnConfirmClickedAndroidViewViewOnClickListener = (((mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnConfirmClickedAndroidViewViewOnClickListener).setValue(fragment));
                    }
                    // read fragment.groupLiveModel
                    fragmentGroupLiveModel = fragment.getGroupLiveModel();
                }


                if (fragmentGroupLiveModel != null) {
                    // read fragment.groupLiveModel.get()
                    fragmentGroupLiveModelGet = fragmentGroupLiveModel.getValue();
                }

                // Runs even when fragment is null, so an observer on an old LiveData is dropped
                // when the LiveData changes or disappears. LiveData changes only reach
                // onFieldChange once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, fragmentGroupLiveModel);


                // When the model is null, all three strings stay null and the fields are cleared.
                if (fragmentGroupLiveModelGet != null) {
                    // read fragment.groupLiveModel.get().pgname
                    fragmentGroupLiveModelPgname = fragmentGroupLiveModelGet.getPgname();
                    // read fragment.groupLiveModel.get().code
                    fragmentGroupLiveModelCode = fragmentGroupLiveModelGet.getCode();
                    // read fragment.groupLiveModel.get().description
                    fragmentGroupLiveModelDescription = fragmentGroupLiveModelGet.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the first bind and whenever the fragment changes. A null here removes the
            // button's handler.
            this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text already matches.
            // This stops the watchers below from echoing an edit back into the view, which would
            // reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCodee, fragmentGroupLiveModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDescriptionn, fragmentGroupLiveModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtTitle, fragmentGroupLiveModelPgname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watchers are attached only on the first full bind, flag 0x4. They read mFragment
            // when they fire, so replacing the fragment needs no re-attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCodee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCodeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDescriptionn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescriptionnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtTitleandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment value;
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment value) {
            this.value = value;
            // Returns null for a null target, so the button gets no handler rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after executeBindings has installed this instance, which happens only
            // with a non-null fragment.
            this.value.onConfirmClicked(arg0); 
        }
    }
    /**
     * Reads the field's text, then walks from fragment to LiveData to model. A null at any step
     * drops the edit silently. The code is set on the model object in place rather than posted as
     * a new LiveData value.
     */
    private androidx.databinding.InverseBindingListener etxtCodeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.groupLiveModel.get().code
            //         is fragment.groupLiveModel.get().setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtCodee);
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment fragment = mFragment;
            // fragment.groupLiveModel.get()
            com.torrelio.abrestan.model.CommodityGroupModel fragmentGroupLiveModelGet = null;
            // fragment.groupLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityGroupModel> fragmentGroupLiveModel = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.groupLiveModel != null
            boolean fragmentGroupLiveModelJavaLangObjectNull = false;
            // fragment.groupLiveModel.get() != null
            boolean fragmentGroupLiveModelGetJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentGroupLiveModel = fragment.getGroupLiveModel();

                fragmentGroupLiveModelJavaLangObjectNull = (fragmentGroupLiveModel) != (null);
                if (fragmentGroupLiveModelJavaLangObjectNull) {




                    fragmentGroupLiveModelGet = fragmentGroupLiveModel.getValue();

                    fragmentGroupLiveModelGetJavaLangObjectNull = (fragmentGroupLiveModelGet) != (null);
                    if (fragmentGroupLiveModelGetJavaLangObjectNull) {




                        fragmentGroupLiveModelGet.setCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the code listener. The edited description is written into the current model
     * through setDescription, and any null along the way discards it.
     */
    private androidx.databinding.InverseBindingListener etxtDescriptionnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.groupLiveModel.get().description
            //         is fragment.groupLiveModel.get().setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDescriptionn);
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment fragment = mFragment;
            // fragment.groupLiveModel.get()
            com.torrelio.abrestan.model.CommodityGroupModel fragmentGroupLiveModelGet = null;
            // fragment.groupLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityGroupModel> fragmentGroupLiveModel = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.groupLiveModel != null
            boolean fragmentGroupLiveModelJavaLangObjectNull = false;
            // fragment.groupLiveModel.get() != null
            boolean fragmentGroupLiveModelGetJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentGroupLiveModel = fragment.getGroupLiveModel();

                fragmentGroupLiveModelJavaLangObjectNull = (fragmentGroupLiveModel) != (null);
                if (fragmentGroupLiveModelJavaLangObjectNull) {




                    fragmentGroupLiveModelGet = fragmentGroupLiveModel.getValue();

                    fragmentGroupLiveModelGetJavaLangObjectNull = (fragmentGroupLiveModelGet) != (null);
                    if (fragmentGroupLiveModelGetJavaLangObjectNull) {




                        fragmentGroupLiveModelGet.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the code listener. The title field's text goes to setPgname on the current
     * model, and any null along the way discards it.
     */
    private androidx.databinding.InverseBindingListener etxtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.groupLiveModel.get().pgname
            //         is fragment.groupLiveModel.get().setPgname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtTitle);
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment fragment = mFragment;
            // fragment.groupLiveModel.get()
            com.torrelio.abrestan.model.CommodityGroupModel fragmentGroupLiveModelGet = null;
            // fragment.groupLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityGroupModel> fragmentGroupLiveModel = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.groupLiveModel != null
            boolean fragmentGroupLiveModelJavaLangObjectNull = false;
            // fragment.groupLiveModel.get() != null
            boolean fragmentGroupLiveModelGetJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentGroupLiveModel = fragment.getGroupLiveModel();

                fragmentGroupLiveModelJavaLangObjectNull = (fragmentGroupLiveModel) != (null);
                if (fragmentGroupLiveModelJavaLangObjectNull) {




                    fragmentGroupLiveModelGet = fragmentGroupLiveModel.getValue();

                    fragmentGroupLiveModelGetJavaLangObjectNull = (fragmentGroupLiveModelGet) != (null);
                    if (fragmentGroupLiveModelGetJavaLangObjectNull) {




                        fragmentGroupLiveModelGet.setPgname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.groupLiveModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
