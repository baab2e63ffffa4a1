package com.tencent.folidayim

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import com.prisavex.fx.app.App

import java.io.File
import java.io.FileOutputStream

/**
 * Files of the chat: downloaded voice and video files and picture snapshots, kept by name in the
 * app's cache folder "im".
 */
object FileUtil {

    private val cacheDir: File
        get() = File(App.instance.cacheDir, "im").apply { mkdirs() }

    @JvmStatic
    fun getCacheFilePath(name: String): String = File(cacheDir, name).absolutePath

    @JvmStatic
    fun isCacheFileExist(name: String): Boolean = File(cacheDir, name).exists()

    @JvmStatic
    fun deleteCacheFile(name: String): Boolean = File(cacheDir, name).delete()

    @JvmStatic
    fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /**
     * Saves the bitmap as a PNG under the cache folder and returns its path.
     */
    @JvmStatic
    fun createFile(bitmap: Bitmap, name: String): String {
        val file = File(cacheDir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Saves the video's first frame as a picture and returns its path ("" when the video has no
     * frame).
     */
    @JvmStatic
    fun getVideoFrameInfo(videoPath: String): String {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val frame = retriever.frameAtTime ?: return ""
            val path = createFile(frame, "pic_${System.currentTimeMillis()}.png")
            frame.recycle()
            return path
        } finally {
            retriever.release()
        }
    }
}
