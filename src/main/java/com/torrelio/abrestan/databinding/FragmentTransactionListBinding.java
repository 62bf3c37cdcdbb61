/*
 * Holds the transaction list screen's view references and a TransactionListFragment variable. The
 * views are a SwipeRefreshLayout, a RecyclerView, a FrameLayout, a toolbar, and loading and
 * empty-state views. The static inflate and bind methods all route to inflateInternal or bind with
 * R.layout.fragment_transaction_list. When the caller gives no component, they fill in the default
 * one.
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
import com.torrelio.abrestan.fragment.transaction.TransactionListFragment;

/**
 * Binding base for fragment_transaction_list; it holds fixed view references and the fragment
 * variable.
 */
public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  /**
   * Include targets are held as plain Views, with no nested binding behind them.
   */
  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final View includeLoading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A view of the layout, distinct from the _root constructor parameter and from the root argument
   * of inflate.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewEmptyListReceipt;

  /**
   * Set by the subclass's setFragment; null until then.
   */
  @Bindable
  protected TransactionListFragment mFragment;

  /**
   * Stores each view reference once; they stay fixed for the life of the binding.
   */
  protected FragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeEmptyView, View includeLoading, SwipeRefreshLayout refresh,
      FrameLayout root, RecyclerView rview, View toolbar, View viewEmptyListReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyView = includeEmptyView;
    this.includeLoading = includeLoading;
    this.refresh = refresh;
    this.root = root;
    this.rview = rview;
    this.toolbar = toolbar;
    this.viewEmptyListReceipt = viewEmptyListReceipt;
  }

  /**
   * Implementations decide whether setting the fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable TransactionListFragment fragment);

  @Nullable
  public TransactionListFragment getFragment() {
    return mFragment;
  }

  /**
   * root may be null; attachToRoot controls whether the result is added to it.
   */
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
  }

  public static FragmentTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must come from this layout.
   */
  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
  }
}
