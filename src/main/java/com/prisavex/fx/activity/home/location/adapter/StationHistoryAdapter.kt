/*
 * Shows the station history as tappable city names, capped at six rows however long the list
 * passed to setItems is. A tap redraws that row and records a click event with the entry's id and
 * name. It then hands only the row position to the ItemClickListener, so the listener has to look
 * up the entry in the same list it passed in.
 */
package com.prisavex.fx.activity.home.location.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.databinding.ItemLocationHistoryBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors

class StationHistoryAdapter(private val mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<CityBean> = mutableListOf()
    private var itemClickListener: ItemClickListener? = null

    inner class CityViewHolder(val view: ItemLocationHistoryBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(position: Int) {
            val cityInfo = items[position]
            view.historyText.text = cityInfo.cityName
            itemView.setOnClickListener {
                notifyItemChanged(position)
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_zhandian", "historical_data", cityInfo.cityId, cityInfo.cityName)
                itemClickListener?.onItemClick(position)
            }
        }
    }


    fun setItems(list: MutableList<CityBean>) {
        items = list
        notifyDataSetChanged()
    }


    // At most six history entries are shown
    override fun getItemCount(): Int {
        // With nine entries, nine is over six, so six rows show and entries from index 6 on are
        // never bound.
        return if (items.size > 6) 6 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityViewHolder(ItemLocationHistoryBinding.bind(LayoutInflater.from(mAc).inflate(R.layout.item_location_history, parent, false)))
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Replaces any earlier listener; with none set, taps still redraw the row and record the
     * event.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

}
