/*
 * Binds a unit-entry form to a CommodityAddUnitFragment. The fragment's unitLiveModel supplies the
 * text of five fields, and edits to four of those fields are written back into the current model.
 * The confirm button forwards clicks to the fragment's onConfirmClicked. All state is kept in the
 * mDirtyFlags bitmask, guarded by synchronizing on this: setFragment, LiveData changes and
 * invalidateAll set bits and request a rebind, then executeBindings snapshots and clears the mask
 * and runs only the view updates whose bits are set. The LiveData is observed as local field 0, so
 * a new model value leads through onFieldChange to a text refresh.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment;
import com.torrelio.abrestan.model.CommodityUnitModel;

public class FragmentCommodityAddUnitBindingImpl extends FragmentCommodityAddUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array (8 through 18). Slots 0 through 7 hold the bound views that the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.include_empty_view, 9);
        sViewsWithIds.put(R.id.include_loading, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.txt_factor_code, 13);
        sViewsWithIds.put(R.id.txt_type, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.txt_price_buy, 16);
        sViewsWithIds.put(R.id.txt_price_sale, 17);
        sViewsWithIds.put(R.id.guid_line, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    private OnClickListenerImpl mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etxtCodeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into Fragment.unitLiveModel.getValue().code
            String text = TextViewBindingAdapter.getTextString(etxtCodee);
            // Reads mFragment when the edit happens, not when the watcher was attached. If there
            // is no fragment, no LiveData or no current model value, the edited text is dropped
            // and nothing is stored.
            CommodityAddUnitFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<CommodityUnitModel> liveModel = fragment.getUnitLiveModel();
                if (liveModel != null) {
                    CommodityUnitModel model = liveModel.getValue();
                    if (model != null) {
                        model.setCode(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain as the code watcher, for the description field.
     */
    private InverseBindingListener etxtDescriptionnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into Fragment.unitLiveModel.getValue().description
            String text = TextViewBindingAdapter.getTextString(etxtDescriptionn);
            CommodityAddUnitFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<CommodityUnitModel> liveModel = fragment.getUnitLiveModel();
                if (liveModel != null) {
                    CommodityUnitModel model = liveModel.getValue();
                    if (model != null) {
                        model.setDescription(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain, storing the text as the model's latin name.
     */
    private InverseBindingListener etxtLatinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into Fragment.unitLiveModel.getValue().latinName
            String text = TextViewBindingAdapter.getTextString(etxtLatin);
            CommodityAddUnitFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<CommodityUnitModel> liveModel = fragment.getUnitLiveModel();
                if (liveModel != null) {
                    CommodityUnitModel model = liveModel.getValue();
                    if (model != null) {
                        model.setLatinName(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain, storing the text via setUname.
     */
    private InverseBindingListener etxtTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into Fragment.unitLiveModel.getValue().uname
            String text = TextViewBindingAdapter.getTextString(etxtTitle);
            CommodityAddUnitFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<CommodityUnitModel> liveModel = fragment.getUnitLiveModel();
                if (liveModel != null) {
                    CommodityUnitModel model = liveModel.getValue();
                    if (model != null) {
                        model.setUname(text);
                    }
                }
            }
        }
    };

    public FragmentCommodityAddUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the size of the bindings array, covering slots 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityAddUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single LiveData
        // registered at id 0 in executeBindings. Each cast depends on the layout putting that view
        // type at that slot.
        super(bindingComponent, root, 1
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[6]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that were used to find the bound views while the layout was mapped, once
        // those views are stored in fields.
        this.btnConfirm.setTag(null);
        this.etxtCodee.setTag(null);
        this.etxtDescriptionn.setTag(null);
        this.etxtLatin.setTag(null);
        this.etxtTitle.setTag(null);
        this.etxtType.setTag(null);
        // Slot 1 has no public field in the base class, so it is kept here only for its tag reset.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and requests a rebind, so the first executeBindings runs every block,
        // including attaching the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it. 0x4 on its own passes the 0x7, 0x6 and
                // 0x4 tests, so pending 0x1 or 0x2 bits are not needed for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this returns true until the first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks. A new fragment therefore rebuilds
            // the click listener and refreshes the text, but does not reattach the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot used by updateLiveDataRegistration, so it always means
                // unitLiveModel.
                return onChangeFragmentUnitLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityUnitModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentUnitLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityUnitModel> FragmentUnitLiveModel, int fieldId) {
        // Only a whole-object change sets bit 0x1 and requests a rebind. Any other field id
        // returns false.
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
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes that arrive during
            // this pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentUnitLiveModelCode = null;
        java.lang.String fragmentUnitLiveModelUname = null;
        com.torrelio.abrestan.model.CommodityUnitModel fragmentUnitLiveModel = null;
        java.lang.String fragmentUnitLiveModelLatinName = null;
        com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment fragment = mFragment;
        OnClickListenerImpl FragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        java.lang.String fragmentUnitLiveModelDescription = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityUnitModel> fragmentUnitLiveModelValue = null;
        java.lang.String fragmentUnitLiveModelUnitType = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The click listener is rebuilt only for a fragment change or a full pass (0x2 or
                // 0x4), not for a LiveData-only change (0x1).
                if ((dirtyFlags & 0x6L) != 0) {

                        // One OnClickListenerImpl instance is reused and retargeted. With no
                        // fragment the local stays null, so the button's click listener is cleared
                        // further down.
                        if (fragment != null) {
                            // read Fragment.onConfirmClicked(android.view.View)
                            FragmentOnConfirmClickedAndroidViewViewOnClickListener = (((mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnConfirmClickedAndroidViewViewOnClickListener).setValue(fragment));
                        }
                }

                if (fragment != null) {
                    // read Fragment.unitLiveModel
                    fragmentUnitLiveModelValue = fragment.getUnitLiveModel();
                }


                // Observes the current LiveData as local field 0 and replaces any earlier
                // registration. When there is no fragment, null is passed.
                updateLiveDataRegistration(0, fragmentUnitLiveModelValue);


                if (fragmentUnitLiveModelValue != null) {
                    // read Fragment.unitLiveModel.getValue()
                    fragmentUnitLiveModel = fragmentUnitLiveModelValue.getValue();
                }


                // With no model value, all five strings stay null and the fields are given null
                // text.
                if (fragmentUnitLiveModel != null) {
                    // read Fragment.unitLiveModel.getValue().getCode()
                    fragmentUnitLiveModelCode = fragmentUnitLiveModel.getCode();
                    // read Fragment.unitLiveModel.getValue().getUname()
                    fragmentUnitLiveModelUname = fragmentUnitLiveModel.getUname();
                    // read Fragment.unitLiveModel.getValue().getLatinName()
                    fragmentUnitLiveModelLatinName = fragmentUnitLiveModel.getLatinName();
                    // read Fragment.unitLiveModel.getValue().getDescription()
                    fragmentUnitLiveModelDescription = fragmentUnitLiveModel.getDescription();
                    // read Fragment.unitLiveModel.getValue().getUnitType()
                    fragmentUnitLiveModelUnitType = fragmentUnitLiveModel.getUnitType();
                }
        }
        // For example, dirty 0x1 gives 0x1 & 0x6 = 0, so a model change alone leaves the listener
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(FragmentOnConfirmClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // etxtType receives text but gets no watcher below, so edits to it are never written
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCodee, fragmentUnitLiveModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDescriptionn, fragmentUnitLiveModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtLatin, fragmentUnitLiveModelLatinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtTitle, fragmentUnitLiveModelUname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtType, fragmentUnitLiveModelUnitType);
        }
        // The watchers are attached only on the 0x4 pass, which happens after invalidateAll, not
        // on every fragment or data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCodee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCodeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDescriptionn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescriptionnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtLatin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtLatinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment.unitLiveModel
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue replaces it each time the listener
         * is rebuilt.
         */
        private com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment value;
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller installs no listener. Otherwise it
            // returns this, for use in a chain.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to whichever fragment was stored by the most recent setValue.
            this.value.onConfirmClicked(arg0); 
        }
    }
}
