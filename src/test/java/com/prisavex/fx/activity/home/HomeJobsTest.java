/*
 * Drives the home, discovery and mine tabs from a full start against the backend the tests run,
 * and checks the blocks each answer fills and the screen each tap starts. The private finders
 * locate shown fragments and lists by class or by argument; they return null or fail until the tab
 * and its answer are in place. opened, shared from StartHomeTest, drains started intents up to the
 * wanted screen, so each tap is checked before the next one queues more. Answers that arrive off
 * the main thread are awaited with AppStart.waitFor, which pumps the main looper until its
 * condition holds, and several conditions tap inside the wait because the views they tap get
 * rebuilt.
 */
package com.prisavex.fx.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prisavex.fx.AppStart.rows;
import static com.prisavex.fx.AppStart.texts;
import static com.prisavex.fx.activity.StartHomeTest.opened;
import static com.prisavex.fx.activity.StartHomeTest.pastTheLaunchAd;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.location.BDLocation;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.home.search.ui.SearchResultNewAc;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.life.ui.ContentFrameActivity;
import com.prisavex.fx.activity.mine.favorite.ui.MyFavoriteActivity;
import com.prisavex.fx.activity.ugc.find.FindContentFm;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.fragment.WebInfoFm;
import com.prisavex.fx.fragment.home.ui.FosunStaffFmDialog;
import com.prisavex.fx.fragment.home.ui.HomeFeedsFragment;
import com.prisavex.fx.fragment.ui.HomeFm;
import com.prisavex.fx.fragment.ui.MineFmRefactor;
import com.prisavex.fx.widget.dialog.CenterAlterDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab and the mine tab, reached from the start, showing what the backend answers. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeShowsTheBlocksOfTheHomeAnswer() {
        MainActivity main = AppStart.main();
        // fragment() fails when no HomeFm is among the main screen's fragments, and requireView
        // fails when it has no view yet.
        View home = fragment(main, HomeFm.class).requireView();
        // banners, sales swiper, brand blocks, hot sales, member products, member card and its rights
        AppStart.waitFor(() -> home.findViewById(R.id.homeBannerDefaultIV).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeSalesBannerLayout).getVisibility());
        // texts() ends each TextView's text with "|", so this matches a view whose text ends with
        // these words, not one where more text follows them.
        assertTrue(rows(home.findViewById(R.id.homeBrandLeftRCV)).contains("度假酒店|"));
        assertTrue(rows(home.findViewById(R.id.homeBrandRightRCV)).contains("亲子乐园|"));
        assertTrue(rows(home.findViewById(R.id.homeHotProductRCV)).contains("三亚亚龙湾亲子5日游"));
        assertTrue(rows(home.findViewById(R.id.homeMemberProductRCV)).contains("海岛防晒礼盒"));
        assertEquals("旅行者，欢迎回来", ((TextView) home.findViewById(R.id.homeMemberGreetingsTV)).getText().toString());
        assertTrue(rows(home.findViewById(R.id.homeMemberRightsRCV)).contains("积分加倍"));
        // hot words in the search bar, the feeds tabs
        AppStart.waitFor(() -> firstHotWord(home).equals("五一去哪玩"));
        String tabs = texts(home.findViewById(R.id.fmHomeTabLayout));
        assertTrue(tabs, tabs.contains("推荐|") && tabs.contains("度假|"));
        // the brand banner's atmosphere picture is a strip, lower than it is wide
        RecyclerView pages = (RecyclerView) ((com.youth.banner.Banner<?, ?>) home.findViewById(R.id.homeTopBannerV3)).getViewPager2().getChildAt(0);
        ViewGroup.LayoutParams strip = AppStart.row(pages, 1).findViewById(R.id.image).getLayoutParams();
        assertTrue(strip.width + "x" + strip.height, strip.height > 0 && strip.height < strip.width);
    }

    @Test
    public void homeTapsOpenTheirPages() {
        MainActivity main = AppStart.main();
        View home = fragment(main, HomeFm.class).requireView();
        AppStart.waitFor(() -> rows(home.findViewById(R.id.homeBrandRightRCV)).contains("亲子乐园|")
                && firstHotWord(home).equals("五一去哪玩"));
        // the sales picture, the search word shown, a brand row: each tap is tracked and opens its page
        home.findViewById(R.id.homeSalesBlockIV).performClick();
        assertTrue(opened(main, WebInfoActivity.class).getStringExtra("linkUrl").contains("h5/sales"));
        home.findViewById(R.id.homeSearchBtn).performClick();
        // Either of two words is accepted, as the keyword sent depends on which word the flipper
        // has reached at the tap.
        String word = opened(main, SearchResultNewAc.class).getStringExtra("keyword"); // the hot word the flipper shows
        assertTrue(word, word.equals("五一") || word.equals("海岛"));
        // Each opened() call drains intents up to its screen, so every tap is checked before the
        // next tap adds more.
        AppStart.row(home.findViewById(R.id.homeBrandRightRCV), "亲子乐园|").performClick();
        opened(main, FindSquareActivity.class);
    }

    @Test
    public void headerShrinksWhileTheAppBarIsDraggedUpALittle() {
        MainActivity main = AppStart.main();
        View home = fragment(main, HomeFm.class).requireView();
        View header = home.findViewById(R.id.homeMenuIconLayout);
        // the system shows the window (the first start's guide then plays through and leaves the screen to the user)
        main.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        AppStart.waitFor(() -> firstHotWord(home).equals("五一去哪玩")
                && main.findViewById(R.id.homeGuideBgView).getVisibility() == View.GONE);
        // The header's expanded height, which the shrunk height is compared against.
        int full = header.getHeight();
        // a finger drags the app bar up by about 200 px (past the status bar, well above the banner's bottom) and rests
        int[] at = new int[2];
        home.findViewById(R.id.appBarLayout).getLocationInWindow(at);
        // The finger goes down 100 px in from the app bar's left and 400 px below its top.
        float x = at[0] + 100, y = at[1] + 400;
        long now = android.os.SystemClock.uptimeMillis();
        View root = home.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20 px at 10 ms steps take the finger from y to y - 200 in 100 ms. The next
        // move repeats y - 200 at 600 ms, so the finger rests half a second before the lift at 620
        // ms and the lift carries little speed.
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 620, MotionEvent.ACTION_UP, x, y - 200, 0));
        AppStart.idle();
        // the header is still shown, lower than when expanded, and the collapsed bar is not
        assertEquals(View.VISIBLE, header.getVisibility());
        int shown = header.getLayoutParams().height;
        // Strict on both sides: a header left at full height fails, and so does one collapsed to
        // 0.
        assertTrue(shown + " of " + full, shown > 0 && shown < full);
        assertEquals(View.GONE, home.findViewById(R.id.homeTopContentLayout).getVisibility());
    }

    /** The search bar's first hot word (its flipper stops while the header is expanded, so none is the shown one). */
    private static String firstHotWord(View home) {
        // The keyword view's first child holds the word TextViews. With no words yet the result is
        // the empty string, so a wait comparing it keeps polling.
        ViewGroup words = (ViewGroup) ((ViewGroup) home.findViewById(R.id.homeTopSearchKeyWordTV)).getChildAt(0);
        return words.getChildCount() > 0 ? ((TextView) words.getChildAt(0)).getText().toString() : "";
    }

    @Test
    public void feedsTabsShowTheirFeeds() {
        MainActivity main = AppStart.main();
        // feed() is null until the first feeds fragment has a view, and its list lacks the row
        // until the feed answer binds, so both are part of the wait.
        AppStart.waitFor(() -> feed(main, 0) != null && rows(feed(main, 0)).contains("三亚亲子度假全攻略"));
        // The whole row's shown texts are searched for the currency sign, so any visible price
        // view fails the check.
        assertTrue(!texts(AppStart.row(feed(main, 0), "三亚亲子度假全攻略")).contains("￥")); // an article card shows no price
        // an article opens the content frame, a video its video screen
        AppStart.row(feed(main, 0), "三亚亲子度假全攻略").performClick();
        assertEquals("a1", opened(main, ContentFrameActivity.class).getStringExtra("articleId"));
        AppStart.row(feed(main, 0), "一分钟看亚龙湾日出").performClick();
        assertEquals("v1", opened(main, UGCVideoDetailActivity.class).getStringExtra("articleId"));
        View home = fragment(main, HomeFm.class).requireView();
        // the tabs are built again when a later home answer arrives: tap the second tab of the tabs shown each time
        AppStart.waitFor(() -> {
            ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fmHomeTabLayout)).getChildAt(0)).getChildAt(1).performClick();
            return feed(main, 1) != null && rows(feed(main, 1)).contains("海岛酒店怎么选");
        });
        // The second tab's list must not hold that entry, so the two tabs show different feeds.
        assertTrue(!rows(feed(main, 1)).contains("上海周末城市漫步路线"));
    }

    @Test
    public void locationFixShowsTheHousekeeperPage() {
        MainActivity main = AppStart.main();
        // the location service's first fix asks for the place's smart entry
        BDLocation fix = new BDLocation();
        fix.setLatitude(18.23);
        fix.setLongitude(109.64);
        // The fix goes straight to the main screen's location callback, with no location service
        // running.
        main.onReceiveLocation(fix);
        HomeFm home = fragment(main, HomeFm.class);
        AppStart.waitFor(home::isWebInfoShown);
        // WebInfoFm's linkUrl argument shows which page was loaded for the fix; fragment() fails
        // if that fragment is absent.
        assertTrue(fragment(main, WebInfoFm.class).requireArguments().getString("linkUrl").contains("h5/product/H001"));
    }

    @Test
    public void discoveryCardOpensItsArticle() {
        MainActivity main = AppStart.main();
        ((ViewGroup) main.findViewById(R.id.category)).getChildAt(1).performClick();
        AppStart.waitFor(() -> discovery(main) != null && rows(discovery(main)).contains("三亚亲子度假全攻略"));
        // The tap goes to the card_view inside the row, not to the row's root view.
        AppStart.row(discovery(main), "三亚亲子度假全攻略").findViewById(R.id.card_view).performClick();
        assertEquals("a1", opened(main, ArticleActivity.class).getStringExtra("articleId"));
    }

    @Test
    public void scanOpensAScannedAddressOrContent() {
        // Camera access is granted before the start, so the scan screen opens instead of asking
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppStart.main();
        main.findViewById(R.id.homeScanTV).performClick();
        AppStart.idle();
        QRScanActivity scan = AppStart.next(main);
        // The address is the fx.server system property plus h5/sales, and it must come back
        // unchanged as the web screen's linkUrl.
        String address = System.getProperty("fx.server") + "h5/sales";
        scan.onScanQRCodeSuccess(address);
        assertEquals(address, opened(scan, WebInfoActivity.class).getStringExtra("linkUrl"));
        // Scanned text that is content JSON opens its target screen instead, here the discovery
        // square for found_list.
        scan.onScanQRCodeSuccess("{\"jumpPath\":\"found_list\",\"redirectType\":0,\"jumpParames\":{},\"buryingPoit\":{}}");
        opened(scan, FindSquareActivity.class);
    }

    @Test
    public void scanTellsWhenTheAlbumPictureHasNoCode() {
        // Camera and both storage permissions are granted, so the album button goes to the picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppStart.main();
        main.findViewById(R.id.homeScanTV).performClick();
        AppStart.idle();
        QRScanActivity scan = AppStart.next(main);
        scan.findViewById(R.id.scanPhotoTV).performClick();
        AppStart.idle();
        // the picture comes from an album app whose answer names it but gives no file path
        Robolectric.setupContentProvider(AlbumApp.class, "com.example.album");
        // The picker's intent is answered with RESULT_OK and the content URI as its data.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.album/photos/1")));
        assertEquals("没有识别到二维码~", ShadowToast.getTextOfLatestToast());
    }

    /** The storage tip that a refused album brings still opens the app settings once the device is turned. */
    @Test
    public void scanStorageTipOpensTheSettingsWhenTurned() {
        // Only the camera is granted, so the album button has to ask for storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppStart.main();
        main.findViewById(R.id.homeScanTV).performClick();
        AppStart.idle();
        ActivityController<QRScanActivity> scan = AppStart.nextController(main);
        scan.get().findViewById(R.id.scanPhotoTV).performClick();
        AppStart.idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(scan.get()).getLastRequestedPermission();
        // Two denials, one for each requested permission; the result array lines up with
        // requestedPermissions by index.
        scan.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.idle();
        // recreate() rebuilds the scan screen as a device turn would. The tip is looked up
        // afterwards by its fragment tag, so it has to survive the rebuild.
        scan.recreate();
        AppStart.idle();
        DialogFragment tip = (DialogFragment) scan.get().getSupportFragmentManager().findFragmentByTag("StoragePermission");
        ((AlertDialog) tip.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        Intent settings;
        // The application's started intents are drained until the app-details settings action,
        // skipping earlier ones such as the picker.
        do settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (settings != null && !"android.settings.APPLICATION_DETAILS_SETTINGS".equals(settings.getAction()));
        // The settings page is opened for this package through a package: URI.
        assertEquals("package:com.prisavex.fx", String.valueOf(settings.getData()));
    }

    @Test
    public void signInCheckCartCountAndStaffSheetFollowTheAccount() {
        MainActivity main = AppStart.main();
        View home = fragment(main, HomeFm.class).requireView();
        // signed out: the sign-in icon asks for sign-in first
        home.findViewById(R.id.homeSignTV).performClick();
        AppStart.signIn(main);
        ViewGroup tabs = main.findViewById(R.id.category);
        // The home tab is left and re-entered after sign-in, before its account blocks are read.
        tabs.getChildAt(3).performClick();
        tabs.getChildAt(0).performClick();
        TextView cart = home.findViewById(R.id.homeCartCountTV);
        AppStart.waitFor(() -> cart.getVisibility() == View.VISIBLE);
        // Both values come from the signed-in member's answers: one cart item and 1280 points.
        assertEquals("1", cart.getText().toString());
        assertEquals("1280", ((TextView) home.findViewById(R.id.homeMemberIntegralTV)).getText().toString());
        // signed in: the sign-in icon opens the sign-in page the home answer names
        home.findViewById(R.id.homeSignTV).performClick();
        assertTrue(opened(main, WebInfoActivity.class).getStringExtra("linkUrl").endsWith("h5/sign"));
        // a staff member's card opens the staff sheet with the staff offers
        AppStart.waitFor(() -> clickCard(home, main));
        FosunStaffFmDialog sheet = (FosunStaffFmDialog) fragment(main, HomeFm.class).getChildFragmentManager()
                .findFragmentByTag("FosunStaffFmDialog");
        assertTrue(texts(sheet.requireDialog().getWindow().getDecorView()).contains("员工专享价"));
    }

    @Test
    public void signedInStartShowsTheHomePopupAndTheServerMenu() {
        // a member who allowed storage and location before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        MainActivity first = AppStart.main();
        // the config answer makes the start open its own sign-in page; it must not come during the sign-in below
        AppStart.waitFor(() -> org.robolectric.util.ReflectionHelpers.<Integer>getField(first, "pendingPopupState") != 0);
        first.findViewById(R.id.homeSignTV).performClick();
        AppStart.signIn(first);
        // A second launcher acts as a later start of the signed-in member, so the launch ad and
        // then the home popup follow.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        MainActivity main = pastTheLaunchAd(loading);
        // The popup may show before or after the menu answer, so each is awaited on its own.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CenterAlterDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AppStart.waitFor(() -> texts(main.findViewById(R.id.category)).contains("悦首页|"));
        assertTrue(texts(main.findViewById(R.id.category)).contains("去发现|"));
        Dialog popup = ShadowDialog.getLatestDialog();
        // A tap on the popup picture opens its target, the discovery square.
        popup.findViewById(R.id.iv_pop).performClick();
        opened(main, FindSquareActivity.class);
        // the message tab's badge shows the unread messages on the tabs the server menu built
        AppStart.waitFor(() -> ((ViewGroup) main.findViewById(R.id.category)).getChildAt(2)
                .findViewWithTag("badge").getVisibility() == View.VISIBLE);
    }

    @Test
    public void mineTabShowsTheSignedInMember() {
        MainActivity main = AppStart.main();
        ViewGroup tabs = main.findViewById(R.id.category);
        tabs.getChildAt(3).performClick();
        AppStart.idle();
        View mine = fragment(main, MineFmRefactor.class).requireView();
        // Signed out, the mine tab shows the sign-in hint, and tapping it opens the flow that
        // signIn walks.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.text_hint).getVisibility());
        mine.findViewById(R.id.text_hint).performClick();
        AppStart.signIn(main);
        // Tabs 0 then 3 make the mine tab shown again after sign-in, before its member data is
        // awaited.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(3).performClick();
        TextView name = mine.findViewById(R.id.title_text);
        AppStart.waitFor(() -> "旅行者小林".equals(name.getText().toString()));
        AppStart.waitFor(() -> "1".equals(((TextView) mine.findViewById(R.id.unpayCountTv)).getText().toString()));
        // the member's label comes in its own answer
        AppStart.waitFor(() -> texts(mine.findViewById(R.id.label_text)).length() > 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.recycler_orders).getVisibility());
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.recycler_orders)).getAdapter().getItemCount());
        assertTrue(rows(mine.findViewById(R.id.recycler_functions)).contains("我的收藏"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.shadow_order).getVisibility());
        AppStart.waitFor(() -> rows(mine.findViewById(R.id.recycler_top)).contains("三亚亚龙湾亲子5日游"));
        // The favourites entry of the function list must open the favourites screen.
        AppStart.row(mine.findViewById(R.id.recycler_functions), "我的收藏").performClick();
        opened(main, MyFavoriteActivity.class);
    }

    private static boolean clickCard(View home, MainActivity main) {
        // Returns true at once when the sheet is already there, so waitFor's polling does not tap
        // the card again after it has opened.
        if (fragment(main, HomeFm.class).getChildFragmentManager().findFragmentByTag("FosunStaffFmDialog") != null) return true;
        home.findViewById(R.id.homeMemberCardBgIV).performClick();
        AppStart.idle();
        return fragment(main, HomeFm.class).getChildFragmentManager().findFragmentByTag("FosunStaffFmDialog") != null;
    }

    /** The discovery tab's first feed list (null before the tab and its feed are added). */
    private static RecyclerView discovery(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first discovery fragment with a view is taken, and its feed list is looked up
            // inside that view.
            if (f instanceof FindContentFm && f.getView() != null) return f.requireView().findViewById(R.id.find_square_recycler_view);
        }
        return null;
    }

    private static RecyclerView feed(MainActivity main, int tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Feeds fragments are told apart by the position argument each was given; one without
            // a view yet is passed over.
            if (f instanceof HomeFeedsFragment && f.getView() != null && f.requireArguments().getInt("position") == tab) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matches the exact class, so a subclass of cls is not returned; the first such
            // fragment in the manager's list wins.
            if (f.getClass() == cls) return (T) f;
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** An album app's provider: a picture row with its name only, no file path column. */
    public static class AlbumApp extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection: every query returns one row whose only column
         * is DISPLAY_NAME, so a lookup for a file path column finds none.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"beach.jpg"});
            return cursor;
        }
        /**
         * Reports image/jpeg for any URI.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes do nothing: insert returns null, and delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
