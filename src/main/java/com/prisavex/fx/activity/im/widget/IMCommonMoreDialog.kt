/*
 * Builds an action sheet anchored to the bottom of the screen: a stack of text buttons built from
 * IMCommonMoreDialogItem entries, plus a separate cancel button. setData rebuilds the stack,
 * rounding only the group's outer corners and placing thin dividers between buttons. Tapping a
 * button passes its text to the registered listener and dismisses the dialog. init sets the
 * content, so setData and setListener can be called any time before show, which sets the window
 * width to 85% of the screen.
 */
package com.prisavex.fx.activity.im.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.prisavex.fx.R
import com.prisavex.fx.databinding.ImA2cMoreDialogLayoutBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMCommonMoreDialog(context: Context) : Dialog(context, R.style.NormalDialog) {

    private var listener: OnImCommonMoreDialogClickListener? = null
    /**
     * Inflated without a parent. init below sets its root as the dialog's content.
     */
    private val binding = ImA2cMoreDialogLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Pixel radius shared by the button group's outer corners and the cancel button. 12.5 dp is
     * converted to an integer pixel count first, then widened to a float.
     */
    private var corner = DeviceUtils.dpToPx(12.5F).toFloat()

    /**
     * A positive cornerRadius rounds all four corners alike and takes priority over cornerRadii.
     * Otherwise a non-null cornerRadii sets each corner separately. With neither, the shape is a
     * plain rectangle.
     */
    private fun getGradientDrawable(color: Int, cornerRadius: Float, cornerRadii: FloatArray?): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        if (cornerRadius > 0) {
            gradientDrawable.cornerRadius = cornerRadius
        } else if (cornerRadii != null) {
            gradientDrawable.cornerRadii = cornerRadii
        }
        return gradientDrawable
    }

    /**
     * Removing every child first lets setData be called again without stacking duplicate buttons.
     * An empty array leaves the panel empty.
     */
    fun setData(buttons: Array<IMCommonMoreDialogItem>) {
        binding.buttonPannel.removeAllViews()
        if (buttons.isNotEmpty()) {
            for (i in buttons.indices) {
                val button = buttons[i]
                val textView = getTextView()
                // Only the outer corners of the first and last buttons are rounded
                val gradientDrawable = if (i == 0) {
                    // A single button is both first and last, so all four of its corners are
                    // rounded.
                    if (buttons.size == 1) {
                        getGradientDrawable(grey, corner, null)
                    } else {
                        // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left. The first four values therefore round only the top corners,
                        // and the last four only the bottom corners.
                        getGradientDrawable(grey, 0f, floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f))
                    }
                } else if (i == buttons.size - 1) {
                    getGradientDrawable(grey, 0f, floatArrayOf(0f, 0f, 0f, 0f, corner, corner, corner, corner))
                } else {
                    // Middle buttons are square. For example, with three buttons, index 0 is
                    // rounded at the top, index 1 is square, and index 2 is rounded at the bottom.
                    getGradientDrawable(grey, 0f, null)
                }
                textView.background = gradientDrawable
                textView.text = button.content
                // Every button shares one listener, which identifies the tapped button only by its
                // text. Items with equal content reach the caller as the same key.
                textView.setOnClickListener(onClickListener)
                binding.buttonPannel.addView(textView)
                // Dividers go only between buttons, so n buttons get n - 1 dividers.
                if (i != buttons.size - 1) {
                    binding.buttonPannel.addView(getDivider())
                }
            }
        }
    }

    private var buttonHeight = DeviceUtils.dpToPx(55F)

    private var textColor = Color.parseColor("#333333")
    private var white = Color.parseColor("#ffffff")
    private val grey = Color.parseColor("#EEEEEE")

    private fun getTextView(): TextView {
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight)
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
        textView.setTextColor(textColor)
        return textView
    }

    private fun getDivider(): View {
        val view = View(context)
        // A full-width line one pixel high separates adjacent buttons.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        view.layoutParams = layoutParams
        view.setBackgroundColor(Color.parseColor("#DDDDDD"))
        return view
    }

    /**
     * Only TextView clicks report their text to the listener. Every click dismisses the dialog,
     * even when no listener is set, and is then reported to the analytics tracker.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (view is TextView) {
            listener?.onImCommonClick(view.text.toString())
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setListener(listener: OnImCommonMoreDialogClickListener) {
        this.listener = listener
    }

    override fun show() {
        // The width is written into the window attributes before super.show so that it takes
        // effect when the window appears. For example, 0.85 of a 1080 px screen gives 918 px.
        val layoutParams = window!!.attributes
        layoutParams.width = (DisplayUtils.getScreenWidth() * 0.85).toInt()
        window!!.setGravity(Gravity.BOTTOM)
        super.show()
    }

    interface OnImCommonMoreDialogClickListener {
        fun onImCommonClick(key: String)
    }

    class IMCommonMoreDialogItem {
        var content = ""
        /**
         * type defaults to IM_COMMON_MORE_NORMAL_ITEM. setData reads only content.
         */
        var type = IM_COMMON_MORE_NORMAL_ITEM

        constructor(content: String) {
            this.content = content
        }

        constructor(content: String, type: Int) {
            this.content = content
            this.type = type
        }

        companion object {
            const val IM_COMMON_MORE_NORMAL_ITEM = 1
        }
    }

    /**
     * This init uses binding, corner and white, so it must stay below their declarations. Kotlin
     * runs property initialisers and init blocks in the order they are declared.
     */
    init {
        setContentView(binding.root)
        binding.cancel.background = getGradientDrawable(white, corner, null)
        // Cancel only dismisses the dialog. It never calls the listener.
        binding.cancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
