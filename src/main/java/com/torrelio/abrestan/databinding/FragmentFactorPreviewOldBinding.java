/*
 * Binds the fragment_factor_preview_old layout. It exposes only the layout's root
 * ConstraintLayout, plus a bindable fragment variable of the same fragment type used by the newer
 * preview layout. Every static inflate and bind overload passes fragment_factor_preview_old to
 * ViewDataBinding. The concrete subclass supplies the root and the body of setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;

public abstract class FragmentFactorPreviewOldBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the top-level view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds whatever the subclass's setFragment last stored; getFragment returns it.
   */
  @Bindable
  protected FactorPreviewFragment mFragment;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected FragmentFactorPreviewOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setFragment(@Nullable FactorPreviewFragment fragment);

  @Nullable
  public FactorPreviewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFactorPreviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorPreviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter here is the optional parent container, not the root field; with
    // attachToRoot true the view is added to it.
    return ViewDataBinding.<FragmentFactorPreviewOldBinding>inflateInternal(inflater, R.layout.fragment_factor_preview_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorPreviewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorPreviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentFactorPreviewOldBinding>inflateInternal(inflater, R.layout.fragment_factor_preview_old, null, false, component);
  }

  public static FragmentFactorPreviewOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorPreviewOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_factor_preview_old, because that
    // layout id selects the binding class.
    return (FragmentFactorPreviewOldBinding)bind(component, view, R.layout.fragment_factor_preview_old);
  }
}
