/*
 * Carries a warehouse code, a person code and an effective date as three private strings with
 * plain accessors. Any serializer that reads the fields by name, rather than through the getters,
 * will use the snake_case names as keys.
 */
package com.torrelio.abrestan.model;

public class WarehouseProductsRequestModel {

    private String warehouse_code;
    private String person_code;
    private String effective_date;

    public String getWarehouse_code() {
        return warehouse_code;
    }

    public void setWarehouse_code(String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    public String getPerson_code() {
        return person_code;
    }

    public void setPerson_code(String person_code) {
        this.person_code = person_code;
    }

    public String getEffective_date() {
        return effective_date;
    }

    public void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }
}
