/*
 * Groups a FactorModel, its list of CommodityModel rows and a PersonModel, as Gson maps them from
 * a response.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResFactorDetail {
    private FactorModel factors;
    @SerializedName("factor_details")
    @Expose
    private ArrayList<CommodityModel> factorDetails;
    private PersonModel person;

    public FactorModel getFactors() {
        return factors;
    }

    /**
     * Returns this so that calls can be chained, as does setFactorDetails; setPerson returns void
     * and cannot be chained.
     */
    public ResFactorDetail setFactors(FactorModel factors) {
        this.factors = factors;
        return this;
    }

    public ArrayList<CommodityModel> getFactorDetails() {
        return factorDetails;
    }

    public ResFactorDetail setFactorDetails(ArrayList<CommodityModel> factorDetails) {
        this.factorDetails = factorDetails;
        return this;
    }

    public PersonModel getPerson() {
        return person;
    }

    public void setPerson(PersonModel person) {
        this.person = person;
    }
}
