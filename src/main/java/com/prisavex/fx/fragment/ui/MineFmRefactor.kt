/*
 * Drives the member-center screen from one view binding. It sizes the header, card, banner and
 * interactive areas from the screen width, then fills each area from LiveData published by
 * MineViewModel, MainVM and HomeFeedsVM. Most taps either reach onClick, which routes by the
 * string tag set on each view, or reach an adapter callback. Both paths usually check login
 * through checkUser, stamp page names on a ContentBean, jump through ContentJumpHelper or
 * WebNavigator and record a Sensors event. onResume and onPause both go through onHiddenChanged,
 * which reloads data when the screen is shown and stops animators and auto-play when it is hidden.
 * The recommendation feed pages through pageNum, hasMoreRecommend and feedsLoading, which
 * refreshData, loadMoreFeeds and setFeeds share.
 */
package com.prisavex.fx.fragment.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.appbar.AppBarLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.MainVM
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity
import com.prisavex.fx.activity.mine.SettingActivity
import com.prisavex.fx.activity.mine.balance.model.WalletEntity
import com.prisavex.fx.activity.mine.balance.ui.MyWalletAc
import com.prisavex.fx.activity.mine.favorite.ui.MyFavoriteActivity
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2
import com.prisavex.fx.activity.mine.user.ui.MemberCodeActivity
import com.prisavex.fx.activity.mine.user.ui.MineInfoActivity
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.databinding.FmMineRefactorBinding
import com.prisavex.fx.fragment.adapter.MineBannerAdapter
import com.prisavex.fx.fragment.home.adapter.HomeFeedsRecommendAdapter
import com.prisavex.fx.fragment.home.vm.HomeFeedsVM
import com.prisavex.fx.fragment.mine.adapter.HeaderBannerLayoutAdapter
import com.prisavex.fx.fragment.mine.adapter.MineFmFunctionAdapter
import com.prisavex.fx.fragment.mine.adapter.MineFmFunctionDecoration
import com.prisavex.fx.fragment.mine.adapter.MineRecommendAdapter
import com.prisavex.fx.fragment.mine.adapter.MineRightsAdapter
import com.prisavex.fx.fragment.mine.adapter.OrderLayoutAdapter
import com.prisavex.fx.fragment.mine.constants.CardType
import com.prisavex.fx.fragment.mine.model.HeaderBannerModel
import com.prisavex.fx.fragment.mine.model.MineFragmentUiModel
import com.prisavex.fx.fragment.mine.vm.MineSensorsViewModel
import com.prisavex.fx.fragment.mine.vm.MineViewModel
import com.prisavex.fx.fragment.mine.widgets.MineVipBenefitsLayout
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.prisavex.fx.fragment.model.LifeShopEntity
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import com.prisavex.fx.widget.dialog.FxDialog
import com.prisavex.fx.widget.homeBanner.IndicatorView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import com.bumptech.glide.request.target.CustomTarget
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import unnamed.OssImageParams
import com.bumptech.glide.request.RequestOptions
import unnamed.StatusBarUtils
import unnamed.StringUtils
import unnamed.ToastUtils
import com.bumptech.glide.request.transition.Transition
import unnamed.WebNavigator
import java.util.ArrayList
import kotlin.math.abs

/**
 * The fragment implements the click callbacks of its adapters and widgets itself, so one instance
 * is the listener for all of them. The annotation gives the page title used by the Sensors SDK.
 */
@SensorsDataFragmentTitle(title = "个人中心首页")
class MineFmRefactor : BaseFragment(), MineRecommendAdapter.RecommendClickListener, MineFmFunctionAdapter.FunctionClickListener,
    View.OnClickListener, MineVipBenefitsLayout.OnMineVipBenefitsLayoutClickListener, MineRightsAdapter.OnRightsClickListener,
    AppBarLayout.OnOffsetChangedListener, HeaderBannerLayoutAdapter.BannerClickListener, OrderLayoutAdapter.OnOrderClickListener {
    /**
     * Copied into pageName and pageTitle of each ContentBean before a content jump. The Sensors
     * page name on buryingPoit comes from getScreenName instead.
     */
    private val pageName = "个人中心首页"
    /**
     * Starts as the full screen width. initInteractiveLayout narrows it by dp_36, and
     * onInteractiveLoaded gives it to one interactive image or splits it between two.
     */
    private var contentWidth = DisplayUtils.getScreenWidth()


    /**
     * Collapse distance in px at which the toolbar becomes fully opaque. initAppBar sets it to the
     * status bar height plus dp_70, and onOffsetChanged reads it.
     */
    private var appBarOffsetThreshold = 0.0f
    private var bannerAdapter: MineBannerAdapter? = null
    /**
     * Data for the banner pager. setBannerList clears and refills it and notifies bannerAdapter
     * after each change.
     */
    private val bannerList: MutableList<ContentBean> = ArrayList()
    /**
     * Holds the most recent popup from showPopUpDialog, and each call replaces it. The image
     * callbacks show whichever dialog this field holds when they finish.
     */
    private var popupDialog: CenterAlterDialog? = null
    /**
     * Copied from WalletEntity.isShowWalletFlag in setWalletState. When it is true and
     * mineVM.count is non-null, the exchange tap opens MyWalletAc instead of the web exchange
     * page.
     */
    private var showWalletFlag = false
    /**
     * Set when the user closes the notice bar, after which setNoticeList keeps the bar hidden. The
     * shown code never sets it back to false, so it lasts for this fragment instance.
     */
    private var noticeClosed = false

    /**
     * Inflated lazily once per fragment instance, so onCreateView returns the same root view every
     * time it is called.
     */
    protected val binding by lazy { FmMineRefactorBinding.inflate(layoutInflater) }
    /**
     * All four view models are scoped to the activity, so other fragments of the same activity
     * share these instances and their LiveData.
     */
    protected val mineVM: MineViewModel by activityViewModels()
    protected val sensorsVM: MineSensorsViewModel by activityViewModels()
    protected val mainVM: MainVM by activityViewModels()
    protected val homeFeedsVM: HomeFeedsVM by activityViewModels()
    /**
     * Changed only through setFirstLoad. While it is true, becoming visible does not re-query the
     * popup resource.
     */
    private var firstLoad: Boolean = true


    // ======== 首页推荐相关 start ============
    private var feedsAdapter: HomeFeedsRecommendAdapter? = null
    /**
     * Page number of the latest feeds request. refreshData sets it to 1 and loadMoreFeeds
     * increments it before each request, so setFeeds can tell which page its results belong to.
     */
    private var pageNum = 1
    /**
     * Items per feeds request, passed unchanged to loadMineRecommendData.
     */
    private var pageSize = 10
    /**
     * Set true after a non-empty page and by refreshData. An empty page sets it false, and then
     * the scroll listener stops asking for more pages.
     */
    private var hasMoreRecommend = false

    /**
     * True while a feeds page request is waiting for its result.
     */
    private var feedsLoading = false

    /**
     * Listed feeds, handed to HomeFeedsRecommendAdapter in initFeedsLayout. setFeeds clears or
     * extends it and then notifies the adapter.
     */
    private var feedsList: MutableList<HomeFeedsEntity> = ArrayList()
    // ======== 首页推荐相关 end ============

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before observeData. Observers can deliver values at once, and the
        // setters they call expect adapters, layout managers and listeners to be in place; for
        // example, setFunctions casts functionRv's layout manager to GridLayoutManager.
        initView()
        // Binds the account cached in AccountController right away, so the header is filled before
        // mineVM.userInfo publishes a fresh user.
        bindUser(AccountController.getInstance().account)
        observeData()
    }


    /**
     * Shows either the logged-in header or the logged-out header. A user counts as logged in here
     * only when memberinfo is non-null; a null user or a null memberinfo resets both avatars and
     * shows loginTV. For a logged-in user the account is saved back to AccountController and its
     * profile fields are sent to Sensors.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUser(user: UserBean?) {
        if (user?.memberinfo != null) {
            // Every bound user is saved, including the one just read from AccountController in
            // onViewCreated and onHiddenChanged.
            AccountController.getInstance().saveAccountData(user)
            GlideImageLoader.loadCircleAvatar(mAc, user.memberinfo.iconurl, binding.avatarIV)
            GlideImageLoader.loadCircleAvatar(mAc, user.memberinfo.iconurl, binding.topAvatarIV)

            binding.memberInfoLayout.visibility = View.VISIBLE
            binding.userInfoLayout.visibility = View.VISIBLE
            binding.loginTV.visibility = View.GONE

            binding.nameTv.text = user.memberinfo.namech
            // Example: a currentGrowth of 320 gives the text 成长值320.
            val growth = "成长值" + user.currentGrowth
            binding.growthTv.text = growth
            val endTimeDescNew = user.endTimeDescNew
            // A null or blank end time makes endTimeTv INVISIBLE rather than GONE, so the view
            // still keeps its space in the layout.
            if (endTimeDescNew.isNullOrBlank()) {
                binding.endTimeTv.visibility = View.INVISIBLE
            } else {
                binding.endTimeTv.visibility = View.VISIBLE
                binding.endTimeTv.text = user.endTimeDescNew
            }
            // completeInfoTv appears only when isRealName is false. Its tap reaches onClick
            // through the is_user_info_completed tag and opens IDCardOCRActivity.
            binding.completeInfoTv.visibility =
                if (user.isRealName) View.GONE else View.VISIBLE
            // Profile properties for Sensors. If any put throws JSONException, the remaining puts
            // and the profileSet call are skipped and the exception is ignored.
            val senorJSON = JSONObject()

            try {
                senorJSON.put("UserName", user.memberinfo.namech)
                senorJSON.put("memberCode", user.memberCode)
                senorJSON.put("MemberLevel", user.level)
                senorJSON.put("MemberID", user.id)
                senorJSON.put("UserGender", user.memberinfo.gender)
                senorJSON.put("UserAge", user.memberinfo.birthdayStr)
                senorJSON.put("UserProvince", user.memberinfo.province)
                senorJSON.put("DistinctId", AppUtils.getDeviceId())
                senorJSON.put("UserCity", user.memberinfo.city)
                senorJSON.put("umeng_id", App.device_token)
                SensorsDataAPI.sharedInstance().profileSet(senorJSON)
            } catch (e: JSONException) {
            }


            // A user flagged isException is still bound in full. A non-blank errorMessage is only
            // shown as a toast on top.
            if (user.isException) {
                if (!user.errorMessage.isNullOrBlank()) {
                    ToastUtils.show(
                        mAc,
                        user.errorMessage
                    )
                }
            }
        } else {
            // Logged-out state: both avatars show the default image, the login prompt is shown,
            // and the member-info, user-info and complete-info views are hidden.
            binding.avatarIV.setImageResource(R.drawable.app_avatar)
            binding.topAvatarIV.setImageResource(R.drawable.app_avatar)
            binding.completeInfoTv.visibility = View.GONE
            binding.memberInfoLayout.visibility = View.GONE
            binding.userInfoLayout.visibility = View.GONE
            binding.loginTV.visibility = View.VISIBLE
        }
    }

    /**
     * Registers one observer per LiveData, and each observer only forwards the value to a setter
     * in this class. The lifecycle owner is the activity, not the fragment's view, so delivery
     * follows the activity's lifecycle. loadBaseData is requested first, and LiveData delivers any
     * value it already holds as soon as an observer becomes active.
     */
    private fun observeData() {
        mineVM.setResources(resources)
        mineVM.loadBaseData()
        mineVM.uiModelInfo
            .observe(requireActivity()) { ui: MineFragmentUiModel ->
                setUiModel(
                    ui
                )
            }
        mineVM.memberBenefits
            .observe(requireActivity()) { contents: List<String>? ->
                setMemberBenefits(
                    contents
                )
            }
        mineVM.memberNotice
            .observe(requireActivity()) { contents: List<ContentBean>? ->
                setNoticeList(
                    contents
                )
            }
        mineVM.headerBannerInfo
            .observe(requireActivity()) { headerBannerModels: ArrayList<HeaderBannerModel> ->
                setHeaderBanners(
                    headerBannerModels
                )
            }
        mineVM.functionsInfo
            .observe(requireActivity()) { contents: ArrayList<ContentBean>? ->
                setFunctions(
                    contents
                )
            }
        mineVM.bannersInfo
            .observe(requireActivity()) { community: PageContentEntity.PageComponentsBean? ->
                setBannerList(
                    community
                )
            }
        mineVM.popUpInfo
            .observe(requireActivity()) { componentsBean: PageContentEntity.PageComponentsBean? ->
                setPopUp(
                    componentsBean
                )
            }
        // Only the arrival of lifeCardInfo matters here, because bindLifeCard reads the card from
        // mineVM.getLifeCard() and not from the emitted value.
        mineVM.interactiveInfo.observe(requireActivity()) { bean: PageContentEntity.PageComponentsBean? -> onInteractiveLoaded(bean) }
        mineVM.lifeCardInfo.observe(requireActivity()) { _: PageContentEntity.PageComponentsBean? -> bindLifeCard() }
        mineVM.pointTextInfo.observe(requireActivity()) { string: SpannableString? -> setPointText(string) }
        mineVM.couponTextInfo.observe(requireActivity()) { string: SpannableString? -> setCouponText(string) }
        mineVM.userInfo.observe(requireActivity()) { user: UserBean? -> bindUser(user) }
        mineVM.userErrorInfo.observe(requireActivity()) { ex: Exception -> showUserError(ex) }
        mineVM.newPackageUrlInfo.observe(requireActivity()) { url: String? -> setNewPackage(url) }
        mineVM.countData.observe(requireActivity()) { count: CountEntity? -> setCartCount(count) }
        mineVM.orderCountInfo.observe(requireActivity()) { count: ArrayList<String> ->
            setOrderCounts(
                count
            )
        }
        mineVM.mineOrdersInfo
            .observe(requireActivity()) { orders: ArrayList<OrderEntityV2> ->
                setOrdersBanner(
                    orders
                )
            }
        // setWalletState also reads mineVM.count, so the wallet text depends on that field as well
        // as on this value.
        mineVM.walletData.observe(requireActivity()) { walletEntity: WalletEntity? -> setWalletState(walletEntity) }
        // The cart layout's tag mirrors mainVM's text LiveData. The next line copies the current
        // value right away, and this observer keeps the tag up to date afterwards. The cart has
        // its own click listener, so onClick never matches this tag.
        mainVM.getTextLiveData().observe(requireActivity()) { code: String? -> setNewPackageTag(code) }
        binding.topBar.shoppingCartLayout.tag = mainVM.getTextLiveData().value

        // Feed pages arrive here both from refreshData's first request and from later
        // loadMoreFeeds requests. setFeeds tells them apart through pageNum.
        homeFeedsVM.mineFeedsList.observe(requireActivity()) { feedsEntities: List<HomeFeedsEntity>? ->
            setFeeds(
                feedsEntities
            )
        }
    }

    /**
     * Receives one page of feeds and clears feedsLoading so the next page can be requested.
     * Example: after refreshData, pageNum is 1 and a list of 10 replaces the listed items. Later,
     * with 20 items listed, an empty page 3 leaves those 20 shown and sets hasMoreRecommend to
     * false.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setFeeds(list: List<HomeFeedsEntity>?) {
        feedsLoading = false
        // Page-one results replace any feeds already listed. A refresh resets pageNum to 1, so
        // the fresh first page is shown instead of being added to the current list.
        if (pageNum == 1) {
            feedsList.clear()

        }

        // A null or empty first page hides the feed list and its title. An empty later page only
        // stops paging.
        if (list == null || list.isEmpty()) {
            if (pageNum == 1) {
                binding.feedsRv.visibility = View.GONE
                binding.feedsTitleTv.visibility = View.GONE
                feedsAdapter?.notifyDataSetChanged()
            }
            hasMoreRecommend = false
        } else {
            // Any non-empty page keeps paging open, even one shorter than pageSize. Paging stops
            // only when a page comes back empty.
            hasMoreRecommend = true
            binding.feedsRv.visibility = View.VISIBLE
            binding.feedsTitleTv.visibility = View.VISIBLE
            feedsList.addAll(list)
            val newSize = feedsList.size
            feedsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets sizes, tags, adapters and listeners for every section before any data arrives.
     * initAppBar comes first because it computes appBarOffsetThreshold, which the offset listener
     * registered in initFeedsLayout reads.
     */
    private fun initView() {
        initAppBar()
        bindListeners()
        initCardLayout()
        initInteractiveLayout()
        initOrderLayout()
        initFunctionLayout()
        initRightsLayout()
        initBannerLayout()
        initFeedsLayout()
    }

    /**
     * Runs on the worker thread started by showPopUpDialog. It fetches the bitmap synchronously,
     * then hands the result to showPopupImage on the UI thread, since views may only be changed
     * there.
     */
    private fun bindPopupImage(
        imgUrl: String,
        popParams: LinearLayout.LayoutParams,
        params: ViewGroup.LayoutParams,
        view: ImageView
    ) {
        val bitmap =
            GlideImageLoader.getBitmapSync(mAc, imgUrl)
        mAc.runOnUiThread(Runnable { showPopupImage(bitmap, params, popParams, view) })
    }


    /**
     * Sizes the popup image to the popup width and the bitmap's aspect ratio, then shows the
     * dialog. Example: a popup width of 756 and a 600x800 bitmap give height 756*800/600 = 1008. A
     * null bitmap leaves the dialog unshown. The dialog is shown only if it exists, is not already
     * showing, and the activity is neither finishing nor destroyed.
     */
    private fun showPopupImage(
        bitmap: Bitmap?,
        params: ViewGroup.LayoutParams,
        popParams: LinearLayout.LayoutParams,
        view: ImageView
    ) {
        if (bitmap != null) {
            params.width = popParams.width
            params.height =
                params.width * bitmap.getHeight() / bitmap.getWidth()
            view.setLayoutParams(params)
            view.setImageBitmap(bitmap)
            if (popupDialog != null && !popupDialog!!.isShowing() && !mAc.isFinishing && !mAc.isDestroyed()) {
                popupDialog?.show()
            }
        }
    }

    /**
     * Tracks the operation click and dismisses the popup. No content jump is made from this
     * handler.
     */
    @SensorsDataInstrumented
    private fun onPopupClick(
        bean: ContentBean,
        view: View
    ) {
        HomeSensors.trackOperationClick("MemberCenter", bean)
        popupDialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Closes the popup with cancel rather than dismiss, which also runs the empty cancel listener
     * set in showPopUpDialog.
     */
    @SensorsDataInstrumented
    private fun onPopupClose(view: View) {
        popupDialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Builds the operation popup for one ContentBean and shows it only after its image has loaded,
     * so a popup whose image never loads never appears. A format of the form width*height fixes
     * the image's aspect ratio before loading. GIF URLs load through Glide, and other URLs are
     * fetched on a worker thread. The method returns at once for a null bean or for an activity
     * that is finishing or destroyed.
     */
    private fun showPopUpDialog(
        bean: ContentBean?,
        format: String?
    ) {
        if (bean == null || mAc.isFinishing || mAc.isDestroyed()) return
        val popView = LayoutInflater.from(mAc)
            .inflate(R.layout.dialog_pop_fragment_layout, null)
        val imageView: ImageView = popView.findViewById(R.id.iv_full_screen)
        val closeImg: ImageView = popView.findViewById(R.id.img_close)
        val linPop = popView.findViewById<RelativeLayout>(R.id.lin_pop)
        val popParams = linPop.layoutParams as LinearLayout.LayoutParams
        // The popup container is 70% of the display width; for example, a display 1080 px wide
        // gives 756.
        popParams.width = (resources
            .getDisplayMetrics().widthPixels * 0.7).toInt()
        val params = imageView.layoutParams
        try {
            if (format != null && format.isNotEmpty()
            ) {
                //判断是否是比例
                if (format.split("\\*".toRegex())
                        .toTypedArray().size > 1
                ) {
                    // format is split on a literal asterisk, which the regex escapes. Example:
                    // "750*1000" with a popup width of 756 gives height 756*1000/750 = 1008. A
                    // non-numeric part or a zero width throws, and the empty catch leaves the
                    // layout params as they were.
                    val width =
                        format.split("\\*".toRegex()).toTypedArray()[0]
                            .toInt()
                    val height =
                        format.split("\\*".toRegex()).toTypedArray()[1]
                            .toInt()
                    params.width = popParams.width
                    params.height = params.width * height / width
                    imageView.setLayoutParams(params)
                }
            }
        } catch (e: Exception) {
        }
        // The dialog is created around the popup view but not shown yet; the image callbacks below
        // decide when it appears.
        popupDialog = CenterAlterDialog(
            mAc,
            "",
            popView
        )
        var imgUrl = bean.themePicUri
        // URLs ending in "gif" load as GIFs. The GifDrawable passed to onResourceReady is not
        // placed in the view; the callback only marks the load as done, fills imageView through
        // GlideImageLoader.loadGif, and shows the dialog if it is not already showing.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl!!.endsWith("gif")) {
            val requestOptions: RequestOptions =
                RequestOptions().error(R.drawable.img_default_bg_750x339)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    )
            Glide.with(mAc).asGif().load(imgUrl)
                .fitCenter().apply(requestOptions)
                .into(object : CustomTarget<GifDrawable>() {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        if (popupDialog != null && !popupDialog!!.isShowing()) {
                            GlideImageLoader.loadGif(
                                mAc,
                                imgUrl,
                                imageView
                            )
                            popupDialog?.show()
                        }
                    }

                    // The target keeps no reference to the resource, so there is nothing to
                    // release when Glide clears it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else if (!TextUtils.isEmpty(imgUrl)) {
            // URLs that already carry a query string are used as given. Otherwise, when the format
            // above set a width, ossImageFormat is appended with that width, that height and 90. With
            // no width, resizePercentFormat is appended with 80 and 80.
            if (!imgUrl!!.contains("?")) {
                imgUrl += if ((params.width > 0)
                ) String.format(
                    OssImageParams.ossImageFormat,
                    params.width,
                    params.height,
                    90
                ) else String.format(
                    OssImageParams.resizePercentFormat,
                    80,
                    80
                )
            }
            // Copies the values into vals so the worker thread's Runnable can capture them.
            val finalImgUrl: String = imgUrl!!
            val finalParams = params
            // A separate thread is used because bindPopupImage blocks on a synchronous bitmap
            // fetch.
            Thread(Runnable {
                bindPopupImage(
                    finalImgUrl,
                    popParams,
                    finalParams,
                    imageView
                )
            }).start()
        }
        // Both click listeners are set even when imgUrl is empty. In that case no load starts, so
        // the dialog is never shown.
        imageView.setOnClickListener(
            View.OnClickListener { view: View ->
                onPopupClick(
                    bean,
                    view
                )
            })
        closeImg.setOnClickListener(View.OnClickListener { view: View ->
            onPopupClose(view)
        })
        popupDialog?.setOnCancelListener { }
    }

    /**
     * Sizes the interactive area and tags its five clickable views for onClick. Example with a
     * 1080 px screen and dp_36 of 108 px: contentWidth becomes 972, and the container and its
     * background both get height 1080*140/750 = 201.
     */
    private fun initInteractiveLayout() {
        contentWidth =
            (DisplayUtils.getScreenWidth() - resources.getDimension(R.dimen.dp_36)).toInt()
        val height = (DisplayUtils.getScreenWidth() * 140 / 750)
        binding.interactiveLayout.interactiveContainer.getLayoutParams().height = height
        binding.interactiveLayout.interactiveBg.getLayoutParams().height = height
        // Each tag must match a string in onClick exactly. A view whose tag matches no branch is
        // still tracked by trackViewOnClick but does nothing else.
        binding.interactiveLayout.leftInteractiveIv.tag = "left_interactive"
        binding.interactiveLayout.leftInteractiveIv.setOnClickListener(this)
        binding.interactiveLayout.rightInteractiveIv.tag = "right_interactive"
        binding.interactiveLayout.rightInteractiveIv.setOnClickListener(this)
        binding.interactiveLayout.myPointLayout.tag = "my_point_layout"
        binding.interactiveLayout.myPointLayout.setOnClickListener(this)
        binding.interactiveLayout.myCouponLayout.tag = "my_coupon_layout"
        binding.interactiveLayout.myCouponLayout.setOnClickListener(this)
        binding.interactiveLayout.exchangeCouponLayout.tag = "exchange_coupon_layout"
        binding.interactiveLayout.exchangeCouponLayout.setOnClickListener(this)
    }

    /**
     * Single click handler for the views tagged in bindListeners, initInteractiveLayout and
     * initOrderLayout; it switches on the tag string. Most branches call App.checkUser before
     * navigating, while the Sensors event in most branches fires whether or not the user is logged
     * in. A null view skips the switch, and trackViewOnClick runs on every call.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (v != null) {
            val tag = v.tag
            when (tag) {
                "message_layout" -> {
                    ContentJumpHelper.refreshUserConfig(mAc)
                    sensorsVM.trackClickCustomerService()
                }

                "setting_layout" -> {
                    ContentJumpHelper.launchFromActivity(
                        requireActivity(),
                        SettingActivity::class.java
                    )
                    sensorsVM.trackClickSetup()
                }

                "qrcode_layout" -> {
                    // The member code needs both a login and a real-name user from
                    // mineVM.userInfo. A logged-in user without real-name status, or with no user
                    // loaded yet, gets the verification dialog instead.
                    if (App.getInstance().checkUser()) {
                        val userBean = mineVM.userInfo.value
                        if (userBean != null && userBean.isRealName) {
                            ContentJumpHelper.launchFromActivity(
                                requireActivity(),
                                MemberCodeActivity::class.java
                            )
                        } else {
                            showVerifyDialog()
                        }
                    }
                    sensorsVM.trackClickMemberCode()
                }

                "name_tv" -> {
                    // checkUser is called and its result is ignored; no navigation follows.
                    App.getInstance().checkUser()
                }

                "mine_page_ll" -> {
                    // 点击我的专页
                    if (App.getInstance().checkUser()) {
                        ContentJumpHelper.launchFromActivity(
                            requireActivity(),
                            UGCMineActivity::class.java
                        )
                    }
                    sensorsVM.trackClickMyPage()
                }

                "my_point_layout" -> {
                    // 跳转到我的积分
                    if (App.getInstance().checkUser()) {
                        // The fifth tracking argument carries the order number in onOrderClick and
                        // is empty in these menu entries.
                        val scoreUrl =
                            ContentJumpHelper.appendTrackingParams(
                                HttpUrl.scoreRecord,
                                "MemberCenter",
                                "MemberCenter_Points",
                                "MyScores",
                                ""
                            )
                        WebNavigator.openWebPage(
                            requireActivity(),
                            scoreUrl,
                            getString(R.string.my_point),
                            "MyPointPage"
                        )
                    }
                    sensorsVM.trackClickPoints()
                }

                "my_coupon_layout" -> {
                    // 跳转到我的优惠券
                    if (App.getInstance().checkUser()) {
                        val couponUrl =
                            ContentJumpHelper.appendTrackingParams(
                                HttpUrl.member_coupon,
                                "MemberCenter",
                                "MemberCenter_Points",
                                "MyCoupon",
                                ""
                            )
                        WebNavigator.openWebPage(
                            requireActivity(),
                            couponUrl,
                            "优惠券",
                            "MyCoupons"
                        )
                    }
                    sensorsVM.trackClickMyCoupons()
                }

                "exchange_coupon_layout" -> {
                    // 跳转到优惠券兑换
                    if (App.getInstance().checkUser()) {
                        // This branch reads state from two places: mineVM.count and
                        // showWalletFlag, which setWalletState sets. If count is null or the flag
                        // is false, the web exchange page opens instead of the wallet.
                        if (mineVM.count != null && showWalletFlag
                        ) {
                            ContentJumpHelper.launchFromActivity(
                                mAc,
                                MyWalletAc::class.java
                            )
                        } else {
                            val exchangeUrl =
                                ContentJumpHelper.appendTrackingParams(
                                    HttpUrl.coupon_exchange_url,
                                    "MemberCenter",
                                    "MemberCenter_Points",
                                    "CardExchange",
                                    ""
                                )
                            WebNavigator.openWebPage(
                                requireActivity(),
                                exchangeUrl,
                                "卡券兑换",
                                "CardExchangePage"
                            )
                        }
                    }
                    sensorsVM.trackClickExchangeCoupon()
                }

                "left_interactive" -> {
                    // 左侧互动运营位
                    val contentType = mineVM.interactiveInfo.value
                    // The left entry jumps only when both the interactive component and its left
                    // entry are loaded. The entry is stamped with page names and the screen name
                    // before the jump and the two tracking calls.
                    val leftInteractive = mineVM.getLeftInteractive()
                    if (contentType != null && leftInteractive != null) {
                        leftInteractive.pageTitle = pageName
                        leftInteractive.pageName = pageName
                        leftInteractive.buryingPoit?.pageName = getScreenName()
                        ContentJumpHelper.handleContentJump(
                            mAc,
                            leftInteractive,
                            false
                        )
                        sensorsVM.trackClickInteractiveResource(
                            contentType,
                            leftInteractive
                        )
                        sensorsVM.trackInteractive(
                            leftInteractive.id,
                            leftInteractive.title
                        )
                    }
                }

                "right_interactive" -> {
                    // 右侧互动运营位
                    val contentType = mineVM.interactiveInfo.value
                    // Mirrors the left branch, using getRightInteractive for the second
                    // interactive image.
                    val rightInteractive = mineVM.getRightInteractive()
                    if (contentType != null && rightInteractive != null) {
                        rightInteractive.pageTitle = pageName
                        rightInteractive.pageName = pageName
                        rightInteractive.buryingPoit?.pageName = getScreenName()
                        ContentJumpHelper.handleContentJump(
                            mAc,
                            rightInteractive,
                            false
                        )
                        sensorsVM.trackClickInteractiveResource(
                            contentType,
                            rightInteractive
                        )
                        sensorsVM.trackInteractive(
                            rightInteractive.id,
                            rightInteractive.title
                        )
                    }
                }

                "newpack_layout" -> {
                    // 新人礼包
                    val newPackPageBean =
                        mineVM.newPackageResource
                    if (newPackPageBean != null) {
                        val componentsBean = newPackPageBean.componentContents?.get(0)
                        if (componentsBean != null) {
                            componentsBean.setPageTitle(pageName)
                            componentsBean.setPageName(pageName)
                            componentsBean.buryingPoit?.pageName = getScreenName()
                            ContentJumpHelper.handleContentJump(
                                mAc,
                                componentsBean,
                                false
                            )
                            sensorsVM.trackClickNewPackResource(
                                newPackPageBean, componentsBean
                            )
                            sensorsVM.trackClickNewPackage(
                                componentsBean.getId(),
                                componentsBean.getTitle()
                            )
                        }
                    }
                }

                "order_all_layout" -> {
                    // 查看全部订单
                    if (App.getInstance().checkUser()) {
                        // Each order shortcut opens MyOrderActivityV2 with a type extra: ALL,
                        // PENDING_PAY, PENDING_RESERVATION, PROCESSING or AFTER_SALE.
                        val intent =
                            Intent(
                                mAc,
                                MyOrderActivityV2::class.java
                            )
                        intent.putExtra("type", "ALL")
                        startActivity(intent)
                    }
                    sensorsVM.trackClickAllOrder()
                }

                "order_unpay_layout" -> {
                    if (App.getInstance().checkUser()) {
                        val intent =
                            Intent(
                                mAc,
                                MyOrderActivityV2::class.java
                            )
                        intent.putExtra("type", "PENDING_PAY")
                        startActivity(intent)
                    }
                    sensorsVM.trackClickUnPayOrder()
                }

                "order_wait_layout" -> {
                    if (App.getInstance().checkUser()) {
                        val intent =
                            Intent(
                                mAc,
                                MyOrderActivityV2::class.java
                            )
                        intent.putExtra("type", "PENDING_RESERVATION")
                        startActivity(intent)
                    }
                    sensorsVM.trackClickBookOrder()
                }

                "order_doing_layout" -> {
                    if (App.getInstance().checkUser()) {
                        val intent =
                            Intent(
                                mAc,
                                MyOrderActivityV2::class.java
                            )
                        intent.putExtra("type", "PROCESSING")
                        startActivity(intent)
                    }
                    // The processing shortcut passes a null order number and status to the same
                    // tracker that onOrderClick calls with real values.
                    sensorsVM.trackClickProcessingOrder(null, null)
                }

                "order_aftersale_layout" -> {
                    if (App.getInstance().checkUser()) {
                        val intent =
                            Intent(
                                mAc,
                                MyOrderActivityV2::class.java
                            )
                        intent.putExtra("type", "AFTER_SALE")
                        startActivity(intent)
                    }
                    sensorsVM.trackClickAfterSaleOrder()
                }

                "level_layout" -> {
                    // 我的等级
                    if (App.getInstance().checkUser()) {
                        // mineVM.memberBenefit is the same bean that onRightsClick opens. If it
                        // has not loaded, the tap is only tracked.
                        val memberBenefit = mineVM.memberBenefit
                        if (memberBenefit != null) {
                            memberBenefit.buryingPoit?.pageName = getScreenName()
                            ContentJumpHelper.handleContentJump(
                                requireActivity(),
                                memberBenefit,
                                false
                            )
                        }
                    }
                    sensorsVM.trackClickGrowthBar()
                }

                "avatarIV" -> {
                    // avatarIV, topAvatarIV, userInfoLayout and loginTV all open MineInfoActivity
                    // after checkUser, but only the two avatar branches send a tracking event.
                    if (App.getInstance().checkUser()) {
                        ContentJumpHelper.launchFromActivity(
                            activity,
                            MineInfoActivity::class.java
                        )
                    }
                    sensorsVM.trackClickAvatar()
                }

                "topAvatarIV" -> {
                    if (App.getInstance().checkUser()) {
                        ContentJumpHelper.launchFromActivity(
                            activity,
                            MineInfoActivity::class.java
                        )
                    }
                    sensorsVM.trackClickAvatar()
                }

                "userInfoLayout" -> {
                    if (App.getInstance().checkUser()) {
                        ContentJumpHelper.launchFromActivity(
                            activity,
                            MineInfoActivity::class.java
                        )
                    }
                }

                "loginTV" -> {
                    if (App.getInstance().checkUser()) {
                        ContentJumpHelper.launchFromActivity(
                            activity,
                            MineInfoActivity::class.java
                        )
                    }
                }

                "is_user_info_completed" -> {
                    if (App.getInstance().checkUser()) {
                        ContentJumpHelper.launchFromActivity(
                            activity,
                            IDCardOCRActivity::class.java
                        )
                    }
                }

                "mCloseNotice" -> {
                    // Closing the notice is recorded in noticeClosed, so later setNoticeList calls
                    // keep the bar hidden.
                    noticeClosed = true
                    binding.noticeLayout.visibility = View.GONE
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Tracks every function tap first. An item whose subtitle is FAVORITES opens
     * MyFavoriteActivity after login, passing the component code (empty when buryingPoit is null)
     * and the item id. Any other item is stamped with page names and jumps through
     * ContentJumpHelper without a login check here.
     */
    override fun onFunctionClick(item: ContentBean) {
        sensorsVM.trackClickFunctionResource(item)
        sensorsVM.trackClickFunctionLayout(item.id, item.title)
        if (item.subtitle == "FAVORITES") {
            // 我的收藏
            if (App.getInstance().checkUser()) {
                ContentJumpHelper.launchWithReferrer(
                    requireActivity(),
                    MyFavoriteActivity::class.java,
                    item.buryingPoit?.componentCode ?: "",
                    item.id
                )
            }
        } else {
            item.pageName = pageName
            item.pageTitle = pageName
            item.buryingPoit?.pageName = getScreenName()
            ContentJumpHelper.handleContentJump(
                mAc,
                item,
                false
            )
        }
    }


    /**
     * Asks the user to complete the ID card details, and confirming opens IDCardOCRActivity. It is
     * shown from the member-code tap when the user is not verified.
     */
    private fun showVerifyDialog() {
        FxDialog.Builder()
            .setTitle(R.string.tip)
            .setMessage(R.string.str_please_complete_id_card_collection_information)
            .setConfirmTxt(R.string.confirm)
            .setHasCLoseBtn(true)
            .setHasTitle(true)
            .setOnConfirmClick {
                startActivity(
                    Intent(
                        mAc,
                        IDCardOCRActivity::class.java
                    )
                )
            }
            .build()
            .show(childFragmentManager, "showVerifyDialog")
    }

    /**
     * Appends tracking parameters to the product URL and opens it through openSourceUrl with the
     * product's system source, code and title. Two tracking events follow for the same product,
     * whatever the jump does.
     */
    override fun onRecommendClick(item: LifeShopEntity) {
        val recommendUrl = ContentJumpHelper.appendTrackingParams(
            item.productUrl,
            "MemberCenter",
            "MemberCenter_Recommendations",
            "Recommendations",
            ""
        )
        ContentJumpHelper.openSourceUrl(
            item.systemSource,
            item.productCode,
            recommendUrl,
            item.productTitle
        )
        sensorsVM.trackClickRecommendResource(
            item.productCode, item.productTitle
        )
        sensorsVM.trackClickRecommend(
            item.productCode,
            item.productTitle
        )
    }

    /**
     * 进行中订单点击
     */
    override fun onOrderClick(orderEntity: OrderEntityV2) {
        // An order whose orderSource is "21" and whose status is UN_PAID shows an image dialog
        // instead of its detail page. Any other order opens its linkUrl, with the order number
        // added to the tracking parameters, and a blank linkUrl opens nothing. The
        // processing-order event is tracked in every case.
        val code = orderEntity.orderSource == "21"
        if (code && orderEntity.orderStatus == "UN_PAID") {
            FxDialog.builder()
                .setImage(R.drawable.demnitity_note)
                .setSignalImg(true)
                .build()
                .show(childFragmentManager, "img_dialog")
        } else {
            if (!orderEntity.linkUrl.isNullOrBlank()) {
                val url =
                    ContentJumpHelper.appendTrackingParams(
                        orderEntity.linkUrl,
                        "MemberCenter",
                        "MemberCenter_MyOrder",
                        "ProcessingOrder",
                        orderEntity.orderNo
                    )
                WebNavigator.openWebPage(
                    requireActivity(),
                    url,
                    "订单详情",
                    "MyOrderDetail"
                )
            }
        }
        sensorsVM.trackClickProcessingOrder(
            orderEntity.orderNo,
            orderEntity.orderStatusName
        )
    }

    /**
     * 点击权益
     */
    override fun onClickBenefits() {
// 跳转到会员权益页面
        if (App.getInstance().checkUser()) {
            // The benefits page opens only after login, and the tap is tracked either way.
            val benefitsUrl =
                ContentJumpHelper.appendTrackingParams(
                    HttpUrl.vip_member_protocol_url,
                    "MemberCenter",
                    "MemberCenter_MemberRights",
                    "MemberBenefits",
                    ""
                )
            WebNavigator.openWebPage(
                requireActivity(),
                benefitsUrl,
                "会员权益",
                "MemberBenefitsList"
            )
        }
        sensorsVM.trackClickBenefits()
    }

    /**
     * 点击福利社
     */
    override fun onClickExchange() {
        // Follows the same pattern as onClickBenefits, using the welfare page URL and its own
        // tracking names.
        if (App.getInstance().checkUser()) {
            val welfareUrl =
                ContentJumpHelper.appendTrackingParams(
                    HttpUrl.walfare_page,
                    "MemberCenter",
                    "MemberCenter_MemberRights",
                    "WelfareAgency",
                    ""
                )
            WebNavigator.openWebPage(
                requireActivity(),
                welfareUrl,
                "星享福利社",
                "WelfareAgency"
            )
        }
        sensorsVM.trackClickWelfare()
    }

    // ======== 首页推荐相关 start ============
    private fun initFeedsLayout() {
        // Lays the feeds out in two staggered vertical columns. This method also hooks the app
        // bar's offset listener and drag callback, and adds a scroll listener that requests more
        // feeds near the bottom.
        val layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        binding.feedsRv.layoutManager = layoutManager
        recommendAdapter.setListener(this)
        feedsAdapter = HomeFeedsRecommendAdapter(requireActivity(), feedsList)
        // Stable ids let notifyDataSetChanged in setFeeds keep item views bound to the same items,
        // provided the adapter's getItemId returns a per-item id.
        feedsAdapter!!.setHasStableIds(true)
        // 推荐流
        feedsAdapter?.setTrackParams("", "", "TCappPersonalPage_feeds")

        // 向下滑动处理
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // If the app bar's behavior is an AppBarLayout.Behavior, it gets a drag callback that
        // always allows dragging, so touches on the app bar itself can scroll it.
        val layoutParams = binding.appBarLayout
            .getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayout
            .Behavior?
        if (behavior != null) {
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
        binding.feedsRv.adapter = feedsAdapter
        binding.feedsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event. loadMoreFeeds itself drops calls while a request is
                // still waiting for its result.
                if (isAtBottom(recyclerView) && hasMoreRecommend) {
                    loadMoreFeeds()
                }
            }
        })
        // On first view creation hasMoreRecommend is still false, so this call requests nothing.
        // The first page is requested by refreshData when the fragment resumes while visible.
        loadMoreFeeds()
    }

    /**
     * Reports whether the list is within one item height of its end. The item height is the first
     * child's height once feeds are listed, otherwise dp_181. Example: extent 1800 + offset 3000 +
     * item 500 = 5300, which is at least a range of 5200, so it returns true. A null list or one
     * with no children returns false.
     */
    private fun isAtBottom(rv: RecyclerView?): Boolean {
        if (null == rv || rv.getChildCount() <= 0) return false
        var itemHeight = resources.getDimension(R.dimen.dp_181).toInt()

        // 已有数据时取第一个子项的实际高度
        if (feedsList.size > 0) {
            itemHeight = rv.getChildAt(0).height
        }

        return rv.computeVerticalScrollExtent() + rv.computeVerticalScrollOffset() + itemHeight >=
                rv.computeVerticalScrollRange()
    }

    /**
     * Requests the next page only when paging is open and no request is waiting. feedsLoading
     * stays true until setFeeds receives the result. Example: once refreshData's page 1 arrives,
     * the next call here asks for page 2, and further scroll events are ignored until that page
     * lands.
     */
    private fun loadMoreFeeds() {
        if (hasMoreRecommend && !feedsLoading) {
            pageNum++
            feedsLoading = true
            homeFeedsVM.loadMineRecommendData(pageNum, pageSize)
        }
    }

    // ======== 首页推荐相关 end ============
    private fun initAppBar() {
        // Example: a 72 px status bar and a dp_70 of 210 px give a threshold of 282. The status
        // bar overlay and the placeholder below are both sized to the status bar height.
        appBarOffsetThreshold =
            AppUtils.getStatusBarHeight(mAc).toFloat() + resources.getDimension(R.dimen.dp_70)
        binding.statusBarView.getLayoutParams().height = AppUtils.getStatusBarHeight(mAc)
        // 占位头
        binding.statusBarPlaceholder.layoutParams.height = AppUtils.getStatusBarHeight(mAc)
    }

    /**
     * The banner is the screen width minus dp_36 wide, with height in the ratio 180 to 690.
     * Example: 1080 − 108 = 972 wide and 972*180/690 = 253 tall after integer division. The
     * indicator sits centred at the bottom, dp_6 above the edge. Auto-play starts off, and
     * setBannerList turns it on after filling the list.
     */
    private fun initBannerLayout() {
        val bannerParams = binding.bannerVp.getLayoutParams()
        bannerParams.width =
            (resources.getDisplayMetrics().widthPixels
                    - resources.getDimension(R.dimen.dp_36)).toInt()
        bannerParams.height =
            (bannerParams.width * 180 / 690)

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.bottomMargin =
            resources.getDimensionPixelSize(R.dimen.dp_6)
        val indicatorView: IndicatorView = IndicatorView(mAc) //
            .setIndicatorColor(Color.parseColor("#80FFFFFF")) //
            .setIndicatorSelectorColor(Color.parseColor("#FFFFFF")) //
            .setIndicatorRadius(2f) //
            .setIndicatorSpacing(1f) //
            .setParams(params) //
            .setIndicatorStyle(5) //
            .setIndicatorSelectedRatio(2.5f) //
        bannerAdapter = MineBannerAdapter(bannerList, mAc)
        binding.bannerVp.setAutoPlay(false)
        binding.bannerVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        binding.bannerVp.setIndicator(indicatorView)
        binding.bannerVp.setAdapter(bannerAdapter)
    }

    /**
     * Rights use a five-column grid. Touches on the list itself are also handled by the touch
     * listener set in bindListeners.
     */
    private fun initRightsLayout() {
        rightsAdapter.setListener(this)
        val layoutManager: GridLayoutManager =
            GridLayoutManager(
                mAc,
                5
            )
        binding.rightsRv.layoutManager = layoutManager
        binding.rightsRv.adapter = rightsAdapter
    }

    /**
     * The card background is the screen width minus dp_36, at 110 to 690. The logo is 46% of that
     * width, at 86 to 320, and the tips row matches the logo height. Example: 972 wide gives a
     * background height of 154, a logo of 447x120 and a tips row of 120.
     */
    private fun initCardLayout() {
        val cardParams = binding.lifeCardBgIv.getLayoutParams()
        cardParams.width =
            resources.getDisplayMetrics().widthPixels -
                    resources.getDimension(R.dimen.dp_36).toInt()
        cardParams.height = cardParams.width * 110 / 690

        val cardParams2 = binding.lifeCardLogoIv.getLayoutParams()
        cardParams2.width =
            (cardParams.width * 0.46).toInt()
        cardParams2.height = cardParams2.width * 86 / 320

        binding.lifeCardTipsLayout.getLayoutParams().height = cardParams2.height
    }

    private fun initOrderLayout() {
        // The ongoing-orders banner pages vertically with a 1000 ms scroll duration and starts
        // without auto-play; setOrdersBanner turns auto-play on once orders arrive.
        binding.orderLayout.orderBanner.setAutoPlay(false)
        binding.orderLayout.orderBanner.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        binding.orderLayout.orderBanner.setPagerScrollDuration(1000L)
        orderAdapter.setListener(this)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(mAc)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.orderLayout.orderBanner.setAdapter(orderAdapter)
        // 带tag的点击事件
        binding.orderLayout.orderUnpayLayout.tag = "order_unpay_layout"
        // The five order shortcuts are tagged to match the order branches in onClick.
        binding.orderLayout.orderUnpayLayout.setOnClickListener(this)
        binding.orderLayout.orderWaitLayout.tag = "order_wait_layout"
        binding.orderLayout.orderWaitLayout.setOnClickListener(this)
        binding.orderLayout.orderDoingLayout.tag = "order_doing_layout"
        binding.orderLayout.orderDoingLayout.setOnClickListener(this)
        binding.orderLayout.orderAfterSaleLayout.tag = "order_aftersale_layout"
        binding.orderLayout.orderAfterSaleLayout.setOnClickListener(this)
        binding.orderLayout.orderAllLayout.tag = "order_all_layout"
        binding.orderLayout.orderAllLayout.setOnClickListener(this)
    }

    /**
     * Starts with four columns. setFunctions switches to five when there are five or more
     * functions and back to four for four or fewer.
     */
    private fun initFunctionLayout() {
        functionAdapter.setListener(this)
        val layoutManager: GridLayoutManager =
            GridLayoutManager(mAc, 4)
        binding.functionRv.layoutManager = layoutManager
        binding.functionRv.addItemDecoration(MineFmFunctionDecoration())
        binding.functionRv.adapter = functionAdapter
    }

    /**
     * Tags the top bar and header views for onClick and sets up the horizontal header banner list.
     * It also sizes the header background and gives the shopping cart its own click handler
     * outside onClick.
     */
    private fun bindListeners() {
        binding.topBar.messageLayout.tag = "message_layout"
        binding.topBar.messageLayout.setOnClickListener(this)
        binding.topBar.settingIv.tag = "setting_layout"
        binding.topBar.settingIv.setOnClickListener(this)
        binding.topBar.qrcodeIv.tag = "qrcode_layout"
        binding.topBar.qrcodeIv.setOnClickListener(this)
        binding.topBar.newPackLayout.tag = "newpack_layout"
        binding.topBar.newPackLayout.setOnClickListener(this)
        binding.closeNotice.tag = "mCloseNotice"
        binding.closeNotice.setOnClickListener(this)
        binding.channelTitleTv.paint.isFakeBoldText = true
        headerBannerAdapter.setOnHeaderBannerClickListener(this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mAc)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.headerBannerRv.layoutManager = layoutManager
        binding.headerBannerRv.adapter = headerBannerAdapter

        val cardParams = binding.headerBgLayout.getLayoutParams()
        cardParams.width = resources.displayMetrics.widthPixels
        // The header background spans the screen width, with height in the ratio 522 to 750.
        // Example: 1080 gives 1080*522/750 = 751.
        cardParams.height = cardParams.width * 522 / 750

        // ============ 顶部头像 start ============
        binding.completeInfoTv.setBackground(
            GradientDrawableBuilder().apply {
                // completeInfoTv gets a two-colour gradient background with a 100 dp corner
                // radius.
                setColors(
                    intArrayOf(
                        Color.parseColor("#ff6644"),
                        Color.parseColor("#ff8855")
                    )
                )
                setCorner(DisplayUtils.dpToPx(100f).toFloat())
            }.build()
        )
        binding.completeInfoTv.setTag("is_user_info_completed")
        binding.completeInfoTv.setOnClickListener(this)
        binding.avatarIV.tag = "avatarIV"
        binding.avatarIV.setOnClickListener(this)
        binding.topAvatarIV.setTag("topAvatarIV")
        binding.topAvatarIV.setOnClickListener(this)
        binding.userInfoLayout.setTag("userInfoLayout")
        binding.userInfoLayout.setOnClickListener(this)
        binding.loginTV.setTag("loginTV")
        binding.loginTV.setOnClickListener(this)
        // The listener returns true for every event it receives, so those events count as handled.
        // performClick runs on each of them, and onRightsClick runs once per ACTION_UP.
        binding.rightsRv.setOnTouchListener(View.OnTouchListener { view: View, event: MotionEvent ->
            view.performClick() // 模拟performClick()
            if (event.action == MotionEvent.ACTION_UP) {
                onRightsClick()
            }
            true
        })

        // 购物车
        binding.topBar.shoppingCartLayout.setOnClickListener(View.OnClickListener { v: View ->
            onShoppingCartClick(v)
        })
    }

    /**
     * Opens the cart web page only after login. The page click and the view click are tracked
     * either way.
     */
    @SensorsDataInstrumented
    private fun onShoppingCartClick(v: View?) {
        if (App.getInstance().checkUser()) {
            WebNavigator.openUrl(
                mAc,
                HttpUrl.shoppCartUrl,
                ""
            )
        }
        HomeSensors.trackPageClick(
            "MemberCenter",
            "MemberCenter_Top",
            "ShoppingCart",
            "",
            ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The lazy adapters are first touched in initView. headerBannerAdapter and mAc call
     * requireActivity, so their first access must happen while the fragment is attached.
     */
    private val headerBannerAdapter: HeaderBannerLayoutAdapter by lazy {
        HeaderBannerLayoutAdapter(requireActivity())
    }

    /**
     * Caches the activity on first access, and every later use returns that same instance.
     */
    private val mAc: Activity by lazy {
        this.requireActivity()
    }

    private val orderAdapter: OrderLayoutAdapter by lazy { OrderLayoutAdapter() }


    private val recommendAdapter: MineRecommendAdapter by lazy { MineRecommendAdapter() }

    private val rightsAdapter: MineRightsAdapter by lazy { MineRightsAdapter() }

    private val functionAdapter: MineFmFunctionAdapter by lazy { MineFmFunctionAdapter() }

    /**
     * One entry fills the whole contentWidth at a ratio of 140 to 690, and two entries split it in
     * half at 140 to 345. Example with a contentWidth of 972: one entry gives 972x197, and two
     * give 486x197 each, so the height stays the same. Sizing and image loads are posted to
     * leftInteractiveIv, so they run later on the UI thread. Entries after the second are ignored,
     * and a null or empty list hides the whole container.
     */
    private fun onInteractiveLoaded(componentsBean: PageContentEntity.PageComponentsBean?) {
        if (componentsBean != null && componentsBean.componentContents != null && componentsBean.componentContents.isNotEmpty()) {
            binding.interactiveLayout.interactiveContainer.visibility = View.VISIBLE
            binding.interactiveLayout.leftInteractiveIv.visibility = View.VISIBLE
            val bean0 = componentsBean.componentContents[0]
            binding.interactiveLayout.leftInteractiveIv.post(Runnable {
                val parmas =
                    binding.interactiveLayout.leftInteractiveIv.layoutParams as LinearLayout.LayoutParams
                if (componentsBean.componentContents.size == 1) {
                    binding.interactiveLayout.rightInteractiveIv.visibility = View.GONE
                    parmas.width = contentWidth
                    parmas.height = (parmas.width * 140 / 690)
                } else {
                    binding.interactiveLayout.rightInteractiveIv.visibility = View.VISIBLE
                    parmas.width = contentWidth / 2
                    parmas.height = parmas.width * 140 / 345
                    val parmas2 =
                        binding.interactiveLayout.rightInteractiveIv.layoutParams as LinearLayout.LayoutParams
                    parmas2.width = contentWidth / 2
                    parmas2.height = parmas2.width * 140 / 345
                    val bean1 = componentsBean.componentContents[1]
                    if (bean1 != null) {
                        GlideImageLoader.loadSizedGifAware(
                            mAc,
                            bean1.themePicUri,
                            parmas2.width,
                            parmas2.height,
                            90,
                            Priority.HIGH,
                            binding.interactiveLayout.rightInteractiveIv
                        )
                    }
                }
                if (bean0 != null) {
                    GlideImageLoader.loadSizedGifAware(
                        mAc,
                        bean0.themePicUri,
                        parmas.width,
                        parmas.height,
                        90,
                        Priority.HIGH,
                        binding.interactiveLayout.leftInteractiveIv
                    )
                }
            })
        } else {
            binding.interactiveLayout.interactiveContainer.visibility = View.GONE
        }
    }

    /**
     * Loads the life card's images and rotating tips from mineVM.getLifeCard(). The card ends up
     * visible only when a logo URL and a background URL were both loaded and both the before- and
     * after-activation texts are non-blank. Otherwise it is hidden, even though its images and
     * tips were already set up.
     */
    private fun bindLifeCard() {
        val bean = mineVM.getLifeCard()
        if (bean != null) {
            binding.lifeCardLayout.visibility = View.VISIBLE
            var picR = false
            var bgR = false
            var tips: List<String>? = null
            // Only the first URL of each customFields list is used, and a blank logo or background
            // URL counts as missing.
            if (bean.customFields?.cardLogo != null && bean.customFields?.cardLogo?.isNotEmpty() == true) {
                val url = bean.customFields?.cardLogo?.get(0)
                if (url != null && url.isNotBlank()) {
                    picR = true
                    val p = binding.lifeCardLogoIv.getLayoutParams()
                    GlideImageLoader.loadSizedGifAware(
                        context,
                        url,
                        p.width,
                        p.height,
                        100,
                        Priority.HIGH,
                        binding.lifeCardLogoIv
                    )
                }
            }
            if (bean.customFields?.cardBackground != null && bean.customFields?.cardBackground?.isNotEmpty() == true) {
                val url = bean.customFields?.cardBackground?.get(0)
                if (url != null && url.isNotBlank()) {
                    bgR = true
                    val p = binding.lifeCardBgIv.getLayoutParams()
                    GlideImageLoader.loadSizedGifAware(
                        context,
                        url,
                        p.width,
                        p.height,
                        90,
                        Priority.HIGH,
                        binding.lifeCardBgIv
                    )
                }
            }
            if (bean.customFields?.cardBackgroundLeft != null && bean.customFields?.cardBackgroundLeft?.isNotEmpty() == true) {
                val url = bean.customFields?.cardBackgroundLeft?.get(0)
                GlideImageLoader.loadHighPriorityOrGif(
                    context,
                    url,
                    binding.lifeCardLeftIv
                )
            }
            if (bean.customFields?.cardBackgroundRight != null && bean.customFields?.cardBackgroundRight?.isNotEmpty() == true) {
                val url = bean.customFields?.cardBackgroundRight?.get(0)
                GlideImageLoader.loadHighPriorityOrGif(
                    context,
                    url,
                    binding.lifeCardRightIv
                )
            }
            if (bean.customFields?.icon != null && bean.customFields?.icon?.isNotEmpty() == true) {
                val url = bean.customFields?.icon?.get(0)
                GlideImageLoader.loadHighPriorityOrGif(
                    context,
                    url,
                    binding.lifeCardIconIv
                )
            }

            // Both tip texts feed the visibility rule at the end, but only one is displayed: the
            // after-activation text for a logged-in user with isPlusCardFalg, and the
            // before-activation text for everyone else.
            val hasBeforeActivationTips = bean.customFields?.beforeActivation?.isNotBlank() == true
            val hasAfterActivationTips = bean.customFields?.afterActivation?.isNotBlank() == true
            // 开卡后与开卡前显示不同的提示
            if (AccountController.getInstance().isLogin
                && AccountController.getInstance().account.isPlusCardFalg
            ) {
                if (bean.customFields?.afterActivation?.isNotBlank() == true) {
                    // Tips are split on a literal '|'; for example, "A|B|C" gives three rotating
                    // items.
                    tips = bean.customFields?.afterActivation?.split(
                        "|"
                    )
                    binding.lifeCardTipsView.setDatas(tips)
                    binding.lifeCardTipsView.startViewAnimator()
                }
            } else {
                if (bean.customFields?.beforeActivation?.isNotBlank() == true) {
                    tips = bean.customFields?.beforeActivation?.split(
                        "|"
                    )
                    binding.lifeCardTipsView.setDatas(tips)
                    binding.lifeCardTipsView.startViewAnimator()
                }
            }

            // setOnClickListener replaces any earlier listener, so the card always tracks the bean
            // from the latest bind.
            binding.lifeCardLayout.setOnClickListener { v -> onLifeCardClick(bean, v) }
            binding.lifeCardTipsView.setItemOnClickListener { data, position ->
                onLifeCardItemClick(
                    bean,
                    data,
                    position
                )
            }
            if ((picR) && (bgR) && (hasBeforeActivationTips) && (hasAfterActivationTips)) binding.lifeCardLayout.visibility = View.VISIBLE
            else binding.lifeCardLayout.visibility = View.GONE
        } else
            binding.lifeCardLayout.visibility = View.GONE
    }

    /**
     * Card taps and tip taps only track an operation click; neither makes a jump.
     */
    private fun onLifeCardClick(bean: ContentBean, v: View?) {
        HomeSensors.trackOperationClick("MemberCenter", bean)
    }

    private fun onLifeCardItemClick(bean: ContentBean, data: String?, position: Int) {
        HomeSensors.trackOperationClick("MemberCenter", bean)
    }

    /**
     * Also called from onResume with the current hidden state and from onPause with true, so it
     * runs on every resume and pause as well as on real show and hide. When hidden, it resets the
     * status bar and stops the notice and tip animators and both auto-plays. When shown, it
     * rebinds the cached account and reloads data, and it also clears order and cart state while
     * logged out. isAdded keeps it from touching views while the fragment is detached.
     */
    @SuppressLint("SetTextL18n")
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isAdded) {
            if (hidden) {
                setStatusBar(null)
                binding.noticeView.stopViewAnimator()
                binding.lifeCardTipsView.stopViewAnimator()
                binding.bannerVp.setAutoPlay(false)
                binding.orderLayout.orderBanner.setAutoPlay(false)
            } else {
                bindUser(AccountController.getInstance().account)
                refreshData()
                if (!firstLoad) {
                    // The popup is re-queried only after setFirstLoad(false) has been called.
                    mineVM.queryPopUpResource()
                }
                // The logged-out cleanup is done here because views filled by earlier observers
                // otherwise keep their last values.
                if (!AccountController.getInstance().isLogin) {
                    mineVM.setMineOrdersInfo(null)
                    orderAdapter.replaceItems(null)
                    binding.headerBgLayout.background = null
                    binding.topBar.cartCountTv.visibility = View.GONE
                    binding.topBar.cartOverflowView.visibility = View.GONE
                    binding.channelTitleTv.text = "专属频道"
                } else {
                    binding.channelTitleTv.text = "我的专属频道"
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Reloads view-model data and restarts the feed from page 1. feedsLoading is set here so
        // that scrolling during the request cannot ask for page 2 before page 1 arrives.
        // hasMoreRecommend is reopened so paging works again after an earlier empty page.
        mineVM.loadData()
        hasMoreRecommend = true
        pageNum = 1
        binding.lifeCardTipsView.stopViewAnimator()
        feedsLoading = true
        homeFeedsVM.loadMineRecommendData(pageNum, pageSize)
    }

    override fun onResume() {
        super.onResume()
        // Delegates to onHiddenChanged, so a fragment that resumes while hidden does not reload;
        // only a visible one refreshes.
        onHiddenChanged(isHidden)
    }

    override fun onPause() {
        super.onPause()
        // Treats pausing like hiding, which stops the animators and both auto-plays.
        onHiddenChanged(true)
    }

    /**
     * Type 0 prompts for login. Types 1, 3, 5 and 7 open mineVM.getUnVipContentBean(), and types 2, 4,
     * 6 and 8 open mineVM.getVipContentBean(); both need vipResource to be loaded. Types 9 and 10 use
     * the banner's own bean. trackClickVip runs for every type, including unknown ones.
     */
    override fun onBannerClick(item: HeaderBannerModel) {
        when (item.type) {
            0 -> {
                App.getInstance().checkUser()
            }

            1, 3, 5, 7 -> {
                if (mineVM.vipResource != null) {
                    val unVipContentBean = mineVM.getUnVipContentBean()
                    if (unVipContentBean != null) {
                        unVipContentBean.pageName = pageName
                        unVipContentBean.pageTitle = pageName
                        unVipContentBean.buryingPoit?.pageName = getScreenName()
                        sensorsVM.trackClickVIPResource(unVipContentBean)
                        ContentJumpHelper.handleContentJump(
                            mAc,
                            unVipContentBean,
                            false
                        )
                    }
                }
            }

            2, 4, 6, 8 -> {
                if (mineVM.vipResource != null) {
                    val vipContentBean = mineVM.getVipContentBean()
                    if (vipContentBean != null) {
                        vipContentBean.pageName = pageName
                        vipContentBean.pageTitle = pageName
                        vipContentBean.buryingPoit?.pageName = getScreenName()
                        sensorsVM.trackClickVIPResource(vipContentBean)
                        ContentJumpHelper.handleContentJump(
                            mAc,
                            vipContentBean,
                            false
                        )
                    }
                }
            }

            9, 10 -> {
                val contentBean = item.contentBean
                if (contentBean != null) {
                    contentBean.pageName = pageName
                    contentBean.pageTitle = pageName
                    contentBean.buryingPoit?.pageName = getScreenName()
                    sensorsVM.trackClickVIPResource(contentBean)
                    ContentJumpHelper.handleContentJump(mAc, contentBean, false)
                }
            }
        }

        sensorsVM.trackClickVip()
    }

    /**
     * Fades the toolbar and status bar backgrounds in as the app bar collapses. verticalOffset
     * runs from 0 down to negative values while collapsing, so abs is used. Example with a
     * threshold of 282: an offset of 141 gives alpha 0.5. From 282 onward both are opaque and the
     * small top avatar appears.
     */
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        val offset = abs(verticalOffset)
        // --------------- 更新沉淀式透明度 start-------------
        if (offset <= 0) {
            binding.toolbarBg.alpha = 0.0f
            binding.statusBarView.alpha = 0.0f
            binding.topAvatarIV.visibility = View.GONE
        } else if (offset < appBarOffsetThreshold) {
            val progress = ((offset * 1.0f) / appBarOffsetThreshold)
            binding.toolbarBg.alpha = (progress)
            binding.statusBarView.alpha = (progress)
            binding.topAvatarIV.visibility = View.GONE
        } else {
            binding.toolbarBg.alpha = (1.0f)
            binding.statusBarView.alpha = (1.0f)
            binding.topAvatarIV.visibility = View.VISIBLE
        }
        // --------------- 更新沉淀式透明度 end-------------
    }

    /**
     * The status bar overlay and the toolbar background both take the card's fixed colour, while
     * onOffsetChanged controls their alpha separately.
     */
    private fun setCardBackgroundColor(fixedBackgroundColor: Int) {
        binding.statusBarView.setBackgroundColor(fixedBackgroundColor)
        binding.toolbarBg.setBackgroundColor(fixedBackgroundColor)
    }

    /**
     * Applies the card theme from MineViewModel. The Default card type forces the login prompt in
     * place of the user info, and the header background image is used only while logged in. The
     * status bar and the top bar icon colours follow the card type.
     */
    private fun setUiModel(model: MineFragmentUiModel) {
        val cardType = model.cardType
        if (cardType == CardType.Default) {
            binding.userInfoLayout.visibility = View.GONE
            binding.loginTV.visibility = View.VISIBLE
        }
        if (AccountController.getInstance().isLogin) {
            binding.headerBgLayout.background = model.cardBackground
        } else {
            binding.headerBgLayout.background = null
        }
        updateCardType(cardType)
        setStatusBar(cardType)
        setCardBackgroundColor(model.fixedBackgroundColor)
        binding.nameTv.setTextColor(model.nameTextColor)
        binding.endTimeTv.setTextColor(model.themeColor)
        binding.cardLogoIv.setImageDrawable(model.cardLogoIV)
        binding.cardNameTv.background = model.cardNameBG
        binding.cardNameTv.text = model.cardText
        binding.growthTv.background = model.cardIntegralBG
        // Only right padding of dp_15 is set; the other three sides are set to zero.
        binding.growthTv.setPadding(
            0,
            0,
            resources.getDimension(R.dimen.dp_15).toInt(),
            0
        )
        binding.cardNameTv.setTextColor(model.cardNameColor)
        binding.growthTv.setTextColor(model.cardIntegralColor)
    }

    /**
     * Black cards tint the four top bar icons #D9D9D9 and make the end time white; any other type
     * clears the tint and uses #333333. setUiModel calls this after setting endTimeTv's colour
     * from themeColor, so this colour is the one that stays.
     */
    private fun updateCardType(cardType: CardType?) {
        if (cardType == CardType.Black) {
            val color: Int = Color.parseColor("#D9D9D9")
            binding.topBar.messageIv.setColorFilter(color)
            binding.topBar.settingIv.setColorFilter(color)
            binding.topBar.qrcodeIv.setColorFilter(color)
            binding.topBar.shoppingCartIv.setColorFilter(color)
            binding.endTimeTv.setTextColor(Color.WHITE)
        } else {
            binding.topBar.messageIv.clearColorFilter()
            binding.topBar.settingIv.clearColorFilter()
            binding.topBar.qrcodeIv.clearColorFilter()
            binding.topBar.shoppingCartIv.clearColorFilter()
            binding.endTimeTv.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * Returns at once if the fragment is detached. A Black card calls setLightStatusBar(window,
     * false); any other value, including the null passed while hiding, calls enableDarkMode.
     */
    private fun setStatusBar(cardType: CardType?) {
        if (activity == null) return
        if (cardType != null && cardType == CardType.Black) {
            StatusBarUtils.setLightStatusBar(requireActivity().window, false)
        } else {
            StatusBarUtils.enableDarkMode(requireActivity())
        }
    }

    /**
     * Rights are shown only to a logged-in user with a non-empty list. Otherwise the list is
     * hidden and its old items are kept.
     */
    private fun setMemberBenefits(benefits: List<String>?) {
        if (benefits != null && benefits.isNotEmpty() && AccountController.getInstance()
                .isLogin
        ) {
            binding.rightsRv.visibility = View.VISIBLE
            rightsAdapter.replaceItems(benefits)
        } else {
            binding.rightsRv.visibility = View.GONE
        }
    }

    /**
     * Stops auto-play while clearing and refilling bannerList, then turns auto-play back on
     * whether or not banners arrived. The notify after the clear empties the pager before new
     * items are added. Any exception is swallowed, leaving the pager in whatever state it had
     * reached.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setBannerList(community: PageContentEntity.PageComponentsBean?) {
        try {
            binding.bannerVp.setAutoPlay(false)
            bannerList.clear()
            bannerAdapter?.notifyDataSetChanged()
            if (community != null && community.componentContents != null
                && community.componentContents.isNotEmpty()
            ) {
                bannerList.addAll(community.componentContents)
                bannerAdapter?.notifyDataSetChanged()
                binding.bannerLayout.visibility = View.VISIBLE
            } else {
                binding.bannerLayout.visibility = View.GONE
            }
            binding.bannerVp.setAutoPlay(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Stops the current rotation first, then shows the notice titles unless the user has closed
     * the bar. The animator start is posted to the view, so it runs later on the UI thread. Taps
     * map back to contents by position.
     */
    private fun setNoticeList(contents: List<ContentBean>?) {
        binding.noticeView.stopViewAnimator()
        if (contents != null && contents.isNotEmpty() && !noticeClosed) {
            binding.noticeLayout.visibility = View.VISIBLE
            val datas: MutableList<String> = ArrayList<String>()
            for (i in contents.indices) {
                datas.add(contents[i].title)
            }
            binding.noticeView.post(Runnable {
                startNoticeViewAnimator(datas)
            })
            binding.noticeView.setItemOnClickListener { data: String?, position: Int ->
                onNoticeClick(
                    contents,
                    position,
                    data
                )
            }
        } else {
            binding.noticeLayout.visibility = View.GONE
        }
    }

    private fun startNoticeViewAnimator(datas: List<String?>) {
        binding.noticeView.setDatas(datas)
        binding.noticeView.startViewAnimator()
    }

    /**
     * Ignores any position outside contents. Otherwise it tracks the tapped notice and jumps to
     * it.
     */
    private fun onNoticeClick(
        list: List<ContentBean>, position: Int, data: String?
    ) {
        // 公告跳转
        if (position >= 0 && list.isNotEmpty() && position < list.size) {
            val bean = list[position]
            bean.buryingPoit?.pageName = getScreenName()
            sensorsVM.trackClickVIPResource(bean)
            sensorsVM.trackClickNotice(
                bean.id,
                bean.title
            )
            ContentJumpHelper.handleContentJump(
                requireActivity(),
                bean,
                false
            )
        }
    }

    /**
     * Opens mineVM.memberBenefit and is called from both the adapter callback and the touch
     * listener on rightsRv. Nothing happens if the benefit has not loaded.
     */
    override fun onRightsClick() {
        val model: ContentBean? = mineVM.memberBenefit
        if (model != null) {
            model.buryingPoit?.pageName = getScreenName()
            ContentJumpHelper.handleContentJump(
                requireActivity(),
                model,
                false
            )
            sensorsVM.trackClickVIPResource(model)
            sensorsVM.trackClickBenefitLayout(model.id, model.title)
        }
    }

    /**
     * 以下是 viewModel中liveData观察回调
     */
    private fun setHeaderBanners(headerBanners: ArrayList<HeaderBannerModel>) {
        // Items are handed to the adapter before the visibility check. An empty list hides both
        // the banner list and the channel title.
        headerBannerAdapter.setItems(headerBanners)
        if (headerBanners.isEmpty()) {
            binding.headerBannerRv.visibility = View.GONE
            binding.channelTitleTv.visibility = View.GONE
        } else {
            binding.headerBannerRv.visibility = View.VISIBLE
            binding.channelTitleTv.visibility = View.VISIBLE
        }
    }

    /**
     * A null or empty list hides the whole function area. Example: three functions keep four
     * columns, while six switch to five. spanCount is written only when it differs from the
     * current value.
     */
    private fun setFunctions(functions: ArrayList<ContentBean>?) {
        if (functions == null || functions.isEmpty()) {
            binding.functionLayout.visibility = View.GONE
        } else {
            binding.functionLayout.visibility = View.VISIBLE
            val layoutManager =
                binding.functionRv.getLayoutManager() as GridLayoutManager
            if (functions.size <= 4
                && layoutManager.getSpanCount() != 4
            ) {
                layoutManager.spanCount = (4)
            } else if (functions.size >= 5
                && layoutManager.getSpanCount() != 5
            ) {
                layoutManager.spanCount = (5)
            }
            functionAdapter.updateFunctions(functions)
        }
    }

    /**
     * Only the first component content is offered as a popup, along with the component's format
     * string for sizing.
     */
    private fun setPopUp(componentsBean: PageContentEntity.PageComponentsBean?) {
        if (componentsBean != null && componentsBean.componentContents != null && componentsBean.componentContents
                .isNotEmpty()
        ) {
            showPopUpDialog(
                componentsBean.componentContents[0],
                componentsBean.format
            )
        }
    }

    private fun setPointText(displayText: SpannableString?) {
        binding.interactiveLayout.pointTv.text = displayText
    }

    private fun setCouponText(couponText: SpannableString?) {
        binding.interactiveLayout.couponTv.text = couponText
    }

    private fun showUserError(ex: Exception) {
        // Shows the exception's message as a toast; the header keeps whatever it was last bound
        // to.
        ToastUtils.show(mAc, ex.message)
    }

    private fun setNewPackage(urlPack: String?) {
        // A null or blank URL hides the new-user package entry. Otherwise the entry is shown and
        // its image loads from the URL.
        if (urlPack == null || urlPack.isBlank()) {
            binding.topBar.newPackLayout.visibility = View.GONE
        } else {
            binding.topBar.newPackLayout.visibility = View.VISIBLE
            GlideImageLoader.loadDefault(
                mAc,
                urlPack,
                binding.topBar.newPackIv
            )
        }
    }

    /**
     * A null count hides the number badge and leaves the overflow view as it was. A count of 0
     * hides both, and 1 to 99 shows the number. Any other value, such as 150, hides the number and
     * shows the overflow view.
     */
    @SuppressLint("SetTextL18n")
    private fun setCartCount(count: CountEntity?) {
        binding.topBar.cartCountTv.visibility =
            if (count != null && count.shoppGoodsCount > 0) View.VISIBLE else View.GONE
        if (count != null) {
            if (count.shoppGoodsCount == 0) {
                binding.topBar.cartCountTv.visibility = View.GONE
                binding.topBar.cartOverflowView.visibility = View.GONE
            } else if (count.shoppGoodsCount in 1..99) {
                binding.topBar.cartCountTv.visibility = View.VISIBLE
                binding.topBar.cartOverflowView.visibility = View.GONE
                binding.topBar.cartCountTv.text = count.shoppGoodsCount.toString()
            } else {
                binding.topBar.cartCountTv.visibility = View.GONE
                binding.topBar.cartOverflowView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Expects exactly four strings, for unpaid, waiting, processing and after-sale orders in that
     * order; any other size hides all four badges. A blank string hides its badge, and the text ".
     * . ." is lifted 2 dp. Example: ["3", "", ". . .", "1"] shows 3, hides the waiting badge,
     * shows a raised ". . ." and shows 1.
     */
    private fun setOrderCounts(count: ArrayList<String>) {
        if (count.size == 4) {
            if (count[0].isBlank()) {
                binding.orderLayout.unpayCountLayout.visibility = View.GONE
            } else {
                binding.orderLayout.unpayCountLayout.visibility = View.VISIBLE
                binding.orderLayout.unpayCountTv.text = count[0]
                binding.orderLayout.unpayCountTv.translationY =
                    if (count[0] == ". . .") -DisplayUtils.dpToPx(2.0f).toFloat() else 0f
            }
            if (count[1].isBlank()) {
                binding.orderLayout.waitCountLayout.visibility = View.GONE
            } else {
                binding.orderLayout.waitCountLayout.visibility = View.VISIBLE
                binding.orderLayout.waitCountTv.text = count[1]
                binding.orderLayout.waitCountTv.translationY =
                    if (count[1] == ". . .") -DisplayUtils.dpToPx(2.0f).toFloat() else 0f
            }
            if (count[2].isBlank()) {
                binding.orderLayout.doingCountLayout.visibility = View.GONE
            } else {
                binding.orderLayout.doingCountLayout.visibility = View.VISIBLE
                binding.orderLayout.doingCountTv.text = count[2]
                binding.orderLayout.doingCountTv.translationY =
                    if (count[2] == ". . .") -DisplayUtils.dpToPx(2.0f).toFloat() else 0f
            }
            if (count[3].isBlank()) {
                binding.orderLayout.afterSaleCountLayout.visibility = View.GONE
            } else {
                binding.orderLayout.afterSaleCountLayout.visibility = View.VISIBLE
                binding.orderLayout.afterSaleCountTv.text = count[3]
                binding.orderLayout.afterSaleCountTv.translationY =
                    if (count[3] == ". . .") -DisplayUtils.dpToPx(2.0f).toFloat() else 0f
            }
        } else {
            binding.orderLayout.unpayCountLayout.visibility = View.GONE
            binding.orderLayout.waitCountLayout.visibility = View.GONE
            binding.orderLayout.doingCountLayout.visibility = View.GONE
            binding.orderLayout.afterSaleCountLayout.visibility = View.GONE
        }
    }

    /**
     * Pauses auto-play while replacing the orders, and hides both banner views when the list is
     * empty. Auto-play is turned back on either way, and exceptions are swallowed.
     */
    private fun setOrdersBanner(orders: ArrayList<OrderEntityV2>) {
        try {
            binding.orderLayout.orderBanner.setAutoPlay(false)
            orderAdapter.replaceItems(orders)

            if (orders.isEmpty()) {
                binding.orderLayout.orderBannerLayout.visibility = View.GONE
                binding.orderLayout.orderBanner.visibility = View.GONE
            } else {
                binding.orderLayout.orderBannerLayout.visibility = View.VISIBLE
                binding.orderLayout.orderBanner.visibility = View.VISIBLE
            }
            binding.orderLayout.orderBanner.setAutoPlay(true)
        } catch (e: Exception) {
        }
    }

    /**
     * A null entity changes nothing. With the wallet flag set and mineVM.count loaded, the text
     * depends on login and amount and the black hand icon is used. Otherwise the exchange text and
     * the other hand icon are shown.
     */
    @SuppressLint("SetTextL18n")
    private fun setWalletState(walletEntity: WalletEntity?) {
        if (walletEntity != null) {
            val cartCount = mineVM.count
            showWalletFlag = walletEntity.isShowWalletFlag
            if (walletEntity.isShowWalletFlag && cartCount != null) {
                if (AccountController.getInstance().isLogin) {
                    // The raw amount string is compared against "0" through StringUtils. Only a
                    // positive amount shows the formatted sum.
                    if (StringUtils.isGreaterThan(cartCount.walletAmount, "0")) {
                        val amount: String = StringUtils.trimDecimalZeros(cartCount.walletAmount)
                        binding.interactiveLayout.walletTv.text = "${amount}元可用"
                    } else {
                        binding.interactiveLayout.walletTv.text = "卡券兑换赢好礼"
                    }
                } else {
                    binding.interactiveLayout.walletTv.text = "登录后查看"
                }
                binding.interactiveLayout.walletIv.setImageResource(R.drawable.hand_pull_down_black)
            } else {
                binding.interactiveLayout.walletTv.text = "卡券兑换赢好礼"
                binding.interactiveLayout.walletIv.setImageResource(R.drawable.hand_pull_down)
            }
        }
    }

    private fun setNewPackageTag(code: String?) {
        // Keeps the cart layout's tag in step with mainVM's text LiveData.
        binding.topBar.shoppingCartLayout.tag = code
    }

    /**
     * Public so the caller can mark the first load as finished. Until it is set to false, becoming
     * visible skips queryPopUpResource.
     */
    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }

    /**
     * Also used as the Sensors page name written to buryingPoit before each content jump.
     */
    override fun getScreenName(): String = "MemberCenter"
}
