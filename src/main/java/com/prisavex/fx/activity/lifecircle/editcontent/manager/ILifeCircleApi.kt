/*
 * Retrofit declarations for life-circle requests: publishing an activity, listing topics and
 * querying cities per topic, each returning an RxJava Observable of an HttpResponse.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.manager

import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleTopicEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.PublishLifeActEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity
import com.prisavex.fx.base.network.HttpResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ILifeCircleApi {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @POST("/poseidon/online/life-circle/activity")
    fun publishLifeAct(@Body body: PublishLifeActEntity): Observable<HttpResponse<ResPublishLifeActEntity>>

    @GET("/poseidon/online/life-circle/themes")
    fun lifeActTopics(): Observable<HttpResponse<LifeCircleTopicEntity>>
    /**
     * The topicId value is URL-encoded into this path segment.
     */
    @GET("/poseidon/online/life-circle/theme/cities/{topicId}")
    fun queryTopicCity(@Path("topicId")topicId: String): Observable<HttpResponse<LifeCircleLocationEntity>>

}
