/*
 * Holds page components keyed by string in data, plus one standalone pageComponent.
 */
package com.prisavex.fx.bean;

import java.util.Map;

public class PageComponentMapBean {

    /**
     * Public field with a getter and setter; both reach the same map, which may be null.
     */
    public Map<String, PageComponentBean> data;//页面组件内容
    public PageComponentBean pageComponent;

    public Map<String, PageComponentBean> getData() {
        return data;
    }

    public void setData(Map<String, PageComponentBean> data) {
        this.data = data;
    }

    public PageComponentBean getPageComponent() {
        return pageComponent;
    }

    public void setPageComponent(PageComponentBean pageComponent) {
        this.pageComponent = pageComponent;
    }
}
