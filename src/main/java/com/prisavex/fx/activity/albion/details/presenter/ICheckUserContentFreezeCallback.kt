/*
 * Callback that receives a user's content-freeze status and an optional tip.
 */
package com.prisavex.fx.activity.albion.details.presenter

interface ICheckUserContentFreezeCallback {
    fun onResultCheckUserContentFreeze(freeze: Boolean, tip: String?)
}
