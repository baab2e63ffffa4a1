/*
 * Plain mutable holder for a company's customer-service contact data, read and written only
 * through paired getters and setters with no checks. Unlike most classes in this package, it does
 * not implement Serializable.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

public class HotelCustomerServiceEntity {

    /**公司ID*/
    private int companyId;
    /**公司名字*/
    private String companyName;
    /**公司编码*/
    private String csCode;
    /**mq客服应用id*/
    private String mqAppKey;
    /**mq客服Url*/
    private String mqUrl;
    /**联系电话*/
    private String tel;
    /**logo图片的URL*/
    private String urlLogo;

    /**
     * companyId defaults to 0 until it is set, and there is no separate marker for a missing id,
     * so 0 and an unset value cannot be told apart.
     */
    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCsCode() {
        return csCode;
    }

    public String getMqAppKey() {
        return mqAppKey;
    }

    public String getMqUrl() {
        return mqUrl;
    }

    public String getTel() {
        return tel;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCsCode(String csCode) {
        this.csCode = csCode;
    }

    public void setMqAppKey(String mqAppKey) {
        this.mqAppKey = mqAppKey;
    }

    public void setMqUrl(String mqUrl) {
        this.mqUrl = mqUrl;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }
}
