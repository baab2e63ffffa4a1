/*
 * Binds product-style ContentBean cards: a tag title, subtitle, sales tag badge, a current price
 * formatted as currency, a crossed-out original price and a product image. Price and image each
 * come from customFields first and fall back to contentInfo, and one currency formatter is shared
 * by all rows. The caller must assign context before binding, and each tap passes the bean to the
 * inherited trackOperationClickAndOpenPage.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemHomeRecommLeftTopLayoutBinding
import java.text.NumberFormat
import unnamed.GlideImageLoader
import unnamed.StringUtils

class HomeRecommLeftTopBannerAdapter : HomeBaseAdapter<RecyclerView.ViewHolder>() {
    @JvmField
	var items: List<ContentBean> = mutableListOf()
	lateinit var context: Context
    /**
     * Uses the default locale's currency format. init caps it at zero decimals, so 1299.0 prints
     * with no fraction and 199.5 rounds half-even to 200.
     */
    private var priceFormat: NumberFormat = NumberFormat.getCurrencyInstance()

    fun getPriceFormat(): NumberFormat {
        return priceFormat
    }

    init {
        priceFormat.setMaximumFractionDigits(0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val itemBinding = ItemHomeRecommLeftTopLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        viewHolder = BannerViewHolder(itemBinding)
        return viewHolder
    }

    inner class BannerViewHolder(itemBinding: ItemHomeRecommLeftTopLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {
        val binding: ItemHomeRecommLeftTopLayoutBinding
        init {
            binding = itemBinding
        }

        fun bind(item: ContentBean) {
            val titleText = item.title
            // Null or blank titles clear the tag; otherwise slashes are passed to replaceText to
            // become line breaks.
            if (titleText == null || StringUtils.isBlank(titleText)) {
                binding.tagTv.setText("")
            } else {
                binding.tagTv.setText(
                    StringUtils.replaceText(
                        item.title,
                        "/", "\n", false
                    )
                )
            }
            binding.infoTv.setText(item.subtitle)
            // customFields is dereferenced without a null check here and further down, so every
            // item must carry it.
            val price = item.customFields.price
            var productPrice = 0.0
            // A non-blank customFields price wins and clears the strike-through price; an
            // unparsable string leaves productPrice at 0. Otherwise contentInfo supplies
            // startPrice and, when it is positive, the strike-through price prefixed with ¥. A
            // null contentInfo keeps 0 and leaves titleTv unchanged.
            if (price != null && !StringUtils.isBlank(price)) {
                try {
                    productPrice = item.customFields.price!!.toDouble()
                } catch (e: Exception) {
                }
                binding.titleTv.setText("")
            } else {
                if (item.contentInfo != null) {
                    productPrice = item.contentInfo.startPrice
                    if (item.contentInfo.strikethroughPrice > 0) {
                        binding.titleTv.setText(
                            "¥" + StringUtils.trimDecimalZeros(
                                item.contentInfo.`strikethroughPrice`.toString()
                            )
                        )
                    } else {
                        binding.titleTv.setText("")
                    }
                }
            }
            // Only a positive price shows the price layout, so a 0 from any fallback hides it.
            if (productPrice > 0) {
                binding.subtitleTv.setText(getPriceFormat().format(productPrice))
                binding.priceLayout.setVisibility(View.VISIBLE)
            } else {
                binding.priceLayout.setVisibility(View.GONE)
            }
            val textPaint = binding.titleTv.getPaint()
            if (null != textPaint) {
                textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            }

            val productFigures = item.customFields.product_igure
            var productFigure: String? = ""
            // Image source order is the first product_igure entry, then contentInfo.imgUrl, then
            // the placeholder drawable when both are null or empty.
            if (productFigures != null && productFigures.size > 0) {
                productFigure = item.customFields.product_igure?.get(0)
            }
            if (productFigure == null || productFigure.isEmpty()) {
                productFigure = if (item.contentInfo == null) null else item.contentInfo.imgUrl
            }
            if (productFigure == null || productFigure.isEmpty()) {
                binding.imageView.setImageResource(R.drawable.shape_default_holder_free_album)
            } else {
                // Any URL containing "gif", in any case and anywhere in the string, goes to
                // loadGif; others are requested at 335x418.
                if (StringUtils.contains(productFigure.lowercase(), "gif")) {
                    GlideImageLoader.loadGif(context, productFigure, binding.imageView)
                } else {
                    GlideImageLoader.loadSizedOrGifInline(
                        context, productFigure,
                        335, 418, 90, binding.imageView
                    )
                }
            }
            binding.getRoot().setOnClickListener { v: View? ->
                trackOperationClickAndOpenPage(
                    item
                )
            }
            binding.nameTv.setText(item.additionalDisplay?.salestags)
            // The sales tag and subtitle views are hidden when their text is null or empty.
            binding.nameTv.setVisibility(if (item.additionalDisplay == null || item.additionalDisplay.salestags == null || item.additionalDisplay.salestags.length == 0) View.GONE else View.VISIBLE)
            binding.infoTv.setVisibility(if (item.subtitle == null || item.subtitle.length == 0) View.GONE else View.VISIBLE)
            if (item.customFields.label_background != null) {
                // Values "1" to "3" pick a badge background; any other value, or null, leaves the
                // background nameTv already has.
                when (item.customFields.label_background) {
                    "1" -> binding.nameTv.setBackgroundResource(R.drawable.item_buy_now)
                    "2" -> binding.nameTv.setBackgroundResource(R.drawable.item_limited_time)
                    "3" -> binding.nameTv.setBackgroundResource(R.drawable.item_recommend)
                }
            }
        }
    }
}
