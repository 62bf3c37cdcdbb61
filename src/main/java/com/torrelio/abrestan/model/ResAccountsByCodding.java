/*
 * Wraps a response carrying two AccountModel objects, which Gson fills through their keys.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResAccountsByCodding {
    @SerializedName("account_moein")
    @Expose
    private AccountModel accountMoein;
    @SerializedName("account_comparative")
    @Expose
    private AccountModel accountTafsili;

    public AccountModel getAccountMoein() {
        return accountMoein;
    }

    public void setAccountMoein(AccountModel accountMoein) {
        this.accountMoein = accountMoein;
    }

    public AccountModel getAccountTafsili() {
        return accountTafsili;
    }

    public void setAccountTafsili(AccountModel accountTafsili) {
        this.accountTafsili = accountTafsili;
    }
}
