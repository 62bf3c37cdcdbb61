/*
 * Plain Gson bean shared by the auth requests and responses. Each caller sets only the fields its
 * step needs; the Google flow, for example, fills only email and display name from the signed-in
 * account.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user as sent to the auth calls (login, register, verify, recovery) and as returned with a
 * session. Unset fields are left out of the request.
 */
public class UserModel {

    @SerializedName("username")
    @Expose
    private String username;

    /**
     * Has a setter but no getter, so client code can only write the password into a request body.
     */
    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Getter only, so the mobile is filled by parsing a response rather than by client code.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    /**
     * Setter only, like company name and referral code, so these are written into requests and are
     * not read back through this class.
     */
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("ref_code")
    @Expose
    private String refCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }
}
