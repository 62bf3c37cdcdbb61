/*
 * Lists the six factor kinds, sale and buy each in plain, TEMP and BACK variants, and maps between
 * constant, slug, display title and string id. The ids do not follow declaration order, and the
 * sale and buy variants share titles.
 */
package com.torrelio.abrestan.enums;

public enum FactorTypeEnum {

    SALE_FACTOR("sale_factors", "فاکتور", "2"),
    SALE_TEMP_FACTOR("sale_temporary_factors", "پیش فاکتور", "6"),
    SALE_BACK_FACTOR("sale_back_factors","مرجوعی","4"),
    BUY_FACTOR("buy_factors", "فاکتور","1"),
    BUY_TEMP_FACTOR("buy_temporary_factors","پیش فاکتور","5"),
    BUY_BACK_FACTOR("buy_back_factors","مرجوعی","3");

    private final String slug, title,id;

    FactorTypeEnum(String slug, String title,String id) {
        this.slug = slug;
        this.title = title;
        this.id = id;
    }

    /**
     * Printing a constant shows its title, so SALE_FACTOR and BUY_FACTOR print alike; use name()
     * or getSlug() to tell them apart.
     */
    @Override
    public String toString() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getId(){
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * For an unknown slug this returns an empty string rather than null, unlike getEnumBySlug.
     */
    public static String getTitleBySlug(String code) {

        for (FactorTypeEnum fte : FactorTypeEnum.values()) {
            if (fte.getSlug().equals(code)) {
                return fte.getTitle();
            }
        }

        return "";
    }

    public static String getIdBySlug(String slug) {
        for (FactorTypeEnum fte : FactorTypeEnum.values()) {
            if(fte.getSlug().equals(slug)){
                return fte.getId();
            }
        }
        return "";
    }

    /**
     * Matches the string id, not the ordinal: "4" gives SALE_BACK_FACTOR, which is third in order,
     * and an unknown id gives null.
     */
    public static FactorTypeEnum getEnumById(String id) {

        for (FactorTypeEnum fte : FactorTypeEnum.values()) {
            if (fte.getId().equals(id))
                return fte;
        }

        return null;
    }

    public static FactorTypeEnum getEnumBySlug(String slug) {
        for (FactorTypeEnum fte : FactorTypeEnum.values()){
            if (fte.getSlug().equals(slug))
                return fte;
        }
        return null;
    }
}
