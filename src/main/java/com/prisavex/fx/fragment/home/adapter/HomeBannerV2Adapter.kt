/*
 * Feeds a top banner carousel whose pages show the first customFields.titleImg entry, loaded at
 * screen width. Each tap is reported through HomeSensors under the "TCappHomePage" label.
 * onBindView passes only the position to the holder, which reads the bean from the adapter's items
 * list. setItems keeps items and the list given to setDatas the same.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeTopBannerItemLayoutBinding
import com.prisavex.fx.widget.banner.adapter.BannerAdapter
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.GlideImageLoader

/**
 * 顶部Banner适配器
 */
class HomeBannerV2Adapter(mAc: Activity) : BannerAdapter<ContentBean, HomeBannerV2Adapter.DataItemViewHolder>(ArrayList()) {

    private val activity = mAc
    private var items: List<ContentBean> = mutableListOf()
    private var screenWidth: Int = mAc.resources.displayMetrics.widthPixels
    /**
     * Keeps a 750:646 width-to-height ratio using integer division; e.g. a 1080 px width gives 930
     * px.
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
        items = dataItems
        setDatas(dataItems)
    }


    inner class DataItemViewHolder(val binding: HomeTopBannerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val bean = items[position]
            val titleImgs = bean.customFields?.titleImg
            // No load is started when customFields or titleImg is null or empty; the !! below
            // relies on this check.
            if (!titleImgs.isNullOrEmpty()) {
                GlideImageLoader.loadSizedOrGifInline(
                    activity,
                    bean.customFields!!.titleImg!![0],
                    screenWidth,
                    bannerHeight,
                    100,
                    binding.image
                )
            }
            // The listener is set even when no image was loaded, and it is replaced on every bind.
            itemView.setOnClickListener {
                HomeSensors.trackOperationClick("TCappHomePage", bean)
            }
        }
    }


}
