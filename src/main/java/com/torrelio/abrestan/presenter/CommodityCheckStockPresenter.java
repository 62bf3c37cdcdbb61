/*
 * Checks whether the requested quantities of product-type commodities fit the stock the server
 * reports for a warehouse, and reports the outcome through Callbacks. A single commodity is first
 * wrapped into a one-item factor, so both entry points build the same request and make one
 * asynchronous API call. When the response arrives, the presenter picks the single-item or
 * multi-item comparison depending on whether a single commodity was stored. In edit mode the
 * original quantity is added back to the stock before comparing. For factors with too-large
 * quantities, a dialog lets the user delete those items or cancel the operation.
 */
package com.torrelio.abrestan.presenter;

import android.content.Context;

import com.torrelio.abrestan.dialog.DialogReviewCommodityWithInvalidNumber;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.CommodityNumberCheckRequestModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

public class CommodityCheckStockPresenter {
    private final Context mContext;
    private final UserSessionHelper sessionHelper;
    private final APIServices apiServices;
    private Callbacks callbacks;

    private FactorModel factorCurrent;
    private FactorModel factorOriginal;

    private CommodityModel commodityCurrent;
    private CommodityModel commodityOriginal;

    /**
     * When true, stock is compared against the requested quantity minus what the original record
     * already took, i.e. stock plus the original quantity.
     */
    private boolean isEditMode;

    public CommodityCheckStockPresenter(Context context, boolean isEditMode) {
        this.mContext = context;
        this.isEditMode = isEditMode;
        sessionHelper = UserSessionHelper.getInstance(mContext);
        apiServices = new APIServices();
    }

    /**
     * Must be called before any check, because every result path calls callbacks without a null
     * check.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * This Method check selected commodity number is in warehouse or not
     *
     * @param commodityCurrent  current commodity
     * @param commodityOriginal original commodity
     */
    public void checkCommoditiesNumberInWarehouse(CommodityModel commodityCurrent, CommodityModel commodityOriginal) {
        // Storing a non-null commodityCurrent here is what makes onSuccess take the
        // single-commodity comparison instead of the factor comparison.
        this.commodityCurrent = commodityCurrent;
        this.commodityOriginal = commodityOriginal;
        checkCommoditiesNumberInWarehouse(makeFactorFromCommodity(commodityCurrent), makeFactorFromCommodity(commodityOriginal));
    }

    /**
     * Builds a one-item factor whose date and warehouse come from the commodity, so the factor
     * entry point can build the request from it.
     */
    private FactorModel makeFactorFromCommodity(CommodityModel commodity) {
        FactorModel factorModel = new FactorModel();

        ArrayList<CommodityModel> commodities = new ArrayList<>();
        commodities.add(commodity);

        factorModel.setItems(commodities);
        factorModel.setFactorDate(commodity.getEffectiveDate());
        factorModel.setWarehouseCode(commodity.getWarehouseCode());

        return factorModel;
    }

    /**
     * This Method check selected commodities numbers is in warehouse or not
     *
     * @param factorModelCurrent  current factor model that should check commodities numbers in warehouse
     * @param factorModelOriginal original factor model that maybe should check commodities numbers in warehouse
     */
    public void checkCommoditiesNumberInWarehouse(FactorModel factorModelCurrent, FactorModel factorModelOriginal) {
        // Kept in fields because the comparison runs later, inside the asynchronous network
        // callback.
        this.factorCurrent = factorModelCurrent;
        this.factorOriginal = factorModelOriginal;

        ArrayList<CommodityModel> commodities = factorModelCurrent.getItems();
        ArrayList<String> commoditiesCode = new ArrayList<>();

        // No items means nothing to check, so no request is sent.
        if (commodities == null) {
            callbacks.onNoNeedCheck();
            return;
        }

        // Only items whose type equals the PRODUCT id are sent. For example, items [product A,
        // service B] produce the code list [A].
        for (CommodityModel commodity : commodities) {
            if (commodity.getProductType().equals(CommodityTypeEnum.PRODUCT.getId())) {
                commoditiesCode.add(commodity.getCommodityCode());
            }
        }

        if (commoditiesCode.size() == 0) {
            callbacks.onNoNeedCheck();
            return;
        }

        CommodityNumberCheckRequestModel requestModel = new CommodityNumberCheckRequestModel();
        requestModel.setEffectiveDate(factorModelCurrent.getFactorDate());
        // Falls back to the first item's warehouse when the factor carries none.
        requestModel.setWarehouseCode(factorModelCurrent.getWarehouseCode() == null ? commodities.get(0).getWarehouseCode() : factorModelCurrent.getWarehouseCode());
        requestModel.setCommoditiesCode(commoditiesCode);

        doCheckCommoditiesNumberInWarehouse(requestModel);
    }

    private void doCheckCommoditiesNumberInWarehouse(CommodityNumberCheckRequestModel requestModel) {

        // The call returns before the response; all outcomes reach the caller only through
        // callbacks.
        apiServices.checkCommoditiesNumberInWarehouse(sessionHelper.getTinySession(), requestModel, new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                if (commodityCurrent != null) {
                    calcIsCommodityNumberValid((ArrayList<CommodityModel>) object);
                } else {
                    calcIsCommoditiesNumberValid((ArrayList<CommodityModel>) object);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callbacks.onCheckFailed(t);
            }
        });
    }

    /**
     * Reads the stock from the first result only. For example, with stock 5, original 3 and
     * current 7, edit mode gives 7 <= 8, which is valid, while non-edit mode gives 7 > 5, which is
     * invalid.
     */
    private void calcIsCommodityNumberValid(ArrayList<CommodityModel> commoditiesResult) {
        double stock = commoditiesResult.get(0).getNumberDouble();
        double numberCurrent = commodityCurrent.getNumberDouble();

        if (isEditMode) {
            if (numberCurrent <= stock + commodityOriginal.getNumberDouble()) {
                callbacks.onResultValid();
            } else {
                callbacks.onResultInvalid();
            }
        } else {
            if (numberCurrent <= stock) {
                callbacks.onResultValid();
            } else {
                callbacks.onResultInvalid();
            }
        }
    }

    /**
     * Pairs each result with a factor item through indexOf, which relies on CommodityModel
     * equality. Every returned commodity must be present in the current items, or get(-1) throws;
     * in edit mode a line not in the original items had no original quantity.
     */
    private void calcIsCommoditiesNumberValid(ArrayList<CommodityModel> commoditiesResult) {
        ArrayList<CommodityModel> itemsCurrent = factorCurrent.getItems();
        ArrayList<CommodityModel> invalidItems = new ArrayList<>();

        if (isEditMode) {
            ArrayList<CommodityModel> itemsOriginal = factorOriginal.getItems();

            for (CommodityModel result : commoditiesResult) {
                double stockNumber = result.getNumberDouble();

                CommodityModel itemNewCurrent = itemsCurrent.get(itemsCurrent.indexOf(result));
                // A result that is absent from the original items counts with an original quantity
                // of 0, so only its stock is allowed.
                double numberOldOriginal = itemsOriginal.contains(result) ? itemsOriginal.get(itemsOriginal.indexOf(result)).getNumberDouble() : 0;

                if (itemNewCurrent.getNumberDouble() > stockNumber + numberOldOriginal) {
                    invalidItems.add(itemNewCurrent);
                }
            }
        } else {
            for (CommodityModel result : commoditiesResult) {
                double stockNumber = result.getNumberDouble();

                CommodityModel itemNewCurrent = itemsCurrent.get(itemsCurrent.indexOf(result));

                if (itemNewCurrent.getNumberDouble() > stockNumber) {
                    invalidItems.add(itemNewCurrent);
                }
            }
        }

        // The factor is valid only if no item's current quantity exceeds its allowed amount.
        if (invalidItems.size() == 0) {
            callbacks.onResultValid();
        } else {
            callbacks.onResultInvalid();
            // onResultInvalid is reported before the dialog opens, and the user's choice is
            // reported afterwards through a second callback.
            showDialogReviewInvalidNumbers(invalidItems);
        }
    }

    /**
     * Lists each invalid product name on its own line in a dialog that cannot be dismissed by back
     * or outside touch, so the user has to pick one of the two buttons.
     */
    private void showDialogReviewInvalidNumbers(ArrayList<CommodityModel> invalidItems) {
        StringBuilder invalidItemsNames = new StringBuilder();

        for (CommodityModel item : invalidItems) {
            invalidItemsNames.append(item.getProductName()).append("\n");
        }

        DialogReviewCommodityWithInvalidNumber dialog = new DialogReviewCommodityWithInvalidNumber(mContext
                , String.valueOf(invalidItemsNames));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancel(v -> {
            callbacks.onCancelLastOperation();
            dialog.dismiss();
        });
        dialog.setOk(v -> {
            // Hands back the current-factor item objects, so the caller can remove them from its
            // own list.
            callbacks.onDeleteInvalidItems(invalidItems);
            dialog.dismiss();
        });
    }

    /**
     * Every method is a no-op by default; implementers override only the outcomes they handle.
     */
    public interface Callbacks {
        default void onCheckFailed(Throwable t) {

        }

        /**
         * Called when the factor has no items or none of its items is a product
         */
        default void onNoNeedCheck() {

        }

        default void onResultValid() {

        }

        default void onResultInvalid() {

        }

        default void onDeleteInvalidItems(ArrayList<CommodityModel> invalidItems) {

        }

        default void onCancelLastOperation() {

        }
    }
}
