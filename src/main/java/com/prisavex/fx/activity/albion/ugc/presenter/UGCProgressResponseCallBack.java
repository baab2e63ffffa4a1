/*
 * Callback through which the multi-upload presenter reports each item's upload progress fraction
 * by list position.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

public interface UGCProgressResponseCallBack {
    void onResponseProgress(float progress, int position);
}
