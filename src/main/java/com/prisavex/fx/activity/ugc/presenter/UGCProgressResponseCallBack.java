/*
 * Callback that receives upload progress as a fraction, plus the item's position.
 */
package com.prisavex.fx.activity.ugc.presenter;

public interface UGCProgressResponseCallBack {

    void onResponseProgress(float progress,int position);
}
