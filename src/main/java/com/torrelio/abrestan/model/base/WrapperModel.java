/*
 * Gson fills the two fields from the JSON keys data and error, and the getters only hand them
 * back; nothing here checks that exactly one of them is set.
 */
package com.torrelio.abrestan.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A result wrapping either data or an error; error is null on success.
 */
public class WrapperModel {

    @SerializedName("data")
    @Expose
    private Object data;

    @SerializedName("error")
    @Expose
    private ErrorModel error;

    public Object getData() {
        return data;
    }

    public ErrorModel getError() {
        return error;
    }
}
