/*
 * Holds one person record as Gson maps it from JSON, with each annotated field tied to its
 * snake_case key and plain accessors around it. Two properties, fname and displayName, are marked
 * @Bindable, and their setters call notifyPropertyChanged so data-bound views refresh when those
 * change; the other setters only assign. Beyond storage, the class builds candidate display names
 * from the name parts and prefixes, defines equality and hashing by generationId alone, and turns
 * itself into a FilterItemModel for filter lists.
 */
package com.torrelio.abrestan.model;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.enums.PersonLegalTypeEnum;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.Operations;
import com.torrelio.abrestan.model.base.SelectableModel;

import java.util.ArrayList;

public class PersonModel extends SelectableModel implements Operations {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("generation_id")
    @Expose
    public String generationId;
    @SerializedName("admin_id")
    @Expose
    public String adminId;
    @SerializedName("company_id")
    @Expose
    public String companyId;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("person_type")
    @Expose
    public String personType;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a map for an object, a list for an
     * array, a Double for a number, a String, a Boolean or null; callers must check the type
     * before using it.
     */
    @SerializedName("percent_amounts")
    @Expose
    public Object percentAmounts;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("national_bar_code")
    @Expose
    public String nationalBarCode;
    @SerializedName("registration_code")
    @Expose
    public String registrationCode;
    @SerializedName("bank_account")
    @Expose
    public String bankAccount;
    @SerializedName("fname")
    @Expose
    public String fname;
    @SerializedName("lname")
    @Expose
    public String lname;
    @SerializedName("display_name")
    @Expose
    public String displayName;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("person_email")
    @Expose
    public String personEmail;
    /**
     * Also typed Object, so the same loose Gson mapping as percentAmounts applies, and nothing in
     * this class interprets the value.
     */
    @SerializedName("picture")
    @Expose
    public Object picture;
    @SerializedName("debt_ceiling")
    @Expose
    public String debtCeiling;
    @SerializedName("debt_state")
    @Expose
    public String debtState;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("postal_code")
    @Expose
    public String postalCode;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("grouping")
    @Expose
    public String grouping;
    @SerializedName("fax")
    @Expose
    public String fax;
    @SerializedName("tel")
    @Expose
    public String tel;
    @SerializedName("website")
    @Expose
    public String website;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("price_lists")
    @Expose
    public String priceLists;
    @SerializedName("is_visitor")
    @Expose
    public String isVisitor;
    @SerializedName("visitor_commission")
    @Expose
    public String visitorCommission;
    @SerializedName("person_perfix")
    @Expose
    public String personPerfix;
    @SerializedName("legal_perfix")
    @Expose
    public String legalPerfix;
    @SerializedName("economic_code")
    @Expose
    public String economicCode;
    /**
     * A primitive long, so when the key is absent or the JSON holds null, the value stays 0
     * instead of becoming null.
     */
    @SerializedName("balance")
    @Expose
    public long balance;
    @SerializedName("balance_status")
    @Expose
    public String balanceStatus;
    public String person_id;

    public ArrayList<String> persons_id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public Object getPercentAmounts() {
        return percentAmounts;
    }

    public void setPercentAmounts(Object percentAmounts) {
        this.percentAmounts = percentAmounts;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNationalBarCode() {
        return nationalBarCode;
    }

    public void setNationalBarCode(String nationalBarCode) {
        this.nationalBarCode = nationalBarCode;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    @Bindable
    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
        // BR.fname is the id that data binding generates for the @Bindable getFname; notifying
        // with it makes bound views re-read the first name, and writing the public field directly
        // skips this notice.
        notifyPropertyChanged(BR.fname);
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPersonEmail() {
        return personEmail;
    }

    public void setPersonEmail(String personEmail) {
        this.personEmail = personEmail;
    }

    public Object getPicture() {
        return picture;
    }

    public void setPicture(Object picture) {
        this.picture = picture;
    }

    public String getDebtCeiling() {
        return debtCeiling;
    }

    public void setDebtCeiling(String debtCeiling) {
        this.debtCeiling = debtCeiling;
    }

    public String getDebtState() {
        return debtState;
    }

    public void setDebtState(String debtState) {
        this.debtState = debtState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGrouping() {
        return grouping;
    }

    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPriceLists() {
        return priceLists;
    }

    public void setPriceLists(String priceLists) {
        this.priceLists = priceLists;
    }

    public String IsVisitor() {
        return isVisitor;
    }

    public void setVisitor(String visitor) {
        isVisitor = visitor;
    }

    public String getVisitorCommission() {
        // Only this getter passes the stored text through NumbersHelper.removeBadFloatPoint; the
        // field keeps the value exactly as set or parsed, so Gson, which reads fields, writes the
        // unprocessed form back out.
        return NumbersHelper.removeBadFloatPoint(visitorCommission);
    }

    public void setVisitorCommission(String visitorCommission) {
        this.visitorCommission = visitorCommission;
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        // Same pattern as setFname: BR.displayName pairs with the @Bindable getter, and
        // convertToFilterItemModel also reads this value as the filter title.
        notifyPropertyChanged(BR.displayName);
    }

    public String getPersonPerfix() {
        return personPerfix;
    }

    public void setPersonPerfix(String personPerfix) {
        this.personPerfix = personPerfix;
    }

    public String getLegalPerfix() {
        return legalPerfix;
    }

    public void setLegalPerfix(String legalPerfix) {
        this.legalPerfix = legalPerfix;
    }

    public String getEconomicCode() {
        return economicCode;
    }

    public void setEconomicCode(String economicCode) {
        this.economicCode = economicCode;
    }

    public ArrayList<String> getPersons_id() {
        return persons_id;
    }

    public void setPersons_id(ArrayList<String> persons_id) {
        this.persons_id = persons_id;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    /**
     * Declared apart from the other mapped fields; getPersonCode reads it together with code.
     */
    @SerializedName("person_code")
    @Expose
    public String personCode;

    public String getPersonCode() {
        // Falls back to code only when personCode is null: with personCode null and code "P-7" the
        // result is "P-7", while an empty personCode is not null and is returned as is.
        return personCode == null ? code : personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(String balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    /**
     * Builds the display-name choices for this person, in order. Null name parts and prefixes
     * become empty strings first, and nothing is trimmed, so a missing part leaves a stray space:
     * fname "Ana" with lname null gives "Ana ". Every NameModel is created with false as its
     * second argument. getPersonType must be non-null, because equals is called on it and a null
     * type throws NullPointerException.
     */
    public ArrayList<NameModel> getRecommendedDisplayNames() {

        ArrayList<NameModel> model = new ArrayList<>();
        NameModel personDisplayNameModel;
        NameModel nameDisplayNameModel;
        NameModel lnameDisplayNameModel;

        String fname_s = (getFname() == null ? "" : getFname());
        String lname_s = (getLname() == null ? "" : getLname());
        String personPerfix_s = (getPersonPerfix() == null ? "" : getPersonPerfix());
        String legalPerfix_s = (getLegalPerfix() == null ? "" : getLegalPerfix());

        // Real persons get up to three entries: with prefix "Dr", fname "Ana" and lname "Ruiz" the
        // list is "Dr Ana Ruiz", "Ana Ruiz", "Ruiz Ana"; with an empty prefix, only the last two.
        if (getPersonType().equals(PersonLegalTypeEnum.REAL.getId())) {
            personDisplayNameModel = new NameModel(personPerfix_s + " " + fname_s + " " + lname_s, false);
            nameDisplayNameModel = new NameModel(fname_s + " " + lname_s, false);
            lnameDisplayNameModel = new NameModel(lname_s + " " + fname_s, false);
            // The prefixed name is built every time but added only when a person prefix exists,
            // which keeps it first in the list.
            if (!personPerfix_s.isEmpty())
                model.add(personDisplayNameModel);
            model.add(nameDisplayNameModel);
            model.add(lnameDisplayNameModel);
        } else {
            // Any other type is handled as a legal entity: only the legal prefix and fname are
            // used, and lname is ignored. With prefix "Co" and fname "Acme" the list is "Co Acme",
            // "Acme", or just "Acme" when the prefix is empty.
            nameDisplayNameModel = new NameModel(legalPerfix_s + " " + fname_s, false);
            lnameDisplayNameModel = new NameModel(fname_s, false);
            if (!legalPerfix_s.isEmpty())
                model.add(nameDisplayNameModel);
            model.add(lnameDisplayNameModel);
        }
        return model;
    }


    /**
     * Equality depends only on generationId. Null or a non-PersonModel is never equal, and a
     * person without a generationId equals only itself. hashCode is overridden to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PersonModel)) return false;
        String otherId = ((PersonModel) obj).getGenerationId();
        return otherId != null && otherId.equals(this.getGenerationId());
    }

    @Override
    public int hashCode() {
        // Matches equals: persons with the same generationId share its String hash, and one
        // without a generationId uses its identity hash, since it equals only itself. Changing
        // generationId while the object is in a HashSet or is a HashMap key changes its hash, so
        // it can no longer be found there.
        return generationId == null ? System.identityHashCode(this) : generationId.hashCode();
    }

    @Override
    public FilterItemModel convertToFilterItemModel() {
        // The constructor gets two nulls, then the id is taken from the raw code field rather than
        // getPersonCode, so personCode plays no part here, and the title is the current
        // displayName.
        FilterItemModel model = new FilterItemModel(null, null);
        model.setId(getCode());
        model.setTitle(getDisplayName());
        return model;
    }
}
