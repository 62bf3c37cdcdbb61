/*
 * Declares the typed handle for the fragment_commodity_main layout, exposing a TabLayout and a
 * ViewPager and holding a bindable CommodityMainFragment. Callers obtain an instance from the
 * static inflate or bind methods. Each ends in a ViewDataBinding call with
 * R.layout.fragment_commodity_main and a cast to this type. The overloads without a component pass
 * DataBindingUtil's default one. Subclasses fill the two view fields through the constructor and
 * implement setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.CommodityMainFragment;

public abstract class FragmentCommodityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpager;
    /**
     * Set only by the subclass's setFragment. getFragment returns null until then.
     */
    @Bindable
    protected CommodityMainFragment mFragment;

    /**
     * The two views must be passed in this order: tab strip first, then pager.
     */
    protected FragmentCommodityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager vpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpager = vpager;
    }
    public abstract void setFragment(@Nullable CommodityMainFragment Fragment);
    @Nullable
    public CommodityMainFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentCommodityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommodityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is only the parent to inflate into, not a view of this layout, and it may be null.
        return (FragmentCommodityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommodityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommodityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentCommodityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_main, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCommodityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommodityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the view must have been inflated from
        // fragment_commodity_main.
        return (FragmentCommodityMainBinding)bind(bindingComponent, view, R.layout.fragment_commodity_main);
    }
}
