/*
 * Holds one company entry as Gson maps it: names, ids, a selection flag, license status and text,
 * and default tax and complication values. Identity rests on generationId alone, since equals and
 * hashCode both read only that field. Companies with the same generation id therefore act as one
 * key in hash-based collections even when their other fields differ.
 */
package com.torrelio.abrestan.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyModel {

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("generation_id")
    @Expose
    private String generationId;

    @SerializedName("auto_id")
    @Expose
    private String auto_id;

    /**
     * Mapped flag that setSelected can overwrite locally. It has no part in equality.
     */
    @SerializedName("is_selected")
    @Expose
    private boolean isSelected;


    @SerializedName("license_active14")
    @Expose
    private boolean licenseActive14;

    @SerializedName("license_is_expired")
    @Expose
    private boolean licenseIsExpired;

    @SerializedName("license_color")
    @Expose
    private String licenseColor;

    @SerializedName("license_text")
    @Expose
    private String licenseText;

    /**
     * Defaults to "0" when the JSON lacks the field, and is returned as stored without the
     * NumbersHelper cleanup that CommodityModel applies to its own tax.
     */
    @SerializedName("tax")
    @Expose
    private String tax = "0";

    @SerializedName("complication")
    @Expose
    private String complication = "0";

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGenerationId() {
        return generationId;
    }

    public void setGenerationId(String generationId) {
        this.generationId = generationId;
    }

    public String getAuto_id() {
        return auto_id;
    }

    public void setAuto_id(String auto_id) {
        this.auto_id = auto_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLicenseActive14() {
        return licenseActive14;
    }

    public void setLicenseActive14(boolean licenseActive14) {
        this.licenseActive14 = licenseActive14;
    }

    public boolean LicenseIsExpired() {
        return licenseIsExpired;
    }

    public void setLicenseIsExpired(boolean licenseIsExpired) {
        this.licenseIsExpired = licenseIsExpired;
    }

    public String getLicenseColor() {
        return licenseColor;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getLicenseText() {
        return licenseText;
    }

    public void setLicenseText(String licenseText) {
        this.licenseText = licenseText;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getComplication() {
        return complication;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Companies compare by generation id only. Null or other types are never equal, and two
        // missing generation ids compare equal.
        if (this == obj) return true;
        if (!(obj instanceof CompanyModel)) return false;
        // other may be null here, and the ternary then decides without calling equals on a null
        // reference.
        String other = ((CompanyModel) obj).getGenerationId();
        return generationId == null ? other == null : generationId.equals(other);
    }

    /**
     * Agrees with equals: a null generation id hashes to 0, and equal ids give equal hashes, as
     * hash-based collections require.
     */
    @Override
    public int hashCode() {
        return generationId == null ? 0 : generationId.hashCode();
    }
}
