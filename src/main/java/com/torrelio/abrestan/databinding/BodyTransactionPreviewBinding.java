/*
 * Holds typed references to the views of the body_transaction_preview layout, along with the
 * TransactionPreviewFragment variable that the layout binds to. The static inflate and bind
 * methods pass that layout resource to ViewDataBinding, which builds a concrete subclass and hands
 * each view it finds to the protected constructor. Callers then read the public view fields
 * directly. The fragment variable lives in mFragment: it is written through the subclass's
 * setFragment and read back through getFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment;

public abstract class BodyTransactionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBank;

  @NonNull
  public final ConstraintLayout containerCash;

  @NonNull
  public final ConstraintLayout containerCheque;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ConstraintLayout containerPBank;

  @NonNull
  public final ConstraintLayout containerPCheque;

  @NonNull
  public final ConstraintLayout containerPDirect;

  @NonNull
  public final ConstraintLayout containerPSpend;

  /**
   * The etxt fields are typed as TextView rather than EditText, so only TextView methods are
   * reachable without a cast.
   */
  @NonNull
  public final TextView etxtAccountPNumber;

  @NonNull
  public final TextView etxtBank;

  @NonNull
  public final TextView etxtBranch;

  @NonNull
  public final TextView etxtChequeDate;

  @NonNull
  public final TextView etxtChequeNumber;

  @NonNull
  public final TextView etxtDescription;

  @NonNull
  public final TextView etxtFishNumber;

  @NonNull
  public final TextView etxtFishPNumber;

  @NonNull
  public final TextView etxtFund;

  @NonNull
  public final TextView etxtPBank;

  @NonNull
  public final TextView etxtPChequeChequeDate;

  /**
   * Guideline fields are plain references. Moving a guideline at runtime means changing its layout
   * params, not just reading the field.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guidLineIn;

  @NonNull
  public final Guideline guidLineInBank;

  @NonNull
  public final Guideline guidLineInCheque;

  @NonNull
  public final Guideline guidLineInPBank;

  @NonNull
  public final Guideline guidLineInPCheque;

  @NonNull
  public final Guideline guidLineInPDirect;

  @NonNull
  public final Guideline guidLineInPKharj;

  @NonNull
  public final TextView txtAccountPNumber;

  @NonNull
  public final TextView txtBank2;

  @NonNull
  public final TextView txtBranch;

  @NonNull
  public final TextView txtChequeDate;

  @NonNull
  public final TextView txtChequeNumber;

  @NonNull
  public final TextView txtFishNumber;

  @NonNull
  public final TextView txtFishPNumber;

  @NonNull
  public final TextView txtFund;

  @NonNull
  public final TextView txtInStock;

  @NonNull
  public final TextView txtPChequeBank;

  @NonNull
  public final TextView txtPChequeChequeDate;

  @NonNull
  public final TextView txtPChequeChequeNumber;

  @NonNull
  public final TextView txtPChequeDastehCheque;

  @NonNull
  public final TextView txtPDirectBank;

  @NonNull
  public final TextView txtPFund;

  @NonNull
  public final TextView txtPKharjCheque;

  @NonNull
  public final TextView txtPStock;

  @NonNull
  public final TextView txtStock;

  /**
   * view4 and the viewPCheque and viewPSpend fields are typed as View, so text calls need a cast.
   * The other view-prefixed fields are TextView and can be used directly.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final TextView viewBank;

  @NonNull
  public final View viewPChequeBank;

  @NonNull
  public final View viewPChequeChequeBook;

  @NonNull
  public final View viewPChequeChequeNumber;

  @NonNull
  public final TextView viewPDirectBank;

  @NonNull
  public final TextView viewPFund;

  @NonNull
  public final View viewPSpendCheque;

  @Bindable
  protected TransactionPreviewFragment mFragment;

  /**
   * The first three arguments go to ViewDataBinding's constructor, and every later argument is
   * stored unchanged in the field of the same name. Many parameters share the TextView type.
   * Swapping two of them at the call site would still compile, but it would silently point fields
   * at the wrong views.
   */
  protected BodyTransactionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerBank, ConstraintLayout containerCash, ConstraintLayout containerCheque,
      ConstraintLayout containerMain, ConstraintLayout containerPBank, ConstraintLayout containerPCheque,
      ConstraintLayout containerPDirect, ConstraintLayout containerPSpend, TextView etxtAccountPNumber,
      TextView etxtBank, TextView etxtBranch, TextView etxtChequeDate, TextView etxtChequeNumber,
      TextView etxtDescription, TextView etxtFishNumber, TextView etxtFishPNumber, TextView etxtFund,
      TextView etxtPBank, TextView etxtPChequeChequeDate, Guideline guidLine, Guideline guidLineIn,
      Guideline guidLineInBank, Guideline guidLineInCheque, Guideline guidLineInPBank,
      Guideline guidLineInPCheque, Guideline guidLineInPDirect, Guideline guidLineInPKharj,
      TextView txtAccountPNumber, TextView txtBank2, TextView txtBranch, TextView txtChequeDate,
      TextView txtChequeNumber, TextView txtFishNumber, TextView txtFishPNumber, TextView txtFund,
      TextView txtInStock, TextView txtPChequeBank, TextView txtPChequeChequeDate,
      TextView txtPChequeChequeNumber, TextView txtPChequeDastehCheque, TextView txtPDirectBank,
      TextView txtPFund, TextView txtPKharjCheque, TextView txtPStock, TextView txtStock, View view4,
      TextView viewBank, View viewPChequeBank, View viewPChequeChequeBook, View viewPChequeChequeNumber,
      TextView viewPDirectBank, TextView viewPFund, View viewPSpendCheque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBank = containerBank;
    this.containerCash = containerCash;
    this.containerCheque = containerCheque;
    this.containerMain = containerMain;
    this.containerPBank = containerPBank;
    this.containerPCheque = containerPCheque;
    this.containerPDirect = containerPDirect;
    this.containerPSpend = containerPSpend;
    this.etxtAccountPNumber = etxtAccountPNumber;
    this.etxtBank = etxtBank;
    this.etxtBranch = etxtBranch;
    this.etxtChequeDate = etxtChequeDate;
    this.etxtChequeNumber = etxtChequeNumber;
    this.etxtDescription = etxtDescription;
    this.etxtFishNumber = etxtFishNumber;
    this.etxtFishPNumber = etxtFishPNumber;
    this.etxtFund = etxtFund;
    this.etxtPBank = etxtPBank;
    this.etxtPChequeChequeDate = etxtPChequeChequeDate;
    this.guidLine = guidLine;
    this.guidLineIn = guidLineIn;
    this.guidLineInBank = guidLineInBank;
    this.guidLineInCheque = guidLineInCheque;
    this.guidLineInPBank = guidLineInPBank;
    this.guidLineInPCheque = guidLineInPCheque;
    this.guidLineInPDirect = guidLineInPDirect;
    this.guidLineInPKharj = guidLineInPKharj;
    this.txtAccountPNumber = txtAccountPNumber;
    this.txtBank2 = txtBank2;
    this.txtBranch = txtBranch;
    this.txtChequeDate = txtChequeDate;
    this.txtChequeNumber = txtChequeNumber;
    this.txtFishNumber = txtFishNumber;
    this.txtFishPNumber = txtFishPNumber;
    this.txtFund = txtFund;
    this.txtInStock = txtInStock;
    this.txtPChequeBank = txtPChequeBank;
    this.txtPChequeChequeDate = txtPChequeChequeDate;
    this.txtPChequeChequeNumber = txtPChequeChequeNumber;
    this.txtPChequeDastehCheque = txtPChequeDastehCheque;
    this.txtPDirectBank = txtPDirectBank;
    this.txtPFund = txtPFund;
    this.txtPKharjCheque = txtPKharjCheque;
    this.txtPStock = txtPStock;
    this.txtStock = txtStock;
    this.view4 = view4;
    this.viewBank = viewBank;
    this.viewPChequeBank = viewPChequeBank;
    this.viewPChequeChequeBook = viewPChequeChequeBook;
    this.viewPChequeChequeNumber = viewPChequeChequeNumber;
    this.viewPDirectBank = viewPDirectBank;
    this.viewPFund = viewPFund;
    this.viewPSpendCheque = viewPSpendCheque;
  }

  /**
   * getFragment reads mFragment. An implementation must therefore store its argument in that field
   * for getFragment to return it.
   */
  public abstract void setFragment(@Nullable TransactionPreviewFragment fragment);

  @Nullable
  public TransactionPreviewFragment getFragment() {
    // Returns whatever was last stored in mFragment, which is null until a value is set.
    return mFragment;
  }

  @NonNull
  public static BodyTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyTransactionPreviewBinding>inflateInternal(inflater, R.layout.body_transaction_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BodyTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false, so the
    // result is always detached.
    return ViewDataBinding.<BodyTransactionPreviewBinding>inflateInternal(inflater, R.layout.body_transaction_preview, null, false, component);
  }

  @NonNull
  public static BodyTransactionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTransactionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result. The cast
    // relies on the view having been inflated from body_transaction_preview.
    return (BodyTransactionPreviewBinding)bind(component, view, R.layout.body_transaction_preview);
  }
}
