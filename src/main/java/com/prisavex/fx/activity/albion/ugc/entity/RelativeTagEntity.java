/*
 * Serializable tag model that can be sorted and matched by its text. compareTo puts checked tags
 * first and, among tags with the same checked state, puts type 1 after the others. equals and
 * hashCode treat tagName and tag as interchangeable labels and prefer tagName when it is set.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class RelativeTagEntity implements Comparable<RelativeTagEntity>, Serializable {
    private String tagName;
    private String tag;
    private boolean isCreate;
    private boolean checked;
    private int type;
    private String name;
    private String tagId;

    public String getName() {
        return tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getType() {
        return type;
    }


    public boolean isChecked() {
        return checked;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    /**
     * Sets name and tagName together and leaves tag unchanged.
     */
    public void setName(String name) {
        this.name = name;
        this.tagName = name;
    }

    /**
     * Copies one value into tag, name and tagName, so equals and hashCode see the same label
     * whichever field they read.
     */
    public void setTag(String tag) {
        this.tag = tag;
        this.name = tag;
        this.tagName = tag;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Example: an unchecked type-1 tag against an unchecked type-2 tag returns 1, so it sorts
     * later; a checked tag against an unchecked one returns -1 whatever the types.
     */
    @Override
    public int compareTo(RelativeTagEntity o) {

        if (this.isChecked() == o.isChecked()) {
            if ((this.getType() == 1) == (o.getType() == 1)) {
                return 0;
            }
            if (this.getType() == 1) {
                return 1;

            }
            return -1;
        }

        if (this.isChecked()) {
            return -1;
        }

        if (o.isChecked()) {
            return 1;
        }


        if (this.getType() == 1) {
            return 1;

        }
        return -1;
    }

    /**
     * Only objects of the same class can match. The first pair in which both sides are non-empty
     * decides the result, checked in order tagName–tagName, tag–tag, tag–tagName, tagName–tag;
     * with no such pair the result is false. So an object with only tagName "x" equals one with
     * only tag "x".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RelativeTagEntity entity = (RelativeTagEntity) o;

        if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(entity.tagName)) {
            return TextUtils.equals(tagName, entity.tagName);

        } else if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(entity.tag)) {
            return TextUtils.equals(tag, entity.tag);

        } else if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(entity.tagName)) {
            return TextUtils.equals(tag, entity.tagName);

        } else if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(entity.tag)) {
            return TextUtils.equals(tagName, entity.tag);
        }
        return false;

    }

    /**
     * Hashes tagName, or tag when tagName is null or empty, so the two objects in the equals
     * example hash alike.
     */
    @Override
    public int hashCode() {

        return Objects.hash(TextUtils.isEmpty(tagName) ? tag : tagName);
    }
}
