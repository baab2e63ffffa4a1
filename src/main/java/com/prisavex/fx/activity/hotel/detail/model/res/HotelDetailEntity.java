/*
 * Gathers the details of one hotel into one mutable object. Scalar fields hold identity, contacts,
 * counts and ratings, and nested objects and lists are named for brand, facilities, pictures, POI,
 * policy and themes. The policy is a HotelPolicyEntity from the same package, and every nested
 * value is held exactly as given. Every accessor is a plain read or write except getHotelPicture,
 * which replaces a null list with a fresh empty one. Because the class is Serializable, Java
 * serialization of it also walks every nested object and list it holds.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情
 */
public class HotelDetailEntity implements Serializable {

    private String description;
    private String fax;
    /**
     * floorAmount and roomAmount are ints that default to 0 when unset, and any int, including a
     * negative one, is accepted.
     */
    private int floorAmount;
    private HotelBrandEntity hotelBrand;
    private String hotelCode;
    private List<HotelFacilityEntity> hotelFacility;
    private int hotelId;
    private String hotelName;
    private List<HotelPictureEntity> hotelPicture;
    private HotelPoiEntity hotelPoi;
    private HotelPolicyEntity hotelPolicy;
    private List<HotelThemeEntity> hotelThemes;
    /**
     * isReceiveForeign is an int rather than a boolean, so any value is stored, and this class
     * gives no meaning to it.
     */
    private int isReceiveForeign;
    /**
     * maxRate and rate are kept as strings, so no parsing or comparison happens here. Any
     * arithmetic on them must parse them first and handle a null or non-numeric value.
     */
    private String maxRate;
    private String rate;
    private String rateName;
    private String recommend;
    private int roomAmount;
    private int saleType;
    /**
     * star defaults to 0 when unset, and starName is a separate string. Setting one never updates
     * the other.
     */
    private int star;
    private String starName;
    private int status;
    private String tel;
    private String website;

    public String getDescription() {
        return description;
    }

    public String getFax() {
        return fax;
    }

    public int getFloorAmount() {
        return floorAmount;
    }

    public HotelBrandEntity getHotelBrand() {
        return hotelBrand;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    /**
     * Unlike getHotelPicture, this getter and the other list getters return the field as it is, so
     * they give null when nothing was set.
     */
    public List<HotelFacilityEntity> getHotelFacility() {
        return hotelFacility;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    /**
     * Returns a new empty ArrayList when no picture list is set, but that list is not stored.
     * Anything added to it is lost, and each call on a null field returns a different instance.
     * When a list is set, the stored reference itself is returned.
     */
    public List<HotelPictureEntity> getHotelPicture() {
        if(this.hotelPicture==null){
            return new ArrayList<>();
        }
        return hotelPicture;
    }

    public HotelPoiEntity getHotelPoi() {
        return hotelPoi;
    }

    public HotelPolicyEntity getHotelPolicy() {
        return hotelPolicy;
    }

    public List<HotelThemeEntity> getHotelThemes() {
        return hotelThemes;
    }

    public int getIsReceiveForeign() {
        return isReceiveForeign;
    }

    public String getMaxRate() {
        return maxRate;
    }

    public String getRate() {
        return rate;
    }

    public String getRateName() {
        return rateName;
    }

    public String getRecommend() {
        return recommend;
    }

    public int getRoomAmount() {
        return roomAmount;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getStar() {
        return star;
    }

    public String getStarName() {
        return starName;
    }

    public int getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFloorAmount(int floorAmount) {
        this.floorAmount = floorAmount;
    }

    public void setHotelBrand(HotelBrandEntity hotelBrand) {
        this.hotelBrand = hotelBrand;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public void setHotelFacility(List<HotelFacilityEntity> hotelFacility) {
        this.hotelFacility = hotelFacility;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    /**
     * Passing null here makes getHotelPicture fall back to a new empty list again.
     */
    public void setHotelPicture(List<HotelPictureEntity> hotelPicture) {
        this.hotelPicture = hotelPicture;
    }

    public void setHotelPoi(HotelPoiEntity hotelPoi) {
        this.hotelPoi = hotelPoi;
    }

    public void setHotelPolicy(HotelPolicyEntity hotelPolicy) {
        this.hotelPolicy = hotelPolicy;
    }

    public void setHotelThemes(List<HotelThemeEntity> hotelThemes) {
        this.hotelThemes = hotelThemes;
    }

    public void setIsReceiveForeign(int isReceiveForeign) {
        this.isReceiveForeign = isReceiveForeign;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setRoomAmount(int roomAmount) {
        this.roomAmount = roomAmount;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
