/*
 * Runs the checkout screen for one order. It reads a JSPayEntity from the intent, asks the
 * presenter for the order and its pay types, and lets the user split the amount between a
 * travel-fund account, a balance account and one external channel from the list. Submitting sends
 * a signed prepay request. The presenter's reply either starts server-side polling for balance
 * payments or passes a credential to Alipay, WeChat, a WeChat mini program, a web page or the
 * UnionPay SDK. Results come back through the Alipay handler, onActivityResult, PayCallback, local
 * broadcasts, or status queries fired on resume and after delays; the shared row selections,
 * isWaitingForPayResult and isTimeUp decide which result or failure screen follows.
 */
package com.prisavex.fx.activity.pay

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sumpay.open.mobilepay.api.MobilePayApi
import cn.sumpay.open.mobilepay.callback.SumpayCallback
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.pay.adapter.PayTypeAdapter
import com.prisavex.fx.activity.pay.dialog.PayChannelDescFragment
import com.prisavex.fx.activity.pay.model.OrderPayInfo
import com.prisavex.fx.activity.pay.model.OrderPayTypeEntity
import com.prisavex.fx.activity.pay.model.OrderPrepayEntity
import com.prisavex.fx.activity.pay.model.PayTypeDTO
import com.prisavex.fx.activity.pay.presenter.IOrderPayProcenter
import com.prisavex.fx.activity.pay.presenter.OrderPayProcenter
import com.prisavex.fx.activity.pay.ui.IOrderPayView
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool
import com.prisavex.fx.activity.pay.vm.OrderPayVM
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcOrderPayBinding
import com.prisavex.fx.util.LocalBroadcasts
import com.prisavex.fx.webutils.jsbridge.model.JSPayEntity
import com.prisavex.fx.widget.dialog.FxDialog
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.AlipayLauncher
import unnamed.AlipayResult
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.AuthDialog
import com.prisavex.fx.util.LogUtil
import unnamed.DecimalUtils
import unnamed.DialogListener
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.FullScreenLoadingDialog
import unnamed.Md5Util
import unnamed.PayBean
import unnamed.PayCallback
import unnamed.PayManager
import unnamed.StringUtils
import unnamed.TickTimer
import unnamed.TimeFormatter
import unnamed.ToastUtils
import unnamed.WebNavigator

@TargetApi(Build.VERSION_CODES.KITKAT)
class OrderPayActivity : BaseActivity(), IOrderPayView, PayCallback, PayTypeAdapter.OnPayTypeClickListener {

    // ── 常量 ────────────────────────────────────────────────────

    companion object {
        /**
         * Local broadcast actions. This page subscribes only to the two WeChat ones, sends the
         * goods one on success and matches the card one in actionEvent.
         */
        private const val ACTION_WECHAT_PAY_SUCCESS = "action_wechat_pay_success"
        private const val ACTION_WECHAT_PAY_FAILED  = "action_wechat_pay_failed"
        private const val ACTION_GOODS_PAY_SUCCESS  = "action_goods_pay_success"
        private const val ACTION_CARD_PAY_SUCCESS   = "action_card_pay_success"
        /**
         * Event name used for every analytics record sent by reportPayEvent.
         */
        private const val EVENT_PAY_ORDER           = "PayOrder_TCAPP"
        /**
         * Fragment tag for the cancel-payment confirmation dialog.
         */
        private const val REQUEST_KEY_CANCEL_PAY    = "cancel_pay"

        // 支付通道标识
        private const val CHANNEL_ALIPAY        = "sumpay_alipay"
        /**
         * Channel codes compared against the server's channel field; the prepay handler looks up
         * its credential maps under these same strings.
         */
        private const val CHANNEL_ALIPAY_RAW    = "alipay"
        private const val CHANNEL_WX            = "wx"
        private const val CHANNEL_SUMPAY_WX     = "sumpay_wx"
        private const val CHANNEL_WX_LITE       = "sumpay_wx_lite"
        private const val CHANNEL_UNION_PAY     = "sumpay_unionpay"
        /**
         * The travel fund and balance_sumpay entries are taken out of the list into their own
         * rows. A prepay channel starting with balance_ means no client SDK is launched.
         */
        private const val CHANNEL_TRAVEL_FUND   = "balance_tourism_fund"
        private const val CHANNEL_BALANCE_PREFIX = "balance_"

        // 业务 key
        private const val KEY_PAY_ENTITY = "payEntity"
        /**
         * Intent extra keys: payUrl goes to PayWebActivity, id goes to the result and fail
         * screens.
         */
        private const val KEY_PAY_URL    = "payUrl"
        private const val KEY_ORDER_ID   = "id"
    }

    // ── 属性 ────────────────────────────────────────────────────

    private val binding by lazy { AcOrderPayBinding.inflate(layoutInflater) }
    /**
     * Adapter for the external channels only; a selectedIndex below zero means no external channel
     * is chosen.
     */
    private val payTypeAdapter by lazy { PayTypeAdapter(this) }
    private val viewModel by lazy { ViewModelProvider(this).get(OrderPayVM::class.java) }

    /**
     * Same as this; used for the web navigator and the dialog inflater.
     */
    private var hostActivity: Activity? = null
    /**
     * Created in initData. Every server call goes through it, and the answers come back through
     * the IOrderPayView callbacks below.
     */
    private var presenter: IOrderPayProcenter? = null
    /**
     * Drives the order-closing countdown; its listener is added in startCountdown.
     */
    private var countDownTimer: TickTimer? = null
    /**
     * Replaced on each startTimeoutWait call and stopped when any status answer arrives.
     */
    private var timeoutTimer: TickTimer? = null
    private var queryLoadingDialog: FullScreenLoadingDialog? = null  // 轮询支付结果时显示
    /**
     * Holds the abnormal-payment dialog so onPostOrderErrorNotifyResult can dismiss it.
     */
    private var resultDialog: AuthDialog? = null

    /**
     * External channels shown in descList: every server pay type except the travel fund and
     * balance_sumpay.
     */
    private val payTypes = mutableListOf<PayTypeDTO>()
    private var balancePayType: PayTypeDTO? = null  // 余额
    private var travelPayType: PayTypeDTO? = null   // 旅游基金

    /**
     * Amount used for all split arithmetic and display; replaced by the server value in
     * onLoadOrderOrPayTypeResult.
     */
    private var orderPrice = "0.0"
    /**
     * Balances of the two account rows, as decimal strings from accountBalance; they stay 0.0 when
     * the account is absent.
     */
    private var walletAmount = "0.0"
    private var travelAmount = "0.0"
    /**
     * Sent as payMode. It starts as the first server pay type and is overwritten by adapter clicks
     * and by buildPayModeList.
     */
    private var payChannel: String? = null
    /**
     * Set only by onPayTypeSelected, so analytics records carry null until an external channel is
     * clicked.
     */
    private var payName: String? = null
    private var tradeSn: String? = null
    /**
     * Copied from the intent entity in initData and reused in every request.
     */
    private var orderId: String? = ""
    /**
     * Price handed to the result screen. It is taken before the tc_product conversion and replaced
     * only by a positive server price.
     */
    private var price = ""
    private var payType: String? = ""
    private var orderUrl: String? = ""
    private var superUrl: String? = ""
    private var extraNo: String? = ""
    private var productId: String? = ""
    private var productName: String? = ""

    private var payEntity: JSPayEntity? = null
    /**
     * Passed as the first argument of every presenter call; each value is an empty string when the
     * entity lacks it.
     */
    private var formParams = HashMap<String, Any?>()
    /**
     * True until the first order load returns; until then, status 1 in onQueryOrderStatusResult
     * triggers another query.
     */
    private var isFirstLoad = true
    /**
     * Read by the delayed toast in onError.
     */
    private var isPaused = false
    /**
     * Once set, a later status of 1 or 2 is handled as a timeout and opens the fail screen.
     */
    private var isTimeUp = false          // 倒计时是否结束
    /**
     * Set just before launching an external app, page or SDK; onResume then polls the status, and
     * a status answer clears it.
     */
    private var isWaitingForPayResult = false  // 是否在等待支付返回结果

    // ── 切后台 ────────────────────────────────────────────────

    override fun onPause() {
        super.onPause()
        // Lets onError skip its delayed toast while the page is hidden.
        isPaused = true
    }

    // ── 切前台 ────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        isPaused = false
        // 已发起支付 → 延迟查询结果
        if (!TextUtils.isEmpty(payChannel) && isWaitingForPayResult) {
            // Returning from WeChat, Alipay, the pay web page or the UnionPay SDK lands here. The
            // query goes out two seconds later, and its answer clears the waiting flag.
            showLoadingDialog()
            Handler(Looper.getMainLooper()).postDelayed({ queryOrderStatus() }, 2000)
        }
    }

    // ── 生命周期 ────────────────────────────────────────────────

    override fun onCreate(itemInfo: Bundle?) {
        super.onCreate(itemInfo)
        // The binding must be set before initData, which writes into its views.
        setContentBinding(binding)
        hostActivity = this
        setTitleText(resources.getString(R.string.order_pay))
        hideHeaderView()
        // initData creates the presenter and fires the first order request, so it must run before
        // anything else talks to the presenter.
        initData()
        observePayChannelDesc()
    }

    // ── 初始化 ────────────────────────────────────────────────

    private fun initData() {
        // The presenter must exist before queryOrderStatus(true) below, and the countdown timer
        // before startCountdown runs in the load callback.
        presenter = OrderPayProcenter(this)
        countDownTimer = TickTimer(this, 1000)

        // The extra is required: a missing or differently typed payEntity throws here, and the
        // page fails to open.
        val entity = intent.getSerializableExtra(KEY_PAY_ENTITY) as JSPayEntity
        payEntity = entity
        orderId = entity.id
        orderPrice = entity.price ?: "0.0"
        payType = entity.payType
        orderUrl = entity.order_url
        superUrl = entity.super_url
        extraNo = entity.extraNo
        productId = entity.productId
        productName = entity.name
        tradeSn = entity.trade_sn

        formParams["rsaToken"] = if (payEntity?.rsaToken != null) payEntity!!.rsaToken!! else ""
        formParams["pDGroupId"] = if (payEntity?.pDGroupId != null) payEntity!!.pDGroupId!! else ""
        formParams["pEGroupId"] = if (payEntity?.pEGroupId != null) payEntity!!.pEGroupId!! else ""

        // Captured before the conversion below, so for tc_product price keeps the raw value.
        price = orderPrice
        binding.actualText.text = orderId
        if ("tc_product" == payType) {
            orderPrice = StringUtils.trimDecimalZeros(("" + orderPrice.toDouble() / 100))
        }
        binding.amountText.text = orderPrice
        binding.describeText.text = "立即支付 ¥" + orderPrice
        binding.descList.layoutManager = LinearLayoutManager(this)

        // The first query fetches the order and its pay types rather than a status;
        // onLoadOrderOrPayTypeResult hides this dialog.
        showLoadingDialog()
        queryOrderStatus(true)

        // Travel-fund row toggle. When the fund alone covers the price, it is forced on, and the
        // balance and external channel are cleared. Otherwise it toggles, and an external channel
        // stays chosen only if something is still owed.
        binding.payChannelLayout.setOnClickListener { v: View? ->
            if (DecimalUtils.compare(travelAmount, orderPrice) >= 0) {
                // 充分支付
                binding.nextArrowImage.isSelected = false
                binding.backBtn.isSelected = true
                payTypeAdapter.selectIndex(-1)
            } else {
                binding.backBtn.isSelected = !binding.backBtn.isSelected
                var waitAmount = orderPrice
                if (binding.backBtn.isSelected) {
                    // Example: price 100, fund 30, balance 80 with the balance on. Turning the
                    // fund on leaves 100-30-80 = -10, so the external selection is cleared.
                    waitAmount = DecimalUtils.sub(waitAmount, travelAmount, 2)
                }
                if (binding.nextArrowImage.isSelected) {
                    waitAmount = DecimalUtils.sub(waitAmount, walletAmount, 2)
                }
                if (DecimalUtils.compare(waitAmount, "0") > 0) {
                    // Index 0 is chosen only when nothing is selected, so an earlier user choice
                    // survives.
                    if (payTypeAdapter.selectedIndex < 0) {
                        payTypeAdapter.selectIndex(0)
                    }
                } else {
                    payTypeAdapter.selectIndex(-1)
                }
            }
            updatePayButton()
        }

        // Balance row toggle. The remaining amount starts at the price, minus the fund when the
        // fund is on.
        binding.describeLayout.setOnClickListener { v: View? ->
            var waitAmount = orderPrice
            binding.nextArrowImage.isSelected = !binding.nextArrowImage.isSelected
            if (binding.backBtn.isSelected) {
                waitAmount = DecimalUtils.sub(waitAmount, travelAmount, 2)
            }
            if (binding.nextArrowImage.isSelected) {
                if (DecimalUtils.compare(walletAmount, waitAmount) >= 0) {
                    // 充分支付
                    if (binding.backBtn.isSelected && DecimalUtils.compare(travelAmount, waitAmount) >= 0) {
                        // When the fund alone also covers the remainder, it is turned off and the
                        // balance is tested against the full price. Example: price 100, fund 60,
                        // balance 100. The remainder is 40 and the fund covers it, so the fund is
                        // dropped; 100 covers 100, so no external channel stays selected. With a
                        // balance of 70, index 0 is selected instead.
                        binding.backBtn.isSelected = false
                        waitAmount = orderPrice
                    }
                    if (DecimalUtils.compare(walletAmount, waitAmount) >= 0) {
                        payTypeAdapter.selectIndex(-1)
                    } else {
                        if (payTypeAdapter.selectedIndex < 0) {
                            payTypeAdapter.selectIndex(0)
                        }
                    }
                } else {
                    if (payTypeAdapter.selectedIndex < 0) {
                        payTypeAdapter.selectIndex(0)
                    }
                }
            } else if (DecimalUtils.compare(waitAmount, "0") > 0 && payTypeAdapter.selectedIndex < 0) {
                // Turning the balance off with money still owed makes sure an external channel is
                // chosen.
                payTypeAdapter.selectIndex(0)
            }
            updatePayButton()
        }

        // Pay button. Taps that fall inside AppUtils' rapid-click window are dropped before any
        // check.
        binding.describeText.setOnClickListener { v: View? ->
            if (AppUtils.isRapidClick()) return@setOnClickListener
            // Both WeChat-based channels need the WeChat app installed.
            if ((payChannel == "sumpay_wx_lite" || payChannel == "sumpay_wx")
                && !AppUtils.isWeChatInstalled()
            ) {
                ToastUtils.show("没有安装微信，不能使用微信支付")
                return@setOnClickListener
            }
            // Either a channel or a balance account must exist; a travel fund alone with no
            // payChannel does not pass.
            if (TextUtils.isEmpty(payChannel) && balancePayType == null) {
                ToastUtils.show("暂无法支付，请联系客服")
                return@setOnClickListener
            }
            // 微信小程序支付：未选余额且选了旅游基金，通过小程序完成支付
            if (CHANNEL_WX_LITE == payChannel && !binding.nextArrowImage.isSelected && binding.backBtn.isSelected) {
                if (!AppUtils.isWeChatInstalled()) {
                    ToastUtils.show("没有安装微信，不能使用微信支付")
                    return@setOnClickListener
                }
                // This shortcut skips the prepay request. The mini program receives the order data
                // as query parameters, and the result is checked in onResume on return.
                isWaitingForPayResult = true
                // A null extraNo becomes an empty value in the path.
                val path = getString(R.string.wxapp_current_service) +
                        "?orderNo=$orderId" +
                        "&orderType=${getOrderType()}" +
                        "&payMode=$payChannel" +
                        "&platform=$payType" +
                        "&extraNo=${extraNo ?: ""}"
                val appId = getString(R.string.text_miniprogram_id)
                Wechat_API_Tool.getInstance(this).launchMiniProgram(appId, path)
            } else {
                // onLoadOrderPrepayInfoResult hides this dialog.
                showLoadingDialog()
                submitPayRequest()
            }
        }
    }

    // ── 支付通道说明 ────────────────────────────────────────────────

    private fun observePayChannelDesc() {
        // The request is fired before observing; the observer runs for each value the LiveData
        // delivers.
        viewModel.getPayChannelDesc()
        viewModel.payChannelDescData.observe(this) { pageContent: PageContentEntity? ->
            val count = pageContent?.pageComponents?.size ?: 0
            if (count > 0) {
                var i = 0
                while (i < count) {
                    val pageComponent = pageContent?.pageComponents?.get(i)
                    // Only components coded APP_checkstand with at least one content are used.
                    // With several matches, the later one overwrites the title and the click
                    // handler.
                    if (pageComponent != null &&
                        pageComponent.componentContents != null &&
                        pageComponent.componentContents!!.isNotEmpty() &&
                        "APP_checkstand" == pageComponent.componentCode
                    ) {
                        // Only the first content supplies the subtitle and the sales tags.
                        val contentBean = pageComponent.componentContents!!.first()
                        val subtitle = contentBean?.subtitle
                        if (subtitle != null && !subtitle.isBlank()) {
                            binding.payTitleText.text = subtitle
                            binding.payTitleText.visibility = View.VISIBLE
                        }
                        val salestags = contentBean?.additionalDisplay?.salestags
                        if (salestags != null && !salestags.isBlank()) {
                            binding.logoImage.visibility = View.VISIBLE
                            // The logo opens a sheet showing the content title and the tag text.
                            binding.logoImage.setOnClickListener { v: View? ->
                                PayChannelDescFragment.newInstance(contentBean?.title, contentBean?.additionalDisplay?.salestags)
                                    .show(supportFragmentManager, "PayChannelDescFragment")
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    // ── 提交支付请求 ────────────────────────────────────────────────

    /**
     * 构建 payModeList：收集所有需要参与支付的通道 code
     */
    private fun buildPayModeList(): ArrayList<String?> {
        // Side effect: this also settles payChannel. An adapter selection wins; without one,
        // payChannel falls back to the channel of the selected account.
        val payModeList = ArrayList<String?>()
        val position = payTypeAdapter.selectedIndex
        if (position >= 0) {
            payChannel = payTypes[position].channel
        }
        // The list holds only account channels, never the external one, which is sent separately
        // as payMode. Example: both accounts on, no external choice, fund with sub-channels A and
        // hidden B, balance without sub-channels. payChannel becomes the fund channel, and the
        // list is A plus the balance channel.
        if (binding.backBtn.isSelected && binding.nextArrowImage.isSelected) {
            if (position < 0) {
                payChannel = travelPayType?.channel
            }
            val travelTypeList = travelPayType?.includePayTypeList
            if (!travelTypeList.isNullOrEmpty()) {
                // Sub-channels flagged hideButton are left out. An account with no sub-channels
                // contributes its own code, or null when the account is absent.
                for (item in travelPayType!!.includePayTypeList) {
                    if (!item.hideButton) {
                        payModeList.add(item.channel)
                    }
                }
            } else {
                payModeList.add(travelPayType?.channel)
            }
            val balanceTypeList = balancePayType?.includePayTypeList
            if (!balanceTypeList.isNullOrEmpty()) {
                for (item in balancePayType!!.includePayTypeList) {
                    if (!item.hideButton) {
                        payModeList.add(item.channel)
                    }
                }
            } else {
                payModeList.add(balancePayType?.channel)
            }
        } else if (binding.backBtn.isSelected) {
            // Fund only.
            if (position < 0) {
                payChannel = travelPayType?.channel
            }
            val travelTypeList = travelPayType?.includePayTypeList
            if (!travelTypeList.isNullOrEmpty()) {
                for (item in travelPayType!!.includePayTypeList) {
                    if (!item.hideButton) {
                        payModeList.add(item.channel)
                    }
                }
            } else {
                payModeList.add(travelPayType?.channel)
            }
        } else if (binding.nextArrowImage.isSelected) {
            // Balance only; with neither account on, the list stays empty.
            if (position < 0) {
                payChannel = balancePayType?.channel
            }
            val balanceTypeList = balancePayType?.includePayTypeList
            if (!balanceTypeList.isNullOrEmpty()) {
                for (item in balancePayType!!.includePayTypeList) {
                    if (!item.hideButton) {
                        payModeList.add(item.channel)
                    }
                }
            } else {
                payModeList.add(balancePayType?.channel)
            }
        }
        return payModeList
    }

    private fun submitPayRequest() {
        // Must run before the sign below, because it may change payChannel.
        val payModeList = buildPayModeList()
        val params = HashMap<String, Any?>()
        val memberId = AccountController.getInstance().getUserId()
        params["memberId"] = memberId
        params["orderNo"] = orderId
        params["orderType"] = getOrderType()
        params["payMode"] = payChannel
        params["payModeList"] = payModeList
        params["platform"] = payType
        params["extraNo"] = extraNo
        // V4 whenever either account takes part, otherwise 0.
        params["paymentScene"] = if (binding.nextArrowImage.isSelected || binding.backBtn.isSelected) "V4" else "0"
        // MD5 over payType, orderId, payChannel, memberId and the salt, concatenated in that
        // order. Nulls become the text null, and any change to the order or the parts changes the
        // digest.
        params["sign"] = Md5Util.md5("" + payType + orderId + payChannel + memberId + AppConfig.getSignSalt())
        params["extraParams"] = HashMap<String, Any?>()
        // The reply comes back in onLoadOrderPrepayInfoResult.
        presenter?.getOrderPrepayInfoData(formParams, params)
    }

    /**
     * Shows what the external channel still has to pay. Example: price 100 with fund 30 and
     * balance 50 both on gives 100-30-50 = 20.00, shown as ¥20 after trimming. At zero or below,
     * only the label is shown.
     */
    private fun updatePayButton() {
        var futurePrice = orderPrice
        if (binding.backBtn.isSelected) {
            futurePrice = DecimalUtils.sub(futurePrice, travelAmount, 2)
        }
        if (binding.nextArrowImage.isSelected) {
            futurePrice = DecimalUtils.sub(futurePrice, walletAmount, 2)
        }
        if (DecimalUtils.greaterThan(futurePrice, "0")) {
            binding.describeText.text = "立即支付 ¥" + StringUtils.trimDecimalZeros(futurePrice)
        } else {
            binding.describeText.text = "立即支付"
        }
    }

    // ── 支付成功处理 ────────────────────────────────────────────────

    private fun finishPayResult(isSuccess: Boolean, result: String?) {
        // Analytics first, then navigation. navigateToResult does nothing for a failure, so a
        // failed WeChat payment is only reported and the page stays open.
        reportPayEvent(payName, isSuccess, result)
        navigateToResult(isSuccess)
    }

    private fun delayedPayResult(isSuccess: Boolean, result: String?) {
        // Runs 800 ms after the WeChat broadcast.
        Handler(Looper.getMainLooper()).postDelayed({ finishPayResult(isSuccess, result) }, 800L)
    }

    // ── 获取 orderType ────────────────────────────────────────────────

    private fun getOrderType(): String? {
        // goods orders use trade_type and every other platform uses usingType; without an entity
        // the type is empty.
        return if (payEntity != null) {
            if ("goods" == payType) payEntity!!.trade_type
            else if ("fostay" == payType) payEntity!!.usingType
            else payEntity!!.usingType
        } else ""
    }

    // ── 查询订单状态 ────────────────────────────────────────────────

    // 首次加载订单及支付方式，之后查询支付状态
    private fun queryOrderStatus(first: Boolean = false) {
        // With first set, this routes to the order and pay-type load, answered by
        // onLoadOrderOrPayTypeResult. Otherwise it routes to the status query, answered by
        // onQueryOrderStatusResult.
        val params = HashMap<String, Any?>()
        params["orderNo"] = orderId
        params["orderType"] = getOrderType()
        params["platform"] = payType
        params["extraNo"] = extraNo
        if (first) presenter?.getOrderOrPayTypeData(formParams, params)
        else presenter?.doQueryOrderStatusData(formParams, params)
    }

    /**
     * Same status query with balancePaymentVersion V4; used by the retry paths in
     * onQueryOrderStatusResult.
     */
    private fun queryPaymentResult() {
        val params = HashMap<String, Any?>()
        params["orderNo"] = orderId
        params["orderType"] = getOrderType()
        params["platform"] = payType
        params["extraNo"] = extraNo
        params["balancePaymentVersion"] = "V4"
        presenter?.doQueryOrderStatusData(formParams, params)
    }

    // ── 订单及支付方式结果 ────────────────────────────────────────────────

    override fun onLoadOrderOrPayTypeResult(body: OrderPayTypeEntity?) {
        // The whole body is wrapped, so any parse or cast error ends the method quietly, possibly
        // with the pay-type section unfilled.
        try {
            hideLoadingDialog()
            // From here on, status 1 no longer triggers the automatic re-query.
            isFirstLoad = false
            if (body != null) {
                binding.actualText.text = "订单号 " + body.orderInfo.orderId
                val priceStr = body.orderInfo.orderPrice ?: "0"
                // A blank or missing server price becomes 0. This replaces the intent price,
                // including the tc_product conversion.
                orderPrice = if (priceStr.isBlank()) "0" else priceStr
                binding.amountText.text = StringUtils.trimDecimalZeros(orderPrice)
                updatePayButton()

                val closTime = body.orderInfo.closOrderTime
                // closOrderTime must be numeric. Otherwise toLong throws, and the catch skips the
                // pay-type setup below.
                if (closTime != null && !closTime.isBlank()) {
                    binding.orderLayout.visibility = View.VISIBLE
                    startCountdown(closTime.toLong())
                }

                // price is replaced only by a positive amount, so a zero server price keeps the
                // intent value.
                if (DecimalUtils.compare(orderPrice, "0") > 0) {
                    price = orderPrice
                }

                if (body.payTypeDTOList.isNotEmpty()) {
                    // The default channel is the first server entry, possibly an account one,
                    // unless a channel is already set.
                    if (payChannel.isNullOrEmpty()) {
                        payChannel = body.payTypeDTOList[0].channel
                    }
                    // 按通道分类
                    payTypes.clear()
                    // The travel fund and balance_sumpay become the two account rows; all other
                    // entries fill the adapter list in server order.
                    for (item in body.payTypeDTOList) {
                        when (item.channel) {
                            CHANNEL_TRAVEL_FUND -> travelPayType = item
                            "balance_sumpay" -> balancePayType = item
                            else -> payTypes.add(item)
                        }
                    }
                    // 旅游基金
                    if (travelPayType != null) {
                        binding.textTop.visibility = View.VISIBLE
                        binding.payChannelLayout.visibility = View.VISIBLE
                        travelPayType?.let { item ->
                            GlideImageLoader.loadBasicWithListener(this, item.icon, binding.closeBtn)
                            binding.payTypeText.text = item.name
                            travelAmount = item.accountBalance
                            binding.errorText.text = "可用余额：" + StringUtils.trimDecimalZeros(travelAmount) + " 元"
                            // Three states. If the fund covers the whole price, it is selected,
                            // made the channel, and the external choice is cleared. If it has a
                            // positive balance, it is selected as a partial payer. Otherwise it is
                            // shown unselected and its row cannot be clicked.
                            if (!item.hideButton && DecimalUtils.compare(travelAmount, orderPrice) >= 0) {
                                payChannel = item.channel
                                binding.backBtn.setImageResource(R.mipmap.yuer_select)
                                binding.backBtn.isSelected = true
                                payTypeAdapter.selectIndex(-1)
                                binding.payChannelLayout.isClickable = true
                            } else if (!item.hideButton && DecimalUtils.compare(travelAmount, "0") > 0) {
                                binding.backBtn.setImageResource(R.mipmap.yuer_select)
                                binding.backBtn.isSelected = true
                                binding.payChannelLayout.isClickable = true
                            } else {
                                binding.backBtn.isSelected = false
                                binding.payChannelLayout.isClickable = false
                                binding.backBtn.setImageResource(R.mipmap.yuer_unselect)
                            }
                        }
                    } else {
                        binding.payChannelLayout.isSelected = false
                        binding.payChannelLayout.visibility = View.GONE
                    }
                    // 余额
                    if (balancePayType != null) {
                        binding.textTop.visibility = View.VISIBLE
                        binding.describeLayout.visibility = View.VISIBLE
                        balancePayType?.let { item ->
                            GlideImageLoader.loadBasicWithListener(this, item.icon, binding.showArrowImage)
                            binding.nicknameText.text = item.name
                            walletAmount = item.accountBalance
                            binding.textNetworkError.text = "可用余额：" + StringUtils.trimDecimalZeros(walletAmount) + " 元"
                            // The balance is judged against what the fund leaves. Example: price
                            // 100, fund 30 selected, balance 80. The remainder of 70 is positive,
                            // so the balance is selected; 80 covers 70, so no external channel
                            // stays selected.
                            var futurePrice = orderPrice
                            if (binding.backBtn.isSelected) {
                                futurePrice = DecimalUtils.sub(futurePrice, travelAmount, 2)
                            }
                            // A hidden balance is forced unselected and its row cannot be clicked.
                            binding.describeLayout.isClickable = !item.hideButton
                            if (item.hideButton) {
                                binding.describeLayout.isClickable = false
                                binding.nextArrowImage.isSelected = false
                                binding.nextArrowImage.setImageResource(R.mipmap.yuer_unselect)
                            } else {
                                binding.describeLayout.isClickable = true
                            }
                            if (!item.hideButton && DecimalUtils.compare(futurePrice, "0") > 0) {
                                binding.nextArrowImage.setImageResource(R.mipmap.yuer_select)
                                binding.nextArrowImage.isSelected = true
                            }
                            if (!item.hideButton && DecimalUtils.compare(walletAmount, futurePrice) >= 0) {
                                payTypeAdapter.selectIndex(-1)
                            }
                        }
                    } else {
                        binding.nextArrowImage.isSelected = false
                        binding.describeLayout.visibility = View.GONE
                    }
                    // 分隔线
                    if (balancePayType == null && travelPayType == null) {
                        // The heading shows when at least one account row exists; the dot between
                        // the rows shows only when both do.
                        binding.textTop.visibility = View.GONE
                    }
                    if (balancePayType != null && travelPayType != null) {
                        binding.topDot.visibility = View.VISIBLE
                    }
                    // The label is recomputed after the account selections above.
                    updatePayButton()
                    payTypeAdapter.setPayTypes(payTypes)
                    // Set here so adapter clicks reach onPayTypeSelected.
                    payTypeAdapter.setOnPayTypeClickListener(this)
                    binding.descList.adapter = payTypeAdapter
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ── 支付通道切换 ────────────────────────────────────────────────

    override fun onPayTypeSelected(channel: String, payName: String?) {
        // Choosing an external channel deselects accounts that would leave it nothing to pay. That
        // means the balance if it covers the whole price, the fund if it alone does, and then the
        // balance if it covers what the fund leaves. Example: price 100, fund 40, balance 70, both
        // on. The fund leaves 60, the balance covers it, so the balance is turned off and 60
        // remains for the channel.
        payChannel = channel
        this.payName = payName
        if (DecimalUtils.compare(walletAmount, orderPrice) >= 0) {
            binding.nextArrowImage.isSelected = false
        }
        var futurePrice = orderPrice
        if (binding.backBtn.isSelected) {
            futurePrice = DecimalUtils.sub(orderPrice, travelAmount, 2)
        }
        if (!DecimalUtils.greaterThan(futurePrice, "0")) {
            binding.backBtn.isSelected = false
        }
        if (binding.nextArrowImage.isSelected) {
            futurePrice = DecimalUtils.sub(futurePrice, walletAmount, 2)
        }
        if (!DecimalUtils.greaterThan(futurePrice, "0")) {
            binding.nextArrowImage.isSelected = false
        }
        updatePayButton()
    }

    // ── 支付结果查询 ────────────────────────────────────────────────

    override fun onQueryOrderStatusResult(data: OrderPayInfo?) {
        // Ignored once the page is closing, since delayed queries posted earlier can still answer.
        if (isFinishing) return
        queryLoadingDialog?.dismiss()
        if (data != null) {
            // Any answer ends the 15-tick abnormal wait.
            timeoutTimer?.stop()
            // Statuses 1 and 2 after the countdown has expired open the fail screen.
            if ((data.paymentStatus == 2 || data.paymentStatus == 1) && isTimeUp) {
                // 倒计时已结束，按超时处理
                ToastUtils.show("支付超时")
                hideLoadingDialog()
                isWaitingForPayResult = false
                reportPayEvent(payName, false, "支付失败")
                startActivity(Intent(this, PayFailActivity::class.java).putExtra(KEY_ORDER_ID, orderId))
                finish()
                return
            }
            // && binds tighter than ||. Status 2 always schedules another query two seconds later,
            // while status 1 does so only before the first order load returns. The waiting flag is
            // cleared so onResume does not add a second query.
            if (data.paymentStatus == 2 || data.paymentStatus == 1 && isFirstLoad) {
                // 再次查询
                isWaitingForPayResult = false
                Handler(Looper.getMainLooper()).postDelayed({ queryPaymentResult() }, 2000)
                return
            }
            hideLoadingDialog()
            isWaitingForPayResult = false
            // Status 2 never reaches here, so every status other than 1 counts as success.
            if (data.paymentStatus != 1) {
                // 支付成功
                reportPayEvent(payName, true, "支付成功")
                navigateToResult(true)
            } else {
                // 支付未成功
                when (payChannel) {
                    // For status 1, UnionPay only reports, while Alipay and the mini program also
                    // open the fail screen. Other channels leave the page as it is.
                    CHANNEL_UNION_PAY -> {
                        reportPayEvent(payName, false, "支付失败")
                    }
                    CHANNEL_ALIPAY, CHANNEL_WX_LITE -> {
                        reportPayEvent(payName, false, "支付失败")
                        startActivity(Intent(this, PayFailActivity::class.java).putExtra(KEY_ORDER_ID, orderId))
                        finish()
                    }
                }
            }
        } else {
            // A null status triggers another query at once, with balancePaymentVersion V4.
            queryPaymentResult()
        }
    }

    // ── 预支付结果 ────────────────────────────────────────────────

    override fun onLoadOrderPrepayInfoResult(body: OrderPrepayEntity?) {
        hideLoadingDialog()
        if (body != null) {
            body.id

            // channel 为 balance_* 时轮询支付结果
            val channel = body.channel
            // balance_ channels are settled by the server, so the page polls instead of launching
            // an SDK.
            if (!channel.isNullOrBlank() && channel.startsWith(CHANNEL_BALANCE_PREFIX)) {
                startTimeoutWait()
                return
            }

            val requiredCredential = body.credential
            // Each channel reads its own nested map from the credential. A missing map or key
            // means nothing is launched, and the loading dialog is already gone.
            if (requiredCredential != null) {
                when (body.channel) {
                    // The code_url opens in PayWebActivity; the status is checked in onResume on
                    // return.
                    CHANNEL_ALIPAY -> {
                        val alipayQrcodePayResponse = requiredCredential["sumpay_alipay"] as MutableMap<String?, Any?>?
                        if (alipayQrcodePayResponse != null) {
                            val codeUrlResponse = alipayQrcodePayResponse["sumpay_qrcode_pay_response"] as MutableMap<String?, Any?>?
                            if (codeUrlResponse != null) {
                                val payUrl = codeUrlResponse["code_url"] as String?
                                if (!TextUtils.isEmpty(payUrl)) {
                                    isWaitingForPayResult = true
                                    startActivity(Intent(this, PayWebActivity::class.java).putExtra(KEY_PAY_URL, payUrl))
                                } else {
                                    ToastUtils.show("支付失败")
                                }
                            }
                        }
                    }
                    // order_info goes to the Alipay launcher, whose result arrives in handler with
                    // what == 1.
                    CHANNEL_ALIPAY_RAW -> {
                        val alipay = requiredCredential["alipay"] as MutableMap<String?, Any?>?
                        if (alipay != null) {
                            val orderInfo = alipay["order_info"] as String?
                            isWaitingForPayResult = true
                            AlipayLauncher(this).pay(orderInfo, handler)
                        }
                    }
                    // The seven WeChat request fields are read as strings and sent through the
                    // WeChat API. This page listens for the WeChat success and failure broadcasts.
                    CHANNEL_WX -> {
                        val wx = requiredCredential["wx"] as MutableMap<String?, Any?>?
                        if (wx != null) {
                            isWaitingForPayResult = true
                            val packageResult = wx["package"] as String?
                            val payReq = Wechat_API_Tool.getPayReq(
                                wx["appid"] as String?,
                                wx["partnerid"] as String?,
                                packageResult,
                                wx["prepayid"] as String?,
                                wx["noncestr"] as String?,
                                wx["timestamp"] as String?,
                                wx["sign"] as String?
                            )
                            Wechat_API_Tool.getWechat_API(this).sendReq(payReq)
                        }
                    }
                    // Same request, built from the Sumpay response fields under
                    // sdk_order_apply_response.
                    CHANNEL_SUMPAY_WX -> {
                        val sumpayWx = requiredCredential["sumpay_wx"] as MutableMap<String?, Any?>?
                        if (sumpayWx != null) {
                            val sumpayWxResponse = sumpayWx["sdk_order_apply_response"] as MutableMap<String?, Any?>?
                            if (sumpayWxResponse != null) {
                                isWaitingForPayResult = true
                                val packageResult = sumpayWxResponse["sp_packages"] as String?
                                val payReq = Wechat_API_Tool.getPayReq(
                                    sumpayWxResponse["sp_app_id"] as String?,
                                    sumpayWxResponse["partner_id"] as String?,
                                    packageResult,
                                    sumpayWxResponse["prepay_id"] as String?,
                                    sumpayWxResponse["sp_nonce_str"] as String?,
                                    sumpayWxResponse["sp_timestamp"] as String?,
                                    sumpayWxResponse["sp_pay_sign"] as String?
                                )
                                Wechat_API_Tool.getWechat_API(this).sendReq(payReq)
                            }
                        }
                    }
                    // Unlike the pay-button shortcut, this path runs after the prepay request has
                    // been made.
                    CHANNEL_WX_LITE -> {
                        isWaitingForPayResult = true
                        val miniProgramPath = getString(R.string.wxapp_current_service) +
                                "?orderNo=$orderId" +
                                "&orderType=${getOrderType()}" +
                                "&payMode=$payChannel" +
                                "&platform=$payType" +
                                "&extraNo=${extraNo ?: ""}"
                        val appId = getString(R.string.text_miniprogram_id)
                        Wechat_API_Tool.getInstance(this).launchMiniProgram(appId, miniProgramPath)
                    }
                    // serial_no becomes the PayBean token; success reaches onPaySuccess through
                    // PayCallback.
                    CHANNEL_UNION_PAY -> {
                        val unionPay = requiredCredential["sumpay_unionpay"] as MutableMap<String?, Any?>?
                        if (unionPay != null) {
                            val serialNoData = unionPay["response"] as MutableMap<String?, Any?>?
                            if (serialNoData != null) {
                                isWaitingForPayResult = true
                                val bean = PayBean()
                                bean.setToken(serialNoData["serial_no"] as String?)
                                PayManager.create(this).pay(bean)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        } else {
            // body == null → 直接查询结果
            queryOrderStatus()
        }
    }

    /**
     * Counts the closing time down by 1000 per tick and shows the three parts from
     * TimeFormatter.splitTime. Example: 5000 shows 4000, 3000, 2000 and 1000 on the first four
     * ticks; the fifth reaches 0, sets isTimeUp and starts the abnormal wait. A value of 0 or less
     * marks time up at once and queries the status.
     */
    private fun startCountdown(time: Long) {
        if (time > 0) {
            // A holder object lets the listener lambda change the count.
            val remaining = Ref.LongRef()
            remaining.element = time
            countDownTimer?.addTimeListener {
                remaining.element -= 1000
                if (remaining.element > 0) {
                    val parts = TimeFormatter.splitTime(remaining.element)
                    binding.currencyText.text = parts[0]
                    binding.noteText.text = parts[1]
                    binding.nText.text = parts[2]
                } else {
                    isTimeUp = true
                    countDownTimer?.stop()
                    startTimeoutWait()
                }
            }
        } else {
            isTimeUp = true
            binding.currencyText.text = "00"
            binding.noteText.text = "00"
            binding.nText.text = "00"
            queryOrderStatus()
        }
    }

    // ── 跳转结果页 ────────────────────────────────────────────────

    private fun navigateToResult(isSuccess: Boolean) {
        // Failures do nothing here. goods orders broadcast success and, when a super_url is
        // present, open it instead of the result screen.
        if (isSuccess) {
            if ("goods" == payType) {
                LocalBroadcasts.send(Intent(ACTION_GOODS_PAY_SUCCESS))
                if (!TextUtils.isEmpty(superUrl)) {
                    WebNavigator.open(hostActivity, superUrl, "支付成功")
                    finish()
                    return
                }
            }
            // Passes the order id, price, platform, order url, channel and trade_sn to the result
            // screen.
            startActivity(
                Intent(this, PayResultActivity::class.java)
                    .putExtra(KEY_ORDER_ID, orderId)
                    .putExtra("price", price)
                    .putExtra("ptype", payType)
                    .putExtra("url", orderUrl)
                    .putExtra("payType", payChannel)
                    .putExtra("trade_sn", tradeSn)
            )
            finish()
        }
    }

    /**
     * Shows the blocking dialog, counts down 15 ticks and then offers the abnormal-payment dialog.
     * One status query goes out after 5000 ms, and its answer stops the count.
     */
    private fun startTimeoutWait() {
        if (queryLoadingDialog == null) {
            // The dialog is created once and reused on later waits.
            queryLoadingDialog = FullScreenLoadingDialog(localContext)
        }
        queryLoadingDialog?.show()
        val timeoutHolder = Ref.IntRef()
        timeoutHolder.element = 15
        // A new timer replaces the field on each call, so a status answer stops only the latest
        // one.
        timeoutTimer = TickTimer(this, 1000)
        timeoutTimer?.addTimeListener {
            timeoutHolder.element--
            if (timeoutHolder.element <= 0) {
                queryLoadingDialog?.dismiss()
                timeoutTimer?.stop()
                showAbnormalDialog()
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ queryOrderStatus() }, 5000)
    }

    /**
     * 超时仍无结果时，显示异常反馈对话框
     */
    private fun showAbnormalDialog() {
        // Confirming sends the abnormal report; the presenter's answer then closes the dialog and
        // the page.
        val layout = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_pay_abnormal, null)
        val dialog = AuthDialog(this, layout, object : DialogListener {
            override fun onConfirm() {
                reportAbnormalPayment()
            }
        })
        resultDialog = dialog
        dialog.show()
    }

    // ── 支付宝结果处理 ────────────────────────────────────────────────

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Receives the Alipay result; only what == 1 is handled.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                LogUtil.d("ALIPAY_RESULT", "" + msg.obj)
                // A non-map obj makes the cast fail; authResult is then null and the failure
                // branch runs.
                val authResult = try {
                    @Suppress("UNCHECKED_CAST")
                    AlipayResult(msg.obj as Map<String?, String?>)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val resultStatus = authResult?.getResultStatus()
                LogUtil.d("resultStatus", resultStatus)
                // Only status 9000 leads to the result screen. Any other value reports a failure
                // and shows a toast, leaving the page open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    reportPayEvent("支付宝", true, authResult?.getMemo())
                    navigateToResult(true)
                } else {
                    reportPayEvent("支付宝", false, authResult?.getMemo())
                    ToastUtils.show(this@OrderPayActivity.resources.getString(R.string.pay_failure))
                }
            }
        }
    }

    // ── Sumpay 支付结果 ────────────────────────────────────────────────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the Sumpay parser, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
        MobilePayApi.getPayApi().parsePayResult(data, object : SumpayCallback.PayResultCallback {
            override fun onCancel(code: String, message: String) {
                reportPayEvent(payName, false, "取消支付")
                ToastUtils.show("支付取消")
            }

            override fun onSuccess(code: String, message: String) {
                reportPayEvent(payName, true, "支付成功")
                navigateToResult(true)
            }

            override fun onFail(code: String, message: String) {
            }
        })
    }

    // ── 支付回调 ────────────────────────────────────────────────

    override fun onPaySuccess(type: Int, code: Int, tid: String, storeId: String) {
        // UnionPay success through PayManager.
        LogUtil.d("OrderPayActivity", "OrderPayActivity   支付成功")
        navigateToResult(true)
    }

    /**
     * Answer to reportAbnormalPayment: closes the dialog and the page.
     */
    override fun onPostOrderErrorNotifyResult(type: Any?) {
        resultDialog?.dismiss()
        finish()
    }

    // ── 错误处理 ────────────────────────────────────────────────

    override fun onError(msg: String?) {
        // Shown two seconds later, and only if the page is in the foreground at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isPaused) {
                ToastUtils.show(msg)
            }
        }, 2000)
    }

    // ── 事件监听 ────────────────────────────────────────────

    override fun actionEvent(event: String) {
        super.actionEvent(event)
        // Card payments go to the result screen with only the order id, price and platform.
        if (event == ACTION_CARD_PAY_SUCCESS) {
            startActivity(
                Intent(this, PayResultActivity::class.java)
                    .putExtra(KEY_ORDER_ID, orderId)
                    .putExtra("price", price)
                    .putExtra("ptype", payType)
            )
            finish()
        }
    }

    // ── 广播接收 ────────────────────────────────────────────────

    override fun getBroadcastActions(): Array<String> {
        // Only the two WeChat actions are subscribed.
        return arrayOf(ACTION_WECHAT_PAY_SUCCESS, ACTION_WECHAT_PAY_FAILED)
    }

    override fun onBroadcastReceived(action: String?, data: Intent) {
        super.onBroadcastReceived(action, data)
        // errStr becomes the failure reason in analytics.
        val result = if (data != null) data.getStringExtra("errStr") else ""
        when (action) {
            ACTION_WECHAT_PAY_SUCCESS -> delayedPayResult(true, result)
            ACTION_WECHAT_PAY_FAILED -> delayedPayResult(false, result)
        }
    }

    // ── 对话框操作 ────────────────────────────────────────────────

    override fun closeActivity() {
        // The header close action asks for confirmation instead of closing directly.
        showCancelPayDialog()
    }

    /**
     * 显示取消支付确认对话框
     */
    private fun showCancelPayDialog() {
        // Only confirming finishes the page; cancelling leaves it open.
        FxDialog.builder()
            .setTitle("您的支付尚未完成")
            .setMessage("是否取消支付?")
            .setHasTitle(true)
            .setHasCancelableBtn(true)
            .setOnConfirmClick { finish() }
            .build()
            .show(supportFragmentManager, REQUEST_KEY_CANCEL_PAY)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key opens the same confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelPayDialog()
        }
        return false
    }

    // ── 异常上报 ────────────────────────────────────────────────

    /**
     * 上传异常状态
     */
    private fun reportAbnormalPayment() {
        // Carries the same order identifiers as the status queries; the reply arrives in
        // onPostOrderErrorNotifyResult.
        val paramsMap = HashMap<String, Any?>()
        paramsMap["abnormalMessage"] = "系统未查询到结果，用户反馈已支付但订单已取消"
        paramsMap["orderNo"] = orderId
        paramsMap["orderType"] = getOrderType()
        paramsMap["platform"] = payType
        paramsMap["extraNo"] = extraNo
        presenter?.postOrderErrorNotify(paramsMap)
    }

    // ── 事件上报 ────────────────────────────────────────────────

    private fun reportPayEvent(payNameStr: String?, isPaySuccess: Boolean, reason: String?) {
        // Any exception while building or sending the record is caught and printed, so analytics
        // cannot break the payment flow.
        try {
            val eventInfo = JSONObject()
            eventInfo.put("order_id", orderId)
                .put("order_detail_source", "订单详情")
                .put("pay_success", isPaySuccess)
                .put("payfail_reason", reason)
                .put("pay_type", payNameStr)
                .put("product_id", productId)
                .put("product_name", productName)
            SensorsUtils.trackAppClick(EVENT_PAY_ORDER, eventInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getScreenName(): String = "PayPage"

    // 支付状态查询结果与订单状态查询结果同样处理
    override fun onCheckPayStatusResult(qqPayInfo: OrderPayInfo?) = onQueryOrderStatusResult(qqPayInfo)

    override fun dismissProgressDialog() = hideProgressDialog()

    override fun getViewRealContext(): Context = this

}
