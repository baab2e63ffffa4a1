/*
 * Supplies one tab's data to the CustomTabEntity interface: a code, a count, a title and integer
 * icon values for the selected and unselected states. The count doubles as the tab's message text.
 * The three URL accessors return null, so only the title, the count and the icon integers carry
 * display data.
 */
package com.prisavex.fx.activity.ugc.entity;

import com.prisavex.fx.activity.ugc.widget.CustomTabEntity;

public class UGCMineTabsEntity implements CustomTabEntity {
  private int tabCode;
  private int num;
  private String tabName;
  private int tabSelectedIcon;
  private int unTabSelectedIcon;


  public int getNum() {
    return num;
  }

  public int getTabCode() {
    return tabCode;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public void setTabCode(int tabCode) {
    this.tabCode = tabCode;
  }

  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  /**
   * Turns the count into text, so num 12 gives "12" and an unset count gives "0".
   */
  @Override
  public String getMSG(){
    return String.valueOf(num);
  }

  @Override
  public String getTabTitle() {
    return tabName;
  }

  @Override
  public int getTabSelectedIcon() {
    return tabSelectedIcon;
  }

  @Override
  public int getTabUnselectedIcon() {
    return unTabSelectedIcon;
  }

  @Override
  public String getTabSelectedUlr() {
    return null;
  }

  @Override
  public String getUnSelectedUlr() {
    return null;
  }

  @Override
  public String getAlternativeUrl() {
    return null;
  }

  /**
   * Returns the same field as getTabTitle.
   */
  public String getTabName() {
    return tabName;
  }
  public void setTabSelectedIcon(int tabSelectedIcon) {
    this.tabSelectedIcon = tabSelectedIcon;
  }

  public void setUnTabSelectedIcon(int unTabSelectedIcon) {
    this.unTabSelectedIcon = unTabSelectedIcon;
  }
}
