/*
 * Runs the audience side of a live room. It sends HTTP requests for room info, replay records,
 * follow changes, winner lists and mini-program codes, reads live counters from the room SDK and
 * sends analytics events. Every view callback runs inside a runnable posted through the
 * GetLiveRoomInfo handler's postUiThread. Parsed room info replaces the shared TCVideoInfo, and
 * trackAppClick later reads it together with the product stored by getPushProduct or
 * setProductInfoEntity. onDestroy nulls the handler, Gson and view, and the callbacks test those
 * fields so that late replies are dropped.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.qcloud.xiaozhibo.audience.ITCAudienceView;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.tencent.qcloud.xiaozhibo.common.GetLiveRoomInfo;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.report.TCSensorsUtils;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.entity.LotteryInfoEntity;
import com.tencent.qcloud.xiaozhibo.entity.ProductInfoEntity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AudiencePresenter implements IAudiencePresenter {
    private final String TAG = AudiencePresenter.class.getSimpleName();
    /**
     * Posts results to the view and queues the delayed room-info query. onDestroy sets it to null,
     * and the callbacks return early when it is null, so replies that come back late never reach a
     * released view.
     */
    private GetLiveRoomInfo mGetLiveRoomInfoHandler;
    /**
     * Holds the last product parsed or set. Both product-click analytics events read it, so
     * getPushProduct or setProductInfoEntity must run before those events are tracked.
     */
    private ProductInfoEntity mProductInfoEntity;
    private ITCAudienceView view;
    private MLVBLiveRoom mlvbLiveRoom;
    private SharedPreferences mPreferences;
    /**
     * Construction time in milliseconds, used as the start point for view_duration in the quit
     * event.
     */
    private final long enterRoomTime;
    private boolean isHasComment;
    private Gson mGson;
    /**
     * Starts as the info passed in and is replaced each time a room-info reply parses. The
     * analytics events read the room id, title, pushers, status and start time from it.
     */
    private TCVideoInfo mTCVideoInfo;

    public AudiencePresenter(ITCAudienceView view, MLVBLiveRoom mlvbLiveRoom, TCVideoInfo videoInfo) {
        this.view = view;
        mGson = new Gson();
        // The view's context is cast to TCAudienceActivity, so a view backed by any other kind of
        // context throws a ClassCastException here.
        mGetLiveRoomInfoHandler = new GetLiveRoomInfo((TCAudienceActivity) view.getViewRealContext());
        this.mlvbLiveRoom = mlvbLiveRoom;
        this.mTCVideoInfo = videoInfo;
        enterRoomTime = System.currentTimeMillis();
    }


    /**
     * Without a host id, this logs in first and then queries with the logged-in user's id. A
     * failed login ends the query with no view callback. The body object is created here and
     * filled by the private overload.
     */
    @Override
    public void getLiveRoomInfo(int type, String mHostID, String mRoomId, final int timeOut) {
        JSONObject body = new JSONObject();
        if (TextUtils.isEmpty(mHostID)) {
            loginMLVB(new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) throws JSONException {
                    view.refreshUserInfo();
                    getLiveRoomInfo(type, TCUserMgr.getInstance().getUserId(), mRoomId, timeOut, body);
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        } else {
            getLiveRoomInfo(type, mHostID, mRoomId, timeOut, body);
        }
    }

    /**
     * Sends /liveRoomInfo and sorts the reply into four outcomes. Room info is parsed and
     * delivered when present with a valid login. A re-login runs when tcLiveLoginStatus is false.
     * A null result goes to the view when the user is logged in but roomInfo is missing. An error
     * with code -1 is reported when responseCode is not 0 or data is absent.
     */
    private void getLiveRoomInfo(final int type, String mHostID, final String mRoomId, final int timeOut, JSONObject body) {
        try {
            // A JSONException is only printed, and the request still goes out with whatever fields
            // were added.
            body.put("userid", mHostID);
            body.put("token", TCUserMgr.getInstance().getMLVBToken());
            body.put("liveRoomId", mRoomId);
            body.put("timeOut", timeOut);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRoomInfo", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // onDestroy nulls mGson, so this check drops replies that arrive after the screen
                // is gone.
                if (mGson == null) return;
                if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                        && data.optJSONObject("data") != null) {
                    JSONObject videoObj = data.optJSONObject("data");
                    JSONObject roomInfoObj = videoObj.optJSONObject("roomInfo");
                    JSONObject lotteryObj = videoObj.optJSONObject("lottery");
                    boolean tcLiveLoginStatus = videoObj.optBoolean("tcLiveLoginStatus", false);
                    boolean isCollection = videoObj.optBoolean("isCollection", false);
                    LotteryInfoEntity entity = null;
                    // Room info is used only when tcLiveLoginStatus is also true. The lottery is
                    // optional and stays null on the video info when absent.
                    if (roomInfoObj != null && tcLiveLoginStatus) {
                        if (lotteryObj != null)
                            entity = mGson.fromJson(lotteryObj.toString(), LotteryInfoEntity.class);
                        TCVideoInfo videoInfo = mGson.fromJson(roomInfoObj.toString(), TCVideoInfo.class);
                        videoInfo.setLottery(entity);
                        videoInfo.setCollection(isCollection);
                        // Stored before posting so that events tracked afterwards describe the
                        // room just loaded.
                        mTCVideoInfo = videoInfo;
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {

                                view.onLiveRoomInfoRes(type, timeOut, videoInfo);
                            }
                        });
                    } else if (!tcLiveLoginStatus) {
                        // A null callback makes loginMLVB report its outcome to the view's
                        // onLoginMLVBSuccess or onLoginMLVBFailure. No room info is delivered for
                        // this reply.
                        loginMLVB(null);
                    } else {
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onLiveRoomInfoRes(type, timeOut, null);
                            }
                        });

                    }

                } else {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveRoomInfoError(type, timeOut, -1, "获取房间信息失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code -100 is dropped without a view callback. Any other failure is forwarded
                // with its code and message.
                if (code == -100) return;
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveRoomInfoError(type, timeOut, code, msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Logs in through TCUserMgr and posts the outcome. When a callback is given, the result goes
     * only to it; otherwise it goes to the view's login methods. A JSONException thrown by the
     * callback is printed, not rethrown. Results that arrive after onDestroy are discarded.
     */
    @Override
    public void loginMLVB(final TCHTTPMgr.Callback callback) {
        TCUserMgr.getInstance().login(new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(final JSONObject data) throws JSONException {
                if (mGetLiveRoomInfoHandler == null) return;
                mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            try {
                                callback.onSuccess(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            view.onLoginMLVBSuccess(data);
                        }

                    }
                });

            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler == null) return;
                mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailure(code, msg);
                        } else {
                            view.onLoginMLVBFailure(code, msg);
                        }
                    }
                });

            }
        });
    }


    /**
     * Loads a replay record. The record object is parsed into TCVideoInfo, while liveData is
     * optional and reaches the view as null when absent. A bad response goes through this
     * callback's own onFailure with code -1.
     */
    @Override
    public void getLiveRecord(final int type, String liveRoomId) {
        JSONObject body = new JSONObject();
        try {
            body.put("liveRoomId", liveRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRecord", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {

                if (mGetLiveRoomInfoHandler == null) return;
                if (data != null && TextUtils.equals(data.optString("responseCode"), "0") && data.optJSONObject("data") != null) {
                    JSONObject videoObj = data.optJSONObject("data");
                    JSONObject liveDataObj = videoObj.optJSONObject("liveData");
                    JSONObject recordObj = videoObj.optJSONObject("record");
                    final TCVideoInfo videoInfo = mGson.fromJson(recordObj.toString(), TCVideoInfo.class);
                    final LiveDataEntity[] liveDataEntity = new LiveDataEntity[1];
                    if (liveDataObj != null) {
                        liveDataEntity[0] = mGson.fromJson(liveDataObj.toString(), LiveDataEntity.class);
                    }
                    // Copied into a final local so that the posted runnable can capture it.
                    final LiveDataEntity finalLiveDataEntity = liveDataEntity[0];
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onResLiveRecord(videoInfo, finalLiveDataEntity, type);
                        }
                    });
                } else onFailure(-1, "暂无数据");
            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onResLiveRecordError(code, msg, type);
                        }
                    });
                }
            }
        });
    }

    /**
     * Keeps at most one pending query by removing any message with what 0 before queueing a new
     * one. Types 4 and 5 are handled synchronously on the caller's thread, and other types wait
     * 3000 ms. Example: type 1 with timeOut 10 builds arg1 1 and arg2 10, which is handled 3 s
     * later.
     */
    @Override
    public void startQueryLiveRoomInfo(int type, final int timeOut) {
        if (mGetLiveRoomInfoHandler != null) {
            mGetLiveRoomInfoHandler.removeMessages(0);
            Message message = new Message();
            message.what = 0;
            message.arg1 = type;
            message.arg2 = timeOut;
            if (type == 4 || type == 5) {
                mGetLiveRoomInfoHandler.handleMessage(message);
            } else {
                mGetLiveRoomInfoHandler.sendMessageDelayed(message, 3 * 1000);
            }
        }
    }

    @Override
    public void getLiveRoomCustomInfo() {
        // Increments timesWatched by 1 for this viewer before reading the counters back.
        mlvbLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "timesWatched", 1, null);
        mlvbLiveRoom.getCustomInfo(new IMLVBLiveRoomListener.GetCustomInfoCallback() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, " code:" + i + "errInfo:" + s);
            }

            @Override
            public void onGetCustomInfo(Map<String, Object> map) {

                if (map != null && mGetLiveRoomInfoHandler != null) {
                    // Each counter is cast to Double, and a missing key reads as 0.
                    final double timesWatched = map.containsKey("timesWatched") ? (double) map.get("timesWatched") : 0;
                    final double heartCount = map.containsKey("heartCount") ? (double) map.get("heartCount") : 0;
                    final double onLine = map.containsKey("onlineNum") ? (double) map.get("onlineNum") : 0;
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onCustomInfoRes(heartCount, onLine, timesWatched);
                        }
                    });
                }


            }
        });
    }

    /**
     * Parses the pushed product JSON and keeps it for the product analytics events. Gson returns
     * null for null or empty input, and that null then replaces any earlier product.
     */
    @Override
    public ProductInfoEntity getPushProduct(String loundspeaker) {
        mProductInfoEntity = mGson.fromJson(loundspeaker, ProductInfoEntity.class);
        return mProductInfoEntity;
    }

    @Override
    public void setProductInfoEntity(ProductInfoEntity productInfoEntity) {
        mProductInfoEntity = productInfoEntity;
    }

    /**
     * Builds event properties by event name. Any other name is sent as ButtonClick_TCAPP with that
     * name as button_name, except replay and onClickReconnectionBtn, which get fixed labels. Every
     * event then gets livestream_id and livestream_title, overwriting the same values where they
     * were already set. A JSONException leaves the properties partly filled, but the event is
     * still sent.
     */
    @Override
    public void trackAppClick(String mEvent) {
        JSONObject data = new JSONObject();
        try {
            if (TextUtils.equals(mEvent, "EnterLiveStream_TCAPP")) {
                mPreferences = view.getViewRealContext().getSharedPreferences("TCLiveInfo", Context.MODE_PRIVATE);
                // The room id serves as the preferences key, and an empty value means this device
                // has not entered the room before. Example: the first entry to room 42 sends
                // is_first_time true and stores a marker, so the next entry sends false.
                String isFirstTime = mPreferences.getString(mTCVideoInfo.getLiveRoomId(), "");
                isHasComment = mPreferences.getBoolean(mTCVideoInfo.getLiveRoomId() + "cm", false);
                if (TextUtils.isEmpty(isFirstTime)) {
                    SharedPreferences.Editor editor = mPreferences.edit();
                    editor.putString(mTCVideoInfo.getLiveRoomId(), "is_first_time");
                    editor.apply();
                }
                // streamer_name is the first pusher's user name, or empty when the pusher list is
                // missing or empty.
                data
                        .put("is_first_time", TextUtils.isEmpty(isFirstTime))
                        .put("livestream_id", mTCVideoInfo.getLiveRoomId())
                        .put("livestream_title", mTCVideoInfo.getTitle())
                        .put("streamer_name", mTCVideoInfo.getPushers() != null && !mTCVideoInfo.getPushers().isEmpty() ? mTCVideoInfo.getPushers().get(0).getUserName() : "")
                        .put("livestream_status", mTCVideoInfo.getStatus())
                        .put("livestream_starttime", mTCVideoInfo.getStartTime());

            } else if (TextUtils.equals(mEvent, "QuitLiveStream_TCAPP")) {
                // view_duration is the milliseconds since this presenter was built. For example,
                // built at 1,000,000 and quit at 1,065,000 gives 65000.
                data
                        .put("view_duration", System.currentTimeMillis() - enterRoomTime)
                        .put("livestream_id", mTCVideoInfo.getLiveRoomId())
                        .put("livestream_title", mTCVideoInfo.getTitle())
                        .put("streamer_name", mTCVideoInfo.getPushers() != null && !mTCVideoInfo.getPushers().isEmpty() ? mTCVideoInfo.getPushers().get(0).getUserName() : "")
                        .put("livestream_status", mTCVideoInfo.getStatus())
                        .put("livestream_starttime", mTCVideoInfo.getStartTime());
            } else if (TextUtils.equals(mEvent, "PushProductLayerClick_TCAPP")) {
                // Both product events read mProductInfoEntity and send its company name as
                // merchant_id.
                data
                        .put("product_id", mProductInfoEntity.getProductId())
                        .put("product_name", mProductInfoEntity.getProductName())
                        .put("product_type", mProductInfoEntity.getProductType())
                        .put("livestream_title", mTCVideoInfo.getTitle())
                        .put("streamer_name", mTCVideoInfo.getPushers() != null && !mTCVideoInfo.getPushers().isEmpty() ? mTCVideoInfo.getPushers().get(0).getUserName() : "")
                        .put("merchant_id", mProductInfoEntity.getCompanyName());
            } else if (TextUtils.equals(mEvent, "ProductListLayerClick_TCAPP")) {
                data
                        .put("product_id", mProductInfoEntity.getProductId())
                        .put("product_name", mProductInfoEntity.getProductName())
                        .put("product_type", mProductInfoEntity.getProductType())
                        .put("livestream_title", mTCVideoInfo.getTitle())
                        .put("streamer_name", mTCVideoInfo.getPushers() != null && !mTCVideoInfo.getPushers().isEmpty() ? mTCVideoInfo.getPushers().get(0).getUserName() : "")
                        .put("merchant_id", mProductInfoEntity.getCompanyName());
            } else {
                if (TextUtils.equals(mEvent, "replay")) {
                    data.put("button_name", "回放");
                } else if (TextUtils.equals(mEvent, "onClickReconnectionBtn")) {
                    data.put("button_name", "重新加载");
                } else data.put("button_name", mEvent);
                mEvent = "ButtonClick_TCAPP";
            }
            data.put("livestream_id", mTCVideoInfo.getLiveRoomId());
            data.put("livestream_title", mTCVideoInfo.getTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCSensorsUtils.trackAppClick(mEvent, data);

    }

    /**
     * Toggles following: operate is remove when the room is already followed and add otherwise.
     * Success needs responseCode 0 and a data object. A responseCode of 0 without data still goes
     * to onFailure, with code 0 parsed from the reply.
     */
    @Override
    public void followLiveRoom(String userid, String mCurrentId, boolean mIsFollow) {
        try {
            JSONObject object = new JSONObject()
                    .put("userid", userid)
                    .put("operate", mIsFollow ? "remove" : "add")
                    .put("liveRoomId", mCurrentId);
            TCHTTPMgr.getInstance().request("/collectLiveRoom", object, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(final JSONObject data) throws JSONException {
                    if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                            && data.optJSONObject("data") != null) {
                        if (mGetLiveRoomInfoHandler != null) {
                            mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.onFellowLiveRoomRes(data.optJSONObject("data"));
                                }
                            });
                        }
                    } else {
                        if (data == null)
                            onFailure(-1, "返回数据为空");
                        else
                            onFailure(Integer.parseInt(data.optString("responseCode")), data.optString("message"));
                    }
                }

                @Override
                public void onFailure(final int code, final String msg) {
                    if (mGetLiveRoomInfoHandler != null) {
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onFellowLiveRoomFailure(code, msg);
                            }
                        });
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Unlike the other requests, the reply is inspected inside the posted runnable. A non-zero
     * code that comes with a data object reports message joined with errorMessage. A reply without
     * data reports -1.
     */
    @Override
    public void getLiveWinList(String roomId, String userId) {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("liveRoomId", roomId);
            reqObj.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveWinList", reqObj, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(final JSONObject data) throws JSONException {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                                    && data.optJSONObject("data") != null) {
                                LotteryData lotteryData = mGson.fromJson(data.optString("data"), LotteryData.class);
                                view.onLiveWinListRes(lotteryData);
                            } else if (data != null && data.optJSONObject("data") != null) {
                                view.onLiveWinListError(Integer.parseInt(data.optString("responseCode")), data.optString("message") + data.optString("errorMessage"));
                            } else
                                view.onLiveWinListError(-1, "接口请求失败~");
                        }
                    });
                }

            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveWinListError(code, msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Must be the last call. It clears queued messages and runnables, cancels only the
     * /liveRoomInfo request, and nulls the handler, Gson and view. Other requests still in flight
     * complete, and their callbacks return on the null handler.
     */
    @Override
    public void onDestroy() {
        mGetLiveRoomInfoHandler.removeCallbacksAndMessages(null);
        TCHTTPMgr.getInstance().cancelRequest("/liveRoomInfo");
        mGetLiveRoomInfoHandler = null;
        mGson = null;
        view = null;
    }

    /**
     * Fetches a mini-program code image address. An empty img is reported as failure -100, while a
     * non-zero responseCode or missing data gives the view no callback.
     */
    @Override
    public void getMiniProgramAppCode(String liveRoomId) {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("liveRoomId", liveRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/generateWeappQrCode", reqObj, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (mGetLiveRoomInfoHandler == null) return;
                if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                        && data.optJSONObject("data") != null) {
                    String img = data.optJSONObject("data").optString("img");
                    if (!TextUtils.isEmpty(img)) {
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onMiniProgramCodeRes(img);
                            }
                        });
                    } else {
                        onFailure(-100, "小程序码地址为空");
                    }
                }

            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onMiniProgramCodeFailure(code, msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shares the view callbacks of getMiniProgramAppCode but builds its body as a JSON string and
     * sends it through requestWithPath.
     */
    @Override
    public void getGenerateCode(String liveRoomId) {
        JSONObject reqObj=new JSONObject();
        try {
            reqObj.put("liveRoomId", liveRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr=reqObj.toString();
        // The body is sent as a JSON string with a UTF-8 JSON content type, rather than as the
        // JSONObject that request takes.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonStr);
        TCHTTPMgr.getInstance().requestWithPath("/generateCode","/online/cms-api/code", requestBody, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (mGetLiveRoomInfoHandler == null) return;
                if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                        && data.optJSONObject("data") != null) {
                    String img = data.optJSONObject("data").optString("img");
                    if (!TextUtils.isEmpty(img)) {
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onMiniProgramCodeRes(img);
                            }
                        });
                    } else {
                        onFailure(-100, "小程序码地址为空");
                    }
                }

            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onMiniProgramCodeFailure(code, msg);
                        }
                    });
                }
            }
        });
    }
}
