/*
 * Lets the user pick a hotel city and returns the choice to the caller as intent extras, then
 * finishes. The choice can be the current location, a history entry, a hot city or a city from the
 * lettered list. onCreate puts the history and hot groups at positions 0 and 1, then asks one
 * requester for hot cities and another for lettered city groups; their callbacks fill the shared
 * cityItems list that the adapter shows. The location helper runs between onStart and onPause, and
 * its status and results rewrite the adapter's first item. Switching between the domestic and
 * international tabs drops the loaded groups and requests both lists again with the new flag.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.prisavex.fx.activity.brand.hotel.adapter.LocationAdapter
import com.prisavex.fx.activity.brand.hotel.model.CityHistoryBean
import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity
import com.prisavex.fx.activity.brand.hotel.view.FastIndexView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcCheckLocationBinding
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import java.util.HashMap
import com.prisavex.fx.util.LogUtil
import unnamed.StatusBarUtils
import unnamed.LocationHelper
import unnamed.CountryRequester
import unnamed.PageContentPresenter
import unnamed.PageContentView
import unnamed.CityListRequesterImpl
import unnamed.CityListRequester
import unnamed.CityListView

/**
 * 酒店城市选择页。
 */
@SensorsDataIgnoreTrackAppViewScreen
class CheckLocationDialogAc :
        BaseActivity(),
        CityListView,
        PageContentView,
        FastIndexView.LetterSelectListener,
        LocationHelper.LocationListener,
        LocationAdapter.LocationListener {
    /** 百度定位工具类 */
    private lateinit var baiduHelper: LocationHelper
    /** 城市列表请求器 */
    private val listRequester: CityListRequester by lazy { CityListRequesterImpl(this) }
    /** 热门城市请求器 */
    private val countryRequester: CountryRequester by lazy { PageContentPresenter(this) }
    /** 城市列表适配器 */
    private val locationAdapter: LocationAdapter by lazy { LocationAdapter(this, this) }
    /** 城市列表数据 */
    private var cityItems: MutableList<LocationCityEntity> = arrayListOf()
    /** 历史城市分组对象 */
    private var historyItem = LocationCityEntity(arrayListOf(), 1, arrayListOf(), "")
    /** 热门城市分组对象 */
    private var hotItem = LocationCityEntity(arrayListOf(), 2, arrayListOf(), "")
    /** 热门目的地列表数据 */
    private var hotCities: MutableList<ContentBean> = arrayListOf()
    /** 当前城市名称 */
    private var cityName: String? = ""
    /** 当前定位地址 */
    private var locationAddress: String? = ""
    /** 当前定位 POI 名称 */
    private var poiName: String? = ""
    /** 当前纬度 */
    private var latitude: String? = ""
    /** 当前经度 */
    private var longitude: String? = ""
    /** 当前选择的国内/国际标识 */
    private var domesticFlag: String = "0"
    /** 当前已加载的接口城市分组 */
    private var loadedCities: List<LocationCityEntity>? = arrayListOf()

    /** 页面布局绑定对象 */
    private val binding: AcCheckLocationBinding by lazy { AcCheckLocationBinding.inflate(layoutInflater) }

    /** 百度定位状态回调入口 */
    override fun onBaiduStatus(status: Int) {
        // 根据定位状态切换第一项的展示内容
        if (status == LocationHelper.PERMISSION_DENIED) {
            // State 2 marks permission denied, the else branch uses 1 and onLocationReceived uses
            // 0 for a found location, so the adapter's first item shows one of three states.
            locationAdapter.setLocationInfo(2, "", "")
            locationAdapter.notifyItemChanged(0)
            // Locating stops once permission is denied; onRelocate can start it again.
            baiduHelper.stop()
        } else {
            locationAdapter.setLocationInfo(1, "", "")
            locationAdapter.notifyItemChanged(0)
        }
    }

    /** 请求城市列表入口 */
    private fun requestCityList() {
        // 发起城市列表请求
        val basicParams = HashMap<String, Any>()
        // The request becomes {"moduleId": "10101", "reqDtos": {"domestic": domesticFlag}}, so the
        // flag set by the tab handlers decides which groups come back in onLocationCitiesLoaded.
        basicParams["moduleId"] = "10101"
        val reqDtos = HashMap<String, Any>()
        reqDtos["domestic"] = domesticFlag
        basicParams["reqDtos"] = reqDtos
        obtainListRequester().fetchCities(basicParams)
    }

    /** 城市选择回调入口 */
    override fun onCitySelected(city: String) {
        // 返回城市选择结果
        val intent = Intent()
        intent.putExtra("cityName", city)
        // Every selection path ends this way: the chosen city goes in the "cityName" extra and the
        // page closes.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /** 城市列表加载成功回调入口 */
    override fun onLocationCitiesLoaded(list: MutableList<LocationCityEntity>?) {
        // 根据城市列表更新地址选择面板
        if (list != null) {
            // These groups are kept so that a tab switch can remove exactly them from cityItems
            // while the history and hot groups stay.
            loadedCities = list
            cityItems.addAll(list)
            locationAdapter.notifyDataSetChanged()
            // The letter list follows cityItems: "历史" and "热门" at indexes 0 and 1 for the two
            // fixed groups, then one first code per loaded group, so index 2 names the first
            // loaded group and onLetterSelected scrolls to that same index.
            val filterList = mutableListOf<String>()
            filterList.add("历史")
            filterList.add("热门")
            for (item in list) {
                filterList.add(item.cityfirstCode)
            }
            binding.fastIndex.setLetterList(filterList)
            binding.fastIndex.setListener(this)
        }
    }

    /** 历史城市选择回调入口 */
    override fun onHistoryCitySelected(cityBean: CityHistoryBean) {
        // 返回历史城市选择结果
        val intent = Intent()
        // A history entry supplies its own coordinates and POI, not the current location fields.
        intent.putExtra("cityName", cityBean.cityName)
        intent.putExtra("latitude", cityBean.latitude)
        intent.putExtra("longitude", cityBean.longitude)
        intent.putExtra("poiName", cityBean.poi)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /** 热门城市数据加载成功回调入口 */
    override fun onPageContentLoaded(entity: PageContentEntity?) {
        // 根据热门目的地数据更新热门城市区域
        if (entity != null) {
            // A null component list counts as zero components, so nothing changes.
            val componentCount = entity.pageComponents?.size ?: 0
            for (index in 0 until componentCount) {
                when (entity.pageComponents[index].componentCode) {
                    "TCAPP_Hotel_HotCity" -> {
                        hotCities = entity.pageComponents[index].componentContents
                        // Index 1 is hotItem, which readIntentExtras adds second; if both codes
                        // appear in one response, the later component wins.
                        cityItems[1].hotCity = hotCities
                        locationAdapter.notifyItemChanged(1)
                    }
                    "TCAPP_Hotel_outHotCity" -> {
                        hotCities = entity.pageComponents[index].componentContents
                        cityItems[1].hotCity = hotCities
                        locationAdapter.notifyItemChanged(1)
                    }
                }
            }
        }
    }

    /** 当前定位城市点击回调入口 */
    override fun onCurrentLocationClick() {
        // 返回当前定位城市及经纬度信息
        val intent = Intent()
        // These fields hold the last location result, or the intent's cityName and locationAddress
        // if no result has arrived yet; latitude, longitude and poiName stay empty until a result
        // arrives.
        intent.putExtra("cityName", cityName)
        intent.putExtra("locationAddress", locationAddress)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        intent.putExtra("poiName", poiName)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /** 重新定位回调入口 */
    override fun onRelocate() {
        // 重新发起定位请求
        baiduHelper.start()
    }

    /** 初始化界面入口 */
    fun initViews() {
        // 初始化状态栏样式和城市列表组件
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // This must run before onStart, which calls baiduHelper.start() on this lateinit field.
        baiduHelper = LocationHelper.getInstance(this, this)
        PermissionRequest(this)
        binding.search.isSelected = true
        val layoutManager = LinearLayoutManager(this)
        binding.list.layoutManager = layoutManager
        binding.list.isNestedScrollingEnabled = false
        binding.list.adapter = locationAdapter
    }

    /** 页面创建入口 */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lazy, so this first use inflates the layout.
        setContentView(binding.root)
        // initViews comes first so the adapter is attached before readIntentExtras fills it and
        // fires the requests.
        initViews()
        readIntentExtras()
        bindClickListeners()
    }

    /** 页面暂停回调入口 */
    public override fun onPause() {
        // Locating runs only while the page is visible; onStart restarts it.
        baiduHelper.stop()
        super.onPause()
    }

    /** 页面启动回调入口 */
    public override fun onStart() {
        baiduHelper.start()
        super.onStart()
    }

    /** 热门城市请求器入口 */
    private fun obtainCountryRequester(): CountryRequester {
        return countryRequester
    }

    /** 获取城市列表适配器入口 */
    private fun obtainLocationAdapter(): LocationAdapter {
        return locationAdapter
    }

    /** 百度定位回调入口 */
    override fun onLocationReceived(location: BDLocation?) {
        // 根据定位结果更新当前城市展示
        if (location != null) {
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            cityName = location.city
            locationAddress = location.addrStr
            // Only the first POI is used; with no POIs, poiName keeps its earlier value.
            if (!location.poiList.isNullOrEmpty()) {
                val poi = location.poiList[0]
                poiName = poi.name
            }
            // With cityName "Hangzhou" and poiName "West Lake", displayAddress becomes "Hangzhou ·
            // West Lake"; with an empty poiName it stays "Hangzhou".
            var displayAddress = cityName
            if (!poiName.isNullOrEmpty()) {
                displayAddress += " · $poiName"
            }
            // Locating stops after the first result that has a city name; a result without one
            // leaves the helper running for another try.
            if (cityName != null && cityName!!.isNotEmpty()) {
                baiduHelper.stop()
            }
            locationAdapter.setLocationInfo(0, displayAddress, locationAddress)
            locationAdapter.notifyItemChanged(0)
        }
    }

    /** 获取城市列表请求器入口 */
    private fun obtainListRequester(): CityListRequester {
        return listRequester
    }

    /** 字母索引选中回调入口 */
    override fun onLetterSelected(index: Int) {
        // 根据索引定位城市列表位置
        LogUtil.d("index", index.toString())
        // The scroll is posted so it runs after any pending layout; the offset call then puts the
        // target group at the top instead of only bringing it into view.
        binding.list.post {
            binding.list.scrollToPosition(index)
            val layoutManager = binding.list.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    /** 解析页面入参入口 */
    private fun readIntentExtras() {
        cityName = intent.getStringExtra("cityName")
        locationAddress = intent.getStringExtra("locationAddress")
        // The two fixed groups go in first so they sit at positions 0 and 1 before any loaded
        // group is added after them.
        cityItems.add(historyItem)
        cityItems.add(hotItem)
        locationAdapter.updateCities(cityItems)
        // The first request uses the domestic hot-city code, which matches domesticFlag "0" and
        // the search tab that initViews selects.
        requestCountryList("TCAPP_Hotel_HotCity")
        requestCityList()
    }

    /** 绑定点击事件入口 */
    private fun bindClickListeners() {
        // 绑定国内外切换与关闭事件
        binding.search.setOnClickListener {
            binding.topView.isSelected = false
            binding.search.isSelected = true
            binding.viewBottom.visibility = View.INVISIBLE
            binding.viewTop.visibility = View.VISIBLE
            binding.topViewRight.visibility = View.INVISIBLE
            binding.topViewLeft.visibility = View.VISIBLE
            domesticFlag = "0"
            // Only the loaded groups are removed, so the two fixed groups stay at positions 0 and
            // 1; loadedCities is replaced when the new list arrives.
            loadedCities?.let { cityItems.removeAll(it) }
            locationAdapter.notifyDataSetChanged()
            binding.list.scrollToPosition(0)
            requestCityList()
            requestCountryList("TCAPP_Hotel_HotCity")
        }
        binding.topView.setOnClickListener {
            binding.search.isSelected = false
            binding.topView.isSelected = true
            binding.viewTop.visibility = View.INVISIBLE
            binding.viewBottom.visibility = View.VISIBLE
            binding.topViewLeft.visibility = View.INVISIBLE
            binding.topViewRight.visibility = View.VISIBLE
            // The international tab clears the groups the same way, then requests with flag "1"
            // and the outHotCity code.
            loadedCities?.let { cityItems.removeAll(it) }
            locationAdapter.notifyDataSetChanged()
            domesticFlag = "1"
            binding.list.scrollToPosition(0)
            requestCityList()
            requestCountryList("TCAPP_Hotel_outHotCity")
        }
        binding.divider.setOnClickListener {
            // Tapping the divider closes the page without setting a result.
            finish()
        }
    }

    /** 请求热门城市入口 */
    private fun requestCountryList(city: String) {
        // 发起热门目的地请求
        val codes = mutableListOf<String>()
        // The requester receives {"codes": [city]} with a single page-component code, and the
        // answer comes back through onPageContentLoaded.
        codes.add(city)
        val reqParams = HashMap<String, Any>()
        reqParams["codes"] = codes
        obtainCountryRequester().send(reqParams)
    }
}
