/*
 * Shows a payment result screen titled as the cashier. onCreate inflates the layout, records
 * analytics event "A801", and then initView shows the order id passed as the "id" extra. Tapping
 * the content view closes the screen.
 */
package com.prisavex.fx.activity.pay

import android.annotation.TargetApi
import android.os.Bundle
import android.text.TextUtils
import butterknife.ButterKnife
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcPayFailBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.AnalyticsTracker

/**
 * 支付结果页面
 */
@TargetApi(19)
class PayFailActivity : BaseActivity() {

    var orderId: String? = ""

    // lazy 懒加载
    private val bindingLazy by lazy {
        AcPayFailBinding.inflate(layoutInflater)

    }

    fun getBinding(): AcPayFailBinding {
        return bindingLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(getBinding())
        AnalyticsTracker.create(this)
            .trackEvent("A801")
        ButterKnife.bind(this)
        setTitleText("收银台")
        initView()

    }

    private fun initView() {
        // A null or empty id leaves the title view's own text in place; the isEmpty check is what
        // makes the !! below hold.
        orderId = intent.getStringExtra("id")
        if (!TextUtils.isEmpty(orderId)) {
            getBinding().title.text = orderId!!

        }
        // Finishes first, then reports the click to the tracking helper.
        getBinding().content.setOnClickListener({ v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        })
    }

    override fun getScreenName(): String {
        return "PayResultPage"
    }
}
