/*
 * Glide target for one image in a sequential batch download owned by WebInfoFm. A loaded bitmap is
 * saved on the main thread and counted in downloadCount if a path comes back. Success or failure
 * then bumps downloadIndex and calls downloadImagesAt, so the next URL starts only after this one
 * ends.
 */
package com.prisavex.fx.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.ImageFiles

class SaveImageListTask(
    private val fm: WebInfoFm,
    private val imgList: List<String>?
) : SimpleTarget<Bitmap>() {

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        fm.downloadIndex += 1
        fm.downloadImagesAt(fm, imgList, fm.downloadIndex)
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        Handler(Looper.getMainLooper()).post {
            val saved = ImageFiles.saveBitmapToFile(fm.mActivity, bitmap)
            if (!saved.isNullOrEmpty()) {
                fm.downloadCount += 1
            }
            fm.downloadIndex += 1
            fm.downloadImagesAt(fm, imgList, fm.downloadIndex)
        }
    }
}
