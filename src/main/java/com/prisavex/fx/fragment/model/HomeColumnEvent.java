/*
 * Serializable event holding one code string, set only in the constructor and read through
 * getCode.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class HomeColumnEvent implements Serializable {

    private String code;

    public HomeColumnEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
