/*
 * Binds a list of ContentBean menu entries into a RecyclerView of icon cells, showing at most ten
 * of them, each with the bean's themePicUri image and its title. setDataItems swaps in the list
 * and redraws every cell, and getItemCount caps the count. onCreateViewHolder inflates
 * item_home_menu_icon, and onBindViewHolder passes the position to the holder's setData. A tap on
 * a cell records an operation click for the home page, opens the bean's page through PageUtils and
 * reports the click to the Sensors auto-track helper.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.image.FxImageLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeMenuIconAdapter
/**
 * constructor
 *
 * @param mAc activity
 */
constructor(private val mAc: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Null until setDataItems is called, so getItemCount reports zero and nothing is bound.
    private var dataItems: List<ContentBean>? = null

    /**
     * 重新加载数据
     *
     * @param dataItems 菜单数据
     */
    fun setDataItems(dataItems: List<ContentBean>?) {
        this.dataItems = dataItems
        // Redraws all cells, so a new 4-item list that follows a 12-item one shrinks the grid from
        // 10 cells to 4.
        notifyDataSetChanged()
    }

    private var tag = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mAc)
                .inflate(R.layout.item_home_menu_icon, parent, false)
        return MenuDataItemViewHolder(v)
    }

    fun setTag(tag: Int) {
        this.tag = tag
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuDataItemViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return if (null == dataItems) {
            0
        } else {
            // Caps the grid at ten cells: a list of 15 yields 10 cells and a list of 6 yields 6,
            // so entries past index 9 are never bound.
            if (dataItems!!.size > 10) {
                10
            } else {
                dataItems!!.size
            }
        }
    }

    /**
     * menu item holder
     */
    inner class MenuDataItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var menuImg_IV: ImageView= itemView.findViewById(R.id.iv_menu_img)
        var menuName_TV: TextView? = itemView.findViewById(R.id.tv_menu_name)

        fun setData(position: Int) {
            // A position past the end of the current list returns early and leaves the cell as it
            // was last bound.
            if (position >= dataItems!!.size) return

            val bean = dataItems!![position]

            if (bean != null) {
                if (mAc != null) {
                    // The image loads only when an activity was supplied, at the dim100 size on
                    // both sides and at high priority.
                    FxImageLoader.displayImageByType(mAc, bean.themePicUri,
                            mAc.resources.getDimension(R.dimen.dim100).toInt(),
                            mAc.resources.getDimension(R.dimen.dim100).toInt(),
                            Priority.HIGH, menuImg_IV)
                }

                menuName_TV!!.text = bean!!.title!!.toString()

                // The listener captures this bind's bean, so a recycled holder opens the entry it
                // now shows.
                itemView.setOnClickListener { v ->
                    HomeSensors.trackOperationClick("TCappHomePage", bean)
                    PageUtils.openActivity(mAc, bean, false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

        }
    }

}
