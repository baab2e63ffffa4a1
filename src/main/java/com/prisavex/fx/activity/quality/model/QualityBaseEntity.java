/*
 * Serializable data holder for a cart goods count and two URL strings, with plain getters and
 * setters. Nothing is validated, so the count starts at 0 and both URLs start at null until they
 * are set.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;

/**
 * 质量游购物车&搜索地址信息
 */
public class QualityBaseEntity implements Serializable{

    private int cartGoodsNum;
    private String cartUrl;
    private String searchUrl;

    public int getCartGoodsNum() {
        return cartGoodsNum;
    }

    public void setCartGoodsNum(int cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }

    public String getCartUrl() {
        return cartUrl;
    }

    public void setCartUrl(String cartUrl) {
        this.cartUrl = cartUrl;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }
}
