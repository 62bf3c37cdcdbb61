/*
 * Binds the btmsheet_single_select layout. The constructor maps the view tree into a five-slot
 * array, passes the id-addressed views to the base class and keeps the two container views itself.
 * mDirtyFlags records pending work and is read and written only under the instance lock.
 * invalidateAll marks it and requests a rebind. executeBindings only clears the flags and sets no
 * view values.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class BtmsheetSingleSelectBindingImpl extends BtmsheetSingleSelectBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 hold the root ConstraintLayout and the FrameLayout, so the id-addressed views
    // take slots 2 to 4 and the array needs 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_loading, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.rcl, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Container view kept from slot 1 of the bindings array.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, and any
   * non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public BtmsheetSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 5 must cover the highest index used in sViewsWithIds, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BtmsheetSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is cast to ConstraintLayout and slot 1 to FrameLayout; these casts depend on the
    // layout's view order.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than OR-ing it in, so hasPendingBindings returns true until
        // executeBindings clears it.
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
    // Only the btmsheet id is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (BR.btmsheet == variableId) {
      setBtmsheet((com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtmsheet(@Nullable com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect Btmsheet) {
    // Stores the reference for getBtmsheet; mDirtyFlags is not touched.
    this.mBtmsheet = Btmsheet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given a local field count of 0, so there is no observed field to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Once this runs, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
