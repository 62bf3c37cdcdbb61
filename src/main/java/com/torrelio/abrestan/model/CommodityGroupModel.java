/*
 * Gson-mapped commodity group used in both directions: the client sets code, name and description
 * to send, and reads them back along with the suggestion code that only the server fills. Through
 * Operations it turns into a FilterItemModel for pickers.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.Operations;

/**
 * A commodity group: listed, created, and sent for the group code suggestion (suggestion_code).
 */
public class CommodityGroupModel implements Operations {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("pgname")
    @Expose
    private String pgname;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * There is no setter, so this is filled only when parsed from a response.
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

    public String getPgname() {
        return pgname;
    }

    public void setPgname(String pgname) {
        this.pgname = pgname;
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
     * The code becomes the id and the group name the title, as in the group picker list.
     */
    @Override
    public FilterItemModel convertToFilterItemModel() {
        // A null code or name passes through unchanged into the item.
        return new FilterItemModel(getCode(), getPgname());
    }
}
