/*
 * Sort choices for factor lists, each with a display title, a field slug and a string id; the
 * counterparty option's title depends on which side of the factor is shown.
 */
package com.torrelio.abrestan.enums;

public enum FactorSortTypeEnum {

    NUMBER("شماره", "factor_number", "1"),
    DATE("تاریخ", "factor_date", "2"),
    PERSON("طرف حساب", "display_name", "3"),
    PRICE("مبلغ", "price", "4");

    private final String title, slug, id;

    FactorSortTypeEnum(String title, String slug, String id) {
        this.title = title;
        this.slug = slug;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only PERSON varies, returning one fixed string when isBuyFactor is true and another when
     * false; every other constant ignores the flag, so DATE.getTitle(true) equals DATE.getTitle().
     */
    public String getTitle(boolean isBuyFactor) {

        if (this == PERSON) {
            if (isBuyFactor)
                return "فروشنده";
            else
                return "خریدار";
        }
        else
            return getTitle();
    }

    public String getSlug() {
        return slug;
    }

    public String getId() {
        return id;
    }

    /**
     * Exact slug match; returns null when nothing matches.
     */
    public static FactorSortTypeEnum getEnumBySlug(String slug) {

        for (FactorSortTypeEnum fste : values()) {
            if (fste.getSlug().equals(slug))
                return fste;
        }

        return null;
    }
}
