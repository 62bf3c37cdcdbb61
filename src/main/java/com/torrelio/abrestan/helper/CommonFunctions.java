/*
 * Shared screen setup hooks: implementers must supply initToolbar, while the menu, filter, sort,
 * search and empty-list hooks default to doing nothing.
 */
package com.torrelio.abrestan.helper;

import android.view.View;

/**
 * interface which provides generic functions
 */
public interface CommonFunctions {
    void initToolbar();

    default void initMenuMore() {
    }

    default void initFilterView() {
    }

    default void initSortView() {
    }

    default void toggleSearchView(View editText) {
    }

    default void onSearchClosed() {
    }

    default void handleViewEmptyList(boolean empty) {

    }
}
