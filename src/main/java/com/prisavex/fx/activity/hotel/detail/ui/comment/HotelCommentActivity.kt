/*
 * Hosts the hotel comment screen. On first creation it puts a HotelCommentFragment, built from the
 * hotelCoder and hotelId extras, into the container. A back key press records an analytics click
 * before the normal key handling runs.
 */
package com.prisavex.fx.activity.hotel.detail.ui.comment

import android.os.Bundle
import android.view.KeyEvent
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import com.prisavex.fx.util.sensors.SensorsUtils

class HotelCommentActivity: BaseActivity() {
    override fun getScreenName(): String {
        return "HotelCommentPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_comment)
        // A saved state means the fragment manager restores the existing fragment, so none is
        // added twice. hotelId falls back to 0 when the extra is absent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    HotelCommentFragment.newInstance(
                        this.intent.getStringExtra("hotelCoder"),
                        this.intent.getIntExtra("hotelId", 0)
                    )
                )
                .commitNow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_BACK == event?.keyCode) {
            finishWithTrack()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun finishWithTrack(){
        try {
            val map = JSONObject()
            map.put("comment_preview_button", false).put("return_button", true)
            SensorsUtils.trackAppClick("HotelProductDetailComment_TCPAPP", map)
        }catch (e: JSONException){
            e.printStackTrace()
        }
    }
}
