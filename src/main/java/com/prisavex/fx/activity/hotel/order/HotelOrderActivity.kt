/*
 * Hosts the hotel order fragment and relays pay success or failure broadcasts to it. On a fresh
 * start it builds the fragment from three intent extras. After recreation it looks up the restored
 * fragment in the container instead. A pay result reaches the fragment 800 ms after the broadcast
 * arrives.
 */
package com.prisavex.fx.activity.hotel.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import unnamed.StatusBarUtils

class HotelOrderActivity : BaseActivity() {
    var fragment: HotelOrderFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hotel_order_activity)

        val tempOrderId = intent.getStringExtra("tempOrderId")
        val hotelCoder = intent.getStringExtra("hotelCoder")
        val source = intent.getStringExtra("source")
        if (savedInstanceState == null) {
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            fragment = HotelOrderFragment.newInstance(tempOrderId, source, hotelCoder)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment!!)
                .commitNow()

        } else {
            // Null if the container holds no HotelOrderFragment, and then pay results are dropped.
            fragment = supportFragmentManager.findFragmentById(R.id.container) as? HotelOrderFragment
        }
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)

    }

    override fun getBroadcastActions(): Array<String> {
        return arrayOf("action_wechat_pay_success", "action_wechat_pay_failed")
    }

    override fun onBroadcastReceived(action: String?, intent: Intent) {
        super.onBroadcastReceived(action, intent)
        val errStr = if (intent != null) intent.getStringExtra("errStr") else ""
        if ("action_wechat_pay_success" == action) {
            postPayResult(true, errStr)
        } else if ("action_wechat_pay_failed" == action) {
            postPayResult(false, errStr)
        }
    }

    override fun getScreenName(): String {
        return "HotelOrderSubmitPage"
    }

    private fun postPayResult(result: Boolean, str: String?) {
        // The no-argument Handler uses the calling thread's looper, so the dispatch runs on that
        // thread.
        Handler().postDelayed({ dispatchPayResult(result) }, 800)
    }

    /**
     * Does nothing when this instance holds no fragment.
     */
    private fun dispatchPayResult(result: Boolean) {
        fragment?.onPayResult(result)
    }
}
