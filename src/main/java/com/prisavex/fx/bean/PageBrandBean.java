/*
 * Plain data holder for a brand page: name, introduction, a list of cover picture URIs, a list of
 * BrandPageDetails entries and three color values kept as strings. It is not Serializable. Getters
 * return stored values and lists as they are, null included.
 */
package com.prisavex.fx.bean;

import java.util.List;

public class PageBrandBean {

    /**
     * Color kept as plain text; nothing here checks its format.
     */
    private String backgroundColor;
    private String brandName;
    private List<BrandPageDetails> brandPageDetails;
    private List<String> coverPicUris;
    private String fontColor;
    private String introduce;
    private String lineColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<BrandPageDetails> getBrandPageDetails() {
        return brandPageDetails;
    }

    public List<String> getCoverPicUris() {
        // Returns the same list object, so caller changes affect this bean.
        return coverPicUris;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandPageDetails(List<BrandPageDetails> brandPageDetails) {
        this.brandPageDetails = brandPageDetails;
    }

    public void setCoverPicUris(List<String> coverPicUris) {
        this.coverPicUris = coverPicUris;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }
}
