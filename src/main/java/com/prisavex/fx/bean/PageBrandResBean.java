/*
 * Wraps one PageBrandBean in its pageBrand field, which is null until set.
 */
package com.prisavex.fx.bean;

public class PageBrandResBean {

    private PageBrandBean pageBrand;

    public PageBrandBean getPageBrand() {
        return pageBrand;
    }

    public void setPageBrand(PageBrandBean pageBrand) {
        this.pageBrand = pageBrand;
    }

}
