/*
 * Shows a product card in a chat: title, image, an optional sale price row and a struck-through
 * market price. showView sets the visibility of every price element on each call. Because of this,
 * a view rebound for another message keeps no visibility from the previous one.
 */
package com.prisavex.fx.activity.im.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.prisavex.fx.databinding.CsLayoutGoodsMessageViewBinding
import com.prisavex.fx.util.image.FxImageLoader

import java.util.ArrayList

class BLSGoodsMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: CsLayoutGoodsMessageViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CsLayoutGoodsMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showView(title : String, img : String, marketPrice : String, salePrice : String, tags : ArrayList<String> ,isSelf : Boolean){
        binding?.let {
            it.title.text = title
            FxImageLoader.displayImage(context, img, it.image)
            // Only a truly empty string hides the sale price row. A string holding only spaces
            // still shows it.
            if (salePrice.isEmpty()) {
                it.salePriceLayout.visibility =View.GONE
            } else {
                it.salePriceLayout.visibility =View.VISIBLE
            }
            it.salePrice.text = salePrice
            // The market price is shown only if it parses as a float above zero. "12.5" displays
            // as "¥12.5起". "0" and "-3" hide it, and "abc" also hides it because toFloat throws
            // and the catch below handles it.
            if (marketPrice.isNullOrBlank()) {
                it.marketPrice.visibility = View.INVISIBLE
            } else {
                try {
                    if (marketPrice.toFloat() > 0){
                        it.marketPrice.visibility = View.VISIBLE
                        it.marketPrice.text = "¥${marketPrice}起"
                        // Assigning flags replaces any existing paint flags with strikethrough
                        // plus anti-aliasing; it does not add to them.
                        it.marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    } else {
                        it.marketPrice.visibility = View.INVISIBLE
                    }
                } catch (e : Exception){
                    it.marketPrice.visibility = View.INVISIBLE
                }
            }
            // The user's own messages show the right arrow. INVISIBLE keeps the hidden arrow's
            // width.
            if (isSelf) {
                it.leftArrow.visibility = View.INVISIBLE
                it.rightArrow.visibility = View.VISIBLE
            } else {
                it.leftArrow.visibility = View.VISIBLE
                it.rightArrow.visibility = View.INVISIBLE
            }
        }
    }
}
