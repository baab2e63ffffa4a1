/*
 * Shows at most two content items as square image tiles with two text lines. Each image view is
 * sized to itemSize by itemSize pixels before Glide loads the theme picture at that size with high
 * priority. onCreateViewHolder inflates the item binding, onBindViewHolder passes the item at the
 * position to the holder's bind, and a tap hands the item to trackOperationClickAndOpenPage from
 * the base adapter.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemHomeRecommRightBottomLayoutBinding
import unnamed.GlideImageLoader

class HomeRecommRightBottomDataAdapter(
    private val items: List<ContentBean>,
    val context: Context,
    val itemSize: Int
) : HomeBaseAdapter<HomeRecommRightBottomDataAdapter.JinGangViewHolder>() {

    inner class JinGangViewHolder(val itemBinding: ItemHomeRecommRightBottomLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ContentBean) {
            // Width and height both come from itemSize, so the tile stays square and matches the
            // size requested from the loader below.
            itemBinding.imageView.layoutParams.width = itemSize
            itemBinding.imageView.layoutParams.height = itemSize
            GlideImageLoader.loadGifOrDetailed(context, item.themePicUri, itemSize, itemSize, Priority.HIGH, itemBinding.imageView)

            itemBinding.subtitleTv.text = item.title
            itemBinding.titleTv.text = item.subtitle

            itemBinding.root.setOnClickListener {
                trackOperationClickAndOpenPage(item)
            }
        }
    }

    override fun onBindViewHolder(holder: JinGangViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JinGangViewHolder {
        val binding = ItemHomeRecommRightBottomLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JinGangViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the list at two rows: three items give 2, one item gives 1, an empty list gives 0.
        return if (items.size <= 2) items.size else 2
    }
}
