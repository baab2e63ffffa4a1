/*
 * Robolectric tests that drive the live-room screens against BackendServer. Each test starts from
 * the loading activity given by AppStart.agreed and signs in through the real login screen when it
 * needs a user. It opens a room by passing a server-shaped ContentBean to PageUtils.openActivity,
 * then takes the started activity from the loading activity's shadow. Choreographer frames are
 * paused before each test and resumed after it. The process-wide account token is cleared so each
 * test starts signed out. Waiting goes through AppStart.waitFor and AppStart.idle, and server
 * state such as a room's follow flag is read back through TCVideoListMgr.
 */
package com.tencent.qcloud.xiaozhibo;

import static com.prisavex.fx.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.PageUtils;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.liveRoom.LiveHallActivity;
import com.prisavex.fx.activity.login.FastLoginActivity;
import com.prisavex.fx.activity.login.LoginActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.stub.server.BackendServer;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.tencent.qcloud.xiaozhibo.common.lottery.LotteryDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCReplayChatEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr;
import com.tencent.qcloud.xiaozhibo.playback.TCPlaybackActivity;
import com.tencent.qcloud.xiaozhibo.tc.ui.LiveliestActivity;
import com.tencent.rtmp.TXLiveConstants;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Live rooms: the viewer's room, the replay, the live hall and the share and prepare dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Set anew before each test; room screens are launched from it and read back from its shadow's
     * started-activity queue.
     */
    private LoadingActivity loading;

    @After
    public void frames() {
        // ShadowChoreographer.setPaused is static, so without this the paused frames would carry
        // over into whatever test class runs next.
        ShadowChoreographer.setPaused(false);
    }

    @Before
    public void consent() {
        // The room screens run endless animations; frames then follow the clock.
        ShadowChoreographer.setPaused(true);
        // Nobody signed in: the account controller is one per process, so an earlier test's sign-in stays.
        AccountController.getInstance().setToken("");
        // Taken after the token is cleared, so the loading screen comes up with nobody signed in.
        loading = AppStart.agreed();
    }

    /** Signs in on the login screen with the code the SMS stand-in keeps. */
    private void login() {
        // setup runs the login activity through create, start and resume so its views can be
        // filled and clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(loading, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.input1)).setText("13800000000");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The tvTime click asks the server for a code; the wait polls BackendServer until a code
        // exists for the number with its 0086 prefix, and that same code is then typed into the
        // second field.
        login.findViewById(R.id.tvTime).performClick();
        AppStart.waitFor(() -> BackendServer.smsCode("008613800000000") != null);
        ((EditText) login.findViewById(R.id.input2)).setText(BackendServer.smsCode("008613800000000"));
        login.findViewById(R.id.tvLogin).performClick();
        // The sign-in click completes asynchronously, so the wait holds until AccountController
        // reports a login before later steps rely on it.
        AppStart.waitFor(() -> AccountController.getInstance().isLogin());
    }

    /** A home resource item with jumpPath live_detail, as the server sends it. */
    private void openLiveDetail(String roomId) {
        // getNextStartedActivity removes each intent it returns, so these empty loops drain
        // earlier starts on both the loading activity and the application; the next intent read is
        // then the one this call causes.
        while (shadowOf(loading).getNextStartedActivity() != null) { }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // Room id "L1", for example, yields jumpParames {"liveRoomId":"L1"} under jumpPath
        // live_detail with redirectType 0.
        ContentBean bean = new Gson().fromJson("{\"redirectType\":0,\"jumpPath\":\"live_detail\","
                + "\"jumpParames\":{\"liveRoomId\":\"" + roomId + "\"}}", ContentBean.class);
        PageUtils.openActivity(loading, bean, false);
    }

    private <T extends Activity> T next() {
        // peek leaves the intent queued so AppStart.next can still consume it and build the
        // activity.
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        return AppStart.next(loading);
    }

    @Test
    public void viewerSeesLiveRoom() {
        login();
        openLiveDetail("L1");
        TCAudienceActivity room = next();
        // The ids do not match what they hold: anchor_tv_broadcasting_time carries the anchor's
        // name and tc_anchor_name_tv the viewer count text.
        assertEquals("三亚生活家", text(room, R.id.anchor_tv_broadcasting_time));
        // viewers so far plus the room's virtual popularity (500)
        assertTrue(Integer.parseInt(text(room, R.id.tc_anchor_name_tv).replace("人观看", "")) > 500);
        // like
        int likes = Integer.parseInt(text(room, R.id.tv_replay_like_count));
        // Clicking the count itself sends the like; after idle the shown number must be exactly
        // one higher.
        room.findViewById(R.id.tv_replay_like_count).performClick();
        AppStart.idle();
        assertEquals(String.valueOf(likes + 1), text(room, R.id.tv_replay_like_count));
        // comment
        room.findViewById(R.id.btn_message_input).performClick();
        // The input button opens a dialog; its content's first child is the input bar, whose child
        // 1 is the text field and child 2 the send button, so a reorder in that layout breaks
        // these indexes.
        ViewGroup bar = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        bar = (ViewGroup) bar.getChildAt(0);
        ((EditText) bar.getChildAt(1)).setText("好美的海");
        bar.getChildAt(2).performClick();
        AppStart.idle();
        ListView msgs = room.findViewById(R.id.im_msg_listview);
        // The sent comment has to be the last entry of the message list's adapter.
        assertEquals("好美的海", ((TCChatEntity) msgs.getAdapter().getItem(msgs.getAdapter().getCount() - 1)).getContent());
        // products
        room.findViewById(R.id.btn_product).performClick();
        AppStart.idle();
        // The live room tags its product sheet mProductList; items load asynchronously, so the
        // test waits for at least one before the title shows the count for room L1's two products.
        Dialog products = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("mProductList")).getDialog();
        AppStart.waitFor(() -> ((RecyclerView) products.findViewById(R.id.bottom_product_list)).getAdapter().getItemCount() > 0);
        assertEquals("共2件商品", ((TextView) products.findViewById(R.id.alivc_tv_title)).getText().toString());
        // lottery
        room.findViewById(R.id.audience_lottery).performClick();
        // The lottery fragment is added only after its data returns, so the wait checks the tag
        // before the dialog is read; this user's result is the not-won message.
        AppStart.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("LotteryDialogFragment") != null);
        Dialog lottery = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LotteryDialogFragment")).getDialog();
        assertEquals("很遗憾您没中奖", ((TextView) lottery.findViewById(R.id.live_lottery_tips)).getText().toString());
        // follow (or unfollow): the server keeps it
        boolean followed = roomInfo("L1").isCollection();
        room.findViewById(R.id.anchor_iv_follow_live_room).performClick();
        AppStart.waitFor(() -> roomInfo("L1").isCollection() != followed);
    }

    /**
     * The viewer's lottery dialog takes new results while it shows, a winner can open the prize
     * page, and a dialog built with its data shows that data.
     */
    @Test
    public void lotteryDialogShowsNewResultsAndTheWinnersPrizePage() {
        login();
        openLiveDetail("L1");
        TCAudienceActivity room = next();
        room.findViewById(R.id.audience_lottery).performClick();
        AppStart.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("LotteryDialogFragment") != null);
        LotteryDialogFragment shown = (LotteryDialogFragment) room.getSupportFragmentManager().findFragmentByTag("LotteryDialogFragment");
        // A won result: isLottery true, lottery status 3 and an empty winner list, with the user
        // name the dialog shows.
        LotteryData won = new Gson().fromJson("{\"isLottery\":true,\"userName\":\"旅行者\","
                + "\"lotteryInfo\":{\"lotteryName\":\"直播抽奖\",\"lotteryNum\":1,\"status\":3},\"winList\":[]}", LotteryData.class);
        // Setting data on the fragment already showing must refresh the tips to the won text and
        // reveal the submit area.
        shown.setLotteryData(won);
        Dialog lottery = shown.getDialog();
        assertEquals("恭喜您中奖了", ((TextView) lottery.findViewById(R.id.live_lottery_tips)).getText().toString());
        assertEquals(View.VISIBLE, lottery.findViewById(R.id.live_lottery_submit_area).getVisibility());
        // Clicking the submit area opens the prize page in the dialog's web view.
        lottery.findViewById(R.id.live_lottery_submit_area).performClick();
        assertEquals(View.VISIBLE, lottery.findViewById(R.id.live_lottery_webView).getVisibility());

        // A dialog given its data through the constructor; idle lets the show transaction run
        // before its dialog is read.
        LotteryDialogFragment built = new LotteryDialogFragment(won);
        built.show(room.getSupportFragmentManager(), "built");
        AppStart.idle();
        assertEquals("恭喜您中奖了", ((TextView) built.getDialog().findViewById(R.id.live_lottery_tips)).getText().toString());
    }

    @Test
    public void replayPlaysWithCommentsAndProducts() {
        // No sign-in here: room L2 opens the replay screen for a signed-out user.
        openLiveDetail("L2");
        TCPlaybackActivity replay = next();
        assertEquals("三亚生活家", text(replay, R.id.anchor_tv_broadcasting_time));
        assertEquals("900 观看", text(replay, R.id.tc_anchor_name_tv));
        assertEquals("40", text(replay, R.id.tv_replay_like_count));
        // the player reaches 5:00, when the comment was sent
        Bundle at = new Bundle();
        // Progress 300 of a 600 second duration is half way through the replay.
        at.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, 300);
        at.putInt(TXLiveConstants.EVT_PLAY_DURATION, 600);
        ListView msgs = replay.findViewById(R.id.im_msg_listview);
        // The progress event is sent again on every poll, so it is also handled after the replay's
        // comments have loaded; the list must then hold exactly one entry.
        AppStart.waitFor(() -> {
            replay.onPlayEvent(null, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, at);
            return msgs.getAdapter().getCount() == 1;
        });
        assertEquals("看起来好好吃", ((TCReplayChatEntity) msgs.getAdapter().getItem(0)).getContent());
        replay.findViewById(R.id.btn_product).performClick();
        AppStart.idle();
        // The replay tags its product sheet listFragment, not mProductList as in the live room.
        Dialog products = ((DialogFragment) replay.getSupportFragmentManager().findFragmentByTag("listFragment")).getDialog();
        AppStart.waitFor(() -> ((RecyclerView) products.findViewById(R.id.bottom_product_list)).getAdapter().getItemCount() == 1);
        assertEquals("共1件商品", ((TextView) products.findViewById(R.id.alivc_tv_title)).getText().toString());
    }

    /** The replay's product sheet comes back with the room's products when the screen is rebuilt, as on rotation. */
    @Test
    public void productSheetSurvivesRecreate() {
        openLiveDetail("L2");
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        // The controller is kept, not just the activity, so the screen can be taken through its
        // lifecycle by hand below.
        ActivityController<TCPlaybackActivity> replay = AppStart.nextController(loading);
        replay.get().findViewById(R.id.btn_product).performClick();
        AppStart.idle();
        RecyclerView shown = ((DialogFragment) replay.get().getSupportFragmentManager().findFragmentByTag("listFragment"))
                .getDialog().findViewById(R.id.bottom_product_list);
        AppStart.waitFor(() -> shown.getAdapter().getItemCount() == 1);
        Bundle state = new Bundle();
        // Pause, stop, save and destroy run in lifecycle order; the saved fragment state lands in
        // state.
        replay.pause().stop().saveInstanceState(state).destroy();
        // A fresh activity from the same intent is set up with the saved state; the sheet is then
        // found by tag with no new click, so it was restored with the screen.
        TCPlaybackActivity again = Robolectric.buildActivity(TCPlaybackActivity.class, replay.get().getIntent()).setup(state).get();
        AppStart.idle();
        Dialog products = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("listFragment")).getDialog();
        AppStart.waitFor(() -> ((RecyclerView) products.findViewById(R.id.bottom_product_list)).getAdapter().getItemCount() == 1);
        assertEquals("共1件商品", ((TextView) products.findViewById(R.id.alivc_tv_title)).getText().toString());
    }

    @Test
    public void liveHallListsRoomsAndOpensOne() {
        login();
        LiveHallActivity hall = Robolectric.buildActivity(LiveHallActivity.class,
                new Intent(loading, LiveHallActivity.class)).setup().get();
        RecyclerView list = hall.findViewById(R.id.live_list);
        // The server lists three rooms; the list fills asynchronously, so the count is polled.
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, hall.findViewById(R.id.tv_listview_empty).getVisibility());
        // measure(0, 0) passes unspecified specs and the tall layout bounds give the RecyclerView
        // room to create its rows, so child 0 exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.getChildAt(0).findViewById(R.id.tc_live_list_view_rcl_item).performClick();
        AppStart.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(TCAudienceActivity.class.getName(), open.getComponent().getClassName());
        // The first row is room L1 and its id reaches the viewer screen as the live_room_id extra.
        assertEquals("L1", open.getStringExtra("live_room_id"));

        LiveliestActivity demo = Robolectric.buildActivity(LiveliestActivity.class).setup().get();
        // LiveliestActivity is built with no intent and must still list 25 items.
        assertEquals(25, ((RecyclerView) demo.findViewById(R.id.tc_live_rcl_list)).getAdapter().getItemCount());
    }

    @Test
    public void scheduledRoomShowsPrepareDetailAndSharePoster() {
        login();
        openLiveDetail("L3");
        TCAudienceActivity room = next();
        // The prepare dialog is a platform android.app.DialogFragment, so it is found through
        // getFragmentManager, not the support manager used elsewhere.
        Dialog prepare = ((android.app.DialogFragment) room.getFragmentManager().findFragmentByTag("showPrepare")).getDialog();
        assertEquals("海岛日落预告", ((TextView) prepare.findViewById(R.id.tv_countdown_live_title)).getText().toString());
        assertEquals("三亚生活家", ((TextView) prepare.findViewById(R.id.anchor_tv_broadcasting_time)).getText().toString());
        prepare.findViewById(R.id.live_share_btn).performClick();
        // The share fragment is added asynchronously; after it appears, idle lets its dialog views
        // be filled before they are read.
        AppStart.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("dialogFragment") != null);
        AppStart.idle();
        Dialog share = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialogFragment")).getDialog();
        assertEquals("海岛日落预告", ((TextView) share.findViewById(R.id.live_share_live_title)).getText().toString());
        // For this scheduled room the share poster shows the audience-count notice.
        assertEquals(View.VISIBLE, share.findViewById(R.id.tc_anchor_tv_member_audience_counts_notice).getVisibility());
    }

    /**
     * A live room asks a guest to sign in first; a room the server does not know opens nothing; a
     * room with comments switched off takes none.
     */
    @Test
    public void liveRoomNeedsSignInAndAnExistingRoom() {
        // Signed out, a live room sends the user to FastLoginActivity, started on the application,
        // while the loading activity starts nothing.
        openLiveDetail("L1");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        AppStart.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(FastLoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(loading).getNextStartedActivity());

        login();
        // The last dialog is noted so the check below can tell that opening the unknown room L9
        // raised a new, progress dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        openLiveDetail("L9");
        AppStart.idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotSame(before, progress);
        // Once the progress dialog hides, neither the loading activity nor the application may
        // have started a screen.
        AppStart.waitFor(() -> !progress.isShowing());
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertNull(app.getNextStartedActivity());

        openLiveDetail("L3");
        TCAudienceActivity room = next();
        // Room L3 has comments switched off: the input is disabled and reads the no_comments
        // string.
        assertFalse(room.findViewById(R.id.btn_message_input).isEnabled());
        assertEquals(room.getString(R.string.no_comments), text(room, R.id.btn_message_input));
    }

    /** The room as the server answers it now. */
    private static TCVideoInfo roomInfo(String roomId) {
        // A one-element array lets the callback hand its result back out of the lambda.
        final TCVideoInfo[] got = new TCVideoInfo[1];
        final CountDownLatch done = new CountDownLatch(1);
        TCVideoListMgr.getInstance().getLiveRoomInfo(roomId, (code, info) -> {
            got[0] = info;
            done.countDown();
        });
        try {
            // Waits at most five seconds and ignores whether the latch reached zero, so on timeout
            // got[0] is still null and null is returned.
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupted wait becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
        return got[0];
    }
}
