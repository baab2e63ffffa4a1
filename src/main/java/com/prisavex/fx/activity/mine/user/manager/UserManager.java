/*
 * Wraps UserBaseApi calls for the profile screens: each method builds a service through
 * FxRequestUtil, shapes the caller's map into the form the endpoint expects, and hands the
 * Observable with the caller's observer to the inherited toSubscribe. Query-style calls pass the
 * map straight through, while body-style calls serialize it with Gson into a UTF-8 JSON request
 * body. realAuth adds a Base64 wrapping step before the JSON body. The class declares no fields of
 * its own, so its methods can be called in any order.
 */
package com.prisavex.fx.activity.mine.user.manager;

import android.util.Base64;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserManager extends BaseManager {

    public void queryMyInfoData(Map<String, Object> map, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).getMyInfoData(map), observer);
    }

    public void doModifyUserData(Map<String, Object> map, Observer observer) {
        // The map becomes one JSON object, so a map {k=1} is sent as {"k":1}; the value types are
        // whatever Gson reflects from the entries.
        String params = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).doModifyUserData(requestBody), observer);
    }

    public void doUploadFileData(Map<String, Object> map, Observer observer) {
        String params = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).doUploadFileData(requestBody), observer);
    }

    public void getCityData(Map<String, Object> map, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).getCityData(map), observer);
    }

    public void syncBirthday(Observer observer) {
        // An empty map adds no query parameters to the request.
        Map<String, Object> map = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).syncBirthday(map), observer);
    }

    public void getTraderMemberInfo(Observer observer) {
        Map<String, Object> map = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).getTraderMemberInfo(map), observer);
    }

    /**
     * 查询 traderEmail
     *
     * @param observer
     */
    public void getTraderEmailInfo(Observer observer) {
        // Sends the same request as getTraderMemberInfo, to the same endpoint with an empty query
        // map; only the caller decides which fields of the result it reads.
        Map<String, Object> map = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).getTraderMemberInfo(map), observer);
    }

    public void updateTraderMemberInfo(Map<String, Object> map, Observer observer) {
        String params = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).updateTraderMemberInfo(requestBody), observer);
    }

    /**
     * 修改用户信息
     *
     * @param map
     * @param observer
     */
    public void updateMemberInfo(Map<String, Object> map, Observer observer) {
        String params = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).updateMemberInfo(requestBody), observer);
    }

    /**
     * 实名认证,参数以 Base64 编码后放入 value 字段提交
     *
     * @param map
     * @param observer
     */
    public void realAuth(Map<String, Object> map, Observer observer) {
        String value = new Gson().toJson(map);

        // NO_PADDING drops the trailing '=' characters, so 4 input bytes give 6 characters instead
        // of 8. Without NO_WRAP, Android still inserts a newline every 76 characters, and
        // getBytes() uses the platform default charset.
        String base64 = Base64.encodeToString(value.getBytes(), Base64.NO_PADDING);

        Map<String, Object> base64Map = new HashMap<>();
        // The server receives only {"value":"<base64>"}, with the original keys nested inside the
        // encoded string.
        base64Map.put("value", base64);

        String params = new Gson().toJson(base64Map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).realAuth(requestBody), observer);
    }

    /**
     * 发送邮件
     *
     * @param observer
     */
    public void verifyMemberEmail(Map<String, Object> map, Observer observer) {
        String params = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).verifyMemberEmail(requestBody), observer);
    }

}
