/*
 * Read-only Gson wrapper for a bulk delete result. Each of its three lists is null when the
 * response omits that key.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Result of a delete request: the ids removed, the ids refused, and the messages explaining the
 * refusals.
 */
public class ResRemoved {

    @SerializedName("success")
    @Expose
    private ArrayList<String> success;

    @SerializedName("failed")
    @Expose
    private ArrayList<String> failed;

    /**
     * Each element is a MessageModel, so the text is read through getMessage on each item.
     */
    @SerializedName("message")
    @Expose
    private ArrayList<MessageModel> message;

    public ArrayList<String> getSuccess() {
        return success;
    }

    public ArrayList<String> getFailed() {
        return failed;
    }

    public ArrayList<MessageModel> getMessage() {
        return message;
    }
}
