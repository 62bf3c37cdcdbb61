package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.Operations;

/**
 * A warehouse: listed, created, and sent for the warehouse code suggestion (suggestion_code).
 */
public class WarehouseModel implements Operations {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("warehouse_name")
    @Expose
    private String warehouseName;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("suggestion_code")
    @Expose
    private String suggestionCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSuggestionCode() {
        return suggestionCode;
    }

    /**
     * The code becomes the id and the warehouse name the title, as in the warehouse picker list.
     */
    @Override
    public FilterItemModel convertToFilterItemModel() {
        return new FilterItemModel(getCode(), getWarehouseName());
    }
}
