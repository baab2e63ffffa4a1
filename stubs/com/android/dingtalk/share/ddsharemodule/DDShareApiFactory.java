// Stand-in for the DingTalk share SDK's factory (not on Maven Central). A plain stand-in: it can
// tell whether DingTalk is installed, but a share request never reaches DingTalk.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public class DDShareApiFactory {
    public static final String DINGTALK_PACKAGE = "com.alibaba.android.rimet";

    /** The last share request handed to DingTalk (for tests; it never reaches DingTalk). */
    public static BaseReq lastReq;

    public static IDDShareApi createDDShareApi(final Context context, final String appId, boolean isSupportChat) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                try {
                    appContext.getPackageManager().getPackageInfo(DINGTALK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isDDSupportAPI() { return isDDAppInstalled(); }

            @Override
            public boolean sendReq(BaseReq req) { lastReq = req; return false; }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) { return false; }
        };
    }
}
