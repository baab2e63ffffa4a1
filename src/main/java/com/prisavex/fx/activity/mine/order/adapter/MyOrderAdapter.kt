/*
 * Shows a list of orders in a RecyclerView, one row per OrderEntity, with image, order number,
 * product and company name, time, price and a status coloured by its numeric code. setDate swaps
 * in a new list and redraws every row. onCreateViewHolder inflates a row and MyDetailHolder finds
 * its views, then onBindViewHolder fills them. Tapping a row opens the order's link and, for
 * status 1 only, sends a click event with the order's product fields.
 */
package com.prisavex.fx.activity.mine.order.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.order.model.OrderEntity
import kotlin.jvm.JvmField
import org.json.JSONObject
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.StringUtils
import unnamed.WebNavigator

class MyOrderAdapter(private val mAc: FragmentActivity, var orders: List<OrderEntity>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list by reference and redraws every row. A null list empties the view,
     * because getItemCount then reports zero.
     */
    fun setDate(orders: List<OrderEntity>?){
        this.orders = orders
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = orders?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position1: Int) {
        holder as MyDetailHolder
        // orders!! holds because getItemCount returns zero while orders is null, so no row is
        // bound then.
        val entity = orders!![position1]
        // Both size arguments come from the same dimension resource, read as a float in pixels and
        // truncated to Int.
        GlideImageLoader.loadRoundedCornersImage(mAc
                , entity.imageUrl
                , mAc.resources.getDimension(R.dimen.dimen_qb_px_6).toInt()
                , mAc.resources.getDimension(R.dimen.dimen_qb_px_6).toInt()
                , 90, holder.itemOrderImgIV)
        holder.itemOrderNoTV!!.text = "${mAc.resources.getString(R.string.order_number_text)}${entity.orderNo}"
        holder.itemOrderNameTV!!.text = entity.productName
        holder.itemCompanyName!!.text = entity.companyName
        // A null or empty company name hides both the icon and the name with INVISIBLE, so they
        // keep their space and the row does not shift. The two lines must use the same test to
        // stay in step.
        holder.itemTitleIcon!!.visibility = if (TextUtils.isEmpty(entity.companyName)) View.INVISIBLE else View.VISIBLE
        holder.itemCompanyName!!.visibility = if (TextUtils.isEmpty(entity.companyName)) View.INVISIBLE else View.VISIBLE
        holder.itemOrderTimeTV!!.text = "${mAc.resources.getString(R.string.order_time_text)}${entity.orderTime}"
        holder.itemOrderPriceTV!!.text = StringUtils.trimDecimalZeros("${entity.priceTotal}")
        holder.itemOrderStateTV!!.text = entity.orderStatusName
        // Status 1 gets one colour, 2, 4, 8 and 16 get a second, and 32 to 256 get a third. Any
        // other code sets no colour, so the text keeps the colour from this recycled view's last
        // bind.
        when (entity.orderStatus){
            //待付款
            1 ->{
                holder.itemOrderStateTV!!.setTextColor(Color.parseColor("#FF6600"))
            }
            2, 4, 8,16 -> {
                holder.itemOrderStateTV!!.setTextColor(Color.parseColor("#4692FF"))
            }
            32, 64, 128, 256 ->{
                holder.itemOrderStateTV!!.setTextColor(Color.parseColor("#999999"))
            }
        }
        // The handler captures this row's entity at bind time. Navigation runs first, so it still
        // happens if building the tracking event fails.
        holder.itemView.setOnClickListener {
            WebNavigator.openUrl(mAc, entity.linkUrl, "订单详情")
            var jsonObject: JSONObject? = null
            if (entity.orderStatus== 1){
                // JSONObject.put can throw JSONException. Any exception is printed and dropped, so
                // a tracking failure never leaves the click handler.
                try {
                    jsonObject = JSONObject()
                    jsonObject.put("element_name", "查看订单")
                    jsonObject.put("product_id", entity.productId)
                    jsonObject.put("product_name", entity.productName)
                    jsonObject.put("order_id", entity.orderNo)
                    jsonObject.put("product_quantity", entity.num)
                    SensorsUtils.trackAppClick("UnpaidPageClick_TCAPP", jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mAc)
        return MyDetailHolder(inflater.inflate(R.layout.layout_my_order_item, parent, false), mAc)
    }

    fun onItemPositionChanged(pos: Int) {

    }

    /**
     * itemView must be non-null because of the !!. The view fields stay nullable and are read with
     * !! in onBindViewHolder, so the inflated layout must contain every id below.
     */
    inner class MyDetailHolder(itemView: View?, activity: Activity?) : RecyclerView.ViewHolder(itemView!!) {

        // The fields below are initialised after this block, so each one looks its view up itself.
        init {
            ButterKnife.bind(this, this.itemView)
        }

        @BindView(R.id.item_order_no)
        @JvmField
        var itemOrderNoTV: TextView? = itemView?.findViewById(R.id.item_order_no)

        @BindView(R.id.item_order_state)
        @JvmField
        var itemOrderStateTV: TextView? = itemView?.findViewById(R.id.item_order_state)

        @BindView(R.id.item_order_price)
        @JvmField
        var itemOrderPriceTV: TextView? = itemView?.findViewById(R.id.item_order_price)

        @BindView(R.id.item_order_name)
        @JvmField
        var itemOrderNameTV: TextView? = itemView?.findViewById(R.id.item_order_name)

        @BindView(R.id.item_company_name)
        @JvmField
        var itemCompanyName: TextView? = itemView?.findViewById(R.id.item_company_name)

        @BindView(R.id.item_order_time)
        @JvmField
        var itemOrderTimeTV: TextView? = itemView?.findViewById(R.id.item_order_time)

        @BindView(R.id.item_order_img)
        @JvmField
        var itemOrderImgIV: ImageView? = itemView?.findViewById(R.id.item_order_img)

        @BindView(R.id.item_title_icon)
        @JvmField
        var itemTitleIcon: ImageView? = itemView?.findViewById(R.id.item_title_icon)
    }
}
