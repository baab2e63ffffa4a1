/*
 * Downloads the icon images for a list of home tabs into a local cache, a few at a time. setTabs
 * queues every non-null tab URL, counts them and stamps a new batch code. runStart then fills up
 * to maxQueue slots and starts each one. Every finished image sends message 99 to a main-looper
 * handler, which refills that slot from the queue. Once the queue is empty, the handler tallies
 * the results and reports either the tab list or null. onStop clears all state, so setTabs must
 * run again before the next runStart.
 */
package com.prisavex.fx.activity.ugc.widget.appMenuQueue

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.prisavex.fx.app.App
import com.prisavex.fx.fragment.home.model.HomeTabEntity

import java.io.File
import java.io.IOException
import java.util.LinkedList

import com.prisavex.fx.util.LogUtil
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.request.target.Target as GlideTarget
import unnamed.ImageFiles

class AppMenuQueue(
    private val mAppMenuQueueListener: OnAppMenuLoadListener?,
    private val mContext: View
) {
    private val mTabEntityList = ArrayList<HomeTabEntity>()
    /**
     * Number of images the current batch expects. It is set by setTabs and lowered for duplicate
     * URLs.
     */
    private var imageSize  = 0
    private var isStop = false
    /**
     * Batch code from makeCheckCode. Download callbacks compare their TabVersion with it to ignore
     * results from an earlier setTabs.
     */
    private var version  = ""
    private var maxQueue = 3
    private val linkedList = LinkedList<String>()
    /**
     * Slot key ("1".."maxQueue") mapped to the URL that slot is loading. A finished slot reuses
     * its key for the next URL.
     */
    private val mCacheMap = HashMap<String, TabVersion>()
    /**
     * URL mapped to its state: "start", "Ready" or "Failed". The tally in handleMessage reads
     * these states.
     */
    private val mDownLoadMap = HashMap<String, String>()


    /**
     * The file name is guessed from the URL, so two URLs that give the same guessed name share one
     * cached file.
     */
    private fun getTabCacheFile(tabUrl: String)
            = File(ImageFiles.getTabImagesDir(), URLUtil.guessFileName(tabUrl, null, null))

    // 首次启动时按队列上限取出地址，再逐个开始下载
    private val runnable = Runnable {
        // runStart clears the map first, so this always refills it. For example, maxQueue 3 with
        // only 2 queued URLs creates slots "1" and "2" only.
        if(mCacheMap.isEmpty()){
            for (i in 1..maxQueue){
                linkedList.poll()?.let {
                    val version = TabVersion(version,it)
                    mCacheMap[i.toString()] = version
                }
            }
        }

        for ((key, value) in mCacheMap){
            loadAllImages(value,key)
        }
    }

    private fun loadAllImages(tab: TabVersion, key: String) {

        val tabUrl = tab.tabUrl
        if (TextUtils.isEmpty(tabUrl)){
            return
        }

        // A URL already in mDownLoadMap is not started again; it leaves the count and frees its slot.
        if(mDownLoadMap.containsKey(tabUrl)){
            if(!isStop){
                // For example, two tabs that share one URL give imageSize 2 but only one map
                // entry, so the count drops to 1 to match.
                imageSize--
                val message = Message()
                message.what = 99
                message.obj = key
                message.arg1 = 1
                handler.sendMessage(message)
            }
            return
        }

        if(isStop){
            return
        }

        val tabFile = getTabCacheFile(tabUrl)
        // An image already in the cache counts as ready at once, without a download.
        if (tabFile.exists()){
            if(!isStop){
                mDownLoadMap[tabUrl] = "Ready"
                val message = Message()
                message.what = 99
                message.obj = key
                message.arg1 = 1
                handler.sendMessage(message)
            }
            return
        }

        // The URL is marked before the asynchronous load, so a later duplicate is caught above and
        // the tally counts this URL as unfinished.
        mDownLoadMap[tabUrl] = "start"
        try {
            mContext.context ?: return
            Glide.with(App.getInstance())
                .downloadOnly()
                .load(tabUrl)
                .addListener(object : GlideRequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: GlideTarget<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Posting moves the map update and the message onto the main-looper
                        // handler, where all other state changes happen.
                        handler.post {
                            // 只处理当前批次的结果
                            if (version == tab.version){
                                if (mDownLoadMap.containsKey(tabUrl) && !isStop){
                                    mDownLoadMap[tabUrl] = "Failed"
                                    val message = Message()
                                    message.what = 99
                                    message.obj = key
                                    message.arg1 = -1
                                    handler.sendMessage(message)
                                }else{
                                    // The entry is dropped when onStop has cleared the map or
                                    // stopped the queue, so stale results leave no state behind.
                                    mDownLoadMap.remove(tabUrl)
                                }
                            }
                        }
                        // Returning false lets Glide go on with its own handling of the result.
                        return false
                    }

                    override fun onResourceReady(
                        result: File?,
                        model: Any?,
                        target: GlideTarget<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            // Copies Glide's downloaded file into the tab image directory. The
                            // finally block posts the result after the copy attempt, whatever its
                            // outcome.
                            ImageFiles.copyFile(result,tabFile)
                        }catch (e: IOException){
                            e.printStackTrace()
                        }finally {
                            handler.post {
                                if (version == tab.version){
                                    if (mDownLoadMap.containsKey(tabUrl) && !isStop){
                                        mDownLoadMap[tabUrl] = "Ready"
                                        val message = Message()
                                        message.what = 99
                                        message.obj = key
                                        message.arg1 = 1
                                        handler.sendMessage(message)
                                    }else{
                                        mDownLoadMap.remove(tabUrl)
                                    }
                                }
                            }
                        }
                        return false
                    }
                })
                .submit()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                // 99：一张图片处理结束，arg1为1表示成功，-1表示失败
                99-> {
                    val key = msg.obj.toString()
                    // While URLs remain, the freed slot takes the next one. Only an empty queue
                    // leads to the final tally.
                    if (linkedList.isEmpty()){
                        // ready rises for each "Ready" entry and falls for every other state, so
                        // it equals imageSize only when every entry is Ready. For example,
                        // imageSize 4 with 3 Ready and 1 Failed gives ready 2 and failed 4. With 3
                        // Ready and 1 still "start", it gives ready 2 and failed 3, so nothing is
                        // reported yet.
                        var ready = 0
                        // 已结束（成功或失败）的数量
                        var failed = 0
                        for ((_, value) in mDownLoadMap){
                            when(value){
                                "Ready" -> {
                                    ready++
                                    failed++
                                }
                                "Failed" -> {
                                    ready--
                                    failed++
                                }
                                else -> {
                                    ready--
                                }
                            }
                        }
                        val isReady = imageSize == ready
                        LogUtil.d("OnAppMenuLoadListener", "isReady$isReady imageSize$imageSize key$key")
                        if (isReady && !isStop){
                            onLoadReady()
                        }else{
                            // Every image has finished but not all of them succeeded.
                            if (failed == imageSize)
                                onLoadFailed()
                        }
                    } else{
                        LogUtil.d("OnAppMenuLoadListener", "key$key")
                        linkedList.poll()?.let {
                            val version = TabVersion(version,it)
                            mCacheMap[key] = version
                            loadAllImages(version,key)
                        }
                    }
                }
            }
        }
    }

    private fun onLoadFailed() {
        // A null list tells the listener that the batch did not fully load.
        mAppMenuQueueListener?.onLoadReady(null)
    }

    private fun onLoadReady() {
        // Stopping first sets isStop and clears the maps, so results that arrive later are dropped
        // before the listener is called.
        onStop()
        mAppMenuQueueListener?.onLoadReady(mTabEntityList)
    }

    /**
     * Takes effect only if called before runStart, because the slots are filled when the runnable
     * runs.
     */
    fun initQueue(maxQueue: Int){
        this.maxQueue = maxQueue
    }

    // 生成11位随机数字，作为每次setTabs的批次标识
    fun makeCheckCode(): String {
        val sb = StringBuffer()
        var random: Int
        var i = 0
        // The loop breaks once i passes 10, after 11 digits have been appended.
        do {
            random = (Math.random() * 10).toInt()
            sb.append(random)
            i++
            if (i > 10) {
                break
            }
        } while (true)
        return sb.toString()
    }

    /**
     * Also removes pending 99 messages and the start runnable, so nothing queued earlier runs
     * after a stop.
     */
    fun onStop() {
        LogUtil.d("OnAppMenuLoadListener","onStop")
        imageSize = 0
        isStop = true
        linkedList.clear()
        mDownLoadMap.clear()
        mCacheMap.clear()
        handler.removeMessages(99)
        handler.removeCallbacks(runnable)
    }

    fun runStart() {
        LogUtil.d("OnAppMenuLoadListener","runStart")
        isStop = false
        mCacheMap.clear()
        // Clearing isStop and the slots before posting lets a stopped queue be restarted. setTabs
        // must have refilled the URL queue first.
        handler.post(runnable)
    }

    fun setTabs(tabs: List<HomeTabEntity>) {
        // A new code makes the version checks reject results still in flight from the previous
        // batch.
        version = makeCheckCode()
        mTabEntityList.clear()
        mTabEntityList.addAll(tabs)
        linkedList.clear()
        imageSize = 0
        // Each tab adds one URL for each non-null field. For example, a tab with only a selected
        // and an unselected URL adds 2 to imageSize.
        for (items in tabs){
            items.tabSelectedUlr?.let {
                linkedList.offer(it)
                imageSize++
            }
            items.unSelectedUlr?.let {
                linkedList.offer(it)
                imageSize++
            }
            items.alternativeUrl?.let {
                linkedList.offer(it)
                imageSize++
            }
        }
    }

}
