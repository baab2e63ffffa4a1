/*
 * Shows OrderEntityV2 rows built by OrderListItemVH and reports taps to an OnOrderListener.
 * updateOrders swaps in a page's order list. When that list is not empty, it diffs it against the
 * page's oldOrders so RecyclerView updates only the changed rows. A tap on a row's background
 * reports the order, and a tap on its count text reports the order plus the string held in that
 * view's tag.
 */
package com.prisavex.fx.activity.mine.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.activity.mine.order.model.OrderListPageEntity
import com.prisavex.fx.activity.mine.order.vh.OrderListItemVH
import com.prisavex.fx.databinding.LayoutMyOrderItemBinding

class OrderListAdapter : RecyclerView.Adapter<OrderListItemVH>() {

    var orderList = ArrayList<OrderEntityV2>()

    private var listener: OnOrderListener? = null

    fun updateOrders(ordersEntity: OrderListPageEntity) {
        // The dispatched diff only matches the adapter if oldOrders holds exactly what was shown
        // before this call. An empty new list skips diffing and redraws all rows.
        orderList = ordersEntity.orders
        if (orderList.isEmpty()) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(
                MineOrderDiffCallback(
                    ordersEntity.oldOrders,
                    ordersEntity.orders
                )
            ).dispatchUpdatesTo(this)
        }
    }

    fun setListener(listener: OnOrderListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListItemVH {
        return OrderListItemVH(
            LayoutMyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onBindViewHolder(holder: OrderListItemVH, position: Int) {
        val orderEntity = orderList[position]
        holder.bindOrder(orderEntity)

        holder.binding.shadowBg.setOnClickListener {
            listener?.onOrderClick(orderEntity)
        }

        holder.binding.countText.setOnClickListener {
            // A null tag is passed on as the string "null", through Kotlin's toString on a
            // nullable value. With no listener set, taps do nothing.
            listener?.onOrderActionClick(orderEntity, holder.binding.countText.tag.toString())
        }
    }

    class MineOrderDiffCallback(
        var oldList: MutableList<OrderEntityV2>,
        var newList: MutableList<OrderEntityV2>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows match by orderNo. Going from old [A, B] to new [B, C] gives a removal of A, an
         * insertion of C, and a check of B with areContentsTheSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].orderNo == newList[newItemPosition].orderNo
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // This uses OrderEntityV2's equals. When it returns true, the row is not rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    interface OnOrderListener {
        fun onOrderClick(orderEntity: OrderEntityV2)
        fun onOrderActionClick(orderEntity: OrderEntityV2, action: String)
    }
}
