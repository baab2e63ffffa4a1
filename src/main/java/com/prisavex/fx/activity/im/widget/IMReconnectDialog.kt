/*
 * Shows a centered dialog that asks the user whether to reconnect IM. Each of its two buttons
 * dismisses the dialog first and then notifies the optional listener. The listener is read only at
 * click time, so with no listener set a click just closes the dialog.
 */
package com.prisavex.fx.activity.im.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.prisavex.fx.R
import com.prisavex.fx.databinding.CsLayoutImReconnectDialogBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMReconnectDialog(context: Context) : Dialog(context, R.style.NormalDialog) {

    private var listener: OnIMReconnectDialogClickListener? = null

    fun setListener(listener: OnIMReconnectDialogClickListener?) {
        this.listener = listener
    }

    interface OnIMReconnectDialogClickListener {

        //点击IM重连
        fun onClickReconnect()

        //点击取消
        fun onClickCancel()

    }

    private var binding: CsLayoutImReconnectDialogBinding? = null

    init {
        // Back press and outside taps cannot close it, so only the two buttons can.
        setCancelable(false)
        binding = CsLayoutImReconnectDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)

        binding!!.cancel.setOnClickListener { view ->
            dismiss()
            listener?.onClickCancel()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding!!.sure.setOnClickListener { view ->
            dismiss()
            listener?.onClickReconnect()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun show() {
        // Width is set before super.show() to 85% of DisplayUtils.getScreenWidth(); for 1080 that gives
        // 918.
        window!!.attributes.width = (DisplayUtils.getScreenWidth() * 0.85).toInt()
        window?.setGravity(Gravity.CENTER)
        super.show()
    }

}
