/*
 * Wires the transaction preview layout to three nested bindings and keeps them in step with it.
 * The static tables tell mapBindings which slots hold the included toolbar, header and body
 * layouts. The constructor registers each one as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the three. A change
 * reported by a nested binding sets that binding's own dirty bit through onFieldChange.
 * setFragment only stores the reference, so the fragment itself never triggers a rebind.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class FragmentTransactionPreviewBindingImpl extends FragmentTransactionPreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized 8 to match the length of the bindings array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // Includes found under the view in slot 1 fill slots 5 and 6; they are matched by include tag
    // name and inflated from the given layouts in the same order.
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_transaction_preview", "header_transaction_preview"},
            new int[] {5, 6},
            new int[] {com.torrelio.abrestan.R.layout.view_toolbar_transaction_preview,
                com.torrelio.abrestan.R.layout.header_transaction_preview});
    // Likewise, the body include under slot 2 fills slot 7.
    sIncludes.setIncludes(2, 
            new String[] {"body_transaction_preview"},
            new int[] {7},
            new int[] {com.torrelio.abrestan.R.layout.body_transaction_preview});
    sViewsWithIds = new android.util.SparseIntArray();
    // These two includes have ids but no binding, so they map to plain Views in slots 3 and 4.
    sViewsWithIds.put(R.id.include_loading, 3);
    sViewsWithIds.put(R.id.include_empty_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ScrollView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentTransactionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, the LinearLayout at 1, the ScrollView at 2, the two plain views
    // at 3 and 4, and the nested bindings at 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTransactionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are reserved, matching the three cases that onFieldChange handles.
    super(bindingComponent, root, 3
        , (com.torrelio.abrestan.databinding.BodyTransactionPreviewBinding) bindings[7]
        , (com.torrelio.abrestan.databinding.HeaderTransactionPreviewBinding) bindings[6]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (com.torrelio.abrestan.databinding.ViewToolbarTransactionPreviewBinding) bindings[5]
        );
    // Attaches the nested binding to this one as its container.
    setContainedBinding(this.bodyTransactionPreview);
    setContainedBinding(this.headerReceiptPreview);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.root.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set here; the nested bindings are invalidated directly rather than
        // through bits 0x1 to 0x4.
        mDirtyFlags = 0x10L;
    }
    // The order toolbar, header, body is the same one used in hasPendingBindings and
    // executeBindings.
    toolbar.invalidateAll();
    headerReceiptPreview.invalidateAll();
    bodyTransactionPreview.invalidateAll();
    requestRebind();
  }

  /**
   * Checks this binding's own flags first, then each nested binding; pending work anywhere returns
   * true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (headerReceiptPreview.hasPendingBindings()) {
        return true;
    }
    if (bodyTransactionPreview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the fragment without setting bit 0x8 or notifying, so assigning it does not trigger a
   * rebind.
   */
  @Override
  public void setFragment(@Nullable com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment Fragment) {
    this.mFragment = Fragment;
  }

  /**
   * Forwards the owner so that the nested bindings share this binding's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    headerReceiptPreview.setLifecycleOwner(lifecycleOwner);
    bodyTransactionPreview.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field ids 0, 1 and 2 map to the toolbar, header and body; any other id is ignored and
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.torrelio.abrestan.databinding.ViewToolbarTransactionPreviewBinding) object, fieldId);
      case 1 :
        return onChangeHeaderReceiptPreview((com.torrelio.abrestan.databinding.HeaderTransactionPreviewBinding) object, fieldId);
      case 2 :
        return onChangeBodyTransactionPreview((com.torrelio.abrestan.databinding.BodyTransactionPreviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.torrelio.abrestan.databinding.ViewToolbarTransactionPreviewBinding Toolbar, int fieldId) {
    // Only a change to all properties (BR._all) sets the toolbar bit 0x1 and returns true; other
    // field ids return false and leave the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderReceiptPreview(com.torrelio.abrestan.databinding.HeaderTransactionPreviewBinding HeaderReceiptPreview, int fieldId) {
    // Same rule as for the toolbar, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBodyTransactionPreview(com.torrelio.abrestan.databinding.BodyTransactionPreviewBinding BodyTransactionPreview, int fieldId) {
    // Same rule, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears every bit without reading it, because this layout binds no expressions of its own; its
   * only work is to run the nested bindings in the fixed order. Example: a header change sets 0x2,
   * and the next pass clears it but still calls executeBindingsOn on all three.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(headerReceiptPreview);
    executeBindingsOn(bodyTransactionPreview);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): headerReceiptPreview
      flag 2 (0x4L): bodyTransactionPreview
      flag 3 (0x8L): fragment
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
