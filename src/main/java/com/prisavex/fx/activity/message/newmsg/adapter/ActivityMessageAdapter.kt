/*
 * Shows a list of activity messages in a RecyclerView, with an optional single placeholder row
 * when the list is empty. getItemCount and getItemViewType work out the rows from the shared list
 * and the isShowEmptyView flag. onCreateViewHolder turns type -1 into the placeholder holder and
 * any other type into a message row, and onBindViewHolder fills whichever holder it was given.
 * Tapping a row's detail view parses the message content as JSON, opens the page it describes,
 * posts a MessageEvent and notifies the listener.
 */
package com.prisavex.fx.activity.message.newmsg.adapter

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
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageEvent
import com.prisavex.fx.util.time.TimeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.wp.exposure.view.ExposureLinearLayout
import org.greenrobot.eventbus.EventBus

class ActivityMessageAdapter(
    private val context: Context,
    private val mutableList: MutableList<MessageEntity>,
    private val listener: MessageAdapter.MessageItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays false until showEmptyView is called; while it is false, an empty list yields zero rows
     * instead of the placeholder.
     */
    private var isShowEmptyView = false

    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val backBtn = view.findViewById<TextView>(R.id.backBtn)
        fun setData() {
            // The back button closes the hosting screen only when the adapter was built with an
            // Activity context; click tracking runs either way.
            backBtn.setOnClickListener {
                if (context is Activity) {
                    context.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    inner class ActivityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val messageTimeTv = view.findViewById<TextView>(R.id.messageTimeTv)

        private val activityNameTv = view.findViewById<TextView>(R.id.activityNameTv)

        private val viewDetailTv = view.findViewById<TextView>(R.id.viewDetailTv)

        private val activityDetailTv = view.findViewById<TextView>(R.id.activityDetailTv)

        private val messageLayout = view.findViewById<ExposureLinearLayout>(R.id.messageLayout)

        /**
         * Runs on every bind, so the click listener is replaced each time a recycled holder shows
         * a different entity.
         */
        fun setData(item: MessageEntity) {
            messageTimeTv.text = TimeUtil.toMessageDateFormat(item.createTime)
            activityNameTv.text = item.messageTitle
            activityDetailTv.text = item.description
            messageLayout.setExposureBindData(item)
            viewDetailTv.setOnClickListener {
                // Empty or null content skips parsing and navigation, but the listener call and
                // tracking below still run.
                if (!TextUtils.isEmpty(item.messageContent)) {
                    try {
                        val contentBean = Gson().fromJson(
                            item.messageContent,
                            ContentBean::class.java
                        )
                        PageUtils.openActivity(context, contentBean, false)
                        // position is read when the click happens, not when the row was bound.
                        EventBus.getDefault()
                            .post(MessageEvent(position, item))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                listener?.onItemClickListener(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        // view type -1 stands for the empty placeholder row
        if (viewType == -1) {
            val inflate = LayoutInflater.from(context).inflate(
                R.layout.message_empty_item_layout, parent,
                false
            )
            viewHolder = EmptyViewHolder(inflate)
        } else {
            val inflate =
                LayoutInflater.from(context).inflate(
                    R.layout.message_information_item_layout, parent,
                    false
                )
            viewHolder = ActivityViewHolder(inflate)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Asks for the view type again so the cast matches the holder that onCreateViewHolder made
        // for this position; a -1 row has no entity to bind.
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).setData()
        } else {
            (holder as ActivityViewHolder).setData(mutableList[position])
        }
    }

    /**
     * Only sets the flag; the placeholder appears once RecyclerView next asks for the item count.
     */
    fun showEmptyView() {
        isShowEmptyView = true
    }

    override fun getItemCount(): Int {
        // Example: an empty list with the flag set gives 1 row, an empty list without it gives 0,
        // and three entities give 3.
        return if (mutableList.isEmpty() && isShowEmptyView) {
            1
        } else {
            if (!mutableList.isEmpty()) mutableList.size else 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mutableList.isEmpty()) {
            if (isShowEmptyView) {
                -1
            } else {
                0
            }
        } else {
            // Entity types pass through unchanged, and any value other than -1 gets the message
            // row layout.
            mutableList[position].type
        }
    }
}
