/*
 * Single-method callback that receives a tag string from JavaScript calls.
 */
package com.prisavex.fx.activity.player;

public interface WebViewJavaScriptFunction {

    public void onJsFunctionCalled(String tag);

}
