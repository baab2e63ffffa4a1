package com.tencent.qcloud.xiaozhibo.entity;

import java.io.Serializable;

/**
 * 直播间商品: an item of the room's goods list or a product pushed by the anchor.
 */
public class ProductInfoEntity implements Serializable {
    private String productId;
    private String productName;
    private String productType;
    private String companyName;
    private String imgUrl;
    private double price;
    private String productDetailUri;
    /** "push" when the click came from the pushed-product card */
    private String clickType;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getProductDetailUri() {
        return productDetailUri;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }
}
