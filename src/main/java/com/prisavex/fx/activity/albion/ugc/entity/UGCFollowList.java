/*
 * Holds two separate UserFansEntity lists, userFans and userFocus; each has its own getter and
 * setter, and setting one leaves the other untouched.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class UGCFollowList {

    private List<UserFansEntity> userFans;
    private List<UserFansEntity> userFocus;

    public List<UserFansEntity> getUserFans() {
        return userFans;
    }

    public void setUserFans(List<UserFansEntity> userFans) {
        this.userFans = userFans;
    }

    public List<UserFansEntity> getUserFocus() {
        return userFocus;
    }

    public void setUserFocus(List<UserFansEntity> userFocus) {
        this.userFocus = userFocus;
    }
}
