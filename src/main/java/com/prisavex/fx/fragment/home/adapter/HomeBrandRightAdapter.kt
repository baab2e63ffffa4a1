/*
 * Shows a list of text labels, one per item, with a divider between rows and a click on each row.
 * setItems replaces the list and redraws every row. bind reads items by position. Clicking a row
 * passes the item to the base adapter's trackOperationClickAndOpenPage.
 */
package com.prisavex.fx.fragment.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeBrandRightItemLayoutBinding
import com.prisavex.fx.fragment.adapter.HomeBaseAdapter
import unnamed.AppUtils

class HomeBrandRightAdapter(mAc: Activity) :
    HomeBaseAdapter<RecyclerView.ViewHolder>() {

    private var items: List<ContentBean> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataItems: List<ContentBean>) {
        this.items = dataItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MenuDataItemViewHolder
        viewHolder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeBrandRightItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MenuDataItemViewHolder(binding)
    }

    inner class MenuDataItemViewHolder(private val binding: HomeBrandRightItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The selected state follows the dark style flag on each bind, so recycled rows pick
            // up a style change.
            binding.label.isSelected = AppUtils.isBlackStyle()
            binding.divider.isSelected = AppUtils.isBlackStyle()

            val item = items[position]
            // When customFields is null, the label is left empty.
            binding.label.text = ""
            item.customFields?.let {
                binding.label.text = item.customFields.iconTitle
            }

            // Only the last row hides its divider. With three items, rows 0 and 1 show a divider
            // and row 2 does not; GONE removes its space.
            if (position == items.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            // The whole row is the click target, and this replaces any listener set by an earlier
            // bind of this holder.
            itemView.setOnClickListener {
                trackOperationClickAndOpenPage(item)
            }
        }
    }
}
