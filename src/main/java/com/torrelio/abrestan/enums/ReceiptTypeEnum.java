/*
 * Receipt methods, each with a title and a string id from "1" to "3"; getEnumById maps a stored id
 * back to a constant.
 */
package com.torrelio.abrestan.enums;

public enum ReceiptTypeEnum {

    CASH("نقد", "1"),
    BANK("بانک", "2"),
    CHEQUE("چک", "3");

    private final String title, id;

    ReceiptTypeEnum(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * An unknown or null id returns null, so callers must handle the miss.
     */
    public static ReceiptTypeEnum getEnumById(String id) {
        for (ReceiptTypeEnum rte : values()) {
            if (rte.getId().equals(id))
                return rte;
        }
        return null;
    }

}
