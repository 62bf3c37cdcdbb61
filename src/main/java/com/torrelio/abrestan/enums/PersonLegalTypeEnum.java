/*
 * Maps the person_type string id to a constant whose toString is its display title, so the
 * constants can be shown directly in lists and pickers.
 */
package com.torrelio.abrestan.enums;

/**
 * Real (natural) or legal person; the id is the person's person_type. toString returns the title.
 */
public enum PersonLegalTypeEnum {

    REAL("حقیقی", "1"),
    LEGAL("حقوقی", "2");

    private final String title, id;

    PersonLegalTypeEnum(String title, String id) {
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
     * Lookup by id; returns null when no id matches.
     */
    public static PersonLegalTypeEnum getEnumById(String id) {
        for (PersonLegalTypeEnum plte : PersonLegalTypeEnum.values()) {
            // The constant's id is the receiver of equals, so a null argument matches nothing and
            // the lookup returns null instead of throwing.
            if (plte.getId().equals(id))
                return plte;
        }
        return null;
    }
}
