/*
 * Checks the web page's share bridge call end to end, from the channel panel to each channel's
 * outcome. Before each test a coupon page is opened in the web container through WebJobsTest's
 * helpers, and storage permissions are granted. share() sends the bridge call, optionally with a
 * shareType, then pumps the main looper alongside real time so work from other threads lands.
 * Installed apps are simulated by adding packages to the shadow package manager. What reached QQ
 * or DingTalk is read back from static fields on Tencent and DDShareApiFactory, and the share
 * content from ShareUtil.instance by reflection.
 */
package com.prisavex.fx.util.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.bean.JumpParamesBean;
import com.prisavex.fx.ddshare.DDShareActivity;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.webutils.WebJobsTest;
import com.prisavex.fx.webutils.X5WebView;
import com.prisavex.fx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ContentJumpHelper;

/** Share: the web page's JS "share" call, through ShareUtil, over the WeChat/QQ/DingTalk stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    /**
     * Set anew by openPage before each test: the web container showing the coupon page, and the
     * web view its bridge calls go through.
     */
    private WebInfoActivity web;
    private X5WebView view;

    @Before
    public void openPage() {
        LoadingActivity loading = AppStart.agreed();
        // Granting storage permissions up front keeps share paths that save pictures from stopping
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        web = WebJobsTest.openPage(loading, HttpUrl.member_coupon);
        view = WebJobsTest.webView(web);
    }

    private void share(String channel) throws Exception {
        // Without a shareType the page asks for the channel panel. With one, the named channel is
        // used directly, as the tests below show.
        JSONObject data = new JSONObject().put("title", "我的优惠券").put("url", HttpUrl.member_coupon).put("description", "领券");
        if (channel != null) data.put("shareType", channel);
        WebJobsTest.bridge(view, "share", data);
        // Each of the 40 rounds advances the looper clock by 50 ms and also sleeps 50 ms of real
        // time. That gives about two seconds of both for network or image work on other threads to
        // post back and run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void install(String packageName) {
        // A bare PackageInfo with only the package name is enough for lookups by package name to
        // treat the app as installed.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The showing dialog that holds view {@code id}, once there is one. */
    private static Dialog dialogWith(int id) {
        // AppStart.waitFor polls until a showing dialog contains the view; the stream is then run
        // again to return that same first match.
        AppStart.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().get();
    }

    @Test
    public void sharePanelShowsChannels() throws Exception {
        share(null);
        // share(null) shows the panel, so it is the latest dialog here.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        RecyclerView channels = panel.findViewById(R.id.dialogShareChannelRcv);
        assertTrue(channels.getAdapter().getItemCount() > 0);
        TextView cancel = panel.findViewById(R.id.dialogShareCancelTV);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertFalse(panel.isShowing());
    }

    @Test
    public void copyLinkPutsTrackedLinkOnClipboard() throws Exception {
        share(ShareUtil.SHARE_TYPE_COPY_LINK);
        ClipboardManager cm = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getText().toString();
        // Only the prefix is checked, so anything the share code appends after the page address
        // still passes; the message shows the copied text on failure.
        assertTrue(copied, copied.startsWith(HttpUrl.member_coupon));
        assertEquals(web.getString(R.string.fx_share_copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqShareCallbackClosesWithoutQQ() throws Exception {
        // No QQ package is installed in this test, so the callback screen starts, toasts and
        // finishes at once.
        share(ShareUtil.SHARE_TYPE_QQ);
        Activity qq = AppStart.next(web);
        assertTrue(qq instanceof QQShareCallbackActivity);
        assertTrue(qq.isFinishing());
        assertEquals(qq.getString(R.string.share_qq_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqInstalledHandsPageToQQ() throws Exception {
        install(Tencent.QQ_PACKAGE);
        share(ShareUtil.SHARE_TYPE_QQ);
        Activity qq = AppStart.next(web);
        // QQ is installed, so the callback screen hands the share over and only finishes after the
        // QQ reply; waitFor covers that delay.
        AppStart.waitFor(qq::isFinishing);
        // Tencent.lastShareParams holds the bundle the share code passed to QQ, so title and
        // target link are checked there.
        assertEquals("我的优惠券", Tencent.lastShareParams.getString("title"));
        assertTrue(Tencent.lastShareParams.getString("targetUrl").startsWith(HttpUrl.member_coupon));
        // the QQ stand-in reports that the share did not go out
        assertEquals(qq.getString(R.string.share_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dingTalkInstalledGetsPage() throws Exception {
        install(DDShareApiFactory.DINGTALK_PACKAGE);
        // lastReq is static and outlives a test, so it is cleared to keep an earlier request from
        // passing this check.
        DDShareApiFactory.lastReq = null;
        share(ShareUtil.SHARE_TYPE_DTALK);
        // The recorded request must be a SendMessageToDD.Req carrying a web page message; the
        // casts fail the test otherwise.
        DDMediaMessage sent = ((SendMessageToDD.Req) DDShareApiFactory.lastReq).mMediaMessage;
        assertEquals("我的优惠券", sent.mTitle);
        assertTrue(((DDWebpageMessage) sent.mMediaObject).mUrl.startsWith(HttpUrl.member_coupon));
    }

    @Test
    public void posterCarriesMiniProgramCode() throws Exception {
        share(ShareUtil.SHARE_TYPE_MADE_IMG);
        Dialog poster = dialogWith(R.id.dialog_content_mini_code_iv);
        // shareContent is private in the ShareUtil singleton, so reflection reads what the poster
        // was built from.
        ShareContent shared = ReflectionHelpers.getField(ShareUtil.instance, "shareContent");
        assertTrue(shared.getMiniCodeUrl(), shared.getMiniCodeUrl().contains("/files/qr/"));
        assertEquals("我的优惠券", ((TextView) poster.findViewById(R.id.dialog_content_title_tv)).getText().toString());
    }

    private static String productUrl() {
        // Concatenation assumes the fx.server property is set and ends with a slash; otherwise the
        // address would be malformed.
        return System.getProperty("fx.server") + "h5/product/P1004";
    }

    /** Opens product P1004's page through the router, as a tap on a product content does. */
    private WebInfoActivity openProductPage() {
        // Redirect type 0 with jump path product_detail routes to a product page by id and URL,
        // unlike openPage's type 1 web link.
        ContentBean bean = new ContentBean();
        bean.setRedirectType(0);
        bean.setJumpPath("product_detail");
        bean.setTitle("会员专享下午茶双人套餐");
        JumpParamesBean product = new JumpParamesBean();
        product.setProduct_id("P1004");
        product.setProduct_url(productUrl());
        bean.setJumpParames(product);
        bean.setBuryingPoit(new BuryingPoit());
        // The router call below is a tap, so the double-tap guard is reset first or the jump could
        // be dropped.
        WebJobsTest.lastTapLongAgo();
        ContentJumpHelper.handleContentJump(web, bean, true);
        AppStart.idle();
        // AppStart.next returns the screen the router started from web, here the product's web
        // page.
        return AppStart.next(web);
    }

    @Test
    public void productPosterFromPageShowsTitleAndPrice() throws Exception {
        WebInfoActivity page = openProductPage();
        // canPoster true makes the panel offer the poster row; both prices and the icon URL feed
        // the poster.
        WebJobsTest.bridge(WebJobsTest.webView(page), "share", new JSONObject().put("title", "会员专享下午茶双人套餐")
                .put("url", productUrl()).put("iconUrl", System.getProperty("fx.server") + "files/img/P1004.jpg")
                .put("newPrice", "128").put("oldPrice", "198").put("productId", "P1004").put("canPoster", true));
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.dialogShareChannelRcv);
        AppStart.row(channels, "分享海报").performClick();
        Dialog poster = dialogWith(R.id.dialog_content_mini_code_iv);
        // the poster is rendered 300 ms after both pictures load: the content box is hidden then
        AppStart.waitFor(() -> poster.findViewById(R.id.dialog_content_view).getVisibility() == View.GONE);
        // Counting every poster dialog ever shown checks that one share produced exactly one
        // poster, not a second on the later render.
        long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_content_mini_code_iv) != null).count();
        assertEquals(1, shown);
        // the poster is stitched from the content box's picture: title and prices are drawn from inside it
        View box = poster.findViewById(R.id.dialog_content_view);
        assertEquals("会员专享下午茶双人套餐", ((TextView) box.findViewById(R.id.dialog_content_title_tv)).getText().toString());
        assertEquals("128", ((TextView) box.findViewById(R.id.dialog_content_price_tv)).getText().toString());
        // The old price gets a ¥ prefix while the new price is shown bare, as the two assertions
        // pin.
        assertEquals("¥198", ((TextView) box.findViewById(R.id.dialog_content_original_price_tv)).getText().toString());
        // A product poster has no view count, so that text view stays GONE.
        assertEquals(View.GONE, box.findViewById(R.id.dialog_content_view_count_tv).getVisibility());
    }

    @Test
    public void productPosterWithoutNewPriceStillWorks() throws Exception {
        WebInfoActivity page = openProductPage();
        // the page gives only the old price
        WebJobsTest.bridge(WebJobsTest.webView(page), "share", new JSONObject().put("title", "会员专享下午茶双人套餐")
                .put("url", productUrl()).put("iconUrl", System.getProperty("fx.server") + "files/img/P1004.jpg")
                .put("oldPrice", "198").put("productId", "P1004").put("canPoster", true));
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.dialogShareChannelRcv);
        AppStart.row(channels, "分享海报").performClick();
        Dialog poster = dialogWith(R.id.dialog_content_mini_code_iv);
        AppStart.waitFor(() -> poster.findViewById(R.id.dialog_content_view).getVisibility() == View.GONE);
        // The title is still filled when newPrice is absent, so the poster builds with only the
        // old price.
        assertEquals("会员专享下午茶双人套餐", ((TextView) poster.findViewById(R.id.dialog_content_title_tv)).getText().toString());
        // the poster's buttons work: cancel closes it
        poster.findViewById(R.id.dialog_share_img_cancel_tv).performClick();
        assertFalse(poster.isShowing());
    }

    @Test
    public void passCodeShowsCodeForSignedInMember() throws Exception {
        // The page's login call starts sign-in and AppStart.signIn completes it, so the pass code
        // is made for a member.
        WebJobsTest.bridge(view, "login", new JSONObject());
        AppStart.signIn(web);
        share(ShareUtil.SHARE_TYPE_MADE_PASSCODE);
        Dialog code = dialogWith(R.id.share_passcode_content_TV);
        // the text to paste carries the code the shared link got, where the app looks for it on the clipboard
        ShareContent shared = ReflectionHelpers.getField(ShareUtil.instance, "shareContent");
        String shown = ((TextView) code.findViewById(R.id.share_passcode_content_TV)).getText().toString();
        // The trackCode parameter of the shared URL must be what PassCodeUtils.extract finds in
        // the shown text. The shown text is the message on failure.
        assertEquals(shown, unnamed.StringUtils.getUrlParam(shared.getShareUrl(), "trackCode"), unnamed.PassCodeUtils.extract(shown));
        // the card's buttons show their words and the close mark, which closes it
        assertEquals("分享到微信|", AppStart.texts(code.findViewById(R.id.dialog_share_code_wechat_LL)));
        assertEquals("分享到QQ|", AppStart.texts(code.findViewById(R.id.dialog_share_code_QQ_LL)));
        ImageView close = code.findViewById(R.id.dialog_share_close_IV);
        assertNotNull(close.getDrawable());
        close.performClick();
        assertFalse(code.isShowing());
    }

    @Test
    public void callbackScreensReportAndClose() {
        // The DingTalk callback screen is built directly and fed a reply with error code 0, which
        // counts as success.
        DDShareActivity ding = Robolectric.buildActivity(DDShareActivity.class, new Intent()).setup().get();
        com.android.dingtalk.share.ddsharemodule.message.BaseResp dingResp = new com.android.dingtalk.share.ddsharemodule.message.BaseResp();
        dingResp.mErrCode = 0;
        ding.onResp(dingResp);
        assertTrue(ding.isFinishing());
        assertEquals(ding.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());

        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendMessageToWX.Resp wxResp = new SendMessageToWX.Resp();
        wxResp.transaction = "分享";
        // A user-cancel code in a WeChat share reply gives the cancel toast, and the screen
        // finishes either way.
        wxResp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(wxResp);
        assertTrue(wx.isFinishing());
        assertEquals(wx.getString(R.string.share_cancel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingMiniProgramWithoutPayResultCloses() {
        // the user backs out of the mini program: WeChat answers with no custom message
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        // A mini program reply with no custom message still finishes the callback screen.
        wx.onResp(new WXLaunchMiniProgram.Resp());
        assertTrue(wx.isFinishing());
    }

    @Test
    public void wechatAndDingTalkMissingToast() throws Exception {
        // Neither WeChat nor DingTalk is installed here, so each channel toasts its install
        // prompt; the second check reads the newer toast.
        share(ShareUtil.SHARE_TYPE_WECHAT);
        assertEquals(web.getString(R.string.fx_common_install_weChat), ShadowToast.getTextOfLatestToast());
        share(ShareUtil.SHARE_TYPE_DTALK);
        assertEquals(web.getString(R.string.fx_common_install_dingtalk), ShadowToast.getTextOfLatestToast());
    }
}
