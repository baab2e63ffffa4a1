package com.prisavex.fx.activity.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * An advisor (or a chat peer taken for one): member id, IM id, name, pictures, introduction and
 * the stores the advisor works for. An empty storeInfos means an ordinary user.
 */
public class AdvisorSimpleEntity implements Serializable {
    private String memberId;
    private String timMemberId;
    private String advisorName;
    private String avatarUrl;
    private String backgroundUrl;
    private String intro;
    private List<AdvisorShopSimpleEntity> storeInfos;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTimMemberId() {
        return timMemberId;
    }

    public String getAdvisorName() {
        return advisorName;
    }

    public void setAdvisorName(String advisorName) {
        this.advisorName = advisorName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getIntro() {
        return intro;
    }

    public List<AdvisorShopSimpleEntity> getStoreInfos() {
        return storeInfos;
    }
}
