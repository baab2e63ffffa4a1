// Stand-in for the Sensors Analytics SDK's older auto-track helper (the served SDK 6.6.1 no longer
// has this class; the build plugin of an older SDK put these calls into the code). Each call is
// handed to the 6.x helpers that do the same tracking; loadUrl2/loadDataWithBaseURL2 also load the
// page, as the calls they replaced did.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.reflect.Method;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackTabLayoutSelected(object, tab);
    }

    public static void trackMenuItem(Object object, MenuItem item) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackMenuItem(object, item);
    }

    public static void loadUrl2(View webView, String url) {
        JSHookAop.loadUrl(webView, url);
        invoke(webView, "loadUrl", new Class<?>[]{String.class}, url);
    }

    public static void loadDataWithBaseURL2(View webView, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl) {
        JSHookAop.loadDataWithBaseURL(webView, baseUrl, data, mimeType, encoding, historyUrl);
        invoke(webView, "loadDataWithBaseURL",
                new Class<?>[]{String.class, String.class, String.class, String.class, String.class},
                baseUrl, data, mimeType, encoding, historyUrl);
    }

    private static void invoke(View webView, String name, Class<?>[] types, Object... args) {
        if (webView == null) return;
        try {
            Method m = webView.getClass().getMethod(name, types);
            m.invoke(webView, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + " failed on " + webView.getClass().getName(), e);
        }
    }
}
