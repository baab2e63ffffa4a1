/*
 * Adapts a list of ContentBean items into the home feed grid, with four row layouts: product,
 * article or video, ad slot and hot-album. getItemViewType picks each row's kind from the isAds
 * flag and jumpPath. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * the position to that holder's setData, which reads the shared list. The product, article and ad
 * holders size their images to half the screen width less a margin, once per holder. Their clicks
 * send analytics events before opening a detail page. The hot-album row binds its entries to a
 * nested list.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.AdditionalDisplay
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.ProductBean
import com.prisavex.fx.activity.home.search.adapter.ProductTagNewAdapter
import com.prisavex.fx.activity.life.ui.ContentFrameActivity
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity
import com.prisavex.fx.databinding.ItemHomeFeedsHotActiveBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.StringUtils
import com.prisavex.fx.util.ViewUtil
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.widget.CircleImageView
import com.prisavex.fx.widget.FlowTagLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * Feeds流
 */
class HomeFeedsContentBeansAdapter(private val mAc: Activity?, list: List<ContentBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty so the feed reports zero rows until the init block or setList supplies data; it
     * is read by every holder through the inner-class reference.
     */
    private var list: List<ContentBean> = ArrayList()
    /**
     * Dereferences mAc with !!, so a null activity makes construction throw; holders later reuse
     * these metrics for image sizing.
     */
    private val dm: DisplayMetrics = mAc!!.resources.displayMetrics
    private var feedsCode: String? = null
    private var feedsName: String? = null
    private var isLastPage = false
    private var type = 0

    /**
     * Only swaps the reference and ignores null, keeping the previous list; nothing here notifies
     * the RecyclerView, so the caller must trigger a refresh after calling it.
     */
    fun setList(list: List<ContentBean>?) {
        if (list != null) {
            this.list = list
        }
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * The isAds flag wins over jumpPath: an ad with jumpPath "product_detail" still maps to the ad
     * slot type. "product_detail" maps to 1, "content_detail" to 2 and "hot_active" to 3, while
     * any other or null path falls back to 4, the ad slot.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].isAds) {
            SEARCH_RESULT_TYPY_ADSLOT
        } else when (list[position].jumpPath) {
            "product_detail" -> {
                SEARCH_RESULT_TYPY_PRODUCT
            }
            "content_detail" -> {
                SEARCH_RESULT_TYPY_ARTICLE
            }
            "hot_active" -> {
                HOME_FEEDS_HOT_ACTIVE
            }
            else -> {
                SEARCH_RESULT_TYPY_ADSLOT
            }
        }
    }

    /**
     * Each view type gets its own layout; the hot-album row is wrapped in a view binding rather
     * than looked up with findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder?
        when (viewType) {
            SEARCH_RESULT_TYPY_PRODUCT -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_home_feeds_product, parent, false)
                holder = ProductViewHolder(view)
            }
            SEARCH_RESULT_TYPY_ARTICLE -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_home_feeds_article, parent, false)
                holder = ArticleViewHolder(view)
            }
            SEARCH_RESULT_TYPY_ADSLOT -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_home_feeds_adslot, parent, false)
                holder = AdSlotViewHolder(view)
            }
            HOME_FEEDS_HOT_ACTIVE -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_home_feeds_hot_active, parent, false)
                val vb = ItemHomeFeedsHotActiveBinding.bind(view)
                holder = HotActiveViewHolder(vb)
            }
            else -> {
                val view = LayoutInflater.from(mAc).inflate(R.layout.item_home_feeds_product, parent, false)
                holder = ProductViewHolder(view)
            }
        }
        return holder
    }

    /**
     * Recomputes the type from the current list instead of trusting the holder. If the list
     * changed without a notify, the holder may be of another kind and the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SEARCH_RESULT_TYPY_PRODUCT -> {
                (holder as ProductViewHolder).setData(position)
            }
            SEARCH_RESULT_TYPY_ARTICLE -> {
                (holder as ArticleViewHolder).setData(position)
            }
            SEARCH_RESULT_TYPY_ADSLOT -> {
                (holder as AdSlotViewHolder).setData(position)
            }
            HOME_FEEDS_HOT_ACTIVE -> {
                (holder as HotActiveViewHolder).setData(position)
            }
            else -> {
                (holder as ProductViewHolder).setData(position)
            }
        }
    }

    /**
     * Returns the position as the id, so an id follows the slot, not the content item in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Caps the feed at 50 rows: a list of 80 items shows positions 0 to 49, and the rest are never
     * bound.
     */
    override fun getItemCount(): Int {
        return if (list.size <= 50) list.size else 50
    }

    /**
     * Builds the click payload for one feed tap, taking resource bit code and name from the
     * adapter fields and position_number as the zero-based adapter position. Any exception from
     * building or sending is printed and swallowed, so the caller's navigation still runs.
     */
    private fun trackAppFeedsClick(resourceType: String, resourceId: String?, resourceName: String?, positionNumber: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Resource_bit_code", feedsCode)
            jsonObject.put("Resource_bit_name", feedsName)
            jsonObject.put("page_title", "TC app首页5.2 ")
            jsonObject.put("content_type", resourceType)
            jsonObject.put("content_id", resourceId)
            jsonObject.put("content_name", resourceName)
            jsonObject.put("position_number", positionNumber)
            jsonObject.put("event_type", "click")
            SensorsUtils.trackAppClick("FeedsListClick_TCAPP", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds a product row: type label, current and struck-through original price, a square image
     * with an optional corner marker, a single-row tag strip, and a click that tracks and then
     * opens the product's detail source.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var homeFeedsProductCard: CardView = itemView.findViewById(R.id.homeFeedsProductCard)
        var homeFeedsProductNameTV: TextView = itemView.findViewById(R.id.homeFeedsProductNameTV)
        var homeFeedsProductTypeTV: TextView = itemView.findViewById(R.id.homeFeedsProductTypeTV)
        var homeFeedsProductPriceTV: TextView = itemView.findViewById(R.id.homeFeedsProductPriceTV)
        var homeFeedsProductOriginalPriceTV: TextView = itemView.findViewById(R.id.homeFeedsProductOriginalPriceTV)
        var homeFeedsProductImgIV: ImageView = itemView.findViewById(R.id.homeFeedsProductImgIV)
        var homeFeedsProductMakerImgIV: ImageView = itemView.findViewById(R.id.homeFeedsProductMakerImgIV)
        var homeFeedsProductTagLayout: FlowTagLayout = itemView.findViewById(R.id.homeFeedsProductTagLayout)
        /**
         * Computed once in init and reused on every bind as the target size for the image loader.
         */
        private val imgParams: RelativeLayout.LayoutParams
        private val markerParam: RelativeLayout.LayoutParams

        fun setData(position: Int) {
            val contentBean: ContentBean? = list[position]
            if (contentBean != null) {
                val productDetailBean = contentBean.contentInfo
                if (productDetailBean != null) {
                    // Hides the category label when the parent type name is null or empty, so the
                    // row collapses instead of showing a blank gap.
                    homeFeedsProductTypeTV.visibility = if (productDetailBean.parentProductTypeName.isNullOrEmpty()) GONE else VISIBLE
                    homeFeedsProductTypeTV.text = productDetailBean.parentProductTypeName
                    // The original-price label's visibility follows the current price, not its own
                    // value. With price 0 and originalPrice 99, the struck-through text is set but
                    // stays INVISIBLE, keeping its space.
                    if (productDetailBean.price > 0) {
                        homeFeedsProductOriginalPriceTV.visibility = VISIBLE
                        homeFeedsProductPriceTV.text = StringUtils.trimDecimalZeros(productDetailBean.price.toString() + "")
                    } else {
                        homeFeedsProductOriginalPriceTV.visibility = INVISIBLE
                        homeFeedsProductPriceTV.text = ""
                    }
                    if (productDetailBean.originalPrice > 0) {
                        // Overwrites all paint flags with strike-through plus anti-alias rather
                        // than adding to the existing ones.
                        homeFeedsProductOriginalPriceTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        homeFeedsProductOriginalPriceTV.text = "¥" + StringUtils.trimDecimalZeros(productDetailBean.originalPrice.toString() + "")
                    } else {
                        homeFeedsProductOriginalPriceTV.text = ""
                    }
                    homeFeedsProductNameTV.text = productDetailBean.productName
                    FxImageLoader.displayProductImageWithoutResize(mAc, productDetailBean.imgUrl, imgParams.width, imgParams.height, 90, homeFeedsProductImgIV)
                    if (!productDetailBean.cornerMarkImgUrl.isNullOrEmpty()) {
                        homeFeedsProductMakerImgIV.visibility = VISIBLE
                        FxImageLoader.displayImageNoDefaultImg(mAc, productDetailBean.cornerMarkImgUrl, homeFeedsProductMakerImgIV)
                    } else {
                        homeFeedsProductMakerImgIV.visibility = GONE
                    }
                    // Builds a fresh tag adapter on each bind, in non-checkable mode limited to
                    // one row; rows without tags hide the strip entirely.
                    if (productDetailBean.getTags() != null && !productDetailBean.getTags().isEmpty()) {
                        val productTagAdapter = ProductTagNewAdapter(mAc)
                        homeFeedsProductTagLayout.setTagCheckedMode(0)
                        homeFeedsProductTagLayout.setTagRows(1)
                        homeFeedsProductTagLayout.setAdapter(productTagAdapter)
                        productTagAdapter.clearAndAddAll(productDetailBean.getTags())
                        homeFeedsProductTagLayout.visibility = VISIBLE
                    } else {
                        homeFeedsProductTagLayout.visibility = GONE
                    }
                    // The listener is replaced on each bind and captures this bind's position and
                    // bean, so the tracked position is the one at bind time.
                    itemView.setOnClickListener { view: View? ->
                        HomeSensors.trackOperationClick("TCappHomePage", contentBean)
                        trackAppFeedsClick("产品", productDetailBean.productId, productDetailBean.productName, position)
                        PageUtils.openSourceDetail(productDetailBean.systemSource, productDetailBean.productId, productDetailBean.productDetailUri, productDetailBean.productName)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
        }

        init {
            imgParams = homeFeedsProductImgIV.layoutParams as RelativeLayout.LayoutParams
            // Half of the screen width minus the dim80 margin, truncated before halving. With 1080
            // px and a 121.5 px margin, 958.5 becomes 958, then 479.
            imgParams.width = (dm.widthPixels - mAc!!.resources.getDimension(R.dimen.dim80)).toInt() / 2
            imgParams.height = imgParams.width
            homeFeedsProductImgIV.layoutParams = imgParams
            // The marker gets the same square size; its LayoutParams object is mutated in place
            // and not set back on the view.
            markerParam = homeFeedsProductMakerImgIV.layoutParams as RelativeLayout.LayoutParams
            markerParam.width = imgParams.height
            markerParam.height = imgParams.height
        }
    }

    /**
     * Binds an article or video card: cover image, author avatar and name, view count and a play
     * or multi-picture badge; a click opens the video player or the article page.
     */
    inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var homeFeedsArticleCard: CardView = itemView.findViewById(R.id.homeFeedsArticleCard)
        var homeFeedsArticleNameTV: TextView = itemView.findViewById(R.id.homeFeedsArticleNameTV)
        var homeFeedsArticleAuthorNameTV: TextView = itemView.findViewById(R.id.homeFeedsArticleAuthorNameTV)
        var homeFeedsArticleLikeViewCountTV: TextView = itemView.findViewById(R.id.homeFeedsArticleLikeViewCountTV)
        var homeFeedsArticleImgIV: ImageView = itemView.findViewById(R.id.homeFeedsArticleImgIV)
        var itemHomeFeedsPlayIV: ImageView = itemView.findViewById(R.id.itemHomeFeedsPlayIV)
        var itemHomeFeedsMultiImgIV: ImageView = itemView.findViewById(R.id.itemHomeFeedsMultiImgIV)
        var homeFeedsArticleAuthorAvatarIV: CircleImageView = itemView.findViewById(R.id.homeFeedsArticleAuthorAvatarIV)

        private val imgParams: RelativeLayout.LayoutParams

        fun setData(position: Int) {
            val contentBean: ContentBean? = list[position]
            if (contentBean != null) {
                val productDetailBean: ProductBean? = contentBean.contentInfo
                if (productDetailBean != null) {
                    // Loads the cover at the square size computed in init, the same size as
                    // product images, so the two card kinds line up in the grid.
                    FxImageLoader.displayImageWithoutResize(mAc, productDetailBean.coverPicUri, imgParams.width, imgParams.height, 90, homeFeedsArticleImgIV)
                    // The avatar URI is read null-safely, so a missing author still reaches the
                    // loader, with a null URI.
                    FxImageLoader.displayImage(mAc, productDetailBean.authorInfo?.avatarURI, homeFeedsArticleAuthorAvatarIV)
                    if (!TextUtils.isEmpty(productDetailBean.title)) {
                        homeFeedsArticleNameTV.visibility = VISIBLE
                        homeFeedsArticleNameTV.text = productDetailBean.title
                    } else {
                        homeFeedsArticleNameTV.visibility = GONE
                    }
                    // Applies the text stroke on every bind, whether or not the title is visible.
                    ViewUtil.setTextStrokeWidth(homeFeedsArticleNameTV, (0.7).toFloat())
                    homeFeedsArticleAuthorNameTV.text = if (productDetailBean.authorInfo != null) productDetailBean.authorInfo?.authorName else ""
                    // Shows the exact count up to 10000 and "1w+" above it: 10000 prints "10000",
                    // while 10001 prints "1w+".
                    homeFeedsArticleLikeViewCountTV.text = if (productDetailBean.read > 10000) "1w+" else "" + productDetailBean.read
                    // Type 2 marks a video: the play icon shows and the multi-picture badge is
                    // forced off. Any other type hides the play icon and shows the badge only when
                    // hasMultiplePics is set.
                    if (productDetailBean.type == 2) {
                        itemHomeFeedsPlayIV.visibility = VISIBLE
                        itemHomeFeedsMultiImgIV.visibility = GONE
                    } else {
                        itemHomeFeedsPlayIV.visibility = GONE
                        if (productDetailBean.hasMultiplePics) {
                            itemHomeFeedsMultiImgIV.visibility = VISIBLE
                        } else {
                            itemHomeFeedsMultiImgIV.visibility = GONE
                        }
                    }
                    // Videos go to the video detail screen with articleId, the cover URL and
                    // videoHasMore=true in a Bundle, and are tracked under the bean's title.
                    // Articles go to the content frame with articleId and the position as extras,
                    // and are tracked under productTitle.
                    itemView.setOnClickListener { view: View? ->
                        HomeSensors.trackOperationClick("TCappHomePage", contentBean)
                        val intent: Intent
                        if (productDetailBean.type == 2) {
                            trackAppFeedsClick("视频", productDetailBean.articleId, contentBean.title, position)
                            intent = Intent(mAc, UGCVideoDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("articleId", productDetailBean.articleId)
                            bundle.putString("coverImageUrl", productDetailBean.coverPicUri)
                            bundle.putBoolean("videoHasMore", true)
                            intent.putExtras(bundle)
                        } else {
                            trackAppFeedsClick("文章", productDetailBean.articleId, productDetailBean.productTitle, position)
                            intent = Intent(mAc, ContentFrameActivity::class.java)
                            intent.putExtra("articleId", productDetailBean.articleId)
                            intent.putExtra("position", position)
                        }
                        // Starts the screen only when the activity is present; the auto-track call
                        // below runs either way.
                        if (mAc != null) {
                            mAc.startActivity(intent)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
        }

        init {
            imgParams = homeFeedsArticleImgIV.layoutParams as RelativeLayout.LayoutParams
            imgParams.width = (dm.widthPixels - mAc!!.resources.getDimension(R.dimen.dim80)).toInt() / 2
            imgParams.height = imgParams.width
            homeFeedsArticleImgIV.layoutParams = imgParams
        }
    }

    /**
     * Binds a promotional tile that shows only the bean's own theme picture, not contentInfo, and
     * hands the whole bean to the page router on tap.
     */
    inner class AdSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var homeFeedsAdslotCard: CardView = itemView.findViewById(R.id.homeFeedsAdslotCard)
        var homeFeedsAdslotImgIV: ImageView = itemView.findViewById(R.id.homeFeedsAdslotImgIV)
        private val imgParams: RelativeLayout.LayoutParams

        fun setData(position: Int) {
            val contentBean: ContentBean = list[position]
            FxImageLoader.displayImageWithoutResize(mAc, contentBean.themePicUri, imgParams.width, imgParams.height, 90, homeFeedsAdslotImgIV)
            itemView.setOnClickListener { view: View? ->
                try {
                    HomeSensors.trackOperationClick("TCappHomePage", contentBean)
                    PageUtils.openActivity(mAc, contentBean, false)
                } catch (e: Exception) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        init {
            imgParams = homeFeedsAdslotImgIV.layoutParams as RelativeLayout.LayoutParams
            imgParams.width = (dm.widthPixels - mAc!!.resources.getDimension(R.dimen.dim80)).toInt() / 2
            // Uses a 350:600 width-to-height ratio with integer math. A width of 479 gives
            // 479*600/350 = 287400/350 = 821.
            imgParams.height = imgParams.width * 600 / 350
            homeFeedsAdslotImgIV.layoutParams = imgParams
        }
    }

    /**
     * Binds a hot-album row through its view binding: a title from the first component's extra
     * display data and a vertical nested list of all components.
     */
    inner class HotActiveViewHolder(private val vb: ItemHomeFeedsHotActiveBinding) : RecyclerView.ViewHolder(vb.root) {
        fun setData(position: Int) {
            val contentBean = list[position]
            // componentsBean is used without a null check, so every "hot_active" bean must carry
            // one.
            val pageComponentsBean = contentBean.componentsBean

            // 设置专辑标题
            val componentContents = pageComponentsBean.componentContents
            if (!componentContents.isNullOrEmpty()) {
                // The title comes only from the first component. When it has no additionalDisplay,
                // the title text left by an earlier bind of this recycled view stays.
                val additionalDisplay: AdditionalDisplay? = pageComponentsBean.componentContents[0].additionalDisplay
                if (additionalDisplay != null) {
                    vb.itemHotActiveTitleTV.text = additionalDisplay.priceunts
                }
            }

            // 设置专辑列表
            if (pageComponentsBean.componentContents != null && pageComponentsBean.componentContents.size > 0) {
                // Creates a new layout manager and nested adapter on each bind, so a recycled row
                // never keeps the previous album's entries.
                vb.itemHotActiveRCV.layoutManager = LinearLayoutManager(mAc)
                val adapter = HomeFeedsHotActiveAdapter(mAc, pageComponentsBean.componentContents)
                vb.itemHotActiveRCV.adapter = adapter
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Type codes returned by getItemViewType and switched on when creating and binding holders;
     * they must stay distinct so each code selects one layout.
     */
    companion object {
        const val SEARCH_RESULT_TYPY_DEFAULT = -1 //默认类型
        const val SEARCH_RESULT_TYPY_PRODUCT = 1 //产品
        const val SEARCH_RESULT_TYPY_ARTICLE = 2 //文章
        const val HOME_FEEDS_HOT_ACTIVE = 3 // 热门专辑
        const val SEARCH_RESULT_TYPY_ADSLOT = 4 //广告位
    }

    /**
     * Runs after the property initializers above, so it replaces the empty default list with the
     * constructor argument. Here the bare name list is the parameter, which shadows the property.
     */
    init {
        if (list != null) {
            this.list = list
        }
    }
}
