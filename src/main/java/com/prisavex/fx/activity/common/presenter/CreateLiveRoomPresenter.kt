/*
 * Asks CommonManager to create a live room and hands the result back to the ICreateLiveRoomView
 * given at construction. The context for the progress subscriber is read from that view once, in
 * init. The view must therefore already supply a context when the presenter is built.
 */
package com.prisavex.fx.activity.common.presenter

import android.content.Context

import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.common.ui.ICreateLiveRoomView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.tencent.qcloud.xiaozhibo.entity.LiveInfoEntity

/**
 * 创建直播间业务端P
 */
class CreateLiveRoomPresenter(commonView: ICreateLiveRoomView) : ICreateLiveRoomPresenter {

    private var mContext: Context? = null
    private val commonView: ICreateLiveRoomView
    private var commonManager: CommonManager

    init {
        commonManager = CommonManager()
        this.commonView = commonView
        this.mContext = commonView.getViewRealContext()
    }

    override fun onCreateLiveRoomPresenter() {
        commonManager.newLive(ProgressSubscriber<LiveInfoEntity>(object : SubscriberOnNextListener<LiveInfoEntity> {
            override fun onNext(t: LiveInfoEntity?) {
                // A null response reaches the view as a null LivePushlistResponse rather than
                // through the error callback.
                commonView.onResultLiveRoomInfo(t?.getLiveInfo())
            }

            override fun onError(code: Int, message: String) {
                commonView.onResultLiveRoomInfoError(message)
            }
        }, mContext, true))
    }

}
