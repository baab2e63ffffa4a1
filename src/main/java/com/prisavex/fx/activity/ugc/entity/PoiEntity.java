package com.prisavex.fx.activity.ugc.entity;

/**
 * One place of the area picker (a province, city or district) or one place type. type is the
 * level (1 province, 2 city, 3 district) or the place-type key. tag is the section the list groups
 * it under; baseIndexTag is the letter the index bar shows for it, baseIndexPinyin its sort key.
 */
public class PoiEntity {

  private String locationId;
  private String name;
  private int type;
  private String parentsType;
  private String tag;
  private String baseIndexPinyin;
  private String baseIndexTag;

  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getParentsType() {
    return parentsType;
  }

  public void setParentsType(String parentsType) {
    this.parentsType = parentsType;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getBaseIndexPinyin() {
    return baseIndexPinyin;
  }

  public void setBaseIndexPinyin(String baseIndexPinyin) {
    this.baseIndexPinyin = baseIndexPinyin;
  }

  public String getBaseIndexTag() {
    return baseIndexTag;
  }

  public void setBaseIndexTag(String baseIndexTag) {
    this.baseIndexTag = baseIndexTag;
  }
}
