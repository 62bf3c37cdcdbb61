/*
 * Single error object filled by both Gson and local code. The server body supplies message and
 * code, and the caller adds the HTTP status or the throwable's text, so one type carries every
 * kind of failure to the UI.
 */
package com.torrelio.abrestan.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error as the client shows it: message and code from the server's error body
 * {"message","code"}, plus the HTTP status and, for non-HTTP failures, the throwable's message,
 * which are filled in locally.
 */
public class ErrorModel {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Set locally; 0 when the failure was not an HTTP error.
     */
    private int httpStatusCode;

    /**
     * Only written, with no getter; getMessage returns the server message, not this text.
     */
    private String throwableMessage;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public void setThrowableMessage(String throwableMessage) {
        this.throwableMessage = throwableMessage;
    }
}
