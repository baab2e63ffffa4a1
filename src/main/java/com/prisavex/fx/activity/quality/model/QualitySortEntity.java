/*
 * A serializable, read-only column entry: id, name, icon image and target url, plus an int sort
 * value that is 0 when unset and is never applied to any ordering by this class.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;

/**
 * 好品质分类栏目: an icon, a name and the page it opens.
 */
public class QualitySortEntity implements Serializable {

    private String navigation_id;
    private String navigation_name;
    private String image;
    private String url;
    private int sort;

    public String getNavigation_id() {
        return navigation_id;
    }

    public String getNavigation_name() {
        return navigation_name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getSort() {
        return sort;
    }
}
