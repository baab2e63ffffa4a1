package com.tencent.qcloud.xiaozhibo;

import android.content.Context;

/**
 * Base of the live-room view contracts: the presenters build their UI-thread handler from the
 * view's context.
 */
public interface ITCBaseView {
    Context getViewRealContext();
}
