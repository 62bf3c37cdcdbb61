/*
 * Pairs a name string with a selected flag, both public and mutable.
 */
package com.torrelio.abrestan.model;

public class NameModel {
    public String name;
    public boolean isSelected;

    public NameModel(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }
}
