package com.prisavex.fx.fragment

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.Transition
import com.prisavex.fx.util.share.ShareUtils
import com.prisavex.fx.webutils.jsbridge.model.JSShareImgEntity
import unnamed.FileUtils
import unnamed.GlobalUtils
import unnamed.PermissionCallback
import unnamed.PermissionUtils

class ShareImageTarget(
    private val entity: JSShareImgEntity,
    private val fm: WebInfoFm
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        Handler(Looper.getMainLooper()).post {
            handleShareImage(entity, fm, bitmap)
        }
    }

    private fun handleShareImage(entity: JSShareImgEntity, fragment: WebInfoFm, bitmap: Bitmap) {
        when (entity.type) {
            "download" -> {
                PermissionUtils.requestStorage(fragment.mActivity, object : PermissionCallback {
                    override fun onGranted() {
                        val result = FileUtils.saveImageToPhotos(fragment.mActivity, bitmap)
                        if (!TextUtils.isEmpty(result)) {
                            GlobalUtils.shortToast("保存成功")
                        }
                    }
                })
            }
            "share_wechatMoments" -> {
                ShareUtils.with(fragment.mActivity).shareBitmap(bitmap, false)
            }
            "share_wechat" -> {
                ShareUtils.with(fragment.mActivity).shareBitmap(bitmap, true)
            }
        }
    }
}
