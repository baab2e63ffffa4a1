package com.prisavex.fx.webutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LifeShopActivity;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.https.HttpUrl;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ContentJumpHelper;

/** Web container and JS bridge (issue 16): a web link opened through the router, bridge calls as foliday:// addresses. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    private LoadingActivity loading;

    @Before
    public void start() {
        loading = AppStart.launcher();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
    }

    /** The double-tap guard keeps a static time; Robolectric's clock starts over in each test. */
    static void lastTapLongAgo() {
        try {
            java.lang.reflect.Field f = com.prisavex.fx.util.ActivityUtil.class.getDeclaredField("lastTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A content link of redirect type 1 (web) opens the web container on that page. */
    public static WebInfoActivity openPage(Activity from, String url) {
        ContentBean bean = new ContentBean();
        bean.setRedirectType(1);
        bean.setJumpPath(url);
        bean.setTitle("网页");
        bean.setBuryingPoit(new BuryingPoit());
        while (shadowOf(from).getNextStartedActivity() != null) { }
        lastTapLongAgo();
        ContentJumpHelper.handleContentJump(from, bean, true);
        AppStart.idle();
        return AppStart.next(from);
    }

    public static X5WebView webView(WebInfoActivity web) {
        return (X5WebView) ((ViewGroup) web.findViewById(R.id.web_container)).getChildAt(0);
    }

    /** The page navigates to a bridge address: foliday://…?param=Base64({callId, data}). */
    public static void bridge(X5WebView view, String callId, JSONObject data) throws Exception {
        String json = new JSONObject().put("callId", callId).put("data", data).toString();
        String param = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        view.webViewClient.shouldOverrideUrlLoading(view, "foliday://bridge?param=" + param);
        AppStart.idle();
    }

    /** The answer the bridge last sent to the page, decoded. */
    static JSONObject answer(X5WebView view) throws Exception {
        String js = shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl();
        String quoted = js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'));
        String b64 = new JSONObject("{\"v\":" + quoted + "}").getString("v");
        return new JSONObject(new String(Base64.decode(b64, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void webPageOpensFromLink() {
        String url = HttpUrl.member_coupon;
        WebInfoActivity web = openPage(loading, url);
        assertTrue(web.getIntent().getStringExtra("linkUrl").startsWith(url));
        assertTrue(webView(web).isAttachedToWindow());
    }

    @Test
    public void bridgeSetsTitleOpensScreenKeepsStorage() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        X5WebView view = webView(web);

        bridge(view, "set_title", new JSONObject().put("title", "会员日"));
        assertEquals("会员日", ((TextView) web.findViewById(R.id.title_text)).getText().toString());

        bridge(view, "to/pointmall", new JSONObject());
        assertEquals(LifeShopActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        bridge(view, "set/storage", new JSONObject().put("city", "三亚"));
        bridge(view, "get/storage", new JSONObject());
        JSONObject got = answer(view);
        assertEquals("get/storage", got.getString("callId"));
        assertEquals("三亚", new JSONObject(got.getJSONObject("data").getString("get/storage")).getString("city"));
    }
}
