/*
 * Binds the fragment_factor_main layout. It exposes the layout's TabLayout and ViewPager as typed
 * fields and holds one bindable fragment variable. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id. The concrete subclass that the library chooses finds the
 * two widgets in the inflated tree and passes them to the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.FactorMainFragment;

public abstract class FragmentFactorMainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it refers to the tab strip found by its R.id in the
   * inflated layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Final and set once; it refers to the pager found by its R.id in the same tree as tabLayout.
   */
  @NonNull
  public final ViewPager vpager;

  /**
   * Read by getFragment and written by the subclass's setFragment.
   */
  @Bindable
  protected FactorMainFragment mFragment;

  /**
   * The subclass passes the widgets in the same order as these parameters; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected FragmentFactorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpager = vpager;
  }

  public abstract void setFragment(@Nullable FactorMainFragment fragment);

  @Nullable
  public FactorMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFactorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false inflates against the parent's layout params without adding the
    // view to it.
    return ViewDataBinding.<FragmentFactorMainBinding>inflateInternal(inflater, R.layout.fragment_factor_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentFactorMainBinding>inflateInternal(inflater, R.layout.fragment_factor_main, null, false, component);
  }

  public static FragmentFactorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_factor_main, because this layout id selects the
    // binding class that is cast here.
    return (FragmentFactorMainBinding)bind(component, view, R.layout.fragment_factor_main);
  }
}
