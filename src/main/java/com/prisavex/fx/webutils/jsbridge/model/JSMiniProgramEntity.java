/*
 * Mini-program data: type, appID, name and path. Only getPath swaps a null or empty value for an
 * empty string.
 */
package com.prisavex.fx.webutils.jsbridge.model;

import android.text.TextUtils;

/**
 * desc   : 小程序数据
 */
public class JSMiniProgramEntity {

    public String type;
    public String appID;
    public String name;
    public String path;

    public String getPath() {
        return TextUtils.isEmpty(path) ? "" : path;
    }
}
