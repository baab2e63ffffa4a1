/*
 * Retrofit declaration of two GET endpoints for comment data. Each entry of the passed map becomes
 * a query parameter, and the reply arrives as an RxJava Observable of HttpResponse; CommentManager
 * builds and calls it.
 */
package com.prisavex.fx.activity.albion.ugc.manager;

import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CommentBaseApi {
    @GET("/online/cms-api-albion/userComments")
    Observable<HttpResponse<MyCommentEntity>> getMyCommentData(@QueryMap Map<String, Object> data);

    @GET("/online/cms-api-albion/user/commentDetail")
    Observable<HttpResponse<CommentInfoEntity>> queryCommentDetailData(@QueryMap Map<String, Object> data);
}
