/*
 * Shows the signed-in member's QR code screen: a square QR image, the avatar and name, a level
 * badge styled by card type, and the time of the last refresh. onCreate inflates the binding, then
 * initViews sizes the views, binds the user info and calls refreshQrCode. refreshQrCode loads the
 * image once and posts qrRefreshTask on ivBg. The task reloads the image and posts itself again
 * every 10 seconds until onDestroy removes it. Each request URL carries the current token and a
 * millisecond timestamp, so every load asks for a fresh image.
 */
package com.prisavex.fx.activity.mine.user.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prisavex.fx.R
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcMemberCodeBinding
import com.prisavex.fx.fragment.mine.constants.CardType
import com.prisavex.fx.https.HttpUrl
import unnamed.AppUtils
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.DisplayDateUtils
import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import unnamed.UserRepository
import unnamed.WebNavigator

class MemberCodeActivity : BaseActivity() {

    lateinit var binding: AcMemberCodeBinding
    /**
     * Set to this activity in initViews. qrRefreshTask and the web link pass it as their context.
     */
    var activity: Activity? = null

    /**
     * Pixel paddings for the level badge: horizontal on the left and right, vertical on the top
     * and bottom.
     */
    var horizontalPadding = DisplayUtils.dpToPx(5F)
    var verticalPadding = DisplayUtils.dpToPx(2F)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AcMemberCodeBinding.inflate(layoutInflater)
        setContentBinding(binding)

        hideTitleBar()
        hideHeaderView()

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending qrRefreshTask so the self-rescheduling reload cycle stops with the
        // screen.
        binding.ivBg.removeCallbacks(qrRefreshTask)
    }

    override fun getScreenName(): String {
        return "MemberCode"
    }

    private fun initViews() {
        activity = this@MemberCodeActivity

        // Moves the card below the status bar by setting its top margin to the status bar height.
        // The cast requires money to sit in a RelativeLayout.
        val cardParams = binding.money.layoutParams as RelativeLayout.LayoutParams
        cardParams.topMargin = AppUtils.getStatusBarHeight(this)
        binding.money.layoutParams = cardParams

        // Makes the QR image a square whose side is the screen width minus member_code_qr_margin.
        // For example, a 1080 px screen with a 120 px margin gives 960×960.
        val qrParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val screenWidth = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.member_code_qr_margin)).toInt()
        qrParams.width = screenWidth
        qrParams.height = screenWidth
        binding.ivBg.layoutParams = qrParams

        bindUserInfo()
        refreshQrCode()

        binding.tvCode.setOnClickListener {
            startActivityClass(MineInfoActivity::class.java)
        }
        binding.ivRight.setOnClickListener {
            finish()
        }
        binding.tvRead1.setOnClickListener {
            // Opens the write-off history page in a web view and records the click for analytics.
            WebNavigator.openWebPage(activity, HttpUrl.writeoff_history, "核销记录")
            HomeSensors.trackPageClick("MemberCode", "MemberCode_Bottom", "ViewRecords", "", "")
        }
    }

    // Reloads the member QR code and schedules itself again every 10 seconds
    private val qrRefreshTask = object : Runnable {
        // Repeats refreshQrCode's load and timestamp, then posts this same Runnable again. Because
        // the same instance is reused, removeCallbacks in onDestroy can cancel it.
        override fun run() {
            val url = String.format("/usercenter/online/mem/getMemberQrCodeByPath?token=%s&timestamp=%s", App.getInstance().token, System.currentTimeMillis())
            GlideImageLoader.loadUncached(activity, HttpUrl.ADMIN_BASE_URL + url, binding.ivBg)
            binding.moneyHint.text = "更新于" + DisplayDateUtils.formatDateTime(System.currentTimeMillis())
            binding.ivBg.postDelayed(this, 10 * 1000L)
        }
    }

    /**
     * Does the first load at once and leaves later reloads to qrRefreshTask. Each call posts
     * another copy of the task, so it is called once, from initViews.
     */
    private fun refreshQrCode() {
        val url = String.format("/usercenter/online/mem/getMemberQrCodeByPath?token=%s&timestamp=%s", App.getInstance().token, System.currentTimeMillis())
        GlideImageLoader.loadUncached(this, HttpUrl.ADMIN_BASE_URL + url, binding.ivBg)

        binding.ivBg.postDelayed(qrRefreshTask, 10 * 1000L)
        binding.moneyHint.text = "更新于" + DisplayDateUtils.formatDateTime(System.currentTimeMillis())
    }

    /**
     * Styles the header from the cached account. With no account, nothing is bound and the views
     * keep their layout defaults.
     */
    private fun bindUserInfo() {
        val userBean = AccountController.getInstance().account
        if (userBean != null) {
            GlideImageLoader.loadUncached(this, userBean.memberinfo.iconurl, binding.mvAvatar)

            // Uses the real-name record's name, falling back to namech when realNameDetail is
            // null.
            binding.tvName2.text = if (userBean.realNameDetail != null) userBean.realNameDetail?.name else userBean.namech

            // Defaults for every card type except Black, which switches to the dark back icon,
            // dark text and #333333 level text. Ordinary and unmatched types also keep the default
            // QR icon.
            var backId = R.drawable.ic_back
            var iconId = R.drawable.ic_member_qr_code
            var textColor = ContextCompat.getColor(localContext, R.color.tvColor)
            var levelTextColor = Color.parseColor("#FFFFFF")

            val builder = GradientDrawableBuilder()
            // Each card type picks a two-colour gradient for the badge, and every type above
            // Ordinary picks its own QR icon. Any other value falls back to the Ordinary colours.
            when (UserRepository.getCardType(userBean.level)) {
                CardType.Ordinary -> {
                    builder.setColors(
                        intArrayOf(
                            ResourcesCompat.getColor(resources, R.color.ordinary_start, null),
                            ResourcesCompat.getColor(resources, R.color.ordinary_end, null)
                        )
                    )
                }
                CardType.Silver -> {
                    iconId = R.drawable.ic_qr_code_silver_jpg
                    builder.setColors(
                        intArrayOf(
                            ResourcesCompat.getColor(resources, R.color.silver_start, null),
                            ResourcesCompat.getColor(resources, R.color.silver_end, null)
                        )
                    )
                }
                CardType.Gold -> {
                    iconId = R.drawable.ic_qr_code_gold_jpg
                    builder.setColors(
                        intArrayOf(
                            ResourcesCompat.getColor(resources, R.color.gold_start, null),
                            ResourcesCompat.getColor(resources, R.color.gold_end, null)
                        )
                    )
                }
                CardType.Platinum -> {
                    iconId = R.drawable.ic_qr_code_platinum_jpg
                    builder.setColors(
                        intArrayOf(
                            ResourcesCompat.getColor(resources, R.color.vip_platinum_start, null),
                            ResourcesCompat.getColor(resources, R.color.vip_platinum_end, null)
                        )
                    )
                }
                CardType.Diamond -> {
                    iconId = R.drawable.ic_qr_code_diamond_jpg
                    builder.setColors(
                        intArrayOf(
                            ResourcesCompat.getColor(resources, R.color.vip_diamond_start, null),
                            ResourcesCompat.getColor(resources, R.color.vip_diamond_end, null)
                        )
                    )
                }
                CardType.Black -> {
                    iconId = R.drawable.ic_qr_code_black
                    backId = R.drawable.ic_back_black
                    textColor = ContextCompat.getColor(localContext, R.color.text_black)
                    levelTextColor = Color.parseColor("#333333")
                    builder.setColors(
                        intArrayOf(
                            ResourcesCompat.getColor(resources, R.color.xiaoheihu_start, null),
                            ResourcesCompat.getColor(resources, R.color.xiaoheihu_end, null)
                        )
                    )
                }

                else -> builder.setColors(intArrayOf(ResourcesCompat.getColor(resources, R.color.ordinary_start, null), ResourcesCompat.getColor(resources, R.color.ordinary_end, null)))
            }
            // Builds the badge background only after the gradient is chosen, then applies the
            // padding, level name and text colour.
            builder.setCorner(60F)
            binding.tvInfo.background = builder.build()
            binding.tvInfo.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            binding.tvInfo.text = userBean.levelName
            binding.tvInfo.setTextColor(levelTextColor)

            // Applies the icons and text colour chosen above. Only Black changes backId and
            // textColor.
            binding.ivRight.setImageResource(backId)
            binding.moneyIcon.setBackgroundResource(iconId)

            binding.title.setTextColor(textColor)
            binding.tvName2.setTextColor(textColor)
            binding.tvNote.setTextColor(textColor)
        }
    }

}
