/*
 * Acts as a launcher screen: each public click handler starts one other activity or shows a
 * dialog, and showHub runs a timed loading sequence. That sequence shares loadingDialog2 with a
 * main-looper handler. The handler walks message codes 3, 2 and 1 one second apart, changes the
 * dialog text at each step and dismisses the dialog at code 1.
 */
package com.prisavex.fx.activity.brand.hotel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.ui.HotelBrandAc
import com.prisavex.fx.activity.brand.hotel.ui.HotelMapAc
import com.prisavex.fx.activity.hotel.detail.widget.CustomDialog
import com.prisavex.fx.activity.hotel.order.HotelOrderActivity
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity
import com.prisavex.fx.activity.mine.coupon.ui.SelectCouponActivity
import com.prisavex.fx.activity.mine.coupon.ui.SelectCouponDialogFragment
import com.prisavex.fx.activity.mine.user.ui.MineInfoActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseActivity

// 临时跳转页
class SimpleAc : BaseActivity() {

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.a_simple_content)
        setTitleText("临时跳转页")
    }

    /**
     * Opens coupon selection only when App.instance.checkUser() returns true; otherwise the tap
     * does nothing. productId and totalPrice are sent as fixed String extras, not numbers.
     */
    fun onClickCoupon(view: View) {
        if (App.instance.checkUser()) {
            startActivity(Intent(this, SelectCouponActivity::class.java)
                .putExtra("productId", "201")
                .putExtra("totalPrice", "851.19")
            )
        }
    }

    fun onClickDetail(view: View) {
        startActivity(
            Intent(this, IDCardOCRActivity::class.java))
    }

    fun onClickHotel(view: View) {
        startActivity(
            Intent(this, HotelBrandAc::class.java))
    }

    fun onClickMap(view: View) {
        startActivity(
            Intent(this, HotelMapAc::class.java))
    }

    fun onClickOrderDetail(view: View) {
        startActivity(
            Intent(this, HotelOrderActivity::class.java))
    }

    fun onClickUGC(view: View) {
        startActivity(
            Intent(this, MineInfoActivity::class.java))
    }


    /**
     * The dialog is created on the first call and reused after that. The message queued here
     * starts the chain 3, 2, 1, so the HUD closes about three seconds after it opens.
     */
    fun showHub(view: View) {
        if (loadingDialog2 == null) loadingDialog2 =
            CustomDialog(localContext)
        loadingDialog2?.showHud()
        loadingDialog2?.setMessage("检查中…")
        handler.sendEmptyMessageDelayed(3, 1000)
    }


    fun showPreSale(view: View) {}

    /**
     * 弹出优惠券选择框
     */
    fun showSelectCouponDialog(view: View) {
        // The tag lets the fragment manager find this dialog again later.
        SelectCouponDialogFragment.newInstance("1770", "2000", "172").show(supportFragmentManager, "SelectCouponDialogFragment")
    }

    private var loadingDialog2: CustomDialog? = null

    /**
     * Bound to the main looper, so handleMessage and every dialog call run on the UI thread. Codes
     * 3 and 2 each update the text and queue the next lower code after 1000 ms. Code 1 only
     * dismisses the dialog, which ends the chain, and other codes are ignored.
     */
    @SuppressLint("HandlerLeak") private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> {
                        loadingDialog2?.dismissHud()
                    }
                    2 -> {
                        loadingDialog2?.setMessage("提交中…")
                        handler.sendEmptyMessageDelayed(1, 1000)
                    }
                    3 -> {
                        loadingDialog2?.setMessage("正在校验价格和库存…")
                        handler.sendEmptyMessageDelayed(2, 1000)
                    }
                }
            }
        }


}
