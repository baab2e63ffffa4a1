/*
 * Shows each HomeFeedsEntity as a card. onCreateViewHolder inflates the card, the holder sizes its
 * image once in init, and onBindViewHolder calls setData, which fills text, prices, image, corner
 * mark and tags and sets the tap listener. A tap first sends trackFeedsClick, built from the three
 * tracking fields whichever setter last filled. It then opens either content through openContent
 * or the product through PageUtils.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.home.search.adapter.ProductTagNewAdapter
import com.prisavex.fx.activity.life.ui.ContentFrameActivity
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.widget.FlowTagLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject
import unnamed.StringUtils

/**
 * Two-column product cards of a recommendation feed (a home feeds tab, the personal centre, the
 * order list). A tap opens the product (an article or video item its content) and reports the
 * click with the feed's resource code and name: the search keyword and position of a home tab, the
 * module code of the personal centre, or the order status of the order list.
 */
class HomeFeedsRecommendAdapter(private val activity: Activity, private var items: List<HomeFeedsEntity>) :
    RecyclerView.Adapter<HomeFeedsRecommendAdapter.ProductViewHolder>() {

    /**
     * These three fields are shared by every card's click report. Each setter overwrites the code
     * and name, so the last setter called wins, and setOperationInfo leaves pageTitle as it was.
     */
    private var resourceCode: String? = null
    private var resourceName: String? = null
    private var pageTitle: String? = null

    /**
     * Only swaps the list; nothing is redrawn until the caller notifies the adapter.
     */
    fun setItems(items: List<HomeFeedsEntity>) {
        this.items = items
    }

    /** A home feeds tab: the keyword and position its products were searched with. */
    fun setOperationInfo(keyword: String?, position: String?) {
        resourceCode = keyword
        resourceName = position
    }

    /** The personal centre: its page name and title and the feed's module code. */
    fun setTrackParams(pageName: String?, pageTitle: String?, moduleCode: String?) {
        this.pageTitle = pageTitle
        resourceCode = moduleCode
        resourceName = pageName
    }

    /** The order list: its page name and title and the order status the list shows. */
    fun setPageInfo(pageName: String?, pageTitle: String?, orderStatus: String?) {
        this.pageTitle = pageTitle
        resourceCode = orderStatus
        resourceName = pageName
    }

    /**
     * The id is the position, so it follows the slot rather than the item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Inflated with the RecyclerView as parent for layout params but not attached, as
        // RecyclerView attaches holders itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_home_feeds_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.setData(items[position], position)
    }

    /**
     * Builds the event from the shared fields and the tapped card. Android's JSONObject.put drops
     * a key whose value is null, so unset fields are left out. Any exception is printed, and the
     * tap still goes on to open the card.
     */
    private fun trackFeedsClick(entity: HomeFeedsEntity, position: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Resource_bit_code", resourceCode)
            jsonObject.put("Resource_bit_name", resourceName)
            jsonObject.put("page_title", pageTitle)
            jsonObject.put("content_type", "产品")
            jsonObject.put("content_id", entity.productCode)
            jsonObject.put("content_name", entity.productTitle)
            // The position captured at bind time, counting from 0.
            jsonObject.put("position_number", position)
            jsonObject.put("event_type", "click")
            SensorsUtils.trackAppClick("FeedsListClick_TCAPP", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An article opens the content frame with its id, a video (type 2) its video screen, as
     * HomeFeedsContentBeansAdapter opens them.
     */
    private fun openContent(content: ContentBean, position: Int) {
        // Reported with a fixed page code before the screen opens, in addition to the feeds click
        // already sent.
        HomeSensors.trackOperationClick("TCappHomePage", content)
        val info = content.contentInfo
        val intent: Intent
        // type 2 takes the video branch: it gets the cover URL and videoHasMore true but no
        // position. Every other type goes to the content frame with its position.
        if (info.type == 2) {
            intent = Intent(activity, UGCVideoDetailActivity::class.java)
            intent.putExtra("articleId", info.articleId)
            intent.putExtra("coverImageUrl", info.coverPicUri)
            intent.putExtra("videoHasMore", true)
        } else {
            intent = Intent(activity, ContentFrameActivity::class.java)
            intent.putExtra("articleId", info.articleId)
            intent.putExtra("position", position)
        }
        activity.startActivity(intent)
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTV: TextView = itemView.findViewById(R.id.homeFeedsProductNameTV)
        private val typeTV: TextView = itemView.findViewById(R.id.homeFeedsProductTypeTV)
        private val priceTV: TextView = itemView.findViewById(R.id.homeFeedsProductPriceTV)
        private val originalPriceTV: TextView = itemView.findViewById(R.id.homeFeedsProductOriginalPriceTV)
        private val imgIV: ImageView = itemView.findViewById(R.id.homeFeedsProductImgIV)
        private val makerImgIV: ImageView = itemView.findViewById(R.id.homeFeedsProductMakerImgIV)
        private val tagLayout: FlowTagLayout = itemView.findViewById(R.id.homeFeedsProductTagLayout)
        /**
         * The image's parent must be a RelativeLayout, or building the holder throws
         * ClassCastException; init and setData share these params.
         */
        private val imgParams = imgIV.layoutParams as RelativeLayout.LayoutParams

        init {
            // Square image, half of the screen width less the card margins.
            imgParams.width = (activity.resources.displayMetrics.widthPixels - activity.resources.getDimension(R.dimen.dim80)).toInt() / 2
            imgParams.height = imgParams.width
            imgIV.layoutParams = imgParams
        }

        fun setData(entity: HomeFeedsEntity, position: Int) {
            nameTV.text = entity.productTitle
            typeTV.visibility = if (entity.parentProductTypeName.isNullOrEmpty()) View.GONE else View.VISIBLE
            typeTV.text = entity.parentProductTypeName
            priceTV.text = StringUtils.trimDecimalZeros(entity.productStartPrice.toString())
            // The price row hides only for content cards whose jumpPath is content_detail; a null
            // contentBean compares unequal and keeps it shown.
            itemView.findViewById<View>(R.id.homeFeedsProductPriceLayout).visibility = if (entity.contentBean?.jumpPath == "content_detail") View.GONE else View.VISIBLE
            // A zero or negative original price hides the struck-through price as INVISIBLE,
            // keeping its space in the card.
            if (entity.originalPrice > 0) {
                originalPriceTV.visibility = View.VISIBLE
                // Assigns the flags outright, so any other paint flags on this view are cleared.
                originalPriceTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                originalPriceTV.text = "¥" + StringUtils.trimDecimalZeros(entity.originalPrice.toString())
            } else {
                originalPriceTV.visibility = View.INVISIBLE
            }
            FxImageLoader.displayProductImageWithoutResize(activity, entity.imgurl, imgParams.width, imgParams.height, 90, imgIV)
            if (!entity.cornerMarkImgUrl.isNullOrEmpty()) {
                makerImgIV.visibility = View.VISIBLE
                FxImageLoader.displayImageNoDefaultImg(activity, entity.cornerMarkImgUrl, makerImgIV)
            } else {
                makerImgIV.visibility = View.GONE
            }
            val tags = entity.tags
            // A new tag adapter is made on each bind, set to one row and filled with this entity's
            // tags.
            if (!tags.isNullOrEmpty()) {
                val tagAdapter = ProductTagNewAdapter(activity)
                tagLayout.setTagCheckedMode(0)
                tagLayout.setTagRows(1)
                tagLayout.setAdapter(tagAdapter)
                tagAdapter.clearAndAddAll(tags)
                tagLayout.visibility = View.VISIBLE
            } else {
                tagLayout.visibility = View.GONE
            }
            // The listener is set again on each bind, capturing this entity and position.
            itemView.setOnClickListener { view: View? ->
                trackFeedsClick(entity, position)
                val content = entity.contentBean
                // A null contentBean fails this comparison, and because content is a val it is
                // smart-cast to non-null inside the branch.
                if (content?.jumpPath == "content_detail") {
                    openContent(content, position)
                } else {
                    // Every non-content card, including those without a contentBean, opens through
                    // PageUtils with the product's source, code, URL and title.
                    PageUtils.openSourceDetail(entity.systemSource, entity.productCode, entity.productUrl, entity.productTitle)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
