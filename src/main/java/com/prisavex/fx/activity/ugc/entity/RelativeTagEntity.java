/*
 * Models a tag that can be checked and sorted, with its label kept in either tag or tagName.
 * getTag and getTagName each copy the non-empty one of those two fields into the empty one before
 * returning, and setTag writes all three label fields at once. Equality and hashing use tagName
 * when present and fall back to tag. compareTo puts checked tags first and type 1 after the
 * others.
 */
package com.prisavex.fx.activity.ugc.entity;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;

import java.io.Serializable;
import java.util.Objects;

public class RelativeTagEntity implements Comparable<RelativeTagEntity>, Serializable {

  public PageContentEntity pageContentEntity;
  public ContentBean contentBean;
  public PageContentEntity.PageComponentsBean pageComponent;
  private int type;
  private String tag;
  private String name;
  private String tagName;
  private String tagId;
  private boolean checked;
  private boolean isCreate;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public String getName() {
    return tag;
  }

  /**
   * A getter with side effects: an empty tag is filled from tagName, otherwise an empty tagName is
   * filled from tag. Example: tag null and tagName "food" sets tag to "food" and returns it.
   */
  public String getTag() {
    if (TextUtils.isEmpty(tag)) {
      tag = tagName;
    } else if (TextUtils.isEmpty(tagName)) {
      tagName = tag;
    }
    return tag;
  }

  public String getTagId() {
    return tagId;
  }

  public void setTagId(String tagId) {
    this.tagId = tagId;
  }

  /**
   * Mirror of getTag: an empty tagName takes tag's value, otherwise an empty tag is filled from
   * tagName, so the two stay in step after either call.
   */
  public String getTagName() {
    if (TextUtils.isEmpty(tagName)) {
      tagName = tag;
    } else if (TextUtils.isEmpty(tag)) {
      tag = tagName;
    }
    return tagName;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public boolean isCreate() {
    return isCreate;
  }

  public void setCreate(boolean create) {
    isCreate = create;
  }

  /**
   * Stores name and also overwrites tagName, but leaves tag untouched; getName reads tag, not this
   * field.
   */
  public void setName(String name) {
    this.name = name;
    this.tagName = name;
  }

  /**
   * Writes the label into tag, name and tagName together, so getTag, getTagName and getName all
   * return this value afterwards.
   */
  public void setTag(String tag) {
    this.tag = tag;
    this.name = tag;
    this.tagName = tag;
  }

  /**
   * Checked entries sort before unchecked ones. Among entries with the same checked state, type 1
   * sorts after every other type, and all other types tie. Example: checked type 2 against checked
   * type 1 gives -1.
   */
  @Override
  public int compareTo(RelativeTagEntity o) {
    boolean ischecked = isChecked() ;
    boolean b = o.isChecked();
    if (ischecked == b) {
      if ((getType() == 1) == (o.getType() == 1)) {
        return 0;
      }
      if (getType() == 1) {
        return 1;
      } else {
        return -1;
      }
    } else if (ischecked) {
      return -1;
    } else if (b) {
      return 1;
    }
    if (getType() == 1) {
      return 1;
    } else {
      return -1;
    }

  }

  /**
   * Compares labels through the first pairing with both sides non-empty: tagName with tagName,
   * then tag with tag, then this tag with the other's tagName, then this tagName with the other's
   * tag. If no pairing qualifies, the result is false. Example: tagName "a" matches another object
   * that has only tag "a" through the last pairing.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RelativeTagEntity that = (RelativeTagEntity) o;
    if (TextUtils.isEmpty(tagName) || TextUtils.isEmpty(that.tagName)) {
      if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(that.tag)) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(that.tagName)) {
          if (TextUtils.isEmpty(tagName) || TextUtils.isEmpty(that.tag)) {
            return false;
          } else {
            return TextUtils.equals(tagName, that.tag);
          }
        } else {
          return TextUtils.equals(tag, that.tagName);
        }
      } else {
        return TextUtils.equals(tag, that.tag);
      }
    }
    return TextUtils.equals(tagName, that.tagName);
  }

  /**
   * Hashes only the effective label, tagName or tag when tagName is empty, so no other field
   * affects the hash.
   */
  @Override
  public int hashCode() {

    return Objects.hash(TextUtils.isEmpty(tagName) ? tag : tagName);
  }
}
