/*
 * Holds one order as plain mutable properties with no constructor arguments, so instances are
 * filled by assignment after they are created. Most fields are nullable strings, including prices
 * and times; the two counts default to 0, and the goods sit in orderItems as OrderGoods objects.
 * equals and hashCode are written by hand over all 23 fields, so two orders match only when every
 * field matches, including each item in orderItems. OrderListPageEntity keeps these objects in its
 * lists.
 */
package com.prisavex.fx.activity.mine.order.model

/**
 * 订单信息
 */
class OrderEntityV2 {
    /**
     * 截至预约时间
     */
    var appointmentDeadline: String? = null

    /**
     * 有效期截止时间
     */
    var endValidTime: String? = null

    /**
     * 商品个数
     */
    var productCount = 0

    /**
     * 物流信息
     */
    var logisticsInfo: String? = null

    /**
     * 商家名称
     */
    var merchantName: String? = null

    /**
     * 商品信息列表
     */
    var orderItems: List<OrderGoods>? = null

    /**
     * 订单编号
     */
    var orderNo: String? = null

    /**
     * 订单总金额
     */
    var orderPrice: String? = null

    /**
     * 订单状态
     */
    var orderStatus: String? = null

    /**
     * 订单状态中文
     */
    var orderStatusName: String? = null

    /**
     * 订单提交时间
     */
    var orderTime: String? = null

    /**
     * 订单类型
     */
    var orderType: String? = null

    /**
     * 付款截止日期
     */
    var paidDeadline: String? = null

    /**
     * 售后时间
     */
    var afterSaleTime: String? = null

    /**
     * 售后类型
     */
    var afterSaleType: String? = null

    /**
     * 售后类型文字
     */
    var afterSaleTypeName: String? = null

    /**
     * 退款金额
     */
    var refundAmount: String? = null

    /**
     * 详情页链接
     */
    var linkUrl: String? = null

    /**
     * 总包裹数
     */
    var packageCount = 0

    /**
     * 出行时间
     */
    var travelTime: String? = null

    /**
     * 拼团状态
     */
    var groupStatus: String? = null

    /**
     * 拼团状态中文
     */
    var groupStatusName: String? = null

    /**
     * 订单来源
     */
    var orderSource: String? = null

    /**
     * Compares field by field and returns false at the first difference; nullable fields compare
     * with ==, so two nulls count as equal and a null never equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class check rather than is, so a subclass instance never equals a plain
        // OrderEntityV2 and the relation stays symmetric.
        if (javaClass != other?.javaClass) return false
        other as OrderEntityV2
        if (appointmentDeadline != other.appointmentDeadline) return false
        if (endValidTime != other.endValidTime) return false
        if (productCount != other.productCount) return false
        if (logisticsInfo != other.logisticsInfo) return false
        if (merchantName != other.merchantName) return false
        // List equality walks both lists in order using OrderGoods.equals, so the same goods in a
        // different order make the orders unequal.
        if (orderItems != other.orderItems) return false
        if (orderNo != other.orderNo) return false
        // Prices are strings, so "10.0" and "10.00" count as different.
        if (orderPrice != other.orderPrice) return false
        if (orderStatus != other.orderStatus) return false
        if (orderStatusName != other.orderStatusName) return false
        if (orderTime != other.orderTime) return false
        if (orderType != other.orderType) return false
        if (paidDeadline != other.paidDeadline) return false
        if (afterSaleTime != other.afterSaleTime) return false
        if (afterSaleType != other.afterSaleType) return false
        if (afterSaleTypeName != other.afterSaleTypeName) return false
        if (refundAmount != other.refundAmount) return false
        if (linkUrl != other.linkUrl) return false
        if (packageCount != other.packageCount) return false
        if (travelTime != other.travelTime) return false
        if (groupStatus != other.groupStatus) return false
        if (groupStatusName != other.groupStatusName) return false
        if (orderSource != other.orderSource) return false
        return true
    }

    /**
     * Folds the same 23 fields in the same order as equals, multiplying by 31 at each step, so
     * equal orders always hash alike. A null field adds 0, so an untouched instance (all null,
     * both counts 0) hashes to 0, because every step is 31 * 0 + 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = appointmentDeadline?.hashCode() ?: 0
        result = 31 * result + (endValidTime?.hashCode() ?: 0)
        result = 31 * result + productCount
        result = 31 * result + (logisticsInfo?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        // The list hash is built from each OrderGoods hash, so changing any item while the order
        // is a HashSet element or HashMap key strands it under its old hash.
        result = 31 * result + (orderItems?.hashCode() ?: 0)
        result = 31 * result + (orderNo?.hashCode() ?: 0)
        result = 31 * result + (orderPrice?.hashCode() ?: 0)
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (orderStatusName?.hashCode() ?: 0)
        result = 31 * result + (orderTime?.hashCode() ?: 0)
        result = 31 * result + (orderType?.hashCode() ?: 0)
        result = 31 * result + (paidDeadline?.hashCode() ?: 0)
        result = 31 * result + (afterSaleTime?.hashCode() ?: 0)
        result = 31 * result + (afterSaleType?.hashCode() ?: 0)
        result = 31 * result + (afterSaleTypeName?.hashCode() ?: 0)
        result = 31 * result + (refundAmount?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + packageCount
        result = 31 * result + (travelTime?.hashCode() ?: 0)
        result = 31 * result + (groupStatus?.hashCode() ?: 0)
        result = 31 * result + (groupStatusName?.hashCode() ?: 0)
        result = 31 * result + (orderSource?.hashCode() ?: 0)
        return result
    }

}
