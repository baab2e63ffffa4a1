/*
 * A notice bubble that inflates its own layout in the init block and shows a notice text, an
 * optional action button and a close icon. The host registers one OnBubbleClickListener, and the
 * bubble forwards taps on the whole view, the button and the close icon to its three callbacks.
 * setNotice decides from the strings it is given which parts are visible.
 */
package com.prisavex.fx.widget.bubble

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prisavex.fx.R
import unnamed.StringUtils

class NoticeBubble @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /*-----------------------------------------------------------------------------------------------------------------------变量、常量定义区开始-----------*/

    private var bubbleText: TextView? = null
    private var bubbleButton: TextView? = null

    private var bubbleClose: ImageView? = null

    private var noticeLayout: LinearLayout? = null

    /*-----------------------------------------------------------------------------------------------------------------------变量、常量定义区结束-----------*/


    /*-----------------------------------------------------------------------------------------------------------------------生命周期区开始-----------*/

    init {
        initView()
    }

    /*-----------------------------------------------------------------------------------------------------------------------生命周期区结束-----------*/


    /*-----------------------------------------------------------------------------------------------------------------------核心方法区开始-----------*/

    /**
     * 初始化view
     */
    private fun initView() {

        // The layout is inflated with a null parent, so the layout params on its root are not
        // applied. addView below attaches it with this LinearLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.credit_layout_notice_bubble, null)

        noticeLayout = view.findViewById(R.id.noticeLayout)
        bubbleText = view.findViewById(R.id.bubbleText)
        bubbleButton = view.findViewById(R.id.bubbleButton)
        bubbleClose = view.findViewById(R.id.bubbleClose)

        addView(view)
        // 设置点击事件
        bubbleButton?.let {
            it.setOnClickListener {
                listener?.onClickBubbleButton()
            }
        }
        bubbleClose?.let {
            it.setOnClickListener {
                listener?.onClickBubbleClose()
            }
        }
        setOnClickListener {
            listener?.onClickBubble()
        }
    }

    /**
     * 设置气泡监听
     */
    fun setBubbleClickListener(listener: OnBubbleClickListener) {
        this.listener = listener
    }

    /**
     * This null initializer runs after the init block, because property initializers and init
     * blocks run in declaration order. That is harmless only because initView never assigns
     * listener itself.
     */
    private var listener: OnBubbleClickListener? = null

    /**
     * 点击事件回调接口
     */
    interface OnBubbleClickListener {
        /**
         * 点击便签
         */
        fun onClickBubble()

        /**
         * 点击Button
         */
        fun onClickBubbleButton()

        /**
         * 点击关闭按钮
         */
        fun onClickBubbleClose()
    }

    /**
     * 设置便签内容
     */
    fun setNotice(bubbleTxt: String?, bubbleButtonTxt: String?) {
        // A null or blank notice hides the whole notice layout and leaves the old text and button
        // as they were. For example, setNotice(null, "OK") hides everything even though a button
        // text is given.
        if (bubbleTxt == null || StringUtils.isBlank(bubbleTxt)) {
            noticeLayout?.visibility = View.GONE
        } else {
            noticeLayout?.visibility = View.VISIBLE
            // 文本信息
            bubbleText?.text = bubbleTxt
            // 按钮名称
            if (bubbleButtonTxt == null || StringUtils.isBlank(bubbleButtonTxt)) {
                bubbleButton?.visibility = View.GONE
            } else {
                bubbleButton?.visibility = View.VISIBLE
                bubbleButton?.text = bubbleButtonTxt
            }
        }
    }

    /**
     * 显示/隐藏便签
     */
    @Suppress("unused")
    fun setNoticeVisibility(isShow: Int) {
        // Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it only to
        // noticeLayout, not to this view.
        noticeLayout?.visibility = isShow
    }

    /*-----------------------------------------------------------------------------------------------------------------------核心方法区结束-----------*/
}
