/*
 * Shows SearchHotelFilterEntity names as a single-choice list, with the chosen row bold and
 * selected. selectedPosition starts at 0, so the first entry is highlighted before any tap.
 * setSelectedPosition lets callers move the choice and rebind all rows. A tap records the row's
 * position, rebinds so the highlight moves at once, and then reports the position through
 * HotelTypeSelectListener.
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
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelFilterEntity

class FilterHotelTypeAdapter(mAc: Activity, list: List<SearchHotelFilterEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<SearchHotelFilterEntity>? = list
    private val activity: Activity = mAc
    /**
     * This is never null, so some position is always chosen. A value outside 0 until itemCount
     * highlights no row.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        // Rebinds every row, so the bold style moves from the previous row to this position.
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    private val layoutParams: RelativeLayout.LayoutParams by lazy { RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_type, parent, false)
        return CityViewHolder(view)
    }

    init {
        val dm = activity.windowManager
        layoutParams.width = (dm.getDefaultDisplay().getWidth() - activity.resources.getDimension(R.dimen.two_column_margin)).toInt() / 2
        layoutParams.height = layoutParams.width * 220 / 330
    }

    inner class CityViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val title = itemView.findViewById<View>(R.id.title) as TextView?

        fun bind(position: Int) {
            // Each row shows only the entity's name; a null name leaves the title empty.
            title?.text = items?.get(position)?.name
            // The selected state and the bold typeface follow the same test: with selectedPosition
            // 1, only row 1 gets both.
            title?.isSelected = (selectedPosition == position)

            if (selectedPosition == position) {
                title?.typeface = Typeface.DEFAULT_BOLD
            } else {
                title?.typeface = Typeface.DEFAULT
            }

            // Unlike the complex adapter, this tap rebinds before calling the listener. The new
            // highlight is therefore already shown, even if the listener then calls
            // setSelectedPosition again.
            title?.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                listener?.onSelected(position)
            }
        }
    }

    interface HotelTypeSelectListener {
        fun onSelected(position: Int)
    }

    /**
     * While this is null, a tap still moves the highlight but reports nothing.
     */
    private var listener: HotelTypeSelectListener? = null

    fun setOnFilterTypeListener(listener: HotelTypeSelectListener) {
        this.listener = listener
    }
}
