/*
 * Lists cities from a list fixed at construction, one name per row. Tapping a name first rewrites
 * the cached station history so that city leads it. It then records a click event through
 * HomeSensors, and only after that passes a CityBean built from the row's id and name to the
 * listener set with setOnClickCityListener. With no listener set, the tap still updates the
 * history and the event.
 */
package com.prisavex.fx.activity.home.location.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.activity.home.location.model.CityInfoDto
import com.prisavex.fx.databinding.ItemStationCityAdapterBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.CacheUtils

class StationCityAdapter(private val mAc: Activity, private var list: List<CityInfoDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnClickCityListener is called, and the ?. call in bind then skips the
     * callback.
     */
    private var cityClickListener: ClickCityListener? = null

    private val layoutParams by lazy {
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }


    init {
        // Half of the remaining screen width, kept at a 330:220 ratio
        layoutParams.width = (mAc.windowManager.defaultDisplay.width - mAc.resources.getDimension(R.dimen.size_360dp)).toInt() / 2
        // Integer math: if the screen is 1000 px wide and size_360dp resolves to 400 px, width is
        // 600 / 2 = 300 and height is 300 * 220 / 330 = 200.
        layoutParams.height =  layoutParams.width * 220 / 330
    }


    inner class CityViewHolder(val binding: ItemStationCityAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(i: Int) {
            val item = list[i]
            binding.nameView.text = item.cityName
            binding.nameView.setOnClickListener {
                saveHistory(item)
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_zhandian", "site_switch", item.cityId, item.cityName)
                cityClickListener?.onCityClick(CityBean(item.cityId, item.cityName))
            }
        }


        // Moves the clicked city to the front of the cached station history
        fun saveHistory(item: CityInfoDto) {
            // A missing cache entry gives a fresh empty list, so the first tap starts the history
            // with one entry.
            val cityHistories = (CacheUtils.readObject(mAc, "stationHistoris") as MutableList<CityBean>?) ?: mutableListOf()
            if (cityHistories.isNotEmpty()) {
                val iterator = cityHistories.iterator()
                while (iterator.hasNext()) {
                    // Matching is by name only and case-sensitive, so earlier entries with the
                    // same name are dropped even if their ids differ; a history of [B, A, C] with
                    // a tap on A becomes [A, B, C].
                    if (iterator.next().cityName.equals(item.cityName, false)) {
                        iterator.remove()
                    }
                }
            }
            cityHistories.add(0, CityBean(item.cityId, item.cityName))
            CacheUtils.saveObject(mAc, "stationHistoris", cityHistories)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemStationCityAdapterBinding.bind(LayoutInflater.from(mAc).inflate(R.layout.item_station_city_adapter, parent, false))
        return CityViewHolder(view)
    }

    interface ClickCityListener {
        fun onCityClick(cityBean: CityBean)
    }

    /**
     * Replaces any listener set before, since only one is kept.
     */
    fun setOnClickCityListener(clickCityListener: ClickCityListener) {
        this.cityClickListener = clickCityListener
    }
}
