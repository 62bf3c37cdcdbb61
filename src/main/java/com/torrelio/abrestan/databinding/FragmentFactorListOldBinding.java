/*
 * Binds the fragment_factor_list_old layout. It exposes the layout's SwipeRefreshLayout as a typed
 * field and holds one bindable fragment variable. Callers get an instance through the static
 * inflate or bind factories, which all pass this layout id to ViewDataBinding. The data binding
 * library then chooses the concrete subclass for that layout, and that subclass supplies the
 * constructor arguments and the body of setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.FactorListFragment;

public abstract class FragmentFactorListOldBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the inflated tree, and final,
   * so it keeps pointing at that same widget for the life of the binding.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Returned by getFragment; the subclass's setFragment is what writes it.
   */
  @Bindable
  protected FactorListFragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it.
   */
  protected FragmentFactorListOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setFragment(@Nullable FactorListFragment fragment);

  @Nullable
  public FactorListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFactorListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout params; when it is true the
    // inflated view is also added to that parent.
    return ViewDataBinding.<FragmentFactorListOldBinding>inflateInternal(inflater, R.layout.fragment_factor_list_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from any container.
    return ViewDataBinding.<FragmentFactorListOldBinding>inflateInternal(inflater, R.layout.fragment_factor_list_old, null, false, component);
  }

  public static FragmentFactorListOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorListOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fragment_factor_list_old inflation, because
    // bind looks up the binding class by this layout id.
    return (FragmentFactorListOldBinding)bind(component, view, R.layout.fragment_factor_list_old);
  }
}
