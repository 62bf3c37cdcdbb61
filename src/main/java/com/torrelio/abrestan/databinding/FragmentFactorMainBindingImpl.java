/*
 * Concrete binding for fragment_factor_main. It finds the root ConstraintLayout, the TabLayout and
 * the ViewPager in one walk of the view tree, using the id table below. The fragment variable is
 * only stored, so executeBindings clears the dirty flags without touching any view. invalidateAll
 * and hasPendingBindings share the dirty flags under this object's lock.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class FragmentFactorMainBindingImpl extends FragmentFactorMainBinding {

  /**
   * Null because the layout contains no include tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each widget's R.id to its slot in the bindings array; slot 0 is kept for the root. For
   * example, the view with R.id.vpager lands in bindings[2].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.vpager, 2);
  }
  /**
   * Holds the root ConstraintLayout, which the base class has no field for.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentFactorMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for three slots: the root plus the two widgets listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFactorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers must match sViewsWithIds: 1 is the TabLayout and 2 is the ViewPager. A
    // mismatch would give a ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings relied on; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to 0.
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
    // Returns false for any variable id other than BR.fragment.
    boolean variableSet = true;
    // 6 is the generated id of the "fragment" variable
    if (BR.fragment == variableId) {
      setFragment((com.torrelio.abrestan.fragment.unused.FactorMainFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.torrelio.abrestan.fragment.unused.FactorMainFragment Fragment) {
    // Only records the fragment; it sets no flag and requests no rebind.
    this.mFragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark this binding dirty.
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
