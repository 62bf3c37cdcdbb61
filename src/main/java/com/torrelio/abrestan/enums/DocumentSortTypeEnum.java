/*
 * Sort choices for document lists by number, date or description, each with a display title, a
 * field slug and a string id from "1" to "3".
 */
package com.torrelio.abrestan.enums;

public enum DocumentSortTypeEnum {

    NUMBER("شماره", "document_number", "1"),
    DATE("تاریخ", "document_date", "2"),
    DESCRIPTION("شرح", "description", "3");

    private final String title, slug, id;

    DocumentSortTypeEnum(String title, String slug, String id) {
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
}
