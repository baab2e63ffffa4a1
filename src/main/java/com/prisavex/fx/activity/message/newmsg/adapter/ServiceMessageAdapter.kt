/*
 * Shows message entities as service-message rows in a RecyclerView, with one placeholder row when
 * the list is empty. getItemCount and getItemViewType decide between the placeholder type -1 and
 * each entity's own type. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the row to that holder's setData. Here the whole row is clickable, and the title falls
 * back to the entity's own title.
 */
package com.prisavex.fx.activity.message.newmsg.adapter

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
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.ExtraParams
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageEvent
import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.time.TimeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class ServiceMessageAdapter(
    private val context: Context,
    private val mutableList: List<MessageEntity>,
    private val listener: MessageAdapter.MessageItemClickListener?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by both getItemCount and getItemViewType. While it is false, an empty list yields no
     * rows.
     */
    private var isShowEmptyView: Boolean = false


    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val backBtn: TextView = view.findViewById(R.id.backBtn)

        fun setData() {
            // Only an Activity context is finished; otherwise the tap is only tracked.
            backBtn.setOnClickListener {
                if (context is Activity) {
                    context.finish()

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

    }

    /**
     * Binds the service_message_item_layout row, despite the holder's name.
     */
    inner class OrderNotificationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val messageAvatarIV: ImageView = view.findViewById(R.id.messageAvatarIV)
        private val orderTimeTv: TextView = view.findViewById(R.id.orderTimeTv)
        private val messageTitleTv: TextView = view.findViewById(R.id.messageTitleTv)
        private val messageInfoTv: TextView = view.findViewById(R.id.messageInfoTv)
        private val messageLayout: ExposureConstraintLayout = view.findViewById(R.id.messageLayout)

        /**
         * Each bind replaces the previous item's texts and the row's click listener.
         */
        fun setData(item: MessageEntity) {
            messageLayout.setExposureBindData(item)
            FxImageLoader.displayImage(context, item.iconUrl, messageAvatarIV)
            orderTimeTv.text = TimeUtil.toMessageDateFormat(item.createTime)
            // A null or empty extraParams string parses to null. Malformed JSON throws here,
            // outside the try block.
            val extraParams = Gson().fromJson(item.extraParams, ExtraParams::class.java)
            // Falls back to messageTitle when extraParams or its title is null. An empty title is
            // still used as it is.
            messageTitleTv.text = extraParams?.title ?: item.messageTitle
            messageInfoTv.text = item.description
            // The whole row is the tap target, unlike the detail-only button in the order list.
            itemView.setOnClickListener {
                if (!TextUtils.isEmpty(item.messageContent)) {
                    try {
                        val contentBean =
                            Gson().fromJson(item.messageContent, ContentBean::class.java)
                        PageUtils.openActivity(context, contentBean, false)
                        // Reached only when the ContentBean parse and openActivity both succeed.
                        // The event carries the tapped position and item.
                        EventBus.getDefault()
                            .post(MessageEvent(position, item))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs even when messageContent was empty or its parse failed in the catch above.
                listener?.onItemClickListener(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 is returned by getItemViewType only for an empty list with the placeholder enabled.
        // Every other value gets the service row layout.
        return if (viewType == -1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.message_empty_item_layout, parent, false)
            EmptyViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.service_message_item_layout, parent, false)
            OrderNotificationViewHolder(view)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only if getItemViewType gives the same answer here as it gave
        // onCreateViewHolder.
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).setData()
        } else {
            (holder as OrderNotificationViewHolder).setData(mutableList[position])
        }
    }

    /**
     * Only sets the flag, with no way to clear it again. The adapter is not notified here.
     */
    fun showEmptyView() {
        isShowEmptyView = true
    }

    // An empty list shows a single placeholder row once showEmptyView() was called
    override fun getItemCount() =
        if (mutableList.isEmpty() && isShowEmptyView) 1 else if (mutableList.isNotEmpty()) mutableList.size else 0

    // -1 marks the empty placeholder row
    override fun getItemViewType(position: Int): Int {
        return if (mutableList.isEmpty()) {
            // An empty list without the flag returns 0. getItemCount is 0 in that case, so no row
            // is requested.
            if (isShowEmptyView) -1 else 0
        } else mutableList[position].type

    }


}
