package com.prisavex.fx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of a brand page: its title and the places (hotels) listed under it. Serializable because
 * it travels to HotleListFragment in the arguments Bundle.
 */
public class BrandPageDetails implements Serializable {

    private String title;
    private List<PoiDetailsBean> poiDetails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PoiDetailsBean> getPoiDetails() {
        return poiDetails;
    }

    public void setPoiDetails(List<PoiDetailsBean> poiDetails) {
        this.poiDetails = poiDetails;
    }
}
