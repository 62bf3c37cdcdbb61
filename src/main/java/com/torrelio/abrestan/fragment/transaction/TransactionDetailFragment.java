/*
 * Shows a form that creates or edits one receipt or payment transaction, depending on the
 * "transactionType" argument, and sends it to the server. Arguments read in onCreate seed a
 * TransactionModel. That model is wrapped in a MutableLiveData, which the data-bound layout, the
 * date pickers and every chooser callback read and write. onCreateView builds the views once;
 * initData wires the type sheet, the date pickers and the search-sheet choosers; handleNetwork
 * from the base class leads to getNetworkData, which either fetches the stored detail (edit mode)
 * or checks the amount. onConfirmClicked checks the licence, validates the fields for the current
 * type, then updates or stores the model, posts an update event and navigates back.
 */
package com.torrelio.abrestan.fragment.transaction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBank;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchChequeBook;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchChequeNumber;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchFund;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchSpendCheque;
import com.torrelio.abrestan.databinding.FragmentTransactionDetailBinding;
import com.torrelio.abrestan.enums.PaymentTypeEnum;
import com.torrelio.abrestan.enums.ReceiptTypeEnum;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.DatePickerHelper;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.ViewChooseListHelper;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.CommodityRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on NetworkFragment for mContext, view, compositeDisposable, handleNetwork and
 * onRetrofitEnd. Success and "nothing to load" paths call onRetrofitEnd with 1. The detail failure
 * path calls it with 2 and the error message.
 */
public class TransactionDetailFragment extends NetworkFragment implements CommonFunctions {

    /**
     * Binding for fragment_transaction_detail, created only on the first onCreateView. Every view
     * lookup in this class goes through it.
     */
    private FragmentTransactionDetailBinding binding;
    private ListItemSelection listItemSelectionTypeList;
    private BtmShtSingleSelect btmsheetTypeList;
    /**
     * Starts with a null id and title, so the first type sheet opens with nothing marked. It is
     * replaced by whatever item the user picks.
     */
    private SelectableFilterItemModel selectedType = new SelectableFilterItemModel(null, null);
    /**
     * Built in initData: three choices (cash, bank, cheque) for a receipt, and four (cash, bank,
     * cheque, direct) for anything else.
     */
    private ArrayList<SelectableFilterItemModel> typeList;
    private ViewChooseListHelper chooseListHelperFund;
    private ViewChooseListHelper chooseListHelperBank;
    private ViewChooseListHelper chooseListHelperPFund;
    private ViewChooseListHelper chooseListHelperPChequeBank;
    /**
     * Id of the bank picked in the pay-by-cheque section, or null. It is handed to the cheque-book
     * search sheet as its extra argument.
     */
    private String selectedPChequeBank;
    /**
     * Id of the picked cheque book, or null. It is handed to the cheque-number search sheet, so
     * the cheque chooser chain runs bank, then book, then number.
     */
    private String selectedCheckbook;
    private ViewChooseListHelper chooseListHelperPChequeChequeBook;
    private ViewChooseListHelper chooseListHelperPChequeChequeNumber;
    private ViewChooseListHelper chooseListHelperPSpendCheque;
    private ViewChooseListHelper chooseListHelperPDirectBank;
    private UserSessionHelper sessionHelper;
    private ErrorHandler errorHandler;
    private FragmentCreator fragmentCreator;
    /**
     * The single model the form edits. It is created in onCreateView, mutated in place by chooser
     * callbacks and replaced wholesale by showDetail in edit mode.
     */
    private MutableLiveData<TransactionModel> transactionLiveData;
    /**
     * Built from the arguments in onCreate and used as the initial LiveData value. After
     * showDetail runs, it no longer matches the live model.
     */
    private TransactionModel transactionModel;
    private String personCode;
    /**
     * The "amount" argument as decimal text. Bundle.getLong yields 0 when the key is absent, so
     * this is then "0" and hasAmount hides the form.
     */
    private String maxAmount;
    /**
     * Either "receipt" or "payment". Every branch compares it with equals, so it must be set
     * before initData runs.
     */
    private String transactionType;
    private boolean isEditMode;
    /**
     * Set after the first successful view build. A later onCreateView then returns the existing
     * view, which keeps the form's state instead of reinflating it.
     */
    private boolean successLoad;
    private LicenceManager licenceManager;
    private CommodityRepository commodityRepository;
    private ConstraintLayout containerMain;
    private APIServices apiServices;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * must stay. All inputs arrive through arguments.
     */
    public TransactionDetailFragment() {
    }

    /**
     * Exposes the form model. The layout receives this fragment through setFragment, which gives
     * bound expressions a way to reach it.
     */
    public MutableLiveData<TransactionModel> getTransactionLiveData() {
        return transactionLiveData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is set, and transactionModel stays null. For example, amount
        // 250000 gives maxAmount "250000", and the model starts at that amount.
        if (getArguments() != null) {
            transactionModel = new TransactionModel();
            transactionModel.setFactorId(getArguments().getString("factorId"));
            personCode = getArguments().getString("personCode");
            transactionModel.setPersonCode(personCode);
            maxAmount = String.valueOf(getArguments().getLong("amount"));
            transactionModel.setAmount(maxAmount);
            isEditMode = getArguments().getBoolean("editMode");
            // The payment number is only read in edit mode. It is the key getDetail sends to fetch
            // the stored transaction.
            if (isEditMode) {
                transactionModel.setPaymentNumber(getArguments().getString("number"));
            }
            transactionType = getArguments().getString("transactionType");
            transactionModel.transactionType = transactionType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard means inflation, LiveData creation and listener wiring happen exactly once per
        // fragment instance.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_detail, container, false);
            view = binding.getRoot();

            // A fresh LiveData holding the argument-built model. It must exist before initData,
            // because every listener registered there reads transactionLiveData.getValue().
            transactionLiveData = new MutableLiveData<>();
            transactionLiveData.setValue(transactionModel);

            // A lifecycle owner is required for LiveData-backed binding expressions to refresh the
            // views when setValue is called.
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            view = binding.getRoot();

            // Must precede handleNetwork, because getNetworkData checks the amount switch and
            // relies on the listener registered in initData to copy maxAmount into the model.
            initData();

            handleNetwork();

            // Attaches outside-touch handling to the whole root view, so it is done after the view
            // is fully built.
            KeyboardHelper.setupOutsideTouchListener(mContext, view);
            successLoad = true;
        }
        return view;
    }

    /**
     * In edit mode, confirm and the amount switch stay disabled until showDetail re-enables
     * confirm; the switch stays off for edits. In new mode no request is made; the loading state
     * is simply ended.
     */
    @Override
    protected void getNetworkData() {
        if (isEditMode) {
            binding.btnConfirm.setEnabled(false);
            binding.switchAmount.setEnabled(false);
            getDetail();
        } else {
            // hasAmount has already ended the loading state and swapped in the full-receipt panel
            // when it returns false.
            if(!hasAmount())
                return;
            onRetrofitEnd(1, null);
            // Checking the switch fires its listener, which disables manual entry and sets the
            // model amount to maxAmount. CompoundButton only notifies on an actual state change,
            // so an already-checked switch would not re-run it.
            binding.switchAmount.setChecked(true);
        }
    }

    /**
     * Parses the model amount with Long.parseLong, which throws on null or non-numeric text. For a
     * value of 0 or less, for example "0" from a missing argument, it hides the form and the
     * confirm button, shows viewFullReceipt and wires its left button to the transaction list.
     */
    private boolean hasAmount() {
        if (Long.parseLong(transactionModel.getAmount()) <= 0) {
            onRetrofitEnd(1, null);
            binding.containerMain.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.viewFullReceipt.setVisibility(View.VISIBLE);
            binding.viewFullReceipt.findViewById(R.id.btn_left).setOnClickListener(view -> goToReceiptHistory());
            return false;
        }
        return true;
    }

    /**
     * Reads person code, amount and factor id from the live model, not from the arguments. The
     * factor id is sent under the "generationId" key. The amount is parsed back to a long for the
     * bundle.
     */
    private void goToReceiptHistory() {
        Bundle bundle = new Bundle();
        bundle.putString("personCode", transactionLiveData.getValue().getPersonCode());
        bundle.putLong("amount", Long.parseLong(transactionLiveData.getValue().getAmount()));
        bundle.putString("generationId", transactionLiveData.getValue().getFactorId());
        bundle.putString("transactionType", transactionType);
        fragmentCreator.manageFragment(TransactionListFragment.class.toString(), true, bundle);
    }

    /**
     * Hides all five payment-related containers first, so exactly one section is visible
     * afterwards. containerCash is shared with the receipt form. A null pte throws
     * NullPointerException at the enum switch, so the id must map to a PaymentTypeEnum.
     */
    private void handleFormViewsPayment(PaymentTypeEnum pte) {
        binding.containerCash.setVisibility(View.GONE);
        binding.containerPBank.setVisibility(View.GONE);
        binding.containerPCheque.setVisibility(View.GONE);
        binding.containerPSpend.setVisibility(View.GONE);
        binding.containerPDirect.setVisibility(View.GONE);

        switch (pte) {
            case CASH:
                binding.containerCash.setVisibility(View.VISIBLE);
                break;
            case BANK:
                binding.containerPBank.setVisibility(View.VISIBLE);
                break;
            case CHEQUE:
                binding.containerPCheque.setVisibility(View.VISIBLE);
                break;
            case SPEND:
                binding.containerPSpend.setVisibility(View.VISIBLE);
                break;
            case DIRECT:
                binding.containerPDirect.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only the three receipt containers are reset. The payment-only containers keep whatever
     * visibility the layout gives them. As with payments, a null rte fails at the switch.
     */
    private void handleFormViewsReceipt(ReceiptTypeEnum rte) {
        binding.containerCash.setVisibility(View.GONE);
        binding.containerBank.setVisibility(View.GONE);
        binding.containerCheque.setVisibility(View.GONE);

        switch (rte) {
            case CASH:
                binding.containerCash.setVisibility(View.VISIBLE);
                break;
            case BANK:
                binding.containerBank.setVisibility(View.VISIBLE);
                break;
            case CHEQUE:
                binding.containerCheque.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * mContext comes from the hosting activity and is cast to MainActivity for the fragment
     * creator. Any other host activity throws ClassCastException here.
     */
    private void initData() {
        mContext = getActivity();
        super.initData(mContext, binding.root);

        containerMain = binding.containerMain;
        apiServices = new APIServices();
        commodityRepository = new CommodityRepository(mContext);
        licenceManager = new LicenceManager(mContext);
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);
        sessionHelper = UserSessionHelper.getInstance(mContext);

        // Writes the chosen id into both receiptType and paymentType, so whichever validation path
        // runs finds it. setValue pushes the change to bound views before the matching form
        // section is shown.
        listItemSelectionTypeList = new ListItemSelection() {
            @Override
            public void onItemSelected(Object item) {
                selectedType = (SelectableFilterItemModel) item;
                TransactionModel viewModel = transactionLiveData.getValue();
                viewModel.setReceiptType(selectedType.getId());
                viewModel.setPaymentType(selectedType.getId());
                transactionLiveData.setValue(viewModel);
                btmsheetTypeList.dismiss();

                if (transactionType.equals("receipt"))
                    handleFormViewsReceipt(ReceiptTypeEnum.getEnumById(selectedType.getId()));
                else if (transactionType.equals("payment"))
                    handleFormViewsPayment(PaymentTypeEnum.getEnumById(selectedType.getId()));
            }
        };

        typeList = new ArrayList<>();
        if (transactionType.equals("receipt")) {
            typeList.add(new SelectableFilterItemModel(ReceiptTypeEnum.CASH.getId(), ReceiptTypeEnum.CASH.getTitle()));
            typeList.add(new SelectableFilterItemModel(ReceiptTypeEnum.BANK.getId(), ReceiptTypeEnum.BANK.getTitle()));
            typeList.add(new SelectableFilterItemModel(ReceiptTypeEnum.CHEQUE.getId(), ReceiptTypeEnum.CHEQUE.getTitle()));
        } else {
            typeList.add(new SelectableFilterItemModel(PaymentTypeEnum.CASH.getId(), PaymentTypeEnum.CASH.getTitle()));
            typeList.add(new SelectableFilterItemModel(PaymentTypeEnum.BANK.getId(), PaymentTypeEnum.BANK.getTitle()));
            typeList.add(new SelectableFilterItemModel(PaymentTypeEnum.CHEQUE.getId(), PaymentTypeEnum.CHEQUE.getTitle()));
            typeList.add(new SelectableFilterItemModel(PaymentTypeEnum.DIRECT.getId(), PaymentTypeEnum.DIRECT.getTitle()));
        }
        // A new sheet is created on every tap. It receives the current selectedType, so the last
        // pick is marked. Its title is chosen from transactionType.
        binding.etxtType.setOnClickListener(view -> {
            btmsheetTypeList = BtmShtSingleSelect.getInstance((FragmentActivity) mContext,
                    selectedType, typeList, listItemSelectionTypeList, transactionType.equals("receipt") ? "نوع دریافت" : "نوع پرداخت");
            btmsheetTypeList.show(getChildFragmentManager(), "");
        });

        // Both transaction types store this date as the receipt date. For payments,
        // onConfirmClicked copies it into the payment date before validation.
        binding.etxtDate.setOnClickListener(view -> {
            DatePickerHelper.showDatePicker(mContext, (date) -> {
                TransactionModel viewModel = transactionLiveData.getValue();
                viewModel.setReceiptDate(date);
                transactionLiveData.setValue(viewModel);
            });
        });

        binding.etxtChequeDate.setOnClickListener(view -> {
            DatePickerHelper.showDatePicker(mContext, (date) -> {
                TransactionModel viewModel = transactionLiveData.getValue();
                viewModel.setReceiptCheckDate(date);
                transactionLiveData.setValue(viewModel);
            });
        });

        binding.etxtPChequeChequeDate.setOnClickListener(view -> {
            DatePickerHelper.showDatePicker(mContext, (date) -> {
                TransactionModel viewModel = transactionLiveData.getValue();
                viewModel.setPayWithChackCheckDate(date);
                transactionLiveData.setValue(viewModel);
            });
        });

        // The helper owns how the picked item appears on the view. This callback mirrors its id
        // and title into the live model, and clearing writes nulls. The model is mutated in place
        // without setValue, so observers are not notified, but validation reads the same object
        // later.
        chooseListHelperFund = new ViewChooseListHelper(binding.etxtFund, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                transactionLiveData.getValue().setCashFunds(model.getId());
                transactionLiveData.getValue().setCashFundsName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                transactionLiveData.getValue().setCashFunds(null);
                transactionLiveData.getValue().setCashFundsName(null);
            }
        });
        // The searched item goes through the helper's selectItem rather than into the model
        // directly. Later code, such as showDetail, drives the same path.
        binding.etxtFund.setOnClickListener(view -> {
            BtmShtListSearchFund
                    .getInstance(mContext, model -> {
                        chooseListHelperFund.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });

        // The deposit-slip bank id is required by the BANK case in both receipt and payment
        // validation.
        chooseListHelperBank = new ViewChooseListHelper(binding.viewBank, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                transactionLiveData.getValue().setDepositSlipsBank(model.getId());
                transactionLiveData.getValue().setDepositSlipsBankName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                transactionLiveData.getValue().setDepositSlipsBank(null);
                transactionLiveData.getValue().setDepositSlipsBankName(null);
            }
        });
        binding.viewBank.setOnClickListener(view -> {
            BtmShtListSearchBank
                    .getInstance(mContext, model -> {
                        chooseListHelperBank.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });


        // Fund for the payment BANK section. Payment validation requires it through
        // getDepositSlipsFundsList.
        chooseListHelperPFund = new ViewChooseListHelper(binding.viewPFund, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                transactionLiveData.getValue().setDepositSlipsFundsList(model.getId());
                transactionLiveData.getValue().setDepositSlipsFundsListName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                transactionLiveData.getValue().setDepositSlipsFundsList(null);
                transactionLiveData.getValue().setDepositSlipsFundsListName(null);
            }
        });
        binding.viewPFund.setOnClickListener(view -> {
            BtmShtListSearchFund
                    .getInstance(mContext, model -> {
                        chooseListHelperPFund.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });

        // Besides updating the model, it keeps the bank id in selectedPChequeBank for the
        // cheque-book sheet. Clearing resets that field to null.
        chooseListHelperPChequeBank = new ViewChooseListHelper(binding.viewPChequeBank, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                selectedPChequeBank = model.getId();
                transactionLiveData.getValue().setPayWithChackBank(model.getId());
                transactionLiveData.getValue().setPayWithChackBankName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                selectedPChequeBank = null;
                transactionLiveData.getValue().setPayWithChackBank(null);
                transactionLiveData.getValue().setPayWithChackBankName(null);
            }
        });
        binding.viewPChequeBank.setOnClickListener(view -> {
            BtmShtListSearchBank
                    .getInstance(mContext, model -> {
                        chooseListHelperPChequeBank.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });

        // Keeps the cheque-book id in selectedCheckbook for the cheque-number sheet, and nulls it
        // on clear.
        chooseListHelperPChequeChequeBook = new ViewChooseListHelper(binding.viewPChequeChequeBook, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                selectedCheckbook = model.getId();
                transactionLiveData.getValue().setCheckbook(model.getId());
                transactionLiveData.getValue().setCheckbookName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                selectedCheckbook = null;
                transactionLiveData.getValue().setCheckbook(null);
                transactionLiveData.getValue().setCheckbookName(null);
            }
        });
        // selectedPChequeBank is read at tap time, so it is null when no cheque bank has been
        // chosen yet.
        binding.viewPChequeChequeBook.setOnClickListener(view -> {
            BtmShtListSearchChequeBook
                    .getInstance(mContext, selectedPChequeBank, model -> {
                        chooseListHelperPChequeChequeBook.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });


        // Stores the picked cheque's id and title as the pay-with-cheque number, which the CHEQUE
        // payment case requires.
        chooseListHelperPChequeChequeNumber = new ViewChooseListHelper(binding.viewPChequeChequeNumber, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                transactionLiveData.getValue().setPayWithChackCheckNumber(model.getId());
                transactionLiveData.getValue().setPayWithChackCheckNumberName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                transactionLiveData.getValue().setPayWithChackCheckNumber(null);
                transactionLiveData.getValue().setPayWithChackCheckNumberName(null);
            }
        });
        // selectedCheckbook is read at tap time, so the sheet gets whichever cheque book is
        // currently picked, or null.
        binding.viewPChequeChequeNumber.setOnClickListener(view -> {
            BtmShtListSearchChequeNumber
                    .getInstance(mContext, selectedCheckbook, model -> {
                        chooseListHelperPChequeChequeNumber.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });


        // Fills the SPEND payment fields, which validation requires when the payment type is
        // SPEND.
        chooseListHelperPSpendCheque = new ViewChooseListHelper(binding.viewPSpendCheque, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                transactionLiveData.getValue().setSpendChackCheckNumber(model.getId());
                transactionLiveData.getValue().setSpendChackCheckNumberName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                transactionLiveData.getValue().setSpendChackCheckNumber(null);
                transactionLiveData.getValue().setSpendChackCheckNumberName(null);
            }
        });
        binding.viewPSpendCheque.setOnClickListener(view -> {
            BtmShtListSearchSpendCheque
                    .getInstance(mContext, model -> {
                        chooseListHelperPSpendCheque.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });


        // Fills banksList, the only field the DIRECT payment case requires.
        chooseListHelperPDirectBank = new ViewChooseListHelper(binding.viewPDirectBank, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                transactionLiveData.getValue().setBanksList(model.getId());
                transactionLiveData.getValue().setBanksListName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                transactionLiveData.getValue().setBanksList(null);
                transactionLiveData.getValue().setBanksListName(null);
            }
        });
        binding.viewPDirectBank.setOnClickListener(view -> {
            BtmShtListSearchBank
                    .getInstance(mContext, model -> {
                        chooseListHelperPDirectBank.selectItem(model);
                    })
                    .show(getChildFragmentManager(), "");
        });

        initToolbar();

        // Adds the thousands-separator watcher to the amount input. The model amount is parsed as
        // a plain long in hasAmount and goToReceiptHistory.
        NumbersHelper.setThousandsSeparatorWatcher(binding.etxtAmount);
        // When checked, manual entry is disabled and the amount is forced to maxAmount. When
        // unchecked, the field is re-enabled and the current amount is written back unchanged. For
        // example, with maxAmount "250000", switching off leaves 250000 until the user edits it.
        binding.switchAmount.setOnCheckedChangeListener((button, isChecked) -> {
            binding.etxtAmount.setEnabled(!isChecked);
            TransactionModel viewModel = transactionLiveData.getValue();
            viewModel.setAmount(isChecked ? maxAmount : transactionLiveData.getValue().getAmount());
            transactionLiveData.setValue(viewModel);
        });
        binding.txtType.setText(transactionType.equals("receipt") ? "نوع دریافت" : "نوع پرداخت");
    }

    /**
     * Fetches by transaction type, session and payment number. The disposable is added to
     * compositeDisposable so the base class can manage it with the fragment.
     */
    private void getDetail() {
        Disposable d = apiServices.getTransactionDetail(transactionType, sessionHelper.getTinySession(), transactionModel.getPaymentNumber(), new NetworkCallback() {
            @Override
            public void onSuccess(Object detail) {
                onRetrofitEnd(1, null);
                containerMain.setVisibility(View.VISIBLE);
                TransactionModel model = (TransactionModel) detail;
                showDetail(model);
            }

            @Override
            public void onFailure(Throwable t) {
                // The error handler turns the throwable into an object with a message. That
                // message ends the loading state with code 2.
                errorHandler.handleThrowable(t, data -> {
                    onRetrofitEnd(2, data.getMessage());
                });
            }
        });
        compositeDisposable.add(d);
    }

    /**
     * Chooses the visible section from the model's receipt type for both receipt and payment
     * transactions. The section is shown before the model is swapped in.
     */
    private void showDetail(TransactionModel model) {
        if (transactionType.equals("receipt"))
            handleFormViewsReceipt(ReceiptTypeEnum.getEnumById(model.getReceiptType()));
        else if (transactionType.equals("payment"))
            handleFormViewsPayment(PaymentTypeEnum.getEnumById(model.getReceiptType()));

        // Copies the fragment's transactionType onto the fetched model, matching what onCreate
        // sets on a new model.
        model.transactionType = transactionType;

        transactionLiveData.setValue(model);
        // Only the cash fund and deposit-slip bank are pushed into their choosers, each only when
        // its id is non-empty. The other choosers keep their initial state.
        if (model.getCashFunds() != null && !model.getCashFunds().isEmpty()) {
            FilterItemModel filterItemModel = new FilterItemModel(model.getCashFunds(), model.getCashFundsName());
            chooseListHelperFund.selectItem(filterItemModel);
        }
        if (model.getDepositSlipsBank() != null && !model.getDepositSlipsBank().isEmpty()) {
            FilterItemModel filterItemModel = new FilterItemModel(model.getDepositSlipsBank(), model.getDepositSlipsBankName());
            chooseListHelperBank.selectItem(filterItemModel);
        }
        // Confirm becomes usable only once a detail has loaded. A failed fetch leaves it disabled.
        binding.btnConfirm.setEnabled(true);
    }

    /**
     * Common fields are checked first: amount, receipt date, description, then type. The first
     * null or empty one shows a toast and returns false. Because the type is known to be non-empty
     * before getEnumById, only an unmapped id can reach the switch as null.
     */
    private boolean validateFormFieldsReceipt() {
        TransactionModel model = transactionLiveData.getValue();
        if (model.getAmount() == null || model.getAmount().isEmpty()) {
            Toast.makeText(mContext, "مبلغ الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (model.getReceiptDate() == null || model.getReceiptDate().isEmpty()) {
            Toast.makeText(mContext, "تاریخ الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (model.getReceiptDescription() == null || model.getReceiptDescription().isEmpty()) {
            Toast.makeText(mContext, "شرح الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (model.getReceiptType() == null || model.getReceiptType().isEmpty()) {
            Toast.makeText(mContext, "نوع الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }

        ReceiptTypeEnum type = ReceiptTypeEnum.getEnumById(model.getReceiptType());
        // Each case checks its required fields in order and stops at the first gap. For example, a
        // BANK receipt with a slip number but no bank fails on the bank check.
        switch (type) {
            case CASH:
                if (model.getCashFunds() == null || model.getCashFunds().isEmpty()) {
                    Toast.makeText(mContext, "صندوق الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case BANK:
                if (model.getDepositSlipsRefNumber() == null || model.getDepositSlipsRefNumber().isEmpty()) {
                    Toast.makeText(mContext, "شماره فیش الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getDepositSlipsBank() == null || model.getDepositSlipsBank().isEmpty()) {
                    Toast.makeText(mContext, "بانک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case CHEQUE:
                if (model.getReceiptCheckCheckNumber() == null || model.getReceiptCheckCheckNumber().isEmpty()) {
                    Toast.makeText(mContext, "شماره چک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getReceiptCheckDate() == null || model.getReceiptCheckDate().isEmpty()) {
                    Toast.makeText(mContext, "تاریخ چک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getReceiptCheckBank() == null || model.getReceiptCheckBank().isEmpty()) {
                    Toast.makeText(mContext, "بانک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getReceiptCheckBranch() == null || model.getReceiptCheckBranch().isEmpty()) {
                    Toast.makeText(mContext, "شعبه الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Same structure as the receipt check, but over the payment fields. Those fields are filled
     * from the receipt ones just before this runs.
     */
    private boolean validateFormFieldsPayment() {
        TransactionModel model = transactionLiveData.getValue();
        if (model.getAmount() == null || model.getAmount().isEmpty()) {
            Toast.makeText(mContext, "مبلغ الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (model.getPaymentDate() == null || model.getPaymentDate().isEmpty()) {
            Toast.makeText(mContext, "تاریخ الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (model.getPaymentDescription() == null || model.getPaymentDescription().isEmpty()) {
            Toast.makeText(mContext, "شرح الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (model.getPaymentType() == null || model.getPaymentType().isEmpty()) {
            Toast.makeText(mContext, "نوع الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }

        PaymentTypeEnum type = PaymentTypeEnum.getEnumById(model.getPaymentType());
        // BANK needs four values: slip number, bank, bank id and fund. CHEQUE needs bank, cheque
        // book, cheque number and cheque date, in that order.
        switch (type) {
            case CASH:
                if (model.getCashFunds() == null || model.getCashFunds().isEmpty()) {
                    Toast.makeText(mContext, "صندوق الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case BANK:
                if (model.getDepositSlipsRefNumber() == null || model.getDepositSlipsRefNumber().isEmpty()) {
                    Toast.makeText(mContext, "شماره فیش الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getDepositSlipsBank() == null || model.getDepositSlipsBank().isEmpty()) {
                    Toast.makeText(mContext, "بانک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getDepositSlipsBankId() == null || model.getDepositSlipsBankId().isEmpty()) {
                    Toast.makeText(mContext, "شماره حساب الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getDepositSlipsFundsList() == null || model.getDepositSlipsFundsList().isEmpty()) {
                    Toast.makeText(mContext, "صندوق الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case CHEQUE:
                if (model.getPayWithChackBank() == null || model.getPayWithChackBank().isEmpty()) {
                    Toast.makeText(mContext, "بانک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getCheckbook() == null || model.getCheckbook().isEmpty()) {
                    Toast.makeText(mContext, "دسته چک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getPayWithChackCheckNumber() == null || model.getPayWithChackCheckNumber().isEmpty()) {
                    Toast.makeText(mContext, "شماره چک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (model.getPayWithChackCheckDate() == null || model.getPayWithChackCheckDate().isEmpty()) {
                    Toast.makeText(mContext, "تاریخ چک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case SPEND:
                if (model.getSpendChackCheckNumber() == null || model.getSpendChackCheckNumber().isEmpty()) {
                    Toast.makeText(mContext, "چک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case DIRECT:
                if (model.getBanksList() == null || model.getBanksList().isEmpty()) {
                    Toast.makeText(mContext, "بانک الزامی است", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Steps run in a fixed order: licence check, payment field copy, validation, progress dialog,
     * then the network call. A failed licence check or validation returns before any dialog
     * appears.
     */
    public void onConfirmClicked(View v) {
        if (!licenceManager.checkLicence())
            return;

        // payment fields are filled through the receipt-bound inputs of the form
        if (transactionType.equals("payment")) {
            TransactionModel viewModel = transactionLiveData.getValue();
            // Done before validation, because validateFormFieldsPayment reads only the payment
            // date, description and type.
            viewModel.setPaymentDate(viewModel.getReceiptDate());
            viewModel.setPaymentDescription(viewModel.getReceiptDescription());
            viewModel.setPaymentType(viewModel.getReceiptType());
            transactionLiveData.setValue(viewModel);
        }

        if (transactionType.equals("receipt") && !validateFormFieldsReceipt())
            return;
        else if (transactionType.equals("payment") && !validateFormFieldsPayment())
            return;

        // A non-cancelable dialog blocks input until one of the callbacks dismisses it, which
        // prevents a second submit while the request is in flight.
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        TransactionModel model = transactionLiveData.getValue();
        // The person code is reapplied from the arguments because, in edit mode, showDetail has
        // replaced the model with the fetched one.
        model.setPersonCode(personCode);
        if (isEditMode) {
            // Edit mode uses updateReceiptOfSaleFactor, which takes no transaction type. New
            // entries go through storeTransaction with the type.
            compositeDisposable.add(apiServices.updateReceiptOfSaleFactor(sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object obj) {
                    pd.dismiss();
                    // Handler.post runs the EventBus post on a later turn of the main loop, after
                    // onBackPressed has been processed.
                    new Handler().post(() -> {
                        EventBus.getDefault().post("command_update");
                    });
                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable t) {
                    // The dialog is dismissed inside the error callback, after the message toast.
                    // The form stays open with its values for another attempt.
                    errorHandler.handleThrowable(t, m -> {
                        Toast.makeText(mContext, m.getMessage(), Toast.LENGTH_LONG).show();
                        pd.dismiss();
                    });
                }
            }));

        } else {
            compositeDisposable.add(apiServices.storeTransaction(transactionType, sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object obj) {
                    pd.dismiss();
                    new Handler().post(() -> {
                        EventBus.getDefault().post("command_update");
                    });
                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable t) {
                    errorHandler.handleThrowable(t, m -> {
                        Toast.makeText(mContext, m.getMessage(), Toast.LENGTH_LONG).show();
                        pd.dismiss();
                    });
                }
            }));
        }
    }

    /**
     * Wires back and menu buttons and shows the delete button only in edit mode, without giving it
     * a listener here. The title prefix depends on isEditMode.
     */
    @Override
    public void initToolbar() {
        View.OnClickListener backListener = view -> {
            getActivity().onBackPressed();
        };

        // Casts the host to MainActivity to toggle its drawer, so this handler also needs
        // MainActivity as host.
        View.OnClickListener menuListener = view -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        };

        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(backListener);
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(menuListener);
        binding.toolbar.findViewById(R.id.imgbtn_delete).setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        String title = (isEditMode ? "ویرایش " : "افزودن ") + "رسید";
        TextView txtTitle = binding.toolbar.findViewById(R.id.txt_title);
        txtTitle.setText(title);
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
