/*
 * Adds to the base view contract a callback that receives the result of creating a share passcode.
 */
package com.tencent.qcloud.xiaozhibo.common.share;

import com.tencent.qcloud.xiaozhibo.ITCBaseView;
import com.tencent.qcloud.xiaozhibo.entity.TCCreatePassCodeEntity;

/**
 * 分享相关的回调的View接口类
 */
public interface  IShareView extends ITCBaseView {
    void onCreatePasscodeResult(TCCreatePassCodeEntity passCodeEntity);
}
