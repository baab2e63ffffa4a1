/*
 * Shows a live-room card in a chat: a title, a cover image, a round avatar and a name, with an
 * arrow on one side depending on the sender. The layout is inflated into this view once, at
 * construction. showView rebinds the text and images on each call.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.prisavex.fx.databinding.BlsLiveroomMessageAlyoutBinding
import com.prisavex.fx.util.image.FxImageLoader

class BLSLiveRoomMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: BlsLiveroomMessageAlyoutBinding? = null

    init {
        // initView receives the constructor's context explicitly. It is the same context that the
        // view's context property returns.
        initView(context)
    }

    private fun initView(context: Context) {
        binding = BlsLiveroomMessageAlyoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showView(title : String, img : String, avatar : String, name : String ,isSelf : Boolean){
        binding?.let {
            it.title.text = title
            FxImageLoader.displayImage(context, img, it.image)
            FxImageLoader.displayCircleImage(context, avatar, it.avatar)
            it.name.text = name
            // The user's own messages show the right arrow. The hidden arrow is INVISIBLE rather
            // than GONE, so the bubble stays in place.
            if (isSelf) {
                it.leftArrow.visibility = View.INVISIBLE
                it.rightArrow.visibility = View.VISIBLE
            } else {
                it.leftArrow.visibility = View.VISIBLE
                it.rightArrow.visibility = View.INVISIBLE
            }
        }
    }
}
