/*
 * Sizes a themed dialog to the host activity's screen, 60 pixels short of full height, and wires
 * its two buttons. The reject button finishes the activity, the confirm button calls the listener,
 * and each then dismisses the dialog and reports the click to the Sensors tracking helper.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import com.prisavex.fx.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The activity must be non-null, because the superclass constructor dereferences it; the layout is
 * set up from init, so it is ready before the dialog is shown.
 */
class AuthDialog(val activity: Activity?, view: View, var listener: DialogListener?) : Dialog(activity!!, R.style.Dialog_check) {
    private var canceledOnTouchOutside = true
    init {
        initView(view)
    }

    fun initView(view: View) {
        setContentView(view)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        val btnExit = view.findViewById<TextView>(R.id.btn_reject)
        val btnLogin = view.findViewById<TextView>(R.id.btn_certain)
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val width = metrics.widthPixels
        // The local height is what gets reduced below, so a 2340-pixel display gives a window
        // height of 2280.
        var height = metrics.heightPixels
        val params = window?.attributes

        params?.run {
            this.width =width
            height-= 60
            this.height = height
        }

        window?.attributes = params
        // The activity is finished before dismiss, so this closes the whole screen and not only
        // the dialog.
        btnExit.setOnClickListener {
            activity?.finish()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnLogin.setOnClickListener {
            listener?.onConfirm()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
