/*
 * Runs the discovery home screen: a header with the user's avatar, a top banner, a row of
 * recommended content and a tab strip whose pages are FindContentFm instances. Once the view
 * exists, setupHeader builds the ContentPresenter and, if the network is up, refreshData asks for
 * the ad and tab components while refreshUserHeader asks for the banner and both recommendation
 * components. Each result comes back through loadContent, which passes every component by its code
 * to a handler. The handlers fill shared state: adFeedsEntity and adComponent, tabContents and
 * fragments, and the contentBeans list shown in the recommendation row. Clicks on tabs, banner
 * items and recommendations open content and send analytics events.
 */
package com.prisavex.fx.activity.ugc.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Gallery
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.common.model.PageContentEntity.PageComponentsBean
import com.prisavex.fx.activity.hotelbrand.adapter.FragmentListPagerAdapter
import com.prisavex.fx.activity.life.model.ArticleEntity
import com.prisavex.fx.activity.life.model.ArticleProductEntity
import com.prisavex.fx.activity.life.model.CollectEntity
import com.prisavex.fx.activity.message.model.LogoutEvent
import com.prisavex.fx.activity.ugc.adapter.ContentRecommendAdapter
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import com.prisavex.fx.activity.ugc.search.UGCSearchActivity
import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.bean.PageComponentContentBean
import com.prisavex.fx.databinding.ActivityFindNewBinding
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsEvents
import unnamed.ContentView
import unnamed.AppUtils
import unnamed.ContentJumpHelper
import unnamed.ContentPresenter
import unnamed.GlideImageLoader
import unnamed.ItemClickListener
import unnamed.NetworkUtils
import unnamed.PageTrackable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshLoadListener
import unnamed.RegexUtils
import unnamed.DisplayUtils
import unnamed.StatusBarUtils

/**
 * Implements ContentView so the presenter can deliver results, and also takes pull-to-refresh, tab
 * select and reselect callbacks, page tracking and item clicks from the recommendation adapter.
 */
@SensorsDataFragmentTitle(title = "发现频道首页")
class FindSquareFragment : BaseFragment(), ContentView, RefreshLoadListener,
    OnTabSelectListener, PageTrackable, ItemClickListener {

    /**
     * Copied from the arguments in onCreate; the value "home" hides topView in initView.
     */
    private var columnCount: String? = null

    /**
     * Last non-empty ad component seen; the first tab fragment gets it together with
     * adFeedsEntity. onResume clears it before refetching when no tabs have arrived yet.
     */
    var adComponent: PageComponentsBean? = null

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: ActivityFindNewBinding? = null

    private val binding: ActivityFindNewBinding
        get() = _binding!!

    /**
     * One title entry per tab, kept index-aligned with fragments and with
     * tabComponent.componentContents.
     */
    private val tabContents= mutableListOf<PageComponentContentBean>()

    /**
     * Component whose contents define the tabs; tab tracking indexes its componentContents by tab
     * position.
     */
    private var tabComponent: PageComponentsBean? = null

    /**
     * Built by buildAdEntity from the first ad content; if it is set when the tabs are built, only
     * tab 0 receives it.
     */
    var adFeedsEntity: HomeFeedsEntity? = null
    /**
     * Collects the contents of both recommendation components in arrival order; its size decides
     * whether the recommendation row is shown.
     */
    private var contentBeans: MutableList<ContentBean>? = null
    /**
     * Created on the first non-empty recommendation and dropped in onDestroyView, so a recreated
     * view gets a new adapter for its new RecyclerView.
     */
    private var recommendAdapter: ContentRecommendAdapter? = null
    private var pagerAdapter: FragmentListPagerAdapter? = null
    /**
     * Pages of the ViewPager2, rebuilt for each tab component; onTabReselect casts its entries to
     * FindContentFm.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Host activity, captured in onCreate; used for navigation, the status bar height, network
     * checks and the banner.
     */
    private lateinit var activity: Activity
    private var presenter: ContentPresenter? = null
    /**
     * Index of the selected tab, -1 until onTabSelect first runs; onTabSelect compares against it
     * so that only a change is tracked.
     */
    private var currentTab = -1
    /**
     * Matches each run of digits; buildAdEntity uses it to read width and height from the ad
     * component's format.
     */
    private var digitPattern = Pattern.compile("\\d[0-9]*")
    /**
     * Half the screen width minus 20 dp, set in setupHeader; buildAdEntity scales the ad to this
     * width.
     */
    private var itemWidth = 0

    override fun getScreenName() = "Discovery"

    /**
     * The activity is captured here, before any view exists, because later steps use it. A null
     * argument bundle leaves columnCount null, and a missing or null value gives the empty string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity()
        if (arguments != null) {
            columnCount = requireArguments().getString(COLUMN_CONTENT, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityFindNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the binding and the adapter because both refer to views that are now gone; fragments,
     * tab data and contentBeans stay with the fragment instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        recommendAdapter = null
    }

    /**
     * After logout this shows the default header image and refetches the banner and
     * recommendations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        refreshUserHeader()
    }

    /**
     * While no tab data has arrived, clears adComponent and requests everything again, so an empty
     * first load is retried each time the screen resumes. adFeedsEntity is left as it was.
     */
    override fun onResume() {
        super.onResume()

        if(tabContents.size<=0){
            adComponent = null
            refreshData()
        }
    }


    /**
     * Only positions from 1 to the last fragment are handled; position 0 and the initial -1 do
     * nothing. An added page scrolls back to its top, and the tap is tracked against that tab's
     * content.
     */
    override fun onTabReselect(position: Int) {
        if (position > 0 && fragments.size > 0 && fragments.size > position) {
            if (fragments[position] != null) {
                if (fragments[position].isAdded) {
                    (fragments[position] as FindContentFm).scrollToTop()
                }
            }

            tabComponent?.let {
                trackContentEvent(
                    it,
                    it.componentContents[position] as ContentBean,
                    "Discovery_NavigationBar"
                )
                trackTopEvent(
                    "Discovery_Top",
                    "Tab",
                    (it.componentContents[position] as ContentBean)?.id,
                    (it.componentContents[position] as ContentBean)?.title

                )
            }
        }
    }

    /**
     * Tracks a tab only when it differs from currentTab, so repeated callbacks for the same
     * position send no events. The position must be a valid index into
     * tabComponent.componentContents.
     */
    override fun onTabSelect(position: Int) {
        if (currentTab != position) {
            currentTab = position
            tabComponent?.let {
                trackContentEvent(
                    it,
                    it.componentContents[position] as ContentBean,
                    "Discovery_NavigationBar"
                )
                trackTopEvent(
                    "Discovery_Top",
                    "Tab",
                    (it.componentContents[position] as ContentBean)?.id,
                    (it.componentContents[position] as ContentBean)?.title

                )

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClickListeners()
        setupHeader()
    }

    /**
     * Opens the personal page only when checkLogin passes for the host context; the click event is
     * tracked in both cases.
     */
    @SensorsDataInstrumented
    fun onPersonalHomeClick(view: View){
        if (AccountController.getInstance().checkLogin(hostContext, false)) {
            ContentJumpHelper.launchFromActivity(activity, UGCMineActivity::class.java)
        }
        trackTopEvent(
            "Discovery_Top",
            "PersonalHomePageButton",
            null,
            null

        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onTabReselectClick(view: View){
        onTabReselect(currentTab)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * The four view handlers here all forward to OnClickView, which acts on the view id, and then
     * report the click to the autotrack helper.
     */
    @SensorsDataInstrumented
    fun onTopViewClick(view: View){
        OnClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    @SensorsDataInstrumented
    fun onSecondViewClick(view: View){
        OnClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onThirdViewClick(view: View){
        OnClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onFourthViewClick(view: View){
        OnClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Connects the layout's clickable views to the handlers above; ivHead is connected later, in
     * setupHeader.
     */
    private fun bindClickListeners() {
        binding.tabBack.setOnClickListener {
            onTabReselectClick(it)
        }
        binding.topView.setOnClickListener {
            onTopViewClick(it)
        }
        binding.llRtv.setOnClickListener {
            onSecondViewClick(it)
        }
        binding.llLbl.setOnClickListener {
            onThirdViewClick(it)
        }
        binding.llShare.setOnClickListener { v ->
            onFourthViewClick(v)
        }
    }

    /**
     * Acts on the view id, and ids without a branch do nothing. topView closes the host activity.
     * The search entry opens search and is tracked. The no-network button checks the connection
     * again and reloads. The add-feeds entry opens the release screen only when checkUser passes.
     */
    private fun OnClickView(v: View) {
        when (v.id) {
            R.id.topView -> requireActivity().finish()
            R.id.fl_search -> {
                startActivity(Intent(getActivity(), UGCSearchActivity::class.java))
                trackTopEvent(
                    "Discovery_Top",
                    "SearchButton",
                    null,
                    null
                )
            }
            R.id.btn_no_network -> updateNetworkView2()
            R.id.ll_addFeeds -> {
                if (App.getInstance().checkUser()) {
                    if (App.getInstance()
                            .checkUser()
                    ) { //App.getInstance().checkUser() 这里又去校验了一遍
                        ContentJumpHelper.startUgcReleaseWithIntent(context, null)
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    override fun getHostContext(): Context = requireContext()


    /**
     * The status bar is made transparent, so viewPadding gets the status bar height as top padding
     * to keep content below it. Tab selections come back through onTabSelect and onTabReselect, a
     * pull-down calls onRefresh, and load-more is turned off.
     */
    private fun initView() {
        if ("home" == columnCount) {
            binding!!.topView.visibility = View.INVISIBLE
        }
        StatusBarUtils.setTransparentStatusBar(requireActivity());
        StatusBarUtils.enableDarkMode(requireActivity());
        binding.viewPadding.setPadding(
            0,
            AppUtils.getStatusBarHeight(activity),
            0,
            0
        )
        binding.rlTabNew.setOnPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
        })
        binding.rlTabNew.setOnPageListener(this)
        binding.mRefreshLayout.setOnRefreshListener(this)
        binding.mRefreshLayout.setEnableLoadMore(false)

    }

    /**
     * Order matters. contentBeans, presenter and itemWidth are set before updateNetworkView2 can
     * start a fetch, because every presenter call is skipped through ?. while presenter is null
     * and buildAdEntity divides by itemWidth. Example: on a 1080 px screen where 20 dp is 60 px,
     * itemWidth is 540 - 60 = 480.
     */
    private fun setupHeader() {
        contentBeans = ArrayList()
        presenter =
            ContentPresenter(this, this)
        itemWidth =
            DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(20f)
        updateNetworkView2()
        binding!!.ivHead.setOnClickListener {
            onPersonalHomeClick(it)
        }
    }

    /**
     * Only "action_login_success" is handled here; every action also reaches the base class first.
     */
    override fun actionEvent(aString: String?) {
        super.actionEvent(aString)
        if ("action_login_success" == aString) {
            refreshUserHeader()
        }
    }

    /**
     * Besides the avatar, this requests the top banner and both recommendation components, so it
     * also refreshes the lower part of the page.
     */
    private fun refreshUserHeader() {
        if (AccountController.getInstance().isLogin)
            GlideImageLoader.loadHighPriorityCached(
                hostContext, AccountController.getInstance().userAvatar,
                binding!!.ivHead
            )
        else
            binding!!.ivHead.setImageResource(R.mipmap.user_header_n)
        presenter?.fetchPageContentDefault("TC_DiscoveryHome_TopBanner")
        presenter?.fetchPageContent(
            true,
            "TC_DiscoveryHome_ContentRecommend1", "TC_DiscoveryHome_ContentRecommend2"
        )
    }

    override fun showProduct(articleProductEntity: ArticleProductEntity) {}

    /**
     * With no connection, only the retry button is shown and nothing is fetched; otherwise the
     * button is hidden and all components are requested.
     */
    private fun updateNetworkView2() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            binding!!.btnNoNetwork.visibility = View.VISIBLE
        } else {
            binding!!.btnNoNetwork.visibility = View.GONE
            refreshData()
        }
    }

    /**
     * Asks for the ad and tab components in one call, then for the header, the banner and the
     * recommendations.
     */
    private fun refreshData() {
        presenter?.fetchPageContentDefault(
            "TC_DiscoveryHome_Ad",
            "TC_DiscoveryHome_Tab"
        )
        refreshUserHeader()
    }

    /**
     * Tab text is 17 sp and unselected tabs are 14 sp, converted to pixels with the current
     * display metrics; at a scaledDensity of 3 these are 51 px and 42 px. Both states are white,
     * and the divider, underline and tab background are removed.
     */
    private fun styleTabs() {
        val dm = resources.displayMetrics
        binding.rlTabNew.shouldExpand = false
        binding.rlTabNew.dividerColor = Color.TRANSPARENT
        binding.rlTabNew.setUnderlineHeight(0)
        binding.rlTabNew.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17F, dm).toInt()
        binding.rlTabNew.tabUnSelectTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F, dm).toInt()
        binding.rlTabNew.setTextColorResource(R.color.white)
        binding.rlTabNew.setSelectedTextColorResource(R.color.white)
        binding.rlTabNew.setTabBackground(0)
    }

    /**
     * Links the pager adapter to the current fragments and titles and ties the strip to the pager.
     * offscreenPageLimit is set to the page count so every tab page stays created; the guard is
     * needed because ViewPager2 rejects 0, which an empty list would give.
     */
    private fun setupTabs() {
        binding.rlTabNew.setTitles(tabContents)
        pagerAdapter = FragmentListPagerAdapter(requireActivity(), fragments, tabContents)
        binding.viewpager.adapter = pagerAdapter
        binding.rlTabNew.setTitles(tabContents)
        binding.rlTabNew.setViewPager(binding.viewpager)

        if (fragments.isNotEmpty()) {
            binding.viewpager.offscreenPageLimit = fragments.size
        }

        styleTabs()
    }

    override fun showArticle(articleEntity: ArticleEntity) {}
    override fun setLoading(loading: Boolean) {}

    /**
     * After a collect result, fetches the ad and tab components again, which rebuilds the tab
     * pages.
     */
    override fun showCollect(collectEntity: CollectEntity, pos: Int) {
        presenter?.fetchPageContentDefault(
            "TC_DiscoveryHome_Ad",
            "TC_DiscoveryHome_Tab"
        )
    }

    override fun showHomeFeeds(resultEntityList: List<HomeFeedsEntity>) {}

    /**
     * Receives page content with the component codes it was fetched for. When those codes include
     * Recommend1, the shared list is emptied and its row hidden first; both recommendation
     * components append to that list, so without this step items would pile up over refreshes.
     * Components are then handled in arrival order, so an ad reaches the first tab only if it is
     * handled before the tab component. The pull-to-refresh indicator stops after every result.
     */
    override fun loadContent(
        pageContentEntity: PageContentEntity?,
        vararg componentCodes: String
    ) {
        if (componentCodes.contains("TC_DiscoveryHome_ContentRecommend1")) {
            contentBeans?.clear()
            recommendAdapter?.notifyDataSetChanged()
            binding.llMoreTitle.visibility = View.GONE
            binding.rcvContentsMore.visibility = View.GONE
        }
        pageContentEntity?.pageComponents?.forEach { component ->
            when (component.componentCode) {
                "TC_DiscoveryHome_TopBanner" -> {
                    setupTopBanner(component)
                }

                "TC_DiscoveryHome_Ad" -> {
                    handleAdComponent(component)
                }

                "TC_DiscoveryHome_Tab" -> {
                    handleTabComponent(component)
                }

                "TC_DiscoveryHome_ContentRecommend1" -> {
                    handleContentRecommend1(component)
                }

                "TC_DiscoveryHome_ContentRecommend2" -> {
                    handleContentRecommend2(component)
                }
            }
        }

        binding.mRefreshLayout.finishRefresh()
    }


    /**
     * A null component clears tabComponent but leaves the existing tabs. Each ContentBean becomes
     * a PageComponentContentBean by serializing it to JSON and parsing it back, so fields carry
     * over by matching names. Each tab gets a FindContentFm built from the jump position, the
     * keyword and its index; the first tab also gets the ad when adFeedsEntity is set.
     */
    fun handleTabComponent(tabComponent: PageComponentsBean?) {
        this.tabComponent = tabComponent

        tabComponent?.componentContents?.let { contents ->
            tabContents.clear()
            fragments.clear()
            for (i in 0 until contents.size) {
                val content = contents[i] as ContentBean
                val mPageComponentContentBean= JSON.parseObject(
                    JSON.toJSONString(
                        content
                    ),
                    PageComponentContentBean::class.java
                )

                tabContents.add(mPageComponentContentBean)

                val jumpParames = content.jumpParames
                if (adFeedsEntity != null && i == 0) {
                    fragments.add(
                        FindContentFm.newInstanceWithAd(
                            jumpParames.position,
                            jumpParames.keyword,
                            i,
                            adFeedsEntity,
                            adComponent
                        )
                    )
                }else{
                    fragments.add(FindContentFm.newInstance(jumpParames.position, jumpParames.keyword, i))
                }

            }
            setupTabs()
        }
    }

    /**
     * Only the first content of a non-empty component becomes the ad; a null or empty component
     * leaves the previous ad in place.
     */
    fun handleAdComponent(adComponent: PageComponentsBean?) {
        if (adComponent != null && adComponent.componentContents != null && adComponent.componentContents.size > 0) {
            this.adFeedsEntity =
                buildAdEntity(adComponent.componentContents[0] as ContentBean, adComponent)
            this.adComponent = adComponent
        }
    }

    /**
     * Both recommendation components take the same path and append to one list.
     */
    fun handleContentRecommend1(contentRecommendComponent: PageComponentsBean?) {
        updateContentRecommend(contentRecommendComponent)
    }

    fun handleContentRecommend2(contentRecommendComponent: PageComponentsBean?) {
        updateContentRecommend(contentRecommendComponent)
    }


    /**
     * Appends non-empty contents and creates the horizontal adapter only once, passing it
     * whichever component arrives first. The row and its title show only while the combined list
     * has items, so an empty second component does not hide items from the first.
     */
    fun updateContentRecommend(contentRecommendComponent: PageComponentsBean?) {
        contentRecommendComponent?.componentContents?.let { contents ->
            if (contents.isNotEmpty()) {
                contentBeans?.addAll(contents)
                if (recommendAdapter == null) {
                    recommendAdapter = ContentRecommendAdapter(
                        context,
                        contentBeans!!,
                        this,
                        contentRecommendComponent
                    )
                    val linearLayoutManager = LinearLayoutManager(requireContext())
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.rcvContentsMore.layoutManager = linearLayoutManager
                    binding.rcvContentsMore.adapter = recommendAdapter
                }
            }
        }
        if (!contentBeans.isNullOrEmpty()) {
            binding.llMoreTitle.visibility = View.VISIBLE
            binding.rcvContentsMore.visibility = View.VISIBLE
        } else {
            binding.llMoreTitle.visibility = View.GONE
            binding.rcvContentsMore.visibility = View.GONE
        }

        recommendAdapter?.notifyDataSetChanged()
    }





    /**
     * A null content is ignored; otherwise the content is opened from the fragment's context and
     * tracked as a recommendation click.
     */
    override fun onItemClick(
        contentBean: ContentBean?,
        mPageComponentsBean: PageComponentsBean
    ) {
        contentBean?.let {
            ContentJumpHelper.handleContentJump(context, it, false)
            trackContentEvent(mPageComponentsBean, it, "Discovery_ContentRecommend")
            trackTopEvent(
                "Discovery_Top",
                "SecondContentRecommend",
                it.id,
                it.title

            )
        }
    }


    /**
     * Empty contents leave the banner views as they were. The banner fills the display width in a
     * 392:157 proportion; on a 1080 px display the height is 157 * 1080 / 392 = 432.55, truncated
     * to 432. Each item supplies its themePicUri, and the page dots go into llJcbh.
     */
    fun setupTopBanner(componentBean: PageComponentsBean) {
        componentBean.componentContents?.let { contents ->
            if (contents.isNotEmpty()) {
                binding.tbBanner.visibility = View.VISIBLE
                binding.llJcbh.visibility = View.VISIBLE
                binding.rlMiddleLine.visibility = View.VISIBLE
                binding.view.visibility = View.VISIBLE
                val layout = Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT)
                layout.width = requireActivity().windowManager.defaultDisplay.width
                layout.height = (157 * layout.width / 392.toDouble()).toInt()
                binding.tbBanner.start(activity, Array(componentBean.componentContents.size) {
                    (componentBean.componentContents[it] as ContentBean).themePicUri
                }, null, 6000, binding.llJcbh,
                    R.drawable.icon_page_selected, R.drawable.icon_page_normal,
                    layout)
                binding.tbBanner.setMyOnItemClickListener { position ->
                    onBannerItemClick(contents, componentBean, position)
                }
            }
        }
    }

    /**
     * position indexes contents, the same list the banner images came from, so the image and the
     * opened item match.
     */
    private fun onBannerItemClick(
        contents: List<ContentBean>,
        componentBean: PageComponentsBean,
        position: Int
    ) {
        ContentJumpHelper.handleContentJump(activity, contents[position], true)
        trackContentEvent(
            componentBean,
            contents[position],
            "Discovery_Banner"
        )

        trackTopEvent(
            "Discovery_Top",
            "TopBanner",
            contents[position]?.id,
            contents[position]?.title
        )
    }

    /**
     * Marks the entry with type -100 and copies its title and image. When format holds at least
     * two digit runs, the first two are read as width and height, scaled to itemWidth, and the
     * height is kept between 1 and 1.4 times that width. With itemWidth 480 and a format holding
     * 750 and 1200: ratio 1.5625, h = 768, ratio2 = 1.6, so height = 672. With 750 and 500: h =
     * 320, so height = 480. With fewer than two numbers, w and h stay as HomeFeedsEntity sets
     * them.
     */
    fun buildAdEntity(
        contentBean: ContentBean,
        componentBean: PageComponentsBean
    ): HomeFeedsEntity? {
        val homeFeedsEntity = HomeFeedsEntity()
        homeFeedsEntity.setContentBean(contentBean)
        homeFeedsEntity.pageComponentBean = componentBean
        homeFeedsEntity.imgurl = contentBean.themePicUri
        homeFeedsEntity.productTitle = contentBean.title
        homeFeedsEntity.type = -100
        val matcher = RegexUtils.findAll(componentBean.format, digitPattern)
        if (matcher.size >= 2) {
            homeFeedsEntity.w = matcher[0].toInt()
            homeFeedsEntity.h = matcher[1].toInt()
            val ratio = homeFeedsEntity.w.toFloat() / itemWidth
            val h = Math.round(homeFeedsEntity.h / ratio)
            val ratio2 = h.toFloat() / itemWidth
            val maxRaw = 1.4
            val minRaw = 1
            var height = h
            if (ratio2 > maxRaw) {
                height = (itemWidth.toDouble() * maxRaw).toInt()
            } else if (ratio2 < minRaw) {
                // h is below itemWidth in this branch, so max picks itemWidth and gives a square.
                height = Math.max(h, itemWidth)
            }
            homeFeedsEntity.h = height
            homeFeedsEntity.w = itemWidth
        }
        homeFeedsEntity.productCode = componentBean.componentCode
        return homeFeedsEntity
    }

    /**
     * Refreshes the header, banner and recommendations, posts "action_main_refresh" on EventBus,
     * and refreshes the selected tab page if it is an added FindContentFm. The spinner stops in
     * loadContent.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshUserHeader()
        EventBus.getDefault().post("action_main_refresh")
        if (fragments.size > 0 && currentTab < fragments.size) {
            val fragment = fragments[currentTab]
            if (fragment is FindContentFm && fragment.isAdded) {
                fragment.onRefresh()
            }
        }

    }


    /**
     * Sends a page-element click on page "Discovery"; id and name are null for plain button
     * clicks.
     */
    private fun trackTopEvent(
        moduleCode: String?,
        elementCode: String?,
        contentId: String?,
        contentName: String?
    ){
        val pageElementClickEvent = AnalyticsEvents.PageElementClickEvent()
        pageElementClickEvent.pageName = "Discovery"
        pageElementClickEvent.moduleCode = moduleCode
        pageElementClickEvent.elementCode = elementCode
        pageElementClickEvent.contentId = contentId
        pageElementClickEvent.contentName = contentName
        pageElementClickEvent.trackClick()
    }

    /**
     * Records which component and content were clicked; without buryingPoit, the link fields stay
     * null and priorityNum is 0.
     */
    private fun trackContentEvent(
        componentsBean: PageComponentsBean,
        contentBean: ContentBean,
        moduleCode: String
    ){
        val operationClickEvent = AnalyticsEvents.OperationClickEvent()
        operationClickEvent.pageName = "Discovery"
        operationClickEvent.operationId = componentsBean.componentCode
        operationClickEvent.operationName = componentsBean.componentName
        operationClickEvent.operationType = componentsBean.typeName
        operationClickEvent.contentId = contentBean.id
        operationClickEvent.contentName = contentBean.title
        operationClickEvent.linkType =
            contentBean.buryingPoit?.linkType
        operationClickEvent.linkPageName =
            contentBean.buryingPoit?.linkPageName
        operationClickEvent.priorityNum =
            if(contentBean.buryingPoit ==null) 0 else contentBean.buryingPoit!!.priorityNum
        operationClickEvent.moduleCode = moduleCode
        operationClickEvent.trackClick()
    }
    companion object {
        private const val COLUMN_CONTENT = "column-count"

        /**
         * Stores columnCount under COLUMN_CONTENT. Passing "home" hides topView, and a null value
         * becomes "" in onCreate.
         */
        fun newInstance(columnCount: String?): FindSquareFragment {
            val fragment = FindSquareFragment()
            val args = Bundle()
            args.putString(COLUMN_CONTENT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }

}
