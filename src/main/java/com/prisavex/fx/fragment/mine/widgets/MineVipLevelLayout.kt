/*
 * Builds, in code, a vertical widget with a membership-level progress bar above a caption line.
 * The constructors run initView, which creates the bar stack and then the caption TextView and
 * stores each child in a lateinit field. The bar stack is a thin full-width track with an overlay
 * FrameLayout on top holding a fill view, a translucent strip and an image. setCardType hides the
 * widget for the default type or when details are off, and otherwise tints the track and fill for
 * the tier. setGrowth writes the caption and resizes the overlay to the ratio of level to process,
 * so both setters need the views initView created.
 */
package com.prisavex.fx.fragment.mine.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prisavex.fx.R
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.fragment.mine.constants.CardType
import unnamed.DisplayUtils
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import unnamed.StringUtils
import unnamed.UserRepository

class MineVipLevelLayout : LinearLayout {
    private lateinit var text: TextView
    private lateinit var progressLayout: FrameLayout
    private lateinit var centerLine: View
    private lateinit var bgLine: ImageView
    private lateinit var processLine: View
    private lateinit var upLine: View
    /**
     * Pixel radius, converted from dp once at construction; used by the top-rounded strip in
     * getProcessBar and by the fill gradient in setCardType.
     */
    private val upLineCorner = DisplayUtils.dpToPx(2.5f).toFloat()
    private val centerLineCorner = DisplayUtils.dpToPx(2.5f).toFloat()
    /**
     * Colour for the growth number span; setCardType and setGrowth overwrite it, and card types no
     * branch matches keep the last value.
     */
    private var textColor = Color.parseColor("#5C5C5C")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the child views exist before any setter can be called.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * The bar is a 5dp-high FrameLayout: the 1dp track is centred vertically, and the overlay
     * added after it draws on top, so the overlay's width alone shows progress.
     */
    private fun getProcessBar(): FrameLayout {
        val root = FrameLayout(context)
        root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(5f))
        centerLine = View(context)
        centerLine.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(1f)).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        root.addView(centerLine)

        progressLayout = MineProgressBarLayout(context)
        // Starts as wrap-content; setGrowth replaces this with a pixel width.
        progressLayout.layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        processLine = View(context)
        processLine.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        progressLayout.addView(processLine)

        upLine = View(context)
        upLine.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(2.5f))
        val upLineBgBuilder = GradientDrawableBuilder().setColors(intArrayOf(Color.parseColor("#ffffff"), Color.parseColor("#80ffffff")))
        // only the top corners are rounded
        upLineBgBuilder.setCorners(floatArrayOf(upLineCorner, upLineCorner, upLineCorner, upLineCorner, 0f, 0f, 0f, 0f))
        upLine.background = upLineBgBuilder.build()
        // Added after processLine, so this strip covers the top 2.5dp of the fill at 30% opacity.
        upLine.alpha = 0.3f
        progressLayout.addView(upLine)

        bgLine = ImageView(context)
        bgLine.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Added last, so the image draws over both the fill and the strip.
        progressLayout.addView(bgLine)
        bgLine.setImageResource(R.drawable.vip_level_bg_line)
        root.addView(progressLayout)
        return root
    }

    private fun getTextView(): TextView {
        text = TextView(context)
        text.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, DisplayUtils.dpToPx(2.5f), 0, 0)
        }
        text.setTextColor(Color.parseColor("#666666"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        return text
    }

    /**
     * Order matters: the two builders assign the lateinit fields, and the initial Default type
     * then hides the widget until a caller sets a real tier.
     */
    private fun initView() {
        orientation = VERTICAL
        addView(getProcessBar())
        addView(getTextView())
        setCardType(CardType.Default, false)
    }

    fun setCardType(cardType: CardType, showDetail: Boolean) {
        // Either condition hides the widget with GONE, which frees its layout space and leaves
        // every drawable as it was.
        if (cardType == CardType.Default || !showDetail) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val centerLineBgBuilder = GradientDrawableBuilder().setCorner(centerLineCorner)
        val upLineBgBuilder = GradientDrawableBuilder().setCorner(upLineCorner)
        // Card types with no branch here leave the track with a rounded drawable that has no
        // colour, and textColor unchanged.
        when (cardType) {
            CardType.Ordinary -> {
                centerLineBgBuilder.setColor(resources.getColor(R.color.level_0))
                upLineBgBuilder.setColors(
                    intArrayOf(
                        resources.getColor(R.color.level_0_up),
                        resources.getColor(R.color.level_0_down)
                    )
                )
                textColor = Color.parseColor("#5C5C5C")
            }
            CardType.Silver -> {
                centerLineBgBuilder.setColor(resources.getColor(R.color.level_1))
                upLineBgBuilder.setColors(
                    intArrayOf(
                        resources.getColor(R.color.level_1_up),
                        resources.getColor(R.color.level_1_down)
                    )
                )
                textColor = Color.parseColor("#4F5B65")
            }
            CardType.Gold -> {
                centerLineBgBuilder.setColor(resources.getColor(R.color.level_2))
                upLineBgBuilder.setColors(
                    intArrayOf(
                        resources.getColor(R.color.level_2_up),
                        resources.getColor(R.color.level_2_down)
                    )
                )
                textColor = Color.parseColor("#836B57")
            }
            CardType.Platinum -> {
                centerLineBgBuilder.setColor(resources.getColor(R.color.level_3))
                upLineBgBuilder.setColors(
                    intArrayOf(
                        resources.getColor(R.color.level_3_up),
                        resources.getColor(R.color.level_3_down)
                    )
                )
                textColor = Color.parseColor("#5C5B92")
            }
            else -> {
            }
        }
        centerLine.background = centerLineBgBuilder.build()
        // The tier gradient goes to processLine, the fill under the strip; upLine keeps the white
        // gradient from getProcessBar.
        processLine.background = upLineBgBuilder.build()
    }

    @SuppressLint("SetTextI18n")
    fun setGrowth(level: Int, process: Int, growth: Int, des: String) {
        // The number colour follows the card type of the signed-in account's level, not the level
        // argument.
        when (UserRepository.getCardType(AccountController.getInstance().account.level)) {
            CardType.Ordinary -> {
                textColor = Color.parseColor("#5C5C5C")
            }
            CardType.Silver -> {
                textColor = Color.parseColor("#4F5B65")
            }
            CardType.Gold -> {
                textColor = Color.parseColor("#836B57")
            }
            CardType.Platinum -> {
                textColor = Color.parseColor("#5C5B92")
            }
            else -> {
            }
        }
        val number = growth.toString()
        // Example: growth 120 and des "points" give "120 points"; the spans cover indices 0 to 3,
        // so only "120" becomes 15dp bold in textColor, and a negative growth includes its minus
        // sign.
        val orgText = "$growth $des"

        if (!StringUtils.isBlank(number)) {
            val stringBuilder = SpannableStringBuilder(orgText)
            stringBuilder.setSpan(
                ForegroundColorSpan(this.textColor),
                0,
                number.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                number.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                number.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.text = stringBuilder
        } else {
            text.text = orgText
        }

        // Pixel width from the track's last layout pass; the track spans the full bar width.
        val maxLength = centerLine.width
        // Example: level 30 and process 120 give 0.25, so a 400px track yields a 100px overlay. A
        // process of 0 gives an infinite or NaN ratio, which fails both checks below and takes the
        // full width.
        val progress = level * 1.0f / process
        val params = progressLayout.layoutParams
        if (progress < 0) {
            params.width = 0
        } else if (progress in 0f..1f) {
            params.width = (progress * maxLength).toInt()
        } else {
            params.width = maxLength
        }
        // A 5dp minimum, equal to the bar height, so even zero progress leaves a visible stub.
        if (params.width < DisplayUtils.dpToPx(5f)) {
            params.width = DisplayUtils.dpToPx(5f)
        }
        // Assigning the params back applies the new width at the next layout.
        progressLayout.layoutParams = params
    }
}
