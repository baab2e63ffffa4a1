/*
 * Turns a list of MessageEntity into rows of interaction messages for a RecyclerView. There are
 * three kinds of row: follow notifications, all other notices, and a single placeholder row that
 * appears only when the list is empty and showEmptyPlaceholder was called. getItemViewType picks
 * the kind (-1, 0 or 2), onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder and binds it. The JSON strings extraParams and messageContent are parsed again
 * on each bind or click. Clicks open content through ContentJumpHelper, post a MessageEvent on
 * EventBus and notify the listener, while follow clicks go to ActionListener.
 */
package com.prisavex.fx.activity.message.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.model.ExtraParams
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageEvent
import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView

import org.greenrobot.eventbus.EventBus

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ContentJumpHelper
import unnamed.DisplayDateUtils
import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import com.bumptech.glide.load.MultiTransformation
import unnamed.RoundedCornersTransformation2

/** The parsed JSON, or null (the error printed) when it cannot be parsed. */
private fun <T> parseOrNull(json: String?, type: Class<T>): T? = try {
    // Gson returns null for null input, so a missing field gives null without reaching the catch.
    Gson().fromJson(json, type)
} catch (e: Exception) {
    // Any parse exception is logged and swallowed, so a malformed field only drops its data
    // instead of failing the whole bind.
    e.printStackTrace()
    null
}

/**
 * The adapter only reads mutableList, and it works out counts and types from the list's current
 * contents on every call. Whoever changes the backing list must therefore notify the adapter
 * afterwards.
 */
class InteractiveMessageAdapter(
    private val context: Context,
    private val mutableList: List<MessageEntity>,
    private val listener: MessageAdapter.OnMessageEntityListener?,
    private val actionCallback: ActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pixel radius for the rounded thumbnail corners in NoticeViewHolder.loadImage, computed once
     * when the adapter is created.
     */
    private val cornerRadius = DisplayUtils.dpToPx(5f)

    /**
     * Read only while the list is empty. Nothing in the adapter resets it to false once it has
     * been set.
     */
    private var hasEmptyPlaceholder = false

    /**
     * Sets the flag but does not notify the RecyclerView, so the caller must refresh the adapter
     * for the placeholder row to appear.
     */
    fun showEmptyPlaceholder() {
        hasEmptyPlaceholder = true
    }

    /**
     * Examples: an empty list with the flag set gives 1 row, an empty list without it gives 0, and
     * three entities give 3.
     */
    override fun getItemCount(): Int = when {
        mutableList.isEmpty() && hasEmptyPlaceholder -> 1
        mutableList.isEmpty() -> 0
        else -> mutableList.size
    }

    // -1: empty placeholder, 0: follow notification, 2: any other notice
    override fun getItemViewType(position: Int): Int = when {
        // Checked before indexing, so position 0 of the placeholder row never reads from the empty
        // list.
        mutableList.isEmpty() -> -1
        (mutableList[position].subMessageType == "BeFollowed") -> 0
        else -> 2
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder for the same view type that
     * getItemViewType returns here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            -1 -> (holder as EmptyViewHolder).bind()
            0 -> (holder as AttentionViewHolder).bind(mutableList[position])
            else -> (holder as NoticeViewHolder).bind(mutableList[position])
        }
    }

    /**
     * Type 2, and any other type that is not -1 or 0, gets the notice layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            -1 -> EmptyViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_empty_unread_message,
                    parent,
                    false
                )
            )
            0 -> AttentionViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_interactive_attention, parent, false)
            )
            else -> NoticeViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_interactive_notice, parent, false)
            )
        }

    /**
     * RecyclerView calls this overload for every bind, and an empty payload list means a full
     * rebind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            // Partial refresh: only the follow button of a follow notification is restyled
            payloads[0].toString() == "focusedStatus" -> {
                // Only the first payload is checked. A first payload other than "focusedStatus"
                // binds nothing and leaves the row as it was.
                when (getItemViewType(position)) {
                    -1 -> (holder as EmptyViewHolder).bind()
                    // refreshFollowState reads entity.focusedStatus, so the entity in the list
                    // must already hold the new status before the change is notified with this
                    // payload.
                    0 -> (holder as AttentionViewHolder).refreshFollowState(mutableList[position])
                    else -> (holder as NoticeViewHolder).bind(mutableList[position])
                }
            }
        }
    }

    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val backView: TextView = view.findViewById(R.id.backBtn)

        /**
         * The back button finishes the host only when the context is an Activity. With any other
         * context the click does nothing.
         */
        fun bind() {
            backView.setOnClickListener {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }
    }

    /**
     * Row for a follow notification: avatar, time, description, sender name and a follow button
     * whose look follows focusedStatus.
     */
    inner class AttentionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: ImageView = view.findViewById(R.id.avatar)
        val timeView: TextView = view.findViewById(R.id.time)
        val nicknameView: TextView = view.findViewById(R.id.nickName)
        val descriptionView: TextView = view.findViewById(R.id.text)
        val exposureLayout: ExposureConstraintLayout = view.findViewById(R.id.exposureLayout)
        val followButton: DrawableTextView = view.findViewById(R.id.followButton)

        fun bind(entity: MessageEntity) {
            exposureLayout.exposureBindData = entity
            GlideImageLoader.loadDefault(context, entity.iconUrl, avatarView)
            timeView.text = DisplayDateUtils.formatTime(entity.createTime)
            descriptionView.text = entity.getDescription()
            nicknameView.text = entity.nickName
            // The name starts as entity.nickName. If extraParams parses, it is replaced by
            // getuserName, falling back to getUserName. If both are null the TextView shows empty
            // text.
            entity.extraParams?.let {
                val extraParam = parseOrNull(it, ExtraParams::class.java)
                if (extraParam != null) {
                    nicknameView.text = extraParam.getuserName() ?: extraParam.getUserName()
                }
            }
            updateFollowState(entity)
            // messageContent is parsed when the button is clicked. If it cannot be parsed or has
            // no jumpParames, the click is ignored. The callback receives layoutPosition and the
            // current status so it can decide what to do and refresh this row.
            followButton.setOnClickListener {
                val content = parseOrNull(entity.messageContent, ContentBean::class.java)
                val jumpParames = content?.jumpParames ?: return@setOnClickListener
                actionCallback?.onFollowClick(
                    jumpParames.memberId,
                    layoutPosition,
                    entity.focusedStatus
                )
            }
            // A row click opens the content and posts a MessageEvent with the current layout
            // position. A parse or jump failure is logged, and the remaining steps in the try
            // block are skipped.
            view.setOnClickListener {
                if (!TextUtils.isEmpty(entity.messageContent)) {
                    try {
                        val content = Gson().fromJson(
                            entity.messageContent,
                            ContentBean::class.java
                        )
                        ContentJumpHelper.handleContentJump(context, content, false)
                        EventBus.getDefault().post(
                            MessageEvent(layoutPosition, entity)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs even when messageContent is empty or failed to parse.
                listener?.onMessageEntitySelected(entity)
            }
        }

        private fun updateFollowState(entity: MessageEntity) {
            // Three statuses are matched. Any other value, including null, is styled the same as
            // NOT_FOCUSED. MUTUAL_FOCUSED passes a null drawable, so that state has no icon.
            when (entity.focusedStatus) {
                "NOT_FOCUSED" -> styleFollowButton(
                    R.drawable.focus_button_unfocused_radius_bg,
                    "关注",
                    R.color.seconedhightText,
                    context.getDrawable(R.drawable.ic_focus_basic_plus_22)
                )
                "FOCUSED" -> styleFollowButton(
                    R.drawable.focus_button_focused_radius_bg,
                    "已关注",
                    R.color.white,
                    context.getDrawable(R.drawable.ic_focus_basic_have_22)
                )
                "MUTUAL_FOCUSED" -> styleFollowButton(
                    R.drawable.focus_button_focused_radius_bg,
                    "相互关注",
                    R.color.white,
                    null
                )
                else -> styleFollowButton(
                    R.drawable.focus_button_unfocused_radius_bg,
                    "关注",
                    R.color.seconedhightText,
                    context.getDrawable(R.drawable.ic_focus_basic_plus_22)
                )
            }
        }

        /**
         * Used by the partial payload refresh. It restyles only the button. The click listeners
         * from the last full bind stay in place and still hold that bind's entity.
         */
        fun refreshFollowState(entity: MessageEntity) {
            updateFollowState(entity)
        }

        private fun styleFollowButton(
            bgResId: Int,
            text: String,
            colorResId: Int,
            drawableLeft: Drawable?
        ) {
            // All four properties are set on every call, so a recycled holder never keeps the icon
            // or colors of an earlier status.
            followButton.setBackgroundResource(bgResId)
            followButton.text = text
            followButton.setTextColor(context.resources.getColor(colorResId))
            followButton.setDrawableLeft(drawableLeft)
        }
    }

    /**
     * Row for every notice except follow notifications. It adds an optional thumbnail, a quoted
     * comment line and a title chosen by subMessageType.
     */
    inner class NoticeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: ImageView = view.findViewById(R.id.avatar)
        val contentImageView: ImageView = view.findViewById(R.id.content_icon)
        val timeView: TextView = view.findViewById(R.id.time)
        val titleView: TextView = view.findViewById(R.id.nickName)
        val contentView: TextView = view.findViewById(R.id.text)
        val nameView: TextView = view.findViewById(R.id.name)
        val exposureLayout: ExposureConstraintLayout = view.findViewById(R.id.exposureLayout)

        fun bind(entity: MessageEntity) {
            exposureLayout.exposureBindData = entity
            GlideImageLoader.loadDefault(context, entity.iconUrl, avatarView)
            timeView.text = DisplayDateUtils.formatTime(entity.createTime)
            // Parsed once per bind and passed on to the click listeners, so the avatar click uses
            // the same parsed data.
            val extraParam = parseOrNull(entity.extraParams, ExtraParams::class.java)
            // The comment image is preferred. For example, when both commentimageUrl and
            // activityimageUrl are set, only the comment image is shown.
            var imageUrl = extraParam?.commentimageUrl
            if (imageUrl == null) {
                imageUrl = extraParam?.activityimageUrl
            }
            if (imageUrl != null) {
                loadImage(imageUrl)
                contentImageView.visibility = View.VISIBLE
            } else {
                // INVISIBLE still reserves the thumbnail's space in the layout, unlike GONE.
                contentImageView.visibility = View.INVISIBLE
            }
            contentView.text = entity.getDescription()
            // The quoted comment is shown only when it is non-empty. Otherwise it is cleared and
            // hidden, so a recycled row never shows old text.
            if (extraParam?.commentContent.isNullOrEmpty()) {
                nameView.text = ""
                nameView.visibility = View.GONE
            } else {
                nameView.text = extraParam?.commentContent
                nameView.visibility = View.VISIBLE
            }
            // Fallback order: getuserName, then getUserName, then messageTitle. For example, a
            // notice without extraParams shows its messageTitle as the author.
            val author = extraParam?.getuserName() ?: extraParam?.getUserName()
                ?: entity.messageTitle
            // Subtypes for moderation, account and activity-status events get fixed titles.
            // Subtypes for actions by another user, and any unknown subtype, show the author.
            when (entity.subMessageType) {
                "ContentRejected" -> titleView.text = "审核未通过"
                "ContentBeContended" -> titleView.text = author
                "EssenceContent" -> titleView.text = "精华文章"
                "ContentBeCollected" -> titleView.text = author
                "CommentRejected" -> titleView.text = "审核未通过"
                "CommentBeLiked" -> titleView.text = author
                "CommentBeReplied" -> titleView.text = author
                "EssenceComment" -> titleView.text = "精华评论"
                "ActivityRejected" -> titleView.text = "活动下架"
                "ActivityCancelled" -> titleView.text = "活动取消"
                "ActivityRegistration" -> titleView.text = author
                "RegistrastionConfirmed" -> titleView.text = "报名确认"
                "CancelRegistration" -> titleView.text = author
                "ActivityStartRemind" -> titleView.text = "活动提醒"
                "AccountBeBanned" -> titleView.text = "账号封禁"
                "AccountBeUnbanned" -> titleView.text = "账号解禁"
                "BannedDurationChanged" -> titleView.text = "封禁时长变更"
                "BeFollowed" -> titleView.text = author
                else -> titleView.text = author
            }
            bindClickListeners(this, entity, extraParam)
        }

        fun bindClickListeners(
            holder: NoticeViewHolder,
            entity: MessageEntity,
            extraParam: ExtraParams?
        ) {
            // The avatar opens the member's page only when extraParams parsed and has a memberId.
            // Otherwise the click does nothing. The name and icon come from extraParams, and the
            // follow flag comes from the entity.
            holder.avatarView.setOnClickListener {
                extraParam?.let {
                    it.memberId?.let { memberId ->
                        ContentJumpHelper.openUgcMine(
                            context,
                            memberId,
                            it.iconUrl,
                            it.getuserName()
                                ?: it.getUserName(),
                            entity.isFocused,
                            1
                        )
                    }
                }
            }
            // The click is bound to exposureLayout, not to itemView, so taps outside that layout
            // and the avatar do nothing.
            holder.exposureLayout.setOnClickListener {
                holder.open(holder, entity)
            }
        }

        /**
         * Same flow as the follow row's click, except the position comes from holder.position. The
         * listener is notified even when parsing or the jump fails.
         */
        fun open(holder: NoticeViewHolder, entity: MessageEntity) {
            if (!TextUtils.isEmpty(entity.messageContent)) {
                try {
                    val content = Gson().fromJson(
                        entity.messageContent, ContentBean::class.java
                    )
                    ContentJumpHelper.handleContentJump(context, content, false)
                    EventBus.getDefault().post(
                        MessageEvent(holder.position, entity)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            listener?.onMessageEntitySelected(entity)
        }

        private fun loadImage(url: String) {
            // Loads the image as a bitmap, center-crops it and then rounds its corners. The same
            // placeholder image is shown while loading and when loading fails.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation2(cornerRadius)
                    )
                )
                .placeholder(R.drawable.placeholder_img)
                .error(R.drawable.placeholder_img)
                .into(contentImageView)
        }
    }

    /**
     * Implemented by the host to act on follow-button clicks. The position is a layout position,
     * so it can be used to refresh that row.
     */
    interface ActionListener {
        fun onFollowClick(memberId: String?, position: Int, focusedStatus: String?)
    }
}
