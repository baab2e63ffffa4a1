/*
 * Wraps MessageApi for callers that supply an RxJava Observer. Each method creates the service
 * through the FxRequestUtil singleton, calls one endpoint, and passes the resulting Observable
 * with the Observer to BaseManager.toSubscribe. Two methods first turn their map into a JSON
 * RequestBody, and the rest hand maps to Retrofit as they are. The methods return nothing, so
 * results come back through the Observer.
 */
package com.prisavex.fx.activity.message.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.message.model.MessageBaseEntity;
import com.prisavex.fx.activity.message.model.MessageEntity;
import com.prisavex.fx.activity.message.model.MessageTipsEntity;
import com.prisavex.fx.activity.message.model.MsgOrderEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageManager extends BaseManager {
    /**
     * This takes no parameters, so the endpoint gets a POST with an empty body.
     */
    public void getMessageCount(Observer o) {
        Observable<HttpResponse<MessageTipsEntity>> otb = FxRequestUtil.getInstance().build(MessageApi.class).getMessageCount();
        toSubscribe(otb, o);
    }

    public void batchUpdateMsgReadStatus(Observer o) {
        Observable<HttpResponse<MessageTipsEntity>> otb = FxRequestUtil.getInstance().build(MessageApi.class).batchUpdateMsgReadStatus();
        toSubscribe(otb, o);
    }

    public void getMessageList(Map<String, Object> params, Observer o) {
        Observable<HttpResponse<List<MessageEntity>>> otb = FxRequestUtil.getInstance().build(MessageApi.class).getMyMessageList(params);
        toSubscribe(otb, o);
    }

    public void getMyNewMessageList(Map<String, Object> params, Observer o) {
        Observable<HttpResponse<List<MessageEntity>>> otb = FxRequestUtil.getInstance().build(MessageApi.class).getMyNewMessageList(params);
        toSubscribe(otb, o);
    }

    public void updateMessageReadStatus(int messageId, Observer o) {
        // Builds a one-entry query map, so a messageId of 42 is sent as ?messageId=42.
        Map<String, Object> params = new HashMap<>();
        params.put("messageId", messageId);
        Observable<HttpResponse<Object>> otb = FxRequestUtil.getInstance().build(MessageApi.class).postUpdateMessageReadStatus(params);
        toSubscribe(otb, o);
    }

    public void getMessageBaseData(Map<String, Object> params, Observer o) {
        Observable<HttpResponse<MessageBaseEntity>> otb = FxRequestUtil.getInstance().build(MessageApi.class).getMessageBaseData(params);
        toSubscribe(otb, o);
    }

    public void pushMessageData(Map<String, String> data, Observer o) {
        // Gson writes the string map as a JSON object, for example {"a":"b"}, and it is sent with
        // a UTF-8 JSON content type instead of going through the Retrofit converter.
        String sData = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), sData);
        Observable<HttpResponse<Object>> otb = FxRequestUtil.getInstance().build(MessageApi.class).pushMessageData(body);
        toSubscribe(otb, o);
    }

    /**
     * The user's orders that can be sent in the customer-service chat.
     */
    public void getMyOrders(Map<String, Object> params, Observer o) {
        // The params are sent as query parameters of a GET.
        Observable<HttpResponse<List<MsgOrderEntity>>> otb = FxRequestUtil.getInstance().build(MessageApi.class).queryOrderList(params);
        toSubscribe(otb, o);
    }

    public void doUpdateServerReadStatus(Map<String, Object> params, Observer o) {
        // Uses the same JSON wrapping as pushMessageData, but the values are Objects, so Gson
        // serializes numbers and nested values by their runtime types.
        String sData = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), sData);
        Observable<HttpResponse<Object>> otb = FxRequestUtil.getInstance().build(MessageApi.class).doUpdateServerReadStatus(body);
        toSubscribe(otb, o);
    }
}
