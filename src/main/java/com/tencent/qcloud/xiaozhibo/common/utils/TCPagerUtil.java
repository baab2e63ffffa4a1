/*
 * Central navigation helpers that build Intents and start screens. The web-page and login screens
 * are looked up by class name at runtime, so when that class is absent the ClassNotFoundException
 * is printed and nothing starts. openPlayActivity picks the audience or playback screen from the
 * video's status. For live content it requires a non-empty authorization and sends the user to
 * login otherwise, then packs the video's fields into the Intent as extras.
 */
package com.tencent.qcloud.xiaozhibo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.playback.TCPlaybackActivity;

/**
 * 跳转界面集中处理的地方
 */

public class TCPagerUtil {

    /**
     * Shows the title bar and back button with refresh off. Unlike openWebPage it adds no NEW_TASK
     * flag, so the caller is expected to pass an Activity context.
     */
    public static void openUrl(Context context, String url, String title) {
        openUrl(context, url, title, true, true, false);
    }

    /**
     * Same defaults as openUrl, but the private overload starts the screen in a new task, so a
     * non-Activity context such as an application context can be used.
     */
    public static void openWebPage(Context context, String url, String title) {
        openWebPage(context, url, title, true, true, false);
    }

    /**
     * Also passes a description, which the private overload stores under the "linkDesc" extra.
     */
    public static void openWebPage(Context context, String url, String title, String desc) {
        openWebPage(context, url, title, desc, true, true, false);
    }

    /**
     * Same as openUrl except that the refresh extra is set to true.
     */
    public static void openUrlWithRefresh(Context context, String url, String title) {
        openUrl(context, url, title, true, true, true);
    }

    private static void openUrl(Context context, String url, String title, boolean isShowTitleBar, boolean isShowReturn, boolean isCanRefresh) {
        try {
            // The target screen is resolved by name at runtime; only ClassNotFoundException is
            // caught, so other failures from startActivity still propagate to the caller.
            Class cc = Class.forName("com.prisavex.fx.activity.WebInfoActivity");
            Intent intent = new Intent(context, cc);
            intent.putExtra("linkUrl", url);
            intent.putExtra("linkTitle", title);
            intent.putExtra("shouldShowTitleBar", isShowTitleBar);
            intent.putExtra("shouldShowReturn", isShowReturn);
            intent.putExtra("data_for_web_info_activity_can_refresh", isCanRefresh);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    private static void openWebPage(Context context, String url, String title, boolean isShowTitleBar, boolean isShowReturn, boolean isCanRefresh) {
        try {
            Class cc = Class.forName("com.prisavex.fx.activity.WebInfoActivity");
            Intent intent = new Intent(context, cc);
            intent.putExtra("linkUrl", url);
            intent.putExtra("linkTitle", title);
            // setFlags replaces any flags already on the Intent, leaving NEW_TASK as the only
            // flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("shouldShowTitleBar", isShowTitleBar);
            intent.putExtra("shouldShowReturn", isShowReturn);
            intent.putExtra("data_for_web_info_activity_can_refresh", isCanRefresh);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void openWebPage(Context context, String url, String title, String desc, boolean isShowTitleBar, boolean isShowReturn, boolean isCanRefresh) {
        try {
            Class cc = Class.forName("com.prisavex.fx.activity.WebInfoActivity");
            Intent intent = new Intent(context, cc);
            intent.putExtra("linkUrl", url);
            intent.putExtra("linkTitle", title);
            // The only extra this overload adds beyond the other web-page overload.
            intent.putExtra("linkDesc", desc);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("shouldShowTitleBar", isShowTitleBar);
            intent.putExtra("shouldShowReturn", isShowReturn);
            intent.putExtra("data_for_web_info_activity_can_refresh", isCanRefresh);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openLoginActivity(Context context) {
        try {
            Class cc = Class.forName("com.prisavex.fx.activity.login.FastLoginActivity");
            Intent intent = new Intent(context, cc);
            // An Activity can launch inside its own task; any other context needs NEW_TASK to
            // start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by status. Status 1, or isLivePlay() returning true, goes to the audience screen only
     * when an authorization exists. Status 2 goes to playback. Status 0 goes to the audience
     * screen with no login check. Any other status with isLivePlay() false leaves intent null, so
     * nothing starts.
     */
    public static void openPlayActivity(Context context, TCVideoInfo videoInfo) {
        Intent intent = null;
        // This branch is tested first, so a video with status 2 still goes through the
        // authorization check if isLivePlay() returns true.
        if (videoInfo.status == 1 || videoInfo.isLivePlay()) {
            String authorization = TCHTTPMgr.getInstance().getAuthorization();
            if (TextUtils.isEmpty(authorization)) {
                openLoginActivity(context);
                return;
            } else {
                intent = new Intent(context, TCAudienceActivity.class);
            }
        } else if (videoInfo.status == 2) {
            // vod
            intent = new Intent(context, TCPlaybackActivity.class);
        } else if (videoInfo.status == 0) {
            intent = new Intent(context, TCAudienceActivity.class);
        }

        if (intent != null) {
            intent.putExtra("room_title", videoInfo.title);
            intent.putExtra("play_type", true);
            intent.putExtra("is_advisor", videoInfo.isAdvisor());
            intent.putExtra("play_url", videoInfo.playUrl);
            intent.putExtra("STATUS", videoInfo.status);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TCVideoInfo", videoInfo);
            intent.putExtras(bundle);
            // Only the first pusher is used. Its display name falls back to the user ID when the
            // name is empty.
            if (videoInfo.getPushers() != null && !videoInfo.getPushers().isEmpty()) {
                TCVideoInfo.Pushers pusher = videoInfo.getPushers().get(0);
                String pusherName = pusher.getUserName();
                intent.putExtra("pusher_name", TextUtils.isEmpty(pusherName) ? pusher.getUserID() : pusherName);
                intent.putExtra("pusher_avatar", pusher.getUserAvatar());
                intent.putExtra("pusher_id", pusher.getUserID());
            }
            LiveDataEntity liveData = videoInfo.getLiveData();
            if (liveData != null) {
                // The counts are turned into strings by concatenating them with an empty string,
                // so the receiver reads them as String extras.
                intent.putExtra("heart_count", videoInfo.getLiveData().getFollowNum() + "");
                intent.putExtra("member_count", videoInfo.getLiveData().getViewerNum() + "");
            }
            intent.putExtra("live_room_id", videoInfo.getLiveRoomId());
            // This uses the same key as the earlier "play_url" extra, so the mixed URL replaces
            // videoInfo.playUrl in what the receiver sees.
            intent.putExtra("play_url", videoInfo.getMixedPlayURL() );
            // A null fileId is sent as an empty string rather than as a missing value.
            intent.putExtra("file_id", videoInfo.fileId != null ? videoInfo.fileId : "");
            intent.putExtra("cover_pic", videoInfo.getBackgroundPicUri());
            intent.putExtra("timestamp", videoInfo.createTime);
            intent.putExtra("room_title", videoInfo.title);
            // From an Activity, the screen is started for a result with request code 100 and
            // CLEAR_TOP. From any other context, NEW_TASK is set and no result comes back.
            if (context instanceof Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) context).startActivityForResult(intent, 100);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    private void gotoActivity(TCVideoInfo item, Intent startIntent) {

    }
}
