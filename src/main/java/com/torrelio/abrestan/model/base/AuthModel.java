/*
 * Gson bean used in both directions around auth. Responses fill the token, user, companies and
 * register flag, while the Google request sets the Google token and id through setters that have
 * no getters. The setters for token, user and companies let the client build or adjust a session
 * object locally.
 */
package com.torrelio.abrestan.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.model.CompanyModel;
import com.torrelio.abrestan.model.UserModel;

import java.util.ArrayList;

/**
 * A session as returned by the auth calls: token, user and companies. Also sent to the Google
 * auth call carrying the Google token and id.
 */
public class AuthModel {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("user")
    @Expose
    private UserModel user;

    @SerializedName("companies")
    @Expose
    private ArrayList<CompanyModel> companies;

    /**
     * Write-only on the client, together with googleId: set before sending the Google auth request
     * and never read back through this class.
     */
    @SerializedName("google_token")
    @Expose
    private String googleToken;

    @SerializedName("google_id")
    @Expose
    private String googleId;

    /**
     * Defaults to false when the response omits this key.
     */
    @SerializedName("need_register_after_google_auth")
    @Expose
    private boolean needRegisterAfterGoogleAuth;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public ArrayList<CompanyModel> getCompanies() {
        return companies;
    }

    public void setCompanies(ArrayList<CompanyModel> companies) {
        this.companies = companies;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    /**
     * Because the field is a primitive, callers cannot tell an omitted key apart from an explicit
     * false.
     */
    public boolean isNeedRegisterAfterGoogleAuth() {
        return needRegisterAfterGoogleAuth;
    }
}
