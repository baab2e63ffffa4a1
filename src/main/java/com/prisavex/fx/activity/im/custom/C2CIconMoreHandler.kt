/*
 * Shows a one-item more-menu in a chat whose only action opens ConversationsActivity. click()
 * builds a single IMCommonMoreDialog on first use, with this handler as its listener. The dialog
 * reports the tapped label to onImCommonClick, which tracks the click and then navigates. clear()
 * dismisses the dialog and releases the weak context, so later calls do nothing.
 */
package com.prisavex.fx.activity.im.custom

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.prisavex.fx.activity.im.ui.ConversationsActivity
import com.prisavex.fx.activity.im.widget.IMCommonMoreDialog
import com.prisavex.fx.util.sensors.SensorsUtils

class C2CIconMoreHandler(context: Context, data: Any?, myTIMId: String?, peerTIMId: String?) :
    BaseIMIconMoreHandler(
        context, data, myTIMId, peerTIMId
    ), IMCommonMoreDialog.OnImCommonMoreDialogClickListener {
    /**
     * Kept across clicks so one dialog instance is reused; clear() resets it to null.
     */
    private var imCommonMoreDialog: IMCommonMoreDialog? = null

    init {
        dialogData = arrayOf(IMCommonMoreDialog.IMCommonMoreDialogItem("聊天列表管理"))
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
                // Skipping show() while the dialog is visible avoids showing it twice on repeated
                // taps.
                if (!imCommonMoreDialog!!.isShowing) {
                    imCommonMoreDialog!!.show()
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        if (imCommonMoreDialog?.isShowing == true) {
            imCommonMoreDialog!!.dismiss()
        }
        imCommonMoreDialog = null
    }

    override fun onImCommonClick(key: String) {
        if (mContext != null) {
            val context = mContext!!.get()
            // Without a live Activity, the tap is neither tracked nor handled.
            if (context is Activity) {
                // With one item the reported rank is "1"; an unknown key is reported with an empty
                // rank and opens nothing.
                SensorsUtils.trackIMClickChatRoomMore(key, getElementRank(key))
                if (key == "聊天列表管理") {
                    context.startActivity(Intent(context,
                            ConversationsActivity::class.java))
                }
            }
        }
    }

}
