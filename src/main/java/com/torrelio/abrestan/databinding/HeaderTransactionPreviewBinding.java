/*
 * Declares typed handles for the views of the header_transaction_preview layout, a bindable
 * TransactionPreviewFragment variable, and static factories that inflate that layout or bind an
 * existing view to it. A caller obtains an instance, then calls setFragment so the concrete
 * subclass can fill the text views from the fragment's data. The eight TextView fields are final
 * and set once in the constructor.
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
import com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment;

public abstract class HeaderTransactionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtFactorNumber;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPropertyVisitor;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusBase;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVisitor;

  /**
   * Written by the subclass in setFragment and read by getFragment; null until a fragment is set.
   */
  @Bindable
  protected TransactionPreviewFragment mFragment;

  /**
   * The local field count is passed to ViewDataBinding to size its table of observed objects; the
   * views arrive in the order the subclass takes them from its mapped view array.
   */
  protected HeaderTransactionPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCustomerName, TextView txtFactorNumber, TextView txtPrice,
      TextView txtPropertyVisitor, TextView txtStatus, TextView txtStatusBase, TextView txtType,
      TextView txtVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomerName = txtCustomerName;
    this.txtFactorNumber = txtFactorNumber;
    this.txtPrice = txtPrice;
    this.txtPropertyVisitor = txtPropertyVisitor;
    this.txtStatus = txtStatus;
    this.txtStatusBase = txtStatusBase;
    this.txtType = txtType;
    this.txtVisitor = txtVisitor;
  }

  public abstract void setFragment(@Nullable TransactionPreviewFragment fragment);

  @Nullable
  public TransactionPreviewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters and the caller must add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTransactionPreviewBinding>inflateInternal(inflater, R.layout.header_transaction_preview, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<HeaderTransactionPreviewBinding>inflateInternal(inflater, R.layout.header_transaction_preview, null, false, component);
  }

  /**
   * Attaches to a view already inflated from header_transaction_preview instead of inflating a new
   * one.
   */
  public static HeaderTransactionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTransactionPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderTransactionPreviewBinding)bind(component, view, R.layout.header_transaction_preview);
  }
}
