/*
 * Lists payment methods in a RecyclerView with a single check mark. setPayTypes replaces the data,
 * and selectedIndex records which row is checked. selectIndex sets it from outside and a row tap
 * sets it from inside; both redraw every row, so only the matching row keeps its check icon
 * selected. A tap also reports the chosen method's channel and name to the listener registered
 * through setOnPayTypeClickListener, if one is set.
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
import com.prisavex.fx.activity.pay.model.PayTypeDTO
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.GlideImageLoader

/**
 * 支付方式 适配器
 */
class PayTypeAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sized in init to half of the display width minus the dpx_30_5 dimension, with the height at
     * 220/330 of that width.
     */
    val layoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
    }
    private val activity = mAc
    private var payTypes: List<PayTypeDTO>? = null
    /**
     * Defaults to row 0 before any list is set; only selectIndex and a row tap write it.
     */
    var selectedIndex: Int = 0
        private set
    private var listener: OnPayTypeClickListener? = null

    init {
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
        val cityVH = LayoutInflater.from(activity).inflate(R.layout.item_pay_type, parent, false)
        return CityViewHolder(cityVH)
    }

    /**
     * Stays zero until setPayTypes is called, so bind never runs while payTypes is null.
     */
    override fun getItemCount(): Int = payTypes?.size ?: 0

    fun setPayTypes(newPayTypes: List<PayTypeDTO>) {
        payTypes = newPayTypes
        // notifyDataSetChanged rebinds every row, and it is the only change signal this adapter
        // sends.
        notifyDataSetChanged()
    }

    fun selectIndex(i: Int) {
        selectedIndex = i
        notifyDataSetChanged()
    }

    fun setOnPayTypeClickListener(clickPayTypeListener: OnPayTypeClickListener) {
        listener = clickPayTypeListener
    }

    /**
     * 定义holder
     */
    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkIcon = itemView.findViewById<ImageView>(R.id.orderPayTypeCheckBtn)
        val iconView = itemView.findViewById<ImageView>(R.id.orderPayTypeIconIV)
        val nameText = itemView.findViewById<TextView>(R.id.orderPayTypeName)
        val discountText = itemView.findViewById<TextView>(R.id.orderPayTypeDiscountTV)
        val unionPayIcon = itemView.findViewById<ImageView>(R.id.orderPayUnionPayIV)

        fun bind(i: Int) {
            val payTypeDTO = payTypes?.get(i)
            nameText.text = payTypeDTO?.name
            GlideImageLoader.loadBasicWithListener(
                activity, payTypeDTO?.icon,
                iconView
            )
            // The second icon shows only when icon2 is non-empty. Hiding it otherwise clears
            // whatever a recycled holder showed for an earlier row.
            if(!payTypeDTO?.icon2.isNullOrEmpty()){
                unionPayIcon.visibility = View.VISIBLE
                GlideImageLoader.loadHighPriorityOrGif(
                    activity, payTypeDTO?.icon2,
                    unionPayIcon
                )
            }else{
                unionPayIcon.visibility = View.GONE
            }
            discountText.text = payTypeDTO?.discount
            // The check icon's selected state is recomputed on every bind, so it always follows
            // selectedIndex.
            checkIcon.isSelected = selectedIndex == i
            // The lambda captures i as the position at bind time. For example, with row 0 checked,
            // tapping row 2 sets selectedIndex to 2 and sends row 2's channel and name to the
            // listener; the full redraw then unchecks row 0.
            itemView.setOnClickListener {
                selectedIndex = i
                // When the DTO or its channel is null, no callback fires, but the selection still
                // moves to the tapped row.
                payTypeDTO?.let { pt ->
                    pt.channel?.let { channel ->
                        listener?.onPayTypeSelected(channel, pt.name)
                    }
                }
                notifyDataSetChanged()
                // Reports the click to the Sensors Analytics auto-track helper after the selection
                // has been handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * 定义回调
     */
    interface OnPayTypeClickListener {
        /**
         * Receives a non-null channel; name is passed on as stored and may be null.
         */
        fun onPayTypeSelected(channel: String, name: String?)
    }
}
