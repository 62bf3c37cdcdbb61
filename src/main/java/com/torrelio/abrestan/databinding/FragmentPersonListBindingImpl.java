/*
 * Maps the person list layout's views into one bindings array, passes them to the base class by
 * slot and clears the binding tags. The layout uses no expressions, so setting the fragment
 * changes no view and executeBindings only clears the dirty flags. The dirty mask starts with
 * every bit set, invalidateAll narrows it to one flag, and hasPendingBindings reports any nonzero
 * mask.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

/**
 * Binding for the person list layout. It has no data expressions, so it only caches views and
 * records the fragment that is set on it.
 */
public class FragmentPersonListBindingImpl extends FragmentPersonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so the included views are held as plain View slots.
        sIncludes = null;
        // Slots 0 to 3 are the tagged views; views with ids but no expressions take 4 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.view_filter, 6);
        sViewsWithIds.put(R.id.view_sort, 7);
        sViewsWithIds.put(R.id.include_load_more, 8);
        sViewsWithIds.put(R.id.include_empty_view, 9);
        sViewsWithIds.put(R.id.include_loading, 10);
        sViewsWithIds.put(R.id.view_empty_list_person, 11);
        sViewsWithIds.put(R.id.rview, 12);
        sViewsWithIds.put(R.id.add_button, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentPersonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the four tagged views plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observables are watched, so onFieldChange is never
        // reached. Slot 13 is the add button, 0 the root refresh layout and 1 a frame.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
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
        // Slots 2 and 3 are kept only in this class, and their tags are cleared like the others.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing the tags removes the markers mapBindings read, so these views are not taken as
        // bindings again.
        this.refresh.setTag(null);
        this.root.setTag(null);
        // Records this binding on the root, so a later bind or lookup on the view finds it.
        setRootTag(root);
        // Schedules the first bind. With no expressions, that bind only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the null flag (0x2) is set. hasPendingBindings then reports true until
                // executeBindings zeroes the mask.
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
        // Returns false for any id other than the fragment's, so a caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        // 6 is the id of the "fragment" variable.
        if (BR.fragment == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setFragment((com.torrelio.abrestan.fragment.person.PersonListFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.person.PersonListFragment Fragment) {
        // Nothing in the layout reads the fragment, so no dirty bit is raised.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind, since no view depends on data.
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
