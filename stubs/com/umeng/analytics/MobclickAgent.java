// Stand-in for the Umeng analytics MobclickAgent (com.umeng.umsdk:common is served, but its
// classes fail the JVM's bytecode verifier). A plain analytics stand-in: calls are accepted;
// nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) { }

    public static void onPageStart(String pageName) { }

    public static void onPageEnd(String pageName) { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }
}
