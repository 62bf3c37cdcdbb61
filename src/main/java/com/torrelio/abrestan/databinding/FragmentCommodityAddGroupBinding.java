/*
 * Holds the views and the fragment variable of the commodity add-group layout, and offers static
 * factories that either inflate fragment_commodity_add_group or bind a view already inflated from
 * it. Each view field is assigned once in the constructor, while mFragment changes only through
 * the abstract setFragment. The overloads without a component delegate to
 * DataBindingUtil.getDefaultComponent().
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
import com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Abstract because setFragment and the binding work belong to a concrete subclass; this class only
 * stores views and exposes the factories.
 */
public abstract class FragmentCommodityAddGroupBinding extends ViewDataBinding {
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
  protected CommodityAddGroupFragment mFragment;

  protected FragmentCommodityAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnConfirm, EditText etxtCodee, GoodEditText etxtDescriptionn, EditText etxtTitle,
      Guideline guidLine, View includeEmptyView, View includeLoading, ConstraintLayout root,
      ScrollView scrollView, View toolbar, TextView txtFactorCode, TextView txtPriceSale,
      TextView txtTitle, View view) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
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

  public abstract void setFragment(@Nullable CommodityAddGroupFragment Fragment);

  @Nullable
  public CommodityAddGroupFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCommodityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the layout is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityAddGroupBinding>inflateInternal(inflater, R.layout.fragment_commodity_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommodityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentCommodityAddGroupBinding>inflateInternal(inflater, R.layout.fragment_commodity_add_group, null, false, component);
  }

  public static FragmentCommodityAddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityAddGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id; the view passed in should
    // be the root of an inflated fragment_commodity_add_group.
    return (FragmentCommodityAddGroupBinding)bind(component, view, R.layout.fragment_commodity_add_group);
  }
}
