/*
 * Shows promotional banner pages. Each page loads an image sized to the screen width minus a
 * margin, and shows its three text views only when all three source fields are present. setItems
 * stores the list locally and also hands it to the base BannerAdapter through setDatas, because
 * bind reads the local items list by index. Clicking a page records an operation click and a view
 * click.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeSalesBannerItemLayoutBinding
import com.prisavex.fx.widget.banner.adapter.BannerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.GlideImageLoader

/**
 * 首页促销 Banner Adapter
 */
class HomeSalesBannerAdapter(mAc: Activity) :
    BannerAdapter<ContentBean, HomeSalesBannerAdapter.DataItemViewHolder>(ArrayList()) {
    private val activity: Activity = mAc
    private var items: List<ContentBean> = ArrayList()
    /**
     * Screen width in pixels minus the _20dp dimension, truncated to Int; this is computed once,
     * when the adapter is created.
     */
    private var width: Int = (mAc.resources.displayMetrics.widthPixels - mAc.resources.getDimension(R.dimen._20dp)).toInt()
    /**
     * Keeps a 686:253 width-to-height ratio using integer division; for example, a width of 1040
     * gives 1040*253/686 = 383.
     */
    private var height: Int = width * 253 / 686

    override fun onBindView(holder: DataItemViewHolder, bean: ContentBean, position: Int, realPosition: Int) {
        holder.bind(position)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DataItemViewHolder {
        return DataItemViewHolder(HomeSalesBannerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class DataItemViewHolder(val binding: HomeSalesBannerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Reads from items by position, not from the bean passed to onBindView.
            val bean = items.get(position)
            // The three texts are shown or hidden as a group, so if only highlights is blank,
            // price and subtitle are hidden as well.
            if (!bean.title.isNullOrBlank() && !bean.subtitle.isNullOrBlank() && !bean.customFields?.highlights.isNullOrBlank()) {
                binding.price.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
            } else {
                binding.price.visibility = View.GONE
                binding.subtitle.visibility = View.GONE
                binding.title.visibility = View.GONE
            }

            // The texts are assigned even while the views are hidden. The price view shows
            // bean.title and the title view shows the highlights field.
            binding.price.text = bean.title
            binding.subtitle.text = bean.subtitle
            binding.title.text = bean.customFields?.highlights

            GlideImageLoader.loadSizedOrGifInline(activity, bean.themePicUri, width, height, 100, binding.image)
            // The listener is replaced on every bind, so a recycled holder reports the bean it
            // currently shows.
            itemView.setOnClickListener { view: View? -> onItemClick(bean, view) }
        }

        @SensorsDataInstrumented
        private fun onItemClick(item: ContentBean, view: View?) {
            // 埋点
            HomeSensors.trackOperationClick("TCappHomePage", item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


    }

    fun setItems(dataItems: List<ContentBean>) {
        // The local list and the base adapter's data are set together, so indexes used in bind
        // line up with what the banner pages through.
        items = dataItems
        setDatas(items)
    }
}
