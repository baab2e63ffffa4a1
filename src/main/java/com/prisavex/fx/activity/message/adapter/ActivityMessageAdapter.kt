/*
 * A RecyclerView adapter for activity messages. It shows one row per MessageEntity, or a single
 * empty-state row once showEmptyState has been called on an empty list. View type -1 marks that
 * empty row; other rows carry the entity's own type and share one item layout. Tapping a row's
 * action text parses messageContent as a JSON ContentBean, opens it through ContentJumpHelper and
 * posts a MessageEvent on EventBus. The optional callback is then told which entity was chosen.
 */
package com.prisavex.fx.activity.message.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageEvent
import com.wp.exposure.view.ExposureLinearLayout

import org.greenrobot.eventbus.EventBus

import unnamed.ContentJumpHelper
import unnamed.DisplayDateUtils

class ActivityMessageAdapter(
    private val context: Context,
    private val items: List<MessageEntity>,
    private val callback: MessageAdapter.OnMessageEntityListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by showEmptyState and never cleared. It has an effect only while items is empty.
     */
    private var showEmpty = false

    fun showEmptyState() {
        showEmpty = true
    }

    override fun getItemCount(): Int {
        // An empty list with the flag set gives one row, and an empty list without it gives zero.
        // A non-empty list always gives items.size, so three items give 3 even after
        // showEmptyState.
        return if (items.isEmpty() && showEmpty) 1 else if (items.isNotEmpty()) items.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            // The 0 case is never requested, because getItemCount is then 0.
            if (showEmpty) -1 else 0
        } else {
            items[position].type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1)
            EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.message_activity_empty_layout, parent, false))
        else ActivityViewHolder(
            LayoutInflater.from(context).inflate(R.layout.message_activity_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the view type so that each holder is cast to the class onCreateViewHolder
        // built for it.
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).bind()
        } else {
            (holder as ActivityViewHolder).bind(items[position])
        }
    }

    inner class EmptyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val textView = rootView.findViewById<TextView>(R.id.backBtn)
        /**
         * Finishes the host only when the context is an Activity; otherwise the tap does nothing.
         */
        fun bind() {
            textView.setOnClickListener {
                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }

    inner class ActivityViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val timeView = rootView.findViewById<TextView>(R.id.time_text)
        val titleView = rootView.findViewById<TextView>(R.id.title_text)
        val actionView = rootView.findViewById<TextView>(R.id.app_text)
        val descriptionView = rootView.findViewById<TextView>(R.id.description_text)
        val exposureLayout = rootView.findViewById<ExposureLinearLayout>(R.id.root_exposure)

        fun bind(item: MessageEntity) {
            timeView.text = DisplayDateUtils.formatTime(item.createTime)
            titleView.text = item.messageTitle
            descriptionView.text = item.description
            exposureLayout.setExposureBindData(item)
            actionView.setOnClickListener {
                // Null or empty content skips both the jump and the event, but the callback below
                // still runs.
                if (!TextUtils.isEmpty(item.messageContent)) {
                    // Malformed JSON or a failing jump is caught and printed, so the tap does not
                    // crash. The event is posted only if the jump returns normally.
                    try {
                        val contentBean: ContentBean = Gson().fromJson(
                            item.messageContent, ContentBean::class.java
                        )
                        ContentJumpHelper.handleContentJump(context, contentBean, false)
                        // bind receives no index, so position here is the holder's own position
                        // property, read at click time.
                        EventBus.getDefault().post(MessageEvent(position, item))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs on every tap, whether or not the content was parsed and opened.
                callback?.onMessageEntitySelected(item)
            }
        }
    }
}
