package com.prisavex.fx.activity.mine.order.model

/**
 * 订单信息 of the company (AHX) order list: one product order with its status code (1 unpaid;
 * 2, 4, 8, 16 in progress; 32 and up closed), the shown status text and the detail page link.
 */
class OrderEntity {
    var orderNo: String? = null
    var orderTime: String? = null
    var orderStatus = 0
    var orderStatusName: String? = null
    var productId: String? = null
    var productName: String? = null
    var companyName: String? = null
    var imageUrl: String? = null
    var priceTotal = 0.0
    var num = 0
    var linkUrl: String? = null
}
