/*
 * Connects an ISearchView to SearchManager. Each do* call passes its parameter map to the matching
 * manager request, wrapped in a ProgressSubscriber built on the view's context. The view's
 * matching callback then receives the decoded list, or null on error. The context and manager are
 * both set once during construction, so requests can be issued as soon as the presenter exists.
 */
package com.prisavex.fx.activity.home.search.presenter

import android.content.Context

import com.prisavex.fx.activity.home.search.manager.SearchManager
import com.prisavex.fx.activity.home.search.model.FilterBean
import com.prisavex.fx.activity.home.search.model.SearchCategoryEntity
import com.prisavex.fx.activity.home.search.ui.ISearchView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

class SearchPresenter(private val searchView: ISearchView) : ISearchPresenter {
    private var searchManager: SearchManager? = null
    /**
     * This context is read from the view in init rather than passed in, so the presenter and every
     * subscriber it builds use the context the view reported at construction.
     */
    private val mContext: Context

    private fun initParams() {
        this.searchManager = SearchManager()
    }

    init {
        this.mContext = searchView.viewRealContext
        initParams()
    }

    override fun doLoadCategoryData(params: Map<String, Any?>) {
        // The cast to a map of non-null values is unchecked at runtime, so null values in params
        // reach the manager unchanged.
        this.searchManager?.doLoadCategoryData(params as Map<String, Any>, ProgressSubscriber(object : SubscriberOnNextListener<List<SearchCategoryEntity>> {
            override fun onNext(o: List<SearchCategoryEntity>) {
                searchView?.onLoadCategoryResult(o)
            }

            override fun onError(code: Int, message: String) {
                // A failed category load only hands null to the view, with no toast, unlike the
                // filter and search requests below.
                searchView?.onLoadCategoryResult(null)
            }
        }, mContext, true))
    }

    override fun doLoadFilterData(params: Map<String, Any?>) {
        this.searchManager?.doLoadFilterData(params as Map<String, Any>, ProgressSubscriber(object : SubscriberOnNextListener<List<FilterBean>> {
            override fun onNext(o: List<FilterBean>) {
                searchView?.onLoadFilterResult(o)
            }

            override fun onError(code: Int, message: String) {
                searchView?.onLoadFilterResult(null)
                GlobalUtils.shortToast(message)
            }
        }, mContext, true))
    }

    override fun doSearchByFilter(params: Map<String, Any?>) {
        this.searchManager?.doSearchByFilter(params as Map<String, Any>, ProgressSubscriber(object : SubscriberOnNextListener<List<FilterBean>> {
            override fun onNext(o: List<FilterBean>) {
                searchView?.onSearchByFilterResult(o)
            }

            override fun onError(code: Int, message: String) {
                searchView?.onSearchByFilterResult(null)
                GlobalUtils.shortToast(message)
            }
        }, mContext, true))
    }
}
