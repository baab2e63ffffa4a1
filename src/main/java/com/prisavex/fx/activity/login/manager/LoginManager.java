/*
 * Wraps each login-related call of LoginBaseApi in an observable handed to BaseManager.toSubscribe
 * with the caller's callback. Most calls turn the map into a JSON body through toJson;
 * verifyMessageCode and getCountryData give the map to the API unchanged, and queryMyInfo goes to
 * UserBaseApi instead.
 */
package com.prisavex.fx.activity.login.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.mine.user.manager.UserBaseApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ApiCallback;

/**
 * Builds the login requests for LoginBaseApi. Body calls send the map as a UTF-8 JSON body, query
 * calls pass it as is.
 */
public class LoginManager extends BaseManager {

    /**
     * Serialises with a new Gson on each call; by Gson's default, map entries whose value is null
     * are left out of the body.
     */
    private static RequestBody toJson(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
    }

    /**
     * Calls FxRequestUtil's build on every request; this class holds no API instance of its own.
     */
    private static LoginBaseApi api() {
        return FxRequestUtil.getInstance().build(LoginBaseApi.class);
    }

    public void sendMessageCode(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().sendMessageCode(toJson(map)), callback);
    }

    public void verifyMessageCode(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().verifyMessageCode(map), callback);
    }

    public void fastLogin(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().fastlogin(toJson(map)), callback);
    }

    public void login(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().login(toJson(map)), callback);
    }

    public void wxLogin(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().wxLogin(toJson(map)), callback);
    }

    public void bindPhone(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().bindPhone(toJson(map)), callback);
    }

    public void getCountryData(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(api().getCountryData(map), callback);
    }

    /**
     * Loads the user's profile through UserBaseApi with the map as is, on the same subscribe path
     * as the login calls.
     */
    public void queryMyInfo(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(UserBaseApi.class).getMyInfoData(map), callback);
    }
}
