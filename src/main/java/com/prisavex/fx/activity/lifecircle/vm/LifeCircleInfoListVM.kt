/*
 * Keeps one observable list with an optional banner entry at index 0 followed by life circle info
 * entries. reloadData empties the list and starts two separate requests, one for entries and one
 * for the banner; their callbacks may arrive in either order, and each edits either index 0 or the
 * tail of the same list. loadMore passes the lifeActId of the last entry as the paging key, and
 * isLoadingMore blocks a second page request until a callback clears it.
 */
package com.prisavex.fx.activity.lifecircle.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.model.LifeCircleInfo
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.PageComponentMapBean
import com.prisavex.fx.activity.lifecircle.manager.LifeCircleManager

class LifeCircleInfoListVM : ViewModel() {
    private val lifeCircleManager = LifeCircleManager()
    /**
     * Paging key sent with each list query; reset to empty on reload and whenever the list has no
     * trailing info entry.
     */
    private var lifeActId = ""


    private var isLoadingMore: Boolean = false
    private var banner: PageContentEntity? = null

    val lifeCircleInfoList = MutableLiveData<ArrayList<LifeCircleInfoListBaseBean>?>(arrayListOf())

    /**
     * Returns false without a request while a page load is pending, true once a new one starts.
     */
    fun loadMore(): Boolean {
        if (isLoadingMore)
            return false
        isLoadingMore = true

        lifeActId = ""
        if (lifeCircleInfoList.value != null && lifeCircleInfoList.value.isNullOrEmpty().not()) {
            lifeCircleInfoList.value?.apply {
                // Only an info entry carries an id; if the list ends with the banner, the key
                // stays empty, the same as on reload.
                if (this[this.size - 1] is LifeCircleListInfoBean) {
                    lifeActId = (this[this.size - 1] as LifeCircleListInfoBean).info.lifeActId.toString()
                }
            }
        }

        loadData(false)
        return true
    }

    fun reloadData() {
        lifeActId = ""
        // Set synchronously so both callbacks start from the fresh empty list.
        lifeCircleInfoList.value = arrayListOf()
        loadData(true)
        queryBanner()
    }

    private fun loadData(isRefresh: Boolean) {

        lifeCircleManager.queryLifeCircleInfoList(lifeActId, ProgressSubscriber(object :
            SubscriberOnNextListener<Map<String, List<LifeCircleInfo>>?> {
            override fun onError(code: Int, message: String?) {
                // Cleared in both callbacks so loadMore can run again even after a failure.
                isLoadingMore = false
                errorInfo.postValue(Exception(message ?: ""))
            }

            override fun onNext(result: Map<String, List<LifeCircleInfo>>?) {
                isLoadingMore = false
                var arrayList = lifeCircleInfoList.value

                // On refresh, a banner that queryBanner already put at index 0 is kept in a new
                // list and older entries are dropped; e.g. [banner, a, b] becomes [banner] before
                // new entries are appended.
                if (isRefresh) {
                    if (arrayList!!.isNotEmpty()) {
                        if (arrayList[0] is LifeCircleListBannerBean) {
                            val bannerData = arrayList[0]
                            arrayList = arrayListOf(bannerData)
                        }
                    }
                }

                result?.let {
                    // A missing lifeActList key or a null result adds nothing, but the list is
                    // still posted.
                    val data = result.get("lifeActList")
                    data?.forEach {
                        arrayList!!.add(LifeCircleListInfoBean(it))
                    }
                }

                lifeCircleInfoList.postValue(arrayList)
            }

        }, null, false))
    }

    private fun queryBanner() {
        lifeCircleManager.queryLifeCircleInfoBanners(ProgressSubscriber(object :
            SubscriberOnNextListener<PageComponentMapBean?> {
            // On failure any banner at index 0 is removed, so no stale banner stays above the
            // entries.
            override fun onError(code: Int, message: String) {
                val arrayList = lifeCircleInfoList.value

                arrayList?.apply {
                    if (this.isNotEmpty()) {
                        if (this[0] is LifeCircleListBannerBean) {
                            removeAt(0)
                        }
                    }

                    lifeCircleInfoList.postValue(this)
                }
            }

            override fun onNext(result: PageComponentMapBean?) {
                val arrayList = lifeCircleInfoList.value

                arrayList?.apply {
                    result?.let {
                        // A banner is inserted only when none is at index 0 and the response has
                        // at least one component; an existing banner is kept, not replaced.
                        if (this.isNullOrEmpty() || this[0] !is LifeCircleListBannerBean) {
                            if (result.pageComponent.componentContents.size > 0) {
                                add(0, LifeCircleListBannerBean(result))
                            }
                        }
                    }

                    // A null response removes the banner, as an error does.
                    if (result == null) {
                        if (this.isNotEmpty()) {
                            if (this[0] is LifeCircleListBannerBean) {
                                removeAt(0)
                            }
                        }
                    }

                    lifeCircleInfoList.postValue(this)
                }
            }
        }, null, false))
    }

    val errorInfo = MutableLiveData<Exception>()

    open class LifeCircleInfoListBaseBean(var type: Int)
    class LifeCircleListInfoBean(var info: LifeCircleInfo) :
        LifeCircleInfoListBaseBean(TYPE_LIFE_CIRCLE_INFO)

    class LifeCircleListBannerBean(var entity: PageComponentMapBean) :
        LifeCircleInfoListBaseBean(TYPE_LIFE_CIRCLE_Banner)


    companion object {
        const val TYPE_LIFE_CIRCLE_INFO = 1
        const val TYPE_LIFE_CIRCLE_Banner = 2
    }


}
