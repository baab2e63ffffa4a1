/*
 * Holds one card item in a RecyclerView and exposes its ImageView through getImage, so callers can
 * load or style the image themselves.
 */
package com.prisavex.fx.fragment.mine.vh

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.databinding.LayoutMineMutlCityCardItemBinding
import com.prisavex.fx.fragment.mine.model.HeaderBannerModel

class MineMutlCityCardViewHolder(var binding: LayoutMineMutlCityCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun getImage(): ImageView {
        return binding.image
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindBanner(position: Int, item: HeaderBannerModel) {
    }
}
