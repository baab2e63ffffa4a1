/*
 * Backs a station picker list whose entries in cityGroups are either one header (itemType 1) or a
 * group of cities sharing an initial. The header holder reads state that the owner pushes in:
 * location status, station name and city id through updateLocation, and hot-station data through
 * setCmsInfos. It also reads the history cached under "stationHistoris". City groups are shown
 * through a nested StationCityAdapter. Every pick made in the header, the history grid, the hot
 * list or a nested city list reaches the owner only through the LocationListener passed to the
 * constructor.
 */
package com.prisavex.fx.activity.home.location.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.activity.home.location.model.CityInfoDto
import com.prisavex.fx.activity.home.location.model.StationCityInfoDto
import com.prisavex.fx.activity.home.location.model.StationCmsInfoDto
import com.prisavex.fx.databinding.ItemHomeLocationBinding
import com.prisavex.fx.databinding.ItemLocationHeaderBinding
import com.prisavex.fx.widget.MTextView
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.CacheUtils

class HomeStationAdapter(activity: Activity, locationListener: LocationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var lastCityCode: String? = null
    /**
     * Set by updateLocation; the header's click scans all city groups for the entry with this id
     * to get its current name.
     */
    var selectedCityId: String? = null
    private var headerTextView: MTextView? = null

    /**
     * Replaced whole by updateCities; getCityList hands out this same list object, so changes made
     * through it reach the adapter without a notify call.
     */
    private var cityGroups: MutableList<StationCityInfoDto> = ArrayList()
    /**
     * Filled in by init: width is half of (screen width minus btn_confirm_h_margin), height keeps
     * a 330:220 ratio, e.g. 1080px and a 60px margin give (1080 − 60) / 2 = 510 by 510 × 220 / 330
     * = 340.
     */
    val cardLayoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    private val activity: Activity
    private var currentStationName: String? = ""
    /**
     * Read by bindLocation: 0 shows the station name, 1 or 2 shows a failure text, any other value
     * (−1 included) shows the locating text.
     */
    private var locationStatus: Int? = -1
    private var listener: LocationListener

    /**
     * Hot-station data for the header; an empty list hides the hot list and its divider.
     */
    private var cmsInfos: List<StationCmsInfoDto> = ArrayList()

    init {
        this.activity = activity
        listener = locationListener
        val windowManager = activity.windowManager
        cardLayoutParams.width =
            (windowManager.defaultDisplay.width - activity.resources.getDimension(R.dimen.btn_confirm_h_margin)).toInt() / 2 // 左右间距
        cardLayoutParams.height = cardLayoutParams.width * 220 / 330 // 卡片比例330*220
    }

    fun getCityList(): MutableList<StationCityInfoDto> {
        return cityGroups
    }

    override fun getItemCount(): Int {
        return cityGroups.size
    }

    override fun getItemViewType(position: Int): Int {
        // Entries without an itemType map to view type 0, a city group; only 1 selects the header
        // layout.
        return cityGroups?.get(position)?.itemType ?: 0
    }

    /**
     * A null argument keeps the current list but still triggers a full rebind.
     */
    fun updateCities(cities: MutableList<StationCityInfoDto>?) {
        cities?.let { this.cityGroups = it }
        lastCityCode = lastCityCode
        notifyDataSetChanged()
    }

    fun updateLocation(status: Int, stationName: String?, cityId: String?) {
        locationStatus = status
        currentStationName = stationName ?: ""
        selectedCityId = cityId
        // Refreshes only position 0, so the header entry has to be first in cityGroups for the new
        // status to show.
        notifyItemChanged(0)
    }

    /**
     * Does not notify; the new data is only shown the next time the header is bound, for example
     * after updateLocation.
     */
    fun setCmsInfos(cmsInfo: List<StationCmsInfoDto>) {
        this.cmsInfos = cmsInfo
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same itemType test as getItemViewType, so each cast meets the holder type
        // onCreateViewHolder made for that position.
        val isLocation = cityGroups?.get(position)?.itemType == 1
        if (isLocation) {
            (holder as CurrentLocationViewHolder?)?.bindLocation()
        } else {
            (holder as AllCityViewHolder?)?.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_location_header, parent, false)
            val binding = ItemLocationHeaderBinding.bind(view)
            CurrentLocationViewHolder(binding)
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_home_location, parent, false)
            val binding = ItemHomeLocationBinding.bind(view)
            AllCityViewHolder(binding)
        }
    }

    inner class AllCityViewHolder constructor(val binding: ItemHomeLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind builds a fresh StationCityAdapter for the group and routes its city clicks to
         * listener.onCityPicked; a group with an empty city list returns right after setting the
         * title.
         */
        fun bind(position: Int) {
            val item = cityGroups?.get(position)
            if (item != null) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.titleTv.text = item.cityInitial
                item.cityInfoDtoList?.let {
                    if (it.isEmpty()) {
                        return@bind
                    }
                    val linearLayoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerView.setLayoutManager(linearLayoutManager)

                    val adapter = StationCityAdapter(activity, it as MutableList<CityInfoDto>)
                    binding.recyclerView.adapter = adapter
                    adapter.setOnClickCityListener(object :
                        StationCityAdapter.ClickCityListener {
                        override fun onCityClick(city: CityBean) {
                            listener?.onCityPicked(city)
                        }
                    })
                }
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    inner class CurrentLocationViewHolder(val binding: ItemLocationHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Acts only when status is 0. It starts from currentStationName and selectedCityId, then
         * replaces them with the name and id of any city whose cityId matches, the last match
         * winning, before tracking the click and passing the result to onCityPicked.
         */
        private fun onCurrentCityClick(view: View) {
            if (locationStatus != null && locationStatus == 0) {
                var stationName: String? = currentStationName
                var stationId: String? = selectedCityId
                cityGroups?.let { groups ->
                    groups.forEach {
                        it.cityInfoDtoList?.forEach { city ->
                            if (selectedCityId == city.cityId) {
                                stationName = city.cityName
                                stationId = city.cityId
                            }
                        }
                    }

                    HomeSensors.trackPageClick(
                        "TCappHomePage",
                        "TCappHomePage_zhandian",
                        "site_switch",
                        stationId,
                        stationName
                    )
                    listener?.onCityPicked(CityBean(stationId, stationName))
                }
            }
        }

        /**
         * Clearing the cached history means later binds of the header read null and keep the
         * history area hidden.
         */
        private fun onHideHistoryClick(view: View) {
            binding.dividerTop.visibility = View.GONE
            CacheUtils.putObject(activity, "stationHistoris", null)
            if (binding.headerLayout != null) {
                binding.headerLayout.visibility = View.GONE
            }
        }

        /**
         * Status goes back to −1 so a rebind before the new result arrives still shows the
         * locating text; the result is expected back through updateLocation.
         */
        private fun onRelocateClick(view: View) {
            locationStatus = -1
            binding.titleLabel.text = "定位中..."
            listener?.onRequestLocate()
        }

        fun bindLocation() {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim)
            anim.interpolator = LinearInterpolator()
            headerTextView = binding.titleLabel
            // Sets the header text from the status pushed in by updateLocation or reset by
            // onRelocateClick.
            when (locationStatus) {
                0 -> {
                    binding.titleLabel.text = currentStationName
                }
                1 -> {
                    binding.titleLabel.text = "定位失败"
                }
                2 -> {
                    binding.titleLabel.text = "定位失败"
                }
                else -> {
                    binding.titleLabel.text = "定位中..."
                }
            }
            // The cached object is cast to a list of CityBean; only a non-empty list shows the
            // history grid.
            val histories = CacheUtils.getObject(activity, "stationHistoris") as List<CityBean>?
            // 站点历史记录
            if (histories != null && histories.size > 0) {
                binding.dividerTop.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                // History entries are laid out three per row.
                binding.historyList.layoutManager =
                    GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                val historyAdapter = StationHistoryAdapter(activity)
                binding.historyList?.adapter = historyAdapter
                historyAdapter.setItems(histories)
                historyAdapter.setOnItemClickListener(object :
                    StationHistoryAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        // History taps go to onStationSelected with the tapped cached entry,
                        // unlike the other picks, which use onCityPicked.
                        listener?.onStationSelected(histories[position])
                    }
                })
            } else {
                binding.dividerTop.visibility = View.GONE
                if (binding.headerLayout != null) {
                    binding.headerLayout.visibility = View.GONE
                }
            }
            // 热门站点推荐
            if (cmsInfos == null || cmsInfos.isEmpty()) {
                binding.hotCityList.visibility = View.GONE
                binding.dividerBottom.visibility = View.GONE
            } else {
                binding.hotCityList.visibility = View.VISIBLE
                binding.dividerBottom.visibility = View.VISIBLE
                binding.hotCityList.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                // Hot-station taps are forwarded unchanged to onCityPicked.
                val adapter = StationCmsAdapter(
                    activity,
                    object : StationCmsContentAdapter.ClickCallback2 {
                        override fun onCityClick(city: CityBean) {
                            listener.onCityPicked(city)
                        }
                    },
                )
                binding.hotCityList.adapter = adapter
                adapter.setItems(cmsInfos)
            }

            // Listeners are set again on every bind, so each replaces the one set by the previous
            // bind of this holder.
            binding.titleLabel.setOnClickListener(this::onCurrentCityClick)
            binding.titleText.setOnClickListener(this::onHideHistoryClick)
            binding.subtitleText.setOnClickListener(this::onRelocateClick)
        }
    }

    /**
     * Called back by the header and city lists: onRequestLocate from the relocate text,
     * onCityPicked from city lists, hot stations and the current-station label, onStationSelected
     * from the history grid.
     */
    interface LocationListener {
        fun onRequestLocate()
        fun onCityPicked(city: CityBean)
        fun onStationSelected(city: CityBean)
    }
}
