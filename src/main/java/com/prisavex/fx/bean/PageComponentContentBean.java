/*
 * Tree-shaped data holder for one page component entry. It holds display text, a type code and
 * name, redirect information with a string-to-string parameter map, product data and a list of
 * child entries of the same type. itemType is a separate int from the nullable Integer type, and
 * the two-argument constructor fills itemType, not type. pageComponent is public and also has a
 * getter and setter, so both routes reach the same field.
 */
package com.prisavex.fx.bean;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.HashMap;
import java.util.List;

public class PageComponentContentBean {
    private String id;
    private String subtitle;
    private String title;
    private String themePicUri;
    /**
     * Boxed, so it can be null; unboxing it to int without a check throws NullPointerException.
     */
    private Integer type;
    private String typeName;// 类型名
    private Integer redirectType;
    private String jumpPath;
    /**
     * Declared as HashMap, so a caller must pass a HashMap instance rather than any Map.
     */
    private HashMap<String, String> jumpParames;
    private List<HomeFeedsEntity> shopList; //店内商品
    private HomeFeedsEntity homeFeedsEntity;//猜你喜欢
    private String componentCode; //组件的Code

    /**
     * Returns the child list itself. Children may hold their own childList, so walking it is
     * recursive, and the list may be null at any level.
     */
    public List<PageComponentContentBean> getChildList() {
        return childList;
    }

    public void setChildList(List<PageComponentContentBean> childList) {
        this.childList = childList;
    }

    //子组件列表
    private List<PageComponentContentBean> childList;
    /**
     * Primitive, so it defaults to 0 when no constructor sets it.
     */
    private int itemType;
    public PageComponentBean pageComponent;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThemePicUri() {
        return themePicUri;
    }

    public void setThemePicUri(String themePicUri) {
        this.themePicUri = themePicUri;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(Integer redirectType) {
        this.redirectType = redirectType;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public HashMap<String, String> getJumpParames() {
        return jumpParames;
    }

    public void setJumpParames(HashMap<String, String> jumpParames) {
        this.jumpParames = jumpParames;
    }

    public PageComponentContentBean(String title) {
        this.title = title;
    }

    /**
     * The type argument goes to itemType; the Integer type field stays null.
     */
    public PageComponentContentBean(String title, int type) {
        this.title = title;
        this.itemType = type;
    }

    /**
     * Leaves every field at its default: null for references and 0 for itemType.
     */
    public PageComponentContentBean() {
    }


    public List<HomeFeedsEntity> getShopList() {
        return shopList;
    }

    public void setShopList(List<HomeFeedsEntity> shopList) {
        this.shopList = shopList;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public PageComponentBean getPageComponent() {
        return pageComponent;
    }

    public void setPageComponent(PageComponentBean pageComponent) {
        this.pageComponent = pageComponent;
    }

    public HomeFeedsEntity getHomeFeedsEntity() {
        return homeFeedsEntity;
    }

    public void setHomeFeedsEntity(HomeFeedsEntity homeFeedsEntity) {
        this.homeFeedsEntity = homeFeedsEntity;
    }

    public String getComponentCode() {
        return componentCode;
    }

    public void setComponentCode(String componentCode) {
        this.componentCode = componentCode;
    }
}
