/*
 * Serializable event holding one code string, fixed by the constructor; a null code is stored as
 * given.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

//首页推荐点击事件
public class HomeRecommendEvent implements Serializable {

    private String code;

    public HomeRecommendEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
