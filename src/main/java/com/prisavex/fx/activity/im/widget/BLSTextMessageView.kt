/*
 * Shows a text chat bubble. The content is passed with an emotion map through
 * ExpressionHelper.getString before display, and the bubble is styled by sender. The binding is
 * inflated once, at construction. showView sets text colour, background and arrows together on
 * every call.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.prisavex.fx.R
import com.prisavex.fx.activity.im.base.ExpressionHelper
import com.prisavex.fx.databinding.CsLayoutTextMessageViewBinding

class BLSTextMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: CsLayoutTextMessageViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CsLayoutTextMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showView (content : String, emotionList : Map<String, String>, isSelf : Boolean) {
        binding?.let {
            // emotionList and the context go straight to ExpressionHelper. The result it returns
            // becomes the displayed text.
            it.content.text = ExpressionHelper.getString(emotionList, context, content)
            // Both branches switch the text colour, the background drawable and both arrows.
            // Setting only some of them would carry the previous sender's style into a reused
            // view. Here the user's own messages show the left arrow.
            if (isSelf) {
                it.content.setTextColor(Color.parseColor("#FFFFFF"))
                it.bubbleLayout.setBackgroundResource(R.drawable.cs_shape_rect_blue_3dp)
                it.leftArrow.visibility = View.VISIBLE
                it.rightArrow.visibility = View.INVISIBLE
            } else {
                it.content.setTextColor(Color.parseColor("#333333"))
                it.bubbleLayout.setBackgroundResource(R.drawable.cs_shape_rect_white_3dp)
                it.rightArrow.visibility = View.VISIBLE
                it.leftArrow.visibility = View.INVISIBLE
            }
        }
    }
}
