/*
 * Concrete binding for fragment_factor_preview. One tree walk fills twelve slots: views found by
 * id, and three nested bindings created from include tags. The constructor links those nested
 * bindings to this one, clears the bound tags and invalidates everything. From then on,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the header, toolbar and body bindings. A whole-binding change in any child sets its own bit in
 * mDirtyFlags.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class FragmentFactorPreviewBindingImpl extends FragmentFactorPreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve slots, matching the size that mapBindings is given in the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    // The include under slot 1, the collapsing toolbar, inflates header_factor_preview into slot
    // 7, which the constructor reads as includeHeaderFactorPreview.
    sIncludes.setIncludes(1, 
            new String[] {"header_factor_preview"},
            new int[] {7},
            new int[] {com.torrelio.abrestan.R.layout.header_factor_preview});
    // The include under slot 2, a FrameLayout, inflates view_toolbar_factor_preview into slot 8,
    // which becomes the toolbar field.
    sIncludes.setIncludes(2, 
            new String[] {"view_toolbar_factor_preview"},
            new int[] {8},
            new int[] {com.torrelio.abrestan.R.layout.view_toolbar_factor_preview});
    // The include under slot 3, a NestedScrollView, inflates body_factor_preview into slot 9,
    // which becomes bodyFactorPreview.
    sIncludes.setIncludes(3, 
            new String[] {"body_factor_preview"},
            new int[] {9},
            new int[] {com.torrelio.abrestan.R.layout.body_factor_preview});
    // Maps ids to the slots the constructor casts. For example, R.id.appbar lands in bindings[10]
    // and R.id.view_locker in bindings[11].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.menu_more, 4);
    sViewsWithIds.put(R.id.include_loading, 5);
    sViewsWithIds.put(R.id.include_empty_view, 6);
    sViewsWithIds.put(R.id.appbar, 10);
    sViewsWithIds.put(R.id.view_locker, 11);
  }
  /**
   * Kept because they are the parents of the toolbar and body includes, so their tags must be
   * cleared even though the base class exposes no field for them.
   */
  private final android.widget.FrameLayout mboundView2;
  private final androidx.core.widget.NestedScrollView mboundView3;

  public FragmentFactorPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentFactorPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices must agree with the tables above; index 0 is the root CoordinatorLayout.
    // The local field count 3 covers the ids 0 to 2 that onFieldChange handles.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (com.torrelio.abrestan.databinding.BodyFactorPreviewBinding) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (android.view.View) bindings[6]
        , (com.torrelio.abrestan.databinding.HeaderFactorPreviewBinding) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.torrelio.abrestan.databinding.ViewToolbarFactorPreviewBinding) bindings[8]
        , (android.view.View) bindings[11]
        );
    // Links each nested binding to this one, so the child is rebound as part of this binding's
    // executeBindings.
    setContainedBinding(this.bodyFactorPreview);
    this.collapsingToolbar.setTag(null);
    setContainedBinding(this.includeHeaderFactorPreview);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
    this.mboundView3.setTag(null);
    // Clearing the tags of bound views, then calling setRootTag, leaves the binding reachable only
    // through the root.
    this.root.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a bit outside 0x1, 0x2 and 0x4, the bits for child changes, so the binding counts
        // as dirty without claiming any child changed.
        mDirtyFlags = 0x10L;
    }
    // Children are invalidated before this binding requests its rebind, so their pending work is
    // already flagged when executeBindings reaches them.
    includeHeaderFactorPreview.invalidateAll();
    toolbar.invalidateAll();
    bodyFactorPreview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending if any child has pending work, even when this binding's own flags are zero.
    if (includeHeaderFactorPreview.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (bodyFactorPreview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    this.mFragment = Fragment;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same owner, so LiveData expressions inside the children stay
    // tied to this fragment's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeHeaderFactorPreview.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    bodyFactorPreview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to children: 0 is the header, 1 the toolbar and 2 the body. Any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHeaderFactorPreview((com.torrelio.abrestan.databinding.HeaderFactorPreviewBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((com.torrelio.abrestan.databinding.ViewToolbarFactorPreviewBinding) object, fieldId);
      case 2 :
        return onChangeBodyFactorPreview((com.torrelio.abrestan.databinding.BodyFactorPreviewBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeIncludeHeaderFactorPreview(com.torrelio.abrestan.databinding.HeaderFactorPreviewBinding IncludeHeaderFactorPreview, int fieldId) {
    // Only a whole-binding notification sets the bit and returns true; a change to a single
    // property returns false and leaves the flags alone. For example, header BR._all turns flags 0
    // into 0x1, so hasPendingBindings reports true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.torrelio.abrestan.databinding.ViewToolbarFactorPreviewBinding Toolbar, int fieldId) {
    // Same rule for the toolbar, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBodyFactorPreview(com.torrelio.abrestan.databinding.BodyFactorPreviewBinding BodyFactorPreview, int fieldId) {
    // Same rule for the body, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so any change raised during a child's
        // execution sets a bit again instead of being lost.
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in the same order used by invalidateAll and
    // hasPendingBindings.
    executeBindingsOn(includeHeaderFactorPreview);
    executeBindingsOn(toolbar);
    executeBindingsOn(bodyFactorPreview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
