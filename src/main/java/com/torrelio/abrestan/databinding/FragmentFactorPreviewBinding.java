/*
 * Binds the fragment_factor_preview layout. It exposes the layout's app bar, collapsing toolbar,
 * coordinator root and several plain views. It also exposes three nested bindings for the header,
 * toolbar and body sections, which were included in the layout. One bindable fragment variable is
 * held. The static inflate and bind overloads all pass this layout id to ViewDataBinding. The
 * concrete subclass wires the nested bindings and forwards lifecycle and rebind calls to them.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;

public abstract class FragmentFactorPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding for the included body section. Its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final BodyFactorPreviewBinding bodyFactorPreview;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View includeEmptyView;

  /**
   * A nested binding for the included header section; the subclass invalidates and rebinds it
   * along with this binding.
   */
  @NonNull
  public final HeaderFactorPreviewBinding includeHeaderFactorPreview;

  /**
   * Also typed as View; the subclass finds it by R.id.include_loading.
   */
  @NonNull
  public final View includeLoading;

  @NonNull
  public final View menuMore;

  /**
   * The coordinator root view. It differs from the root parameter of the inflate overloads, which
   * is the optional parent container.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * A nested binding for the included toolbar section, which is different from collapsingToolbar.
   */
  @NonNull
  public final ViewToolbarFactorPreviewBinding toolbar;

  /**
   * A plain View found by R.id.view_locker; nothing in this binding sets its state.
   */
  @NonNull
  public final View viewLocker;

  @Bindable
  protected FactorPreviewFragment mFragment;

  /**
   * The subclass passes values in this exact parameter order, including the three nested bindings
   * taken from the include table.
   */
  protected FragmentFactorPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BodyFactorPreviewBinding bodyFactorPreview,
      CollapsingToolbarLayout collapsingToolbar, View includeEmptyView,
      HeaderFactorPreviewBinding includeHeaderFactorPreview, View includeLoading, View menuMore,
      CoordinatorLayout root, ViewToolbarFactorPreviewBinding toolbar, View viewLocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bodyFactorPreview = bodyFactorPreview;
    this.collapsingToolbar = collapsingToolbar;
    this.includeEmptyView = includeEmptyView;
    this.includeHeaderFactorPreview = includeHeaderFactorPreview;
    this.includeLoading = includeLoading;
    this.menuMore = menuMore;
    this.root = root;
    this.toolbar = toolbar;
    this.viewLocker = viewLocker;
  }

  public abstract void setFragment(@Nullable FactorPreviewFragment fragment);

  @Nullable
  public FactorPreviewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the parent ViewGroup, not the CoordinatorLayout field; when attachToRoot is
    // false it only provides layout params.
    return ViewDataBinding.<FragmentFactorPreviewBinding>inflateInternal(inflater, R.layout.fragment_factor_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentFactorPreviewBinding>inflateInternal(inflater, R.layout.fragment_factor_preview, null, false, component);
  }

  public static FragmentFactorPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_factor_preview inflation for the cast to hold.
    return (FragmentFactorPreviewBinding)bind(component, view, R.layout.fragment_factor_preview);
  }
}
