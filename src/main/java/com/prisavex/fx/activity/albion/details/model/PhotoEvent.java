/*
 * Wraps a list of gallery MediaBean items given at construction; getMediaBeans turns a null list
 * into a fresh empty one, so callers can iterate directly.
 */
package com.prisavex.fx.activity.albion.details.model;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoEvent implements Serializable {
    private List<MediaBean> mediaBeans;

    public PhotoEvent(List<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
    }

    public List<MediaBean> getMediaBeans() {
        return mediaBeans == null ? new ArrayList<>() : mediaBeans;
    }
}
