/*
 * Shows a single-choice list where the row at selectedPosition is drawn selected with stroked
 * text. Unlike the category list, replacing the items keeps the current index. selectPosition sets
 * the highlight from code without calling the listener. A tap sets the index, repaints every row
 * and then reports the position.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.prisavex.fx.util.ViewUtil

class SearchFilterComplexAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mAc
    private var items: List<MFilterEntity> = ArrayList()
    private var listener: OnFilterComplexListener? = null
    /**
     * Defaults to 0, so the first row is highlighted until something else is chosen.
     */
    private var selectedPosition: Int? = 0

    fun updateItems(list: List<MFilterEntity>) {
        items = list
        // selectedPosition is left as is. If it points past the new list, for example index 5 with
        // only 3 items, no row is highlighted.
        notifyDataSetChanged()
    }

    /**
     * Unlike a tap, this does not notify the listener.
     */
    fun selectPosition(p: Int) {
        selectedPosition = p
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CityViewHolder
        viewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_country_popup_filter, parent, false)
        return CityViewHolder(view)
    }

    fun setOnFilterComplexListener(filterComplexListener: OnFilterComplexListener) {
        this.listener = filterComplexListener
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView

        init {
            nameView = itemView.findViewById(R.id.itemFilterName)
        }

        fun bind(p: Int) {
            val entity = items.get(p)
            nameView.text = entity.name
            // The selected state and the stroke are both recomputed on every bind, so recycled
            // rows lose a stale highlight.
            nameView.isSelected = selectedPosition == p

            if (selectedPosition != p) {
                ViewUtil.setTextStrokeWidth(nameView, 0.0f)
            } else {
                ViewUtil.setTextStrokeWidth(nameView, 1.5f)
            }

            // A full refresh is needed so the previously selected row is repainted as unselected.
            nameView.setOnClickListener {
                selectedPosition = p
                notifyDataSetChanged()
                listener?.onSelected(p)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    interface OnFilterComplexListener {
        fun onSelected(p: Int)
    }
}
