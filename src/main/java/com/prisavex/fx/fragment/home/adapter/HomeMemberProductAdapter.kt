/*
 * Shows up to two member products as cards in a RecyclerView. The card size comes from
 * DisplayUtils.getScreenWidth() and is computed once, when the adapter is created, into itemWidth
 * and itemHeight. bind reads these through getItemWidth and getItemHeight to size the footer and
 * to set the requested image size. setItems replaces the list and redraws, and bind fills each
 * card and sends clicks to trackOperationClickAndOpenPage. The struck-through price is written
 * into two views, tag and priceText, and the member label decides which one shows.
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
import com.prisavex.fx.databinding.HomeMemberProductItemLayoutBinding
import com.prisavex.fx.fragment.adapter.HomeBaseAdapter
import unnamed.AppUtils
import unnamed.GlideImageLoader
import unnamed.DisplayUtils
import unnamed.StringUtils

class HomeMemberProductAdapter(val context: Context) : HomeBaseAdapter<RecyclerView.ViewHolder>() {
    private var items: List<ContentBean> = ArrayList()
    /**
     * Half of the screen width after subtracting the dp_24 dimension, truncated to Int; itemWidth
     * then takes the dp_16 dimension off that column.
     */
    private var columnWidth = ((DisplayUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_24)) /2).toInt()
    private var itemWidth  = (columnWidth - context.resources.getDimension(R.dimen.dp_16)).toInt()
    /**
     * Keeps a 313:235 width-to-height ratio with integer division: a width of 313 gives 235, and a
     * width of 400 gives 94000 / 313 = 300, with the fraction dropped.
     */
    private var itemHeight = (itemWidth * 235)/313

    fun setItems(dataItems: List<ContentBean>) {
        items = dataItems
        notifyDataSetChanged()
    }

    /**
     * Caps the rows at two: three or more items give 2, one gives 1, and none gives 0.
     */
    override fun getItemCount(): Int {
        return if (items.size <= 2) {
            items.size
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemDataViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate  = HomeMemberProductItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemDataViewHolder(inflate)
    }

    inner class ItemDataViewHolder(val binding: HomeMemberProductItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(i: Int) {
            // The footer's width and height are set again on each bind from the values computed
            // when the adapter was created, so every card gets the same size.
            binding.footer.layoutParams.width = getItemWidth()
            binding.footer.layoutParams.height = getItemHeight()
            binding.root.isSelected = AppUtils.isBlackStyle()
            binding.name.isSelected = AppUtils.isBlackStyle()
            binding.rating.isSelected = AppUtils.isBlackStyle()
            binding.price.isSelected = AppUtils.isBlackStyle()
            binding.discountText.isSelected = AppUtils.isBlackStyle()
            binding.label.isSelected = AppUtils.isBlackStyle()
            binding.price.isSelected = AppUtils.isBlackStyle()
            binding.discountText.isSelected = AppUtils.isBlackStyle()
            val bean = items[i]
            val imgUrl = bean.contentInfo?.imgUrl
            if (imgUrl.isNullOrEmpty()) {
                binding.image.setImageResource(R.drawable.content_default)
            } else {
                // A URL ending in .gif, in any letter case, goes to the GIF loader; any other URL
                // loads at the card's width and height with the extra argument 90.
                if (imgUrl.lowercase().endsWith(".gif")) {
                    GlideImageLoader.loadGif(context, imgUrl, binding.image)
                } else {
                    GlideImageLoader.loadSizedOrGifInline(
                        context,
                        imgUrl,
                        getItemWidth(),
                        getItemHeight(),
                        90,
                        binding.image
                    )
                }
            }

            binding.name.text = bean.contentInfo?.productName

            val tagText = bean.contentInfo?.parentProductTypeName
            binding.count.text = tagText
            if (!tagText.isNullOrBlank()) {
                binding.count.visibility = View.VISIBLE
            } else {
                binding.count.visibility = View.GONE
            }

            val markerUrl = bean.contentInfo?.cornerMarkImgUrl
            if (!TextUtils.isEmpty(markerUrl)) {
                binding.icon.visibility = View.VISIBLE
                GlideImageLoader.loadCenterCropBasic(context, markerUrl, binding.icon)
            } else {
                binding.icon.visibility = View.GONE
            }

            // Null or empty tags clear this line and remove it with GONE; otherwise the tags are
            // joined with " | " between them, so ["A", "B"] becomes "A | B".
            if (bean.contentInfo?.tags.isNullOrEmpty()){
                binding.rating.text = ""
                binding.rating.visibility = View.GONE
            }else{
                var newsString = ""
                bean.contentInfo?.tags?.indices?.forEach { index ->
                    newsString += if (index < (bean.contentInfo?.tags?.size?.minus(1) ?: 0)){
                        "${bean.contentInfo?.tags?.get(index)} | "
                    } else {
                        bean.contentInfo?.tags?.get(index)
                    }
                }
                binding.rating.text = newsString
                binding.rating.visibility = View.VISIBLE
            }

            // A missing start price counts as 0.0, and any price at or below zero shows "0".
            val price = bean.contentInfo?.startPrice ?: 0.0
            if (price > 0){
                binding.discountText.text = StringUtils.trimDecimalZeros(price.toString()).toString()
            }else{
                binding.discountText.text = "0"
            }

            val discount = bean.contentInfo?.strikethroughPrice ?: 0.0
            // Both views get the same struck-through "￥" text whenever the strikethrough price is
            // positive and above the start price; the branch below sets their visibility on its
            // own.
            if (discount > 0 && discount > price){
                binding.tag.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or  Paint.ANTI_ALIAS_FLAG
                binding.tag.text = "￥"  + StringUtils.trimDecimalZeros(discount.toString())
                binding.priceText.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or  Paint.ANTI_ALIAS_FLAG
                binding.priceText.text = "￥"  + StringUtils.trimDecimalZeros(discount.toString())
            }else{
                binding.tag.text = ""
                binding.priceText.text = ""
            }


            //是否是会员价格
            val label = bean.contentInfo?.vipLevelSalesTag
            // With a label only priceText can show, and without one only tag can show; with no
            // valid strikethrough price both stay hidden. For example, price 99 with strikethrough
            // 129 and a label shows priceText and hides tag.
            if (!label.isNullOrBlank()) {
                binding.label.text = bean.contentInfo?.vipLevelSalesTag
                binding.label.visibility = View.VISIBLE

                if (discount > 0 && discount > price) { //有折扣
                    binding.tag.visibility = View.GONE
                    binding.priceText.visibility = View.VISIBLE
                }else{
                    binding.tag.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                }
            } else {
                binding.label.visibility = View.GONE

                if (discount > 0 && discount > price) { //有折扣
                    binding.tag.visibility = View.VISIBLE
                    binding.priceText.visibility = View.GONE
                }else{
                    binding.tag.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                }
            }

            // The listener is replaced on each bind, so a reused card opens the bean that is bound
            // to it now.
            itemView.setOnClickListener {
                trackOperationClickAndOpenPage(bean)
            }
        }

    }

    fun getItemHeight(): Int {
        return itemHeight
    }

    fun getItemWidth(): Int {
        return itemWidth
    }
}
