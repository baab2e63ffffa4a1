/*
 * Binds one selectable label row: when selected, the label is fake-bold #333333 and the check icon
 * shows; otherwise the label is plain #666666 and the icon is hidden.
 */
package com.prisavex.fx.activity.mine.order.vh

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.databinding.LayoutOrderTypeItemBinding

class OrderTypeItemVH(val binding:LayoutOrderTypeItemBinding):RecyclerView.ViewHolder(binding.root) {

    fun bindLabel(label: String, selected: Boolean) {
        if (selected) {
            binding.labelView.paint.isFakeBoldText = true
            binding.labelView.setTextColor(Color.parseColor("#333333"))
            binding.checkedIcon.visibility = View.VISIBLE
        } else {
            binding.labelView.paint.isFakeBoldText = false
            binding.labelView.setTextColor(Color.parseColor("#666666"))
            // INVISIBLE, unlike GONE, keeps the icon's layout space, so the label keeps the same
            // position in both states.
            binding.checkedIcon.visibility = View.INVISIBLE
        }

        binding.labelView.text = label
    }


}
