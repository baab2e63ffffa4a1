/*
 * Shows at most the first two entries of a Category list as selectable titles and reports taps to
 * an optional ItemClickListener. setCategories replaces the list and redraws. Each bound row
 * highlights and bolds its title when its position equals selectedPosition. A tap moves
 * selectedPosition to that row and calls the listener with the category name and position. It then
 * redraws every row so the old highlight clears.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.model.Category
import com.prisavex.fx.databinding.ItemBalanceCategoryBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BalanceCategoryAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var categories: List<Category> = ArrayList()
    /**
     * Starts at 0, so the first row is highlighted before any tap. It is not reset when
     * setCategories swaps the list.
     */
    private var selectedPosition = 0
    private var itemClickListener: ItemClickListener? = null

    fun getCategories(): List<Category> {
        return categories
    }

    fun setCategories(categories: List<Category>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Caps the rows at two: a list of 5 shows 2, a list of 1 shows 1, and an empty list shows
        // none.
        return if (categories.size > 2) 2 else categories.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = viewHolder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_balance_category, parent, false)
        val binding = ItemBalanceCategoryBinding.bind(view)
        return CityViewHolder(binding!!)
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onCategoryClick(categoryName: String?, position: Int)
    }

    inner class CityViewHolder(private val binding: ItemBalanceCategoryBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val category = categories[position]
            binding.titleText.text = category.name
            binding.titleText.isSelected = selectedPosition == position
            binding.titleText.paint.isFakeBoldText = selectedPosition == position
            // The position captured here is the one from this bind. The full notifyDataSetChanged
            // after the tap is what removes the highlight and bold text from the previously
            // selected row.
            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                selectedPosition =
                    position
                if (itemClickListener != null) {
                    itemClickListener!!.onCategoryClick(category.name, position)
                }
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
    }
}
