/*
 * Wraps a list of rxgalleryfinal MediaBean items given to the constructor.
 */
package com.prisavex.fx.activity.life.model;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoEvent implements Serializable{

    private List<MediaBean> mediaBeans;

    public PhotoEvent(List<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
    }

    /**
     * A null list yields a new, unstored empty ArrayList on each call; a non-null list is returned
     * as-is, so edits to it reach the event.
     */
    public List<MediaBean> getMediaBeans() {
        return mediaBeans == null ?
                new ArrayList<MediaBean>() :
                mediaBeans;
    }
}
