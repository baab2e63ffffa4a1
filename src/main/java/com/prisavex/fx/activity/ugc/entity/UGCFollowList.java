/*
 * Carries two lists of UserFansEntity, userFans and userFocus, side by side, and only stores and
 * returns the list references.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class UGCFollowList {

  private List<UserFansEntity> userFans;
  private List<UserFansEntity> userFocus;



  public List<UserFansEntity> getUserFans() {
    return userFans;
  }

  public List<UserFansEntity> getUserFocus() {
    return userFocus;
  }

  public void setUserFans(List<UserFansEntity> userFans) {
    this.userFans = userFans;
  }

  public void setUserFocus(List<UserFansEntity> userFocus) {
    this.userFocus = userFocus;
  }
}
