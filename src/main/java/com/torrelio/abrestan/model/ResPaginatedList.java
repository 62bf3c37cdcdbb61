/*
 * Generic page wrapper. T must be given as a full parameterized type when parsing, because
 * otherwise Gson cannot know the element type of data.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a paginated list; next_page_url is null on the last page.
 */
public class ResPaginatedList<T> {

    @SerializedName("data")
    @Expose
    private ArrayList<T> data;

    @SerializedName("next_page_url")
    @Expose
    private String next_page_url;

    public ArrayList<T> getData() {
        return data;
    }

    public String getNext_page_url() {
        return next_page_url;
    }
}
