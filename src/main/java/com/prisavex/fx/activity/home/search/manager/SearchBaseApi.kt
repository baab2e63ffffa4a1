/*
 * Declares the Retrofit endpoints for search, with one HTTP path per method, each returning an
 * RxJava Observable of HttpResponse around the parsed model. GET methods send their map as query
 * parameters through @QueryMap. POST methods take a ready-made RequestBody, which callers such as
 * SearchManager fill with JSON. As with any Retrofit RxJava call, no request goes out until the
 * returned Observable is subscribed.
 */
package com.prisavex.fx.activity.home.search.manager

import com.prisavex.fx.activity.home.search.model.CategoryEntity
import com.prisavex.fx.activity.home.search.model.FilterBean
import com.prisavex.fx.activity.home.search.model.HotKeyEntity
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.activity.home.search.model.PoiEntity
import com.prisavex.fx.activity.home.search.model.SearchCategoryEntity
import com.prisavex.fx.activity.home.search.model.SearchContentEntity
import com.prisavex.fx.activity.home.search.model.SearchContentResDTOS
import com.prisavex.fx.activity.home.search.model.SearchFilterEntity
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity
import com.prisavex.fx.activity.home.search.model.SearchResultEntity
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity
import com.prisavex.fx.base.network.HttpResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface SearchBaseApi {
    /**
     * Suggestion keywords fetched by GET query; getSearchKey below returns the same entity list
     * but through a POST body on another path.
     */
    @GET("/recommend/search/search_suggest")
    fun getNewSearchKey(@QueryMap params: Map<String, Any>): Observable<HttpResponse<List<SearchKeyEntity>>>

    @POST("/online/search/keywordInfo/queryKeyword")
    fun getSearchKey(@Body requestBody: RequestBody): Observable<HttpResponse<List<SearchKeyEntity>>>

    @POST("/online/search/search/navigationbar")
    fun queryAllCategory(@Body requestBody: RequestBody): Observable<HttpResponse<List<CategoryEntity>>>

    @POST("/online/search/search/queryList")
    fun querySearchResult(@Body requestBody: RequestBody): Observable<HttpResponse<List<SearchResultEntity>>>

    @POST("/online/search/search/queryFeeds")
    fun querySearchByLocationCode(@Body requestBody: RequestBody): Observable<HttpResponse<List<SearchResultEntity>>>

    @POST("/online/search/search/queryPoiList")
    fun queryPoiList(@Body requestBody: RequestBody): Observable<HttpResponse<List<PoiEntity>>>

    /**
     * Unlike querySearchResult, this returns a single SearchResultEntity rather than a list.
     */
    @GET("/search/searchproducticon")
    fun queryProductByType(@QueryMap params: Map<String, Any>): Observable<HttpResponse<SearchResultEntity>>


    @POST("/online/search/search/queryScreening")
    fun queryFilter(@Body requestBody: RequestBody): Observable<HttpResponse<List<FilterBean>>>

    /**
     * 查询筛选分类
     */
    @POST("/online/search/searchNew/newNavigationbar")
    fun doLoadCategoryData(@Body requestBody: RequestBody): Observable<HttpResponse<List<SearchCategoryEntity>>>

    /**
     * Sits with doLoadCategoryData and doSearchByFilter under the searchNew paths, which return
     * the SearchCategoryEntity, SearchFilterEntity and SearchContentEntity models.
     */
    @POST("/online/search/searchNew/newQueryScreening/v2")
    fun doLoadFilterData(@Body requestBody: RequestBody): Observable<HttpResponse<List<SearchFilterEntity>>>

    @POST("/online/search/searchNew/productSearch/v2")
    fun doSearchByFilter(@Body requestBody: RequestBody): Observable<HttpResponse<SearchContentEntity>>

    @POST("/online/capi/component/querySearchRecommendProduct")
    fun queryRecommendProduct(@Body requestBody: RequestBody): Observable<HttpResponse<List<SearchContentResDTOS>>>


    /**
     * With no leading slash, the path resolves against the base URL's path instead of its host
     * root. The code query value is fixed in the annotation, and the QueryMap entries are added
     * after it.
     */
    @GET("online/capi/component/getPageComponentById?code=TC_Search_Keyword")
    fun queryHotKeys(@QueryMap params: Map<String, Any>): Observable<HttpResponse<HotKeyEntity>>

    @POST("/online/search/search/queryTopic")
    fun queryTopicKeyWord(@Body requestBody: RequestBody): Observable<HttpResponse<List<RelativeTagEntity>>>

    /**
     * 搜索地址
     */
    @GET("/online/cms-api/searchPoi")
    fun queryPoiByKeyWord(@QueryMap params: Map<String, Any>): Observable<HttpResponse<SearchListPoiEntity>>

    @GET("/online/capi/component/getRecommendHotTopProduct")
    fun doLoadSalesProductData(@QueryMap params: Map<String, Any>): Observable<HttpResponse<List<HotProductBean>>>


}
