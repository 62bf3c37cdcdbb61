/*
 * Holds one document record for JSON mapping with Gson: each @Expose field is tied by
 * @SerializedName to a snake_case key, and items nests a list of ArticleModel. The debit and
 * credit sums are stored as long but read and written as decimal strings through their accessors.
 * isEditable and isRemovable compute their answers from documentType, autoDocument and
 * documentMainState, and both write isEftetahiyeh as they go. Equality and hashing depend on
 * generationId alone, so two instances with the same generationId count as one in sets and maps.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.model.base.SelectableModel;

import java.util.ArrayList;
import java.util.List;

public class DocumentModel extends SelectableModel {


    @Expose
    @SerializedName("document_id")
    public String documentId;
    @Expose
    @SerializedName("generation_id")
    public String generationId;
    @Expose
    @SerializedName("auto_document")
    public String autoDocument;
    @Expose
    @SerializedName("document_date")
    public String documentDate;
    @Expose
    @SerializedName("document_number")
    public String documentNumber;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("document_state")
    public String documentState;
    @Expose
    @SerializedName("reference_number")
    public String referenceNumber;
    @Expose
    @SerializedName("document_main_state")
    public String documentMainState;
    @Expose
    @SerializedName("document_type")
    public String documentType;
    @Expose
    @SerializedName("document_number_method")
    public String documentNumberMethod;
    /**
     * Kept as a long so JSON numbers map straight in; the String accessors below convert on the
     * way in and out.
     */
    @Expose
    @SerializedName("sum_debit")
    public long sumDebit;
    @Expose
    @SerializedName("sum_credit")
    public long sumCredit;
    @Expose
    @SerializedName("items")
    public List<ArticleModel> items;
    /**
     * Distinct from the single documentId: this maps the plural documents_id key and holds a list
     * of ids, which stays null until set or received.
     */
    @SerializedName("documents_id")
    @Expose
    public ArrayList<String> documentsId;
    private boolean isEditable;
    private boolean isRemovable;
    /**
     * Written by isEditable and isRemovable: true when documentType is "1", false for any other
     * non-null type, and left unchanged when documentType is null.
     */
    private boolean isEftetahiyeh;

    public ArrayList<String> getDocumentsId() {
        return documentsId;
    }

    public void setDocumentsId(ArrayList<String> documentId) {
        this.documentsId = documentId;
    }

    /**
     * Creates and stores an empty list on first access, so callers can add without a null check;
     * the returned list is the stored one, so changes to it change the model, and setItems(null)
     * is undone by the next call.
     */
    public List<ArticleModel> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ArticleModel> items) {
        this.items = items;
    }

    public String getGenerationId() {
        return generationId;
    }

    public void setGenerationId(String generationId) {
        this.generationId = generationId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocumentState() {
        return documentState;
    }

    public void setDocumentState(String documentState) {
        this.documentState = documentState;
    }

    public String getAutoDocument() {
        return autoDocument;
    }

    public void setAutoDocument(String autoDocument) {
        this.autoDocument = autoDocument;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getDocumentMainState() {
        return documentMainState;
    }

    public void setDocumentMainState(String documentMainState) {
        this.documentMainState = documentMainState;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /**
     * Decimal text of the stored long, for example 1500 gives "1500" and an unset sum gives "0".
     */
    public String getSumDebit() {
        return String.valueOf(this.sumDebit);
    }

    /**
     * A null or empty string leaves the previous sum unchanged. Anything else goes to
     * Long.parseLong, so "1500" stores 1500 while "1,500" or "12.5" throws NumberFormatException
     * and keeps the old value.
     */
    public void setSumDebit(String sumDebit) {
        if (sumDebit != null && !sumDebit.isEmpty())
            this.sumDebit = Long.parseLong(sumDebit);
    }

    public String getSumCredit() {
        return String.valueOf(this.sumCredit);
    }

    /**
     * Same rules as setSumDebit: null or empty is ignored, non-numeric text throws.
     */
    public void setSumCredit(String sumCredit) {
        if (sumCredit != null && !sumCredit.isEmpty())
            this.sumCredit = Long.parseLong(sumCredit);
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentNumberMethod() {
        return documentNumberMethod;
    }

    public void setDocumentNumberMethod(String documentNumberMethod) {
        this.documentNumberMethod = documentNumberMethod;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Decides in a fixed order: a null type gives false; type "1" gives true whatever the other
     * fields hold; otherwise autoDocument "1" gives false; otherwise the answer is whether
     * documentMainState is "1". Example: type "2", autoDocument "0", documentMainState "1" gives
     * true, and the same with documentMainState "0" gives false.
     */
    public boolean isEditable() {

        if (this.getDocumentType() == null)
            return false;

        if (this.getDocumentType().equals("1")) {
            isEftetahiyeh = true;
            return true;
        } else {
            isEftetahiyeh = false;
        }

        // This runs only once the type is known to be non-null and not "1". A null autoDocument
        // is treated as not "1".
        if ("1".equals(this.getAutoDocument()))
            return false;

        // Guarded by the null check, so a null documentMainState falls through to false instead of
        // throwing.
        if (getDocumentMainState() != null)
            return this.getDocumentMainState().equals("1");

        return false;
    }

    /**
     * This check differs from isEditable. Type "1" gives false here rather than true. A null
     * documentType or documentMainState gives false, and a null autoDocument is treated as not
     * "1". The isRemovable flag set by setRemovable is never read.
     */
    public boolean isRemovable() {

        if (this.getDocumentType() == null)
            return false;

        if (this.getDocumentType().equals("1")) {
            isEftetahiyeh = true;
            return false;
        } else {
            isEftetahiyeh = false;
        }

        if ("1".equals(this.getAutoDocument()))
            return false;

        // Example: type "3", autoDocument "0", documentMainState "1" gives true; documentMainState
        // null gives false without throwing.
        return "1".equals(this.getDocumentMainState());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on generationId. A non-DocumentModel argument, or one with a null
        // generationId, is equal only to the same instance. hashCode follows generationId.
        if (this == obj)
            return true;
        // A null argument also fails instanceof, so equals(null) returns false; subclasses of
        // DocumentModel pass this check.
        if (!(obj instanceof DocumentModel))
            return false;
        String otherId = ((DocumentModel) obj).getGenerationId();
        // The argument's id is tested for null first; when only this object's id is null,
        // equals(null) on the other id returns false.
        return otherId != null && otherId.equals(this.getGenerationId());
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with equals: equal objects share a non-null generationId and
        // so the same hash, and all null ids hash to 0.
        return generationId != null ? generationId.hashCode() : 0;
    }
}
