/*
 * Wraps an OrderStatusBarItemView as a RecyclerView holder whose item view is that same view; each
 * method passes one call straight through, so all styling stays in the view.
 */
package com.prisavex.fx.activity.mine.order.vh

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.activity.mine.order.ui.OrderStatusBarItemView

class OrderStatusBarItemVH(val statusBarView: OrderStatusBarItemView) : RecyclerView.ViewHolder(statusBarView) {
    fun setArrowAppend(isAppend: Boolean) {
        statusBarView.setArrowAppend(isAppend)
    }

    fun setArrowVisible(isShow: Boolean) {
        statusBarView.setArrowVisible(isShow)
    }

    fun setLabel(label: String): Unit {
        statusBarView.setLabel(label)
    }

    fun setItemSelected(isSelected: Boolean): Unit {
        statusBarView.setIsSelected(isSelected)
    }
}
