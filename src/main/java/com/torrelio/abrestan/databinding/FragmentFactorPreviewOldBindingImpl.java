/*
 * Concrete binding for fragment_factor_preview_old. The constructor takes the single root view
 * from the tree walk, clears its tag and marks the binding dirty. The fragment variable is stored
 * without driving any view, so executeBindings only resets the dirty flags, and hasPendingBindings
 * reflects whether that has happened since the last invalidation.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torrelio.abrestan.BR;

public class FragmentFactorPreviewOldBindingImpl extends FragmentFactorPreviewOldBinding {

  /**
   * Null since the layout has no include tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null since no view other than the root is looked up.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public FragmentFactorPreviewOldBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns one slot, and slot 0 holds the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentFactorPreviewOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing is observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag used during the walk; setRootTag then stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero means pending until executeBindings runs.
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
    // Any variable id other than BR.fragment returns false.
    boolean variableSet = true;
    // 6 is the generated id of the "fragment" variable
    if (BR.fragment == variableId) {
      setFragment((com.torrelio.abrestan.fragment.factor.FactorPreviewFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorPreviewFragment Fragment) {
    // Stores the fragment only; no flag is set and no rebind is requested.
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
