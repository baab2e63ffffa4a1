/*
 * Lists destinations as multi-select items whose checked state lives in each entity's isCheck flag
 * and drives the selected state of the container and the name. On creation the adapter works out
 * an item size from the screen width: half of the width left after subtracting a dimension, with a
 * 330:220 width-to-height ratio. A tap flips the flag, refreshes the whole list and reports the
 * position to the listener.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchFilterDestinationAdapter(mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mAc
    private var items: List<MFilterChildEntity> = ArrayList()
    private var listener: OnFilterListener? = null

    /**
     * Created lazily on first access in init with MATCH_PARENT sizes, which init then overwrites
     * with pixel values.
     */
    private val layoutParams: RelativeLayout.LayoutParams by lazy {
        val layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        layoutParams
    }

    init {
        val wm = mAc.windowManager
        // Width in pixels of the default display of the activity's window.
        val screenWidth = wm.defaultDisplay.width
        // The subtraction is truncated to Int before the integer halving. For example, a width of
        // 1080 minus a dimension of 201 gives 879, and 879 / 2 gives 439.
        val imageWidth = (screenWidth - mAc.resources.getDimension(R.dimen.sw67dp)).toInt() / 2

        // half the usable width, with a 330:220 aspect ratio
        layoutParams.width = imageWidth
        // Integer arithmetic truncates. Continuing the example, 439 * 220 = 96580 and 96580 / 330
        // gives 292.
        layoutParams.height = (layoutParams.width * 220) / 330
    }

    fun updateItems(list: List<MFilterChildEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_filter_destination, parent, false)
        return ViewHolder(view)
    }

    fun setOnFilterListener(filterListener: OnFilterListener) {
        this.listener = filterListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: LinearLayout?
        private val nameView: TextView?

        init {
            container = itemView.findViewById(R.id.ll_item_container)
            nameView = itemView.findViewById(R.id.tv_item_name)
        }

        fun bind(p: Int) {
            val item = items.get(p)
            nameView?.setText(item.name)

            // Both views take the flag on every bind, so recycled rows lose a stale selection. The
            // null-safe calls skip any view the layout lacks.
            container?.isSelected = item.isCheck
            nameView?.isSelected = item.isCheck

            itemView.setOnClickListener {
                // Only this item changes, but every row is rebound before the listener runs.
                item.isCheck = !item.isCheck
                notifyDataSetChanged()
                listener?.onSelected(p)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    /**
     * Called after the tapped item's isCheck flag has been inverted.
     */
    interface OnFilterListener {
        fun onSelected(p: Int)
    }
}
