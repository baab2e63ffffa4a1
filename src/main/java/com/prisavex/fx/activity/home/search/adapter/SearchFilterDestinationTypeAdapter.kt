/*
 * Shows filter items as text rows where one row, tracked by selectedPosition, is drawn bold and
 * selected. A tap stores that row's index and refreshes every row so the highlight moves. It then
 * passes the index to FilterTypeListener. activity must be assigned before the first view holder
 * is created.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterItem

class SearchFilterDestinationTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only to get the LayoutInflater; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    var items: List<HotelFilterItem>? = null
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectedPosition = 0
    var filterTypeListener: FilterTypeListener? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return items?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_select_search_destination_type, parent, false)
        return CityViewHolder(view)
    }

    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView? = view.findViewById(R.id.tv_destination_type)
        fun bind(position: Int) {
            val it = items?.get(position)
            nameView?.text = it?.name
            nameView?.isSelected = (selectedPosition == position)
            if (selectedPosition == position) {
                nameView?.typeface = Typeface.DEFAULT_BOLD
            } else {
                nameView?.typeface = Typeface.DEFAULT
            }
            nameView?.setOnClickListener {
                // position is the index captured at bind time; the full refresh rebinds every row,
                // so the previously chosen row loses its bold typeface.
                selectedPosition = position
                notifyDataSetChanged()
                filterTypeListener?.apply {
                    onFilterTypeSelected(position)
                }
            }
        }
    }

    fun setOnFilterTypeListener(filterTypeListener: FilterTypeListener) {
        this.filterTypeListener = filterTypeListener
    }

    interface FilterTypeListener {
        fun onFilterTypeSelected(position: Int)
    }
}
