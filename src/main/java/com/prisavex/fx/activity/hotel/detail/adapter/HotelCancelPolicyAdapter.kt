/*
 * Shows each cancel policy text in a RecyclerView row whose layout holds three TextViews. Binding
 * writes the entry's text into two of them and shows exactly one, chosen by the flag: flag 3 shows
 * the not-cancel view, and any other flag shows the unsubscribe view. The third view is hidden on
 * every bind.
 */
package com.prisavex.fx.activity.hotel.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.res.CancelPolicyTextEntity

class HotelCancelPolicyAdapter(mValues:List<CancelPolicyTextEntity>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items=mValues
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CancelPolicyViewHolder(inflater,parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CancelPolicyViewHolder).unsubscribePolicyTips.text=items[position].text
        // Both views get the text, so whichever one the flag makes visible already shows it.
        holder.notCancelPolicyTips.text=items[position].text
        // Both branches set both visibilities because recycled holders keep the previous row's
        // state. For example, a holder bound first with flag 3 and then with flag 1 must hide the
        // not-cancel view again.
        if(items[position].flag==3){
            holder.unsubscribePolicyTips.visibility=View.GONE
            holder.notCancelPolicyTips.visibility=View.VISIBLE


        }else{
            holder.unsubscribePolicyTips.visibility=View.VISIBLE
            holder.notCancelPolicyTips.visibility=View.GONE

        }
        // This view is never shown by this adapter, whatever the flag.
        holder.unsubscribePolicy.visibility=View.GONE
    }

    inner class CancelPolicyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(
                    inflater.inflate(
                            R.layout.hotel_room_detail_cancel_policy_tips_item,
                            parent,
                            false
                    )
            ) {
        val unsubscribePolicyTips: TextView=itemView.findViewById<View>(R.id.hotel_detail_unsubscribe_policy_tips) as TextView
        val notCancelPolicyTips: TextView=itemView.findViewById<View>(R.id.hotel_detail_not_cancel_policy_tips) as TextView
        val unsubscribePolicy: TextView=itemView.findViewById<View>(R.id.hotel_detail_unsubscribe_policy) as TextView

    }
}
