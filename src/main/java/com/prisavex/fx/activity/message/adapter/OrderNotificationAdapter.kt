/*
 * Feeds a RecyclerView with order notification rows from a list of MessageEntity, or with one
 * empty-state row when the list is empty and enableEmptyState was called. View type -1 means the
 * empty row, and any other value is the entity's own type, with all of those sharing one layout.
 * onCreateViewHolder and onBindViewHolder both rely on that split. Tapping a row's action view
 * opens the parsed message content, posts a MessageEvent and tells the listener.
 */
package com.prisavex.fx.activity.message.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.model.ExtraParams
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageEvent
import com.prisavex.fx.activity.message.widget.ExposureCardView
import org.greenrobot.eventbus.EventBus
import unnamed.ContentJumpHelper
import unnamed.DisplayDateUtils
import unnamed.GlideImageLoader

class OrderNotificationAdapter(
    private val context: Context,
    private val mutableList: List<MessageEntity>,
    private val listener: MessageAdapter.OnMessageEntityListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set once by enableEmptyState and never cleared. Setting it sends no change notice, so set it
     * before the list is shown.
     */
    private var emptyEnabled = false

    fun enableEmptyState() {
        emptyEnabled = true
    }

    /**
     * An empty list with the flag on gives 1 row, 3 entities give 3 rows whatever the flag, and an
     * empty list with the flag off gives 0.
     */
    override fun getItemCount(): Int {
        if (mutableList.isEmpty() && emptyEnabled) {
            return 1
        } else if (!mutableList.isEmpty()) {
            return mutableList.size
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (mutableList.isEmpty()) -1 else mutableList[position].type
    }

    /**
     * The casts hold because onCreateViewHolder builds an EmptyViewHolder for exactly type -1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).bindClick()
        } else {
            (holder as OrderNotificationViewHolder).bindItem(
                mutableList[position]
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_message_empty, parent, false)
            return EmptyViewHolder(view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.item_order_notification, parent, false)
        return OrderNotificationViewHolder(view)
    }

    inner class OrderNotificationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.image)
        val timeText = view.findViewById<TextView>(R.id.time)
        val titleText = view.findViewById<TextView>(R.id.message_title)
        val extraTitleText = view.findViewById<TextView>(R.id.message_title_extra)
        val descriptionText = view.findViewById<TextView>(R.id.description)
        val actionView = view.findViewById<TextView>(R.id.action)
        val exposureCard = view.findViewById<ExposureCardView>(R.id.root)
        /**
         * The click listener captures this item, so rebinding a recycled holder replaces it.
         */
        fun bindItem(item: MessageEntity) {
            exposureCard.exposureBindData = item
            val iconUrl = item.iconUrl;
            GlideImageLoader.loadDefault(context, iconUrl, icon)
            descriptionText.text = item.description
            timeText.text = DisplayDateUtils.formatTime(item.createTime)
            titleText.text = item.messageTitle
            // Gson returns null for a null extraParams string, and the safe calls then hide the
            // extra title, as they do for an empty one.
            val extraParams =
                Gson().fromJson(item.extraParams, ExtraParams::class.java)
            extraTitleText.text = extraParams?.title
            extraTitleText.visibility =
                if (extraParams?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            actionView.setOnClickListener {
                // Only non-empty messageContent is parsed and followed; failures are printed so
                // the tap still reaches the listener.
                if (!TextUtils.isEmpty(item.messageContent)) {
                    try {
                        val bean = Gson().fromJson(
                            item.messageContent,
                            ContentBean::class.java
                        )
                        ContentJumpHelper.handleContentJump(context, bean, false)
                        // position is the holder's position, read at tap time.
                        EventBus.getDefault().post(MessageEvent(position, item))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs on every tap, whether or not content was opened.
                listener?.onMessageEntitySelected(item)
            }
        }
    }

    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val emptyText = view.findViewById<TextView>(R.id.empty_text)

        /**
         * Closes the screen only when the context is an Activity.
         */
        fun bindClick() {
            emptyText.setOnClickListener {
                if (context is Activity)
                context.finish()
            }
        }
    }
}
