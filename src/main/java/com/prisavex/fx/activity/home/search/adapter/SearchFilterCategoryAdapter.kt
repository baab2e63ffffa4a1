/*
 * Shows filter categories as a single-choice list: the selected row gets a white background and
 * stroked text, and every other row gets grey with no stroke. Each row also shows a dot while any
 * entry in its typeList is checked. updateItems replaces the list and moves the highlight back to
 * row 0. Tapping a name moves the highlight, repaints all rows and then reports the tapped
 * position to the listener, if one is set.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.prisavex.fx.util.ViewUtil

class SearchFilterCategoryAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mAc
    private var items: List<MFilterEntity> = ArrayList()
    private var listener: OnFilterCategoryListener? = null
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any tap, and it is only ever assigned non-null values here.
     */
    private var selectedPosition: Int? = 0

    fun updateItems(list: List<MFilterEntity>) {
        items = list
        // The highlight resets even when the old index would still fit. For example, if row 3 was
        // selected and a new list arrives, row 0 is highlighted.
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CityViewHolder.
        val viewHolder = holder as CityViewHolder
        viewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(
            R.layout.item_search_filter_left,
            parent, false
        )
        return CityViewHolder(view)
    }

    fun setOnFilterCategoryListener(filterCategoryListener: OnFilterCategoryListener) {
        this.listener = filterCategoryListener
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView
        private val dotView: ImageView

        init {
            nameView = itemView.findViewById(R.id.itemFilterName)
            dotView = itemView.findViewById(R.id.itemFilterDotIV)
        }

        fun bind(p: Int) {
            val item = items.get(p)
            nameView.text = item.name

            // Both branches set stroke and background, so a recycled row never keeps the look of
            // its previous position.
            if (selectedPosition != p) {
                ViewUtil.setTextStrokeWidth(nameView, 0.0f)
                itemView.setBackgroundColor(Color.parseColor("#F6F6F6"))
            } else {
                ViewUtil.setTextStrokeWidth(nameView, 1.5f)
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // show the dot when any child of this category is checked
            dotView.visibility = View.GONE
            // Hiding the dot first matters because holders are recycled; otherwise a row could
            // keep a dot left over from another category. The loop stops at the first checked
            // entry.
            for (entity in item.typeList) {
                if (entity.isCheck) {
                    dotView.visibility = View.VISIBLE
                    break
                }
            }

            // The whole list is refreshed because the previously highlighted row must also be
            // repainted. That full rebind also reattaches listeners with current positions.
            nameView.setOnClickListener {
                selectedPosition = p
                notifyDataSetChanged()
                listener?.onSelected(p)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    /**
     * Receives the adapter position of the tapped category.
     */
    interface OnFilterCategoryListener {
        fun onSelected(p: Int)
    }
}
