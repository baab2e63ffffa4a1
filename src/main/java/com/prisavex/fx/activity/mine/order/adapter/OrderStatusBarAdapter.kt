/*
 * Lays out a bar of order status items, each an OrderStatusBarItemView with a label, an optional
 * arrow with an append state, and a selected state. setContents replaces the list and redraws all
 * items. updateContents also replaces the list but refreshes only the old and new selected
 * positions. A tap passes that item's OrderStatusEntity to the listener.
 */
package com.prisavex.fx.activity.mine.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.mine.order.model.OrderStatusEntity
import com.prisavex.fx.activity.mine.order.ui.OrderStatusBarItemView
import com.prisavex.fx.activity.mine.order.vh.OrderStatusBarItemVH
import java.lang.ref.WeakReference

/**
 * Holds the context through a WeakReference, so the adapter does not keep it alive. It must still be
 * alive when item views are created.
 */
class OrderStatusBarAdapter(context: Context) : RecyclerView.Adapter<OrderStatusBarItemVH>() {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    private var contents = ArrayList<OrderStatusEntity>()

    /**
     * This is public and is also set by setOnOrderStatusBarClickListener; both write this one
     * field. With none set, taps are ignored.
     */
    var listener: OnOrderStatusBarClickListener? = null

    fun updateContents(
        contents: ArrayList<OrderStatusEntity>,
        currentIndex: Int,
        previousIndex: Int
    ) {
        // Only currentIndex and previousIndex are refreshed, so the new list must match the old
        // one in size and in every other item. Moving from 0 to 2 rebinds items 0 and 2, and equal
        // indices rebind one item.
        this.contents = contents
        notifyItemChanged(currentIndex)
        if (currentIndex != previousIndex) {
            notifyItemChanged(previousIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusBarItemVH {
        return OrderStatusBarItemVH(OrderStatusBarItemView(contextRef.get()!!))
    }

    override fun onBindViewHolder(holder: OrderStatusBarItemVH, position: Int) {
        val content = contents[position]
        holder.setLabel(content.label)
        holder.setArrowVisible(content.showArrow)
        holder.setArrowAppend(content.isAppend)
        holder.setItemSelected(content.isSelected)

        holder.itemView.setOnClickListener {
            listener?.onStatusClick(content)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContents(contents: ArrayList<OrderStatusEntity>) {
        this.contents = contents
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    fun setOnOrderStatusBarClickListener(listener: OnOrderStatusBarClickListener) {
        this.listener = listener
    }

    interface OnOrderStatusBarClickListener {
        fun onStatusClick(entity: OrderStatusEntity)
    }
}
