/*
 * Describes one line of goods inside an order: quantity, logistics text and time, price, name and
 * picture link, all nullable strings except count. Its equals and hashCode cover all seven fields,
 * which lets OrderEntityV2 compare and hash its orderItems lists.
 */
package com.prisavex.fx.activity.mine.order.model

/**
 * 订单中的商品
 */
class OrderGoods {
    /**
     * 商品数量
     */
    var count = 0

    /**
     * 物流说明
     */
    var logisticsDesc: String? = null

    /**
     * 物流状态
     */
    var logisticsStatus: String? = null

    /**
     * 物流更新时间
     */
    var logisticsUpdateTime: String? = null

    /**
     * 商品价格
     */
    var orderPrice: String? = null

    /**
     * 商品名称
     */
    var productName: String? = null

    /**
     * 商品图片链接
     */
    var productPicUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderGoods
        if (count != other.count) return false
        if (logisticsDesc != other.logisticsDesc) return false
        if (logisticsStatus != other.logisticsStatus) return false
        if (logisticsUpdateTime != other.logisticsUpdateTime) return false
        if (orderPrice != other.orderPrice) return false
        if (productName != other.productName) return false
        if (productPicUrl != other.productPicUrl) return false
        return true
    }

    /**
     * Seeds the hash with count instead of 0, then mixes in the six strings at 31 * result, a null
     * adding 0; a default object with count 2 hashes to 2 * 31^6.
     */
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + (logisticsDesc?.hashCode() ?: 0)
        result = 31 * result + (logisticsStatus?.hashCode() ?: 0)
        result = 31 * result + (logisticsUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (orderPrice?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productPicUrl?.hashCode() ?: 0)
        return result
    }
}
