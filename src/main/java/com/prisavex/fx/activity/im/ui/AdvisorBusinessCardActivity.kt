/*
 * Shows an advisor's business card. onCreate inflates the binding, wires the back button and a
 * scroll-driven toolbar fade, then reads memberId and mobile from the intent and asks
 * BusinessCardPresenter for details. The presenter answers through onResultAdvisorInfo, which
 * fills the store list, images and texts, and sends an analytics event. The binding must exist
 * before initEvent and initData run, because the listeners and the callback all use it.
 */
package com.prisavex.fx.activity.im.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.prisavex.fx.R
import com.prisavex.fx.activity.im.adapter.AdvisorLocationAdapter
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.activity.im.presenter.BusinessCardPresenter
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityBusinessCardBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.sensors.SensorsUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper

/**
 * 聊天页面用户名片详情
 */
class AdvisorBusinessCardActivity : BaseActivity(), IBusinessCardView {

    /**
     * Assigned in onCreate before any listener or callback can touch it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBusinessCardBinding

    /**
     * Created in initData, after the event wiring is in place.
     */
    private lateinit var mBusinessCardPresenter: BusinessCardPresenter

    override fun getScreenName(): String = "MemberCardDetail"

    /**
     * The presenter uses this context to build its ProgressSubscriber instances.
     */
    override fun getViewRealContext(): Context = this

    override fun dismissProgressDialog() {
        hideProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate and attach first, because initEvent and initData both read views from the
        // binding.
        binding = ActivityBusinessCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
        initData()
    }

    private fun initEvent() {
        binding.businessCardBack.setOnClickListener {
            // The click is reported to Sensors after finish(), using the clicked view.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The toolbar fades from transparent to opaque white over the first 400 pixels of scroll,
        // and the back icon tint and status bar mode switch with it.
        binding.businessCardScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->

            if (scrollY <= 10) {
                // Near the top (scrollY ≤ 10), the back icon is white over a fully transparent
                // toolbar, and the status bar uses dark mode.
                binding.businessCardBack.setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                )
                binding.businessCardToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255))
                TCStatusBarHelper.setStatusBarDarkMode(this)
                binding.businessCardToolbar.setAlpha(1f)
            } else if (11 <= scrollY && scrollY <= 399) {
                // This gives a linear fade: at scrollY 200, fraction is 0.5 and alpha is 127.5, so
                // the background alpha is 127 and the view alpha is 0.5. Over 11..399 the fraction
                // runs from about 0.03 to 0.998.
                val fraction: Float = scrollY.toFloat() / 400
                val alpha = fraction * 255
                binding.businessCardBack.setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.txt_333_color
                        )
                    )
                )
                binding.businessCardToolbar.setBackgroundColor(
                    Color.argb(
                        alpha.toInt(),
                        255,
                        255,
                        255
                    )
                )
                // This fades the whole toolbar view, on top of the alpha already in its background
                // colour.
                binding.businessCardToolbar.setAlpha(fraction)
                TCStatusBarHelper.setStatusBarLightMode(this)
            } else if (scrollY >= 400) {
                // From 400 onward the toolbar stays fully opaque white with a dark back icon.
                binding.businessCardBack.setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.txt_333_color
                        )
                    )
                )
                binding.businessCardToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                binding.businessCardToolbar.setAlpha(1f)
                TCStatusBarHelper.setStatusBarLightMode(this)
            } else {
                binding.businessCardBack.setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.txt_333_color
                        )
                    )
                )
                binding.businessCardToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                binding.businessCardToolbar.setAlpha(1f)
                TCStatusBarHelper.setStatusBarLightMode(this)
            }
        })
    }

    private fun initData() {
        // Either extra may be null if the caller omitted it; both are passed on unchanged, because
        // the presenter accepts nullable values.
        val memberId = intent.getStringExtra("memberId")
        val mobile = intent.getStringExtra("mobile")
        mBusinessCardPresenter = BusinessCardPresenter(this)
        mBusinessCardPresenter.queryConsultantDetails(memberId, mobile)
        // Light mode is set at start; the scroll listener only changes it once scrolling happens.
        TCStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun onResultIsAdvisor(isAdvisor: Boolean?) {
        TODO("Not yet implemented")
    }

    override fun onResultAdvisorInfo(advisor: AdvisorSimpleEntity?) {
        // advisor is null when the query failed, and every access below goes through ?. so the
        // card still renders with empty values. The layout manager and adapter are replaced on
        // each call.
        binding.businessCardLocationList.layoutManager = LinearLayoutManager(this)
        binding.businessCardLocationList.adapter = AdvisorLocationAdapter(this, advisor?.storeInfos)
        FxImageLoader.displayCircleImageForHead(
            this,
            advisor?.avatarUrl,
            binding.businessCardAuthorIv
        )
        FxImageLoader.displayImage(this, advisor?.backgroundUrl, binding.businessCardBackground)
        binding.businessCardAuthorName.text = advisor?.advisorName
        // The subtitle is a fixed label, not taken from the advisor data.
        binding.businessCardAuthorDes.text = "置业顾问"
        // TextUtils.isEmpty treats null and "" alike. Without an intro, the layout becomes
        // INVISIBLE so it keeps its space, and it gets a 50dp bottom margin. The cast requires the
        // parent to be a LinearLayout, otherwise a ClassCastException is thrown.
        if (TextUtils.isEmpty(advisor?.intro)) {
            binding.businessCardIntroductionLayout.visibility = View.INVISIBLE
            binding.businessCardIntroduction.visibility = View.GONE
            binding.businessCardIntroductionIcon.visibility = View.GONE
            val layoutParams = binding.businessCardIntroductionLayout.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, DeviceUtils.dpToPx(50f))
        }
        // Assigned even when the intro views are hidden, so the field stays in step with the data.
        binding.businessCardIntroduction.text = advisor?.intro
        // The analytics call needs the viewer's entity; when none is cached, one is built from the
        // account's Chinese name and user id.
        val selfSimpleEntity: AdvisorSimpleEntity =
            if (AccountController.getInstance().selfAdvisorSimpleEntity == null) {
                AdvisorSimpleEntity().apply {
                    advisorName = AccountController.getInstance().nameCh
                    memberId = AccountController.getInstance().userId
                }
            } else {
                AccountController.getInstance().selfAdvisorSimpleEntity
            }
        // Reports which user viewed which advisor's card; the advisor may be null here.
        SensorsUtils.trackIMAdvisorCardView(selfSimpleEntity, advisor)
    }
}
