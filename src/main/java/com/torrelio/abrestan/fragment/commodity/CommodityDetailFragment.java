/*
 * Builds the add and edit form for a commodity or a service and keeps all form state in one
 * CommodityModel held by commodityLiveModel. The switches, the choose-list helpers and the
 * EventBus subscribers change that model in place. getNetworkData either loads the existing record
 * (edit) or a suggested code (create) into the model. onConfirmClicked validates the model, may
 * ask the user for up to two confirmations, then sends an update or store request and posts an
 * EventBus event before going back. Registration on the default EventBus lasts from onCreate to
 * onDestroy.
 */
package com.torrelio.abrestan.fragment.commodity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.BarcodeActivity;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCommodityGroup;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCommodityUnit;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchWarehouse;
import com.torrelio.abrestan.databinding.FragmentCommodityDetailBinding;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.event.BarcodeEvent;
import com.torrelio.abrestan.event.CommodityEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.ViewChooseListHelper;
import com.torrelio.abrestan.model.CommodityGroupModel;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.CommodityUnitModel;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.CommodityRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Whether the form is in edit mode or service mode is fixed in onCreate from the arguments, and
 * most steps below branch on those two flags.
 */
public class CommodityDetailFragment extends NetworkFragment implements CommonFunctions {
    private FragmentCommodityDetailBinding binding;
    /**
     * Holds the only copy of the form state. Listeners mostly change the held object without
     * calling setValue, so observers are notified only where setValue is called explicitly.
     */
    private MutableLiveData<CommodityModel> commodityLiveModel;
    /**
     * Each switch writes "1" or "0" as a string into the matching model field.
     */
    private SwitchMaterial switchAutoTax, switchAutoComplication, switchSalable;
    private ViewChooseListHelper chooseListHelperGroup, chooseListHelperUnit, chooseListHelperInitialWarehouse;
    /**
     * successLoad makes inflation happen once. canSaleLessThanBuyPrice and canInitialBalanceZero
     * start false and become true once the user accepts the matching warning dialog. They are
     * never reset, so each warning is shown at most until it is accepted.
     */
    private boolean isEditMode, successLoad, isService,
            canSaleLessThanBuyPrice,
            canInitialBalanceZero;
    /**
     * typeId is compared with the SERVICE id. commodityCode is read only in edit mode and is used
     * to request the detail.
     */
    private String typeId, commodityCode;
    private ConstraintLayout containerMain;

    private APIServices apiServices;
    private ErrorHandler errorHandler;
    private FragmentCreator fragmentCreator;
    private CommodityRepository commodityRepository;
    private LicenceManager licenceManager;
    private UserSessionHelper sessionHelper;
    /**
     * Disabled while an edit-mode detail loads and enabled again at the end of showDetail.
     */
    private MehdiButton btnConfirm;

    /**
     * binding.setFragment(this) passes this fragment to the layout, which can read the form state
     * through this getter.
     */
    public MutableLiveData<CommodityModel> getCommodityLiveModel() {
        return commodityLiveModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // for the whole fragment lifetime, not just while the view exists.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            // Any typeId other than the SERVICE id is handled as a commodity.
            typeId = getArguments().getString("typeId");
            if (typeId.equals(CommodityTypeEnum.SERVICE.getId())) {
                isService = true;
            }

            // getBoolean returns false when the key is absent, so create mode is the default.
            isEditMode = getArguments().getBoolean("editMode");
            if (isEditMode) {
                commodityCode = getArguments().getString("commodityCode");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // On later onCreateView calls the saved view is returned as it is, with the values already
        // entered, instead of building a new form.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_detail, container, false);
            view = binding.getRoot();

            //live data
            commodityLiveModel = new MutableLiveData<>();
            // An empty model must exist before initData registers listeners and before
            // setProductType below, because both use getValue().
            commodityLiveModel.setValue(new CommodityModel());

            // Setting the lifecycle owner lets the binding observe commodityLiveModel and refresh
            // bound views when setValue is called.
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            view = binding.getRoot();

            // initData wires the views, handleService then hides the stock fields, and only after
            // that is a request started through handleNetwork.
            initData();
            handleService();

            // The product type is stored on the model so it is sent with the store or update
            // request.
            commodityLiveModel.getValue().setProductType(typeId);
            handleNetwork();

            KeyboardHelper.setupOutsideTouchListener(mContext, view);

            successLoad = true;
        }
        return view;
    }

    @Override
    protected void getNetworkData() {
        // The form starts empty in edit mode, so confirming is blocked until showDetail has copied
        // the server record into the model.
        if (isEditMode) {
            btnConfirm.setEnabled(false);
            getDetail();
        } else {
            getNewCommodityCode();
        }
    }

    /**
     * Shown only for services. The buy price, price, inventory, initial warehouse, stock and
     * barcode views are hidden. The sale price stays visible because onConfirmClicked copies it
     * into the service fields.
     */
    private void handleService() {
        if (!isService) {
            return;
        }

        binding.txtPriceBuy.setVisibility(View.GONE);
        binding.etxtPriceBuy.setVisibility(View.GONE);
        binding.txtPrice.setVisibility(View.GONE);
        binding.etxtPrice.setVisibility(View.GONE);
        binding.etxtInventory.setVisibility(View.GONE);
        binding.txtInventory.setVisibility(View.GONE);
        binding.viewInitialWarehouse.setVisibility(View.GONE);
        binding.txtStock.setVisibility(View.GONE);
        binding.txtInStock.setVisibility(View.GONE);
        binding.etxtCommodityInStock.setVisibility(View.GONE);
        binding.containerInitialInventory.setVisibility(View.GONE);
        binding.layoutBarcode.setVisibility(View.GONE);
        binding.txtBarcodeField.setVisibility(View.GONE);

        binding.divFirst.setVisibility(View.GONE);
    }

    private void initData() {
        // mContext must be set first, because super.initData and every helper created below
        // receive it.
        mContext = getActivity();
        super.initData(mContext, binding.root);
        containerMain = binding.containerMain;

        apiServices = new APIServices();
        commodityRepository = new CommodityRepository(mContext);
        licenceManager = new LicenceManager(mContext);
        // The host must be a MainActivity; its FragmentCreator opens the add-group and add-unit
        // screens from the plus buttons.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);
        sessionHelper = UserSessionHelper.getInstance(mContext);

        btnConfirm = binding.btnConfirm;

        //switch
        switchAutoTax = binding.switchTax;
        // These listeners do not call setValue, so nothing observing the live data is notified.
        // The value is read only when the model is validated and sent.
        switchAutoTax.setOnCheckedChangeListener((btnView, isChecked) ->
                commodityLiveModel.getValue().setAutoTax(isChecked ? "1" : "0"));
        switchAutoComplication = binding.switchAvarez;
        switchAutoComplication.setOnCheckedChangeListener((btnView, isChecked) ->
                commodityLiveModel.getValue().setAutoComplications(isChecked ? "1" : "0"));
        switchSalable = binding.switchSalable;
        switchSalable.setOnCheckedChangeListener((btnView, isChecked) ->
                commodityLiveModel.getValue().setSalable(isChecked ? "1" : "0"));

        //choose list group
        chooseListHelperGroup = new ViewChooseListHelper(binding.viewGroup, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                commodityLiveModel.getValue().setProductGroup(model.getId());
                commodityLiveModel.getValue().setProductGroupName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                commodityLiveModel.getValue().setProductGroup(null);
                commodityLiveModel.getValue().setProductGroupName(null);
            }

            @Override
            public void onPlusClicked() {
                fragmentCreator.manageFragment(CommodityAddGroupFragment.class.toString(), true, null);
            }
        });
        chooseListHelperGroup.setNeedPlus(true);

        //choose list unit
        chooseListHelperUnit = new ViewChooseListHelper(binding.viewUnit, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                commodityLiveModel.getValue().setMainUnit(model.getId());
                commodityLiveModel.getValue().setMainUnitName(model.getTitle());
            }

            @Override
            public void onSelectionCleared() {
                commodityLiveModel.getValue().setMainUnit(null);
                commodityLiveModel.getValue().setMainUnitName(null);
            }

            @Override
            public void onPlusClicked() {
                fragmentCreator.manageFragment(CommodityAddUnitFragment.class.toString(), true, null);
            }
        });
        chooseListHelperUnit.setNeedPlus(true);

        //choose list initial warehouse
        chooseListHelperInitialWarehouse = new ViewChooseListHelper(binding.viewInitialWarehouse, new ViewChooseListHelper.Callback() {
            @Override
            public void onItemSelected(FilterItemModel model) {
                commodityLiveModel.getValue().setInitialWarehouse(model.getId());
                commodityLiveModel.getValue().setInitialWarehouseName(model.getTitle());
                // Setting the same instance again still notifies observers, because
                // MutableLiveData does not compare values.
                commodityLiveModel.setValue(commodityLiveModel.getValue());
            }

            @Override
            public void onSelectionCleared() {
                commodityLiveModel.getValue().setInitialWarehouse(null);
                commodityLiveModel.getValue().setInitialWarehouseName(null);
                commodityLiveModel.setValue(commodityLiveModel.getValue());
            }
        });

        //listeners list btm sheet
        binding.viewGroup.setOnClickListener(view -> BtmShtListSearchCommodityGroup.getInstance(mContext, model -> {
            chooseListHelperGroup.selectItem(model);
        }).show(getChildFragmentManager(), ""));

        binding.viewUnit.setOnClickListener(view -> BtmShtListSearchCommodityUnit.getInstance(mContext, model -> {
            chooseListHelperUnit.selectItem(model);
        }).show(getChildFragmentManager(), ""));

        binding.viewInitialWarehouse.setOnClickListener(view -> BtmShtListSearchWarehouse.getInstance(mContext, model -> {
            chooseListHelperInitialWarehouse.selectItem(model);
        }).show(getChildFragmentManager(), ""));

        //thousands separator
        NumbersHelper.setThousandsSeparatorWatcher(binding.etxtPriceBuy);
        NumbersHelper.setThousandsSeparatorWatcher(binding.etxtPriceSale);
        NumbersHelper.setThousandsSeparatorWatcher(binding.etxtPrice);

        //toolbar
        initToolbar();
    }

    /**
     * No activity result is awaited here. The scanned text reaches the form only when a
     * BarcodeEvent is received by onReceiveBarcode.
     */
    public void onBarcodeScanClicked(View view) {
        startActivity(new Intent(mContext, BarcodeActivity.class));
    }

    @Subscribe
    public void onReceiveBarcode(BarcodeEvent event) {
        // Only the barcode text field is set here; the model is not written to directly.
        binding.etxtBarcode.setText(event.getContent());
    }

    @Subscribe
    public void onReceiveCommodityUnit(CommodityUnitModel model) {
        // A unit posted on the EventBus is converted to a FilterItemModel and selected as if it
        // had been picked from the list.
        chooseListHelperUnit.selectItem(model.convertToFilterItemModel());
    }

    @Subscribe
    public void onReceiveCommodityGroup(CommodityGroupModel model) {
        chooseListHelperGroup.selectItem(model.convertToFilterItemModel());
    }

    /**
     * Requests the record for commodityCode. On success it reports code 1 to onRetrofitEnd, shows
     * the main container, fills the form and logs a content view with the name, the class simple
     * name plus " Detail" and the generation id. On failure it reports code 2 with the error
     * message. The subscription is added to compositeDisposable with the fragment's other
     * requests.
     */
    private void getDetail() {
        Disposable d = apiServices.getCommodityDetail(sessionHelper.getTinySession(), commodityCode, new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                onRetrofitEnd(1, null);
                containerMain.setVisibility(View.VISIBLE);

                CommodityModel detail = (CommodityModel) object;
                showDetail(detail);

                FirebaseEventsHelper.logContentView(detail.getProductName(),
                        detail.getClass().getSimpleName() + " Detail",
                        detail.getGenerationId());
            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, errorModel -> onRetrofitEnd(2,
                        errorModel.getMessage()));
            }
        });
        compositeDisposable.add(d);
    }

    /**
     * An initial price or balance of exactly "0" is replaced with null so the field shows empty.
     * validateFormFields treats an empty balance the same as "0", so saving such a record without
     * typing a balance still shows the zero-balance warning.
     */
    private void showDetail(CommodityModel model) {
        if (model.getInitialPrice() != null && model.getInitialPrice().equals("0")) {
            model.setInitialPrice(null);
        }
        if (model.getInitialBalance() != null && model.getInitialBalance().equals("0")) {
            model.setInitialBalance(null);
        }
        // The blank model is replaced by the server object, and from here on all listeners change
        // this object.
        commodityLiveModel.setValue(model);

        // A switch is set only for non-null values. setChecked calls the listeners above only when
        // the checked state really changes. For example, an autoTax of "1" with the switch
        // unchecked checks it and writes "1" back. Any value other than "1" leaves the switch
        // unchecked.
        if (model.getAutoTax() != null) {
            switchAutoTax.setChecked((model.getAutoTax().equals("1")));
        }
        if (model.getAutoComplications() != null) {
            switchAutoComplication.setChecked((model.getAutoComplications().equals("1")));
        }
        if (model.getSalable() != null) {
            switchSalable.setChecked((model.getSalable().equals("1")));
        }

        // A choose list is restored only for a non-empty id, by copying the id and the stored name
        // into a new FilterItemModel.
        if (model.getProductGroup() != null && !model.getProductGroup().isEmpty()) {
            FilterItemModel filterItemModel = new FilterItemModel(null, null);
            filterItemModel.setId(model.getProductGroup());
            filterItemModel.setTitle(model.getProductGroupName());
            chooseListHelperGroup.selectItem(filterItemModel);
        }
        if (model.getMainUnit() != null && !model.getMainUnit().isEmpty()) {
            FilterItemModel filterItemModel = new FilterItemModel(null, null);
            filterItemModel.setId(model.getMainUnit());
            filterItemModel.setTitle(model.getMainUnitName());
            chooseListHelperUnit.selectItem(filterItemModel);
        }
        if (model.getInitialWarehouse() != null && !model.getInitialWarehouse().isEmpty()) {
            FilterItemModel filterItemModel = new FilterItemModel(null, null);
            filterItemModel.setId(model.getInitialWarehouse());
            filterItemModel.setTitle(model.getInitialWarehouseName());
            chooseListHelperInitialWarehouse.selectItem(filterItemModel);
        }

        btnConfirm.setEnabled(true);
    }

    /**
     * In create mode the suggested code is copied into both commodityCode and code. setValue is
     * then called so that bound fields show it.
     */
    private void getNewCommodityCode() {
        Disposable d = apiServices.getCommodityCode(sessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                onRetrofitEnd(1, null);
                containerMain.setVisibility(View.VISIBLE);

                CommodityModel model = (CommodityModel) object;
                String suggestionCode = model.getSuggestionCode();
                commodityLiveModel.getValue().setCommodityCode(suggestionCode);
                commodityLiveModel.getValue().setCode(suggestionCode);

                commodityLiveModel.setValue(commodityLiveModel.getValue());
            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, errorModel -> onRetrofitEnd(2,
                        errorModel.getMessage()));
            }
        });
        compositeDisposable.add(d);
    }

    /**
     * Checks run in a fixed order: name, then sale price against buy price, then initial balance.
     * Only the first failing check reports. The two price and balance checks are skipped for
     * services and once approved. For example, buy "5000" and sale "4000" gives 4000 < 5000 and
     * opens a dialog. Choosing yes sets the flag and calls onConfirmClicked again, and validation
     * then moves on to the balance check.
     */
    private boolean validateFormFields() {
        boolean isValid;

        CommodityModel model = commodityLiveModel.getValue();

        if (model.getProductName() == null || model.getProductName().isEmpty()) {
            Toast.makeText(mContext, "نام الزامی است", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (!isService
                && !canSaleLessThanBuyPrice
                && !TextUtils.isEmpty(model.getBuyPrice())
                && !TextUtils.isEmpty(model.getSalePrice())
                && Long.parseLong(model.getSalePrice()) < Long.parseLong(model.getBuyPrice())) {
            ConfirmMessageDialog.Builder builder = new ConfirmMessageDialog.Builder(mContext);
            builder.setTitle(R.string.title_warning)
                    .setMessage(R.string.message_sale_less_than_buy_price)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        canSaleLessThanBuyPrice = true;
                        // The view argument is not used by onConfirmClicked, so null is passed
                        // when validation is re-run from the dialog.
                        onConfirmClicked(null);
                        dialog.dismiss();
                    }).setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .show();

            isValid = false;
        } else if (!isService
                && !canInitialBalanceZero
                && (TextUtils.isEmpty(model.getInitialBalance()) || model.getInitialBalance().equals("0"))) {
            ConfirmMessageDialog.Builder builder = new ConfirmMessageDialog.Builder(mContext);
            builder.setTitle(R.string.title_warning)
                    .setMessage(R.string.message_initial_price_zero)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        canInitialBalanceZero = true;
                        onConfirmClicked(null);
                        dialog.dismiss();
                    }).setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .show();

            isValid = false;
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * The licence check comes before validation, so no warning dialog appears without a valid
     * licence. The progress dialog cannot be cancelled and is closed only in the request
     * callbacks.
     */
    public void onConfirmClicked(View view) {
        if (!licenceManager.checkLicence()) {
            return;
        }
        if (!validateFormFields()) {
            return;
        }

        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        CommodityModel model = commodityLiveModel.getValue();

        // For services the shared switches and the sale price are also copied into the
        // service-specific fields, so one form fills both sets. The general fields keep their
        // values.
        if (isService) {
            model.setSalableService(model.getSalable());
            model.setSalePriceService(model.getSalePrice());
            model.setAutoTaxService(model.getAutoTax());
            model.setAutoComplicationsService(model.getAutoComplications());
        }

        // Edit mode sends the same model object to updateCommodity, and create mode sends it to
        // storeCommodity.
        if (isEditMode) {
            compositeDisposable.add(apiServices.updateCommodity(sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object object) {
                    FirebaseEventsHelper.logContentAction("Content Edited",
                            model.getProductName(),
                            model.getClass().getSimpleName(),
                            model.getGenerationId());

                    String message = (isService ? "خدمت" : "کالا")
                            + " ویرایش شد";
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    pd.dismiss();

                    // Posting through a Handler defers the EventBus event until the current
                    // message finishes. onBackPressed then closes this screen. Edit mode posts the
                    // plain string "command_refresh".
                    new Handler().post(() -> EventBus.getDefault().post("command_refresh"));

                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable t) {
                    // On failure the error message is shown and the dialog closed, but the screen
                    // stays open with its values so the user can retry. Warnings already accepted
                    // are not asked again.
                    errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onFinish(ErrorModel errorModel) {
                            Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                            pd.dismiss();
                        }
                    });
                }
            }));
        } else {
            compositeDisposable.add(apiServices.storeCommodity(sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object object) {
                    FirebaseEventsHelper.logContentAction("Content Created",
                            model.getProductName(),
                            model.getClass().getSimpleName(),
                            model.getGenerationId());

                    String message = (isService ? "خدمت" : "کالا")
                            + " ایجاد شد";
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    pd.dismiss();

                    // Create mode posts a CommodityEvent carrying the saved model with false, not
                    // the refresh string used after an edit.
                    new Handler().post(() -> EventBus.getDefault().post(new CommodityEvent(model, false)));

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
        }
    }

    /**
     * The delete button is visible only in edit mode. It wraps the current model in a one-item
     * list for the repository's delete dialog.
     */
    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(view -> getActivity().onBackPressed());
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(view -> ((MainActivity) getActivity()).toggleDrawerMain());
        binding.toolbar.findViewById(R.id.imgbtn_delete).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.toolbar.findViewById(R.id.imgbtn_delete).setOnClickListener(view -> {
            ArrayList<CommodityModel> models = new ArrayList<>();
            models.add(commodityLiveModel.getValue());

            // A new callback is set on every tap. After a successful delete, "command_remove" is
            // posted and the screen closes.
            commodityRepository.setRepositoryCallbacks(new CommodityRepository.CommodityCallbacks() {
                @Override
                public void onRemoveSuccess() {
                    new Handler().post(() -> EventBus.getDefault().post("command_remove"));
                    getActivity().onBackPressed();
                }
            });
            commodityRepository.showDialogDelete(models);
        });

        // The title joins one word chosen by edit mode and one chosen by the service flag, so
        // there are four possible titles.
        String toolbarTitle = (isEditMode ? "ویرایش " : "افزودن ")
                + (isService ? "خدمت" : "کالا");
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText(toolbarTitle);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate and runs before super.onDestroy.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
