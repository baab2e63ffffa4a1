/*
 * Mutable, serializable record of one reply, with nearly the same fields as CommentsBean plus
 * replyName and without nested replies or a replyNum. Each field has a direct getter and setter
 * with no defaults, so any list or object field can read back null. PublisherBeanX repeats the
 * shape of CommentsBean.PublisherBean as a separate type, so the two publisher types are not
 * interchangeable.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;
import java.util.List;

public class ReplyCommentsEntity implements Serializable {

    private boolean author;
    private String clickBtn;
    private String commentId;
    private String commentIpAttribution;
    /**
     * enjoyNum is stored independently of enjoyed; changing one leaves the other unchanged unless
     * the caller updates both.
     */
    private int enjoyNum;
    private boolean enjoyed;
    private boolean essenced;
    private boolean hided;
    private List<String> picUris;
    /**
     * position is a plain int that reads 0 until setPosition is called.
     */
    private int position;
    /**
     * The publishTime string and the publishTimeStamp long are separate fields; setting one does
     * not derive or update the other.
     */
    private String publishTime;
    private long publishTimeStamp;
    private PublisherBeanX publisher;
    //回复某人名字
    private String replyName;
    /**
     * replyType is an int whose values are not defined here; it reads 0 until set.
     */
    private int replyType;
    private ReplyerEntity replyer;
    //回复内容
    private String text;

    public boolean isAuthor() {
        return author;
    }

    public String getClickBtn() {
        return clickBtn;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentIpAttribution() {
        return commentIpAttribution;
    }

    public int getEnjoyNum() {
        return enjoyNum;
    }

    public boolean isEnjoyed() {
        return enjoyed;
    }

    public boolean isEssenced() {
        return essenced;
    }

    public boolean isHided() {
        return hided;
    }

    /**
     * Unlike CommentsBean.getPicUris, this returns the stored field as-is, so callers get null
     * when no list was set and must check before iterating.
     */
    public List<String> getPicUris() {
        return picUris;
    }

    public int getPosition() {
        return position;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getPublishTimeStamp() {
        return publishTimeStamp;
    }

    public PublisherBeanX getPublisher() {
        return publisher;
    }

    public String getReplyName() {
        return replyName;
    }

    public int getReplyType() {
        return replyType;
    }

    public ReplyerEntity getReplyer() {
        return replyer;
    }

    public String getText() {
        return text;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public void setClickBtn(String clickBtn) {
        this.clickBtn = clickBtn;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentIpAttribution(String commentIpAttribution) {
        this.commentIpAttribution = commentIpAttribution;
    }

    public void setEnjoyNum(int enjoyNum) {
        this.enjoyNum = enjoyNum;
    }

    public void setEnjoyed(boolean enjoyed) {
        this.enjoyed = enjoyed;
    }

    public void setEssenced(boolean essenced) {
        this.essenced = essenced;
    }

    public void setHided(boolean hided) {
        this.hided = hided;
    }

    public void setPicUris(List<String> picUris) {
        this.picUris = picUris;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeStamp(long publishTimeStamp) {
        this.publishTimeStamp = publishTimeStamp;
    }

    public void setPublisher(PublisherBeanX publisher) {
        this.publisher = publisher;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setReplyer(ReplyerEntity replyer) {
        this.replyer = replyer;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Implements Serializable so a ReplyCommentsEntity holding a publisher can be written with
     * Java serialization without a NotSerializableException.
     */
    public static class PublisherBeanX implements Serializable {
        //用户头像地址
        private String avatarUrl;
        private String id;
        private String nickName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }

}
