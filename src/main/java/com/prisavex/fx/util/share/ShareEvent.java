/*
 * Carries one share's type and its analytics source. The fields are set only by the constructor
 * and there are no setters, so the values never change afterwards.
 */
package com.prisavex.fx.util.share;

import java.io.Serializable;

public class ShareEvent implements Serializable {

    private String shareType;
    private String sourceType;
    private String sourceId;


    /**
     * Stores the three values as given, with no null checks or defaults.
     */
    public ShareEvent(String shareType,String sourceType,String sourceId){
        this.shareType=shareType;
        this.sourceType=sourceType;
        this.sourceId=sourceId;
    }

    public String getShareType() {
        return shareType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }
}
