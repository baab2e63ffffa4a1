/*
 * Describes one guest as three integers and is used in ReqDtosEntity's passengerDTOs list; unset
 * fields stay 0, and nothing here bounds age or checks roomIndex against a room count.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

public class PassengerDTOs {
    /**
     * age : 0
     * roomIndex : 0
     * type : 0
     */

    private int age;
    private int roomIndex;
    private int type;

    public int getAge() {
        return age;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public int getType() {
        return type;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }

    public void setType(int type) {
        this.type = type;
    }
}
