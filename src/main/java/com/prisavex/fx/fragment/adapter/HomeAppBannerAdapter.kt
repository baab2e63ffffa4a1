/*
 * Shows the home-page banner list from a list of ContentBean items, or a single placeholder slot
 * when that list is empty. getItemCount and getItemViewType both key off the empty list. So
 * onBindViewHolder sees view type 1 only for that one placeholder and draws the bundled banner
 * drawable. Otherwise each holder loads its item's theme picture and sends clicks to the tracking
 * helper inherited from HomeBaseAdapter.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeAppBannerItemLayoutBinding
import unnamed.GlideImageLoader

class HomeAppBannerAdapter(private val items: List<ContentBean>, val context: Context) : HomeBaseAdapter<HomeAppBannerAdapter.JinGangViewHolder>() {

    inner class JinGangViewHolder(val binding: HomeAppBannerItemLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentBean, position: Int) {
            // An absent or empty theme picture URI shows the bundled banner drawable instead of
            // leaving the image blank.
            if (item.themePicUri.isNullOrEmpty()) {
                binding.image.setImageResource(R.drawable.image_banner)
            } else {
                GlideImageLoader.loadSizedGifAware(context, item.themePicUri, 750, 400, 90, Priority.HIGH, binding.image)
            }
            binding.root.setOnClickListener {
                trackOperationClickAndOpenPage(item)
            }
        }

        fun bindDefaultBanner(position: Int) {
            binding.image.setImageResource(R.drawable.image_banner)
        }
    }

    override fun onBindViewHolder(holder: JinGangViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            holder.bindDefaultBanner(position)
        } else {
            val it = items[position]
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JinGangViewHolder {
        val binding = HomeAppBannerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JinGangViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item, so the placeholder slot exists and
        // onBindViewHolder never indexes into the empty list.
        return if (items.size <= 0) {
            1
        } else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.size <= 0) {
            1
        } else 0
    }
}
