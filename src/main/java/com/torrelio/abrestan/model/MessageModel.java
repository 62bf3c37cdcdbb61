/*
 * Single-field Gson row holding one string from a delete response's message array; it has no
 * setter.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a delete response, e.g. why an item could not be removed.
 */
public class MessageModel {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
