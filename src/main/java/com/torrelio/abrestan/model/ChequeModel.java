/*
 * Holds a single cheque number that Gson reads from the "check_number" field.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChequeModel {

    @SerializedName("check_number")
    @Expose
    private int checkNumber;


    public int getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
    }
}
