/*
 * Holds the data for a search results screen: category and filter lists, recommended products and
 * the filtered result. Each load method casts its params, passes them with a ProgressSubscriber to
 * one SearchManager call, and the listener posts the outcome to one field. Errors post an empty
 * list or null instead of keeping the old value, so observers get an update for every request.
 */
package com.prisavex.fx.activity.home.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.home.search.model.SearchCategoryEntity
import com.prisavex.fx.activity.home.search.model.SearchContentEntity
import com.prisavex.fx.activity.home.search.model.SearchContentPublicData
import com.prisavex.fx.activity.home.search.model.SearchContentResDTOS
import com.prisavex.fx.activity.home.search.model.SearchFilterEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.data.SingleLiveEvent
import com.prisavex.fx.activity.home.search.manager.SearchManager
import unnamed.ToastUtils

class SearchResultVM : ViewModel() {

    private val searchManager = SearchManager()

    val searchCategorys = SingleLiveEvent<ArrayList<SearchCategoryEntity>>()
    val searchFilters = SingleLiveEvent<ArrayList<SearchFilterEntity>>()
    val recommendProduct = SingleLiveEvent<List<SearchContentResDTOS>>()
    val searchResult = MutableLiveData<SearchContentEntity>()
    private val searchResultsAll: MutableLiveData<ArrayList<SearchContentPublicData>> =
        MutableLiveData(ArrayList())

    private val searchResultByFiter: MutableLiveData<ArrayList<SearchContentPublicData>> =
        MutableLiveData(ArrayList())

    private val errorInfo: MutableLiveData<Exception> = MutableLiveData()

    /**
     * The cast to Map<String, Any> is unchecked, so a null value in params is not caught here and
     * reaches SearchManager as it is.
     */
    fun loadCategoryData(params: Map<String, *>) {
        searchManager
            .doLoadCategoryData(
                params as Map<String, Any>,
                ProgressSubscriber(object : SubscriberOnNextListener<List<SearchCategoryEntity>> {

                    // Shows the server message and posts a new empty list, so observers stop
                    // showing the old categories.
                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                        searchCategorys.postValue(arrayListOf())
                    }

                    // Clears and refills the list searchCategorys already holds rather than
                    // building a new one, so an observer keeping the earlier list sees it change
                    // too; a null or empty response ends as an empty list.
                    override fun onNext(t: List<SearchCategoryEntity>?) {
                        val current = searchCategorys.value ?: ArrayList()
                        current.clear()
                        if (!t.isNullOrEmpty()) {
                            current.addAll(t)
                        }
                        searchCategorys.postValue(current)
                    }
                }, null, false)
            )
    }

    fun loadFilterData(params: Map<String, *>) {
        searchManager
            .doLoadFilterData(
                params as Map<String, Any>,
                ProgressSubscriber(object : SubscriberOnNextListener<List<SearchFilterEntity>> {

                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                        searchFilters.postValue(arrayListOf())
                    }

                    // The held list is reused the same way: a held list of 4 filters and a
                    // response of 2 ends as just those 2.
                    override fun onNext(t: List<SearchFilterEntity>?) {
                        val current = searchFilters.value ?: ArrayList()
                        current.clear()
                        if (!t.isNullOrEmpty()) {
                            current.addAll(t)
                        }
                        searchFilters.postValue(current)
                    }
                }, null, false)
            )
    }

    fun queryRecommendProduct(params: Map<String, *>) {
        searchManager
            .queryRecommendProduct(
                params as Map<String, Any>,
                ProgressSubscriber(object : SubscriberOnNextListener<List<SearchContentResDTOS>> {

                    // Unlike the other loads, no toast is shown here.
                    override fun onError(code: Int, msg: String?) {
                        recommendProduct.postValue(arrayListOf())
                    }

                    // Posts the response unchanged, so a null body reaches observers as null, not
                    // as an empty list.
                    override fun onNext(t: List<SearchContentResDTOS>?) {
                        recommendProduct.postValue(t)
                    }
                }, null, false)
            )
    }

    /**
     * setValue clears the result at once, which LiveData allows only on the main thread, so the
     * old result is gone before the new request starts.
     */
    fun reloadData(params: Map<String, *>) {
        searchResult.value = null
        searchByFilter(params)
    }

    fun searchByFilter(params: Map<String, *>) {
        searchManager
            .doSearchByFilter(
                params as Map<String, Any>, ProgressSubscriber(object : SubscriberOnNextListener<SearchContentEntity> {
                    // An error also ends as null, the same value reloadData sets, so only the
                    // toast sets the two cases apart.
                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                        searchResult.postValue(null)
                    }

                    override fun onNext(t: SearchContentEntity?) {
                        searchResult.postValue(t)
                    }

                }, null, false))
    }

}
