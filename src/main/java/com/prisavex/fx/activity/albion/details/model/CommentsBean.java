/*
 * Mutable model of one comment, holding text, pictures, times, counters, flags, a nested publisher
 * and a list of replies, all behind plain getters and setters. The event classes in this package
 * carry instances of it together with a position. The two list getters substitute an empty list
 * for null, while getPublisher and getReplyer return null when unset.
 */
package com.prisavex.fx.activity.albion.details.model;

import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.life.model.ReplyerEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentsBean implements Serializable {
    private boolean author;
    private String clickBtn;
    private String commentId;
    /**
     * This count and the enjoyed flag are set independently; calling setEnjoyed does not adjust
     * the number.
     */
    private int enjoyNum;
    private boolean enjoyed;
    private boolean essenced;
    private boolean hided;
    private List<String> picUris;
    /**
     * Stored independently of the position carried by the event classes; only setPosition changes
     * it, so the two values can differ.
     */
    private int position;
    private String publishTime;
    /**
     * Kept separately from the text publishTime; neither setter updates the other, so a caller
     * changing one must set both to keep them in step.
     */
    private long publishTimeStamp;
    private PublisherBean publisher;
    private List<ReplyCommentsEntity> replyComments;
    /**
     * Held separately from replyComments and need not match that list's size; nothing here derives
     * one from the other.
     */
    private int replyNum;
    private int replyType;
    private ReplyerEntity replyer;
    private String text;

    public String getClickBtn() {
        return clickBtn;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getEnjoyNum() {
        return enjoyNum;
    }

    public List<String> getPicUris() {
        // A null list becomes a new empty list on each call, so items added to it are lost; once
        // setPicUris has stored a list, that stored list itself is returned.
        return picUris == null ? new ArrayList<>() : picUris;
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

    public List<ReplyCommentsEntity> getReplyComments() {
        // Same null handling as getPicUris: an unset list reads as empty rather than null.
        return replyComments == null ? new ArrayList<>() : replyComments;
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

    public boolean isAuthor() {
        return author;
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

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public void setClickBtn(String clickBtn) {
        this.clickBtn = clickBtn;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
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
     * Static nested, so it can be created without a CommentsBean instance; it is Serializable,
     * which serializing a CommentsBean with a non-null publisher requires.
     */
    public static class PublisherBean implements Serializable {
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
