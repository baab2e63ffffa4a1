/*
 * Wraps an IM message whose first element is an image, either received from the SDK or built from
 * a local file path, and turns it into thumbnails, image variants, URLs and sizes for display.
 * Every accessor reads element 0 as a TIMImageElem, so the wrapped message must carry its image
 * first. getThumbByDir makes a file path from the thumbnail's uuid and passes it to
 * getThumbByFileName, which decodes the file, downsamples it while the message is sending, and
 * rotates it by its EXIF tag. getImageSize prefers the server thumbnail's dimensions and falls
 * back to the size stored once through setLocalSize.
 */
package com.tencent.folidayim.message

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.text.TextUtils

import com.google.gson.JsonObject
import com.tencent.imsdk.TIMImage
import com.tencent.imsdk.TIMImageElem
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageStatus

import java.io.File
import java.io.IOException

class BLSImageMessage : IMBaseMessage {
    //图片信息
    private var localPath: String? = null
    private var localSize: JsonObject? = null
    private var scale = 1.0f

    constructor(message: TIMMessage) {
        this.message = message
    }

    @JvmOverloads
    constructor(path: String?, isOri: Boolean = false) {
        message = TIMMessage()
        val elem = TIMImageElem()
        elem.path = path
        if (isOri) {
            elem.level = 0
        } else {
            elem.level = 1
        }
        message.addElement(elem)
        localPath = path
    }

    fun getThumbByDir(cachePath: String?): Bitmap? {
        // The thumbnail's uuid is used as the cached file name inside cachePath. The !! throws if
        // the element has no Thumb variant.
        return if (cachePath != null) getThumbByFileName("$cachePath/${getImage(
            TIMImageType.Thumb
        )!!.uuid}") else null
    }

    val path: String
        get() = (message.getElement(0) as TIMImageElem).path

    fun getThumbByFileName(path: String?): Bitmap? {
        var bitmap: Bitmap? = null
        // Returns null when nothing exists at path, before any decoding is tried.
        if (!File(path).exists()) {
            return bitmap
        }

        try {
            val m = Matrix()
            // Only a message that is still sending is downsampled. The first decode reads bounds
            // only. For 1980x1080, min 1080 / 198 = 5, and the decoder rounds that down to a power
            // of two. An image smaller than 198 gives 0, which the decoder treats as 1.
            if (message.status() == TIMMessageStatus.Sending) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                val originWidth = options.outWidth
                val originHeight = options.outHeight
                val be = (kotlin.math.min(originHeight, originWidth)) / 198
                options.inSampleSize = be
                options.inJustDecodeBounds = false
                bitmap = BitmapFactory.decodeFile(path, options)
            } else {
                bitmap = BitmapFactory.decodeFile(path)
            }

            // decodeFile returns null for files it cannot decode, and that null is returned as is.
            if (bitmap == null) return null

            val exif = ExifInterface(path!!)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            // Only the 90 and 180 degree EXIF orientations rotate the image. Every other value
            // leaves the identity matrix, so the bitmap is copied unrotated.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> m.postRotate(90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> m.postRotate(180F)
                else -> {
                }
            }
            bitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        } catch (e: IOException) {
            bitmap = null
        }
        return bitmap
    }

    /**
     * Returns the first variant of the requested type in the element's image list, or null if
     * there is none.
     */
    fun getImage(imageType: TIMImageType): TIMImage? {
        val imageElem = message.getElement(0) as TIMImageElem
        val images = imageElem.imageList
        for (timImage in images) {
            if (timImage.type == imageType) {
                return timImage
            }
        }
        return null
    }

    fun getImage(uuid: String): TIMImage? {
        val imageElem = message.getElement(0) as TIMImageElem
        for (image in imageElem.imageList) {
            if (image.uuid == uuid) {
                return image
            }
        }
        return null
    }

    fun getImageUUID(imageType: TIMImageType): String? {
        val image = getImage(imageType)
        return image?.uuid
    }

    fun getThumbUrl():String {
        return if (!TextUtils.isEmpty(this.localPath)) {
            "file://" + this.localPath
        } else (getImage(TIMImageType.Thumb)!!).url
    }

    /**
     * The server thumbnail size takes precedence. Without a thumbnail, the result is localSize,
     * which is null until setLocalSize has run.
     */
    fun getImageSize(): JsonObject? {
        val obj = JsonObject()
        val thumb = getImage(TIMImageType.Thumb)
        if (thumb != null) {
            obj.addProperty("height", thumb.height)
            obj.addProperty("width", thumb.width)
        } else {
            return localSize
        }
        return obj
    }

    /**
     * Only the first call stores a size. Later calls are ignored, even with different values.
     */
    fun setLocalSize(height: Long, width: Long) {
        if (localSize == null) {
            localSize = JsonObject()
            localSize!!.addProperty("height", height)
            localSize!!.addProperty("width", width)
        }
    }

    private fun dip2px(dipValue: Float): Int {
        return (dipValue * scale + 0.5f).toInt()
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    override val summary: String
        get() = "[图片]"
}
