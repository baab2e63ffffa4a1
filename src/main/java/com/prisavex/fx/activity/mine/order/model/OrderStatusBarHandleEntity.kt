/*
 * Carries one order status bar event: a TYPE_ code below plus the previous and new positions.
 */
package com.prisavex.fx.activity.mine.order.model

class OrderStatusBarHandleEntity(
    var type: Int,
    var lastPosition: Int,
    var newPosition: Int
) {
    // 0切换状态1 弹出更多筛选2收起更多筛选
    companion object {
        const val TYPE_CHANGE = 0
        const val TYPE_SHOW_POPUP = 1
        const val TYPE_DISMISS_POPUP = 2
    }
}
