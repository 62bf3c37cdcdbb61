/*
 * Holds one project as Gson maps it from JSON keys that start with P_, with plain getters and
 * setters named after the fields. The start and end dates are typed Object, so Gson stores
 * whatever the JSON holds, such as a string, number, map or null, without parsing it into a date,
 * and callers must check the type before reading one.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectModel {

    @SerializedName("P_Id")
    @Expose
    public String pId;
    @SerializedName("P_Name")
    @Expose
    public String pName;
    @SerializedName("P_StartDate")
    @Expose
    public Object pStartDate;
    @SerializedName("P_EndDate")
    @Expose
    public Object pEndDate;
    @SerializedName("P_Description")
    @Expose
    public String pDescription;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public Object getpStartDate() {
        return pStartDate;
    }

    public void setpStartDate(Object pStartDate) {
        this.pStartDate = pStartDate;
    }

    public Object getpEndDate() {
        return pEndDate;
    }

    public void setpEndDate(Object pEndDate) {
        this.pEndDate = pEndDate;
    }

    public String getpDescription() {
        return pDescription;
    }

    public void setpDescription(String pDescription) {
        this.pDescription = pDescription;
    }

}
