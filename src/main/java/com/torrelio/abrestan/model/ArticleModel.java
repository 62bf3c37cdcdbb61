/*
 * Holds one accounting article row as mapped by Gson, keeping debit as a long and credit as text,
 * plus a local lockEdit flag and a positionId. Debit input passes through
 * NumbersHelper.removeBadFloatPoint before parsing. A null or empty debit or credit reads as zero
 * in the numeric getters.
 */
package com.torrelio.abrestan.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.helper.NumbersHelper;

public class ArticleModel {
    @SerializedName("coding")
    @Expose
    private String coding = "";

    @SerializedName("person_name")
    @Expose
    private String personName;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("person_code")
    @Expose
    private String personCode;

    @SerializedName("debit")
    @Expose
    private long debit = 0;

    @SerializedName("credit")
    @Expose
    private String credit = "0";

    @SerializedName("cost_center_id")
    @Expose
    private String costCenterId = "";

    @SerializedName("project_id")
    @Expose
    private String projectId = "";

    @SerializedName("document_readonly")
    @Expose
    private String documentReadonly = "0";

    private boolean lockEdit;

    public int positionId;

    public String getCoding() {
        return coding;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Decimal text of the stored long, so a debit cleared by setDebit reads as "0".
     */
    public String getDebit() {
        return String.valueOf(debit);
    }

    public long getDebitLong() {
        return debit;
    }

    /**
     * Null or empty credit gives 0. Any other text goes straight to Long.parseLong, for example
     * "1500" gives 1500.
     */
    public long getCreditLong() {
        if (credit != null && !credit.isEmpty()) return Long.parseLong(credit);
        else return 0;
    }

    /**
     * Null or empty text stores 0. Otherwise removeBadFloatPoint cleans the text first and the
     * result is parsed as a long, so debit never holds a fraction.
     */
    public void setDebit(String debit) {
        if (debit != null && !debit.isEmpty())
            this.debit = Long.parseLong(NumbersHelper.removeBadFloatPoint(debit));
        else this.debit = 0;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDocumentReadonly() {
        return documentReadonly;
    }

    public void setDocumentReadonly(String documentReadonly) {
        this.documentReadonly = documentReadonly;
    }

    public boolean isLockEdit() {
        return lockEdit;
    }

    public void setLockEdit(boolean b) {
        lockEdit = b;
    }

    /**
     * Two articles are equal when their positionId values match. No mapped value such as coding or
     * amounts takes part.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return ((ArticleModel) obj).positionId == positionId;
    }
}
