/*
 * Retrofit endpoint declarations for the message center: unread count, message list, message
 * settings, single and bulk read marking, and order messages. The POST methods that have no @Body
 * send an empty body. Query parameters are passed as maps, and each response payload is wrapped in
 * HttpResponse.
 */
package unnamed;

import com.prisavex.fx.activity.message.model.MessageBaseEntity;
import com.prisavex.fx.activity.message.model.MessageEntity;
import com.prisavex.fx.activity.message.model.MessageTipsEntity;
import com.prisavex.fx.activity.message.model.MsgOrderEntity;
import com.prisavex.fx.base.network.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageApi
{

    /**
     * Paths begin with "/", so Retrofit resolves them from the host root of the base URL.
     */
    @POST("/online/capi/message/getUnReadMessageCount")
    ApiCall<HttpResponse<MessageTipsEntity>> getUnreadMessageCount();

    /**
     * The map is serialized as the POST body by the converter configured on the Retrofit instance.
     */
    @POST("/online/capi/message/messageList")
    ApiCall<HttpResponse<List<MessageEntity>>> queryMessageList(@Body Map<String, Object> requestBody);

    @GET("/online/capi/message/getMessageConfigList")
    ApiCall<HttpResponse<MessageBaseEntity>> getMessageConfigList(@QueryMap Map<String, Object> params);

    /**
     * 消息tab批量已读接口
     */
    @POST("/online/capi/message/batchUpdateMsgReadStatus")
    ApiCall<HttpResponse<MessageTipsEntity>> batchMarkRead();

    /**
     * 更新消息的阅读状态
     */
    @GET("/online/capi/message/updateMessageReadStatus")
    ApiCall<HttpResponse<Object>> updateReadStatus(@QueryMap Map<String, Object> params);

    @GET("/online/capi/order/queryUserMessageOrderInfoList")
    ApiCall<HttpResponse<List<MsgOrderEntity>>> queryOrderList(@QueryMap Map<String, Object> params);
}
