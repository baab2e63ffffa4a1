/*
 * Runs the playback screen's server requests and delivers their outcomes back to an
 * ITCPlaybackView. Most request methods build a small JSON body keyed by liveRoomId and send it
 * through the TCHTTPMgr singleton. The response must carry responseCode "0" and a non-null data
 * object. The data is then turned into entities with the shared Gson, and the matching view method
 * is posted through mGetLiveRoomInfoHandler. onDestroy clears that handler, the Gson and the view,
 * and several callbacks test those fields for null before touching the view.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.common.GetLiveRoomInfo;
import com.tencent.qcloud.xiaozhibo.common.msg.ListChatMsg;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr;
import com.tencent.qcloud.xiaozhibo.playback.ITCPlaybackView;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBackPresenter implements IPlayBackPresenter {

    /**
     * Receives the posted results; it is set to null by onDestroy.
     */
    private ITCPlaybackView view;
    /**
     * Built from the view's context in the constructor and set to null by onDestroy; most
     * callbacks test it for null before calling the view.
     */
    private GetLiveRoomInfo mGetLiveRoomInfoHandler;
    /**
     * Shared parser for response data, set to null by onDestroy; the chat-record and record
     * callbacks check it first.
     */
    private Gson mGson;

    /**
     * The view must already be able to supply its context here, because the handler is created
     * from it.
     */
    public PlayBackPresenter(ITCPlaybackView view) {
        this.view = view;
        mGson = new Gson();
        mGetLiveRoomInfoHandler = new GetLiveRoomInfo(view.getViewRealContext());
    }

    /**
     * Adds the room to the user's collection or removes it: isCancel true sends operate "remove",
     * false sends "add". On success the response's data object goes to onFellowLiveRoomRes. A null
     * response is reported as code -1, and any other rejection forwards the server's responseCode,
     * parsed as an int, together with its message.
     */
    @Override
    public void followLiveRoom(String userId,String liveRoomId, boolean isCancel) {
        try {
            JSONObject paramsObject = new JSONObject()
                    .put("userid", userId)
                    .put("operate", isCancel ? "remove" : "add")
                    .put("liveRoomId", liveRoomId);
            TCHTTPMgr.getInstance().request("/collectLiveRoom", paramsObject, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) throws JSONException {
                    if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                            && data.optJSONObject("data") != null) {
                        // This is skipped after onDestroy, so a late response does not call into a
                        // cleared view.
                        if (mGetLiveRoomInfoHandler != null) {
                            mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.onFellowLiveRoomRes(data.optJSONObject("data"));
                                }
                            });
                        }
                    } else {
                        if (data == null) {
                            onFailure(-1, "返回数据为空");
                        } else {
                            // For example, a body with responseCode "401" and message "denied"
                            // becomes onFailure(401, "denied"), which the view receives unchanged.
                            onFailure(Integer.parseInt(data.optString("responseCode")), data.optString("message"));
                        }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取直播聊天记录
     */
    @Override
    public void getLiveChatRecordList(String liveroomId) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("liveRoomId", liveroomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveChatRecordList", paramsObject, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Stops once onDestroy has cleared the parser.
                if (mGson == null) {
                    return;
                }
                if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                        && data.optJSONObject("data") != null) {
                    JSONObject dataObject = data.optJSONObject("data");
                    final ListChatMsg listChatMsg = mGson.fromJson(dataObject.toString(), ListChatMsg.class);
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveChatRecordListRes(listChatMsg);
                        }
                    });
                } else {
                    // Any non-zero code or missing data is treated as no data, and the server's
                    // own code and message are not passed on.
                    onFailure(0, "暂无数据");
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                // Failures here are only logged, so the view is never told that loading the chat
                // history failed.
                Log.e("PlayBackPresenter", msg);
            }
        });
    }

    /**
     * Loads a recorded broadcast. The record object becomes a TCVideoInfo and the optional
     * liveData object becomes a LiveDataEntity, and both are delivered together to
     * onResLiveRecordSuccess.
     */
    @Override
    public void getLiveRecord(String liveroomId) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("liveRoomId", liveroomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRecord", paramsObject, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (mGson == null) {
                    return;
                }
                if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                        && data.optJSONObject("data") != null) {
                    JSONObject dataObject = data.optJSONObject("data");
                    final JSONObject liveData = dataObject.optJSONObject("liveData");
                    JSONObject record = dataObject.optJSONObject("record");
                    final TCVideoInfo mTCVideoInfo = mGson.fromJson(record.toString(), TCVideoInfo.class);
                    // liveData may be absent, in which case the view receives a null
                    // LiveDataEntity alongside the video info.
                    LiveDataEntity liveDataEntity=null;
                    if (liveData!=null){
                        liveDataEntity= mGson.fromJson(liveData.toString(), LiveDataEntity.class);
                    }
                    // The anonymous Runnable can only capture effectively final locals, and
                    // liveDataEntity is reassigned above, so a final copy is made here.
                    final LiveDataEntity finalLiveDataEntity = liveDataEntity;
                    if (mGetLiveRoomInfoHandler != null) {
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onResLiveRecordSuccess(mTCVideoInfo, finalLiveDataEntity);
                            }
                        });
                    }

                } else {
                    // Unlike followLiveRoom, this path reports code 0 with a fixed message rather
                    // than the server's code.
                    onFailure(0, "暂无数据");
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onResLiveRecordError(code, msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Looks the room up by publishcode through TCVideoListMgr rather than TCHTTPMgr. A null result
     * produces no view callback, and the listener's code is not examined.
     */
    @Override
    public void getLiveRoomInfo(String userId, String publishcode, int what) {
        TCVideoListMgr.getInstance().getLiveRoomInfo(publishcode, new TCVideoListMgr.LiveRoomInfoListener() {
            @Override
            public void onResRoomInfo(int code, final TCVideoInfo result) {
                if (result != null) {
                    if (mGetLiveRoomInfoHandler != null) {
                        mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onLiveRoomInfoRes(result);
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Call this once when the view goes away. Clearing the handler's queued callbacks and messages
     * first stops runnables that are already posted from reaching the view. Setting the fields to
     * null afterwards makes later responses stop at their null checks.
     */
    @Override
    public void onDestroy() {

        mGetLiveRoomInfoHandler.removeCallbacksAndMessages(null);
        mGetLiveRoomInfoHandler = null;
        mGson = null;
        view = null;
    }

    /**
     * Requests a mini-program code image for the room and passes the data object's img string to
     * onMiniProgramCodeRes.
     */
    @Override
    public void getMiniProgramAppCode(String liveroomId) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("liveRoomId", liveroomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/generateWeappQrCode", paramsObject, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                // After onDestroy the whole response is ignored, failures included.
                if (mGetLiveRoomInfoHandler != null) {
                    if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                            && data.optJSONObject("data") != null) {
                        final String imageUrl = data.optJSONObject("data").optString("img");
                        if (!TextUtils.isEmpty(imageUrl)) {
                            mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.onMiniProgramCodeRes(imageUrl);
                                }
                            });

                        } else {
                            // A success response that lacks an img value is turned into failure
                            // code -100.
                            onFailure(-100, "小程序码地址为空");
                        }
                    } else if (data == null) {
                        onFailure(-1, "返回数据为空");
                    } else {
                        // optInt falls back to -1 when responseCode is missing or not numeric.
                        onFailure(data.optInt("responseCode", -1), data.optString("message"));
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
