/*
 * Binds the transaction detail screen's views to a TransactionModel held in the fragment's
 * MutableLiveData, in both directions. The static table and the constructor fill 71 view slots.
 * setFragment and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads the model once and pushes its strings into the text fields and the confirm button's
 * click listener. Nine editable fields also carry InverseBindingListeners that copy typed text
 * straight back into the current model object. Every path looks up the model through mFragment at
 * the moment it runs, so a replaced fragment or LiveData value is picked up on the next call.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

/**
 * Holds one bindable variable, the fragment, and one observed field, the fragment's transaction
 * LiveData in local field slot 0. The three dirty bits in the flag mapping below decide which
 * parts executeBindings redoes on each pass.
 */
public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding  {

    /**
     * Stays null because no view is bound as an included binding. include_empty_view and
     * include_loading are reached only as plain View entries in slots 31 and 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table for the views that have an id but no binding expression. It is filled once, in
     * the static block, and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their index in the bindings array, and mapBindings uses it to fill
        // slots 22 to 70. Slots 0 to 21 come from the tagged views that carry expressions. Every
        // index here must stay below the 71 passed to mapBindings and must match the cast at the
        // same index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in bindings[22], which the private constructor hands on as a plain
        // View, the same as the other id-only entries that follow.
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.etxt_fund, 23);
        sViewsWithIds.put(R.id.view_bank, 24);
        sViewsWithIds.put(R.id.view_p_fund, 25);
        sViewsWithIds.put(R.id.view_p_cheque_bank, 26);
        sViewsWithIds.put(R.id.view_p_cheque_cheque_book, 27);
        sViewsWithIds.put(R.id.view_p_cheque_cheque_number, 28);
        sViewsWithIds.put(R.id.view_p_direct_bank, 29);
        sViewsWithIds.put(R.id.view_p_spend_cheque, 30);
        // The two included layouts take consecutive slots 31 and 32 and are cast to View, so
        // nothing inside them is bound here.
        sViewsWithIds.put(R.id.include_empty_view, 31);
        sViewsWithIds.put(R.id.include_loading, 32);
        sViewsWithIds.put(R.id.view_full_receipt, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.container_main, 35);
        sViewsWithIds.put(R.id.layout_amount, 36);
        sViewsWithIds.put(R.id.switch_amount, 37);
        sViewsWithIds.put(R.id.txt_amount, 38);
        sViewsWithIds.put(R.id.div_first, 39);
        sViewsWithIds.put(R.id.txt_in_stock, 40);
        sViewsWithIds.put(R.id.txt_factor_code, 41);
        sViewsWithIds.put(R.id.view3, 42);
        sViewsWithIds.put(R.id.view4, 43);
        sViewsWithIds.put(R.id.txt_type, 44);
        sViewsWithIds.put(R.id.guid_line_in, 45);
        sViewsWithIds.put(R.id.txt_fund, 46);
        sViewsWithIds.put(R.id.guid_line_in_bank, 47);
        sViewsWithIds.put(R.id.txt_fish_number, 48);
        sViewsWithIds.put(R.id.txt_stock, 49);
        sViewsWithIds.put(R.id.container_cheque, 50);
        sViewsWithIds.put(R.id.guid_line_in_cheque, 51);
        sViewsWithIds.put(R.id.txt_cheque_number, 52);
        sViewsWithIds.put(R.id.txt_cheque_date, 53);
        sViewsWithIds.put(R.id.txt_bank2, 54);
        sViewsWithIds.put(R.id.txt_branch, 55);
        sViewsWithIds.put(R.id.guid_line_in_p_bank, 56);
        sViewsWithIds.put(R.id.txt_fish_p_number, 57);
        sViewsWithIds.put(R.id.txt_p_stock, 58);
        sViewsWithIds.put(R.id.txt_account_p_number, 59);
        sViewsWithIds.put(R.id.txt_p_fund, 60);
        sViewsWithIds.put(R.id.guid_line_in_p_cheque, 61);
        sViewsWithIds.put(R.id.txt_p_cheque_bank, 62);
        sViewsWithIds.put(R.id.txt_p_cheque_dasteh_cheque, 63);
        sViewsWithIds.put(R.id.txt_p_cheque_cheque_number, 64);
        sViewsWithIds.put(R.id.txt_p_cheque_cheque_date, 65);
        sViewsWithIds.put(R.id.guid_line_in_p_direct, 66);
        sViewsWithIds.put(R.id.txt_p_direct_bank, 67);
        sViewsWithIds.put(R.id.guid_line_in_p_kharj, 68);
        sViewsWithIds.put(R.id.txt_p_kharj_cheque, 69);
        // guid_line takes slot 70, the last one, so the array size of 71 leaves no spare entry. A
        // new id needs a new index here, a larger size in the public constructor and a matching
        // cast in the private one.
        sViewsWithIds.put(R.id.guid_line, 70);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private OnClickListenerImpl mOnConfirmClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtAccountPNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of etxtAccountPNumber changes, through the watcher installed in
        // executeBindings. It reads the current text, then walks mFragment, its transaction
        // LiveData and that LiveData's current value. It stops silently at the first null, so
        // typing before a fragment or model is set changes nothing. It mutates the model object in
        // place and makes no setValue call on the LiveData.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.depositSlipsBankId
            //         is fragment.transactionLiveData.setDepositSlipsBankId((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtAccountPNumber);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            // mFragment is copied into a local first, so a setFragment running on another thread
            // cannot swap it between this null check and the getTransactionLiveData call.
            fragmentJavaLangObjectNull = (fragment) != (null);
            // A null fragment ends the listener here; the typed text is kept only in the view and
            // is overwritten by the next rebind that carries a model.
            if (fragmentJavaLangObjectNull) {


                // Fetched fresh on each change rather than cached, so the text goes to whichever
                // LiveData the fragment returns now. That may differ from the one registered
                // during the last executeBindings.
                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                // A fragment that returns no LiveData also drops the edit; no LiveData is created
                // here.
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    // getValue returns null until the fragment has set a model, and in that case
                    // the edit is discarded.
                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // The account-number field is stored as depositSlipsBankId, the same
                        // property executeBindings reads back into etxtAccountPNumber, which
                        // closes the two-way loop for this field.
                        fragmentTransactionLiveDataValue.setDepositSlipsBankId(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same fragment, LiveData, value walk as the account-number listener, but for
        // etxtAmount. The raw text, with no parsing or numeric check, becomes the model's amount
        // string.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.amount
            //         is fragment.transactionLiveData.setAmount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtAmount);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            // Each listener repeats its own null checks instead of sharing a helper, so every
            // field can be traced on its own to the model property it writes.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // Any string, including an empty one, is stored as is. executeBindings
                        // later writes getAmount back unchanged, without the
                        // NumbersHelper.toPersian pass that the three date fields get.
                        fragmentTransactionLiveDataValue.setAmount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtBankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtBank text into receiptCheckBank on the current model, and skips the edit when
        // the fragment, its LiveData or the value is null.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.receiptCheckBank
            //         is fragment.transactionLiveData.setReceiptCheckBank((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtBank);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // receiptCheckBank is also what executeBindings shows in etxtBank, so
                        // after a model change the field and this property agree again.
                        fragmentTransactionLiveDataValue.setReceiptCheckBank(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtBranchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtBranch text into receiptCheckBranch, with the same silent skip on any null in
        // the fragment chain.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.receiptCheckBranch
            //         is fragment.transactionLiveData.setReceiptCheckBranch((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtBranch);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // Only the branch field writes receiptCheckBranch; no other listener in
                        // this class touches it.
                        fragmentTransactionLiveDataValue.setReceiptCheckBranch(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtChequeNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtChequeNumber into receiptCheckCheckNumber. etxtChequeDate, shown beside it,
        // has no inverse listener, so a date typed there never reaches the model through this
        // binding.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.receiptCheckCheckNumber
            //         is fragment.transactionLiveData.setReceiptCheckCheckNumber((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtChequeNumber);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // The cheque number is stored as the raw text with no trimming, and the
                        // same string is shown back by executeBindings.
                        fragmentTransactionLiveDataValue.setReceiptCheckCheckNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtDescription into receiptDescription, which executeBindings writes back into
        // the same field.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.receiptDescription
            //         is fragment.transactionLiveData.setReceiptDescription((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtDescription);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // Free text goes in unchanged, including line breaks if the field allows
                        // them.
                        fragmentTransactionLiveDataValue.setReceiptDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtFishNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtFishNumber into depositSlipsRefNumber on the current model.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.depositSlipsRefNumber
            //         is fragment.transactionLiveData.setDepositSlipsRefNumber((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtFishNumber);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // etxtFishPNumber's listener writes this same property. Whichever of the
                        // two fields changed last sets the stored reference number, and the next
                        // rebind shows that value in both fields.
                        fragmentTransactionLiveDataValue.setDepositSlipsRefNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtFishPNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtFishPNumber into depositSlipsRefNumber, the same target as the etxtFishNumber
        // listener above.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.depositSlipsRefNumber
            //         is fragment.transactionLiveData.setDepositSlipsRefNumber((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtFishPNumber);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // Because both reference fields share one property, a rebind that fills
                        // etxtFishPNumber does not fire a second write. setText leaves text that
                        // is already equal untouched, so no change event follows.
                        fragmentTransactionLiveDataValue.setDepositSlipsRefNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etxtPBankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etxtPBank into depositSlipsBank on the current model, skipping the edit when any
        // link of the fragment chain is null.
        @Override
        public void onChange() {
            // Inverse of fragment.transactionLiveData.depositSlipsBank
            //         is fragment.transactionLiveData.setDepositSlipsBank((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtPBank);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.transactionLiveData
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;
            // fragment.transactionLiveData != null
            boolean fragmentTransactionLiveDataJavaLangObjectNull = false;
            // fragment.transactionLiveData.getValue()
            com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
            // fragment.transactionLiveData.getValue() != null
            boolean fragmentTransactionLiveDataValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentTransactionLiveData = fragment.getTransactionLiveData();

                fragmentTransactionLiveDataJavaLangObjectNull = (fragmentTransactionLiveData) != (null);
                if (fragmentTransactionLiveDataJavaLangObjectNull) {


                    fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();

                    fragmentTransactionLiveDataValueJavaLangObjectNull = (fragmentTransactionLiveDataValue) != (null);
                    if (fragmentTransactionLiveDataValueJavaLangObjectNull) {


                        // depositSlipsBank is kept apart from depositSlipsBankId, which the
                        // account-number field writes; the two fields never overwrite each other.
                        fragmentTransactionLiveDataValue.setDepositSlipsBank(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. mapBindings walks the inflated root once and fills a 71-slot array:
        // slots 0 to 21 from the binding tags, the rest from sViewsWithIds. The array then goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields. It matches slot 0, the only
     * slot that onFieldChange and updateLiveDataRegistration use. Each cast below must match the
     * real view type at that index, or construction fails with a ClassCastException.
     */
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[39]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[16]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[2]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[11]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[4]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[8]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[14]
            , (android.view.View) bindings[23]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[70]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[34]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[37]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            );
        // Clears the tags that let mapBindings find the bound views, which frees the views' own
        // tags. Together with mboundView1 and root, this covers every slot from 0 to 21.
        this.btnConfirm.setTag(null);
        this.containerBank.setTag(null);
        this.containerCash.setTag(null);
        this.containerPBank.setTag(null);
        this.containerPCheque.setTag(null);
        this.containerPDirect.setTag(null);
        this.containerPSpend.setTag(null);
        this.etxtAccountPNumber.setTag(null);
        this.etxtAmount.setTag(null);
        this.etxtBank.setTag(null);
        this.etxtBranch.setTag(null);
        this.etxtChequeDate.setTag(null);
        this.etxtChequeNumber.setTag(null);
        this.etxtDate.setTag(null);
        this.etxtDescription.setTag(null);
        this.etxtFishNumber.setTag(null);
        this.etxtFishPNumber.setTag(null);
        this.etxtPBank.setTag(null);
        this.etxtPChequeChequeDate.setTag(null);
        this.etxtType.setTag(null);
        // Slot 1 is the one bound view with no field in the base class, so it is kept here; its
        // tag is cleared like the others.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up again
        // from the inflated layout.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings reads the model, sets all text
        // and installs the nine text watchers. It also sets the click listener, because 0x4 falls
        // inside the 0x6 mask.
        invalidateAll();
    }

    /**
     * Forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. It replaces the all-ones start value and any pending
                // bits with 0x4 alone, which still passes every mask in executeBindings (0x7, 0x6
                // and 0x4).
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before that pass lead to one bind.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears the bits, so this
     * turns false once a scheduled bind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a BR id. BR.fragment is the only id accepted, and
     * the cast throws a ClassCastException for an object of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment) variable);
        }
        else {
            // Any other id returns false and changes no state, so a caller can tell the variable
            // is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before setting bit 0x2, so the next executeBindings reads the new one.
     * That bind rebuilds the click listener and re-reads transactionLiveData, which moves the
     * LiveData observation off any earlier fragment's LiveData. A null fragment leaves the button
     * with no listener and every model string null.
     */
    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind then schedules the bind that applies it.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed field changes. Slot 0 is the only one registered,
     * so any other local id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTransactionLiveData((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, which sets bit 0x1. Returning true tells the base
     * class a rebind is needed, and any other field id leaves the flags as they are.
     */
    private boolean onChangeFragmentTransactionLiveData(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> FragmentTransactionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views, choosing which groups to redo from the dirty bits, so
     * a LiveData update costs less than a fragment change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and leads to another bind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentTransactionLiveDataPayWithChackCheckDate = null;
        java.lang.String fragmentTransactionLiveDataPayWithChackCheckDatePersian = null;
        com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment fragment = mFragment;
        java.lang.String fragmentTransactionLiveDataReceiptCheckBranch = null;
        java.lang.String fragmentTransactionLiveDataReceiptCheckCheckNumber = null;
        com.torrelio.abrestan.model.TransactionModel fragmentTransactionLiveDataValue = null;
        java.lang.String fragmentTransactionLiveDataDepositSlipsBankId = null;
        java.lang.String fragmentTransactionLiveDataReceiptDatePersian = null;
        java.lang.String fragmentTransactionLiveDataTransactionTypeName = null;
        java.lang.String fragmentTransactionLiveDataReceiptCheckDate = null;
        java.lang.String fragmentTransactionLiveDataDepositSlipsBank = null;
        java.lang.String fragmentTransactionLiveDataDepositSlipsRefNumber = null;
        java.lang.String fragmentTransactionLiveDataReceiptCheckDatePersian = null;
        java.lang.String fragmentTransactionLiveDataReceiptCheckBank = null;
        java.lang.String fragmentTransactionLiveDataAmount = null;
        java.lang.String fragmentTransactionLiveDataReceiptDescription = null;
        java.lang.String fragmentTransactionLiveDataReceiptDate = null;
        android.view.View.OnClickListener fragmentOnConfirmClickedComKteAbrestanFragmentTransactionTransactionDetailFragmentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.TransactionModel> fragmentTransactionLiveData = null;

        // 0x7 matches any of the three bits, so every bind with a reason re-reads the fragment,
        // LiveData and model. After the LiveData posts a new model, dirty is 0x1: 0x1 & 0x7 is
        // nonzero, so text is refreshed. 0x1 & 0x6 and 0x1 & 0x4 are zero, so the click listener
        // and text watchers stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                // The click listener is rebuilt only when the fragment changed or a full
                // invalidate ran. A single OnClickListenerImpl is created lazily and reused, and
                // setValue points it at the current fragment.
                if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
                    // read fragment.onConfirmClicked((android.view.View) (null))
                    fragmentOnConfirmClickedComKteAbrestanFragmentTransactionTransactionDetailFragmentAndroidViewViewOnClickListener = (((mOnConfirmClickListener == null) ? (mOnConfirmClickListener = new OnClickListenerImpl()) : mOnConfirmClickListener).setValue(fragment));
                }


                // With no fragment, the LiveData local stays null, and the registration call below
                // then leaves slot 0 unobserved.
                if (fragment != null) {
                    // read fragment.transactionLiveData
                    fragmentTransactionLiveData = fragment.getTransactionLiveData();
                }

            // Registers an observer on the current LiveData in slot 0, replacing any earlier
            // registration. Because this runs on every bind, a fragment that starts returning a
            // different LiveData is followed from the next bind on.
            updateLiveDataRegistration(0, fragmentTransactionLiveData);


            if (fragmentTransactionLiveData != null) {
                // read fragment.transactionLiveData.getValue()
                fragmentTransactionLiveDataValue = fragmentTransactionLiveData.getValue();
            }


            // Reads each getter once into a local. When the LiveData or its value is null, all of
            // these stay null and the fields below are set from those nulls.
            if (fragmentTransactionLiveDataValue != null) {
                // read fragment.transactionLiveData.receiptCheckBranch
                fragmentTransactionLiveDataReceiptCheckBranch = fragmentTransactionLiveDataValue.getReceiptCheckBranch();
                // read fragment.transactionLiveData.depositSlipsRefNumber
                fragmentTransactionLiveDataDepositSlipsRefNumber = fragmentTransactionLiveDataValue.getDepositSlipsRefNumber();
                // read fragment.transactionLiveData.payWithChackCheckDate
                fragmentTransactionLiveDataPayWithChackCheckDate = fragmentTransactionLiveDataValue.getPayWithChackCheckDate();
                // read fragment.transactionLiveData.depositSlipsBankId
                fragmentTransactionLiveDataDepositSlipsBankId = fragmentTransactionLiveDataValue.getDepositSlipsBankId();
                // read fragment.transactionLiveData.transactionTypeName
                fragmentTransactionLiveDataTransactionTypeName = fragmentTransactionLiveDataValue.getTransactionTypeName();
                // read fragment.transactionLiveData.receiptCheckCheckNumber
                fragmentTransactionLiveDataReceiptCheckCheckNumber = fragmentTransactionLiveDataValue.getReceiptCheckCheckNumber();
                // read fragment.transactionLiveData.depositSlipsBank
                fragmentTransactionLiveDataDepositSlipsBank = fragmentTransactionLiveDataValue.getDepositSlipsBank();
                // read fragment.transactionLiveData.receiptCheckBank
                fragmentTransactionLiveDataReceiptCheckBank = fragmentTransactionLiveDataValue.getReceiptCheckBank();
                // read fragment.transactionLiveData.amount
                fragmentTransactionLiveDataAmount = fragmentTransactionLiveDataValue.getAmount();
                // read fragment.transactionLiveData.receiptDescription
                fragmentTransactionLiveDataReceiptDescription = fragmentTransactionLiveDataValue.getReceiptDescription();
                // read fragment.transactionLiveData.receiptDate
                fragmentTransactionLiveDataReceiptDate = fragmentTransactionLiveDataValue.getReceiptDate();
                // read fragment.transactionLiveData.receiptCheckDate
                fragmentTransactionLiveDataReceiptCheckDate = fragmentTransactionLiveDataValue.getReceiptCheckDate();
            }


            // read NumbersHelper.toPersian(fragment.transactionLiveData.payWithChackCheckDate)
            fragmentTransactionLiveDataPayWithChackCheckDatePersian = com.torrelio.abrestan.helper.NumbersHelper.toPersian(fragmentTransactionLiveDataPayWithChackCheckDate);
            // read NumbersHelper.toPersian(fragment.transactionLiveData.receiptDate)
            fragmentTransactionLiveDataReceiptDatePersian = com.torrelio.abrestan.helper.NumbersHelper.toPersian(fragmentTransactionLiveDataReceiptDate);
            // read NumbersHelper.toPersian(fragment.transactionLiveData.receiptCheckDate)
            fragmentTransactionLiveDataReceiptCheckDatePersian = com.torrelio.abrestan.helper.NumbersHelper.toPersian(fragmentTransactionLiveDataReceiptCheckDate);
        }

        // Bits 0x2 and 0x4 both refresh the button. With a null fragment the local stays null, so
        // setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedComKteAbrestanFragmentTransactionTransactionDetailFragmentAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText skips the write when the view already shows equal text,
        // so a value that just came from the field's own watcher does not reset its text or
        // cursor. etxtChequeDate, etxtDate, etxtPChequeChequeDate and etxtType are set here but
        // get no watcher below, so edits to them stay in the view.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtAccountPNumber, fragmentTransactionLiveDataDepositSlipsBankId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtAmount, fragmentTransactionLiveDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtBank, fragmentTransactionLiveDataReceiptCheckBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtBranch, fragmentTransactionLiveDataReceiptCheckBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtChequeDate, fragmentTransactionLiveDataReceiptCheckDatePersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtChequeNumber, fragmentTransactionLiveDataReceiptCheckCheckNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDate, fragmentTransactionLiveDataReceiptDatePersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDescription, fragmentTransactionLiveDataReceiptDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtFishNumber, fragmentTransactionLiveDataDepositSlipsRefNumber);
            // Both deposit-slip reference fields show the same depositSlipsRefNumber, so they
            // always display one value after a bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtFishPNumber, fragmentTransactionLiveDataDepositSlipsRefNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPBank, fragmentTransactionLiveDataDepositSlipsBank);
            // etxtPChequeChequeDate shows payWithChackCheckDate, a property that none of the
            // inverse listeners write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPChequeChequeDate, fragmentTransactionLiveDataPayWithChackCheckDatePersian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtType, fragmentTransactionLiveDataTransactionTypeName);
        }
        // Watchers are attached only on a bind that carries bit 0x4, which only invalidateAll
        // sets. The same listener fields are reused each time, and they reach the model through
        // mFragment on every change, so a later fragment swap needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtAccountPNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtAccountPNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtBranch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtBranchandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtChequeNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtChequeNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtFishNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtFishNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtFishPNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtFishPNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtPBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtPBankandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.transactionLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Turns a View.OnClickListener call into a call to onConfirmClicked; value is the fragment
         * that receives the click.
         */
        private com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment value;
        /**
         * Returns null instead of itself when given null, so the caller's expression yields no
         * listener in that case. The instance stays stored in mOnConfirmClickListener either way.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view to onConfirmClicked on the stored fragment. It is attached to
         * btnConfirm only after setValue was given a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClicked(arg0); 
        }
    }
}
