/*
 * Holds social data for one user: two follow flags, focused and beFocused, fan and focus counts, a
 * source code, an oneself flag, profile tabs and a comment IP attribution string. All of these are
 * plain fields with no checks and no values derived from one another, so the tab counts are not
 * tied to fansNum or focusNum here. The tabs list is returned as the same reference that was set.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class UserSocialData{

  private boolean focused;
  private int fansNum;
  private int focusNum;
  private boolean beFocused;
  private int source;
  private boolean oneself;

  /**
   * Tab entries whose num value becomes their message text through UGCMineTabsEntity.getMSG.
   */
  private List<UGCMineTabsEntity> tabs;
  private String commentIpAttribution;


  public boolean isFocused() {
    return focused;
  }

  public int getFansNum() {
    return fansNum;
  }

  public int getFocusNum() {
    return focusNum;
  }

  public boolean isBeFocused() {
    return beFocused;
  }

  public int getSource() {
    return source;
  }

  public boolean isOneself() {
    return oneself;
  }


  public void setFocused(boolean focused) {
    this.focused = focused;
  }

  public void setFansNum(int fansNum) {
    this.fansNum = fansNum;
  }

  public void setFocusNum(int focusNum) {
    this.focusNum = focusNum;
  }

  public void setBeFocused(boolean beFocused) {
    this.beFocused = beFocused;
  }

  public void setSource(int source) {
    this.source = source;
  }

  public void setOneself(boolean oneself) {
    this.oneself = oneself;
  }

  public List<UGCMineTabsEntity> getTabs() {
    return tabs;
  }

  public void setTabs(List<UGCMineTabsEntity> tabs) {
    this.tabs = tabs;
  }

  public String getCommentIpAttribution() {
    return commentIpAttribution;
  }

  public void setCommentIpAttribution(String commentIpAttribution) {
    this.commentIpAttribution = commentIpAttribution;
  }
}
