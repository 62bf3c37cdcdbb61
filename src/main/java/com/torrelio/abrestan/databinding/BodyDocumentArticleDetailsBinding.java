/*
 * Declares the binding for the body_document_article_details layout. It exposes that layout's
 * three text views as final fields and holds one bindable DocumentDetailFragment variable, whose
 * setter the concrete subclass supplies. The static inflate and bind methods pass the layout id to
 * the data binding library, which builds that subclass, so callers get instances only through
 * them. Once setFragment is called, the subclass reads the fragment's data and writes it into the
 * text views.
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
import com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment;

public abstract class BodyDocumentArticleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtBase;
    @NonNull
    public final TextView txtTotalBedehkar;
    @NonNull
    public final TextView txtTotalBestankar;
    /**
     * Read back by getFragment. It is set through the subclass's setFragment, which also marks the
     * binding for a rebind, so assigning the field directly would leave the views stale.
     */
    @Bindable
    protected DocumentDetailFragment mFragment;

    /**
     * The view arguments arrive already located in the inflated tree by the subclass.
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected BodyDocumentArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtBase, TextView txtTotalBedehkar, TextView txtTotalBestankar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtBase = txtBase;
        this.txtTotalBedehkar = txtTotalBedehkar;
        this.txtTotalBestankar = txtTotalBestankar;
    }

    public abstract void setFragment(@Nullable DocumentDetailFragment fragment);

    @Nullable
    public DocumentDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static BodyDocumentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static BodyDocumentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<BodyDocumentArticleDetailsBinding>inflateInternal(
                inflater,
                R.layout.body_document_article_details,
                root,
                attachToRoot,
                component);
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's root are not resolved until
     * the caller adds the view somewhere.
     */
    @NonNull
    public static BodyDocumentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static BodyDocumentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<BodyDocumentArticleDetailsBinding>inflateInternal(
                inflater,
                R.layout.body_document_article_details,
                null,
                false,
                component);
    }

    /**
     * Wraps a view that is already inflated, which must be the root of
     * body_document_article_details, instead of inflating a new one.
     */
    public static BodyDocumentArticleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static BodyDocumentArticleDetailsBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (BodyDocumentArticleDetailsBinding) bind(component, view, R.layout.body_document_article_details);
    }
}
