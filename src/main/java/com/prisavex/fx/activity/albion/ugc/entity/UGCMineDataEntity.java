package com.prisavex.fx.activity.albion.ugc.entity;

/**
 * A member's home-page header: avatar, nickname and the social data (counts, follow flags, tabs).
 */
public class UGCMineDataEntity {

  private String avatar;
  private String nickname;
  private UserSocialData userSocialData;

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public UserSocialData getUserSocialData() {
    return userSocialData;
  }

  public void setUserSocialData(UserSocialData userSocialData) {
    this.userSocialData = userSocialData;
  }
}
