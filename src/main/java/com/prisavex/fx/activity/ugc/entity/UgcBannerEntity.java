package com.prisavex.fx.activity.ugc.entity;

/**
 * One banner image: its url and its width and height in pixels (0 when unknown).
 */
public class UgcBannerEntity {

  private String url;
  private int w;
  private int h;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getW() {
    return w;
  }

  public void setW(int w) {
    this.w = w;
  }

  public int getH() {
    return h;
  }

  public void setH(int h) {
    this.h = h;
  }
}
