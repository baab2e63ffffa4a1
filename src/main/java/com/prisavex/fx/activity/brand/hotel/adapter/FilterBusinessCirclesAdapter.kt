/*
 * Lists business circles with their counts and lets the user pick at most one, where -1 means
 * none. The list can be swapped through setItems, and selectedPosition survives the swap. Bind
 * styles the row that matches selectedPosition as selected and bold. A tap toggles the selection,
 * rebinds all rows and passes the new value, possibly -1, to the listener.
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
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterBusinesscircle
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

class FilterBusinessCirclesAdapter(mAc: Activity, list: List<HotelFilterBusinesscircle>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val activity: Activity = mAc
    /**
     * This empty list is replaced by the constructor argument in init before any use.
     */
    private var items: List<HotelFilterBusinesscircle>? =
        ArrayList<HotelFilterBusinesscircle>()
    private val layoutParams: Lazy<RelativeLayout.LayoutParams> =
        lazy { RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) }
    private var listener: OnFilterBusinessCirclesListener? = null

    fun getLayoutParams(): RelativeLayout.LayoutParams = layoutParams.value

    init {
        // 获取屏幕宽度
        val wm: WindowManager = mAc.windowManager

        val dimension: Float = mAc.getResources().getDimension(R.dimen.line_10)
        // Same half-width, 330:220 sizing: a 1440 px screen with a 30 px line_10 gives 705 by 470.
        getLayoutParams().width = (wm.getDefaultDisplay().getWidth() - dimension).toInt() / 2
        // 设置高度
        getLayoutParams().height = getLayoutParams().width * 220 / 330
        items = list
    }

    /**
     * -1 matches no row, so nothing is highlighted until a tap or a call to selectPosition.
     */
    private var selectedPosition = -1

    /**
     * Rebinds every row but keeps selectedPosition. The same index stays highlighted in the new
     * list even if it now names another circle or lies past the end of the list.
     */
    fun setItems(list: List<HotelFilterBusinesscircle>) {
        items = list
        this.notifyDataSetChanged()
    }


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
            .inflate(R.layout.hotel_filter_item_business_circles, parent, false)
        return CityViewHolder(inflate)
    }


    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView? = view.findViewById(R.id.tv_filter_business_circles_name)
        private val countView: TextView? = view.findViewById(R.id.tv_filter_business_circles_count)
        fun bind(position: Int) {
            val dto = items?.get(position)
            dto?.name
            nameView?.text = dto?.name
            // Calling toString on a null value yields the text "null", which is what shows when
            // the item or its count is missing.
            countView?.text = (dto?.count).toString()
            nameView?.isSelected = selectedPosition == position
            if (selectedPosition == position) {
                nameView?.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                nameView?.setTypeface(Typeface.DEFAULT)
            }

            // Toggle: with circle 2 chosen, tapping 2 sends -1 and tapping 4 sends 4. The listener
            // gets the selection after the change, not necessarily the tapped position.
            itemView?.setOnClickListener { view ->
                if (selectedPosition == position) {
                    selectedPosition = -1
                } else selectedPosition = position
                notifyDataSetChanged()
                listener?.onBusinessCircleSelected(selectedPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }


    }

    fun setOnFilterBusinessCirclesListener(filterBusinessCirclesListener: OnFilterBusinessCirclesListener) {
        listener = filterBusinessCirclesListener
    }

    fun interface OnFilterBusinessCirclesListener {
        fun onBusinessCircleSelected(position: Int)
    }
}
