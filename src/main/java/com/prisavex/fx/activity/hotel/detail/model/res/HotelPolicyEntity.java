/*
 * Holds a hotel's policy details as mutable fields: free-text notes, check-in and check-out times,
 * a child age range, accepted card types and service hours. It is reached through
 * HotelDetailEntity.getHotelPolicy. Its own hotelId is a separate field from the parent's hotelId,
 * and nothing here keeps the two equal. The accessors only store and return values, with no
 * validation or copying.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * Description:酒店政策
 */
public class HotelPolicyEntity implements Serializable {

    private String aroundInstructions;
    private String checkInInfo;
    /**
     * Both times are raw strings with no format check. Comparing them, or ordering check-in
     * against check-out, needs parsing by the caller.
     */
    private String checkInTime;
    private String checkOutTime;
    /**
     * Both age bounds default to 0 and are set independently. Nothing enforces childAgeMin <=
     * childAgeMax, so a range such as min 12 and max 6 is stored as given.
     */
    private int childAgeMax;
    private int childAgeMin;
    private String childPolicy;
    private String considerations;
    /**
     * The list is null when unset, and the getter returns the stored list itself, so edits made
     * through it change this policy.
     */
    private List<CreditCardTypesEntity> creditCardTypes;
    private int hotelId;
    private String necessaryCostInfo;
    private String optionalCostInfo;
    private String petInfo;
    /**
     * Like the check-in times, the service window is two unparsed strings. An end value earlier
     * than the begin value is stored as given, with no check.
     */
    private String serviceBeginTime;
    private String serviceEndTime;
    private String specialInstructions;

    public String getAroundInstructions() {
        return aroundInstructions;
    }

    public String getCheckInInfo() {
        return checkInInfo;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public int getChildAgeMax() {
        return childAgeMax;
    }

    public int getChildAgeMin() {
        return childAgeMin;
    }

    public String getChildPolicy() {
        return childPolicy;
    }

    public String getConsiderations() {
        return considerations;
    }

    public List<CreditCardTypesEntity> getCreditCardTypes() {
        return creditCardTypes;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getNecessaryCostInfo() {
        return necessaryCostInfo;
    }

    public String getOptionalCostInfo() {
        return optionalCostInfo;
    }

    public String getPetInfo() {
        return petInfo;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setAroundInstructions(String aroundInstructions) {
        this.aroundInstructions = aroundInstructions;
    }

    public void setCheckInInfo(String checkInInfo) {
        this.checkInInfo = checkInInfo;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setChildAgeMax(int childAgeMax) {
        this.childAgeMax = childAgeMax;
    }

    public void setChildAgeMin(int childAgeMin) {
        this.childAgeMin = childAgeMin;
    }

    public void setChildPolicy(String childPolicy) {
        this.childPolicy = childPolicy;
    }

    public void setConsiderations(String considerations) {
        this.considerations = considerations;
    }

    public void setCreditCardTypes(List<CreditCardTypesEntity> creditCardTypes) {
        this.creditCardTypes = creditCardTypes;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setNecessaryCostInfo(String necessaryCostInfo) {
        this.necessaryCostInfo = necessaryCostInfo;
    }

    public void setOptionalCostInfo(String optionalCostInfo) {
        this.optionalCostInfo = optionalCostInfo;
    }

    public void setPetInfo(String petInfo) {
        this.petInfo = petInfo;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }
}
