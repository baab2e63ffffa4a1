/*
 * Works like the order notification adapter but for service messages: MessageEntity rows, or one
 * empty-state row when the list is empty and enableEmptyState was called, with -1 as the empty
 * view type. Each row takes its title from the extraParams JSON when present. The whole row, not
 * just an action view, is tappable to open the message content, post a MessageEvent and notify the
 * listener.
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
import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout
import org.greenrobot.eventbus.EventBus
import unnamed.ContentJumpHelper
import unnamed.DisplayDateUtils
import unnamed.GlideImageLoader

class ServiceMessageAdapter(
    private val context: Context,
    private val mutableList: List<MessageEntity>,
    private val listener: MessageAdapter.OnMessageEntityListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set once by enableEmptyState and never cleared; no change notice is sent.
     */
    private var emptyEnabled = false

    fun enableEmptyState() {
        emptyEnabled = true
    }

    /**
     * An empty list with the flag on gives 1, five entities give 5, and an empty list with the
     * flag off gives 0.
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
        // For an empty list the flag decides between -1 and 0, though with the flag off
        // getItemCount is 0 and no position is requested.
        return if (mutableList.isEmpty()) {
            if (emptyEnabled) -1 else 0
        } else {
            mutableList[position].type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).bindClick()
        } else {
            (holder as OrderNotificationViewHolder).bindItem(
                mutableList[position]
            )
        }
    }

    /**
     * -1 builds the empty holder and every other type builds the service-message layout, which
     * keeps the casts in onBindViewHolder valid.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_message_empty, parent, false)
            EmptyViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_service_message, parent, false)
            OrderNotificationViewHolder(view)
        }
    }

    inner class OrderNotificationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.icon)
        val timeText = view.findViewById<TextView>(R.id.time)
        val titleText = view.findViewById<TextView>(R.id.title)
        val descriptionText = view.findViewById<TextView>(R.id.message_description)
        val exposureLayout = view.findViewById<ExposureConstraintLayout>(R.id.root)
        fun bindItem(item: MessageEntity) {
            exposureLayout.exposureBindData = item
            val iconUrl = item.iconUrl;
            GlideImageLoader.loadDefault(context, iconUrl, icon)
            timeText.text = DisplayDateUtils.formatTime(item.createTime)
            // A null extraParams gives a null parse and falls back to messageTitle. An empty title
            // string is not null, so it is shown as empty rather than replaced.
            var titleText = Gson().fromJson(item.extraParams, ExtraParams::class.java)?.title
            this.titleText.text = titleText ?: item.messageTitle
            descriptionText.text = item.description
            // The click captures this item. Non-empty messageContent is parsed and followed,
            // failures are printed, and the listener is called on every tap either way. position
            // is the holder's position at tap time.
            itemView.setOnClickListener {
                if (!TextUtils.isEmpty(item.messageContent)) {
                    try {
                        val bean = Gson().fromJson(item.messageContent, ContentBean::class.java)
                        ContentJumpHelper.handleContentJump(
                            context,
                            bean,
                            false
                        )
                        EventBus.getDefault().post(MessageEvent(position, item))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                listener?.onMessageEntitySelected(item)
            }
        }
    }

    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val emptyText: TextView = view.findViewById(R.id.empty_text)
        fun bindClick() {
            // Finishes the screen only when the context is an Activity.
            emptyText.setOnClickListener {
                if (context is Activity)
                context.finish()
            }
        }
    }
}
