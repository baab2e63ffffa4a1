/*
 * Shows price ranges as a single-select list keyed by row index in selectedPosition. A tap or a
 * call to selectPosition stores the index and refreshes every row, so only that row's text and
 * container show as selected. Only a tap notifies FilterPriceListener.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity

class SearchFilterPriceAdapter(mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity = mAc
    var items: List<MFilterChildEntity> = mutableListOf()
        private set
    /**
     * Starts at 0, so the first row is selected by default; null, or an index outside the list,
     * leaves no row selected.
     */
    var selectedPosition: Int? = 0

    var filterPriceListener: FilterPriceListener? = null

    fun setItems(list: List<MFilterChildEntity>) {
        // selectedPosition is kept, so the same index stays highlighted in the new list.
        this.items = list
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        // Does not call the listener, so it can restore a choice without firing a selection event.
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_price, parent, false)
        return CityViewHolder(view)
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.ll_price_container)
        val nameView: TextView = itemView.findViewById(R.id.itemFilterPriceTV)
        fun bind(position: Int) {
            val entity = items[position]
            nameView.text = entity.name
            nameView.isSelected = selectedPosition == position
            container.isSelected = selectedPosition == position
            itemView.setOnClickListener {
                // position is the index from bind; the full refresh is what clears the previously
                // selected row.
                selectedPosition = position
                notifyDataSetChanged()
                if (filterPriceListener != null) {
                    filterPriceListener!!.onFilterPriceSelected(position)
                }
            }
        }
    }

    fun setOnFilterPriceListener(filterPriceListener: FilterPriceListener) {
        this.filterPriceListener = filterPriceListener
    }

    interface FilterPriceListener {
        fun onFilterPriceSelected(position: Int)
    }
}
