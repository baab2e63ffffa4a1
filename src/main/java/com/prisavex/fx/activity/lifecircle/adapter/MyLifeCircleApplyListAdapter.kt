/*
 * Shows life-circle sign-up entries in a RecyclerView, one row each with nickname, mobile, sign-up
 * time, avatar and a confirm switch. setData swaps in the list and redraws, onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it through the holder's bind and wires the switch and
 * phone area to the listener. Each of those clicks is also reported to the analytics helper. The
 * context is held weakly, so rows can only be inflated while it is still alive.
 */
package com.prisavex.fx.activity.lifecircle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleApplyItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import unnamed.GlideImageLoader

/**
 * Only a weak reference to the context is kept, so the adapter does not hold it in memory.
 */
class MyLifeCircleApplyListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items : ArrayList<MyLifeCircleApplyItem> = ArrayList()
    var listener: ApplyActionListener? = null
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * 操作回调接口
     */
    interface ApplyActionListener {
        fun onSwitchClick(item: MyLifeCircleApplyItem)
        fun onCallPhone(phone: String)
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show only after
     * another notify call.
     */
    fun setData(data: ArrayList<MyLifeCircleApplyItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The click listeners are set again on every bind and capture that position's item, so a
     * recycled row always acts on the item it currently shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ApplyItemViewHolder) {
            holder.bind(item)
            // For confirmed rows bind disables the switch, and a disabled view does not fire its
            // click listener, so this callback only comes from pending rows.
            holder.getSwitchView().setOnClickListener {
                listener?.onSwitchClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.getPhoneLayout().setOnClickListener {
                // 点击拨打电话
                val phone = item.registerInfo?.mobile
                // A null or blank number skips the callback, but the click is still tracked below.
                if (phone != null && phone.isNotBlank()) {
                    listener?.onCallPhone(phone)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws a NullPointerException if the context has already been collected.
        val inflater = LayoutInflater.from(contextRef.get()!!)
        return ApplyItemViewHolder(inflater.inflate(R.layout.layout_life_circle_apply_item, parent, false))
    }

    /**
     * 列表项视图
     */
    class ApplyItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Uses the default locale and time zone, with a 24-hour year.month.day hour:minute
         * pattern.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val avatarView: ImageView = itemView.findViewById(R.id.avatar_iv)
        val nameView: TextView = itemView.findViewById(R.id.user_name)
        val phoneView: TextView = itemView.findViewById(R.id.user_phone)
        val timeView: TextView = itemView.findViewById(R.id.apply_time)
        private val switchView: ImageView = itemView.findViewById(R.id.apply_switch)
        val switchTextView: TextView = itemView.findViewById(R.id.apply_switch_text)
        private val phoneLayout: LinearLayout = itemView.findViewById(R.id.user_phone_layout)

        fun getSwitchView(): ImageView {
            return switchView
        }
        fun getPhoneLayout(): LinearLayout {
            return phoneLayout
        }
        @SuppressLint("SetTextI18n")
        fun bind(item: MyLifeCircleApplyItem) {
            nameView.text = item.registerInfo?.nickname
            phoneView.text = item.registerInfo?.mobile
            // Status 1 shows the orange confirmed state with the switch locked; every other
            // status, including 0 or unknown values, shows the grey pending state.
            if (item.status == 1) {
                switchView.setImageResource(R.drawable.ic_switch_on)
                switchView.isEnabled = false
                switchTextView.text = "已确认"
                switchTextView.setTextColor(Color.parseColor("#ff6600"))
            } else {
                switchView.setImageResource(R.drawable.ic_switch_off)
                switchView.isEnabled = true
                switchTextView.text = "待确认"
                switchTextView.setTextColor(Color.parseColor("#999999"))
            }
            timeView.text = "${dateFormat.format(item.registTime)}报名"
            val imageUrl = item.registerInfo?.avatar
            // A null or blank avatar falls back to the default image; otherwise Glide loads it
            // with a placeholder.
            if (imageUrl.isNullOrBlank()) {
                avatarView.setImageResource(R.drawable.ic_default_image)
            } else {
                GlideImageLoader.loadHighPriorityPlaceholder(itemView.context, item.registerInfo!!.avatar!!, avatarView)
            }
        }
    }
}
