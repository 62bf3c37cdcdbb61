/*
 * Declares the binding for the body_factor_detail_preview layout. It exposes four guide views, the
 * root ConstraintLayout and ten text views as final fields, plus one bindable
 * FactorPreviewFragment variable whose setter the concrete subclass supplies. Callers get
 * instances only through the static inflate and bind methods, which pass the layout id to the data
 * binding library and receive that subclass. After setFragment, the subclass fills the customer,
 * date, deadline, number and visitor text views from the fragment's factor, while the remaining
 * views are only exposed as fields.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;

public abstract class BodyFactorDetailPreviewBinding extends ViewDataBinding {
    @NonNull
    public final View guide1;
    @NonNull
    public final View guide2;
    @NonNull
    public final View guide3;
    @NonNull
    public final View guide4;
    /**
     * Holds the layout's top ConstraintLayout. The subclass passes bindings[0] here, which is the
     * same view it hands to setRootTag.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView txtBase;
    @NonNull
    public final TextView txtCustomerName;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDeadline;
    @NonNull
    public final TextView txtNumber;
    @NonNull
    public final TextView txtPropertyVisitor;
    @NonNull
    public final TextView txtPropertyVisitor4;
    @NonNull
    public final TextView txtVisitor;
    /**
     * Read back by getFragment. The subclass's setFragment writes this field and also schedules a
     * rebind, so assigning the field directly would leave the views stale.
     */
    @Bindable
    protected FactorPreviewFragment mFragment;

    /**
     * Fields are assigned in parameter order, and the subclass supplies each one by index into its
     * bindings array. Reordering these parameters without changing those indexes would put views
     * into the wrong fields.
     */
    protected BodyFactorDetailPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View guide1, View guide2, View guide3, View guide4, ConstraintLayout root, TextView textView34, TextView textView9, TextView txtBase, TextView txtCustomerName, TextView txtDate, TextView txtDeadline, TextView txtNumber, TextView txtPropertyVisitor, TextView txtPropertyVisitor4, TextView txtVisitor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.guide4 = guide4;
        this.root = root;
        this.textView34 = textView34;
        this.textView9 = textView9;
        this.txtBase = txtBase;
        this.txtCustomerName = txtCustomerName;
        this.txtDate = txtDate;
        this.txtDeadline = txtDeadline;
        this.txtNumber = txtNumber;
        this.txtPropertyVisitor = txtPropertyVisitor;
        this.txtPropertyVisitor4 = txtPropertyVisitor4;
        this.txtVisitor = txtVisitor;
    }

    public abstract void setFragment(@Nullable FactorPreviewFragment fragment);

    @Nullable
    public FactorPreviewFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component. With attachToRoot false, root supplies layout parameters only
     * and the view is not added to it.
     */
    @NonNull
    public static BodyFactorDetailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static BodyFactorDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<BodyFactorDetailPreviewBinding>inflateInternal(
                inflater,
                R.layout.body_factor_detail_preview,
                root,
                attachToRoot,
                component);
    }

    /**
     * No parent is given, so the root's layout parameters are not resolved until the caller adds
     * the view somewhere.
     */
    @NonNull
    public static BodyFactorDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static BodyFactorDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<BodyFactorDetailPreviewBinding>inflateInternal(
                inflater,
                R.layout.body_factor_detail_preview,
                null,
                false,
                component);
    }

    /**
     * Wraps an existing root view of this layout instead of inflating a new one.
     */
    public static BodyFactorDetailPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static BodyFactorDetailPreviewBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (BodyFactorDetailPreviewBinding) bind(component, view, R.layout.body_factor_detail_preview);
    }
}
