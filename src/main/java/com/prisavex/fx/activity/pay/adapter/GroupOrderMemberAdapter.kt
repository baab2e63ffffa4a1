/*
 * Shows the members of a group order as a row of avatar slots in a RecyclerView. getItemCount sets
 * the number of slots from displayMode rather than from the list length. CityViewHolder.bind then
 * fills each slot from memberList, or with a placeholder icon when the slot is past the end of the
 * list. displayMode also decides whether a divider line appears. Changing it does not redraw
 * anything by itself, so a new value takes effect on the next bind.
 */
package com.prisavex.fx.activity.pay.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.pay.model.TeamPerson
import com.prisavex.fx.widget.CircleImageView

import unnamed.GlideImageLoader

/**
 * 拼团成员 适配器
 */
class GroupOrderMemberAdapter(mAc: Activity, private var memberList: List<TeamPerson>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lazily built and then sized in init: width is half of the display width minus the dpx_30_5
     * dimension, and height is 220/330 of that width. For example, a 1080 px display and a 30 px
     * dimension give a width of 525 and a height of 350.
     */
    val layoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
    }
    private val activity = mAc
    /**
     * A value of 2 gives two slots and any other value gives three; values above 3 also turn on
     * the divider rules in bind.
     */
    var displayMode = 0

    init {
        // Display.getWidth is deprecated API, which is why the warning is suppressed; it gives the
        // display width in pixels.
        @Suppress("DEPRECATION")
        val dMetrics = mAc.windowManager.defaultDisplay
        val w = mAc.resources.getDimension(R.dimen.dpx_30_5)
        layoutParams.width = (dMetrics.width - w).toInt() / 2
        layoutParams.height = 220 * layoutParams.width / 330
    }

    /**
     * 绑定holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = holder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cityVH = LayoutInflater.from(activity).inflate(R.layout.item_pay_group_member, parent, false)
        return CityViewHolder(cityVH)
    }

    /**
     * A null or empty list shows nothing. Otherwise the list size is ignored: one member with
     * displayMode 0 still gives three slots, and two of them are placeholders.
     */
    override fun getItemCount(): Int {
        memberList?.let {
            if (it.isNullOrEmpty()) {
                return 0
            } else {
                if (displayMode == 2) {
                    return 2
                }
                return 3
            }
        }
        return 0
    }

    /**
     * 定义holder
     */
    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leaderText = itemView.findViewById<TextView>(R.id.itemGroupLeaderTV)
        val avatar = itemView.findViewById<CircleImageView>(R.id.itemMemberAvatarIV)
        val memberLine = itemView.findViewById<ImageView>(R.id.itemGroupMemberLine)

        fun bind(i: Int) {
            // The first slot is the leader and is the only one with the leader label. Slots past
            // the end of the list get the default member icon and no label.
            if (i < memberList!!.size) {
                val teamPerson = memberList?.get(i)
                GlideImageLoader.loadGifAwareFallback(
                    activity, teamPerson?.iconUrl,
                    100, 100, 90, avatar
                )
                if (i == 0) {
                    leaderText.visibility = View.VISIBLE
                } else {
                    leaderText.visibility = View.GONE
                }
            } else {
                avatar.setImageResource(R.drawable.ic_member_icon)
                leaderText.visibility = View.GONE
            }
            // The divider rule depends on how many slots are empty: with 3 members it goes on slot
            // 0, and with 2 or 1 members it goes on slot 1. Every branch sets the visibility
            // because holders are recycled.
            if (displayMode > 3) {
                if (3 - memberList!!.size == 0 && i == 0) {
                    memberLine.visibility = View.VISIBLE
                } else if (3 - memberList!!.size == 1 && i == 1) {
                    memberLine.visibility = View.VISIBLE
                } else if (3 - memberList!!.size == 2 && i == 1) {
                    memberLine.visibility = View.VISIBLE
                } else {
                    memberLine.visibility = View.GONE
                }
            } else {
                memberLine.visibility = View.GONE
            }
        }
    }
}
