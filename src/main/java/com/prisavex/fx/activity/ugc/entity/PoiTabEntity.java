package com.prisavex.fx.activity.ugc.entity;

import com.prisavex.fx.activity.ugc.widget.CustomTabEntity;

/**
 * A text-only tab: it has a title and no icons, no icon URLs and no message.
 */
public class PoiTabEntity implements CustomTabEntity {

  private String title;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public String getTabTitle() {
    return title;
  }

  @Override
  public int getTabSelectedIcon() {
    return 0;
  }

  @Override
  public int getTabUnselectedIcon() {
    return 0;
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

  @Override
  public String getMSG() {
    return null;
  }
}
