/*
 * Declares the transaction preview screen's references and a TransactionPreviewFragment variable.
 * Besides the nested bindings, these include plain loading and empty-state views and a
 * FrameLayout. The static inflate and bind methods route to inflateInternal or bind with
 * R.layout.fragment_transaction_preview, supplying the default component when none is passed. The
 * subclass chosen there fills the fields through the protected constructor.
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

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment;

/**
 * Binding for R.layout.fragment_transaction_preview. It holds three nested bindings (toolbar,
 * header, body) plus plain views.
 */
public abstract class FragmentTransactionPreviewBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so the subclass can forward invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final BodyTransactionPreviewBinding bodyTransactionPreview;

  @NonNull
  public final HeaderTransactionPreviewBinding headerReceiptPreview;

  /**
   * A plain View; unlike the nested bindings, it receives no forwarded rebinds.
   */
  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final View includeLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewToolbarTransactionPreviewBinding toolbar;

  /**
   * Null until setFragment; the subclass stores it without triggering a rebind.
   */
  @Bindable
  protected TransactionPreviewFragment mFragment;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 3, matching its three
   * nested bindings.
   */
  protected FragmentTransactionPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BodyTransactionPreviewBinding bodyTransactionPreview,
      HeaderTransactionPreviewBinding headerReceiptPreview, View includeEmptyView,
      View includeLoading, FrameLayout root, ViewToolbarTransactionPreviewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTransactionPreview = bodyTransactionPreview;
    this.headerReceiptPreview = headerReceiptPreview;
    this.includeEmptyView = includeEmptyView;
    this.includeLoading = includeLoading;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable TransactionPreviewFragment fragment);

  @Nullable
  public TransactionPreviewFragment getFragment() {
    return mFragment;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionPreviewBinding>inflateInternal(inflater, R.layout.fragment_transaction_preview, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionPreviewBinding>inflateInternal(inflater, R.layout.fragment_transaction_preview, null, false, component);
  }

  public static FragmentTransactionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be inflated from this layout.
   */
  @Deprecated
  public static FragmentTransactionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionPreviewBinding)bind(component, view, R.layout.fragment_transaction_preview);
  }
}
