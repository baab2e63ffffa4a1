/*
 * Callback with a single method, called when progress is cancelled.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.progress;

/**
 *  取消的监听
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
