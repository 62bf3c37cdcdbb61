/*
 * Declares the view fields and the fragment variable for the fragment_factor_list layout. It also
 * offers static inflate and bind entry points that pass that layout id to the data binding
 * library, which builds the concrete binding. A subclass constructor supplies every view and must
 * implement setFragment; getFragment just returns the stored mFragment.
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
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.leinardi.android.speeddial.SpeedDialView;

public abstract class FragmentFactorListBinding extends ViewDataBinding {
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
  public final View viewEmptyListFactor;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewSort;

  /**
   * Marked bindable so change notifications can use BR.fragment. It stays null until setFragment
   * assigns it.
   */
  @Bindable
  protected FactorListFragment mFragment;

  /**
   * Only stores the views. _localFieldCount tells the base class how many observed fields the
   * subclass will register.
   */
  protected FragmentFactorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedDialView fabAdd, View includeEmptyView, View includeLoadMore, View includeLoading,
      SwipeRefreshLayout refresh, FrameLayout root, RecyclerView rview, View search, View toolbar,
      View viewEmptyListFactor, View viewFilter, View viewSort) {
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
    this.viewEmptyListFactor = viewEmptyListFactor;
    this.viewFilter = viewFilter;
    this.viewSort = viewSort;
  }

  public abstract void setFragment(@Nullable FactorListFragment fragment);

  @Nullable
  public FactorListFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is also
   * added to root.
   */
  @NonNull
  public static FragmentFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFactorListBinding>inflateInternal(inflater, R.layout.fragment_factor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFactorListBinding>inflateInternal(inflater, R.layout.fragment_factor_list, null, false, component);
  }

  public static FragmentFactorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFactorListBinding)bind(component, view, R.layout.fragment_factor_list);
  }
}
