/*
 * Write-only request body: the client fills the date, the warehouse code and the list of commodity
 * codes through setters, and Gson serializes them under the snake_case keys. There are no getters.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request for the stock of the listed commodities in one warehouse on a given date.
 */
public class CommodityNumberCheckRequestModel {

    @SerializedName("effective_date")
    @Expose
    private String effectiveDate;

    @SerializedName("warehouse_code")
    @Expose
    private String warehouseCode;

    @SerializedName("commodities_code")
    @Expose
    private ArrayList<String> commoditiesCode;

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * The list is stored by reference, so changes made to it before serialization show up in the
     * request.
     */
    public void setCommoditiesCode(ArrayList<String> commoditiesCode) {
        this.commoditiesCode = commoditiesCode;
    }
}
