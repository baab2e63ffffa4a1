/*
 * Shows member-only offers as a RecyclerView of cards. Their size is fixed once in init from the
 * screen width, so that three cards fit across after a dim120 margin. Position 0 gets its own
 * layout, with one full-card image and a divider line. Every later item shows a circular product
 * image, its title, and a current and an original price parsed from the subtitle. setDataItems
 * replaces the list and redraws every card. onBindViewHolder passes the position to the holder's
 * setData, which sizes views from the shared layout params. A tap records a home-page operation
 * click, opens the bean's page through PageUtils and reports the click to the Sensors auto-track
 * helper.
 */
package com.prisavex.fx.fragment.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.image.FxImageLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import www.linwg.org.lib.LCardView

/**
 * 会员专属优惠
 *
 */

class HomeNewMemberSalesAdapter
/**
 * constructor
 *
 * @param mAc activity
 */
constructor(private val mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Starts as an empty list, so getItemCount is zero until setDataItems is called.
    private var dataItems: List<ContentBean>? = ArrayList()

    /**
     * 重新加载数据
     *
     * @param dataItems 商品数据
     */
    fun setDataItems(dataItems: List<ContentBean>) {

        this.dataItems = dataItems

        notifyDataSetChanged()
    }

    private var tag = -1
    // These three layout params are built once and shared by every holder, so all cards get the
    // same size; init fills in their dimensions.
    private val itemParam = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    private val firstImgParam = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    private val imgParam = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    private val dm: DisplayMetrics = mAc.getResources().getDisplayMetrics()

    init {
        var dim = mAc.resources.getDimension(R.dimen.dim120).toInt()
        // Each card is a third of the screen width left after the dim120 margin, and its height
        // keeps a 210:335 ratio. For example, with a 1080 px screen and dim120 at 360 px, the card
        // is (1080-360)/3 = 240 px wide and 240*335/210 = 382 px tall, since integer division
        // drops the fraction.
        itemParam.width = (dm.widthPixels - dim) / 3
        itemParam.height = itemParam.width * 335 / 210
        // The first item's image fills the whole card.
        firstImgParam.width = itemParam.width
        firstImgParam.height = itemParam.height
        // Later items get a square image narrower than the card by dim10: with dim10 at 30 px, a
        // 240 px card gives a 210 px square.
        imgParam.width = itemParam.width - mAc.resources.getDimension(R.dimen.dim10).toInt()
        imgParam.height = imgParam.width
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mAc)
                .inflate(R.layout.item_home_member_sales, parent, false)
        return MenuDataItemViewHolder(v)
    }

    var viewParam: RelativeLayout.LayoutParams? = null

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
            dataItems!!.size
        }
    }

    /**
     * sale item holder
     */
    inner class MenuDataItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemMemberSaleCardView: LCardView? = itemView.findViewById(R.id.itemMemberSaleCardView)
        var itemMemberSaleLayout: RelativeLayout? = itemView.findViewById(R.id.itemMemberSaleLayout)
        var itemSaleFirstLayout: RelativeLayout? = itemView.findViewById(R.id.itemSaleFirstLayout)
        var itemSaleFirstImgIV: ImageView? = itemView.findViewById(R.id.itemSaleFirstImgIV)

        var itemSaleLayout: RelativeLayout? = itemView.findViewById(R.id.itemSaleLayout)
        var itemSaleImgIV: ImageView? = itemView.findViewById(R.id.itemSaleImgIV)
        var itemSaleNameTV: TextView? = itemView.findViewById(R.id.itemSaleNameTV)
        var itemSalesPriceLayout: LinearLayout? = itemView.findViewById(R.id.itemSalesPriceLayout)
        var itemSalePriceTV: TextView? = itemView.findViewById(R.id.itemSalePriceTV)
        var itemSaleOriginalPriceTV: TextView? = itemView.findViewById(R.id.itemSaleOriginalPriceTV)

        var itemMemberSaleLineView: View? = itemView.findViewById(R.id.itemMemberSaleLineView)

        @SuppressLint("SetTextI18n")
        fun setData(position: Int) {
            try {
                // Lists of more than three items get the smaller dim5 shadow, and three or fewer
                // get dim10; the choice depends on list size, not on position.
                if (dataItems!!.size > 3) {
                    itemMemberSaleCardView?.setShadowSize(mAc!!.resources.getDimension(R.dimen.dim5).toInt())
                } else {
                    itemMemberSaleCardView?.setShadowSize(mAc!!.resources.getDimension(R.dimen.dim10).toInt())
                }

                itemMemberSaleLayout?.layoutParams = itemParam
                // Assigns the flags outright rather than adding to them, so the original price is
                // struck through and anti-aliased on every bind.
                itemSaleOriginalPriceTV?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                val bean = dataItems!![position]

                // Holders are recycled, so each branch sets the visibility of both layouts and the
                // line. Without this, a holder last used for position 0 would keep the wrong
                // layout.
                if (position == 0) {
                    itemMemberSaleLineView?.visibility = View.VISIBLE
                    itemSaleFirstLayout?.visibility = View.VISIBLE

                    itemSaleLayout?.visibility = View.GONE

                    itemSaleFirstImgIV?.layoutParams = firstImgParam
                    // The first item's image loads at the full card size without resizing.
                    FxImageLoader.displayImageWithoutResize(mAc, bean.themePicUri, itemParam.width, itemParam.height, 90, itemSaleFirstImgIV)

                } else {
                    itemMemberSaleLineView?.visibility = View.GONE
                    itemSaleFirstLayout?.visibility = View.GONE
                    itemSaleLayout?.visibility = View.VISIBLE
                    itemSaleImgIV?.layoutParams = imgParam
                    FxImageLoader.displayImageWithCircleAndResizeImage(mAc, bean.themePicUri, imgParam.width, imgParam.height, 90, itemSaleImgIV)

                    //产品现价和原价，以"|"分隔
                    var price = ""
                    var originPrice = ""
                    if (!TextUtils.isEmpty(bean.subtitle)) {
                        // The subtitle holds the current and original prices split by "|". So
                        // "99|199" gives a price of 99 and an originPrice of 199, "99" gives only
                        // a price, and any part after the second is ignored.
                        var newValue = bean.subtitle.split("|")
                        for (state in newValue.indices) {
                            if (state == 0) {
                                //产品现价
                                price = newValue[state]
                            } else if (state == 1) {
                                //产品原价
                                originPrice = newValue[state]
                            }
                        }
                    }
                    // An empty current price hides the whole price row, while an empty original
                    // price hides only the struck-through text, so either can appear alone.
                    if (price.isNotEmpty()) {
                        itemSalePriceTV?.text = price
                        itemSalesPriceLayout?.visibility = View.VISIBLE
                    } else {
                        itemSalesPriceLayout?.visibility = View.GONE
                    }

                    if (originPrice.isNotEmpty()) {
                        // Only the original price gets the ¥ prefix here; the current price text
                        // is shown as given.
                        itemSaleOriginalPriceTV?.text = "¥$originPrice"
                        itemSaleOriginalPriceTV?.visibility = View.VISIBLE
                    } else {
                        itemSaleOriginalPriceTV?.visibility = View.GONE
                    }
                    itemSaleNameTV?.text = bean.title

                }


                // The listener captures this bind's bean, so a recycled holder opens the item it
                // now shows. Unlike the menu icon adapter, this call passes an extra true to
                // PageUtils.openActivity.
                itemView.setOnClickListener { v ->
                    HomeSensors.trackOperationClick("TCappHomePage", bean)
                    PageUtils.openActivity(mAc, bean, false, true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } catch (e: Exception) {
                // Any exception during binding, such as a position past the end of the list, is
                // printed, and the cell keeps whatever state it had reached.
                e.printStackTrace()
            }
        }
    }

}
