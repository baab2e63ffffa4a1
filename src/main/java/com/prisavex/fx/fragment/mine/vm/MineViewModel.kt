/*
 * Backs the "mine" screen: it fetches page components, user profile, order and coupon counts,
 * orders and wallet data, and publishes each result through its own LiveData for the screen to
 * observe. Each fetch reports back through an ApiCallback2, and several results are published from
 * coroutines on the main dispatcher. Some outputs need two independent fetches. handleNewPackage
 * and handleFolidayTownInfo read state written by both queryResources and queryUserInfo, and the
 * new-package icon is posted only once a shared counter shows both have reported. setResources
 * must be called before the user query finishes, or no UI model is posted.
 */
package com.prisavex.fx.fragment.mine.vm

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.mine.balance.model.WalletEntity
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.fragment.mine.constants.CardType
import com.prisavex.fx.fragment.mine.model.HeaderBannerModel
import com.prisavex.fx.fragment.mine.model.MineFragmentUiModel
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.fragment.model.LifeShopEntity
import com.prisavex.fx.fragment.model.LivePermissionEntity
import com.prisavex.fx.fragment.model.OrderCountEntity
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ApiCallback2
import unnamed.BoolPrefs
import unnamed.CacheUtils
import unnamed.CollectionUtils
import kotlinx.coroutines.Dispatchers
import unnamed.DisplayDateUtils
import unnamed.Md5Util
import unnamed.PageContentRepository
import unnamed.StringSliceUtils
import unnamed.StringUtils
import unnamed.UserRepository

class MineViewModel() : ViewModel() {

    companion object {
        /**
         * Shown in place of an order count of 100 or more; see formatOrderCount.
         */
        const val MORE_COUNT_TEXT = ". . ."
    }

    /**
     * Component codes are passed to PageContentRepository.fetchPages and matched against each
     * returned component's componentCode to route its contents.
     */
    private val TC_ME_POPUP = "TC_Me_PopUp"
    private val TC_MEMBERCENTER_NOTICE = "TC_MemberCenter_Notice"

    /**
     * Every LiveData pair follows one pattern: a private mutable holder, created lazily on first
     * access, behind a read-only public view.
     */
    private val _uiModelInfo by lazy { MutableLiveData<MineFragmentUiModel>() }
    @get:JvmName("getUIModelInfo")
    val uiModelInfo: LiveData<MineFragmentUiModel> get() = _uiModelInfo

    private val _functionsInfo by lazy { MutableLiveData<ArrayList<ContentBean>>() }
    val functionsInfo: LiveData<ArrayList<ContentBean>> get() = _functionsInfo

    private val _bannersInfo by lazy { MutableLiveData<PageContentEntity.PageComponentsBean>() }
    val bannersInfo: LiveData<PageContentEntity.PageComponentsBean> get() = _bannersInfo

    private val _interactiveInfo by lazy { MutableLiveData<PageContentEntity.PageComponentsBean?>() }
    val interactiveInfo: LiveData<PageContentEntity.PageComponentsBean?> get() = _interactiveInfo

    private val _memberBenefits by lazy { MutableLiveData<List<String>>() }
    val memberBenefits: LiveData<List<String>> get() = _memberBenefits

    private val noticeInfos by lazy { MutableLiveData<List<ContentBean>>() }
    val memberNotice: LiveData<List<ContentBean>> get() = noticeInfos

    /**
     * Exposed as mutable, so the screen can also write it; getWalletFlag posts null here when the
     * wallet request fails.
     */
    val walletData: MutableLiveData<WalletEntity> by lazy { MutableLiveData<WalletEntity>() }

    /**
     * Holds the latest counts response, or null when logged out; read through countData and count
     * further down.
     */
    private val countEntity by lazy { MutableLiveData<CountEntity?>() }

    private val _lifeCardInfo by lazy { MutableLiveData<PageContentEntity.PageComponentsBean>() }
    val lifeCardInfo: LiveData<PageContentEntity.PageComponentsBean> get() = _lifeCardInfo

    private val _popUpInfo by lazy { MutableLiveData<PageContentEntity.PageComponentsBean?>() }
    val popUpInfo: LiveData<PageContentEntity.PageComponentsBean?> get() = _popUpInfo

    private val _headerBannerInfo by lazy { MutableLiveData<ArrayList<HeaderBannerModel>>() }
    val headerBannerInfo: LiveData<ArrayList<HeaderBannerModel>> get() = _headerBannerInfo

    private val _recommendsErrorInfo by lazy { MutableLiveData<Exception>() }
    val recommendsErrorInfo: LiveData<Exception> get() = _recommendsErrorInfo

    private val _recommendsInfo by lazy { MutableLiveData<List<LifeShopEntity>>() }
    val recommendsInfo: LiveData<List<LifeShopEntity>> get() = _recommendsInfo

    private val _userInfo by lazy { MutableLiveData<UserBean>() }
    val userInfo: LiveData<UserBean> get() = _userInfo

    private val mOrderCountEntity by lazy { MutableLiveData<OrderCountEntity?>() }
    val orderCountEntity: LiveData<OrderCountEntity?> get() = mOrderCountEntity

    private val _userErrorInfo by lazy { MutableLiveData<Exception>() }
    val userErrorInfo: LiveData<Exception> get() = _userErrorInfo

    private val _pointTextInfo by lazy { MutableLiveData<SpannableString>() }
    val pointTextInfo: LiveData<SpannableString> get() = _pointTextInfo

    private val _couponTextInfo by lazy { MutableLiveData<SpannableString>() }
    val couponTextInfo: LiveData<SpannableString> get() = _couponTextInfo

    private val _orderCountInfo by lazy { MutableLiveData<ArrayList<String>>() }
    val orderCountInfo: LiveData<ArrayList<String>> get() = _orderCountInfo

    private val _isUserCompletedInfo by lazy { MutableLiveData<Boolean>(false) }
    @get:JvmName("getIsUserCompletedInfo")
    val isUserCompletedInfo: LiveData<Boolean> get() = _isUserCompletedInfo

    private val _mineOrdersInfo by lazy { MutableLiveData<ArrayList<OrderEntityV2>>() }
    val mineOrdersInfo: LiveData<ArrayList<OrderEntityV2>> get() = _mineOrdersInfo

    /**
     * Counts calls to handleNewPackage since the last load; the new-package icon URL is posted
     * only when it reaches exactly 2.
     */
    private val newPackageAtomic by lazy { AtomicInteger(0) }
    private val _newPackageUrlInfo by lazy { MutableLiveData<String?>() }
    val newPackageUrlInfo: LiveData<String?> get() = _newPackageUrlInfo

    /**
     * Codes requested together in a single fetchPages call by queryResources.
     */
    private val FUNCTION_CODE = "TC_CommerTool_Icon"
    private val BANNER_CODE = "TC_Member_Banner"
    private val INTERACTIVE_CODE = "TC_Interactive_Ad"
    private val VIP_CARD_CODE = "TCAPP_Me_VIPCard"
    private val TC_MEMBER_BENEFIT = "TC_Member_Benefit"
    private val TC_MEMBER_CARDS = "TC_Member_Cards_new"
    private val NEW_BEE_CODE = "TC_NewMember_Gift"
    private val TC_ME_LIFECARD = "TC_Me_LifeCard"

    /**
     * Held weakly so this ViewModel does not keep a Resources instance alive; setData does nothing
     * once it is cleared or was never set.
     */
    private var mResources: WeakReference<Resources>? = null

    /**
     * Component for the VIP card, set only when it carries at least two contents; the same
     * response fills unVipContent and vipContent.
     */
    var vipResource: PageContentEntity.PageComponentsBean? = null
        private set
    var newPackageResource: PageContentEntity.PageComponentsBean? = null
        private set
    private var vipContent: ContentBean? = null
    private var unVipContent: ContentBean? = null
    private var newPackageInfo: ContentBean? = null
    /**
     * themePicUri values from the first and second new-member gift contents; empty when logged out
     * or when the component has no contents.
     */
    private var whiteNewPackageIcon = ""
    private var blackNewPackageIcon = ""

    /**
     * First member-card content and a copy of all member-card contents from the latest resource
     * fetch; getLoginHeaderBannerData reads the list.
     */
    private var folidayTownContentBean: ContentBean? = null
    private var folidayTownContentBeanList: MutableList<ContentBean>? = null
    private val folidayTownAtomic by lazy { AtomicInteger(0) }
    private val functionsAtomic by lazy { AtomicInteger(0) }


    /**
     * Benefit content whose subtitle matched the account level during the last handleBenefits run.
     */
    var memberBenefit: ContentBean? = null
        private set

    /**
     * Set from the user's level in queryUserInfo; read by handleNewPackage and
     * handleFolidayTownInfo, and treated as CardType.Default while still null.
     */
    private var cardType: CardType? = null

    fun getVipContentBean(): ContentBean? = vipContent

    fun getUnVipContentBean(): ContentBean? = unVipContent

    /**
     * Resets the per-load counter and the cached member-card and new-package state, then starts
     * the four independent queries. Their callbacks can finish in any order, which is why the
     * new-package icon waits on a counter.
     */
    fun loadBaseData() {
        folidayTownAtomic.set(0)
        newPackageAtomic.set(0)
        functionsAtomic.set(0)
        folidayTownContentBean = null
        if (folidayTownContentBeanList == null) {
            folidayTownContentBeanList = ArrayList()
        }
        newPackageInfo = null
        folidayTownContentBeanList?.clear()
        queryResources(arrayListOf())
        queryCouponCount()
        queryUserInfo()
        queryMineFmOrders()
    }

    /**
     * Performs the same reset and the same four queries as loadBaseData; only the order of two
     * reset steps differs.
     */
    fun loadData() {
        folidayTownAtomic.set(0)
        newPackageAtomic.set(0)
        functionsAtomic.set(0)
        folidayTownContentBean = null
        if (folidayTownContentBeanList == null) {
            folidayTownContentBeanList = ArrayList()
        }
        folidayTownContentBeanList?.clear()
        newPackageInfo = null
        queryResources(arrayListOf())
        queryCouponCount()
        queryUserInfo()
        queryMineFmOrders()
    }

    fun isLogin() = AccountController.getInstance().isLogin()

    /**
     * Fetches eight component codes in one request and routes each returned component by its code.
     * Results collected in the loop are posted after it ends, so a component missing from the
     * response publishes null for its LiveData. The passed-in list collects the function icons and
     * is posted as-is.
     */
    private fun queryResources(functions: ArrayList<ContentBean>) {
        val list = CollectionUtils.toArrayList(
            FUNCTION_CODE,
            BANNER_CODE,
            INTERACTIVE_CODE,
            VIP_CARD_CODE, TC_MEMBER_BENEFIT, TC_MEMBERCENTER_NOTICE, NEW_BEE_CODE,
            TC_MEMBER_CARDS
        )

        // Both outcomes call handleNewPackage once, so the resource fetch supplies one of the two
        // counts handleNewPackage needs.
        PageContentRepository.fetchPages(list, object : ApiCallback2<PageContentEntity>() {
            override fun onSuccess(res: PageContentEntity) {
                // Runs on the main dispatcher, so the fields written here are not written at the
                // same time as the user-info coroutine that also reads them.
                viewModelScope.launch(Dispatchers.Main) {
                    var bannerBean: PageContentEntity.PageComponentsBean? = null
                    var interactiveBean: PageContentEntity.PageComponentsBean? = null
                    var benefits: List<String>? = null
                    var notice: List<ContentBean>? = null
                    // When the response has no components, every local stays null, and null is
                    // posted for benefits, banners, interactive ads and notices.
                    if (!res.pageComponents.isNullOrEmpty()) {
                        for (index in res.pageComponents) {
                            when (index.componentCode) {
                                // Notices are taken only when non-empty; otherwise the notice
                                // LiveData gets null rather than an empty list.
                                TC_MEMBERCENTER_NOTICE -> {
                                    if (!index.componentContents.isNullOrEmpty()) {
                                        notice = index.componentContents
                                    }
                                }
                                // Null entries are dropped and the cleaned list is written back
                                // into the component, so getLeftInteractive and
                                // getRightInteractive can index it without null checks.
                                INTERACTIVE_CODE -> {
                                    interactiveBean = index
                                    val interactiveList = ArrayList<ContentBean>()
                                    for (p in index.componentContents.orEmpty()) {
                                        if (p != null) {
                                            interactiveList.add(p)
                                        }
                                    }
                                    index.componentContents = interactiveList
                                }
                                VIP_CARD_CODE -> {
                                    // Needs at least two contents: index 0 becomes the non-VIP
                                    // content and index 1 the VIP content. With fewer, the earlier
                                    // values are kept.
                                    if (!index.componentContents.isNullOrEmpty() && index.componentContents.size > 1) {
                                        vipResource = index
                                        unVipContent = index.componentContents[0]
                                        vipContent = index.componentContents[1]
                                    }
                                }
                                BANNER_CODE -> {
                                    bannerBean = index
                                    val interactiveList = ArrayList<ContentBean>()
                                    for (p in index.componentContents.orEmpty()) {
                                        if (p != null) {
                                            interactiveList.add(p)
                                        }
                                    }
                                    index.componentContents = interactiveList
                                }
                                // Non-null function entries are appended to the caller's list,
                                // which is then posted and also stored back as the component's
                                // contents.
                                FUNCTION_CODE -> {
                                    for (p in index.componentContents.orEmpty()) {
                                        if (p != null) {
                                            functions.add(p)
                                        }
                                    }
                                    _functionsInfo.postValue(functions)
                                    index.componentContents = functions
                                }
                                TC_MEMBER_BENEFIT -> {
                                    if (!index.componentContents.isNullOrEmpty()) {
                                        benefits = handleBenefits(index.componentContents)
                                    }
                                }
                                // When logged out, a null URL is posted at once and both icons are
                                // cleared, so a later handleNewPackage call posts an empty string.
                                NEW_BEE_CODE -> {
                                    if (!isLogin()) {
                                        _newPackageUrlInfo.postValue(null)
                                        whiteNewPackageIcon = ""
                                        blackNewPackageIcon = ""
                                    } else {
                                        // Content 0 supplies the icon stored in
                                        // whiteNewPackageIcon and becomes newPackageInfo. Content
                                        // 1, if present, supplies blackNewPackageIcon. With a
                                        // single content, blackNewPackageIcon keeps its earlier
                                        // value.
                                        if (!index.componentContents.isNullOrEmpty()) {
                                            newPackageResource = index
                                            val newBeeContent = index.componentContents[0]
                                            whiteNewPackageIcon = newBeeContent.themePicUri
                                            // A size check guards index 1, so a one-item component
                                            // does not throw.
                                            if (index.componentContents.size >= 2) {
                                                blackNewPackageIcon =
                                                    index.componentContents[1].themePicUri
                                            }
                                            newPackageInfo = newBeeContent
                                        } else {
                                            whiteNewPackageIcon = ""
                                            blackNewPackageIcon = ""
                                            newPackageInfo = null
                                        }
                                    }
                                }
                                // The first content becomes folidayTownContentBean. The list is
                                // replaced only when contents exist, and loadData has already
                                // cleared it, so an empty component leaves it empty.
                                TC_MEMBER_CARDS -> {
                                    folidayTownContentBean = if (!index.componentContents.isNullOrEmpty()) {
                                        index.componentContents[0]
                                    } else {
                                        null
                                    }
                                    // Contents are copied item by item into the existing list
                                    // rather than assigned, so the list instance created in
                                    // loadData is kept.
                                    if (!index.componentContents.isNullOrEmpty()) {
                                        folidayTownContentBeanList?.clear()
                                        for (p in index.componentContents) {
                                            folidayTownContentBeanList?.add(p)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Must follow the loop, because both helpers read the icon and member-card
                    // fields just written.
                    handleNewPackage()
                    handleFolidayTownInfo()
                    _memberBenefits.postValue(benefits)
                    _bannersInfo.postValue(bannerBean)
                    _interactiveInfo.postValue(interactiveBean)
                    noticeInfos.postValue(notice)
                }
            }

            // The error path still calls handleNewPackage, so the counter can reach 2 after a
            // failed fetch. The icon posted then is whatever is stored in the icon fields at that
            // moment, which is empty after a logged-out load.
            override fun onError(error: Exception) {
                _newPackageUrlInfo.postValue(null)
                handleFolidayTownInfo()
                handleNewPackage()
            }
        })
    }

    /**
     * Logged-out users and failed requests both get an empty list rather than null, so observers
     * can render an empty order section the same way.
     */
    private fun queryMineFmOrders() {
        if (!isLogin()) {
            _mineOrdersInfo.postValue(ArrayList())
            return
        }
        UserRepository.getOrders(object : ApiCallback2<ArrayList<OrderEntityV2>>() {
            override fun onSuccess(data: ArrayList<OrderEntityV2>) {
                _mineOrdersInfo.postValue(data)
            }

            override fun onError(error: Exception) {
                _mineOrdersInfo.postValue(ArrayList())
            }
        })
    }

    private fun queryMineLivePermission(functions: ArrayList<ContentBean>) {
        if (!isLogin()) {
            handleFunctions(functions)
            return
        }
        UserRepository.getLivePermission(object : ApiCallback2<LivePermissionEntity>() {
            override fun onSuccess(data: LivePermissionEntity) {
                if (data.isCanEnterLivePage) {
                    val liveBean = ContentBean()
                    liveBean.id = "live"
                    liveBean.subtitle = "LIVE"
                    functions.add(0, liveBean)
                }
                handleFunctions(functions)
            }

            override fun onError(error: Exception) {
            }

        })
    }

    /**
     * Publishes coupon text, four order badges and the raw counts. The wallet request is started
     * on every path: logged out, success and error.
     */
    private fun queryCouponCount() {
        if (!isLogin()) {
            // A negative count selects the placeholder text in handleCouponText, and a null entity
            // yields four empty badges.
            handleCouponText(-1)
            handleOrderCount(null)
            getWalletFlag()
            countEntity.postValue(null)
            return
        }
        UserRepository.getCount(object : ApiCallback2<CountEntity>() {
            override fun onSuccess(data: CountEntity) {
                countEntity.postValue(data)
                getWalletFlag()
                // The coupon count arrives as a value that is converted with toInt. Any conversion
                // failure leaves the count at 0, which shows as zero coupons rather than the
                // logged-out placeholder.
                viewModelScope.launch(Dispatchers.Main) {
                    var width = 0
                    try {
                        width = data.couponCount.toInt()
                    } catch (e: Exception) {
                    }
                    handleCouponText(width)
                    handleOrderCount(data)
                }
            }

            // A failed request shows zero coupons (0, not -1), so the text differs from the
            // logged-out state.
            override fun onError(error: Exception) {
                handleCouponText(0)
                handleOrderCount(null)
                getWalletFlag()
            }
        })
    }

    /**
     * Assigns with value rather than postValue, so it must be called on the main thread; null
     * becomes an empty list.
     */
    fun setMineOrdersInfo(orders: ArrayList<OrderEntityV2>?) {
        if (orders == null) {
            _mineOrdersInfo.value = ArrayList()
        } else {
            _mineOrdersInfo.value = orders
        }
    }

    /**
     * Loads the profile, derives the card type from its level, then publishes the UI model, point
     * text, new-package icon and header banners. Every path also triggers queryLifeCardResource.
     */
    private fun queryUserInfo() {
        if (!isLogin()) {
            setData(CardType.Default, false, false)
            _userInfo.postValue(null)
            _memberBenefits.postValue(null)
            handlePointText(-1)
            queryLifeCardResource()
            return
        }
        UserRepository.getUser(object : ApiCallback2<UserBean>() {
            override fun onSuccess(res: UserBean) {
                // A non-empty refreshToken replaces the stored token in the cache and in
                // AccountController. An event string is then posted on the default EventBus for
                // any subscriber that reloads home data.
                if (res.refreshToken != null && !StringUtils.isEmpty(res.refreshToken)) {
                    CacheUtils.put(App.instance, "token", res.refreshToken)
                    AccountController.getInstance().setToken(res.refreshToken)
                    EventBus.getDefault().post("action_refresh_home_data")
                }
                queryLifeCardResource()
                _userInfo.postValue(res)
                // cardType is assigned before handleNewPackage and handleFolidayTownInfo run in
                // this coroutine, so both see the user's card type. A resource fetch that reports
                // second still reads it.
                viewModelScope.launch(Dispatchers.Main) {
                    cardType = UserRepository.getCardType(res.level)
                    setData(
                        cardType!!,
                        res.isIsVip,
                        res.isShowGrowth == 1
                    )
                    handlePointText(res.point)
                    // Supplies the second count when the resource fetch has already reported,
                    // which triggers the icon post.
                    handleNewPackage()
                    handleFolidayTownInfo()
                }
            }

            override fun onError(error: Exception) {
                queryLifeCardResource()
                // A failure whose message equals this exact network-error string only posts the
                // error, and the previous user, UI model and point text stay as they were. Any
                // other failure resets the screen to its logged-out look.
                if (error.message == "网络异常，请检查网络是否正常") {
                    _userErrorInfo.postValue(error)
                } else {
                    _userInfo.postValue(null)
                    setData(CardType.Default, false, false)
                    handlePointText(-1)
                }
            }
        })
    }

    /**
     * MineFragmentUiModel.getModel builds the UI model from the card type, VIP flag and growth
     * flag, using the held Resources.
     */
    private fun setData(cardType: CardType, isVip: Boolean, showGrowth: Boolean) {
        // Returns silently if setResources was never called or the Resources were collected, so no
        // UI model is posted.
        val resources = mResources?.get() ?: return
        _uiModelInfo.postValue(
            MineFragmentUiModel.getModel(
                resources,
                cardType, isVip, showGrowth
            )
        )
    }

    private fun checkUserInfoComplete() {
        if (!isLogin()) {
            _isUserCompletedInfo.postValue(false)
            return
        }
        UserRepository.checkCompleteInfo(object : ApiCallback2<Boolean>() {
            override fun onSuccess(data: Boolean) {
                _isUserCompletedInfo.postValue(data)
            }

            override fun onError(error: Exception) {
                _isUserCompletedInfo.postValue(false)
            }
        })
    }

    /**
     * A negative point value selects the fixed placeholder text. Otherwise digits are grouped in
     * threes with commas, a two-character suffix is appended, and the two parts are colored
     * differently.
     */
    private fun handlePointText(point: Int) {
        if (point < 0) {
            _pointTextInfo.postValue(SpannableString("登录后查看"))
            return
        }
        var pointStr = ""
        // Spaces are trimmed before the digits are walked, so only digits (and a minus sign, which
        // the negative check above already rules out) are grouped.
        val tempStr: String = StringSliceUtils.trimSpaces(point.toString()).toString()
        var i = 0
        // A comma is added after a digit when the count of digits still to its right is a multiple
        // of three, except after the last digit. For 1234567: after "1" (6 left) and after "4" (3
        // left), giving "1,234,567".
        while (i < tempStr.length) {
            pointStr += tempStr[i]
            // thousands separator, counted from the last digit
            if ((tempStr.length - 1 - i) % 3 == 0 && i != tempStr.length - 1) {
                pointStr += ","
            }
            i++
        }
        pointStr = StringSliceUtils.trimSpaces(pointStr).toString()
        pointStr = "${pointStr}可用"
        val spanString = SpannableString(pointStr)
        // The suffix is always two characters, so length - 2 splits the colors. For "1,234" plus
        // the suffix (length 7), range 0..5 gets the first color and 5..7 the second.
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8800")),
            0,
            pointStr.length - 2,
            0
        )
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            pointStr.length - 2,
            pointStr.length,
            0
        )
        _pointTextInfo.postValue(spanString)
    }

    /**
     * A negative count shows the placeholder. Otherwise the number plus one unit character is
     * colored and bolded, and the remaining two characters are grey.
     */
    private fun handleCouponText(couponCount: Int) {
        if (couponCount < 0) {
            _couponTextInfo.postValue(SpannableString("登录后查看"))
            return
        }
        val countText: String = couponCount.toString()
        var countStr = "$couponCount" + "张" + "可用"
        val spanString = SpannableString(countStr)
        // countText.length + 1 covers the digits plus the unit character. For 3 the text has
        // length 4: range 0..2 is highlighted and 2..4 is grey.
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6622")),
            0,
            countText.length + 1,
            0
        )
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            countText.length + 1,
            countStr.length,
            0
        )
        // The bold span uses the same range as the highlight color, so only the number and its
        // unit are bold.
        spanString.setSpan(
            TypefaceSpan("default-bold"),
            0,
            countText.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        _couponTextInfo.postValue(spanString)
    }

    private fun handleFunctions(functions: ArrayList<ContentBean>) {
        if (functionsAtomic.addAndGet(1) == 2) {
            _functionsInfo.postValue(functions)
        }
    }

    /**
     * Builds the header banner list from folidayTownContentBeanList. It reads the field, not the
     * folidayTownContentBean parameter.
     */
    private fun getLoginHeaderBannerData(
        cardType: CardType,
        isVip: Boolean,
        folidayTownContentBean: ContentBean?
    ): ArrayList<HeaderBannerModel> {
        val data = ArrayList<HeaderBannerModel>()
        // A single member card whose subtitle is "vipcard" yields one banner typed 1 to 4: Black
        // cards get 3, or 4 when VIP; other cards get 1, or 2 when VIP.
        if (!this.folidayTownContentBeanList.isNullOrEmpty() && this.folidayTownContentBeanList!!.size == 1 && folidayTownContentBeanList!![0].subtitle == "vipcard") {
            val model = HeaderBannerModel().apply {
                this.type = if (cardType == CardType.Black) {
                    if (isVip) {
                        4
                    } else {
                        3
                    }
                } else {
                    if (isVip) {
                        2
                    } else {
                        1
                    }
                }
                this.contentBean = folidayTownContentBeanList!![0]
            }
            data.add(model)
        } else {
            // In every other case, each member card becomes its own banner typed 10 for Black
            // cards and 9 otherwise. An empty list yields an empty banner list, which is still
            // posted.
            if (!this.folidayTownContentBeanList.isNullOrEmpty()) {
                for (index in folidayTownContentBeanList!!) {
                    val model = HeaderBannerModel().apply {
                        this.type = if (cardType == CardType.Black) {
                            10
                        } else {
                            9
                        }
                        this.contentBean = index
                    }
                    data.add(model)
                }
            }
        }
        return data
    }

    /**
     * The VIP flag is read from the current _userInfo value, so the result depends on whether the
     * user post has already been delivered when this runs.
     */
    private fun handleFolidayTownInfo() {
        _headerBannerInfo.postValue(
            getLoginHeaderBannerData(
                cardType ?: CardType.Default,
                _userInfo.value?.isIsVip == true,
                folidayTownContentBean,
            )
        )
    }

    /**
     * Posts only on the exact second call after a reset; a third call in the same load posts
     * nothing. Black cards receive whiteNewPackageIcon and all other card types receive
     * blackNewPackageIcon.
     */
    private fun handleNewPackage() {
        if (newPackageAtomic.addAndGet(1) == 2) {
            if (cardType == CardType.Black) {
                _newPackageUrlInfo.postValue(whiteNewPackageIcon)
            } else {
                _newPackageUrlInfo.postValue(blackNewPackageIcon)
            }
        }
    }

    /**
     * Sends an empty parameter map; a failed request posts null to walletData.
     */
    fun getWalletFlag() {
        UserRepository.getWallet(HashMap(), object : ApiCallback2<WalletEntity>() {
            override fun onSuccess(data: WalletEntity) {
                walletData.postValue(data)
            }

            override fun onError(error: Exception) {
                walletData.postValue(null)
            }
        })
    }

    /**
     * Call this before the user query finishes, because setData reads it when it builds the UI
     * model.
     */
    fun setResources(resources: Resources) {
        mResources = WeakReference(resources)
    }

    /**
     * Badges are ordered as pending pay, pending appointment, in progress and after-sale. When
     * there is no data, four empty strings keep the badge count at four.
     */
    private fun handleOrderCount(data: CountEntity?) {
        if (data == null) {
            _orderCountInfo.postValue(CollectionUtils.toArrayList("", "", "", ""))
        } else {
            val orderCountList = ArrayList<String>(4)
            orderCountList.add(formatOrderCount(data.pendingPayCount))
            orderCountList.add(formatOrderCount(data.pendingAppointmentCount))
            orderCountList.add(formatOrderCount(data.progressingCount))
            orderCountList.add(formatOrderCount(data.afterSaleCount))
            _orderCountInfo.postValue(orderCountList)
        }
    }

    /**
     * Zero or negative counts give an empty badge, 1 to 99 give the number, and 100 or more give
     * MORE_COUNT_TEXT. For example, 0 gives "", 42 gives "42", and 150 gives ". . .".
     */
    private fun formatOrderCount(count: Int) = when {
        count > 0 -> {
            if (count in 1..99) {
                count.toString()
            } else {
                MORE_COUNT_TEXT
            }
        }
        else -> {
            ""
        }
    }

    /**
     * Exposes the counts holder as mutable, with count as a synchronous read of its current value
     * (null before the first post or when logged out).
     */
    val countData: MutableLiveData<CountEntity?>
        get() = countEntity
    val count: CountEntity?
        get() = countEntity.value

    /**
     * Reads the current value synchronously, so it returns null until the interactive component
     * has been posted and delivered, or when that component has no contents.
     */
    fun getLeftInteractive(): ContentBean? {
        val interactiveResource = _interactiveInfo.value ?: return null
        if (interactiveResource.componentContents.isNullOrEmpty()) {
            return null
        }
        return interactiveResource.componentContents!![0]
    }

    /**
     * Needs at least two contents and returns the second; otherwise null.
     */
    fun getRightInteractive(): ContentBean? {
        val interactiveResource = _interactiveInfo.value ?: return null
        if (interactiveResource.componentContents.isNullOrEmpty() || interactiveResource.componentContents!!.size < 2) {
            return null
        }
        return interactiveResource.componentContents!![1]
    }

    private fun queryRecommendData() {
        UserRepository.getRecommendList(object : ApiCallback2<List<LifeShopEntity>>() {
            override fun onSuccess(data: List<LifeShopEntity>) {
                _recommendsInfo.postValue(data)
            }

            override fun onError(error: Exception) {
                _recommendsErrorInfo.postValue(error)
            }
        })
    }

    /**
     * Gathers the first entry of each non-empty value1 to value8 custom field from the benefit
     * content whose subtitle equals the account level. The list is returned empty when logged out.
     */
    private fun handleBenefits(benefits: List<ContentBean>): List<String> {
        var memberBenefits = mutableListOf<String>()
        // Reads login state and account level straight from AccountController, not from the user
        // fetched in queryUserInfo.
        if (AccountController.getInstance().isLogin()) {
            val mineMemberLevel = AccountController.getInstance().account?.level
            for (index in benefits) {
                // The level is compared as its string form. If several contents match, each adds
                // its entries and memberBenefit ends up as the last match.
                if (mineMemberLevel.toString() == index.subtitle) {
                    memberBenefit = index
                    // A match without custom fields still sets memberBenefit but adds nothing.
                    val customFields = index.customFields ?: continue
                    if (!customFields.value1.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value1[0])
                    }
                    if (!customFields.value2.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value2[0])
                    }
                    if (!customFields.value3.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value3[0])
                    }
                    if (!customFields.value4.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value4[0])
                    }
                    if (!customFields.value5.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value5[0])
                    }
                    if (!customFields.value6.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value6[0])
                    }
                    if (!customFields.value7.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value7[0])
                    }
                    if (!customFields.value8.isNullOrEmpty()) {
                        memberBenefits.add(customFields.value8[0])
                    }
                }
            }
        }
        // More than four entries are cut to the first four plus the original last one. For
        // a,b,c,d,e,f the result is a,b,c,d,f; five entries a to e stay unchanged.
        if (memberBenefits.size > 4) {
            val mineBenefit = memberBenefits.last()
            memberBenefits = memberBenefits.subList(0, 4)
            memberBenefits.add(mineBenefit)
        }
        return memberBenefits
    }

    /**
     * 获取弹出窗口信息
     */
    fun queryPopUpResource() {
        // Requests only the popup component; an empty result or a suppressed popup posts null, and
        // a failed request posts nothing.
        val list = CollectionUtils.toArrayList(TC_ME_POPUP)
        PageContentRepository.fetchPages(list, object : ApiCallback2<PageContentEntity>() {
            override fun onSuccess(res: PageContentEntity) {
                viewModelScope.launch(Dispatchers.Main) {
                    var popupResource: PageContentEntity.PageComponentsBean? = null
                    if (!res.pageComponents.isNullOrEmpty()) {
                        for (index in res.pageComponents) {
                            when (index.componentCode) {
                                TC_ME_POPUP -> {
                                    popupResource = handlePopData(index)
                                }
                            }
                        }
                    }
                    _popUpInfo.postValue(popupResource)
                }
            }

            override fun onError(error: Exception) {
            }
        })
    }

    /**
     * Returns the component only when it should be shown. It records the display date and the
     * content hash in BoolPrefs, so the same content is shown at most once per formatted date.
     */
    private fun handlePopData(popupResource: PageContentEntity.PageComponentsBean?): PageContentEntity.PageComponentsBean? {
        if (popupResource?.componentContents?.isNotEmpty() == true) {
            val contentBean = popupResource.componentContents[0]
            val lastTimeStr =
                BoolPrefs.getString("mineLastTimeStr", "")
            val lastPopupMd5 =
                BoolPrefs.getString("mineLastPopupMd5", "")
            val nowMD5 = Md5Util.md5(Gson().toJson(contentBean))
            // Shows when nothing is stored yet, when today's formatted date differs from the
            // stored one, or when the MD5 of the JSON-serialized first content has changed. Any of
            // these is enough.
            if (TextUtils.isEmpty(lastTimeStr) || DisplayDateUtils.dateFormat
                    .format(Date()) != lastTimeStr || lastPopupMd5 != nowMD5
            ) {
                // The date and hash are written only when the popup is returned, so a suppressed
                // popup leaves the stored values untouched.
                BoolPrefs.putString(
                    "mineLastTimeStr",
                    DisplayDateUtils.dateFormat.format(Date())
                )
                val minePopupOpenUserStr =
                    ArrayList<Any?>()
                minePopupOpenUserStr.add(AccountController.getInstance().userId)
                BoolPrefs.putString("mineLastPopupMd5", nowMD5)
                BoolPrefs.putString(
                    "minePopupOpenUserStr",
                    Gson().toJson(minePopupOpenUserStr)
                )
                return popupResource
            }
        }
        return null
    }

    /**
     * 获取LifeCard的模块
     */
    fun queryLifeCardResource() {
        // Requests only the life-card component. An absent or empty component posts null, and a
        // failed request posts nothing, which keeps the previous value.
        val list = CollectionUtils.toArrayList(TC_ME_LIFECARD)
        PageContentRepository.fetchPages(list, object : ApiCallback2<PageContentEntity>() {
            override fun onSuccess(res: PageContentEntity) {
                viewModelScope.launch(Dispatchers.Main) {
                    var lifeCardResource: PageContentEntity.PageComponentsBean? = null
                    if (!res.pageComponents.isNullOrEmpty()) {
                        for (index in res.pageComponents) {
                            when (index.componentCode) {
                                TC_ME_LIFECARD -> {
                                    if (!index.componentContents.isNullOrEmpty()) {
                                        lifeCardResource = index
                                    }
                                }
                            }
                        }
                    }
                    _lifeCardInfo.postValue(lifeCardResource)
                }
            }

            override fun onError(error: Exception) {
            }
        })
    }

    /**
     * Synchronous read of the latest posted life-card component; it returns its first content, or
     * null while nothing with contents has been delivered.
     */
    fun getLifeCard(): ContentBean? {
        val lifeCard = _lifeCardInfo.value ?: return null
        if (lifeCard.componentContents.isNullOrEmpty()) {
            return null
        }
        return lifeCard.componentContents!![0]
    }
}
