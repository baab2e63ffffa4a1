/*
 * Lists order types with one of them selected, and moves the selection when a row is tapped.
 * updateOrderTypes sets the list and the selection and redraws all rows. A tap calls selectType,
 * which refreshes the old and new selected rows and then tells the listener.
 */
package com.prisavex.fx.activity.mine.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.mine.order.model.OrderType
import com.prisavex.fx.activity.mine.order.vh.OrderTypeItemVH
import com.prisavex.fx.databinding.LayoutOrderTypeItemBinding

class OrderTypeAdapter : RecyclerView.Adapter<OrderTypeItemVH>() {

    var selectedType: OrderType? = null

    var orderTypes = ArrayList<OrderType>()

    private var listener: OnOrderTypeSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTypeItemVH {
        return OrderTypeItemVH(
            LayoutOrderTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderTypeItemVH, position: Int) {
        val orderType = orderTypes[position]
        // label must be non-null. The selected state compares with OrderType's equals, not
        // identity.
        holder.bindLabel(orderType.label!!, orderType == selectedType)

        holder.itemView.setOnClickListener {
            // position is the one captured when this row was bound.
            selectType(orderType, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateOrderTypes(orderTypes: ArrayList<OrderType>, selectedOrderType: OrderType) {
        this.orderTypes = orderTypes
        this.selectedType = selectedOrderType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orderTypes.size
    }

    fun setListener(listener: OnOrderTypeSelectedListener) {
        this.listener = listener
    }

    private fun selectType(type: OrderType, position: Int) {
        var prePosition = -1
        // Keeps the last index whose item equals selectedType. If no item matches, prePosition
        // stays -1.
        orderTypes.forEachIndexed { index, item ->
            if (item == selectedType) {
                prePosition = index
            }
        }
        selectedType = type
        notifyItemChanged(prePosition)
        notifyItemChanged(position)
        // The listener hears of the choice only after both rows are refreshed. It is also called
        // when the tapped type was already selected, in which case the same row is refreshed
        // twice.
        listener?.onOrderTypeSelected(type)
    }

    interface OnOrderTypeSelectedListener {
        fun onOrderTypeSelected(type: OrderType)
    }
}
