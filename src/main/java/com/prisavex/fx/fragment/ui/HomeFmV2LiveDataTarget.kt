/*
 * Glide bitmap target: when the image finishes loading, it marks the owning HomeFmV2 as having
 * live data and shows the bitmap in its top live image view.
 */
package com.prisavex.fx.fragment.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HomeFmV2LiveDataTarget(private val owner : HomeFmV2) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.hasLiveData(true)
        owner.vb.homeTopLiveImg.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
