/*
 * Holds a VIP card item and sets its image background from bundled drawables chosen by adapter
 * position. getImage exposes the same ImageView to callers.
 */
package com.prisavex.fx.fragment.mine.vh

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.databinding.LayoutMineMutlVipCardItemBinding

class MineMutlVipCardViewHolder(var binding: LayoutMineMutlVipCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun getImage(): ImageView {
        return binding.image
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindBackground(position: Int) {
        // Positions 5 and 7 get rds_new_v_1, and 6 and 8 get rds_new_v_2. Any other position keeps
        // whatever background the view already has, which on a recycled holder may come from an
        // earlier bind.
        if (position == 5) {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_v_1, null)
        } else if (position == 6) {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_v_2, null)
        } else if (position == 7) {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_v_1, null)
        } else if (position == 8) {
            binding.image.background =
                itemView.resources.getDrawable(R.drawable.rds_new_v_2, null)
        }
    }
}
