/*
 * Shows a horizontal list of micro-vacation banners on the home page, one row per ContentBean. The
 * adapter picks a view type from whether the list is empty and creates either a banner holder or
 * an empty placeholder holder. Banner width and height are computed once from the screen width and
 * shared by every bind. Each bind fills the title, prices and tags, chooses an image source, and
 * sets a click listener that hands the item to trackOperationClickAndOpenPage.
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
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.databinding.ItemRecommendBoutiqueBottomProductEmptyLayoutBinding
import com.prisavex.fx.databinding.ItemUrbanMicroVacationBannerLayoutBinding
import unnamed.DeviceUtils
import com.prisavex.fx.util.FxColorUtil
import unnamed.StringUtils
import com.prisavex.fx.util.image.FxImageLoader
import java.text.NumberFormat
import java.util.Locale

// 城市微度假
class HomeMicroVacationBannerAdapter(private val listData: List<ContentBean>, val context: Context) :HomeBaseAdapter<RecyclerView.ViewHolder>(){
    /**
     * Grouping is turned off in init, so a start price of 12345 shows as "12345" rather than
     * "12,345".
     */
    val mNumberFormat: NumberFormat = NumberFormat.getInstance()
    var bannerImageWidth: Int = 0
    var bannerImageHeight: Int = 0
    init {
        // On a 1080 px wide screen the width is 402 (1080 × 0.373 = 402.84, truncated), and the
        // height is 402 × 21 / 28 = 301, giving a 4:3 image.
        bannerImageWidth = (DeviceUtils.getScreenWidth(context) * 0.373).toInt()
        bannerImageHeight = bannerImageWidth * 21 / 28
        mNumberFormat.isGroupingUsed = false
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemRecommendBoutiqueBottomProductEmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BottomEmptyViewHolder(binding)
        } else {
            val binding = ItemUrbanMicroVacationBannerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BannerViewHolder(binding)
        }
    }

    /**
     * Dispatches on the same view type that onCreateViewHolder used, so each cast matches the
     * holder class created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            (holder as BottomEmptyViewHolder).bindDefaultBanner()
        } else {
            (holder as BannerViewHolder).bind(listData[position], position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * The type depends only on whether the list is empty, not on position, so every row of a
     * non-empty list is a banner.
     */
    override fun getItemViewType(position: Int): Int {
        // 1: empty placeholder, 0: banner item
        if (listData.size <= 0) {
            return 1
        }
        return 0
    }

    /**
     * An inner class, so it can read the outer adapter's number format, context and banner size.
     */
    inner class BannerViewHolder(val itemBinding: ItemUrbanMicroVacationBannerLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun bind(item: ContentBean, position: Int) {
            itemBinding.urbanMicroVacationBannerTitle.text = item.title
            itemBinding.urbanMicroVacationBannerSubTitle.text = "“" + item.customFields.local_subtitle

            val product = item.contentInfo
            // With no product, both price fields are cleared so a recycled view does not keep the
            // previous item's prices.
            if (product != null) {
                itemBinding.itemProductPriceTV.text = mNumberFormat.format(product.startPrice)
                // The original price is shown only when it is positive, prefixed with ¥, and
                // passed through StringUtils.trimDecimalZeros.
                if (product.strikethroughPrice > 0) {
                    itemBinding.itemOriginalPriceTV.text = "¥" + StringUtils.trimDecimalZeros(product.strikethroughPrice.toString())
                } else {
                    itemBinding.itemOriginalPriceTV.text = ""
                }
            } else {
                itemBinding.itemProductPriceTV.text = ""
                itemBinding.itemOriginalPriceTV.text = ""
            }

            itemBinding.itemOriginalPriceTV.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // Logged-out users always see the fixed member-price tag, and the original price is
            // hidden. Logged-in users see the product's own tag if it has one; otherwise,
            // including when the product is null, they see the original price.
            if (!AccountController.getInstance().isLogin) {
                itemBinding.itemOriginalPriceTV.visibility = View.GONE
                itemBinding.homefeedsVipSalesTag.visibility = View.VISIBLE
                itemBinding.homefeedsVipSalesTag.text = "会员专享价"
            } else if (product?.vipSalesTag.isNullOrEmpty()) {
                itemBinding.itemOriginalPriceTV.visibility = View.VISIBLE
                itemBinding.homefeedsVipSalesTag.visibility = View.GONE
                itemBinding.homefeedsVipSalesTag.text = null
            } else {
                itemBinding.itemOriginalPriceTV.visibility = View.GONE
                itemBinding.homefeedsVipSalesTag.visibility = View.VISIBLE
                itemBinding.homefeedsVipSalesTag.text = product?.vipSalesTag
            }

            // Image source order: the first video entry if the video list is non-empty, otherwise
            // the first cover, then the product image, and finally a default drawable.
            var imgUrl: String? = if (item.customFields.video.isNullOrEmpty()) {
                item.customFields.cover?.firstOrNull()
            } else {
                item.customFields.video?.get(0)
            }

            if (imgUrl.isNullOrEmpty()) {
                imgUrl = product?.imgUrl
            }
            if (imgUrl.isNullOrEmpty()) {
                itemBinding.urbanMicroVacationBannerIv.setImageResource(R.drawable.img_default_bg_300x300)
            } else {
                // The GIF check is a case-insensitive suffix match, so ".GIF" URLs also go to the
                // GIF loader. Other images load at the precomputed banner size.
                if (imgUrl.lowercase(Locale.ROOT).endsWith("gif")) {
                    FxImageLoader.displayImageByGif(context, imgUrl, itemBinding.urbanMicroVacationBannerIv)
                } else {
                    FxImageLoader.displayProductImageWithoutResize(context, imgUrl, bannerImageWidth, bannerImageHeight, 90, itemBinding.urbanMicroVacationBannerIv)
                }
            }

            // The listener is reset on every bind, so a recycled view opens the item it currently
            // shows.
            itemBinding.root.setOnClickListener{
                trackOperationClickAndOpenPage(item)
            }

            itemBinding.itemAppHomeLocalTagTv.text = item.additionalDisplay?.salestags
            // The sales tag is hidden when it is null or empty, so empty rows take no space.
            itemBinding.itemAppHomeLocalTagTv.visibility = if (item.additionalDisplay?.salestags.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemBinding.urbanMicroVacationBannerSubTitle.setTextColor(FxColorUtil.parseColor(item.customFields?.subtitle_Color, R.color.txt_375))
        }

        fun bindDefaultBanner(position: Int) {
            itemBinding.urbanMicroVacationBannerIv.setImageResource(R.drawable.ic_home_app_banner_default)
        }
    }

    inner class BottomEmptyViewHolder(val itemBinding: ItemRecommendBoutiqueBottomProductEmptyLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun bindDefaultBanner() { }
    }
}
