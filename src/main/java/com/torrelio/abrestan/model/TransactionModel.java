/*
 * Holds one receipt or payment record as strings, mapped to and from snake_case JSON keys through
 * Gson's @SerializedName. Every field except transactionType carries @Expose, so a Gson instance
 * set to exclude unexposed fields will read and write all of them but skip transactionType. Most
 * accessors only copy values. getAmount passes the stored amount through NumbersHelper.
 * getTransactionTypeName uses transactionType to decide which enum, receipt or payment, gives the
 * display title.
 */
package com.torrelio.abrestan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.enums.PaymentTypeEnum;
import com.torrelio.abrestan.enums.ReceiptTypeEnum;
import com.torrelio.abrestan.helper.NumbersHelper;

/**
 * There is no explicit constructor, so Gson and other callers use the default one, and every field
 * starts as null until JSON or a setter fills it.
 */
public class TransactionModel {

    public String transactionType;

    @SerializedName("receipt_date")
    @Expose
    public String receiptDate;

    /**
     * Looked up through ReceiptTypeEnum.getEnumById only when transactionType is "receipt".
     * Otherwise it has no effect on the computed title.
     */
    @SerializedName("receipt_type")
    @Expose
    public String receiptType;

    /**
     * The key strings in these annotations must match the JSON exactly, because Gson compares keys
     * case-sensitively. Java field names can be renamed freely, but changing a key string breaks
     * mapping for that field.
     */
    @SerializedName("factor_id")
    @Expose
    public String factorId;

    @SerializedName("factor_number")
    @Expose
    public String factorNumber;

    @SerializedName("bank_transaction_id")
    @Expose
    public String bankTransactionId;

    @SerializedName("check_transaction_id")
    @Expose
    public String checkTransactionId;

    @SerializedName("fund_transaction_id")
    @Expose
    public String fundTransactionId;

    @SerializedName("company_id")
    @Expose
    public String companyId;

    @SerializedName("pay_for_factor")
    @Expose
    public String payForFactor;

    /**
     * Stored exactly as received or set, possibly with separators. getAmount returns the
     * separator-removed form, but the field itself, and anything Gson writes from it, keeps the
     * raw text.
     */
    @SerializedName("amount")
    @Expose
    public String amount;

    @SerializedName("person_id")
    @Expose
    public String personId;

    @SerializedName("person_code")
    @Expose
    public String personCode;

    @SerializedName("payment_date")
    @Expose
    public String paymentDate;

    /**
     * Looked up through PaymentTypeEnum.getEnumById only when transactionType is "payment".
     */
    @SerializedName("payment_type")
    @Expose
    public String paymentType;

    @SerializedName("payment_check_check_number")
    @Expose
    public String paymentCheckCheckNumber;

    @SerializedName("payment_check_date")
    @Expose
    public String paymentCheckDate;

    @SerializedName("payment_check_bank")
    @Expose
    public String paymentCheckBank;

    @SerializedName("payment_check_branch")
    @Expose
    public String paymentCheckBranch;

    @SerializedName("payment_description")
    @Expose
    public String paymentDescription;

    @SerializedName("payment_number")
    @Expose
    public String paymentNumber;

    @SerializedName("deposit_slips_bank")
    @Expose
    public String depositSlipsBank;

    @SerializedName("deposit_slips_ref_number")
    @Expose
    public String depositSlipsRefNumber;

    @SerializedName("receipt_check_check_number")
    @Expose
    public String receiptCheckCheckNumber;

    @SerializedName("receipt_check_date")
    @Expose
    public String receiptCheckDate;

    @SerializedName("receipt_check_bank")
    @Expose
    public String receiptCheckBank;

    @SerializedName("receipt_check_branch")
    @Expose
    public String receiptCheckBranch;

    @SerializedName("receipt_description")
    @Expose
    public String receiptDescription;

    /**
     * These keys use mixed case, for example "cash_Funds", and must be kept exactly as written for
     * Gson to match them.
     */
    @SerializedName("cash_Funds")
    @Expose
    public String cashFunds;

    @SerializedName("cash_Funds_name")
    @Expose
    public String cashFundsName;

    /**
     * Several values here come as pairs of an identifier field and a matching name field:
     * cashFunds and cashFundsName, the deposit slip bank id and name, checkbook and checkbookName,
     * and the check number fields and their name fields. Each is a separate string, and nothing in
     * this class keeps the two in step.
     */
    @SerializedName("deposit_slips_bank_id")
    @Expose
    public String depositSlipsBankId;

    @SerializedName("deposit_slips_bank_name")
    @Expose
    public String depositSlipsBankName;

    @SerializedName("deposit_slips_Funds_list")
    @Expose
    public String depositSlipsFundsList;

    @SerializedName("deposit_slips_Funds_list_name")
    @Expose
    public String depositSlipsFundsListName;

    /**
     * The key strings in this group are spelled "chack", and the Java names follow them. The JSON
     * side must use the same spelling, or these fields stay null after parsing.
     */
    @SerializedName("pay_with_chack_check_date")
    @Expose
    public String payWithChackCheckDate;

    @SerializedName("pay_with_chack_bank")
    @Expose
    public String payWithChackBank;

    @SerializedName("checkbook")
    @Expose
    public String checkbook;

    @SerializedName("checkbook_name")
    @Expose
    public String checkbookName;

    @SerializedName("pay_with_chack_bank_name")
    @Expose
    public String payWithChackBankName;

    @SerializedName("pay_with_chack_check_number")
    @Expose
    public String payWithChackCheckNumber;

    @SerializedName("pay_with_chack_check_number_name")
    @Expose
    public String payWithChackCheckNumberName;

    @SerializedName("spend_chack_check_number")
    @Expose
    public String spendChackCheckNumber;

    @SerializedName("spend_chack_check_number_name")
    @Expose
    public String spendChackCheckNumberName;

    /**
     * The field name starts with a capital letter while its setter parameter starts lowercase.
     * Because the two names differ, the setter can assign without a this prefix.
     */
    @SerializedName("Banks_list")
    @Expose
    public String BanksList;

    @SerializedName("Banks_list_name")
    @Expose
    public String BanksListName;

    /**
     * All fields are public, so code may bypass these accessors. Every getter and setter other
     * than getAmount and getTransactionTypeName reads or writes its field directly, so both routes
     * see the same value.
     */
    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * Computed on every call rather than stored. For example, if setAmount received a
     * separator-formatted figure, the field keeps that text and only this getter's result has the
     * separators removed. The result for a null amount depends on NumbersHelper.removeSeparator.
     */
    public String getAmount() {
        return NumbersHelper.removeSeparator(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getReceiptType() {
        return receiptType;
    }

    /**
     * Builds a display title in three steps. First it checks transactionType for null so that the
     * equals calls below cannot throw. Next it picks an enum by transactionType. Last it looks up
     * the matching type id through the getter. For example, with transactionType "payment" and a
     * paymentType that PaymentTypeEnum recognises, the result is that constant's title. With an
     * unrecognised id, an unknown transactionType such as "Receipt", or a null transactionType,
     * the result is "". Callers therefore always get a non-null string.
     */
    public String getTransactionTypeName() {
        if (transactionType == null)
            return "";
        else if (transactionType.equals("receipt")) {
            // Uses getReceiptType rather than the field directly, so a subclass that overrides the
            // getter also changes which receipt type is looked up here.
            ReceiptTypeEnum enumById = ReceiptTypeEnum.getEnumById(getReceiptType());
            // A null from the lookup means the id matched no constant. Returning "" instead keeps
            // the method's result non-null.
            if (enumById == null)
                return "";
            return enumById.getTitle();
        } else if (transactionType.equals("payment")) {
            // Mirrors the receipt branch but reads paymentType and resolves it against
            // PaymentTypeEnum. Receipt and payment ids are therefore looked up in separate tables.
            PaymentTypeEnum enumById = PaymentTypeEnum.getEnumById(getPaymentType());
            if (enumById == null)
                return "";
            return enumById.getTitle();
        } else
            return "";
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getCashFunds() {
        return cashFunds;
    }

    public void setCashFunds(String cashFunds) {
        this.cashFunds = cashFunds;
    }

    public String getDepositSlipsRefNumber() {
        return depositSlipsRefNumber;
    }

    public void setDepositSlipsRefNumber(String depositSlipsRefNumber) {
        this.depositSlipsRefNumber = depositSlipsRefNumber;
    }

    public String getDepositSlipsBank() {
        return depositSlipsBank;
    }

    public void setDepositSlipsBank(String depositSlipsBank) {
        this.depositSlipsBank = depositSlipsBank;
    }

    public String getReceiptCheckCheckNumber() {
        return receiptCheckCheckNumber;
    }

    public void setReceiptCheckCheckNumber(String receiptCheckCheckNumber) {
        this.receiptCheckCheckNumber = receiptCheckCheckNumber;
    }

    public String getReceiptCheckDate() {
        return receiptCheckDate;
    }

    public void setReceiptCheckDate(String receiptCheckDate) {
        this.receiptCheckDate = receiptCheckDate;
    }

    public String getReceiptCheckBank() {
        return receiptCheckBank;
    }

    public void setReceiptCheckBank(String receiptCheckBank) {
        this.receiptCheckBank = receiptCheckBank;
    }

    public String getReceiptCheckBranch() {
        return receiptCheckBranch;
    }

    public void setReceiptCheckBranch(String receiptCheckBranch) {
        this.receiptCheckBranch = receiptCheckBranch;
    }

    public String getReceiptDescription() {
        return receiptDescription;
    }

    public void setReceiptDescription(String receiptDescription) {
        this.receiptDescription = receiptDescription;
    }

    public String getFactorId() {
        return factorId;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public String getCashFundsName() {
        return cashFundsName;
    }

    public void setCashFundsName(String cashFundsName) {
        this.cashFundsName = cashFundsName;
    }

    public String getDepositSlipsBankName() {
        return depositSlipsBankName;
    }

    public void setDepositSlipsBankName(String depositSlipsBankName) {
        this.depositSlipsBankName = depositSlipsBankName;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getFactorNumber() {
        return factorNumber;
    }

    public void setFactorNumber(String factorNumber) {
        this.factorNumber = factorNumber;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public String getCheckTransactionId() {
        return checkTransactionId;
    }

    public void setCheckTransactionId(String checkTransactionId) {
        this.checkTransactionId = checkTransactionId;
    }

    public String getFundTransactionId() {
        return fundTransactionId;
    }

    public void setFundTransactionId(String fundTransactionId) {
        this.fundTransactionId = fundTransactionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPayForFactor() {
        return payForFactor;
    }

    public void setPayForFactor(String payForFactor) {
        this.payForFactor = payForFactor;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentCheckCheckNumber() {
        return paymentCheckCheckNumber;
    }

    public void setPaymentCheckCheckNumber(String paymentCheckCheckNumber) {
        this.paymentCheckCheckNumber = paymentCheckCheckNumber;
    }

    public String getPaymentCheckDate() {
        return paymentCheckDate;
    }

    public void setPaymentCheckDate(String paymentCheckDate) {
        this.paymentCheckDate = paymentCheckDate;
    }

    public String getPaymentCheckBank() {
        return paymentCheckBank;
    }

    public void setPaymentCheckBank(String paymentCheckBank) {
        this.paymentCheckBank = paymentCheckBank;
    }

    public String getPaymentCheckBranch() {
        return paymentCheckBranch;
    }

    public void setPaymentCheckBranch(String paymentCheckBranch) {
        this.paymentCheckBranch = paymentCheckBranch;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public String getDepositSlipsBankId() {
        return depositSlipsBankId;
    }

    public void setDepositSlipsBankId(String depositSlipsBankId) {
        this.depositSlipsBankId = depositSlipsBankId;
    }

    public String getDepositSlipsFundsList() {
        return depositSlipsFundsList;
    }

    public void setDepositSlipsFundsList(String depositSlipsFundsList) {
        this.depositSlipsFundsList = depositSlipsFundsList;
    }

    public String getDepositSlipsFundsListName() {
        return depositSlipsFundsListName;
    }

    public void setDepositSlipsFundsListName(String depositSlipsFundsListName) {
        this.depositSlipsFundsListName = depositSlipsFundsListName;
    }

    public String getPayWithChackCheckDate() {
        return payWithChackCheckDate;
    }

    public void setPayWithChackCheckDate(String payWithChackCheckDate) {
        this.payWithChackCheckDate = payWithChackCheckDate;
    }

    public String getPayWithChackCheckNumber() {
        return payWithChackCheckNumber;
    }

    public void setPayWithChackCheckNumber(String payWithChackCheckNumber) {
        this.payWithChackCheckNumber = payWithChackCheckNumber;
    }

    public String getPayWithChackBank() {
        return payWithChackBank;
    }

    public void setPayWithChackBank(String payWithChackBank) {
        this.payWithChackBank = payWithChackBank;
    }

    public String getPayWithChackBankName() {
        return payWithChackBankName;
    }

    public void setPayWithChackBankName(String payWithChackBankName) {
        this.payWithChackBankName = payWithChackBankName;
    }

    public String getCheckbook() {
        return checkbook;
    }

    public void setCheckbook(String checkbook) {
        this.checkbook = checkbook;
    }

    public String getCheckbookName() {
        return checkbookName;
    }

    public void setCheckbookName(String checkbookName) {
        this.checkbookName = checkbookName;
    }

    public String getPayWithChackCheckNumberName() {
        return payWithChackCheckNumberName;
    }

    public void setPayWithChackCheckNumberName(String payWithChackCheckNumberName) {
        this.payWithChackCheckNumberName = payWithChackCheckNumberName;
    }

    public String getSpendChackCheckNumber() {
        return spendChackCheckNumber;
    }

    public void setSpendChackCheckNumber(String spendChackCheckNumber) {
        this.spendChackCheckNumber = spendChackCheckNumber;
    }

    public String getSpendChackCheckNumberName() {
        return spendChackCheckNumberName;
    }

    public void setSpendChackCheckNumberName(String spendChackCheckNumberName) {
        this.spendChackCheckNumberName = spendChackCheckNumberName;
    }

    public String getBanksList() {
        return BanksList;
    }

    public void setBanksList(String banksList) {
        BanksList = banksList;
    }

    public String getBanksListName() {
        return BanksListName;
    }

    public void setBanksListName(String banksListName) {
        BanksListName = banksListName;
    }
}
