/*
 * Loads home feed items, top products and content-slot entries through the two managers and
 * publishes each result on its own LiveData for the screen to observe. Every request wraps a
 * listener in a ProgressSubscriber, and in each listener both onNext and onError post a value, so
 * a failure posts an empty list rather than leaving observers without an update.
 * queryTopProductData can chain into getHomeFeedsContentBeans, so a first-page result may arrive
 * on homeFeedsContentBeans instead of topProductList. loadMineRecommendData fills in fixed request
 * parameters and goes through the private one-argument overload, which feeds mineFeedsList and the
 * growing mineFeedsListData.
 */
package com.prisavex.fx.fragment.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.fragment.home.model.RecommendProductBean
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import unnamed.AppApiManager
import unnamed.HomeManager

class HomeFeedsVM : ViewModel() {
    private val homeManager = HomeManager()
    private val commonManager = AppApiManager()
    val topProductList: MutableLiveData<List<HomeFeedsEntity>> = MutableLiveData()
    val homeFeedsList = MutableLiveData<List<HomeFeedsEntity>?>()
    val mineFeedsList = MutableLiveData<List<HomeFeedsEntity>?>()
    /**
     * Grows by each non-empty page delivered through the private overload and is never cleared
     * here, so it holds every item loaded since this view model was created.
     */
    private val mineFeedsListData: MutableList<HomeFeedsEntity> = ArrayList()
    val homeFeedsContentBeans: MutableLiveData<List<ContentBean>?> = MutableLiveData()
    fun getAdAndRecommendedProduct(params: Map<String, Any?>, pageNumber: Int) {
        // A null or empty response and an error both post a fresh empty list, so observers of
        // homeFeedsList can treat empty as no data.
        homeManager[params, ProgressSubscriber(object :
            SubscriberOnNextListener<List<HomeFeedsEntity>?> {
            override fun onNext(beanList: List<HomeFeedsEntity>?) {
                if (beanList == null || beanList.isEmpty()) {
                    homeFeedsList.postValue(ArrayList())
                } else {
                    homeFeedsList.postValue(beanList)
                }
            }

            override fun onError(code: Int, msg: String) {
                homeFeedsList.postValue(ArrayList())
            }
        }, null, false)]
    }


    //获取Feeds流数据
    fun getFeedsData(params: Map<String, Any?>) {
        homeManager.getFeedsData(params, ProgressSubscriber(object :
            SubscriberOnNextListener<List<HomeFeedsEntity>> {
            override fun onNext(beanList: List<HomeFeedsEntity>?) {
                // Only null is replaced by an empty list here; a non-null response, empty or not,
                // is posted as is.
                val feedsList = beanList ?: ArrayList()
                homeFeedsList.postValue(feedsList)
            }

            override fun onError(code: Int, msg: String) {
                homeFeedsList.postValue(ArrayList())
            }
        }, null, false))
    }


    //加载IFMine推荐的商品信息
    fun loadMineRecommendData(pageNumber: Int, pageSize: Int) {
        val feedsParam: MutableMap<String, Any> = HashMap()
        feedsParam["componentCode"] = "TC_Home_FeedsContent1"
        feedsParam["jumpPath"] = "hot_search"
        feedsParam["pageNumber"] = pageNumber
        feedsParam["pageSize"] = pageSize
        // With one argument this resolves to the private overload, so the result lands on
        // mineFeedsList rather than homeFeedsList.
        getAdAndRecommendedProduct(feedsParam)
    }


    //查询置顶商品，第一页无数据时改为获取广告位内容
    fun queryTopProductData(params: MutableMap<String, Any?>) {
        // The caller's map is modified: on the first-page fallback needContentInfo is set to true
        // in it before the same map is reused for the content request.
        homeManager.queryTopProductData(params, ProgressSubscriber(object :
            SubscriberOnNextListener<List<RecommendProductBean>?> {
            override fun onNext(beanList: List<RecommendProductBean>?) {
                if (beanList != null && beanList.isNotEmpty()) {
                    // Only the first bean's list is used; any further beans in the response are
                    // ignored.
                    val list = beanList[0].list
                    if (list != null && list.isNotEmpty()) {
                        topProductList.postValue(beanList[0].list ?: ArrayList())
                    } else {
                        // The equality holds only when the stored value is the Int 1, so a Long or
                        // String value takes the later-page branch. On page 1 nothing is posted to
                        // topProductList; the answer comes on homeFeedsContentBeans instead.
                        if (params["pageNumber"] == 1) {
                            params["needContentInfo"] = true
                            getHomeFeedsContentBeans(params)
                        } else {
                            topProductList.postValue(ArrayList())
                        }

                    }
                } else {
                    if (params["pageNumber"] == 1) {
                        params["needContentInfo"] = true
                        getHomeFeedsContentBeans(params)
                    } else {
                        topProductList.postValue(ArrayList())
                    }

                }
            }

            // Errors follow the same page-1 rule as an empty result.
            override fun onError(code: Int, msg: String) {
                if (params["pageNumber"] == 1) {
                    params["needContentInfo"] = true
                    getHomeFeedsContentBeans(params)
                } else {
                    topProductList.postValue(ArrayList())
                }
            }
        }, null, false))
    }

    //获取广告位内容
    fun getHomeFeedsContentBeans(params: MutableMap<String, Any?>) {
        commonManager.updateSettings(params, ProgressSubscriber(object :
            SubscriberOnNextListener<PageContentEntity?> {
            override fun onNext(beanList: PageContentEntity?) {
                val pageComponents = beanList?.pageComponents
                if (beanList == null || pageComponents == null || pageComponents.size <= 0) {
                    homeFeedsContentBeans.postValue(ArrayList())
                } else {
                    // Gathers every component's contents and posts them once, so observers see
                    // the contents of all components together.
                    val allContents = ArrayList<ContentBean>()
                    for (pageComponent in pageComponents) {
                        // A component with null contents adds nothing: components holding 2, null
                        // and 3 entries give one list of 5, in component order.
                        val componentContents = pageComponent.componentContents ?: ArrayList()
                        allContents.addAll(componentContents)
                    }
                    homeFeedsContentBeans.postValue(allContents)
                }
            }

            override fun onError(code: Int, msg: String) {
                homeFeedsContentBeans.postValue(ArrayList())
            }
        }, null, false))
    }


    /*********************************私有部分*************************************************/
    //首页Feeds流数据
    private fun getAdAndRecommendedProduct(feedsParam: Map<String, Any?>) {
        homeManager[feedsParam, ProgressSubscriber(object :
            SubscriberOnNextListener<List<HomeFeedsEntity>?> {
            override fun onNext(beanList: List<HomeFeedsEntity>?) {
                if (beanList == null || beanList.isEmpty()) {
                    mineFeedsList.postValue(ArrayList())
                } else {
                    // The page is appended to the running total, but only the new page is posted,
                    // so observers receive one page at a time.
                    mineFeedsListData.addAll(beanList)
                    mineFeedsList.postValue(beanList)
                }
            }

            override fun onError(code: Int, msg: String) {
                mineFeedsList.postValue(ArrayList())
            }
        }, null, false)]
    }


}
