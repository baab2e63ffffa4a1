/*
 * Exposes one method to page JavaScript through @JavascriptInterface; the page passes a Base64
 * image string, which is only written to the log under the WebViewFragment tag.
 */
package com.prisavex.fx.webutils.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.prisavex.fx.util.LogUtil;

public class HybridInterface {
    Context context;

    public HybridInterface(Context context) {
        this.context = context;
    }

    //图片base64转换后的响应接口回调
    @JavascriptInterface
    public void getImgBase64Data(String imgBase64String) {
        LogUtil.e("WebViewFragment", "imgBase64Date : " + imgBase64String);
    }
}
