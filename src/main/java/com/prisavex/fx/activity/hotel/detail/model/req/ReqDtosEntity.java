/*
 * Carries the request fields for one room and rate plan: guest counts, ids, price, stay dates, a
 * single bed type, and lists of passengers, price details and rules. LiveCheckReqEntity wraps an
 * instance as reqDtos. Every accessor is a plain pass-through, so nothing here computes, validates
 * or cross-checks values, for example adultNum and childNum against the passenger list.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity;

import java.util.List;

/**
 * 实时校验接口 请求字段
 */

public class ReqDtosEntity <CancelPoliciesEntity>{
    private int adultNum;
    /**
     * childAges is a list of ints here, while ReqDosOrderEntity keeps both a string and a list
     * form; nothing links its size to childNum.
     */
    private List<Integer> childAges;
    private int childNum;
    private int num;
    private int companyId;
    private int hotelRoomId;
    private int hotelId;
    private String ratePlanId;
    private double price;
    private String switchCode;
    private String mealId;
    private int isDocking;
    /**
     * Stay dates are plain strings with no parsing, so their format, and that start comes before
     * end, are left to whoever fills them.
     */
    private String usingStartDate;
    private String usingEndDate;
    /**
     * A single bed type is held here, whereas ReqDosOrderEntity holds a list of them, so building
     * this from an order means picking one entry.
     */
    private HotelRoomBedTypeEntity bedTypeCategorie;
    /**
     * List setters store the caller's reference and getters return it unchanged, so later changes
     * to a list passed in or read out show up in this request.
     */
    private List<PassengerDTOs> passengerDTOs;
    private List<PriceDetailsEntity> ratePlanPriceDTOS;
    /**
     * CancelPoliciesEntity here is the class's own type parameter, not an imported class, so the
     * element type of ratePlanRules is whatever the using code binds. LiveCheckReqEntity uses the
     * raw type, so through it the list is a raw List.
     */
    private List<CancelPoliciesEntity> ratePlanRules;

    public int getAdultNum() {
        return adultNum;
    }

    public HotelRoomBedTypeEntity getBedTypeCategorie() {
        return bedTypeCategorie;
    }

    public List<Integer> getChildAges() {
        return childAges;
    }

    public int getChildNum() {
        return childNum;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getHotelRoomId() {
        return hotelRoomId;
    }

    public int getIsDocking() {
        return isDocking;
    }

    public String getMealId() {
        return mealId;
    }

    public int getNum() {
        return num;
    }

    public List<PassengerDTOs> getPassengerDTOs() {
        return passengerDTOs;
    }

    public double getPrice() {
        return price;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public List<PriceDetailsEntity> getRatePlanPriceDTOS() {
        return ratePlanPriceDTOS;
    }

    public List<CancelPoliciesEntity> getRatePlanRules() {
        return ratePlanRules;
    }

    public String getSwitchCode() {
        return switchCode;
    }

    public String getUsingEndDate() {
        return usingEndDate;
    }

    public String getUsingStartDate() {
        return usingStartDate;
    }

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public void setBedTypeCategorie(HotelRoomBedTypeEntity bedTypeCategorie) {
        this.bedTypeCategorie = bedTypeCategorie;
    }

    public void setChildAges(List<Integer> childAges) {
        this.childAges = childAges;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelRoomId(int hotelRoomId) {
        this.hotelRoomId = hotelRoomId;
    }

    public void setIsDocking(int isDocking) {
        this.isDocking = isDocking;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPassengerDTOs(List<PassengerDTOs> passengerDTOs) {
        this.passengerDTOs = passengerDTOs;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRatePlanId(String ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public void setRatePlanPriceDTOS(List<PriceDetailsEntity> ratePlanPriceDTOS) {
        this.ratePlanPriceDTOS = ratePlanPriceDTOS;
    }

    public void setRatePlanRules(List<CancelPoliciesEntity> ratePlanRules) {
        this.ratePlanRules = ratePlanRules;
    }

    public void setSwitchCode(String switchCode) {
        this.switchCode = switchCode;
    }

    public void setUsingEndDate(String usingEndDate) {
        this.usingEndDate = usingEndDate;
    }

    public void setUsingStartDate(String usingStartDate) {
        this.usingStartDate = usingStartDate;
    }
}
