/*
 * Holds a single FactorModel, stored as passed and replaceable via setModel; it adds no logic of
 * its own.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.FactorModel;

public class FactorEvent {

    private FactorModel model;

    public FactorEvent(FactorModel model) {
        this.model = model;
    }

    public FactorModel getModel() {
        return model;
    }

    public void setModel(FactorModel model) {
        this.model = model;
    }
}
