/*
 * Read-only cash fund row filled by Gson from the code and fname keys; with no setters, instances
 * only come from parsing.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cash fund of the company, listed by its code and name.
 */
public class FundModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("fname")
    @Expose
    private String fname;

    public String getCode() {
        return code;
    }

    public String getFname() {
        return fname;
    }
}
