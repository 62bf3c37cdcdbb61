/*
 * Abstract binding for the fragment_commodity_add_unit layout. It holds final references to
 * eighteen views and the @Bindable fragment variable, which getFragment reads. The static inflate
 * and bind methods resolve that layout id and return a typed instance. setFragment is left
 * abstract, so a concrete subclass supplies the dirty-flag and rebind handling.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

public abstract class FragmentCommodityAddUnitBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnConfirm;

  @NonNull
  public final EditText etxtCodee;

  @NonNull
  public final GoodEditText etxtDescriptionn;

  @NonNull
  public final GoodEditText etxtLatin;

  @NonNull
  public final EditText etxtTitle;

  @NonNull
  public final TextView etxtType;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final View includeLoading;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtFactorCode;

  @NonNull
  public final TextView txtPriceBuy;

  @NonNull
  public final TextView txtPriceSale;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final View view;

  @Bindable
  protected CommodityAddUnitFragment mFragment;

  /**
   * The views arrive already found and cast by the caller. _localFieldCount is passed to the base
   * class, which uses it to size the observer slots for observable fields.
   */
  protected FragmentCommodityAddUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnConfirm, EditText etxtCodee, GoodEditText etxtDescriptionn, GoodEditText etxtLatin,
      EditText etxtTitle, TextView etxtType, Guideline guidLine, View includeEmptyView, View includeLoading,
      ConstraintLayout root, ScrollView scrollView, View toolbar, TextView txtFactorCode, TextView txtPriceBuy,
      TextView txtPriceSale, TextView txtTitle, TextView txtType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etxtCodee = etxtCodee;
    this.etxtDescriptionn = etxtDescriptionn;
    this.etxtLatin = etxtLatin;
    this.etxtTitle = etxtTitle;
    this.etxtType = etxtType;
    this.guidLine = guidLine;
    this.includeEmptyView = includeEmptyView;
    this.includeLoading = includeLoading;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtFactorCode = txtFactorCode;
    this.txtPriceBuy = txtPriceBuy;
    this.txtPriceSale = txtPriceSale;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.view = view;
  }

  public abstract void setFragment(@Nullable CommodityAddUnitFragment fragment);

  @Nullable
  public CommodityAddUnitFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCommodityAddUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityAddUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the inflated root view.
    return ViewDataBinding.<FragmentCommodityAddUnitBinding>inflateInternal(inflater, R.layout.fragment_commodity_add_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommodityAddUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityAddUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentCommodityAddUnitBinding>inflateInternal(inflater, R.layout.fragment_commodity_add_unit, null, false, component);
  }

  public static FragmentCommodityAddUnitBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_commodity_add_unit layout. The returned binding is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityAddUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommodityAddUnitBinding)bind(component, view, R.layout.fragment_commodity_add_unit);
  }
}
