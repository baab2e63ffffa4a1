/*
 * Shows a list of MyLifeCircleInfo entries as cards in a RecyclerView, with a picture strip,
 * title, publisher, time and place, read count and an optional block of participant details.
 * Callers push data through updateList, which stores the edit-mode flag and the list and redraws
 * every row. onBindViewHolder then reads one entry's fields and passes them to the holder's bind
 * methods. The picture widths are worked out once from the screen width and handed to each new
 * holder. Taps on the card, the people-count card and the delete button are sent to an optional
 * listener, which is read when the tap happens.
 */
package com.prisavex.fx.activity.lifecircle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleInfo
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import unnamed.isBlankString

class MyLifeCircleInfoListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The context is held weakly and read only in onCreateViewHolder, where the !! throws if the
     * referent has already been cleared.
     */
    private val contextRef = WeakReference(context)
    private var listener: OnLifeCircleInfoClickListener? = null
    /**
     * updateList stores the caller's list object itself, not a copy.
     */
    private var items: List<MyLifeCircleInfo> = mutableListOf()
    private val screenWidth = DisplayUtils.getScreenWidth()
    /**
     * Side of the square used when an entry has one picture, scaled as 342/750 of the screen
     * width; a 1080 px screen gives 1080 / 750 * 342 = 492.48, truncated to 492.
     */
    private val coverSize = (screenWidth / 750f * 342).toInt()
    /**
     * Picture side when there are two pictures: the screen width less 33 dp of gaps, split in two;
     * if 33 dp is 99 px on a 1080 px screen, (1080 - 99) / 2 is about 490.
     */
    private val twoColumnWidth = (screenWidth - DisplayUtils.dpToPx(33f)) / 2
    /**
     * Picture side when there are three or more pictures: the screen width less 36 dp, split in
     * three; if 36 dp is 108 px on a 1080 px screen, (1080 - 108) / 3 = 324.
     */
    private val threeColumnWidth = (screenWidth - DisplayUtils.dpToPx(36f)) / 3
    /**
     * Read only by bindPeopleInfo, where false hides the whole participant tail of every card.
     */
    private var isEditMode = false

    /**
     * Replaces the whole list and calls notifyDataSetChanged with no diffing, so every visible row
     * is rebound and the positions passed to the listener refer to the newest list.
     */
    fun updateList(isEditMode: Boolean, lifeCircleInfoList: List<MyLifeCircleInfo>) {
        this.isEditMode = isEditMode
        items = lifeCircleInfoList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // onCreateViewHolder only ever builds MyLifeCircleInfoViewHolder, so this check passes for
        // every row.
        if (holder is MyLifeCircleInfoViewHolder && data is MyLifeCircleInfo) {
            holder.bindPictures(data.themePicUris, data.foregroundPicUrl)
            holder.bindRecommend(data.essenced)
            holder.bindTitle(data.title)
            val publisher = data.publisher
            holder.bindPublisher(publisher?.nickname, publisher?.avatarUri)
            // Joins the city and the address with a space when the address is not blank; for
            // example, city "A" and address "B" give "A B".
            var location = data.actCity
            data.actAddr?.let {
                if (!it.isBlankString()) {
                    location = "$location $it"
                }
            }
            holder.bindTimeAndLocation(location, data.startTime, data.endTime)
            holder.bindReadCount(data.read)
            holder.bindThemePicture(data.logoPicUrl)
            // An auditStatus of 0 is passed as audit pending, and a joinType of 1 is passed as
            // joined.
            holder.bindPeopleInfo(
                isEditMode,
                data.auditStatus == 0,
                data.joinType == 1,
                data.publicShow,
                data.registerNum,
                data.registerAvatars
            )

            // Recycled holders keep old listeners, so all three listeners are set again on each
            // bind. Each lambda captures the entry and position from this bind but reads listener
            // at tap time, so a listener set later still receives taps.
            holder.itemView.setOnClickListener {
                listener?.onItemClicked(data, position)
            }
            holder.getPeopleCountCard().setOnClickListener {
                listener?.onPeopleCountClicked(data, position)
            }

            holder.getDeleteButton().setOnClickListener {
                listener?.onDeleteClicked(data, position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the item's layout params are built from it.
        val view =
            LayoutInflater.from(contextRef.get()!!).inflate(R.layout.layout_my_life_circle_info_item, parent, false)
        return MyLifeCircleInfoViewHolder(view, coverSize, twoColumnWidth, threeColumnWidth)
    }

    /**
     * Looks up all child views once. The three widths are square sides for one, two, and three or
     * more pictures.
     */
    class MyLifeCircleInfoViewHolder(
        view: View,
        private val singlePictureWidth: Int,
        private val doublePictureWidth: Int,
        private val triplePictureWidth: Int
    ) : RecyclerView.ViewHolder(view) {

        private val firstPicture = view.findViewById<ImageView>(R.id.first_picture)
        private val secondPicture = view.findViewById<ImageView>(R.id.second_picture)
        private val thirdPicture = view.findViewById<ImageView>(R.id.third_picture)
        private val recommendIcon = view.findViewById<ImageView>(R.id.recommend_iv)
        private val titleText = view.findViewById<TextView>(R.id.activity_title)
        private val avatarImage = view.findViewById<ImageView>(R.id.avatar_iv)
        private val userNameText = view.findViewById<TextView>(R.id.user_name)

        private var timeLayout: LinearLayout = view.findViewById(R.id.time_layout)
        private var locationLayout: LinearLayout = view.findViewById(R.id.location_layout)
        private var timeText: TextView = view.findViewById(R.id.activity_time)
        private var locationText: TextView = view.findViewById(R.id.activity_location)

        private val shareCountText = view.findViewById<TextView>(R.id.share_count)
        private val themeImage = view.findViewById<ImageView>(R.id.theme_picture)

        private val firstPictureLayout = view.findViewById<FrameLayout>(R.id.first_picture_layout)
        private val firstPictureForeground = view.findViewById<ImageView>(R.id.first_picture_foreground)
        private val promotedLayout = view.findViewById<LinearLayout>(R.id.promoted_layout)
        private val joinedLayout = view.findViewById<LinearLayout>(R.id.joined_layout)
        private val privateLayout = view.findViewById<LinearLayout>(R.id.private_layout)

        private val peopleCountCard: CardView = view.findViewById(R.id.people_count_layout)
        private val firstAvatarLayout = view.findViewById<LinearLayout>(R.id.first_avatar_layout)
        private val firstAvatar = view.findViewById<ImageView>(R.id.first_avatar)
        private val secondAvatarLayout = view.findViewById<LinearLayout>(R.id.second_avatar_layout)
        private val secondAvatar = view.findViewById<ImageView>(R.id.second_avatar)
        private val thirdAvatarLayout = view.findViewById<LinearLayout>(R.id.third_avatar_layout)
        private val thirdAvatar = view.findViewById<ImageView>(R.id.third_avatar)
        private val peopleCountText = view.findViewById<TextView>(R.id.people_count_tv)
        private val deleteButton = view.findViewById<ImageView>(R.id.delete_btn)
        private val hasPeopleLayout = view.findViewById<LinearLayout>(R.id.has_people_layout)
        private val nonePeopleText = view.findViewById<TextView>(R.id.none_people_layout)

        /**
         * Formats with the device's default locale and time zone. Each holder has its own
         * instance.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        private val tailLayout = view.findViewById<LinearLayout>(R.id.tail_layout)
        private val divider = view.findViewById<View>(R.id.divider)
        private val tail1Layout = view.findViewById<LinearLayout>(R.id.tail_1_layout)
        private val shareCountLayout = view.findViewById<LinearLayout>(R.id.share_count_layout)
        private val statusWaitingLayout = view.findViewById<LinearLayout>(R.id.status_waiting_layout)

        fun getDeleteButton():ImageView {
            return deleteButton
        }

        fun getPeopleCountCard():CardView {
            return peopleCountCard
        }

        /**
         * Shows the participant tail only in edit mode. In that tail, joined entries get the
         * promoted and people-count views, and other entries get the joined view. A pending audit
         * replaces the share count with a waiting status.
         */
        fun bindPeopleInfo(
            isEditMode: Boolean,
            isAuditPending: Boolean,
            isJoined: Boolean,
            isPublicShow: Boolean,
            peopleCount: Int,
            avatars: List<String>?
        ) {
            // Outside edit mode the tail is hidden and the method returns before touching the
            // other views, so they keep whatever state an earlier edit-mode bind left.
            if (!isEditMode) {
                tailLayout.visibility = View.GONE
                val layoutParams =
                    divider.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is changed on the divider's existing params object rather than on a
                // new one.
                layoutParams.topMargin = DisplayUtils.dpToPx(20f)
                return
            } else {
                val layoutParams =
                    divider.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = DisplayUtils.dpToPx(0f)
            }
            tailLayout.visibility = View.VISIBLE
            // isEditMode is always true by this point, so this visibility depends on isJoined
            // alone.
            deleteButton.visibility = if (isJoined && isEditMode) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (isPublicShow) {
                privateLayout.visibility = View.GONE
            } else {
                privateLayout.visibility = View.VISIBLE
            }

            // Joined entries get a 10 dp bottom margin under the first tail row; the others get 20
            // dp.
            if (isJoined) {
                val layoutParams =
                    tail1Layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = DisplayUtils.dpToPx(10f)
                promotedLayout.visibility = View.VISIBLE
                peopleCountCard.visibility = View.VISIBLE
                joinedLayout.visibility = View.GONE
                // While the audit is pending, the waiting status takes the share count's place.
                // Entries that are not joined hide the waiting status in the else branch.
                if (isAuditPending) {
                    statusWaitingLayout.visibility = View.VISIBLE
                    shareCountLayout.visibility = View.GONE
                } else {
                    statusWaitingLayout.visibility = View.GONE
                    shareCountLayout.visibility = View.VISIBLE
                }

            } else {
                val layoutParams =
                    tail1Layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = DisplayUtils.dpToPx(20f)
                peopleCountCard.visibility = View.GONE
                promotedLayout.visibility = View.GONE
                joinedLayout.visibility = View.VISIBLE
                statusWaitingLayout.visibility = View.GONE
            }

            // 参与人数部分展示
            if (peopleCount == 0) {
                // INVISIBLE rather than GONE keeps both views' space, so the card height does not
                // change with the count.
                nonePeopleText.visibility = View.VISIBLE
                hasPeopleLayout.visibility = View.INVISIBLE
            } else {
                nonePeopleText.visibility = View.INVISIBLE
                hasPeopleLayout.visibility = View.VISIBLE
            }
            peopleCountText.text = peopleCount.toString()

            // Shows up to three avatars, filled from the third slot down; two URLs hide the third
            // slot and load it[1] and it[0]. A null list skips this block, so the slots keep the
            // previous row's images and visibility.
            avatars?.let {
                if (it.size >= 3) {
                    thirdAvatarLayout.visibility = View.VISIBLE
                    GlideImageLoader.loadHighPriorityPlaceholder(
                        itemView.context,
                        it[2],
                        thirdAvatar
                    )
                } else {
                    thirdAvatarLayout.visibility = View.GONE
                }

                if (it.size >= 2) {
                    secondAvatarLayout.visibility = View.VISIBLE
                    GlideImageLoader.loadHighPriorityPlaceholder(
                        itemView.context,
                        it[1],
                        secondAvatar
                    )
                } else {
                    secondAvatarLayout.visibility = View.GONE
                }

                if (it.isNotEmpty()) {
                    firstAvatarLayout.visibility = View.VISIBLE
                    GlideImageLoader.loadHighPriorityPlaceholder(
                        itemView.context,
                        it[0],
                        firstAvatar
                    )
                }else {
                    firstAvatarLayout.visibility = View.GONE
                }
            }
        }

        /**
         * Makes the first picture's frame a square of the given side. The foreground overlay gets
         * only the width, and its height comes from its own layout params.
         */
        private fun bindFirstPicture(foregroundPicUrl: String?, width: Int) {
            firstPictureLayout.visibility = View.VISIBLE
            firstPictureLayout.layoutParams.apply {
                this.width = width
                height = width
            }
            // Assigning the same params object back through setLayoutParams makes the view request
            // a new layout with the changed size.
            firstPictureLayout.layoutParams = firstPictureLayout.layoutParams
            if (foregroundPicUrl != null && !foregroundPicUrl.isBlankString()) {
                firstPictureForeground.layoutParams.apply {
                    this.width = width
                }
                firstPictureForeground.layoutParams = firstPictureForeground.layoutParams
                firstPictureForeground.visibility = View.VISIBLE
                GlideImageLoader.loadHighPriorityOrGif(itemView.context, foregroundPicUrl, firstPictureForeground)
            } else {
                // With no foreground URL the overlay becomes INVISIBLE, so the previous row's
                // image is not shown.
                firstPictureForeground.visibility = View.INVISIBLE
            }
        }

        fun bindRecommend(essenced: Boolean) {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift.
            recommendIcon.visibility = if (essenced) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        /**
         * Shows the view as a square of the given side and passes that size to the loader, so the
         * request matches what is drawn.
         */
        private fun loadPicture(imageView: ImageView, width: Int, url: String) {
            imageView.visibility = View.VISIBLE
            imageView.layoutParams.apply {
                this.width = width
                this.height = width
            }
            imageView.layoutParams = imageView.layoutParams
            GlideImageLoader.loadGifAwareFallback(
                imageView.context,
                url,
                width,
                width,
                90,
                imageView
            )
        }

        /**
         * Picks one square side from the URL count and shows at most three pictures. Five URLs are
         * shown as three at triplePictureWidth, and a null or empty list hides all three.
         */
        fun bindPictures(urls: List<String>?, foregroundPicUrl: String?) {
            if (urls == null || urls.isEmpty()) {
                firstPictureLayout.visibility = View.GONE
                secondPicture.visibility = View.GONE
                thirdPicture.visibility = View.GONE
                return
            }

            // Each branch hides the slots it does not fill, so no picture from a recycled row
            // stays on screen.
            if (urls.size >= 3) {
                bindFirstPicture(foregroundPicUrl, triplePictureWidth)
                loadPicture(firstPicture, triplePictureWidth, urls[0])
                loadPicture(secondPicture, triplePictureWidth, urls[1])
                loadPicture(thirdPicture, triplePictureWidth, urls[2])
                return
            }

            if (urls.size == 2) {
                bindFirstPicture(foregroundPicUrl, doublePictureWidth)
                loadPicture(firstPicture, doublePictureWidth, urls[0])
                loadPicture(secondPicture, doublePictureWidth, urls[1])
                thirdPicture.visibility = View.GONE
                return
            }

            if (urls.size == 1) {
                bindFirstPicture(foregroundPicUrl, singlePictureWidth)
                loadPicture(firstPicture, singlePictureWidth, urls[0])
                secondPicture.visibility = View.GONE
                thirdPicture.visibility = View.GONE
                return
            }
        }

        fun bindReadCount(read: Int) {
            shareCountText.text = read.toString()
        }

        /**
         * A null or blank logo hides the theme image but keeps its space.
         */
        fun bindThemePicture(logoPicUrl: String?) {
            if (logoPicUrl == null || logoPicUrl.isBlankString()) {
                themeImage.visibility = View.INVISIBLE
                return
            }
            themeImage.visibility = View.VISIBLE
            GlideImageLoader.loadDefault(itemView.context, logoPicUrl, themeImage)
        }

        @SuppressLint("SetTextI18n")
        fun bindTimeAndLocation(location: String?, startTime: Long?, endTime: Long?) {
            // The null-or-empty check runs first, so isBlankString is reached only with a non-null
            // string.
            if (location.isNullOrEmpty() || location.isBlankString()) {
                locationLayout.visibility = View.GONE
            } else {
                locationLayout.visibility = View.VISIBLE
                locationText.text = location
            }
            // Times are epoch milliseconds, and the time row appears only when the start is
            // positive. A positive end adds a hyphen and a second stamp in the same pattern;
            // otherwise only the start is shown.
            if (startTime != null && startTime > 0L) {
                val text = dateFormat.format(Date(startTime)) + (if (endTime != null && endTime > 0) {
                    "-" + dateFormat.format(Date(endTime))
                } else {
                    ""
                })
                timeText.text = text
                timeLayout.visibility = View.VISIBLE
            } else {
                timeLayout.visibility = View.GONE
            }
        }

        fun bindTitle(title: String?) {
            // A null title clears the text, so a recycled view does not keep the previous row's
            // title.
            titleText.text = title ?: ""
        }

        fun bindPublisher(nickname: String?, avatarUri: String?) {
            // A null nickname clears the name. The avatar URL is passed to the loader even when it
            // is null.
            userNameText.text = nickname ?: ""
            GlideImageLoader.loadHighPriorityPlaceholder(
                itemView.context,
                avatarUri,
                avatarImage
            )
        }

    }

    /**
     * Passing null turns tap handling off, because every callback is called through a safe call.
     */
    fun setOnLifeCircleInfoClickListener(listener: OnLifeCircleInfoClickListener?) {
        this.listener = listener
    }

    /**
     * Each callback gets the entry and the position it had when its row was last bound.
     */
    interface OnLifeCircleInfoClickListener {
        fun onItemClicked(lifeCircleInfo: MyLifeCircleInfo, position: Int)

        fun onPeopleCountClicked(lifeCircleInfo: MyLifeCircleInfo, position: Int)

        fun onDeleteClicked(lifeCircleInfo: MyLifeCircleInfo, position: Int)
    }
}
