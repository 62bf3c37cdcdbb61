/*
 * Loads one factor (invoice) chosen by type slug and generation id, shows it as a read-only
 * preview, and runs the follow-up actions: edit, convert, delete, receipts, PDF, POS print and POS
 * payment. onCreate reads the arguments and registers on EventBus. The first onCreateView inflates
 * the layout, wires views and helpers in initData, and starts the load, which ends in
 * getNetworkData and showFactorPreview. factorLiveModel is the shared state that every action
 * reads, so actions work on a blank model until the load succeeds. A POS payment goes from
 * goPayment through onActivityResult and onPaymentResult to onPaymentSuccess, which stores a
 * receipt and may print.
 */
package com.torrelio.abrestan.fragment.factor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.activity.PrintOnPosActivity;
import com.torrelio.abrestan.constants.Constants;
import com.torrelio.abrestan.adapter.recyclerview.FactorCommodityItemAdapter;
import com.torrelio.abrestan.databinding.BodyFactorPreviewBinding;
import com.torrelio.abrestan.databinding.BodyFactorTablePreviewBinding;
import com.torrelio.abrestan.databinding.FragmentFactorPreviewBinding;
import com.torrelio.abrestan.databinding.HeaderFactorPreviewBinding;
import com.torrelio.abrestan.databinding.ViewToolbarFactorPreviewBinding;
import com.torrelio.abrestan.enums.FactorTypeEnum;
import com.torrelio.abrestan.enums.ReceiptTypeEnum;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionListFragment;
import com.torrelio.abrestan.helper.AppStoreHelper;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.HtmlToPdfHelper;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UnUsedPdfDownloader;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.ResFactorDetail;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.FactorRepository;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * NetworkFragment supplies handleNetwork, getNetworkData, onRetrofitEnd, onSwipeRefresh,
 * compositeDisposable, mContext and view, all used below. CommonFunctions contributes initToolbar
 * and initMenuMore.
 */
public class FactorPreviewFragment extends NetworkFragment implements CommonFunctions {

    private APIServices apiServices;
    private FragmentFactorPreviewBinding binding;


    /**
     * Holds the single current factor. Until the network load replaces it, the value is an empty
     * FactorModel that has only its factor type set by initData.
     */
    private MutableLiveData<FactorModel> factorLiveModel;
    private FactorRepository factorRepository;
    /**
     * Taken from the "generationId" argument. It is appended to the endpoint path and also used in
     * the PDF print URL and as the factor id of a POS receipt.
     */
    private String factorGenerationId;
    /**
     * Comes from the "typeSlug" argument and selects the endpoint, date labels, menu entries and
     * page title. It is dereferenced without a null check, so the argument must be supplied.
     */
    private String typeSlug;
    private FactorCommodityItemAdapter adapterCommodities;
    private LicenceManager licenceManager;
    private UserSessionHelper userSessionHelper;
    /**
     * True for any slug beginning with "buy". It keeps the POS pay button hidden and makes receipt
     * history list payments instead of receipts.
     */
    private boolean isBuyFactor;
    /**
     * Filled from the loaded response. onPaymentSuccess reads its code and id, so a payment can
     * only be recorded after a successful load.
     */
    private PersonModel person;
    private FragmentCreator fragmentCreator;
    private ErrorHandler errorHandler;
    private CoordinatorLayout root;

    private boolean isPdfLinkTaken = true;
    private String pdfLink = "https://files.example/sample.pdf";
    /**
     * True only when the "hasBackFactor" argument is exactly "1". It blocks edit and delete, and
     * it is copied onto the loaded model.
     */
    private boolean hasBackFactor;

    /**
     * Public so data-binding layouts, which receive this fragment through setFragment, can reach
     * the model.
     */
    public MutableLiveData<FactorModel> getFactorLiveModel() {
        return factorLiveModel;
    }

    public FactorPreviewFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so command events still arrive while the
        // view is detached on the back stack.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            typeSlug = getArguments().getString("typeSlug");
            isBuyFactor = typeSlug.startsWith("buy");
            factorGenerationId = getArguments().getString("generationId");
            // The flag arrives as a string, not a boolean; if it is absent, the field stays false.
            if (getArguments().getString("hasBackFactor") != null)
                hasBackFactor = getArguments().getString("hasBackFactor").equals("1");
        }

    }

    /**
     * Stays false until the first inflation. Afterwards onCreateView returns the kept view, so
     * returning from the back stack neither re-inflates nor re-fetches.
     */
    private boolean successLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On later calls, the binding, live model and listeners from the first pass stay in use
        // unchanged.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_preview, container, false);
            view = binding.getRoot();

            // The live model must exist before initData, which writes the factor type into its
            // value.
            factorLiveModel = new MutableLiveData<>();
            factorLiveModel.setValue(new FactorModel());

            // The fragment itself is the lifecycle owner, which matches the view being kept across
            // view recreations.
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            initData();
            handleForBuyFactor();
            // Starts the load through the base class. It must follow initData, because
            // getNetworkData needs apiServices and userSessionHelper.
            handleNetwork();
            KeyboardHelper.setupOutsideTouchListener(mContext,view);
            successLoad = true;
        }
        return view;
    }


    private void handleForBuyFactor() {
    }

    private BodyFactorTablePreviewBinding tableBinding;

    private HeaderFactorPreviewBinding headerBinding;
    private BodyFactorPreviewBinding bodyBinding;
    private ViewToolbarFactorPreviewBinding toolbarBinding;

    /**
     * Shows the pay button only on POS installs, for non-buy factors whose remaining balance is
     * above zero. For example, a sale factor with 0 remaining keeps the button hidden.
     */
    private void handlePOS() {
        if (!AppStoreHelper.INSTALLER_PACKAGE_NAME.equals("pos_system"))
            return;

        {

            // Reads the freshly loaded model; this method is called only from showFactorPreview.
            long total = factorLiveModel.getValue().getAccountRemained();
            if (!isBuyFactor && total > 0L)
                toolbarBinding.imgbtnPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the request path from the slug and the id. For example, a sale factor with id "abc"
     * requests "salesFactors/abc"; an unmatched slug leaves only the id.
     */
    @Override
    protected void getNetworkData() {
        String url = "";

        if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug())) url = "salesFactors/";
        else if (typeSlug.equals(FactorTypeEnum.SALE_TEMP_FACTOR.getSlug())) url = "salesTemporaryFactors/";
        else if (typeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug())) url = "backSalesFactors/";
        else if (typeSlug.equals(FactorTypeEnum.BUY_FACTOR.getSlug())) url = "buyFactors/";
        else if (typeSlug.equals(FactorTypeEnum.BUY_TEMP_FACTOR.getSlug())) url = "buyTemporaryFactors/";
        else if (typeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug())) url = "backBuyFactors/";
        url += factorGenerationId;

        Disposable d = apiServices.getFactorDetail(userSessionHelper.getTinySession(), url, new NetworkCallback() {
            @Override
            public void onSuccess(Object o) {
                // The callback delivers an Object, and the cast expects getFactorDetail to return
                // a ResFactorDetail.
                ResFactorDetail response = (ResFactorDetail) o;
                // Views are filled before onRetrofitEnd reports code 1, the success path, to the
                // base class.
                showFactorPreview(response);
                onRetrofitEnd(1, null);
                FactorModel factorModel = response.getFactors();
                FirebaseEventsHelper.logContentView("", factorModel.getClass().getSimpleName() + " Preview", factorModel.getGenerationId());

            }

            @Override
            public void onFailure(Throwable t) {
                // ErrorHandler converts the throwable into a model whose message goes to
                // onRetrofitEnd with code 2, the failure path.
                errorHandler.handleThrowable(t, model -> onRetrofitEnd(2, model.getMessage()));
            }
        });
        // Adding the request to the base class's shared container ties it to that class's
        // disposal.
        compositeDisposable.add(d);


    }

    /**
     * Copies the response into the live model, then sets up the views according to the factor
     * type. It runs again on every refresh, and this code only shows or hides views; it never
     * resets them.
     */
    private void showFactorPreview(ResFactorDetail resFactorDetail) {

        FactorModel factorModel = resFactorDetail.getFactors();
        ArrayList<CommodityModel> items = resFactorDetail.getFactorDetails();

        person = resFactorDetail.getPerson();


        // Detail lines arrive separately from the header. Attaching them to the model lets later
        // users of the model, such as the Gson print payload, see them.
        factorModel.setItems(items);
        // Copies the customer coding into the customer code, which receipt navigation sends as
        // "personCode".
        factorModel.setCustomerCode(factorModel.getCustomerCoding());

        // The argument flag is written onto the loaded model, overriding what the server sent.
        if (hasBackFactor)
            factorModel.setHasBackFactor("1");

        // The value is set before the code below reads it. It is set again at the end with the
        // repository's recalculated table.
        factorLiveModel.setValue(factorModel);

        String strTitle = "شماره  " + factorModel.getFactorNumber();
        // The toolbar title is the factor number, with digits converted to Persian by
        // NumbersHelper.
        toolbarBinding.txtTitle.setText(NumbersHelper.toPersian(strTitle));

        FactorTypeEnum factorType = FactorTypeEnum.getEnumBySlug(typeSlug);

        // Final factors show the issue date, a due date and the status. Temporary factors show the
        // issue date and a validity date. Return factors show one date plus the reference factor
        // number. A null or empty second date hides its row and divider.
        switch (factorType) {

            case SALE_FACTOR:
            case BUY_FACTOR:
                txtDateFromTitle.setText("تاریخ فاکتور");
                txtDateFromValue.setText(NumbersHelper.toPersian(factorModel.getFactorDate()));
                txtDateToTitle.setText("تاریخ سر رسید");
                txtDateToValue.setText(NumbersHelper.toPersian(factorModel.getFactorDeadLine()));
                if (factorModel.getFactorDeadLine() == null || factorModel.getFactorDeadLine().isEmpty()) {
                    bodyBinding.includeDateTo.setVisibility(View.GONE);

                    bodyBinding.divDate.setVisibility(View.GONE);
                }
                headerBinding.txtStatus.setVisibility(View.VISIBLE);
                headerBinding.txtStatusBase.setVisibility(View.VISIBLE);
                break;
            case SALE_TEMP_FACTOR:
            case BUY_TEMP_FACTOR:
                txtDateFromTitle.setText("تاریخ پیش فاکتور");
                txtDateFromValue.setText(NumbersHelper.toPersian(factorModel.getFactorDate()));
                txtDateToTitle.setText("تاریخ اعتبار");
                txtDateToValue.setText(NumbersHelper.toPersian(factorModel.getFactorDeadLine()));
                if (factorModel.getFactorDeadLine() == null || factorModel.getFactorDeadLine().isEmpty()) {
                    bodyBinding.includeDateTo.setVisibility(View.GONE);

                    bodyBinding.divDate.setVisibility(View.GONE);
                }
                break;
            case SALE_BACK_FACTOR:
            case BUY_BACK_FACTOR:

                txtDateFromTitle.setText("تاریخ مرجوعی");
                txtDateFromValue.setText(NumbersHelper.toPersian(factorModel.getFactorDate()));
                bodyBinding.includeDateTo.setVisibility(View.GONE);
                bodyBinding.divDate.setVisibility(View.GONE);
                headerBinding.txtFactorRef.setVisibility(View.VISIBLE);
                headerBinding.txtFactorRefNumber.setVisibility(View.VISIBLE);
                break;


        }

        // The visitor row appears only when the visitor id is non-null and non-empty.
        if(factorModel.getVisitorId()!=null&&!factorModel.getVisitorId().isEmpty())
        {
            headerBinding.txtPropertyVisitor.setVisibility(View.VISIBLE);
            headerBinding.txtVisitor.setVisibility(View.VISIBLE);
        }


        handlePOS();


        // Each load creates a new adapter in preview mode over the same list that was attached to
        // the model.
        adapterCommodities = new FactorCommodityItemAdapter(mContext, items);
        adapterCommodities.setPreviewMode(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rviewProducts.setLayoutManager(layoutManager);
        rviewProducts.setAdapter(adapterCommodities);
        // The repository recalculates the table figures of the model, and the result replaces the
        // live value so bound totals refresh.
        factorLiveModel.setValue(factorRepository.updateFactorTable(factorLiveModel.getValue()));
    }

    private RecyclerView rviewProducts;

    /**
     * Order matters here: mContext and root must be set before super.initData, views before the
     * toolbar and menu wiring, and helpers before handleNetwork runs.
     */
    private void initData() {


        mContext = getActivity();
        root = binding.root;
        super.initData(mContext, root);

        initViews();

        initToolbar();
        initMenuMore();



        apiServices = new APIServices();
        factorRepository = new FactorRepository(mContext, typeSlug);
        licenceManager = new LicenceManager(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        // Casts the host to MainActivity, so the fragment only works inside that activity.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);

        // Only the factor type is filled in until the network response replaces the whole model.
        FactorModel factorModel = factorLiveModel.getValue();
        factorModel.setFactorType(FactorTypeEnum.getIdBySlug(typeSlug));

    }

    @Override
    public void onResume() {
        super.onResume();

        // The page title joins a fixed Persian prefix with the factor type's title. It is set on
        // every resume because other screens change it.
        String title = "پیش نمایش " + FactorTypeEnum.getTitleBySlug(typeSlug);
        ((MainActivity) getActivity()).setPageTitle(title);


    }


    private TextView txtDateFromTitle, txtDateFromValue, txtDateToTitle, txtDateToValue;

    /**
     * Caches the nested bindings and passes this fragment to each, so their layouts can call its
     * public handlers.
     */
    private void initViews() {

        bodyBinding = binding.bodyFactorPreview;
        bodyBinding.setFragment(this);

        tableBinding = bodyBinding.includeFactorTablePreview;
        tableBinding.setFragment(this);


        headerBinding = binding.includeHeaderFactorPreview;
        headerBinding.setFragment(this);


        toolbarBinding = binding.toolbar;
        toolbarBinding.setFragment(this);

        rviewProducts = bodyBinding.rviewFactorGoods;


        btnShowPdf = toolbarBinding.imgbtnDownload;

        // Both date rows include the same layout, so each title and value view is looked up inside
        // its own include by the same ids.
        txtDateFromTitle = bodyBinding.includeDateFrom.findViewById(R.id.txt_title);
        txtDateFromValue = bodyBinding.includeDateFrom.findViewById(R.id.txt_date);
        txtDateToTitle = bodyBinding.includeDateTo.findViewById(R.id.txt_title);
        txtDateToValue = bodyBinding.includeDateTo.findViewById(R.id.txt_date);


    }

    /**
     * Called from the layout. It checks the licence, then for an existing return factor, then
     * whether the factor was already converted; the first failing check stops with no navigation.
     * Otherwise it opens FactorDetailFragment in edit mode for the loaded generation id.
     */
    public void goEditFactor(View view) {
        Bundle bundle;

        if(!licenceManager.checkLicence())
            return;

        if(hasBackFactor)
        {
            Toast.makeText(mContext,R.string.message_has_back_factor,Toast.LENGTH_SHORT).show();
            return;
        }

        if(isConvertedToFactor())
            return;


        bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        bundle.putString("generationId", factorLiveModel.getValue().getGenerationId());
        bundle.putString("typeSlug", typeSlug);
        fragmentCreator.manageFragment(FactorDetailFragment.class.toString(), true, bundle);


    }

    /**
     * Opens the detail editor in edit mode with one conversion flag set. Any string other than
     * "to_back_factor" or "to_factor" leaves both flags false.
     */
    private void goToConvert(String targetConvert) {
        Bundle bundle;

        bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        bundle.putString("generationId", factorLiveModel.getValue().getGenerationId());
        bundle.putString("typeSlug", typeSlug);
        bundle.putBoolean("needConvertToBackFactor", targetConvert.equals("to_back_factor"));
        bundle.putBoolean("needConvertToFactor", targetConvert.equals("to_factor"));

        fragmentCreator.manageFragment(FactorDetailFragment.class.toString(), true, bundle);

    }

    /**
     * Prefills a new transaction with the factor id, the customer code and the remaining balance
     * as the amount. transactionType is "receipt" or "payment", depending on which menu item was
     * tapped.
     */
    private void goToAddReceipt(String transactionType) {

        Bundle bundle = new Bundle();
        bundle.putString("factorId", factorLiveModel.getValue().getGenerationId());
        bundle.putString("personCode", factorLiveModel.getValue().getCustomerCode());
        bundle.putString("transactionType", transactionType);
        bundle.putLong("amount", factorLiveModel.getValue().getAccountRemained());


        fragmentCreator.manageFragment(TransactionDetailFragment.class.toString(), true, bundle);


    }


    /**
     * Opens the transaction list for this factor, showing payments for buy factors and receipts
     * otherwise.
     */
    private void goToReceiptHistory() {
        Bundle bundle = new Bundle();

        bundle.putString("personCode", factorLiveModel.getValue().getCustomerCode());
        bundle.putLong("amount", factorLiveModel.getValue().getAccountRemained());
        bundle.putString("generationId", factorLiveModel.getValue().getGenerationId());
        bundle.putString("factorNumber", factorLiveModel.getValue().getFactorNumber());



        bundle.putString("transactionType", isBuyFactor?"payment":"receipt");

        fragmentCreator.manageFragment(TransactionListFragment.class.toString(), true, bundle);

    }


    /**
     * Reacts only to "command_update": it posts "command_refresh" on a later main-loop pass, then
     * reloads this preview through onSwipeRefresh. Every other string is ignored.
     */
    @Subscribe
    public void onReceiveCommand(String cmd) {
        if (cmd.equals("command_update")) {
            new Handler().post(() -> {
                EventBus.getDefault().post("command_refresh");
            });
            onSwipeRefresh(false);
        }

    }


    /**
     * Disables the download button until HtmlToPdfHelper calls back with success or failure, so
     * repeated taps cannot start overlapping conversions. The URL combines the generation id with
     * the default company's id.
     */
    public void showPdf(View view) {

        Toast.makeText(mContext, R.string.wait, Toast.LENGTH_SHORT).show();

        btnShowPdf.setEnabled(false);

        String url = "https://app.example/user/factors/print_factor/"+factorGenerationId+"?company_id="+userSessionHelper.getCompanyDefault().getGenerationId();

        HtmlToPdfHelper htmlToPdfHelper = new HtmlToPdfHelper(mContext);
        htmlToPdfHelper.setCallback(new HtmlToPdfHelper.Callback() {
            @Override
            public void onSuccess() {
                btnShowPdf.setEnabled(true);

            }

            @Override
            public void onFailure() {
                btnShowPdf.setEnabled(true);
            }
        });

        htmlToPdfHelper.start(url);



    }



    /**
     * Serialises the whole current model, items included, to JSON and passes it to
     * PrintOnPosActivity under "factor". Before the load completes, that JSON is the blank model.
     */
    public void goPrint() {
        FactorModel factorModel = factorLiveModel.getValue();


        String factorJson = new Gson().toJson(factorModel);


        Intent intent = new Intent(mContext, PrintOnPosActivity.class);
        intent.putExtra("factor", factorJson);

        startActivity(intent);
    }

    /**
     * Launches the payment app through an intent action, passing the remaining balance as a
     * string. If no activity can start, the exception is caught and a toast is shown. The result
     * returns through onActivityResult.
     */
    public void goPayment(View view) {
        Intent intent = new Intent(Constants.INTENT_ACTION_PAYMENT_TOTAN);
        intent.putExtra("type", 3);
        intent.putExtra("amount", String.valueOf(factorLiveModel.getValue().getAccountRemained()));
        intent.putExtra("res_num", "11");


        try {
            startActivityForResult(intent, Constants.INTENT_REQUEST_CODE_TOTAN);
        } catch (Exception e) {
            Toast.makeText(mContext, "اپ پرداخت یافت نشد!", Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Opens or closes the overflow menu together with the locker view behind it. initMenuMore
     * makes a tap on the locker close both.
     */
    public void toggleMenuMore(View view) {
        View menuMore = binding.menuMore;
        View viewLocker =   binding.viewLocker;
        if(menuMore.getVisibility()==View.VISIBLE) {
            viewLocker.setVisibility(View.GONE);
            menuMore.setVisibility(View.GONE);
        }
        else {
            viewLocker.setVisibility(View.VISIBLE);
            menuMore.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The payment app returns a "response" bundle, and only a result of "succeed" counts as
     * success. For any other or missing result, the app's message is shown, or a default text if
     * that message is null or empty.
     */
    private void onPaymentResult(Intent data) {
        Bundle bundle = data.getBundleExtra("response");
        String result = bundle.getString("result");

        String message = bundle.getString("message");
        if (result != null && result.equals("succeed"))
            onPaymentSuccess(bundle);
        else
        {
            if(message==null||message.isEmpty())
                message = "پرداخت ناموفق بود";

            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Records the POS payment as a cash receipt linked to this factor. It is dated today as a
     * Persian short date with "-" delimiters, and its description carries the rrn and trace
     * values.
     */
    private void onPaymentSuccess(Bundle bundle) {

        String amount = bundle.getString("amount");
        String rrn = bundle.getString("rrn");
        String trace = bundle.getString("trace");


        PersianCalendar calendar = new PersianCalendar();
        calendar.setDelimiter("-");
        String dateStr = calendar.getPersianShortDate();
        String description ="پرداخت فاکتور فروش از طریق POS با شماره مرجع: "+rrn+"شماره پیگیری: "+ trace;
        TransactionModel model = new TransactionModel();

        model.setPersonCode(person.getCode());
        model.setPersonId(String.valueOf(person.getId()));
        model.setAmount(amount);
        model.setReceiptDate(dateStr);
        model.setReceiptType(ReceiptTypeEnum.CASH.getId());
        model.setCashFunds("0001");
        model.setReceiptDescription(description);
        model.setFactorId(factorGenerationId);





        // Stores the transaction as a "receipt"; the pay button is hidden only after the server
        // accepts it.
        Disposable d = apiServices.storeTransaction("receipt",userSessionHelper.getTinySession(), model, new NetworkCallback() {
            @Override
            public void onSuccess(Object o) {
                toolbarBinding.imgbtnPay.setVisibility(View.GONE);



            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, model -> Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
        compositeDisposable.add(d);

        // Auto print starts immediately when the user setting allows it, without waiting for the
        // transaction request to finish.
        if(((MainActivity)getActivity()).getUserSettingHelper().isPosAutoPrint())
        {

            goPrint();

        }



    }

    /**
     * Handles only the payment request code. RESULT_OK parses the response, RESULT_CANCELED shows
     * an error toast, and any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == Constants.INTENT_REQUEST_CODE_TOTAN) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                onPaymentResult(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {

                Toast.makeText(mContext,"مشکلی در پرداخت رخ داد",Toast.LENGTH_SHORT).show();

            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    private UnUsedPdfDownloader unUsedPdfDownloader;
    private ImageButton btnShowPdf;


    /**
     * Back and drawer buttons hand off to the activity. Delete repeats the return-factor and
     * converted checks used by edit, then asks the repository to confirm deleting a one-item list.
     */
    @Override
    public void initToolbar() {
        toolbarBinding.imgbtnBack.setOnClickListener(view -> getActivity().onBackPressed());
        toolbarBinding.imgbtnMenu.setOnClickListener(view -> ((MainActivity) getActivity()).toggleDrawerMain());
        toolbarBinding.imgbtnDelete.setOnClickListener(view -> {
            if(hasBackFactor)
            {
                Toast.makeText(mContext,R.string.message_has_back_factor,Toast.LENGTH_SHORT).show();
                return;
            }
            if(isConvertedToFactor())
                return;

            ArrayList<FactorModel> items = new ArrayList<>();
            items.add(factorLiveModel.getValue());

            factorRepository.setRepositoryCallbacks(new FactorRepository.FactorCallbacks() {
                @Override
                public void onRemoveSuccess() {
                    // After removal, "command_remove" is posted on a later loop pass for listening
                    // screens, and this fragment pops itself off the stack.
                    new Handler().post(() -> {
                        EventBus.getDefault().post("command_remove");
                    });
                    getActivity().onBackPressed();
                }
            });
            factorRepository.showDialogDelete(items);
        });
    }

    /**
     * Detects conversion by matching the status text exactly against a fixed Persian label, so it
     * depends on the server sending that exact string. A null status counts as not converted; a
     * match shows a toast and returns true.
     */
    private boolean isConvertedToFactor() {
        if(factorLiveModel.getValue().getStatus()!=null && factorLiveModel.getValue().getStatus().equals("تبدیل شده به فاکتور"))
        {
            Toast.makeText(mContext,"این پیش فاکتور قبلا به فاکتور تبدیل شده است!",Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Wires the overflow items; actions that create transactions or convert check the licence
     * first, through the activity's LicenceManager. Each item then keeps its layout visibility
     * unless the type switch below shows it.
     */
    @Override
    public void initMenuMore() {
        binding.viewLocker.setOnClickListener(v -> toggleMenuMore(null));



        View txtAddReceive = binding.menuMore.findViewById(R.id.txt_add_receive);
        View txtAddPurchase = binding.menuMore.findViewById(R.id.txt_add_purchase);
        View txtReceiptHistory = binding.menuMore.findViewById(R.id.txt_receipt_history);
        View txtConvertToBack = binding.menuMore.findViewById(R.id.txt_convert_to_back);
        View txtConvertToFactor = binding.menuMore.findViewById(R.id.txt_convert_to_factor);
        View txtPrint = binding.menuMore.findViewById(R.id.txt_print);



        txtAddReceive.setOnClickListener(v -> {
            if(!((MainActivity)getActivity()).getLicenceManager().checkLicence())
                return;
            goToAddReceipt("receipt");
            toggleMenuMore(null);
        });

        txtAddPurchase.setOnClickListener(v -> {
            if(!((MainActivity)getActivity()).getLicenceManager().checkLicence())
                return;
            goToAddReceipt("payment");
            toggleMenuMore(null);
        });

        txtReceiptHistory.setOnClickListener(v -> {
            goToReceiptHistory();
            toggleMenuMore(null);
        });

        txtConvertToBack.setOnClickListener(v -> {
            if(!((MainActivity)getActivity()).getLicenceManager().checkLicence())
                return;
            goToConvert("to_back_factor");
            toggleMenuMore(null);
        });

        txtConvertToFactor.setOnClickListener(v -> {
            if(!((MainActivity)getActivity()).getLicenceManager().checkLicence())
                return;

            // The menu closes before the converted check, so it still closes when conversion is
            // refused.
            toggleMenuMore(null);

            if(isConvertedToFactor())
                return;

            goToConvert("to_factor");

        });

        txtPrint.setOnClickListener(v -> {
            goPrint();
            toggleMenuMore(null);
        });


        // Sale factors get receive, history, convert-to-return and, on POS installs, print. Buy
        // factors get purchase, history and convert-to-return. Temporary factors get
        // convert-to-factor, and return factors hide the menu button entirely.
        FactorTypeEnum factorType = FactorTypeEnum.getEnumBySlug(typeSlug);
        switch (factorType) {

            case SALE_FACTOR:
                txtAddReceive.setVisibility(View.VISIBLE);
                txtReceiptHistory.setVisibility(View.VISIBLE);
                txtConvertToBack.setVisibility(View.VISIBLE);
                txtPrint.setVisibility(AppStoreHelper.INSTALLER_PACKAGE_NAME.equals("pos_system")?View.VISIBLE:View.GONE);
                break;
            case SALE_BACK_FACTOR:
                toolbarBinding.imgbtnMenu.setVisibility(View.GONE);
                break;

            case BUY_FACTOR:
                txtAddPurchase.setVisibility(View.VISIBLE);
                txtReceiptHistory.setVisibility(View.VISIBLE);
                txtConvertToBack.setVisibility(View.VISIBLE);
                break;
            case SALE_TEMP_FACTOR:
            case BUY_TEMP_FACTOR:
                txtConvertToFactor.setVisibility(View.VISIBLE);
                break;


            case BUY_BACK_FACTOR:
                toolbarBinding.imgbtnMenu.setVisibility(View.GONE);
                break;


        }

    }
}
