/*
 * Gson-mapped account row with no setters, so instances only come from parsing a response.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An account of the chart of accounts, shown by its coding and name.
 */
public class AccountModel {

    @SerializedName("coding")
    @Expose
    private String coding;

    @SerializedName("name")
    @Expose
    private String name;

    public String getCoding() {
        return coding;
    }

    public String getName() {
        return name;
    }
}
