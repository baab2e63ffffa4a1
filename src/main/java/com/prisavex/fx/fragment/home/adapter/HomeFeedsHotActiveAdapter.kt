/*
 * Shows at most three hot-activity rows from a list fixed when the adapter is built. Each row has
 * a title, an optional subtitle and an optional sales tag. Clicking a row records a click event
 * for the home page, then opens the item's content through ContentJumpHelper.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemHotActiveBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper

class HomeFeedsHotActiveAdapter(private val activity: Activity?, dataItems: List<ContentBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is no setter, so new data needs a new adapter.
     */
    private var items: List<ContentBean> = dataItems

    override fun getItemCount(): Int {
        // Caps the count at three: five items show 3, two show 2, and none show 0.
        return if (items.size <= 3) items.size else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MenuDataItemViewHolder
        viewHolder.bind20(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHotActiveBinding.bind(
            LayoutInflater.from(activity).inflate(R.layout.item_hot_active, parent, false)
        )
        return MenuDataItemViewHolder(binding)
    }

    inner class MenuDataItemViewHolder(vb: ItemHotActiveBinding) :
        RecyclerView.ViewHolder(vb.root) {

        fun bind20(position: Int) {
            // Returns without binding anything if the position is past the end of the list.
            if (position >= items.size) {
                return
            }
            val item = items[position]
            binding.subtitleText.text = item.title
            binding.titleText.text = item.subtitle

            // A null salestags sets null text; the visibility check below then hides that view.
            binding.textLabel.text = item.additionalDisplay?.salestags

            val subtitle = item.subtitle
            // This uses isNullOrEmpty rather than isNullOrBlank, so a whitespace-only subtitle
            // still shows; GONE removes the view's space.
            if (subtitle.isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
            }

            // 标签
            val salestags = item.additionalDisplay?.salestags
            if (salestags.isNullOrEmpty()) {
                binding.textLabel.visibility = View.GONE
            } else {
                binding.textLabel.visibility = View.VISIBLE
            }

            itemView.setOnClickListener {
                // The click is tracked under the "TCappHomePage" page name before the jump is
                // passed to ContentJumpHelper.
                HomeSensors.trackOperationClick("TCappHomePage", item)

                ContentJumpHelper.handleContentJump(activity, item, false)
            }
        }

        /**
         * Declared after bind20 but initialized in the constructor, so it is set before any bind.
         */
        private val binding = vb
    }
}
