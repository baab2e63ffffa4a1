/*
 * Shows a list of strings as single-choice rows. A row's title is bold and selected when its
 * position equals selectedPosition, which starts at 0, so the first row is highlighted before any
 * choice. A tap stores that row's position and reports it through ComplexSelectListener. The rows
 * are redrawn only by setSelectedPosition or another rebind.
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

class FilterComplexAdapter(mAc: Activity, list: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<String>? = list
    private val activity: Activity = mAc
    /**
     * Null means no row is highlighted, because bind checks for null before comparing.
     */
    private var selectedPosition: Int? = 0

    /**
     * Rebinds every row, so the old row loses its bold style and the new row gains it in one pass.
     */
    fun setSelectedPosition(position: Int) {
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
        // Passing parent with attachToRoot false lets RecyclerView attach the row itself while the
        // layout's params still resolve against the parent.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_complex, parent, false)
        return CityViewHolder(view)
    }

    init {
        val dm = activity.windowManager
        layoutParams.width = (dm.getDefaultDisplay().getWidth() - activity.resources.getDimension(R.dimen.two_column_margin)).toInt() / 2
        layoutParams.height = layoutParams.width * 220 / 330
    }

    /**
     * The inflated view must be non-null; the !! throws otherwise.
     */
    inner class CityViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val title = itemView.findViewById<View>(R.id.title) as TextView?

        fun bind(position: Int) {
            title?.text = items?.get(position)
            // The selected state and the typeface come from the same comparison: with
            // selectedPosition 2, only row 2 is selected and bold.
            title?.isSelected = (selectedPosition != null && selectedPosition == position)
            if (selectedPosition != null && selectedPosition!! == position) {
                title?.typeface = Typeface.DEFAULT_BOLD
            } else {
                title?.typeface = Typeface.DEFAULT
            }
            // A new listener is set on every bind, so a recycled holder reports its current
            // position. The tap changes selectedPosition without notifying the adapter, so the
            // bold row stays the same until the next rebind.
            title?.setOnClickListener {
                selectedPosition = position
                listener?.onSelected(position)
            }
        }
    }

    interface ComplexSelectListener {
        fun onSelected(position: Int)
    }

    /**
     * While this is null, a tap only updates selectedPosition.
     */
    private var listener: ComplexSelectListener? = null

    fun setOnFilterComplexListener(listener: ComplexSelectListener) {
        this.listener = listener
    }
}
