/*
 * Builds a read-only set of drawables, colors and strings for a membership card header, chosen by
 * CardType and by whether the user is VIP. Callers can only get an instance from getModel, because
 * the constructor is private. getModel creates the model, whose init block first loads Ordinary
 * defaults. It then fills local values in a when over the tier, copies them into the model, builds
 * the rounded card-text background, and finally calls handleVip to add or clear the VIP label, its
 * background and the avatar border.
 */
package com.prisavex.fx.fragment.mine.model

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.prisavex.fx.R
import com.prisavex.fx.app.App
import com.prisavex.fx.fragment.mine.constants.CardType
import unnamed.DisplayUtils
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder

/**
 * The private constructor plus private setters mean only this class and its companion assign these
 * properties, so a model is effectively immutable once getModel returns it.
 */
class MineFragmentUiModel private constructor() {
    /**
     * These lateinit properties are assigned only in getModel; reading one on a model not produced
     * by getModel throws UninitializedPropertyAccessException.
     */
    lateinit var cardType: CardType
        private set
    lateinit var avatarShadow: Drawable
        private set
    lateinit var headerLayoutDivider: Drawable
        private set
    /**
     * This stays null unless handleVip runs with isVip true.
     */
    var vipCardText: String? = null
        private set
    /**
     * getModel clears this to null and handleVip replaces it only for VIP users, so null means
     * there is no VIP badge background.
     */
    var vipCardBg: GradientDrawable? = null
        private set
    /**
     * This is assigned only in the VIP branch of handleVip and otherwise stays null.
     */
    var avatarDecorator: Drawable? = null
        private set
    /**
     * This is a tier label string, and it is null for any CardType that falls to the else branch.
     */
    var cardText: String? = null
        private set
    var cardTextBg: GradientDrawable? = null
        private set
    lateinit var cardBackground: Drawable
        private set
    /**
     * This defaults to white, and only the Black tier switches it to dark text.
     */
    var cardTextColor: Int = Color.parseColor("#FFFFFF")
        private set
    /**
     * The private backing field is written by getModel, and allRightsImg exposes it read-only.
     */
    private lateinit var allRightImg: Drawable
    val allRightsImg: Drawable
        get() = allRightImg
    var fixedBackgroundColor: Int = Color.WHITE
        private set
    /**
     * This defaults to dark text, and only the Black tier switches it to white for the dark card.
     */
    var nameTextColor: Int = Color.parseColor("#333333")
        private set
    var themeColor: Int = Color.WHITE
        private set

    /**
     * These five properties have no initializer; the compiler accepts this because the init block
     * assigns each one, and getModel then overwrites them for the named tiers.
     */
    var cardLogoIV: Drawable
        private set
    var cardNameBG: Drawable
        private set
    var cardNameColor: Int
        private set
    var cardIntegralColor: Int
        private set
    var cardIntegralBG: Drawable
        private set

    /**
     * This is copied unchanged from getModel's argument.
     */
    var isShowLevel: Boolean = false
        private set

    companion object {
        /**
         * This is computed once from 15 dp when the companion initializes. It is the full corner
         * radius of the card-text background and the radius of only the right-hand corners of the
         * VIP background.
         */
        private val cornerFour = DisplayUtils.dpToPx(15f).toFloat()

        /**
         * getModel gathers tier-specific values into locals and then copies them into the model in
         * one place, so every branch must assign each lateinit local or the copy at the end
         * throws.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun getModel(
            resources: Resources,
            cardType: CardType,
            isVip: Boolean,
            isShowLevel: Boolean
        ): MineFragmentUiModel {
            // Construction runs the init block, so the card logo, name and integral fields already
            // hold Ordinary assets before the when runs.
            val model = MineFragmentUiModel()
            model.isShowLevel = isShowLevel
            lateinit var avatarShadow: Drawable
            lateinit var headerLayoutDivider: Drawable
            val cardTextBg = GradientDrawableBuilder()
            lateinit var cardBackground: Drawable
            lateinit var allRightsImg: Drawable
            var fixedBackgroundColor = Color.WHITE
            var themeColor = Color.WHITE
            var cardText: String? = null
            // The integral and name colors are reset to their defaults here, so only the Black
            // branch needs to override them.
            model.cardIntegralColor = Color.parseColor("#666666")
            model.cardNameColor = Color.parseColor("#FFFFFF")
            // Each named tier loads its own shadow, rights image, divider, gradient colors, label
            // and card. For example, Gold gets background #FCFAF7 and theme #836B57. Any other
            // CardType value reaches else.
            when (cardType) {
                CardType.Ordinary -> {
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_ordinary, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_ordinary, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_silver, null)
                    // Only the gradient colors are set in the branches; the corner radius is added
                    // after the when, before building.
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_ordinary), resources.getColor(R.color.mine_bg_gradient_end_ordinary)))
                    cardText = resources.getString(R.string.vip_card_ordinary)
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_ordinary, null)
                    fixedBackgroundColor = Color.parseColor("#FDFDFD")
                    themeColor = Color.parseColor("#85868A")
                    // The card logo, name and integral drawables come from App.instance resources
                    // rather than the resources argument.
                    model.cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_ordinary_logo, null)
                    model.cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_ordinary_name, null)
                    model.cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_ordinary_integral, null)
                }
                CardType.Silver -> {
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_silver, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_silver, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_silver, null)
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_silver), resources.getColor(R.color.mine_bg_gradient_end_silver)))
                    cardText = resources.getString(R.string.vip_card_silver)
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_silver, null)
                    fixedBackgroundColor = Color.parseColor("#F9FDFF")
                    themeColor = Color.parseColor("#4F5B65")
                    model.cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_silver_logo, null)
                    model.cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_silver_name, null)
                    model.cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_silver_integral, null)
                }
                CardType.Gold -> {
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_gold, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_gold, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_gold, null)
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_gold), resources.getColor(R.color.mine_bg_gradient_end_gold)))
                    cardText = resources.getString(R.string.vip_card_gold)
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_gold, null)
                    fixedBackgroundColor = Color.parseColor("#FCFAF7")
                    themeColor = Color.parseColor("#836B57")
                    model.cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_gold_logo, null)
                    model.cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_gold_name, null)
                    model.cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_gold_integral, null)
                }
                CardType.Platinum -> {
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_platinum, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_platinum, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_platinum, null)
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_platinum), resources.getColor(R.color.mine_bg_gradient_end_platinum)))
                    cardText = resources.getString(R.string.vip_card_platinum)
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_platinum, null)
                    fixedBackgroundColor = Color.parseColor("#F8F8FD")
                    themeColor = Color.parseColor("#5C5B92")
                    model.cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_platinum_logo, null)
                    model.cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_platinum_name, null)
                    model.cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_platinum_integral, null)
                }
                CardType.Diamond -> {
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_diamond, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_diamond, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_diamond, null)
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_diamond), resources.getColor(R.color.mine_bg_gradient_end_diamond)))
                    cardText = resources.getString(R.string.vip_card_diamond)
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_diamond, null)
                    fixedBackgroundColor = Color.parseColor("#F9F7FA")
                    themeColor = Color.parseColor("#5C3C66")
                    model.cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_diamond_logo, null)
                    model.cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_diamond_name, null)
                    model.cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_diamond_integral, null)
                }
                CardType.Black -> {
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_black, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_black, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_black, null)
                    // The Black card swaps the default text colors, giving a white name and dark
                    // card text, and also changes the integral and name colors below.
                    model.nameTextColor = Color.parseColor("#FFFFFF")
                    model.cardTextColor = Color.parseColor("#333333")
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_black), resources.getColor(R.color.mine_bg_gradient_end_black)))
                    cardText = resources.getString(R.string.vip_card_black)
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_black, null)
                    fixedBackgroundColor = Color.parseColor("#282B41")
                    themeColor = Color.parseColor("#B6B6B6")
                    model.cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_black_logo, null)
                    model.cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_black_name, null)
                    model.cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_black_integral, null)
                    model.cardIntegralColor = Color.parseColor("#CCCCCC")
                    model.cardNameColor = Color.parseColor("#FFEEC3")
                }
                else -> {
                    // The fallback reuses Ordinary assets but leaves cardText null and uses theme
                    // #F8F8F8. The card logo, name and integral drawables keep the Ordinary values
                    // from init.
                    avatarShadow = resources.getDrawable(R.drawable.foliday_shadow_avatar_ordinary, null)
                    allRightsImg = resources.getDrawable(R.drawable.ic_all_ordinary, null)
                    headerLayoutDivider = resources.getDrawable(R.drawable.foliday_mine_card_h_divider_silver, null)
                    cardTextBg.setColors(intArrayOf(resources.getColor(R.color.mine_bg_gradient_start_ordinary), resources.getColor(R.color.mine_bg_gradient_end_ordinary)))
                    cardBackground = resources.getDrawable(R.drawable.foliday_card_ordinary, null)
                    fixedBackgroundColor = Color.parseColor("#FDFDFD")
                    themeColor = Color.parseColor("#F8F8F8")
                    cardText = null
                }
            }
            model.cardType = cardType
            model.avatarShadow = avatarShadow
            model.headerLayoutDivider = headerLayoutDivider
            model.cardText = cardText
            // The corner must be set before build(), because the drawable is created from the
            // builder's state at that point.
            cardTextBg.setCorner(cornerFour)
            // This is cleared first so that a non-VIP result has no VIP background; handleVip sets
            // it again only when isVip is true.
            model.vipCardBg = null
            model.cardTextBg = cardTextBg.build()
            model.cardBackground = cardBackground
            model.allRightImg = allRightsImg
            model.fixedBackgroundColor = fixedBackgroundColor
            model.themeColor = themeColor
            // handleVip runs last, after cardType is stored, and adds the VIP-specific values on
            // top of the tier values.
            handleVip(model, resources, cardType, isVip)

            return model
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        private fun handleVip(model: MineFragmentUiModel, resources: Resources, cardType: CardType, isVip: Boolean) {
            // For a VIP user this sets the label text, a two-color gradient with rounded right
            // corners, and an avatar border picked by tier.
            if (isVip) {
                model.vipCardText = resources.getString(R.string.vip_card_is_vip)
                // Only the top-right and bottom-right corners are rounded
                model.vipCardBg = GradientDrawableBuilder().setColors(intArrayOf(resources.getColor(R.color.mine_vip_card_bg_start), resources.getColor(R.color.mine_vip_card_bg_end))).setCorners(
                    floatArrayOf(0f, 0f, cornerFour, cornerFour, cornerFour, cornerFour, 0f, 0f)
                ).build()

                // Black cards use their own border drawable, and every other tier shares
                // mine_bg_avater_border.
                if (cardType == CardType.Black) {
                    model.avatarDecorator = resources.getDrawable(R.drawable.mine_bg_avater_border_black, null)
                } else {
                    model.avatarDecorator = resources.getDrawable(R.drawable.mine_bg_avater_border, null)
                }
            } else {
                // For a non-VIP user only the label is cleared here. vipCardBg is already null
                // from getModel, and avatarDecorator is never assigned, so it keeps its null
                // default.
                model.vipCardText = null
            }
        }
    }

    /**
     * Kotlin runs this during construction, in source order with the property initializers, so
     * these five properties have values before getModel touches them.
     */
    init {
        cardLogoIV = App.instance.resources.getDrawable(R.drawable.ic_ordinary_logo, null)
        cardNameBG = App.instance.resources.getDrawable(R.drawable.ic_ordinary_name, null)
        cardIntegralBG = App.instance.resources.getDrawable(R.drawable.ic_ordinary_integral, null)
        cardIntegralColor = Color.parseColor("#666666")
        cardNameColor = Color.parseColor("#FFFFFF")
    }

    /**
     * This initializer runs after the init block. getModel and handleVip never change it, so every
     * model returns this color.
     */
    var vipCardTextColor: Int = Color.parseColor("#F4DAA8")
        private set(vipCardTextColor) {
            field = vipCardTextColor
        }
}
