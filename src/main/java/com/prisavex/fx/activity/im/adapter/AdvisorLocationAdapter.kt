/*
 * Lists advisor shops as rows of shop name and address, inflating each row from a context held
 * weakly. The list comes in through the constructor or later through setData, which swaps the
 * whole list and redraws every row. A null list counts as empty.
 */
package com.prisavex.fx.activity.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.prisavex.fx.R
import com.prisavex.fx.activity.im.model.AdvisorShopSimpleEntity
import unnamed.DeviceUtils
import unnamed.DisplayUtils

import java.lang.ref.WeakReference

class AdvisorLocationAdapter : RecyclerView.Adapter<ViewHolder> {

    private var left = 0
    private var top = 0
    private var mContext: WeakReference<Context>
    /**
     * Starts as an empty list; the two-argument constructor may replace it with the caller's list
     * or with null.
     */
    private var mStoreInfos: List<AdvisorShopSimpleEntity>? = ArrayList<AdvisorShopSimpleEntity>()


    constructor(context: Context) {
        left = DeviceUtils.dpToPx(5.0f)
        top = DeviceUtils.dpToPx(3.5f)
        mContext = WeakReference<Context>(context)
    }
    constructor(context: Context, storeInfos: List<AdvisorShopSimpleEntity>?) : this(context){
        mStoreInfos = storeInfos;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show only after
     * another notify call.
     */
    fun setData(conversations: ArrayList<AdvisorShopSimpleEntity>) {
        mStoreInfos = conversations
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        val view = LayoutInflater.from(mContext.get())
                .inflate(R.layout.advisor_location_item_layout, p0, false)
        return MyConversationItemVH(view)
    }

    override fun getItemCount(): Int {
        return mStoreInfos?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, p1: Int) {
        if (holder is MyConversationItemVH) {
            holder.advisorProjectName.text = mStoreInfos?.get(p1)?.shopName
            holder.addressName.text = mStoreInfos?.get(p1)?.address
        }
    }
    /**
     * Finds the two text views once for each inflated row, so binding does not search the view
     * tree again.
     */
    private class MyConversationItemVH : ViewHolder {

        var advisorProjectName: TextView
        var addressName: TextView


        constructor(view: View) : super(view) {
            advisorProjectName = view.findViewById(R.id.advisor_project_name)
            addressName = view.findViewById(R.id.advisor_location_address)


        }

    }
}
