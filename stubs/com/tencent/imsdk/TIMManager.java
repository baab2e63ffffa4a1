// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private TIMUserConfig userConfig;
    private TIMSdkConfig sdkConfig;
    private String loginUser;
    private TIMOfflinePushToken pushToken;

    public static TIMManager getInstance() { return INSTANCE; }

    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        return true;
    }

    public TIMUserConfig getUserConfig() { return userConfig; }
    public void setUserConfig(TIMUserConfig config) { userConfig = config; }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) { listeners.remove(listener); }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            if (callBack != null) callBack.onError(ERR_NOT_LOGGED_IN, "identifier is empty");
            return;
        }
        synchronized (this) {
            loginUser = identifier;
        }
        if (callBack != null) callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = null;
            conversations.clear();
        }
        if (callBack != null) callBack.onSuccess();
    }

    public synchronized String getLoginUser() { return loginUser; }

    /** The login's signature runs out (the service's clock): the session ends and the user status listener hears it. */
    public void expireUserSig() {
        synchronized (this) {
            loginUser = null;
        }
        if (userConfig != null && userConfig.getUserStatusListener() != null) userConfig.getUserStatusListener().onUserSigExpired();
    }

    public synchronized List<TIMConversation> getConversationList() { return new ArrayList<>(conversations.values()); }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new TIMConversation(type, peer));
        return c;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        pushToken = token;
        if (callBack != null) callBack.onSuccess();
    }
}
