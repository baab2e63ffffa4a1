/*
 * Lays out a RecyclerView of ContentBean tiles whose row and image sizes come from the adapter's
 * itemWidth and itemHeight. Each bind forces those sizes onto the row and its image view, then
 * asks GlideImageLoader for an image at twice that size. A tap passes the bean to the inherited
 * trackOperationClickAndOpenPage. context must be assigned before the first bind.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeJinGangRcvItemLayoutBinding
import unnamed.GlideImageLoader

class HomeJinGangAdapter : HomeBaseAdapter<HomeJinGangAdapter.JinGangViewHolder>() {
    @JvmField
	var items: List<ContentBean> = mutableListOf()
	lateinit var context: Context
    /**
     * Both start at 0 and are read on every bind, so rows and images take whatever values these
     * hold at bind time.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    fun getItemHeight(): Int {
        return itemHeight
    }

    fun getItemWidth(): Int {
        return itemWidth
    }

    override fun onBindViewHolder(holder: JinGangViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JinGangViewHolder {
        val itemBinding = HomeJinGangRcvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JinGangViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class JinGangViewHolder(itemBinding: HomeJinGangRcvItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: HomeJinGangRcvItemLayoutBinding
        init {
            binding = itemBinding
        }

        fun bind(item: ContentBean) {
            itemView.getLayoutParams().width = getItemWidth()
            val layoutParams = binding.image.getLayoutParams()
            layoutParams.width = getItemWidth()
            layoutParams.height = getItemHeight()
            // The decode size is doubled, so a 160x120 tile requests a 320x240 image.
            var dw = itemWidth
            var dh = itemHeight
            dw *= 2
            dh *= 2
            GlideImageLoader.loadSizedOrGifInline(
                context,
                item.themePicUri,
                dw,
                dh,
                90,
                binding.image
            )
            // Re-registered on each bind so a recycled row opens its current bean.
            itemView.setOnClickListener { view: View? ->
                trackOperationClickAndOpenPage(
                    item
                )
            }
        }
    }
}
