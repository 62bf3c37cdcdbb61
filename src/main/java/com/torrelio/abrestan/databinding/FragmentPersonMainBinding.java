/*
 * Declares the binding type for fragment_person_main, used through its static inflate and bind
 * methods. Each overload without a component fills in DataBindingUtil's default, then passes the
 * layout id to ViewDataBinding, which builds the concrete binding that is cast back here. The
 * fragment variable is stored in this class but set only through the subclass.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.PersonMainFragment;

/**
 * Base binding for fragment_person_main. The layout has no views with ids, so only the bindable
 * fragment variable is exposed.
 */
public abstract class FragmentPersonMainBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected PersonMainFragment mFragment;

    protected FragmentPersonMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFragment(@Nullable PersonMainFragment Fragment);
    @Nullable
    public PersonMainFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated binding is cast to this type, which holds only when the mapper maps this
        // layout id to it.
        return (FragmentPersonMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no container layout params and is not
        // attached.
        return (FragmentPersonMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_main, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPersonMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be this layout's root; the mapper chooses the binding from the
        // layout id.
        return (FragmentPersonMainBinding)bind(bindingComponent, view, R.layout.fragment_person_main);
    }
}
