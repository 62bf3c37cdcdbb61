/*
 * Concrete binding for the older commodity list layout. It maps only the refresh container and
 * stores the fragment reference without writing it to any view. Construction maps the layout into
 * a one-slot array, hands slot 0 to the superclass, clears that view's tag and requests a rebind.
 * executeBindings then only resets the dirty flags.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torrelio.abrestan.BR;

public class FragmentCommodityListOldBindingImpl extends FragmentCommodityListOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, only tagged views reach the bindings array, here just the refresh
        // view in slot 0.
        sViewsWithIds = null;
    }

    public FragmentCommodityListOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityListOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single bit, so hasPendingBindings reports true until executeBindings
                // sets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // The expected class is the CommodityListFragment imported by the abstract parent. It
            // is a different class from the one used by FragmentCommodityListBindingImpl, so
            // passing that one throws ClassCastException.
            setFragment((com.torrelio.abrestan.fragment.unused.CommodityListFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.unused.CommodityListFragment Fragment) {
        // Stores the reference only. Nothing marks the binding dirty.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
