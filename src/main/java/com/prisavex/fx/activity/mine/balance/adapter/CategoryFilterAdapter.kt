/*
 * Renders category strings as filter tabs where at most one tab is selected. When hasAllTab is
 * set, position 0 is an all tab drawn with a label and an icon, and its look depends on
 * allSelected and anyChecked. Every other tab shows its text and is highlighted when it matches
 * selectedPosition. The four setters do not redraw, so a caller must follow them with setItems or
 * a notify call. A tap updates the flags, redraws every row and passes the chosen text to
 * OnCategorySelectListener, or an empty string when a tab is deselected.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.databinding.ItemCategoryFilterTabBinding

// 适配器
class CategoryFilterAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by tapping the all tab and cleared by every tap. In the all tab's icon it takes
     * priority over allSelected.
     */
    private var anyChecked = false
    private var allSelected = false
    private var hasAllTab = false
    /**
     * A value of -1 means that no tab is selected.
     */
    private var selectedPosition = -1

    fun setAnyChecked(anyChecked: Boolean) {
        this.anyChecked = anyChecked
    }

    fun setAllSelected(allSelected: Boolean) {
        this.allSelected = allSelected
    }

    fun setHasAllTab(hasAllTab: Boolean) {
        this.hasAllTab = hasAllTab
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    private var items: List<String> = ArrayList()
    fun setItems(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItems(): List<String> {
        return items
    }

    private var clickListener: OnCategorySelectListener? = null
    fun setOnItemClickListener(itemClickListener: OnCategorySelectListener) {
        clickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as CityViewHolder
        itemViewHolder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityViewHolder(
            ItemCategoryFilterTabBinding.bind(
                LayoutInflater.from(mAc)
                    .inflate(R.layout.item_category_filter_tab, parent, false)
            )
        )
    }

    inner class CityViewHolder(private val binding: ItemCategoryFilterTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(position: Int) {
            val item = items[position]
            // With hasAllTab set, the first item is drawn as the all tab and is never compared
            // with selectedPosition.
            if (hasAllTab && position == 0) {
                binding.labelText.text = item
                binding.labelText.visibility = View.VISIBLE
                binding.iconImage.visibility = View.VISIBLE
                binding.countText.visibility = View.GONE
                binding.labelText.isSelected = allSelected || anyChecked
                binding.root.isSelected = allSelected || anyChecked
                // The icon is chosen in priority order: anyChecked first, then allSelected, then
                // the plain icon.
                if (anyChecked) {
                    binding.iconImage.setImageResource(R.drawable.ic_exchange_mid_s)
                } else if (allSelected) {
                    binding.iconImage.setImageResource(R.drawable.ic_filter_category_icon_check)
                } else {
                    binding.iconImage.setImageResource(R.drawable.ic_filter_category_icon)
                }
            } else {
                binding.countText.text = item
                binding.countText.visibility = View.VISIBLE
                binding.labelText.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                binding.countText.isSelected = selectedPosition == position
                binding.root.isSelected = selectedPosition == position
            }
            itemView.setOnClickListener {
                var code = item
                // This is reset on every tap, so the all tab's highlight from an earlier tap is
                // lost as soon as any other tab is tapped.
                anyChecked = false
                // Tapping a selected tab again clears it. For example, with selectedPosition 2,
                // tapping 2 sends "" and sets -1, while tapping 3 sends item 3 and sets 3.
                if (hasAllTab && position > 0) {
                    if (selectedPosition != position) {
                        code = item
                        selectedPosition = position
                    } else {
                        code = ""
                        selectedPosition = -1
                    }
                } else {
                    if (hasAllTab) {
                        // Tapping the all tab sends its own text as the code and leaves
                        // selectedPosition unchanged, so a previously selected tab stays
                        // highlighted.
                        anyChecked = true
                    } else {
                        if (selectedPosition != position) {
                            code = item
                            selectedPosition = position
                        } else {
                            code = ""
                            selectedPosition = -1
                        }
                    }
                }
                // A full redraw is needed because a change of selection also alters the row that
                // was selected before.
                notifyDataSetChanged()
                // The listener is called after the flags are updated, so it can read a state that
                // is already consistent.
                clickListener?.onCategorySelected(code, position)
            }
        }
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(item: String, position: Int)
    }

}
