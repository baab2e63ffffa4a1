/*
 * Feeds a smaller top-left banner carousel. Each page is sized to a width from the dp_280
 * dimension and a height derived from it, and then the first customFields.atmosphereImg entry is
 * loaded at that size. onBindView passes only the position, which indexes items. setItems keeps
 * items and the list given to setDatas the same.
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeTopLeftBannerItemLayoutBinding
import com.prisavex.fx.widget.banner.adapter.BannerAdapter
import unnamed.GlideImageLoader

/**
 * 顶部Banner适配器v3
 */
class HomeBannerV3Adapter(mAc: Activity) : BannerAdapter<ContentBean, HomeBannerV3Adapter.DataItemViewHolder>(ArrayList()) {

    private val activity = mAc
    private var items: List<ContentBean> = mutableListOf()
    /**
     * This is a fixed width from a dimension resource, not the display width; toInt drops any
     * fractional pixel.
     */
    private var screenWidth: Int = mAc.resources.getDimension(R.dimen.dp_280).toInt()
    /**
     * Keeps a 614:80 width-to-height ratio; e.g. an 840 px width gives 840 * 80 / 614 = 109 px
     * after integer division.
     */
    private var bannerHeight = screenWidth * 80 / 614


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DataItemViewHolder {
        val binding = HomeTopLeftBannerItemLayoutBinding.inflate(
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


    inner class DataItemViewHolder(val binding: HomeTopLeftBannerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The view size is set on each bind so that it matches the size requested from the
            // loader.
            binding.image.layoutParams.width = screenWidth
            binding.image.layoutParams.height = bannerHeight

            val bean = items[position]
            val titleImgs = bean.customFields?.atmosphereImg
            // Nothing is loaded when customFields or atmosphereImg is null or empty, which guards
            // the !! below.
            if (!titleImgs.isNullOrEmpty()) {
                GlideImageLoader.loadSizedOrGifInline(
                    activity,
                    bean.customFields!!.atmosphereImg!![0],
                    screenWidth,
                    bannerHeight,
                    100,
                    binding.image
                )
            }
        }
    }


}
