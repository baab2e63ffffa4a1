/*
 * Shows a mixed list of banner carousels and activity info cards in a RecyclerView. Each bean's
 * `type` picks the row: 2 inflates the banner layout, and any other value inflates the info card.
 * Binding only happens when both the holder class and the bean class match, so a mismatched pair
 * leaves the row unbound. Picture sizes are computed once from the screen width and handed to
 * every InfoViewHolder. Clicks on cards and banners go to one optional listener, which is read
 * when the click happens, so a listener set after binding still receives clicks.
 */
package com.prisavex.fx.activity.lifecircle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Gallery
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.model.LifeCircleInfo
import com.prisavex.fx.activity.lifecircle.model.LifeCircleInfoComment
import com.prisavex.fx.activity.lifecircle.ui.LifeCircleInfoCommentView
import com.prisavex.fx.activity.lifecircle.vm.LifeCircleInfoListVM
import com.prisavex.fx.bean.PageComponentContentBean
import com.prisavex.fx.widget.MyAdGallery
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.DisplayUtils
import unnamed.GlideImageLoader

class LifeCircleInfoListAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held weakly, but onCreateViewHolder and banner binding call get()!!, so they throw if the
     * context has already been collected.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    @JvmField
    var items: List<LifeCircleInfoListVM.LifeCircleInfoListBaseBean> = ArrayList()

    private val themeHeight: Int
    private val twoPicWidth: Int
    private val threePicWidth: Int

    private var clickListener: OnItemClickListener? = null

    init {
        // Single picture size is scaled from a 750px wide design
        val screenWidth = DisplayUtils.getScreenWidth()
        // Worked example: a 1080px screen gives 1080 / 750 = 1.44, times 342 = 492.48, truncated
        // to 492. This value becomes InfoViewHolder's singlePicWidth and sets both sides of the
        // one-picture square.
        themeHeight = ((screenWidth / 750f) * 342).toInt()
        // Integer division: if dpToPx(33f) returns 99 on a 1080px screen, the result is (1080 -
        // 99) / 2 = 490.
        twoPicWidth = (screenWidth - DisplayUtils.dpToPx(33f)) / 2
        // Likewise, if dpToPx(36f) returns 108, the result is (1080 - 108) / 3 = 324 per picture.
        threePicWidth = (screenWidth - DisplayUtils.dpToPx(36f)) / 3
    }

    fun setItems(lifeCircleInfoList: List<LifeCircleInfoListVM.LifeCircleInfoListBaseBean>) {
        // The caller's list is stored as given, not copied.
        items = lifeCircleInfoList
        // Redraws every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Every type except 2 gets an info card layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Both checks are needed because the view type comes from the bean, while the holder comes
        // from onCreateViewHolder.
        if (holder is InfoViewHolder && item is LifeCircleInfoListVM.LifeCircleListInfoBean) {
            val info = item.info

            holder.bindPictures(info.themePicUris, info.foregroundPicUrl)
            holder.setEssenced(info.essenced)
            holder.setTitle(info.title)
            holder.bindPublisher(info.publisher?.nickname, info.publisher?.avatarUri)
            var location = info.actCity
            if (!info.actAddr.isNullOrBlank()) {
                location += " " + info.actAddr
            }
            holder.bindActivityTime(location, info.startTime, info.endTime)
            holder.setReadCount(info.read)
            holder.bindStatus(info.status, info.comments)
            holder.bindThemePicture(info.logoPicUrl)

            // The position passed on is the one from this bind, not re-read at click time.
            holder.itemView.setOnClickListener { v -> if (clickListener != null) clickListener!!.onInfoClick(info, position) }
        } else if (holder is BannerViewHolder && item is LifeCircleInfoListVM.LifeCircleListBannerBean) {
            val entity = item.entity

            // The gallery is restarted on every bind of a recycled holder.
            holder.bindBanners(contextRef.get()!!, entity.pageComponent.componentContents)
            // The lambda's index is used against this bind's componentContents, so it lines up
            // with the logos array built in bindBanners.
            holder.getAdGallery().setMyOnItemClickListener { position ->
                if (clickListener != null) clickListener!!.onBannerClick(entity.pageComponent.componentContents[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 falls through to the info card.
        if (viewType == 2) {
            val bannerView = LayoutInflater.from(contextRef.get()!!).inflate(R.layout.layout_life_circle_banner_item, parent, false)
            return BannerViewHolder(bannerView)
        }
        val infoView = LayoutInflater.from(contextRef.get()!!).inflate(R.layout.layout_life_circle_info_item, parent, false)
        return InfoViewHolder(infoView, themeHeight, twoPicWidth, threePicWidth)
    }

    class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val adGallery: MyAdGallery = itemView.findViewById(R.id.adgallery)
        private val ovalLayout: LinearLayout = itemView.findViewById(R.id.ovalLayout)
        /**
         * Full screen width by 140dp, created once per holder and reused on every bind.
         */
        private val galleryParams = Gallery.LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.dpToPx(140f))

        fun getAdGallery() = adGallery
        fun bindBanners(context: Context, components: List<PageComponentContentBean>) {
            // URIs are copied in list order, so a gallery index matches the same index in
            // components.
            val logos = arrayOfNulls<String>(components.size)
            var index = 0
            components.forEach {
                logos[index] = it.themePicUri
                index++
            }
            // With zero or one banner, the dots are hidden. INVISIBLE still reserves their space,
            // so the row height stays the same.
            ovalLayout.visibility = if (components.size < 2) View.INVISIBLE else View.VISIBLE
            adGallery.start(context, logos, null, 5000, ovalLayout, R.drawable.ic_gallery_dot_focused, R.drawable.ic_gallery_dot_normal, galleryParams)
        }
    }

    /**
     * singlePicWidth receives the adapter's themeHeight, so a single picture is a square of that
     * size.
     */
    class InfoViewHolder(view: View, private val singlePicWidth: Int, private val twoPicWidth: Int, private val threePicWidth: Int): RecyclerView.ViewHolder(view) {
        private var activityTime: TextView
        private var activityLocation: TextView
        val firstPicture: ImageView = itemView.findViewById(R.id.first_picture)
        val secondPicture: ImageView = itemView.findViewById(R.id.second_picture)
        val thirdPicture: ImageView = itemView.findViewById(R.id.third_picture)
        val recommendPicture: ImageView = itemView.findViewById(R.id.recommend_iv)

        private val activityTitle: TextView = itemView.findViewById(R.id.activity_title)
        private val avatarPicture: ImageView = itemView.findViewById(R.id.avatar_iv)
        private val userName: TextView = itemView.findViewById(R.id.user_name)
        var timeLayout: LinearLayout = itemView.findViewById(R.id.time_layout)
        var locationLayout: LinearLayout = itemView.findViewById(R.id.location_layout)

        private val shareCount: TextView = itemView.findViewById(R.id.share_count)
        private val statusEnd: TextView = itemView.findViewById(R.id.status_end)
        private val statusDoingComments: ViewFlipper = itemView.findViewById(R.id.status_doing_comments)
        private val statusDoingLayout: LinearLayout = itemView.findViewById(R.id.status_doing_layout)
        private val statusDoingIcon: ImageView = itemView.findViewById(R.id.status_doing_iv)
        private val themePicture: ImageView = itemView.findViewById(R.id.theme_picture)
        private val firstPictureLayout: FrameLayout = itemView.findViewById(R.id.first_picture_layout)
        private val firstPictureForeground: ImageView = itemView.findViewById(R.id.first_picture_foreground)

        /**
         * One formatter per holder, using the default locale and time zone, producing strings such
         * as "yyyy.MM.dd HH:mm" filled with digits.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")

        init {
            activityTime = itemView.findViewById(R.id.activity_time)
            activityLocation = itemView.findViewById(R.id.activity_location)
        }

        /**
         * Sizes the frame around the first picture to the same square as the picture. The optional
         * foreground overlay only gets its width set, so its height comes from the layout.
         */
        private fun bindFirstPicture(url: String?, size: Int) {
            firstPictureLayout.visibility = View.VISIBLE
            firstPictureLayout.layoutParams = firstPictureLayout.layoutParams.apply {
                width = size
                height = size
            }

            // With a blank URL the overlay becomes INVISIBLE, so a recycled holder does not keep
            // showing a previous row's overlay.
            if (!url.isNullOrBlank()) {
                firstPictureForeground.layoutParams = firstPictureForeground.layoutParams.apply {
                    width = size
                }
                firstPictureForeground.visibility = View.VISIBLE
                GlideImageLoader.loadDefault(itemView.context, url, firstPictureForeground)
            } else {
                firstPictureForeground.visibility = View.INVISIBLE
            }
        }

        fun setEssenced(essenced: Boolean) {
            recommendPicture.visibility = if (essenced) View.VISIBLE else View.INVISIBLE
        }

        private fun loadSquarePicture(imageView: ImageView, size: Int, url: String) {
            imageView.visibility = View.VISIBLE
            imageView.layoutParams = imageView.layoutParams.apply {
                width = size
                height = size
            }
            GlideImageLoader.loadGifAwareFallback(imageView.context, url, size, size, 90, imageView)
        }

        /**
         * Every branch sets the visibility of all three slots, so recycled holders never show
         * stale pictures. Three or more URIs show only the first three, two URIs show two at
         * twoPicWidth, and one URI shows one at singlePicWidth.
         */
        fun bindPictures(uriList: List<String>?, foregroundUrl: String?) {
            if (uriList == null || uriList.isEmpty()) {
                firstPictureLayout.visibility = View.GONE
                secondPicture.visibility = View.GONE
                thirdPicture.visibility = View.GONE
            } else {
                if (uriList.size >= 3) {
                    bindFirstPicture(foregroundUrl, threePicWidth)
                    loadSquarePicture(firstPicture, threePicWidth, uriList[0])
                    loadSquarePicture(secondPicture, threePicWidth, uriList[1])
                    loadSquarePicture(thirdPicture, threePicWidth, uriList[2])
                } else if (uriList.size == 2) {
                    bindFirstPicture(foregroundUrl, twoPicWidth)
                    loadSquarePicture(firstPicture, twoPicWidth, uriList[0])
                    loadSquarePicture(secondPicture, twoPicWidth, uriList[1])
                    thirdPicture.visibility = View.GONE
                } else if (uriList.size == 1) {
                    bindFirstPicture(foregroundUrl, singlePicWidth)
                    loadSquarePicture(firstPicture, singlePicWidth, uriList[0])
                    secondPicture.visibility = View.GONE
                    thirdPicture.visibility = View.GONE
                }
            }
        }

        fun setReadCount(read: Int) {
            shareCount.text = read.toString()
        }

        /**
         * Status 1 shows only the end label. Any other value shows either the animated icon, when
         * there are no comments, or the rotating comment flipper.
         */
        fun bindStatus(status: Int, commentsList: List<LifeCircleInfoComment>?) {
            if (status == 1) {
                statusEnd.visibility = View.VISIBLE
                statusDoingComments.visibility = View.GONE
                statusDoingLayout.visibility = View.GONE
            } else {
                statusEnd.visibility = View.GONE
                if (commentsList == null || commentsList.isEmpty()) {
                    statusDoingComments.visibility = View.GONE
                    statusDoingLayout.visibility = View.VISIBLE
                    // The cast throws if the icon's drawable is not an AnimationDrawable.
                    val drawable = statusDoingIcon.drawable as AnimationDrawable
                    drawable.start()
                } else {
                    statusDoingLayout.visibility = View.GONE
                    statusDoingComments.visibility = View.VISIBLE
                    // Stopping and clearing first matters on recycled holders. Without
                    // removeAllViews, comments from earlier rows would pile up in the flipper.
                    statusDoingComments.stopFlipping()
                    statusDoingComments.inAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.text_banner_in)
                    statusDoingComments.outAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.text_banner_out)
                    statusDoingComments.removeAllViews()
                    commentsList.forEach {
                        val commentView = LifeCircleInfoCommentView(itemView.context)
                        commentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        commentView.bindData(it.avatarUrl, it.text)
                        statusDoingComments.addView(commentView)
                    }
                    // Flipping starts only after all comment views are added, so the rotation
                    // covers the full list.
                    statusDoingComments.startFlipping()
                }
            }
        }

        fun bindThemePicture(url: String?) {
            if (!url.isNullOrBlank()) {
                themePicture.visibility = View.VISIBLE
                GlideImageLoader.loadByMode(itemView.context, false, url, themePicture)
            } else {
                // INVISIBLE rather than GONE keeps the card's layout the same whether or not a
                // theme picture exists.
                themePicture.visibility = View.INVISIBLE
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindActivityTime(location: String?, start: Long?, end: Long?) {
            // A blank or null location hides the whole location row.
            if (location.isNullOrBlank()) {
                locationLayout.visibility = View.GONE
            } else {
                locationLayout.visibility = View.VISIBLE
                activityLocation.text = location
            }

            // Null or non-positive start times hide the time row. A positive end is appended after
            // a hyphen, giving "start-end"; otherwise only the start is shown.
            if (start != null && start > 0L) {
                var timeString = dateFormat.format(Date(start))
                if (end != null && end > 0L) {
                    timeString += "-" + dateFormat.format(Date(end))
                }
                activityTime.text = timeString
                timeLayout.visibility = View.VISIBLE
            } else {
                timeLayout.visibility = View.GONE
            }
        }

        fun setTitle(title: String?) {
            // Null becomes an empty string so a recycled holder does not keep an older title.
            activityTitle.text = title ?: ""
        }

        fun bindPublisher(nickname: String?, avatarUri: String?) {
            userName.text = nickname ?: ""
            // The loader is called even when avatarUri is null.
            GlideImageLoader.loadHighPriorityPlaceholder(itemView.context, avatarUri, avatarPicture)
        }
    }

    /**
     * Both callbacks are invoked only when a listener is set, and they receive the bound data
     * rather than views.
     */
    interface OnItemClickListener {
        fun onInfoClick(info: LifeCircleInfo, position: Int)
        fun onBannerClick(bannerContent: PageComponentContentBean)
    }

    /**
     * Passing null stops click delivery, because both click lambdas check the field at click time.
     */
    fun setOnLifeCircleInfoClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }
}
