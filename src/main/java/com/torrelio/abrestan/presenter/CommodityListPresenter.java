/*
 * Requests commodity lists through APIServices using the session from UserSessionHelper, and
 * forwards each result or failure to Callbacks. Products can be fetched for a given warehouse or
 * as a sorted full list, and services come from a separate endpoint. Both product requests report
 * to the same product callbacks, so the caller receives either one the same way.
 */
package com.torrelio.abrestan.presenter;

import android.content.Context;

import com.torrelio.abrestan.enums.CommoditySortTypeEnum;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.WarehouseProductsRequestModel;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

public class CommodityListPresenter {


    private Context mContext;
    private UserSessionHelper userSessionHelper;

    APIServices apiServices;
    private String sortTypeSlug;
    private String sortBy;

    private Callbacks callbacks;

    /**
     * Sorting defaults to the CODE slug in descending order, and getProducts uses these defaults.
     */
    public CommodityListPresenter(Context context) {
        this.mContext = context;
        apiServices = new APIServices();
        sortTypeSlug = CommoditySortTypeEnum.CODE.getSlug();
        sortBy = "DESC";
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    /**
     * Needs to be set before any request, because the network callbacks call it without a null
     * check.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void getProductsByWarehouse(WarehouseProductsRequestModel requestModel) {
        apiServices.getProductsByWarehouse(userSessionHelper.getTinySession(), requestModel, new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response object is cast unchecked to a list of CommodityModel.
                callbacks.onSuccessProduct((ArrayList<CommodityModel>) object);
            }

            @Override
            public void onFailure(Throwable t) {
                callbacks.onFailureProduct(t);
            }
        });
    }

    /**
     * Filters by the PRODUCT type id and passes the current sort slug and direction.
     */
    public void getProducts() {
        apiServices.getCommodityList(userSessionHelper.getTinySession(), "-1", sortTypeSlug, sortBy, null, CommodityTypeEnum.PRODUCT.getId(),
                new NetworkCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        callbacks.onSuccessProduct((ArrayList<CommodityModel>) object);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callbacks.onFailureProduct(t);
                    }
                });
    }

    public void getServices() {
        apiServices.getServiceList(userSessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                callbacks.onSuccessService((ArrayList<CommodityModel>) object);
            }

            @Override
            public void onFailure(Throwable t) {
                callbacks.onFailureService(t);
            }
        });
    }

    /**
     * All methods are no-ops by default, so unhandled results are silently dropped.
     */
    public interface Callbacks {

        default void onSuccessProduct(ArrayList<CommodityModel> products) {
        }

        default void onFailureProduct(Throwable t) {
        }

        default void onSuccessService(ArrayList<CommodityModel> services) {
        }

        default void onFailureService(Throwable t) {
        }
    }
}
