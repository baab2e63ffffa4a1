/*
 * Robolectric tests that open the message centre and its per-type lists through the web page
 * bridge, then check what the screens show and start. Each test's `open` call sends a bridge call
 * through `js`. If the sign-in screen comes up instead, it signs in, waits and sends the call
 * again. `next` then takes queued Intents until it finds the wanted screen and builds it. `start`
 * runs before each test: it creates `loading` and drops the guide screen the launcher queues. The
 * `web` page is created on the first bridge call and reused for the rest of that test.
 */
package com.prisavex.fx.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import com.prisavex.fx.activity.pay.PayResultActivity;
import org.robolectric.RuntimeEnvironment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.life.ui.ContentFrameActivity;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.login.FastLoginActivity;
import org.robolectric.Robolectric;
import com.prisavex.fx.base.AccountController;
import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.ChatViewModel;
import com.google.gson.Gson;
import com.prisavex.fx.activity.message.ui.ChooseOrderFragment;
import org.junit.Before;
import udesk.core.model.Product;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ContentJumpHelper;

/** Messages: the message centre and its lists, opened from the web page bridge. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Launcher built by `start` for each test; it is the screen the web page is opened from and
     * the source of system services.
     */
    private LoadingActivity loading;
    /**
     * Null until the first `js` call of a test; JUnit makes a fresh instance per test, so every
     * test starts without a page.
     */
    private WebInfoActivity web;

    /** The screen of type {@code cls} that was started last-but-pending (the launcher's own next screens are passed over). */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // `getNextStartedActivity` consumes each Intent, so Intents for other screens are thrown
        // away here and only recorded in `seen` for the failure message.
        Intent i;
        StringBuilder seen = new StringBuilder();
        do {
            i = shadowOf(from).getNextStartedActivity();
            if (i != null) seen.append(i.getComponent()).append(' ');
        } while (i != null && !cls.getName().equals(i.getComponent().getClassName()));
        // The message lists every skipped component and ends with the sign-in state, which tells
        // whether a sign-in screen took the call.
        if (i == null) throw new AssertionError(cls.getName() + " not started; started: " + seen + AccountController.getInstance().isLogin());
        // The found Intent is used as is, so the target gets the extras the bridge put on it;
        // `setup` runs it to resumed before the looper is idled.
        T a = Robolectric.buildActivity(cls, i).setup().get();
        AppStart.idle();
        return a;
    }

    @Before
    public void start() {
        loading = AppStart.agreed();
        // the launcher goes on to the guide; that screen is not needed here
        android.content.Intent guide = shadowOf(loading).peekNextStartedActivity();
        if (guide != null && guide.getComponent().getClassName().endsWith(".GuideActivity")) shadowOf(loading).getNextStartedActivity();
    }

    /** A web page (opened as a web link) navigates to a bridge address: foliday://…?param=Base64({callId, data}). */
    private void js(String callId, String data) {
        // Created once per test, so every bridge call in a test goes through the same page and the
        // same started-Intent queue.
        if (web == null) web = AppStart.webPage(loading);
        AppStart.bridge(web, callId, data);
    }

    private <T extends Activity> T open(String callId, String data, Class<T> cls) {
        js(callId, data);
        // Only peeked: if it is the wanted screen, `next` below still finds it.
        Intent started = shadowOf(web).peekNextStartedActivity();
        // The bridge sent the member to sign in rather than to the target, so the call is repeated
        // once signed in.
        if (started != null && started.getComponent().getClassName().endsWith(".FastLoginActivity")) {
            AppStart.signIn(web);
            // the double-tap guards keep the sign-in taps' time (500 ms, real clock), and the web view drops
            // the same address again within 1 s of its last load
            pause(1100);
            js(callId, data);
        }
        // The sign-in Intent, if still queued, is skipped by `next` because its class does not
        // match.
        return next(web, cls);
    }

    /** Real time for a request nothing on screen waits for (the server runs on its own threads). */
    private static void pause(long ms) {
        // An interrupt fails the test rather than letting it go on after a shortened wait.
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new AssertionError(e); }
        AppStart.idle();
    }

    /** Whether a TextView showing exactly {@code text} is in the screen. */
    static boolean shows(View v, String text) {
        // A match counts only if it is shown, so a hidden TextView with the same text gives false
        // and the search goes on through its siblings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.isShown();
        if (v instanceof ViewGroup) {
            // Depth-first over children; the first visible match ends the search.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(View row, int id) {
        // `id` must name a TextView inside `row`; another view type throws ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messageCentreShowsGroupsWithUnreadAndReadsAll() {
        // An empty payload opens the centre (`MessageActivity`), while a payload with
        // `messageType` opens a single list (`MessageListActivity`), as the later tests show.
        MessageActivity page = open("to/messagelist", "{}", MessageActivity.class);
        RecyclerView groups = page.findViewById(R.id.msgHotPlateRCV);
        AppStart.waitFor(() -> groups.getChildCount() > 0);
        // The adapter holds five groups even if fewer rows are laid out as children.
        assertEquals(5, groups.getAdapter().getItemCount());
        View order = groups.getChildAt(0);
        assertEquals("订单通知", text(order, R.id.itemMessageTypeName));
        assertEquals("1", text(order, R.id.itemMessageUnReadCountTV));
        // each group's preview is the member's own latest message of that group
        assertEquals("您的三亚亚龙湾度假酒店订单待支付。", text(order, R.id.itemMessageLastMessageContentTV));
        assertEquals("您预订的三亚亚龙湾度假酒店将于6月1日入住。", text(groups.getChildAt(3), R.id.itemMessageLastMessageContentTV));
        // This tap marks all messages read; the wait below holds until the first group's unread
        // badge is gone.
        page.findViewById(R.id.imageViewFmMessage).performClick();
        AppStart.waitFor(() -> groups.getChildAt(0).findViewById(R.id.itemMessageUnReadCountTV).getVisibility() == View.GONE);
        assertEquals(View.GONE, groups.getChildAt(0).findViewById(R.id.itemMessageUnReadCountTV).getVisibility());
        // a group opens its own list
        groups.getChildAt(0).performClick();
        // The group's tap starts the list from `page`, so `next` looks in `page`'s queue, not
        // `web`'s.
        Activity orders = next(page, MessageListActivity.class);
        AppStart.waitFor(() -> shows(orders.getWindow().getDecorView(), "您的三亚亚龙湾度假酒店订单待支付。"));
    }

    @Test
    public void messageListsShowEachGroup() {
        // Each pair is a `messageType` value and a text that list must show.
        String[][] lists = {{"Transaction", "您的三亚亚龙湾度假酒店订单待支付。"}, {"Interactive", "宝宝好可爱"},
                {"Service", "您预订的三亚亚龙湾度假酒店将于6月1日入住。"}, {"Activity", "每月18日会员日，积分翻倍。"}};
        for (String[] l : lists) {
            // Every pair opens its own list from the same web page.
            Activity list = open("to/messagelist", "{\"messageType\":\"" + l[0] + "\",\"title\":\"消息\"}", MessageListActivity.class);
            AppStart.waitFor(() -> shows(list.getWindow().getDecorView(), l[1]));
        }
    }

    @Test
    public void anInteractiveNoticeOpensItsPostWhereItsTextIsTapped() {
        Activity list = open("to/messagelist", "{\"messageType\":\"Interactive\",\"title\":\"互动消息\"}", MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.root_list);
        AppStart.waitFor(() -> rows.getChildCount() > 0);
        View said = rows.getChildAt(0).findViewById(R.id.text);
        assertEquals("宝宝好可爱", ((TextView) said).getText().toString());
        // a finger on the middle of the comment's text
        AppStart.touch(said);
        Intent post = shadowOf(list).getNextStartedActivity();
        assertEquals(ContentFrameActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("p1", post.getStringExtra("articleId"));
    }

    @Test
    public void paidOrderAsksToTurnOnNotificationsAndOpensTheAppSettings() {
        // With notifications off, the payment result screen shows its notice bar.
        shadowOf((NotificationManager) loading.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // the screen the order payment opens once paid (the Intent OrderPayActivity builds)
        PayResultActivity paid = Robolectric.buildActivity(PayResultActivity.class,
                new Intent(loading, PayResultActivity.class).putExtra("id", "O1001").putExtra("price", "880.00")).setup().get();
        AppStart.idle();
        View bar = paid.getBinding().orderNotice.containerLayout;
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        AppStart.idle();
        DialogFragment prompt = (DialogFragment) paid.getSupportFragmentManager().findFragmentByTag("NoticeSettingDialogFragment");
        prompt.getDialog().findViewById(R.id.confirmTextView).performClick();
        AppStart.idle();
        Intent settings;
        // Takes the application's started Intents until one has the app-details settings action.
        do settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (settings != null && !"android.settings.APPLICATION_DETAILS_SETTINGS".equals(settings.getAction()));
        // The settings screen must be opened on this app's own package.
        assertEquals("package:com.prisavex.fx", String.valueOf(settings.getData()));
        assertTrue(prompt.getDialog() == null || !prompt.getDialog().isShowing());
    }

    @Test
    public void interactiveFollowBackIsStoredAndUndone() {
        Activity list = open("to/messagelist", "{\"messageType\":\"Interactive\",\"title\":\"互动消息\"}", MessageListActivity.class);
        // The button exists only once the first row is bound.
        AppStart.waitFor(() -> list.findViewById(R.id.followButton) != null);
        TextView follow = list.findViewById(R.id.followButton);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppStart.waitFor(() -> "相互关注".equals(follow.getText().toString()));
        assertEquals("相互关注", follow.getText().toString());
        // following again asks first; confirming unfollows on the server (a toggle there)
        follow.performClick();
        AppStart.idle();
        // The confirm dialog lives in the child fragment manager of the activity's first fragment,
        // not in the activity's own manager.
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments().get(0)
                        .getChildFragmentManager().findFragmentByTag("showFocusUserDialog");
        // `tv_right_txt` is the dialog's confirm; confirming must bring the label back to 关注.
        ask.getDialog().findViewById(R.id.tv_right_txt).performClick();
        AppStart.waitFor(() -> "关注".equals(follow.getText().toString()));
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void customerServiceChatSendsAChosenOrder() {
        MessageActivity centre = open("to/messagelist", "{}", MessageActivity.class);
        // A content jump to customer service carrying a group id and an agent id.
        ContentBean bean = new Gson().fromJson("{\"redirectType\":0,\"title\":\"客服\",\"jumpPath\":\"customer_service\","
                + "\"jumpParames\":{\"groupId\":\"g1\",\"agentId\":\"a1\"},\"buryingPoit\":{}}", ContentBean.class);
        ContentJumpHelper.handleContentJump(centre, bean, true);
        UdeskConfig chat = UdeskSDKManager.getInstance().getLastConfig();
        assertEquals("g1", chat.groupId);
        // The chat must be opened with customer id "10001", the same id passed to the navigation
        // callback below.
        assertEquals("10001", UdeskSDKManager.getInstance().getLastCustomerId());
        // the chat's "send order" button (the chat SDK is a stand-in: the test plays its screen)
        ChatViewModel sent = new ChatViewModel();
        // Plays a tap on the chat's first navigation item; `sent` collects whatever the app sends
        // into the chat.
        chat.navigationItemClickCallBack.callBack(centre, centre.getSupportFragmentManager(), sent, chat.navigationModes.get(0), "10001");
        // The order picker is added to the centre's own fragment manager; `get` fails the test if
        // it is absent.
        ChooseOrderFragment sheet = (ChooseOrderFragment) centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseOrderFragment).findFirst().get();
        RecyclerView orders = sheet.getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        // Picking the first order sends a product named "订单号：" followed by that order's number.
        assertEquals("订单号：O1001", ((Product) sent.getSentMessages().get(0)).getName());
    }
}
