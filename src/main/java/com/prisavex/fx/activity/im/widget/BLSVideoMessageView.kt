/*
 * Shows a video message as a cover image with rounded corners. The layout is inflated once, at
 * construction. showView only loads the cover from the given url.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.prisavex.fx.databinding.CsLayoutVideoMessageViewBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader

class BLSVideoMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: CsLayoutVideoMessageViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CsLayoutVideoMessageViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun showView(url :String){
        binding?.let {
            // dpToPx converts 6 dp to pixels for this screen's density, and the loader uses that
            // as the corner radius. Nothing else in the view changes per message.
            FxImageLoader.displayImageWithRadiusImage(context, url, DeviceUtils.dpToPx(6f), it.cover)
        }
    }
}
