/*
 * Payment methods, each with a display title and a string id from "1" to "5"; a constant can be
 * recovered from a stored id.
 */
package com.torrelio.abrestan.enums;

public enum PaymentTypeEnum {

    CASH("نقد", "1"),
    BANK("فیش بانکی", "2"),
    CHEQUE("چک", "3"),
    SPEND("خرج چک دریافتی", "4"),
    DIRECT("مستقیم از بانک", "5");

    private final String title, id;

     PaymentTypeEnum(String title, String id) {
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
     * Uses an exact string compare, so "01" or " 1" finds nothing and returns null.
     */
    public static PaymentTypeEnum getEnumById(String id) {
        for (PaymentTypeEnum pte : values()) {
            if (pte.getId().equals(id))
                return pte;
        }
        return null;
    }

}
