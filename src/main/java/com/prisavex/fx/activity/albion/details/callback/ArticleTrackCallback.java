/*
 * A single-method callback through which a caller hands over a tracking code together with its
 * name.
 */
package com.prisavex.fx.activity.albion.details.callback;

/**
 * 类的用途：情报详情跟踪回调
 */
public interface ArticleTrackCallback {
    void onTrackCallback(String trackCode, String trackName);
}
