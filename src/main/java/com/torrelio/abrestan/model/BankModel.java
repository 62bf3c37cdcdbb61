/*
 * Read-only bank row filled by Gson from the code and bname keys; with no setters, instances are
 * only produced by parsing.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bank of the company, listed by its code and name.
 */
public class BankModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("bname")
    @Expose
    private String bname;

    public String getCode() {
        return code;
    }

    public String getBname() {
        return bname;
    }
}
