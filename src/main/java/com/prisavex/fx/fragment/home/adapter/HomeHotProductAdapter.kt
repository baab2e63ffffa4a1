/*
 * Shows up to three hot products from a list of ContentBean as cards in a RecyclerView. setItems
 * swaps in the list and redraws it. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder casts the holder to ItemDataViewHolder and fills it from items at that
 * position. Each bind sets the selected state from AppUtils.isBlackStyle(), loads the cover, fills
 * the text views and hides empty ones. Clicks on the card go to trackOperationClickAndOpenPage
 * with the bound bean.
 */
package com.prisavex.fx.fragment.home.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeHotProductItemLayoutBinding
import com.prisavex.fx.fragment.adapter.HomeBaseAdapter
import unnamed.AppUtils
import unnamed.GlideImageLoader
import unnamed.DisplayUtils
import unnamed.StringUtils

class HomeHotProductAdapter(val context: Context) : HomeBaseAdapter<RecyclerView.ViewHolder>() {
    private var items: List<ContentBean> = ArrayList()
    var columnWidth = ((DisplayUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_24)) /2).toInt()
    var itemWidth  = (columnWidth - context.resources.getDimension(R.dimen.dp_16)).toInt()
    var itemHeight = (itemWidth * 235)/313

    fun setItems(dataItems: List<ContentBean>) {
        items = dataItems
        notifyDataSetChanged()
    }

    /**
     * Caps the rows at three: a list of 5 gives 3, a list of 2 gives 2, and an empty list gives 0
     * and draws nothing.
     */
    override fun getItemCount(): Int {
        return if (items.size <= 3) {
            items.size
        } else {
            3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemDataViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate  = HomeHotProductItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemDataViewHolder(inflate)
    }

    inner class ItemDataViewHolder(val binding: HomeHotProductItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind, in both the shown and the hidden branch, because
         * RecyclerView reuses holders and a recycled card would otherwise keep the previous
         * product's text, visibility or image.
         */
        fun bind(i: Int) {
            binding.title.isSelected = AppUtils.isBlackStyle()
            binding.sales.isSelected = AppUtils.isBlackStyle()
            binding.price.isSelected = AppUtils.isBlackStyle()
            binding.originalPrice.isSelected = AppUtils.isBlackStyle()
            binding.rating.isSelected = AppUtils.isBlackStyle()
            binding.price.isSelected = AppUtils.isBlackStyle()
            binding.originalPrice.isSelected = AppUtils.isBlackStyle()
            val bean = items[i]
            val imgUrl = bean.contentInfo?.imgUrl
            // A null or empty URL falls back to the bundled placeholder drawable and the loader is
            // not called.
            if (imgUrl.isNullOrEmpty()) {
                binding.cover.setImageResource(R.drawable.content_default)

            } else {
                // The URL is lowercased first, so one ending in .GIF also goes to the GIF loader;
                // any other URL goes to the sized loader with the fixed arguments 448, 448 and 90.
                if (imgUrl.lowercase().endsWith(".gif")) {
                    GlideImageLoader.loadGif(context, imgUrl, binding.cover)
                } else {
                    GlideImageLoader.loadSizedOrGifInline(
                        context,
                        imgUrl,
                        448,
                        448,
                        90,
                        binding.cover
                    )
                }
            }

            binding.title.text = bean.contentInfo?.productName

            val tagText = bean.contentInfo?.parentProductTypeName
            binding.tag.text = tagText
            if (!tagText.isNullOrBlank()) {
                binding.tag.visibility = View.VISIBLE
            } else {
                binding.tag.visibility = View.GONE
            }

            val markerUrl = bean.contentInfo?.cornerMarkImgUrl
            if (!TextUtils.isEmpty(markerUrl)) {
                binding.tagIcon.visibility = View.VISIBLE
                GlideImageLoader.loadCenterCropBasic(context, markerUrl, binding.tagIcon)
            } else {
                binding.tagIcon.visibility = View.GONE
            }

            // Null and empty tag lists both blank the sales line and make it INVISIBLE, so it
            // keeps its space in the layout.
            if (bean.contentInfo?.tags.isNullOrEmpty()){
                binding.sales.text = ""
                binding.sales.visibility = View.INVISIBLE
            }else{
                // Puts " | " between tags and none after the last one: ["A", "B", "C"] becomes "A
                // | B | C", and a single tag stays as it is.
                var newsString = ""
                bean.contentInfo?.tags?.indices?.forEach { index ->
                    newsString += if (index < (bean.contentInfo?.tags?.size?.minus(1) ?: 0)){
                        "${bean.contentInfo?.tags?.get(index)} | "
                    } else {
                        bean.contentInfo?.tags?.get(index)
                    }
                }
                binding.sales.text = newsString
                binding.sales.visibility = View.VISIBLE
            }

            // A missing start price counts as 0.0, and any price at or below zero shows the
            // literal "0"; otherwise the Double's text, such as "99.0", goes through
            // StringUtils.trimDecimalZeros.
            val price = bean.contentInfo?.startPrice ?: 0.0
            if (price > 0){
                binding.originalPrice.text = StringUtils.trimDecimalZeros(price.toString()).toString()
            }else{
                binding.originalPrice.text = "0"
            }

            val discount = bean.contentInfo?.strikethroughPrice ?: 0.0
            // Shows the struck-through price only when it is positive and above the start price:
            // start 99 with strikethrough 129 shows "￥129" struck out, while 129 with 99, or any
            // 0, hides it; the new flags replace all of the view's paint flags.
            if (discount > 0 && discount > price){
                binding.subtitle.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or  Paint.ANTI_ALIAS_FLAG
                binding.subtitle.text = "￥"  + StringUtils.trimDecimalZeros(discount.toString())
                binding.subtitle.visibility = View.VISIBLE
            }else{
                binding.subtitle.text = ""
                binding.subtitle.visibility = View.GONE
            }


            val label = bean.contentInfo?.vipLevelSalesTag
            if (!label.isNullOrBlank()) {
                binding.rating.text = bean.contentInfo?.vipLevelSalesTag
                binding.rating.visibility = View.VISIBLE
            } else {
                binding.rating.visibility = View.GONE
            }

            itemView.setOnClickListener {
                trackOperationClickAndOpenPage(bean)
            }
        }

    }
}
