// Stand-in for the Umeng push SDK (com.umeng.umsdk:push 6.0.1 is the only version served; it runs
// on native libraries and lacks PushAgent.setup and UmengNotifyClick, which the code calls). A
// plain push stand-in: no device token is obtained and nothing is received from a push server.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean success, String message);
    }

    private static UTrack instance;
    private final List<String> dismissed = new ArrayList<>();

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) instance = new UTrack();
        return instance;
    }

    public synchronized void trackMsgDismissed(UMessage message) {
        if (message != null) dismissed.add(message.msg_id);
    }

    public synchronized List<String> getDismissed() { return new ArrayList<>(dismissed); }
}
