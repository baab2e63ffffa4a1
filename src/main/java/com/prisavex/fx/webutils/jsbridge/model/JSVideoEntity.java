package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds a video's image URL and video string, both unchecked.
 */
public class JSVideoEntity {
    public String imgUrl;
    public String video;
}
