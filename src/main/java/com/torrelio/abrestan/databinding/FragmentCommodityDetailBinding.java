/*
 * Declares typed references to the views of the commodity detail layout, a bindable fragment
 * variable, and static factories to create or attach the binding. The protected constructor only
 * stores each view it is given. A concrete subclass fills in setFragment and the binding logic.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those inflate R.layout.fragment_commodity_detail. The bind
 * overloads wrap a view that has already been inflated from that layout.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

public abstract class FragmentCommodityDetailBinding extends ViewDataBinding {

    public final MehdiButton btnConfirm;

    public final ConstraintLayout containerInitialInventory;

    public final ConstraintLayout containerMain;

    public final View divFirst;

    public final GoodEditText etxtBarcode;

    public final GoodEditText etxtCommodityInStock;

    public final GoodEditText etxtFactorCode;

    public final GoodEditText etxtInventory;

    public final GoodEditText etxtPrice;

    public final GoodEditText etxtPriceBuy;

    public final GoodEditText etxtPriceSale;

    public final EditText etxtTitle;

    public final Guideline guidLine;

    public final Guideline guidLineIn;

    public final TextView holderTitle;

    public final ImageButton imgbtnBarcode;

    public final View includeEmptyView;

    public final View includeLoading;

    public final LinearLayout layoutBarcode;

    @Bindable
    protected CommodityDetailFragment mFragment;

    public final ConstraintLayout root;

    public final ScrollView scrollView;

    public final SwitchMaterial switchAvarez;

    public final SwitchMaterial switchSalable;

    public final SwitchMaterial switchTax;

    public final View toolbar;

    public final TextView txtAvarez;

    public final TextView txtBarcodeField;

    public final TextView txtFactorCode;

    public final TextView txtGroup;

    public final TextView txtInStock;

    public final TextView txtInventory;

    public final TextView txtPrice;

    public final TextView txtPriceBuy;

    public final TextView txtPriceSale;

    public final TextView txtSalable;

    public final TextView txtStock;

    public final TextView txtTax;

    public final TextView txtTitle;

    public final TextView txtVisitor;

    public final View viewGroup;

    public final View viewInitialWarehouse;

    public final View viewUnit;

    /**
     * Subclasses pass views already found in the inflated layout, in this parameter order. No
     * check is made here, so a null or misplaced view is stored as given.
     */
    protected FragmentCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MehdiButton btnConfirm, ConstraintLayout containerInitialInventory,
        ConstraintLayout containerMain, View divFirst, GoodEditText etxtBarcode,
        GoodEditText etxtCommodityInStock, GoodEditText etxtFactorCode, GoodEditText etxtInventory,
        GoodEditText etxtPrice, GoodEditText etxtPriceBuy, GoodEditText etxtPriceSale,
        EditText etxtTitle, Guideline guidLine, Guideline guidLineIn, TextView holderTitle,
        ImageButton imgbtnBarcode, View includeEmptyView, View includeLoading,
        LinearLayout layoutBarcode, ConstraintLayout root, ScrollView scrollView,
        SwitchMaterial switchAvarez, SwitchMaterial switchSalable, SwitchMaterial switchTax,
        View toolbar, TextView txtAvarez, TextView txtBarcodeField, TextView txtFactorCode,
        TextView txtGroup, TextView txtInStock, TextView txtInventory, TextView txtPrice,
        TextView txtPriceBuy, TextView txtPriceSale, TextView txtSalable, TextView txtStock,
        TextView txtTax, TextView txtTitle, TextView txtVisitor, View viewGroup,
        View viewInitialWarehouse, View viewUnit) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.containerInitialInventory = containerInitialInventory;
        this.containerMain = containerMain;
        this.divFirst = divFirst;
        this.etxtBarcode = etxtBarcode;
        this.etxtCommodityInStock = etxtCommodityInStock;
        this.etxtFactorCode = etxtFactorCode;
        this.etxtInventory = etxtInventory;
        this.etxtPrice = etxtPrice;
        this.etxtPriceBuy = etxtPriceBuy;
        this.etxtPriceSale = etxtPriceSale;
        this.etxtTitle = etxtTitle;
        this.guidLine = guidLine;
        this.guidLineIn = guidLineIn;
        this.holderTitle = holderTitle;
        this.imgbtnBarcode = imgbtnBarcode;
        this.includeEmptyView = includeEmptyView;
        this.includeLoading = includeLoading;
        this.layoutBarcode = layoutBarcode;
        this.root = root;
        this.scrollView = scrollView;
        this.switchAvarez = switchAvarez;
        this.switchSalable = switchSalable;
        this.switchTax = switchTax;
        this.toolbar = toolbar;
        this.txtAvarez = txtAvarez;
        this.txtBarcodeField = txtBarcodeField;
        this.txtFactorCode = txtFactorCode;
        this.txtGroup = txtGroup;
        this.txtInStock = txtInStock;
        this.txtInventory = txtInventory;
        this.txtPrice = txtPrice;
        this.txtPriceBuy = txtPriceBuy;
        this.txtPriceSale = txtPriceSale;
        this.txtSalable = txtSalable;
        this.txtStock = txtStock;
        this.txtTax = txtTax;
        this.txtTitle = txtTitle;
        this.txtVisitor = txtVisitor;
        this.viewGroup = viewGroup;
        this.viewInitialWarehouse = viewInitialWarehouse;
        this.viewUnit = viewUnit;
    }

    /**
     * The concrete subclass stores the fragment and schedules a rebind. Null is accepted.
     */
    public abstract void setFragment(@Nullable CommodityDetailFragment Fragment);

    @Nullable
    public CommodityDetailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated view is added to root follows attachToRoot, and root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the resulting root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the new view is left unattached and its layout
        // params are not resolved against any parent.
        return ViewDataBinding.<FragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_commodity_detail, null, false, component);
    }

    public static FragmentCommodityDetailBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_commodity_detail, so that the
        // binding returned for this layout id is of this type.
        return (FragmentCommodityDetailBinding)bind(component, view, R.layout.fragment_commodity_detail);
    }
}
