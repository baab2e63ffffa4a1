/*
 * Builds and launches Intents for WebInfoActivity that carry a URL, a title and display flags as
 * extras. The public shortcuts fill in defaults: title bar and return button shown, refresh off
 * except in openUrlWithRefresh. They then delegate to private overloads that each assemble the
 * same core extras. Every launch path except open3DUrl does nothing when ActivityUtil reports a
 * fast click, and every path sets FLAG_ACTIVITY_NEW_TASK. isLoadError separately classifies a page
 * title as a failed load by matching fixed phrases.
 */
package com.prisavex.fx.webutils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.fragment.model.HouseEntity;
import com.prisavex.fx.util.ActivityUtil;
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.util.sensors.SensorsTracker;

import java.io.Serializable;
import java.util.List;

public class WebPagerUtil {
    public static void openUrl(Context context, String url, String title) {
        openUrl(context, url, title, true, true, false);
    }

    public static void open3DUrl(Context context, String url, String title, List<HouseEntity> list) {
        open3DUrl(context, url, title, list, true, true, false);
    }

    public static void openWebPage(Context context, String url, String title) {
        openWebPage(context, url, title, true, true, false);
    }

    public static void openWebPage(Context context, String url, String title, String desc) {
        openWebPage(context, url, title, desc, true, true, false);
    }

    public static void openUrlWithRefresh(Context context, String url, String title) {
        // Same defaults as openUrl except the refresh extra, which is passed as true here.
        openUrl(context, url, title, true, true, true);
    }

    private static void openUrl(Context context, String url, String title, boolean showTitleBar, boolean showReturn, boolean canRefresh) {
        // Taps that arrive inside the fast-click window are dropped silently, so no Intent is
        // built and nothing is started.
        if (!ActivityUtil.Companion.isFastClick()) {
            Intent i = new Intent(context, WebInfoActivity.class);
            i.putExtra("linkUrl", url);
            i.putExtra("linkTitle", title);
            // NEW_TASK lets startActivity succeed when the context is not an Activity, such as an
            // application context. setFlags replaces any earlier flags rather than adding to them.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("shouldShowTitleBar", showTitleBar);
            i.putExtra("shouldShowReturn", showReturn);
            i.putExtra("data_for_web_info_activity_can_refresh", canRefresh);
            // Unlike the openWebPage paths, this one starts through the caller's context, not
            // App.instance.
            context.startActivity(i);
        }
    }

    /**
     * Has no fast-click guard, so every call launches a new activity, even on repeated taps.
     */
    private static void open3DUrl(Context context, String url, String title, List<HouseEntity> list, boolean showTitleBar, boolean showReturn, boolean canRefresh) {
        Intent i = new Intent(context, WebInfoActivity.class);
        i.putExtra("linkUrl", url);
        i.putExtra("linkTitle", title);
        // The cast requires the runtime List to implement Serializable; otherwise it throws
        // ClassCastException before anything starts.
        i.putExtra("list", (Serializable) list);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("shouldShowTitleBar", showTitleBar);
        i.putExtra("shouldShowReturn", showReturn);
        i.putExtra("data_for_web_info_activity_can_refresh", canRefresh);
        context.startActivity(i);
    }

    public static void openWebPageTrack(Context context, String url, String title, String page_key, String pageTitle, String referrer_ResourceCode, String referrer_ResourceContentID) {
        // Logged before the fast-click check, so the line appears even when the launch is then
        // skipped.
        LogUtil.d("openWebPageTrack", "url:" + url);
        if (!ActivityUtil.Companion.isFastClick()) {
            Intent i = new Intent(context, WebInfoActivity.class);
            i.putExtra("linkUrl", url);
            i.putExtra("linkTitle", title);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("shouldShowTitleBar", true);
            i.putExtra("shouldShowReturn", true);
            i.putExtra("data_for_web_info_activity_can_refresh", false);
            // Both page extras depend only on page_key being non-null; pageTitle may still be null
            // and is attached as is.
            if (page_key != null) {
                i.putExtra("data_for_web_info_activity_page_key", page_key);
                i.putExtra("data_for_web_info_activity_page_title", pageTitle);
            }
            // Referrer extras are added only as a pair, and both values must be non-blank after
            // trimming. For example, code "A" with id " " adds neither extra.
            if (referrer_ResourceCode != null && !referrer_ResourceCode.trim().isEmpty() && referrer_ResourceContentID != null && !referrer_ResourceContentID.trim().isEmpty()) {
                i.putExtra("referrer_ResourceCode", referrer_ResourceCode);
                i.putExtra("referrer_ResourceContentID", referrer_ResourceContentID);
            }
            // Started through the application instance; the passed context only supplies the
            // package for the Intent's target component.
            App.instance.startActivity(i);
        }
    }

    public static void openWebPageTrack(Context context, String url, String title, String page_key, boolean isShouldReceiveTitle) {
        if (!ActivityUtil.Companion.isFastClick()) {
            Intent i = new Intent(context, WebInfoActivity.class);
            i.putExtra("linkUrl", url);
            i.putExtra("linkTitle", title);
            i.putExtra("shouldReceiveTitle", isShouldReceiveTitle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("shouldShowTitleBar", true);
            i.putExtra("shouldShowReturn", true);
            i.putExtra("data_for_web_info_activity_can_refresh", false);
            if (page_key != null) {
                i.putExtra("data_for_web_info_activity_page_key", page_key);
                String actualKey = page_key;
                // The page title is looked up from the key here instead of being supplied by the
                // caller.
                i.putExtra("data_for_web_info_activity_page_title", SensorsTracker.Companion.getPageTitle(actualKey));
            }
            App.instance.startActivity(i);
        }
    }

    public static void openWebPageTrack(Context context, String url, String title, String page_key) {
        // Nulls for both referrer values mean the referrer extras are never attached on this path.
        openWebPageTrack(context, url, title, page_key, null, null);
    }

    public static void openWebPageTrack(Context context, String url, String title, String page_key, String referrer_ResourceCode, String referrer_ResourceContentID) {
        // The title lookup runs even when page_key is null, but the result is then not attached
        // because the callee checks page_key first.
        openWebPageTrack(context, url, title, page_key, SensorsTracker.Companion.getPageTitle(page_key), referrer_ResourceCode, referrer_ResourceContentID);
    }

    private static void openWebPage(Context context, String url, String title, boolean showTitleBar, boolean showReturn, boolean canRefresh) {
        if (!ActivityUtil.Companion.isFastClick()) {
            Intent i = new Intent(context, WebInfoActivity.class);
            i.putExtra("linkUrl", url);
            i.putExtra("linkTitle", title);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("shouldShowTitleBar", showTitleBar);
            i.putExtra("shouldShowReturn", showReturn);
            i.putExtra("data_for_web_info_activity_can_refresh", canRefresh);
            App.instance.startActivity(i);
        }
    }

    private static void openWebPage(Context context, String url, String title, String desc, boolean showTitleBar, boolean showReturn, boolean canRefresh) {
        if (!ActivityUtil.Companion.isFastClick()) {
            Intent i = new Intent(context, WebInfoActivity.class);
            i.putExtra("linkUrl", url);
            i.putExtra("linkTitle", title);
            // The only path that attaches a description extra; otherwise it matches the three-flag
            // openWebPage overload.
            i.putExtra("linkDesc", desc);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("shouldShowTitleBar", showTitleBar);
            i.putExtra("shouldShowReturn", showReturn);
            i.putExtra("data_for_web_info_activity_can_refresh", canRefresh);
            App.instance.startActivity(i);
        }
    }

    /**
     * Null or empty titles return false. Otherwise the title counts as an error if it contains any
     * of the three phrases, or equals "404 not found" ignoring case. For example, "404 Not Found"
     * matches, but "Error 404 not found" does not, because that check is an exact comparison.
     */
    public static boolean isLoadError(String title) {
        if (!TextUtils.isEmpty(title)
                && (title.contains("加载失败")
                || title.contains("无法打开")
                || title.contains("找不到网页")
                || title.equalsIgnoreCase("404 not found"))) {
            return true;
        }
        return false;
    }
}
