/*
 * Holds five optional booking text blocks as plain strings; ReqDosOrderEntity nests one through
 * its bookInfoDTO field, so these texts travel with the order request.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class shape;
 * adding, removing or retyping a field changes it, and previously serialized instances then fail
 * to read.
 */
public class BookInfoDTO implements Serializable {

    /**
     * aroundInstructions : null
     * checkInNoteContent : null
     * optionalChargeContent : null
     * specialInfoContent : null
     * willChargeContent : null
     */

    private String aroundInstructions;
    private String checkInNoteContent;
    private String optionalChargeContent;
    private String specialInfoContent;
    private String willChargeContent;

    /**
     * Getters and setters pass values straight through with no trimming or validation, and every
     * field starts as null, so readers must allow for null as well as empty text.
     */
    public String getAroundInstructions() {
        return aroundInstructions;
    }

    public String getCheckInNoteContent() {
        return checkInNoteContent;
    }

    public String getOptionalChargeContent() {
        return optionalChargeContent;
    }

    public String getSpecialInfoContent() {
        return specialInfoContent;
    }

    public String getWillChargeContent() {
        return willChargeContent;
    }

    public void setAroundInstructions(String aroundInstructions) {
        this.aroundInstructions = aroundInstructions;
    }

    public void setCheckInNoteContent(String checkInNoteContent) {
        this.checkInNoteContent = checkInNoteContent;
    }

    public void setOptionalChargeContent(String optionalChargeContent) {
        this.optionalChargeContent = optionalChargeContent;
    }

    public void setSpecialInfoContent(String specialInfoContent) {
        this.specialInfoContent = specialInfoContent;
    }

    public void setWillChargeContent(String willChargeContent) {
        this.willChargeContent = willChargeContent;
    }
}
