// Stand-in for the Baidu Map SDK's BaiduMapRoutePlan (not on Maven Central). A plain stand-in: the
// Baidu Maps app is never available here, so opening a route fails as it does when it is not
// installed.
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {
    public static boolean openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        throw new IllegalStateException("Baidu Maps is not installed");
    }

    public static void finish(Context context) { }
}
