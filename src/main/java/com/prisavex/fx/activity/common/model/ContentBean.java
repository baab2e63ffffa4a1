/*
 * Plain Serializable bean with a getter and setter per field and no logic, linking one item to its
 * nested beans. componentsBean can point back at the component whose componentContents list holds
 * this same item. Serializing an item with it set then also writes that component and its other
 * items, and Java serialization handles the cycle.
 */
package com.prisavex.fx.activity.common.model;

import com.prisavex.fx.bean.JumpParamesBean;

import java.io.Serializable;

/**
 * One content item of a page component (banner, menu entry, feed card, popup, launch ad). The
 * routers read redirectType, jumpPath and jumpParames to open it; the tracking code reads
 * buryingPoit and the page fields set by the screen that shows it.
 */
public class ContentBean implements Serializable {

    private String id;
    private String title;
    private String subtitle;
    private String themePicUri;
    /**
     * redirectType is an int, so an item without one reads 0, not null.
     */
    private int redirectType;
    private String jumpPath;
    /**
     * JumpParamesBean, CustomFields and ProductBean must be Serializable too. If any of them is
     * not, serializing an item that holds one fails with NotSerializableException.
     */
    private JumpParamesBean jumpParames;
    private CustomFields customFields;
    private BuryingPoit buryingPoit;
    /**
     * contentInfo uses ProductBean, the same type PageComponentsBean uses for productList.
     */
    private ProductBean contentInfo;
    private AdditionalDisplay additionalDisplay;
    /**
     * Back reference to the owning component; null until something sets it.
     */
    private PageContentEntity.PageComponentsBean componentsBean;
    private String envType;
    /**
     * isAds, takeToken and isChecked are false until set.
     */
    private boolean isAds;
    private boolean takeToken;
    /**
     * The selection state is held on the item itself, so every view showing the same object sees
     * the same state.
     */
    private boolean isChecked;
    /**
     * The page fields are plain text and null until the showing screen sets them. Nothing here
     * fills them from the other fields.
     */
    private String pageName;
    private String pageTitle;
    private String referrer;
    private String sourcePage;
    private String operationName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getThemePicUri() {
        return themePicUri;
    }

    public void setThemePicUri(String themePicUri) {
        this.themePicUri = themePicUri;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public JumpParamesBean getJumpParames() {
        return jumpParames;
    }

    public void setJumpParames(JumpParamesBean jumpParames) {
        this.jumpParames = jumpParames;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public BuryingPoit getBuryingPoit() {
        return buryingPoit;
    }

    public void setBuryingPoit(BuryingPoit buryingPoit) {
        this.buryingPoit = buryingPoit;
    }

    public ProductBean getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(ProductBean contentInfo) {
        this.contentInfo = contentInfo;
    }

    public AdditionalDisplay getAdditionalDisplay() {
        return additionalDisplay;
    }

    public void setAdditionalDisplay(AdditionalDisplay additionalDisplay) {
        this.additionalDisplay = additionalDisplay;
    }

    public PageContentEntity.PageComponentsBean getComponentsBean() {
        return componentsBean;
    }

    public void setComponentsBean(PageContentEntity.PageComponentsBean componentsBean) {
        this.componentsBean = componentsBean;
    }

    public String getEnvType() {
        return envType;
    }

    public void setEnvType(String envType) {
        this.envType = envType;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    /**
     * True when opening the item needs a logged-in account (the token goes along).
     */
    public boolean getTakeToken() {
        return takeToken;
    }

    public void setTakeToken(boolean takeToken) {
        this.takeToken = takeToken;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
