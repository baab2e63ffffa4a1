/*
 * Callback carrying a tracking action name and the id of the item it concerns.
 */
package com.prisavex.fx.activity.life.callback;

public interface ArticleTrackCallback {
    void onTrackCallback(String action,String itemId);
}
