/*
 * Builds the theme for the ShanYan one-tap login screen from app drawables and two custom views. A
 * text view offering to change the phone number sits 200 dp below the top, and an inflated privacy
 * layout sits 110 dp above the bottom. Both report taps through one callback, with 0 meaning the
 * change-number view and 1 meaning the privacy layout, and the tapped view as the second argument.
 * The user service agreement and the personal information protection policy are added as extra
 * agreements, and the privacy box starts unchecked.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chuanglan.shanyan_sdk.tool.ConfigPrivacyBean as AgreementItem
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig as ThemeConfig
import com.prisavex.fx.R
import com.prisavex.fx.https.HttpUrl

class LoginViewFactory {
    companion object{
        /**
         * Reports option 0 together with the tapped view; the context is passed in but not
         * forwarded.
         */
        private fun notifyFirstOption(onActionReturn: (Any?, Any?) -> Unit, context: Context?, view: View) {
            onActionReturn(0, view)
        }

        /**
         * Reports option 1 together with the tapped view, so the caller can tell the two custom
         * views apart by the first argument alone.
         */
        private fun notifySecondOption(onActionReturn: (Any?, Any?) -> Unit, context: Context?, view: View) {
            onActionReturn(1, view)
        }
        /**
         * Every call loads fresh drawables and creates new views, so each returned config owns its
         * own view instances. The callback receives an option index and a view, typed as Any? to
         * match the two notify helpers.
         */
        @JvmStatic
        fun buildLoginConfig(context: Context, onActionReturn: (Any?, Any?) -> Unit): ThemeConfig {

            //返回按钮图标
            val bg: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_login, null)
            //登录界面logo
            val logoImgPath: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_logo, null)
            //登录按钮背景
            val logBtnImgPath: Drawable? =
                ResourcesCompat.getDrawable(context.resources, R.drawable.icon_slogan, null)
            //协议未选中图标
            val uncheckedImgPath: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_subtitle, null)
            //协议选中图标
            val checkedImgPath: Drawable? =
                ResourcesCompat.getDrawable(context.resources, R.drawable.icon_hotel_k, null)
            //授权页背景
            val loginDashedLinePath: Drawable? =
                ResourcesCompat.getDrawable(context.resources, R.drawable.login_dashed_line, null)

            // The label reads change phone number, in dark grey at 14 sp.
            val tvChangeNumber = TextView(context).apply {

                text = "更换手机号"

                setTextColor(Color.parseColor("#666666"))

                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                // The more icon is shown to the right of the label.
                val moreDrawable =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.more, null)
                // setCompoundDrawables draws nothing without bounds, so the icon is given its own
                // minimum size.
                moreDrawable?.setBounds(
                    0,
                    0,
                    moreDrawable.minimumWidth,
                    moreDrawable.minimumHeight
                )
                setCompoundDrawables(null, null, moreDrawable, null)
                // Relative-layout params centre the label horizontally, with a top margin of 200
                // dp converted by DisplayUtils.dpToPx.
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, DisplayUtils.dpToPx(200f), 0, 0)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams = params
            }



            // The layout is inflated with no parent, so its root params are replaced right after
            // with bottom-aligned, centred ones.
            val cbPrivacy =
                LayoutInflater.from(context).inflate(R.layout.activity_quick_login_custom_text, null) as RelativeLayout

            cbPrivacy.run {
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The 110 dp bottom margin keeps this layout above the bottom edge rather than
                // flush against it.
                params.setMargins(0, 0, 0, DisplayUtils.dpToPx(110f))
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams = params
            }

            // The order matters: the first item carries the mid string meaning and, which joins it
            // to the policy that follows.
            val agreementItems: ArrayList<AgreementItem> = arrayListOf()
            agreementItems.add(
                AgreementItem(
                    "用户服务协议",
                    HttpUrl.userProtocol
                ).apply {
                    setMidStr("和")}
            )
            // The policy link comes from HttpUrl.app_privacy, and the first item uses
            // HttpUrl.userProtocol.
            agreementItems.add(AgreementItem("个人信息保护政策", HttpUrl.app_privacy))
            // The custom toast uses the check-policy message string. The login button text reads
            // one-tap login or register with this number, and its width is the screen width minus
            // 30. setPrivacyState(false) leaves the agreement box unchecked, and the privacy line
            // starts with read and agree. Each custom view's handler forwards to its own notify
            // helper.
            return ThemeConfig.Builder()
                .setPrivacyCustomToast(ToastUtils.getToast(context, context.getString(R.string.dialog_privacy_policy_check_toast_message)))
                .setNavReturnImgPath(bg)
                .setNavReturnBtnWidth(38)
                .setAuthBGImgPath(loginDashedLinePath)
                .setNavText("")
                .setLogoImgPath(logoImgPath)//设置登录界面logo
                .setLogoWidth(140)//设置登录界面logo宽
                .setLogoOffsetY(50)
                .setNumFieldOffsetY(160)
                .setNumberSize(28)
                .setSloganOffsetY(315)
                .setSloganTextSize(12)
                .setOperatorPrivacyAtLast(true)
                .addCustomView(
                    tvChangeNumber,
                    false,
                    false
                ) { context, view -> notifyFirstOption(onActionReturn, context, view) }
                .setLogBtnWidth(ScreenUtils.getScreenWidth(context, true) - 30)
                .setLogBtnOffsetY(250)
                .setLogBtnImgPath(logBtnImgPath)
                .setLogBtnText("本机号一键登录/注册")
                .setLogBtnHeight(40)
                .setUncheckedImgPath(uncheckedImgPath)
                .setCheckedImgPath(checkedImgPath)
                .setcheckBoxOffsetXY(Color.WHITE, 7)
                .setPrivacyGravityHorizontalCenter(true)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyState(false)
                .setPrivacyOffsetX(15)
                .setPrivacyTextSize(13)
                .setCheckBoxWH(20, 20)
                .setPrivacyTextLineSpacing(1f, 1f)
                .setCheckBoxMargin(0, 0, 6, 0)
                .setPrivacyOffsetBottomY(30)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FF6600"))
                .setPrivacyActivityEnabled(false)
                .setMorePrivacy(agreementItems)
                .setPrivacyText("阅读并同意", "", "", "", "")
                .addCustomView(
                    cbPrivacy, false, false
                ) { context, view ->
                    notifySecondOption(
                        onActionReturn,
                        context,
                        view
                    )
                }
                .build()

        }
    }
}
