/*
 * Shows a banner row as a RecyclerView adapter over a ContentBean list. When the list is empty it
 * still reports one item and binds a fixed default drawable to it. Otherwise each position gets
 * its bean's picture through GlideImageLoader, and taps on the content layout go to the tracking
 * helper inherited from MineBaseAdapter.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.MineAppBannerItemLayoutBinding
import unnamed.GlideImageLoader

class MineBannerAdapter(private val listData: MutableList<ContentBean>, val context: Context) :
    MineBaseAdapter<MineBannerAdapter.JinGangViewHolder>() {

    private val imageHeight = context.resources.getDimensionPixelSize(R.dimen.dp_132)

    override fun onBindViewHolder(holder: JinGangViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            holder.bindDefaultBanner()
        } else {
            holder.bindBanner(listData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JinGangViewHolder {
        val binding = MineAppBannerItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JinGangViewHolder(binding)
    }

    /**
     * Returning 1 for an empty list keeps one placeholder cell; e.g. 0 beans give 1 item, 3 beans
     * give 3.
     */
    override fun getItemCount(): Int = if (listData.isEmpty()) 1 else listData.size

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position, so type 1 occurs
        // only for the single placeholder cell that is bound without indexing listData.
        return if (listData.size > 0) 0 else 1
    }

    inner class JinGangViewHolder(val itemBinding: MineAppBannerItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindDefaultBanner() {
            itemBinding.bannerImage.setImageResource(R.drawable.mine_bg_default)
        }

        fun bindBanner(item: ContentBean) {
            val url = item.themePicUri
            // A null or empty themePicUri falls back to a bundled drawable, and the loader is not
            // called.
            if (url.isNullOrEmpty()) {
                itemBinding.bannerImage.setImageResource(R.drawable.mine_banner_bg)
            } else {
                GlideImageLoader.loadSizedGifAware(context, url, 690, 180, 90, Priority.HIGH, itemBinding.bannerImage)
            }

            // The listener is set on every bind, which replaces any listener left on a recycled
            // holder by its previous bean.
            itemBinding.contentLayout.setOnClickListener {
                trackOperationClickAndOpenPage(item)
            }
        }
    }
}
