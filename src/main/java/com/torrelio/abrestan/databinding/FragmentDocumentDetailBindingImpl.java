/*
 * Binds a document-detail screen to a DocumentDetailFragment. executeBindings reads the fragment's
 * document LiveData, pushes the document number, description and date into three text views, and
 * wires the confirm button to the fragment's onConfirmClicked. Three inverse listeners send user
 * edits back into the current DocumentModel. Setting the fragment, a LiveData change or a
 * whole-object model change sets bits in mDirtyFlags, and requestRebind later runs
 * executeBindings, which refreshes only the views those bits cover. The included price-details
 * binding is carried along: invalidation, lifecycle owner and execution are all forwarded to it.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment;

public class FragmentDocumentDetailBindingImpl extends FragmentDocumentDetailBinding  {

    /**
     * Describes the single included layout: the view at binding slot 5 hosts
     * body_document_article_details, whose own binding is stored at slot 10 of the 19-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that carry no binding expression to their slots in the bindings array so
     * mapBindings can place them; slots 0 to 6 are the tagged views whose tags the constructor
     * clears, and slot 10 is the included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the slot count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, 
            new String[] {"body_document_article_details"},
            new int[] {10},
            new int[] {com.torrelio.abrestan.R.layout.body_document_article_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelio.abrestan.R.id.view_article, 7);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.include_empty_view, 8);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.include_loading, 9);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.scroll_view, 11);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.txt_factor_code, 12);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.txt_date_field, 13);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.txt_transition_cost, 14);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.txt_product, 15);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.guid_line, 16);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.txt_goods_1, 17);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.rview_articles, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container at slot 5 that holds the included price-details layout; its binding tag is cleared
     * in the constructor like the other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private OnClickListenerImpl mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // When the user edits etxtCode, its current text is written through setDocumentNumber on
        // whatever document the fragment's LiveData holds at that moment, not a copy taken at bind
        // time.
        @Override
        public void onChange() {
            // Inverse of fragment.getDocumentLiveModel().getValue().getDocumentNumber()
            //         is fragment.getDocumentLiveModel().getValue().setDocumentNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtCode);
            // localize variables for thread safety
            // fragment.getDocumentLiveModel().getValue() != null
            boolean fragmentModelGetValueJavaLangObjectNull = false;
            // fragment.getDocumentLiveModel().getValue()
            com.torrelio.abrestan.model.DocumentModel fragmentModelGetValue = null;
            // fragment.getDocumentLiveModel()
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.DocumentModel> fragmentModel = null;
            // fragment
            com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment fragment = mFragment;

            // Each link of the chain is null-checked: if the fragment, its LiveData or the
            // LiveData's value is missing, the edit is dropped and the model keeps its old value.
            if (fragment != null) {
                fragmentModel = fragment.getDocumentLiveModel();
                if (fragmentModel != null) {
                    fragmentModelGetValue = fragmentModel.getValue();

                    fragmentModelGetValueJavaLangObjectNull = (fragmentModelGetValue) != (null);
                    if (fragmentModelGetValueJavaLangObjectNull) {
                        fragmentModelGetValue.setDocumentNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the code-field listener, for etxtDesc and setDescription; it is attached to
     * the view by setTextWatcher only when the 0x10 bit is set.
     */
    private androidx.databinding.InverseBindingListener etxtDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.getDocumentLiveModel().getValue().getDescription()
            //         is fragment.getDocumentLiveModel().getValue().setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDesc);
            // localize variables for thread safety
            // fragment.getDocumentLiveModel().getValue() != null
            boolean fragmentModelGetValueJavaLangObjectNull = false;
            // fragment.getDocumentLiveModel().getValue()
            com.torrelio.abrestan.model.DocumentModel fragmentModelGetValue = null;
            // fragment
            com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment fragment = mFragment;
            // fragment.getDocumentLiveModel()
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.DocumentModel> fragmentModel = null;

            if (fragment != null) {
                fragmentModel = fragment.getDocumentLiveModel();
                if (fragmentModel != null) {
                    fragmentModelGetValue = fragmentModel.getValue();

                    fragmentModelGetValueJavaLangObjectNull = (fragmentModelGetValue) != (null);
                    if (fragmentModelGetValueJavaLangObjectNull) {
                        fragmentModelGetValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern again for txtDate and setDocumentDate, so typing a date updates the model's
     * date string directly.
     */
    private androidx.databinding.InverseBindingListener txtDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.getDocumentLiveModel().getValue().getDocumentDate()
            //         is fragment.getDocumentLiveModel().getValue().setDocumentDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDate);
            // localize variables for thread safety
            // fragment.getDocumentLiveModel().getValue() != null
            boolean fragmentModelGetValueJavaLangObjectNull = false;
            // fragment
            com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment fragment = mFragment;
            // fragment.getDocumentLiveModel()
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.DocumentModel> fragmentModel = null;
            // fragment.getDocumentLiveModel().getValue()
            com.torrelio.abrestan.model.DocumentModel fragmentModelGetValue = null;

            if (fragment != null) {
                fragmentModel = fragment.getDocumentLiveModel();
                if (fragmentModel != null) {
                    fragmentModelGetValue = fragmentModel.getValue();

                    fragmentModelGetValueJavaLangObjectNull = (fragmentModelGetValue) != (null);
                    if (fragmentModelGetValueJavaLangObjectNull) {
                        fragmentModelGetValue.setDocumentDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the model value changed, 0x2 the LiveData changed, 0x4 the included
     * binding changed, 0x8 the fragment was set, and 0x10 full invalidation. The starting -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 19-element array using the view
        // tags, sIncludes and sViewsWithIds; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the DocumentModel, 1 for its
        // LiveData and 2 for the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (BodyDocumentArticleDetailsBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            );
        // The tags used to locate these views are cleared now that each view is held in a field.
        this.btnConfirm.setTag(null);
        this.etxtCode.setTag(null);
        this.etxtDesc.setTag(null);
        // Links the included binding to this one as its container; its views are then refreshed by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includePriceDetails);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.root.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        // Schedules the first bind, with the full-invalidation bit set.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. Because 0x10 lies in both the 0x1b and 0x18 masks and
     * is the only bit of the watcher mask, the next pass refreshes everything and also installs
     * the text watchers. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includePriceDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included binding has pending
     * changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePriceDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.fragment is accepted. Any other ID leaves the state untouched and returns false, so
     * the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((DocumentDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before setting bit 0x8, so the rebind reads the new one. The bit makes
     * the next pass reattach the confirm listener and reread the document, but it does not
     * reinstall the text watchers. Passing null leaves the button without a listener and the three
     * text views with null text.
     */
    public void setFragment(@Nullable DocumentDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so the LiveData it observes follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePriceDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notifications by local field index: 0 is the DocumentModel, 1 its LiveData and
     * 2 the included binding. Any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDocumentLiveModelGetValue((com.torrelio.abrestan.model.DocumentModel) object, fieldId);
            case 1 :
                return onChangeFragmentDocumentLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.DocumentModel>) object, fieldId);
            case 2 :
                return onChangeIncludePriceDetails((BodyDocumentArticleDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind; a
     * single-property notification returns false and causes none. Example: the bits become 0x1,
     * 0x1 & 0x1b is nonzero so the texts are reread, and 0x1 & 0x18 is zero so the click listener
     * is left alone.
     */
    private boolean onChangeFragmentDocumentLiveModelGetValue(com.torrelio.abrestan.model.DocumentModel FragmentDocumentLiveModelGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the LiveData at field 1, setting 0x2, which likewise leads to a reread of the
     * three document texts.
     */
    private boolean onChangeFragmentDocumentLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.DocumentModel> FragmentDocumentLiveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside all three masks in executeBindings, so here it only asks for a pass;
     * the included views are refreshed by executeBindingsOn.
     */
    private boolean onChangeIncludePriceDetails(BodyDocumentArticleDetailsBinding IncludePriceDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so changes that arrive during the bind
     * are kept for the next pass instead of lost; the rest of the method works from the local
     * copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment.getDocumentLiveModel().getValue() != null
        boolean fragmentModelGetValueJavaLangObjectNull = false;
        // fragment::onConfirmClicked
        OnClickListenerImpl fragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        // fragment.getDocumentLiveModel()
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.DocumentModel> fragmentModel = null;
        // fragment.getDocumentLiveModel().getValue().getDocumentNumber()
        java.lang.String fragmentModelGetValueDocumentNumber = null;
        // fragment.getDocumentLiveModel().getValue().getDescription()
        java.lang.String fragmentModelGetValueDescription = null;
        // fragment.getDocumentLiveModel().getValue().getDocumentDate()
        java.lang.String fragmentModelGetValueDocumentDate = null;
        // fragment.getDocumentLiveModel().getValue()
        com.torrelio.abrestan.model.DocumentModel fragmentModelGetValue = null;
        // fragment
        com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment fragment = mFragment;

        // Mask 0x1b covers the model value, the LiveData, the fragment and full invalidation,
        // which is every bit except the included binding's.
        if ((dirtyFlags & 0x1bL) != 0) {

            // The listener needs rebinding only when the fragment itself changed or everything was
            // invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                if (fragment != null) {
                    // reuse the cached click listener, creating it on first use
                    if (mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnConfirmClickedAndroidViewViewOnClickListener = mFragmentOnConfirmClickedAndroidViewViewOnClickListener.setValue(fragment);
                }
            }

                if (fragment != null) {
                    // read fragment.getDocumentLiveModel()
                    fragmentModel = fragment.getDocumentLiveModel();
                }
                // Re-registers the LiveData at local field 1 on each read, so a LiveData from a
                // new fragment replaces the old subscription; null drops it.
                updateLiveDataRegistration(1, fragmentModel);


                // read fragment.getDocumentLiveModel().getValue()
                fragmentModelGetValue = fragmentModel != null ? fragmentModel.getValue() : null;
                // Likewise tracks the current DocumentModel at field 0, so a new value posted to
                // the LiveData moves the observation to that object.
                updateRegistration(0, fragmentModelGetValue);
                // read fragment.getDocumentLiveModel().getValue() != null
                fragmentModelGetValueJavaLangObjectNull = (fragmentModelGetValue) != (null);
            if((dirtyFlags & 0x1bL) != 0) {

                    // With no document the three strings stay null, and the text views are cleared
                    // below.
                    if (fragmentModelGetValueJavaLangObjectNull) {
                        // read fragment.getDocumentLiveModel().getValue().getDocumentNumber()
                        fragmentModelGetValueDocumentNumber = fragmentModelGetValue.getDocumentNumber();
                        // read fragment.getDocumentLiveModel().getValue().getDescription()
                        fragmentModelGetValueDescription = fragmentModelGetValue.getDescription();
                        // read fragment.getDocumentLiveModel().getValue().getDocumentDate()
                        fragmentModelGetValueDocumentDate = fragmentModelGetValue.getDocumentDate();
                    }
            }
        }
        // btnConfirm receives null when the fragment is null, because the listener variable is
        // then never assigned.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, which
        // stops these writes from cycling back through the inverse listeners.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCode, fragmentModelGetValueDocumentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDesc, fragmentModelGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, fragmentModelGetValueDocumentDate);
        }
        // Watchers are attached only on full invalidation, because the listener objects are fixed
        // fields; the fragment they use is looked up at edit time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDateandroidTextAttrChanged);
        }
        // Runs on every pass, whatever the bits, so the included binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(includePriceDetails);
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DocumentDetailFragment value;
        public OnClickListenerImpl setValue(DocumentDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onConfirmClicked.
            this.value.onConfirmClicked(arg0); 
        }
    }
}
