/*
 * Binds home content cards to a RecyclerView using two layouts, one with a sales tag label and one
 * without. getItemViewType derives an id from each item's customFields.location and whether
 * additionalDisplay.salestags is empty. onCreateViewHolder maps that id to a layout, and
 * onBindViewHolder recomputes the same id to choose which holder to cast, so the two mappings must
 * stay in step. Image size and bottom spacing are computed once in init from the screen width.
 * Both holders share setPrice and the inherited trackOperationClickAndOpenPage for clicks.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemAppHomeCokoLeftLayoutBinding
import com.prisavex.fx.databinding.ItemAppHomeCokoLeftNoPopupLayoutBinding
import com.prisavex.fx.util.FxColorUtil
import unnamed.StringUtils
import com.prisavex.fx.util.image.FxImageLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.text.NumberFormat

/**
 * getItemViewType compares these strings against customFields.location.
 */
const val TYPE_LEFT_TOP = "left_up" //左上
const val TYPE_LEFT_BOTTOM = "left_down" //左下
const val TYPE_RIGHT = "coke_right"      //右边

/**
 * View type ids. getItemViewType returns 6, 7, 22 or 23, or 0 for any other location, and the
 * *_NO_POPUP ids select the layout without the tag.
 */
internal val LEFT_DOWN = 7
internal val LEFT_DOWN_NO_POPUP = 23  //没有标签
private const val RIGHT_UP = 5

internal val LEFT_TOP = 6
internal val LEFT_TOP_NO_POPUP = 22  //没有标签

private const val POPUP_GONE = 8//标签隐藏

class HomeActivityRightAdapter(private val listData : List<ContentBean>, val context: Context) :
    HomeBaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Grouping is turned off in init, so a price of 12345 prints as "12345" rather than "12,345".
     */
    val mNumberFormat: NumberFormat =  NumberFormat.getInstance()
    var pading20 = 0
    var pading30 = 0
    var itemWidth = 0
    var itemHeight = 0
    init {
        pading20 = context.resources.getDimension(R.dimen.dim20).toInt()
        pading30 = context.resources.getDimension(R.dimen.dim30).toInt()
        val dimen80 = context.resources.getDimension(R.dimen.dim80)
        // The card width is half of the screen width left after subtracting dim80. For example, a
        // 1080 px screen with dim80 resolving to 240 px gives (1080 - 240) / 2 = 420.
        itemWidth = ((context.resources.displayMetrics.widthPixels - dimen80) / 2).toInt()
        // This keeps a 335:260 width-to-height ratio with integer division, so 420 * 260 / 335 =
        // 109200 / 335 = 325.
        itemHeight = itemWidth * 260 / 335
        mNumberFormat.setGroupingUsed(false)
    }

    /**
     * Ids 22 and 23 inflate the no-tag layout and ids 6 and 7 inflate the tag layout. Every other
     * id, including 0, falls back to the no-tag layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == LEFT_DOWN_NO_POPUP || viewType == LEFT_TOP_NO_POPUP) {
            val itemBinding = ItemAppHomeCokoLeftNoPopupLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemLeftNoPopupViewHolder(itemBinding)
        }else if (viewType == LEFT_DOWN || viewType == LEFT_TOP) {
            val itemBinding = ItemAppHomeCokoLeftLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemLeftViewHolder(itemBinding)
        }
        val itemBinding = ItemAppHomeCokoLeftNoPopupLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemLeftNoPopupViewHolder(itemBinding)
    }

    /**
     * Traced cases: "left_down" with null or empty salestags gives 23, and with a non-empty tag
     * gives 7. "left_up" gives 22 or 6 by the same rule. Any other location, or a null
     * customFields, leaves typeResult at 0.
     */
    override fun getItemViewType(position: Int): Int {
        var typeResult = 0
        val customFields = listData[position].customFields
        if (customFields?.location == TYPE_LEFT_BOTTOM) {
            val salestags = listData[position].additionalDisplay?.salestags
            if (salestags.isNullOrEmpty()){
                return LEFT_DOWN_NO_POPUP
            }
        }
        // This line is reached for "left_down" only when salestags is non-empty, because the empty
        // case has already returned.
        if (listData[position].customFields?.location == TYPE_LEFT_BOTTOM) {
            typeResult = LEFT_DOWN
        } else if (listData[position].customFields?.location == TYPE_LEFT_TOP) {
            val salestags = listData[position].additionalDisplay?.salestags
            if (salestags.isNullOrEmpty()){
                return LEFT_TOP_NO_POPUP
            }
        }
        if (listData[position].customFields?.location == TYPE_LEFT_TOP) {
            typeResult = LEFT_TOP
        }
        return typeResult
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listData[position]
        val itemViewType = getItemViewType(position)
        // Any id other than 6 or 7, including 0, casts to the no-tag holder, which matches the
        // fallback in onCreateViewHolder. If the two mappings diverge, this cast throws
        // ClassCastException.
        if (itemViewType != LEFT_DOWN && itemViewType != LEFT_TOP){
            (holder as ItemLeftNoPopupViewHolder).bind(item, position)
        }else {
            (holder as ItemLeftViewHolder).bind(item, position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * 有标签
     */
    inner class ItemLeftViewHolder(val itemBinding: ItemAppHomeCokoLeftLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Recycled holders keep earlier values, so every view property is assigned again on each
         * bind.
         */
        fun bind(item: ContentBean, position: Int) {
            val imageParams = itemBinding.itemAppHomeCokoIv.layoutParams
            imageParams.width = itemWidth
            imageParams.height = itemHeight
            val bottomParams = itemBinding.mBottomPadding.layoutParams
            // Only the first card gets the smaller dim20 spacer and the second shadow drawable.
            // Both branches assign both values, so a recycled holder never keeps the settings from
            // its previous position.
            if (position == 0){
                bottomParams.height = pading20
                itemBinding.mShadowIV.setImageResource(R.drawable.ic_home_shadow2)
            }else {
                bottomParams.height = pading30
                itemBinding.mShadowIV.setImageResource(R.drawable.ic_home_shadow1)
            }
            // An empty or null picture URI shows a local placeholder instead of loading an image.
            if (item.themePicUri.isNullOrEmpty()) {
                itemBinding.itemAppHomeCokoIv.setImageResource(R.drawable.img_default_bg_300x300)
            } else {
                // This layout requests the image at twice the card's pixel size, for example 840
                // by 650 for a 420 by 325 card. The no-tag holder requests the size at 1x.
                FxImageLoader.displayImageByType(
                    context, item.themePicUri.toString(),
                    itemWidth * 2,
                    itemHeight * 2,
                    Priority.HIGH,
                    itemBinding.itemAppHomeCokoIv
                )
            }
            // The price row and the subtitle are mutually exclusive: a non-null contentInfo shows
            // prices, and a null one shows the subtitle.
            itemBinding.itemAppHomeCokoPriceLayout.visibility = if (item.contentInfo == null) View.GONE else View.VISIBLE
            itemBinding.itemAppHomeCokoSubTitle.visibility = if (item.contentInfo != null) View.GONE else View.VISIBLE
            itemBinding.itemAppHomeCokoSubTitle.text = item.subtitle
            itemBinding.itemAppHomeCokoTitleTv.text = item.title
            itemBinding.itemAppHomeCokoTitleTv.setTextColor(FxColorUtil.parseColor(item.customFields.coko_color, R.color.txt_333_color))
            setPrice(item, itemBinding.itemProductPriceTV, itemBinding.itemOriginalPriceTV)
            // This reads the tag from listData[position], which is the same bean passed in as
            // item.
            val additionalDisplay = listData[position].additionalDisplay
            itemBinding.itemPopupTv.text = additionalDisplay?.salestags
            // A click first runs trackOperationClickAndOpenPage from HomeBaseAdapter, then reports
            // the view to the Sensors Data auto-track helper.
            itemBinding.root.setOnClickListener {
                trackOperationClickAndOpenPage(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * 没有标签
     */
    inner class ItemLeftNoPopupViewHolder(val itemBinding: ItemAppHomeCokoLeftNoPopupLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * This mirrors ItemLeftViewHolder.bind, except that there is no tag text and the image
         * request is not doubled.
         */
        fun bind(item: ContentBean,position: Int) {
            val imageParams = itemBinding.itemAppHomeCokoIv.layoutParams
            imageParams.width = itemWidth
            imageParams.height = itemHeight
            val bottomParams = itemBinding.mBottomPadding.layoutParams
            if (position == 0){
                bottomParams.height = pading20
                itemBinding.mShadowIV.setImageResource(R.drawable.ic_home_shadow2)
            }else {
                bottomParams.height = pading30
                itemBinding.mShadowIV.setImageResource(R.drawable.ic_home_shadow1)
            }
            if (item.themePicUri.isNullOrEmpty()) {
                itemBinding.itemAppHomeCokoIv.setImageResource(R.drawable.img_default_bg_300x300)
            } else {
                FxImageLoader.displayImageByType(
                    context,
                    item.themePicUri.toString(),
                    itemWidth,
                    itemHeight,
                    Priority.HIGH,
                    itemBinding.itemAppHomeCokoIv
                )
            }
            itemBinding.itemAppHomeCokoPriceLayout.visibility = if (item.contentInfo == null) View.GONE else View.VISIBLE
            itemBinding.itemAppHomeCokoSubTitle.visibility = if (item.contentInfo != null) View.GONE else View.VISIBLE
            itemBinding.itemAppHomeCokoSubTitle.text = item.subtitle
            itemBinding.itemAppHomeCokoTitleTv.text = item.title
            itemBinding.itemAppHomeCokoTitleTv.setTextColor(FxColorUtil.parseColor(item.customFields.coko_color, R.color.txt_333_color))
            setPrice(item, itemBinding.itemProductPriceTV, itemBinding.itemOriginalPriceTV)
            itemBinding.root.setOnClickListener {
                trackOperationClickAndOpenPage(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * When contentInfo is null, both price fields are blanked so a recycled view shows no stale
     * price. A positive startPrice goes through the non-grouping formatter, while zero or a
     * negative value falls back to its plain toString.
     */
    private fun setPrice(item: ContentBean, itemProductPriceTV: TextView, itemOriginalPriceTV: TextView) {
        val itemContentInfoBean = item.contentInfo
        if (itemContentInfoBean != null) {
            if (itemContentInfoBean.startPrice > 0) {
                itemProductPriceTV.text = mNumberFormat.format(itemContentInfoBean.startPrice)
            } else {
                itemProductPriceTV.text = itemContentInfoBean.startPrice.toString()
            }
            // The original price appears only when it is positive, shown with a "¥" prefix and
            // passed through StringUtils.trimDecimalZeros. Otherwise it is an empty string.
            itemOriginalPriceTV.text = if (itemContentInfoBean.strikethroughPrice > 0) "¥" + StringUtils.trimDecimalZeros("" + itemContentInfoBean.strikethroughPrice) else ""
        }else {
            itemOriginalPriceTV.text = ""
            itemProductPriceTV.text = ""
        }
        val paint = itemOriginalPriceTV.paint
        // This is an assignment, not a bitwise or, so the paint keeps only the strike-through flag
        // and loses any flags it had before.
        paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
