/*
 * Lists area filter types with exactly one chosen at a time. selectedPosition is the shared state:
 * bind reads it to mark the matching name view as selected and bold. A tap on a name writes it,
 * and so does selectPosition, and either one rebinds every row. Only taps notify the listener;
 * selectPosition changes the highlight silently.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FilterAreaTypeAdapter(mAc: Activity, list: List<HotelFilterItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val activity: Activity = mAc
    private var items: List<HotelFilterItem>? = null
    private val layoutParams: Lazy<RelativeLayout.LayoutParams> =
        lazy { RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) }
    private var listener: OnFilterTypeListener? = null


    fun getLayoutParams(): RelativeLayout.LayoutParams = layoutParams.value

    init {
        // 获取屏幕宽度
        val wm: WindowManager = mAc.windowManager

        val dimension: Float = mAc.getResources().getDimension(R.dimen.line_10)
        // Example of the half-width, 330:220 sizing: a 720 px screen with a 20 px line_10 gives
        // width (720 - 20) / 2 = 350 and height 350 * 220 / 330 = 233.
        getLayoutParams().width = (wm.getDefaultDisplay().getWidth() - dimension).toInt() / 2
        // 设置高度
        getLayoutParams().height = getLayoutParams().width * 220 / 330
        items = list
    }

    /**
     * Starts at 0, so the first item shows as chosen before any tap. Nothing here ever sets it to
     * a "none" value.
     */
    private var selectedPosition = 0


    /**
     * No range check is made; an index outside the list simply matches no row.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CityViewHolder
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.hotel_filter_item_area_type, parent, false)
        return CityViewHolder(inflate)
    }


    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView? = view.findViewById(R.id.tv_filter_area_name)
        fun bind(position: Int) {
            val dto: HotelFilterItem? = items?.get(position)
            nameView?.text = dto?.name
            nameView?.isSelected = selectedPosition == position
            if (selectedPosition == position) {
                nameView?.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                nameView?.setTypeface(Typeface.DEFAULT)
            }

            // The handler sits on the name view, not the whole row. Tapping the chosen item keeps
            // it chosen and still reports the same position. The captured position stays current
            // because every change rebinds all rows.
            nameView?.setOnClickListener { view ->
                selectedPosition = position
                notifyDataSetChanged()
                listener?.onFilterTypeSelected(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        }


    }

    fun setOnFilterTypeListener(filterTypeListener: OnFilterTypeListener) {
        listener = filterTypeListener
    }

    fun interface OnFilterTypeListener {
        fun onFilterTypeSelected(position: Int)
    }
}
