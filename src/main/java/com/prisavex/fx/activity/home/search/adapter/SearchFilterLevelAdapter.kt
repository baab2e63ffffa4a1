/*
 * Shows hotel star levels as a multi-select list whose check state lives in each
 * MFilterChildEntity's isCheck flag. A tap flips that flag, rebuilds selectedLevels from every
 * checked item, refreshes all rows and sends the new list to FilterLevelListener. setItems
 * replaces the list without touching selectedLevels, so the two can disagree until the next tap.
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

class SearchFilterLevelAdapter(mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity = mAc
    var items: List<MFilterChildEntity> = mutableListOf()
        private set
    /**
     * Derived from the items on each tap; rows are drawn from isCheck, not from this list.
     */
    var selectedLevels: List<Int> = mutableListOf()

    var filterLevelListener: FilterLevelListener? = null

    fun setItems(list: List<MFilterChildEntity>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_level, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.ll_level_container)
        val starView: TextView = itemView.findViewById(R.id.tv_level)
        fun bind(position: Int) {
            val entity = items[position]
            // Only the names "2" to "5" get a fixed label; any other name leaves the text as it
            // was.
            when (entity.name) {
                "2" -> {
                    starView.text = "二星/经济"
                }
                "3" -> {
                    starView.text = "三星/舒适"
                }
                "4" -> {
                    starView.text = "四星/高档"
                }
                "5" -> {
                    starView.text = "五星/奢华"
                }
            }
            container.isSelected = entity.isCheck
            starView.isSelected = entity.isCheck

            itemView.setOnClickListener {
                // Mutates the entity itself, so the flag is kept in whatever list the caller
                // passed to setItems.
                entity.isCheck = !entity.isCheck
                // Keeps checked items in list order and drops names that are not integers; for
                // names 2, 3, 4, 5 with 3 and 5 checked this gives [3, 5].
                selectedLevels = items.filter { it.isCheck }.mapNotNull { it.name?.toIntOrNull() }
                notifyDataSetChanged()
                if (filterLevelListener != null) {
                    filterLevelListener!!.onFilterLevelSelected(selectedLevels)
                }
            }
        }
    }

    fun setOnFilterLevelListener(filterLevelListener: FilterLevelListener) {
        this.filterLevelListener = filterLevelListener
    }

    interface FilterLevelListener {
        fun onFilterLevelSelected(selectedLevels: List<Int>)
    }
}
