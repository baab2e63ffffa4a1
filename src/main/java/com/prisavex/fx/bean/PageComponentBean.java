/*
 * Holds five fields with plain getters and setters and no checks. Each setter stores the given
 * value as is, so getComponentContents returns the same list object that was set, and changes made
 * to that list are seen through this bean too.
 */
package com.prisavex.fx.bean;

import java.util.List;

/**
 * One page component of a brand page: code, name, the page it belongs to, its type and content
 * items. Every field is null until set.
 */
public class PageComponentBean {

    private String componentCode;
    private String componentName;
    private String componentPageName;
    /**
     * A free string; nothing here limits its values.
     */
    private String type;
    private List<PageComponentContentBean> componentContents;

    public String getComponentCode() {
        return componentCode;
    }

    public void setComponentCode(String componentCode) {
        this.componentCode = componentCode;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentPageName() {
        return componentPageName;
    }

    public void setComponentPageName(String componentPageName) {
        this.componentPageName = componentPageName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PageComponentContentBean> getComponentContents() {
        return componentContents;
    }

    public void setComponentContents(List<PageComponentContentBean> componentContents) {
        this.componentContents = componentContents;
    }
}
