/*
 * Maps the product_type string id to a constant whose toString is its display title, so the
 * constants can be shown directly in lists and pickers.
 */
package com.torrelio.abrestan.enums;

/**
 * Goods or services; the id is the commodity's product_type. toString returns the title.
 */
public enum CommodityTypeEnum {

    PRODUCT("کالا", "1"),
    SERVICE("خدمات", "2");

    private final String title, id;

    CommodityTypeEnum(String title, String id) {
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
    public static CommodityTypeEnum getEnumById(String id) {
        for (CommodityTypeEnum cte : CommodityTypeEnum.values()) {
            // The constant's id is the receiver of equals, so a null argument matches nothing and
            // the lookup returns null instead of throwing.
            if (cte.getId().equals(id))
                return cte;
        }
        return null;
    }
}
