/*
 * Renders a chat card with a title, an optional description and an image. The layout is inflated
 * into this view once, at construction. showView can be called again to rebind the same views.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.prisavex.fx.databinding.CsLayoutCmsMessageViewBinding
import com.prisavex.fx.util.image.FxImageLoader

class BLSCMSMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * binding is public and mutable. If something sets it to null, showView quietly does nothing.
     */
    var binding: CsLayoutCmsMessageViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CsLayoutCmsMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showView(title : String, description : String, img : String, isSelf : Boolean){
        binding?.let {
            it.title.text = title
            // An empty or whitespace-only description collapses its row with GONE, so the row
            // takes no space.
            it.description.visibility = if (description.isBlank()) View.GONE else View.VISIBLE
            it.description.text = description
            FxImageLoader.displayImage(context, img, it.image)
            // In this view, the user's own message shows the left arrow and hides the right one.
            if (isSelf) {
                it.leftArrow.visibility = View.VISIBLE
                it.rightArrow.visibility = View.INVISIBLE
            } else {
                it.rightArrow.visibility = View.VISIBLE
                it.leftArrow.visibility = View.INVISIBLE
            }
        }
    }
}
