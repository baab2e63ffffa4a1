/*
 * Robolectric tests that drive the login flow by filling views and clicking them: a launcher with
 * the terms agreed, then the guest check, the fast-login page and the phone-and-code page, checked
 * against the backend's recorded SMS codes and the account state. The public helpers start,
 * loginPage and signIn are meant to be chained in that order, each taking the previous one's
 * result.
 */
package com.prisavex.fx.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.mine.MineJobsTest;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.stub.server.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login by phone and code, opened from the Mine tab as a guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Launcher with the privacy terms agreed (App.initThirdService has run). */
    public static LoadingActivity start() {
        LoadingActivity loading = AppStart.agreed();
        // Takes the launcher's started intent off the shadow's queue, so the next lookup finds the
        // page the guest check opens.
        shadowOf(loading).getNextStartedActivity();
        return loading;
    }

    /** A guest taps a Mine-tab entry: App.checkUser opens the login page, which goes on to phone + code. */
    public static LoginActivity loginPage(LoadingActivity loading) {
        // Fails if an account is already signed in, because only a guest's check opens the login
        // page.
        assertFalse(App.instance.checkUser());
        FastLoginActivity fast = AppStart.next(loading);
        return AppStart.next(fast);
    }

    /** Phone and code (the SMS stand-in's when {@code code} is null, and then waits for the sign-in). */
    public static void signIn(LoginActivity login, String phone, String code) {
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        // Requests a code; waitFor polls until the backend has stored one under the number with
        // "0086" in front.
        login.findViewById(R.id.tvTime).performClick();
        AppStart.waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(code != null ? code : BackendServer.smsCode("0086" + phone));
        // Ticks the terms box; without it the login tap shows the terms dialog instead of signing
        // in.
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        // Only the default path waits for sign-in, since a given code may be meant to fail and the
        // caller then waits on its own outcome.
        if (code == null) AppStart.waitFor(() -> AccountController.getInstance().isLogin());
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
    public void loginWithTheTermsUntickedAsksWithTheTermsInTheirColour() {
        LoginActivity login = loginPage(start());
        ((TextView) login.findViewById(R.id.input1)).setText("13800000004");
        login.findViewById(R.id.tvLogin).performClick();
        // Lets the dialog fragment attach before it is looked up by its tag.
        AppStart.idle();
        DialogFragment ask = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("showOneKeyLoginManagerDialog");
        Spanned message = (Spanned) ((TextView) ask.requireView().findViewById(R.id.tv_message)).getText();
        ForegroundColorSpan[] colours = message.getSpans(0, message.length(), ForegroundColorSpan.class);
        // Both terms links are expected as separate spans, and each must carry the blue colour
        // resource.
        assertEquals(2, colours.length);
        int blue = ContextCompat.getColor(login, R.color.color_currency_blue);
        assertEquals(blue, colours[0].getForegroundColor());
        assertEquals(blue, colours[1].getForegroundColor());
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = loginPage(start());
        signIn(login, "13800000003", "000000x");
        AppStart.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountController.getInstance().isLogin());
    }

    @Test
    public void aPickedCountryCodeGoesWithTheNumber() {
        LoginActivity login = loginPage(start());
        login.findViewById(R.id.codeTextHint).performClick();
        // Peeked rather than taken, so the same intent can be matched when the result is delivered
        // below.
        Intent pick = shadowOf(login).peekNextStartedActivity();
        SelectCountryActivity countries = AppStart.next(login);
        View list = countries.getWindow().getDecorView();
        // The country list fills in asynchronously, so it is laid out again on every poll until
        // the row appears.
        AppStart.waitFor(() -> {
            MineJobsTest.layLists(list);
            return MineJobsTest.withText(list, "新加坡") != null;
        });
        View row = MineJobsTest.withText(list, "新加坡");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The result is not delivered automatically here, so it is passed back by hand with
        // request code 0.
        shadowOf(login).receiveResult(pick, 0, shadowOf(countries).getResultIntent());
        assertEquals("+65", ((TextView) login.findViewById(R.id.codeTextHint)).getText().toString());

        ((TextView) login.findViewById(R.id.input1)).setText("81234567");
        login.findViewById(R.id.tvTime).performClick();
        // With "+65" picked, the number 81234567 is sent as "006581234567", the "00" form
        // replacing the default "0086".
        AppStart.waitFor(() -> BackendServer.smsCode("006581234567") != null);
    }
}
