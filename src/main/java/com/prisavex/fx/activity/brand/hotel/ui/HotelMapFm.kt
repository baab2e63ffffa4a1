/*
 * Shows a hotel's location on a Baidu map and lets the user start driving navigation to it in the
 * Baidu Map app. After the view is created, initView centres the map on a fixed default point.
 * showHotelMarker then reads the hotel from the "poiInfo" argument, recentres on its coordinate,
 * adds a marker and opens an info window whose button calls startNavigation. Location callbacks
 * registered in onStart fill currentLocation and locationName, and navigation waits for them. The
 * MapView is paused, resumed and destroyed along with the fragment.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan
import com.baidu.mapapi.utils.route.RouteParaOption
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPoiEntity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FmHotelMapBinding
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.LocationHelper
import unnamed.ToastUtils

/**
 * 酒店地图
 */
@SensorsDataIgnoreTrackAppViewScreen
class HotelMapFm : BaseFragment(), LocationHelper.LocationListener {
    companion object {
        /**
         * The bundle becomes the fragment's arguments; showHotelMarker reads the hotel from its
         * "poiInfo" key, so a null bundle leaves the map at the default point with no marker.
         */
        fun newInstance(bundle: Bundle?): HotelMapFm {
            val fragment = HotelMapFm()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var activity: Activity? = null //要在onViewCreated时初始化，activity才会有值
    private var baiduMap: BaiduMap? = null
    /**
     * Starts as the default set in initView and is overwritten by any hotel coordinate whose
     * typeName is "百度地图"; the marker, the info window and the route end all use it.
     */
    private var point: LatLng? = null
    private var hotelPoi: HotelPoiEntity? = null
    /**
     * Stays null until a location with a non-empty city arrives, and startNavigation will not
     * route while it is null.
     */
    private var currentLocation: LatLng? = null
    private val zoom = 15f // 地图缩放级别
    /**
     * initView and showHotelMarker share this one builder, so the later call replaces the target
     * set by the earlier one.
     */
    private val statusBuilder = MapStatus.Builder()
    /**
     * Route start name, taken from the first nearby POI of the latest location fix; it stays empty
     * when no POI has been reported.
     */
    private var locationName: String? = ""

    /**
     * Inflated once and reused, so onCreateView and every lifecycle forward act on the same
     * MapView.
     */
    private val binding by lazy { FmHotelMapBinding.inflate(layoutInflater) }

    /**
     * hotelPoi and point must already be set, as they are by showHotelMarker; otherwise the name
     * and address show nothing.
     */
    fun showHotelInfoWindow() {
        val infoWindow = LayoutInflater.from(activity).inflate(R.layout.layout_hotel_address_infowindow, null)
        val tvName = infoWindow.findViewById<TextView>(R.id.tv_name)
        val tvAddress = infoWindow.findViewById<TextView>(R.id.tv_address)
        val tvNavi = infoWindow.findViewById<TextView>(R.id.tv_nav_to_here)
        tvName.text = hotelPoi?.hotelName
        tvAddress.text = hotelPoi?.address
        // 设置InfoWindow 点击事件
        val option = RouteParaOption()
        // 开始导航按钮
        tvNavi.setOnClickListener(View.OnClickListener { view -> startNavigation(option, view) })
        // InfoWindow位置
        val mInfoWindow: InfoWindow = InfoWindow(
            infoWindow,
            point,
            -resources.getDimension(R.dimen.orders_pill_image_guide).toInt() //Y轴偏移量
        )
        // 显示InfoWindow
        baiduMap?.showInfoWindow(mInfoWindow)
    }

    @SensorsDataInstrumented
    private fun startNavigation(
        option: RouteParaOption,
        view: View,
    ) {
        // A tap before the first location fix only shows a wait message, but the click is still
        // reported to analytics before returning.
        if (currentLocation == null) {
            ToastUtils.show("正在获取定位，请稍候")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // 设置起终点信息
        if (point == null) {
            // With no hotel point, only the start and end names go into the option.
            option.startName(locationName)
                .endName(hotelPoi?.hotelName)
        } else {
            option.startPoint(currentLocation)
                .endPoint(point)
                .startName(locationName)
                .endName(hotelPoi?.hotelName)
        }

        // 调起百度地图
        try {
            // If opening the Baidu Map app throws, the catch logs the error and shows a toast
            // saying the app is not installed, instead of crashing.
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(option, activity)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("抱歉，您未安装百度地图，暂时无法导航")
        }

        // 释放内存资源
        BaiduMapRoutePlan.finish(activity)
        // Reached on both the success and the failure path, after the route planner is released;
        // the click is tracked last.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun showHotelMarker() {
        // The cast is nullable, so a missing key gives null, but a value of another type throws
        // ClassCastException.
        hotelPoi = arguments?.get("poiInfo") as HotelPoiEntity?
        if (hotelPoi != null && hotelPoi!!.hotelCoordinates != null && hotelPoi!!.hotelCoordinates!!.size > 0) {
            val hotelCoordinates = hotelPoi!!.hotelCoordinates!!
            for (hotelCoordinatesEntity in hotelCoordinates) {
                // Each matching entry overwrites point, so the last match wins; with no match,
                // point keeps the default set in initView.
                if ("百度地图" == hotelCoordinatesEntity.typeName) {
                    point = LatLng(hotelCoordinatesEntity.latitude, hotelCoordinatesEntity.longitude)
                }
            }
            // 地图状态改变，更改缩放
            statusBuilder.target(point).zoom(zoom)
            // Recentres on the hotel point at zoom 15.
            val update = MapStatusUpdateFactory.newMapStatus(statusBuilder.build())
            baiduMap?.setMapStatus(update)
            val bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mapicon_direction_marker_2x)
            val option = MarkerOptions().position(point).icon(bitmap)

            baiduMap?.addOverlay(option)
            showHotelInfoWindow()
        }
    }

    fun initView() {
        val request = PermissionRequest(this)
        // Fallback centre, used until showHotelMarker finds a matching hotel coordinate.
        point = LatLng(31.231625, 121.504905)
        // Must be set before showHotelMarker runs; otherwise that method's null-safe map calls do
        // nothing.
        baiduMap = binding.mapView.map
        statusBuilder.target(point).zoom(zoom)
        val update = MapStatusUpdateFactory.newMapStatus(statusBuilder.build())
        baiduMap?.setMapStatus(update)
    }

    override fun onBaiduStatus(state: Int) {
    }

    override fun onLocationReceived(location: BDLocation?) {
        // Fixes without a city are ignored, so the previous currentLocation and locationName are
        // kept.
        if (location == null || location.city.isNullOrEmpty()) return
        currentLocation = LatLng(location.latitude, location.longitude)
        // Only the first POI is used; an empty list leaves locationName unchanged.
        if (location.poiList.size > 0) {
            val poi = location.poiList[0]
            locationName = poi.name
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        // Registers this fragment as the listener, so fixes arrive in onLocationReceived while the
        // fragment is started.
        val locationHelper = LocationHelper.create(requireActivity(), this)
        locationHelper.start()
        super.onStart()
    }

    override fun onStop() {
        val locationHelper = LocationHelper.create(requireActivity(), this)
        locationHelper.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is captured first because the info window is inflated with it; initView runs
        // before showHotelMarker so baiduMap exists and the hotel point replaces the default
        // centre.
        activity = getActivity()
        initView()
        showHotelMarker()
        setupExtras()
    }

    fun setupExtras() {
    }
}
