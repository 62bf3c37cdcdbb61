/*
 * Fills the transaction preview header from the fragment's transaction LiveData, tracking pending
 * changes as bits in mDirtyFlags and rewriting four views on the next rebind. Only the LiveData is
 * observed, through slot 0; the TransactionModel it holds is read but not registered, so edits
 * inside that model show only after the LiveData emits again or another bit is set. setFragment
 * and invalidateAll set bits and request a rebind, and executeBindings consumes them.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;

public class HeaderTransactionPreviewBindingImpl extends HeaderTransactionPreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 8 are views with ids but no bound expression; they reach the base constructor and
    // are not written here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_customer_name, 5);
    sViewsWithIds.put(R.id.txt_price, 6);
    sViewsWithIds.put(R.id.txt_status_base, 7);
    sViewsWithIds.put(R.id.txt_property_visitor, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 LiveData changed, 0x2 fragment set, 0x4 full invalidate; it starts as all ones until
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HeaderTransactionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 9 views: slot 0 the root, 1 to 4 the bound text views, 5 to 8 the
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HeaderTransactionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed-object slot, used for the LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtFactorNumber.setTag(null);
    this.txtStatus.setTag(null);
    this.txtType.setTag(null);
    this.txtVisitor.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with no fragment yet, every bound view is set from null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 6 is the variable id of "fragment"
    if (BR.fragment == variableId) {
      setFragment((com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment Fragment) {
    // The field is written before the bit, so the rebind that follows sees the new fragment.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentTransactionLiveData((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentTransactionLiveData(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> FragmentTransactionLiveData, int fieldId) {
    // Only a whole-object notification, field id 0, marks the LiveData dirty; other field ids
    // return false.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under one lock means a change arriving mid-pass sets new bits and
      // causes another pass.
      mDirtyFlags = 0;
    }
    java.lang.String transactionAmount = null;
    java.lang.String factorId = null;
    java.lang.String transactionDateToPersian = null;
    java.lang.String transactionDate = null;
    java.lang.String transactionTypeName = null;
    com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment fragment = mFragment;
    java.lang.String amountToPersian = null;
    com.torrelio.abrestan.model.TransactionModel transactionModel = null;
    java.lang.String factorIdToPersian = null;
    androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> transactionLiveData = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (fragment != null) {
          // read fragment.transactionLiveData
          transactionLiveData = fragment.getTransactionLiveData();
        }
        // Follows whichever LiveData the fragment returns now, so a swapped LiveData replaces the
        // old one; with no fragment, null is registered.
        updateLiveDataRegistration(0, transactionLiveData);

        if (transactionLiveData != null) {
          // read fragment.transactionLiveData.getValue()
          transactionModel = transactionLiveData.getValue();
        }

        // With no model every value stays null, and thousandsSeparator and toPersian receive null;
        // the views are set from whatever they return.
        if (transactionModel != null) {
          // read fragment.transactionLiveData.getValue().transactionTypeName
          transactionTypeName = transactionModel.getTransactionTypeName();
          // read fragment.transactionLiveData.getValue().factorNumber
          factorId = transactionModel.getFactorNumber();
          // read fragment.transactionLiveData.getValue().receiptDate
          transactionDate = transactionModel.getReceiptDate();
          // read fragment.transactionLiveData.getValue().amount
          transactionAmount = transactionModel.getAmount();
        }

        // read NumbersHelper.toPersian(factorId)
        factorIdToPersian = NumbersHelper.toPersian(factorId);
        // read NumbersHelper.toPersian(transactionDate)
        transactionDateToPersian = NumbersHelper.toPersian(transactionDate);
        // read NumbersHelper.thousandsSeparator(transactionAmount)
        transactionAmount = NumbersHelper.thousandsSeparator(transactionAmount);
        // read NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(transactionAmount))
        amountToPersian = NumbersHelper.toPersian(transactionAmount);
    }
    // The amount passes through thousandsSeparator and then toPersian and lands in txtStatus, the
    // converted receipt date lands in txtVisitor, and txtType gets the type name unconverted.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFactorNumber, factorIdToPersian);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, amountToPersian);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, transactionTypeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVisitor, transactionDateToPersian);
    }
  }
}
