/*
 * Builds the look and behaviour of the one-key login authorization page and reports each user
 * action through one callback that takes two arguments: an integer code and a payload. getUiConfig
 * inflates and places the custom views and wires their taps and the agreement checkbox to that
 * callback. It then passes them, with fixed offsets, sizes, drawables and two privacy links, to
 * ShanYanUIConfig.Builder. initCustomMemberView styles the member-agreement text before the
 * checkbox gets its listener, and its first span toggles that checkbox, so a tap there also yields
 * code 103 or 104. A separate privacy confirmation view is kept in privacyDialogView; initMessage
 * fills its message, and its buttons report code 106 and set the SDK's checkbox value.
 */
package com.prisavex.fx.activity.login.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chuanglan.shanyan_sdk.tool.ConfigPrivacyBean
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.prisavex.fx.R
import com.prisavex.fx.activity.login.widget.LoginClickableSpan
import com.prisavex.fx.https.HttpUrl
import unnamed.DeviceUtils
import com.prisavex.fx.util.GlobalUtils
import com.prisavex.fx.util.ScreenUtils
import com.prisavex.fx.webutils.WebPagerUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Only the companion holds code, so every entry point is static and the one piece of state is
 * shared by all callers.
 */
class ConfigUtils {

    companion object {

        /**
         * Holds the view most recently inflated by initPrivacyDialogView, and each init replaces
         * it; the button handlers read this field at click time, so they hide whichever view it
         * holds then.
         */
        private var privacyDialogView: View? = null

        /**
         * 设置授权页UI及相关配置
         */
        @JvmStatic
        fun getUiConfig(context: Context, callback: (Any, Any) -> Unit): ShanYanUIConfig {

            // 授权页返回按钮
            val barBackIV = context.resources.getDrawable(R.drawable.icon_close_black)

            // 登录按钮
            val loginBTN = context.resources.getDrawable(R.drawable.bg_around_ff6633)

            // logo
            val logoIV = context.resources.getDrawable(R.drawable.icon_tms_logo_440)

            // 勾选框未选中
            val uncheckIV = context.resources.getDrawable(R.drawable.icon_un_check_orange)
            // 勾选框选中
            val checkIV = context.resources.getDrawable(R.drawable.icon_check_orange)

            // 授权页背景
            val bgIV = context.resources.getDrawable(R.drawable.login_bg)

            // A tap on this view reaches the caller as code 0 through the first addCustomView
            // handler in the builder chain.
            val switchAccTV = TextView(context).apply {
                text = "更换手机号"
                setTextColor(Color.parseColor("#666666"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set from the drawable's minimum size first.
                val rightIcon = context.resources.getDrawable(R.drawable.ic_right_arrow_30).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                setCompoundDrawables(null, null, rightIcon, null)
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, DeviceUtils.dpToPx(200F), 0, 0)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }
            // Inflated with no parent, it has no layout params until the ones below are assigned;
            // RelativeLayout can resolve the ABOVE rule only if loginAgreeStartMemberLayout is a
            // sibling in the same container.
            val bindPhoneLayout = LayoutInflater.from(context).inflate(R.layout.layout_other_login_view, null) as RelativeLayout
            val bindPhoneLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, context.resources.getDimension(R.dimen.dim180).toInt())
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ABOVE, R.id.loginAgreeStartMemberLayout)
            }
            bindPhoneLayout.layoutParams = bindPhoneLayoutParams

            // This strip holds the member-agreement text and its checkbox; the params below pin it
            // to the bottom-start corner, 15dp in from the start edge and dim50 up from the
            // bottom.
            val startMemberView = LayoutInflater.from(context).inflate(R.layout.layout_other_login_view_start_member_protocol, null) as RelativeLayout

            val startMemberViewParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    DeviceUtils.dpToPx(15F),
                    0, 0,
                    context.resources.getDimension(R.dimen.dim50).toInt()
                )
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }

            startMemberView.layoutParams = startMemberViewParams
            // Both lookups search only inside the inflated strip; agreeCB goes into a non-null
            // CheckBox parameter, so a layout without loginAgreeStartMemberCB throws at that call.
            val protocolTV = startMemberView.findViewById<TextView>(R.id.loginProtocolStartMemberTV)
            val agreeCB = startMemberView.findViewById<CheckBox>(R.id.loginAgreeStartMemberCB)
            // This only sets the spanned text; the listener attached next is what turns a checkbox
            // toggle into a callback.
            initCustomMemberView(protocolTV, agreeCB, context, callback)

            // checkBox选中状态改变监听
            val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                callback(if (isChecked) 103 else 104, buttonView)
                // The callback runs before the analytics call, with 103 for checked, 104 for
                // unchecked and the checkbox as payload.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }

            // A direct tap and the first span of the protocol text, which flips isChecked, both
            // reach this listener.
            agreeCB.setOnCheckedChangeListener(onCheckedChangeListener)

            // The order of this list is the order the two links are handed to the SDK.
            val privacyList = ArrayList<ConfigPrivacyBean>()
            val serviceAgreement = ConfigPrivacyBean("用户服务协议", HttpUrl.userProtocol).apply {
                midStr = "和"
            }
            val privacyPolicy = ConfigPrivacyBean("个人信息保护政策", HttpUrl.app_privacy)
            privacyList.add(serviceAgreement)
            privacyList.add(privacyPolicy)

            // The privacy bottom offset comes from a dimension resource in pixels, while the other
            // offsets and sizes are plain numbers handed to the SDK as they are. The three
            // addCustomView handlers map taps to codes 0, 1 and 102. setPrivacyText supplies only
            // the leading words; the link titles come from privacyList.
            val configBuilder = ShanYanUIConfig.Builder()
                .setPrivacyCustomToast(
                    GlobalUtils.getToast(
                        context,
                        context.getString(R.string.dialog_privacy_policy_check_toast_message)
                    )
                )
                .setNavReturnImgPath(barBackIV)
                .setNavReturnBtnWidth(38)
                .setAuthBGImgPath(bgIV)
                .setNavText("")
                .setLogoImgPath(logoIV)
                .setLogoWidth(140)
                .setLogoOffsetY(50)
                .setNumFieldOffsetY(160)
                .setNumberSize(28)
                .setSloganOffsetY(315)
                .setSloganTextSize(12)
                .setOperatorPrivacyAtLast(true)
                .addCustomView(switchAccTV, false, false) { context, view ->
                    callback(0, view)
                }
                .setLogBtnWidth(ScreenUtils.getScreenWidth(context, true) - 30)
                .setLogBtnOffsetY(250)
                .setLogBtnImgPath(loginBTN)
                .setLogBtnText("本机号一键登录/注册")
                .setLogBtnHeight(40)
                .setUncheckedImgPath(uncheckIV)
                .setCheckedImgPath(checkIV)
                .setcheckBoxOffsetXY(-1, 7)
                .setPrivacyGravityHorizontalCenter(true)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyState(false)
                .setPrivacyOffsetX(15)
                .setPrivacyTextSize(13)
                .setCheckBoxWH(20, 20)
                .setPrivacyTextLineSpacing(1F, 1F)
                .setCheckBoxMargin(0, 0, 6, 0)
                .setPrivacyOffsetBottomY(context.resources.getDimension(R.dimen.dim40).toInt())
                .setAppPrivacyColor(
                    Color.parseColor("#999999"),
                    Color.parseColor("#FF6600")
                )
                .setPrivacyActivityEnabled(false)
                .setMorePrivacy(privacyList)
                .setPrivacyText("阅读并同意", "", "", "", "")
                .addCustomView(bindPhoneLayout, false, false) { context, view ->
                    callback(1, view)
                }
                .addCustomView(startMemberView, false, false) { context, view ->
                    callback(102, view)
                }

            return configBuilder.build()
        }

        /**
         * 初始化隐私协议弹窗
         */
        private fun initPrivacyDialogView(context: Context, callback: (Any, Any) -> Unit) {

            // Inflated with attachToRoot false and no parent, the view stays detached until
            // something adds it to a container.
            privacyDialogView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_common_confirm_dialog, null, false)
            var dialogTitle = privacyDialogView?.findViewById<TextView>(R.id.dialog_title)
            var dialogMessage = privacyDialogView?.findViewById<TextView>(R.id.dialog_message)
            var leftBtn = privacyDialogView?.findViewById<TextView>(R.id.dialog_left_btn)
            var rightBtn = privacyDialogView?.findViewById<TextView>(R.id.dialog_right_btn)
            val rootView = privacyDialogView?.findViewById<LinearLayout>(R.id.rootView)

            dialogTitle?.setText(R.string.dialog_privacy_policy_title)
            // A null message always takes the default-resource branch of initMessage, so from here
            // neither link branch nor codes 107/108 are reached.
            initMessage(dialogMessage, null, callback = callback)
            leftBtn?.text = "不同意"
            rightBtn?.text = "同意并登录"
            // The side padding is 9.3% of the screen width. On a 1080-pixel screen cw is 100.44,
            // and toInt truncates it to 100 pixels per side.
            val cw = ScreenUtils.getScreenWidth() * 0.093
            privacyDialogView?.setPadding(cw.toInt(), 0, cw.toInt(), 0);
            // #99000000 is black at alpha 0x99, about 60% opaque, so the page behind shows through
            // dimmed.
            privacyDialogView?.setBackgroundColor(android.graphics.Color.parseColor("#99000000"));

            // Agreeing reports 106 with true, marks the SDK checkbox as checked and hides the
            // view; the left button does the same with false.
            rightBtn?.setOnClickListener { v ->
                callback(106, true)
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                privacyDialogView?.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            leftBtn?.setOnClickListener { v ->
                callback(106, false)
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setCheckBoxValue(false)
                privacyDialogView?.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }


            // Matching the parent in both directions lets the dim background cover the whole
            // RelativeLayout the view is added to.
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            privacyDialogView?.layoutParams = params

        }

        /**
         * Links are found by characters in the message: the first 和 separates two titles, and the
         * first and last 《 open them. Every index must be above zero, so a message that begins
         * with 《 gets the default text.
         */
        private fun initMessage(dialogMessage: TextView?, message: String?, callback: (Any, Any) -> Unit) {

            if (message.isNullOrEmpty()) {
                dialogMessage?.setText(R.string.dialog_privacy_policy_message)
            } else {

                val spannableString = SpannableString(message)

                val centerIndex = message.indexOf("和")

                val frontOpenIndex = message.indexOf("《")

                val backOpenIndex = message.lastIndexOf("《")


                // For 请阅读《A》和《B》 the indexes are 和=6, first 《=3 and last 《=7. So [3,6) 《A》 becomes
                // the first link, 和 at [6,7) is grey and [7,10) 《B》 becomes the second link.
                if (centerIndex > 0 && frontOpenIndex > 0 && backOpenIndex > 0) {
                    val clickUseService = object : LoginClickableSpan() {
                        override fun onClick(widget: View) {
                            callback(107, 1)
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    }
                    // Reports code 107 with payload 1; the range stops before 和 because span ends
                    // are exclusive.
                    spannableString.setSpan(
                        clickUseService, frontOpenIndex, centerIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val clickPrivacyPolicy = object : LoginClickableSpan() {
                        override fun onClick(widget: View) {
                            callback(108, 2)
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    }
                    // The second link runs to the end of the text and reports 108 with payload 2.
                    spannableString.setSpan(
                        clickPrivacyPolicy, backOpenIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // A second clickable span over the same range only records the click for
                    // analytics.
                    val clickPrivacyPolicy2 = object : LoginClickableSpan() {
                        override fun onClick(widget: View) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    }
                    spannableString.setSpan(
                        clickPrivacyPolicy2, backOpenIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // Grey covers the lead-in and the single 和 character, and orange covers both
                    // links. Any other text between the links keeps the TextView's own colour.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")), 0, frontOpenIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF6600")), frontOpenIndex, centerIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")), centerIndex, centerIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF6600")), backOpenIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    dialogMessage?.setText(spannableString)
                    // Clickable spans respond to taps only with LinkMovementMethod set; without it
                    // the text shows its colours but ignores touches.
                    dialogMessage?.movementMethod = LinkMovementMethod.getInstance()


                } else if (frontOpenIndex > 0 && centerIndex < 0) {
                    // With a 《 but no 和, everything from the first 《 to the end is one orange link
                    // that reports 107 with payload 1.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")), 0, frontOpenIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(object : LoginClickableSpan() {
                        override fun onClick(widget: View) {
                            callback(107, 1)
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    }, frontOpenIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF6600")), frontOpenIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    dialogMessage?.setText(spannableString)
                    dialogMessage?.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Any other shape, such as 和 with no 《, falls back to the default resource
                    // text.
                    dialogMessage?.setText(R.string.dialog_privacy_policy_message)
                }
            }
        }

        /**
         * Styles the member-agreement line by fixed positions. Characters [0,5) are grey and
         * toggle the checkbox, the character at 5 has no span, and [6,end) opens the member terms.
         * The resource string must be at least six characters long, or setSpan throws.
         */
        private fun initCustomMemberView(
            loginProtocolTV: TextView?,
            loginAgreeCB: CheckBox,
            context: Context,
            callback: (Any, Any) -> Unit
        ) {
            val content = context.getString(R.string.fx_login_regist_agreement_phone_text)
            val spannableString = SpannableString(content)
            val clickPrivacy1Span = object : LoginClickableSpan() {
                override fun onClick(widget: View) {
                    // Flipping isChecked fires the listener set in getUiConfig, so this tap
                    // reports 103 or 104 like a direct tap on the checkbox.
                    loginAgreeCB.isChecked = loginAgreeCB.isChecked.not()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }
            spannableString.setSpan(clickPrivacy1Span, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val clickPrivacy2Span = object : LoginClickableSpan() {
                override fun onClick(widget: View) {
                    // Reports code 105 with a two-string array, then opens the page at
                    // HttpUrl.startochoose_url, titled with the member-agreement string and
                    // tracked as MemberAgreement.
                    callback(
                        105, arrayOf<String>(
                            "items", "会员条款"
                        )
                    )
                    WebPagerUtil.openWebPageTrack(context, HttpUrl.startochoose_url, context.getString(R.string.fx_login_regist_agreement_member_text1), "MemberAgreement")
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }

            spannableString.setSpan(clickPrivacy2Span, 6, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            loginProtocolTV?.setText(spannableString)
            loginProtocolTV?.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
