/*
 * Keeps the transaction preview views and the TransactionModel held in the fragment's LiveData in
 * step, in both directions. setFragment and LiveData updates only set dirty bits under a lock and
 * request a rebind. executeBindings later takes those bits, reads every model field in one pass
 * and pushes the values into the text views. On a full rebind it also attaches text watchers that
 * write user edits back into the current model object. The two date values are shown after
 * NumbersHelper.toPersian and are never written back.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.TransactionModel;

/**
 * Binds exactly one variable, the fragment, and observes one local field, the fragment's
 * transaction LiveData, which is registered under local id 0.
 */
public class BodyTransactionPreviewBindingImpl extends BodyTransactionPreviewBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the 53-entry bindings array that mapBindings fills. Only
     * slots 17 to 52 come from this table, and the constructor reads slots 0 to 52. Adding a view
     * means adding a new slot here and a matching cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: view_p_cheque_bank lands in bindings[17], which the constructor passes to the
        // superclass as a plain View.
        sViewsWithIds.put(R.id.view_p_cheque_bank, 17);
        sViewsWithIds.put(R.id.view_p_cheque_cheque_book, 18);
        sViewsWithIds.put(R.id.view_p_cheque_cheque_number, 19);
        sViewsWithIds.put(R.id.view_p_spend_cheque, 20);
        sViewsWithIds.put(R.id.txt_in_stock, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.container_cash, 23);
        sViewsWithIds.put(R.id.guid_line_in, 24);
        sViewsWithIds.put(R.id.txt_fund, 25);
        sViewsWithIds.put(R.id.container_bank, 26);
        sViewsWithIds.put(R.id.guid_line_in_bank, 27);
        sViewsWithIds.put(R.id.txt_fish_number, 28);
        sViewsWithIds.put(R.id.txt_stock, 29);
        sViewsWithIds.put(R.id.container_cheque, 30);
        sViewsWithIds.put(R.id.guid_line_in_cheque, 31);
        sViewsWithIds.put(R.id.txt_cheque_number, 32);
        sViewsWithIds.put(R.id.txt_cheque_date, 33);
        sViewsWithIds.put(R.id.txt_bank2, 34);
        sViewsWithIds.put(R.id.txt_branch, 35);
        sViewsWithIds.put(R.id.container_p_bank, 36);
        sViewsWithIds.put(R.id.guid_line_in_p_bank, 37);
        sViewsWithIds.put(R.id.txt_fish_p_number, 38);
        sViewsWithIds.put(R.id.txt_p_stock, 39);
        sViewsWithIds.put(R.id.txt_account_p_number, 40);
        sViewsWithIds.put(R.id.txt_p_fund, 41);
        sViewsWithIds.put(R.id.guid_line_in_p_cheque, 42);
        sViewsWithIds.put(R.id.txt_p_cheque_bank, 43);
        sViewsWithIds.put(R.id.txt_p_cheque_dasteh_cheque, 44);
        sViewsWithIds.put(R.id.txt_p_cheque_cheque_number, 45);
        sViewsWithIds.put(R.id.txt_p_cheque_cheque_date, 46);
        sViewsWithIds.put(R.id.container_p_direct, 47);
        sViewsWithIds.put(R.id.guid_line_in_p_direct, 48);
        sViewsWithIds.put(R.id.txt_p_direct_bank, 49);
        sViewsWithIds.put(R.id.guid_line_in_p_kharj, 50);
        sViewsWithIds.put(R.id.txt_p_kharj_cheque, 51);
        // guid_line takes the highest slot, 52, which is why mapBindings is asked for 53 entries.
        sViewsWithIds.put(R.id.guid_line, 52);
    }
    // listeners
    private InverseBindingListener etxtAccountPNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text, then walks fragment, LiveData and model, stopping
            // silently if any link is null, and stores the text as the deposit-slip bank id. The
            // model is changed in place without setValue, so LiveData observers are not told about
            // the edit. mFragment is read at call time, so the listener follows whichever fragment
            // was set last.
            String textString = TextViewBindingAdapter.getTextString(etxtAccountPNumber);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setDepositSlipsBankId(textString);
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as above; the text becomes the receipt cheque bank.
     */
    private InverseBindingListener etxtBankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtBank);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setReceiptCheckBank(textString);
                    }
                }
            }
        }
    };
    /**
     * Same walk; the text becomes the receipt cheque branch.
     */
    private InverseBindingListener etxtBranchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtBranch);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setReceiptCheckBranch(textString);
                    }
                }
            }
        }
    };
    /**
     * Same walk; the text becomes the receipt cheque number.
     */
    private InverseBindingListener etxtChequeNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtChequeNumber);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setReceiptCheckCheckNumber(textString);
                    }
                }
            }
        }
    };
    /**
     * Same walk; the text becomes the receipt description.
     */
    private InverseBindingListener etxtDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtDescription);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setReceiptDescription(textString);
                    }
                }
            }
        }
    };
    /**
     * This view and etxtFishPNumber both write and both display the deposit-slip reference number.
     * Whichever was edited last decides the stored value, and the other view shows it only after
     * the next rebind.
     */
    private InverseBindingListener etxtFishNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtFishNumber);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setDepositSlipsRefNumber(textString);
                    }
                }
            }
        }
    };
    /**
     * Second writer of the deposit-slip reference number, shared with etxtFishNumber above.
     */
    private InverseBindingListener etxtFishPNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtFishPNumber);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setDepositSlipsRefNumber(textString);
                    }
                }
            }
        }
    };
    /**
     * Same walk; the text becomes the cash fund name.
     */
    private InverseBindingListener etxtFundandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtFund);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setCashFundsName(textString);
                    }
                }
            }
        }
    };
    /**
     * Writes the deposit-slip bank, a separate model field from the deposit-slip bank name that
     * viewBank writes below.
     */
    private InverseBindingListener etxtPBankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etxtPBank);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setDepositSlipsBank(textString);
                    }
                }
            }
        }
    };
    /**
     * viewBank gets a write-back listener like the edit fields, and its text becomes the
     * deposit-slip bank name.
     */
    private InverseBindingListener viewBankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(viewBank);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setDepositSlipsBankName(textString);
                    }
                }
            }
        }
    };
    /**
     * Same walk; the text becomes the deposit-slip funds list name.
     */
    private InverseBindingListener viewPFundandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(viewPFund);
            TransactionPreviewFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<TransactionModel> transactionLiveData = fragment.getTransactionLiveData();
                if (transactionLiveData != null) {
                    TransactionModel value = transactionLiveData.getValue();
                    if (value != null) {
                        value.setDepositSlipsFundsListName(textString);
                    }
                }
            }
        }
    };
    // dirty bits: 0x1 live data changed, 0x2 fragment set, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 53-slot array from the root using sViewsWithIds, and the private
     * constructor below receives that array.
     */
    public BodyTransactionPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private BodyTransactionPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the LiveData that executeBindings registers
        // at id 0. The casts must match the layout: bindings[26] is container_bank and must be a
        // ConstraintLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[16], (TextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[14], (Guideline) bindings[52],
                (Guideline) bindings[24], (Guideline) bindings[27], (Guideline) bindings[31], (Guideline) bindings[37], (Guideline) bindings[42],
                (Guideline) bindings[48], (Guideline) bindings[50], (TextView) bindings[40], (TextView) bindings[34], (TextView) bindings[35],
                (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[28], (TextView) bindings[38], (TextView) bindings[25],
                (TextView) bindings[21], (TextView) bindings[43], (TextView) bindings[46], (TextView) bindings[45], (TextView) bindings[44],
                (TextView) bindings[49], (TextView) bindings[41], (TextView) bindings[51], (TextView) bindings[39], (TextView) bindings[29],
                (View) bindings[22], (TextView) bindings[4], (View) bindings[17], (View) bindings[18], (View) bindings[19], (TextView) bindings[15],
                (TextView) bindings[12], (View) bindings[20]);
        // Resets these views' tags to null once they have been placed in the bindings array, so
        // the markers used to find them are not left on the views.
        containerMain.setTag(null);
        containerPCheque.setTag(null);
        containerPSpend.setTag(null);
        etxtAccountPNumber.setTag(null);
        etxtBank.setTag(null);
        etxtBranch.setTag(null);
        etxtChequeDate.setTag(null);
        etxtChequeNumber.setTag(null);
        etxtDescription.setTag(null);
        etxtFishNumber.setTag(null);
        etxtFishPNumber.setTag(null);
        etxtFund.setTag(null);
        etxtPBank.setTag(null);
        etxtPChequeChequeDate.setTag(null);
        viewBank.setTag(null);
        viewPDirectBank.setTag(null);
        viewPFund.setTag(null);
        // Ties the binding to root so it can be looked up from the view later; invalidateAll then
        // schedules the first full bind, which also attaches the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it, which discards pending 0x1 and 0x2 bits. Nothing is
        // lost, because executeBindings treats any bit within 0x7 as a reason to re-read the whole
        // model.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes before
        // the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings, which
            // zeroes the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id leaves the binding untouched and returns
        // false, so callers can tell the variable does not belong to this layout.
        if (BR.fragment == variableId) {
            // A non-fragment object passed with BR.fragment fails this cast with
            // ClassCastException.
            setFragment((TransactionPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TransactionPreviewFragment fragment) {
        // The field is written before the flag, so the bind this triggers sees the new fragment.
        // The previous fragment's LiveData stays observed until executeBindings swaps the
        // registration.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the fragment property changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the LiveData from executeBindings; any other id
        // returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTransactionLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentTransactionLiveData(MutableLiveData<TransactionModel> fragmentTransactionLiveData, int fieldId) {
        // Field id 0 marks the LiveData's value as changed, which sets 0x1. Returning true makes
        // the base class request a rebind; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A change that arrives mid-bind sets fresh
        // bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one fragment even if setFragment runs during it.
        TransactionPreviewFragment fragment = mFragment;
        // Every value starts null, so with no fragment, no LiveData or no model value, each bound
        // view receives null text.
        String receiptCheckBranch = null;
        String depositSlipsRefNumber = null;
        String banksListName = null;
        String depositSlipsBankName = null;
        String depositSlipsFundsListName = null;
        String depositSlipsBankId = null;
        String receiptDescription = null;
        String receiptCheckBank = null;
        String payWithChackCheckDatePersian = null;
        String cashFundsName = null;
        String receiptCheckCheckNumber = null;
        String receiptCheckDatePersian = null;
        String depositSlipsBank = null;

        // 0x7 covers the live-data (0x1), fragment (0x2) and full-rebind (0x4) bits. Any one of
        // them re-reads every model field, because no per-field tracking exists.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<TransactionModel> fragmentTransactionLiveData = null;
            if (fragment != null) {
                fragmentTransactionLiveData = fragment.getTransactionLiveData();
            }
            // Moves observation to the current LiveData. When a new fragment brings a different
            // LiveData, the old one is no longer observed, and a null argument drops observation
            // entirely.
            updateLiveDataRegistration(0, fragmentTransactionLiveData);

            TransactionModel fragmentTransactionLiveDataValue = null;
            if (fragmentTransactionLiveData != null) {
                fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();
            }

            String payWithChackCheckDate = null;
            String receiptCheckDate = null;
            // With a null model every string stays null, yet the two toPersian calls below still
            // run, receiving null.
            if (fragmentTransactionLiveDataValue != null) {
                receiptCheckBranch = fragmentTransactionLiveDataValue.getReceiptCheckBranch();
                depositSlipsRefNumber = fragmentTransactionLiveDataValue.getDepositSlipsRefNumber();
                payWithChackCheckDate = fragmentTransactionLiveDataValue.getPayWithChackCheckDate();
                banksListName = fragmentTransactionLiveDataValue.getBanksListName();
                depositSlipsBankName = fragmentTransactionLiveDataValue.getDepositSlipsBankName();
                depositSlipsFundsListName = fragmentTransactionLiveDataValue.getDepositSlipsFundsListName();
                depositSlipsBankId = fragmentTransactionLiveDataValue.getDepositSlipsBankId();
                receiptDescription = fragmentTransactionLiveDataValue.getReceiptDescription();
                cashFundsName = fragmentTransactionLiveDataValue.getCashFundsName();
                receiptCheckCheckNumber = fragmentTransactionLiveDataValue.getReceiptCheckCheckNumber();
                receiptCheckDate = fragmentTransactionLiveDataValue.getReceiptCheckDate();
                depositSlipsBank = fragmentTransactionLiveDataValue.getDepositSlipsBank();
                receiptCheckBank = fragmentTransactionLiveDataValue.getReceiptCheckBank();
            }
            // Only these two dates pass through NumbersHelper.toPersian before display. Their
            // views get no watcher, so text typed into them never reaches the model.
            payWithChackCheckDatePersian = NumbersHelper.toPersian(payWithChackCheckDate);
            receiptCheckDatePersian = NumbersHelper.toPersian(receiptCheckDate);
        }
        // Uses the same mask as the read block, so values are pushed in the same pass that read
        // them. TextViewBindingAdapter.setText skips a view whose content is unchanged, which
        // keeps the cursor in place while the user types.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etxtAccountPNumber, depositSlipsBankId);
            TextViewBindingAdapter.setText(this.etxtBank, receiptCheckBank);
            TextViewBindingAdapter.setText(this.etxtBranch, receiptCheckBranch);
            TextViewBindingAdapter.setText(this.etxtChequeDate, receiptCheckDatePersian);
            TextViewBindingAdapter.setText(this.etxtChequeNumber, receiptCheckCheckNumber);
            TextViewBindingAdapter.setText(this.etxtDescription, receiptDescription);
            TextViewBindingAdapter.setText(this.etxtFishNumber, depositSlipsRefNumber);
            // Both fish views show the same reference number read once above.
            TextViewBindingAdapter.setText(this.etxtFishPNumber, depositSlipsRefNumber);
            TextViewBindingAdapter.setText(this.etxtFund, cashFundsName);
            TextViewBindingAdapter.setText(this.etxtPBank, depositSlipsBank);
            TextViewBindingAdapter.setText(this.etxtPChequeChequeDate, payWithChackCheckDatePersian);
            TextViewBindingAdapter.setText(this.viewBank, depositSlipsBankName);
            // viewPDirectBank shows the banks list name and, having no watcher, is display-only.
            TextViewBindingAdapter.setText(this.viewPDirectBank, banksListName);
            TextViewBindingAdapter.setText(this.viewPFund, depositSlipsFundsListName);
        }
        // Watchers are attached only on a full rebind (0x4), that is, after invalidateAll.
        // Fragment or LiveData changes keep the existing watchers, and that is sufficient because
        // the listeners read mFragment each time they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            // With the before, on and after callbacks null, only the inverse listener remains, and
            // it fires after each text change in the view.
            TextViewBindingAdapter.setTextWatcher(this.etxtAccountPNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtAccountPNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtBank, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtBankandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtBranch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtBranchandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtChequeNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtChequeNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtFishNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtFishNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtFishPNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtFishPNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtFund, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtFundandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtPBank, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtPBankandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.viewBank, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, viewBankandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.viewPFund, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, viewPFundandroidTextAttrChanged);
        }
    }
}
