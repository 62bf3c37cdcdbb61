/*
 * Gson-mapped commodity unit used in both directions: the add-unit screen sets code, name, Latin
 * name, unit type and description before sending, and lists read them back from responses. The
 * suggestion code only arrives from the server, and Operations turns a unit into a picker item.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.Operations;

/**
 * A commodity unit: listed, created, and sent for the unit code suggestion (suggestion_code).
 * unitType holds "1" or "2" as chosen on the add-unit screen.
 */
public class CommodityUnitModel implements Operations {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("uname")
    @Expose
    private String uname;

    @SerializedName("latin_name")
    @Expose
    private String latinName;

    /**
     * Not validated here; whatever string is set is serialized under unit_type.
     */
    @SerializedName("unit_type")
    @Expose
    private String unitType;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Has no setter, so it is filled only when parsed from a response.
     */
    @SerializedName("suggestion_code")
    @Expose
    private String suggestionCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getLatinName() {
        return latinName;
    }

    public void setLatinName(String latinName) {
        this.latinName = latinName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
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
     * The code becomes the id and the unit name the title, as in the unit picker list.
     */
    @Override
    public FilterItemModel convertToFilterItemModel() {
        // Only code and name are carried over; the Latin name, unit type and description are left
        // out of the picker item.
        return new FilterItemModel(getCode(), getUname());
    }
}
