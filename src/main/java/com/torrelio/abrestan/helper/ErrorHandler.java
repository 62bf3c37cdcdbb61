/*
 * Turns a failed request's Throwable into an ErrorModel and reports it through ErrorCallback. For
 * an HTTP error, the server's JSON body supplies the message and code; when it cannot be read, a
 * fixed fallback message and the code "error" are used. Any other throwable gets the fallback
 * values plus its own message. A 403 status ends the user's session instead of finishing normally.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;

import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.network.APIServices;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHandler {
    private final Context mContext;
    private final APIServices apiServices;
    /**
     * These scratch values are reset at the start of every conversion, so one instance should not
     * convert on two threads at once.
     */
    private String message, code;
    private final UserSessionHelper sessionHelper;

    public ErrorHandler(Context context) {
        this.mContext = context;
        this.apiServices = new APIServices();
        this.sessionHelper = UserSessionHelper.getInstance(context);
    }

    public void handleThrowable(Throwable throwable, ErrorCallback callback) {
        ErrorModel errorModel = throwableToError(throwable);
        // On 403 the callback gets onNeedDeportUser, then the session helper deports the user, and
        // onFinish is not called.
        if (errorModel.getHttpStatusCode() == 403) {
            errorModel.setMessage("نشست کاربر منقضی شده است");
            callback.onNeedDeportUser(errorModel);
            sessionHelper.deportUser();
        } else {
            callback.onFinish(errorModel);
        }
    }

    private ErrorModel throwableToError(Throwable throwable) {
        ErrorModel error = new ErrorModel();

        message = "خطایی در ارتباط با سرور رخ داد";
        code = "error";
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;

            // A null error body or JSON that cannot be parsed is caught below and keeps the
            // defaults, but requireNonNull throws if the exception carries no response.
            ResponseBody responseBody = Objects.requireNonNull(e.response()).errorBody();
            try {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                message = String.valueOf(jsonObject.get("message"));
                code = String.valueOf(jsonObject.get("code"));
            } catch (Exception ignored) {
            }

            error.setMessage(message);
            error.setCode(code);
            error.setHttpStatusCode(e.code());
        } else {
            error.setThrowableMessage(throwable.getMessage());
            error.setMessage(message);
            error.setCode(code);
        }
        return error;
    }

    public interface ErrorCallback {
        void onFinish(ErrorModel error);

        default void onNeedRepeatRequest() {

        }

        default void onNeedDeportUser(ErrorModel errorModel) {

        }
    }
}
