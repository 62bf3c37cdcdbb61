/*
 * Declares the binding for the body_factor_preview layout. It exposes divDate, a title
 * FrameLayout, two included date views, a nested BodyFactorTablePreviewBinding and the
 * rviewFactorGoods RecyclerView as final fields. It also holds one bindable FactorPreviewFragment
 * variable, set through an abstract setter. Instances come only from the static inflate and bind
 * methods, which give the layout id to the data binding library and receive the concrete subclass.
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

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;

public abstract class BodyFactorPreviewBinding extends ViewDataBinding {
    @NonNull
    public final View divDate;
    @NonNull
    public final FrameLayout frameTitle;
    @NonNull
    public final View includeDateFrom;
    @NonNull
    public final View includeDateTo;
    /**
     * The included table layout has its own binding object, so its views are reached through this
     * field. includeDateFrom and includeDateTo, by contrast, are typed as plain View with no
     * binding of their own.
     */
    @NonNull
    public final BodyFactorTablePreviewBinding includeFactorTablePreview;
    @NonNull
    public final RecyclerView rviewFactorGoods;
    /**
     * Read back by getFragment. It is written through the subclass's setFragment, which also
     * requests a rebind.
     */
    @Bindable
    protected FactorPreviewFragment mFragment;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views arrive
     * already found in the inflated tree.
     */
    protected BodyFactorPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View divDate, FrameLayout frameTitle, View includeDateFrom, View includeDateTo, BodyFactorTablePreviewBinding includeFactorTablePreview, RecyclerView rviewFactorGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divDate = divDate;
        this.frameTitle = frameTitle;
        this.includeDateFrom = includeDateFrom;
        this.includeDateTo = includeDateTo;
        this.includeFactorTablePreview = includeFactorTablePreview;
        this.rviewFactorGoods = rviewFactorGoods;
    }

    public abstract void setFragment(@Nullable FactorPreviewFragment fragment);

    @Nullable
    public FactorPreviewFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component. With attachToRoot false, root supplies layout parameters only.
     */
    @NonNull
    public static BodyFactorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static BodyFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<BodyFactorPreviewBinding>inflateInternal(
                inflater,
                R.layout.body_factor_preview,
                root,
                attachToRoot,
                component);
    }

    /**
     * Inflates without a parent, so the root's layout parameters are resolved only once the caller
     * adds the view.
     */
    @NonNull
    public static BodyFactorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static BodyFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<BodyFactorPreviewBinding>inflateInternal(
                inflater,
                R.layout.body_factor_preview,
                null,
                false,
                component);
    }

    /**
     * Wraps an existing root view of body_factor_preview instead of inflating a new one.
     */
    public static BodyFactorPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static BodyFactorPreviewBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (BodyFactorPreviewBinding) bind(component, view, R.layout.body_factor_preview);
    }
}
