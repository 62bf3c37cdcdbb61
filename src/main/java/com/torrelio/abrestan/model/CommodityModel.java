/*
 * Represents a commodity or service line, mapped by Gson, that also serves as a data-binding
 * observable through SelectableModel. Monetary and percentage getters pass stored text through
 * NumbersHelper helpers before returning it. Derived values chain together: getTotalAmount
 * multiplies amount by number, getTotalDiscount subtracts the discount from that, and the tax and
 * complication amounts take a percentage of the result. Bound setters call notifyPropertyChanged
 * so that views refresh, and copy builds a new instance from a chosen subset of fields.
 */
package com.torrelio.abrestan.model;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.base.SelectableModel;

import java.util.ArrayList;

/**
 * Extends SelectableModel, whose notifyPropertyChanged is called by the six bound setters with the
 * BR ids for number, discount, tax, complication, productDescription and salePrice.
 */
public class CommodityModel extends SelectableModel {
    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("commodity_code")
    @Expose
    private String commodityCode;


    private String parentFactorTypeSlug = "";


    @SerializedName("warehouse_code")
    @Expose
    private String warehouseCode = "";

    @SerializedName("warehouse_name")
    @Expose
    private String warehouseName = "";

    /**
     * Quantity kept as text. getNumberDouble, getTotalAmount and calcDiscountOfAllNumbers parse it
     * as a decimal, so fractional quantities like 1.5 work.
     */
    @SerializedName("number")
    @Expose
    private String number;

    @SerializedName("sale_description")
    @Expose
    private String saleDescription = "";

    /**
     * Unit price kept as text. After removeSeparator, getTotalAmount parses it with
     * Long.parseLong, so it must be whole-number text there.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Defaults to "0". getTotalDiscount subtracts it once from the line total, while
     * calcDiscountOfAllNumbers multiplies it by the quantity instead.
     */
    @SerializedName("discount")
    @Expose
    private String discount = "0";

    /**
     * Percentage text with a "0" default, which getTaxMeghdari divides by 100.
     */
    @SerializedName("tax")
    @Expose
    private String tax = "0";

    private long taxMeghdari = 0;

    /**
     * Percentage text like tax, used the same way by getComplicationMeghdari.
     */
    @SerializedName("complication")
    @Expose
    private String complication = "0";

    private long complicationMeghdari = 0;

    @SerializedName("total_amount")
    @Expose
    private String totalAmount;

    @SerializedName("total_discount")
    @Expose
    private String totalDiscount;

    @SerializedName("product_description")
    @Expose
    private String productDescription = "";

    @SerializedName("product_type")
    @Expose
    private String productType = "";

    @SerializedName("sale_price")
    @Expose
    private String salePrice;

    @SerializedName("barcode")
    @Expose
    private String barcode;

    @SerializedName("representation")
    @Expose
    private String representation;

    @SerializedName("buy_price")
    @Expose
    private String buyPrice;

    @SerializedName("buy_description")
    @Expose
    private String buyDescription = "";

    @SerializedName("salable")
    @Expose
    private String salable = "1";

    @SerializedName("suggestion_code")
    @Expose
    private String suggestionCode;

    @SerializedName("initial_price")
    @Expose
    private String initialPrice;

    @SerializedName("initial_balance")
    @Expose
    private String initialBalance;

    @SerializedName("initial_warehouse")
    @Expose
    private String initialWarehouse;

    @SerializedName("initial_warehouse_name")
    @Expose
    private String initialWarehouseName;


    private String effectiveDate = "";

    @SerializedName("product_group")
    @Expose
    private String productGroup;

    @SerializedName("product_group_name")
    @Expose
    private String productGroupName;

    @SerializedName("main_unit")
    @Expose
    private String mainUnit;

    @SerializedName("main_unit_name")
    @Expose
    private String mainUnitName;

    @SerializedName("auto_tax")
    @Expose
    private String autoTax;

    @SerializedName("auto_complications")
    @Expose
    private String autoComplications;

    @SerializedName("sale_price_service")
    @Expose
    private String salePriceService;

    @SerializedName("sale_description_service")
    @Expose
    private String saleDescriptionService;

    @SerializedName("service_description_service")
    @Expose
    private String serviceDescriptionService;

    @SerializedName("salable_service")
    @Expose
    private String salableService;

    @SerializedName("auto_tax_service")
    @Expose
    private String autoTaxService;

    @SerializedName("auto_complications_service")
    @Expose
    private String autoComplicationsService;

    @SerializedName("commodities_code")
    @Expose
    private ArrayList<String> commoditiesCode;

    @SerializedName("generation_id")
    @Expose
    private String generationId;

    /**
     * Arrives as a number rather than text, and getCommodityStockString renders it through
     * NumbersHelper.avoidExponentialInDouble.
     */
    @SerializedName("commodity_stock")
    @Expose
    private double commodityStock;

    /**
     * Returns the stored buy price after NumbersHelper.removeSeparator, not the raw text given to
     * setBuyPrice.
     */
    public String getBuyPrice() {
        return NumbersHelper.removeSeparator(buyPrice);
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getParentFactorTypeSlug() {
        return parentFactorTypeSlug;
    }

    public void setParentFactorTypeSlug(String parentFactorTypeSlug) {
        this.parentFactorTypeSlug = parentFactorTypeSlug;
    }

    public String getGenerationId() {
        return generationId;
    }

    public void setGenerationId(String generationId) {
        this.generationId = generationId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setSaleDescription(String saleDescription) {
        this.saleDescription = saleDescription;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Falls back to code when no commodity code was set. This gives equals and copy a key when
     * only code is present.
     */
    public String getCommodityCode() {
        if (commodityCode == null) return getCode();
        return commodityCode;
    }

    public String getSaleDescription() {
        return saleDescription;
    }

    @Bindable
    public String getNumber() {
        return number;
    }

    /**
     * Parses the quantity text as a double. A null quantity makes Double.parseDouble throw
     * NullPointerException and non-numeric text throws NumberFormatException; neither is caught
     * here.
     */
    public double getNumberDouble() {
        return Double.parseDouble(getNumber());
    }

    /**
     * Parses amount with Long.parseLong and number with Double.parseDouble, multiplies them, and
     * hands the text of the double to NumbersHelper.roundIt. For example, amount 2000 and number
     * 1.5 give the text "3000.0" before rounding. Parse failures are not caught here;
     * getTotalDiscount catches NumberFormatException.
     */
    public String getTotalAmount() {
        return NumbersHelper.roundIt(String.valueOf(Long.parseLong(getAmount()) * Double.parseDouble(getNumber())));
    }

    /**
     * Subtracts the flat discount from getTotalAmount, so both must be whole-number text after
     * rounding and cleanup. For example, a total of 3000 and a discount of 500 give "2500". Any
     * NumberFormatException in this chain, including one from getTotalAmount, leaves the result at
     * "0".
     */
    public String getTotalDiscount() {
        long totalDiscount = 0;
        try {
            totalDiscount = Long.parseLong(getTotalAmount()) - Long.parseLong(getDiscount());
        } catch (NumberFormatException ignored) {
        }
        return String.valueOf(totalDiscount);
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    public String getAmount() {
        return NumbersHelper.removeSeparator(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Bindable
    public String getDiscount() {
        // An empty result after removeSeparator becomes "0", so the Long.parseLong calls that read
        // the discount do not fail on blank input.
        String _d = NumbersHelper.removeSeparator(discount);
        if (_d.equals("")) return "0";
        return _d;
    }

    /**
     * Formats the cleaned discount with NumbersHelper.thousandsSeparator. The matching setter runs
     * input through removeSeparator before setDiscount, so both discount entry paths notify
     * BR.discount.
     */
    public String getDiscountSeparated() {
        return NumbersHelper.thousandsSeparator(getDiscount());
    }

    public void setDiscountSeparated(String discount) {
        setDiscount(NumbersHelper.removeSeparator(discount));
    }

    public void setDiscount(String discount) {
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
    }

    /**
     * The stored tax text passes through NumbersHelper.removeBadFloatPoint before getTaxMeghdari
     * reads it as a percentage.
     */
    @Bindable
    public String getTax() {
        return NumbersHelper.removeBadFloatPoint(tax);
    }

    @Bindable
    public void setTax(String tax) {
        this.tax = tax;
        notifyPropertyChanged(BR.tax);
    }

    @Bindable
    public String getComplication() {
        return NumbersHelper.removeBadFloatPoint(complication);
    }

    @Bindable
    public void setComplication(String complication) {
        this.complication = complication;
        notifyPropertyChanged(BR.complication);
    }

    @Bindable
    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
        notifyPropertyChanged(BR.productDescription);
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Like getBuyPrice, returns the stored price after removeSeparator. Both setSalePriceSeparated
     * and setSalePrice store into the same field.
     */
    @Bindable
    public String getSalePrice() {
        return NumbersHelper.removeSeparator(salePrice);
    }

    @Bindable
    public String getSalePriceSeparated() {
        return NumbersHelper.thousandsSeparator(getSalePrice());
    }

    public void setSalePriceSeparated(String salePriceS) {
        setSalePrice(NumbersHelper.removeSeparator(salePriceS));
    }

    /**
     * Every sale price change, including one through setSalePriceSeparated, goes through this
     * setter and so notifies BR.salePrice.
     */
    @Bindable
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
        notifyPropertyChanged(BR.salePrice);
    }

    /**
     * A missing barcode reads as an empty string, so copy and other callers never get null from
     * here.
     */
    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getRepresentation() {
        return representation;
    }

    public void setRepresentation(String representation) {
        this.representation = representation;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBuyDescription() {
        return buyDescription;
    }

    public void setBuyDescription(String buyDescription) {
        this.buyDescription = buyDescription;
    }

    public ArrayList<String> getCommoditiesCode() {
        return commoditiesCode;
    }

    public void setCommoditiesCode(ArrayList<String> commoditiesCode) {
        this.commoditiesCode = commoditiesCode;
    }

    public String getSuggestionCode() {
        return suggestionCode;
    }

    public void setSuggestionCode(String suggestionCode) {
        this.suggestionCode = suggestionCode;
    }

    public String getInitialPrice() {
        return NumbersHelper.removeSeparator(initialPrice);
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    /**
     * Initial balance goes through removeBadFloatPoint, like tax and complication, rather than
     * removeSeparator like the prices.
     */
    public String getInitialBalance() {
        return NumbersHelper.removeBadFloatPoint(initialBalance);
    }

    public void setInitialBalance(String initialBalance) {
        this.initialBalance = initialBalance;
    }

    public String getInitialWarehouse() {
        return initialWarehouse;
    }

    public void setInitialWarehouse(String initialWarehouse) {
        this.initialWarehouse = initialWarehouse;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getMainUnit() {
        return mainUnit;
    }

    public void setMainUnit(String mainUnit) {
        this.mainUnit = mainUnit;
    }

    public String getAutoTax() {
        return autoTax;
    }

    public void setAutoTax(String autoTax) {
        this.autoTax = autoTax;
    }

    public String getAutoComplications() {
        return autoComplications;
    }

    public void setAutoComplications(String autoComplications) {
        this.autoComplications = autoComplications;
    }

    public String getSalable() {
        return salable;
    }

    public void setSalable(String salable) {
        this.salable = salable;
    }

    public String getSalePriceService() {
        return salePriceService;
    }

    public void setSalePriceService(String salePriceService) {
        this.salePriceService = salePriceService;
    }

    public double getCommodityStock() {
        return commodityStock;
    }

    public String getCommodityStockString() {
        return NumbersHelper.avoidExponentialInDouble(getCommodityStock());
    }

    public void setCommodityStock(double commodityStock) {
        this.commodityStock = commodityStock;
    }

    public String getSaleDescriptionService() {
        return saleDescriptionService;
    }

    public void setSaleDescriptionService(String saleDescriptionService) {
        this.saleDescriptionService = saleDescriptionService;
    }

    public String getServiceDescriptionService() {
        return serviceDescriptionService;
    }

    public void setServiceDescriptionService(String serviceDescriptionService) {
        this.serviceDescriptionService = serviceDescriptionService;
    }

    public String getSalableService() {
        return salableService;
    }

    public void setSalableService(String salableService) {
        this.salableService = salableService;
    }

    public String getAutoTaxService() {
        return autoTaxService;
    }

    public void setAutoTaxService(String autoTaxService) {
        this.autoTaxService = autoTaxService;
    }

    public String getAutoComplicationsService() {
        return autoComplicationsService;
    }

    public void setAutoComplicationsService(String autoComplicationsService) {
        this.autoComplicationsService = autoComplicationsService;
    }

    public String getInitialWarehouseName() {
        return initialWarehouseName;
    }

    public void setInitialWarehouseName(String initialWarehouseName) {
        this.initialWarehouseName = initialWarehouseName;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    /**
     * Computed from the current figures on every call rather than from the taxMeghdari field. It
     * takes getTotalDiscount times the tax percent divided by 100, rounds it through roundIt and
     * parses it as a long. For example, 2500 with tax 9 gives 225.0 before rounding. Any
     * NumberFormatException gives 0.
     */
    public long getTaxMeghdari() {
        try {
            return Long.parseLong(NumbersHelper.roundIt(String.valueOf(Long.parseLong(getTotalDiscount()) * Double.parseDouble(getTax()) / 100.0)));
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public void setTaxMeghdari(long taxMeghdari) {
        this.taxMeghdari = taxMeghdari;
    }

    /**
     * Same computation as getTaxMeghdari but with the complication percent. For example, 2500 with
     * complication 3 gives 75.0 before rounding, and a NumberFormatException gives 0.
     */
    public long getComplicationMeghdari() {
        try {
            return Long.parseLong(NumbersHelper.roundIt(String.valueOf(Long.parseLong(getTotalDiscount()) * Double.parseDouble(getComplication()) / 100.0)));
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public void setComplicationMeghdari(long complicationMeghdari) {
        this.complicationMeghdari = complicationMeghdari;
    }

    /**
     * Multiplies the per-unit discount by the quantity, unlike getTotalDiscount, which subtracts
     * the discount once. For example, discount 500 and number 1.5 give 750.0 before rounding. A
     * NumberFormatException from either parse or from the rounded text gives 0.
     */
    public long calcDiscountOfAllNumbers() {
        try {
            return Long.parseLong(NumbersHelper.roundIt(String.valueOf(Long.parseLong(getDiscount()) * Double.parseDouble(getNumber()))));
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Compares getCommodityCode values, so a line with only code set matches another line whose
     * commodity code equals that code. Quantities, prices and warehouses play no part.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return (((CommodityModel) obj).getCommodityCode().equals(getCommodityCode()));
    }

    /**
     * Each value is read through its getter. The copy therefore gets prices already passed through
     * removeSeparator, a blank discount as "0", a barcode of "" instead of null, a commodity code
     * that falls back to code, and tax and complication amounts computed at copy time. Fields not
     * listed keep their defaults, such as warehouse, sale and buy descriptions, stock and group.
     */
    public CommodityModel copy() {
        CommodityModel ret = new CommodityModel();
        ret.setCommodityCode(getCommodityCode());
        ret.setCode(getCode());
        ret.setNumber(getNumber());
        ret.setAmount(getAmount());
        ret.setSalePrice(getSalePrice());
        ret.setBuyPrice(getBuyPrice());
        ret.setProductType(getProductType());
        ret.setAutoTax(getAutoTax());
        ret.setTaxMeghdari(getTaxMeghdari());
        ret.setAutoComplications(getAutoComplications());
        ret.setComplicationMeghdari(getComplicationMeghdari());
        ret.setBarcode(getBarcode());
        ret.setProductName(getProductName());
        ret.setProductDescription(getProductDescription());
        ret.setDiscount(getDiscount());
        ret.setTax(getTax());
        ret.setComplication(getComplication());
        return ret;
    }
}
