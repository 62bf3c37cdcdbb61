/*
 * Plain mutable holder used as the common row type for pickers, filters and sorts; models that
 * implement Operations convert themselves into it.
 */
package com.torrelio.abrestan.model.base;

/**
 * An item of a picker, filter or sort list: an id and a title, optionally a slug, a count and a
 * description.
 */
public class FilterItemModel {
    /**
     * Only id and title are set by the constructor. Slug, count and description stay null until
     * their setters are called, and count is kept as a string rather than a number.
     */
    private String id, title, slug, count, description;

    public FilterItemModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
