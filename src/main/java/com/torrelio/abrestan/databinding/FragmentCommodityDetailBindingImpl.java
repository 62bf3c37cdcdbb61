/*
 * Binds the commodity detail layout to a CommodityDetailFragment. Each pass reads the fragment's
 * commodity LiveData and its current CommodityModel, copies eight model strings into edit texts,
 * and routes the confirm and barcode buttons to the fragment through two reusable click listener
 * classes. Seven inverse listeners carry typed text back into the model's setters. The shared
 * state is the bit mask in mDirtyFlags, guarded by synchronized(this). setFragment, invalidateAll
 * and onFieldChange set bits and request a rebind; executeBindings takes and clears the mask, then
 * updates only the views whose bits are set.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

/**
 * Slots 0 to 13 of the bindings array hold the views this class binds or re-tags. Slots 14 to 42
 * come from sViewsWithIds and are only passed on to the superclass.
 */
public class FragmentCommodityDetailBindingImpl extends FragmentCommodityDetailBinding {

    /**
     * With no included layouts listed, mapBindings expands nothing, so the include views in slots
     * 18 and 19 reach the superclass as plain Views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. These slots start at 14,
     * after the slots taken by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.view_group, 15);
        sViewsWithIds.put(R.id.view_unit, 16);
        sViewsWithIds.put(R.id.view_initial_warehouse, 17);
        sViewsWithIds.put(R.id.include_empty_view, 18);
        sViewsWithIds.put(R.id.include_loading, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.txt_barcode_field, 21);
        sViewsWithIds.put(R.id.layout_barcode, 22);
        sViewsWithIds.put(R.id.div_first, 23);
        sViewsWithIds.put(R.id.txt_in_stock, 24);
        sViewsWithIds.put(R.id.txt_factor_code, 25);
        sViewsWithIds.put(R.id.txt_group, 26);
        sViewsWithIds.put(R.id.txt_title, 27);
        sViewsWithIds.put(R.id.txt_visitor, 28);
        sViewsWithIds.put(R.id.txt_price_buy, 29);
        sViewsWithIds.put(R.id.txt_price_sale, 30);
        sViewsWithIds.put(R.id.guid_line_in, 31);
        sViewsWithIds.put(R.id.holder_title, 32);
        sViewsWithIds.put(R.id.txt_inventory, 33);
        sViewsWithIds.put(R.id.txt_stock, 34);
        sViewsWithIds.put(R.id.txt_price, 35);
        sViewsWithIds.put(R.id.txt_tax, 36);
        sViewsWithIds.put(R.id.switch_tax, 37);
        sViewsWithIds.put(R.id.txt_avarez, 38);
        sViewsWithIds.put(R.id.switch_avarez, 39);
        sViewsWithIds.put(R.id.txt_salable, 40);
        sViewsWithIds.put(R.id.switch_salable, 41);
        // 42 is the highest slot used, which is why the public constructor asks mapBindings for 43
        // entries (0 to 42).
        sViewsWithIds.put(R.id.guid_line, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener;
    /**
     * Both click listener fields stay null until the first pass that has a fragment and a 0x4 or
     * 0x10 bit. Later passes reuse the same instance through setValue instead of allocating a new
     * one.
     */
    private OnClickListenerImpl1 mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtBarcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the barcode box's text changes. It reads the text, then walks fragment, its
        // LiveData and the held model, stopping at the first null. An edit made while no fragment
        // or model is set is dropped, not stored.
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().Barcode
            //         is fragment.commodityLiveModel.getValue().setBarcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtBarcode);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                // fragmentCommodityLiveModel1 is the same reference as fragmentCommodityLiveModel,
                // typed as plain LiveData. Checking it keeps getValue from being called on null.
                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            // The text goes straight into the model through its setter; the LiveData's setValue is
            // not called on this path.
            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().Barcode = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setBarcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same null-checked walk as the barcode listener, but it copies the factor code box into the
     * model's setCommodityCode.
     */
    private androidx.databinding.InverseBindingListener etxtFactorCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().CommodityCode
            //         is fragment.commodityLiveModel.getValue().setCommodityCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtFactorCode);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().CommodityCode = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setCommodityCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same walk, copying the inventory box into setInitialBalance. The value stays a String; no
     * parsing happens here.
     */
    private androidx.databinding.InverseBindingListener etxtInventoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().InitialBalance
            //         is fragment.commodityLiveModel.getValue().setInitialBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtInventory);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().InitialBalance = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setInitialBalance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same walk, copying the price box into setInitialPrice.
     */
    private androidx.databinding.InverseBindingListener etxtPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().InitialPrice
            //         is fragment.commodityLiveModel.getValue().setInitialPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtPrice);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().InitialPrice = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setInitialPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same walk, copying the buy price box into setBuyPrice.
     */
    private androidx.databinding.InverseBindingListener etxtPriceBuyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().BuyPrice
            //         is fragment.commodityLiveModel.getValue().setBuyPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtPriceBuy);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().BuyPrice = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setBuyPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same walk, copying the sale price box into setSalePriceSeparated. onFieldChange gives this
     * property its own bit, 0x8, which lets executeBindings refresh etxtPriceSale alone without
     * rewriting the other boxes.
     */
    private androidx.databinding.InverseBindingListener etxtPriceSaleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().SalePriceSeparated
            //         is fragment.commodityLiveModel.getValue().setSalePriceSeparated((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtPriceSale);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().SalePriceSeparated = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setSalePriceSeparated(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same walk, copying the title box into setProductName.
     */
    private androidx.databinding.InverseBindingListener etxtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.commodityLiveModel.getValue().ProductName
            //         is fragment.commodityLiveModel.getValue().setProductName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtTitle);
            // localize variables for thread safety
            // fragment.commodityLiveModel.getValue()
            com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
            // fragment.commodityLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
            // fragment
            com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.commodityLiveModel
            androidx.lifecycle.LiveData fragmentCommodityLiveModel1 = null;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                fragmentCommodityLiveModel1 = fragmentCommodityLiveModel;

                if ((fragmentCommodityLiveModel1) != (null)) {
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            }


            if ((fragmentCommodityLiveModelGetValue) != (null)) {
                // fragment.commodityLiveModel.getValue().ProductName = callbackArg_0;
                fragmentCommodityLiveModelGetValue.setProductName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from the start; the
     * constructor's invalidateAll then replaces it with 0x10. Bit meanings: 0x1 new LiveData
     * object or value, 0x2 model reported a full change, 0x4 fragment set, 0x8 salePriceSeparated
     * changed, 0x10 full invalidate.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings collects the 43 views under root into an array indexed by slot, and the private
     * constructor casts each slot to its field.
     */
    public FragmentCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the commodity LiveData and slot 1 for
        // the model. These slot numbers must match those used by updateLiveDataRegistration,
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[23]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[4]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[6]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[5]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[11]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[12]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[8]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[39]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[41]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[37]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        // The bound views get null tags so no binding marker stays on them after mapBindings has
        // found them.
        this.btnConfirm.setTag(null);
        this.containerInitialInventory.setTag(null);
        // containerMain is the one bound view whose tag is set to a string resource instead of
        // cleared.
        this.containerMain.setTag(containerMain.getResources().getString(R.string.tag_network_no_show));
        this.etxtBarcode.setTag(null);
        this.etxtCommodityInStock.setTag(null);
        this.etxtFactorCode.setTag(null);
        this.etxtInventory.setTag(null);
        this.etxtPrice.setTag(null);
        this.etxtPriceBuy.setTag(null);
        this.etxtPriceSale.setTag(null);
        this.etxtTitle.setTag(null);
        this.imgbtnBarcode.setTag(null);
        // Slot 1 has no public field in the superclass, so it is held here; it is only re-tagged,
        // never otherwise bound.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Links root to this binding so a later lookup from the root view returns this instance.
        setRootTag(root);
        // Called last, after every field and tag is in place, so the first scheduled pass sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of OR-ing it. 0x10 alone passes the 0x1f, 0x17 and 0x14 masks, so
        // every value and listener is refreshed, and it is the only bit that attaches the text
        // watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The mask stays non-zero from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id leaves the binding unchanged and returns
        // false. An object of another type under BR.fragment fails at the cast with
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment Fragment) {
        // The field is stored before bit 0x4 is set, so the pass that bit triggers reads the new
        // fragment. 0x4 refreshes both click listeners and, through the 0x1f and 0x17 masks, all
        // eight text values.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 6 is the binding id of the fragment variable
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration in executeBindings: 0 for the LiveData, 1
        // for the model. Returning true reports a change that needs a rebind; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCommodityLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel>) object, fieldId);
            case 1 :
                return onChangeFragmentCommodityLiveModelGetValue((com.torrelio.abrestan.model.CommodityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCommodityLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> FragmentCommodityLiveModel, int fieldId) {
        // Only BR._all sets 0x1. That makes the next pass call getValue again and move the slot 1
        // registration to the model now held.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCommodityLiveModelGetValue(com.torrelio.abrestan.model.CommodityModel FragmentCommodityLiveModelGetValue, int fieldId) {
        // BR._all sets 0x2 for a full refresh, and BR.salePriceSeparated sets 0x8. Example: with
        // only 0x8 set, 0x8 & 0x17 is 0 but 0x8 & 0x1f is 8, so only etxtPriceSale is rewritten.
        // Other property ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.salePriceSeparated) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable fragment
        com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment fragment = mFragment;
        // Masks all five bits. Any bit at all makes this pass reread the LiveData and model and
        // refresh both registrations.
        boolean dirtyFlagsUpto30 = (dirtyFlags & 0x1fL) != 0;
        // fragment.commodityLiveModel.getValue().commodityStockString
        java.lang.String fragmentCommodityLiveModelGetValueCommodityStockString = null;
        // fragment.commodityLiveModel.getValue().barcode
        java.lang.String fragmentCommodityLiveModelGetValueBarcode = null;
        // fragment.commodityLiveModel.getValue().initialBalance
        java.lang.String fragmentCommodityLiveModelGetValueInitialBalance = null;
        // fragment.commodityLiveModel.getValue()
        com.torrelio.abrestan.model.CommodityModel fragmentCommodityLiveModelGetValue = null;
        // fragment.commodityLiveModel.getValue().initialPrice
        java.lang.String fragmentCommodityLiveModelGetValueInitialPrice = null;
        // fragment.commodityLiveModel.getValue().commodityCode
        java.lang.String fragmentCommodityLiveModelGetValueCommodityCode = null;
        OnClickListenerImpl1 fragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        // fragment.commodityLiveModel.getValue().productName
        java.lang.String fragmentCommodityLiveModelGetValueProductName = null;
        // fragment.commodityLiveModel
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.CommodityModel> fragmentCommodityLiveModel = null;
        // fragment.commodityLiveModel.getValue().salePriceSeparated
        java.lang.String fragmentCommodityLiveModelGetValueSalePriceSeparated = null;
        OnClickListenerImpl fragmentOnBarcodeScanClickedAndroidViewViewOnClickListener = null;
        // fragment.commodityLiveModel.getValue().buyPrice
        java.lang.String fragmentCommodityLiveModelGetValueBuyPrice = null;

        if (dirtyFlagsUpto30) {

            if (fragment != null) {
                    // read fragment.commodityLiveModel
                    fragmentCommodityLiveModel = fragment.getCommodityLiveModel();
                }
            // With no fragment this passes null and drops the slot 0 observation. Otherwise the
            // fragment's current LiveData replaces whatever was observed before.
            updateLiveDataRegistration(0, fragmentCommodityLiveModel);


            if (fragmentCommodityLiveModel != null) {
                    // read fragment.commodityLiveModel.getValue()
                    fragmentCommodityLiveModelGetValue = fragmentCommodityLiveModel.getValue();
                }
            // Re-registers slot 1 to the model just read, or to nothing when it is null. A later
            // model property change is then reported through onFieldChange id 1.
            updateRegistration(1, fragmentCommodityLiveModelGetValue);


            // The seven getters are called only when a bit other than 0x8 is set. With a null
            // model they stay null, and the setText calls below receive null.
            if ((dirtyFlags & 0x17L) != 0 && fragmentCommodityLiveModelGetValue != null) {

                        // read fragment.commodityLiveModel.getValue().initialPrice
                        fragmentCommodityLiveModelGetValueInitialPrice = fragmentCommodityLiveModelGetValue.getInitialPrice();
                        // read fragment.commodityLiveModel.getValue().commodityCode
                        fragmentCommodityLiveModelGetValueCommodityCode = fragmentCommodityLiveModelGetValue.getCommodityCode();
                        // read fragment.commodityLiveModel.getValue().commodityStockString
                        fragmentCommodityLiveModelGetValueCommodityStockString = fragmentCommodityLiveModelGetValue.getCommodityStockString();
                        // read fragment.commodityLiveModel.getValue().barcode
                        fragmentCommodityLiveModelGetValueBarcode = fragmentCommodityLiveModelGetValue.getBarcode();
                        // read fragment.commodityLiveModel.getValue().productName
                        fragmentCommodityLiveModelGetValueProductName = fragmentCommodityLiveModelGetValue.getProductName();
                        // read fragment.commodityLiveModel.getValue().buyPrice
                        fragmentCommodityLiveModelGetValueBuyPrice = fragmentCommodityLiveModelGetValue.getBuyPrice();
                        // read fragment.commodityLiveModel.getValue().initialBalance
                        fragmentCommodityLiveModelGetValueInitialBalance = fragmentCommodityLiveModelGetValue.getInitialBalance();
            }


            // Read outside the 0x17 block because 0x8 alone must still refresh the sale price box.
            if (fragmentCommodityLiveModelGetValue != null) {
                // read fragment.commodityLiveModel.getValue().salePriceSeparated
                fragmentCommodityLiveModelGetValueSalePriceSeparated = fragmentCommodityLiveModelGetValue.getSalePriceSeparated();
            }


            // The listeners are rebuilt only on a fragment change or a full invalidate. The
            // ternaries create each listener once and then reuse it; setValue returns the instance
            // itself because the fragment is non-null here.
            if ((dirtyFlags & 0x14L) != 0 && fragment != null) {

                                // read fragment.onBarcodeScanClicked(null)
                                fragmentOnBarcodeScanClickedAndroidViewViewOnClickListener = (((mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBarcodeScanClickedAndroidViewViewOnClickListener).setValue(fragment));
                                // read fragment.onConfirmClicked(null)
                                fragmentOnConfirmClickedAndroidViewViewOnClickListener = (((mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnConfirmClickedAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // If 0x14 is set but the fragment is null, both locals are still null, so the buttons
            // lose their click listeners.
            this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedAndroidViewViewOnClickListener);
            this.imgbtnBarcode.setOnClickListener(fragmentOnBarcodeScanClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtBarcode, fragmentCommodityLiveModelGetValueBarcode);
            // etxtCommodityInStock gets no text watcher below, so its text only flows from model
            // to view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCommodityInStock, fragmentCommodityLiveModelGetValueCommodityStockString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtFactorCode, fragmentCommodityLiveModelGetValueCommodityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtInventory, fragmentCommodityLiveModelGetValueInitialBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPrice, fragmentCommodityLiveModelGetValueInitialPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPriceBuy, fragmentCommodityLiveModelGetValueBuyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtTitle, fragmentCommodityLiveModelGetValueProductName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a 0x10 pass, which is the one invalidateAll sets, so each box gets
            // its watcher once per invalidate. The watcher calls the matching inverse listener on
            // each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtBarcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtBarcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtFactorCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtFactorCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtInventory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtInventoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtPriceBuy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtPriceBuyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtPriceSale, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtPriceSaleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtTitleandroidTextAttrChanged);
        }
        if (dirtyFlagsUpto30) {

            // Runs on any bit, including 0x8 alone, unlike the seven boxes above, which need a bit
            // in 0x17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPriceSale, fragmentCommodityLiveModelGetValueSalePriceSeparated);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener. Otherwise it
         * returns itself for direct use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBarcodeScanClicked. executeBindings only sets value
            // from a non-null fragment.
            this.value.onBarcodeScanClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null for a null fragment, otherwise this
         * instance.
         */
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onConfirmClicked on the stored fragment.
            this.value.onConfirmClicked(arg0);
        }
    }
}
