/*
 * Concrete binding for fragment_factor_list_old. The constructor finds the single root view,
 * clears its tag and marks the binding dirty. The fragment variable is stored but drives no view,
 * so executeBindings only resets the dirty flags. "Pending" therefore just means no rebind has run
 * since the last invalidation.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torrelio.abrestan.BR;

public class FragmentFactorListOldBindingImpl extends FragmentFactorListOldBinding {

  /**
   * Null because the layout has no include tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view other than the root needs to be looked up by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public FragmentFactorListOldBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and returns a one-slot array; slot 0 is the root
    // SwipeRefreshLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentFactorListOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Clears the tag that mapBindings used to find the view, then setRootTag stores this binding
    // on the root so later bind calls can reuse it.
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true until executeBindings sets it back to
        // 0.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now.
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
    // Returns false for any id other than BR.fragment, which tells the caller this layout has no
    // such variable.
    boolean variableSet = true;
    // 6 is the generated id of the "fragment" variable
    if (BR.fragment == variableId) {
      setFragment((com.torrelio.abrestan.fragment.unused.FactorListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.torrelio.abrestan.fragment.unused.FactorListFragment Fragment) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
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
