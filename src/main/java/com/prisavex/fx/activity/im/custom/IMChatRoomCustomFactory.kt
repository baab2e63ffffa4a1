/*
 * Maps a chat-room type code to per-room behaviour: which "more" icon handler to build, which
 * business-card screen opens when the peer's avatar is tapped, and which items the function panel
 * shows. All three are stateless companion functions that switch on the same four type constants
 * and need no setup or call order. An unknown type yields null, no navigation, or only the base
 * panel items.
 */
package com.prisavex.fx.activity.im.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.prisavex.fx.R
import com.prisavex.fx.activity.im.base.FunctionItem
import com.prisavex.fx.activity.im.ui.AdvisorBusinessCardActivity
import com.prisavex.fx.activity.im.ui.PersonalBusinessCardActivity
import org.json.JSONObject

class IMChatRoomCustomFactory {
    companion object {
        const val TYPE_CHATROOM_C2A = 1
        const val TYPE_CHATROOM_C2C = 2
        const val TYPE_CHATROOM_A2C = 3
        const val TYPE_CHATROOM_A2A = 4

        /**
         * Types 3 and 4 share one handler class. Any value outside 1–4 falls through to null, so
         * callers must cope with having no handler.
         */
        fun getIMIconMoreHandler(type: Int, context: Context, myTIMId: String, peerTIMId: String, data: Any?): BaseIMIconMoreHandler? {
            when (type) {
                TYPE_CHATROOM_A2C, TYPE_CHATROOM_A2A -> {
                    return A2CA2AIconMoreHandler(context, data, myTIMId, peerTIMId)
                }
                TYPE_CHATROOM_C2A -> {
                    return C2AIconMoreHandler(context, data, myTIMId, peerTIMId)
                }
                TYPE_CHATROOM_C2C -> {
                    return C2CIconMoreHandler(context, data, myTIMId, peerTIMId)
                }
                else -> {

                }
            }
            return null
        }

        /**
         * Returns without doing anything unless context is an Activity and peerId is non-empty.
         * Type 2 and unknown types also open nothing.
         */
        fun handleClickLeftAvatar(type: Int, context: Context, peerId: String, data: Any?) {
            if (context !is Activity || peerId.isEmpty()) {
                return
            }
            when (type) {
                TYPE_CHATROOM_A2A, TYPE_CHATROOM_C2A -> {
                    val intent = Intent(context, AdvisorBusinessCardActivity::class.java)
                    intent.putExtra("memberId", peerId)
                    context.startActivity(intent)
                }
                // Type 3 opens the screen only when data is a JSONObject. If the advisorMobile key
                // is missing, optString yields an empty string rather than null, so the extra is
                // still set.
                TYPE_CHATROOM_A2C -> {
                    if (data is JSONObject) {
                        val mobile = data.optString("advisorMobile")
                        val intent = Intent(context, PersonalBusinessCardActivity::class.java)
                        intent.putExtra("memberId", peerId)
                        intent.putExtra("advisorMobile", mobile)
                        context.startActivity(intent)
                    }
                }
            }
        }

        /**
         * Every call builds a fresh list, and every type gets the three media entries. Only types
         * 3 and 4 add a fourth entry, so type 1 yields 3 items and type 4 yields 4.
         */
        fun getIMFunctionData(type: Int): ArrayList<FunctionItem> {
            val functionList = ArrayList<FunctionItem>()
            functionList.add(FunctionItem(R.drawable.icon_im_picture, "图片"))
            functionList.add(FunctionItem(R.drawable.icon_im_camera, "拍照"))
            functionList.add(FunctionItem(R.drawable.icon_im_camera_video, "拍视频"))

            if (type == TYPE_CHATROOM_A2A || type == TYPE_CHATROOM_A2C) {
                functionList.add(FunctionItem(R.drawable.icon_im_push, "直播"))
            }
            return functionList
        }
    }
}
