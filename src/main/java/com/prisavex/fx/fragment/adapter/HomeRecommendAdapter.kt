/*
 * Renders recommended products in a RecyclerView, falling back to three empty placeholder rows
 * when the list is null or empty. In that case getItemViewType returns -1, onCreateViewHolder
 * inflates the empty layout for -1 and the product layout otherwise, and onBindViewHolder binds
 * only product rows. Binding a product loads its image and corner mark with GlideImageLoader and
 * builds a one-line description from the destination city and tags, trimmed to the available
 * width. It also shows the price and either a struck-through original price or a sales label.
 * Tapping a product passes its ContentBean to trackOperationClickAndOpenPage.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemRecommendBoutiqueBottomProductEmptyLayoutBinding
import com.prisavex.fx.databinding.ItemRecommendBoutiqueBottomProductLayoutBinding
import java.util.Locale
import com.prisavex.fx.util.FxColorUtil
import unnamed.GlideImageLoader
import unnamed.StringUtils

class HomeRecommendAdapter(
    private val items: List<ContentBean>?,
    val context: Context,
    val itemWidth: Float
) : HomeBaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * The type depends only on whether there is data, not on the position, so every row of one
     * list shares a type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items == null || items!!.isEmpty()) {
            -1
        } else {
            0
        }
    }

    inner class BottomViewHolder(val itemBinding: ItemRecommendBoutiqueBottomProductLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ContentBean, position: Int) {
            val productInfo = item.contentInfo
            if (productInfo?.imgUrl != null && productInfo.imgUrl!!.isNotEmpty()) {
                // GIF detection is by a case-insensitive .gif suffix on the URL. Other URLs go
                // through the sized loader with 600, 400 and 90 as arguments, and a null or empty
                // URL shows the home_empty drawable.
                if (productInfo.imgUrl!!.lowercase(Locale.ROOT).endsWith(".gif")) {
                    GlideImageLoader.loadGif(context, productInfo.imgUrl, itemBinding.productImage)
                } else {
                    GlideImageLoader.loadSizedOrGifInline(context, productInfo.imgUrl, 600, 400, 90, itemBinding.productImage)
                }
            } else {
                itemBinding.productImage.setImageResource(R.drawable.home_empty)
            }
            // Uses the item title, falling back to the product name only when the title is null.
            itemBinding.tag.text =item.title?: productInfo?.productName
            itemBinding.price.text = productInfo?.parentProductTypeName
            if (productInfo?.parentProductTypeName == null || productInfo.parentProductTypeName!!.isBlank()) {
                itemBinding.price.visibility = View.GONE
            } else {
                itemBinding.price.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(productInfo?.cornerMarkImgUrl)) {
                itemBinding.thumbnail.visibility = View.VISIBLE
                GlideImageLoader.loadCenterCropBasic(context, productInfo?.cornerMarkImgUrl, itemBinding.thumbnail)
            } else {
                itemBinding.thumbnail.visibility = View.GONE
            }

            // The description starts with the first destination city, followed by a separator only
            // when tags will be appended after it.
            val des = StringBuffer()
            val cityList = productInfo?.destinationCity
            if (cityList.isNullOrEmpty()) {
                itemBinding.icon.visibility = View.GONE
            } else {
                des.append(cityList[0])
                if (productInfo?.tags?.isNotEmpty() == true) {
                    des.append(" | ")
                }
                itemBinding.icon.visibility = View.VISIBLE
            }

            //计算出剩余可显示的文本
            val textPaint: TextPaint = itemBinding.recommendDescriptionTv.paint
            // The paint is given the view's current text size so that measureText below matches
            // what will be drawn.
            textPaint.setTextSize(itemBinding.recommendDescriptionTv.getTextSize())

            // itemWidth serves as the available width only while the description view has not yet
            // been measured.
            val realWidth = itemWidth.toInt();
            val searchIndexList = ArrayList<Int>()
            val tags = productInfo?.tags
            if (!tags.isNullOrEmpty()) {
                for (i in 0 until tags.size) {
                    des.append(tags[i])

                    // After each tag the whole string is measured, and curWidth / length gives the
                    // average width of one character. With 300 px over 30 characters that is 10
                    // px, so if 305 px are available, the 5 px left is at most one character and
                    // the loop stops.
                    val curWidth = textPaint.measureText(des.toString()).toInt()
                    val oneTailWidth = if (des.isEmpty()) 0 else curWidth / des.length

                    val width =
                        if (itemBinding.recommendDescriptionTv.measuredWidth <= 0) realWidth else itemBinding.recommendDescriptionTv.measuredWidth
                    // When the text is too wide, it is cut at the last |, removing the last tag
                    // together with its separator; if there is no | past the start, the text is
                    // left as is.
                    if (curWidth > width) {
                        val looLastSplitIndex: Int = des.lastIndexOf("|")
                        if (looLastSplitIndex > 0) {
                            des.delete(looLastSplitIndex, des.length)
                        }
                        break;
                    } else if (width - curWidth <= oneTailWidth) {
                        break;
                    } else {
                        // A separator follows every tag except one at the last index of tags, and
                        // each appended separator records a position in searchIndexList for
                        // coloring.
                        if (tags.size - 1 > tags.indexOf(tags[i])) { //不是最后一条数据才加 "|"
                            des.append(" | ")
                            searchIndexList.add(des.indexOf("|"))
                        }
                    }
                }
            }

            val endContent: String = des.toString()
            val searchIndex = endContent.indexOf("|")
            // Spans are applied only when the final text has a | past the start and positions were
            // recorded; otherwise the plain string is set.
            if (searchIndex > 0 && !searchIndexList.isNullOrEmpty()) {
                val spannableString = SpannableString(endContent)
                for (index in searchIndexList) {
                    // Each recorded position gets a one-character gray span. Context.getColor
                    // exists from API 23, so older versions read the color through Resources.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(R.color.shubu_gray_daily) else context.getResources().getColor(R.color.shubu_gray_daily)
                        ),
                        index,
                        index + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                itemBinding.recommendDescriptionTv.text = spannableString
            } else {
                itemBinding.recommendDescriptionTv.text = endContent
            }

            // A missing price counts as 0.0 here, so the original-price check below then compares
            // against 0.
            val price = if(productInfo?.price !=null ) productInfo.price!! else 0.0;
            if (productInfo?.price != null && productInfo.price!! > 0) {
                // Only positive prices are shown, with trailing decimal zeros trimmed by
                // StringUtils; zero, negative or missing prices show 0.
                itemBinding.brand.text = StringUtils.trimDecimalZeros(productInfo.price.toString()).toString()
            } else {
                itemBinding.brand.text = "0"
            }

            // Without a sales label, the name view shows the original price with a ￥ sign,
            // formatted by StringUtils.formatTwoDecimals and struck through. This happens only
            // when it is positive and above the current price: 129 against a price of 99 is shown,
            // while 99 or less leaves both views blank.
            if (item.customFields?.sales.isNullOrEmpty()) {//原价
                if (productInfo?.originalPrice == null || productInfo.originalPrice!! <= 0 || productInfo.originalPrice!! <= price) {
                    itemBinding.originalPrice.text = ""
                    itemBinding.name.text = ""
                } else {
                    itemBinding.originalPrice.text = ""
                    itemBinding.name.text =
                        "￥" + StringUtils.formatTwoDecimals(productInfo.originalPrice!!)
                    itemBinding.name.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            } else { //sales
                // With a sales label, the original-price view carries that text in the color that
                // FxColorUtil.parseColor returns for sales_color and R.color.main_red, and the
                // name view is cleared.
                itemBinding.name.text = ""
                itemBinding.originalPrice.text = item.customFields?.sales
                itemBinding.originalPrice.setTextColor(
                    FxColorUtil.parseColor(item?.customFields?.sales_color, R.color.main_red)
                )
            }
            itemBinding.root.setOnClickListener(View.OnClickListener {
                trackOperationClickAndOpenPage(item)
            })
        }
    }

    inner class BottomEmptyViewHolder(itemBinding: ItemRecommendBoutiqueBottomProductEmptyLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Placeholder rows have nothing to bind; items is only dereferenced for the product type,
         * which is used only when the list is non-empty.
         */
        if (getItemViewType(position) == -1) {
            val newHolder = holder as BottomEmptyViewHolder
        } else {
            val item = items!![position]
            (holder as BottomViewHolder).bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) {
            return BottomEmptyViewHolder(
                ItemRecommendBoutiqueBottomProductEmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            return BottomViewHolder(
                ItemRecommendBoutiqueBottomProductLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Three placeholder rows are shown when there is no data; otherwise there is one row per item.
     */
    override fun getItemCount(): Int {
        if (items == null || items!!.isEmpty()) {
            return 3
        } else {
            return items!!.size
        }
    }

}
