/*
 * Lets implementers convert themselves to a FilterItemModel, and the default returns null.
 */
package com.torrelio.abrestan.model.base;

public interface Operations {
    default FilterItemModel convertToFilterItemModel(){
        return null;
    }
}
