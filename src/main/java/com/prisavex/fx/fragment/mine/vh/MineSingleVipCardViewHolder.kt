/*
 * Holds a single VIP card item and sets its image background from one of three bundled drawables
 * chosen by adapter position; getImage exposes that ImageView.
 */
package com.prisavex.fx.fragment.mine.vh

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.databinding.LayoutMineSingleVipCardItemBinding
import com.prisavex.fx.fragment.mine.model.HeaderBannerModel

class MineSingleVipCardViewHolder(var binding: LayoutMineSingleVipCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun getImage(): ImageView {
        return binding.image
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindBackground(position: Int, item: HeaderBannerModel) {
        // Position 0 gets rds_new_b_2, positions 2 and 4 get rds_new_b_3, and every other position
        // falls back to rds_new_b_1. Every bind therefore replaces the background.
        if (position == 0) {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_b_2, null)
        } else if (position == 2 || position == 4) {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_b_3, null)
        } else {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_b_1, null)
        }
    }
}
