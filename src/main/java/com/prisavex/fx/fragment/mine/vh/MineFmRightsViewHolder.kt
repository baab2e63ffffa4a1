/*
 * Binds one row of the rights list: setData loads the image at iconUrl into the row's icon view,
 * using the item view's context.
 */
package com.prisavex.fx.fragment.mine.vh

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.databinding.LayoutMineFmRightsItemBinding
import com.prisavex.fx.util.image.FxImageLoader

class MineFmRightsViewHolder(private var binding: LayoutMineFmRightsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setData(
        iconUrl: String,
        title: String
    ) {
        FxImageLoader.displayImage(
            itemView.context,
            iconUrl,
            binding.icon
        )
    }
}
