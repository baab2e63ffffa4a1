package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.util.ActivityUtil;
import com.prisavex.fx.util.sensors.SensorsTracker;

/**
 * Opens a web page in WebInfoActivity, with the extras its WebInfoFm reads: linkUrl, linkTitle,
 * referrer, the title bar and back button switches and shouldReceiveTitle; a page key (with its
 * tracked title) and the referring resource are added for tracking. A repeated fast tap opens
 * nothing, as in WebPagerUtil.
 */
public class WebNavigator {

    public static void open(Context context, String url, String title) {
        openTracked(context, null, url, title, null, null, null, null);
    }

    public static void navigate(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openUrl(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openUri(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openWeb(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openWebPage(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openWithTitle(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openOperation(Context context, String url, String title) {
        open(context, url, title);
    }

    /** With the page key the page is tracked under. */
    public static void open(Context context, String url, String title, String pageKey) {
        openTracked(context, null, url, title, pageKey, null, null, null);
    }

    public static void openWeb(Context context, String url, String title, String pageKey) {
        open(context, url, title, pageKey);
    }

    public static void openWebPage(Context context, String url, String title, String pageKey) {
        open(context, url, title, pageKey);
    }

    public static void openProduct(Context context, String url, String title, String pageKey) {
        open(context, url, title, pageKey);
    }

    public static void openUrlWithSource(Context context, String url, String title, String pageKey) {
        open(context, url, title, pageKey);
    }

    /** shouldReceiveTitle: the page's own title replaces the given one. */
    public static void openWebPage(Context context, String url, String title, String pageKey, boolean shouldReceiveTitle) {
        start(context, build(context, null, url, title, pageKey, null, null).putExtra("shouldReceiveTitle", shouldReceiveTitle));
    }

    /**
     * referrer: the page or link that leads here; resourceCode and resourceContentId: the
     * component and content clicked, sent only as a pair. productId is not passed on: the page
     * reads it from the URL.
     */
    public static void openTracked(Context context, String referrer, String url, String title, String pageKey,
                                   String resourceCode, String resourceContentId, String productId) {
        start(context, build(context, referrer, url, title, pageKey, resourceCode, resourceContentId));
    }

    private static Intent build(Context context, String referrer, String url, String title, String pageKey,
                                String resourceCode, String resourceContentId) {
        Intent i = new Intent(context, WebInfoActivity.class);
        i.putExtra("linkUrl", url);
        i.putExtra("linkTitle", title);
        i.putExtra("referrer", referrer == null ? "" : referrer);
        i.putExtra("shouldShowTitleBar", true);
        i.putExtra("shouldShowReturn", true);
        if (!TextUtils.isEmpty(pageKey)) {
            i.putExtra("data_for_web_info_activity_page_key", pageKey);
            i.putExtra("data_for_web_info_activity_page_title", SensorsTracker.Companion.getPageTitle(pageKey));
        }
        if (!TextUtils.isEmpty(resourceCode) && !TextUtils.isEmpty(resourceContentId)) {
            i.putExtra("referrer_ResourceCode", resourceCode);
            i.putExtra("referrer_ResourceContentID", resourceContentId);
        }
        return i;
    }

    private static void start(Context context, Intent intent) {
        if (ActivityUtil.Companion.isFastClick()) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
