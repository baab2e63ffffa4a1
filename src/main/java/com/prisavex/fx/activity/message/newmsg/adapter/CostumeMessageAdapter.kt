/*
 * Lists service entries in a RecyclerView and always shows one placeholder row when the list is
 * empty. getItemCount and getItemViewType read the shared list. onCreateViewHolder maps type -1 to
 * the placeholder and any other type to a service row, and onBindViewHolder fills that holder.
 * Tapping a row notifies the listener and then, depending on the entity's messageType, either
 * opens the conversation screen for a logged-in user or opens the online service page and records
 * an analytics click.
 */
package com.prisavex.fx.activity.message.newmsg.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.im.ui.ConversationsActivity
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.util.sensors.SensorsUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

class CostumeMessageAdapter(
    private val context: Context,
    private val mutableList: MutableList<MessageEntity>,
    private val lisenter: MessageAdapter.MessageItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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
                    R.layout.message_service_item_layout, parent,
                    false
                )
            viewHolder = ActivityViewHolder(inflate)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type check as getItemViewType so the cast matches the holder created for
        // this position.
        if (getItemViewType(position) == -1) {
            (holder as EmptyViewHolder).setData()
        } else {
            (holder as ActivityViewHolder).setData(mutableList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike ActivityMessageAdapter there is no flag, so an empty list always maps position 0
        // to the placeholder type.
        return if (mutableList.isEmpty()) -1 else mutableList[position].type
    }

    override fun getItemCount(): Int {
        // The placeholder row is counted whenever the list is empty, so an empty list gives 1 and
        // three entities give 3.
        if (mutableList.isEmpty()) {
            return 1
        }
        return mutableList.size
    }

    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val backBtn = view.findViewById<TextView>(R.id.backBtn)
        fun setData() {
            // Closes the host only when the context is an Activity; the click is tracked
            // regardless.
            backBtn.setOnClickListener {
                if (context is Activity) {
                    context.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    inner class ActivityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val nameTv = view.findViewById<TextView>(R.id.nameTv)

        fun setData(item: MessageEntity) {
            nameTv.text = item.messageTitle
            // The whole row is the click target, and its listener is replaced on each bind.
            itemView.setOnClickListener {
                // messageType 0 leads to the conversation screen; every other value leads to the
                // online service page.
                if (item.messageType == 0) {
                    lisenter?.onItemClickListener(item)
                    // The listener is notified before the login check, so it fires even when the
                    // user is not logged in and nothing opens.
                    if (AccountController.getInstance().checkLogin(context, false)) {
                        PageUtils.openActivity(context, ConversationsActivity::class.java)
                    }
                } else {
                    lisenter?.onItemClickListener(item)
                    PageUtils.openOnlineServer(context)
                    // The same label is sent as both the module name and the element name.
                    trackData("客服", "客服")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


    /**
     * Puts the two names into a JSONObject under module_name and element_name and sends them as
     * one app-click event; any failure while building or sending is caught and printed.
     */
    private fun trackData(mName: String, eName: String) {
        try {
            val properties = JSONObject()
            properties.put("module_name", mName)
            properties.put("element_name", eName)
            SensorsUtils.trackAppClick("MyPageClick_TCAPP", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
