/*
 * Static, stateless helpers for the live module. They cover unit conversion from the current
 * display metrics, duration and countdown texts, Glide loading with different crops, network and
 * runtime-permission checks, a kick-out dialog and a shake animation. They also cover a reflective
 * BuildConfig lookup and the parameter map for a share code. Each method reads only its arguments
 * and the given Context, except the share map, which also reads the logged-in user id.
 */
package com.tencent.qcloud.xiaozhibo.common.utils;

import android.Manifest;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 直播模块工具: sizes, time texts, image loading, permission and network checks, share params.
 */
public class TCUtils {

    /**
     * The cast truncates toward zero, so 1.5 dp at density 3 gives 4 px (4.5 cut off), where
     * dp2pxConvertInt gives 5.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2pxConvertInt(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Scales by the user's font-size setting as well as density, and keeps the fraction.
     */
    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the platform dimension up by name; getIdentifier yields 0 for an unknown name, so
        // a missing resource gives height 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Cuts the text to limit characters followed by "...". */
    public static String getLimitString(String source, int limit) {
        if (source == null) return "";
        // The limit counts UTF-16 chars, so the result is at most limit + 3 long; for example
        // ("abcdef", 4) gives "abcd...". The limit must not be negative.
        return source.length() > limit ? source.substring(0, limit) + "..." : source;
    }

    /** Seconds as hh:mm:ss, e.g. 3725 gives "01:02:05". */
    public static String formattedTime(long second) {
        // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /** Countdown as 时分秒, with days in front when showDay is set; hours go past 24 otherwise. */
    public static void setTimeShow(long millis, TextView textView, boolean showDay) {
        // A countdown already past (negative millis) is clamped to zero, and the part below a
        // second is dropped, so 1999 ms shows as 1 second.
        long second = Math.max(millis, 0) / 1000;
        if (showDay) {
            // For example, 90061000 ms is 90061 s, which is 86400 + 3600 + 60 + 1 and gives
            // "1天01时01分01秒".
            textView.setText(String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒", second / 86400,
                    second % 86400 / 3600, second % 3600 / 60, second % 60));
        } else {
            textView.setText(String.format(Locale.CHINA, "%02d时%02d分%02d秒", second / 3600, second % 3600 / 60, second % 60));
        }
    }

    /** Like setTimeShow, but a countdown longer than 48 hours is shown with days. */
    public static void setTimeShow48(long millis, TextView textView, boolean showDay) {
        // The comparison is strict, so exactly 48 hours (172800000 ms) still shows without days.
        setTimeShow(millis, textView, showDay || millis > 48 * 3600 * 1000L);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        // The same default picture shows while loading and on failure, so an empty or bad url
        // still fills the view.
        Glide.with(context).load(url).placeholder(R.drawable.img_default_bg_300x300)
                .error(R.drawable.img_default_bg_300x300).into(imageView);
    }

    public static void displayImageNoPlace(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displaySquareImage(Context context, String url, ImageView imageView) {
        // Crops to fill the view's bounds; the result is square only when the view is.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void displayCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayRadiusImage(Context context, String url, ImageView imageView, int radius) {
        // The radius is clamped to at least 1 because Glide's RoundedCorners rejects 0 or less.
        // The center crop runs first, so the corners are cut on the cropped image.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    public static void preloadImage(Context context, String url) {
        // Loads into Glide's caches without a target, so a later display of the same url can show
        // from cache.
        Glide.with(context).load(url).preload();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, the same as having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when camera and microphone are granted; otherwise asks for them with request code 100. */
    public static boolean checkRecordPermission(Activity activity) {
        List<String> permissions = new ArrayList<>();
        // Only permissions not yet granted are collected, so the request asks for just those.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (permissions.isEmpty()) return true;
        // The answer arrives later in the activity's onRequestPermissionsResult with code 100.
        // This method returns false at once without waiting for it.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 100);
        return false;
    }

    /** 被踢下线: tells the user and closes the screen. */
    public static void showKickOut(final Activity activity) {
        // The dialog is not cancelable, so back or an outside tap cannot close it; only OK does,
        // and OK finishes the activity.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.live_kick_out)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

    /** Scales and rocks the view once over duration ms; the caller may start the animator again. */
    public static ObjectAnimator startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // Scale keyframes sit at quarter points: 1 at the start and end, scaleSmall at 0.25, and
        // scaleLarge held from 0.5 to 0.75. X and Y share one curve, so the view keeps its shape.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f), Keyframe.ofFloat(0.25f, scaleSmall), Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge), Keyframe.ofFloat(1.0f, 1.0f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f), Keyframe.ofFloat(0.25f, scaleSmall), Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge), Keyframe.ofFloat(1.0f, 1.0f));
        // Rotation swings between minus and plus shakeDegrees at 0.1, 0.3, 0.5, 0.7 and 0.9, then
        // returns to 0. At 1000 ms, for example, it changes direction every 200 ms.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -shakeDegrees), Keyframe.ofFloat(0.3f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees), Keyframe.ofFloat(0.7f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees), Keyframe.ofFloat(1.0f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        animator.setDuration(duration);
        // Every property ends where it began, so after a full run the view looks unchanged.
        animator.start();
        return animator;
    }

    /** A field of the app's BuildConfig, read by reflection; null when there is none. */
    public static Object getBuildConfigValue(String packageName, String fieldName) {
        try {
            // The field is static, so get takes null. packageName must be the app's own package
            // for its generated BuildConfig class to be found.
            return Class.forName(packageName + ".BuildConfig").getField(fieldName).get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    /**
     * Parameters of a share pass code that opens this live room (jumpPath "live_detail"),
     * shared through promotingChannel.
     */
    public static Map<String, Object> getStringObjectMap(TCVideoInfo videoInfo, String pusherNickname, String envType, String promotingChannel) {
        // The room id goes in twice: nested in jumpParameter beside jumpPath, and at the top level
        // as sourceId.
        Map<String, Object> jumpParameter = new HashMap<>();
        jumpParameter.put("liveRoomId", videoInfo.getLiveRoomId());
        Map<String, Object> params = new HashMap<>();
        // redirectType, promotingWay and applyChannel are fixed values, sent as strings.
        params.put("redirectType", "0");
        params.put("jumpPath", "live_detail");
        params.put("jumpParameter", jumpParameter);
        params.put("sourceId", videoInfo.getLiveRoomId());
        params.put("popUpCoverImage", videoInfo.getCoverPicUri());
        // A null title or nickname prints as the text "null" in the popup message.
        params.put("popUpText", String.format("邀请你来「%s」围观@%s的直播", videoInfo.getTitle(), pusherNickname));
        params.put("applyChannel", "tc_app_android");
        params.put("promotingWay", "4");
        params.put("promotingChannel", promotingChannel);
        // envType may be null and is then sent as an empty string; promotingChannel goes in as
        // given.
        params.put("envType", envType == null ? "" : envType);
        // The user id is read from the user manager each time the map is built.
        params.put("userId", TCUserMgr.getInstance().getUserId());
        return params;
    }
}
