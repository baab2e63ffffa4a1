/*
 * Notified when a progress dialog is cancelled, so the request side can react.
 */
package com.prisavex.fx.base.network;

/**
 * 默认监听加载对话框回调，如果有需要请实现它
 */

public interface ProgressCancelListener {

    void onCancelProgress();
}
