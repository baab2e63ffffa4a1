/*
 * Entry point a view calls to request that a live room be created.
 */
package com.prisavex.fx.activity.common.presenter

interface ICreateLiveRoomPresenter {

    /**
     * 获取创建直播间
     */
    fun onCreateLiveRoomPresenter()

}
