/*
 * Reports page ends and custom events to MobclickAgent, always using the Context given at
 * construction; create is only a shorthand for the constructor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * 封装友盟
 */
public class AnalyticsTracker {

    public Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public static AnalyticsTracker create(Context context) {
        return new AnalyticsTracker(context);
    }

    /**
     * 结束页面
     *
     * @param pageName 页面
     */
    public void endPage(String pageName) {
        // Sends the page end first, then the session pause, both with the stored context.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(context);
    }

    /**
     * 自定义事件
     *
     * @param eventObj 事件
     */
    public void trackEvent(String eventObj) {
        // Null or empty event names are dropped; others are trimmed, so " share " is sent as
        // "share".
        if (!TextUtils.isEmpty(eventObj)) {
            MobclickAgent.onEvent(context, eventObj.trim());
        }
    }
}
