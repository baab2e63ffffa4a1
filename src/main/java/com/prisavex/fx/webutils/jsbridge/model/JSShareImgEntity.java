package com.prisavex.fx.webutils.jsbridge.model;

import java.util.List;

/**
 * An image a page shares or saves with "share/img". type is "share_wechat",
 * "share_wechatMoments", "download" or "downloadArray"; the image comes from imgUrl, from imgList
 * (downloadArray) or, failing both, from the page's localStorage under key.
 */
public class JSShareImgEntity {

    public String type;
    public String imgUrl;
    public List<String> imgList;
    public String key;
}
