/*
 * Shows a two-item more-menu in a chat and opens the screen that matches the tapped item. click()
 * creates one IMCommonMoreDialog on first use, registers this handler as its listener and shows
 * the dialog unless it is already showing. The dialog passes the chosen label to onImCommonClick,
 * which reports the click and then starts either AdvisorBusinessCardActivity for the peer or
 * ConversationsActivity. clear() dismisses the dialog and releases the context, after which
 * click() and item taps do nothing.
 */
package com.prisavex.fx.activity.im.custom

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.prisavex.fx.activity.im.ui.AdvisorBusinessCardActivity
import com.prisavex.fx.activity.im.ui.ConversationsActivity
import com.prisavex.fx.activity.im.widget.IMCommonMoreDialog
import com.prisavex.fx.util.sensors.SensorsUtils

class C2AIconMoreHandler(context: Context, data: Any?, myTIMId: String?, peerTIMId: String?) :
    BaseIMIconMoreHandler(
        context, data, myTIMId, peerTIMId
    ), IMCommonMoreDialog.OnImCommonMoreDialogClickListener {
    private var imCommonMoreDialog: IMCommonMoreDialog? = null

    init {
        // The rank follows this order: the first item reports "2" and the second reports "1".
        dialogData = arrayOf(IMCommonMoreDialog.IMCommonMoreDialogItem("查看名片"), IMCommonMoreDialog.IMCommonMoreDialogItem("聊天列表管理"))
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
                // Skipping show() while the dialog is visible stops repeated taps from showing the
                // same dialog again.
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
            // Starting an activity needs an Activity context. A cleared reference or another
            // context type skips both tracking and navigation.
            if (context is Activity) {
                SensorsUtils.trackIMClickChatRoomMore(key, getElementRank(key))
                if (key == "查看名片") {
                    // The card screen opens only when the peer id is non-blank, and that id is
                    // passed as memberId.
                    if (peerTIMId != null && !peerTIMId.isNullOrBlank()) {
                        val intent = Intent(context, AdvisorBusinessCardActivity::class.java)
                        intent.putExtra("memberId", peerTIMId)
                        context.startActivity(intent)
                    }
                } else if (key == "聊天列表管理") {
                    context.startActivity(Intent(context,
                            ConversationsActivity::class.java))
                }
            }
        }
    }

}
