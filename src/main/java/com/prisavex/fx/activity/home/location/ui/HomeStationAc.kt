/*
 * Shows a location picker whose list has a placeholder row at position 0, then station info and
 * cities grouped by initial, with a letter index down the side. HomeLocationVM loads a
 * HomeLocationEntity, and the observer passes it to bindLocationData. That method fills the
 * adapter and the letters, and places the index. LocationHelper callbacks write the state of row 0
 * through adapter.updateLocation, using code 3 while locating, 1 or 2 when it cannot, and 0 with a
 * result. Picking a city returns cityId and cityName to the caller and finishes. onCreate must run
 * initViews before the others, because it attaches the adapter and creates the locator.
 */
package com.prisavex.fx.activity.home.location.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.view.FastIndexView
import com.prisavex.fx.activity.home.location.adapter.HomeStationAdapter
import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.activity.home.location.model.CityInfoDto
import com.prisavex.fx.activity.home.location.model.HomeLocationEntity
import com.prisavex.fx.activity.home.location.model.LocationCityEntity
import com.prisavex.fx.activity.home.location.model.StationCityInfoDto
import com.prisavex.fx.activity.home.location.model.StationCmsInfoDto
import com.prisavex.fx.activity.home.location.vm.HomeLocationVM
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcHomeLocationBinding
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.prisavex.fx.widget.dialog.FxDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.youth.banner.util.LogUtils
import unnamed.AppUtils
import com.prisavex.fx.util.LogUtil
import unnamed.LocationHelper
import unnamed.PermissionHelper

@SensorsDataIgnoreTrackAppViewScreen
class HomeStationAc : BaseActivity(), FastIndexView.LetterSelectListener, LocationHelper.LocationListener, HomeStationAdapter.LocationListener {

    /**
     * Placeholder group added first to cityList in initIntentData, so it sits at adapter position
     * 0, the row that updateLocation refreshes.
     */
    private var currentCity: StationCityInfoDto = StationCityInfoDto(mutableListOf(), "", 1)
    private var cityList: MutableList<StationCityInfoDto> = mutableListOf()
    private val binding: AcHomeLocationBinding by lazy{  AcHomeLocationBinding.inflate(layoutInflater) }
    private val adapter: HomeStationAdapter by lazy { HomeStationAdapter(this, this) }
    private var viewModel: HomeLocationVM? = null
    private var data: LocationCityEntity? = LocationCityEntity(mutableListOf(), 2, mutableListOf(), "")
    private var cityDtoList = mutableListOf<CityInfoDto>()
    private var stationCmsInfoDtoList = mutableListOf<StationCmsInfoDto>()
    private var locator: LocationHelper? = null
    private val permissionRequest: PermissionRequest by lazy {
        PermissionRequest(this)
    }
    /**
     * Built as "#" followed by one initial per city group, in list order. Letter i then matches
     * adapter position i, because the placeholder fills position 0, as long as cityList holds only
     * that placeholder before the groups are appended.
     */
    private val letters = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(binding)
        setTitleText("选择您的位置")
        hideHeaderView()
        initViews()
        initViewModel()
        initIntentData()
        initListeners()

    }
    /**
     * The locator is stopped, destroyed and cleared, so later callbacks and onPause find null and
     * do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        locator?.stopLocation()
        locator?.destroy()
        locator = null
    }
    override fun onPause() {
        locator?.stopLocation()
        super.onPause()
    }

    /**
     * Runs on every return to the screen. With permission held, row 0 shows code 3 and locating
     * restarts. Without it, row 0 shows code 1 but no dialog appears; the dialog is shown only
     * from onRequestLocate.
     */
    override fun onStart() {
        if (PermissionHelper.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            adapter.updateLocation(3, "", "")
            adapter.notifyItemChanged(0)
            locator?.startLocation()
        } else {
            adapter.updateLocation(1, "", "")
            adapter.notifyItemChanged(0)
        }
        super.onStart()
    }

    private fun showPermissionDialog() {
        if (!PermissionHelper.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            FxDialog.Builder()
                .setTitle("定位服务未授权")
                .setMessage("请开启定位服务授权以获取位置信息")
                .setConfirmTxt("立即开启")
                .setCancelTxt("取消")
                .setHasCLoseBtn(false)
                .setHasCancelableBtn(true)
                .setHasTitle(true)
                .setOnConfirmClick(PermissionSettingsAction.instance)
                .build()
                .show(supportFragmentManager.beginTransaction(), "homeLocationDialog")
        }
    }

    /**
     * Opens this app's system settings page. It starts from the application instance rather than
     * an Activity, which is why FLAG_ACTIVITY_NEW_TASK is set. One shared instance serves every
     * dialog.
     */
    private class PermissionSettingsAction : () -> Unit {
        override fun invoke() {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.fromParts("package", App.instance.packageName, null)
            App.instance.startActivity(intent)
        }

        companion object {
            val instance = PermissionSettingsAction()
        }
    }
    /**
     * getLocationData starts the load. The observer is tied to this activity's lifecycle, so
     * updates stop after destroy. Null entities are dropped in onLocationChanged.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(HomeLocationVM::class.java)
        viewModel?.getLocationData()
        viewModel?.locationData()
            ?.observe(this, Observer { entity ->
                onLocationChanged(entity)
            })
    }
    private fun initIntentData() {
        val cityName = intent.getStringExtra("cityName")
        val cityAddress = intent.getStringExtra("locationAddress")
        // The placeholder is added before any loaded data, which fixes it at index 0.
        cityList.add(currentCity)
        adapter.updateCities(cityList)
        binding.fastIndexView.setListener(this)
    }
    private fun initViews() {
        locator = LocationHelper(this, this)
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns -1 when the list is empty, which falls into the hide branch just like
                // the placeholder at 0.
                val position = (binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
                if (position > 0) {
                    val ls = adapter.getCityList()
                    // Floats the initial of the first visible group above the list, for example
                    // "B" while a B group is at the top.
                    binding.textView.text = ls[position].cityInitial
                    binding.textView.visibility = View.VISIBLE
                } else {
                    binding.textView.visibility = View.GONE
                }
                LogUtils.d("位置信息$position")
            }
        })
    }
    private fun initListeners() {
    }
    private fun onLocationChanged(entity: HomeLocationEntity?) {
        if (entity != null) {
            bindLocationData(entity)
        }
    }
    private fun bindLocationData(entity: HomeLocationEntity?) {
        if(entity != null) {
            letters.clear()
            letters.add("#")
            stationCmsInfoDtoList = entity.stationCmsInfoDtoList
            adapter.setCmsInfos(stationCmsInfoDtoList)

            // An empty list gives the range 0..-1, which runs zero times and leaves letters as
            // just "#".
            for(item in 0..entity.stationCityInfoDtoList.size -1){
                val city = entity.stationCityInfoDtoList[item]
                letters.add(city.cityInitial)
            }
            // The groups are appended after the placeholder, so position 1 holds the first group
            // and matches letters[1].
            cityList.addAll(entity.stationCityInfoDtoList)
            adapter.notifyDataSetChanged()
            val screenHeight = resources.displayMetrics.heightPixels
            val lp = binding.fastIndexView.layoutParams as RelativeLayout.LayoutParams
            val onLineHeight = resources.getDimension(R.dimen.x40).toInt()
            // Centers the index vertically below the status bar. For example, a screen 1920 px
            // high with 10 letters at 40 px each gives (1920 - 400) / 2 = 760, plus the status bar
            // height. The margin goes negative once the letters are taller than the screen.
            lp.topMargin = (screenHeight - letters.size * onLineHeight) / 2 +
                    AppUtils.getStatusBarHeight(this)
            binding.fastIndexView.setLetterList(letters)
        }
    }

    /**
     * Returns result code 0 with cityId and cityName, then closes. onCityPicked does the same, so
     * both adapter paths give the caller identical extras.
     */
    override fun onStationSelected(city: CityBean) {
        val intent = Intent()
        intent.putExtra("cityId", city.cityId)
        intent.putExtra("cityName", city.cityName)
        setResult(0, intent)
        finish()
    }
    override fun onCityPicked(city: CityBean) {
        val intent = Intent()
        intent.putExtra("cityId", city.cityId)
        intent.putExtra("cityName", city.cityName)
        setResult(0, intent)
        finish()
    }

    /**
     * The user-triggered path. It matches onStart, except that a missing permission also opens the
     * settings dialog, and showPermissionDialog checks the permission again before building it.
     */
    override fun onRequestLocate() {
        if (PermissionHelper.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            adapter.updateLocation(3, "", "")
            adapter.notifyItemChanged(0)
            locator?.startLocation()
        } else {
            adapter.updateLocation(1, "", "")
            adapter.notifyItemChanged(0)
            showPermissionDialog()
        }
    }

    /**
     * Only LocationHelper.PERMISSION_DENIED yields code 2 and stops locating. Any other status
     * code shows code 1 and leaves the locator running.
     */
    override fun onBaiduStatus(requestCode: Int) {
        if (requestCode == LocationHelper.PERMISSION_DENIED) {
            adapter.updateLocation(2, "", "")
            adapter.notifyItemChanged(0)
            locator?.stopLocation()
        } else {
            adapter.updateLocation(1, "", "")
            adapter.notifyItemChanged(0)
        }
    }

    /**
     * A null location is ignored. Locating stops only once a fix carries a city name, so fixes
     * without a name keep the locator running.
     */
    override fun onLocationReceived(location: BDLocation?) {
        location?.run {
            try {
                val lat = latitude
                val lon = longitude
                var cityName = city
                var cityCode = cityCode
                val address = addrStr
                val street = if (poiList != null && poiList.isNotEmpty()) {
                    poiList[0].name
                } else {
                    ""
                }
                if(!cityName.isNullOrEmpty()) {
                    locator?.stopLocation()
                }
                val ls: List<StationCityInfoDto> = adapter.getCityList()

                // Scans every city in every group for an id equal to the located cityCode. On a
                // match, the name from the list replaces the SDK's name, and the last match wins.
                // With no match, the SDK values pass through unchanged.
                cityCode?.let {
                    for (c in ls) {
                        for (s: CityInfoDto in c.cityInfoDtoList) {
                            if (cityCode == s.cityId) {
                                cityName = s.cityName
                                cityCode = s.cityId
                            }
                        }
                    }
                }

                // Writes code 0 with the final name and code into row 0. Any exception raised
                // above is swallowed, which leaves row 0 in its previous state.
                adapter.updateLocation(0, cityName, cityCode)

            } catch (e: Exception) {
                // 可忽略异常
            }
        }
    }
    /**
     * scrollToPositionWithOffset with offset 0 pins the chosen group to the top edge. Plain
     * scrollToPosition would only bring it into view, possibly at the bottom.
     */
    private fun scrollToIndex(index: Int) {
        binding.recyclerView.scrollToPosition(index)
        val mLayoutManager = binding.recyclerView.layoutManager
        (mLayoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }
    override fun onLetterSelected(index: Int) {
        LogUtil.d("index", index.toString() + "")
        // Posting delays the scroll until after pending layout work, so the positions it targets
        // exist.
        binding.recyclerView.post {
            scrollToIndex(index)
        }
    }


}
