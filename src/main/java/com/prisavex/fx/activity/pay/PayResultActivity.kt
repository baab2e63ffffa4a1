/*
 * Presents an order's post-payment screen. It reads the order id, amount, pay type and trade
 * number from the launching Intent, fills the header, and then starts three separate loads. A
 * page-content request returns an ad gallery and a notice banner. A view model supplies
 * recommended products, grouped into category tabs, and the order's delivery or pickup text. Only
 * for the sumpay_wx pay type, a seconds countdown ends by asking the group-order presenter for
 * team status, which may open a team-purchase dialog with its own countdown; both timers are
 * stopped in onDestroy.
 */
package com.prisavex.fx.activity.pay

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Gallery
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.prisavex.fx.R
import com.prisavex.fx.activity.MainActivity
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.common.model.PageContentEntity.PageComponentsBean
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.activity.message.ui.NoticeSettingDialogFragment
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2
import com.prisavex.fx.activity.pay.adapter.GroupOrderMemberAdapter
import com.prisavex.fx.activity.pay.adapter.RecommendProductAdapter
import com.prisavex.fx.activity.pay.adapter.RecommendProductTabAdapter
import com.prisavex.fx.activity.pay.model.FilterProductBean
import com.prisavex.fx.activity.pay.model.GroupOrderEntity
import com.prisavex.fx.activity.pay.model.OrderDeliveryBean
import com.prisavex.fx.activity.pay.presenter.GroupOrderPresenter
import com.prisavex.fx.activity.pay.presenter.IGroupOrderPresenter
import com.prisavex.fx.activity.pay.ui.IGroupOrderView
import com.prisavex.fx.activity.pay.vm.PayResultVM
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcPayResultBinding
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.util.share.ShareContent
import com.prisavex.fx.util.share.ShareHelper
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import kotlin.jvm.internal.Ref
import unnamed.AnalyticsTracker
import unnamed.BoolPrefs
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper
import unnamed.CountdownUtil
import unnamed.CountryRequester
import unnamed.PageContentPresenter
import unnamed.GlideImageLoader
import unnamed.PageContentView
import unnamed.StringUtils
import unnamed.TickTimer
import unnamed.WebNavigator

@TargetApi(Build.VERSION_CODES.KITKAT)
class PayResultActivity : BaseActivity(), PageContentView, IGroupOrderView {
    /**
     * Assigned first in onCreate; every listener and companion helper reads it, so nothing may
     * touch it before onCreate runs.
     */
    lateinit var binding: AcPayResultBinding
    /**
     * Comes from the "id" extra and becomes null when that extra is absent; then the header, the
     * recommendation request and the fallback trade number are all skipped.
     */
    private var orderId: String? = ""
    private var price: String? = ""
    private var payType: String? = ""
    /**
     * Preferred over orderId as the trade number for the delivery lookup in loadGoodsOrderInfo.
     */
    private var tradeSn: String? = ""
    /**
     * Set in onCreate before loadPageContent, which dereferences it with !!, so that order must be
     * kept.
     */
    private var pageContentPresenter: CountryRequester? = null
    private var orderPresenter: IGroupOrderPresenter? = null
    /**
     * Replaced by the notice component's contents; openNoticeAt indexes it by banner position, so
     * it must stay in the same order as the titles given to the banner.
     */
    private var noticeList: MutableList<ContentBean> = ArrayList()
    private var tabAdapter: RecommendProductTabAdapter? = null
    private var recommendAdapter: RecommendProductAdapter? = null
    /**
     * Category id of the last selected recommendation tab. It stays empty until a tab with a
     * product list is picked, and it is formatted into the "more" URL.
     */
    private  var typeId = ""
    /**
     * Same object as this; used as the context for adapters and layout managers built inside
     * companion helpers.
     */
    lateinit var hostActivity: Activity
    /**
     * Created only for the sumpay_wx pay type, whereas countdownTimer below is created on every
     * launch and used by the team dialog.
     */
    private var payWaitTimer: TickTimer? = null
    private var countdownTimer: TickTimer? = null
    /**
     * Loaded from the noticeIsClose preference at startup and set true when the bar's close icon
     * is tapped; once true, checkNotificationBar does nothing.
     */
    private var noticeClosed=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcPayResultBinding.inflate(layoutInflater)
        setContentBinding(binding)
        AnalyticsTracker.create(this).trackEvent("A801")
        ButterKnife.bind(this)
        setTitleText("收银台")
        setTitleBarColor( resources.getColor(R.color.white))
        hideHeaderView()
        hostActivity=this
        orderId = intent.getStringExtra("id")
        price = intent.getStringExtra("price")
        intent.getStringExtra("ptype")
        intent.getStringExtra("url")
        payType = intent.getStringExtra("payType")
        tradeSn = intent.getStringExtra("trade_sn")
        noticeClosed=BoolPrefs.getBoolean("noticeIsClose", false)
        // The amount is shown only together with a non-empty order id; trimDecimalZeros formats
        // the raw price string.
        if (!TextUtils.isEmpty(orderId)) {
            binding.order!!.text = orderId
            binding.paySum!!.text=StringUtils.trimDecimalZeros(price)
        }
        // Both presenters must exist before loadPageContent and before any reportPayResult call.
        pageContentPresenter = PageContentPresenter(this)
        orderPresenter = GroupOrderPresenter(this)
        loadPageContent()
        // Both buttons finish this screen after navigating, so Back does not return to it.
        binding.paying!!.setOnClickListener {
            ContentJumpHelper.launchFromActivity(this, MainActivity::class.java)
            finish()
        }
        binding.payStatus!!.setOnClickListener {
            startActivity(Intent(this, MyOrderActivityV2::class.java))
            finish()
        }
        // Hides the notice banner and persists noticeIsClose. onPageContentLoaded checks that key,
        // and noticeClosed is read from it on the next launch, so this also suppresses the
        // notification bar later; the noticeClosed field itself is not changed in this session.
        binding.resultImage!!.setOnClickListener {
            binding.resultLogo!!.setVisibility(View.GONE)
            BoolPrefs.putBoolean("noticeIsClose", true)

        }
        // The clicked position is resolved against noticeList, not against the item string.
        binding.textBannerView!!.setItemOnClickListener { item: String?, position: Int -> openNoticeAt(this, item, position) }
        binding.payingNow!!.setOnClickListener {  }
        // Tapping either the bar or its message opens the same notice-settings dialog with
        // argument 1.
        binding.orderNotice.containerLayout!!.setOnClickListener {
            NoticeSettingDialogFragment.newInstance(1).show(supportFragmentManager, "NoticeSettingDialogFragment")
        }
        binding.orderNotice.messageView!!.setOnClickListener {
            NoticeSettingDialogFragment.newInstance(1).show(supportFragmentManager, "NoticeSettingDialogFragment")
        }

        // Setting the field stops onResume from re-showing the bar, and the preference keeps it
        // closed on later launches.
        binding.orderNotice.iconView!!.setOnClickListener {
            noticeClosed=true
            hideNoticeBar()
            BoolPrefs.putBoolean("noticeIsClose", true)
        }
        binding.payInfo.setOnClickListener {
            // hot_sales_product is filled with typeId and then orderId; typeId is empty until a
            // tab is chosen.
            val url = String.format(HttpUrl.hot_sales_product, typeId,orderId)
            WebNavigator.open(this, url, "大家都在买")
            HomeSensors.trackPageClick(getScreenName(), "PayResultPage_ProductRecommend", "MoreButton", "", "")
        }
        // Created for every launch so that showTeamDialog can attach its countdown even when no
        // payment wait runs.
        countdownTimer = TickTimer(this, 1000)
        // Only this pay type runs the wait countdown that leads to reportPayResult; for other
        // types the team dialog is never requested.
        if (payType == "sumpay_wx") {
            binding!!.payingNow!!.visibility = View.VISIBLE
            payWaitTimer = TickTimer(this, 1000)
            var time = 5000
            var waitTime: String = ""
            // The payWaitTime preference holds whole seconds as a string. When it is empty the
            // default is 5000 ms; otherwise the value is parsed and multiplied by 1000, e.g. "3"
            // gives 3000 ms and the label "3s". A non-numeric value makes parseInt throw inside
            // onCreate.
            waitTime = BoolPrefs.getString("payWaitTime", "")
            if (TextUtils.isEmpty(waitTime)) {
                time = 5000
            } else {
                waitTime = BoolPrefs.getString("payWaitTime", "0")
                time = Integer.parseInt(waitTime) * 1000
            }
            binding!!.payingNowTv!!.text = (time / 1000).toString() + "s"
            // The IntRef lets the listener lambda and tickPayCountdown share one mutable
            // millisecond counter.
            val remainingTime: Ref.IntRef = Ref.IntRef()
            remainingTime.element = time
            if (payWaitTimer != null) {
                payWaitTimer!!.addTimeListener { tickPayCountdown(remainingTime, this) }
            }
        }
        // Runs last, once the binding, presenters and timers are in place.
        initViewModel()
    }

    /**
     * Walks the components by index and dispatches on componentCode, ignoring unknown codes. The
     * single try around the whole loop means an exception in one component is swallowed and also
     * skips every later component.
     */
    override fun onPageContentLoaded(entity: PageContentEntity?) {
        if (entity != null) {
            try {
                val componentCount = entity.pageComponents?.size?:0
                if (componentCount > 0) {
                    var i = 0
                    while (i < componentCount) {
                        var bean = entity.pageComponents?.get(i)
                        if(bean!=null){

                            if (bean.componentCode == "TCH5_Pay_activity") {
                                bean.componentContents
                                setupGallery(entity.pageComponents!![i]) //活动广告
                            } else if (bean.componentCode == "TC_OrderPaid_Notice") {
                                // The banner is filled only when the preference is unset and there
                                // is at least one item. Titles are collected in noticeList order
                                // so banner positions map back to entries. A null title throws
                                // inside the try, leaving resultLogo visible without data.
                                if (!BoolPrefs.getBoolean("noticeIsClose", false)) {
                                    if (bean.componentContents.size > 0) {
                                        binding.resultLogo.setVisibility(View.VISIBLE)
                                        noticeList = bean.componentContents
                                        val dateList: MutableList<String> = ArrayList()
                                        for (j in noticeList.indices) {
                                            dateList.add(noticeList[j].title!!)
                                        }
                                        binding.textBannerView.setDatas(dateList)
                                    }
                                }
                            }
                        }
                        i++
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private var viewModel: PayResultVM?=null
    /**
     * Both requests are fired before the observers are attached, and results arrive through
     * LiveData observed with this activity as the lifecycle owner.
     */
    private fun initViewModel(){
        viewModel=ViewModelProvider(this).get(PayResultVM::class.java)
        loadRecommendProducts()
        loadGoodsOrderInfo()
        viewModel?.recommendProduct?.observe(this , Observer<ArrayList<HotProductBean>> {
            showRecommendProducts(this,it)
        })
        viewModel?.onOrderDeliveryResult()?.observe(this ,{
            showDeliveryInfo(this,it)
        })
    }
    /**
     * Only team status "1" or "2" opens the dialog; a null teamInfo or any other status does
     * nothing. This check is what lets showTeamDialog use teamInfo!!.
     */
    override fun onLoadGroupOrderResult(entity: GroupOrderEntity) {
       val info=entity?.teamInfo
        if(entity!=null && info!=null && (info.teamStatus=="1" || info.teamStatus=="2")){
            showTeamDialog(entity)
        }
    }

    fun loadGoodsOrderInfo(){
        // Example: tradeSn "" and orderId "123" gives trade_sn "123". When both are null, no
        // request is sent.
        val trade_sn=if(!tradeSn.isNullOrEmpty()) tradeSn else orderId
        if(trade_sn!=null){
            val map: MutableMap<String, Any?> = HashMap()
            map["trade_sn"] = trade_sn
            viewModel?.getGoodsOrderInfo(map)
        }
    }

    fun loadRecommendProducts(){
        // Asks for one page of up to 100 items starting at offset 0; no further pages are
        // requested.
        if(orderId!=null){
            val map: MutableMap<String, Any?> = HashMap()
            map["orderId"] = orderId
            map["limit"] = 100
            map["offset"] = 0
            viewModel?.loadRecommendProductData(map)
        }
    }

    override fun onResume() {
        super.onResume()
        //检测推送
        checkNotificationBar()
    }
    private fun checkNotificationBar() {
        // Once noticeClosed is true, the bar's visibility is left as it is.
        if(!noticeClosed) {
            var isEnableNotification = false
            val notificationManager =  NotificationManagerCompat.from(App.instance)
            isEnableNotification = notificationManager.areNotificationsEnabled()
            if (isEnableNotification) {
                hideNoticeBar()
            }
            binding.orderNotice!!.containerLayout.visibility =
                if (isEnableNotification) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fades the bar out over 200 ms and sets it to GONE when the fade ends. It does nothing unless
     * the bar is VISIBLE, so repeated calls do not restart the fade.
     */
    private fun hideNoticeBar(){
        if (binding!!.orderNotice.containerLayout.visibility == View.VISIBLE) {
            val alphaAnim = AlphaAnimation(1f, 0f)
            alphaAnim.duration = 200
            binding.orderNotice.containerLayout.startAnimation(alphaAnim)
            alphaAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.orderNotice.containerLayout.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    /**
     * First pushes the full list into the existing adapter. It then groups products by
     * getProductTypeName_2 in first-seen order, and each group takes its typeId from its first
     * product. Example: A(name X), B(Y), C(X) gives tabs [X: A, C] and [Y: B]; the lookup is a
     * linear scan over the groups.
     */
    private fun setupRecommendTabs(list: MutableList<HotProductBean>) {
        val listItems: MutableList<FilterProductBean> = ArrayList()
        if(recommendAdapter!=null){
            recommendAdapter?.setProducts(list)
        }
        for (product_bean in list) {
            var flag = false
            for (j in listItems.indices) {
                val item: FilterProductBean = listItems[j]
                if (product_bean.getProductTypeName_2() == item.typeName){
                    item.list?.add(product_bean)
                    flag = true
                    break
                }
            }
            if (!flag) {
                val itemBean = FilterProductBean(
                    product_bean.getProductTypeId(),
                    product_bean.getProductTypeName_2(), ArrayList()
                )
                itemBean.list?.add(product_bean)
                listItems.add(itemBean)
            }
        }
        // A new layout manager and a new tab adapter are built on each call, replacing any
        // previous ones.
        val manager = LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
        binding.menu.setLayoutManager(manager)
        tabAdapter= RecommendProductTabAdapter(hostActivity)
        tabAdapter?.setItems(listItems)
        binding!!.menu.setAdapter(tabAdapter)
        tabAdapter?.setListener(object : RecommendProductTabAdapter.OnCategorySelectListener{
            override fun onCategorySelected(
                position: Int,
                filter: FilterProductBean
            ) {
                // A position above -1 selects one tab's products; -1 restores the full list. In
                // both cases the tip is shown when the displayed list has fewer than 3 items.
                if(position>-1){
                    val binding = getBinding(this@PayResultActivity)
                    binding.menu.scrollToPosition(position)
                    if (listItems[position].list != null) {
                        // Changing typeId changes the URL opened by the "more" button.
                        setTypeId(this@PayResultActivity,listItems[position].typeId ?: "")
                        val adapter = getRecommendAdapter(this@PayResultActivity)
                        if (adapter != null) {
                            adapter.setProducts(listItems[position].list!!)
                        }
                        if(listItems[position].list!!.size<3){
                            val binding =  getBinding(this@PayResultActivity)
                            binding.payingTip.visibility=View.VISIBLE
                        }else{
                            val binding =  getBinding(this@PayResultActivity)
                            binding.payingTip.visibility=View.GONE
                        }
                    }
                }else{
                    val adapter = getRecommendAdapter(this@PayResultActivity)
                    if (adapter != null) {
                        adapter.setProducts(list)
                    }
                    if(list!!.size<3){
                        val binding =  getBinding(this@PayResultActivity)
                        binding.payingTip.visibility=View.VISIBLE
                    }else{
                        val binding =  getBinding(this@PayResultActivity)
                        binding.payingTip.visibility=View.GONE
                    }
                }
            }
        })
    }
    /**
     * Returns early when the activity is finishing or destroyed or the component is null; any
     * exception is printed and not rethrown.
     */
    private fun setupGallery(homeBean: PageComponentsBean?) {
        if (isFinishing || isDestroyed) return
        if (homeBean == null) return
        try {
            val quotationsCount: Int = homeBean.componentContents.size
            if (quotationsCount > 0) {
                val list = homeBean.componentContents
                val relativeParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Width is the screen width minus dp30, and height is width*165/690 with integer
                // division. Example: a 1080 px screen with dp30 at 90 px gives width 990 and
                // height 163350/690 = 236.
                relativeParams.width = (resources.displayMetrics.widthPixels -
                        resources.getDimension(R.dimen.dp30)).toInt()
                relativeParams.height =
                    (relativeParams.width * 165 / 690)
                val galleryParams = Gallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                galleryParams.width = relativeParams.width
                galleryParams.height = (galleryParams.width * 165 / 690)
                binding.adCard!!.visibility = View.VISIBLE
                binding.adGallery.setLayoutParams(relativeParams)
                // The URL array is parallel to list, so a clicked gallery position also indexes
                // list in openNoticeDetail.
                val listUrls = arrayOfNulls<String>(list.size)
                for (i in list.indices) {
                    listUrls[i] = list[i].themePicUri
                }
                binding.adGallery!!.setMyOnItemClickListener { position: Int ->
                    openNoticeDetail(list,this,position)
                }
                binding.adGallery.start(
                    this, listUrls, null,
                    5000, binding.payResult, R.drawable.round_blue, R.drawable.round_lightblue, galleryParams
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called only from tickPayCountdown once the wait reaches zero; it sends the order id as
     * orderNo.
     */
    private fun reportPayResult() {
        val map: MutableMap<String, Any?> = HashMap()
        map["orderNo"] = orderId
        if (orderPresenter != null) {
            orderPresenter!!.doLoadGroupOrderData(map)
        }
    }

    /**
     * Requests both component codes in one call; onPageContentLoaded dispatches on these same
     * strings, so the two must match.
     */
    fun loadPageContent() {
        val codes: MutableList<String> = java.util.ArrayList()
        codes.add("TCH5_Pay_activity")
        codes.add("TC_OrderPaid_Notice")
        val map: MutableMap<String, Any?> = HashMap()
        map["codes"] = codes
        pageContentPresenter!!.send(map)
    }

    /**
     * Stopping both timers keeps their listeners from touching the binding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countdownTimer != null) {
            countdownTimer!!.stop()
        }
        if (payWaitTimer != null) {
            payWaitTimer!!.stop()
        }
    }

    override fun dismissProgressDialog() = hideProgressDialog()

    override fun getViewRealContext(): Context = this

    override fun getScreenName(): String {
        return "PayResultPage"
    }

    /**
     * Builds the dialog from dialog_team_pay. Status "1" shows an invite button, a second button
     * and a live end-time countdown; status "2" shows the success header and hides the info rows.
     * The member list is shown in both cases.
     */
    private fun showTeamDialog(entity: GroupOrderEntity){
        if (isFinishing || isDestroyed) return
        val teamInfo=entity?.teamInfo
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_team_pay, null)
        val iconTitle = dialogView.findViewById<ImageView>(R.id.icon_title)
        val imgPreview = dialogView.findViewById<ImageView>(R.id.img_preview)
        val imgClose = dialogView.findViewById<ImageView>(R.id.img_close)
        val txtMembersHeader = dialogView.findViewById<TextView>(R.id.txt_members_header)
        val txtInfo = dialogView.findViewById<TextView>(R.id.txt_info)
        val layoutInfo = dialogView.findViewById<LinearLayout>(R.id.layout_info)
        val txtDay = dialogView.findViewById<TextView>(R.id.txt_day)
        val txtHour = dialogView.findViewById<TextView>(R.id.txt_hour)
        val txtMinute = dialogView.findViewById<TextView>(R.id.txt_minute)
        val txtSecond = dialogView.findViewById<TextView>(R.id.txt_second)
        val recyclerMembers = dialogView.findViewById<RecyclerView>(R.id.rc_member)
        val txtBtn1 = dialogView.findViewById<TextView>(R.id.txt_btn1)
        val txtBtn2 = dialogView.findViewById<TextView>(R.id.txt_btn2)
        var sharedDialog = CenterAlterDialog(this, "", dialogView)
        GlideImageLoader.loadGifAwareFallback(this, teamInfo?.sharePhoto,
            resources.getDimension(R.dimen.dp54).toInt(),
            resources.getDimension(R.dimen.dp54).toInt(),
            90,imgPreview)
        // 设置不同状态内容
        if (teamInfo?.teamStatus == "1") {
            txtBtn1.text = "邀请好友"
            txtBtn2.visibility = View.VISIBLE
            iconTitle.setImageResource(R.drawable.icon_group_title)
            txtMembersHeader.text = teamInfo.numberOfPerson.toString() + "人团 拼团中..."
            // The prefix before the number is 3 characters. Example: with remainingPersons 2 the
            // span runs from 3 to 5, covering the digit and the character after it.
            var ssb = SpannableString("再邀请${teamInfo.remainingPersons}位好友，即可拼团成功")
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6633")),
                3,
                4 + teamInfo.remainingPersons.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtInfo.text = ssb
            txtInfo.visibility = View.VISIBLE
            layoutInfo.visibility = View.VISIBLE
            // teamEndTimeMillisecond is treated as remaining milliseconds and decreased by 1000 on
            // each updateTeamCountdown call.
            var finalTime: Ref.LongRef = Ref.LongRef()
            finalTime.element = teamInfo.teamEndTimeMillisecond
            if (countdownTimer != null) {
                // Each showTeamDialog call adds another listener to the same countdownTimer.
                countdownTimer!!.addTimeListener {
                    updateTeamCountdown(finalTime, txtDay, txtHour, txtMinute, txtSecond, this)
                }
            }
        } else if (teamInfo?.teamStatus == "2") {
            txtBtn1.setText("继续拼团")
            txtBtn2.visibility = View.GONE
            iconTitle.setImageResource(R.drawable.icon_group_success)
            txtMembersHeader.text = teamInfo.numberOfPerson.toString() + "人团 拼团成功"
            txtInfo.visibility = View.GONE
            layoutInfo.visibility = View.GONE
        }
        // 设置小圆圈
        recyclerMembers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        var adapter=GroupOrderMemberAdapter(this,teamInfo?.teamPersonList)
        // teamInfo is non-null here because onLoadGroupOrderResult checks it before calling; the
        // adapter's displayMode takes the team size.
        adapter.displayMode = teamInfo!!.numberOfPerson
        recyclerMembers.adapter =adapter
        imgClose.setOnClickListener { v: View? ->
            sharedDialog.cancel()
        }
        // With status "1" the button shares the team link; with status "2" it closes the dialog,
        // opens viewPhoto and finishes the activity.
        txtBtn1.setOnClickListener { v: View? ->
            if (teamInfo?.teamStatus == "1") {
                val shareContent = ShareContent()
                shareContent.setShareUrl(teamInfo.shareUrl)
                shareContent.setShareTitle(teamInfo.shareTitle)
                shareContent.setShareDesc(teamInfo.shareDesc)
                shareContent.setSharePicUrl(teamInfo.sharePhoto)
                shareContent.setSourceId(teamInfo.teamId)
                shareContent.setSourceType("12")
                shareContent.setCanPoster(true);
                shareContent.setCanTrackCode(true);
                shareContent.setType(4)
                val pop = ShareHelper.getInstance(this)
                pop.shareWithArticleType(shareContent, 1)
            } else if (teamInfo?.teamStatus == "2") {
                if (sharedDialog.isShowing) {
                    sharedDialog.dismiss()
                }
                WebNavigator.open(this, teamInfo.viewPhoto, teamInfo.shareTitle)
                finish()
            }
        }
        // This button is visible only with status "1"; it opens the same page as the status "2"
        // branch and finishes.
        txtBtn2.setOnClickListener { v: View? ->
            if (sharedDialog.isShowing) {
                sharedDialog.dismiss()
            }
            WebNavigator.open(this, teamInfo.viewPhoto, teamInfo.shareTitle)
            finish()
        }
        sharedDialog.show()
    }

    /**
     * These helpers take the activity explicitly so lambdas and anonymous listeners can call them
     * and reach its private members.
     */
    companion object {
        fun setTypeId(activity: PayResultActivity, typeId: String){
            activity.typeId =typeId
        }
        fun getRecommendAdapter(activity: PayResultActivity):RecommendProductAdapter?{
            return activity.recommendAdapter
        }
        fun getBinding(activity: PayResultActivity):AcPayResultBinding{
            return activity.binding
        }
        /**
         * The adapter is created once, on the first call. An empty list returns right after that,
         * leaving the section hidden. With fewer than 3 items the products appear as a flat list
         * with the tip; otherwise setupRecommendTabs builds the tabs and also fills the adapter.
         */
        fun showRecommendProducts(activity: PayResultActivity, list: ArrayList<HotProductBean>) {
            if(activity.recommendAdapter==null){
                activity.recommendAdapter= RecommendProductAdapter(activity.hostActivity)
                activity.binding.payMenu!!.layoutManager=LinearLayoutManager(activity.hostActivity)
                activity.binding.payMenu!!.adapter=activity.recommendAdapter
            }
            if(list.size<=0){
                return
            }
            activity.binding.payed.visibility=View.VISIBLE
            if(list.size<3){
                activity.binding.payingTip.visibility=View.VISIBLE
                if(activity.recommendAdapter!=null){
                    activity.recommendAdapter?.setProducts(list)
                }
            }else{
                activity.binding.menu.visibility=View.VISIBLE
                activity.binding.payInfo.visibility=View.VISIBLE
                activity.setupRecommendTabs(list)
            }
        }
        /**
         * A null bean shows nothing. Method "1" with a pickup code shows the 3-character prefix,
         * the code and dec, colouring 0 to 3+code length; e.g. code "A12" colours 0 to 6, the
         * prefix plus the code. Method "1" without a code shows nothing, and any other method
         * shows dec alone.
         */
        fun  showDeliveryInfo(activity: PayResultActivity, deliveryBean: OrderDeliveryBean?){
            if(deliveryBean!=null){
                if(deliveryBean.delivery_method=="1"){
                    if(!deliveryBean.pickup_code.isNullOrEmpty()){
                        var content="取货号"+deliveryBean.pickup_code+deliveryBean.dec
                        val span = SpannableString(
                            content
                        )
                        span.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff6633")),
                            0,
                            3+deliveryBean.pickup_code!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                       activity.binding.payingInfo.text=span
                        activity.binding.payingInfo.visibility=View.VISIBLE
                    }
                }else{
                    activity.binding.payingInfo.text=deliveryBean.dec
                    activity.binding.payingInfo.visibility=View.VISIBLE
                }
            }
        }
        /**
         * Subtracts 1000 on each call and hides the label at zero or below. Example: from 3000 the
         * label reads "2s", then "1s", and the third call stops the timer and calls
         * reportPayResult.
         */
        fun tickPayCountdown(time: Ref.IntRef, activity: PayResultActivity){
            time.element -= 1000
            if (time.element <= 0) {
                activity.binding.payingNow!!.visibility = View.GONE
                if (activity.payWaitTimer != null) {
                    activity.payWaitTimer!!.stop()
                }
                activity.reportPayResult()
            } else
                activity.binding.payingNowTv.text = "${time.element / 1000}s"
        }

        /**
         * The counter is reduced before display, so the first shown value is already 1000 below
         * the start. While positive, splitTime gives four strings for day, hour, minute and
         * second. At zero or below the timer stops and the labels keep their last values.
         */
        fun updateTeamCountdown(
            time: Ref.LongRef,
            dayView: TextView, hourView: TextView, minuteView: TextView, secondsView: TextView,
            activity: PayResultActivity
        ) {
            time.element -= 1000

            if (time.element > 0) {
                val diffArray = CountdownUtil.splitTime(time.element)
                dayView.text = diffArray[0] + "天"
                hourView.text = diffArray[1]
                minuteView.text = diffArray[2]
                secondsView.text = diffArray[3]
            } else {
                if (activity.countdownTimer != null) {
                    activity.countdownTimer!!.stop()
                }
            }
        }

        /**
         * The item string is ignored, and positions outside noticeList return without navigating.
         */
        fun openNoticeAt(activity: PayResultActivity, relative: String?, pos: Int) {
            if (pos < 0 || activity.noticeList.isEmpty() || pos >= activity.noticeList.size) return
            ContentJumpHelper.handleContentJump(activity, activity.noticeList!![pos],true)
        }
        /**
         * Writes pageName and pageTitle into the shared list entry before the jump, so the entry
         * keeps those values afterwards.
         */
        fun openNoticeDetail(list:MutableList<ContentBean>,activity: PayResultActivity,position: Int){
            list[position]!!.pageName="支付结果页"
            list[position]!!.pageTitle="支付结果页"
            ContentJumpHelper.handleContentJump(activity, list!![position],true)
        }
    }
}
