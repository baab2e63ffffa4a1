/*
 * Sends POST requests through one shared OkHttpClient. request serialises a JSONObject for the
 * live service, and requestWithPath joins the base URL, service path and path, adds the
 * Authorization header and tags the call with the path. Results reach Callback on OkHttp's
 * background thread, so callers must switch threads before touching views. cancelRequest uses the
 * path tag to stop every pending call of that path.
 */
package com.tencent.qcloud.xiaozhibo.common.net;

import com.prisavex.fx.app.App;
import com.prisavex.fx.https.HttpUrl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间业务请求: posts the live-room client requests (/liveRoomInfo, /goodList, …) as JSON to
 * the app's server (HttpUrl) under the live service, signed with the app's Authorization header.
 * The callback gets the whole response envelope (responseCode, message, data) on OkHttp's thread.
 */
public class TCHTTPMgr {
    /** 请求被取消 */
    public static final int ERROR_CANCELED = -100;
    private static final String LIVE_SERVICE = "/online/cms-api/live";
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    private static TCHTTPMgr instance;
    private final OkHttpClient mOkHttpClient;

    public interface Callback {
        void onSuccess(JSONObject data) throws JSONException;

        void onFailure(int code, String msg);
    }

    private TCHTTPMgr() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Lazily creates the single instance; synchronized so that two threads cannot build two
     * clients.
     */
    public static synchronized TCHTTPMgr getInstance() {
        if (instance == null) {
            instance = new TCHTTPMgr();
        }
        return instance;
    }

    /** The app's sign-in header ("Bearer token"); empty when nobody is signed in. */
    public String getAuthorization() {
        // Read for each request, so a new token is used by the next call without rebuilding the
        // client.
        return App.instance.getToken();
    }

    public void request(String path, JSONObject body, Callback callback) {
        requestWithPath(path, LIVE_SERVICE, RequestBody.create(JSON, body.toString()), callback);
    }

    /** Posts to servicePath + path, e.g. "/online/cms-api/code" + "/generateCode". */
    public void requestWithPath(String path, String servicePath, RequestBody body, final Callback callback) {
        String base = HttpUrl.ADMIN_BASE_URL;
        // Drops one slash where the base URL ends and the service path begins. For example, a base
        // ending in "/" with "/online/cms-api/live" and "/goodList" joins as
        // ".../online/cms-api/live/goodList".
        if (base.endsWith("/") && servicePath.startsWith("/")) {
            servicePath = servicePath.substring(1);
        }
        Request request = new Request.Builder()
                .url(base + servicePath + path)
                .tag(path)
                .header("Authorization", getAuthorization())
                .post(body)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback == null) return;
                // A cancelled call also fails with IOException; isCanceled separates
                // ERROR_CANCELED from other network errors, which report -1.
                if (call.isCanceled()) {
                    callback.onFailure(ERROR_CANCELED, "请求已取消");
                } else {
                    callback.onFailure(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                response.close();
                if (callback == null) return;
                JSONObject data;
                try {
                    // A non-JSON reply, including an empty body, becomes onFailure with the HTTP
                    // status code and message. A JSON reply goes to onSuccess whatever its status,
                    // so callers must check responseCode.
                    data = new JSONObject(text);
                } catch (JSONException e) {
                    callback.onFailure(response.code(), response.message());
                    return;
                }
                try {
                    callback.onSuccess(data);
                } catch (JSONException e) {
                    // A JSONException thrown inside the caller's onSuccess becomes onFailure(-1,
                    // …), so one response can reach both methods.
                    callback.onFailure(-1, e.getMessage());
                }
            }
        });
    }

    /** Cancels the queued and running requests of this path; their callbacks get ERROR_CANCELED. */
    public void cancelRequest(String path) {
        // Both the queued and the running calls are checked, since a request of this path may be
        // in either.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (path.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (path.equals(call.request().tag())) call.cancel();
        }
    }
}
