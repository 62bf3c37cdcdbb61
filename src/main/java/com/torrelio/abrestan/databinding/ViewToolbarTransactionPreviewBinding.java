/*
 * Declares the views of the transaction-preview toolbar layout and the fragment variable it binds,
 * plus static factories that either inflate the layout or wrap a view that is already inflated.
 * Each factory goes through ViewDataBinding, which produces the concrete binding for
 * R.layout.view_toolbar_transaction_preview and casts it to this type. Subclasses receive the four
 * views in the constructor and must implement setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;

public abstract class ViewToolbarTransactionPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imgbtnBack;
    @NonNull
    public final ImageButton imgbtnDelete;
    @NonNull
    public final ImageButton imgbtnEdit;
    @NonNull
    public final TextView txtTitle;
    /**
     * Holds the fragment last passed to setFragment; getFragment returns it as is, so it is null
     * until one is set.
     */
    @Bindable
    protected com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment mFragment;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views are
     * stored once and never replaced.
     */
    protected ViewToolbarTransactionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imgbtnBack, ImageButton imgbtnDelete, ImageButton imgbtnEdit, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgbtnBack = imgbtnBack;
        this.imgbtnDelete = imgbtnDelete;
        this.imgbtnEdit = imgbtnEdit;
        this.txtTitle = txtTitle;
    }
    public abstract void setFragment(@Nullable com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment Fragment);
    @Nullable
    public com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static ViewToolbarTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewToolbarTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewToolbarTransactionPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_transaction_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewToolbarTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewToolbarTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewToolbarTransactionPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_transaction_preview, null, false, bindingComponent);
    }
    @NonNull
    public static ViewToolbarTransactionPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewToolbarTransactionPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewToolbarTransactionPreviewBinding)bind(bindingComponent, view, R.layout.view_toolbar_transaction_preview);
    }
}
