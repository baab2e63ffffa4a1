/*
 * Mutable data holder for one rate plan: identifiers and names, an inventory count, a set of
 * separate price amounts, a full flag, a company reference, and lists of bed type categories,
 * price details and cancellation policies. Each getter returns its field and each setter
 * overwrites it, with no validation and no derived values, so nothing in this class ties price to
 * the other amounts. It implements Serializable, so an instance can travel through Java
 * serialization, for example inside a Bundle.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

public class RatePlansEntity implements Serializable {
    private String breakfastName;
    /**
     * Plain int with no lower bound enforced; a field never set reads as 0, the same as a real
     * zero.
     */
    private int inventory;
    private String ratePlanId;
    private String ratePlanName;
    private String switchCode;
    /**
     * Each amount is an independent double that reads 0.0 when unset; binary doubles cannot hold
     * most decimal fractions exactly, so 0.1 + 0.2 yields 0.30000000000000004 and amounts should
     * be rounded before display or comparison.
     */
    private double price;
    private double roomNightPrice;
    private double surchargesPrice;
    private double salesTaxPrice;
    private double taxServicePrice;
    private double mandatoryPrice;
    private double mandatoryPriceBill;
    private String mandatoryCurrencyCode;
    /**
     * Defaults to false; it is stored as given and is not computed from inventory.
     */
    private boolean full;
    /**
     * Kept as an int rather than a boolean, so any integer value is held and returned unchanged.
     */
    private int isDocking;
    private String companyName;
    private int companyId;
    /**
     * All four lists are null until their setters run, and no code here puts an empty list in
     * their place.
     */
    private List<HotelRoomBedTypeEntity> bedTypeCategories;
    private List<PriceDetailsEntity> priceDetails;
    private List<CancelPolicyTextEntity> cancelPolicyTexts;
    private List<CancelPoliciesEntity> cancelPolicies;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object.
     */
    public List<HotelRoomBedTypeEntity> getBedTypeCategories() {
        return bedTypeCategories;
    }

    public String getBreakfastName() {
        return breakfastName;
    }

    public List<CancelPoliciesEntity> getCancelPolicies() {
        return cancelPolicies;
    }

    public List<CancelPolicyTextEntity> getCancelPolicyTexts() {
        return cancelPolicyTexts;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getInventory() {
        return inventory;
    }

    public int getIsDocking() {
        return isDocking;
    }

    public String getMandatoryCurrencyCode() {
        return mandatoryCurrencyCode;
    }

    public double getMandatoryPrice() {
        return mandatoryPrice;
    }

    public double getMandatoryPriceBill() {
        return mandatoryPriceBill;
    }

    public double getPrice() {
        return price;
    }

    public List<PriceDetailsEntity> getPriceDetails() {
        return priceDetails;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public String getRatePlanName() {
        return ratePlanName;
    }

    public double getRoomNightPrice() {
        return roomNightPrice;
    }

    public double getSalesTaxPrice() {
        return salesTaxPrice;
    }

    public double getSurchargesPrice() {
        return surchargesPrice;
    }

    public String getSwitchCode() {
        return switchCode;
    }

    public double getTaxServicePrice() {
        return taxServicePrice;
    }

    public boolean isFull() {
        return full;
    }

    /**
     * Stores the caller's reference, so later changes to that list are visible through the getter.
     */
    public void setBedTypeCategories(List<HotelRoomBedTypeEntity> bedTypeCategories) {
        this.bedTypeCategories = bedTypeCategories;
    }

    public void setBreakfastName(String breakfastName) {
        this.breakfastName = breakfastName;
    }

    public void setCancelPolicies(List<CancelPoliciesEntity> cancelPolicies) {
        this.cancelPolicies = cancelPolicies;
    }

    public void setCancelPolicyTexts(List<CancelPolicyTextEntity> cancelPolicyTexts) {
        this.cancelPolicyTexts = cancelPolicyTexts;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setIsDocking(int isDocking) {
        this.isDocking = isDocking;
    }

    public void setMandatoryCurrencyCode(String mandatoryCurrencyCode) {
        this.mandatoryCurrencyCode = mandatoryCurrencyCode;
    }

    public void setMandatoryPrice(double mandatoryPrice) {
        this.mandatoryPrice = mandatoryPrice;
    }

    public void setMandatoryPriceBill(double mandatoryPriceBill) {
        this.mandatoryPriceBill = mandatoryPriceBill;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceDetails(List<PriceDetailsEntity> priceDetails) {
        this.priceDetails = priceDetails;
    }

    public void setRatePlanId(String ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public void setRatePlanName(String ratePlanName) {
        this.ratePlanName = ratePlanName;
    }

    public void setRoomNightPrice(double roomNightPrice) {
        this.roomNightPrice = roomNightPrice;
    }

    public void setSalesTaxPrice(double salesTaxPrice) {
        this.salesTaxPrice = salesTaxPrice;
    }

    public void setSurchargesPrice(double surchargesPrice) {
        this.surchargesPrice = surchargesPrice;
    }

    public void setSwitchCode(String switchCode) {
        this.switchCode = switchCode;
    }

    public void setTaxServicePrice(double taxServicePrice) {
        this.taxServicePrice = taxServicePrice;
    }
}
