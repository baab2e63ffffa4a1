/*
 * Shows a video article card in a chat: a title, a cover image with rounded corners, and a round
 * avatar with a name. The layout is inflated once, at construction. showView rebinds everything on
 * each call and places the arrow by sender.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.prisavex.fx.databinding.CsLayoutVideoArticleMessageViewBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader

class BLSVideoArticleMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: CsLayoutVideoArticleMessageViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CsLayoutVideoArticleMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showView(title : String,img : String,avatar : String,name : String, isSelf : Boolean){
        binding?.let {
            it.title.text = title
            // The 3 dp radius is converted to pixels for the current screen density before the
            // loader rounds the image corners.
            FxImageLoader.displayImageWithRadiusImage(context, img, DeviceUtils.dpToPx(3f),it.image)
            FxImageLoader.displayCircleImage(context, avatar, it.avatar)
            it.name.text = name
            // The user's own messages show the right arrow. The hidden arrow is INVISIBLE, not
            // GONE, so it still reserves space.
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
