/*
 * Shows hotel level rows as a multi-choice filter. Each string is split at "/" into a primary and
 * a secondary text, and positions 0 to 3 each get their own level icon. Chosen rows are kept in
 * selectedLevels, sorted in ascending order, and a chosen row's container is marked as selected. A
 * tap toggles that row's value, sorts the list, rebinds every row and hands the list to
 * HotelLevelSelectListener. Assigning selectedLevels from outside also rebinds, so a caller can
 * restore an earlier choice.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R

class FilterHotelLevelAdapter(mAc: Activity, list: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<String>? = list
    private val activity: Activity = mAc

    // Selected levels are stored offset by two from the adapter position
    var selectedLevels: MutableList<Int> = mutableListOf()
        set(value) {
            // The list is stored by reference, not copied, so later taps change the same list
            // object the caller passed in.
            field = value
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
        val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_hotel_level, parent, false)
        return CityViewHolder(view)
    }

    init {
        val dm = activity.windowManager
        layoutParams.width = (dm.getDefaultDisplay().getWidth() - activity.resources.getDimension(R.dimen.two_column_margin)).toInt() / 2
        layoutParams.height = layoutParams.width * 220 / 330
    }

    inner class CityViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val icon = itemView.findViewById<View>(R.id.icon) as ImageView?
        val primaryText = itemView.findViewById<View>(R.id.primary_text) as TextView?
        val secondaryText = itemView.findViewById<View>(R.id.secondary_text) as TextView?
        val container = itemView.findViewById<View>(R.id.container) as LinearLayout?

        fun bind(position: Int) {
            // Only positions 0 to 3 set an icon; any later position keeps whatever image the
            // recycled view already shows.
            when (position) {
                0 -> icon?.setImageResource(R.drawable.ic_hotel_level_1)
                1 -> icon?.setImageResource(R.drawable.ic_hotel_level_2)
                2 -> icon?.setImageResource(R.drawable.ic_hotel_level_3)
                3 -> icon?.setImageResource(R.drawable.ic_hotel_level_4)
            }

            // Splitting "A/B" gives primary "A" and secondary "/B". With "A/B/C", segments after
            // the second are not shown.
            val infos = items?.get(position)?.split("/")

            // A string without a slash leaves both texts as they were before this bind.
            if (infos != null && infos.size > 1) {
                primaryText?.text = infos[0]
                secondaryText?.text = "/" + infos[1]
            }

            // Row 1 is marked selected when the list holds 3.
            container?.isSelected = selectedLevels.contains(position + 2)

            itemView.setOnClickListener {
                // Tapping toggles the value: a present value is removed, and a missing one is
                // added.
                if (selectedLevels.contains(position + 2)) {
                    selectedLevels.remove(position + 2)
                } else {
                    selectedLevels.add(position + 2)
                }

                // Sorting keeps the values ascending: tapping row 3 and then row 0 gives [5, 2],
                // which sorts to [2, 5].
                selectedLevels.sort()
                // The tap changes the list in place, which skips the setter's notify, so the rows
                // must be rebound here.
                notifyDataSetChanged()
                // The listener receives the adapter's own list, not a copy, so it sees any later
                // toggles.
                listener?.onSelected(selectedLevels)
            }
        }
    }

    interface HotelLevelSelectListener {
        fun onSelected(selectedLevels: List<Int>)
    }

    /**
     * While this is null, taps still toggle and redraw rows but report nothing.
     */
    private var listener: HotelLevelSelectListener? = null

    fun setOnFilterComplexListener(listener: HotelLevelSelectListener) {
        this.listener = listener
    }
}
