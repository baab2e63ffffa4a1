/*
 * Lays out the activity cards in the right-hand column of the home App module, with the thumbnail
 * size worked out once from the screen width. Each bind sets the square image size, loads the
 * theme picture, fills in the title and subtitle, and picks a background and bottom margin from
 * the card's position and the list size. Clicks go to the shared tracking helper.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemAppHomeCokoRightChildLayoutBinding
import unnamed.GlideImageLoader

/**
 * 首页 App 模块右侧活动推荐 RV Adapter
 */
class HomeCokoRightChildAdapter(
    private val listData: List<ContentBean>, val context: Context
    ):
    HomeBaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * These three values are computed once in init and read during each bind; the private setters
     * stop outside code from changing them.
     */
    var firstItemMargin = 0
        private set
    var otherItemMargin = 0
        private set
    var itemSize = 0
        private set

    /**
     * Size example: on a 1080 px wide screen where tc_space_48 is 144 px, itemHeight is 468,
     * realHeight is 468 * 341 / 335 = 476 in integer math, and itemSize is 476 * 0.26 = 123 after
     * truncation.
     */
    init {
        val headerHeight = context.resources.getDimension(R.dimen.tc_space_48)
        val screenWidth = context.resources.displayMetrics.widthPixels
        val itemHeight = (screenWidth - headerHeight) / 2
        val realHeight = itemHeight.toInt() * 341 / 335
        firstItemMargin = context.resources.getDimension(R.dimen.tc_space_24).toInt()
        otherItemMargin = context.resources.getDimension(R.dimen.tc_space_32).toInt()
        itemSize = (realHeight * 0.26).toInt()
    }
    inner class ItemActivityViewHolder(val binding: ItemAppHomeCokoRightChildLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentBean, position: Int) {
            val params = binding.imageView.layoutParams
            params.width = itemSize
            params.height = itemSize
            // The cast requires contentLayout's parent to be a LinearLayout; the bottom margins
            // set below are written into these params.
            val paramsLayout = binding.contentLayout.layoutParams as LinearLayout.LayoutParams
            GlideImageLoader.loadGifOrDetailed(context, item.themePicUri, itemSize, itemSize, Priority.HIGH, binding.imageView)
            binding.descriptionText.text = item.title
            binding.textLabel.text = item.subtitle

            // A lone card gets the up-rounded white background and the tc_space_32 margin. In a
            // longer list the first card gets the tc_space_24 margin and its own background, and
            // every later card gets the rounded white one with the tc_space_32 margin.
            if (itemCount == 1) {
                binding.contentLayout.setBackgroundResource(R.drawable.h_up_round_white_12dp)
                paramsLayout.bottomMargin = otherItemMargin
            } else {
                if (position == 0) {
                    paramsLayout.bottomMargin = firstItemMargin
                    binding.contentLayout.setBackgroundResource(R.drawable.item_app_home_min_activity_up_background)
                } else {
                    binding.contentLayout.setBackgroundResource(R.drawable.round_white_12dp)
                    paramsLayout.bottomMargin = otherItemMargin
                }
            }
            binding.root.setOnClickListener {
                trackOperationClickAndOpenPage(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listData[position]
        val binding = holder as ItemActivityViewHolder
        binding.bind(item, position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppHomeCokoRightChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemActivityViewHolder(binding)
    }
}
