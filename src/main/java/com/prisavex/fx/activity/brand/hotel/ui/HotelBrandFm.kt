/*
 * Drives a hotel home screen that collects stay dates, guest counts and a location into one
 * MFilterBean, shows a promotional banner and a grid of recommended hotels, and opens the hotel
 * search with that filter. On view creation it sets today and tomorrow as default dates and
 * requests the banner and the recommended positions. The positions come back as tabs, and the
 * first tab or a selected one loads its hotels. Location comes from GPS callbacks or from a
 * location dialog, and the locationFixed flag decides whether later GPS fixes may still overwrite
 * the city. Every change of date, location or guests is copied into filterBean, which openSearch
 * hands to the search activity.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Gallery
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDLocation
import com.google.android.material.tabs.TabLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.adapter.HotelFeedsAdapter
import com.prisavex.fx.activity.brand.hotel.model.CityHistoryBean
import com.prisavex.fx.activity.brand.hotel.model.CityPositionEntity
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity
import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.hotel.detail.model.HotelCheckInInMemberEntity
import com.prisavex.fx.activity.hotel.detail.ui.CheckInInfoFragment
import com.prisavex.fx.activity.hotel.detail.ui.SharedViewModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FmHotelBrandHomeBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import java.util.Calendar
import java.util.Date
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.CityListRequester
import unnamed.CityListRequesterImpl
import unnamed.CityListView
import unnamed.CacheUtils
import unnamed.ContentJumpHelper
import unnamed.CountryRequester
import unnamed.CityPositionPresenter
import unnamed.CityPositionView
import unnamed.DateDiffCalculator
import unnamed.DisplayDateUtils
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.ICityPositionPresenter
import unnamed.LocationHelper
import unnamed.PageContentPresenter
import unnamed.PageContentView
import com.prisavex.fx.util.LogUtil
import unnamed.StatusBarUtils
import com.prisavex.fx.util.ViewUtil

/**
 * The fragment receives results from several presenters, GPS callbacks, hotel clicks and scroll
 * events through the interfaces it implements, so each callback below changes shared fields rather
 * than returning values.
 */
@SensorsDataIgnoreTrackAppViewScreen   // 首页不需要自动记录
class HotelBrandFm : BaseFragment(),
    CityListView,
    PageContentView,
    LocationHelper.LocationListener,
    CityPositionView,
    HotelFeedsAdapter.OnHotelClickListener,
    NestedScrollView.OnScrollChangeListener  {
    /**
     * The two request codes let onActivityResult tell the date dialog's result from the location
     * dialog's; they must stay distinct.
     */
    private val checkInRequestCode = 10000
    private val locationRequestCode = 10001
    private var activity: Activity? = null
    private var feedsAdapter: HotelFeedsAdapter? = null
    /**
     * Page index sent with every hotel request; resetPageAndLoad sets it back to 1 whenever a tab
     * is selected.
     */
    private var pageNumber = 1
    private var keyword = ""
    /**
     * Backing list that showCityHotelList clears and refills on each response before handing it to
     * the adapter.
     */
    private val hotelList = ArrayList<CityPositionHotelEntity>()
    private var sharedViewModel: SharedViewModel? = null
    /**
     * Created lazily with this fragment as its view, so the request is built only on the first
     * keyword search.
     */
    val keywordPresenter: CityListRequester by lazy {
        CityListRequesterImpl(this)
    }
    /**
     * Serves both the recommended-position request and the per-position hotel request.
     */
    val hotelPresenter: ICityPositionPresenter by lazy {
        CityPositionPresenter(this)
    }
    private var bannerPresenter: CountryRequester? = null
    /**
     * Position of the tab shown now; onHotelClick reads its code and name for the click event.
     */
    private var selectedCityPosition: CityPositionEntity? = null
    /**
     * Indexed by the integer tag stored on each tab, so it has to be the same list the tabs were
     * built from.
     */
    private var cityPositions: List<CityPositionEntity> = ArrayList()
    private var checkInDate: String = ""
    private var checkOutDate: String = ""
    /**
     * Default city, used in requests until a location arrives and restored when a city lookup
     * comes back empty.
     */
    private var cityName: String? = "上海市"
    private var locationAddress: String? = ""
    private var poiName: String? = ""
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * Once true, onLocationReceived ignores further GPS fixes; a confirmed fix or a dialog result
     * sets it, and tapping countText clears it.
     */
    private var locationFixed: Boolean = false
    /**
     * Last accepted GPS fix; countText re-applies it at once before asking for a new one.
     */
    private var location: BDLocation? = null
    /**
     * The search criteria shared by every step of this screen and passed whole to SearchHotelAc as
     * an extra.
     */
    private var filterBean: MFilterBean? = null
    val baiduHelper: LocationHelper by lazy {
        LocationHelper.create(requireActivity(), this)
    }

    val binding: FmHotelBrandHomeBinding by lazy {
        FmHotelBrandHomeBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle; nothing in this class reads
         * arguments.
         */
        fun createInstance(): HotelBrandFm {
            val bundle = Bundle()
            val fm = HotelBrandFm()
            fm.arguments = bundle
            return fm
        }
    }

    /**
     * The order matters: initView attaches the adapter before initData's requests can deliver
     * hotels, and activity must be set first because all three steps use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = this.getActivity()
        initView()
        initData()
        bindListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Seeds the filter with 1 room, 1 adult and 0 children, then starts the banner and
     * recommended-position requests.
     */
    fun initData() {
        filterBean = MFilterBean()
        filterBean?.roomNum = 1
        filterBean?.adultNum = 1
        filterBean?.childNum = 0
        sharedViewModel =
            ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Observed on viewLifecycleOwner, so guest updates stop when the view is destroyed; the
        // SharedViewModel is scoped to the activity, so other fragments of it can share the same
        // members.
        sharedViewModel?.getMembers()?.observe(
            viewLifecycleOwner,
            { members: ArrayList<HotelCheckInInMemberEntity> ->
                updateCheckInMembers(
                    members
                )
            }
        )
        // The calendar is moved one day ahead to give check-out = tomorrow, while check-in uses
        // the current Date.
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        val format = DisplayDateUtils.dateFormat
        checkInDate = format.format(Date())
        checkOutDate = format.format(c.time)
        filterBean?.cityName = cityName
        filterBean?.checkIn = checkInDate
        filterBean?.checkOut = checkOutDate
        binding.subtitleText.text = DisplayDateUtils.displayDateFormat
            .format(Date()) + "(周" +
                DateDiffCalculator.weekDay(checkInDate) + ")"
        binding.priceText.text = DisplayDateUtils.displayDateFormat
            .format(c.time) + "(周" +
                DateDiffCalculator.weekDay(checkOutDate) + ")"
        // Shows the number of nights, for example "1晚" for the default today-to-tomorrow stay.
        binding.titleText.text = DateDiffCalculator.daysBetween(checkInDate, checkOutDate).toString() + "晚"

        // 请求默认推荐酒店
        requestRecommendedHotels()
        // 请求首页广告
        loadBanner()
    }

    fun bindListeners() {
        // Tapping this view closes the whole host activity.
        binding.container.setOnClickListener {
            activity?.finish()
        }
        binding.hintText.setOnClickListener {
            this.openSearch()
        }
        // Sends the current dates to the dialog so it opens with them; the new pair comes back in
        // onActivityResult under the same "inday"/"outday" keys.
        binding.tabContainer.setOnClickListener {
            startActivityForResult(
                Intent(activity, CheckInDateDialogAc::class.java)
                    .putExtra("inday", checkInDate)
                    .putExtra("outday", checkOutDate), checkInRequestCode
            )
        }
        binding.countText.setOnClickListener {
            // A cached location is re-applied at once so the screen updates before GPS answers.
            // Clearing the flag after it lets onLocationReceived accept the next fix.
            if (location != null) {
                applyLocation(location!!)
            }
            locationFixed = false
            baiduHelper.start()
        }
        // The location dialog gets the current city and address; its answer is handled under
        // locationRequestCode.
        binding.menuLayout.setOnClickListener {
            startActivityForResult(
                Intent(activity, CheckLocationDialogAc::class.java)
                    .putExtra("cityName", cityName)
                    .putExtra("locationAddress", locationAddress), locationRequestCode
            )
        }
        binding.listLayout.setOnClickListener {
            val checkInInfoFragment = CheckInInfoFragment.newInstance("", "")
            checkInInfoFragment.show(this.childFragmentManager, "roomerInfoFm")
        }

        // Only key-up events are acted on, so one press of Enter opens the search once; other keys
        // return false and keep their normal behaviour.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP) {
                return@setOnKeyListener false
            }
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    val imm =
                        activity?.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        activity!!.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    this.openSearch()
                    return@setOnKeyListener true
                }
                else -> {}
            }
            false
        }
    }

    /**
     * Sets up the transparent status bar and a two-column hotel grid inside the scroll view.
     */
    fun initView() {
        StatusBarUtils.setTransparentStatusBar(activity)
        StatusBarUtils.enableDarkMode(activity)
        binding.footerLayout.setPadding(
            0, AppUtils.getStatusBarHeight(
                activity
            ), 0, 0
        )
        // Posted so footerLayout has been measured; topLayout is then padded by that height so
        // content starts below the overlaid header.
        binding.topLayout.post {
            binding.topLayout.setPadding(0, binding.footerLayout.height, 0, 0)
        }
        binding.scrollView.setOnScrollChangeListener(this@HotelBrandFm)
        feedsAdapter = activity?.let { HotelFeedsAdapter(it, this@HotelBrandFm) }
        val layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        // With nested scrolling off the grid does not scroll on its own, and the outer
        // NestedScrollView, whose offset drives onScrollChange, does all the scrolling.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = feedsAdapter
        ViewUtil.setTextStrokeWidth(binding.searchInput, 0.7f)
    }

    /**
     * Builds the guest summary text and copies the counts into filterBean. Type 1 is rooms, 2
     * adults and 3 children; for example rooms 2, adults 3, children 0 give "2间  3名成人".
     */
    fun updateCheckInMembers(members: List<HotelCheckInInMemberEntity>?) {
        var text = ""
        if (members != null && members.isNotEmpty()) {
            for (member in members) {
                if (member != null) {
                    when (member.type) {
                        1 -> {
                            // Room and adult counts below 1 are raised to 1 on the member object
                            // itself, so the list stored in filterBean also carries the raised
                            // value.
                            if (member.num!! <= 0) {
                                member.num = 1
                            }
                            text += member.num.toString() + "间"
                            filterBean?.roomNum = member.num
                        }
                        2 -> {
                            if (member.num!! <= 0) {
                                member.num = 1
                            }
                            text += "  " + member.num + "名成人"
                            filterBean?.adultNum = member.num
                        }
                        3 -> {
                            // Children are shown only when there is at least one, but the count is
                            // copied to the filter even when it is 0.
                            if (member.num!! > 0) {
                                text += "  " + member.num + "名儿童"
                            }
                            filterBean?.childNum = member.num
                        }
                        else -> {
                            TextUtils.isEmpty(member.age)
                        }
                    }
                }
            }
        }
        binding.emptyText.text = text
        // The full list is kept as given, including entries of types other than 1, 2 and 3.
        filterBean?.hotelCheckInInMemberEntities = members
    }

    /**
     * With a non-empty list the current city and POI stay and recommendations are requested again
     * for that city; with an empty list the location falls back to 上海市 and the coordinates, POI
     * and address are cleared.
     */
    override fun onLocationCitiesLoaded(cities: List<LocationCityEntity>?) {
        if (cities != null && cities.isNotEmpty()) {
            binding.moreText.text = "$cityName · $poiName"
            // 请求推荐酒店
            requestRecommendedHotels()
        } else {
            // This fallback branch leaves the moreText label as it was.
            cityName = "上海市"
            poiName = ""
            latitude = ""
            longitude = ""
            locationAddress = ""
        }
        // Runs in both branches, so the filter always matches the location fields after this
        // callback.
        filterBean?.cityName = cityName
        filterBean?.poiName = poiName
        filterBean?.latitude = latitude
        filterBean?.longitude = longitude
        filterBean?.locationAddress = locationAddress
    }

    /**
     * Walks every page component and shows a banner for each one coded "TC_Hotel_Banner" that has
     * contents; the callback is skipped if the activity is gone or finishing.
     */
    override fun onPageContentLoaded(pageContent: PageContentEntity?) {
        if (pageContent != null && activity != null && !activity!!.isFinishing) {
            var size = 0
            if (pageContent.pageComponents != null) {
                size = pageContent.pageComponents!!.size
            }
            if (size > 0) {
                for (i in 0 until size) {
                    val pageComponent = pageContent.pageComponents!![i]
                    if (pageComponent != null && pageComponent.componentContents != null && pageComponent.componentContents!!.size > 0) {
                        if (pageContent.pageComponents!![i].componentCode == "TC_Hotel_Banner") {
                            showBanner(pageComponent)
                        }
                    }
                }
            }
        }
    }

    fun showBanner(pageComponent: PageContentEntity.PageComponentsBean?) {
        if (pageComponent != null && activity != null && !activity!!.isFinishing) {
            try {
                if (pageComponent.componentContents!!.size > 0) {
                    val inst = pageComponent.componentContents!!
                    val mParam =
                        RelativeLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    // The banner width is the screen width minus the dp15 dimension, and the
                    // height keeps a 690:230 ratio. For example, width 1035 gives height 1035 *
                    // 230 / 690 = 345.
                    mParam.width = (resources.displayMetrics.widthPixels - resources.getDimension(
                        R.dimen.dp15
                    )).toInt()
                    mParam.height = mParam.width * 230 / 690
                    val mParam2 =
                        Gallery.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    mParam2.width = mParam.width
                    mParam2.height = mParam.height

                    binding.cardView.visibility = View.VISIBLE
                    binding.adGallery.layoutParams = mParam
                    val imagePaths: Array<String?> = arrayOfNulls(inst.size)
                    for (index in inst.indices) {
                        imagePaths[index] = inst[index].themePicUri
                    }
                    // Before the jump, the tapped content is tagged with this page's name and
                    // title.
                    binding.adGallery.setMyOnItemClickListener { position ->
                        inst[position].pageName = "酒店频道首页"
                        inst[position].pageTitle = "酒店频道首页"
                        ContentJumpHelper.handleContentJump(activity, inst[position], true)
                    }
                    // The image paths, a 3000 rotation interval, the indicator drawables and the
                    // item size from mParam2 are handed to the gallery.
                    binding.adGallery.start(
                        activity!!,
                        imagePaths,
                        null,
                        3000,
                        binding.headerLayout,
                        R.drawable.hotel_bg_banner_indicator,
                        R.drawable.hotel_bg_banner_indicator_focus,
                        mParam2
                    )
                }
            } catch (e: Exception) {
                // If building the banner throws, its card is hidden instead of being left half set
                // up.
                binding.cardView.visibility = View.GONE
                e.printStackTrace()
            }
        }
    }

    override fun showCityList(positions: List<CityPositionEntity>?) {
        showCityTabs(positions)
    }

    /**
     * Tags hold indexes into cityPositions; selecting a tab records its position and reloads from
     * page 1. A bad tag or an index out of range is caught and only logged.
     */
    var tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    val position = tab.tag as Int
                    selectedCityPosition = cityPositions[position]
                    resetPageAndLoad(cityPositions[position].postionName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }

    /**
     * Rebuilds all tabs from the given positions and shows the tip, tabs and grid; with null or
     * empty input those three views are hidden instead.
     */
    fun showCityTabs(positions: List<CityPositionEntity>?) {
        // Clears the old tabs first so a repeated response does not add a second set.
        binding.tabLayout.removeAllTabs()
        if (positions != null && positions.isNotEmpty()) {
            binding.tipText.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            cityPositions = positions
            for (index in positions.indices) {
                val tab =
                    binding.tabLayout.newTab().setCustomView(R.layout.item_hotel_home_tab).setTag(index)
                val cText = tab.customView!!.findViewById<View>(R.id.item_tab_city) as TextView
                val arrow = tab.customView!!.findViewById<View>(R.id.item_tab_arrow)
                // Only the first tab shows its arrow view.
                if (index == 0) {
                    arrow.visibility = View.VISIBLE
                } else {
                    arrow.visibility = View.GONE
                }
                cText.text = cityPositions[index].postionName
                binding.tabLayout.addTab(tab)
            }
            // The listener is attached after the tabs are added, and the first position is loaded
            // directly, so the first position's hotels are requested once even though no
            // tab-select event fires for it.
            binding.tabLayout.post {
                binding.tabLayout.addOnTabSelectedListener(tabListener)
                // Default first page
                selectedCityPosition = cityPositions[0]
                requestHotelsByPosition(cityPositions[0].postionName)
            }
        } else {
            binding.tipText.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
    }


    /**
     * Replaces the grid contents with the new hotels. A null or empty response empties the list,
     * but the grid is not hidden here.
     */
    override fun showCityHotelList(hotels: List<CityPositionHotelEntity>?) {
        if (binding.recyclerView == null) return
        hotelList.clear()
        feedsAdapter?.notifyDataSetChanged()
        if (hotels != null && hotels.isNotEmpty()) {
            hotels.size
            hotelList.addAll(hotels)
        }
        // The adapter receives both the list and the keyword field.
        feedsAdapter?.updateItems(hotelList, keyword)
        // The grid is only made visible here, when there is at least one hotel.
        if (hotelList.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Only reports the click to analytics with the selected tab's position, the hotel's code and
     * name and its index; any JSON error is caught and logged.
     */
    override fun onHotelClick(position: Int, hotelEntity: CityPositionHotelEntity?) {
        // Report the hotel item click
        try {
            val payload = JSONObject()
            payload.put("Resource_bit_code", selectedCityPosition?.postionCode)
            payload.put("Resource_bit_name", selectedCityPosition?.postionName)
            payload.put("page_title", "酒店页")
            payload.put("source_type", "产品")
            payload.put("source_id", hotelEntity?.productCode)
            payload.put("source_name", hotelEntity?.productName)
            payload.put("position_number", position)
            payload.put("event_type", "click")
            SensorsUtils.trackAppClick("FeedsListClick_TCAPP", payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for page content with the single code "TC_Hotel_Banner"; the presenter is created on
     * first use and reused after that, and its answer arrives at onPageContentLoaded.
     */
    fun loadBanner() {
        val posCodeList: MutableList<String> = ArrayList()
        posCodeList.add("TC_Hotel_Banner")
        val vParams: MutableMap<String, Any> = HashMap()
        vParams["codes"] = posCodeList
        if (bannerPresenter == null) {
            bannerPresenter = PageContentPresenter(this)
        }
        bannerPresenter?.send(vParams)
    }

    /**
     * Fades the header from transparent to opaque white over the first 300 px of scroll: at 10 or
     * less it is clear with the white back icon and no title, and at 300 or more it is fully
     * opaque.
     */
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 随滚动高度切换返回图标、标题显示及顶部背景透明度
        if (scrollY <= 10) {
            binding.icon.setImageResource(R.drawable.hotel_tc_back_copy_main_white)
            binding.footerText.visibility = View.GONE
            binding.footerLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
        } else if (11 <= scrollY && scrollY <= 299) {
            binding.icon.setImageResource(R.drawable.hotel_tc_back_copy_main)
            binding.footerText.visibility = View.VISIBLE
            // For example, scrollY 150 gives rate 0.5 and alpha 127, a half-opaque white header.
            val rate = scrollY.toFloat() / 300
            val alpha = (255 * rate).toInt()
            binding.footerLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        } else {
            binding.icon.setImageResource(R.drawable.hotel_tc_back_copy_main)
            binding.footerText.visibility = View.VISIBLE
            binding.footerLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
        }
    }

    /**
     * Requests one page of 20 hotels for the given position; the city name is left out of the
     * request when it is null.
     */
    fun requestHotelsByPosition(positionName: String?) {
        val cParams: MutableMap<String, Any?> = HashMap()
        if (cityName != null) {
            cParams["cityName"] = cityName
        }
        cParams["postionName"] = positionName
        val pParams: MutableMap<String, Any> = HashMap()
        pParams["pageNumber"] = pageNumber
        pParams["pageSize"] = 20
        val vParams: MutableMap<String, Any?> = HashMap()
        vParams["paginationDTO"] = pParams
        vParams["reqDtos"] = cParams
        hotelPresenter.requestCityHotelList(vParams)
    }

    /**
     * Asks for the recommended positions in the current city. Its result reaches
     * showCityList, which rebuilds the tabs and loads the first one.
     */
    fun requestRecommendedHotels() {
        val cParams: MutableMap<String, Any?> = HashMap()
        if (cityName != null) {
            cParams["cityName"] = cityName
        }
        cParams["postionScope"] = "TC_HOTEL_RECOMMENDED"
        val vParams: MutableMap<String, Any?> = HashMap()
        vParams["reqDtos"] = cParams
        hotelPresenter.requestCityList(vParams)
    }

    /**
     * Called on each tab selection, so a new position always starts from the first page.
     */
    private fun resetPageAndLoad(positionName: String?) {
        pageNumber = 1
        requestHotelsByPosition(positionName)
    }

    /**
     * A fix is used only when it names a city and no location has been fixed yet, and GPS stops
     * after the first usable one.
     */
    override fun onLocationReceived(location: BDLocation?) {
        if (locationFixed) {
            return
        }
        if (location != null && location.city?.isNotEmpty() == true) {
            applyLocation(location)
            baiduHelper.stop()
        }
    }

    /**
     * Sends the city name as a keyword search under module "10101"; a null keyword is left out of
     * reqDtos.
     */
    fun searchKeyword(keyword: String?) {
        val reqDtos: MutableMap<String, Any?> = HashMap()
        if (keyword != null) {
            reqDtos["keyWord"] = keyword
        }
        val vParams: MutableMap<String, Any?> = HashMap()
        vParams["moduleId"] = "10101"
        vParams["reqDtos"] = reqDtos
        keywordPresenter.fetchCities(vParams)
    }

    /**
     * GPS is started only when no POI is known yet, so a screen that already has a location does
     * not ask again when it comes back into view.
     */
    override fun onStart() {
        if (poiName.isNullOrEmpty())
            baiduHelper.start()
        super.onStart()
    }

    override fun onStop() {
        baiduHelper.stop()
        super.onStop()
    }

    /**
     * Location updates and the banner's auto-rotation both stop while the screen is not in the
     * foreground; onResume restarts the rotation.
     */
    override fun onPause() {
        super.onPause()
        baiduHelper.stop()
        binding.adGallery.stopTimer()
    }

    override fun onResume() {
        binding.adGallery.startTimer()
        super.onResume()
    }

    override fun onDestroy() {
        binding.adGallery.stopTimer()
        super.onDestroy()
    }

    /**
     * A denied permission stops the helper so it does not keep trying.
     */
    override fun onBaiduStatus(status: Int) {
        if (status == LocationHelper.PERMISSION_DENIED) {
            baiduHelper.stop()
        }
    }

    /**
     * Copies coordinates, city and address from the fix. The location is cached, marked fixed and
     * searched for only when the city is non-empty, but the other fields are overwritten either
     * way.
     */
    fun applyLocation(location: BDLocation) {
        latitude = location.latitude.toString()
        longitude = location.longitude.toString()
        cityName = location.city
        locationAddress = location.addrStr
        // The first POI in the list becomes the displayed POI; without POIs the previous poiName
        // is kept.
        if (location.poiList != null && location.poiList?.isNotEmpty() == true) {
            poiName = location.poiList.get(0).name
            LogUtil.d("poiName", poiName)
        }
        baiduHelper.stop()
        if (cityName != null && cityName!!.isNotEmpty()) {
            this@HotelBrandFm.location = location
            this@HotelBrandFm.locationFixed = true
            searchKeyword(cityName)
        }
    }

    /**
     * When a check-out date is set, the current city is saved at the head of the
     * "searchCityHistoris" cache first. Then the trimmed search text is stored as the keyword, the
     * click is tracked and SearchHotelAc opens with the filter.
     */
    fun openSearch() {
        if (!checkOutDate.isNullOrEmpty()) {
            val historicalCity: CityHistoryBean =
                CityHistoryBean(cityName, poiName, latitude, longitude)
            var historicalCityList: MutableList<CityHistoryBean>? =
                CacheUtils.read(activity, "searchCityHistoris") as MutableList<CityHistoryBean>?
            // 缓存
            if (historicalCityList == null) {
                historicalCityList = ArrayList()
            }
            // Entries with the same city name are removed before the new one is put first. For
            // example, history [北京, 上海] with city 上海 becomes [上海(new), 北京].
            val itr: MutableIterator<CityHistoryBean> = historicalCityList.iterator()
            while (itr.hasNext()) {
                if (itr.next().cityName.equals(cityName)) {
                    itr.remove()
                }
            }
            historicalCityList.add(0, historicalCity)
            CacheUtils.save(activity, "searchCityHistoris", historicalCityList)
        }
        filterBean?.keyWord = binding.searchInput.text.toString().trim()

        // Report the search click
        this.trackSearchClick()

        val intent = Intent(activity, SearchHotelAc::class.java)
        intent.putExtra("mFilterBean", filterBean)
        startActivity(intent)
    }

    /**
     * Reports the search with destination as city plus POI, the dates, the guest and room counts
     * and the keyword; JSON errors are caught and logged.
     */
    fun trackSearchClick() {
        try {
            val payload = JSONObject()
            payload.put("destination", cityName + (poiName ?: ""))
            payload.put("checkin_date", checkInDate)
            payload.put("checkout_date", checkOutDate)
            payload.put("numberof_adultstay", filterBean?.adultNum)
            payload.put("numberof_childrenstay", filterBean?.childNum)
            payload.put("product_quantity", filterBean?.roomNum)
            payload.put("key_word", filterBean?.keyWord)
            SensorsUtils.trackAppClick("HotelSearchButtonClick_TCPAPP", payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the date dialog or location dialog result; a null data Intent leaves everything as
     * it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == checkInRequestCode) {
            if (data != null) {
                // Both extras are required; the strings are parsed back with Date(String) to
                // format the labels, and the night count is recomputed.
                checkInDate = data.getStringExtra("inday")!!
                checkOutDate = data.getStringExtra("outday")!!
                binding.subtitleText.text = DisplayDateUtils.displayDateFormat.format(
                    Date(checkInDate)
                ) + "(周" +
                        DateDiffCalculator.weekDay(checkInDate) + ")"
                binding.priceText.text = DisplayDateUtils.displayDateFormat.format(
                    Date(checkOutDate)
                ) + "(周" +
                        DateDiffCalculator.weekDay(checkOutDate) + ")"
                binding.titleText.text = DateDiffCalculator.daysBetween(
                    checkInDate,
                    checkOutDate
                ).toString() + "晚"
                filterBean?.checkIn = checkInDate
                filterBean?.checkOut = checkOutDate
            }
        } else if (requestCode == locationRequestCode) {
            if (data != null) {
                // Marks the location as fixed so later GPS callbacks cannot replace the place the
                // user picked.
                locationFixed = true
                latitude = data.getStringExtra("latitude")
                longitude = data.getStringExtra("longitude")
                cityName = data.getStringExtra("cityName")
                locationAddress = data.getStringExtra("locationAddress")
                poiName = data.getStringExtra("poiName")
                var location: String? = ""
                // The label is "city · POI" when a POI is present, otherwise just the city name.
                location = if (poiName.isNullOrEmpty()) {
                    cityName
                } else {
                    "$cityName · $poiName"
                }
                binding.moreText.text = location
                filterBean?.latitude = latitude
                filterBean?.longitude = longitude
                filterBean?.cityName = cityName
                filterBean?.locationAddress = locationAddress
                filterBean?.poiName = poiName

                // 请求默认推荐酒店
                requestRecommendedHotels()
            }
        }
    }

}
