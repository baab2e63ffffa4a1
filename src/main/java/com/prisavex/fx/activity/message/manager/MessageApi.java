/*
 * Retrofit declaration of the message service endpoints, where each method maps to one HTTP call
 * and its response arrives as an RxJava Observable of HttpResponse wrapping the typed payload.
 */
package com.prisavex.fx.activity.message.manager;

import com.prisavex.fx.activity.message.model.MessageBaseEntity;
import com.prisavex.fx.activity.message.model.MessageEntity;
import com.prisavex.fx.activity.message.model.MessageTipsEntity;
import com.prisavex.fx.activity.message.model.MsgOrderEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageApi {

    /**
     * The paths start with a slash, so Retrofit resolves them from the host root of the base URL
     * and ignores any path segment the base URL carries.
     */
    @POST("/online/capi/message/getUnReadMessageCount")
    Observable<HttpResponse<MessageTipsEntity>> getMessageCount();

    @POST("/online/capi/message/batchUpdateMsgReadStatus")
    Observable<HttpResponse<MessageTipsEntity>> batchUpdateMsgReadStatus();

    @POST("/online/capi/message/getMessageList")
    Observable<HttpResponse<List<MessageEntity>>> getMyMessageList(@Body Map<String, Object> params);

    @GET("/online/capi/message/updateMessageReadStatus")
    Observable<HttpResponse<Object>> postUpdateMessageReadStatus(@QueryMap Map<String, Object> params);

    @GET("/online/capi/message/getMessageConfigList")
    Observable<HttpResponse<MessageBaseEntity>> getMessageBaseData(@QueryMap Map<String, Object> params);

    /**
     * This takes a prebuilt RequestBody, so the caller controls the exact JSON that is sent, as
     * MessageManager does.
     */
    @POST("/online/capi/message/updateCustomberMsgReadStatus")
    Observable<HttpResponse<Object>> doUpdateServerReadStatus(@Body RequestBody params);

    @POST("/online/capi/message/messageList")
    Observable<HttpResponse<List<MessageEntity>>> getMyNewMessageList(@Body Map<String, Object> params);

    @POST("/online/capi/message/addCustomberMessage")
    Observable<HttpResponse<Object>> pushMessageData(@Body RequestBody params);

    @GET("/online/capi/order/queryUserMessageOrderInfoList")
    Observable<HttpResponse<List<MsgOrderEntity>>> queryOrderList(@QueryMap Map<String, Object> params);

}
