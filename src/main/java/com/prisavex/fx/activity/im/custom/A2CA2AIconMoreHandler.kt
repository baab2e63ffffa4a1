/*
 * Builds a four-item more-menu for a chat and routes each tapped item to a screen or a request.
 * When the context is an AppCompatActivity, init fetches AdvisorMyScrmVM and observes its URL and
 * error LiveData, then fills dialogData. click() builds one IMCommonMoreDialog on first use, with
 * this handler as its listener, and shows it. The dialog passes the tapped label to
 * onImCommonClick. The second item opens no page directly: it asks the view model for a URL, and
 * the observer set up in init opens that URL as an H5 page when it arrives.
 */
package com.prisavex.fx.activity.im.custom

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.im.ui.ConversationsActivity
import com.prisavex.fx.activity.im.ui.CustomerManagementActivity
import com.prisavex.fx.activity.im.ui.PersonalBusinessCardActivity
import com.prisavex.fx.activity.im.vm.AdvisorMyScrmVM
import com.prisavex.fx.activity.im.widget.IMCommonMoreDialog
import unnamed.ToastUtils
import com.prisavex.fx.util.sensors.SensorsUtils

import org.json.JSONObject

class A2CA2AIconMoreHandler(context: Context, data: Any?, myTIMId: String?, peerTIMId: String?) :
    BaseIMIconMoreHandler(
        context, data, myTIMId, peerTIMId
    ), IMCommonMoreDialog.OnImCommonMoreDialogClickListener {
    /**
     * Created on the first click() and reused for later taps until clear() sets it back to null.
     */
    private var imCommonMoreDialog: IMCommonMoreDialog? = null

    // Declared before init so the view model assigned there is not reset afterwards
    private var advisorMyScrmVM: AdvisorMyScrmVM? = null

    init {
        // Only an AppCompatActivity can own the ViewModel and observe its LiveData here; for any
        // other context the view model stays null.
        if (context is AppCompatActivity) {
            advisorMyScrmVM = ViewModelProvider(context).get(
                AdvisorMyScrmVM::class.java
            )
            // The observers are bound to the activity's lifecycle, so they stop delivering once it
            // is destroyed; each URL posted opens one page.
            advisorMyScrmVM!!.myScrmUrlInfo.observe(context, Observer { url ->
                PageUtils.openNormalH5Page(
                    url,
                    "登记/跟进客户"
                )
            })
            advisorMyScrmVM!!.errorInfo.observe(context, Observer { error ->
                    ToastUtils.show(context, error.message)
            })
        }
        // The order of these items sets the rank that getElementRank reports: the first item gets
        // "4" and the last gets "1".
        dialogData =
            arrayOf(IMCommonMoreDialog.IMCommonMoreDialogItem("查看客户详情"), IMCommonMoreDialog.IMCommonMoreDialogItem("登记/跟进客户"), IMCommonMoreDialog.IMCommonMoreDialogItem("我的客户列表"), IMCommonMoreDialog.IMCommonMoreDialogItem("聊天列表管理"))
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
                // The isShowing check stops a repeated tap from calling show() again on a dialog
                // that is already on screen.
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

    /**
     * Falls back to an empty string when data is not a JSONObject; optString also returns an empty
     * string when the key is absent.
     */
    private val advisorMobile: String
        get() = if (data is JSONObject) {
            (data as JSONObject).optString("advisorMobile")
        } else ""

    override fun onImCommonClick(key: String) {
        if (mContext != null) {
            val context = mContext!!.get()
            // Starting the target screens needs an Activity. If the weak reference was cleared or
            // the context is another type, the tap is neither tracked nor handled.
            if (context is Activity) {
                // The click is reported before the when, so every key is tracked, including
                // unknown ones; an unknown key gets an empty rank.
                SensorsUtils.trackIMClickChatRoomMore(key, getElementRank(key))
                when (key) {
                    "聊天列表管理" -> context.startActivity(Intent(context,
                                ConversationsActivity::class.java))
                    "查看客户详情" -> if (peerTIMId != null && !peerTIMId.isNullOrBlank()) {
                        // This branch opens PersonalBusinessCardActivity only when the peer id is
                        // non-blank, passing that id as memberId together with advisorMobile read
                        // from data.
                        val intent = Intent()
                        intent.setClass(context, PersonalBusinessCardActivity::class.java)
                        intent.putExtra("memberId", peerTIMId)
                        intent.putExtra("advisorMobile", advisorMobile)
                        context.startActivity(intent)
                    }
                    "我的客户列表" -> {
                        context.startActivity(Intent(context,
                                CustomerManagementActivity::class.java))
                    }
                    "登记/跟进客户" -> {
                        // The result arrives later through myScrmUrlInfo or errorInfo, which are
                        // observed in init; nothing is returned here.
                        advisorMyScrmVM!!.queryMyScrmUrl()
                    }
                    else -> null
                }
            }
        }
    }

}
