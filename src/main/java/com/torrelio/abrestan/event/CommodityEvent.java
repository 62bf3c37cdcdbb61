/*
 * Carries either one commodity or a list of them, together with an edit-mode flag. Each
 * constructor fills only its own field, so the other stays null and a receiver must check which
 * one is set. The class also extends CommodityModel, but none of its own methods read or write the
 * inherited state.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.CommodityModel;

import java.util.ArrayList;

public class CommodityEvent extends CommodityModel {

    private CommodityModel commodityModel;
    private boolean isEditMode;
    /**
     * This is null when the single-model constructor is used, and commodityModel is null when the
     * list constructor is used.
     */
    private ArrayList<CommodityModel> commodityModelList;

    public CommodityEvent(CommodityModel commodityModel, boolean isEditMode) {
        this.commodityModel = commodityModel;
        this.isEditMode = isEditMode;
    }

    public CommodityEvent(ArrayList<CommodityModel> commodityModelList, boolean isEditMode) {
        this.commodityModelList = commodityModelList;
        this.isEditMode = isEditMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public CommodityModel getCommodityModel() {
        return commodityModel;
    }

    public void setCommodityModel(CommodityModel commodityModel) {
        this.commodityModel = commodityModel;
    }

    public ArrayList<CommodityModel> getCommodityModelList() {
        return commodityModelList;
    }

    public void setCommodityModelList(ArrayList<CommodityModel> commodityModelList) {
        this.commodityModelList = commodityModelList;
    }
}
