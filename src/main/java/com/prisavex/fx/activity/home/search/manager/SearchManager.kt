/*
 * Wraps the SearchBaseApi calls so that a screen only passes a parameter map and an Observer. For
 * POST endpoints, each method turns the map into JSON with Gson, wraps it in a JSON RequestBody
 * and calls the matching API method; GET endpoints receive the map directly as query parameters.
 * Each method gets the API implementation from the FxRequestUtil singleton and passes the
 * resulting Observable, together with the Observer, to the inherited toSubscribe. Because the
 * Observer is typed Observer<*>, the compiler does not check it against the endpoint's response
 * type.
 */
package com.prisavex.fx.activity.home.search.manager

import com.google.gson.Gson
import com.prisavex.fx.base.network.BaseManager
import com.prisavex.fx.base.network.FxRequestUtil
import io.reactivex.Observer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SearchManager : BaseManager() {
    fun getSearchKey(params: Map<String, Any>, subscriber: Observer<*>) {
        // Gson writes the map as a JSON object; for example, mapOf("keyword" to "tea", "page" to
        // 1) becomes {"keyword":"tea","page":1}.
        val json: String = Gson().toJson(params)
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8 when it
        // writes the body.
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        // Gets the SearchBaseApi implementation from the FxRequestUtil singleton on every call;
        // the returned Observable does nothing until toSubscribe subscribes to it.
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .getSearchKey(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun getNewSearchKey(params: Map<String, Any>, subscriber: Observer<*>) {
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .getNewSearchKey(params)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun queryHotKeys(params: Map<String, Any>, subscriber: Observer<*>) {
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryHotKeys(params)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun queryAllCategory(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryAllCategory(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    /**
     * The name differs from the API method: this posts to querySearchResult's queryList path.
     */
    fun querySearchProduct(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .querySearchResult(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }
    /**
     * Same JSON flow as querySearchProduct but against the queryFeeds path; both give a list of
     * SearchResultEntity.
     */
    fun querySearchByLocationCode(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .querySearchByLocationCode(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }
    fun queryPoiList(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryPoiList(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }
    /**
     * GET with query parameters; it returns a single SearchResultEntity, unlike the search calls
     * above that return lists.
     */
    fun queryProductByType(params: Map<String, Any>, subscriber: Observer<*>) {
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryProductByType(params)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun queryFilter(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryFilter(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    /**
     * Address search by keyword, sent as GET query parameters to the cms-api searchPoi path.
     */
    fun queryPoiByKeyWord(params: Map<String, Any>, subscriber: Observer<*>) {
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryPoiByKeyWord(params)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    /**
     * Posts the JSON map to the queryTopic path and yields a list of RelativeTagEntity items.
     */
    fun queryTopic(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
                .queryTopicKeyWord(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun doLoadCategoryData(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        // The trailing comma inside build(...) is only Kotlin's allowed trailing comma in an
        // argument list; it passes no extra argument.
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java, )
            .doLoadCategoryData(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun doLoadFilterData(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java, )
            .doLoadFilterData(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun doSearchByFilter(params: Map<String, Any>, subscriber: Observer<*>) {
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java, )
            .doSearchByFilter(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }


    /**
     * The name drops the do prefix of the API method doLoadSalesProductData, and the params go as
     * query parameters.
     */
    fun loadSalesProductData(params: Map<String, Any>, subscriber: Observer<*>) {
        val abstractBaseApiObservable = FxRequestUtil.getInstance().build(SearchBaseApi::class.java)
            .doLoadSalesProductData(params)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }

    fun queryRecommendProduct(
        params: Map<String, Any>,
        subscriber: Observer<*>,
    ) {
        // Built the same way as the other POST calls, but its path lies under the capi component
        // API rather than under search.
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val abstractBaseApiObservable = FxRequestUtil.getInstance()
            .build(SearchBaseApi::class.java)
            .queryRecommendProduct(body)
        toSubscribe(abstractBaseApiObservable, subscriber)
    }


}
