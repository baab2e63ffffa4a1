/*
 * Displays hotel search results in a RecyclerView, with an optional header row showing a title and
 * an optional footer row. The caller configures the adapter through setShowHeader, setShowFooter
 * and setCityName, then passes data with setHotelList, which is the only method that triggers a
 * refresh. getItemCount and getItemViewType map adapter positions onto header, hotel and footer
 * rows, and ProductViewHolder.bind subtracts the header offset to find the list entry. Each hotel
 * row fills its image, corner mark, name, badge, price, distance, stars, score and tags, and
 * reports clicks through HotelClickListener using the list index.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelEntity
import com.prisavex.fx.widget.FlowTagLayout
import android.graphics.drawable.Drawable
import unnamed.DrawableSpan
import unnamed.GlideImageLoader
import com.bumptech.glide.request.target.SimpleTarget as ResourceTarget
import unnamed.StringUtils
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter
import com.prisavex.fx.util.ViewUtil
import com.bumptech.glide.request.transition.Transition

class SearchHotelAdapter(
    private val activity: Activity?,
    private val clickListener: HotelClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setHotelList is first called; while it is null the adapter reports no rows,
     * even with a header or footer switched on.
     */
    private var hotelList: List<SearchHotelEntity>? = null
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than footer or header is inflated as a hotel row.
     */
    private val productViewType = 1
    private val footerViewType = 2
    private val headerViewType = 3
    private val matchParentLayoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * Nullable flags, always compared with == true. The setters don't call notifyDataSetChanged,
     * so a change only appears on the next refresh, such as a later setHotelList call.
     */
    private var showFooter: Boolean? = false
    private var showHeader: Boolean? = false
    /**
     * Inserted into the header title by HeaderViewHolder.bindTitle.
     */
    private var cityName: String? = ""

    fun setCityName(cityName: String?) {
        this.cityName = cityName
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter

    }

    interface HotelClickListener {
        fun onHotelClicked(position: Int, vo: SearchHotelEntity)
    }

    /**
     * Adds one row for each enabled extra to the hotel count. For example, 5 hotels with header
     * and footer gives 7. A null list stays null through the safe calls, so the result is 0.
     */
    override fun getItemCount(): Int {
        var size = hotelList?.size
        if (showFooter == true) {
            size = size?.plus(1)
        }
        if (showHeader == true) {
            size = size?.plus(1)
        }
        return size ?: 0
    }

    /**
     * The footer sits at list size when there is no header, and one place later when there is. For
     * example, 5 hotels with header and footer gives header at 0, hotels at 1–5 and footer at 6.
     * With only a footer, the footer is at 5.
     */
    override fun getItemViewType(position: Int): Int {
        var size = hotelList?.size
        if (showHeader == true && showFooter == true) {
            size = size?.plus(1)
        }
        return if (showHeader == true && position == 0) {
            headerViewType
        } else {
            if (showFooter == true) {
                if (size != null && position == size) {
                    return footerViewType
                }
            }
            return productViewType
        }
    }

    fun setShowHeader(showHeader: Boolean) {
        this.showHeader = showHeader

    }

    /**
     * Replaces the whole list and redraws every row, which also picks up any header, footer or
     * city name changes made before this call.
     */
    fun setHotelList(list: List<SearchHotelEntity>) {
        hotelList = list
        notifyDataSetChanged()
    }


    /**
     * Footer holders fall through both checks, because the footer layout has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.bind(position)
        } else if (holder is HeaderViewHolder) {
            holder.bindTitle()
        }


    }

    /**
     * The inflater comes from the activity, and each row is inflated with attachToRoot false so
     * that RecyclerView can attach it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            footerViewType -> BottomViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.hotel_list_footer_item, parent, false)
            )
            headerViewType -> HeaderViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.hotel_list_header_item, parent, false)
            )
            else -> {
                val viewItem = LayoutInflater.from(activity).inflate(
                    R.layout.new_hotel_list_item, parent, false
                )
                ProductViewHolder(viewItem)
            }
        }
    }

    /**
     * Holds the views of one hotel row. Every field can be null if its id is missing from the
     * layout, so every access uses a safe call.
     */
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var hotelImage: ImageView? = view.findViewById(R.id.hotel_image)
        private var starIcon: ImageView? = view.findViewById(R.id.star_icon)
        private var hotelNameView: TextView? = view.findViewById(R.id.hotel_name)
        private var priceView: TextView? = view.findViewById(R.id.hotel_price)
        private var titleView: TextView? = view.findViewById(R.id.title)
        private var scoreView: TextView? = view.findViewById(R.id.hotelScore)
        private var totalScoreView: TextView? = view.findViewById(R.id.tv_total_score)
        private var distanceView: TextView? = view.findViewById(R.id.distance)
        private var scoreNameView: TextView? = view.findViewById(R.id.hotelScoreName)
        private var recommendedView: TextView? = view.findViewById(R.id.recommended)
        private var tagsContainer: LinearLayout? = view.findViewById(R.id.tags_container)
        private var tagLayout: FlowTagLayout? = view.findViewById(R.id.tags)
        private var scoreContainer: LinearLayout? = view.findViewById(R.id.score_container)
        private var scoreDetailContainer: LinearLayout? =
            view.findViewById(R.id.score_detail_container)
        private var cornerMarkView: ImageView? = view.findViewById(R.id.corner_mark)
        /**
         * Marks which badge load is current for this holder. Each bind replaces it, so a Glide
         * callback from an earlier bind of a recycled holder can see it is stale.
         */
        private var pendingBadgeName: SpannableString? = null

        fun getHotelImage(): ImageView? {
            return hotelImage
        }


        fun getHotelNameView(): TextView? {
            return hotelNameView
        }


        /**
         * Every view is set or hidden in both branches because holders are recycled, so leftover
         * state from a previous hotel would otherwise stay on screen.
         */
        fun bind(position: Int) {
            // Converts the adapter position to a list index. With a header, adapter position 1
            // becomes index 0.
            var tempPosition = position
            if (showHeader == true) {
                tempPosition--
            }
            val hotel = hotelList?.get(tempPosition)
            hotel?.let { entity ->
                if (entity.imgUrl.isNullOrEmpty()) {
                    hotelImage?.setImageResource(R.drawable.img_loading)
                } else {
                    // The image is loaded only when an activity is present, at a maximum size of
                    // the dp_180 by dp_90 dimensions and quality 90.
                    activity?.resources?.getDimension(R.dimen.dp_180)?.let { imgWidth ->
                        val maxImgWidth = imgWidth.toInt()
                        val maxImgHeight = activity.resources.getDimension(R.dimen.dp_90).toInt()
                        val quality = 90
                        GlideImageLoader.loadSizedOrGifInline(
                            activity,
                            entity.imgUrl,
                            maxImgWidth,
                            maxImgHeight,
                            quality,
                            getHotelImage()
                        )
                    }
                }

                // The corner mark is shown and loaded only when it has a URL, and it is hidden
                // otherwise so a recycled row does not keep an old mark.
                if (!entity.cornerMarkImgUrl.isNullOrEmpty()) {
                    cornerMarkView?.visibility = View.VISIBLE
                    GlideImageLoader.loadCenterCropBasic(
                        activity,
                        entity.cornerMarkImgUrl,
                        cornerMarkView
                    )
                } else {
                    cornerMarkView?.visibility = View.GONE
                }
                // The text stroke is applied on every bind, using 1.5 for the name, title and
                // price and 0.7 for the score texts.
                hotelNameView?.let { ViewUtil.setTextStrokeWidth(it, 1.5f) }
                scoreNameView?.let { ViewUtil.setTextStrokeWidth(it, 0.7f) }
                scoreView?.let { ViewUtil.setTextStrokeWidth(it, 0.7f) }
                titleView?.let { ViewUtil.setTextStrokeWidth(it, 1.5f) }
                priceView?.let { ViewUtil.setTextStrokeWidth(it, 1.5f) }

                hotelNameView?.text = entity.hotelName
                // The price is converted to a string and passed through trimDecimalZeros before it
                // is displayed.
                priceView?.text = StringUtils.trimDecimalZeros("${entity.productStartPrice}")

                val hotelName: String? = entity.hotelName
                // Cleared before any new load, so callbacks from the previous bind fail the
                // identity check even when this hotel has no badge.
                pendingBadgeName = null
                if (!entity.cornerNameImgUrl.isNullOrEmpty()) {
                    try {
                        // The leading space reserves character 0, which the DrawableSpan replaces
                        // with the badge image once the image loads.
                        val spannableHotelName = SpannableString(" $hotelName")
                        pendingBadgeName = spannableHotelName
                        if (activity != null) {
                            Glide.with(activity)
                                .asDrawable()
                                .load(entity.cornerNameImgUrl)
                                .into(object : ResourceTarget<Drawable>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        // Uses a reference comparison, so a newer bind on this
                                        // holder makes this callback return without touching the
                                        // text. If the load fails, the name is shown with the
                                        // leading space and no image.
                                        if (pendingBadgeName !== spannableHotelName) return
                                        getHotelNameView()?.text = spannableHotelName
                                    }

                                    override fun onResourceReady(
                                        tagDrawable: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        if (pendingBadgeName !== spannableHotelName) return
                                        // Scales the badge to a fixed height and keeps its aspect
                                        // ratio. For example, a 60×30 drawable with a 45 px target
                                        // height gets bounds 0,0,90,45.
                                        val targetHeight =
                                            activity.resources.getDimension(R.dimen.dp_15).toInt()
                                        tagDrawable.setBounds(
                                            0, 0, tagDrawable.intrinsicWidth * targetHeight /
                                                    tagDrawable.intrinsicHeight, targetHeight
                                        )
                                        val tagSpan = DrawableSpan(tagDrawable)
                                        spannableHotelName.setSpan(
                                            tagSpan,
                                            0,
                                            1,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        getHotelNameView()?.text = spannableHotelName
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    hotelNameView?.text = hotelName
                }

                // The distance view is hidden when the distance is null or empty, so no empty gap
                // is left in the row.
                if (!TextUtils.isEmpty(entity.distance)) {
                    distanceView?.visibility = View.VISIBLE
                    distanceView?.text = entity.distance
                } else {
                    distanceView?.visibility = View.GONE
                }

                // Only star levels 2 to 5 have an icon. Any other value, including 0 and 1, hides
                // the star icon.
                when (entity.starLevel) {
                    2 -> {
                        starIcon?.visibility = View.VISIBLE
                        starIcon?.setImageResource(R.drawable.ic_two_star_hoted)
                    }
                    3 -> {
                        starIcon?.visibility = View.VISIBLE
                        starIcon?.setImageResource(R.drawable.ic_three_star_hoted)
                    }
                    4 -> {
                        starIcon?.visibility = View.VISIBLE
                        starIcon?.setImageResource(R.drawable.ic_four_star_hoted)
                    }
                    5 -> {
                        starIcon?.visibility = View.VISIBLE
                        starIcon?.setImageResource(R.drawable.ic_five_star_hoted)
                    }
                    else -> {
                        starIcon?.visibility = View.GONE
                    }
                }

                val hotelScore: String? = entity.hotelScore
                // The full score block shows only when the score parses to 3.0 or more. For
                // example, "4.6" shows "4.6" followed by "/" and the total score, while "2.8"
                // falls through to the else branch.
                if (!hotelScore.isNullOrEmpty() && hotelScore.toFloat() >= 3.0f) {
                    scoreView?.text = entity.hotelScore
                    totalScoreView?.text = "/${entity.totalHotelScore}"
                    scoreNameView?.text = entity.hotelScoreName
                    scoreContainer?.visibility = View.VISIBLE
                    scoreDetailContainer?.visibility = View.VISIBLE
                    if (entity.recommended.isNullOrEmpty()) {
                        recommendedView?.visibility = View.GONE
                    } else {
                        recommendedView?.visibility = View.VISIBLE
                        recommendedView?.text = entity.recommended
                    }

                } else {
                    // With a low or missing score, a recommendation still shows on its own and the
                    // score details are hidden. If there is neither, the whole container is
                    // hidden.
                    if (entity.recommended.isNullOrEmpty()) {
                        scoreContainer?.visibility = View.GONE
                    } else {
                        scoreContainer?.visibility = View.VISIBLE
                        scoreDetailContainer?.visibility = View.GONE
                        recommendedView?.visibility = View.VISIBLE
                        scoreNameView?.text = ""
                        recommendedView?.text = entity.recommended
                    }
                }

                // Each bind creates a new tag adapter limited to one row with checked mode 0, then
                // fills it with a copy of the tag list.
                if (entity.tags?.isNotEmpty() == true) {
                    tagsContainer?.visibility = View.VISIBLE
                    val tagAdapter = ProductTagAdapter<String>(activity)
                    tagLayout?.setTagRows(1)
                    tagLayout?.setTagCheckedMode(0)
                    tagLayout?.setAdapter(tagAdapter)
                    val comments = mutableListOf<String>()
                    entity.tags?.let { list ->
                        for (index in 0..list.size - 1) {
                            comments.add(list.get(index))
                        }
                    }
                    tagAdapter.clearAndAddAll(comments)
                } else {
                    tagsContainer?.visibility = View.GONE
                }

                // The listener captures this bind's entity and list index, so after the row is
                // recycled it reports the new hotel and not the old one.
                itemView.setOnClickListener {
                    clickListener.onHotelClicked(tempPosition, entity)
                }
            }
        }
    }

    /**
     * The footer row has a static layout with no views to bind.
     */
    private class BottomViewHolder(view: View) : RecyclerView.ViewHolder(view)

    internal inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var titleView: TextView? = view.findViewById(R.id.mTvTitle)


        /**
         * itemCount counts the header and the footer. So with both shown and an empty list, the
         * count is 2 and the title still appears, while with a header alone the title is hidden.
         */
        fun bindTitle() {
            if (itemCount > 1) {
                titleView?.text = "为您找到${cityName}的精选酒店"
                titleView?.visibility = View.VISIBLE
            } else {
                titleView?.visibility = View.GONE
            }

        }
    }

}
