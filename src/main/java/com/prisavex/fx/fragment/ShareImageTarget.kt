/*
 * Glide target that acts on one loaded bitmap according to the type in the JSShareImgEntity the
 * web page sent. onResourceReady posts the bitmap to the main thread, and handleShareImage then
 * does one of two things. It may save the bitmap after the storage permission check and show a
 * toast when a file path comes back. Otherwise it passes the bitmap to ShareUtil, whose boolean
 * flag is true for share_wechat and false for share_wechatMoments.
 */
package com.prisavex.fx.fragment

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prisavex.fx.util.share.ShareUtil
import com.prisavex.fx.webutils.jsbridge.model.JSShareImgEntity
import unnamed.ImageFiles
import com.prisavex.fx.util.GlobalUtils
import com.prisavex.fx.util.permission.OnCheckPermissionCallback
import com.prisavex.fx.util.permission.PermissionUtils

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
        // Types other than these three are ignored. The bitmap is written only from inside
        // onPermissionSuccess, so nothing is saved before storage permission is granted.
        when (entity.type) {
            "download" -> {
                PermissionUtils.checkStorePermission(fragment.mActivity, object : OnCheckPermissionCallback {
                    override fun onPermissionSuccess() {
                        val result = ImageFiles.saveBitmapToFile(fragment.mActivity, bitmap)
                        if (!TextUtils.isEmpty(result)) {
                            GlobalUtils.shortToast("保存成功")
                        }
                    }
                })
            }
            "share_wechatMoments" -> {
                ShareUtil.getInstance(fragment.mActivity).shareImageBase64ByWechat(bitmap, false)
            }
            "share_wechat" -> {
                ShareUtil.getInstance(fragment.mActivity).shareImageBase64ByWechat(bitmap, true)
            }
        }
    }
}
