/*
 * Feeds a row of sales filter tabs into a RecyclerView and picks one of three layouts for each
 * entry: a group tab when the entry carries sub types, a banner row when the list holds just one
 * plain entry, and a plain tab otherwise. When there are three entries or fewer, the tabs split
 * the screen width evenly. A click flips the entry's isCheck flag in place, rebinds every row and
 * reports to the FilterListener. Plain and group tabs also record their position in the shared
 * selectedPosition, which only group tabs read. Rows appear only after setItems supplies a list.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterEntity
import com.prisavex.fx.databinding.ItemSalesFilterGroupTabBinding
import com.prisavex.fx.databinding.ItemSalesFilterTabBinding
import com.prisavex.fx.databinding.ItemSigleSalesFilterBinding

/**
 * @desc   : 搜索筛选适配器
 */
class SearchSalesFilterAdapter(private val activity:Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list reference, not a copy, so isCheck flips made here are visible to
     * whoever passed the list in.
     */
    private var items:MutableList<MFilterEntity> = mutableListOf()
    private var listener:FilterListener? = null
    /**
     * A value of -1 marks no tab. It is set by plain and group tab clicks and by
     * setSelectedPosition, and read only by group tabs.
     */
    private var selectedPosition = -1
    private val displayMetrics: DisplayMetrics = DisplayMetrics()

    /**
     * Must stay above screenWidth because initializers run in declaration order. Moving it below
     * would read widthPixels from an unfilled DisplayMetrics, giving 0.
     */
    init {
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }

    val screenWidth = displayMetrics.widthPixels
    val itemSpacing = activity.resources.getDimension(R.dimen.prisavex_12).toInt()
    /**
     * Subtracted once from the screen width when tabs share the row evenly.
     */
    val horizontalPadding = activity.resources.getDimension(R.dimen.prisavex_32).toInt()


    /**
     * Plain tab: shows the entry name and reflects isCheck through the label's selected state.
     */
    inner class FilterViewHolder(val binding: ItemSalesFilterTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = items[position]
            binding.label?.text = item.name
            binding.label.isSelected = item.isCheck
            val params = binding.label.layoutParams as LinearLayout.LayoutParams
            // With 1080 px of screen, 3 items, 36 px spacing and 96 px padding, each tab is (1080
            // - 72 - 96) / 3 = 304 px wide.
            if (items.size <= 3){
                params.width = (screenWidth - (itemSpacing * (items.size - 1)) - horizontalPadding) / items.size
            }else{
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            // The first tab gets a wider left inset to start the row. Every tab keeps the same
            // right margin, which acts as the gap between tabs.
            if (position == 0){
                params.leftMargin = activity.resources.getDimension(R.dimen.prisavex_44).toInt()
                params.rightMargin = activity.resources.getDimension(R.dimen.prisavex_12).toInt()
            }
            else{
                params.leftMargin = 0
                params.rightMargin = activity.resources.getDimension(R.dimen.prisavex_12).toInt()
            }

            itemView.setOnClickListener {
                item.isCheck = !item.isCheck
                selectedPosition = position
                // Rebinding the whole list lets group tabs redraw their highlight for the new
                // selectedPosition.
                notifyDataSetChanged()
                with(binding) {
                    this.label.isSelected = item.isCheck
                }
                // Reports the bound position, so the listener has to look the entry up in the list
                // it supplied.
                listener?.onFilterClick(position)
            }
        }
    }

    inner class FilterGroupViewHolder(val binding: ItemSalesFilterGroupTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Counts how many sub types of the entry are checked. This drives both the badge number
         * and the highlight below.
         */
        fun typeCount(position: Int): Int {
            val item = items[position]
            val list = item.typeList
            var count = 0
            list.forEach {
                if (it.isCheck) count++
            }
            return count
        }

        /**
         * Returns the name of the first checked sub type. It returns an empty string when none is
         * checked or that name is null.
         */
        fun typeName(position: Int): String {
            val item = items[position]
            val list = item.typeList
            for (i in list) {
                if (i.isCheck) return i.name ?: ""
            }
            return ""
        }

        fun bind(position: Int) {
            val item = items[position]
            binding.text.text = item.name
            binding.text.isSelected = item.isCheck
            binding.badge.isSelected = item.isCheck
            val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
            if (items.size <= 3){
                params.width = (screenWidth - (itemSpacing * (items.size - 1)) - horizontalPadding) / items.size
            }else{
                // With more than three tabs each group tab sizes to its text.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (position == 0){
                params.leftMargin = activity.resources.getDimension(R.dimen.prisavex_44).toInt()
                params.rightMargin = activity.resources.getDimension(R.dimen.prisavex_12).toInt()
            }else{
                params.leftMargin = 0
                params.rightMargin = activity.resources.getDimension(R.dimen.prisavex_12).toInt()
            }

            // If two sub types are checked, the badge shows "2" beside the group name. If exactly
            // one is checked, its own name replaces the group name and the badge hides.
            val count = typeCount(position)
            if (count > 1) {
                binding.label.text = count.toString()
                binding.text.text = item.name
                binding.label.visibility = View.VISIBLE
            } else if (count == 1) {
                binding.text.text = typeName(position)
                binding.label.visibility = View.GONE
            } else {
                binding.text.text = item.name
                binding.label.visibility = View.GONE
            }

            // A group tab is highlighted while it is the selected tab or any of its sub types is
            // checked. This means an unselected group with checked sub types still shows the
            // active arrow.
            if (selectedPosition == position || count > 0){
                binding.text.isSelected = true
                binding.badge.isSelected = true
                binding.icon.setImageResource(R.drawable.ic_filter_arrow_select)
            }else {
                binding.text.isSelected = false
                binding.badge.isSelected = false
                binding.icon.setImageResource(R.drawable.ic_filter_arrow)
            }

            // The divider, arrow and check mark appear only on the selected group tab. The divider
            // stays INVISIBLE rather than GONE so the layout keeps its space.
            if (selectedPosition == position){
                binding.divider.visibility = View.VISIBLE
                binding.arrow.visibility = View.VISIBLE
                binding.check.visibility = View.VISIBLE
            }else{
                binding.divider.visibility = View.INVISIBLE
                binding.arrow.visibility = View.GONE
                binding.check.visibility = View.GONE
            }

            // Unlike plain tabs, this passes the entity itself to the listener, so it can open
            // that group's sub type choices.
            itemView.setOnClickListener {
                item.isCheck = !item.isCheck
                selectedPosition = position
                binding.text.isSelected = item.isCheck
                binding.badge.isSelected = item.isCheck
                notifyDataSetChanged()
                listener?.onGroupFilterClick(item)
            }
        }
    }

    /**
     * Full-width row used when the list has a single plain entry. It swaps between two prompt
     * texts depending on isCheck.
     */
    inner class SingleFilterViewHolder(val binding: ItemSigleSalesFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int){
            val item = items[position]
            val check = item.isCheck
            if (check){
                binding.iconView.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
                val s = "以下是${item.name}活动商品"
                val spannable = SpannableStringBuilder(s)
                val span = ForegroundColorSpan(Color.parseColor("#FF6633"))
                // The span starts at 3, the length of the fixed prefix before the name, so only
                // the name takes the colour. A null name gives an empty span.
                spannable.setSpan(span, 3, 3 + (item.name?.length ?: 0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                binding.subtitleView.text = spannable
            }else{
                binding.iconView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                val s = "点击筛选${item.name}活动商品"
                val spannable = SpannableStringBuilder(s)
                val span = ForegroundColorSpan(Color.parseColor("#FF6633"))
                // Here the fixed prefix is four characters long, so the coloured span starts at
                // index 4.
                spannable.setSpan(span, 4, 4 + (item.name?.length ?: 0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                binding.subtitleView.text = spannable
            }
            // This row does not touch selectedPosition. It only toggles its flag and reports the
            // position.
            itemView.setOnClickListener {
                item.isCheck = !item.isCheck
                notifyDataSetChanged()
                listener?.onFilterClick(position)

            }
        }
    }

    // 2: filter with sub types, 0: the only filter in the list, 1: plain filter tab
    override fun getItemViewType(position: Int): Int {
        // A single entry with sub types still gets type 2. Only a one-item list without sub types
        // gets 0, and two plain entries both get 1.
        return if (items[position].typeList.isNotEmpty()) 2 else if(items.size == 1) 0 else 1
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type function as onCreateViewHolder, which keeps each cast matched to the
        // holder that was created.
        when (getItemViewType(position)) {
            2 -> (holder as FilterGroupViewHolder).bind(position)
            0 -> (holder as SingleFilterViewHolder).bind(position)
            else -> (holder as FilterViewHolder).bind(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            2 -> {
                val binding = ItemSalesFilterGroupTabBinding.bind(
                    LayoutInflater.from(activity).inflate(
                        R.layout.item_sales_filter_group_tab, parent, false
                    )
                )
                holder = FilterGroupViewHolder(binding)
            }
            0 ->{
                val binding = ItemSigleSalesFilterBinding.bind(
                    LayoutInflater.from(activity).inflate(
                        R.layout.item_sigle_sales_filter, parent, false
                    )
                )
                holder = SingleFilterViewHolder(binding)
            }
            else -> {
                val binding = ItemSalesFilterTabBinding.bind(
                    LayoutInflater.from(activity).inflate(
                        R.layout.item_sales_filter_tab, parent, false
                    )
                )
                holder = FilterViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Replaces the backing list by reference and redraws every row. Later outside edits to that
     * list show only after another notify.
     */
    fun setItems(list: MutableList<MFilterEntity>) {
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * Lets the caller move or clear the group highlight, for example with -1, and redraws all
     * rows.
     */
    fun setSelectedPosition(position: Int){
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnFilterListener(filterListener: FilterListener) {
        this.listener = filterListener
    }

   /**
    * Callback for tab clicks: plain and single rows report a position, group rows report the
    * entity.
    */
   interface FilterListener {
        fun onFilterClick(position: Int)
        fun onGroupFilterClick(item: MFilterEntity)
    }
}
