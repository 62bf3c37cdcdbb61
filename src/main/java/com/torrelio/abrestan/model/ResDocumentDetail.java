/*
 * Pairs a DocumentModel with its list of ArticleModel rows, both filled by Gson.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResDocumentDetail {
    private DocumentModel document;
    @SerializedName("document_details")
    @Expose
    private ArrayList<ArticleModel> documentDetails;

    public DocumentModel getDocument() {
        return document;
    }

    public void setDocument(DocumentModel document) {
        this.document = document;
    }

    public ArrayList<ArticleModel> getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(ArrayList<ArticleModel> documentDetails) {
        this.documentDetails = documentDetails;
    }

}
