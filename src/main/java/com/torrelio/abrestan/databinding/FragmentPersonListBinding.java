/*
 * Holds typed references to the views of the person list layout, one PersonListFragment variable,
 * and the entry points that inflate or bind that layout. The views include a RecyclerView, a
 * SwipeRefreshLayout, a floating add button and several included layouts. Views are passed to the
 * constructor and assigned once to final fields, while the fragment variable changes only through
 * a subclass's setFragment. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which name
 * R.layout.fragment_person_list.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.person.PersonListFragment;

public abstract class FragmentPersonListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  /**
   * The include slots, along with search, toolbar, viewFilter and viewSort, are typed only as
   * View, so reaching their children needs a cast or findViewById.
   */
  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final View includeLoadMore;

  @NonNull
  public final View includeLoading;

  /**
   * refresh and rview are separate fields, so refresh state and list content are handled through
   * two references.
   */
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
  public final View viewEmptyListPerson;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewSort;

  /**
   * Returned by getFragment; it stays null until setFragment assigns it.
   */
  @Bindable
  protected PersonListFragment mFragment;

  protected FragmentPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, View includeEmptyView, View includeLoadMore,
      View includeLoading, SwipeRefreshLayout refresh, FrameLayout root, RecyclerView rview,
      View search, View toolbar, View viewEmptyListPerson, View viewFilter, View viewSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.includeEmptyView = includeEmptyView;
    this.includeLoadMore = includeLoadMore;
    this.includeLoading = includeLoading;
    this.refresh = refresh;
    this.root = root;
    this.rview = rview;
    this.search = search;
    this.toolbar = toolbar;
    this.viewEmptyListPerson = viewEmptyListPerson;
    this.viewFilter = viewFilter;
    this.viewSort = viewSort;
  }

  public abstract void setFragment(@Nullable PersonListFragment fragment);

  @Nullable
  public PersonListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and its root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, null, false, component);
  }

  public static FragmentPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_person_list for this cast to hold.
    return (FragmentPersonListBinding)bind(component, view, R.layout.fragment_person_list);
  }
}
