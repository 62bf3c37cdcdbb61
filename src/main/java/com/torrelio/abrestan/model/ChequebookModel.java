/*
 * Read-only chequebook row filled by Gson from the code and cname keys; with no setters, instances
 * are only produced by parsing.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chequebook of a bank, listed by its code and name.
 */
public class ChequebookModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("cname")
    @Expose
    private String cname;

    public String getCode() {
        return code;
    }

    public String getCname() {
        return cname;
    }
}
