/*
 * Binds the add-commodity form of a FactorAddCommodityFragment to the CommodityModel held in that
 * fragment's MutableLiveData, in both directions. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads only
 * the model properties whose masks match, pushes them into the views and points the three click
 * listeners at the fragment. Text watchers, attached on a full invalidation, run the inverse
 * listeners, which copy edited text back into the current model. The bits shared by all methods
 * are 0x1 LiveData, 0x2 whole model, 0x4 fragment, 0x8/0x10/0x20/0x40 single model properties and
 * 0x80 full invalidation.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

/**
 * The view fields it uses and mFragment come from the superclass. This class adds the dirty-bit
 * bookkeeping, the click-listener stubs and the write-back listeners.
 */
public class FragmentFactorAddCommodityBindingImpl extends FragmentFactorAddCommodityBinding  {

    /**
     * There are no included layouts, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14-28 of the bindings array. These views have ids but no binding
     * expressions, so they are located by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot the view lands in, and the constructor reads that same
        // slot. For example, R.id.guid_line goes to slot 28, which the constructor casts to
        // Guideline, so a slot changed here needs its cast changed there too.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.view_product, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.txt_stock, 17);
        sViewsWithIds.put(R.id.div_barcode, 18);
        sViewsWithIds.put(R.id.txt_barcode_field, 19);
        sViewsWithIds.put(R.id.layout_barcode, 20);
        sViewsWithIds.put(R.id.txt_commodity_title_field, 21);
        sViewsWithIds.put(R.id.txt_factor_date_field, 22);
        sViewsWithIds.put(R.id.txt_deadline, 23);
        sViewsWithIds.put(R.id.txt_transition_cost, 24);
        sViewsWithIds.put(R.id.txt_visitor, 25);
        sViewsWithIds.put(R.id.txt_visitor_commission, 26);
        sViewsWithIds.put(R.id.txt_avarez, 27);
        sViewsWithIds.put(R.id.guid_line, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array. Like mboundView0 and mboundView2, it is a container with no
     * superclass field and is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnSaveClickedAndroidViewViewOnClickListener;
    /**
     * Each stub is created on the first rebind that has a fragment. After that it is reused, and
     * only its target fragment is swapped through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnSaveThenNewClickedAndroidViewViewOnClickListener;


    /**
     * mapBindings walks root and fills a 29-slot array (indexes 0-28, the highest being
     * guid_line's 28) before delegating to the private constructor.
     */
    public FragmentFactorAddCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the local field count: slot 0 observes the LiveData and slot 1 the CommodityModel,
     * the same ids onFieldChange switches on. Every bindings index must keep matching the type it
     * is cast to below.
     */
    private FragmentFactorAddCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[12]
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[13]
            , (android.view.View) bindings[18]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[11]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[8]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[15]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[9]
            );
        // Once mapBindings has filled the array, the layout's binding tags are no longer needed,
        // so each view with a binding expression has its tag reset to null.
        this.btnConfirm.setTag(null);
        this.btnConfirmNew.setTag(null);
        this.etxtAvarez.setTag(null);
        this.etxtBarcode.setTag(null);
        this.etxtDescription.setTag(null);
        this.etxtTransitionCost.setTag(null);
        this.etxtVisitorCommission.setTag(null);
        this.imgbtnBarcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtFactorDateDeadline.setTag(null);
        this.txtStockTitle.setTag(null);
        this.viewVisitor.setTag(null);
        // Stores this binding on the root view so it can be found from that view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x80. The first
        // executeBindings then reads every property, sets every text and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * One bit is enough because every mask in executeBindings includes 0x80. This is also the only
     * route to the block that attaches text watchers.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which copies and zeroes
        // mDirtyFlags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.fragment is the only id handled here. Any other id returns false so the caller knows the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // Passing an object of another type makes this cast throw ClassCastException.
            setFragment((com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x4 is set, so the next pass reads the new fragment. A null
     * fragment leads the next pass to clear all three click listeners and set every bound text to
     * null.
     */
    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's fragment property. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0, the LiveData) or
     * updateRegistration (1, the model). Returning true makes the library schedule a rebind; false
     * means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCommodityLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel>) object, fieldId);
            case 1 :
                return onChangeFragmentCommodityLiveModelGetValue((com.torrelio.abrestan.model.CommodityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: a LiveData emission arrives as a whole-object change and sets
     * 0x1. Every text mask contains 0x1, so all texts are re-read; the listener mask 0x84 does not
     * contain it.
     */
    private boolean onChangeFragmentCommodityLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> FragmentCommodityLiveModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps model property ids to bits: 0 (whole object) to 0x2, 8 to 0x8, 7 to 0x10, 11 to 0x20
     * and 2 to 0x40. Unlisted ids return false and cause no rebind.
     */
    private boolean onChangeFragmentCommodityLiveModelGetValue(com.torrelio.abrestan.model.CommodityModel FragmentCommodityLiveModelGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // For example, property 8 sets 0x8. Only mask 0x8f contains that bit, so the next pass
            // rewrites only etxtDescription.
            case 8: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads first, then writes. Each view write is gated by the same mask as the read that feeds
     * it, so a view is touched only when something it depends on changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing fragment, LiveData or value ends in null text and
        // null listeners.
        java.lang.String fragmentCommodityLiveModelGetValueWarehouseName = null;
        // mFragment is read once here, so the whole pass uses one fragment even if setFragment
        // runs meanwhile.
        com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
        com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
        java.lang.String fragmentCommodityLiveModelGetValueProductDescription = null;
        java.lang.String fragmentCommodityLiveModelGetValueComplication = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
        java.lang.String fragmentCommodityLiveModelGetValueAmount = null;
        OnClickListenerImpl fragmentOnSaveClickedAndroidViewViewOnClickListener = null;
        java.lang.String fragmentCommodityLiveModelGetValueTax = null;
        java.lang.String fragmentCommodityLiveModelGetValueNumber = null;
        OnClickListenerImpl2 fragmentOnSaveThenNewClickedAndroidViewViewOnClickListener = null;
        java.lang.String fragmentCommodityLiveModelGetValueBarcode = null;
        OnClickListenerImpl1 fragmentOnBarcodeScanClickedAndroidViewViewOnClickListener = null;
        java.lang.String fragmentCommodityLiveModelGetValueDiscountSeparated = null;

        // 0xff covers all eight bits, and every read below sits inside this check.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x84 is fragment (0x4) plus full (0x80). The listeners depend only on the fragment,
            // so model changes never touch them.
            if ((dirtyFlags & 0x84L) != 0) {

                    // When the fragment is null this block is skipped and the listener locals stay
                    // null, which later clears the views' listeners.
                    if (fragment != null) {
                        // read fragment::onSaveClicked
                        fragmentOnSaveClickedAndroidViewViewOnClickListener = (((mFragmentOnSaveClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSaveClickedAndroidViewViewOnClickListener).setValue(fragment));
                        // read fragment::onBarcodeScanClicked
                        fragmentOnBarcodeScanClickedAndroidViewViewOnClickListener = (((mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener).setValue(fragment));
                        // read fragment::onSaveThenNewClicked
                        fragmentOnSaveThenNewClickedAndroidViewViewOnClickListener = (((mFragmentOnSaveThenNewClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSaveThenNewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSaveThenNewClickedAndroidViewViewOnClickListener).setValue(fragment));
                    }
            }

                // Runs on every pass whatever bit is set, so the LiveData and model registrations
                // always follow the fragment's current LiveData and its current value.
                if (fragment != null) {
                    // read fragment::getCommodityLiveModel
                    fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                }

                // read fragment.commodityLiveModel.getValue()
                fragmentCommodityLiveModelGetValue = getFragmentCommodityLiveModelGetValue(fragmentCommodityLiveModel, 0);
                // Observes the current model in slot 1. A null or different model replaces the
                // earlier registration, so changes from a model no longer held stop arriving.
                updateRegistration(1, fragmentCommodityLiveModelGetValue);


            // 0x87 is full (0x80), fragment (0x4), model object (0x2) and LiveData (0x1). The four
            // properties read here have no bit of their own, so a single-property notice never
            // refreshes them.
            if ((dirtyFlags & 0x87L) != 0) {

                    if (fragmentCommodityLiveModelGetValue != null) {
                        // read fragment.commodityLiveModel.getValue().getWarehouseName()
                        fragmentCommodityLiveModelGetValueWarehouseName = fragmentCommodityLiveModelGetValue.getWarehouseName();
                        // read fragment.commodityLiveModel.getValue().getAmount()
                        fragmentCommodityLiveModelGetValueAmount = fragmentCommodityLiveModelGetValue.getAmount();
                        // read fragment.commodityLiveModel.getValue().getBarcode()
                        fragmentCommodityLiveModelGetValueBarcode = fragmentCommodityLiveModelGetValue.getBarcode();
                        // read fragment.commodityLiveModel.getValue().getDiscountSeparated()
                        fragmentCommodityLiveModelGetValueDiscountSeparated = fragmentCommodityLiveModelGetValue.getDiscountSeparated();
                    }
            }
            // 0x8f is the 0x87 set plus bit 0x8 (model property 8).
            if ((dirtyFlags & 0x8fL) != 0) {

                    if (fragmentCommodityLiveModelGetValue != null) {
                        // read fragment.commodityLiveModel.getValue().getProductDescription()
                        fragmentCommodityLiveModelGetValueProductDescription = fragmentCommodityLiveModelGetValue.getProductDescription();
                    }
            }
            // 0xa7 is the 0x87 set plus bit 0x20 (model property 11).
            if ((dirtyFlags & 0xa7L) != 0) {

                    if (fragmentCommodityLiveModelGetValue != null) {
                        // read fragment.commodityLiveModel.getValue().getTax()
                        fragmentCommodityLiveModelGetValueTax = fragmentCommodityLiveModelGetValue.getTax();
                    }
            }
            // 0xc7 is the 0x87 set plus bit 0x40 (model property 2).
            if ((dirtyFlags & 0xc7L) != 0) {

                    if (fragmentCommodityLiveModelGetValue != null) {
                        // read fragment.commodityLiveModel.getValue().getComplication()
                        fragmentCommodityLiveModelGetValueComplication = fragmentCommodityLiveModelGetValue.getComplication();
                    }
            }
            // 0x97 is the 0x87 set plus bit 0x10. Worked example: property 7 fires, so dirty is
            // 0x10; no other mask here matches, and only getNumber is read and only
            // txtFactorDateDeadline is set.
            if ((dirtyFlags & 0x97L) != 0) {

                    if (fragmentCommodityLiveModelGetValue != null) {
                        // read fragment.commodityLiveModel.getValue().getNumber()
                        fragmentCommodityLiveModelGetValueNumber = fragmentCommodityLiveModelGetValue.getNumber();
                    }
            }
        }
        // A null local here removes the view's click listener.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnConfirm.setOnClickListener(fragmentOnSaveClickedAndroidViewViewOnClickListener);
            this.btnConfirmNew.setOnClickListener(fragmentOnSaveThenNewClickedAndroidViewViewOnClickListener);
            this.imgbtnBarcode.setOnClickListener(fragmentOnBarcodeScanClickedAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, which keeps a write-back from an inverse listener from looping through
        // here.
        if ((dirtyFlags & 0xc7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtAvarez, fragmentCommodityLiveModelGetValueComplication);
        }
        // Watchers are attached only under 0x80, at construction and on invalidateAll. The inverse
        // listeners are fields that read mFragment themselves, so a fragment change needs no
        // re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtAvarez, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtAvarezandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtTransitionCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtTransitionCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtVisitorCommission, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtVisitorCommissionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFactorDateDeadline, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtFactorDateDeadlineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtStockTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtStockTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewVisitor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewVisitorandroidTextAttrChanged);
        }
        // etxtBarcode gets text here but has no watcher above, so edits to it are not copied back
        // to the model.
        if ((dirtyFlags & 0x87L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtBarcode, fragmentCommodityLiveModelGetValueBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtTransitionCost, fragmentCommodityLiveModelGetValueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStockTitle, fragmentCommodityLiveModelGetValueWarehouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewVisitor, fragmentCommodityLiveModelGetValueDiscountSeparated);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDescription, fragmentCommodityLiveModelGetValueProductDescription);
        }
        if ((dirtyFlags & 0xa7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtVisitorCommission, fragmentCommodityLiveModelGetValueTax);
        }
        if ((dirtyFlags & 0x97L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFactorDateDeadline, fragmentCommodityLiveModelGetValueNumber);
        }
    }
    /**
     * Registers the LiveData in slot 0, where null drops the earlier registration. It returns the
     * LiveData's current value, or null when there is no LiveData.
     */
    private com.torrelio.abrestan.model.CommodityModel getFragmentCommodityLiveModelGetValue(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> FragmentCommodityLiveModel, int fieldId) {
        updateLiveDataRegistration(fieldId, FragmentCommodityLiveModel);
        return (FragmentCommodityLiveModel != null) ? FragmentCommodityLiveModel.getValue() : null;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment clicks are forwarded to; it is replaced on each rebind that has a fragment.
         */
        private com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment value;
        /**
         * Returns this stub, or null for a null fragment, so the caller's setOnClickListener
         * clears the view's listener instead of installing a stub with no target.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub is installed only when setValue received a non-null fragment, so value is
            // set whenever this runs.
            this.value.onSaveClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to onBarcodeScanClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBarcodeScanClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to onSaveThenNewClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment value;
        public OnClickListenerImpl2 setValue(com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveThenNewClicked(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtAvarezandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from etxtAvarez's watcher after its text changes and writes the text as the model's
        // complication. Only the model object is changed and the LiveData does not emit, so any
        // rebind comes from the model's own change notices.
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setComplication(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtAvarez))
            java.lang.String etxtAvarezAndroidText = null;
            // mFragment is read at change time, so text typed after setFragment goes to the new
            // fragment's model.
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            // If the fragment, its LiveData or the current value is null, the edit is dropped and
            // nothing is written.
            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        etxtAvarezAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtAvarez);
                        fragmentCommodityLiveModelGetValue.setComplication(etxtAvarezAndroidText);
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the listener above, writing etxtDescription's text through
     * setProductDescription.
     */
    private androidx.databinding.InverseBindingListener etxtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setProductDescription(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDescription))
            java.lang.String etxtDescriptionAndroidText = null;
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        etxtDescriptionAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDescription);
                        fragmentCommodityLiveModelGetValue.setProductDescription(etxtDescriptionAndroidText);
                    }
                }
            }
        }
    };
    /**
     * Writes etxtTransitionCost's text back through setAmount, the property that fills this view.
     */
    private androidx.databinding.InverseBindingListener etxtTransitionCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setAmount(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtTransitionCost))
            java.lang.String etxtTransitionCostAndroidText = null;
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        etxtTransitionCostAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtTransitionCost);
                        fragmentCommodityLiveModelGetValue.setAmount(etxtTransitionCostAndroidText);
                    }
                }
            }
        }
    };
    /**
     * Writes etxtVisitorCommission's text back through setTax, the property that fills this view.
     */
    private androidx.databinding.InverseBindingListener etxtVisitorCommissionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setTax(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtVisitorCommission))
            java.lang.String etxtVisitorCommissionAndroidText = null;
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        etxtVisitorCommissionAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtVisitorCommission);
                        fragmentCommodityLiveModelGetValue.setTax(etxtVisitorCommissionAndroidText);
                    }
                }
            }
        }
    };
    /**
     * Writes txtFactorDateDeadline's text back through setNumber, the property that fills this
     * view.
     */
    private androidx.databinding.InverseBindingListener txtFactorDateDeadlineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setNumber(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtFactorDateDeadline))
            java.lang.String txtFactorDateDeadlineAndroidText = null;
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        txtFactorDateDeadlineAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtFactorDateDeadline);
                        fragmentCommodityLiveModelGetValue.setNumber(txtFactorDateDeadlineAndroidText);
                    }
                }
            }
        }
    };
    /**
     * Writes txtStockTitle's text back through setWarehouseName, the property that fills this
     * view.
     */
    private androidx.databinding.InverseBindingListener txtStockTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setWarehouseName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtStockTitle))
            java.lang.String txtStockTitleAndroidText = null;
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        txtStockTitleAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtStockTitle);
                        fragmentCommodityLiveModelGetValue.setWarehouseName(txtStockTitleAndroidText);
                    }
                }
            }
        }
    };
    /**
     * Writes viewVisitor's text back through setDiscountSeparated, the property that fills this
     * view.
     */
    private androidx.databinding.InverseBindingListener viewVisitorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().setDiscountSeparated(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewVisitor))
            java.lang.String viewVisitorAndroidText = null;
            com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment fragment = mFragment;
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;

            if (fragment != null) {

                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                if (fragmentCommodityLiveModel != null) {

                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                    if (fragmentCommodityLiveModelGetValue != null) {

                        viewVisitorAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewVisitor);
                        fragmentCommodityLiveModelGetValue.setDiscountSeparated(viewVisitorAndroidText);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
