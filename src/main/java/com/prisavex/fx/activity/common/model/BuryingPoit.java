/*
 * Plain Serializable bean with a getter and setter per field and no logic. It must stay
 * Serializable because ContentBean, which is Serializable, holds one, and serializing an item
 * writes this object with it.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * Tracking data of a content item (ContentBean.buryingPoit): the component it belongs to, its
 * link, its priority and its position in the list, plus the page name the showing screen sets.
 */
public class BuryingPoit implements Serializable {

    /**
     * The String fields are null until set, and readers must allow for that.
     */
    private String componentCode;
    private String componentName;
    private String typeName;
    private String linkType;
    private String linkPageName;
    /**
     * priorityNum and position are ints, so an item whose values were never set reads 0 for both
     * rather than null.
     */
    private int priorityNum;
    private int position;
    private String pageName;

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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkPageName() {
        return linkPageName;
    }

    public void setLinkPageName(String linkPageName) {
        this.linkPageName = linkPageName;
    }

    public int getPriorityNum() {
        return priorityNum;
    }

    public void setPriorityNum(int priorityNum) {
        this.priorityNum = priorityNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
