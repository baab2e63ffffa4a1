/*
 * Singleton that sends common network queries through one CommonManager and turns each
 * ProgressSubscriber result into RepositoryCallBack calls; it also drives a rotating keyword
 * display. setContentBeanList fills the shared keyword list, startAutoScroll starts a main-looper
 * Handler loop that steps through that list with message 0 and passes each keyword to the current
 * listener, and stopAutoScroll cancels pending ticks. The list, position and handler live in this
 * object, so they persist across callers until replaced.
 */
package com.prisavex.fx.repository

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.common.model.PassCodeBean
import com.prisavex.fx.app.App
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.fragment.home.widget.VerticalTextview
import com.prisavex.fx.fragment.model.SignEntity

import java.util.ArrayList
import java.util.HashMap

object CommonRepository {
    private val commonManager = CommonManager()

    /**
     * Sends the codes under the "codes" key; a null response body is reported through onError
     * rather than onSuccess.
     */
    fun queryResources(codes: List<String>, callBack: RepositoryCallBack<PageContentEntity>) {
        val map = HashMap<String, Any>()
        map["codes"] = codes
        commonManager.getPageComponents(
            map,
            ProgressSubscriber(object : SubscriberOnNextListener<PageContentEntity> {
                override fun onNext(t: PageContentEntity?) {
                    t?.let {
                        callBack.onSuccess(it)
                    } ?: callBack.onError(Exception("资源位为空"))
                }

                override fun onError(code: Int, message: String) {
                    callBack.onError(Exception(message))
                }

            }, null, false)
        )
    }

    /**
     * Posts an empty parameter map; a null SignEntity goes to onError, and server errors are
     * wrapped with their message.
     */
    fun checkUserSign(callBack: RepositoryCallBack<SignEntity>) {
        commonManager.checkUserSign(
            HashMap(),
            ProgressSubscriber(object : SubscriberOnNextListener<SignEntity> {
                override fun onNext(t: SignEntity?) {
                    t?.let {
                        callBack.onSuccess(it)
                    } ?: callBack.onError(Exception(""))
                }

                override fun onError(code: Int, message: String) {
                    callBack.onError(Exception(message))
                }

            }, null, false)
        )
    }

    /**
     * Sends the code under "code" and passes the application instance where the other queries pass
     * null; a null body or a server error produces no callback at all.
     */
    fun checkTrackCode(trackCode: String, callBack: RepositoryCallBack<PassCodeBean>) {
        val map = HashMap<String, Any>()
        map["code"] = trackCode
        commonManager.checkPassCode(
            map,
            ProgressSubscriber(object : SubscriberOnNextListener<PassCodeBean> {
                override fun onNext(o: PassCodeBean?) {
                    o?.let {
                        callBack.onSuccess(it)
                    }
                }

                override fun onError(code: Int, message: String) {

                }
            }, App.instance, false)
        )
    }

    /**
     * Keyword list read by the handler loop; setContentBeanList reuses this instance rather than
     * replacing it.
     */
    internal var mKeyWordList: MutableList<ContentBean>? = null
    /**
     * Starts at -1 so the first tick advances to index 0; it is not reset when the list changes.
     */
    internal var lastKeyWordPosition = -1
    var handler: Handler? = null
    private var scrollListener: VerticalTextview.OnItemScrollListener? = null
    /**
     * Copies the given items into the shared list; null input leaves it empty, so the loop falls
     * back to polling.
     */
    fun setContentBeanList(keyWordList: List<ContentBean>?) {
        if (mKeyWordList == null) {
            mKeyWordList = ArrayList<ContentBean>()
        } else {
            mKeyWordList?.clear()
        }
        keyWordList?.let { mKeyWordList?.addAll(it) }
    }

    /**
     * 关键词滚动
     */
    fun startAutoScroll(mScrollListener: VerticalTextview.OnItemScrollListener) {
        // The latest listener replaces any earlier one; later calls restart the loop with it.
        scrollListener = mScrollListener
        // The handler is built once and kept; later calls only restart its message chain.
        if (handler == null) {
            handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        0 -> {
                            if (mKeyWordList != null && !mKeyWordList.isNullOrEmpty()) {
                                // With 3 keywords the position cycles 0, 1, 2, 0. If a new,
                                // shorter list arrives while the position is 5, the check 5 < 2
                                // fails and the position resets to 0.
                                if (mKeyWordList!!.size > 1) {
                                    if (lastKeyWordPosition < mKeyWordList!!.size - 1) {
                                    lastKeyWordPosition++
                                    } else {
                                    lastKeyWordPosition = 0
                                    }
                                } else {
                                lastKeyWordPosition = 0
                                }

                                val keyWord = mKeyWordList!![lastKeyWordPosition]
                                val message = Message()
                                message.what = 0
                                scrollListener?.onItemScrollNext(keyWord)
                                // Reschedules the next keyword 4200 ms later, which keeps the loop
                                // running.
                                this.sendMessageDelayed(message, 4200)
                            } else {
                                val message = Message()
                                message.what = 0
                                // With no keywords yet, it checks again every 100 ms until the
                                // list is filled.
                                this.sendMessageDelayed(message, 100)
                            }

                        }

                        // Message 1 cancels any pending keyword tick.
                        1 -> this.removeMessages(0)
                    }
                }
            }

            // Clearing pending ticks first keeps a single message chain, so repeated starts do not
            // speed up the rotation.
            handler!!.removeMessages(0)
            handler!!.sendEmptyMessage(0)
        } else {
            handler!!.removeMessages(0)
            handler!!.sendEmptyMessage(0)
        }
    }

    /**
     * Only pending messages are removed; the handler and position stay, so a later start resumes
     * with the next keyword.
     */
    fun stopAutoScroll() {
        if (null != handler) {
            handler!!.removeMessages(0)
            handler!!.removeMessages(1)
        }
    }
}
