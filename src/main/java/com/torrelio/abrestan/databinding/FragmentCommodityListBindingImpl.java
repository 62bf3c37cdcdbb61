/*
 * Connects the commodity list layout's views to typed fields and holds a fragment reference, but
 * never writes to any view. The public constructor uses the static id table to map views into a
 * 14-slot array. The private constructor then passes those slots to the superclass, clears their
 * tags and requests a rebind. Dirty flags record whether a rebind is pending, and executeBindings
 * only resets them.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class FragmentCommodityListBindingImpl extends FragmentCommodityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 are filled by view id. Slots 0 to 3 are left for the layout's tagged
        // views, so the array covers both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.view_filter, 6);
        sViewsWithIds.put(R.id.view_sort, 7);
        sViewsWithIds.put(R.id.include_load_more, 8);
        sViewsWithIds.put(R.id.include_empty_view, 9);
        sViewsWithIds.put(R.id.include_loading, 10);
        sViewsWithIds.put(R.id.view_empty_list_commodity, 11);
        sViewsWithIds.put(R.id.rview, 12);
        sViewsWithIds.put(R.id.fab_add, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentCommodityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest index used, 13, which holds the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's order. The 0 means no observable
        // fields are tracked, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Slots 2 and 3 have no public field, so they are kept privately to clear their tags.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // this.root is the superclass field filled from slot 1. The constructor parameter of the
        // same name is the layout's top view, which is passed to setRootTag two lines below.
        this.refresh.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, so hasPendingBindings
                // stays true until executeBindings runs.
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

    /**
     * Returns false for any id other than BR.fragment. For that id, a value of another class makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.commodity.CommodityListFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.commodity.CommodityListFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding step, because no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
