package com.prisavex.fx.util.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.webutils.WebJobsTest;
import com.prisavex.fx.webutils.X5WebView;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share (issue 16): the web page's JS "share" call, through ShareUtil, over the WeChat/QQ/DingTalk stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    private WebInfoActivity web;
    private X5WebView view;

    @Before
    public void openPage() {
        LoadingActivity loading = AppStart.launcher();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        web = WebJobsTest.openPage(loading, HttpUrl.member_coupon);
        view = WebJobsTest.webView(web);
    }

    private void share(String channel) throws Exception {
        JSONObject data = new JSONObject().put("title", "我的优惠券").put("url", HttpUrl.member_coupon).put("description", "领券");
        if (channel != null) data.put("shareType", channel);
        WebJobsTest.bridge(view, "share", data);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void sharePanelShowsChannels() throws Exception {
        share(null);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        RecyclerView channels = panel.findViewById(R.id.dialogShareChannelRcv);
        assertTrue(channels.getAdapter().getItemCount() > 0);
    }

    @Test
    public void copyLinkPutsTrackedLinkOnClipboard() throws Exception {
        share(ShareUtil.SHARE_TYPE_COPY_LINK);
        ClipboardManager cm = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getText().toString();
        assertTrue(copied, copied.startsWith(HttpUrl.member_coupon));
        assertEquals(web.getString(R.string.fx_share_copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqShareCallbackClosesWithoutQQ() throws Exception {
        share(ShareUtil.SHARE_TYPE_QQ);
        Activity qq = AppStart.next(web);
        assertTrue(qq instanceof QQShareCallbackActivity);
        assertTrue(qq.isFinishing());
        assertEquals(qq.getString(R.string.share_qq_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatAndDingTalkMissingToast() throws Exception {
        share(ShareUtil.SHARE_TYPE_WECHAT);
        assertEquals(web.getString(R.string.fx_common_install_weChat), ShadowToast.getTextOfLatestToast());
        share(ShareUtil.SHARE_TYPE_DTALK);
        assertEquals(web.getString(R.string.fx_common_install_dingtalk), ShadowToast.getTextOfLatestToast());
    }
}
