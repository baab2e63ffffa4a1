package com.prisavex.fx.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.mine.MineJobsTest;
import com.prisavex.fx.app.App;
import org.robolectric.shadows.ShadowDialog;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.stub.server.BackendServer;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login by phone and code, opened from the Mine tab as a guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        AppStart.idle();
    }

    /** Launcher with the privacy terms agreed (App.initThirdService has run). */
    public static LoadingActivity start() {
        LoadingActivity loading = AppStart.launcher();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
        shadowOf(loading).getNextStartedActivity();
        // the account singleton outlives a test: start each one as a guest
        if (AccountController.getInstance().isLogin()) AccountController.getInstance().logout();
        return loading;
    }

    /** A guest taps a Mine-tab entry: App.checkUser opens the login page, which goes on to phone + code. */
    public static LoginActivity loginPage(LoadingActivity loading) {
        assertFalse(App.instance.checkUser());
        FastLoginActivity fast = AppStart.next(loading);
        return AppStart.next(fast);
    }

    public static void signIn(LoginActivity login, String phone, String code) {
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        login.findViewById(R.id.tvTime).performClick();
        waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(code != null ? code : BackendServer.smsCode("0086" + phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> AccountController.getInstance().isLogin());
    }

    @Test
    public void phoneAndCodeSignIn() {
        LoginActivity login = loginPage(start());
        signIn(login, "13800000001", null);
        assertTrue(AccountController.getInstance().isLogin());
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = loginPage(start());
        signIn(login, "13800000003", "000000x");
        assertFalse(AccountController.getInstance().isLogin());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedCountryCodeGoesWithTheNumber() {
        LoginActivity login = loginPage(start());
        login.findViewById(R.id.codeTextHint).performClick();
        Intent pick = shadowOf(login).peekNextStartedActivity();
        SelectCountryActivity countries = AppStart.next(login);
        waitFor(() -> false);
        MineJobsTest.layLists(countries.getWindow().getDecorView());
        View row = MineJobsTest.withText(countries.getWindow().getDecorView(), "新加坡");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(login).receiveResult(pick, 0, shadowOf(countries).getResultIntent());
        assertEquals("+65", ((TextView) login.findViewById(R.id.codeTextHint)).getText().toString());

        ((TextView) login.findViewById(R.id.input1)).setText("81234567");
        login.findViewById(R.id.tvTime).performClick();
        waitFor(() -> BackendServer.smsCode("006581234567") != null);
        assertTrue(BackendServer.smsCode("006581234567") != null);
    }
}
