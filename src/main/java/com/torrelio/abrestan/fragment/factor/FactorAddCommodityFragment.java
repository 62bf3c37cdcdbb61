/*
 * Lets the user pick a commodity or service for a factor, fill in its fields through data binding,
 * and queue each finished line item for the factor screen. Arguments read in onCreate set the mode
 * (service, edit, buy factor) and seed commodityLiveModel with a blank or edited model. Saving
 * validates the form and, for product lines on a sale factor, checks warehouse stock through the
 * presenter; it then appends the line to listForSaving and resets the form. When the view is
 * destroyed, the queued items are posted once as a CommodityEvent on EventBus after a one-second
 * delay.
 */
package com.torrelio.abrestan.fragment.factor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.BarcodeActivity;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBase;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCommodityLocal;
import com.torrelio.abrestan.databinding.FragmentFactorAddCommodityBinding;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.enums.FactorTypeEnum;
import com.torrelio.abrestan.event.BarcodeEvent;
import com.torrelio.abrestan.event.CommodityEvent;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.presenter.CommodityCheckStockPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FactorAddCommodityFragment extends Fragment implements CommonFunctions {

    private Context mContext;
    private FragmentFactorAddCommodityBinding binding;
    private View view, viewChooseCommodity;
    private UserSessionHelper userSessionHelper;
    private EditText etxtTransitionCost, etxtVisitorCommission;
    /**
     * typeSlug is only read from the arguments when isBuyFactor is false. It stays empty for buy
     * factors, so the stock check in onSaveThenNewClicked never runs for them.
     */
    private String personCode = "0", typeSlug = "";
    /**
     * onSaveClicked sets isLastModelToSave, and every failed save or rejected stock check clears
     * it. successLoad makes onCreateView build the view once and return the same view on later
     * calls.
     */
    private boolean isService, isEditMode, isEditModeParent,
            isLastModelToSave, isBuyFactor,
            successLoad;
    /**
     * Selection and reset replace the whole value rather than mutating it, so bound views are
     * notified.
     */
    private MutableLiveData<CommodityModel> commodityLiveModel;
    /**
     * Copy of the starting model, taken after the warehouse and date overrides. It is passed to
     * the stock check together with the current model.
     */
    private CommodityModel commodityOriginal;
    /**
     * commodityListToChoose comes from session JSON and can be null, which onReceiveBarcode guards
     * against. listForSaving collects accepted lines until sendEvent drains it.
     */
    private ArrayList<CommodityModel> commodityListToChoose = new ArrayList<>(),
            listForSaving = new ArrayList<>();
    private ErrorHandler errorHandler;
    private CommodityCheckStockPresenter checkStockPresenter;
    /**
     * Shown only while a stock check is pending, and dismissed in every presenter callback.
     */
    private ProgressDialog pd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lives in onCreate/onDestroy rather than the view methods, so BarcodeEvents
        // keep arriving while the view is rebuilt.
        EventBus.getDefault().register(this);
        commodityLiveModel = new MutableLiveData<>();
        if (getArguments() != null) {
            // The TypeToken keeps the generic element type, so Gson builds CommodityModel objects
            // instead of maps.
            Type type = new TypeToken<ArrayList<CommodityModel>>() {}.getType();
            userSessionHelper = UserSessionHelper.getInstance(mContext);
            isService = getArguments().getBoolean("isService");
            // Loads the cached services or products list depending on isService.
            commodityListToChoose = new Gson().fromJson(isService ? userSessionHelper.loadServices() : userSessionHelper.loadProducts(), type);
            personCode = getArguments().getString("customerCode");
            isEditMode = getArguments().getBoolean("editMode");
            isEditModeParent = getArguments().getBoolean("editModeParent");
            isBuyFactor = getArguments().getBoolean("isBuyFactor");
            // A new line starts from a blank model. Edit mode replaces it with the JSON model
            // passed in the arguments.
            CommodityModel model = new CommodityModel();
            if (isEditMode) {
                String modelJson = getArguments().getString("commodityModel");
                model = new Gson().fromJson(modelJson, CommodityModel.class);
            }
            // For sale-side factors, the warehouse and effective date from the arguments overwrite
            // any values on the edited model.
            if (!isBuyFactor) {
                typeSlug = getArguments().getString("typeSlug");
                model.setWarehouseCode(getArguments().getString("warehouseCode"));
                model.setEffectiveDate(getArguments().getString("effectiveDate"));
            }
            commodityLiveModel.setValue(model);
            commodityOriginal = model.copy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_add_commodity, container, false);
            view = binding.getRoot();
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            // initData must run first: it assigns viewChooseCommodity, etxtTransitionCost and
            // etxtVisitorCommission, which the following handle methods dereference.
            initData();
            // handleEditMode reads commodityLiveModel, so onCreate must already have set it.
            handleEditMode();
            handleService();
            handleBuyFactor();
            KeyboardHelper.setupOutsideTouchListener(mContext, view);
            successLoad = true;
        }
        return view;
    }

    private void handleService() {
        if (isService) {
            // Services are chosen from the list only, so the title label changes and every barcode
            // control is hidden.
            binding.txtCommodityTitleField.setText("خدمت");
            binding.txtBarcodeField.setVisibility(View.GONE);
            binding.layoutBarcode.setVisibility(View.GONE);
            binding.divBarcode.setVisibility(View.GONE);
        }
    }

    private void handleEditMode() {
        if (isEditMode) {
            // In edit mode the commodity cannot be changed, and the save-and-new button is hidden
            // so only the single save path remains.
            binding.btnConfirmNew.setVisibility(View.GONE);
            viewChooseCommodity.setEnabled(false);
            binding.etxtBarcode.setEnabled(false);
            binding.imgbtnBarcode.setEnabled(false);
            CommodityModel model = commodityLiveModel.getValue();
            ((TextView) viewChooseCommodity.findViewById(R.id.txt_title)).setText(model.getProductName());
            handleDisabledFields();
        }
    }

    private void handleDisabledFields() {
        // Requires parentFactorTypeSlug to be non-null. For lines of a sale-back or buy-back
        // factor, the description, transition cost, visitor commission and avarez inputs are
        // locked.
        String parentFactorTypeSlug = commodityLiveModel.getValue().getParentFactorTypeSlug();
        if (parentFactorTypeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug()) || parentFactorTypeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug())) {
            binding.etxtDescription.setEnabled(false);
            etxtTransitionCost.setEnabled(false);
            etxtVisitorCommission.setEnabled(false);
            binding.etxtAvarez.setEnabled(false);
        }
    }

    private void handleBuyFactor() {
        if (isBuyFactor) {
            // Buy factors add stock rather than consume it, so the stock display is hidden.
            binding.txtStock.setVisibility(View.GONE);
            binding.txtStockTitle.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // mContext is first assigned here, when the view is created.
        mContext = getActivity();
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        errorHandler = new ErrorHandler(mContext);
        initToolbar();
        checkStockPresenter = new CommodityCheckStockPresenter(mContext, isEditModeParent);
        checkStockPresenter.setCallbacks(new CommodityCheckStockPresenter.Callbacks() {
            @Override
            public void onResultValid() {
                pd.dismiss();
                boolean result = saveModelAndResetForm();
                if (!result)
                    isLastModelToSave = false;
            }

            @Override
            public void onResultInvalid() {
                pd.dismiss();
                isLastModelToSave = false;
                Toast.makeText(mContext, "تعداد وارد شده از موجودی انبار بیشتر است!", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCheckFailed(Throwable throwable) {
                // errorHandler turns the throwable into a message model, and cleanup runs inside
                // its callback.
                errorHandler.handleThrowable(throwable, errorModel -> {
                    pd.dismiss();
                    isLastModelToSave = false;
                    Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        });
        pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        // Not cancelable, so a second save cannot start while a check is in flight.
        pd.setCancelable(false);
        etxtTransitionCost = binding.etxtTransitionCost;
        NumbersHelper.setThousandsSeparatorWatcher(etxtTransitionCost);
        NumbersHelper.setThousandsSeparatorWatcher(binding.viewVisitor);
        etxtVisitorCommission = binding.etxtVisitorCommission;
        viewChooseCommodity = binding.viewProduct;
        // Opens the list search sheet over commodityListToChoose. Only the Object overload acts,
        // forwarding the picked item to onItemSelectedOnFilter; the FilterItemModel overload does
        // nothing.
        viewChooseCommodity.setOnClickListener(v -> {
            BtmShtListSearchCommodityLocal.getInstance(mContext, commodityListToChoose, new BtmShtListSearchBase.FilterItemSelection() {
                @Override
                public void itemSelectedOnFilter(Object obj) {
                    onItemSelectedOnFilter(obj);
                }

                @Override
                public void itemSelectedOnFilter(FilterItemModel filterItemModel) {

                }
            }, isService ? "خدمات" : "کالا ها").show(getChildFragmentManager(), "");
        });
        binding.etxtBarcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored, so clearing the field selects nothing. Non-empty text is
                // posted as a BarcodeEvent after 100 ms, and this fragment's own onReceiveBarcode
                // then handles it.
                if (editable != null && !editable.toString().isEmpty()) {
                    new Handler().postDelayed(() -> EventBus.getDefault().post(new BarcodeEvent(editable.toString())), 100);
                }
            }
        });
    }

    public void onBarcodeScanClicked(View view) {
        Intent intent = new Intent(mContext, BarcodeActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the current effective date before the model is replaced, so the new pick keeps it.
     */
    void onItemSelectedOnFilter(Object obj) {
        String effectiveDate = commodityLiveModel.getValue().getEffectiveDate();
        // Works on a copy so later edits never change the shared list entry.
        CommodityModel model = ((CommodityModel) obj).copy();
        // Default price is the buy price on buy factors and the sale price otherwise; quantity
        // defaults to "1".
        model.setAmount(isBuyFactor ? model.getBuyPrice() : model.getSalePrice());
        model.setNumber("1");
        // Only product-type items take the current warehouse code and name. Services carry none.
        if (model.getProductType().equals(CommodityTypeEnum.PRODUCT.getId())) {
            model.setWarehouseCode(commodityLiveModel.getValue().getWarehouseCode());
            model.setWarehouseName(commodityLiveModel.getValue().getWarehouseName());
        }
        // Only an autoTax of exactly "1" applies the company default tax. A null or any other
        // value keeps the item's own tax; autoComplications works the same way.
        if (model.getAutoTax() != null) {
            if (model.getAutoTax().equals("1")) {
                model.setTax(userSessionHelper.getCompanyDefault().getTax());
                model.setTaxMeghdari(model.getTaxMeghdari());
            }
        }
        if (model.getAutoComplications() != null) {
            if (model.getAutoComplications().equals("1")) {
                model.setComplication(userSessionHelper.getCompanyDefault().getComplication());
                model.setComplicationMeghdari(model.getComplicationMeghdari());
            }
        }
        model.setEffectiveDate(effectiveDate);
        commodityLiveModel.setValue(model);
        ((TextView) viewChooseCommodity.findViewById(R.id.txt_title)).setText(commodityLiveModel.getValue().getProductName());
    }

    /**
     * Checks run in order and the first failure toasts and returns false. A missing commodity code
     * fails first; a number of "0" fails, but "0.0" passes because only the literal "0" is
     * rejected.
     */
    private boolean validateFormFields() {
        CommodityModel model = commodityLiveModel.getValue();
        if (model.getCommodityCode() == null) {
            Toast.makeText(mContext, "انتخاب کالا/خدمات اجباری است", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (model.getNumber() == null || model.getNumber().isEmpty() || model.getNumber().equals("0")) {
            Toast.makeText(mContext, "تعداد اجباری است", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (model.getAmount() == null || model.getAmount().isEmpty()) {
            Toast.makeText(mContext, "قیمت اجباری است", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void onSaveClicked(View view) {
        // Setting the flag before the shared path makes a successful save pop the back stack.
        isLastModelToSave = true;
        onSaveThenNewClicked(null);
    }

    public void onSaveThenNewClicked(View view) {
        if (!validateFormFields())
            return;
        // Only sale factors check stock, and only for product-type items. That check is
        // asynchronous, and its valid callback calls saveModelAndResetForm; every other case saves
        // immediately.
        if (typeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug())) {
            if (commodityLiveModel.getValue().getProductType().equals(CommodityTypeEnum.PRODUCT.getId())) {
                pd.show();
                checkStockPresenter.checkCommoditiesNumberInWarehouse(commodityLiveModel.getValue(), commodityOriginal);
            } else {
                saveModelAndResetForm();
            }
        } else {
            saveModelAndResetForm();
        }
    }


    public boolean saveModelAndResetForm() {
        setLocalFields();
        // Duplicate checks run only when adding. FactorDetailFragment, found by its class-name
        // tag, rejects lines already in the factor, and listForSaving.contains rejects lines
        // queued in this session according to CommodityModel.equals.
        if (!isEditMode) {
            FactorDetailFragment factorDetailFragment = (FactorDetailFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FactorDetailFragment.class.toString());
            boolean isValid = factorDetailFragment.checkForDuplication(commodityLiveModel.getValue());
            if (!isValid)
                return false;
            if (listForSaving.contains(commodityLiveModel.getValue())) {
                Toast.makeText(mContext, "این آیتم تکراری است!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The line is queued before finish. Popping the back stack leads to onDestroyView, whose
        // sendEvent delivers it, and the reset below still runs afterwards.
        listForSaving.add(commodityLiveModel.getValue());
        if (isLastModelToSave)
            finish();
        // The fresh model keeps the effective date and warehouse code so consecutive entries share
        // them; the warehouse name is not carried over.
        String effectiveDate = commodityLiveModel.getValue().getEffectiveDate();
        String warehouseCode = commodityLiveModel.getValue().getWarehouseCode();
        CommodityModel model = new CommodityModel();
        model.setEffectiveDate(effectiveDate);
        model.setWarehouseCode(warehouseCode);
        commodityLiveModel.setValue(model);
        ((TextView) viewChooseCommodity.findViewById(R.id.txt_title)).setText(null);
        return true;
    }

    public void sendEvent() {
        // Strips display separators from each queued amount in place, before the event is built.
        for (CommodityModel model : listForSaving) {
            model.setAmount(NumbersHelper.removeSeparator(model.getAmount()));
        }
        // The event gets its own copy of the list, so clearing listForSaving afterwards leaves the
        // event intact. The event is posted even when the list is empty.
        CommodityEvent commodityEvent = new CommodityEvent(new ArrayList<>(listForSaving), isEditMode);
        listForSaving.clear();
        new Handler().postDelayed(() -> EventBus.getDefault().post(commodityEvent), 1000);
    }

    private void setLocalFields() {
        // Writes the current results of the total, discount, tax and complication getters back
        // through their setters, then re-sets the LiveData value before the model is queued.
        CommodityModel model = commodityLiveModel.getValue();
        model.setTotalAmount(model.getTotalAmount());
        model.setTotalDiscount(model.getTotalDiscount());
        model.setTaxMeghdari(model.getTaxMeghdari());
        model.setComplicationMeghdari(model.getComplicationMeghdari());
        commodityLiveModel.setValue(model);
    }

    public MutableLiveData<CommodityModel> getCommodityLiveModel() {
        return commodityLiveModel;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveBarcode(BarcodeEvent barcodeModel) {
        // The first commodity whose barcode matches is picked exactly as a list selection would
        // be. If nothing matches, the form is left unchanged.
        if (commodityListToChoose == null)
            return;
        for (CommodityModel model : commodityListToChoose) {
            // Commodities without a barcode are skipped.
            if (model.getBarcode() != null && model.getBarcode().equals(barcodeModel.getContent())) {
                onItemSelectedOnFilter(model);
                break;
            }
        }
    }

    private void finish() {
        ((MainActivity) mContext).getSupportFragmentManager().popBackStack();
    }

    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(v -> finish());
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(v -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText((isEditMode ? "ویرایش " : "افزودن ") + (isService ? "خدمت" : "کالا"));
    }

    @Override
    public void onDestroyView() {
        // Running sendEvent here delivers the queued lines however the screen is left, whether by
        // save, back button or toolbar.
        sendEvent();
        super.onDestroyView();
    }
}
