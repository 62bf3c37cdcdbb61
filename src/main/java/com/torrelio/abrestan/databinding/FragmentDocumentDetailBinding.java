/*
 * Declares the typed handle for the fragment_document_detail layout. It holds entry fields, text
 * labels, a guideline, an article list, a scroll view, a confirm button, three included sections
 * and a bindable DocumentDetailFragment. The constructor takes every view in one fixed order and
 * copies each into its final field, so an instance is complete once construction returns. Static
 * inflate and bind methods build instances through ViewDataBinding for
 * R.layout.fragment_document_detail, with the short overloads passing DataBindingUtil's default
 * component. Subclasses supply the views and the setFragment body.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment;

public abstract class FragmentDocumentDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText etxtCode;
    @NonNull
    public final android.widget.EditText etxtDesc;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidLine;
    /**
     * Unlike the other two included sections, this one is typed as its own binding, so its inner
     * views are reached through this field's members.
     */
    @NonNull
    public final com.torrelio.abrestan.databinding.BodyDocumentArticleDetailsBinding includePriceDetails;
    /**
     * This root is a view inside the layout. It is not the _root constructor argument, nor the
     * root parameter of inflate, which is the parent container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rviewArticles;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtDateField;
    @NonNull
    public final android.widget.TextView txtFactorCode;
    @NonNull
    public final android.widget.TextView txtGoods1;
    @NonNull
    public final android.widget.TextView txtProduct;
    @NonNull
    public final android.widget.TextView txtTransitionCost;
    @NonNull
    public final android.view.View viewArticle;
    // include views
    @NonNull
    public final android.view.View includeEmptyView;
    /**
     * Both included sections in this group are plain View references, so this binding exposes none
     * of their inner views.
     */
    @NonNull
    public final android.view.View includeLoading;
    /**
     * Read through getFragment and written through the subclass's setFragment. It is null until
     * set.
     */
    @Bindable
    protected DocumentDetailFragment mFragment;

    /**
     * Parameters follow alphabetical order, not the field order above, so callers must match this
     * list. For example, includeEmptyView and includeLoading come between guidLine and
     * includePriceDetails.
     */
    protected FragmentDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.EditText etxtCode
        , android.widget.EditText etxtDesc
        , androidx.constraintlayout.widget.Guideline guidLine
        , android.view.View includeEmptyView
        , android.view.View includeLoading
        , com.torrelio.abrestan.databinding.BodyDocumentArticleDetailsBinding includePriceDetails
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.recyclerview.widget.RecyclerView rviewArticles
        , android.widget.ScrollView scrollView
        , android.widget.TextView txtDate
        , android.widget.TextView txtDateField
        , android.widget.TextView txtFactorCode
        , android.widget.TextView txtGoods1
        , android.widget.TextView txtProduct
        , android.widget.TextView txtTransitionCost
        , android.view.View viewArticle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final, so this constructor is the only place it is assigned.
        this.btnConfirm = btnConfirm;
        this.etxtCode = etxtCode;
        this.etxtDesc = etxtDesc;
        this.guidLine = guidLine;
        this.includeEmptyView = includeEmptyView;
        this.includeLoading = includeLoading;
        // Holds the nested binding object itself, not its top view.
        this.includePriceDetails = includePriceDetails;
        this.root = root;
        this.rviewArticles = rviewArticles;
        this.scrollView = scrollView;
        this.txtDate = txtDate;
        this.txtDateField = txtDateField;
        this.txtFactorCode = txtFactorCode;
        this.txtGoods1 = txtGoods1;
        this.txtProduct = txtProduct;
        this.txtTransitionCost = txtTransitionCost;
        this.viewArticle = viewArticle;
    }
    /**
     * Implementations decide whether storing the fragment also schedules a rebind.
     */
    public abstract void setFragment(@Nullable DocumentDetailFragment Fragment);
    @Nullable
    public DocumentDetailFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the fixed layout id producing this binding type. When attachToRoot is
        // true, the inflated layout is added to root.
        return (FragmentDocumentDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the top view receives no layout parameters from a
        // container.
        return (FragmentDocumentDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDocumentDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_document_detail instead of inflating a new
        // one.
        return (FragmentDocumentDetailBinding)bind(bindingComponent, view, R.layout.fragment_document_detail);
    }
}
