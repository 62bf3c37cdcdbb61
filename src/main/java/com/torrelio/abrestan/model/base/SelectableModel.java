/*
 * Selection state whose Boolean flag may be null. A null flag reads as false, so the first toggle
 * sets it to true.
 */
package com.torrelio.abrestan.model.base;

import androidx.databinding.BaseObservable;

public class SelectableModel extends BaseObservable {
    private Boolean isSelected;

    public Boolean isSelected() {
        if (isSelected == null)
            return false;
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void toggleSelection(){
        setSelected(!isSelected());
    }
}
