/*
 * Two balance states, DEBIT and CREDIT, each with a display title and a string id; toString
 * returns the title.
 */
package com.torrelio.abrestan.enums;

public enum PersonBalanceStatusEnum {

    DEBIT("بدهکار", "1"),
    CREDIT("بستانکار", "2");

    private final String title, id;

    PersonBalanceStatusEnum(String title, String id) {
        this.title = title;
        this.id = id;
    }

    @Override
    public String toString() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns DEBIT for "1", CREDIT for "2" and null for anything else, including null.
     */
    public static PersonBalanceStatusEnum getEnumById(String id) {
        for (PersonBalanceStatusEnum pbse : values()) {
            if (pbse.getId().equals(id))
                return pbse;
        }
        return null;
    }

}
