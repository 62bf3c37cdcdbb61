/*
 * Maps the transaction list layout into its seven slots and passes them to the base class, binding
 * no expressions of its own. setFragment only stores the reference, so the fragment never causes a
 * rebind. executeBindings just clears the dirty flags that the constructor's invalidateAll set.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.transaction.TransactionListFragment;

/**
 * Only the root FrameLayout has its tag reset; the other six views are found by id, not by binding
 * tag.
 */
public class FragmentTransactionListBindingImpl extends FragmentTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are located by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rview, 3);
        sViewsWithIds.put(R.id.view_empty_list_receipt, 4);
        sViewsWithIds.put(R.id.include_loading, 5);
        sViewsWithIds.put(R.id.include_empty_view, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, bindings[6] becomes
        // includeEmptyView and bindings[0] the FrameLayout root.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[4]
            );
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag; with no expressions to bind, this merely marks the
                // binding as pending until the next executeBindings.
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
     * Returns true for BR.fragment even though the value is only stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((TransactionListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and notifies no observer, so changing the fragment leaves
     * hasPendingBindings unchanged.
     */
    @Override
    public void setFragment(@Nullable TransactionListFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so clearing the flags is the whole bind; hasPendingBindings then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
