/*
 * Loads one transaction by receiptNumber and transactionType, then shows it through a
 * MutableLiveData that the data-bound layout observes. The request's result goes through
 * showPreview, which copies payment date and description into the receipt fields and sets
 * factorNumber. It then publishes the model and calls handleFormView to reveal the one container
 * that matches the receipt or payment subtype. The delete action uses TransactionRepository's
 * dialog and, on success, broadcasts "command_remove" and goes back. The edit action, behind a
 * licence check, opens TransactionDetailFragment in edit mode. The view is built once per fragment
 * instance.
 */
package com.torrelio.abrestan.fragment.transaction;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.databinding.FragmentTransactionPreviewBinding;
import com.torrelio.abrestan.enums.PaymentTypeEnum;
import com.torrelio.abrestan.enums.ReceiptTypeEnum;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.TransactionRepository;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class TransactionPreviewFragment extends NetworkFragment implements CommonFunctions {

    private TransactionRepository repository;
    private FragmentTransactionPreviewBinding binding;
    private APIServices apiServices;
    private LicenceManager licenceManager;
    private UserSessionHelper sessionHelper;
    private FragmentCreator fragmentCreator;
    private ErrorHandler errorHandler;
    private String factorId, receiptNumber, transactionType, factorNumber;
    /**
     * Created in onCreateView and null-valued until the detail request succeeds; the layout reads
     * it through getTransactionLiveData.
     */
    private MutableLiveData<TransactionModel> transactionLiveData;
    private boolean successLoad;


    public MutableLiveData<TransactionModel> getTransactionLiveData() {
        return transactionLiveData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            factorId = getArguments().getString("factorId");
            receiptNumber = getArguments().getString("receiptNumber");
            factorNumber = getArguments().getString("factorNumber");
            transactionType = getArguments().getString("transactionType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // successLoad is set as soon as the request has been started, so a later onCreateView
        // returns the existing view whatever the outcome of that request.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_preview, container, false);
            view = binding.getRoot();
            transactionLiveData = new MutableLiveData<>();
            // The lifecycle owner lets the binding observe transactionLiveData and refresh the
            // bound fields when showPreview sets a value.
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            // The body, header and toolbar are separate included bindings, and each has its own
            // fragment variable to set.
            binding.bodyTransactionPreview.setFragment(this);
            binding.headerReceiptPreview.setFragment(this);
            binding.toolbar.setFragment(this);

            initData();

            handleNetwork();
            successLoad = true;
        }
        return view;
    }



    @Override
    protected void getNetworkData() {
        Disposable transactionDetail = apiServices.getTransactionDetail(transactionType, sessionHelper.getTinySession(), receiptNumber, new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                // The preview is filled before onRetrofitEnd reports success with code 1; failures
                // report code 2 with ErrorHandler's message.
                showPreview((TransactionModel) data);
                onRetrofitEnd(1,null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                errorHandler.handleThrowable(throwable, errorModel -> onRetrofitEnd(2 , errorModel.getMessage()));
            }
        });
        compositeDisposable.add(transactionDetail);
    }

    private void initData() {
        mContext = getActivity();
        super.initData(mContext, binding.root);
        apiServices = new APIServices();
        licenceManager = new LicenceManager(mContext);
        errorHandler = new ErrorHandler(mContext);
        sessionHelper = UserSessionHelper.getInstance(mContext);
        initToolbar();
        apiServices = new APIServices();
        licenceManager = new LicenceManager(mContext);
        // The host must be MainActivity, or this cast throws ClassCastException.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);
        repository = new TransactionRepository(mContext);
    }

    /**
     * The callbacks are replaced on every press. On success, the event is posted through a Handler
     * on the current thread's looper, so it is delivered after the current message, and the list
     * fragment, still registered on the back stack, refreshes.
     */
    public void needDelete(View v){
        repository.setCallbacks(new TransactionRepository.Callbacks() {
            @Override
            public void onRemoveSuccess() {
                new Handler().post(() -> EventBus.getDefault().post("command_remove"));
                getActivity().onBackPressed();
            }
        });
        repository.showDialogDelete(transactionLiveData.getValue());
    }

    public void goEdit(View v) {
        // Returns without feedback here when the licence check fails.
        if(!licenceManager.checkLicence())return;

        // Nothing is opened until the detail has loaded, because the live data value is still null.
        TransactionModel transactionModel = transactionLiveData.getValue();
        if (transactionModel == null) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        // Edit mode identifies the transaction by its payment number under "number", unlike the
        // add flow, which sends "factorId".
        bundle.putString("number",transactionModel.getPaymentNumber());
        bundle.putString("transactionType", transactionType);
        fragmentCreator.manageFragment(TransactionDetailFragment.class.toString(), true, bundle);
    }

    private void handleFormView(TransactionModel transactionModel){
        // Only "receipt" and "payment" are handled, and enum values without a case leave every
        // container hidden. CASH shares containerCash, while payment bank and cheque use their own
        // P-prefixed containers.
        if(transactionType.equals("receipt")) {
            ReceiptTypeEnum receiptTypeEnum = ReceiptTypeEnum.getEnumById(transactionModel.getReceiptType());
            switch (receiptTypeEnum) {
                case CASH:
                    binding.bodyTransactionPreview.containerCash.setVisibility(View.VISIBLE);
                    break;
                case BANK:
                    binding.bodyTransactionPreview.containerBank.setVisibility(View.VISIBLE);
                    break;
                case CHEQUE:
                    binding.bodyTransactionPreview.containerCheque.setVisibility(View.VISIBLE);
                    break;
            }
        }else if (transactionType.equals("payment")) {
            PaymentTypeEnum paymentTypeEnum = PaymentTypeEnum.getEnumById(transactionModel.getPaymentType());
            switch (paymentTypeEnum) {
                case CASH:
                    binding.bodyTransactionPreview.containerCash.setVisibility(View.VISIBLE);
                    break;
                case BANK:
                    binding.bodyTransactionPreview.containerPBank.setVisibility(View.VISIBLE);
                    break;
                case CHEQUE:
                    binding.bodyTransactionPreview.containerPCheque.setVisibility(View.VISIBLE);
                    break;
                case SPEND:
                    binding.bodyTransactionPreview.containerPSpend.setVisibility(View.VISIBLE);
                    break;
                case DIRECT:
                    binding.bodyTransactionPreview.containerPDirect.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void showPreview(TransactionModel transactionModel) {
        // For payments, the date and description are copied into the receipt fields, so the layout
        // can bind one pair of fields for both types.
        transactionModel.transactionType = transactionType;
        if(transactionType.equals("payment")){
            transactionModel.setReceiptDate(transactionModel.getPaymentDate());
            transactionModel.setReceiptDescription(transactionModel.getPaymentDescription());
        }
        transactionModel.setFactorNumber(factorNumber);
        // The value is published before handleFormView, so the bound fields are populated by the
        // time the matching container is made visible.
        transactionLiveData.setValue(transactionModel);
        handleFormView(transactionModel);
    }


    @Override
    public void initToolbar() {
        binding.toolbar.imgbtnBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
