/*
 * Lists filter labels as a single-choice set in which the label at selectedPosition is marked
 * selected. Selection changes in two ways. selectPosition sets it from code and does not call the
 * listener. A tap updates selectedPosition, redraws all rows and then calls
 * FilterClickListener.onFilterSelected. Every row draws a divider view except the last one.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.databinding.ItemFilterComplexAdapterBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BalancePriceFilterAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var filters: List<String> = ArrayList()
    private var selectedPosition = 0
    private var filterListener: FilterClickListener? = null

    fun setFilters(filters: List<String>) {
        this.filters = filters
        notifyDataSetChanged()
    }

    /**
     * There is no range check. A position outside the list leaves no row selected, because no bind
     * will match it.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = viewHolder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_filter_complex_adapter, parent, false)
        val binding = ItemFilterComplexAdapterBinding.bind(view)
        return CityViewHolder(binding!!)
    }

    fun setOnFilterClickListener(filterListener: FilterClickListener) {
        this.filterListener = filterListener
    }

    interface FilterClickListener {
        fun onFilterSelected(position: Int)
    }

    inner class CityViewHolder(private val binding: ItemFilterComplexAdapterBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val filter = filters[position]
            // The text colour is reset to #333333 on every bind. The selected state is expressed
            // only through isSelected below.
            binding.textView.setTextColor(Color.parseColor("#333333"))
            binding.textView.text = filter
            binding.textView.isSelected = selectedPosition == position
            // The divider is hidden only on the last row. With 3 filters, rows 0 and 1 show it and
            // row 2 does not. It is set in both branches because recycled rows keep their old
            // visibility.
            if (position == filters.size - 1) {
                binding.view.visibility = View.GONE
            } else {
                binding.view.visibility = View.VISIBLE
            }
            binding.textView.setOnClickListener(View.OnClickListener { v: View? ->
                selectedPosition =
                    position
                notifyDataSetChanged()
                if (filterListener != null) {
                    filterListener!!.onFilterSelected(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
    }
}
