/*
 * Declares the abstract binding for layout fragment_factor_add_warehouse: final references to the
 * layout's views, the @Bindable fragment variable, and static factories that inflate or bind that
 * layout. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with the
 * layout id, and a concrete subclass supplies setFragment.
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
import com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Every view field is final and assigned once in the constructor from the views the subclass maps,
 * so it keeps pointing at the same view.
 */
public abstract class FragmentFactorAddWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnConfirm;

  @NonNull
  public final EditText etxtCodee;

  @NonNull
  public final GoodEditText etxtDescriptionn;

  @NonNull
  public final EditText etxtTitle;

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
  public final TextView txtPriceSale;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  @Bindable
  protected FactorAddWarehouseFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected FragmentFactorAddWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MehdiButton btnConfirm, EditText etxtCodee,
      GoodEditText etxtDescriptionn, EditText etxtTitle, Guideline guidLine, View includeEmptyView,
      View includeLoading, ConstraintLayout root, ScrollView scrollView, View toolbar,
      TextView txtFactorCode, TextView txtPriceSale, TextView txtTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etxtCodee = etxtCodee;
    this.etxtDescriptionn = etxtDescriptionn;
    this.etxtTitle = etxtTitle;
    this.guidLine = guidLine;
    this.includeEmptyView = includeEmptyView;
    this.includeLoading = includeLoading;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtFactorCode = txtFactorCode;
    this.txtPriceSale = txtPriceSale;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  public abstract void setFragment(@Nullable FactorAddWarehouseFragment fragment);

  @Nullable
  public FactorAddWarehouseFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static FragmentFactorAddWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorAddWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFactorAddWarehouseBinding>inflateInternal(inflater, R.layout.fragment_factor_add_warehouse, null, false, component);
  }

  @NonNull
  public static FragmentFactorAddWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorAddWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFactorAddWarehouseBinding>inflateInternal(inflater, R.layout.fragment_factor_add_warehouse, root, attachToRoot, component);
  }

  /**
   * Creates a binding over a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentFactorAddWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorAddWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the mapper by this layout id, and the cast assumes the view came
    // from fragment_factor_add_warehouse.
    return (FragmentFactorAddWarehouseBinding)bind(component, view, R.layout.fragment_factor_add_warehouse);
  }
}
