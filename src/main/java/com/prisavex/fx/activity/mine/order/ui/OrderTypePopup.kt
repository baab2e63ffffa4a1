/*
 * Shows a full-width drop-down list of order types below an anchor view. The caller fills it with
 * setData and registers an OnOrderTypeChangedListener. The adapter reports a tap to
 * onOrderTypeSelected, which passes the chosen type to that listener at once and closes the popup
 * after a short delay.
 */
package com.prisavex.fx.activity.mine.order.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.order.adapter.OrderTypeAdapter
import com.prisavex.fx.activity.mine.order.model.OrderType
import com.prisavex.fx.databinding.LayoutOrderTypePopupBinding
import unnamed.DisplayUtils

import kotlin.math.abs

/**
 * The popup is the adapter's own selection listener, so taps in the list come back to
 * onOrderTypeSelected.
 */
class OrderTypePopup(private val mActivity: Activity) : PopupWindow(),
    OrderTypeAdapter.OnOrderTypeSelectedListener {

    private val binding: LayoutOrderTypePopupBinding

    private val orderTypeAdapter: OrderTypeAdapter

    private var listener: OnOrderTypeChangedListener? = null

    init {
        binding = LayoutOrderTypePopupBinding.inflate(LayoutInflater.from(mActivity), null, false)
        contentView = binding.root

        width = DisplayUtils.getScreenWidth()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        orderTypeAdapter = OrderTypeAdapter()
        orderTypeAdapter.setListener(this)
        // Fixes the list at the dim596 height, so a long list scrolls inside the popup while the
        // popup wraps that height.
        binding.listView.layoutParams.height =
            mActivity.resources.getDimension(R.dimen.dim596).toInt()
        binding.listView.layoutManager = LinearLayoutManager(mActivity)
        binding.listView.adapter = orderTypeAdapter
    }

    /**
     * 数据回显及设置默认选中
     */
    fun setData(orderTypes: ArrayList<OrderType>, selectedType: OrderType) {
        // Hands the items and the type to preselect to the adapter; call this before show so the
        // list opens filled.
        orderTypeAdapter.updateOrderTypes(orderTypes, selectedType)
    }

    fun setListener(listener: OnOrderTypeChangedListener) {
        this.listener = listener
    }

    fun show(parent: View) {
        // Does nothing while already showing, so repeated taps on the anchor do not reopen it.
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            @SuppressLint("ClickableViewAccessibility", "InflateParams")
            val anchorCenterY = location[1] + parent.height
            val visibleRect = Rect()
            mActivity.window.decorView.getWindowVisibleDisplayFrame(visibleRect)
            // The x offset is half the absolute width gap; for example, 1080 px of content and a
            // 300 px anchor give 780 / 2 = 390 px.
            showAsDropDown(
                parent, abs(contentView.measuredWidth - parent.width) / 2, 0,
                Gravity.START
            )
        }

    }

    interface OnOrderTypeChangedListener {
        fun onOrderTypeChanged(orderType: OrderType)
    }

    override fun onOrderTypeSelected(orderType: OrderType) {
        // Dismissal is posted 100 ms later, so the listener below runs while the popup is still
        // up; the isShowing check skips dismiss if it was already closed.
        contentView.postDelayed({
            if (isShowing) {
                dismiss()
            }
        }, 100)

        listener?.onOrderTypeChanged(orderType)
    }


}
