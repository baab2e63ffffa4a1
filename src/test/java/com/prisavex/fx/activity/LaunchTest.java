package com.prisavex.fx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.message.ui.MessageFragment;
import com.prisavex.fx.activity.ugc.find.FindSquareFragment;
import com.prisavex.fx.fragment.ui.HomeFm;
import com.prisavex.fx.fragment.ui.MineFmRefactor;
import com.prisavex.fx.widget.dialog.PrivacyDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.BoolPrefs;

/** The start: privacy consent on the first start, the guide, then the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstStartAsksConsentThenShowsTheGuide() {
        LoadingActivity loading = AppStart.launcher();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
        assertTrue(AppStart.next(loading) instanceof GuideActivity);
    }

    @Test
    public void startReachesEachOfTheFourTabs() {
        MainActivity main = AppStart.main();
        ViewGroup tabs = main.findViewById(R.id.category);
        assertEquals(4, tabs.getChildCount());
        Class<?>[] expected = {HomeFm.class, FindSquareFragment.class, MessageFragment.class, MineFmRefactor.class};
        for (int i : new int[] {0, 1, 3}) {
            tabs.getChildAt(i).performClick();
            AppStart.idle();
            for (Class<?> tab : expected) assertEquals(i + " " + tab.getSimpleName(), tab == expected[i], shown(main, tab));
        }
        // the message tab asks a signed-out user to sign in first, then opens
        tabs.getChildAt(2).performClick();
        AppStart.idle();
        assertFalse(shown(main, MessageFragment.class));
        AppStart.signIn(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppStart.idle();
        assertTrue(shown(main, MessageFragment.class));
    }

    @Test
    public void memberGuidePlaysThroughThenTheTabBarTakesTouches() {
        MainActivity main = AppStart.main();
        // the host leaves the main window hidden (its GIFs then do not run): the system shows it, as on a device
        View decor = main.getWindow().getDecorView();
        decor.getViewRootImpl().dispatchAppVisibility(true);
        AppStart.waitFor(() -> !BoolPrefs.getBoolean("shouldHomeGuideMember", true));
        // a touch on 我的 in the tab bar reaches the tab, not the guide's mask
        AppStart.touch(((ViewGroup) main.findViewById(R.id.category)).getChildAt(3));
        assertTrue(shown(main, MineFmRefactor.class));
        // the toolbar background the mine tab fades in on scroll is a bar, not the page
        View toolbarBg = main.findViewById(R.id.divider_bottom);
        assertTrue(toolbarBg.getHeight() > 0 && toolbarBg.getHeight() <= 100 * main.getResources().getDisplayMetrics().density);
    }

    @Test
    public void mainScreenLaysTheTabBarAndTheHomeContentInTheWindow() {
        MainActivity main = AppStart.main();
        assertTrue(inWindow(main.findViewById(R.id.category)));
        assertTrue(inWindow(main.findViewById(R.id.homeTopBannerLayout)));
    }

    /** Has a size and lies inside the window (360x780 dp, robolectric.properties). */
    private static boolean inWindow(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        View window = v.getRootView();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && xy[0] >= 0 && xy[1] >= 0
                && xy[0] + v.getWidth() <= window.getWidth() && xy[1] + v.getHeight() <= window.getHeight();
    }

    private static boolean shown(MainActivity main, Class<?> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == tab && f.isVisible()) return true;
        }
        return false;
    }
}
