/*
 * Two person kinds, each with a display title that toString returns and a string id; there is no
 * lookup from id back to a constant.
 */
package com.torrelio.abrestan.enums;

public enum PersonTypeEnum {

    PERSON("طرف حساب", "1"),
    VISITOR("بازاریاب", "2");

    private final String title,id;

     PersonTypeEnum(String title,String id) {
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
}
