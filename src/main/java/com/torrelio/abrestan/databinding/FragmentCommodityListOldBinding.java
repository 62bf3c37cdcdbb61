/*
 * Declares the typed view handle for the fragment_commodity_list_old layout: one refresh container
 * plus a bindable CommodityListFragment reference. Static inflate and bind methods create an
 * instance from a LayoutInflater or an existing view through ViewDataBinding. Each short overload
 * forwards to a longer one, supplying DataBindingUtil's default component. Subclasses provide the
 * constructor arguments and the setFragment body.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.CommodityListFragment;

public abstract class FragmentCommodityListOldBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    /**
     * Written only through the subclass's setFragment and read back by getFragment. It is null
     * until set.
     */
    @Bindable
    protected CommodityListFragment mFragment;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. refresh is the view
     * from slot 0 of its bindings array.
     */
    protected FragmentCommodityListOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    public abstract void setFragment(@Nullable CommodityListFragment Fragment);
    @Nullable
    public CommodityListFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentCommodityListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommodityListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. The cast relies on the
        // layout id producing this binding type.
        return (FragmentCommodityListOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_list_old, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommodityListOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommodityListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so LayoutInflater applies no parent
        // layout parameters to the top view.
        return (FragmentCommodityListOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_list_old, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCommodityListOldBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommodityListOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_commodity_list_old instead of inflating a
        // new one.
        return (FragmentCommodityListOldBinding)bind(bindingComponent, view, R.layout.fragment_commodity_list_old);
    }
}
