/*
 * Holds the data for one chosen hotel room booking, which ReqOrderCreateEntity wraps as reqDtos.
 * This covers hotel and room identity, company, stay dates and counts, rate plan and a set of
 * price figures, plus booking texts and lists of bed types, cancel rules, cancel texts and price
 * details. Accessors only read and write fields. No total is computed from the price parts, and no
 * count or date is checked against another, so whichever code fills the object owns those
 * consistency rules.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

import com.prisavex.fx.activity.hotel.detail.model.res.CancelPoliciesEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.CancelPolicyTextEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so the JVM derives one from the fields and any field
 * change alters it. Serializing an instance also serializes bookInfoDTO and every list and element
 * it holds, so each of those objects must be serializable at runtime or writeObject throws
 * NotSerializableException.
 */
public class ReqDosOrderEntity implements Serializable {

    private int adultNum;
    private BookInfoDTO bookInfoDTO;
    private String breakfastName;
    private String categoryName;
    /**
     * Check-in and check-out are raw strings; nothing parses them or checks them against
     * nightsNum, so a caller changing one must update the others.
     */
    private String checkInDate;
    private String checkOutDate;
    /**
     * childAges (a string) and childAgesList (a list) are independent fields; setting one leaves
     * the other unchanged, so both must be set to keep them in step.
     */
    private String childAges;
    private int childNum;
    private int companyId;
    private String companyName;
    private int continent;
    private String coverImage;
    private String hotelCoder;
    private int hotelId;
    private String hotelName;
    private int hotelRoomId;
    private String hotelRoomLogo;
    private String hotelRoomName;
    /**
     * isDocking, switchCode, ratePlanId, hotelId, hotelRoomId, companyId and price share names and
     * types with fields of ReqDtosEntity, but this class has no method that converts between the
     * two.
     */
    private int isDocking;
    private String linkUrl;
    /**
     * mandatoryCurrencyCode is the only currency field here and sits beside mandatoryPrice and
     * mandatoryPriceBill; no other price field carries its own code.
     */
    private String mandatoryCurrencyCode;
    private double mandatoryPrice;
    private double mandatoryPriceBill;
    /**
     * nightsNum defaults to 0 when unset, like every int here, so a reader cannot tell an unset
     * count from a real zero.
     */
    private int nightsNum;
    private int number;
    /**
     * Money amounts are doubles, so binary rounding applies: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Summing parts such as roomNightPrice, salesTaxPrice and surchargesPrice
     * can therefore miss an exact total by such a margin.
     */
    private double price;
    private String ratePlanId;
    private String ratePlanName;
    private double roomNightPrice;
    private double salesTaxPrice;
    private double surchargesPrice;
    private String switchCode;
    private double taxServicePrice;
    /**
     * Unset list fields stay null rather than empty, so readers must check for null before
     * iterating.
     */
    private List<HotelRoomBedTypeEntity> bedTypeCategoryDTOS;
    private List<CancelPoliciesEntity> cancelPolicies;
    private List<CancelPolicyTextEntity> cancelPolicyTexts;
    /**
     * priceDetailDTOList uses the same element type, PriceDetailsEntity, as ReqDtosEntity's
     * ratePlanPriceDTOS, under a different name.
     */
    private List<PriceDetailsEntity> priceDetailDTOList;
    private List<Integer> childAgesList;

    public int getAdultNum() {
        return adultNum;
    }

    /**
     * List getters return the stored list itself, not a copy, so adding to or clearing the
     * returned list changes this object.
     */
    public List<HotelRoomBedTypeEntity> getBedTypeCategoryDTOS() {
        return bedTypeCategoryDTOS;
    }

    public BookInfoDTO getBookInfoDTO() {
        return bookInfoDTO;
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

    public String getCategoryName() {
        return categoryName;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public String getChildAges() {
        return childAges;
    }

    public List<Integer> getChildAgesList() {
        return childAgesList;
    }

    public int getChildNum() {
        return childNum;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getContinent() {
        return continent;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getHotelCoder() {
        return hotelCoder;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public int getHotelRoomId() {
        return hotelRoomId;
    }

    public String getHotelRoomLogo() {
        return hotelRoomLogo;
    }

    public String getHotelRoomName() {
        return hotelRoomName;
    }

    public int getIsDocking() {
        return isDocking;
    }

    public String getLinkUrl() {
        return linkUrl;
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

    public int getNightsNum() {
        return nightsNum;
    }

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public List<PriceDetailsEntity> getPriceDetailDTOList() {
        return priceDetailDTOList;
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

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    /**
     * Setters keep the caller's reference: if the caller later changes a list it passed in, this
     * object changes too, and null is stored as is.
     */
    public void setBedTypeCategoryDTOS(List<HotelRoomBedTypeEntity> bedTypeCategoryDTOS) {
        this.bedTypeCategoryDTOS = bedTypeCategoryDTOS;
    }

    /**
     * bookInfoDTO may be null; nothing here creates a default BookInfoDTO.
     */
    public void setBookInfoDTO(BookInfoDTO bookInfoDTO) {
        this.bookInfoDTO = bookInfoDTO;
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

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setChildAges(String childAges) {
        this.childAges = childAges;
    }

    public void setChildAgesList(List<Integer> childAgesList) {
        this.childAgesList = childAgesList;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContinent(int continent) {
        this.continent = continent;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setHotelCoder(String hotelCoder) {
        this.hotelCoder = hotelCoder;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelRoomId(int hotelRoomId) {
        this.hotelRoomId = hotelRoomId;
    }

    public void setHotelRoomLogo(String hotelRoomLogo) {
        this.hotelRoomLogo = hotelRoomLogo;
    }

    public void setHotelRoomName(String hotelRoomName) {
        this.hotelRoomName = hotelRoomName;
    }

    public void setIsDocking(int isDocking) {
        this.isDocking = isDocking;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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

    public void setNightsNum(int nightsNum) {
        this.nightsNum = nightsNum;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceDetailDTOList(List<PriceDetailsEntity> priceDetailDTOList) {
        this.priceDetailDTOList = priceDetailDTOList;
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

    /**
     * Like every price setter, setTaxServicePrice stores the double as given, with no rounding,
     * sign check or currency conversion.
     */
    public void setTaxServicePrice(double taxServicePrice) {
        this.taxServicePrice = taxServicePrice;
    }
}
