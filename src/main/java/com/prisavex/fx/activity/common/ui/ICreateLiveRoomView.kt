/*
 * Callbacks through which CreateLiveRoomPresenter hands the new room's info, or an error message,
 * to the view.
 */
package com.prisavex.fx.activity.common.ui

import com.prisavex.fx.base.view.IBaseView
import com.tencent.qcloud.xiaozhibo.entity.LivePushlistResponse

interface ICreateLiveRoomView : IBaseView {

    /**
     * 创建直播间返回
     */
    fun onResultLiveRoomInfo(liveInfo: LivePushlistResponse?)

    fun onResultLiveRoomInfoError(message: String)
}
