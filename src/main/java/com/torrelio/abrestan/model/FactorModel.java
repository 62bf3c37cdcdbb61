/*
 * Holds one factor record for Gson, with a nested list of CommodityModel items and many string
 * fields mapped by @SerializedName. Some fields carry no Gson annotations and live only in the
 * app: the factorTableTotal strings, which start at "0", and the public factors_id and factor_id.
 * Several getters normalize raw values: the customer code falls back to customerCoding, the
 * transition cost loses its separators and defaults to "0", the visitor commission passes through
 * NumbersHelper, and the back-factor string becomes a boolean and an Android View visibility.
 * Equality and hashing use generationId only, and copy builds a new instance that carries over
 * just deep copies of the items.
 */
package com.torrelio.abrestan.model;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.base.SelectableModel;

import java.util.ArrayList;

public class FactorModel extends SelectableModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("generation_id")
    @Expose
    private String generationId;
    @SerializedName("admin_id")
    @Expose
    private String adminId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("customer_code")
    @Expose
    private String customerCode;
    /**
     * Typed Object, so Gson fills it with whatever JSON value arrives: a string, a Double for a
     * number, a map, a list or null; callers must check the runtime type before using it.
     */
    @SerializedName("project_id")
    @Expose
    private Object projectId;
    @SerializedName("factor_type")
    @Expose
    private String factorType;
    @SerializedName("factor_date")
    @Expose
    private String factorDate;
    @SerializedName("factor_number")
    @Expose
    private String factorNumber;
    @SerializedName("factor_dead_line")
    @Expose
    private String factorDeadLine;
    @SerializedName("account_remained")
    @Expose
    private long accountRemained;
    @SerializedName("person_display_name")
    @Expose
    private String personDisplayName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("total_account")
    @Expose
    private long totalAccount;
    /**
     * Typed Object like projectId, so its runtime type follows the JSON value received.
     */
    @SerializedName("seller_factor_number")
    @Expose
    private Object sellerFactorNumber;
    @SerializedName("items")
    @Expose
    private ArrayList<CommodityModel> items;
    @SerializedName("customer_coding")
    @Expose
    private String customerCoding;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("warehouse_code")
    @Expose
    private String warehouseCode;
    @SerializedName("warehouse_name")
    @Expose
    private String warehouseName;
    /**
     * Raw text as set or received, possibly with separators; read it through getTransitionCost to
     * get the normalized form.
     */
    @SerializedName("transition_cost")
    @Expose
    private String transitionCost;

    @SerializedName("sale_temporary_factor_id")
    @Expose
    private String saleTemporaryFactorId;

    @SerializedName("buy_temporary_factor_id")
    @Expose
    private String buyTemporaryFactorId;
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("visitor_name")
    @Expose
    private String visitorName;
    @SerializedName("visitor_commission")
    @Expose
    private String visitorCommission;
    @SerializedName("visitor_remained_commission")
    @Expose
    private String visitorRemainedCommission;
    @SerializedName("visitor_commission_amount")
    @Expose
    private String visitorCommissionAmount;
    @SerializedName("has_back_factor")
    @Expose
    private String hasBackFactor;
    @SerializedName("origin_factor_reference")
    @Expose
    private String originFactorReference;

    /**
     * These five totals have no Gson annotations and start at "0"; their setters store any string
     * as given without checking its format.
     */
    private String factorTableTotalRial = "0";
    private String factorTableTotalDiscount = "0";
    private String factorTableTotalTax = "0";
    private String factorTableTotalAvarez = "0";
    private String factorTableTotal = "0";
    /**
     * Exposed with a default of "2", so that value is serialized unless setPageAddress changes it,
     * and kept when incoming JSON lacks the key.
     */
    @Expose
    @SerializedName("page_address")
    private String pageAddress = "2";

    /**
     * Gson uses this no-argument constructor when it is present, so JSON lacking these three keys
     * leaves them as "" rather than null; getTransitionCost then reads "" as "0".
     */
    public FactorModel() {
        this.transitionCost = "";
        this.warehouseCode = "";
        this.warehouseName = "";
    }

    public String getCustomerCode() {
        // Falls back only when customerCode is null: customerCode null and customerCoding "C12"
        // gives "C12", while an empty customerCode is returned as is. Both null gives null.
        return this.customerCode == null ? this.customerCoding : this.customerCode;
    }

    /**
     * Null and "0" give false; any other string, including "" and "1", gives true.
     */
    public boolean hasBackFactorBoolean() {
        return hasBackFactor() != null && !hasBackFactor().equals("0");
    }

    public int hasBackFactorVisibility() {
        // INVISIBLE keeps the view's space in the layout, unlike View.GONE, so layouts shown with
        // and without a back factor keep the same size.
        return hasBackFactorBoolean() ? View.VISIBLE : View.INVISIBLE;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGenerationId() {
        return generationId;
    }

    public void setGenerationId(String generationId) {
        this.generationId = generationId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Setting null makes getCustomerCode fall back to customerCoding again.
     */
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getFactorDate() {
        return factorDate;
    }

    public void setFactorDate(String factorDate) {
        this.factorDate = factorDate;
    }

    public String getFactorDeadLine() {
        return factorDeadLine;
    }

    public void setFactorDeadLine(String factorDeadLine) {
        this.factorDeadLine = factorDeadLine;
    }

    public String getFactorNumber() {
        return factorNumber;
    }

    public void setFactorNumber(String factorNumber) {
        this.factorNumber = factorNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public long getAccountRemained() {
        return accountRemained;
    }

    public void setAccountRemained(long accountRemained) {
        this.accountRemained = accountRemained;
    }

    public String getFactorType() {
        return factorType;
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public long getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(long totalAccount) {
        this.totalAccount = totalAccount;
    }

    public Object getSellerFactorNumber() {
        return sellerFactorNumber;
    }

    public void setSellerFactorNumber(Object sellerFactorNumber) {
        this.sellerFactorNumber = sellerFactorNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * Null or empty gives "0"; any other value goes through NumbersHelper.removeSeparator, so
     * callers get the same plain form whether the value was stored by setTransitionCost or
     * setTransitionCostSeparated.
     */
    public String getTransitionCost() {
        String s;
        if (this.transitionCost != null && !this.transitionCost.isEmpty()) {
            s = NumbersHelper.removeSeparator(this.transitionCost);
        } else {
            s = "0";
        }
        return s;
    }

    public String getTransitionCostSeparated() {
        // Formats the normalized value, so a null or empty cost is formatted from "0".
        return NumbersHelper.thousandsSeparator(getTransitionCost());
    }

    /**
     * Strips separators before storing, while setTransitionCost below stores its argument
     * untouched; the getter strips again either way.
     */
    public void setTransitionCostSeparated(String tc) {
        tc = NumbersHelper.removeSeparator(tc);
        setTransitionCost(tc);
    }

    public void setTransitionCost(String transitionCost) {
        this.transitionCost = transitionCost;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorCommission() {
        // Only this visitor getter normalizes its value; the raw string stays in the field, and
        // the remained commission and commission amount getters return their fields as stored.
        return NumbersHelper.removeBadFloatPoint(visitorCommission);
    }

    public void setVisitorCommission(String visitorCommission) {
        this.visitorCommission = visitorCommission;
    }

    public String getVisitorRemainedCommission() {
        return visitorRemainedCommission;
    }

    public void setVisitorRemainedCommission(String visitorRemainedCommission) {
        this.visitorRemainedCommission = visitorRemainedCommission;
    }

    public String getVisitorCommissionAmount() {
        return visitorCommissionAmount;
    }

    public void setVisitorCommissionAmount(String visitorCommissionAmount) {
        this.visitorCommissionAmount = visitorCommissionAmount;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public String getPersonDisplayName() {
        return personDisplayName;
    }

    public void setPersonDisplayName(String personDisplayName) {
        this.personDisplayName = personDisplayName;
    }

    /**
     * Creates and stores an empty list when items is null, so the returned list is always non-null
     * and is the live list held by this model.
     */
    public ArrayList<CommodityModel> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(ArrayList<CommodityModel> items) {
        this.items = items;
    }

    public String getCustomerCoding() {
        return customerCoding;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters here, which return void.
     */
    public FactorModel setCustomerCoding(String customerCoding) {
        this.customerCoding = customerCoding;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public ArrayList<String> getFactors_id() {
        return factors_id;
    }

    public void setFactors_id(ArrayList<String> factors_id) {
        this.factors_id = factors_id;
    }

    /**
     * Public with no Gson annotations, unlike the exposed fields, and written both directly and
     * through setFactors_id.
     */
    public ArrayList<String> factors_id;

    public String getFactor_id() {
        return factor_id;
    }

    public void setFactor_id(String id) {
        this.factor_id = id;
    }

    /**
     * Separate from the int id and from generationId; it has no Gson annotations and is set only
     * through setFactor_id or direct access.
     */
    public String factor_id;

    public String getFactorTableTotalRial() {
        return factorTableTotalRial;
    }

    public void setFactorTableTotalRial(String factorTableTotalRial) {
        this.factorTableTotalRial = factorTableTotalRial;
    }

    public String getFactorTableTotalDiscount() {
        return factorTableTotalDiscount;
    }

    public void setFactorTableTotalDiscount(String factorTableTotalDiscount) {
        this.factorTableTotalDiscount = factorTableTotalDiscount;
    }

    public String getFactorTableTotalTax() {
        return factorTableTotalTax;
    }

    public void setFactorTableTotalTax(String factorTableTotalTax) {
        this.factorTableTotalTax = factorTableTotalTax;
    }

    public String getFactorTableTotalAvarez() {
        return factorTableTotalAvarez;
    }

    public void setFactorTableTotalAvarez(String factorTableTotalAvarez) {
        this.factorTableTotalAvarez = factorTableTotalAvarez;
    }

    public String getFactorTableTotal() {
        return factorTableTotal;
    }

    public void setFactorTableTotal(String factorTableTotal) {
        this.factorTableTotal = factorTableTotal;
    }

    public String getPageAddress() {
        return pageAddress;
    }

    public void setPageAddress(String pageAddress) {
        this.pageAddress = pageAddress;
    }

    public String getSaleTemporaryFactorId() {
        return saleTemporaryFactorId;
    }

    public void setSaleTemporaryFactorId(String saleTemporaryFactorId) {
        this.saleTemporaryFactorId = saleTemporaryFactorId;
    }

    public String getBuyTemporaryFactorId() {
        return buyTemporaryFactorId;
    }

    public void setBuyTemporaryFactorId(String buyTemporaryFactorId) {
        this.buyTemporaryFactorId = buyTemporaryFactorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    /**
     * Returns the raw string without the get prefix; hasBackFactorBoolean and
     * hasBackFactorVisibility build on it.
     */
    public String hasBackFactor() {
        return hasBackFactor;
    }

    public void setHasBackFactor(String hasBackFactor) {
        this.hasBackFactor = hasBackFactor;
    }

    public String getOriginFactorReference() {
        return originFactorReference;
    }

    public void setOriginFactorReference(String originFactorReference) {
        this.originFactorReference = originFactorReference;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on generationId. A non-FactorModel argument gives false, and a null
        // generationId on the argument gives false unless it is this same object.
        // hashCode is derived from generationId as well.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FactorModel)) {
            return false;
        }
        String otherGenerationId = ((FactorModel) obj).getGenerationId();
        // Reading the argument's id first means a null id never calls equals; a null id on this
        // object alone still gives false.
        return otherGenerationId != null && otherGenerationId.equals(this.getGenerationId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal factors share a non-null generationId, and all null ids
        // hash to 0.
        return generationId == null ? 0 : generationId.hashCode();
    }

    public FactorModel copy() {
        // Starts from the constructor defaults, so the copy has a null generationId and default
        // totals; by equals it never matches the original or any other factor, only itself.
        FactorModel factor = new FactorModel();
        ArrayList<CommodityModel> items = new ArrayList<>();
        // getItems on the original creates and stores an empty list if its items were null, so
        // copying can change the original in that case.
        for (CommodityModel item : getItems()) {
            // Each item gets its own copy, so edits to the copy's items do not reach the
            // original's.
            items.add(item.copy());
        }
        factor.setItems(items);
        return factor;
    }
}
