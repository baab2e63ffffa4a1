/*
 * Shows a list of year strings as single-choice options. bind highlights the row whose position
 * equals selectedPosition, and a tap stores that row's position. The setter then calls
 * notifyDataSetChanged, so all rows rebind and the previous highlight goes away. The first entry
 * starts selected because the value defaults to 0.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.databinding.ItemSelectFilterBinding

class YearFilterAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val activity = mAc
    private var items: MutableList<String> = mutableListOf()

    /**
     * This value is kept when setItems replaces the list, so it can point beyond the new end. In
     * that case no row is highlighted until the user taps one.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: MutableList<String>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as CityViewHolder
        mHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSelectFilterBinding.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.item_select_filter, parent, false
            )
        )
        return CityViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class CityViewHolder(vb: ItemSelectFilterBinding) :
        RecyclerView.ViewHolder(vb.root) {

        val binding = vb
        fun bind(position: Int) {
            binding.filterArrowView.text = items[position]
            
            // With an empty list no row binds at all, so the default of 0 highlights nothing.
            binding.filterArrowView.isSelected = selectedPosition == position

            // The setter also refreshes the list
            itemView.setOnClickListener {
                selectedPosition = position
            }
        }
    }
}
