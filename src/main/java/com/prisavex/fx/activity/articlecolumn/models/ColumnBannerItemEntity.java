/*
 * Holds one banner entry: an image url, a jump type and a jump url.
 */
package com.prisavex.fx.activity.articlecolumn.models;

public class ColumnBannerItemEntity {
    private String url;
    private int jumpType;
    private String jumpUrl;
}
