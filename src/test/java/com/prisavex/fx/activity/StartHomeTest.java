/*
 * Robolectric tests of the start and the main screen's navigation. Each test begins through
 * AppStart, which resets the backend, and builds further launchers by hand to act as later starts,
 * incoming links or pushes. The checks cover dialogs, tabs, toasts and started intents. Two public
 * helpers are shared with other test classes: opened drains a screen's queue of started intents up
 * to the wanted class, and pastTheLaunchAd gets from a later launcher to a built main screen.
 */
package com.prisavex.fx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.activity.life.ui.ContentFrameActivity;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.app.App;
import com.prisavex.fx.widget.dialog.CenterAlterDialog;
import com.prisavex.fx.widget.dialog.PrivacyDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.BoolPrefs;

/** Start and home jobs: consent refused, the launch ad on a later start, the tab extra, back, the home search. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {

    @Test
    public void refusedConsentAsksAgainAndExitCloses() {
        LoadingActivity loading = AppStart.launcher();
        // Refusing does not close the app at once but shows the exit dialog; its view-agreement
        // button brings the privacy dialog back.
        ShadowDialog.getLatestDialog().findViewById(R.id.app_privacy_disagree_tv).performClick();
        AppStart.idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CenterAlterDialog);
        exit.findViewById(R.id.viewAgreementTV).performClick();
        AppStart.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyDialog && again.isShowing());

        again.findViewById(R.id.app_privacy_disagree_tv).performClick();
        AppStart.idle();
        // The second refusal shows the exit dialog again, and its exit button finishes the
        // launcher. The consent flag is read with false as default, so both an unset flag and a
        // false one pass.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitAppTV).performClick();
        assertTrue(loading.isFinishing());
        assertFalse(BoolPrefs.getBoolean("isReadAppPrivacies", false));
    }

    @Test
    public void laterStartShowsTheLaunchAdAndSkipOpensMain() {
        // A full first start stores the consent, so the launcher built next goes to the launch ad
        // instead of the privacy dialog.
        AppStart.main();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TextView skip = loading.findViewById(R.id.title_text_view);
        // The skip label shows only once the ad has loaded, so the test waits for it before
        // tapping.
        AppStart.waitFor(() -> skip.getText().toString().startsWith("跳过"));
        assertTrue(skip.getText().toString().startsWith("跳过"));
        skip.performClick();
        AppStart.idle();
        assertTrue(AppStart.next(loading) instanceof MainActivity);
    }

    @Test
    public void laterStartWithNoAnswerKeepsTheSavedHomeData() {
        AppStart.main();
        // Cleared so that the value read below can only come from what the new launcher loaded.
        App.Companion.setHomeData(null);
        // no network: the home page request fails at once; the earlier start saved its answer, so the home data is that copy
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoadingActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        AppStart.idle();
        PageContentEntity home = App.Companion.getHomeData();
        assertEquals("TC_Home_SalesPic", home.getPageComponents().get(0).getComponentCode());
    }

    @Test
    public void tabExtraOpensThatTabAndBackReturnsHomeBeforeWarning() {
        MainActivity main = AppStart.main();
        // onNewIntent is called directly, as for a running screen that receives another start
        // carrying a tabIndex extra.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("tabIndex", 3));
        AppStart.idle();
        CommonTabLayout tabs = main.findViewById(R.id.category);
        assertEquals(3, tabs.getCurrentTab());

        // From a tab other than 0, the first back switches to tab 0 without a warning. Only the
        // second back, on tab 0, shows the exit toast, and the screen still does not finish.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppStart.idle();
        assertEquals(0, tabs.getCurrentTab());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出乐途坊", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeSearchBarOpensSearch() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.homeSearchIV).performClick();
        // Takes the next started intent without skipping any, unlike opened.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void deepLinkParamOpensItsContentAfterTheLaunchAd() {
        AppStart.main();
        // The param is JSON naming a content_detail target with content id a1. Uri.encode escapes
        // its quotes and braces so it stays one query parameter, and the id must reach the content
        // screen as articleId.
        String param = "{\"jumpPath\":\"content_detail\",\"redirectType\":0,\"jumpParames\":{\"contentid\":\"a1\"},\"buryingPoit\":{}}";
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("openapp.foliday://mobile?param=" + Uri.encode(param)))).setup().get();
        MainActivity main = pastTheLaunchAd(loading);
        Intent content = opened(main, ContentFrameActivity.class);
        assertEquals("a1", content.getStringExtra("articleId"));
    }

    @Test
    public void pushBundleOpensItsContentWhileTheAppRuns() {
        AppStart.main();
        Bundle push = new Bundle();
        push.putString("param", "{\"jumpPath\":\"found_list\",\"redirectType\":0,\"jumpParames\":{},\"buryingPoit\":{}}");
        ActivityController<LoadingActivity> pushed =
                Robolectric.buildActivity(LoadingActivity.class, new Intent().putExtra("bundle", push));
        // Not the task root stands for an app that already has a screen open: the launcher is
        // expected to open the push's target and finish.
        shadowOf(pushed.get()).setIsTaskRoot(false);
        pushed.setup();
        opened(pushed.get(), FindSquareActivity.class);
        assertTrue(pushed.get().isFinishing());
    }

    @Test
    public void pushBundleIntoTheRunningAppIsNotCoveredByTheMainScreen() throws InterruptedException {
        AppStart.main();
        Bundle push = new Bundle();
        push.putString("param", "{\"jumpPath\":\"found_list\",\"redirectType\":0,\"jumpParames\":{},\"buryingPoit\":{}}");
        ActivityController<LoadingActivity> pushed =
                Robolectric.buildActivity(LoadingActivity.class, new Intent().putExtra("bundle", push));
        shadowOf(pushed.get()).setIsTaskRoot(false);
        pushed.setup();
        opened(pushed.get(), FindSquareActivity.class);
        // the finished launcher goes on to no launch ad and no main screen over the content (8 s, past a launch ad's countdown)
        for (int i = 0; i < 80; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            for (Intent next; (next = shadowOf(pushed.get()).getNextStartedActivity()) != null; ) {
                assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName()));
            }
        }
    }

    /** The next started activity of that class (the permission requests the main screen makes come first). */
    public static Intent opened(android.app.Activity from, Class<?> cls) {
        // Intents before the match are consumed, so a second call for the same screen needs a
        // second start. Implicit intents, such as permission requests, have no component and are
        // skipped; an empty queue ends in an AssertionError.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError(cls.getSimpleName() + " not opened");
    }

    /** Skips the launch ad (or lets the launcher go on when there is none): the main screen it opens. */
    public static MainActivity pastTheLaunchAd(LoadingActivity loading) {
        TextView skip = loading.findViewById(R.id.title_text_view);
        // Waits until either the skip label shows or the launcher has finished on its own because
        // there is no ad, and taps skip only in the first case.
        AppStart.waitFor(() -> skip.getText().toString().startsWith("跳过") || loading.isFinishing());
        if (!loading.isFinishing()) skip.performClick();
        AppStart.idle();
        // Robolectric does not start the requested screen by itself, so the main screen is built
        // from the intent the launcher started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened(loading, MainActivity.class)).setup().get();
        AppStart.idle();
        return main;
    }
}
