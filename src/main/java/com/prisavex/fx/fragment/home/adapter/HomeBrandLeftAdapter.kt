/*
 * Shows brand cards in a RecyclerView, three across the screen width, each with an image, title
 * lines, an optional price tag and a click target. The card size is computed once from the screen
 * width when the adapter is built, and every bound holder is given that size. setItems replaces
 * the list and redraws everything. bind reads items by position. A click passes the item to the
 * base adapter's trackOperationClickAndOpenPage.
 */
package com.prisavex.fx.fragment.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeBrandLeftItemLayoutBinding
import com.prisavex.fx.fragment.adapter.HomeBaseAdapter
import unnamed.AppUtils
import unnamed.GlideImageLoader

class HomeBrandLeftAdapter(private val mAc: Activity) :
    HomeBaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * This takes the screen width, subtracts the R.dimen.px189 dimension and splits the rest three
     * ways. For example, a 1080-pixel screen with that dimension at 189 gives (1080 - 189) / 3 =
     * 297.
     */
    private val itemWidth: Int =
        ((mAc.resources.displayMetrics.widthPixels - mAc.resources.getDimension(R.dimen.px189)) / 3).toInt()
    /**
     * Keeps a 210:352 width-to-height ratio using integer division, so a width of 297 gives 297 *
     * 352 / 210 = 497.
     */
    private val itemHeight: Int = itemWidth * 352 / 210
    private var items: List<ContentBean> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataItems: List<ContentBean>) {
        this.items = dataItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DataItemViewHolder
        viewHolder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeBrandLeftItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataItemViewHolder(binding)
    }

    inner class DataItemViewHolder(private val binding: HomeBrandLeftItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The shadow view is sized on every bind, so recycled holders get the same fixed card
            // size.
            val lp = binding.shadow.layoutParams
            lp.width = itemWidth
            lp.height = itemHeight
            
            val item = items[position]

            // The selected state of these views follows the dark style flag, so their
            // state-dependent resources switch with it on each bind.
            binding.content.isSelected = AppUtils.isBlackStyle()
            binding.divider.isSelected = AppUtils.isBlackStyle()
            binding.title.isSelected = AppUtils.isBlackStyle()
            binding.thumbnail.isSelected = AppUtils.isBlackStyle()

            GlideImageLoader.loadSizedOrGifInline(
                mAc,
                item.themePicUri,
                itemWidth,
                itemHeight,
                100,
                binding.icon
            )
            // The subtitle view shows iconTitle and the title view shows iconSubtitle; when
            // customFields is null these texts are left empty.
            binding.subtitle.text = ""
            binding.title.text = ""
            binding.price.text = ""
            item.customFields?.let {
                // The title text carries literal "\n" sequences that should become line breaks
                binding.subtitle.text = it.iconTitle.replace("\\n", "\n")
                binding.title.text = item.customFields.iconSubtitle
                binding.price.text = item.customFields.recommend
            }

            val iconSubtitle = item.customFields?.iconSubtitle
            // The separator shows only when both the subtitle and the title are non-blank;
            // INVISIBLE keeps their space in the layout.
            if (iconSubtitle.isNullOrBlank().not()) {
                binding.title.visibility = View.VISIBLE

                val iconTitle = item.customFields?.iconTitle
                if (iconTitle.isNullOrBlank().not()) {
                    binding.separator.visibility = View.VISIBLE
                } else {
                    binding.separator.visibility = View.INVISIBLE
                }
            } else {
                binding.title.visibility = View.INVISIBLE
                binding.separator.visibility = View.INVISIBLE
            }

            // Only the exact jumpPath "not_jump" hides the thumbnail; the click listener below is
            // still set.
            if (item.jumpPath == "not_jump") {
                binding.thumbnail.visibility = View.INVISIBLE
            } else {
                binding.thumbnail.visibility = View.VISIBLE
            }

            val recommend = item.customFields?.recommend
            // Unlike the title, a blank price uses GONE, so it takes no space.
            if (recommend.isNullOrBlank().not()) {
                binding.price.visibility = View.VISIBLE
            } else {
                binding.price.visibility = View.GONE
            }

            binding.divider.setOnClickListener {
                trackOperationClickAndOpenPage(item)
            }
        }
    }
}
