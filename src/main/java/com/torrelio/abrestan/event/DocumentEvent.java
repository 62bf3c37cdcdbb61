/*
 * Mutable holder pairing one DocumentModel with an edit-mode flag, both set by the constructor and
 * replaceable through the setters; it does nothing beyond storing them.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.DocumentModel;

public class DocumentEvent {

    private DocumentModel documentModel;
    /**
     * Stored as given, with no check against the model.
     */
    private boolean isEditMode;

    public DocumentEvent(DocumentModel documentModel, boolean isEditMode) {
        this.documentModel = documentModel;
        this.isEditMode = isEditMode;
    }

    public DocumentModel getDocumentModel() {
        return documentModel;
    }

    public void setDocumentModel(DocumentModel documentModel) {
        this.documentModel = documentModel;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }
}
