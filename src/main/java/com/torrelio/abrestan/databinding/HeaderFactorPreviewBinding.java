/*
 * Declares typed handles for the views of the header_factor_preview layout, a bindable
 * FactorPreviewFragment variable, and static factories that either inflate that layout or attach
 * to a view already inflated from it. A caller gets an instance from inflate or bind, then calls
 * setFragment so the concrete subclass can read the fragment's data and fill the text views. The
 * TextView fields are final and set once in the constructor, so each stays tied to the view found
 * when the binding was built.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;

public abstract class HeaderFactorPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtFactorRef;

  @NonNull
  public final TextView txtFactorRefNumber;

  @NonNull
  public final TextView txtHasBack;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceBase;

  @NonNull
  public final TextView txtPropertyVisitor;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusBase;

  @NonNull
  public final TextView txtVisitor;

  /**
   * Written by the subclass in setFragment and read by getFragment; it is null until a fragment is
   * set.
   */
  @Bindable
  protected FactorPreviewFragment mFragment;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed objects from
   * it; the views arrive in the order the subclass picks them out of its mapped view array.
   */
  protected HeaderFactorPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCustomerName, TextView txtFactorRef, TextView txtFactorRefNumber,
      TextView txtHasBack, TextView txtPrice, TextView txtPriceBase, TextView txtPropertyVisitor,
      TextView txtStatus, TextView txtStatusBase, TextView txtVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomerName = txtCustomerName;
    this.txtFactorRef = txtFactorRef;
    this.txtFactorRefNumber = txtFactorRefNumber;
    this.txtHasBack = txtHasBack;
    this.txtPrice = txtPrice;
    this.txtPriceBase = txtPriceBase;
    this.txtPropertyVisitor = txtPropertyVisitor;
    this.txtStatus = txtStatus;
    this.txtStatusBase = txtStatusBase;
    this.txtVisitor = txtVisitor;
  }

  public abstract void setFragment(@Nullable FactorPreviewFragment fragment);

  @Nullable
  public FactorPreviewFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static HeaderFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFactorPreviewBinding>inflateInternal(inflater, R.layout.header_factor_preview, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFactorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<HeaderFactorPreviewBinding>inflateInternal(inflater, R.layout.header_factor_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from header_factor_preview instead of inflating a new one, using
   * the default component.
   */
  public static HeaderFactorPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFactorPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderFactorPreviewBinding)bind(component, view, R.layout.header_factor_preview);
  }
}
