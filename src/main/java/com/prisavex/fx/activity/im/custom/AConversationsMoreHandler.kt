/*
 * Shows a one-item more-menu whose only action opens CustomerManagementActivity. The base class
 * receives empty TIM ids because no peer is involved. click() builds a single IMCommonMoreDialog
 * on first use, with this handler as its listener, and the dialog reports the tapped label to
 * onImCommonClick. clear() dismisses the dialog and drops the context, so later calls do nothing.
 */
package com.prisavex.fx.activity.im.custom

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.prisavex.fx.activity.im.ui.CustomerManagementActivity
import com.prisavex.fx.activity.im.widget.IMCommonMoreDialog
import com.prisavex.fx.util.sensors.SensorsUtils

class AConversationsMoreHandler(context: Context, data: Any?) :
    BaseIMIconMoreHandler(context, data, "", ""), IMCommonMoreDialog.OnImCommonMoreDialogClickListener {
    /**
     * Created on the first click() and reused until clear() resets it.
     */
    private var imCommonMoreDialog: IMCommonMoreDialog? = null

    init {
        dialogData = arrayOf(IMCommonMoreDialog.IMCommonMoreDialogItem("我的客户列表"))
    }

    override fun click() {
        if (mContext != null) {
            val context = mContext!!.get()
            if (context != null) {
                if (imCommonMoreDialog == null && dialogData != null) {
                    imCommonMoreDialog = IMCommonMoreDialog(context)
                    imCommonMoreDialog!!.setListener(this)
                    imCommonMoreDialog!!.setData(dialogData!!)
                }
                if (!imCommonMoreDialog!!.isShowing) {
                    imCommonMoreDialog!!.show()
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        // The dialog is dismissed before its reference is dropped, so a visible dialog does not
        // stay on screen without an owner.
        if (imCommonMoreDialog?.isShowing == true) {
            imCommonMoreDialog!!.dismiss()
        }
        imCommonMoreDialog = null
    }

    override fun onImCommonClick(key: String) {
        if (mContext != null) {
            val context = mContext!!.get()
            if (context is Activity) {
                // With a single item, getElementRank returns "1" for that item and an empty string
                // for any other key.
                SensorsUtils.trackClickConversationsMore(key, getElementRank(key))
                when (key) {
                    "我的客户列表" -> context.startActivity(Intent(context,
                                    CustomerManagementActivity::class.java))
                }
            }
        }
    }
}
