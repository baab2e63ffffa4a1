/*
 * Models one tab of the order status bar. The constructor takes a status code, and the init block
 * derives the Chinese label from it; the secondary constructor also sets the selected and arrow
 * flags. The companion holds the six tab codes that getLabel knows, plus finer order state codes
 * that get no label here.
 */
package com.prisavex.fx.activity.mine.order.model

/**
 * 订单状态
 */
class OrderStatusEntity(type: String) {
    var label = ""
    var type = TYPE_ALL
    var isSelected = false

    var showArrow = false

    var isAppend = false

    // 订单状态文字
    private fun getLabel(type: String): String {
        var status = ""
        // Codes outside the six tab codes, such as TYPE_ORDER_UN_PAID, match no branch, so the
        // label stays the empty string.
        when (type) {
            TYPE_ALL -> status = "全部"
            TYPE_PENDING_PAYMENT -> status = "待付款"
            TYPE_PROCESSING -> status = "进行中"
            TYPE_COMPLETED -> status = "已完成"
            TYPE_AFTER_SALE -> status = "退款/售后"
            TYPE_PENDING_RESERVATION -> status = "待预约"
        }
        return status
    }

    /**
     * The primary constructor and init block run first, so type and label are already set when the
     * two flags are assigned.
     */
    constructor(type: String, isSelected: Boolean, showArrow: Boolean) : this(type) {
        this.isSelected = isSelected
        this.showArrow = showArrow
    }

    companion object {
        // 全部
        const val TYPE_ALL = "ALL"

        // 待付款
        const val TYPE_PENDING_PAYMENT = "PENDING_PAY"

        // 进行中
        const val TYPE_PROCESSING = "PROCESSING"

        // 已完成
        const val TYPE_COMPLETED = "COMPLETED"

        // 待预约
        const val TYPE_PENDING_RESERVATION = "PENDING_RESERVATION"

        // 退款/售后
        const val TYPE_AFTER_SALE = "AFTER_SALE"

        //商品订单-待支付
        const val TYPE_ORDER_UN_PAID = "UN_PAID"

        //商品订单-待预约
        const val TYPE_ORDER_UN_RESERVE = "UN_RESERVE"

        //商品订单-待收货
        const val TYPE_ORDER_UN_RECEIVED = "UN_RECEIVED"

        //商品订单-待发货
        const val TYPE_ORDER_UN_DELIVERED = "UN_DELIVERED"

        //商品订单-进行中
        const val TYPE_ORDER_IN_PROGRESS = "IN_PROGRESS"

        //商品订单-售后申请中
        const val TYPE_ORDER_AFTER_SALES_ING = "AFTER_SALES_ING"

        //商品订单-售后关闭
        const val TYPE_ORDER_AFTER_SALES_CLOSED = "AFTER_SALES_CLOSED"

        //商品订单-售后单完成
        const val TYPE_ORDER_AFTER_SALES_COMPLETE = "AFTER_SALES_COMPLETE"

        //商品订单-退款中
        const val TYPE_ORDER_REFUNDING = "REFUNDING"

        //商品订单-已退款
        const val TYPE_ORDER_REFUNDED = "REFUNDED"

        //商品订单-退款完成
        const val TYPE_ORDER_REFUND_COMPLETE = "REFUND_COMPLETE"

        //商品订单-取消中
        const val TYPE_ORDER_CANCELING = "CANCELING"

        //商品订单-已取消
        const val TYPE_ORDER_CANCELLED = "CANCELLED"

        //商品订单-已完成
        const val TYPE_ORDER_COMPLETE = "COMPLETE"

        //商品订单-已失效
        const val TYPE_ORDER_EXPIRED = "EXPIRED"
    }

    /**
     * Runs after the property initializers above it, so type replaces the TYPE_ALL default and
     * label replaces the empty string.
     */
    init {
        this.type = type
        label = getLabel(type)
    }
}
