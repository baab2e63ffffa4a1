/*
 * Describes one room: its bed-type categories, booking unit, extra-bed value, floor and area,
 * occupancy limits, facilities and name. Nesting runs from this object to HotelRoomBedTypeEntity
 * categories and then to HotelRoomBedTypeItemEntity items. Separately, it points to a
 * HotelRoomFacility that holds facility types. All accessors are plain reads and writes with no
 * validation or copying.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * Description:房间详情
 */
public class HotelRoomDetailEntity implements Serializable {

    /**
     * The bed type categories of the room. May be null.
     */
    private List<HotelRoomBedTypeEntity> bedTypeCategories;
    /**
     * bookUnitType and bookUnitTypeName are set independently, so changing the code does not
     * update the name. A caller that sets one must set the other to keep them consistent.
     */
    private int bookUnitType;
    private String bookUnitTypeName;
    /**
     * canExtraBed is a String, not a boolean, so any text is stored. Checks on it must compare
     * strings and handle null.
     */
    private String canExtraBed;
    private String description;
    /**
     * floor and floorArea are free strings that are never parsed here.
     */
    private String floor;
    private String floorArea;
    private int hotelId;
    /**
     * hotelRoomFacility is null until set. Its own hotelRoomId is a separate field and is not kept
     * in step with anything in this class.
     */
    private HotelRoomFacility hotelRoomFacility;
    /**
     * The three occupancy limits are independent ints that default to 0. Nothing checks that
     * maxBookAdult plus maxBookChild stays within maxCheckInPerson.
     */
    private int maxBookAdult;
    private int maxBookChild;
    private int maxCheckInPerson;
    private String name;

    public List<HotelRoomBedTypeEntity> getBedTypeCategories() {
        return bedTypeCategories;
    }

    public int getBookUnitType() {
        return bookUnitType;
    }

    public String getBookUnitTypeName() {
        return bookUnitTypeName;
    }

    public String getCanExtraBed() {
        return canExtraBed;
    }

    public String getDescription() {
        return description;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public int getHotelId() {
        return hotelId;
    }

    public HotelRoomFacility getHotelRoomFacility() {
        return hotelRoomFacility;
    }

    public int getMaxBookAdult() {
        return maxBookAdult;
    }

    public int getMaxBookChild() {
        return maxBookChild;
    }

    public int getMaxCheckInPerson() {
        return maxCheckInPerson;
    }

    public String getName() {
        return name;
    }

    public void setBedTypeCategories(List<HotelRoomBedTypeEntity> bedTypeCategories) {
        this.bedTypeCategories = bedTypeCategories;
    }

    public void setBookUnitType(int bookUnitType) {
        this.bookUnitType = bookUnitType;
    }

    public void setBookUnitTypeName(String bookUnitTypeName) {
        this.bookUnitTypeName = bookUnitTypeName;
    }

    public void setCanExtraBed(String canExtraBed) {
        this.canExtraBed = canExtraBed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelRoomFacility(HotelRoomFacility hotelRoomFacility) {
        this.hotelRoomFacility = hotelRoomFacility;
    }

    public void setMaxBookAdult(int maxBookAdult) {
        this.maxBookAdult = maxBookAdult;
    }

    public void setMaxBookChild(int maxBookChild) {
        this.maxBookChild = maxBookChild;
    }

    public void setMaxCheckInPerson(int maxCheckInPerson) {
        this.maxCheckInPerson = maxCheckInPerson;
    }

    public void setName(String name) {
        this.name = name;
    }
}
