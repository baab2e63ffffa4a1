/*
 * Custom LinearLayout for an upload status bar. It inflates its own layout as a child and lets
 * callers push progress values and a title built from byte counts. It can also attach an endless
 * rotation to the icon.
 */
package com.prisavex.fx.activity.ugc.widget

import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import com.prisavex.fx.R
import com.prisavex.fx.databinding.TopUploadProgressBarLayoutBinding

class TopUploadProgressBar : LinearLayout {

    /**
     * The one- and two-argument constructors call super directly, so createView runs only through
     * the three-argument constructor. The vb initializer still runs for every constructor.
     */
    constructor(context: Context?) : super(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        createView(attrs, defStyleAttr, context)
    }

    /**
     * The layout is inflated with attachToRoot false and then added with addView, so it becomes
     * this layout's only explicit child.
     */
    var vb: TopUploadProgressBarLayoutBinding? =
        TopUploadProgressBarLayoutBinding.bind(
            LayoutInflater.from(getContext()).inflate(
                R.layout.top_upload_progress_bar_layout,
                this,
                false
            ).also { addView(it) }
        )

    private fun createView(attrs: AttributeSet? = null, defStyleAttr: Int = 0, context: Context?){
        if (attrs != null && context != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TopUploadProgressBar, 0, 0)
        }
    }

    /**
     * The argument is used as the bar's progress value, not its maximum. The true flag asks the
     * bar to animate to it.
     */
    fun setProgress(max: Int) {
        vb?.progressBar?.setProgress(max,true)
        vb?.titleText?.text = "视频处理中..."
    }

    fun startLoading() {
        // Pivots at 0.5 of the view's own width and height, so the icon spins around its centre.
        val animation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = LinearInterpolator() //不停顿
        animation.duration = 2000 //设置动画持续周期
        animation.repeatCount = -1 //设置重复次数 -1表示一直在动
        animation.fillAfter = true
        animation.startOffset = 10 //执行前的等待时间
        vb?.iconView?.animation = animation
    }

    /**
     * Sizes are formatted for the current locale. For example, total 0 or any negative total shows
     * only the processing text, whatever current is. A positive total puts both formatted sizes
     * into the uploading message.
     */
    fun setProgress(max: Int, current: Long, total: Long) {
        vb?.progressBar?.setProgress(max,true)
        val tStr = Formatter.formatFileSize(context, total)
        val cStr = Formatter.formatFileSize(context, current)
        // 总大小未知时只显示处理中
        if (total<=0){
            vb?.titleText?.text = "视频处理中..."
        }else{
            vb?.titleText?.text = String.format("视频上传中(%s/%s)，请不要退出APP哦～", cStr, tStr)
        }
    }
}
