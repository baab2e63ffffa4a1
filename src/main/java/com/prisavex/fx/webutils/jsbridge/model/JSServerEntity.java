package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Customer service a page opens with "to/onlineserver"; serviceMode "2" is the product chat.
 */
public class JSServerEntity {

    private String serviceMode;
    private String companyName;
    private String companyLogo;
    private String appKey;
    private String group_id;
    private String productId;
    private String productTitle;
    private String productImg;
    private String productLink;
    /**
     * JSON object whose keys and values are added to the chat's custom fields.
     */
    private String chineseField;

    public String getServiceMode() {
        return serviceMode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductLink() {
        return productLink;
    }

    public String getChineseField() {
        return chineseField;
    }
}
