/*
 * Singleton that posts two JSON requests through TCHTTPMgr and turns the replies into TCVideoInfo
 * objects with one shared Gson. Both calls treat a reply as success only when responseCode is the
 * string "0" and the expected object is present. Otherwise the reply is routed into the same
 * onFailure that transport errors use. getLiveRoomInfo takes the room token from TCUserMgr, so it
 * needs a finished login. Its Context overload only moves the callback to the main thread.
 */
package com.tencent.qcloud.xiaozhibo.main.videolist.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 直播列表管理: the room list (/liveRoomList) and one room's info (/liveRoomInfo).
 */
public class TCVideoListMgr {
    private static TCVideoListMgr instance;
    /**
     * A Gson instance is thread-safe, so responses arriving on different threads can share this
     * one.
     */
    private final Gson mGson = new Gson();

    public interface Listener {
        /** retCode 0 on success; result is null on failure. */
        void onVideoList(int retCode, ArrayList<TCVideoInfo> result, boolean refresh);
    }

    public interface LiveRoomInfoListener {
        /** code 0 with the room, else the error code and null. */
        void onResRoomInfo(int code, TCVideoInfo result);
    }

    /**
     * synchronized so two threads asking at once cannot create two instances.
     */
    public static synchronized TCVideoListMgr getInstance() {
        if (instance == null) {
            instance = new TCVideoListMgr();
        }
        return instance;
    }

    /**
     * Loads the first page of rooms; count is the page size, and a count of 0 or less asks for all.
     * The listener is called on the request thread.
     */
    public void loadVideoList(Context context, int count, final Listener listener) {
        JSONObject body = new JSONObject();
        try {
            // pageNumber is fixed at 1, so only the first page is ever loaded, and the listener's
            // refresh flag is always true. For example, count 10 sends pageSize 10, while count 0
            // sends no pageSize key.
            body.put("pageNumber", 1);
            if (count > 0) body.put("pageSize", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRoomList", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject resp) throws JSONException {
                JSONObject data = resp.optJSONObject("data");
                // A code such as "1001" reaches onFailure as 1001, and a non-numeric code as -1.
                if (!TextUtils.equals(resp.optString("responseCode"), "0") || data == null) {
                    onFailure(resp.optInt("responseCode", -1), resp.optString("message"));
                    return;
                }
                ArrayList<TCVideoInfo> list = new ArrayList<>();
                JSONArray array = data.optJSONArray("list");
                // The array check lets a reply without "list" succeed with an empty list. Each
                // element is turned back into text and parsed on its own.
                for (int i = 0; array != null && i < array.length(); i++) {
                    list.add(mGson.fromJson(array.get(i).toString(), TCVideoInfo.class));
                }
                // Here a null listener is allowed and the result is dropped; getLiveRoomInfo has
                // no such check.
                if (listener != null) listener.onVideoList(0, list, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onVideoList(code, null, true);
            }
        });
    }

    /** The listener is called on the request thread. */
    public void getLiveRoomInfo(String liveRoomId, final LiveRoomInfoListener listener) {
        JSONObject body = new JSONObject();
        try {
            // TCUserMgr keeps "" for both until login succeeds, so a call made before then sends
            // empty user id and token.
            body.put("userid", TCUserMgr.getInstance().getUserId());
            body.put("token", TCUserMgr.getInstance().getMLVBToken());
            body.put("liveRoomId", liveRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRoomInfo", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject resp) throws JSONException {
                JSONObject data = resp.optJSONObject("data");
                // A missing data object leaves roomInfo null, which fails like a bad code.
                JSONObject roomInfo = data == null ? null : data.optJSONObject("roomInfo");
                if (!TextUtils.equals(resp.optString("responseCode"), "0") || roomInfo == null) {
                    onFailure(resp.optInt("responseCode", -1), resp.optString("message"));
                    return;
                }
                TCVideoInfo info = mGson.fromJson(roomInfo.toString(), TCVideoInfo.class);
                // Membership comes from data, not roomInfo, and replaces whatever the parse set.
                info.setCollection(data.optBoolean("isCollection", false));
                // listener must not be null on this path or the failure path.
                listener.onResRoomInfo(0, info);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onResRoomInfo(code, null);
            }
        });
    }

    /** Same as above, with the listener called on the context's main thread. */
    public void getLiveRoomInfo(String liveRoomId, Context context, final LiveRoomInfoListener listener) {
        // The Handler is bound to the main looper of any context, so the posted callback always
        // runs on the main thread. It runs after the current main-thread message, even when the
        // reply already arrived there.
        final Handler handler = new Handler(context.getMainLooper());
        getLiveRoomInfo(liveRoomId, new LiveRoomInfoListener() {
            @Override
            public void onResRoomInfo(final int code, final TCVideoInfo result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResRoomInfo(code, result);
                    }
                });
            }
        });
    }
}
