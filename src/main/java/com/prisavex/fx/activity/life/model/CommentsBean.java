/*
 * Mutable, serializable record of one comment: flags, counters, timestamps, its publisher, a
 * replyer and nested reply entries. Every field has a plain getter and setter, except that the two
 * list getters substitute an empty list for null. The nested PublisherBean and ReplyCommentsEntity
 * both implement Serializable, so a whole comment with its replies can go through Java
 * serialization as long as the objects in its fields allow it.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentsBean implements Serializable {

    private boolean author;
    private String clickBtn;
    private String commentId;
    private String commentIpAttribution;
    /**
     * enjoyNum and replyNum are stored counts independent of the enjoyed flag and of the size of
     * replyComments; setting one never updates the other.
     */
    private int enjoyNum;
    /**
     * enjoyed and the other boolean flags read false until their setters are called.
     */
    private boolean enjoyed;
    private boolean essenced;
    private boolean hided;
    private List<String> picUris;
    private int position;
    /**
     * publishTime is a String and publishTimeStamp a long kept separately; nothing here keeps them
     * in step.
     */
    private String publishTime;
    private long publishTimeStamp;
    private PublisherBean publisher;
    private List<ReplyCommentsEntity> replyComments;
    private int replyNum;
    private int replyType;
    private ReplyerEntity replyer;
    //评论内容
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
     * A null picUris returns a fresh empty ArrayList that is not saved, so adding to it does not
     * change the bean; a non-null list is returned directly, and edits to it do.
     */
    public List<String> getPicUris() {
        return picUris == null ?
                new ArrayList<String>() :
                picUris;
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

    public PublisherBean getPublisher() {
        return publisher;
    }

    /**
     * Same null rule as getPicUris: a missing reply list gives an unsaved empty list, so new
     * replies must be attached through setReplyComments.
     */
    public List<ReplyCommentsEntity> getReplyComments() {
        return replyComments == null ?
                new ArrayList<ReplyCommentsEntity>() :
                replyComments;
    }

    public int getReplyNum() {
        return replyNum;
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

    public void setPublisher(PublisherBean publisher) {
        this.publisher = publisher;
    }

    public void setReplyComments(List<ReplyCommentsEntity> replyComments) {
        this.replyComments = replyComments;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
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
     * Serializable so that a CommentsBean holding a publisher can be serialized; a
     * non-serializable field value would make writeObject throw NotSerializableException.
     */
    public static class PublisherBean implements Serializable {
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
