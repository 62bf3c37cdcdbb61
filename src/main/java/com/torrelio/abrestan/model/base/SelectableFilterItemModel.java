/*
 * Adds a selection flag to a FilterItemModel, along with toggling, id-or-slug equality and a copy
 * that carries the flag.
 */
package com.torrelio.abrestan.model.base;

public class SelectableFilterItemModel extends FilterItemModel {
    private boolean isSelected ;

    public SelectableFilterItemModel(String id, String title) {
        super(id, title);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Flips the flag and returns the new state: a false flag becomes true, and true is returned.
     */
    public boolean toggleSelection(){
        if (isSelected){
            setSelected(false);
        }else{
            setSelected(true);
        }

        return isSelected;
    }

    /**
     * The key compared depends on the other object. If its id is null the slugs are compared, and
     * otherwise the ids, so two items with id "5" match even when their titles differ.
     */
    @Override
    public boolean equals(Object obj) {

        SelectableFilterItemModel selectableFilterItemModel = (SelectableFilterItemModel) obj;
        if (selectableFilterItemModel.getId()==null){
            return selectableFilterItemModel.getSlug().equals(getSlug());
        }else {

            return selectableFilterItemModel.getId().equals(getId());
        }

    }

    public SelectableFilterItemModel copy(){
        SelectableFilterItemModel selectableFilterItemModel = new SelectableFilterItemModel(getId(), getTitle());
        selectableFilterItemModel.setSlug(getSlug());
        selectableFilterItemModel.setCount(getCount());
        selectableFilterItemModel.setDescription(getDescription());
        selectableFilterItemModel.setSelected(isSelected());

        return selectableFilterItemModel;
    }
}
