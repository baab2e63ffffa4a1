/*
 * Shows one banner image per ContentBean in list, stretched to the screen width while keeping the
 * bitmap's aspect ratio, and opens the bean's page on tap. setContentList and setTag both rebind
 * every row through notifyDataSetChanged. Each bind draws the bean's bitmap, and a bean whose URI
 * ends in .gif is also passed to FxImageLoader.displayImageByGif.
 */
package com.prisavex.fx.fragment.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.image.FxImageLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeSalesBgAdapter(private val mActivity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var tag = -1
    var viewParam: RelativeLayout.LayoutParams? = null
    var list: List<ContentBean> = mutableListOf()
    /**
     * Screen metrics taken at construction; their widthPixels sets the width of each image.
     */
    var dm: DisplayMetrics = mActivity.resources.displayMetrics

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuDataItemViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_home_sales_bg, parent, false))
    }

    fun setContentList(dataItems: List<ContentBean>?) {
        // A null list keeps the current rows, but they are still rebound.
        dataItems?.let { list = it }
        notifyDataSetChanged()
    }

    fun setTag(mTag: Int) {
        tag = mTag
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuDataItemViewHolder = holder as MenuDataItemViewHolder
        menuDataItemViewHolder.setData(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MenuDataItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemHomeSalesImgIV: ImageView = itemView.findViewById(R.id.itemHomeSalesImgIV)

        fun setData(position: Int) {
            val bean = list[position]
            bean ?: return

            val params: ViewGroup.LayoutParams = itemHomeSalesImgIV.layoutParams
            // Height follows the bitmap's aspect ratio, and the multiply comes before the integer
            // divide: with a screen width of 1080 and a 750x375 bitmap, 1080 * 375 / 750 = 540.
            params.width = dm.widthPixels
            params.height = params.width * bean.bitmap.height / bean.bitmap.width
            itemHomeSalesImgIV.layoutParams = params
            // The static bitmap is set on every row; for .gif rows displayImageByGif is then given
            // the same bitmap and view.
            itemHomeSalesImgIV.setImageBitmap(bean.bitmap)
            if (bean.themePicUri.endsWith(".gif")) {
                FxImageLoader.displayImageByGif(
                    mActivity,
                    bean.themePicUri,
                    bean.bitmap,
                    itemHomeSalesImgIV
                )
            }
            // The tap is reported under TCappHomePage before the bean's target page is opened.
            itemView.setOnClickListener { view ->
                HomeSensors.trackOperationClick("TCappHomePage", bean)
                PageUtils.openActivity(mActivity, bean, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
