package com.prisavex.fx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.login.LoginActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.webutils.X5WebView;
import com.prisavex.fx.stub.server.BackendServer;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ContentJumpHelper;

/** Test helper: takes the program's start path (launcher, privacy consent, guide) to the main screen. */
public final class AppStart {
    private AppStart() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Runs the main looper until {@code done} holds (server answers and images arrive on other threads); fails after
     * 10 s.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The launcher activity after its start; its privacy dialog is showing on a first start. */
    public static LoadingActivity launcher() {
        BackendServer.start();
        // each test starts on the data file's data, not on what earlier tests posted
        BackendServer.reset();
        // a fresh process: the account singleton outlives a test, its stored sign-in (and advisor lookup) does not
        AccountController account = AccountController.getInstance();
        if (account.getAccount() != null) account.logout();
        account.setToken("");
        account.setAdvisorSimpleEntity(null);
        // and its double-tap guards, which keep the last tap's time (or ButterKnife's debounce) in static fields, start over
        ReflectionHelpers.setStaticField(com.prisavex.fx.util.ActivityUtil.class, "lastTime", 0L);
        ReflectionHelpers.setStaticField(unnamed.AppUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // static state that a fresh process would not have: screens of earlier tests subscribed to the default bus
        // and to the in-app broadcasts, and the preferences helper holding an earlier test's application
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(unnamed.BoolPrefs.class, "sContext", null);
        ReflectionHelpers.setStaticField(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(com.prisavex.fx.util.LocalBroadcasts.class, "manager", null);
        // and the user query an earlier test left open (its answer was dropped with that test's looper): later ones queue behind it for ever
        ReflectionHelpers.setStaticField(unnamed.UserRepository.class, "fetchingUser", false);
        ReflectionHelpers.setStaticField(unnamed.UserRepository.class, "currentUser", null);
        ((java.util.List<?>) ReflectionHelpers.getStaticField(unnamed.UserRepository.class, "pendingCallbacks")).clear();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle();
        return loading;
    }

    /** Starts the next screen that {@code from} started, as the system would (system requests such as permissions are passed). */
    public static <T extends Activity> T next(Activity from) {
        return AppStart.<T>nextController(from).get();
    }

    /** As {@link #next}, keeping the screen's controller, for a test that turns or rebuilds it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> nextController(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher after the privacy terms are agreed (the app's SDK set-up has run); it has started the guide. */
    public static LoadingActivity agreed() {
        LoadingActivity loading = launcher();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_privacy_agree_tv).performClick();
        idle();
        return loading;
    }

    /** Launcher, agree to the privacy terms, tap through the guide: the main screen. */
    public static MainActivity main() {
        return throughGuide(agreed());
    }

    /** The guide that the launcher {@code loading} started, tapped through: the main screen. */
    public static MainActivity throughGuide(Activity loading) {
        Activity guide = next(loading);
        guide.findViewById(R.id.layout).performClick();
        idle();
        return next(guide);
    }

    /** A finger put down and lifted on the middle of {@code view}, through its window (what lies over it takes it). */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** On the sign-in screens that {@code from} opened (one-key page, then phone and code): member 13800000000. */
    public static void signIn(Activity from) {
        signIn(from, "13800000000");
    }

    /** The same with the member of that (Chinese) phone number, a new member when none has it. */
    public static void signIn(Activity from, String phone) {
        LoginActivity login = next(next(from));
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        login.findViewById(R.id.tvTime).performClick();
        waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(BackendServer.smsCode("0086" + phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> AccountController.getInstance().isLogin());
    }

    /** A web page (the member coupons, opened from {@code from} as a web link), for the bridge calls its script makes. */
    public static WebInfoActivity webPage(Activity from) {
        ContentBean bean = new ContentBean();
        bean.setRedirectType(1);
        bean.setTitle("会员中心");
        bean.setJumpPath(HttpUrl.member_coupon);
        bean.setBuryingPoit(new BuryingPoit());
        ContentJumpHelper.handleContentJump(from, bean, true);
        idle();
        return next(from);
    }

    /** The web page navigates to a bridge address: foliday://bridge?param=Base64({callId, data}). */
    public static void bridge(WebInfoActivity web, String callId, String data) {
        X5WebView view = (X5WebView) ((ViewGroup) web.findViewById(R.id.web_container)).getChildAt(0);
        String json = "{\"callId\":\"" + callId + "\",\"data\":" + data + "}";
        view.webViewClient.shouldOverrideUrlLoading(view, "foliday://bridge?param=" + Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        idle();
    }

    /** The text of the TextView {@code id} on {@code a}. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Each row of the list, bound as the user scrolls to it: its shown texts, joined ("" before the list has an adapter). */
    public static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) out.append(texts(row(list, i))).append('\n');
        return out.toString();
    }

    /** Row {@code i} of the list, bound as the user scrolls to it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** The first row of the list that shows {@code text}. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (texts(row(list, i)).contains(text)) return row(list, i);
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of the shown TextViews in {@code v}, each followed by "|". */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
