/*
 * Builds, in code, a horizontal strip with two tappable columns separated by an image divider.
 * Every constructor ends in initView, which creates the left card column, then the divider, then
 * the right column, and keeps their parts in lateinit fields. It then applies the default card
 * styling. setCardType later swaps the icons, the divider image and the text and arrow colours on
 * those stored views, so it only works after initView has run. A tap on either column goes to the
 * single optional listener and is then reported to the SensorsData click tracker.
 */
package com.prisavex.fx.fragment.mine.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prisavex.fx.R
import com.prisavex.fx.fragment.mine.constants.CardType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.DisplayUtils

class MineVipBenefitsLayout : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * The one- and two-argument constructors delegate here, so initView runs exactly once per
     * instance. It runs after the property initializers, so the padding and size values below are
     * already set.
     */
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        initView()
    }

    /**
     * The left, card-icon column reports onClickBenefits. The right column, titled with the
     * exchange string, reports onClickExchange.
     */
    interface OnMineVipBenefitsLayoutClickListener {

        fun onClickBenefits()
        fun onClickExchange()
    }

    /**
     * May stay null. Taps are then still tracked, but no callback fires.
     */
    private var listener: OnMineVipBenefitsLayoutClickListener? = null

    private val topPadding = DisplayUtils.dpToPx(5f)
    private val horizontalPadding = DisplayUtils.dpToPx(20f)

    private val iconSize = DisplayUtils.dpToPx(25f)
    private val textLeftPadding = DisplayUtils.dpToPx(10f)
    private val textRightPadding = DisplayUtils.dpToPx(5f)
    private val textColor = Color.parseColor("#333333") //51, 51, 51
    private val arrowSize = DisplayUtils.dpToPx(10f)

    private val tipsColor = Color.parseColor("#666666") //102, 102, 102
    private val tipsTopPadding = DisplayUtils.dpToPx(5f)
    private val tipsBottomPadding = DisplayUtils.dpToPx(4f)

    /**
     * Used for both tips lines, only when the card type is Black.
     */
    private val blackTipsColor = Color.parseColor("#999999")

    /**
     * These views are assigned while initView builds the layout. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cardLayout: LinearLayout
    private lateinit var cardTips: TextView
    private lateinit var cardIcon: ImageView
    private lateinit var cardText: TextView
    private lateinit var cardArrow: ImageView

    private lateinit var benefitsLayout: LinearLayout
    private lateinit var benefitsTips: TextView
    private lateinit var benefitsIcon: ImageView
    private lateinit var benefitsText: TextView
    private lateinit var benefitsArrow: ImageView

    private lateinit var divider: ImageView

    /**
     * Replaces any earlier listener. Only one listener is held at a time.
     */
    fun setOnMineVipBenefitsClickListener(listener: OnMineVipBenefitsLayoutClickListener) {
        this.listener = listener
    }

    /**
     * Resolves three drawables and a colour scheme from the card type and applies them to views
     * already built. It must not be called before initView has finished.
     */
    fun setCardType(cardType: CardType) {
        val dividerDrawableResId: Int
        val cardDrawableResId: Int
        val benefitsDrawableResId: Int
        when (cardType) {
            CardType.Silver -> {
                cardDrawableResId = R.drawable.ic_card_silver
                benefitsDrawableResId = R.drawable.vip_benefits_silver
                dividerDrawableResId = R.drawable.vip_divider_white
            }
            CardType.Gold -> {
                cardDrawableResId = R.drawable.ic_card_gold
                benefitsDrawableResId = R.drawable.vip_benefits_gold
                dividerDrawableResId = R.drawable.vip_divider_gold
            }
            CardType.Platinum -> {
                cardDrawableResId = R.drawable.ic_card_platinum
                benefitsDrawableResId = R.drawable.vip_benefits_platinum
                dividerDrawableResId = R.drawable.vip_divider_platinum
            }
            CardType.Diamond -> {
                cardDrawableResId = R.drawable.ic_card_diamond
                benefitsDrawableResId = R.drawable.vip_benefits_diamond
                dividerDrawableResId = R.drawable.vip_divider_diamond
            }
            CardType.Black -> {
                cardDrawableResId = R.drawable.ic_card_black
                benefitsDrawableResId = R.drawable.vip_benefits_black
                dividerDrawableResId = R.drawable.vip_divider_black
            }
            else -> {
                cardDrawableResId = R.drawable.ic_card_normal
                benefitsDrawableResId = R.drawable.vip_benefits_normal
                dividerDrawableResId = R.drawable.vip_divider_white
            }
        }

        // Black is the only type with white titles, white-tinted arrows and the lighter tips
        // colour. The other branch resets every one of those values rather than leaving them as
        // they are. For example, calling Black and then Gold clears the arrow tint and restores
        // textColor.
        if (cardType == CardType.Black) {
            benefitsTips.setTextColor(blackTipsColor)
            cardTips.setTextColor(blackTipsColor)
            cardText.setTextColor(Color.WHITE)
            cardArrow.setColorFilter(Color.WHITE)
            benefitsText.setTextColor(Color.WHITE)
            benefitsArrow.setColorFilter(Color.WHITE)
        } else {
            benefitsTips.setTextColor(tipsColor)
            cardTips.setTextColor(tipsColor)
            cardText.setTextColor(textColor)
            benefitsText.setTextColor(textColor)
            cardArrow.clearColorFilter()
            benefitsArrow.clearColorFilter()
        }

        cardIcon.setImageResource(cardDrawableResId)
        benefitsIcon.setImageResource(benefitsDrawableResId)
        divider.setImageResource(dividerDrawableResId)
    }

    /**
     * Zero bottom padding: only the top and the two sides are padded.
     */
    private fun initView() {
        setPadding(horizontalPadding, topPadding, horizontalPadding, 0)
        orientation = HORIZONTAL

        addView(getCardLayout())
        addView(getDividerLayout())
        addView(getBenefitsLayout())

        // Gives the icons and divider an image before any caller picks a card type. The children
        // must already exist, because setCardType writes to them.
        setCardType(CardType.Default)
    }

    private fun getCardLayout() : LinearLayout {
        cardLayout = LinearLayout(context)

        // A width of 0 with weight 1, used for both columns, splits the space left after the
        // fixed-width divider evenly between them.
        val layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f

        cardLayout.layoutParams = layoutParams
        cardLayout.orientation = VERTICAL
        cardLayout.gravity = Gravity.CENTER_VERTICAL
        // Calls the listener first, then the tracker. A tap anywhere in the column, tips line
        // included, counts.
        cardLayout.setOnClickListener(OnClickListener {
            listener?.onClickBenefits()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })

        // One row of icon, bold title and arrow, with the smaller tips text stacked under it.
        val mainLayout = getItemMainLayout()
        cardIcon = ImageView(context)
        val iconParams = LinearLayout.LayoutParams(iconSize, iconSize)
        cardIcon.layoutParams = iconParams
        mainLayout.addView(cardIcon)

        cardText = getTitleText(resources.getString(R.string.vip_benefits))
        mainLayout.addView(cardText)

        cardArrow = getArrow()
        mainLayout.addView(cardArrow)

        cardLayout.addView(mainLayout)

        cardTips = getTipsText(resources.getString(R.string.vip_benefits_tips))
        cardLayout.addView(cardTips)

        return cardLayout
    }

    private fun getBenefitsLayout() : LinearLayout {
        benefitsLayout = LinearLayout(context)
        // 25dp of left padding moves the right column's content away from the divider. The left
        // column gets no such inset.
        benefitsLayout.setPadding(DisplayUtils.dpToPx(25f), 0, 0, 0)

        val layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f

        benefitsLayout.layoutParams = layoutParams
        benefitsLayout.orientation = VERTICAL
        // This column sets no gravity, unlike the card column, which centres its content
        // vertically.
        benefitsLayout.setOnClickListener(OnClickListener {
            listener?.onClickExchange()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })

        val mainLayout = getItemMainLayout()
        benefitsIcon = ImageView(context)
        val iconParams = LinearLayout.LayoutParams(iconSize, iconSize)
        benefitsIcon.layoutParams = iconParams
        mainLayout.addView(benefitsIcon)

        benefitsText = getTitleText(resources.getString(R.string.vip_exchange))
        mainLayout.addView(benefitsText)

        benefitsArrow = getArrow()
        mainLayout.addView(benefitsArrow)

        benefitsLayout.addView(mainLayout)

        benefitsTips = getTipsText(resources.getString(R.string.vip_exchange_tips))
        benefitsLayout.addView(benefitsTips)

        return benefitsLayout
    }

    private fun getDividerLayout() : ImageView {
        divider = ImageView(context)
        // Fixed at 5dp by 45dp and takes no weight. Its image comes only from setCardType.
        val params = LinearLayout.LayoutParams(DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(45f))
        divider.layoutParams = params

        return divider
    }

    /**
     * Shared by both columns. It fills the column's width, and its children are centred
     * vertically.
     */
    private fun getItemMainLayout() : LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.layoutParams = params

        return layout
    }

    /**
     * 15sp title drawn fake-bold through the paint. It has 10dp of space before it, after the
     * icon, and 5dp after it, before the arrow. The colour set here is overwritten whenever
     * setCardType runs.
     */
    private fun getTitleText(text: String) : TextView {
        val textLayout = TextView(context)
        val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.leftMargin = textLeftPadding
        textParams.rightMargin = textRightPadding
        textLayout.layoutParams = textParams
        textLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textLayout.paint.isFakeBoldText = true
        textLayout.setTextColor(textColor)
        textLayout.text = text

        return textLayout
    }

    /**
     * Each call returns a new arrow view, so each column can be tinted on its own.
     */
    private fun getArrow() : ImageView {
        val arrow = ImageView(context)
        arrow.layoutParams = LinearLayout.LayoutParams(arrowSize, arrowSize)
        arrow.setImageResource(R.drawable.ic_basic_mine_feature_right_arrow)

        return arrow
    }

    /**
     * 11sp secondary line with 5dp top and 4dp bottom padding. Its colour is overwritten by
     * setCardType.
     */
    private fun getTipsText(text: String) : TextView {
        val textLayout = TextView(context)
        val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textLayout.layoutParams = textParams
        textLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        textLayout.setTextColor(tipsColor)
        textLayout.setPadding(0, tipsTopPadding, 0, tipsBottomPadding)
        textLayout.text = text

        return textLayout
    }

}
