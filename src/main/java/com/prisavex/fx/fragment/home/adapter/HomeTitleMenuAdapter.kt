/*
 * Builds the home page top menu: one row per ContentBean in items plus one trailing back-to-top
 * row. Every row is inflated from item_home_menu using activity as the context, not the parent's
 * context. The holder finds icon and name by id, and ButterKnife fills itemHomeMenuLayout through
 * the binding class. Clicking a content row records the click and opens the content through
 * ContentJumpHelper. Clicking the last row goes to listener instead.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.jvm.JvmField
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper
import unnamed.GlideImageLoader

/**
 * 首页顶部菜单 Adapter
 */
class HomeTitleMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var items: List<ContentBean>? = null
    var listener: OnMenuItemClickListener? = null
    var activity: Activity? = null


    override fun getItemCount(): Int {
        // A null items list gives zero rows, and an empty list gives one row (only back-to-top).
        // For example, 4 items give 5 rows.
        return if (items == null) 0 else 1 + (items?.size ?: 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MenuDataItemViewHolder.
        val dataItemViewHolder = holder as MenuDataItemViewHolder
        dataItemViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(
            R.layout.item_home_menu, parent, false
        )
        return MenuDataItemViewHolder(view)
    }

    interface OnMenuItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MenuDataItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_menu_img)
        var name: TextView = itemView.findViewById(R.id.tv_menu_name)

        /**
         * JvmField exposes a plain field so the binding class can assign and clear it directly.
         */
        @BindView(R.id.itemHomeMenuLayout)
        @JvmField
        var itemHomeMenuLayout: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        @SensorsDataInstrumented
        private fun onItemClick(position: Int, adapter: HomeTitleMenuAdapter, view: View) {
            // 菜单项跳转，最后一项交给监听器（回顶部）
            if (position < items!!.size) {
                // Positions below items.size map one-to-one to content items.
                val item = items!![position]
                HomeSensors.trackOperationClick("TCappHomePage", item)
                ContentJumpHelper.handleContentJump(adapter.activity, item, false)
            } else {
                if (adapter.listener != null) {
                    // The listener receives a position equal to items.size; for example, 4 when
                    // there are 4 items.
                    adapter.listener!!.onItemClick(position)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun bind(position: Int) {
            // Positions from items.size onward are the back-to-top row.
            if (position < items!!.size) {
                val item = items!![position]
                if (item != null) {
                    // Without an activity, the icon is not loaded, but the title is still set.
                    if (activity != null) {
                        GlideImageLoader.loadGifOrDetailed(
                            activity!!,
                            item.themePicUri,
                            activity!!.resources.getDimension(R.dimen._45dp).toInt(),
                            activity!!.resources.getDimension(R.dimen._45dp).toInt(),
                            Priority.HIGH,
                            icon
                        )
                    }
                    name.text = item.title.toString()
                }
            } else {
                // 回顶部
                name.text = "回顶部"
                // Setting the fixed text and icon here overwrites whatever a recycled content row
                // showed.
                icon.setImageResource(R.mipmap.icon_menu_top)
            }
            // The position is captured at bind time and checked against items again when the click
            // happens.
            itemView.setOnClickListener { view: View -> onItemClick(position, this@HomeTitleMenuAdapter, view) }
        }

    }

}
