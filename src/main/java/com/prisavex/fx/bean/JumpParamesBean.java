/*
 * Serializable bag of jump parameters, all strings, with value-based equality. Setters and getters
 * are plain field access, except getKeyword and getPosition, which turn null into an empty string.
 * equals and hashCode both read the raw fields over the same twenty-seven fields and leave agentId
 * out. Two beans that differ only in agentId therefore compare equal and hash alike.
 */
package com.prisavex.fx.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field breaks reading older serialized forms.
 */
public class JumpParamesBean implements Serializable {

    /**
     * Neither compared in equals nor hashed in hashCode.
     */
    private String agentId;
    private String channel;
    private String contentid;
    private String content_source;
    private String product_source;
    private String product_id;
    private String product_url;
    /**
     * Read through getKeyword, this and position never come back as null, though the fields
     * themselves may be null.
     */
    private String keyword;
    private String position;
    private String liveId;
    private String liveRoomId;
    private String shopCode;
    private String poiId;
    private String code;
    private String url;
    private String tab;
    private String appKey;
    private String groupId;
    private String commentId;
    private String memberId;
    private String path;
    private String orderLink;
    private String appId;
    private String envVersion;
    private String originId;
    private String parameter;
    private String tagId;
    private String tagName;


    /**
     * Plain getters return the field as stored, which may be null.
     */
    public String getAgentId() {
        return agentId;
    }

    public String getChannel() {
        return channel;
    }

    public String getContentid() {
        return contentid;
    }

    public String getContent_source() {
        return content_source;
    }

    public String getProduct_source() {
        return product_source;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_url() {
        return product_url;
    }

    public String getKeyword() {
        // Returns "" for null, so callers can append or compare without a null check; other
        // getters here return null as stored.
        return keyword==null?"":keyword;
    }

    public String getPosition() {
        return position==null?"":position;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getTab() {
        return tab;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPath() {
        return path;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public String getAppId() {
        return appId;
    }

    public String getEnvVersion() {
        return envVersion;
    }

    public String getOriginId() {
        return originId;
    }

    public String getParameter() {
        return parameter;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Setters store the value as given, including null and empty strings, with no trimming or
     * validation.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContent_source(String content_source) {
        this.content_source = content_source;
    }

    public void setProduct_source(String product_source) {
        this.product_source = product_source;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEnvVersion(String envVersion) {
        this.envVersion = envVersion;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Compares raw fields, not getters: a bean with keyword null and one with keyword "" are
     * unequal, even though getKeyword returns "" for both.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits before any field is read.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // JumpParamesBean.
        if (o == null || getClass() != o.getClass()) return false;
        // The class check above guarantees this cast succeeds.
        JumpParamesBean that = (JumpParamesBean) o;
        // Objects.equals treats two nulls as equal, so beans with the same fields left unset
        // match.
        return Objects.equals(shopCode, that.shopCode) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(contentid, that.contentid) &&
                Objects.equals(content_source, that.content_source) &&
                Objects.equals(product_source, that.product_source) &&
                Objects.equals(product_id, that.product_id) &&
                Objects.equals(keyword, that.keyword) &&
                Objects.equals(position, that.position) &&
                Objects.equals(liveId, that.liveId) &&
                Objects.equals(poiId, that.poiId) &&
                Objects.equals(code, that.code) &&
                Objects.equals(url, that.url) &&
                Objects.equals(tab, that.tab) &&
                Objects.equals(product_url, that.product_url) &&
                Objects.equals(liveRoomId, that.liveRoomId) &&
                Objects.equals(appKey, that.appKey) &&
                Objects.equals(groupId, that.groupId) &&
                Objects.equals(commentId, that.commentId) &&
                Objects.equals(memberId, that.memberId) &&
                Objects.equals(orderLink, that.orderLink) &&
                Objects.equals(path, that.path) &&
                Objects.equals(envVersion, that.envVersion) &&
                Objects.equals(appId, that.appId) &&
                Objects.equals(originId, that.originId) &&
                Objects.equals(parameter, that.parameter)&&
                Objects.equals(tagId, that.tagId)&&
                Objects.equals(tagName, that.tagName);
    }

    /**
     * Hashes the same twenty-seven fields that equals compares, so equal beans give equal hashes,
     * as the equals and hashCode contract requires.
     */
    @Override
    public int hashCode() {
        // Every field is mutable and feeds the hash. Changing one while the bean is a key in a
        // HashMap or an element of a HashSet leaves it in the wrong bucket, so lookups stop
        // finding it.
        return Objects.hash(shopCode,channel, contentid, content_source, product_source, product_id, keyword, position, liveId, poiId, code, url, tab, product_url, liveRoomId, appKey, groupId, commentId, memberId, orderLink, path, envVersion, appId, originId, parameter ,tagId,tagName);
    }
}
