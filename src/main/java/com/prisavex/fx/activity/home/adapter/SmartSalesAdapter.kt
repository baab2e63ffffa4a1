/*
 * Shows a list of ContentBean entries as a looping carousel: with two or more items the adapter
 * reports an effectively endless count and folds every position back onto the list with a modulo.
 * Both lateinit fields, items and activity, must be assigned before the RecyclerView asks for a
 * count or creates a holder, or access throws. Each bound row shows the item's title and an icon
 * chosen by its smartentrance_type. It paints a rounded background in the item's advertising color
 * and falls back to a fixed drawable when the color is missing or cannot be parsed, and each click
 * is reported to HomeSensors.
 */
package com.prisavex.fx.activity.home.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemSmartSalesBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.StringUtils

class SmartSalesAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: List<ContentBean>
    lateinit var activity: Activity
    /**
     * Zero or one item gives the real size, so a single card does not repeat; more gives
     * Int.MAX_VALUE so scrolling never reaches an end.
     */
    override fun getItemCount(): Int {
        return if (items.size <= 1) {
            items.size
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * Positions wrap onto the list, e.g. with 3 items position 7 binds item 7 % 3 = 1; the cast
     * holds because only CityViewHolder is ever created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position % items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_smart_sales, parent, false)
        val binding = ItemSmartSalesBinding.bind(view)
        return CityViewHolder(binding)
    }

    inner class CityViewHolder constructor(val binding: ItemSmartSalesBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val item = items[position % items.size]
            binding.titleView.text = item.title
            if (item.customFields?.smartentrance_type == "activity") {
                binding.iconView.setImageResource(R.drawable.bg_smart_enterance_bg1_ic)
            } else if (item.customFields?.smartentrance_type == "commodity") {
                binding.iconView.setImageResource(R.drawable.bg_smart_enterance_bg2_ic)
            }
            // Color.parseColor throws IllegalArgumentException for an unrecognised color string,
            // and the catch then uses the same default drawable as a blank color.
            try {
                val color = item.customFields?.advertising_background_color
                if (color == null || StringUtils.isBlank(color)) {
                    binding.contentView.setBackgroundResource(R.drawable.shape_06c00212_rdd)
                } else {
                    val shape = 0 // 矩形
                    // A 100px radius makes the ends fully round on any row up to 200px tall.
                    val cornerRadius = 100f //圆角角度
                    val drawable = GradientDrawable()
                    drawable.shape = shape
                    drawable.cornerRadius = cornerRadius
                    drawable.setColor(Color.parseColor(color))
                    binding.contentView.background = drawable
                }
            } catch (e: Exception) {
                binding.contentView.setBackgroundResource(R.drawable.shape_06c00212_rdd)
            }
            itemView.setOnClickListener {
                HomeSensors.trackOperationClick("TCappHomePage", item)
            }
        }
    }
}
