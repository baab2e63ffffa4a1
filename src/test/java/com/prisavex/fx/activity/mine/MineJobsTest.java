/*
 * Robolectric tests for the account screens of a signed-in member: profile, company e-mail,
 * orders, wallet, favourites, settings and language. Before each test, `signIn` starts the
 * launcher and signs in through `LoginJobsTest`. `open` builds the screen named by an Intent's
 * component and idles. The static helpers search the view tree: `texts` collects all text,
 * `withText` finds an exact match, `layLists` lays out lists so their rows exist, and
 * `assertShows` waits for a substring. `dialog` finds a tagged dialog, looking in fragments' child
 * managers first. `layOrders` and `allOrders` cover the orders pager, which needs its answers
 * before a single layout pass.
 */
package com.prisavex.fx.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.LocaleList;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.idcardocr.ui.CompanyEmailVerifyActivity;
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity;
import com.prisavex.fx.activity.login.LoginJobsTest;
import com.prisavex.fx.activity.mine.balance.ui.MyWalletAc;
import com.prisavex.fx.activity.mine.comment.CommentEditActivity;
import com.prisavex.fx.activity.mine.favorite.ui.MyFavoriteActivity;
import com.prisavex.fx.activity.mine.order.ui.AhxOrderActivity;
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2;
import com.prisavex.fx.activity.mine.order.ui.MyOrderFragment;
import com.prisavex.fx.activity.mine.setting.NotifyManageAc;
import com.prisavex.fx.activity.mine.user.ui.MineInfoActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.webutils.WebJobsTest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/** The account screens, opened with the Intents the Mine tab builds, for the signed-in sample member. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Launcher of the signed-in session; every Intent in the tests is built from it.
     */
    private LoadingActivity loading;

    @Before
    public void signIn() {
        loading = LoginJobsTest.start();
        LoginJobsTest.signIn(LoginJobsTest.loginPage(loading), "13800000000", null);
    }

    /**
     * `T` comes from the caller's assignment; a screen of another type fails with
     * ClassCastException at the caller.
     */
    private <T extends Activity> T open(Intent intent) {
        @SuppressWarnings("unchecked")
        T ac = (T) Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        AppStart.idle();
        return ac;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The Intent must name an explicit component; its class is loaded by name so `open`
            // needs no class argument.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Collects text in tree order from every TextView, hidden ones included, unlike a check that
     * needs the view shown.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Depth-first, first exact match wins; `contentEquals` compares the characters even when the
     * text is styled. Returns null when nothing matches.
     */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Lays out the lists (some sit in frames the host never measures) so their rows exist. */
    public static void layLists(View v) {
        // Width is exactly 1080 and height at most 5000; measuring then laying out makes the
        // RecyclerView create its rows.
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof ViewGroup) {
            // Also reaches lists nested inside a list's rows, since a RecyclerView is a ViewGroup.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layLists(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Waits until the screen shows {@code text}. */
    static void assertShows(Activity ac, String text) {
        View root = ac.getWindow().getDecorView();
        AppStart.waitFor(() -> {
            // Lays the lists out again on every poll, because rows arrive with answers that come
            // later.
            layLists(root);
            // Substring match: a view showing "昵称：旅行者小林" counts for "旅行者小林".
            return texts(root).stream().anyMatch(t -> t.contains(text));
        });
    }

    static DialogFragment dialog(FragmentActivity ac, String tag) {
        // Looks in each top fragment's child manager first, then the activity's own; the first
        // match wins.
        for (Fragment f : ac.getSupportFragmentManager().getFragments()) {
            Fragment d = f.getChildFragmentManager().findFragmentByTag(tag);
            if (d != null) return (DialogFragment) d;
        }
        return (DialogFragment) ac.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void profileShowsTheMemberAndSavesANewNickname() {
        MineInfoActivity info = open(new Intent(loading, MineInfoActivity.class));
        assertShows(info, "旅行者小林");
        // Tapping the shown nickname opens the nickname editor.
        withText(info.getWindow().getDecorView(), "旅行者小林").performClick();
        AppStart.idle();
        ((TextView) info.findViewById(R.id.et_nickname)).setText("小林同学");
        // `textView_i` saves; the wait holds until the account held by `AccountController` has the
        // new name.
        info.findViewById(R.id.textView_i).performClick();
        AppStart.waitFor(() -> "小林同学".equals(AccountController.getInstance().getAccount().getMemberinfo().getNamech()));

        // A fresh screen must show the saved name, not just the edited field.
        MineInfoActivity again = open(new Intent(loading, MineInfoActivity.class));
        assertShows(again, "小林同学");
    }

    @Test
    public void companyEmailCheckSendsTheMail() {
        CompanyEmailVerifyActivity verify = open(new Intent(loading, CompanyEmailVerifyActivity.class));
        ((TextView) verify.findViewById(R.id.email_input)).setText("lin@wanle.example.com");
        // `title_text` sends the check; a valid address leads to the dialog tagged
        // `showEmailVerifyDialog`.
        verify.findViewById(R.id.title_text).performClick();
        AppStart.waitFor(() -> dialog(verify, "showEmailVerifyDialog") != null);
        assertTrue(dialog(verify, "showEmailVerifyDialog").isAdded());
    }

    @Test
    public void companyEmailCheckRefusesAMalformedAddress() {
        CompanyEmailVerifyActivity verify = open(new Intent(loading, CompanyEmailVerifyActivity.class));
        ((TextView) verify.findViewById(R.id.email_input)).setText("not-an-email");
        verify.findViewById(R.id.title_text).performClick();
        AppStart.idle();
        // A malformed address leaves the send button in place and opens no dialog.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.send_code_button).getVisibility());
        assertEquals(null, dialog(verify, "showEmailVerifyDialog"));
    }

    @Test
    public void backOnTheProfileAfterAddingACompanyEmailClosesIt() {
        MineInfoActivity info = open(new Intent(loading, MineInfoActivity.class));
        assertShows(info, "xiaolin@dujia.example.com");
        // Tapping the shown company e-mail opens the e-mail page.
        withText(info.getWindow().getDecorView(), "xiaolin@dujia.example.com").performClick();
        AppStart.idle();
        info.findViewById(R.id.firstTextView).performClick(); // add: the edit page
        AppStart.idle();
        // Two backs undo the two pages opened; the profile must then show the nickname again.
        for (int i = 0; i < 2; i++) { // back from the edit page, then from the e-mail page: the profile
            info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AppStart.idle();
        }
        assertShows(info, "旅行者小林");
        // no back handler of the e-mail list, gone meanwhile, is left over
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    /** The answers come first (2 s), then the orders pager is laid out once: laying it out again drops its pages. */
    private static void layOrders(Activity orders) {
        // 20 × 100 ms gives 2 s of real time, idling after each step so the answers' work on the
        // main looper runs.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppStart.idle();
        }
        // Laid out only after the wait, once; a second pass would drop the pager's pages.
        layLists(orders.getWindow().getDecorView());
    }

    @Test
    public void ordersListTheMembersOrders() {
        // the Mine tab's 待付款 entry: its tab lists the unpaid hotel order, not the finished one
        MyOrderActivityV2 orders = open(new Intent(loading, MyOrderActivityV2.class).putExtra("type", "PENDING_PAY"));
        layOrders(orders);
        // The fragment is found by its current status, because the pager holds one fragment per
        // status; `get` fails the test if none has `PENDING_PAY`.
        List<String> unpaid = texts(orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyOrderFragment && "PENDING_PAY".equals(((MyOrderFragment) f).getCurrentOrderStatus())).findFirst().get().getView());
        assertTrue(unpaid.contains("三亚亚龙湾度假酒店"));
        assertFalse(unpaid.contains("城市玩乐"));
    }

    /** The signed-in member starts the app again: the guide, the main screen, the mine tab, all orders. */
    private static MyOrderActivityV2 allOrders() {
        // A new launcher with the launcher Intent, while the member from `signIn` is still signed
        // in.
        LoadingActivity again = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        AppStart.idle();
        MainActivity main = AppStart.throughGuide(again);
        ((ViewGroup) main.findViewById(R.id.category)).getChildAt(3).performClick();
        AppStart.idle();
        main.getWindow().getDecorView().findViewWithTag("order_all_layout").performClick();
        // `next` gives the orders screen started by the tap.
        return AppStart.next(main);
    }

    @Test
    public void aTapOnAnOrderRowOpensTheOrder() {
        MyOrderActivityV2 orders = allOrders();
        layOrders(orders);
        // the row's own click takes the tap: the clickable view that holds the order's product name
        View row = withText(orders.getWindow().getDecorView(), "海景大床房 含双早");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The order's details open as a web page whose link ends with the order's path.
        assertTrue(detail.getStringExtra("linkUrl").endsWith("/h5/order/O1001"));
    }

    @Test
    public void payNowOnTheUnpaidOrderReachesTheCashier() throws Exception {
        // the unpaid O1001 (the only unpaid order) offers 立即支付; a finger on it opens the order's page
        MyOrderActivityV2 orders = allOrders();
        AppStart.waitFor(() -> withText(orders.getWindow().getDecorView(), "立即支付") != null);
        // A touch, not `performClick`, on the pay button.
        AppStart.touch(withText(orders.getWindow().getDecorView(), "立即支付"));
        WebInfoActivity page = AppStart.next(orders);
        assertTrue(page.getIntent().getStringExtra("linkUrl").endsWith("/h5/order/O1001"));
        // the page's pay button calls the app's pay bridge: the cashier opens on the order
        WebJobsTest.bridge(WebJobsTest.webView(page), "pay", new JSONObject().put("id", "O1001").put("price", "1280.00")
                .put("payType", "fostay").put("usingType", "FOHOTEL").put("name", "海景大床房 含双早"));
        Activity cashier = AppStart.next(page);
        // The cashier fills `actualText` from the order's answer, so the test waits for it.
        AppStart.waitFor(() -> "订单号 O1001".equals(AppStart.text(cashier, R.id.actualText))); // the order answer's number
        assertEquals("订单号 O1001", AppStart.text(cashier, R.id.actualText));
    }

    @Test
    public void companyOrdersListTheCompanyTourOrders() {
        AhxOrderActivity orders = open(new Intent(loading, AhxOrderActivity.class));
        assertShows(orders, "企业团建·三亚三日游");
        // its status 待出行 is not coloured as unpaid (the list's 待付款 orange)
        TextView status = orders.recycle.getChildAt(0).findViewById(R.id.item_order_state);
        assertEquals("待出行", status.getText().toString());
        // 0xFFFF6600 is opaque orange; a 待出行 order must not use that colour.
        assertFalse(status.getCurrentTextColor() == 0xFFFF6600);
    }

    @Test
    public void idCardScanWithoutTheOcrServiceShowsTheServiceError() {
        IDCardOCRActivity ocr = open(new Intent(loading, IDCardOCRActivity.class));
        ocr.findViewById(R.id.upload).performClick();
        // Without the OCR service, the upload tap ends in the service error text.
        assertShows(ocr, "服务异常，请稍后重试");
    }

    @Test
    public void walletShowsTheBalanceAndExchangesAGiftCard() {
        MyWalletAc wallet = open(new Intent(loading, MyWalletAc.class));
        RecyclerView cards = wallet.findViewById(R.id.walletCurrencyList);
        TextView shown = wallet.findViewById(R.id.txtBalanceHint);
        // Waits for both the currency rows and the 88.00 balance before tapping.
        AppStart.waitFor(() -> cards.getChildCount() > 0 && "88.00".equals(shown.getText().toString()));
        cards.getChildAt(0).findViewById(R.id.noteView).performClick();
        // The exchange dialog is the dialog opened last.
        Dialog exchange = ShadowDialog.getLatestDialog();
        ((TextView) exchange.findViewById(R.id.input_text)).setText("FXGIFT100");
        // `subtitle_text` submits the code; a successful exchange closes the dialog.
        exchange.findViewById(R.id.subtitle_text).performClick();
        AppStart.waitFor(() -> !exchange.isShowing());

        MyWalletAc again = open(new Intent(loading, MyWalletAc.class));
        TextView balance = again.findViewById(R.id.txtBalanceHint);
        RecyclerView products = again.findViewById(R.id.orderList);
        // the page's products come too (a test that ends with an answer on its way has it land in the next test)
        AppStart.waitFor(() -> "188.00".equals(balance.getText().toString()) && products.getAdapter().getItemCount() > 0);
    }

    @Test
    public void commentEditorOfACommentTakenOfflineClosesOnBack() {
        // the comment list's 编辑 opens the editor with the comment's id only; that comment is gone meanwhile
        CommentEditActivity edit = open(new Intent(loading, CommentEditActivity.class).putExtra("commentId", "c9"));
        // With the comment gone, back must still close the editor.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void favouritesListTheCollectedArticle() {
        MyFavoriteActivity fav = open(new Intent(loading, MyFavoriteActivity.class));
        RecyclerView types = fav.findViewById(R.id.favoriteType_RCV);
        // Waits for more than one type, since index 1 is tapped below.
        AppStart.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 1);
        layLists(types);
        // The second type lists the collected article.
        types.getChildAt(1).performClick();
        assertShows(fav, "上海周末城市漫步路线");
    }

    @Test
    public void settingsShowADebugMemberTheDeveloperScreen() {
        SettingActivity settings = open(new Intent(loading, SettingActivity.class));
        View developer = settings.getWindow().getDecorView().findViewWithTag("mDevelopRL");
        // The developer row appears only for a debug member, once the settings answer comes.
        AppStart.waitFor(() -> developer.getVisibility() == View.VISIBLE);
        developer.performClick();
        assertTrue(AppStart.next(settings) instanceof DevelopActivity);
    }

    @Test
    public void notificationSettingsFollowTheSystemSwitchOnReturn() {
        SettingActivity settings = open(new Intent(loading, SettingActivity.class));
        settings.getWindow().getDecorView().findViewWithTag("mSetNotifyLayout").performClick();
        ActivityController<NotifyManageAc> notify =
                Robolectric.buildActivity(NotifyManageAc.class, shadowOf(settings).getNextStartedActivity()).setup();
        AppStart.idle();
        ShadowNotificationManager system = shadowOf(settings.getSystemService(NotificationManager.class));
        system.setNotificationsEnabled(false);
        // Pause then resume plays a return from the system settings, where the screen reads the
        // switch again.
        notify.pause().resume();
        assertFalse(notify.get().isFinishing());
        // With the system switch off, the screen stays open and offers 去开启; with it on, it shows
        // 已开启.
        assertEquals("去开启", notify.get().binding.titleText.getText().toString());
        system.setNotificationsEnabled(true);
        notify.pause().resume();
        assertEquals("已开启", notify.get().binding.titleText.getText().toString());
    }

    @Test
    public void systemDefaultLanguageFollowsTheFirstDeviceLanguage() {
        // The device list is static, so it is saved here and restored in `finally`, keeping other
        // tests unaffected.
        LocaleList device = LocaleList.getDefault();
        // English first, Chinese second: following the device must pick "en".
        LocaleList.setDefault(new LocaleList(Locale.US, Locale.SIMPLIFIED_CHINESE));
        try {
            SelectLanguageActivity languages = open(new Intent(loading, SelectLanguageActivity.class));
            layLists(languages.recycle);
            ((View) withText(languages.recycle, "系统默认").getParent()).performClick();
            assertEquals("en", App.appLanguage);
        } finally {
            LocaleList.setDefault(device);
        }
    }

    @Test
    public void settingsLogOutAfterConfirming() {
        SettingActivity settings = open(new Intent(loading, SettingActivity.class));
        settings.getWindow().getDecorView().findViewWithTag("exit_layout").performClick();
        // The confirm dialog carries the same tag as the row that opens it.
        AppStart.waitFor(() -> dialog(settings, "exit_layout") != null);
        dialog(settings, "exit_layout").getDialog().findViewById(R.id.tv_right_txt).performClick();
        AppStart.idle();
        // Confirming signs the member out and closes the settings screen.
        assertFalse(AccountController.getInstance().isLogin());
        assertTrue(settings.isFinishing());
    }
}
