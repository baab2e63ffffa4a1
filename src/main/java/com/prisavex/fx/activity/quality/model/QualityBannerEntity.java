package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;

/**
 * 好品质轮播图: the picture and the operation target opened on click.
 */
public class QualityBannerEntity implements Serializable {

    private String id;
    private String pic_url;
    private String operation_param;

    public String getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getOperation_param() {
        return operation_param;
    }
}
