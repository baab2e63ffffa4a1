/*
 * Supplies the search landing screen with two lists: page feed content from AppApiManager and
 * sales products from SearchManager. Each request posts into its own LiveData from the subscriber
 * callbacks. A failure or an empty answer posts an empty list, so observers of either field get a
 * value after every request.
 */
package com.prisavex.fx.activity.home.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import unnamed.AppApiManager
import com.prisavex.fx.activity.home.search.manager.SearchManager

class SearchVM : ViewModel() {

    private val searchManager = SearchManager()
    private val commonManager = AppApiManager()

    private val salesProductList: MutableLiveData<ArrayList<HotProductBean>> =
        MutableLiveData(ArrayList())

    private var feedsContentBeans = MutableLiveData<List<ContentBean>>()

    /**
     * Read-only view of feedsContentBeans; the getter returns the same LiveData object each time.
     */
    val hotProduct: MutableLiveData<List<ContentBean>>
        get() = feedsContentBeans

    fun getSalesProduct(): MutableLiveData<ArrayList<HotProductBean>> = salesProductList

    /**
     * Returns nothing; the content is posted to feedsContentBeans when the request finishes.
     */
    fun getFeedsContentBeans(params: Map<String, Any>) {
        commonManager.updateSettings(
            params,
            ProgressSubscriber(
                object : SubscriberOnNextListener<PageContentEntity> {
                    override fun onError(code: Int, message: String) {
                        feedsContentBeans.postValue(ArrayList())
                    }

                    override fun onNext(t: PageContentEntity?) {
                        // Only the first page component is used: with three components, the
                        // contents of index 0 are posted and the other two are dropped. Missing
                        // contents become an empty list.
                        if (t != null && !t.pageComponents.isNullOrEmpty()) {
                            val pageComponentsBean =
                                t.pageComponents[0]
                            val list = pageComponentsBean.componentContents ?: ArrayList()
                            feedsContentBeans.postValue(list)
                        } else {
                            feedsContentBeans.postValue(ArrayList())
                        }
                    }
                },
                null,
                false
            )
        )
    }

    fun loadSalesProductData(params: Map<String, *>) {
        searchManager
            .loadSalesProductData(
                params as Map<String, Any>,
                ProgressSubscriber(object : SubscriberOnNextListener<List<HotProductBean>> {
                    override fun onError(code: Int, msg: String?) {
                        salesProductList.postValue(arrayListOf())
                    }

                    // Clears and refills the list salesProductList already holds, so a successful
                    // response reuses the list object that observers already have.
                    override fun onNext(t: List<HotProductBean>?) {
                        val current = salesProductList.value ?: ArrayList()
                        current.clear()
                        if (!t.isNullOrEmpty()) {
                            current.addAll(t)
                        }
                        salesProductList.postValue(current)
                    }
                }, null, false)
            )
    }
}
