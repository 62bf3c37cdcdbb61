/*
 * Connects an article detail screen to an ArticleDetailFragment in both directions.
 * executeBindings copies debit, credit, coding, description and personName from the fragment's
 * article LiveData into four edit texts and one text view. Four inverse listeners write user edits
 * back into that same article object. Three dirty bits drive the work: 0x1 marks a LiveData
 * change, 0x2 a new fragment and 0x4 a full invalidation. Setters and observers set these bits
 * under the object's lock and request a rebind, and executeBindings later takes and clears them.
 * The confirm button is routed through a cached OnClickListenerImpl that forwards clicks to the
 * fragment's onConfirmClicked.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

/**
 * Concrete binding for the layout: views are located once at construction and handed to the
 * superclass fields, while mFragment, the cached click adapter and mDirtyFlags hold the state that
 * changes between binds.
 */
public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array,
        // filling slots 7 to 17; slots 0 to 6 hold the root and the bound views, which mapBindings
        // locates without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.txt_moein, 8);
        sViewsWithIds.put(R.id.txt_stock, 9);
        sViewsWithIds.put(R.id.txt_tafsili, 10);
        sViewsWithIds.put(R.id.txt_commodity_title_field, 11);
        sViewsWithIds.put(R.id.txt_factor_date_field, 12);
        sViewsWithIds.put(R.id.txt_deadline, 13);
        sViewsWithIds.put(R.id.txt_transition_cost, 14);
        sViewsWithIds.put(R.id.txt_visitor, 15);
        sViewsWithIds.put(R.id.txt_visitor_commission, 16);
        sViewsWithIds.put(R.id.guid_line, 17);
    }
    /**
     * Cached click adapter, created on the first bind that has a non-null fragment and reused
     * afterwards, so later binds only change its target.
     */
    @Nullable
    private OnClickListenerImpl mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtBedehkarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etxtBedehkar's text changes: it reads the text, then walks fragment, its
        // articleLiveModel and that LiveData's current value, and only when all three are non-null
        // stores the text with setDebit; if any link is null the edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of fragment.articleLiveModel.debit
            //         is fragment.articleLiveModel.debit = ((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtBedehkar);
            // localize variables for thread safety
            // fragment.articleLiveModel != null
            boolean fragmentArticleLiveModelJavaLangObjectNull = false;
            // fragment.articleLiveModel.getValue()
            com.torrelio.abrestan.model.ArticleModel fragmentArticleLiveModelValue = null;
            // fragment.articleLiveModel.getValue() != null
            boolean fragmentArticleLiveModelValueJavaLangObjectNull = false;
            // fragment
            com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.articleLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> fragmentArticleLiveModel = null;
            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            // A null fragment means no variable has been bound yet, so there is no model to write
            // into.
            if (fragmentJavaLangObjectNull) {


                // fragment.articleLiveModel
                fragmentArticleLiveModel = fragment.getArticleLiveModel();
                // fragment.articleLiveModel != null
                fragmentArticleLiveModelJavaLangObjectNull = (fragmentArticleLiveModel) != (null);
                if (fragmentArticleLiveModelJavaLangObjectNull) {


                    // fragment.articleLiveModel.getValue()
                    fragmentArticleLiveModelValue = fragmentArticleLiveModel.getValue();
                    // fragment.articleLiveModel.getValue() != null
                    fragmentArticleLiveModelValueJavaLangObjectNull = (fragmentArticleLiveModelValue) != (null);
                    // The text goes into the existing ArticleModel in place; setValue is never
                    // called on the LiveData here, so this path by itself sets no dirty bit and
                    // does not push the text back into the field.
                    if (fragmentArticleLiveModelValueJavaLangObjectNull) {




                        fragmentArticleLiveModelValue.setDebit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtBestankarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same three-step null-checked walk as the debit listener, but fed from etxtBestankar and
        // writing with setCredit.
        @Override
        public void onChange() {
            // Inverse of fragment.articleLiveModel.credit
            //         is fragment.articleLiveModel.credit = ((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtBestankar);
            // localize variables for thread safety
            // fragment.articleLiveModel != null
            boolean fragmentArticleLiveModelJavaLangObjectNull = false;
            // fragment.articleLiveModel.getValue()
            com.torrelio.abrestan.model.ArticleModel fragmentArticleLiveModelValue = null;
            // fragment.articleLiveModel.getValue() != null
            boolean fragmentArticleLiveModelValueJavaLangObjectNull = false;
            // fragment.articleLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> fragmentArticleLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // fragment.articleLiveModel
                fragmentArticleLiveModel = fragment.getArticleLiveModel();
                // fragment.articleLiveModel != null
                fragmentArticleLiveModelJavaLangObjectNull = (fragmentArticleLiveModel) != (null);
                if (fragmentArticleLiveModelJavaLangObjectNull) {


                    // fragment.articleLiveModel.getValue()
                    fragmentArticleLiveModelValue = fragmentArticleLiveModel.getValue();
                    // fragment.articleLiveModel.getValue() != null
                    fragmentArticleLiveModelValueJavaLangObjectNull = (fragmentArticleLiveModelValue) != (null);
                    if (fragmentArticleLiveModelValueJavaLangObjectNull) {



                        fragmentArticleLiveModelValue.setCredit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for etxtCode, writing the text with setCoding.
        @Override
        public void onChange() {
            // Inverse of fragment.articleLiveModel.coding
            //         is fragment.articleLiveModel.coding = ((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtCode);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.articleLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> fragmentArticleLiveModel = null;
            // fragment.articleLiveModel != null
            boolean fragmentArticleLiveModelJavaLangObjectNull = false;
            // fragment.articleLiveModel.getValue()
            com.torrelio.abrestan.model.ArticleModel fragmentArticleLiveModelValue = null;
            // fragment.articleLiveModel.getValue() != null
            boolean fragmentArticleLiveModelValueJavaLangObjectNull = false;

            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // fragment.articleLiveModel
                fragmentArticleLiveModel = fragment.getArticleLiveModel();
                // fragment.articleLiveModel != null
                fragmentArticleLiveModelJavaLangObjectNull = (fragmentArticleLiveModel) != (null);
                if (fragmentArticleLiveModelJavaLangObjectNull) {


                    // fragment.articleLiveModel.getValue()
                    fragmentArticleLiveModelValue = fragmentArticleLiveModel.getValue();
                    // fragment.articleLiveModel.getValue() != null
                    fragmentArticleLiveModelValueJavaLangObjectNull = (fragmentArticleLiveModelValue) != (null);
                    if (fragmentArticleLiveModelValueJavaLangObjectNull) {




                        fragmentArticleLiveModelValue.setCoding(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for etxtDesc, writing with setDescription; txtPerson has no such listener, so
        // personName only flows from the model to the view.
        @Override
        public void onChange() {
            // Inverse of fragment.articleLiveModel.description
            //         is fragment.articleLiveModel.description = ((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDesc);
            // localize variables for thread safety
            // fragment.articleLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> fragmentArticleLiveModel = null;
            // fragment.articleLiveModel != null
            boolean fragmentArticleLiveModelJavaLangObjectNull = false;
            // fragment.articleLiveModel.getValue()
            com.torrelio.abrestan.model.ArticleModel fragmentArticleLiveModelValue = null;
            // fragment
            com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.articleLiveModel.getValue() != null
            boolean fragmentArticleLiveModelValueJavaLangObjectNull = false;

            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // fragment.articleLiveModel
                fragmentArticleLiveModel = fragment.getArticleLiveModel();
                // fragment.articleLiveModel != null
                fragmentArticleLiveModelJavaLangObjectNull = (fragmentArticleLiveModel) != (null);
                if (fragmentArticleLiveModelJavaLangObjectNull) {


                    // fragment.articleLiveModel.getValue()
                    fragmentArticleLiveModelValue = fragmentArticleLiveModel.getValue();
                    // fragment.articleLiveModel.getValue() != null
                    fragmentArticleLiveModelValueJavaLangObjectNull = (fragmentArticleLiveModelValue) != (null);
                    if (fragmentArticleLiveModelValueJavaLangObjectNull) {




                        fragmentArticleLiveModelValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills an array of 18 slots, indices 0 to 17, one per view this binding keeps,
     * and the private constructor unpacks it.
     */
    public FragmentArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered under
        // local id 0; each slot is cast to its view type in the order the superclass constructor
        // takes them, with slot 0 being the ConstraintLayout root.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[3]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[4]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Resets the tags of the root and of the six views that take bound values; setRootTag then
        // marks the inflated root view as belonging to this binding.
        this.btnConfirm.setTag(null);
        this.etxtBedehkar.setTag(null);
        this.etxtBestankar.setTag(null);
        this.etxtCode.setTag(null);
        this.etxtDesc.setTag(null);
        this.root.setTag(null);
        this.txtPerson.setTag(null);
        setRootTag(root);
        // By this point mDirtyFlags already holds its all-ones initial value because field
        // initialisers run before this body, and invalidateAll replaces it with 0x4 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone gives a full pass: it falls inside every mask executeBindings
                // tests (0x7, 0x6 and 0x4), so text, click listener and text watchers are all
                // bound.
                mDirtyFlags = 0x4L;
        }
        // The bind itself happens later in executeBindings, which reads the bits set here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or observer marks a bit until executeBindings takes and
        // clears the flags.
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
        // Only BR.fragment belongs to this layout; any other id leaves the binding untouched and
        // returns false so the caller knows the variable was not applied.
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read the LiveData and retarget the click adapter, but
            // does not re-add text watchers, which only bit 0x4 triggers.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable fragment property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers the LiveData under; no other id is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentArticleLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentArticleLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> FragmentArticleLiveModel, int fieldId) {
        // A LiveData change arrives as BR._all, which sets bit 0x1 and returns true so the base
        // class schedules a rebind; any other field id is ignored. Example: posting a new
        // ArticleModel sets flags to 0x1, and the next bind rewrites the five text views but
        // leaves the button alone.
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentArticleLiveModelDebit = null;
        OnClickListenerImpl fragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> fragmentArticleLiveModel = null;
        java.lang.String fragmentArticleLiveModelCredit = null;
        com.torrelio.abrestan.model.ArticleModel fragmentArticleLiveModelValue = null;
        java.lang.String fragmentArticleLiveModelCoding = null;
        java.lang.String fragmentArticleLiveModelPersonName = null;
        java.lang.String fragmentArticleLiveModelDescription = null;

        // Example: after setFragment the flags are 0x2, so both 0x2 & 0x7 and 0x2 & 0x6 are
        // non-zero and the model fields and click adapter are both recomputed; after a LiveData
        // change the flags are 0x1, 0x1 & 0x6 is 0, and only the model fields are read.
        if ((dirtyFlags & 0x7L) != 0) {



                // progress FragmentArticleDetailBindingImpl.this.mFragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // progress FragmentArticleDetailBindingImpl.this.mFragment.getArticleLiveModel()
                androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.ArticleModel> articleLiveModelFragment = fragmentJavaLangObjectNull ? fragment.getArticleLiveModel() : null;
                // progress FragmentArticleDetailBindingImpl.this.mFragment.articleLiveModel
                fragmentArticleLiveModel = articleLiveModelFragment;
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null fragment the local listener stays null, and the button's click
                // handler is cleared further down.
                if (fragment != null) {
                    // read FragmentArticleDetailBindingImpl.this.mFragmentOnConfirmClickedAndroidViewViewOnClickListener
                    OnClickListenerImpl oldFragmentOnConfirmClickedAndroidViewViewOnClickListener = mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
                    // progress null == FragmentArticleDetailBindingImpl.this.mFragmentOnConfirmClickedAndroidViewViewOnClickListener
                    boolean mFragmentOnConfirmClickedAndroidViewViewOnClickListenerJavaLangObjectNull = (oldFragmentOnConfirmClickedAndroidViewViewOnClickListener) == (null);
                    // The adapter object is created once and then only retargeted, so repeated
                    // binds do not allocate new listeners.
                    if (mFragmentOnConfirmClickedAndroidViewViewOnClickListenerJavaLangObjectNull) {


                        fragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mFragmentOnConfirmClickedAndroidViewViewOnClickListener = fragmentOnConfirmClickedAndroidViewViewOnClickListener;
                    }
                    else {
                        fragmentOnConfirmClickedAndroidViewViewOnClickListener = oldFragmentOnConfirmClickedAndroidViewViewOnClickListener;
                    }

                    // The fragment is non-null here, so setValue returns the adapter itself and
                    // the local always ends up holding the cached instance.
                    fragmentOnConfirmClickedAndroidViewViewOnClickListener = fragmentOnConfirmClickedAndroidViewViewOnClickListener.setValue(fragment);
                }
            }

                // Observing the current LiveData under local id 0 is what routes later value
                // changes into onFieldChange and bit 0x1; the LiveData is looked up afresh on each
                // pass, so a fragment that returns a different LiveData is followed.
                updateLiveDataRegistration(0, fragmentArticleLiveModel);


                // read fragment.articleLiveModel.getValue()
                fragmentArticleLiveModelValue = (fragmentArticleLiveModel != null) ? fragmentArticleLiveModel.getValue() : null;

                // With no article yet, all five strings stay null and are passed as null to
                // setText below, clearing any earlier text.
                if (fragmentArticleLiveModelValue != null) {
                    // read fragment.articleLiveModel.getValue().debit
                    fragmentArticleLiveModelDebit = fragmentArticleLiveModelValue.getDebit();
                    // read fragment.articleLiveModel.getValue().credit
                    fragmentArticleLiveModelCredit = fragmentArticleLiveModelValue.getCredit();
                    // read fragment.articleLiveModel.getValue().coding
                    fragmentArticleLiveModelCoding = fragmentArticleLiveModelValue.getCoding();
                    // read fragment.articleLiveModel.getValue().personName
                    fragmentArticleLiveModelPersonName = fragmentArticleLiveModelValue.getPersonName();
                    // read fragment.articleLiveModel.getValue().description
                    fragmentArticleLiveModelDescription = fragmentArticleLiveModelValue.getDescription();
                }
        }
        // Runs for bit 0x2 or 0x4; when the fragment is null the listener passed here is null,
        // which removes the button's handler.
        if ((dirtyFlags & 0x6L) != 0) {

                this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its current text already
        // matches, so a rebind after the user typed the same value does not rewrite the field.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtBedehkar, fragmentArticleLiveModelDebit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtBestankar, fragmentArticleLiveModelCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCode, fragmentArticleLiveModelCoding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDesc, fragmentArticleLiveModelDescription);
            // txtPerson is output only and gets no text watcher below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPerson, fragmentArticleLiveModelPersonName);
        }
        // Only bit 0x4, set by invalidateAll, attaches the inverse listeners, so the four edit
        // texts get them on the first bind and not again on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtBedehkar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtBedehkarandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtBestankar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtBestankarandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.articleLiveModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives clicks; it is replaced on each bind where the fragment is
         * non-null.
         */
        private com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment mValue;
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment value) {
            this.mValue = value;
            // Returns null for a null fragment so the result can be passed straight to
            // setOnClickListener to clear the handler; otherwise returns this for reuse.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the fragment's onConfirmClicked.
            this.mValue.onConfirmClicked(view); 
        }
    }
}
