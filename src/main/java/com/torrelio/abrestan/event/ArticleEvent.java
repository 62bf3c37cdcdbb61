/*
 * Mutable holder pairing one ArticleModel with an edit-mode flag; both are set by the constructor
 * and can be replaced later through the setters.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.ArticleModel;

public class ArticleEvent {

    private ArticleModel articleModel;
    /**
     * Stored as given, with no check against the model.
     */
    private boolean isEditMode;

    public ArticleEvent(ArticleModel articleModel, boolean isEditMode) {
        this.articleModel = articleModel;
        this.isEditMode = isEditMode;
    }

    public ArticleModel getArticleModel() {
        return articleModel;
    }

    public void setArticleModel(ArticleModel articleModel) {
        this.articleModel = articleModel;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }
}
