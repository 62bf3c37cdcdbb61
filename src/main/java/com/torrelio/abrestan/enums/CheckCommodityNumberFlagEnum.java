/*
 * Names the two triggers of a stock check, each carrying a fixed string id that getId returns.
 */
package com.torrelio.abrestan.enums;

/**
 * Which factor field change started a stock check: the date or the warehouse.
 */
public enum CheckCommodityNumberFlagEnum {

    DATE("1"),
    WAREHOUSE("2");

    private final String id;

    CheckCommodityNumberFlagEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
