/*
 * Activity for picking a city from a list whose first row is a fixed header showing the current
 * location and hot cities. Below the header sit the city entities loaded for the selected tab: the
 * recommend tab sends domestic flag "0" and the overseas tab sends "1". Switching tabs removes the
 * previously loaded entities, re-requests cities for the new flag, and on the recommend tab also
 * re-requests the hot-city component. Location fixes and permission status update only row 0. A
 * side letter index jumps to rows, and picking a city returns it as the "cityName" result extra.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.Poi
import com.prisavex.fx.activity.brand.hotel.view.FastIndexView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.editcontent.adapter.LifeCityAdapter
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityEntity
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcCheckLocationBinding
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.CityListPresenter
import unnamed.CityListPresenterImpl
import unnamed.CityListView
import unnamed.CountryRequester
import unnamed.PageContentPresenter
import com.prisavex.fx.util.LogUtil
import unnamed.LocationHelper
import unnamed.PageContentView
import unnamed.StatusBarUtils

/**
 * 生活圈定位
 */
@SensorsDataIgnoreTrackAppViewScreen
class CheckCityDialogAc : BaseActivity(), CityListView, PageContentView,
    FastIndexView.LetterSelectListener, LocationHelper.LocationListener,
    LifeCityAdapter.OnLocationPickListener {

    /**
     * Lazy, so presenters and adapter are built on first use, after the activity exists.
     */
    private val pagePresenter: CityListPresenter by lazy { CityListPresenterImpl(this) }
    private val componentPresenter: CountryRequester by lazy { PageContentPresenter(this) }
    private val adapter: LifeCityAdapter by lazy { LifeCityAdapter(this, this) }

    private val binding: AcCheckLocationBinding by lazy {
        AcCheckLocationBinding.inflate(layoutInflater)
    }

    private val cityList = mutableListOf<CityEntity>()

    /**
     * Header row added first in loadInitialData and never removed, so it stays at index 0, where
     * hot cities and location text are written.
     */
    private val headerCity = CityEntity(arrayListOf(), 1, arrayListOf(), "")

    private var hotCityContents = mutableListOf<ContentBean>()

    /**
     * Seeded from the launching intent, then replaced by each location fix.
     */
    private var cityName: String? = ""
    private var locationAddress: String? = ""
    /**
     * Not reset when a later fix has no POIs, so the previous POI name keeps being shown.
     */
    private var poiName: String? = ""

    /**
     * Sent as the "domestic" request value: "0" for the recommend tab, "1" for the overseas tab.
     */
    private var domesticFlag = "0"

    /**
     * Entities from the last city response, kept so a tab switch can strip them from cityList
     * while leaving the header.
     */
    private var locations: List<CityEntity>? = mutableListOf()

    @SensorsDataInstrumented
    private fun onRecommendTabClick(view: View) {
        binding.topView.isSelected = false
        binding.search.isSelected = true
        binding.viewBottom.visibility = View.INVISIBLE
        binding.viewTop.visibility = View.VISIBLE
        binding.topViewRight.visibility = View.INVISIBLE
        binding.topViewLeft.visibility = View.VISIBLE
        domesticFlag = "0"

        val element = locations
        if (element != null) {
            // Leaves only the header, so the new response is appended right after it.
            cityList.removeAll(element)
        }
        adapter.notifyDataSetChanged()
        binding.list.scrollToPosition(0)
        requestDomesticCities()
        // Only this tab reloads hot cities; the overseas tab clears them instead.
        requestComponents("TCAPP_LifeCommunityActivityPublish_CityRecommend")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOverseasTabClick(view: View) {
        binding.search.isSelected = false
        binding.topView.isSelected = true
        binding.viewTop.visibility = View.INVISIBLE
        binding.viewBottom.visibility = View.VISIBLE
        binding.topViewLeft.visibility = View.INVISIBLE
        binding.topViewRight.visibility = View.VISIBLE
        locations?.let { cityList.removeAll(it) }
        adapter.notifyDataSetChanged()
        domesticFlag = "1"
        binding.list.scrollToPosition(0)
        // Cleared here, yet row 0 is not refreshed until the next component response.
        hotCityContents.clear()
        requestDomesticCities()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun requestComponents(componentCode: String) {
        // The presenter expects a list under "codes", so the single code is wrapped in one.
        val componentCodes = ArrayList<String>()
        componentCodes.add(componentCode)
        val hashMap = HashMap<String, Any>()
        hashMap["codes"] = componentCodes
        componentPresenter.send(hashMap)
    }

    override fun onBaiduStatus(requestCode: Int) {
        // Denial puts the header into placeholder state 2 and stops location updates; any other
        // status uses state 1. Both refresh only row 0.
        if (requestCode == LocationHelper.PERMISSION_DENIED) {
            adapter.placeholder(2, "", "")
            adapter.notifyItemChanged(0)
            LocationHelper.getInstance(this, this).stop()
        } else {
            adapter.placeholder(1, "", "")
            adapter.notifyItemChanged(0)
        }
    }

    private fun requestDomesticCities() {
        val map = HashMap<String, Any>()
        map["domestic"] = domesticFlag
        pagePresenter.requestCities(map)
    }

    /**
     * Returns the chosen city to the caller under the "cityName" extra and closes.
     */
    override fun onCityPicked(city: String) {
        val intent = Intent()
        intent.putExtra("cityName", city)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPageContentLoaded(data: PageContentEntity?) {
        // Only the hot-city component is used; its contents go into the header row at index 0,
        // which exists because loadInitialData added it before requesting.
        if (data == null) return
        val components = data.pageComponents
        val size = components?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                if (components[i].componentCode == "TCAPP_LifeCommunityActivityPublish_CityRecommend") {
                    hotCityContents = components[i].componentContents
                    cityList[0].hotCity = hotCityContents
                    adapter.notifyItemChanged(0)
                }
            }
        }
    }

    override fun onCityListLoaded(data: CityBean?) {
        // A null response or null locations leaves the list unchanged.
        data?.locations?.let { entities ->
            locations = entities
            cityList.addAll(entities)
            adapter.notifyDataSetChanged()
            val nameList: MutableList<String> = ArrayList()
            // The index starts with "热门" for the header, then one letter per entity in response
            // order, so letter index i lines up with adapter position i (header at 0, first entity
            // at 1).
            nameList.add("热门")
            for (entity in entities) {
                nameList.add(entity.character)
            }
            binding.fastIndex.setLetterList(nameList)
            // The listener is set only once cities have loaded.
            binding.fastIndex.setListener(this)
        }
    }

    fun initViews() {
        PermissionRequest(this)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // Marks the recommend tab as selected at start, matching the default flag "0".
        binding.search.isSelected = true
        val layoutManager = LinearLayoutManager(this)
        binding.list.layoutManager = layoutManager
        binding.list.isNestedScrollingEnabled = false
        binding.list.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initViews touches the binding's views.
        setContentView(binding.root)
        initViews()
        // The header is added before the list is requested, so responses can rely on cityList[0].
        loadInitialData()
        bindClickListeners()
    }


    override fun onPause() {
        LocationHelper.getInstance(this, this).stop()
        super.onPause()
    }

    override fun onStart() {
        // Location runs only while visible: started here, stopped in onPause.
        LocationHelper.getInstance(this, this).start()
        super.onStart()
    }

    override fun onLocationReceived(location: BDLocation?) {
        location?.let {
            val latitude = it.latitude.toString()
            val longitude = it.longitude.toString()
            cityName = it.city
            locationAddress = it.addrStr
            val poiList = it.poiList
            if (!poiList.isNullOrEmpty()) {
                poiName = (poiList[0] as Poi).name
            }
            // With city "A" and POI "B" the text is "A · B"; with no POI name it is just the city.
            var cityNameText = if (!poiName.isNullOrEmpty()) "$cityName · $poiName" else cityName
            adapter.placeholder(0, cityNameText, locationAddress)
            adapter.notifyItemChanged(0)
        }

    }

    override fun onLetterSelected(index: Int) {
        // 滚动到所选字母对应的位置
        LogUtil.d("index", index.toString())
        // Posting defers the scroll until after any pending layout of the list.
        binding.list.post {
            scrollToLetter(index)
        }
    }

    private fun scrollToLetter(position: Int) {
        binding.list.scrollToPosition(position)
        val linearLayoutManager = binding.list.layoutManager as LinearLayoutManager
        // An offset of 0 puts the chosen row at the top of the list, not merely into view.
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun loadInitialData() {
        cityName = intent.getStringExtra("cityName")
        locationAddress = intent.getStringExtra("locationAddress")
        cityList.add(headerCity)
        adapter.updateEntities(cityList)
        requestComponents("TCAPP_LifeCommunityActivityPublish_CityRecommend")
        requestDomesticCities()
    }

    private fun bindClickListeners() {
        binding.search.setOnClickListener { onRecommendTabClick(it) }
        binding.topView.setOnClickListener { onOverseasTabClick(it) }
        binding.divider.setOnClickListener { onBackClick(it) }
    }


}
