/*
 * Adapter for the left-hand category list, with one row per MFilterEntity. The selected row gets a
 * 1.5 text stroke and a white background, while other rows get a grey background. A row shows a
 * dot when any of its options is checked, or when it is the "价格区间" row and setShowPriceDot(true)
 * was called. Tapping a name moves the selection, redraws all rows and reports the position
 * through OnFilterTypeListener.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterEntity
import com.prisavex.fx.util.ViewUtil

/**
 * 左边列表
 */
class SearchFilterTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var items: List<MFilterEntity> = ArrayList()
    private val activity: Activity
    /**
     * Reset to 0 by setItems. Its range is not checked, so a value outside the list simply
     * highlights no row.
     */
    private var selectedIndex = 0
    /**
     * Lets the price row show its dot even when none of its options is checked.
     */
    private var showPriceDot = false

    constructor(mAc: Activity) {
        this.activity = mAc
    }

    private var listener: OnFilterTypeListener? = null

    fun setShowPriceDot(showPriceDot: Boolean) {
        this.showPriceDot = showPriceDot
        notifyDataSetChanged()
    }

    fun setItems(items: List<MFilterEntity>) {
        this.items = items
        this.selectedIndex = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unlike a tap, this only redraws and does not call the listener.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = holder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_search_filter_type, parent, false)
        return CityViewHolder(view)
    }

    fun setOnFilterTypeListener(filterTypeListener: OnFilterTypeListener) {
        this.listener = filterTypeListener
    }

    inner class CityViewHolder : RecyclerView.ViewHolder {
        private val nameView: TextView = itemView.findViewById(R.id.itemFilterName)
        private val dotView: ImageView = itemView.findViewById(R.id.itemFilterDotIV)

        constructor(itemView: View) : super(itemView)

        fun bind(position: Int) {
            val item = items[position]
            nameView?.text = item?.name
            if (selectedIndex == position) {
                ViewUtil.setTextStrokeWidth(nameView, 1.5f)
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                ViewUtil.setTextStrokeWidth(nameView, 0f)
                itemView.setBackgroundColor(Color.parseColor("#F6F6F6"))
            }
            // Hidden first because holders are recycled, and a dot left over from another row
            // would otherwise stay visible.
            dotView?.visibility = View.GONE
            if (item.name == "价格区间" && showPriceDot) {
                dotView?.visibility = View.VISIBLE
            }
            // One checked option is enough to show the dot.
            for (bean in item.typeList) {
                if (bean.isCheck) {
                    dotView?.visibility = View.VISIBLE
                    break
                }
            }
            nameView?.setOnClickListener {
                // position is the value captured when the row was bound. Redrawing every row also
                // removes the highlight from the previously selected row.
                selectedIndex = position
                notifyDataSetChanged()
                listener?.onTypeSelected(position)
            }
        }
    }

    interface OnFilterTypeListener {
        fun onTypeSelected(position: Int)
    }
}
