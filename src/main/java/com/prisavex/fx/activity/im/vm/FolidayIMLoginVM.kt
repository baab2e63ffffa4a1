/*
 * Logs into IM in two steps: pusherLogin through TCUserMgr, then IMContext.login with the userID
 * and userSig found in that response. imLoginStatusInfo receives true after a successful pusher
 * login and false after a failed one. The true is posted even when the credentials are missing and
 * IMContext.login is not called.
 */
package com.prisavex.fx.activity.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.folidayim.IMContext
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr

import org.json.JSONObject

class FolidayIMLoginVM : ViewModel() {
    private val imLoginStatusInfo = MutableLiveData<Boolean>()

    fun getIMLoginStatusInfo(): MutableLiveData<Boolean> {
        return imLoginStatusInfo
    }

    fun loginIMByPusherLogin() {
        loginPusherIM()
    }

    /**
     * 下面登录聊天用到的，需要直播间账号，所以需要先进行PUSHER登录
     */
    private fun loginPusherIM() {
        TCUserMgr.getInstance().pusherLogin(object : TCHTTPMgr.Callback {
            override fun onSuccess(data: JSONObject?) {
                loginIMByPusherLogin(data)
                imLoginStatusInfo.postValue(true)
            }

            override fun onFailure(code: Int, msg: String?) {
                imLoginStatusInfo.postValue(false)
            }
        })
    }

    /**
     * Returns an empty string when data is null or lacks the key.
     */
    private fun optString(data: JSONObject?, key: String) = if (data != null && data.has(key)) data.optString(key) else ""

    private fun loginIMByPusherLogin(data: JSONObject?) {
        // The roomservice_sign object must contain both userSig and userID; otherwise the method
        // returns without calling IMContext.login.
        if (data != null && data.has("roomservice_sign")) {
            val obj: JSONObject? = data.getJSONObject("roomservice_sign")
            if (obj == null || !obj.has("userSig") || !obj.has("userID")) return
            // 私信使用的userID
            val identifier = optString(obj, "userID")
            val userSig = optString(obj, "userSig")
            IMContext.getInstance().login(identifier, userSig)
        }
    }
}
