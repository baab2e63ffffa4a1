/*
 * Shows an article card in a chat: title, body text, a cover image, and a round avatar with a
 * name. initView inflates the layout once and sizes it from the screen width. showView then fills
 * it each time a message is bound.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.prisavex.fx.databinding.CsLayoutContentArticleMessageViewBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader

class BLSContentArticleMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: CsLayoutContentArticleMessageViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CsLayoutContentArticleMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Both sizes are fractions of the screen width over 375, using integer division. On a 1080
        // px screen the image is 1080*110/375 = 316 px square and the content block is
        // 1080*255/375 = 734 px.
        val imageSize = DisplayUtils.getScreenWidth()*110/375
        val layoutWidth = DisplayUtils.getScreenWidth()*255/375
        // binding was assigned just above, so it is non-null here. The params exist because
        // inflating with this parent gave each child its layout params.
        binding!!.contentLayout.layoutParams.width = layoutWidth
        binding!!.image.layoutParams.height = imageSize
        binding!!.image.layoutParams.width = imageSize
    }

    fun showView(title : String, content: String, img : String,avatar : String,name : String, isSelf : Boolean){
        binding?.let {
            it.title.text = title
            it.content.text = content
            FxImageLoader.displayImage(context, img, it.image)
            FxImageLoader.displayCircleImage(context,avatar,it.avatar)
            it.name.text = name
            // The user's own messages show the right arrow. The hidden arrow is INVISIBLE, so it
            // keeps its space and the card does not shift.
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
