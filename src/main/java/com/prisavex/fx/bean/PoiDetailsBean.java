/*
 * Carries one place's four text fields through plain getters and setters that store values
 * unchecked. It is Serializable and every field is a String, so it can be written out as an
 * element of BrandPageDetails' poiDetails list.
 */
package com.prisavex.fx.bean;

import java.io.Serializable;

/**
 * One place (hotel) of a brand page tab: id, name, introduction and cover picture.
 */
public class PoiDetailsBean implements Serializable {

    private String id;
    private String name;
    private String introduce;
    private String coverPicUri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }
}
