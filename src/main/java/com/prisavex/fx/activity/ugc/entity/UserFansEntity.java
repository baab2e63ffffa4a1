package com.prisavex.fx.activity.ugc.entity;

/**
 * One row of a member's fans or follow list. source 1 means the row is a member (follow by
 * memberId); any other source is an author (follow by authorId).
 */
public class UserFansEntity {

  private String authorId;
  private String memberId;
  private String avatar;
  private String nickname;
  private boolean focused;
  private boolean beFocused;
  private int source;

  public String getAuthorId() {
    return authorId;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  public String getMemberId() {
    return memberId;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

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

  public boolean isFocused() {
    return focused;
  }

  public void setFocused(boolean focused) {
    this.focused = focused;
  }

  public boolean isBeFocused() {
    return beFocused;
  }

  public void setBeFocused(boolean beFocused) {
    this.beFocused = beFocused;
  }

  public int getSource() {
    return source;
  }

  public void setSource(int source) {
    this.source = source;
  }
}
