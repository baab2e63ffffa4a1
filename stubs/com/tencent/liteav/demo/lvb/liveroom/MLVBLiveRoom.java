// Stand-in for the MLVB live room demo's room client (demo source over the LiteAV SDK, never a
// Maven artifact). A plain live-stream stand-in: there is no streaming service, so entering a
// room succeeds with no picture drawn, while linking mic and sending room messages report an
// error; the room's custom counters are kept locally.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class MLVBLiveRoom {
    public static final int ERR_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "live streaming is not available";
    private static MLVBLiveRoom instance;

    private final Map<String, Object> customInfo = new HashMap<>();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private IMLVBLiveRoomListener listener;
    private String nickName;
    private String avatar;
    private String phone;
    private Bitmap cameraMuteImage;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) instance = new MLVBLiveRoom();
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) { this.listener = listener; }

    public void setSelfProfile(String nickName, String avatar) {
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public void setSelfPhone(String phone) { this.phone = phone; }

    public void enterRoom(String roomID, String playUrl, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    /**
     * Does nothing here, so no camera opens and the view stays empty, whereas the demo starts the
     * camera preview in the given view.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) { }

    public void stopLocalPreview() { }

    public void setCameraMuteImage(Bitmap bitmap) { cameraMuteImage = bitmap; }

    public TXBeautyManager getBeautyManager() { return beautyManager; }

    /**
     * A no-op here, whereas the demo switches between the front and rear camera.
     */
    public void switchCamera() { }

    public void pausePlayer() { }

    public void resumePlayer() { }

    public void stopPlay() { }

    /**
     * Always reports ERR_UNAVAILABLE through the callback here, whereas the demo plays the
     * anchor's stream in the given view.
     */
    public void startRemoteView(AnchorInfo anchor, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        if (callback != null) callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
    }

    public void stopRemoteView(AnchorInfo anchor) { }

    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        if (callback != null) callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
    }

    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        if (callback != null) callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (callback != null) callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (callback != null) callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
    }

    public synchronized void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value,
            IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        if (op == MLVBCommonDef.CustomFieldOp.SET) {
            customInfo.put(key, value);
        } else if (value instanceof Number) {
            Object old = customInfo.get(key);
            double base = old instanceof Number ? ((Number) old).doubleValue() : 0;
            double delta = ((Number) value).doubleValue();
            customInfo.put(key, op == MLVBCommonDef.CustomFieldOp.INC ? base + delta : base - delta);
        } else {
            if (callback != null) callback.onError(ERR_UNAVAILABLE, "INC and DEC need a number");
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    public synchronized void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback) {
        if (callback != null) callback.onGetCustomInfo(new HashMap<>(customInfo));
    }
}
