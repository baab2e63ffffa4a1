package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * A created share pass code and the text to share with it.
 */
public class CreatePassCodeEntity implements Serializable {

    private String code;
    private String shareTxt;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShareTxt() {
        return shareTxt;
    }

    public void setShareTxt(String shareTxt) {
        this.shareTxt = shareTxt;
    }
}
