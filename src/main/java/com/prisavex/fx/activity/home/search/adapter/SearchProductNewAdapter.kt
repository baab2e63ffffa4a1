/*
 * Feeds a RecyclerView of search results from a list of SearchContentResDTOS, in which a null
 * entry stands for a no-results header. getItemViewType maps each position to one of five view
 * types: header, product, column, article and a trailing footer. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes the position to the holder, which reads dataList
 * directly. The setters only replace fields, so the caller must set data, category, filter and
 * footer state and then notify the adapter itself. Product taps go to OnSearchActionListener,
 * while column and article taps launch screens and post the tapped entity on the default EventBus.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity
import com.prisavex.fx.activity.home.search.model.PoiEntity
import com.prisavex.fx.activity.home.search.model.SearchContentResDTOS
import com.prisavex.fx.activity.home.search.model.TagEntity
import com.prisavex.fx.activity.life.ui.ArticleActivity
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.databinding.ItemSearchNullHeaderBinding
import com.prisavex.fx.databinding.ItemSearchProductNewViewBinding
import com.prisavex.fx.widget.CircleImageView
import java.text.ParseException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import unnamed.ContentJumpHelper
import unnamed.DisplayDateUtils
import unnamed.DrawableSpan
import unnamed.GlideImageLoader
import unnamed.StringUtils
import unnamed.TagListAdapter
import unnamed.SearchTagAdapter

/**
 * mAc is used to inflate layouts, to load images, to run code on the UI thread and to launch
 * detail screens. listener receives product taps and the header's two recovery actions.
 */
class SearchProductNewAdapter(private val mAc: Activity, private val listener: OnSearchActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, one extra row is added after dataList and rendered with the footer view type.
     */
    private var hasFooter: Boolean = false
    /**
     * Takes precedence over searchCategory when the header at position 0 picks its message.
     */
    private var isFiltered: Boolean = false
    /**
     * Entries may be null: a null entry is rendered as the header, and a product row that directly
     * follows one hides its divider.
     */
    private var dataList: List<SearchContentResDTOS?> = ArrayList()
    /**
     * Compared with a fixed category string in HeaderViewHolder to choose the date-change message.
     */
    private var searchCategory: String? = ""
    private var poiList: List<PoiEntity> = ArrayList()

    companion object

    fun setFiltered(filtered: Boolean) {
        isFiltered = filtered
    }

    /**
     * Keeps a reference to the caller's list without copying it or notifying the adapter.
     */
    fun setDataList(list: List<SearchContentResDTOS?>) {
        dataList = list
    }

    fun setHasFooter(footer: Boolean) {
        hasFooter = footer
    }

    fun setSearchCategory(category: String?) {
        searchCategory = category
    }

    /**
     * Counts dataList, adds one for the footer and one more when poiList has entries. For example,
     * ten entries with hasFooter true give eleven rows, and the last of these is the footer.
     */
    override fun getItemCount(): Int {
        var count = dataList.size
        if (hasFooter) count++
        if (poiList.isNotEmpty()) count++
        return count
    }

    /**
     * The footer check comes first because the footer position lies one past the end of dataList,
     * where indexing would throw. After that, categoryId 14 gives the column type (2), 15 and 16
     * give the article type (3), and any other id gives the product type (1).
     */
    override fun getItemViewType(position: Int): Int {
        if (hasFooter && position == itemCount - 1) return 4
        // A null entry marks the "no results" header
        if (dataList[position] == null) return 0
        return when (dataList[position]?.categoryId) {
            14 -> 2
            16, 15 -> 3
            else -> 1
        }
    }

    /**
     * Dispatches on the same type that created the holder, so each cast matches the holder built
     * in onCreateViewHolder. Footer rows need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as HeaderViewHolder).bindHeader(position)
            2 -> {
                poiList.isNotEmpty()
                (holder as ColumnViewHolder).bindColumn(position)
            }
            3 -> {
                poiList.isNotEmpty()
                (holder as ArticleViewHolder).bindArticle(position)
            }
            4 -> {}
            else -> {
                poiList.isNotEmpty()
                (holder as ProductViewHolder).bindProduct(position)
            }
        }
    }

    /**
     * Header and product rows use generated view bindings, while column, article and footer rows
     * inflate plain views whose children are found by id. Every layout is inflated with
     * attachToRoot false, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemSearchNullHeaderBinding.bind(LayoutInflater.from(mAc).inflate(R.layout.item_search_null_header, parent, false))
                HeaderViewHolder(binding)
            }
            2 -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_search_column_view, parent, false)
                ColumnViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_search_articel_view, parent, false)
                ArticleViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_search_footer, parent, false)
                FooterHolder(view)
            }
            else -> {
                val binding = ItemSearchProductNewViewBinding.bind(LayoutInflater.from(mAc).inflate(R.layout.item_search_product_new_view, parent, false))
                ProductViewHolder(binding)
            }
        }
    }

    /**
     * Only the row at position 0 shows a message. A null entry at any other position hides both
     * the container and actionText.
     */
    inner class HeaderViewHolder(private val binding: ItemSearchNullHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(position: Int) {
            if (position == 0) {
                // Filter state wins over category: when isFiltered is true, the reset-filter
                // message shows even if searchCategory equals "酒店". When neither case applies, the
                // container hides and actionText stays visible.
                when {
                    isFiltered -> {
                        binding.container.visibility = View.VISIBLE
                        binding.headerText.text = "很抱歉，没有找到相关产品"
                        binding.actionText.visibility = View.GONE
                        binding.messageText.text = "重置筛选项"
                        binding.messageText.setOnClickListener { listener.onResetFilterClick() }
                    }
                    searchCategory == "酒店" -> {
                        binding.container.visibility = View.VISIBLE
                        binding.headerText.text = "很抱歉，当前入住时间无可订房源"
                        binding.actionText.visibility = View.GONE
                        binding.messageText.text = "修改时间"
                        binding.messageText.setOnClickListener { listener.onChangeDateClick() }
                    }
                    else -> {
                        binding.container.visibility = View.GONE
                        binding.actionText.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.container.visibility = View.GONE
                binding.actionText.visibility = View.GONE
            }
        }
    }

    /**
     * Binds one product row in a fixed order: price source, integral line, member pricing, price
     * display, badge, title, category text, category labels, integral mode, booking hint, image
     * sizing, divider and click. Later steps can overwrite visibility that earlier steps set, so
     * reordering them changes what appears.
     */
    inner class ProductViewHolder(val binding: ItemSearchProductNewViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindProduct(position: Int) {
            // getItemViewType sends null entries to the header type, so this early return is not
            // reached through normal dispatch.
            val entity = dataList[position] ?: return
            // Assigning flags replaces the paint's previous flags with strike-through plus
            // anti-aliasing, so extraText always draws as a struck-out price.
            binding.extraText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // Declared var because matching member pricing further down may replace both prices.
            var displayPrice: Double
            var originalPrice: Double
            val productName: String?

            if (entity.activityStatus != 0) {
                binding.footerLayout.visibility = View.GONE
                entity.displayImgURL = entity.activityImgUrl
                binding.flowTags.visibility = View.GONE
                productName = entity.activityProductName
                displayPrice = entity.spellGroupPrice
                originalPrice = entity.activityOriginPrice
                val person = if (entity.numberOfPerson.isNullOrEmpty()) "0" else entity.numberOfPerson
                binding.originalPriceText.text = "${person}人拼团价"
                binding.originalPriceText.visibility = View.VISIBLE
            } else {
                // The chosen URL is written back onto the entity, and the image loading near the
                // end of the bind reads it from there. imgurl is preferred, and imgUrl is used
                // when imgurl is blank.
                entity.displayImgURL = entity.imgurl
                if (entity.displayImgURL.isNullOrBlank()) {
                    entity.displayImgURL = entity.imgUrl
                }
                displayPrice = entity.productStartPrice
                originalPrice = entity.originalPrice
                productName = entity.productTitle
                binding.originalPriceText.visibility = View.GONE

                // Tags are merged in a fixed order: recTags as labelType 1, then labelList as 2,
                // then tags as 3. labelType records the source of each tag.
                val tagList = mutableListOf<TagEntity>()
                entity.recTags?.forEach { tag ->
                    tagList.add(TagEntity().apply { name = tag; labelType = 1 })
                }
                entity.labelList?.forEach { tag ->
                    tagList.add(TagEntity().apply { name = tag; labelType = 2 })
                }
                entity.tags?.forEach { tag ->
                    tagList.add(TagEntity().apply { name = tag; labelType = 3 })
                }

                if (tagList.isNotEmpty()) {
                    // A new SearchTagAdapter is built on every bind and attached to the flow
                    // before setTags fills it.
                    val tagAdapter = SearchTagAdapter(mAc)
                    binding.flowTags.setTagRows(1)
                    binding.flowTags.setTagCheckedMode(0)
                    binding.flowTags.setAdapter(tagAdapter)
                    tagAdapter.setTags(tagList)
                    binding.flowTags.visibility = View.VISIBLE
                } else {
                    binding.flowTags.visibility = View.GONE
                }
            }

            // Shown only for a positive deductionOfIntegral. The integralDeductType block further
            // down may hide it again.
            if (entity.deductionOfIntegral > 0) {
                binding.salesText.text = "最多可使用${entity.deductionOfIntegral}积分抵扣"
                binding.salesText.visibility = View.VISIBLE
            } else {
                binding.salesText.visibility = View.GONE
            }

            // Member pricing has three cases. With no vipInfoList the footer hides. A logged-out
            // user sees a generic member-price footer. A logged-in user gets the first entry whose
            // vipRankCode equals the account level converted to a string.
            if (entity.vipInfoList.isNullOrEmpty()) {
                binding.footerLayout.visibility = View.GONE
            } else {
                if (AccountController.getInstance().isLogin) {
                    val vipList = entity.vipInfoList ?: return
                    val iterator = vipList.iterator()
                    // Each entry that does not match hides the footer, so when no rank matches,
                    // the footer ends up hidden. The first match breaks out of the loop.
                    while (iterator.hasNext()) {
                        val vip = iterator.next()
                        if (vip.vipRankCode == AccountController.getInstance().account.level.toString()) {
                            var vipDiscount = 0.0
                            try {
                                // Hide the member price when it is no better than the regular price
                                if (!vip.vipSalePrice.isNullOrEmpty() && java.lang.Double.parseDouble(vip.vipSalePrice) >= displayPrice) {
                                    binding.footerLayout.visibility = View.GONE
                                    break
                                }
                                binding.footerLayout.visibility = View.VISIBLE
                                // Worked case: displayPrice 300 with vipSalePrice "280" passes the
                                // check above, so the footer shows. A subSaleAmt of "20" is
                                // formatted to two decimals and parsed back to 20.0. A
                                // vipSalePrice of "300" or more hides the footer instead.
                                vipDiscount = if (!vip.subSaleAmt.isNullOrEmpty()) {
                                    StringUtils.formatTwoDecimals(vip.subSaleAmt.toDouble()).toDouble()
                                } else {
                                    0.0
                                }
                            } catch (e: Exception) {
                                // Any parse failure inside the try leaves the discount at 0.0,
                                // which leads to the first wording below with the discount label
                                // hidden.
                                vipDiscount = 0.0
                            }

                            // With no positive discount, the label hides. Otherwise the label
                            // shows, and when vipSalePrice is present, startPrice becomes the
                            // struck price and vipSalePrice (280 in the case above) becomes the
                            // shown price for the steps below.
                            if (vipDiscount <= 0) {
                                binding.labelText.visibility = View.GONE
                                binding.footerText.text = "${vip.vipRankName}专享价"
                            } else {
                                binding.labelText.visibility = View.VISIBLE
                                binding.footerText.text = "${vip.vipRankName}尊享"
                                if (!vip.vipSalePrice.isNullOrEmpty()) {
                                    originalPrice = vip.startPrice.toDouble()
                                    displayPrice = vip.vipSalePrice.toDouble()
                                }
                            }
                            // Assigned in both branches; when the discount is zero the text is set
                            // but the view stays hidden.
                            binding.labelText.text = "优惠¥${StringUtils.trimDecimalZeros("" + vipDiscount)}"
                            break
                        } else {
                            binding.footerLayout.visibility = View.GONE
                        }
                    }
                } else {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.footerText.text = "会员专享价"
                    binding.labelText.visibility = View.GONE
                }
            }

            // The price text is set before the visibility check. A price of zero or less hides the
            // whole price layout along with the struck price.
            binding.shopText.text = StringUtils.trimDecimalZeros(displayPrice.toString())
            if (displayPrice <= 0) {
                binding.shopLayout.visibility = View.GONE
                binding.extraText.visibility = View.GONE
            } else {
                binding.shopLayout.visibility = View.VISIBLE
            }

            // The struck price shows only when it exceeds the shown price, for example 399 over
            // 299. Equal prices or a zero struck price keep it hidden.
            if (originalPrice > 0 && originalPrice > displayPrice) {
                binding.extraText.text = "¥" + StringUtils.trimDecimalZeros("" + originalPrice) + "起"
                binding.extraText.visibility = View.VISIBLE
            } else {
                binding.extraText.visibility = View.GONE
            }

            // Every optional view from here on is set in both branches, because a recycled holder
            // keeps whatever state the previous row left.
            if (!TextUtils.isEmpty(entity.cornerMarkImgUrl)) {
                binding.badgeImage.visibility = View.VISIBLE
                GlideImageLoader.loadCenterCropBasic(mAc, entity.cornerMarkImgUrl, binding.badgeImage)
            } else {
                binding.badgeImage.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(entity.starLevelDesc)) {
                binding.tagContainer.visibility = View.VISIBLE
                binding.locationText.text = entity.starLevelDesc
            } else {
                binding.tagContainer.visibility = View.GONE
                binding.locationText.text = ""
            }

            // Without cornerNameImgUrl, the title is set directly. With one, the title text is
            // only set from the background thread's UI callback.
            if (!TextUtils.isEmpty(productName)) {
                binding.promoText.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(entity.cornerNameImgUrl)) {
                    try {
                        // Load the corner image off the main thread, then prefix it to the title
                        Thread {
                            // The leading space is a placeholder that the DrawableSpan over range
                            // 0 to 1 covers, so the image sits in front of the name.
                            // getDrawableSync runs on this plain thread before the result is
                            // handed back to the UI thread.
                            val builder = SpannableStringBuilder()
                            builder.append(" ")
                            builder.append(productName.toString())
                            val drawable = GlideImageLoader.getDrawableSync(mAc, entity.cornerNameImgUrl)
                            mAc.runOnUiThread {
                                // The holder may have been rebound while the image loaded. The
                                // result is dropped unless infoLayout's tag still holds this
                                // position and dataList still holds this exact entity object. The
                                // tag is set later in this same bind, which finishes on the main
                                // thread before this posted callback runs.
                                if (binding.infoLayout.tag != position || dataList.getOrNull(position) !== entity) return@runOnUiThread
                                if (drawable != null) {
                                    val padding = mAc.resources.getDimension(R.dimen.key_value_card_key_circular_padding_right).toInt()
                                    // The drawable is scaled to the dimension's height, with the
                                    // width kept in proportion using integer division. For
                                    // example, a 60 by 20 image with a 15-pixel dimension becomes
                                    // 45 by 15.
                                    drawable.setBounds(0, 0, drawable.intrinsicWidth * padding / drawable.intrinsicHeight, padding)
                                    builder.setSpan(DrawableSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    binding.promoText.text = builder
                                } else {
                                    // Without a drawable, the title still shows, with the leading
                                    // space in front.
                                    binding.promoText.text = builder
                                }
                            }
                        }.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding.promoText.text = productName
                }
            } else {
                binding.promoText.visibility = View.GONE
            }

            // Uses the entity's own categoryName unless it is blank, and otherwise falls back to
            // categoryInfo.
            val categoryName = when {
                !entity.categoryName.isNullOrBlank() -> entity.categoryName
                else -> entity.categoryInfo?.categoryName
            }
            if (!TextUtils.isEmpty(categoryName)) {
                binding.moreText.text = categoryName
                binding.moreText.visibility = View.VISIBLE
            } else {
                binding.moreText.visibility = View.GONE
            }

            // These views are hidden first, so that only the category branch below and the
            // confirm-way, booking and refund checks after it can reveal them. labelLayout becomes
            // visible whenever any of those checks shows a label.
            binding.serviceText.visibility = View.GONE
            binding.shopNameText.visibility = View.GONE
            binding.ratingText.visibility = View.GONE
            binding.tagText.visibility = View.GONE
            binding.discountText.visibility = View.GONE
            binding.labelLayout.visibility = View.GONE

            val secondaryTags = mutableListOf<TagEntity>()
            // A positive entity.categoryId wins. Otherwise categoryInfo's id is used, or 0 when
            // categoryInfo is absent, and 0 matches no branch below.
            val categoryId = if (entity.categoryId > 0) entity.categoryId else entity.categoryInfo?.categoryId ?: 0

            when (categoryId) {
                1 -> {
                    // Category 1 reveals the score together with shopNameText only when hotelScore
                    // is non-empty, and reveals the city separately.
                    if (!entity.hotelScore.isNullOrEmpty()) {
                        binding.serviceText.text = entity.hotelScore
                        binding.serviceText.visibility = View.VISIBLE
                        binding.shopNameText.visibility = View.VISIBLE
                        binding.labelLayout.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(entity.destinationCity)) {
                        binding.ratingText.text = entity.destinationCity
                        binding.ratingText.visibility = View.VISIBLE
                        binding.labelLayout.visibility = View.VISIBLE
                    }
                }
                3, 74, 76, 79 -> {
                    if (!TextUtils.isEmpty(entity.destinationCity)) {
                        binding.ratingText.text = entity.destinationCity
                        binding.ratingText.visibility = View.VISIBLE
                        binding.labelLayout.visibility = View.VISIBLE
                    }
                }
                // Builds a duration tag from the day and night counts. For example, 3 days and 2
                // nights give "3天2晚", and 0 days with 2 nights give "2晚". When both counts are
                // zero, no duration tag is added.
                9, 10, 11, 12 -> {
                    val duration = StringBuilder()
                    if (entity.travelday > 0) duration.append("${entity.travelday}天")
                    if (entity.travelnight > 0) duration.append("${entity.travelnight}晚")
                    if (!TextUtils.isEmpty(duration.toString())) {
                        secondaryTags.add(TagEntity().apply { name = duration.toString(); labelType = 1 })
                    }
                    if (!TextUtils.isEmpty(entity.originCity)) {
                        secondaryTags.add(TagEntity().apply { name = entity.originCity; labelType = 2 })
                    }
                    if (!TextUtils.isEmpty(entity.destinationCity)) {
                        secondaryTags.add(TagEntity().apply { name = entity.destinationCity; labelType = 3 })
                    }
                }
            }

            // Only categories 9 to 12 add secondary tags, so every other category hides this flow.
            if (secondaryTags.isNotEmpty()) {
                val tagAdapter = TagListAdapter(mAc)
                binding.flowTagsSecondary.setTagCheckedMode(0)
                binding.flowTagsSecondary.setAdapter(tagAdapter)
                tagAdapter.replaceItems(secondaryTags)
                binding.flowTagsSecondary.visibility = View.VISIBLE
            } else {
                binding.flowTagsSecondary.visibility = View.GONE
            }

            binding.priceText.visibility = View.GONE
            // confirmway 2 reveals tagText. The booking-date check below leaves tagText alone in
            // that case. For any other confirmway, a start date makes tagText INVISIBLE, which
            // keeps its space in the label row.
            if (entity.confirmway == 2) {
                binding.tagText.visibility = View.VISIBLE
                binding.labelLayout.visibility = View.VISIBLE
            }

            // integralDeductType chooses the price presentation after all earlier steps. Type 1
            // shows only the integral amount and hides the cash price, struck price and salesText.
            // Type 2 shows the integral amount only when it is positive, alongside the cash price.
            // Any other value hides the integral views and shows the cash price. Type 1 also
            // overrides the shopLayout visibility set from displayPrice.
            when (entity.integralDeductType) {
                1 -> {
                    binding.titleText.text = entity.deductionOfIntegral.toString()
                    if (entity.deductionOfIntegral > 0) {
                        binding.shopLayout.visibility = View.VISIBLE
                    } else {
                        binding.shopLayout.visibility = View.GONE
                    }
                    binding.titleText.visibility = View.VISIBLE
                    binding.badgeText.visibility = View.VISIBLE
                    binding.brandText.visibility = View.GONE
                    binding.descText.visibility = View.GONE
                    binding.shopText.visibility = View.GONE
                    binding.salesText.visibility = View.GONE
                    binding.extraText.visibility = View.GONE
                }
                2 -> {
                    if (entity.deductionOfIntegral > 0) {
                        binding.titleText.text = entity.deductionOfIntegral.toString()
                        binding.salesText.visibility = View.GONE
                        binding.titleText.visibility = View.VISIBLE
                        binding.badgeText.visibility = View.VISIBLE
                        binding.brandText.visibility = View.VISIBLE
                    } else {
                        binding.titleText.visibility = View.GONE
                        binding.badgeText.visibility = View.GONE
                        binding.brandText.visibility = View.GONE
                    }
                    binding.descText.visibility = View.VISIBLE
                    binding.shopText.visibility = View.VISIBLE
                    binding.extraText.visibility = View.GONE
                }
                else -> {
                    binding.titleText.visibility = View.GONE
                    binding.badgeText.visibility = View.GONE
                    binding.brandText.visibility = View.GONE
                    binding.descText.visibility = View.VISIBLE
                    binding.shopText.visibility = View.VISIBLE
                }
            }

            // When orderStartDate is empty, priceText stays hidden from the reset above, and
            // tagText keeps the state set by confirmway.
            if (!TextUtils.isEmpty(entity.orderStartDate)) {
                if (entity.confirmway != 2) {
                    binding.tagText.visibility = View.INVISIBLE
                }
                val displayDate = DisplayDateUtils.formatDisplayDate(entity.orderStartDate)
                // Only the today and tomorrow labels from DisplayDateUtils produce a booking hint. Any
                // other date leaves priceText hidden.
                if ("今天" == displayDate) {
                    binding.priceText.text = "可约今日"
                    binding.priceText.visibility = View.VISIBLE
                    binding.labelLayout.visibility = View.VISIBLE
                } else if ("明天" == displayDate) {
                    binding.priceText.text = "可约次日"
                    binding.priceText.visibility = View.VISIBLE
                    binding.labelLayout.visibility = View.VISIBLE
                }
            }

            // unsubscribepolicyType 2 shows countText; any other value hides it.
            if (entity.unsubscribepolicyType == 2) {
                binding.countText.visibility = View.VISIBLE
                binding.labelLayout.visibility = View.VISIBLE
            } else {
                binding.countText.visibility = View.GONE
            }

            // Records the bound position so the delayed and background callbacks can tell whether
            // this holder still shows the same row.
            binding.infoLayout.tag = position

            // A positive entity.h means an earlier bind already stored values on the entity. In
            // that case the image loads at once: double values go into the request, and the stored
            // values go into the layout params.
            if (entity.h > 0) {
                GlideImageLoader.loadSizedHalfScale(mAc, entity.displayImgURL, entity.w * 2, entity.h * 2, 90, binding.imageView)
                val layoutParams = binding.imageView.layoutParams
                layoutParams.width = entity.w
                layoutParams.height = entity.h
            } else {
                // Size the image after layout, then cache the size on the entity
                binding.infoLayout.postDelayed({
                    // Same staleness guard as the title callback: if the holder was rebound or the
                    // entity replaced, the callback does nothing.
                    if (binding.infoLayout.tag != position || dataList.getOrNull(position) !== entity) return@postDelayed
                    // The dimension becomes the width, and the measured height is raised to at
                    // least that value. For example, a 48-pixel dimension and a 200-pixel measured
                    // height give a 48 by 200 slot, requested at 96 by 400.
                    val padding = mAc.resources.getDimension(R.dimen.margin_horizontal).toInt()
                    var height = binding.infoLayout.measuredHeight
                    if (height < padding) {
                        height = padding
                    }
                    try {
                        // Checked again inside the callback because another bind of the same
                        // entity may have stored values during the 100 ms delay. The values are
                        // written back to the entity either way.
                        if (entity.h <= 0) {
                            GlideImageLoader.loadSizedOrGifInline(mAc, entity.displayImgURL, padding * 2, height * 2, 90, binding.imageView)
                            val layoutParams = binding.imageView.layoutParams
                            layoutParams.width = padding
                            layoutParams.height = height
                        }
                        entity.w = padding
                        entity.h = height
                    } catch (e: Exception) {
                    }
                }, 100)
            }

            // The divider is hidden on the first row and on any row directly after a null header
            // entry.
            if (position == 0 || (position > 0 && dataList[position - 1] == null)) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            // The tap stores the position on the entity before handing the entity to the listener.
            // The checked exceptions declared by onItemClick, and any other exception, are caught
            // here and printed.
            itemView.setOnClickListener {
                try {
                    entity.position = position
                    listener.onItemClick(position, entity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Binds rows of view type 3, which covers categoryId 15 and 16. For categoryId 15 the row
     * shows a play icon and opens the video detail screen.
     */
    inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var titleView: TextView = itemView.findViewById(R.id.searchVideoTitleTV)
        private var descView: TextView = itemView.findViewById(R.id.searchVideoDescTV)
        private var baseInfoView: TextView = itemView.findViewById(R.id.searchVideoBaseInfoTV)
        private var avatarView: CircleImageView = itemView.findViewById(R.id.searchVideoAuthorAvatarIV)
        private var authorNameView: TextView = itemView.findViewById(R.id.searchVideoAuthorNameTV)
        private var locationView: TextView = itemView.findViewById(R.id.searchVideoLocationTV)
        private var imageView: ImageView = itemView.findViewById(R.id.searchVideoImgIV)
        private var playIcon: ImageView = itemView.findViewById(R.id.searchVideoPlayIV)

        fun bindArticle(position: Int) {
            val entity = dataList[position] ?: return

            // Both size arguments of the image request use the margin_horizontal dimension.
            GlideImageLoader.loadCleanRounded(mAc, entity.imgurl, mAc.resources.getDimension(R.dimen.margin_horizontal).toInt(), mAc.resources.getDimension(R.dimen.margin_horizontal).toInt(), 90, imageView)
            GlideImageLoader.loadDefault(mAc, entity.authorHead, avatarView)

            if (entity.categoryId == 15) {
                playIcon.visibility = View.VISIBLE
            } else {
                playIcon.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(entity.productTitle)) {
                titleView.visibility = View.VISIBLE
                titleView.text = entity.productTitle
            } else {
                titleView.visibility = View.GONE
            }

            // Null or blank descriptions become an empty string before parsing, so
            // HtmlCompat.fromHtml always gets a non-null input.
            val desc = if (entity.description.isNullOrBlank()) "" else entity.description
            descView.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // String templates insert pageViews and publishTime unchanged, so a null value appears
            // as the text "null".
            baseInfoView.text = "${entity.pageViews} 浏览 · ${entity.publishTime}"
            authorNameView.text = entity.createName

            // Only the first poi is shown.
            if (entity.pois != null && !entity.pois.isEmpty()) {
                locationView.text = entity.pois[0]
                locationView.visibility = View.VISIBLE
            } else {
                locationView.visibility = View.GONE
            }

            // Launches the matching detail screen first, then records the position on the entity
            // and posts the entity on the default EventBus.
            itemView.setOnClickListener {
                val intent = Intent()
                intent.putExtra("articleId", entity.productCode)
                if (entity.categoryId == 15) {
                    intent.putExtra("videoHasMore", true)
                    ContentJumpHelper.launchFromActivityWithIntent(mAc, UGCVideoDetailActivity::class.java, intent)
                } else {
                    ContentJumpHelper.launchFromActivityWithIntent(mAc, ArticleActivity::class.java, intent)
                }
                entity.position = position
                EventBus.getDefault().post(entity)
            }
        }
    }

    /**
     * Binds rows of view type 2 (categoryId 14): circular image, HTML title, view count with
     * publish time, and every poi.
     */
    inner class ColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var imageView: ImageView = itemView.findViewById(R.id.searchArticleImgIV)
        private var titleView: TextView = itemView.findViewById(R.id.searchArticleTitleTV)
        private var baseInfoView: TextView = itemView.findViewById(R.id.searchArticleBaseInfoTV)
        private var locationView: TextView = itemView.findViewById(R.id.searchArticleLocationTV)

        fun bindColumn(position: Int) {
            val entity = dataList[position] ?: return

            GlideImageLoader.loadCircleAvatar(mAc, entity.imgurl, imageView)
            // The single-argument Html.fromHtml is the older API, which newer Android versions
            // mark as deprecated.
            titleView.text = Html.fromHtml(entity.productTitle)
            baseInfoView.text = "${entity.pageViews} 浏览 · ${entity.publishTime}"

            if (entity.pois != null && !entity.pois.isEmpty()) {
                // Appends "、" after each poi and then drops the last character. For example, ["A",
                // "B"] becomes "A、B、" and then "A、B". Empty lists are handled by the else branch,
                // so substring always has at least one character to drop.
                var locText = ""
                for (i in 0..(entity.pois.size - 1)) {
                    locText += "${entity.pois[i]}、"
                }
                locationView.text = locText.substring(0, locText.length - 1)
                locationView.visibility = View.VISIBLE
            } else {
                locationView.visibility = View.GONE
            }

            itemView.setOnClickListener {
                val intent = Intent()
                // productCode is passed under the column-detail key, and the entity is then posted
                // on EventBus in the same way as for articles.
                intent.putExtra("data_for_column_detail_column_key", entity.productCode)
                ContentJumpHelper.launchFromActivityWithIntent(mAc, ColumnDetailActivity::class.java, intent)
                entity.position = position
                EventBus.getDefault().post(entity)
            }
        }
    }

    /**
     * The !! throws on a null view. onCreateViewHolder only ever passes the freshly inflated
     * footer view.
     */
    inner class FooterHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    /**
     * Receives product taps and the header's two actions: onResetFilterClick from the filtered
     * message and onChangeDateClick from the category message.
     */
    interface OnSearchActionListener {
        @Throws(ParseException::class, JSONException::class)
        fun onItemClick(position: Int, entity: SearchContentResDTOS)

        fun onResetFilterClick()

        fun onChangeDateClick()
    }
}
