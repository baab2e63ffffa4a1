/*
 * Binds hotel feed cards showing a photo, an optional corner mark, a price, a score block, a star
 * icon and a recommendation line. The init block computes a photo size from the screen width and
 * stores it in two lazily built `LayoutParams` objects. Every view holder attaches those same
 * objects to its photo and container. The list is empty until `updateItems` supplies one. Tapping
 * a card opens its source through `ContentJumpHelper`, then calls the hotel listener, then records
 * the click for analytics.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity
import com.prisavex.fx.bean.SourceBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ContentJumpHelper
import unnamed.GlideImageLoader
import unnamed.StringUtils
import com.prisavex.fx.util.ViewUtil

/**
 * `clickHotelListener` is required and is called on every card tap, after the source has been
 * opened.
 */
class HotelFeedsAdapter constructor(private val mAc: Activity, private val clickHotelListener: OnHotelClickListener) :
    RecyclerView.Adapter<HotelFeedsAdapter.ProductViewHolder>() {

    /**
     * Shared by all holders: changing this object after init would resize every card's photo at
     * once.
     */
    private val imageLayoutParams: Lazy<RelativeLayout.LayoutParams> = lazy {
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private val containerLayoutParams: Lazy<RelativeLayout.LayoutParams> = lazy {
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    /**
     * Overwritten by each new holder's init, so it only ever refers to the corner mark of the most
     * recently created holder.
     */
    private var imageParams: RelativeLayout.LayoutParams? = null

    init {
        // half the screen width minus margins, at a 330:220 ratio
        val wm = mAc.windowManager
        // For example, on a 1080 px display with a 60 px dimen the photo is 510 px wide and 510 *
        // 220 / 330 = 340 px tall.
        getImageLayout().width = ((wm.defaultDisplay.width - mAc.resources.getDimension(R.dimen.margin_32_ohpx)).toInt()) / 2
        getImageLayout().height = getImageLayout().width * 220 / 330
        // Only the width is matched to the photo; the container's height keeps MATCH_PARENT.
        getContainerLayout().width = getImageLayout().width
    }

    /**
     * Starts as null, so the adapter shows no rows until `updateItems` is called with a list.
     */
    private var items: List<CityPositionHotelEntity>? = null

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    fun getImageLayout() = imageLayoutParams.value

    fun getContainerLayout() = containerLayoutParams.value

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(mAc).inflate(
                R.layout.item_hotel,
                parent, false)
        return ProductViewHolder(view)
    }

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photoView: ImageView? = view.findViewById(R.id.iv_product_photos)
        val titleView: TextView? = view.findViewById(R.id.tv_product_title)
        val priceView: TextView? = view.findViewById(R.id.tv_product_price)
        val scoreView: TextView? = view.findViewById(R.id.tv_score)
        val totalScoreView: TextView? = view.findViewById(R.id.tv_total_score)
        val scoreNameView: TextView? = view.findViewById(R.id.tv_score_text)
        val recommendView: TextView? = view.findViewById(R.id.tv_home_short_text)
        val scoreLayout: LinearLayout? = view.findViewById(R.id.ll_score)
        val cornerMarkView: ImageView? = view.findViewById(R.id.iv_mark_label)
        val imageContainer: LinearLayout? = view.findViewById(R.id.ll_photos)
        val starView: ImageView? = view.findViewById(R.id.iv_product_type)

        init {
            photoView?.layoutParams = getImageLayout()
            imageContainer?.layoutParams = getContainerLayout()
            // corner mark is a square as tall as the photo
            imageParams = cornerMarkView?.layoutParams as RelativeLayout.LayoutParams
            imageParams?.width = getImageLayout().height
            imageParams?.height = getImageLayout().height
            cornerMarkView?.layoutParams = imageParams

        }

        fun bind(position: Int) {
            // When `items` is null the whole bind is skipped, and the row keeps whatever it showed
            // before.
            val item = items?.get(position)

            item?.let {

                if (item.imgUrl.isNullOrEmpty()) {
                    photoView?.setImageResource(R.mipmap.img_default_rectangle)
                } else {
                    // Passes the width and height computed in init as the requested image size.
                    GlideImageLoader.loadSizedOrGifInline(mAc,
                            item.imgUrl,
                            getImageLayout().width,
                            getImageLayout().height,
                            90,
                            photoView)
                }

                // The mark is hidden when its URL is empty, so a recycled row doesn't show the
                // previous hotel's mark.
                if (item.cornerMarkImgUrl.isNullOrEmpty()) {
                    cornerMarkView?.visibility = View.GONE
                } else {
                    cornerMarkView?.visibility = View.VISIBLE
                    GlideImageLoader.loadCenterCropBasic(mAc,
                            item.cornerMarkImgUrl,
                            cornerMarkView)
                }

                priceView?.text = StringUtils.trimDecimalZeros(item.productStartPrice + "")
                scoreView?.text = item.hotelScore
                // The slash is added here, so a score of "4.6" out of "5" shows as "4.6" next to
                // "/5".
                totalScoreView?.text = "/" + item.totalHotelScore
                scoreNameView?.text = item.hotelScoreName
                titleView?.text = item.productName
                titleView?.let { view -> ViewUtil.setTextStrokeWidth(view, 1.5f) }
                scoreView?.let { view -> ViewUtil.setTextStrokeWidth(view, 0.7f) }

                // Levels 2 to 5 map to icons. Any other level gives 0, which hides the star. The
                // right padding makes room for the icon beside the title.
                if (getStarIcon(item.starLevel) != 0) {
                    starView?.visibility = View.VISIBLE
                    titleView?.setPadding(0,0,mAc.resources.getDimension(R.dimen.margin_45_ohpx).toInt(),0)
                    starView?.setImageResource(getStarIcon(item.starLevel))
                } else {
                    starView?.visibility = View.GONE
                }

                // `toFloat` throws on non-numeric text, so `hotelScore` must be numeric when it is
                // not empty. For example, "2.9" hides the block, while "3" and "4.5" show it.
                if (item.hotelScore != null && item.hotelScore.isNotEmpty() && item.hotelScore.toFloat() >= 3) {
                    scoreLayout?.visibility = View.VISIBLE
                } else {
                    scoreLayout?.visibility = View.GONE
                }

                if (item.recommended.isNullOrEmpty()) {
                    recommendView?.visibility = View.GONE
                } else {
                    recommendView?.text = item.recommended
                    recommendView?.visibility = View.VISIBLE
                }

                // Builds a `SourceBean` from the item's product code, system source, URL and name.
                // It opens that source before telling the listener, then records the click.
                itemView.setOnClickListener { view ->
                    val bean = SourceBean()
                    bean.sourceId = item.productCode
                    bean.sourceType = item.systemSource
                    bean.sourceUrl = item.productUrl
                    bean.sourceName = item.productName
                    ContentJumpHelper.openSource(bean)
                    clickHotelListener.onHotelClick(position, item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            }

        }
    }

    @DrawableRes
    private fun getStarIcon(level: Int): Int {
        // For example, level 4 returns `icon_four_start`, while level 1 or 6 returns 0.
        return when (level) {
            2 -> {
                R.mipmap.icon_two_start
            }
            3 -> {
                R.mipmap.icon_three_start
            }
            4 -> {
                R.mipmap.icon_four_start
            }
            5 -> {
                R.mipmap.icon_five_start
            }
            else -> 0
        }

    }


    interface OnHotelClickListener {
        /**
         * `entity` is declared nullable, but the click handler in this adapter always passes a
         * non-null item.
         */
        fun onHotelClick(position: Int, entity: CityPositionHotelEntity?)
    }

    fun updateItems(list: List<CityPositionHotelEntity>?, addressMsg: String?) {
        // A null list keeps the current items, yet the adapter still refreshes every row.
        if (list != null) {
            items = list;
        }
        this.notifyDataSetChanged()
    }

}
