/*
 * Screen for creating, editing or converting a buy or sale factor: onCreate reads the factor type
 * slug, edit mode and conversion flags from the arguments, and onCreateView builds the view once
 * and then reuses it. A single MutableLiveData<FactorModel> holds the whole form, and every
 * selector callback, date pick, item event and cost edit changes that model in place and sets it
 * back so bound views refresh. Item changes go through FactorRepository.updateFactorTable before
 * being stored. The getNetworkData hook loads the stored factor in edit mode, or a new factor
 * number and a default person otherwise. Child screens return items, people and warehouses through
 * EventBus events, and onConfirmClicked validates the form, then stores, converts or updates the
 * factor and leaves the screen on success.
 */
package com.torrelio.abrestan.fragment.factor;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.FactorCommodityItemAdapter;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchPerson;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchWarehouse;
import com.torrelio.abrestan.databinding.FragmentFactorDetailBinding;
import com.torrelio.abrestan.enums.CheckCommodityNumberFlagEnum;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.enums.FactorTypeEnum;
import com.torrelio.abrestan.enums.PersonTypeEnum;
import com.torrelio.abrestan.event.CommodityEvent;
import com.torrelio.abrestan.event.FactorEvent;
import com.torrelio.abrestan.event.PersonEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.fragment.person.PersonDetailFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.DatePickerHelper;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.ViewChooseListHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.ResFactorDetail;
import com.torrelio.abrestan.model.WarehouseModel;
import com.torrelio.abrestan.model.WarehouseProductsRequestModel;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.presenter.CommodityCheckStockPresenter;
import com.torrelio.abrestan.presenter.CommodityListPresenter;
import com.torrelio.abrestan.repository.FactorRepository;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses view, mContext, compositeDisposable and onRetrofitEnd without declaring them, so they come
 * from NetworkFragment; initToolbar is the CommonFunctions method implemented here.
 */
public class FactorDetailFragment extends NetworkFragment implements CommonFunctions {

    /**
     * Re-checks item stock after the date or warehouse of a plain sale factor changes; its
     * callbacks dismiss pd and may restore the previous value or drop items.
     */
    private CommodityCheckStockPresenter checkStockPresenter;
    /**
     * Fetches the product or service lists on demand, the first time an add row is clicked while
     * the matching cached list is empty.
     */
    private CommodityListPresenter commodityListPresenter;
    private EditText etxtFactorCode, etxtTransitionCost, etxtVisitorCommission;
    private View viewChooseWarehouse, viewAddService;
    private TextView txtFactorDate, txtFactorDateDeadline;
    private RecyclerView rviewProducts;
    private FactorCommodityItemAdapter adapterCommodities;
    private View viewChooseBuyer, viewChooseVisitor, viewAddProduct;
    private ViewChooseListHelper chooseListHelperPerson, chooseListHelperVisitor, chooseListHelperWarehouse;
    private FactorRepository factorRepository;
    /**
     * Holds the form state for the whole screen; it is non-null from the first onCreateView on,
     * and callers change the held FactorModel in place and then call setValue with the same object
     * to notify observers.
     */
    private MutableLiveData<FactorModel> factorLiveModel;
    /**
     * Set at the end of the first onCreateView so that later calls, for example when coming back
     * from a child screen, return the existing view with its form state instead of inflating a new
     * one.
     */
    private boolean successLoad;
    private FragmentFactorDetailBinding binding;
    private ConstraintLayout containerMain;
    private APIServices apiServices;
    private String typeSlug;
    private UserSessionHelper userSessionHelper;
    private FragmentCreator fragmentCreator;
    private MehdiButton btnConfirm;
    private ErrorHandler errorHandler;
    private ProgressDialog pd;
    /**
     * isBuyFactor comes from the slug prefix; the two conversion flags are read only in edit mode
     * and otherwise stay false.
     */
    private boolean isEditMode, isBuyFactor, needConvertToFactor, needConvertToBackFactor;
    /**
     * Id of the factor being edited; used in the detail, update and back-list URLs and as the
     * temporary factor id when converting to a factor.
     */
    private String factorGenerationId;
    /**
     * Per-item copies of the items as loaded in edit mode; canConvertToBack reads the original
     * quantities from here.
     */
    private ArrayList<CommodityModel> originalItemsBkp;
    /**
     * Copy of the loaded factor, passed with the current one to every stock check; stays null in
     * new mode.
     */
    private FactorModel factorOriginal;
    /**
     * Back factors already made against the original factor; stays empty unless the back-list
     * request succeeds.
     */
    private ArrayList<FactorModel> backList = new ArrayList<>();
    private String pageTitle;
    /**
     * The three backups below hold the date and warehouse as they were before the last change, so
     * onCancelLastOperation can put them back.
     */
    private String factorDateBkp = "";
    private String warehouseCodeBkp = "";
    private String warehouseNameBkp = "";
    /**
     * Records whether the last stock check was started by a date or a warehouse change, which
     * decides what onCancelLastOperation restores.
     */
    private String flagCheckCommodityNumber = "";
    /**
     * Cached pick lists for the add screens; an empty list means fetch again on the next click.
     */
    private ArrayList<CommodityModel> productListToChoose = new ArrayList<>(), serviceListToChoose = new ArrayList<>();

    /**
     * Returns null until onCreateView has run for the first time.
     */
    public MutableLiveData<FactorModel> getFactorLiveModel() {
        return factorLiveModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events posted by child screens still
        // arrive while this fragment's view is covered by them.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            typeSlug = getArguments().getString("typeSlug");
            // typeSlug must be present in the arguments, since it is dereferenced here and in most
            // methods; any slug starting with "buy" is a buy factor and every other slug is
            // treated as a sale.
            isBuyFactor = typeSlug.startsWith("buy");
            isEditMode = getArguments().getBoolean("editMode");
            // Conversion flags and the generation id only matter for an existing factor, so new
            // factors never read them.
            if (isEditMode) {
                factorGenerationId = getArguments().getString("generationId");
                needConvertToBackFactor = getArguments().getBoolean("needConvertToBackFactor");
                needConvertToFactor = getArguments().getBoolean("needConvertToFactor");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reusing the stored view keeps the adapter, helpers and LiveData from the first build.
        if (successLoad) return view;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_detail, container, false);
        view = binding.getRoot();
        // The empty model must exist before initData, which writes the factor type and, in new
        // mode, today's date into it.
        factorLiveModel = new MutableLiveData<>();
        factorLiveModel.setValue(new FactorModel());
        // A lifecycle owner is needed for the bound layout to observe LiveData values.
        binding.setLifecycleOwner(this);
        binding.setFragment(this);
        view = binding.getRoot();

        // initData must run first: it creates the presenters, helpers and view fields that the
        // following calls and setupRviewCommodities use.
        initData();
        handleForBuyFactor();
        handleForConvertToBack();
        setupRviewCommodities();
        handleNetwork();
        KeyboardHelper.setupOutsideTouchListener(mContext, view);

        successLoad = true;
        return view;
    }

    private void handleForConvertToBack() {
        // Only the convert-to-back flow needs the list of existing returns. A SALE_FACTOR slug
        // uses the sales path and any other slug the buy path, so generation id "42" on a sale
        // gives "salesFactors/backList/42".
        if (!needConvertToBackFactor) return;
        String url = typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug()) ?
                "salesFactors/backList/" : "buyFactors/backList/";
        url += factorGenerationId;
        Disposable disposable = apiServices.getBackListOfOriginalFactor(
                userSessionHelper.getTinySession(), url, new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // Replaces the empty list; canConvertToBack sums item quantities across
                        // these factors.
                        backList = (ArrayList<FactorModel>) response;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onFinish(ErrorModel errorModel) {
                                // A 404 is taken to mean there is nothing to fetch, and backList
                                // stays empty. Any other failure shows its message and is not
                                // sent again.
                                if (errorModel.getHttpStatusCode() != 404)
                                    Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
        // Tracked with the fragment's other requests in compositeDisposable.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void getNetworkData() {
        // Edit mode loads the stored factor; confirming before it arrives would send an empty
        // model.
        if (isEditMode) {
            // btnConfirm is enabled again once the detail has been loaded
            btnConfirm.setEnabled(false);
            getDetail();
        } else {
            // The number and default-person requests run side by side; only the number request
            // ends the loading state and shows containerMain.
            getNewFactorNumber();
            checkForDefaultPerson();
        }
    }

    private void getProductListToChoose() {
        // Buy factors get the full product list; sales ask for products of the chosen warehouse
        // for the chosen customer and date, which validateAndCheckBeforeCommodityDetail has
        // already required.
        if (isBuyFactor) commodityListPresenter.getProducts();
        else {
            FactorModel factorModel = factorLiveModel.getValue();
            WarehouseProductsRequestModel requestModel = new WarehouseProductsRequestModel();
            requestModel.setWarehouse_code(factorModel.getWarehouseCode());
            requestModel.setPerson_code(factorModel.getCustomerCode());
            requestModel.setEffective_date(factorModel.getFactorDate());
            commodityListPresenter.getProductsByWarehouse(requestModel);
        }
    }

    private void getServiceListToChoose() {
        // Buy factors get no services; handleForBuyFactor hides the service row for them.
        if (!isBuyFactor)
            commodityListPresenter.getServices();
    }

    private void handleForBuyFactor() {
        // Relabels the counterparty field and hides every service and visitor view, since buy
        // factors have no visitor or services.
        if (isBuyFactor) {
            binding.txtCommodityTitleField.setText("فروشنده");
            binding.viewService.setVisibility(View.GONE);
            binding.viewVisitor.setVisibility(View.GONE);
            binding.txtVisitor.setVisibility(View.GONE);
            binding.etxtVisitorCommission.setVisibility(View.GONE);
            binding.txtVisitorCommission.setVisibility(View.GONE);
            binding.containerVisitor.setVisibility(View.GONE);
        }
    }

    /**
     * Receives a warehouse posted after one is added from the warehouse screen and selects it
     * through the helper like a pick from the list.
     */
    @Subscribe
    public void onReceiveWarehouse(WarehouseModel model) {
        chooseListHelperWarehouse.selectItem(model.convertToFilterItemModel());
    }

    /**
     * Receives a person posted from the person screen opened by the plus button and selects it as
     * the counterparty.
     */
    @Subscribe
    public void onReceivePerson(PersonEvent event) {
        chooseListHelperPerson.selectItem(event.getPersonModel().convertToFilterItemModel());
    }

    private void getDetail() {
        // Maps each of the six factor type slugs to its URL prefix; an unmatched slug leaves the
        // prefix empty and the URL is just the id.
        String typeUrlString = "";
        if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug())) typeUrlString = "salesFactors/";
        else if (typeSlug.equals(FactorTypeEnum.SALE_TEMP_FACTOR.getSlug()))
            typeUrlString = "salesTemporaryFactors/";
        else if (typeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug()))
            typeUrlString = "backSalesFactors/";
        else if (typeSlug.equals(FactorTypeEnum.BUY_FACTOR.getSlug()))
            typeUrlString = "buyFactors/";
        else if (typeSlug.equals(FactorTypeEnum.BUY_TEMP_FACTOR.getSlug()))
            typeUrlString = "buyTemporaryFactors/";
        else if (typeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug()))
            typeUrlString = "backBuyFactors/";

        String url = typeUrlString + factorGenerationId;
        Disposable disposable = apiServices.getFactorDetail(
                userSessionHelper.getTinySession(), url, new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // onRetrofitEnd gets 1 on each success path in this class and 2 with the
                        // error message on failures.
                        onRetrofitEnd(1, null);
                        containerMain.setVisibility(View.VISIBLE);
                        showFactorDetail(response);
                        // Runs after the model is filled, so it enables confirm and locks fields
                        // on the loaded data.
                        handleDisabledFields();
                        // Logs a content view with the type title, the model class name and its
                        // generation id.
                        FactorModel f = ((ResFactorDetail) response).getFactors();
                        FirebaseEventsHelper.logContentView(FactorTypeEnum.getTitleBySlug(typeSlug),
                                f.getClass().getSimpleName() + " Detail", f.getGenerationId());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onFinish(ErrorModel errorModel) {
                                onRetrofitEnd(2, errorModel.getMessage());
                            }
                        });
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void showFactorDetail(Object response) {
        ResFactorDetail resFactorDetail = (ResFactorDetail) response;
        FactorModel factorModel = resFactorDetail.getFactors();
        ArrayList<CommodityModel> items = resFactorDetail.getFactorDetails();
        factorModel.setItems(items);
        factorModel.setCustomerCode(factorModel.getCustomerCoding());// customerCoding in server, customerCode in app

        // Items are set on the model before the copy below, so factorOriginal holds the loaded
        // items too.
        factorLiveModel.setValue(factorModel);
        factorOriginal = factorModel.copy();
        // The adapter is still empty here, as setupRviewCommodities creates it with an empty list.
        adapterCommodities.addList(items);
        originalItemsBkp = new ArrayList<>();
        // originalItemsBkp stays as loaded; later row edits are not written to it.
        for (CommodityModel i : items) originalItemsBkp.add(i.copy());
        ((TextView) viewChooseBuyer.findViewById(R.id.txt_title)).setText(factorModel.getCustomerName());
        // A visitor is selected only when the factor has a non-empty visitor id; its commission
        // travels in the description, which onVisitorSelected reads back.
        if (factorModel.getVisitorId() != null && !factorModel.getVisitorId().isEmpty()) {
            FilterItemModel selectedItem = new FilterItemModel(null, null);
            selectedItem.setId(factorModel.getVisitorId());
            selectedItem.setTitle(factorModel.getVisitorName());
            selectedItem.setDescription(factorModel.getVisitorCommission());
            chooseListHelperVisitor.selectItem(selectedItem);
        }
        // The warehouse is selected only when a code is present; the model already holds that same
        // code, so onWarehouseSelected returns at its equality check if reached.
        if (factorModel.getWarehouseCode() != null && !factorModel.getWarehouseCode().isEmpty()) {
            FilterItemModel selectedItem = new FilterItemModel(null, null);
            selectedItem.setId(factorModel.getWarehouseCode());
            selectedItem.setTitle(factorModel.getWarehouseName());
            chooseListHelperWarehouse.selectItem(selectedItem);
        }
        // The counterparty is always selected, even when the code is null.
        FilterItemModel selectedItem = new FilterItemModel(null, null);
        selectedItem.setId(factorModel.getCustomerCode());
        selectedItem.setTitle(factorModel.getCustomerName());
        chooseListHelperPerson.selectItem(selectedItem);
        // Run last, after every selection has changed the model, so the table is built from the
        // final values.
        factorLiveModel.setValue(factorRepository.updateFactorTable(factorLiveModel.getValue()));
    }

    private void handleDisabledFields() {
        // Re-enables the confirm button that getNetworkData disabled before loading.
        btnConfirm.setEnabled(true);
        // Back factors and the convert-to-back flow lock the header fields and the add rows; rows
        // already in the list still respond to clicks, so only existing items can be edited or
        // removed.
        if (typeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug()) ||
                typeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug()) ||
                needConvertToBackFactor) {
            viewChooseBuyer.setEnabled(false);
            txtFactorDateDeadline.setEnabled(false);
            viewChooseVisitor.setEnabled(false);
            etxtVisitorCommission.setEnabled(false);
            viewAddProduct.setEnabled(false);
            viewAddService.setEnabled(false);
            etxtTransitionCost.setEnabled(false);
            viewChooseWarehouse.setEnabled(false);
        }
    }

    private void setupRviewCommodities() {
        // Starts empty; showFactorDetail and onReceiveCommodity fill it.
        adapterCommodities = new FactorCommodityItemAdapter(mContext, new ArrayList<>());
        adapterCommodities.setListener(new FactorCommodityItemAdapter.OnItemClkListener() {
            @Override
            public void onContainerClick(int position, View v) {
                // Opens the item edit screen for the clicked row.
                goLocalEditCommodity(adapterCommodities.getItems().get(position));
            }

            @Override
            public void onCancelClick(int position) {
                // A single-row delete goes through the same path as removing invalid items after a
                // stock check.
                CommodityModel item = adapterCommodities.getItems().get(position);
                ArrayList<CommodityModel> itemsToRemove = new ArrayList<>();
                itemsToRemove.add(item);
                removeFactorItems(itemsToRemove);
            }

            // Row selection is not used on this screen.
            @Override
            public void onSelectedItemsChange(ArrayList<FactorModel> selectedItems) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rviewProducts.setLayoutManager(layoutManager);
        rviewProducts.setAdapter(adapterCommodities);
    }

    private void removeFactorItems(ArrayList<CommodityModel> items) {
        // Removes each item from the adapter, gives the model the adapter's remaining items, then
        // stores the recomputed table.
        FactorModel factorModel = factorLiveModel.getValue();
        for (CommodityModel i : items)
            adapterCommodities.remove(i);
        factorModel.setItems(adapterCommodities.getItems());
        factorLiveModel.setValue(factorRepository.updateFactorTable(factorModel));
    }

    private void goLocalEditCommodity(CommodityModel commodityModel) {
        // Tags the row with this factor's type slug before it is sent to the edit screen.
        commodityModel.setParentFactorTypeSlug(typeSlug);
        String commodityModelJson = new Gson().toJson(commodityModel);
        // Services skip the warehouse requirement in validateAndCheckBeforeCommodityDetail;
        // getProductType must be non-null here.
        boolean isService = commodityModel.getProductType().equals(CommodityTypeEnum.SERVICE.getId());
        Bundle b = new Bundle();
        b.putBoolean("editMode", true);
        b.putBoolean("editModeParent", isEditMode);
        b.putString("commodityModel", commodityModelJson);
        b.putBoolean("isService", isService);
        // A null bundle means a check failed and a toast was shown, so nothing is opened.
        b = validateAndCheckBeforeCommodityDetail(b);
        if (b == null) return;
        fragmentCreator.manageFragment(FactorAddCommodityFragment.class.toString(), true, b);
    }

    private Bundle validateAndCheckBeforeCommodityDetail(Bundle b) {
        // A null bundle from the add-product row gets a fresh one.
        if (b == null) b = new Bundle();
        // Buy factors skip these checks and only receive typeSlug. For sales the order is
        // customer, then date, then warehouse for non-services: a sale with customer and date but
        // no warehouse can open a service but not a product.
        if (!isBuyFactor) {
            FactorModel factorModel = factorLiveModel.getValue();
            if (factorModel.getCustomerCode() == null || factorModel.getCustomerCode().isEmpty()) {
                Toast.makeText(mContext, "خریدار را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                return null;
            } else if (factorModel.getFactorDate() == null || factorModel.getFactorDate().isEmpty()) {
                Toast.makeText(mContext, "تاریخ فاکتور را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                return null;
            } else if (!b.getBoolean("isService")) {
                if (factorModel.getWarehouseCode() == null || factorModel.getWarehouseCode().isEmpty()) {
                    Toast.makeText(mContext, "انبار را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    return null;
                }
            }
            // The child screen gets the customer, date and warehouse that the sale's stock and
            // prices depend on.
            b.putString("customerCode", factorModel.getCustomerCode());
            b.putString("effectiveDate", factorModel.getFactorDate());
            b.putString("warehouseCode", factorModel.getWarehouseCode());
        }
        b.putString("typeSlug", typeSlug);
        return b;
    }

    private void getNewFactorNumber() {
        // Reads the factor type that initData wrote into the model before the network hook runs.
        Disposable disposable = apiServices.getFactorNumber(userSessionHelper.getTinySession(), factorLiveModel.getValue().getFactorType(), new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                onRetrofitEnd(1, null);
                containerMain.setVisibility(View.VISIBLE);
                FactorModel factorModel = (FactorModel) response;
                String factorNumber = factorModel.getFactorNumber();
                // The number is written into the existing model and setValue is called with the
                // same object to refresh bound views.
                factorLiveModel.getValue().setFactorNumber(factorNumber);
                factorLiveModel.setValue(factorLiveModel.getValue());
            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        onRetrofitEnd(2, errorModel.getMessage());
                    }
                });
            }
        });
        compositeDisposable.add(disposable);
    }

    private void checkForDefaultPerson() {
        // get list of people with filter Code eq 9999(default)
        Disposable disposable = apiServices.getPersonList(userSessionHelper.getTinySession(),
                null, null, null,
                "9999", null, new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // A null response leaves the counterparty unselected.
                        if (response == null) return;
                        ArrayList<PersonModel> personList = (ArrayList<PersonModel>) response;
                        for (PersonModel p : personList) {
                            // Only an exact code match is selected, and the loop stops at the
                            // first one; with no match the field stays empty.
                            if (p.getCode().equals("9999")) {
                                chooseListHelperPerson.selectItem(p.convertToFilterItemModel());
                                break;
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void initData() {
        // mContext must be set first, since every presenter, helper and dialog below is built with
        // it.
        mContext = getActivity();
        super.initData(mContext, binding.root);
        containerMain = binding.containerMain;
        apiServices = new APIServices();
        initToolbar();
        // One non-cancellable progress dialog is shared by stock checks and by confirm, and each
        // of their outcomes dismisses it.
        pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        commodityListPresenter = new CommodityListPresenter(mContext);
        // On a non-empty result each success handler clicks the add row again, so the same click
        // path now finds the cached list and opens the add screen; an empty result only shows a
        // toast, and the next click fetches again.
        commodityListPresenter.setCallbacks(new CommodityListPresenter.Callbacks() {
            @Override
            public void onSuccessProduct(ArrayList<CommodityModel> productsList) {
                productListToChoose = productsList;
                if (productListToChoose.size() == 0)
                    Toast.makeText(mContext, "هیچ محصولی تعریف نشده است", Toast.LENGTH_SHORT).show();
                else viewAddProduct.performClick();
            }

            @Override
            public void onSuccessService(ArrayList<CommodityModel> serviceList) {
                serviceListToChoose = serviceList;
                if (serviceListToChoose.size() == 0)
                    Toast.makeText(mContext, "هیچ خدمتی تعریف نشده است", Toast.LENGTH_SHORT).show();
                else viewAddService.performClick();
            }

            // Product and service list failures end through onRetrofitEnd with the error message.
            @Override
            public void onFailureProduct(Throwable t) {
                errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        onRetrofitEnd(2, errorModel.getMessage());
                    }
                });
            }

            @Override
            public void onFailureService(Throwable t) {
                errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        onRetrofitEnd(2, errorModel.getMessage());
                    }
                });
            }
        });
        // Built with isEditMode, which onCreate has already read from the arguments.
        checkStockPresenter = new CommodityCheckStockPresenter(mContext, isEditMode);
        checkStockPresenter.setCallbacks(new CommodityCheckStockPresenter.Callbacks() {
            @Override
            public void onResultValid() {
                // Valid, invalid and no-check outcomes only dismiss the dialog; invalid items are
                // handled through onDeleteInvalidItems or onCancelLastOperation.
                pd.dismiss();
            }

            @Override
            public void onResultInvalid() {
                pd.dismiss();
            }

            @Override
            public void onNoNeedCheck() {
                pd.dismiss();
            }

            @Override
            public void onCheckFailed(Throwable t) {
                errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        pd.dismiss();
                        Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onCancelLastOperation() {
                // Restores what the last stock check was started for: DATE brings back
                // factorDateBkp, WAREHOUSE brings back the code, name and shown title. Switching
                // from warehouse A to B with items and cancelling returns the factor to A; any
                // other flag leaves the model unchanged.
                FactorModel factorModel = factorLiveModel.getValue();
                if (flagCheckCommodityNumber.equals(CheckCommodityNumberFlagEnum.DATE.getId())) {
                    factorModel.setFactorDate(factorDateBkp);
                } else if (flagCheckCommodityNumber.equals(CheckCommodityNumberFlagEnum.WAREHOUSE.getId())) {
                    factorModel.setWarehouseCode(warehouseCodeBkp);
                    factorModel.setWarehouseName(warehouseNameBkp);
                    ((TextView) viewChooseWarehouse.findViewById(R.id.txt_title)).setText(factorModel.getWarehouseName());
                }
                factorLiveModel.setValue(factorModel);
            }

            @Override
            public void onDeleteInvalidItems(ArrayList<CommodityModel> items) {
                // Items the stock check rejects are removed and the table recomputed.
                removeFactorItems(items);
            }
        });
        // The repository is built for this factor type, so typeSlug must be set before this point.
        factorRepository = new FactorRepository(mContext, typeSlug);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        // The host activity must be MainActivity, both for this cast and for the toolbar menu
        // button.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);
        // Must run before the listeners below, which use txtFactorDate, txtFactorDateDeadline and
        // the person and visitor views it assigns.
        initViews(view);
        // The type id must be in the model before getNewFactorNumber reads it.
        factorLiveModel.getValue().setFactorType(FactorTypeEnum.getIdBySlug(typeSlug));

        txtFactorDate.setOnClickListener(view -> {
            // A new factor date goes through onNewDateSelected, which may start a stock check.
            DatePickerHelper.showDatePicker(mContext, this::onNewDateSelected);
        });
        txtFactorDateDeadline.setOnClickListener(view -> {
            // The deadline is only stored; unlike the factor date it starts no stock check.
            DatePickerHelper.showDatePicker(mContext, newDate -> {
                factorLiveModel.getValue().setFactorDeadLine(newDate);
                factorLiveModel.setValue(factorLiveModel.getValue());
            });
        });
        // viewChooseWarehouse is assigned here, after initViews, before handleDisabledFields or
        // onCancelLastOperation use it.
        viewChooseWarehouse = binding.viewWarehouse;
        viewChooseWarehouse.setOnClickListener(view -> {
            // A pick from the sheet goes through the helper, whose callback leads to
            // onWarehouseSelected.
            BtmShtListSearchWarehouse warehouseListSearch = BtmShtListSearchWarehouse.getInstance(mContext, model -> {
                chooseListHelperWarehouse.selectItem(model);
            });
            warehouseListSearch.show(getChildFragmentManager(), "");
        });

        // New factors start with today's Persian calendar short date, using "-" as the delimiter.
        if (!isEditMode) {
            PersianCalendar persianCalendar = new PersianCalendar();
            persianCalendar.setDelimiter("-");
            String jalaliDate = persianCalendar.getPersianShortDate();
            if (jalaliDate == null || jalaliDate.isEmpty()) return;
            FactorModel currentFactorModel = factorLiveModel.getValue();
            currentFactorModel.setFactorDate(jalaliDate);
            factorLiveModel.setValue(currentFactorModel);
        }

        // Counterparty selector; its plus button opens the person screen, whose result comes back
        // through onReceivePerson.
        chooseListHelperPerson = new ViewChooseListHelper(viewChooseBuyer, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel selectedItem) {
                onPersonSelected(selectedItem);
            }

            @Override
            public void onSelectionCleared() {
                onPersonCleared();
            }

            @Override
            public void onPlusClicked() {
                fragmentCreator.manageFragment(PersonDetailFragment.class.toString(), true, null);
            }
        });
        chooseListHelperPerson.setNeedPlus(true);

        // Warehouse selector; its plus button opens the add-warehouse screen, whose result comes
        // back through onReceiveWarehouse.
        chooseListHelperWarehouse = new ViewChooseListHelper(viewChooseWarehouse, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel selectedItem) {
                onWarehouseSelected(selectedItem);
            }

            @Override
            public void onSelectionCleared() {
                onWarehouseCleared();
            }

            @Override
            public void onPlusClicked() {
                fragmentCreator.manageFragment(FactorAddWarehouseFragment.class.toString(), true, null);
            }
        });
        chooseListHelperWarehouse.setNeedPlus(true);

        // Visitor selector without a plus button.
        chooseListHelperVisitor = new ViewChooseListHelper(viewChooseVisitor, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel selectedItem) {
                onVisitorSelected(selectedItem);
            }

            @Override
            public void onSelectionCleared() {
                onVisitorCleared();
            }
        });
    }

    /**
     * Clearing the warehouse starts no stock check; validateFormFields requires a warehouse again
     * while the factor holds any product item.
     */
    private void onWarehouseCleared() {
        FactorModel factorModel = factorLiveModel.getValue();
        factorModel.setWarehouseCode(null);
        factorModel.setWarehouseName(null);
        factorLiveModel.setValue(factorModel);
    }

    /**
     * Clears id, name and commission together, so no commission is left without a visitor.
     */
    private void onVisitorCleared() {
        FactorModel factorModel = factorLiveModel.getValue();
        factorModel.setVisitorId(null);
        factorModel.setVisitorName(null);
        factorModel.setVisitorCommission(null);
        factorLiveModel.setValue(factorModel);
    }

    /**
     * Clearing the counterparty makes validateFormFields and validateAndCheckBeforeCommodityDetail
     * reject the form until a new one is picked.
     */
    private void onPersonCleared() {
        FactorModel factorModel = factorLiveModel.getValue();
        factorModel.setCustomerCode(null);
        factorModel.setCustomerName(null);
        factorLiveModel.setValue(factorModel);
    }

    private void onVisitorSelected(FilterItemModel selectedItem) {
        FactorModel factorModel = factorLiveModel.getValue();
        // The visitor's commission comes from the item's description field.
        factorModel.setVisitorId(String.valueOf(selectedItem.getId()));
        factorModel.setVisitorName(selectedItem.getTitle());
        factorModel.setVisitorCommission(selectedItem.getDescription());
        factorLiveModel.setValue(factorModel);
    }

    /**
     * Stores the counterparty's id as customerCode, the field validation and the child screens
     * read.
     */
    private void onPersonSelected(FilterItemModel selectedItem) {
        FactorModel factorModel = factorLiveModel.getValue();
        factorModel.setCustomerCode(String.valueOf(selectedItem.getId()));
        factorModel.setCustomerName(selectedItem.getTitle());
        factorLiveModel.setValue(factorModel);
    }

    private void onWarehouseSelected(FilterItemModel selectedItem) {
        FactorModel factorModel = factorLiveModel.getValue();
        // Picking the warehouse already set does nothing: the backups stay as they are and no
        // stock check starts.
        if (factorModel.getWarehouseCode() != null && factorModel.getWarehouseCode().equals(selectedItem.getId()))
            return;

        // Backs up the current warehouse before overwriting it, so a cancelled stock check can
        // restore it.
        warehouseCodeBkp = factorModel.getWarehouseCode();
        warehouseNameBkp = factorModel.getWarehouseName();
        factorModel.setWarehouseCode(selectedItem.getId());
        factorModel.setWarehouseName(selectedItem.getTitle());
        factorLiveModel.setValue(factorModel);
        ((TextView) viewChooseWarehouse.findViewById(R.id.txt_title)).setText(factorModel.getWarehouseName());

        // A null item list counts as zero items.
        int itemCount = factorModel.getItems() != null ? factorModel.getItems().size() : 0;
        // check if we have items , check number in selected warehouse
        if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug()) && itemCount > 0) {
            pd.show();
            flagCheckCommodityNumber = CheckCommodityNumberFlagEnum.WAREHOUSE.getId();
            checkStockPresenter.checkCommoditiesNumberInWarehouse(factorLiveModel.getValue(), factorOriginal);
        }
    }

    private void onNewDateSelected(String newDate) {
        FactorModel factorModel = factorLiveModel.getValue();
        // Backs up the old date so a cancelled stock check can restore it.
        factorDateBkp = factorModel.getFactorDate();
        factorModel.setFactorDate(newDate);
        factorLiveModel.setValue(factorModel);

        int itemCount = factorModel.getItems() != null ? factorModel.getItems().size() : 0;
        // check if we have items , check their number for the new date
        if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug()) && itemCount > 0) {
            pd.show();
            flagCheckCommodityNumber = CheckCommodityNumberFlagEnum.DATE.getId();
            checkStockPresenter.checkCommoditiesNumberInWarehouse(factorLiveModel.getValue(), factorOriginal);
        }
    }

    private void initViews(View v) {
        // The included factor table layout also gets this fragment as its binding variable.
        binding.includeFactorTable.setFragment(this);
        etxtFactorCode = binding.etxtFactorCode;
        etxtTransitionCost = binding.etxtTransitionCost;
        etxtTransitionCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before setText and adds itself back after, because
                // setText would otherwise call onTextChanged again without end.
                etxtTransitionCost.removeTextChangedListener(this);
                String str = etxtTransitionCost.getText().toString();
                // Non-empty text is reformatted with NumbersHelper and the cursor moved to the
                // end; empty text is left as is.
                if (!TextUtils.isEmpty(str)) {
                    String value = NumbersHelper.thousandsSeparator
                            (NumbersHelper.removeSeparator(str));
                    etxtTransitionCost.setText(value);
                    etxtTransitionCost.setSelection(value.length());
                }
                etxtTransitionCost.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The table is recomputed after every edit, including the reformat above.
                factorLiveModel.setValue(factorRepository.updateFactorTable(factorLiveModel.getValue()));
            }
        });
        etxtVisitorCommission = binding.etxtVisitorCommission;
        viewChooseBuyer = binding.viewBuyer;
        // Opens a person search limited to the PERSON type, titled for a seller on buy factors and
        // a buyer on sales.
        viewChooseBuyer.setOnClickListener(view -> {
            BtmShtListSearchPerson personListSearch = BtmShtListSearchPerson.getInstance(mContext, model -> {
                chooseListHelperPerson.selectItem(model);
            }, PersonTypeEnum.PERSON.getId(), isBuyFactor ? "فروشنده" : "خریدار");
            personListSearch.show(getChildFragmentManager(), "");
        });
        viewChooseVisitor = binding.viewVisitor;
        // Visitors are searched with the VISITOR person type.
        viewChooseVisitor.setOnClickListener(view -> {
            BtmShtListSearchPerson visitorListSearch = BtmShtListSearchPerson.getInstance(mContext, model -> {
                chooseListHelperVisitor.selectItem(model);
            }, PersonTypeEnum.VISITOR.getId(), "بازاریاب");
            visitorListSearch.show(getChildFragmentManager(), "");
        });
        viewAddProduct = binding.viewProduct;
        viewAddProduct.setOnClickListener(a -> {
            // Sale checks run first, before any fetch, so no list is requested while customer,
            // date or warehouse is missing.
            Bundle b = validateAndCheckBeforeCommodityDetail(null);
            if (b == null) return;

            // An empty cache starts a fetch; the presenter's success handler clicks this row again
            // once the list arrives.
            if (productListToChoose.size() == 0) {
                Toast.makeText(mContext, "درحال گرفتن لیست محصولات...", Toast.LENGTH_SHORT).show();
                getProductListToChoose();
            } else {
                // The list goes to the child screen through userSessionHelper as JSON, not in the
                // bundle.
                b.putBoolean("isBuyFactor", isBuyFactor);
                String commodityListJson = new Gson().toJson(productListToChoose);
                userSessionHelper.saveProducts(commodityListJson);
                fragmentCreator.manageFragment(FactorAddCommodityFragment.class.toString(), true, b);
            }
        });
        viewAddService = binding.viewService;
        // Adding a service skips validateAndCheckBeforeCommodityDetail and sends only the type
        // slug and the service flag.
        viewAddService.setOnClickListener(view -> {
            if (serviceListToChoose.size() == 0) {
                Toast.makeText(mContext, "درحال گرفتن لیست خدمات...", Toast.LENGTH_SHORT).show();
                getServiceListToChoose();
            } else {
                String commodityListJson = new Gson().toJson(serviceListToChoose);
                userSessionHelper.saveServices(commodityListJson);
                Bundle b = new Bundle();
                b.putString("typeSlug", typeSlug);
                b.putBoolean("isService", true);
                fragmentCreator.manageFragment(FactorAddCommodityFragment.class.toString(), true, b);
            }
        });
        // These three views are looked up on the given view rather than taken from the binding.
        txtFactorDate = v.findViewById(R.id.txt_factor_date);
        txtFactorDateDeadline = v.findViewById(R.id.txt_factor_date_deadline);
        btnConfirm = v.findViewById(R.id.btn_confirm);
        rviewProducts = binding.rviewFactorGoods;
    }

    @Subscribe
    public void onReceiveCommodity(CommodityEvent event) {
        // This local flag shadows the field and belongs to the event: true means a single row was
        // edited, not that the factor is in edit mode.
        boolean isEditMode = event.isEditMode();
        ArrayList<CommodityModel> commodityModels = event.getCommodityModelList();
        // Null or empty event lists are ignored.
        if (commodityModels == null || commodityModels.size() == 0) return;
        if (isEditMode) {
            // An edit carries one item; the adapter updates its matching row with it.
            if (commodityModels.get(0) == null) return;
            adapterCommodities.update(commodityModels.get(0));
        } else adapterCommodities.addList(commodityModels);
        // The model takes the adapter's items and the table is recomputed for both cases.
        factorLiveModel.getValue().setItems(adapterCommodities.getItems());
        factorLiveModel.setValue(factorRepository.updateFactorTable(factorLiveModel.getValue()));
    }

    /**
     * Returns false with a toast when the adapter already holds an item equal to commodityModel by
     * equals, and true otherwise.
     */
    public boolean checkForDuplication(CommodityModel commodityModel) {
        if (adapterCommodities.getItems().contains(commodityModel)) {
            Toast.makeText(mContext, "این آیتم تکراری است!", Toast.LENGTH_SHORT).show();
            return false;
        } else return true;
    }

    public void onConfirmClicked(View v) {
        // Validation failures show their own toast and send nothing.
        if (!validateFormFields()) return;
        // Every path below, including a failed canConvertToBack, dismisses this dialog.
        pd.show();
        FactorModel factorModel = factorLiveModel.getValue();
        String url = "";
        if (isEditMode) {
            // In edit mode each item's amount, discount and code are written back through their
            // setters, and a null buy description becomes an empty string.
            for (CommodityModel p : factorModel.getItems()) {
                p.setTotalAmount(p.getTotalAmount());
                p.setTotalDiscount(p.getTotalDiscount());
                p.setCommodityCode(p.getCommodityCode());
                if (p.getBuyDescription() == null) p.setBuyDescription("");
            }
        }
        // New factors are stored at the type's store URL; an unmatched slug leaves the URL empty.
        if (!isEditMode) {
            if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug()))
                url = "salesFactors/store";
            else if (typeSlug.equals(FactorTypeEnum.SALE_TEMP_FACTOR.getSlug()))
                url = "salesTemporaryFactors/store";
            else if (typeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug()))
                url = "backSalesFactors/store";
            else if (typeSlug.equals(FactorTypeEnum.BUY_FACTOR.getSlug()))
                url = "buyFactors/store";
            else if (typeSlug.equals(FactorTypeEnum.BUY_TEMP_FACTOR.getSlug()))
                url = "buyTemporaryFactors/store";
            else if (typeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug()))
                url = "backBuyFactors/store";

            // For new buy factors each item's commodityCode is filled from its code before
            // sending.
            if (isBuyFactor) {
                for (CommodityModel p : factorModel.getItems())
                    p.setCommodityCode(p.getCode());
            }

            // On success the screen logs the creation, shows a toast, posts the stored model as a
            // FactorEvent and goes back.
            compositeDisposable.add(apiServices.storeFactor(userSessionHelper.getTinySession(), url, factorModel, new NetworkCallback() {
                @Override
                public void onSuccess(Object response) {
                    FirebaseEventsHelper.logContentAction("Content Created", FactorTypeEnum.getTitleBySlug(typeSlug),
                            factorModel.getClass().getSimpleName(), factorModel.getGenerationId());
                    Toast.makeText(mContext, pageTitle + " انجام شد", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                    // The Handler posts to the current thread's queue, so the event is sent only
                    // after onBackPressed below has returned.
                    new Handler().post(() -> EventBus.getDefault().post(new FactorEvent(factorModel)));
                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable t) {
                    errorHandler.handleThrowable(t, errorModel -> {
                        Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                        pd.dismiss();
                    });
                }
            }));
        } else {
            // Quantities are checked against the original factor and earlier returns before any
            // request is sent.
            if (needConvertToBackFactor) {// check valid count before calling api
                if (!canConvertToBack()) {
                    pd.dismiss();
                    return;
                }

                // editMode & create from Back
                String backFactorUrl = isBuyFactor ? "backBuyFactors/store" : "backSalesFactors/store";
                // The new back factor points to the loaded factor through its generation id.
                factorModel.setOriginFactorReference(factorModel.getGenerationId());

                compositeDisposable.add(apiServices.storeFactor(userSessionHelper.getTinySession(), backFactorUrl, factorModel, new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        FirebaseEventsHelper.logContentAction("Factor_to_BackFactor Converted",
                                FactorTypeEnum.getTitleBySlug(typeSlug),
                                factorModel.getClass().getSimpleName(), factorModel.getGenerationId());
                        Toast.makeText(mContext, pageTitle + " انجام شد", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                        // Conversions post a plain "command_refresh" string event rather than a
                        // FactorEvent.
                        new Handler().post(() -> EventBus.getDefault().post("command_refresh"));
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onFinish(ErrorModel errorModel) {
                                Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                                pd.dismiss();
                            }
                        });
                    }
                }));
            } else if (needConvertToFactor) {// editMode & create from TEMP_FACTOR
                // The temporary factor's id is set on the buy or sale field, then the model is
                // stored as a regular factor of the same side.
                if (isBuyFactor)
                    factorModel.setBuyTemporaryFactorId(factorGenerationId);
                else factorModel.setSaleTemporaryFactorId(factorGenerationId);

                String factorUrl = isBuyFactor ? "buyFactors/store" : "salesFactors/store";
                compositeDisposable.add(apiServices.storeFactor(userSessionHelper.getTinySession(), factorUrl, factorModel, new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        FirebaseEventsHelper.logContentAction("TempFactor_to_Factor Converted",
                                FactorTypeEnum.getTitleBySlug(typeSlug),
                                factorModel.getClass().getSimpleName(), factorModel.getGenerationId());
                        Toast.makeText(mContext, pageTitle + " انجام شد", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                        new Handler().post(() -> EventBus.getDefault().post("command_refresh"));
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onFinish(ErrorModel errorModel) {
                                Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                                pd.dismiss();
                            }
                        });
                    }
                }));
            } else {// normal edit mode
                // Plain edits call the update URL for the type with the generation id appended.
                if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug()))
                    url = "salesFactors/update/";
                else if (typeSlug.equals(FactorTypeEnum.SALE_TEMP_FACTOR.getSlug()))
                    url = "salesTemporaryFactors/update/";
                else if (typeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug()))
                    url = "backSalesFactors/update/";
                else if (typeSlug.equals(FactorTypeEnum.BUY_FACTOR.getSlug()))
                    url = "buyFactors/update/";
                else if (typeSlug.equals(FactorTypeEnum.BUY_TEMP_FACTOR.getSlug()))
                    url = "buyTemporaryFactors/update/";
                else if (typeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug()))
                    url = "backBuyFactors/update/";
                url += factorGenerationId;

                compositeDisposable.add(apiServices.updateFactor(userSessionHelper.getTinySession(), url, factorModel, new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        FirebaseEventsHelper.logContentAction("Content Edited", FactorTypeEnum.getTitleBySlug(typeSlug),
                                factorModel.getClass().getSimpleName(), factorModel.getGenerationId());
                        Toast.makeText(mContext, "فاکتور بروزرسانی شد", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                        // A plain update posts "command_update" instead of a refresh event.
                        new Handler().post(() -> EventBus.getDefault().post("command_update"));
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onFinish(ErrorModel errorModel) {
                                Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                                pd.dismiss();
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Sums the quantities of every item across backList, matching items by equals, then allows
     * each current item at most its original count minus what was already returned. With 10
     * originally, earlier returns of 3 and 4 leave 3, so asking for 4 fails with a toast and 3
     * passes.
     */
    private boolean canConvertToBack() {
        FactorModel factorModel = factorLiveModel.getValue();
        ArrayList<CommodityModel> itemsWantToConvert = factorModel.getItems();
        ArrayList<CommodityModel> itemsInBackList = new ArrayList<>();
        for (FactorModel f : backList) {
            for (CommodityModel p : f.getItems()) {
                // Matching uses equals; the first occurrence of an item keeps a copy that later
                // occurrences add to.
                if (itemsInBackList.contains(p)) {
                    int tempIndex = itemsInBackList.indexOf(p);
                    double number = itemsInBackList.get(tempIndex).getNumberDouble() + p.getNumberDouble();
                    itemsInBackList.get(tempIndex).setNumber(String.valueOf(number));
                } else itemsInBackList.add(p.copy());// copy so summing doesn't alter backList
            }
        }

        for (CommodityModel p : itemsWantToConvert) {
            double number = p.getNumberDouble();
            // Each current item is looked up in the loaded baseline by equals.
            int tempIndex = originalItemsBkp.indexOf(p);
            double originalCount = originalItemsBkp.get(tempIndex).getNumberDouble();
            // Items never returned before count as 0 already returned.
            double previousNumber = itemsInBackList.contains(p) ?
                    itemsInBackList.get(itemsInBackList.indexOf(p)).getNumberDouble() : 0;
            if (number > originalCount - previousNumber) {
                String message = "تعداد انتخابی برای " + p.getProductName() + " بیش از تعداد این آیتم در فاکتور اصلی است!";
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in order and stop at the first failure: counterparty name, date, warehouse when
     * any item is a PRODUCT, visitor commission below 100, then at least one item.
     */
    private boolean validateFormFields() {
        FactorModel factorModel = factorLiveModel.getValue();
        if (factorModel.getCustomerName() == null || factorModel.getCustomerName().isEmpty()) {
            Toast.makeText(mContext, "انتخاب طرف حساب اجباری است", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (factorModel.getFactorDate() == null || factorModel.getFactorDate().isEmpty()) {
            Toast.makeText(mContext, "انتخاب تاریخ اجباری است", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A factor holding only services needs no warehouse; a null item list skips this check and
        // fails at the item check below.
        if ((factorModel.getWarehouseCode() == null || factorModel.getWarehouseCode().isEmpty())
                && factorModel.getItems() != null) {
            for (CommodityModel commodityModel : factorModel.getItems()) {
                if (CommodityTypeEnum.getEnumById(commodityModel.getProductType())
                        == CommodityTypeEnum.PRODUCT) {

                    Toast.makeText(mContext, "انتخاب انبار اجباری است", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        // An empty commission is allowed; otherwise it must parse below 100, so "99.5" passes and
        // "100" fails.
        if (factorModel.getVisitorCommission() != null && !factorModel.getVisitorCommission().isEmpty()) {
            if (Double.parseDouble(factorModel.getVisitorCommission()) >= 100) {
                Toast.makeText(mContext, "کمیسیون باید کمتر از 100 درصد باشد!",
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Comes last, so an empty factor is reported only after the header fields pass.
        if (factorModel.getItems() == null || factorModel.getItems().size() == 0) {
            Toast.makeText(mContext, "حداقل یک کالا/خدمت اضافه نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void initToolbar() {
        // Back goes through the activity's back handling, like a successful confirm.
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(view -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
        // The title is an edit or add prefix plus the type title; each conversion flag replaces
        // it, and needConvertToFactor is checked last, so it wins if both are set.
        pageTitle = isEditMode ? "ویرایش " : "افزودن ";
        pageTitle += FactorTypeEnum.getTitleBySlug(typeSlug);
        if (needConvertToBackFactor) pageTitle = "ایجاد مرجوعی";
        if (needConvertToFactor) pageTitle = "تبدیل پیش فاکتور به فاکتور";
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText(pageTitle);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no event reaches this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
