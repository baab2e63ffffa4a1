/*
 * Tracks paging for the order list: the accumulated orders, a snapshot of them taken before each
 * change in oldOrders, and hasNext, which compares pageNumber * pageSize with totalCount.
 */
package com.prisavex.fx.activity.mine.order.model

class OrderListPageEntity {
    var pageNumber = 0
    var pageSize = 10
        private set
    /**
     * Int.MAX_VALUE keeps hasNext true until the real total is assigned.
     */
    var totalCount = Int.MAX_VALUE
    val orders = ArrayList<OrderEntityV2>()
    var oldOrders = ArrayList<OrderEntityV2>()
        private set

    fun addList(data: List<OrderEntityV2>): Boolean {
        oldOrders = orders.clone() as ArrayList<OrderEntityV2>
        orders.addAll(data)
        return true
    }

    fun clearAndAdd(data: List<OrderEntityV2>): Boolean {
        oldOrders = orders.clone() as ArrayList<OrderEntityV2>
        orders.clear()
        orders.addAll(data)
        return true
    }

    // 还有数据吗？
    fun hasNext(): Boolean = pageNumber * pageSize < totalCount
}
