/*
 * Declares typed handles for the views of the transaction detail layout, plus the static entry
 * points that inflate that layout or bind an existing view tree. Every public final field is
 * filled once by the protected constructor from views that a subclass has located, so the
 * references never change after construction. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_transaction_detail, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setFragment is abstract and left to a subclass, while
 * getFragment returns the mFragment field that the subclass writes.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
    /**
     * Typed as the custom button class, so callers can use its own methods without a cast.
     */
    @NonNull
    public final MehdiButton btnConfirm;
    /**
     * The container fields are ConstraintLayouts, so callers can change their visibility or
     * constraints directly.
     */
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
     * Typed only as View, so just the base View methods are available on it without a cast.
     */
    @NonNull
    public final View divFirst;
    /**
     * The etxt fields are mostly GoodEditText, but etxtChequeDate, etxtDate, etxtPChequeChequeDate
     * and etxtType are TextView and etxtFund is a plain View; the type decides what can be called,
     * whatever the prefix.
     */
    @NonNull
    public final GoodEditText etxtAccountPNumber;
    @NonNull
    public final GoodEditText etxtAmount;
    @NonNull
    public final GoodEditText etxtBank;
    @NonNull
    public final GoodEditText etxtBranch;
    @NonNull
    public final TextView etxtChequeDate;
    @NonNull
    public final GoodEditText etxtChequeNumber;
    @NonNull
    public final TextView etxtDate;
    @NonNull
    public final GoodEditText etxtDescription;
    @NonNull
    public final GoodEditText etxtFishNumber;
    @NonNull
    public final GoodEditText etxtFishPNumber;
    /**
     * Declared as View despite its prefix, so text methods need a cast to the actual runtime
     * class.
     */
    @NonNull
    public final View etxtFund;
    @NonNull
    public final GoodEditText etxtPBank;
    @NonNull
    public final TextView etxtPChequeChequeDate;
    @NonNull
    public final TextView etxtType;
    /**
     * The Guideline fields expose layout guides whose position can be read or moved from code.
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
    /**
     * Both include fields are plain Views, so any child of the included layouts must be looked up
     * through the view itself.
     */
    @NonNull
    public final View includeEmptyView;
    @NonNull
    public final View includeLoading;
    @NonNull
    public final LinearLayout layoutAmount;
    /**
     * Holds the ConstraintLayout passed as the root argument; it is separate from _root, which the
     * superclass keeps and returns from getRoot, and the two need not be the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The only switch on this screen, typed as SwitchMaterial so that its checked state can be
     * read directly.
     */
    @NonNull
    public final SwitchMaterial switchAmount;
    /**
     * Exposed as a plain View, so toolbar-specific calls need a cast.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView txtAccountPNumber;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtBank2;
    @NonNull
    public final TextView txtBranch;
    @NonNull
    public final TextView txtChequeDate;
    @NonNull
    public final TextView txtChequeNumber;
    @NonNull
    public final TextView txtFactorCode;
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
    @NonNull
    public final TextView txtType;
    /**
     * The view fields from here down are typed as bare View, so only base View methods apply to
     * them without a cast.
     */
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View viewBank;
    @NonNull
    public final View viewFullReceipt;
    @NonNull
    public final View viewPChequeBank;
    @NonNull
    public final View viewPChequeChequeBook;
    @NonNull
    public final View viewPChequeChequeNumber;
    @NonNull
    public final View viewPDirectBank;
    @NonNull
    public final View viewPFund;
    @NonNull
    public final View viewPSpendCheque;
    @Bindable
    protected TransactionDetailFragment mFragment;

    /**
     * Arguments must come in exactly this order, because the subclass passes views by position; a
     * swapped pair of the same type would compile and silently mix up the fields.
     */
    protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MehdiButton btnConfirm, ConstraintLayout containerBank, ConstraintLayout containerCash,
        ConstraintLayout containerCheque, ConstraintLayout containerMain,
        ConstraintLayout containerPBank, ConstraintLayout containerPCheque,
        ConstraintLayout containerPDirect, ConstraintLayout containerPSpend, View divFirst,
        GoodEditText etxtAccountPNumber, GoodEditText etxtAmount, GoodEditText etxtBank,
        GoodEditText etxtBranch, TextView etxtChequeDate, GoodEditText etxtChequeNumber,
        TextView etxtDate, GoodEditText etxtDescription, GoodEditText etxtFishNumber,
        GoodEditText etxtFishPNumber, View etxtFund, GoodEditText etxtPBank,
        TextView etxtPChequeChequeDate, TextView etxtType, Guideline guidLine,
        Guideline guidLineIn, Guideline guidLineInBank, Guideline guidLineInCheque,
        Guideline guidLineInPBank, Guideline guidLineInPCheque, Guideline guidLineInPDirect,
        Guideline guidLineInPKharj, View includeEmptyView, View includeLoading,
        LinearLayout layoutAmount, ConstraintLayout root, ScrollView scrollView,
        SwitchMaterial switchAmount, View toolbar, TextView txtAccountPNumber,
        TextView txtAmount, TextView txtBank2, TextView txtBranch, TextView txtChequeDate,
        TextView txtChequeNumber, TextView txtFactorCode, TextView txtFishNumber,
        TextView txtFishPNumber, TextView txtFund, TextView txtInStock, TextView txtPChequeBank,
        TextView txtPChequeChequeDate, TextView txtPChequeChequeNumber,
        TextView txtPChequeDastehCheque, TextView txtPDirectBank, TextView txtPFund,
        TextView txtPKharjCheque, TextView txtPStock, TextView txtStock, TextView txtType,
        View view3, View view4, View viewBank, View viewFullReceipt, View viewPChequeBank,
        View viewPChequeChequeBook, View viewPChequeChequeNumber, View viewPDirectBank,
        View viewPFund, View viewPSpendCheque) {
        // _localFieldCount tells the superclass how many observable fields to track; the view
        // arguments are then stored as given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.containerBank = containerBank;
        this.containerCash = containerCash;
        this.containerCheque = containerCheque;
        this.containerMain = containerMain;
        this.containerPBank = containerPBank;
        this.containerPCheque = containerPCheque;
        this.containerPDirect = containerPDirect;
        this.containerPSpend = containerPSpend;
        this.divFirst = divFirst;
        this.etxtAccountPNumber = etxtAccountPNumber;
        this.etxtAmount = etxtAmount;
        this.etxtBank = etxtBank;
        this.etxtBranch = etxtBranch;
        this.etxtChequeDate = etxtChequeDate;
        this.etxtChequeNumber = etxtChequeNumber;
        this.etxtDate = etxtDate;
        this.etxtDescription = etxtDescription;
        this.etxtFishNumber = etxtFishNumber;
        this.etxtFishPNumber = etxtFishPNumber;
        this.etxtFund = etxtFund;
        this.etxtPBank = etxtPBank;
        this.etxtPChequeChequeDate = etxtPChequeChequeDate;
        this.etxtType = etxtType;
        this.guidLine = guidLine;
        this.guidLineIn = guidLineIn;
        this.guidLineInBank = guidLineInBank;
        this.guidLineInCheque = guidLineInCheque;
        this.guidLineInPBank = guidLineInPBank;
        this.guidLineInPCheque = guidLineInPCheque;
        this.guidLineInPDirect = guidLineInPDirect;
        this.guidLineInPKharj = guidLineInPKharj;
        this.includeEmptyView = includeEmptyView;
        this.includeLoading = includeLoading;
        this.layoutAmount = layoutAmount;
        this.root = root;
        this.scrollView = scrollView;
        this.switchAmount = switchAmount;
        this.toolbar = toolbar;
        this.txtAccountPNumber = txtAccountPNumber;
        this.txtAmount = txtAmount;
        this.txtBank2 = txtBank2;
        this.txtBranch = txtBranch;
        this.txtChequeDate = txtChequeDate;
        this.txtChequeNumber = txtChequeNumber;
        this.txtFactorCode = txtFactorCode;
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
        this.txtType = txtType;
        this.view3 = view3;
        this.view4 = view4;
        this.viewBank = viewBank;
        this.viewFullReceipt = viewFullReceipt;
        this.viewPChequeBank = viewPChequeBank;
        this.viewPChequeChequeBook = viewPChequeChequeBook;
        this.viewPChequeChequeNumber = viewPChequeChequeNumber;
        this.viewPDirectBank = viewPDirectBank;
        this.viewPFund = viewPFund;
        this.viewPSpendCheque = viewPSpendCheque;
    }

    /**
     * The subclass decides how a new fragment is stored and when the views are rebound.
     */
    public abstract void setFragment(@Nullable TransactionDetailFragment fragment);

    @Nullable
    public TransactionDetailFragment getFragment() {
        // Returns whatever the subclass last stored, or null before any setFragment call.
        return mFragment;
    }

    @NonNull
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so both overloads produce the same
        // binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_transaction_detail under root and attaches it only when attachToRoot
        // is true; the component argument is typed as Object and passed straight through.
        return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then follows the parentless path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attach false, the returned root has no parent layout params, and the
        // caller must add it to a container itself.
        return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, null, false, component);
    }

    public static FragmentTransactionDetailBinding bind(@NonNull View view) {
        // For a view tree that is already inflated; the default component is supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransactionDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_transaction_detail layout, since that layout id
        // is what the lookup checks; the cast assumes the result is this binding type.
        return (FragmentTransactionDetailBinding)bind(component, view, R.layout.fragment_transaction_detail);
    }
}
