/*
 * Feeds a RecyclerView either one placeholder row, when the message list is empty, or one title
 * row per message. getItemViewType picks the row kind, -1 for the placeholder and otherwise the
 * entity's own type. Both onCreateViewHolder and onBindViewHolder branch on that same value, so
 * the inflated layout and the holder cast stay matched. Tapping a message row notifies the
 * optional listener, runs a follow-up chosen by messageType and reports the click to the analytics
 * helper; tapping the placeholder closes the hosting screen when the context is an Activity.
 */
package com.prisavex.fx.activity.message.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.base.AccountController
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.json.JSONObject

import unnamed.ContentJumpHelper
import com.prisavex.fx.util.sensors.SensorsUtils

class CostumeMessageAdapter(private val context: Context, private val mutableList: List<MessageEntity>, private val listener: MessageAdapter.OnMessageEntityListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Builds a JSON object with module_name and element_name and sends it under the event name
     * MyPageClick_TCAPP; any exception from building or sending is printed and not rethrown, so a
     * tracking failure does not interrupt the click handler that calls it.
     */
    fun trackPageClick(moduleName: String?, elementName: String?) {
        try {
            val mJsonObjectElementClick = JSONObject()
            mJsonObjectElementClick.put("module_name", moduleName)
            mJsonObjectElementClick.put("element_name", elementName)
            SensorsUtils.trackAppClick("MyPageClick" + "_TCAPP", mJsonObjectElementClick)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // An empty list still shows one row: the empty placeholder
    override fun getItemCount(): Int {
        return if (mutableList.isEmpty()) 1 else mutableList.size
    }

    /**
     * With an empty list the placeholder sits at position 0 and gets -1; otherwise the type comes
     * straight from the entity, e.g. an entity whose type is 3 yields 3, which onCreateViewHolder
     * handles like any value other than -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mutableList.isEmpty()) -1 else mutableList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Uses the same view type that onCreateViewHolder received, so each cast matches the
        // holder created for it.
        if (viewType == -1) {
            (holder as EmptyViewHolder).bind()
        } else {
            val viewHolder = holder as ActivityViewHolder
            viewHolder.bind(mutableList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.empty_message_layout, parent, false)
            return EmptyViewHolder(rootView)
        } else {
            val rootView = LayoutInflater.from(context).inflate(R.layout.item_activity_layout, parent, false)
            return ActivityViewHolder(rootView)
        }
    }

    internal inner class EmptyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val emptyTextView: TextView = rootView.findViewById(R.id.tv_empty)
        fun bind() {
            // The listener is set again on each bind; the context is checked at click time and
            // finished only when it is an Activity.
            emptyTextView.setOnClickListener { v: View? ->
                if (context is Activity) {
                    (context as Activity).finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }

    internal inner class ActivityViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val titleView: TextView
        fun bind(item: MessageEntity) {
            titleView.text = item.messageTitle
            rootView.setOnClickListener { v: View? ->
                if (item.messageType == 0) {
                    if (listener != null) {
                        listener.onMessageEntitySelected(item)
                    }
                    AccountController.getInstance().checkLogin(context, false)
                } else {
                    if (listener != null) {
                        listener.onMessageEntitySelected(item)
                    }
                    ContentJumpHelper.refreshUserConfig(context)
                    trackPageClick("客服", "客服")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        init {
            // The title view is looked up once per holder and reused by every later bind.
            titleView = rootView.findViewById(R.id.tv_content)
        }
    }
}
