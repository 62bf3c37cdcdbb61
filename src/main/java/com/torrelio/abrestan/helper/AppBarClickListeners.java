/*
 * Callback interface for app bar actions; delete handling defaults to doing nothing.
 */
package com.torrelio.abrestan.helper;

public interface AppBarClickListeners {
    default void onDeleteClicked() { }
}
