// Stand-in for the Umeng push SDK (com.umeng.umsdk:push 6.0.1 is the only version served; it runs
// on native libraries and lacks PushAgent.setup and UmengNotifyClick, which the code calls). A
// plain push stand-in: no device token is obtained and nothing is received from a push server.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    public static final String NO_SERVICE = "push service is not available";
    private static PushAgent instance;
    private static String appKey;
    private static String appSecret;

    private final Map<String, String> aliases = new HashMap<>();
    private boolean started;

    public static void setup(Context context, String key, String secret) {
        appKey = key;
        appSecret = secret;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() { started = true; }

    /** There is no push server to bind an alias to, so the request reports failure. */
    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (callBack != null) callBack.onMessage(false, NO_SERVICE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (callBack != null) callBack.onMessage(false, NO_SERVICE);
    }
}
