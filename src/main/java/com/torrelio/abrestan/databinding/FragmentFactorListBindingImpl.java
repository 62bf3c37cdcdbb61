/*
 * Concrete binding for fragment_factor_list. It maps the layout's views into the base-class fields
 * but binds no expressions: executeBindings only clears the dirty flags, nothing is observed (the
 * local field count is 0), and setFragment just records the fragment. After construction and the
 * first invalidateAll, each pass changes no view.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.leinardi.android.speeddial.SpeedDialView;

public class FragmentFactorListBindingImpl extends FragmentFactorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so views such as include_loading appear as plain Views
        // found by id.
        sIncludes = null;
        // Slots 4 to 13 come from ids. Slots 0 to 3 are read by the constructor but have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.view_filter, 6);
        sViewsWithIds.put(R.id.view_sort, 7);
        sViewsWithIds.put(R.id.include_load_more, 8);
        sViewsWithIds.put(R.id.include_empty_view, 9);
        sViewsWithIds.put(R.id.include_loading, 10);
        sViewsWithIds.put(R.id.view_empty_list_factor, 11);
        sViewsWithIds.put(R.id.rview, 12);
        sViewsWithIds.put(R.id.fab_add, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentFactorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 14 slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFactorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered, which
        // matches onFieldChange always returning false. Slot 0, the SwipeRefreshLayout, becomes
        // refresh, and the field named root comes from slot 1.
        super(bindingComponent, root, 0
            , (SpeedDialView) bindings[13]
            , (View) bindings[9]
            , (View) bindings[8]
            , (View) bindings[10]
            , (SwipeRefreshLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[11]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // Slots 2 and 3 have no public field; this class uses them only to clear their tags.
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2. hasPendingBindings then reports true until the
                // next executeBindings pass clears it.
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
            setFragment((FactorListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FactorListFragment fragment) {
        this.mFragment = fragment;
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
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
