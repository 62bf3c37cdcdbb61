/*
 * Binds the btmsheet_sort layout and routes clicks on its three buttons to a BtmShtSort.
 * setBtmsheet stores the sheet, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the instance lock. If either bit was
 * set, it retargets one cached listener per button at the sheet and assigns the listeners to
 * btnOk, btnSortAsc and btnSortDesc. A null sheet gives all three buttons a null listener.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class BtmsheetSortBindingImpl extends BtmsheetSortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root FrameLayout and slots 1 to 3 are the three buttons, so these ids take
    // slots 4 to 7 and the array has 8 entries.
    sViewsWithIds.put(R.id.include_loading, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.parent_edt, 6);
    sViewsWithIds.put(R.id.rcl, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl1 mBtmsheetOnConfirmClickedAndroidViewViewOnClickListener;
  /**
   * Each listener object is created on the first bind with a non-null sheet and kept afterwards;
   * later binds only call setValue on it.
   */
  @Nullable
  private OnClickListenerImpl mBtmsheetOnAscClickedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mBtmsheetOnDescClickedAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public BtmsheetSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BtmsheetSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is btnOk, slot 1 is btnSortAsc and slot 2 is btnSortDesc; swapping them would connect
    // a button to the wrong handler.
    super(bindingComponent, root, 0
        , (com.torrelio.abrestan.helper.MehdiButton) bindings[3]
        , (com.torrelio.abrestan.helper.MehdiButton) bindings[1]
        , (com.torrelio.abrestan.helper.MehdiButton) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // The buttons have no entry in sViewsWithIds, so mapBindings found them by tag; their tags are
    // cleared once they are mapped.
    this.btnOk.setTag(null);
    this.btnSortAsc.setTag(null);
    this.btnSortDesc.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the first executeBindings connects the buttons even before a sheet is
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.btmsheet == variableId) {
      setBtmsheet((com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtmsheet(@Nullable com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort Btmsheet) {
    this.mBtmsheet = Btmsheet;
    synchronized(this) {
      // OR-ing keeps a 0x2 that invalidateAll may already have set.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks registered on this binding that btmsheet changed.
    notifyPropertyChanged(BR.btmsheet);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and clearing it in the same locked block means a setBtmsheet that arrives
      // during this pass sets a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort btmsheet = mBtmsheet;
    OnClickListenerImpl1 btmsheetOnConfirmClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl btmsheetOnAscClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 btmsheetOnDescClickedAndroidViewViewOnClickListener = null;

    // The mask 0x3 covers both bits. After setBtmsheet the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the listeners are rebuilt; after the constructor they are 0x2, and 0x2 & 0x3 = 2.
    if ((dirtyFlags & 0x3L) != 0) {



            // When the sheet is null, all three locals stay null and no listener object is
            // created.
            if (btmsheet != null) {
                // read btmsheet::onAscClicked
                btmsheetOnAscClickedAndroidViewViewOnClickListener = (((mBtmsheetOnAscClickedAndroidViewViewOnClickListener == null) ? (mBtmsheetOnAscClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBtmsheetOnAscClickedAndroidViewViewOnClickListener).setValue(btmsheet));
                // read btmsheet::onConfirmClicked
                btmsheetOnConfirmClickedAndroidViewViewOnClickListener = (((mBtmsheetOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mBtmsheetOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBtmsheetOnConfirmClickedAndroidViewViewOnClickListener).setValue(btmsheet));
                // read btmsheet::onDescClicked
                btmsheetOnDescClickedAndroidViewViewOnClickListener = (((mBtmsheetOnDescClickedAndroidViewViewOnClickListener == null) ? (mBtmsheetOnDescClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mBtmsheetOnDescClickedAndroidViewViewOnClickListener).setValue(btmsheet));
            }
    }

    // Uses the same mask as above, so the listeners are assigned on exactly the passes where they
    // were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any listener an earlier bind had set.
            this.btnOk.setOnClickListener(btmsheetOnConfirmClickedAndroidViewViewOnClickListener);
            this.btnSortAsc.setOnClickListener(btmsheetOnAscClickedAndroidViewViewOnClickListener);
            this.btnSortDesc.setOnClickListener(btmsheetOnDescClickedAndroidViewViewOnClickListener);
    }
  }
      // Listeners
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort value) {
            this.value = value;
            // Returns null for a null sheet, so the caller sets no listener instead of one that
            // has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the sheet that the last setValue call supplied.
            this.value.onConfirmClicked(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort value;
        public OnClickListenerImpl setValue(com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the sheet that the last setValue call supplied.
            this.value.onAscClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort value;
        public OnClickListenerImpl2 setValue(com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the sheet that the last setValue call supplied.
            this.value.onDescClicked(arg0);
        }
    }
}
