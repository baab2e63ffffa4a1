/*
 * Shows message entities as order-notification cards in a RecyclerView, with one placeholder row
 * when the list is empty. getItemCount and getItemViewType choose between the placeholder type -1
 * and each entity's own type. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the row to that holder's setData. The isShowEmptyView flag, set only by
 * showEmptyView, is the shared state getItemCount reads.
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
import com.prisavex.fx.activity.message.widget.ExposureCardView
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.time.TimeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class OrderNotificationAdapter(
    private val context: Context,
    private val mutableList: List<MessageEntity>,
    private val listener: MessageAdapter.MessageItemClickListener?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While false, an empty list gives zero rows rather than the placeholder.
     */
    private var isShowEmptyView: Boolean = false


    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val backBtn: TextView = view.findViewById(R.id.backBtn)

        fun setData() {
            // Finishes the host only when the context is an Activity; with any other context, the
            // tap is only tracked.
            backBtn.setOnClickListener {
                if (context is Activity) {
                    context.finish()

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

    }

    inner class OrderNotificationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {


        private val merchantAvatarIV: ImageView = view.findViewById(R.id.merchantAvatarIV)
        private val orderTimeTv: TextView = view.findViewById(R.id.orderTimeTv)
        private val merchantNameTv: TextView = view.findViewById(R.id.merchantNameTv)
        private val orderTitleTV: TextView = view.findViewById(R.id.orderTitleTV)
        private val orderInfoTv: TextView = view.findViewById(R.id.orderInfoTv)
        private val orderDetailTV: TextView = view.findViewById(R.id.orderDetailTV)
        private val messageLayout: ExposureCardView = view.findViewById(R.id.messageLayout)

        /**
         * Runs on every bind, so it overwrites the texts, the title visibility and the click
         * listener left by the previous item in this recycled holder.
         */
        fun setData(item: MessageEntity) {
            messageLayout.setExposureBindData(item)
            FxImageLoader.displayImage(context, item.iconUrl, merchantAvatarIV)
            orderInfoTv.text = item.description
            orderTimeTv.text = TimeUtil.toMessageDateFormat(item.createTime)
            merchantNameTv.text = item.messageTitle
            // Gson returns null for null or empty JSON, which the safe calls below turn into a
            // hidden title. Malformed JSON throws here, outside the try block.
            val extraParams = Gson().fromJson(item.extraParams, ExtraParams::class.java)
            orderTitleTV.text = extraParams?.title
            // GONE also covers a null extraParams, so the title takes no space.
            orderTitleTV.visibility =
                if (extraParams?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Only the detail text reacts to taps, not the whole card. The lambda keeps this
            // bind's item.
            orderDetailTV.setOnClickListener {
                if (!TextUtils.isEmpty(item.messageContent)) {
                    try {
                        val contentBean =
                            Gson().fromJson(item.messageContent, ContentBean::class.java)
                        PageUtils.openActivity(context, contentBean, false)
                        // The event is posted only after openActivity returns without throwing. It
                        // carries the holder's position at tap time and the item.
                        EventBus.getDefault()
                            .post(MessageEvent(position, item))
                    } catch (e: Exception) {
                        // A bad ContentBean payload or a navigation failure skips the event, but
                        // the listener and tracking below still run.
                        e.printStackTrace()
                    }
                }
                // Called whether messageContent was empty, failed to parse or opened a page.
                listener?.onItemClickListener(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than -1, whatever the entity's type, gets the order card layout.
        if (viewType == -1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.message_empty_item_layout, parent, false)
            return EmptyViewHolder(view)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.message_order_notification_list_item, parent, false)
        return OrderNotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType returning the same type here that it returned to
        // onCreateViewHolder for this position.
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).setData()
        } else {
            (holder as OrderNotificationViewHolder).setData(mutableList[position])
        }
    }

    /**
     * Nothing in this class clears the flag again, and the call does not notify the adapter
     * itself.
     */
    fun showEmptyView() {
        isShowEmptyView = true
    }

    // An empty list shows a single placeholder row once showEmptyView() was called
    override fun getItemCount() =
        if (mutableList.isEmpty() && isShowEmptyView) 1 else if (mutableList.isNotEmpty()) mutableList.size else 0

    // -1 marks the empty placeholder row
    override fun getItemViewType(position: Int): Int {
        // Returns -1 for an empty list even before showEmptyView(), but then getItemCount is 0, so
        // no position is asked for.
        return if (mutableList.isEmpty()) -1 else mutableList[position].type
    }


}
