/*
 * Builds a horizontal row in code: a small avatar image followed by one line of comment text. The
 * constructor creates and adds both children once, through initViews. bindData can then be called
 * as many times as needed to load the avatar through GlideImageLoader and set the text. A null URL
 * or null text is replaced by an empty string.
 */
package com.prisavex.fx.activity.lifecircle.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import unnamed.DisplayUtils
import unnamed.GlideImageLoader

/**
 * 相约活动的评论，仅显示头像和评论文字
 */
class LifeCircleInfoCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are lateinit and are assigned in initViews from init, so they are set before any
     * call to bindData.
     */
    private lateinit var avatarView: ImageView
    private lateinit var comment: TextView

    init {
        initViews()
    }

    private fun initViews() {
        orientation = HORIZONTAL
        avatarView = ImageView(context)
        // The avatar is a fixed 20dp square, and its 10dp right margin is the gap before the text.
        avatarView.layoutParams = LayoutParams(
            DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(20f)
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            setMargins(0, 0, DisplayUtils.dpToPx(10f), 0)
        }
        addView(avatarView)

        comment = TextView(context)
        // The text width is fixed at half the screen rather than filling the rest of the row; on a
        // 1080px-wide screen it gets 540px. Together with maxLines 1 and END ellipsize, any longer
        // comment is cut with an ellipsis at that width.
        comment.layoutParams = LayoutParams(DisplayUtils.getScreenWidth() / 2, LayoutParams.WRAP_CONTENT)
            .apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        addView(comment)
        comment.setTextColor(Color.parseColor("#666666"))
        comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        comment.ellipsize = TextUtils.TruncateAt.END
        comment.maxLines = 1
    }

    fun bindData(avatarUrl: String?, commentText: String?) {
        GlideImageLoader.loadHighPriorityPlaceholder(
            context, avatarUrl ?: "", avatarView
        )
        comment.text = commentText ?: ""
    }
}
