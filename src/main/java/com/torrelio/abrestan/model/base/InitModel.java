/*
 * Holds what the auth/init call returns: recent and minimum app version codes and names, a
 * download URL, store and share texts, a changelog, a captcha flag, the user and that user's list
 * of companies. It only stores and returns values, and no method here checks, converts or derives
 * anything.
 */
package com.torrelio.abrestan.model.base;

import com.torrelio.abrestan.model.CompanyModel;
import com.torrelio.abrestan.model.UserModel;

import java.util.ArrayList;

public class InitModel  {




    /**
     * Both version codes are plain ints, so a code that was never set reads as 0, while the String
     * fields below read as null.
     */
    private int android_version_code_recent ;
    private int android_version_code_minimum ;
    private String android_version_name_recent ;
    private String android_version_name_minimum ;
    private String android_download_url ;
    private String app_stores ;
    private String last_update_changelog ;
    private String app_share_text ;
    /**
     * A primitive flag, so it reads as false when it was never set.
     */
    private boolean need_captcha ;

    private UserModel user ;
    /**
     * Stays null until setCompanies runs, because nothing here creates an empty list.
     */
    private ArrayList<CompanyModel> companies ;

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    public int getAndroid_version_code_recent() {
        return android_version_code_recent;
    }

    public void setAndroid_version_code_recent(int android_version_code_recent) {
        this.android_version_code_recent = android_version_code_recent;
    }

    public int getAndroid_version_code_minimum() {
        return android_version_code_minimum;
    }

    public void setAndroid_version_code_minimum(int android_version_code_minimum) {
        this.android_version_code_minimum = android_version_code_minimum;
    }

    public String getAndroid_version_name_recent() {
        return android_version_name_recent;
    }

    public void setAndroid_version_name_recent(String android_version_name_recent) {
        this.android_version_name_recent = android_version_name_recent;
    }

    public String getAndroid_version_name_minimum() {
        return android_version_name_minimum;
    }

    public void setAndroid_version_name_minimum(String android_version_name_minimum) {
        this.android_version_name_minimum = android_version_name_minimum;
    }

    public String getApp_stores() {
        return app_stores;
    }

    public void setApp_stores(String app_stores) {
        this.app_stores = app_stores;
    }

    public String getLast_update_changelog() {
        return last_update_changelog;
    }

    public void setLast_update_changelog(String last_update_changelog) {
        this.last_update_changelog = last_update_changelog;
    }

    public String getApp_share_text() {
        return app_share_text;
    }

    public void setApp_share_text(String app_share_text) {
        this.app_share_text = app_share_text;
    }

    public boolean isNeed_captcha() {
        return need_captcha;
    }

    public void setNeed_captcha(boolean need_captcha) {
        this.need_captcha = need_captcha;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing items through it changes
     * this model.
     */
    public ArrayList<CompanyModel> getCompanies() {
        return companies;
    }

    /**
     * Keeps a reference to the caller's list, so changes the caller later makes to that list show
     * through getCompanies.
     */
    public void setCompanies(ArrayList<CompanyModel> companies) {
        this.companies = companies;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }


}
