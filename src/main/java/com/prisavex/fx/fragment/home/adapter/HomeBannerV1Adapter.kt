/*
 * Feeds a top banner carousel. onCreateHolder inflates each page, and onBindView passes only the
 * position to the holder. The holder looks the bean up in the adapter's own items list and loads
 * its themePicUri at screen width. setItems must be used to supply data, because it is what keeps
 * items and the list given to setDatas the same.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeTopBannerItemLayoutBinding
import com.prisavex.fx.widget.banner.adapter.BannerAdapter
import unnamed.GlideImageLoader

/**
 * 顶部Banner适配器
 */
class HomeBannerV1Adapter(mAc: Activity) : BannerAdapter<ContentBean, HomeBannerV1Adapter.DataItemViewHolder>(ArrayList()) {

    private val activity = mAc
    private var items: List<ContentBean> = mutableListOf()
    private var screenWidth: Int = mAc.resources.displayMetrics.widthPixels
    /**
     * Keeps a 750:646 width-to-height ratio using integer division; e.g. a 1080 px width gives
     * 1080 * 646 / 750 = 930 px.
     */
    private var bannerHeight = screenWidth * 646 / 750


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DataItemViewHolder {
        val binding = HomeTopBannerItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DataItemViewHolder(binding)
    }

    override fun onBindView(holder: DataItemViewHolder, bean: ContentBean?, position: Int, realPosition: Int) {
        holder.bind(position)
    }

    fun setItems(dataItems: List<ContentBean>) {
        // Both the local list and the one passed to setDatas come from the same reference, so
        // positions index the same data.
        items = dataItems
        setDatas(dataItems)
    }


    inner class DataItemViewHolder(val binding: HomeTopBannerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val bean = items[position]

            GlideImageLoader.loadSizedOrGifInline(
                activity,
                bean.themePicUri,
                screenWidth,
                bannerHeight,
                100,
                binding.image
            )
        }
    }
}
