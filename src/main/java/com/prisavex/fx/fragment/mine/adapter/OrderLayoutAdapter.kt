/*
 * Lists OrderEntityV2 orders in a RecyclerView through MineOrderLayoutViewHolder and hands a
 * tapped order to a listener. replaceItems clears and refills the list, treating null like an
 * empty list, then redraws every row. Binding marks every row except the last as expanded.
 */
package com.prisavex.fx.fragment.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.databinding.LayoutOrderItemBinding
import com.prisavex.fx.fragment.mine.vh.MineOrderLayoutViewHolder

class OrderLayoutAdapter : RecyclerView.Adapter<MineOrderLayoutViewHolder>() {

    interface OnOrderClickListener {
        fun onOrderClick(data: OrderEntityV2)
    }

    fun setListener(listener: OnOrderClickListener) {
        this.listener = listener
    }

    private val items: ArrayList<OrderEntityV2> = arrayListOf()
    private var listener: OnOrderClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MineOrderLayoutViewHolder {
        val cornerRadius = MineOrderLayoutViewHolder.cornerRadius
        val binding = LayoutOrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MineOrderLayoutViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MineOrderLayoutViewHolder,
        position: Int
    ) {
        val data = items[position]
        holder.bindOrder(data)
        // With three orders, positions 0 and 1 get true and position 2 gets false; a single order
        // gets false.
        holder.setExpanded(position != items.size - 1)
        holder.itemView.setOnClickListener {
            // The order captured while binding is the one reported, so a tap sends the order shown
            // in that row.
            listener?.onOrderClick(data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: ArrayList<OrderEntityV2>?) {
        items.clear()
        // Null or empty input leaves the list empty, and the adapter still notifies.
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
