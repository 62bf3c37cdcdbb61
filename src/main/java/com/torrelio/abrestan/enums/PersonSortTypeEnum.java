/*
 * Sort choices for person lists by code or display name, each with a title, a field slug and a
 * string id.
 */
package com.torrelio.abrestan.enums;

public enum PersonSortTypeEnum {
    CODE("کد", "code", "1"),
    NAME("نام نمایشی", "display_name", "2");

    private final String title, slug, id;

    PersonSortTypeEnum(String title, String slug, String id) {
        this.title = title;
        this.slug = slug;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getId() {
        return id;
    }

    /**
     * Exact slug match, e.g. "display_name" gives NAME; no match or a null slug returns null.
     */
    public static PersonSortTypeEnum getEnumBySlug(String slug) {
        for (PersonSortTypeEnum pste : values()) {
            if (pste.getSlug().equals(slug))
                return pste;
        }

        return null;
    }

}
