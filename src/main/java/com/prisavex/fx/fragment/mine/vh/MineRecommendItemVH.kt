/*
 * Binds a recommended product card: category text, an optional corner badge, a title, a start
 * price, a product image and a row of tag chips. bindTags rebuilds the FlexboxLayout from scratch
 * on each call, creating one styled TextView per tag through createTagView. Pixel sizes for the
 * tags and the image come from dp values and a dimension resource, resolved when the holder is
 * created.
 */
package com.prisavex.fx.fragment.mine.vh

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.google.android.flexbox.FlexboxLayout
import com.prisavex.fx.databinding.LayoutMineRecommendItemBinding
import com.prisavex.fx.fragment.model.LifeShopEntity

import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import unnamed.StringUtils
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import com.prisavex.fx.R

class MineRecommendItemVH(var binding: LayoutMineRecommendItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Tag sizes are converted from dp once per holder: chips are 15 dp tall, with 5 dp side
     * padding and a 2 dp gap after each.
     */
    var tagHeight = DisplayUtils.dpToPx(15f)
    val tagPaddingH = DisplayUtils.dpToPx(5f)
    val tagMarginEnd = DisplayUtils.dpToPx(2f)

    /**
     * The default of 300 is replaced in init by the list_item_product_img_size dimension,
     * truncated to an int pixel count.
     */
    var imageSize = 300

    init {
        imageSize = binding.root.context.resources.getDimension(R.dimen.list_item_product_img_size).toInt()
    }

    fun getContentLayout(): View {
        return binding.contentLayout
    }

    fun createTagView(tag: String): TextView {
        val textView = TextView(itemView.context)
        // Width wraps the text while height is fixed at tagHeight, so the single ellipsized line
        // sits vertically centered in each chip.
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            tagHeight
        )
        layoutParams.setMargins(0, 0, tagMarginEnd, 0)

        textView.setPadding(tagPaddingH, 0, tagPaddingH, 0)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.text = tag
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        textView.setTextColor(Color.parseColor("#666666"))
        textView.layoutParams = layoutParams
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END

        val backgroundBuilder = GradientDrawableBuilder()
        backgroundBuilder.setColor(Color.parseColor("#F6F6F6"))
        backgroundBuilder.setCorner(0.0f)
        textView.background = backgroundBuilder.build()

        return textView
    }

    fun bindTags(list: List<String>?) {
        // A null or empty list hides the row without clearing it, so old chips stay attached but
        // are not visible.
        if (list.isNullOrEmpty()) {
            binding.tagFlexbox.visibility = View.GONE
        } else {
            binding.tagFlexbox.visibility = View.VISIBLE
            // Clearing first keeps a recycled holder from appending tags to those of an earlier
            // item.
            binding.tagFlexbox.removeAllViews()
            for (tag in list) {
                val textView = createTagView(tag)
                binding.tagFlexbox.addView(textView)
            }
        }
    }

    fun bind(item: LifeShopEntity) {
        // parentProductTypeName is shown in priceText; if it is null or blank, that view is
        // hidden.
        val categoryTitle = item.parentProductTypeName?.toString() ?: ""
        if (categoryTitle.isBlank()) {
            binding.priceText.visibility = View.GONE
        } else {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = categoryTitle
        }
        val cornerMarkImgUrl = item.cornerMarkImgUrl
        if (cornerMarkImgUrl.isNullOrBlank()) {
            binding.avatarImage.visibility = View.GONE
        } else {
            binding.avatarImage.visibility = View.VISIBLE
            GlideImageLoader.loadCenterCropBasic(
                binding.root.context,
                item.cornerMarkImgUrl,
                binding.avatarImage
            )
        }
        binding.subtitleText.text = item.productTitle
        // Only a positive start price shows tagLayout. Otherwise titleText reads 0, so zero,
        // negative and NaN prices all display 0.
        if (item.productStartPrice > 0.0) {
            binding.tagLayout.visibility = View.VISIBLE
            binding.titleText.text = StringUtils.trimDecimalZeros(item.productStartPrice.toString())
        } else {
            binding.tagLayout.visibility = View.GONE
            binding.titleText.text = "0"
        }

        GlideImageLoader.loadSizedGifAware(
            itemView.context,
            item.imgurl,
            imageSize,
            imageSize,
            90,
            Priority.NORMAL,
            binding.arrowImage
        )
        bindTags(item.tags)

    }

}
