/*
 * Shows a list of filter options as text rows that toggle on tap. Each tap flips the tapped item's
 * `checked` flag in place, rebinds that row so its selected state and bold typeface follow the
 * flag, and then passes the item's name to a single listener. The list comes from the constructor
 * and can be replaced later through `setItems`, which redraws every row. The init block sizes a
 * shared `LayoutParams` object from the screen width, and `getLayoutParams` exposes it.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.SearchFilterChild
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FilterHotelTypeChildsAdapter(private val mAc: Activity, list: List<SearchFilterChild>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, but this class only ever assigns non-null lists to it, and `getItemCount` treats
     * null as empty. The adapter keeps the caller's list and writes `checked` back into its items.
     */
    private var items: List<SearchFilterChild>? = list

    private val itemLayoutParams: Lazy<RelativeLayout.LayoutParams> = lazy {
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    var listener: OnFilterComplexListener? = null

    init {
        // allocated and discarded
        ArrayList<SearchFilterChild>()
        // half the screen width minus margins, at a 330:220 ratio
        val wm = mAc.windowManager
        // Integer maths throughout. For example, with a 1080 px display and a dimen of 60 px,
        // (1080 - 60) / 2 = 510, and the height is 510 * 220 / 330 = 340.
        getLayoutParams().width = ((wm.defaultDisplay.width - mAc.resources.getDimension(R.dimen.margin_32_ohpx)).toInt()) / 2
        getLayoutParams().height = getLayoutParams().width * 220 / 330
    }

    fun getLayoutParams() = itemLayoutParams.value

    fun setItems(list: List<SearchFilterChild>) {
        // Swaps the reference without copying, so later toggles change the caller's objects.
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable so that a layout without this id doesn't crash; every use below is null-safe.
         */
        val titleView: TextView? = view.findViewById(R.id.tv_complex_name)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mAc).inflate(
                R.layout.item_filter_childs, parent, false)
        return CityViewHolder(view)
    }

    /**
     * An extension on the inner holder so it can read `items` and `listener` directly. It runs
     * again on every rebind, which resets the click handler as well.
     */
    private fun CityViewHolder.bind(position: Int) {
        val item = items?.get(position)
        titleView?.text = item?.name
        // Selected state and bold typeface both mirror `checked`. A null item or a null flag
        // counts as unchecked.
        titleView?.isSelected = item?.checked == true
        if (item?.checked == true) {
            titleView?.typeface = Typeface.DEFAULT_BOLD
        } else {
            titleView?.typeface = Typeface.DEFAULT
        }
        // The closure keeps the item and position from bind time. If the item is null, the click
        // toggles nothing and reports nothing.
        itemView.setOnClickListener {
            if (item?.checked == true) {
                item.checked = false
            } else {
                item?.checked = true
            }
            titleView?.isSelected = item?.checked == true
            // Rebinding the row is what updates the typeface; the line above only changes the
            // selected state.
            notifyItemChanged(position)
            // Runs after the toggle, so the listener sees the new `checked` value. It receives the
            // name text, not a separate identifier.
            item?.name?.let { name -> listener?.onFilterSelected(name) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface OnFilterComplexListener {
        fun onFilterSelected(id: String)
    }

    /**
     * Has the same effect as assigning the public `listener` property. Only one listener is kept,
     * so each call replaces the previous one.
     */
    fun setOnFilterComplexListener(filterComplexListener: OnFilterComplexListener) {
        this.listener = filterComplexListener
    }
}
