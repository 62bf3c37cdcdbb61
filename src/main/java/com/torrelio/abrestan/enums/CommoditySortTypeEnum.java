/*
 * Sort choices for commodity lists, each pairing a display title with a field slug and a string
 * id.
 */
package com.torrelio.abrestan.enums;

public enum CommoditySortTypeEnum {

    CODE("کد", "code", "1"),
    NAME("نام", "product_name", "2");

    private final String title, slug, id;

     CommoditySortTypeEnum(String title, String slug, String id) {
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
     * Scans in declaration order with an exact, case-sensitive match, e.g. "product_name" gives
     * NAME but "name" gives null; an unknown or null slug returns null.
     */
    public static CommoditySortTypeEnum getEnumBySlug(String slug) {
        for (CommoditySortTypeEnum cste : values()) {
            if (cste.getSlug().equals(slug))
                return cste;
        }
        return null;
    }
}
