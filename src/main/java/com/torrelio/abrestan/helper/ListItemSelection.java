/*
 * Selection callback whose single-object and varargs overloads both default to doing nothing.
 */
package com.torrelio.abrestan.helper;

public interface ListItemSelection {

    default void onItemSelected(Object obj){

    }

    default void onItemSelected(Object ...args){

    }
}
