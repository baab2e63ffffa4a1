// Stand-in for the Udesk customer service SDK's manager (not on Maven Central). A plain stand-in:
// there is no service desk to reach, so the chat is not opened; the last request is kept.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private UdeskConfig lastConfig;
    private String lastCustomerId;
    private String pushStatus;

    public static UdeskSDKManager getInstance() { return INSTANCE; }

    public void entryChat(Context context, UdeskConfig config, String customerId) {
        lastConfig = config;
        lastCustomerId = customerId;
    }

    public UdeskConfig getLastConfig() { return lastConfig; }

    public String getLastCustomerId() { return lastCustomerId; }

    public void setSdkPushStatus(String domain, String appKey, String sdkToken, String status, String deviceToken, String appId) {
        pushStatus = status;
    }

    public String getPushStatus() { return pushStatus; }

    // Set-up and session calls the app makes (App, AccountController, ContentJumpHelper,
    // MessageFragment): the stand-in records the keys, the logged-in customer and the listener.
    private String domain, appKey, appId;
    private boolean logEnabled;
    private Object listener;

    public void init(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public void initialize(Context context) { }

    public void prepare(Context context) { }

    public void login(Context context, String customerId) { lastCustomerId = customerId; }

    public void logout() {
        lastCustomerId = null;
        lastConfig = null;
    }

    public void setListener(Object listener) { this.listener = listener; }
}
