/*
 * Gives typed access to the views of the fragment_document_main layout: a TabLayout, a ViewPager,
 * and a bindable DocumentMainFragment variable. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_document_main layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies setFragment, and getFragment returns whatever that setter stored.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.document.DocumentMainFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentDocumentMainBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vpager;

    @Bindable
    protected DocumentMainFragment mFragment;

    /**
     * The views arrive already located in the inflated tree, and _localFieldCount is forwarded so
     * the superclass can size its tracking of observed fields.
     */
    protected FragmentDocumentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TabLayout tabLayout, ViewPager vpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpager = vpager;
    }

    /**
     * Abstract so the concrete binding decides what storing the fragment does; until it is called,
     * getFragment returns null.
     */
    public abstract void setFragment(@Nullable DocumentMainFragment fragment);

    @Nullable
    public DocumentMainFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDocumentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_document_main under root; attachToRoot decides whether the new view is
        // added to root or only sized against it.
        return ViewDataBinding.<FragmentDocumentMainBinding>inflateInternal(inflater, R.layout.fragment_document_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned detached and has no
        // parent layout params.
        return ViewDataBinding.<FragmentDocumentMainBinding>inflateInternal(inflater, R.layout.fragment_document_main, null, false, component);
    }

    public static FragmentDocumentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view; the cast only holds if the
        // view came from fragment_document_main.
        return (FragmentDocumentMainBinding) bind(component, view, R.layout.fragment_document_main);
    }
}
