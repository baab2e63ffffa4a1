/*
 * Lists the child options of a filter category, each one toggled on its own through the isCheck
 * flag of its entity. Checked rows are drawn selected and bold. A tap flips the flag, marks the
 * view selected at once, asks for that single row to be rebound so the typeface updates, and
 * passes the position to the listener.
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
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchFilterCategoryChildsAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mAc
    private var items: List<MFilterChildEntity> = ArrayList()
    private var listener: OnFilterTypeChildListener? = null

    /**
     * The list is kept by reference, so toggles write into the same entity objects the caller
     * holds.
     */
    fun updateItems(list: List<MFilterChildEntity>) {
        items = list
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
        val view = inflater.inflate(
            R.layout.item_search_filter_right,
            parent, false
        )
        return CityViewHolder(view)
    }

    fun setOnFilterTypeChildListener(filterTypeChildListener: OnFilterTypeChildListener) {
        this.listener = filterTypeChildListener
    }

    /**
     * A null view throws here because of the non-null assertion.
     */
    inner class CityViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * Nullable, so every access is null-safe and is skipped if the layout lacks this id.
         */
        private val nameView: TextView?

        init {
            nameView = itemView.findViewById(R.id.itemFilterName)
        }

        fun bind(p: Int) {
            val entity = items.get(p)
            nameView?.text = entity.name
            nameView?.isSelected = entity.isCheck
            // Both branches set a typeface, so a recycled row drops the bold style of its previous
            // entity.
            if (entity.isCheck) {
                nameView?.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                nameView?.setTypeface(Typeface.DEFAULT)
            }

            // `entity` is captured at bind time. The row is rebound whenever the list is refreshed
            // through this adapter, which keeps the capture current.
            itemView.setOnClickListener {
                if (entity.isCheck) {
                    entity.isCheck = false
                } else {
                    entity.isCheck = true
                }
                // Setting the selected state here gives immediate feedback. notifyItemChanged then
                // rebinds only this row to apply the matching typeface.
                nameView?.isSelected = entity.isCheck
                notifyItemChanged(p)
                listener?.onSelected(p)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    /**
     * Called after the entity's isCheck flag has already been flipped.
     */
    interface OnFilterTypeChildListener {
        fun onSelected(p: Int)
    }
}
