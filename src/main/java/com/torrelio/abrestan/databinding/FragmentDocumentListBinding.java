/*
 * Declares the view references and the fragment variable for the fragment_document_list layout,
 * plus the static entry points that create a binding for it. Every inflate and bind overload hands
 * off to ViewDataBinding with R.layout.fragment_document_list. The overloads without a component
 * argument use DataBindingUtil's default component. The subclass supplies setFragment, which fills
 * the mFragment field that getFragment returns.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.document.DocumentListFragment;

/**
 * Exposes public final references to the layout's views, each assigned once in the constructor, so
 * callers reach views without looking them up by ID.
 */
public abstract class FragmentDocumentListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView addButton;
    @NonNull
    public final android.widget.ImageView backArrow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView deleteLayout;
    @NonNull
    public final EditText etxtSearch;
    @NonNull
    public final android.widget.ImageButton imgbtnSearch;
    @NonNull
    public final android.widget.ImageButton imgbtnTrash;
    @NonNull
    public final android.view.View includeEmptyView;
    @NonNull
    public final android.view.View includeLoadMore;
    @NonNull
    public final android.view.View includeLoading;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rview;
    @NonNull
    public final android.widget.TextView sbtnCredit;
    @NonNull
    public final com.torrelio.abrestan.helper.SortButton sbtnDate;
    @NonNull
    public final android.widget.TextView sbtnDebit;
    @NonNull
    public final com.torrelio.abrestan.helper.SortButton sbtnNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchBox;
    @NonNull
    public final android.widget.TextView txtSelectedCount;
    @Bindable
    protected DocumentListFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * view arguments arrive already cast from the subclass's bindings array.
     */
    protected FragmentDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView addButton
        , android.widget.ImageView backArrow
        , com.google.android.material.card.MaterialCardView deleteLayout
        , EditText etxtSearch
        , android.widget.ImageButton imgbtnSearch
        , android.widget.ImageButton imgbtnTrash
        , android.view.View includeEmptyView
        , android.view.View includeLoadMore
        , android.view.View includeLoading
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.recyclerview.widget.RecyclerView rview
        , android.widget.TextView sbtnCredit
        , com.torrelio.abrestan.helper.SortButton sbtnDate
        , android.widget.TextView sbtnDebit
        , com.torrelio.abrestan.helper.SortButton sbtnNumber
        , androidx.constraintlayout.widget.ConstraintLayout searchBox
        , android.widget.TextView txtSelectedCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backArrow = backArrow;
        this.deleteLayout = deleteLayout;
        this.etxtSearch = etxtSearch;
        this.imgbtnSearch = imgbtnSearch;
        this.imgbtnTrash = imgbtnTrash;
        this.includeEmptyView = includeEmptyView;
        this.includeLoadMore = includeLoadMore;
        this.includeLoading = includeLoading;
        this.refresh = refresh;
        this.root = root;
        this.rview = rview;
        this.sbtnCredit = sbtnCredit;
        this.sbtnDate = sbtnDate;
        this.sbtnDebit = sbtnDebit;
        this.sbtnNumber = sbtnNumber;
        this.searchBox = searchBox;
        this.txtSelectedCount = txtSelectedCount;
    }
    /**
     * Implemented by the subclass, which stores the fragment and requests a rebind so that the
     * click listeners follow the new fragment.
     */
    public abstract void setFragment(@Nullable DocumentListFragment Fragment);
    @Nullable
    public DocumentListFragment getFragment() {
        return mFragment;
    }

    /**
     * Convenience form that passes the default binding component; root and attachToRoot are handed
     * on unchanged to the inflation.
     */
    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_document_list under the given parent and returns the
        // binding created for it through the given component.
        return androidx.databinding.ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is not attached anywhere and gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_document_list; the cast in the component
     * overload relies on the view coming from that layout.
     */
    public static FragmentDocumentListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocumentListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentDocumentListBinding)bind(bindingComponent, view, R.layout.fragment_document_list);
    }
}
