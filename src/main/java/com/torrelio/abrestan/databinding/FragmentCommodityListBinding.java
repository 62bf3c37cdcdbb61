/*
 * Declares the binding contract for the commodity list layout. It holds the layout's twelve views
 * as final fields, a bindable CommodityListFragment, and static inflate and bind helpers. Every
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_commodity_list,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing the
 * fragment is left to a subclass's setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.commodity.CommodityListFragment;
import com.leinardi.android.speeddial.SpeedDialView;

public abstract class FragmentCommodityListBinding extends ViewDataBinding {
  @NonNull
  public final SpeedDialView fabAdd;

  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final View includeLoadMore;

  @NonNull
  public final View includeLoading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final View search;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewEmptyListCommodity;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewSort;

  /**
   * Only a subclass's setFragment writes this field; getFragment returns null until then.
   */
  @Bindable
  protected CommodityListFragment mFragment;

  protected FragmentCommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedDialView fabAdd, View includeEmptyView, View includeLoadMore, View includeLoading,
      SwipeRefreshLayout refresh, FrameLayout root, RecyclerView rview, View search,
      View toolbar, View viewEmptyListCommodity, View viewFilter, View viewSort) {
    // _localFieldCount is the number of observed fields the subclass reserves; the views are
    // assigned exactly in the order passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.includeEmptyView = includeEmptyView;
    this.includeLoadMore = includeLoadMore;
    this.includeLoading = includeLoading;
    this.refresh = refresh;
    this.root = root;
    this.rview = rview;
    this.search = search;
    this.toolbar = toolbar;
    this.viewEmptyListCommodity = viewEmptyListCommodity;
    this.viewFilter = viewFilter;
    this.viewSort = viewSort;
  }

  public abstract void setFragment(@Nullable CommodityListFragment Fragment);

  @Nullable
  public CommodityListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parameter is the parent ViewGroup, not the root view field. With attachToRoot true,
    // the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityListBinding>inflateInternal(inflater, R.layout.fragment_commodity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left unattached.
    return ViewDataBinding.<FragmentCommodityListBinding>inflateInternal(inflater, R.layout.fragment_commodity_list, null, false, component);
  }

  public static FragmentCommodityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the fragment_commodity_list layout.
    return (FragmentCommodityListBinding)bind(component, view, R.layout.fragment_commodity_list);
  }
}
