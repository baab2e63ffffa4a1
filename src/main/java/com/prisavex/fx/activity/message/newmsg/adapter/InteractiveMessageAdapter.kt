/*
 * Shows a list of MessageEntity rows in a RecyclerView using three layouts: an empty-state row, a
 * follow row for "BeFollowed" messages, and a general notice row for every other subMessageType.
 * getItemViewType picks the layout, onCreateViewHolder inflates it, and onBindViewHolder hands the
 * entity to that holder's setData. The holders parse the JSON strings extraParams and
 * messageContent with Gson to fill labels and images, and to open a page on click, after which
 * they post a MessageEvent and notify the item listener. The follow button only reports the member
 * id, position and current focusedStatus to MessageAttentionClickListener. A later notify with the
 * "focusedStatus" payload redraws just that button. The empty row appears only once showEmptyView
 * has been called while the list is empty.
 */
package com.prisavex.fx.activity.message.newmsg.adapter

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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.adapter.MessageAdapter.MessageItemClickListener
import com.prisavex.fx.activity.message.model.ExtraParams
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageEvent
import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.time.TimeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView

import org.greenrobot.eventbus.EventBus

/**
 * mutableList is kept as the caller's own list object, so additions or removals the caller makes
 * are seen here after the matching notify call.
 */
class InteractiveMessageAdapter(
    private val context: Context,
    private val mutableList: MutableList<MessageEntity>,
    private val listener: MessageItemClickListener?,
    private val mMessageAttentionClickListener:MessageAttentionClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Corner radius for cover images: 5dp converted to pixels once, then passed to RoundedCorners
     * in loadCoverImage.
     */
    private val radius: Int = DeviceUtils.dpToPx(5f)

    /**
     * Starts false and is only ever set to true, by showEmptyView; getItemCount reads it.
     */
    private var isShowEmptyView: Boolean = false

    // View types: -1 empty list, 0 "BeFollowed" message, 2 any other message
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val emptyView: View = LayoutInflater.from(context).inflate(R.layout.message_empty_item_layout, parent, false)
                EmptyViewHolder(emptyView)
            }

            0 ->{
                val attentionView: View =LayoutInflater.from(context)
                    .inflate(R.layout.message_interactive_attention_item_layout, parent, false)
                AttentionViewHolder(attentionView)
            }

            else -> {
                val noticeView: View =LayoutInflater.from(context)
                    .inflate(R.layout.message_interactive_item_layout, parent, false)
                NoticeViewHolder(noticeView)
            }
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
       // Each cast relies on onCreateViewHolder having built the holder class that matches the
       // same view type for this position.
       when (getItemViewType(position)) {
           -1 -> {
               (holder as EmptyViewHolder).setData()
           }
           0 -> {   (holder as AttentionViewHolder).setData(mutableList[position])}

           else -> { (holder as NoticeViewHolder).setData(mutableList[position]) }
       }
    }

    /**
     * RecyclerView calls this with the payloads given to notifyItemChanged(position, payload); an
     * empty list means a full rebind. Only payloads[0] is read, and a first payload other than
     * "focusedStatus" binds nothing at all.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (payloads[0].toString()) {
                "focusedStatus" -> {

                    when (getItemViewType(position)) {
                        -1 -> {
                            (holder as EmptyViewHolder).setData()
                        }

                        // Only the follow button's look is refreshed; the text, the image and the
                        // click listeners from the last full bind stay as they are.
                        0 -> {(holder as AttentionViewHolder).setFocusedStatusData(mutableList[position])}

                       else -> { (holder as NoticeViewHolder).setData(mutableList[position]) }
                    }

                }
            }
        }
    }

    /**
     * Does not notify the adapter itself, so the caller must trigger a refresh before getItemCount
     * returns 1.
     */
    fun showEmptyView() {
        isShowEmptyView = true
    }


    /**
     * Worked cases: empty list with the flag set gives 1 (the empty row); a list of 3 gives 3
     * whatever the flag is; an empty list without the flag gives 0.
     */
    override fun getItemCount(): Int {
        return if (mutableList.isEmpty() && isShowEmptyView) {
            1
        } else if (!mutableList.isNullOrEmpty()) {
            mutableList.size
        } else {
            0
        }
    }

    /**
     * While the list is empty every position maps to -1; getItemCount then allows only position 0,
     * the single empty row.
     */
    override fun getItemViewType(position: Int): Int {
       return if (mutableList.isEmpty()){
            -1
        } else{
           if (mutableList[position].subMessageType =="BeFollowed"){
               0
           }
           else {
               2
           }
        }
    }


    inner class EmptyViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val backBtn: TextView=view.findViewById(R.id.backBtn)


        /**
         * Finishes the host screen only when the context is an Activity; the click is tracked
         * either way.
         */
        fun setData() {
            backBtn.setOnClickListener {
                if (context is Activity) {
                    context.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(backBtn)
            }

        }

    }

    //互动提示
    inner class NoticeViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val userAvatarIV: ImageView =view.findViewById(R.id.userAvatarIV)
        private val articleCoverIV: ImageView =view.findViewById(R.id.articleCoverIV)
        private val orderTimeTv: TextView =view.findViewById(R.id.time)
        private val userNameTv: TextView=view.findViewById(R.id.userNameTv)
        /**
         * The field names do not match the view ids: descriptionTv holds the messageInfoTv view
         * and shows item.description, while commentTv holds the descriptionTv view and shows the
         * comment text.
         */
        private val descriptionTv: TextView=view.findViewById(R.id.messageInfoTv)
        private val commentTv: TextView=view.findViewById(R.id.descriptionTv)
        private val messageInfoLayout: ExposureConstraintLayout =view.findViewById(R.id.messageInfoLayout)


        /**
         * Applies a centre-crop and then rounds the corners by radius; the same default drawable
         * is shown while loading and when loading fails.
         */
        private fun loadCoverImage(iconUrl: String) {
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(radius)
                    )
                )
                .placeholder(R.drawable.img_default_bg_300x300)
                .error(R.drawable.img_default_bg_300x300)
                .into(articleCoverIV)

        }

        /**
         * The avatar opens the profile page only when extraParams and its memberId are both
         * non-null. The name passed is getuserName(), falling back to userName, along with
         * item.isFocused() and the constant 1. A click is tracked even when nothing opens.
         */
        private fun setOnClick(holder: NoticeViewHolder , item: MessageEntity, extraParams: ExtraParams?){
            holder.userAvatarIV.setOnClickListener {
                if (extraParams != null && extraParams.memberId != null){
                    PageUtils.openUGCMineActivity(context,extraParams?.memberId, extraParams?.iconUrl,extraParams?.getuserName() ?: extraParams?.userName, item.isFocused(),1)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(holder.userAvatarIV)
            }
            holder.messageInfoLayout.setOnClickListener {
                openPage(holder,item)
                SensorsDataAutoTrackHelper.trackViewOnClick(holder.messageInfoLayout)
            }

        }

        /**
         * 跳转不同页面
         */
        private fun openPage( holder:NoticeViewHolder,item :MessageEntity){
            // Only a non-empty messageContent is parsed. A parse or open failure is caught and
            // printed, and it skips the EventBus post because the post comes after openActivity.
            // The item listener is called in every case.
            if (!TextUtils.isEmpty(item.messageContent)){
                try {
                    val contentBean = Gson().fromJson(item.messageContent,
                        ContentBean::class.java)
                    PageUtils.openActivity(context,contentBean,false)
                    EventBus.getDefault().post(
                        MessageEvent(
                            holder.layoutPosition,
                            item
                        )
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            listener?.onItemClickListener(item)
        }

        fun setData(item: MessageEntity) {
           // Binds the entity to the exposure layout so it can be reported when the row becomes
           // visible.
           messageInfoLayout.exposureBindData= item
            FxImageLoader.displayImage(
                context,
                item.iconUrl,
                userAvatarIV
            )
            orderTimeTv.text = TimeUtil.toMessageDateFormat(item.createTime)
            val gson = Gson()

            // Gson returns null for a null or empty string, hence the nullable type. Malformed
            // JSON throws out of setData, because nothing here catches it.
            val extraParams : ExtraParams? = gson.fromJson(
                item.extraParams,
                ExtraParams::class.java
            )
            // commentimageUrl takes priority: if both URLs are set, the comment image is shown; if
            // only activityimageUrl is set, that one is used.
            val coverImageUrl = (extraParams?.commentimageUrl)?:(extraParams?.activityimageUrl)

            if (coverImageUrl != null){
                loadCoverImage(coverImageUrl)
                articleCoverIV.visibility = View.VISIBLE
            }else {
                // INVISIBLE keeps the cover's space in the layout, unlike GONE.
                articleCoverIV.visibility = View.INVISIBLE
            }

            descriptionTv.text = item.description
            // Both branches set text and visibility because holders are reused, so a row that
            // showed a comment before must be cleared.
            if (extraParams?.commentContent.isNullOrEmpty()){
                commentTv.text =""
                commentTv.visibility = View.GONE
            }else {
                commentTv.text = extraParams?.commentContent
                commentTv.visibility = View.VISIBLE
            }
           // Name fallback order: getuserName(), then userName, then the message title. It also
           // applies when extraParams is null, which yields messageTitle.
           val userName =  extraParams?.getuserName() ?: extraParams?.userName ?: item.messageTitle

            // Types that report another user's action show that user's name. System notices show a
            // fixed label instead. Types not listed fall to else and show the user's name.
            when(item.subMessageType){

                "AccountBeUnbanned" ->{
                    userNameTv.text = "账号解禁"
                }

                "BeFollowed" ->{
                    userNameTv.text = userName
                }

                "ActivityCancelled" ->{
                    userNameTv.text = "活动取消"
                }

                "CommentBeLiked" ->{
                    userNameTv.text = userName
                }

                "ContentBeCollected" ->{
                    userNameTv.text = userName
                }

                "ActivityStartRemind" ->{
                    userNameTv.text = "活动提醒"
                }

                "AccountBeBanned" ->{
                    userNameTv.text = "账号封禁"
                }

                "CommentRejected" ->{
                    userNameTv.text = "审核未通过"
                }

                "EssenceComment" ->{
                    userNameTv.text = "精华评论"
                }

                "EssenceContent" ->{
                    userNameTv.text = "精华文章"
                }

                "ActivityRegistration" ->{
                    userNameTv.text = userName
                }

                "CancelRegistration" ->{
                    userNameTv.text = userName
                }

                "BannedDurationChanged" ->{
                    userNameTv.text = "封禁时长变更"
                }

                "ContentRejected" ->{
                    userNameTv.text = "审核未通过"
                }
                "CommentBeReplied" ->{
                    userNameTv.text = userName
                }
                "ContentBeContended" ->{
                    userNameTv.text = userName
                }
                "ActivityRejected" ->{
                    userNameTv.text = "活动下架"
                }
                "RegistrastionConfirmed" ->{
                    userNameTv.text = "报名确认"
                }
                else ->{ userNameTv.text = userName }
            }
            // Listeners are set again on every bind so they capture the current item and
            // extraParams, not those of the row this holder showed before.
            setOnClick(this ,item,extraParams)

        }



    }

    inner class AttentionViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        private val userAvatarIV: ImageView =view.findViewById(R.id.userAvatarIV)
        private val orderTimeTv: TextView =view.findViewById(R.id.time)
        private val userNameTv: TextView =view.findViewById(R.id.userNameTv)
        private val messageInfoTv: TextView =view.findViewById(R.id.messageInfoTv)
        private val messageInfoLayout: ExposureConstraintLayout =view.findViewById(R.id.messageInfoLayout)
        private val articleAuthorFollowTV: DrawableTextView =view.findViewById(R.id.articleAuthorFollowTV)

        /**
         * Full bind for a "BeFollowed" row: text fields, the avatar, the follow button's state,
         * and both click handlers.
         */
        fun setData(item :MessageEntity){
            messageInfoLayout.exposureBindData= item
            FxImageLoader.displayImage(
                context,
                item.iconUrl,
                userAvatarIV
            )


            orderTimeTv.text = TimeUtil.toMessageDateFormat(item.createTime)
            messageInfoTv.text = item.description
            userNameTv.text = item.nickName

            val gson = Gson()

            val map =item.extraParams

            if (map != null){
                val extraParams: ExtraParams? = gson.fromJson(
                    map,
                    ExtraParams::class.java
                )

                if (extraParams != null) userNameTv.text = extraParams.getuserName() ?: extraParams.userName
            }
             setFocusedStatus(item)

            // messageContent is parsed here without a try, and memberId is read from jumpParames.
            // The raw focusedStatus string is passed as isFollow, so the listener decides the new
            // state.
            articleAuthorFollowTV.setOnClickListener {
                val contentBean: ContentBean? = Gson().fromJson(
                    item.messageContent,
                    ContentBean::class.java
                )

                mMessageAttentionClickListener?.onAttentionClickListener(contentBean?.jumpParames?.memberId,layoutPosition,item.focusedStatus)
                SensorsDataAutoTrackHelper.trackViewOnClick(articleAuthorFollowTV)
            }

            // Same open-page flow as NoticeViewHolder.openPage: it parses, opens and posts a
            // MessageEvent only for non-empty content, then always calls the item listener.
            itemView.setOnClickListener {
                if (!TextUtils.isEmpty(item.messageContent)){
                    try {
                        val contentBean = Gson().fromJson(
                            item.messageContent,
                            ContentBean::class.java
                        )
                        PageUtils.openActivity(context,contentBean,false)
                        EventBus.getDefault().post(
                            MessageEvent(
                                layoutPosition,
                                item
                            )
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                listener?.onItemClickListener(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(itemView)
            }

        }
        /**
         * Returns the same view the holder was built with, which is also itemView.
         */
        fun getView(): View {
            return view
        }

        /**
         * Entry point for the "focusedStatus" payload rebind; it only restyles the follow button.
         */
        fun setFocusedStatusData(item :MessageEntity){
            setFocusedStatus(item)
        }

        /**
         * "FOCUSED" and "MUTUAL_FOCUSED" share the muted style, and only "FOCUSED" gets the check
         * icon. "NOT_FOCUSED", null and any unknown value all get the active style with the add
         * icon.
         */
        private fun setFocusedStatus(item: MessageEntity){
            when (item.focusedStatus){
                "FOCUSED" ->{
                    setFollowColor(
                        R.drawable.ugc_detail_un_follow_btn_bg,
                        "已关注",
                        R.color.txt_999_color,
                        context.getDrawable(R.drawable.ugc_icon_follow_check)
                    )
                }

                "NOT_FOCUSED" ->{
                    setFollowColor(
                        R.drawable.tc_live_lottery_btn_bg,
                        "关注",
                        R.color.txt_333_color,
                        context.getDrawable( R.drawable.ugc__icon_add)
                    )
                }

                "MUTUAL_FOCUSED" ->{
                    setFollowColor(
                        R.drawable.ugc_detail_un_follow_btn_bg,
                        "相互关注",
                        R.color.txt_999_color,
                        null
                    )
                }

                else ->{
                    setFollowColor(
                        R.drawable.tc_live_lottery_btn_bg,
                        "关注",
                        R.color.txt_333_color,
                        context.getDrawable(R.drawable.ugc__icon_add)
                    )
                }
            }
        }

        /**
         * Applies the background, label, text colour and left icon together so no part of a reused
         * row's previous state remains. A null drawableLeft removes the icon.
         */
        private fun setFollowColor(backgroundID :Int ,status :String ,textColorID :Int , drawableLeft: Drawable?){
            articleAuthorFollowTV.setBackgroundResource(backgroundID)
            articleAuthorFollowTV.text =status
            articleAuthorFollowTV.setTextColor(context.resources.getColor(textColorID))
            articleAuthorFollowTV.drawableLeft = drawableLeft
        }
    
    }

    /**
     * isFollow receives MessageEntity.focusedStatus as is, for example "FOCUSED".
     */
    interface MessageAttentionClickListener {
        fun onAttentionClickListener(memberId: String?, layoutPosition: Int, isFollow: String?)
    }

}
