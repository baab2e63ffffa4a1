/*
 * A pay-timeout dialog that fills the screen with a caller-supplied view. It offers two actions:
 * close, which finishes the host activity, and paid, which calls PayTimeCallBack. The
 * three-argument constructor must be used, because only it wires the view and the buttons.
 */
package com.prisavex.fx.activity.pay.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.prisavex.fx.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The context!! throws when a null context is passed.
 */
class PayOverTimeDialog @JvmOverloads constructor(context: Context?, themeResId: Int = 0) : Dialog(context!!, themeResId) {

    var activity: Activity? = null
    var callBack: PayTimeCallBack? = null//接口回调

    constructor(activity: Activity?, view: View, callBack: PayTimeCallBack?) : this(activity, R.style.MyDialog) {
        this.activity = activity
        this.callBack = callBack
        initView(view)
    }

    /**
     * Read only in initView, which runs inside the constructor, so changing this afterwards does
     * not change outside-touch cancelling.
     */
    var isOutSideTouch: Boolean =true

    fun initView(view: View) {
        setContentView(view)
        setCanceledOnTouchOutside(isOutSideTouch)

        val dialogCloseTV = view.findViewById<TextView>(R.id.dialogCloseTV)
        val dialogPaidTV = view.findViewById<TextView>(R.id.dialogPaidTV)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        var screenHeight = displayMetrics.heightPixels
        val windowParams: WindowManager.LayoutParams? = window?.attributes
        windowParams?.width = screenWidth

        // The height is the screen height less 60 px, for example 2400 becomes 2340.
        windowParams?.height = screenHeight - 60


        window?.attributes = windowParams

        dialogCloseTV?.setOnClickListener {
            // Finishes the host activity before dismissing, so closing here leaves the page too.
            activity?.finish()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        dialogPaidTV?.setOnClickListener {
            // Notifies the caller before dismissing; with no callback set, this button only closes
            // the dialog.
            callBack?.callBack()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * set pay callback
     */
    fun setPayCallBack(callBack: PayTimeCallBack?) {
        this.callBack = callBack
    }
}
