/*
 * Declares the binding type for fragment_person_list_old, which callers inflate or bind; the
 * concrete class maps the views. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id, and the versions without a component pass DataBindingUtil's default one. The cast in
 * each assumes the mapper returns this type for the layout id.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.PersonListFragment;

/**
 * Base binding for the layout fragment_person_list_old. It exposes its single view, the refresh
 * layout, and a bindable fragment variable.
 */
public abstract class FragmentPersonListOldBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @Bindable
    protected PersonListFragment mFragment;

    protected FragmentPersonListOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    /**
     * Abstract, so the generated subclass decides whether a change marks the binding dirty.
     */
    public abstract void setFragment(@Nullable PersonListFragment Fragment);
    @Nullable
    public PersonListFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentPersonListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (FragmentPersonListOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_list_old, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonListOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied.
        return (FragmentPersonListOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_list_old, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPersonListOldBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonListOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, because the mapper picks the binding by layout
        // id.
        return (FragmentPersonListOldBinding)bind(bindingComponent, view, R.layout.fragment_person_list_old);
    }
}
