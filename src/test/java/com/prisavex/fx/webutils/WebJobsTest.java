package com.prisavex.fx.webutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.udesk.UdeskSDKManager;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LifeShopActivity;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity;
import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity;
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity;
import com.prisavex.fx.activity.brand.hotel.ui.HotelBrandAc;
import com.prisavex.fx.activity.brand.hotel.ui.HotelMapAc;
import com.prisavex.fx.activity.brand.hotel.ui.SearchHotelAc;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.QRScanActivity;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.activity.home.search.ui.SearchResultActivity;
import com.prisavex.fx.activity.hotel.detail.HotelDetailActivity;
import com.prisavex.fx.activity.idcardocr.ui.CompanyEmailVerifyActivity;
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity;
import com.prisavex.fx.activity.im.ui.ChatRoomActivity;
import com.prisavex.fx.activity.im.ui.ConversationsActivity;
import com.prisavex.fx.activity.life.ui.ArticleAllCommentActivity;
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleApplyListActivity;
import com.prisavex.fx.activity.message.MessageActivity;
import com.prisavex.fx.activity.mine.balance.ui.MyBalanceRecordAc;
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContentJumpHelper;

/** Web container and JS bridge: a web link opened through the router, bridge calls as foliday:// addresses. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * Rebuilt before each test by AppStart.agreed; it is the screen pages are first opened from.
     */
    private LoadingActivity loading;

    @Before
    public void start() {
        loading = AppStart.agreed();
    }

    /** The double-tap guard keeps a static time; Robolectric's clock starts over in each test. */
    public static void lastTapLongAgo() {
        try {
            // The field is private and static, so reflection sets it to 0, earlier than any clock
            // reading, for the next tap to count.
            java.lang.reflect.Field f = com.prisavex.fx.util.ActivityUtil.class.getDeclaredField("lastTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of letting a jump be silently dropped
            // later.
            throw new AssertionError(e);
        }
    }

    /** A content link of redirect type 1 (web) opens the web container on that page. */
    public static WebInfoActivity openPage(Activity from, String url) {
        ContentBean bean = new ContentBean();
        // Redirect type 1 makes the router treat the jump path as a web address and open the web
        // container.
        bean.setRedirectType(1);
        bean.setJumpPath(url);
        bean.setTitle("网页");
        bean.setBuryingPoit(new BuryingPoit());
        // Pending started intents are drained first, so AppStart.next returns the screen this jump
        // starts and not an older one.
        while (shadowOf(from).getNextStartedActivity() != null) { }
        lastTapLongAgo();
        ContentJumpHelper.handleContentJump(from, bean, true);
        AppStart.idle();
        return AppStart.next(from);
    }

    public static X5WebView webView(WebInfoActivity web) {
        // The web view is taken to be the first child of web_container; the cast fails if it is
        // not.
        return (X5WebView) ((ViewGroup) web.findViewById(R.id.web_container)).getChildAt(0);
    }

    /** The page navigates to a bridge address: foliday://…?param=Base64({callId, data}). */
    public static void bridge(X5WebView view, String callId, JSONObject data) throws Exception {
        // For callId token and empty data this is {"callId":"token","data":{}}. NO_WRAP keeps the
        // Base64 on one line, so the address has no breaks.
        String json = new JSONObject().put("callId", callId).put("data", data).toString();
        String param = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The client's shouldOverrideUrlLoading is called directly, as the web view would call it
        // when the page navigates.
        view.webViewClient.shouldOverrideUrlLoading(view, "foliday://bridge?param=" + param);
        // The bridge may post its work, so the looper is idled before the caller checks results.
        AppStart.idle();
    }

    /** The answer the bridge last sent to the page, decoded. */
    static JSONObject answer(X5WebView view) throws Exception {
        // The last loaded URL is the JavaScript call that carries the answer. The text between its
        // first '(' and last ')' is the quoted argument.
        String js = shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl();
        String quoted = js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'));
        // Parsing the quoted argument as the value of a small JSON object strips its quotes and
        // escapes, leaving the Base64 text. If nothing was loaded yet, js is null and this helper
        // throws.
        String b64 = new JSONObject("{\"v\":" + quoted + "}").getString("v");
        return new JSONObject(new String(Base64.decode(b64, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void webPageOpensFromLink() {
        String url = HttpUrl.member_coupon;
        WebInfoActivity web = openPage(loading, url);
        // The page address is only a prefix of linkUrl, so extra parameters the router appends do
        // not fail it.
        assertTrue(web.getIntent().getStringExtra("linkUrl").startsWith(url));
        assertTrue(webView(web).isAttachedToWindow());
    }

    @Test
    public void bridgeSetsTitleBarKeepsStorage() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        X5WebView view = webView(web);

        bridge(view, "set_title", new JSONObject().put("title", "会员日"));
        assertEquals("会员日", ((TextView) web.findViewById(R.id.title_text)).getText().toString());

        bridge(view, "set/storage", new JSONObject().put("city", "三亚"));
        bridge(view, "get/storage", new JSONObject());
        JSONObject got = answer(view);
        assertEquals("get/storage", got.getString("callId"));
        // The get answer keeps the stored values as a JSON string under the key get/storage, so it
        // is parsed again to read city.
        assertEquals("三亚", new JSONObject(got.getJSONObject("data").getString("get/storage")).getString("city"));

        // menus and buttons of the title bar, then the page's own reset
        bridge(view, "set/menu", new JSONObject().put("menu", new JSONArray().put(new JSONObject().put("name", "首页"))));
        // A menu list shows the footer. menu_btn with type add shows the bottom bar, and hide/nav
        // hides both.
        assertEquals(View.VISIBLE, web.findViewById(R.id.footer_layout).getVisibility());
        bridge(view, "menu_btn", new JSONObject().put("type", "add"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.bottom_bar).getVisibility());
        bridge(view, "hide/nav", new JSONObject());
        assertEquals(View.GONE, web.findViewById(R.id.footer_layout).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.bottom_bar).getVisibility());

        // a signed-out page asks for the token and gets an empty one
        bridge(view, "token", new JSONObject());
        assertEquals("", answer(view).getJSONObject("data").getString("token"));

        bridge(view, "close/current", new JSONObject());
        // isFinishing is true once finish() was called, which close/current does.
        assertTrue(web.isFinishing());
    }

    /** Signs the member in from the page's bridge login. */
    static void signIn(WebInfoActivity web) throws Exception {
        // The login call starts sign-in from the page, and AppStart.signIn completes it for this
        // screen.
        bridge(webView(web), "login", new JSONObject());
        AppStart.signIn(web);
    }

    @Test
    public void bridgeOpensScreens() throws Exception {
        String page = HttpUrl.member_coupon;
        WebInfoActivity web = openPage(loading, page);
        X5WebView view = webView(web);
        signIn(web);
        // The scan row needs the camera permission to open its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // component_content is itself a JSON-encoded string, so the inner object is turned to text
        // before being put in the outer one.
        String content = new JSONObject().put("component_content", new JSONObject().put("redirectType", 1).put("jumpPath", page).put("title", "券").toString()).toString();
        // Each row holds the bridge callId, its data as JSON text, and either the screen class
        // expected to start or, for the dialer, the intent action.
        Object[][] rows = {
            {"to/home", "{}", MainActivity.class},
            {"to/pointmall", "{}", LifeShopActivity.class},
            {"to/discoverychannel", "{}", FindSquareActivity.class},
            {"to/hotelmainpage", "{}", HotelBrandAc.class},
            {"to/search", "{\"companyId\":\"c1\",\"companyName\":\"度假旅行\"}", SearchResultActivity.class},
            {"to/searchpage", "{\"value\":\"三亚\"}", SearchActivity.class},
            {"to/orderlist", "{}", MyOrderActivityV2.class},
            {"to/couponlist", "{}", WebInfoActivity.class},
            {"open/webview", "{\"url\":\"" + page + "\"}", WebInfoActivity.class},
            {"jump/pagecode", content, WebInfoActivity.class},
            {"to/messagelist", "{}", MessageActivity.class},
            {"to/balance", "{\"accountType\":\"1\"}", MyBalanceRecordAc.class},
            {"hotel/detail", "{\"hotelCode\":\"H1001\"}", HotelDetailActivity.class},
            {"to/hotelsearch", "{}", SearchHotelAc.class},
            {"to/hotelmap", "{}", HotelMapAc.class},
            {"to/comments", "{\"sourceId\":\"A1001\",\"sourceName\":\"文章\"}", ArticleAllCommentActivity.class},
            {"to/activityusers", "{\"sourceId\":\"LA1\",\"sourceName\":\"露营\"}", MyLifeCircleApplyListActivity.class},
            {"content/detail", "{\"articleId\":\"A1001\"}", ContentFrameActivity.class},
            {"content/home", "{\"merberId\":\"m2\"}", AlbionMineActivity.class},
            {"push/content", "{}", AlblionReleaseActivity.class},
            {"to/chatroom", "{\"advisorMemberId\":\"a1\"}", ChatRoomActivity.class},
            {"to/chatlist", "{}", ConversationsActivity.class},
            {"to/realname", "{}", IDCardOCRActivity.class},
            {"open/video", "{\"video\":\"" + page + "\",\"imgUrl\":\"\"}", VideoPlayerActivity.class},
            {"scan", "{}", QRScanActivity.class},
            {"telephone/call", "{\"phone\":\"4008888888\"}", Intent.ACTION_DIAL},
            {"redirect/newpage", content, WebInfoActivity.class}, // this and the next close the page
            {"to/emailverify", "{}", CompanyEmailVerifyActivity.class},
        };
        for (Object[] row : rows) {
            // Each row is drained and the guard reset, so its check sees only the intent that row
            // started and its tap is never taken for a repeat.
            while (shadowOf(web).getNextStartedActivity() != null) { }
            lastTapLongAgo();
            bridge(view, (String) row[0], new JSONObject((String) row[1]));
            Intent started = shadowOf(web).getNextStartedActivity();
            String expected = row[2] instanceof Class ? ((Class<?>) row[2]).getName() : (String) row[2];
            // A row that starts nothing gives null. An intent without a component, like the dial
            // intent, is matched by its action. The callId is the assertion message, naming the
            // failing row.
            String got = started == null ? null : started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
            assertEquals((String) row[0], expected, got);
        }
        // Finishing is checked once after all rows because the last two leave the page finishing.
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeRefreshPermissionAndBack() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        X5WebView view = webView(web);
        // menu_title sets the same title view as set_title.
        bridge(view, "menu_title", new JSONObject().put("title", "会员权益"));
        assertEquals("会员权益", ((TextView) web.findViewById(R.id.title_text)).getText().toString());

        // pull-to-refresh on, off while the page shows a dialog, back on after it
        View refresh = web.findViewById(R.id.swipe_refresh);
        bridge(view, "pull/refresh", new JSONObject().put("enable", true));
        assertTrue(refresh.isEnabled());
        bridge(view, "dialog/open", new JSONObject());
        assertFalse(refresh.isEnabled());
        bridge(view, "dialog/close", new JSONObject());
        assertTrue(refresh.isEnabled());

        bridge(view, "check/permission", new JSONObject().put("permissions", new JSONArray().put("push")));
        assertEquals("check/permission", answer(view).getString("callId"));
        // isOpen comes back as the string true, not a JSON boolean, for the push permission.
        assertEquals("true", answer(view).getJSONObject("data").getString("isOpen"));

        bridge(view, "to/miniprogram", new JSONObject().put("type", "weixin").put("appID", "gh_mini").put("path", "pages/index"));
        // WeChat is not installed here, so the mini program jump only toasts its install prompt.
        assertEquals(web.getString(R.string.fx_common_install_weChat_mini_program), ShadowToast.getTextOfLatestToast());

        bridge(view, "set/header", new JSONObject().put("hasNavPlace", false));
        // hasNavPlace false hides only the title text, while hide_navbar hides the whole title
        // bar.
        assertEquals(View.GONE, web.findViewById(R.id.title_text).getVisibility());
        bridge(view, "hide_navbar", new JSONObject());
        assertEquals(View.GONE, web.findViewById(R.id.title_bar).getVisibility());

        // the page keeps one back press for itself, then lets back close it
        bridge(view, "set/navback", new JSONObject());
        // With navback set, the back area's tap is answered to the page with callId set/navback
        // and the screen stays open.
        web.findViewById(R.id.nav_layout).performClick();
        assertEquals("set/navback", answer(view).getString("callId"));
        assertFalse(web.isFinishing());
        bridge(view, "set/navback", new JSONObject());
        // clear/navback drops the hold, so the next tap on the back area closes the screen.
        bridge(view, "clear/navback", new JSONObject());
        web.findViewById(R.id.nav_layout).performClick();
        assertTrue(web.isFinishing());

        // A fresh page is opened for each closing call because the previous one is already
        // finishing.
        WebInfoActivity other = openPage(loading, HttpUrl.member_coupon);
        bridge(webView(other), "go/back", new JSONObject());
        assertTrue(other.isFinishing());
        // the quality tab of the main screen: the page closes for it
        WebInfoActivity third = openPage(loading, HttpUrl.member_coupon);
        bridge(webView(third), "to/navigation", new JSONObject().put("tabIndex", 2));
        assertTrue(third.isFinishing());
    }

    @Test
    public void bridgeLoginTokenAndLogout() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        X5WebView view = webView(web);
        signIn(web);
        String token = AccountController.getInstance().getToken();
        // A login call while signed in answers at once with callId login_in and the current token;
        // disablePop is set on it.
        bridge(view, "login", new JSONObject().put("disablePop", true));
        assertEquals("login_in", answer(view).getString("callId"));
        assertEquals(token, answer(view).getJSONObject("data").getString("token"));

        bridge(view, "token", new JSONObject());
        // The token answer can arrive later. The check is retried, and errors count as not yet,
        // because answer() throws while the last loaded URL is not an answer.
        AppStart.waitFor(() -> {
            try { return "token".equals(answer(view).getString("callId")); } catch (Exception e) { return false; }
        });
        assertEquals(token, answer(view).getJSONObject("data").getString("token"));

        bridge(view, "to/onlineserver", new JSONObject().put("serviceMode", "2").put("group_id", "g1").put("productTitle", "三亚亚龙湾亲子5日游"));
        // The online service call hands the member's user id to the Udesk manager as customer id.
        assertEquals(AccountController.getInstance().getUserId(), UdeskSDKManager.getInstance().getLastCustomerId());

        // the member code needs a verified name first: the page offers the verification
        bridge(view, "to/membercode", new JSONObject());
        // Bridge dialogs are added to the child fragment manager of the container's first
        // fragment, so the tag is looked up there.
        assertTrue(web.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("showVerifyDialog") != null);

        bridge(view, "logout", new JSONObject());
        // Logout both signs the account out and tells the page with callId login_out.
        assertFalse(AccountController.getInstance().isLogin());
        assertEquals("login_out", answer(view).getString("callId"));
    }

    @Test
    public void bridgePhotoFrameSavePicturesAndReport() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        X5WebView view = webView(web);
        // Dialogs the bridge opens are tagged in this child fragment manager, which the lookups
        // below use.
        androidx.fragment.app.FragmentManager page = web.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();

        // picking a photo first asks to visit the album
        bridge(view, "photo/frame", new JSONObject());
        assertTrue(page.findFragmentByTag("visitAlbum") != null);

        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        // The picture is passed as a PNG data URL; saving runs off the main thread, so the success
        // toast is waited for.
        bridge(view, "downLoadPicList", new JSONObject().put("picList", new JSONArray().put("data:image/png;base64," + png)));
        AppStart.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // an activity picture saved from the page
        ShadowToast.reset();
        bridge(view, "share/img", new JSONObject().put("type", "download").put("imgUrl", System.getProperty("fx.server") + "files/img/P1001.jpg"));
        AppStart.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        bridge(view, "report", new JSONObject().put("targetId", "c1"));
        // A report call offers a DeleteDialogFragment, found by its tag.
        assertTrue(page.findFragmentByTag("DeleteDialogFragment") != null);
    }

    @Test
    public void collectFromPageIsStored() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        signIn(web);
        bridge(webView(web), "set/collection", new JSONObject().put("id", "P1001"));
        // set/collection makes the empty_view visible, and that view is tapped below to collect.
        assertEquals(View.VISIBLE, web.findViewById(R.id.empty_view).getVisibility());
        for (int i = 0; i < 20; i++) { // the page's own check of the collect state answers first
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The collect tap's result comes back from the server, so the icon is polled rather than
        // checked once.
        web.findViewById(R.id.empty_view).performClick();
        AppStart.waitFor(() -> collectIcon(web) == R.drawable.ic_web_collected);

        // another page of the same product reads it back as collected
        WebInfoActivity again = openPage(web, HttpUrl.member_coupon);
        bridge(webView(again), "set/collection", new JSONObject().put("id", "P1001"));
        AppStart.waitFor(() -> collectIcon(again) == R.drawable.ic_web_collected);
    }

    private static int collectIcon(Activity web) {
        android.graphics.drawable.Drawable icon = ((ImageView) web.findViewById(R.id.share_icon)).getDrawable();
        // getCreatedFromResId gives the drawable resource the icon came from; 0 stands for no
        // drawable, which never matches the collected icon.
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void downloadAndPhotoPick() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        X5WebView view = webView(web);
        String picture = System.getProperty("fx.server") + "files/img/P1001.jpg";
        bridge(view, "photo_download", new JSONObject().put("imgUrl", picture));
        AppStart.waitFor(() -> {
            try { return "photo_download".equals(answer(view).getString("callId")); } catch (Exception e) { return false; }
        });
        // The download reply is waited for by callId, since it comes after the picture fetch, and
        // then must report success.
        assertEquals("success", answer(view).getJSONObject("data").getString("status"));

        bridge(view, "photos", new JSONObject().put("maxCount", 3));
        // the storage permission check answers from its own thread
        AppStart.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        // peekNextStartedActivity left the intent queued, so it is read and removed here.
        Intent pick = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    /** The web view's own chrome client, as the system web view calls it for the page's file input. */
    private static android.webkit.WebChromeClient chrome(WebInfoActivity web) {
        // The chrome client is read from the shadow of the underlying platform WebView, the one
        // the system would call.
        return shadowOf((android.webkit.WebView) webView(web).getView()).getWebChromeClient();
    }

    /** The chooser's camera item is picked; the camera screen is then answered with {@code resultCode}. */
    private static void takePhoto(WebInfoActivity web, int resultCode) {
        // ImageFiles keeps the pictures folder of the test that first used it, and FileProvider the roots it read first:
        // this test's external storage is put where that folder is, and the roots are read again
        String pictures = unnamed.ImageFiles.picturesDirPath;
        // The storage root is the folder path up to /Android/; for
        // /tmp/a/Android/data/p/files/Pictures it is /tmp/a. This assumes the path contains
        // /Android/, else substring throws.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(pictures.substring(0, pictures.indexOf("/Android/"))));
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        AppStart.waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 0 of the chooser is taken as the camera item, and picking it starts the capture
        // screen for a result.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppStart.idle();
        Intent camera = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The result carries no data intent; with RESULT_OK the app is left to find the photo on
        // its own.
        shadowOf(web).receiveResult(camera, resultCode, null);
        AppStart.idle();
    }

    @Test
    public void goodsPaymentIsToldToThePage() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        // A goods payment broadcast sent in-app reaches the open page, which is told Pay_end with
        // payType goods.
        com.prisavex.fx.util.LocalBroadcasts.send(new Intent(com.prisavex.fx.constants.BroadcastConstants.ACTION_GOODS_PAY_SUCCESS));
        AppStart.idle();
        assertEquals("Pay_end", answer(webView(web)).getString("callId"));
        assertEquals("goods", answer(webView(web)).getJSONObject("data").getString("payType"));
    }

    @Test
    public void cameraCancelledLeavesFileInputEmpty() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        // The holder starts as unanswered, so a null left in it proves the callback ran with null
        // rather than never ran.
        Object[] got = {"unanswered"};
        // The params describe a single-file open of images without capture, and return a
        // GET_CONTENT intent when asked for one.
        chrome(web).onShowFileChooser((android.webkit.WebView) webView(web).getView(), uris -> got[0] = uris,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
                });
        takePhoto(web, Activity.RESULT_CANCELED);
        // Cancelling the camera must answer the page's file input with null so the input is
        // released.
        assertEquals(null, got[0]);
    }

    @Test
    public void singleFileInputGetsTheCameraPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        Object[] got = {"unanswered"};
        android.webkit.ValueCallback<android.net.Uri> input = uri -> got[0] = uri;
        // the older web view's own (hidden) call for a single-file input
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(chrome(web), "openFileChooser",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.webkit.ValueCallback.class, input),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "image/*"),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, ""));
        takePhoto(web, Activity.RESULT_OK);
        // A single-file input gets one Uri rather than an array; the message shows what arrived
        // instead.
        assertTrue(String.valueOf(got[0]), got[0] instanceof android.net.Uri);
    }

    @Test
    public void pageTitleOfNullIsNotShownAsText() throws Exception {
        WebInfoActivity web = openPage(loading, HttpUrl.member_coupon);
        // JSONObject.NULL is the title, and the title view must not end up holding the word null.
        bridge(webView(web), "set_title", new JSONObject().put("title", JSONObject.NULL));
        assertFalse("null".equals(((TextView) web.findViewById(R.id.title_text)).getText().toString()));
    }
}
