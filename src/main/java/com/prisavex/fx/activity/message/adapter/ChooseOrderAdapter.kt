/*
 * Lists orders for the user to pick from. Each row shows the order number, time, product name,
 * paid amount, item count and product image, and tapping the row hands that order to the click
 * callback. setOrders swaps in a new list and redraws every row. The callback is set separately
 * through setClickCallback, and taps do nothing while it is unset.
 */
package com.prisavex.fx.activity.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.activity.message.model.MsgOrderEntity
import com.prisavex.fx.databinding.ItemChooseOrderBinding

import unnamed.GlideImageLoader
import unnamed.StringUtils

class ChooseOrderAdapter(
    listData: List<MsgOrderEntity>,
    private val context: Context
) : RecyclerView.Adapter<ChooseOrderAdapter.OrderViewHolder>() {

    /**
     * Replaced as a whole by setOrders; the adapter only holds the reference it is given.
     */
    private var orders: List<MsgOrderEntity> = listData

    interface OnOrderClickListener {
        fun onOrderSelected(order: MsgOrderEntity)
    }

    private var clickCallback: OnOrderClickListener? = null

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val itemBinding = ItemChooseOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderViewHolder(itemBinding)
    }

    fun setOrders(orderList: List<MsgOrderEntity>) {
        orders = orderList
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Used by the view holder when loading images.
     */
    fun getContext(): Context = context

    override fun getItemCount(): Int = orders.size

    fun setClickCallback(callback: OnOrderClickListener) {
        clickCallback = callback
    }

    inner class OrderViewHolder(itemBinding: ItemChooseOrderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding: ItemChooseOrderBinding = itemBinding

        fun bind(item: MsgOrderEntity) {
            binding.apply {
                firstText.text = item.orderNo
                valueText.text = item.orderTime
                subtitleText.text = item.itemProductName
                thirdText.text = StringUtils.trimDecimalZeros(item.orderPaidAmount)
                // The count is inserted into the label as is. When it is null or blank, the check
                // below hides this label.
                titleText.text = "共${item.itemProductCount}件"

                // 检查 orderPaidAmount 是否为 null 或空白
                if (item.orderPaidAmount != null && !StringUtils.isBlank(item.orderPaidAmount)) {
                    // The amount and secondText are shown or hidden together.
                    thirdText.visibility = View.VISIBLE
                    secondText.visibility = View.VISIBLE
                } else {
                    thirdText.visibility = View.GONE
                    secondText.visibility = View.GONE
                }

                // 检查 itemProductCount 是否为 null 或空白
                if (item.itemProductCount != null && !StringUtils.isBlank(item.itemProductCount)) {
                    titleText.visibility = View.VISIBLE
                } else {
                    titleText.visibility = View.GONE
                }


                // 加载商品图片
                val imgUrl = item.itemProductPicUrl
                // The product image is loaded at 300 by 300 through the shared image loader.
                GlideImageLoader.loadSizedOrGifInline(getContext(), imgUrl, 300, 300, 100, image)


                // 设置点击事件
                root.setOnClickListener {
                    // The callback is read at click time, so one set after binding still applies;
                    // while it is null, the tap does nothing.
                    clickCallback?.onOrderSelected(item)
                }
            }
        }
    }
}
