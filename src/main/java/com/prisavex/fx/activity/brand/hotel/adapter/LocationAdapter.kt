/*
 * Drives a city-picker list in a RecyclerView, using each entry's itemType to pick one of three
 * rows. Type 1 is the current-location row, type 2 is a hot-city tag row, and any other value is
 * an initial-letter group with a nested list of cities. The host supplies the entries through
 * updateCities and the location status through setLocationInfo. setLocationInfo does not notify,
 * so a refresh such as updateCities must follow it. Every city tap, history tap, current-location
 * tap and relocate request goes back to the host through LocationListener.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.CityHistoryBean
import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity
import com.prisavex.fx.widget.FlowTagLayout
import unnamed.CacheUtils

class LocationAdapter(private val mAc: Activity, private var locationListener: LocationListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Stays null until updateCities gets a non-null list; until then the adapter reports zero
     * rows.
     */
    private var cityList: MutableList<LocationCityEntity>? = null

    private var searchText: String? = null

    /**
     * 当前位置信息
     */
    private var locationTitle: String? = null

    private var locationSubtitle: String? = null

    /**
     * Created lazily, then sized once in init, so it only reflects the window width at
     * construction.
     */
    val layoutParams by lazy { RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }

    /**
     * 定位状态：0 成功，1 定位失败，2 未开启定位，其他为定位中
     */
    private var locationState: Int? = -1

    init {
        locationState = -1
        // Half of the display width minus the getClientInfoError dimension, truncated before
        // halving. For example, a 1080 display and a 40 dimension give 1040 / 2 = 520, and the
        // next line gives 520 * 220 / 330 = 346 after integer division.
        layoutParams.width = (mAc.windowManager.defaultDisplay.width - mAc.resources.getDimension(R.dimen.getClientInfoError)).toInt() / 2
        layoutParams.height = layoutParams.width * 220 / 330
    }


    override fun getItemCount(): Int {
        // A null or empty list yields no rows, so neither onBindViewHolder nor onCreateViewHolder
        // runs.
        return cityList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val locationCityEntity = cityList?.get(position)
        // A null entity or null itemType maps to 0, which both onCreateViewHolder and
        // onBindViewHolder treat as a letter-group row.
        return locationCityEntity?.itemType ?: 0
    }

    /**
     * 更新列表
     */
    fun updateCities(cities: MutableList<LocationCityEntity>?) {
        // A null argument keeps the current list, but the adapter is still told its data changed.
        if (cities != null) {
            this.cityList = cities
        }
        searchText = searchText
        notifyDataSetChanged()
    }

    /**
     * 设置定位状态
     */
    fun setLocationInfo(state: Int, title: String?, subtitle: String?) {
        // Only stores the values; the location row shows them on its next bind.
        locationState = state
        locationTitle = title
        locationSubtitle = subtitle
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must match onCreateViewHolder's type mapping, because each cast assumes
        // the holder was created for the same itemType.
        when (cityList?.get(position)?.itemType) {
            1 -> (holder as CurrentLocationViewHolder).bindLocation(position)
            2 -> (holder as HotCityViewHolder).bindHotCities(position)
            else -> (holder as AllCityViewHolder).bindCities(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 and type 2 get their own layouts; every other type falls through to the
            // letter-group layout.
            1 -> CurrentLocationViewHolder(LayoutInflater.from(mAc).inflate(R.layout.item_current_location, parent, false))
            2 -> HotCityViewHolder(LayoutInflater.from(mAc).inflate(R.layout.item_location_hot_city, parent, false))
            else -> AllCityViewHolder(LayoutInflater.from(mAc).inflate(R.layout.item_location_all_city, parent, false))
        }

    }

    /**
     * An inner class, so it reads and writes the adapter's location fields directly instead of
     * holding copies.
     */
    inner class CurrentLocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val locationRoot = itemView.findViewById<RelativeLayout>(R.id.rl_location_root)
        val historyContainer = itemView.findViewById<RelativeLayout>(R.id.rl_location_history)
        val clearButton = itemView.findViewById<TextView>(R.id.tv_location_clear)
        val historyTags = itemView.findViewById<FlowTagLayout>(R.id.fl_location_tags)
        val locatingLayout = itemView.findViewById<LinearLayout>(R.id.ll_location_locating)
        val locationTitleText = itemView.findViewById<TextView>(R.id.tv_location_city)
        val locationSubtitleText = itemView.findViewById<TextView>(R.id.tv_location_city_desc)
        val refreshIcon = itemView.findViewById<ImageView>(R.id.ic_location_refresh)
        val refreshText = itemView.findViewById<TextView>(R.id.tv_location_refresh)

        fun bindLocation(position: Int) {
            // A new rotation is loaded on each bind; the linear interpolator keeps the spin at an
            // even speed.
            val rotateAnimation: Animation = AnimationUtils.loadAnimation(mAc, R.anim.rotate_anim)
            val lir = LinearInterpolator()
            rotateAnimation.interpolator = lir
            // Only state 0 shows the title and subtitle texts; every other state shows the
            // locating layout instead.
            if (locationState != null && locationState == 0) {
                locatingLayout?.visibility = View.GONE
                locationTitleText?.visibility = View.VISIBLE
                locationSubtitleText?.visibility = View.VISIBLE
                locationSubtitleText?.text = locationSubtitle
                locationTitleText?.text = locationTitle

            } else {
                locatingLayout?.visibility = View.VISIBLE
                locationTitleText?.visibility = View.GONE
                locationSubtitleText?.visibility = View.GONE
                // States 1 and 2 show a fixed message and stop the spinner. Any other value,
                // including the initial -1, shows the in-progress message and starts it.
                when {
                    locationState != null && locationState == 1 -> {
                        refreshText?.text = "\u5b9a\u4f4d\u5931\u8d25\uff0c\u70b9\u51fb\u5237\u65b0"
                        refreshIcon?.clearAnimation()
                    }
                    locationState != null && locationState == 2 -> {
                        refreshText?.text = "\u5b9a\u4f4d\u5931\u8d25\uff0c\u672a\u5f00\u542f\u5b9a\u4f4d"
                        refreshIcon?.clearAnimation()
                    }
                    else -> {
                        refreshText?.text = "\u5b9a\u4f4d\u4e2d..."
                        refreshIcon?.startAnimation(rotateAnimation)
                    }
                }
            }
            // History is read from the cache on every bind of this row. A missing or empty list
            // hides the whole history block.
            val historyCities = CacheUtils.getCache(mAc, "searchCityHistoris") as List<CityHistoryBean>?
            if (historyCities != null && historyCities.size > 0) {
                historyContainer?.visibility = View.VISIBLE
                var historyAdapter = CityHistoryAdapter(mAc)
                historyTags?.setTagCheckedMode(0);
                historyTags?.setTagRows(1);
                historyTags?.setAdapter(historyAdapter);
                historyAdapter.clearAndAddAll(historyCities);
                // The lambda's position is the tapped tag's index, not the row position, and it
                // indexes the history list captured in this bind.
                historyTags?.setOnTagClickListener { _, _, position ->
                    locationListener.onHistoryCitySelected(historyCities[position])
                }
            } else historyContainer?.visibility = View.GONE

            locationRoot?.setOnClickListener {
                // The state is checked at click time, so taps do nothing until a successful
                // location has been set.
                if (locationState == 0) locationListener.onCurrentLocationClick()
            }

            clearButton?.setOnClickListener {
                // Clearing stores null under the same key read above, so the next bind also hides
                // the history block.
                CacheUtils.putCache(mAc, "searchCityHistoris", null)
                historyContainer?.visibility = View.GONE
            }

            refreshText?.setOnClickListener {
                // A tap acts only in a failure state. Setting -1 makes further taps do nothing
                // until the host reports a failure again through setLocationInfo.
                if (locationState == 1 || locationState == 2) {
                    locationState = -1
                    refreshText?.text = "\u5b9a\u4f4d\u4e2d..."
                    refreshIcon?.startAnimation(rotateAnimation)
                    locationListener.onRelocate()
                }
            }

        }
    }

    inner class HotCityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagLayout = itemView.findViewById<FlowTagLayout>(R.id.fl_location_hot_tags)
        val container = itemView.findViewById<LinearLayout>(R.id.ll_location_hot_root)


        fun bindHotCities(position: Int) {
            // The hot cities come from the entity at this row; a null or empty list hides the
            // container.
            val hotCities = cityList?.get(position)?.hotCity
            if (hotCities != null && hotCities.isNotEmpty()) {
                container?.visibility = View.VISIBLE
                var adapter = HotCityTagAdapter(mAc)
                tagLayout?.setTagCheckedMode(0);
                tagLayout?.setAdapter(adapter);
                adapter.clearAndAddAll(hotCities);
                // The tag index maps to the hot-city entry at the same index, and only its title
                // is passed on.
                tagLayout?.setOnTagClickListener { _, _, position ->
                    locationListener.onCitySelected(hotCities[position].title)
                }
            } else container?.visibility = View.GONE
        }
    }

    inner class AllCityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootLayout = itemView.findViewById<LinearLayout>(R.id.ll_location_city_root)
        val topHeader = itemView.findViewById<TextView>(R.id.tv_top_header)
        val letterText = itemView.findViewById<TextView>(R.id.tv_item_location_city_letter)
        val cityRecycler = itemView.findViewById<RecyclerView>(R.id.rv_item_location_city)


        fun bindCities(position: Int) {
            val cityInfo = cityList?.get(position)
            if (cityInfo != null) {
                rootLayout?.visibility = View.VISIBLE
                letterText?.text = cityInfo.cityfirstCode
                // The header visibility depends only on the adapter position, so the row at
                // position 2 is the only one that shows it.
                if (position == 2) topHeader?.visibility = View.VISIBLE
                else topHeader?.visibility = View.GONE
                val list = cityInfo.cityInfoResDTOList
                if (!list.isNullOrEmpty()) {
                    val layoutManager = LinearLayoutManager(mAc)
                    cityRecycler?.layoutManager = layoutManager
                    // Each bind creates a new layout manager and CityAdapter for the nested list,
                    // built from this group's cities.
                    var adapter = CityAdapter(mAc, cityInfo.cityInfoResDTOList as MutableList)
                    cityRecycler?.adapter = adapter
                    adapter.setOnClickCityListener(object : CityAdapter.OnCityClickListener {
                        override fun onCityClick(city: String) {
                            locationListener.onCitySelected(city)
                        }
                    })
                }
            } else rootLayout?.visibility = View.GONE
        }
    }

    /**
     * The host implements this to receive a chosen city name, a history entry, a tap on the
     * resolved location, and a request to locate again.
     */
    interface LocationListener {
        fun onCitySelected(city: String)
        fun onHistoryCitySelected(city: CityHistoryBean)
        fun onCurrentLocationClick()
        fun onRelocate()
    }

}
