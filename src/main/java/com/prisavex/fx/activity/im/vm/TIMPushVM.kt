/*
 * Turns a push Intent into a sender id posted to pushSenderInfo. The sender is read from the "ext"
 * JSON under entity.sender and posted at once if IMContext is logged in. Otherwise it is kept
 * until an IMContext notification with key "23" arrives.
 */
package com.prisavex.fx.activity.im.vm

import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.folidayim.IMContext
import com.tencent.folidayim.ViewModelObservable

import java.util.Observable
import java.util.Observer

import org.json.JSONObject

class TIMPushVM : ViewModel(), Observer {
    val pushSenderInfo: MutableLiveData<String> = MutableLiveData()
    /**
     * Pending sender waiting for key "23". It is cleared after each post so the same sender is not
     * posted twice.
     */
    private var sender = ""

    init {
        IMContext.getInstance().addObserver(this, arrayOf("23"))
    }

    fun setPushData(intent: Intent) {


        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("ext")) {
            val content = bundle.getString("ext")
            if (!content.isNullOrBlank()) {
                Log.d("IMContext", "content:$content")
                // Content that is not valid JSON, or an entity that is not an object, ends in the
                // catch, and nothing is posted.
                try {
                    val jsonObject = JSONObject(content)

                    if (jsonObject.has("entity")) {
                        val entity = jsonObject.getJSONObject("entity")
                        // Reset first, so a push without a sender drops any earlier pending one.
                        sender = ""
                        if (entity.has("sender")) {
                            sender = entity.getString("sender")

                            if (!sender.isNullOrBlank() && IMContext.getInstance().isLogin()) {
                                pushSenderInfo.postValue(sender)
                                sender = ""
                            }
                        }
                    }

                } catch (e: Exception) {
                }

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        IMContext.getInstance().removeObserver(this, arrayOf("23"))
    }

    override fun update(o: Observable?, arg: Any?) {

        // Posts the pending sender once, when the key "23" notification comes after a push that
        // arrived while logged out.
        if (o is ViewModelObservable && o.key == "23") {
            if (!sender.isNullOrBlank()) {
                pushSenderInfo.postValue(sender)
                sender = ""
            }
        }
    }


}
