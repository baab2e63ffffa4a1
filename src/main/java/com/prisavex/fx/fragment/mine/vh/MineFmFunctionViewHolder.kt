/*
 * Binds one function entry: either a title with a remote icon loaded through GlideImageLoader, or
 * a fixed live entry with a bundled drawable.
 */
package com.prisavex.fx.fragment.mine.vh

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.databinding.LayoutMineFmFunctionItemBinding

import unnamed.DisplayUtils
import unnamed.GlideImageLoader

class MineFmFunctionViewHolder(var binding: LayoutMineFmFunctionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(iconUrl: String, title: String) {
        binding.titleView.text = title

        // The icon is requested at 120 by 110 dp, converted to pixels, at normal priority.
        GlideImageLoader.loadGifOrDetailed(
            itemView.context,
            iconUrl,
            DisplayUtils.dpToPx(120f),
            DisplayUtils.dpToPx(110f),
            Priority.NORMAL,
            binding.iconView,
        )
    }

    fun bindLiveEntry() {
        binding.titleView.text = "我的直播"
        binding.iconView.setImageResource(R.drawable.rds_ico_my_live)
    }
}
