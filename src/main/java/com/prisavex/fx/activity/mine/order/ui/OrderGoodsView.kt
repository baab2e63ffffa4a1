/*
 * Builds, in code, a vertical stack of goods rows for one order and reuses those rows across
 * binds. Each row is a frame with an 80 dp image and, beside it, a name and description column on
 * the left and a price and count column aligned right. bindGoods first grows or shrinks itemViews
 * so it holds one row per goods item, adding or removing the same rows as children, and then
 * bindGoodsItem finds each row's views by tag and fills them. The tags set in getItem must match
 * those read in bindGoodsItem.
 */
package com.prisavex.fx.activity.mine.order.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.order.model.OrderGoods
import unnamed.DisplayUtils
import unnamed.GlideImageLoader

class OrderGoodsView : LinearLayout {
    /**
     * Sizes are read once at construction, from dp conversions and dimension resources.
     */
    private val itemPaddingBottom = DisplayUtils.dpToPx(10f)
    private val verticalSpacing = resources.getDimensionPixelOffset(R.dimen.margin_10)
    private val infoPaddingLeft =
        resources.getDimensionPixelOffset(R.dimen.order_goods_view_right_layout_padding_left)
    private val textMaxWidth = resources.getDimensionPixelOffset(R.dimen.order_goods_view_text_max_width)
    private val imageSize = DisplayUtils.dpToPx(80f)

    /**
     * Rows in display order, added and removed as children alongside this list, so index i here is
     * the row for goods i.
     */
    private val itemViews = ArrayList<FrameLayout>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The two shorter constructors delegate here, so every instance is vertical.
        setVerticalOrientation()
    }

    private fun getItem(): FrameLayout {
        // Views are found later by tag rather than id, so each row holds exactly one view per tag.
        val itemRoot = FrameLayout(context)
        itemRoot.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        itemRoot.setPadding(0, 0, 0, itemPaddingBottom)

        val ivGoods = ImageView(context)
        ivGoods.layoutParams = ConstraintLayout.LayoutParams(imageSize, imageSize)
        ivGoods.tag = "image"
        ivGoods.setBackgroundColor(Color.TRANSPARENT)
        ivGoods.background = null
        ivGoods.scaleType = ImageView.ScaleType.CENTER_CROP
        itemRoot.addView(ivGoods)


        val relativeLayout = RelativeLayout(context)
        relativeLayout.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The 90 dp left padding clears the 80 dp image, leaving a 10 dp gap before the text.
        relativeLayout.setPadding(DisplayUtils.dpToPx(90F), 0, 0, 0)

        val rightLayout = LinearLayout(context)
        // The right column needs an id so the left column can be placed to its left.
        rightLayout.id = generateViewId() // 设置一个唯一ID
        rightLayout.orientation = LinearLayout.VERTICAL
        rightLayout.gravity = Gravity.RIGHT
        rightLayout.setPadding(infoPaddingLeft, 0, 0, 0)

        val rightLayoutParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

        rightLayout.layoutParams = rightLayoutParams

        val goodsPrice = TextView(context)
        val goodsPriceLP = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        goodsPriceLP.setMargins(0, 0, 0, verticalSpacing)
        goodsPrice.layoutParams = goodsPriceLP
        goodsPrice.setTextColor(Color.parseColor("#333333"))
        goodsPrice.includeFontPadding = false
        goodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        goodsPrice.tag = "price"

        val priceText = goodsPrice.paint
        // Fake bold is drawn by the paint, so the price is bold in the default typeface.
        priceText.isFakeBoldText = true

        rightLayout.addView(goodsPrice)

        val goodsCount = TextView(context)
        goodsCount.tag = "count"
        goodsCount.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        goodsCount.includeFontPadding = false
        goodsCount.setTextColor(Color.parseColor("#666666"))
        goodsCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        rightLayout.addView(goodsCount)

        val leftLayout = LinearLayout(context)
        leftLayout.orientation = LinearLayout.VERTICAL

        val leftLayoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The left column takes the width left of the price column, so a long name wraps or
        // ellipsizes instead of running under the price.
        leftLayoutParams.addRule(RelativeLayout.LEFT_OF, rightLayout.id)

        leftLayout.layoutParams = leftLayoutParams


        val goodsName = TextView(context)
        goodsName.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        goodsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        goodsName.setTextColor(Color.parseColor("#333333"))
        goodsName.tag = "productName"
        // Names are capped at two lines and textMaxWidth, ending with an ellipsis.
        goodsName.maxLines = 2
        goodsName.includeFontPadding = false
        goodsName.ellipsize = TextUtils.TruncateAt.END
        goodsName.maxWidth = textMaxWidth
        leftLayout.addView(goodsName)

        val goodsDesc = TextView(context)

        val descLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        descLayoutParams.setMargins(0, verticalSpacing, 0, 0)
        goodsDesc.tag = "description"
        goodsDesc.layoutParams = descLayoutParams
        goodsDesc.setTextColor(Color.parseColor("#999999"))
        goodsDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

        goodsDesc.maxWidth = textMaxWidth
        leftLayout.addView(goodsDesc)

        relativeLayout.addView(leftLayout)
        relativeLayout.addView(rightLayout)
        itemRoot.addView(relativeLayout)
        return itemRoot
    }

    private fun setVerticalOrientation() {
        orientation = LinearLayout.VERTICAL
    }

    fun bindGoods(
        goodsList: List<OrderGoods>,
        description: String?,
        goodsCount: String?
    ) {
        // Example: with 3 rows and 5 goods, two new rows are built and appended; with 5 rows and 2
        // goods, the last three are removed from the end. Equal sizes build nothing, and an empty
        // list removes every row.
        if (goodsList.size > itemViews.size) {
            for (i in itemViews.size until goodsList.size) {
                val item = getItem()
                itemViews.add(item)
                addView(item)
            }
        } else if (goodsList.size < itemViews.size) {
            while (itemViews.size > goodsList.size) {
                val removed = itemViews.removeAt(itemViews.size - 1)
                removeView(removed)
            }
        }

        goodsList.forEachIndexed { index, goods ->
            val item = itemViews[index]
            // The same description and count are passed to every row.
            bindGoodsItem(goods, item, description, goodsCount)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGoodsItem(
        goods: OrderGoods,
        item: FrameLayout,
        description: String?,
        goodsCount: String?
    ) {
        val goodsPrice = item.findViewWithTag<TextView>("price")
        val goodsCountView = item.findViewWithTag<TextView>("count")
        val goodsDesc = item.findViewWithTag<TextView>("description")


        // 设置价格和数量
        if (goodsCount == null || goodsCount.isBlank()) {
            if (goods.count == 0) {
                goodsCountView.visibility = GONE
                goodsPrice.visibility = GONE
            } else {
                goodsCountView.visibility = VISIBLE
                goodsCountView.text = "x" + goods.count
                if (goods.orderPrice.isNullOrEmpty() || goods.orderPrice == "null") {
                    // 非必须项的文本为空时，则隐藏该文本区域
                    goodsPrice.visibility = GONE
                } else {
                    goodsPrice.visibility = VISIBLE
                    goodsPrice.text = "¥" + goods.orderPrice
                }
            }
        } else {
            goodsPrice.visibility = GONE
            goodsCountView.visibility = VISIBLE
            goodsCountView.text = goodsCount
        }

        // 设置描述
        if (description == null || description.isBlank()) {
            // Blank or null descriptions hide the line so its top margin leaves no gap.
            goodsDesc.visibility = GONE
        } else {
            goodsDesc.visibility = VISIBLE
            goodsDesc.text = description
        }

        // 设置商品名称
        val goodsName = item.findViewWithTag<TextView>("productName")
        goodsName.text = goods.productName

        // 加载图片
        val ivGoods = item.findViewWithTag<ImageView>("image")

        // The image loads through the loader's rounded-corner call into the row's 80 dp
        // center-cropped view.
        GlideImageLoader.loadRoundedCornersImage(
            context, goods.productPicUrl, 300, 300, 10, ivGoods
        )
    }


}
