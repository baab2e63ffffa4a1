/*
 * Receives a content freeze check result: the frozen flag and a tip text.
 */
package com.prisavex.fx.activity.life.presenter

/**
 * 检查用户内容冻结状态回调
 */
interface ICheckUserContentFreezeCallback {

    fun onResultCheckUserContentFreeze(frozen: Boolean, tip: String)

}
