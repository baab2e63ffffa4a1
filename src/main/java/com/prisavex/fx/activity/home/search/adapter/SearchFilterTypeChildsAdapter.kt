/*
 * Lists the child options of one search filter group as selectable rows, showing only the first
 * entries up to the count set through setSelectedPosition. Each row's label depends on the filter
 * type. A tap changes isCheck on the shared MFilterChildEntity objects, rebinds every row and
 * reports the group index and row position to the range listener.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity

class SearchFilterTypeChildsAdapter(private val activity: Activity, private var groupIndex: Int, private val type: String?, private var items: List<MFilterChildEntity>,
                                    private val rightTypeListener: SearchFilterRightTypeAdapter.OnFilterRangeListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Starts at 0, so no rows show until setSelectedPosition is called. It must not exceed
     * items.size, because bind reads items[position] directly.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    // Only the first selectedPosition entries of the list are shown
    override fun getItemCount(): Int {
        return if (items != null) selectedPosition else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_search_filter_type_list, parent, false))
    }

    fun setOnFilterTypeChildListener(filterTypeChildListener: FilterTypeChildListener) {}
    interface FilterTypeChildListener

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemLayout = itemView.findViewById<LinearLayout>(R.id.item_layout)
        private val nameView: TextView = itemView.findViewById(R.id.itemFilterChildNameTV)
        fun bind(@SuppressLint("RecyclerView") position: Int) {
            val item = items[position]
            // For the star-rating type, only the names 5, 4, 3 and 2 get a mapped label. Any other
            // name leaves the text view as it was.
            if (type == "星级") {
                when (item.name) {
                    "5" -> {
                        nameView.text = "五星/奢华"
                    }
                    "4" -> {
                        nameView.text = "四星/高档"
                    }
                    "3" -> {
                        nameView.text = "三星/舒适"
                    }
                    "2" -> {
                        nameView.text = "二星/经济"
                    }

                }
            } else if (type == "行程天数") {
                // Day counts get a suffix, so a name of 3 shows as 3 followed by that suffix.
                nameView.text = item.name + "天"
            } else {
                nameView.text = item.name
            }

            itemLayout.isSelected = item.isCheck
            nameView.isSelected = item.isCheck

            itemView?.setOnClickListener {
                // The price-range type allows one choice. Every entry is cleared and then the
                // tapped one is set, so tapping it again keeps it selected. Other types toggle
                // each entry on its own.
                if (type == "价格区间") {
                    for (city in items) {
                        city.isCheck = false
                    }
                    item.isCheck = true
                } else {
                    item.isCheck = !item.isCheck
                }
                // Rebinding every row clears the highlight on rows that the loop above unchecked.
                notifyDataSetChanged()
                itemLayout.isSelected = item.isCheck
                // position is the value captured when the row was bound.
                rightTypeListener?.onItemPositionChanged(groupIndex, position)
            }
        }

    }
}
