package com.prisavex.fx.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisavex.fx.activity.im.widget.BLSVideoMessageView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.StartHomeTest;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.im.base.MyEmotionsKeyBoard;
import com.prisavex.fx.activity.im.ui.AdvisorBusinessCardActivity;
import com.prisavex.fx.activity.im.ui.ChatRoomActivity;
import com.prisavex.fx.activity.im.ui.ConversationsActivity;
import com.prisavex.fx.activity.im.ui.CustomerManagementActivity;
import com.prisavex.fx.activity.im.ui.PersonalBusinessCardActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.activity.im.ui.SelectConversationActivity;
import com.tencent.folidayim.BLSMessageFactory;
import org.robolectric.Robolectric;
import com.tencent.folidayim.IMContext;
import com.tencent.imsdk.TIMManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Chat for a signed-in member: the app signs in to chat after its own sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest {
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppStart.main();
        // the message tab asks for the sign-in
        ((ViewGroup) main.findViewById(R.id.category)).getChildAt(2).performClick();
        AppStart.idle();
        AppStart.signIn(main);
        AppStart.waitFor(() -> IMContext.Companion.getInstance().isLogin());
    }

    /** A web page's bridge call (as ChatJobsTest makes it) and the screen it opens. */
    private <T extends Activity> T js(String callId, String data) {
        return js(web(), callId, data);
    }

    private WebInfoActivity web() {
        return AppStart.webPage(main);
    }

    private static <T extends Activity> T js(WebInfoActivity web, String callId, String data) {
        AppStart.bridge(web, callId, data);
        return AppStart.next(web);
    }

    @Test
    public void chatSignsInAsTheMemberAndAgainWhenItsSignatureExpires() {
        assertEquals("10001", IMContext.Companion.getInstance().getMyTIMId());
        // the chat service ends the session when the signature runs out; the app fetches a new one
        TIMManager.getInstance().expireUserSig();
        assertFalse(IMContext.Companion.getInstance().isLogin());
        AppStart.waitFor(() -> IMContext.Companion.getInstance().isLogin());
        assertEquals("10001", IMContext.Companion.getInstance().getMyTIMId());
    }

    @Test
    public void chatRoomSendsTextShowsTheAdvisorCardAndListsTheConversation() {
        // one web page (a second one opened within the double-tap guard's 300 ms would not open)
        WebInfoActivity web = web();
        ChatRoomActivity room = js(web, "to/chatroom", "{\"advisorMemberId\":\"10002\"}");
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        send(room, "六月有空房吗？想订海景房");
        // my text lies on one line in its bubble, beside my avatar and not the advisor's
        AppStart.idle();
        View mine = ((RecyclerView) room.findViewById(R.id.rv_chat)).getChildAt(0);
        TextView said = mine.findViewById(R.id.content);
        assertTrue(said.getWidth() >= said.getPaint().measureText(said.getText().toString()));
        assertFalse(mine.findViewById(R.id.leftAvatar).isShown());
        // the more menu's business card
        room.findViewById(R.id.icon_more).performClick();
        AppStart.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.button_pannel)).getChildAt(0).performClick();
        AdvisorBusinessCardActivity card = AppStart.next(room);
        AppStart.waitFor(() -> MessageText.shows(card.getWindow().getDecorView(), "三亚生活家"));
        // and the conversation in the chat list
        ConversationsActivity list = js(web, "to/chatlist", "{}");
        RecyclerView conversations = list.findViewById(R.id.conversation_list_view);
        AppStart.waitFor(() -> MessageText.shows(conversations, "六月有空房吗？想订海景房"));
    }

    @Test
    public void anAdvisorOpensHisCustomerListFromTheChatList() {
        customers();
    }

    @Test
    public void anAdvisorOpensHisCustomersCardFromTheirChatRoom() {
        CustomerManagementActivity customers = customers();
        RecyclerView list = customers.findViewById(R.id.content_layout);
        list.getChildAt(0).findViewById(R.id.contact_btn).performClick();
        ChatRoomActivity room = AppStart.next(customers);
        // the customer has no chat nickname: the room is titled with his chat id
        AppStart.waitFor(() -> "10003".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        // the more menu's first item, the customer's details
        room.findViewById(R.id.icon_more).performClick();
        AppStart.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.button_pannel)).getChildAt(0).performClick();
        PersonalBusinessCardActivity card = AppStart.next(room);
        View page = card.getWindow().getDecorView();
        AppStart.waitFor(() -> MessageText.shows(page, "旅行家小周") && MessageText.shows(page, "电话 想看海景房"));
        // the details tab shows the project's filled-in fields
        ((ViewGroup) card.findViewById(R.id.top_pager_tab_trip)).getChildAt(1).performClick();
        AppStart.waitFor(() -> MessageText.shows(page, "三亚湾") && !MessageText.shows(page, "电话 想看海景房"));
    }

    /** As the advisor (the web page's token call asks whether the member is one), his customer list from the chat list. */
    private CustomerManagementActivity customers() {
        WebInfoActivity web = web();
        // the page asks for the token: the app reloads the profile and asks whether the member is an advisor
        AppStart.bridge(web, "token", "{}");
        AppStart.waitFor(() -> AccountController.getInstance().isAdvisor());
        ConversationsActivity list = js(web, "to/chatlist", "{}");
        list.findViewById(R.id.arrow_view).performClick();
        AppStart.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.button_pannel)).getChildAt(0).performClick();
        CustomerManagementActivity customers = AppStart.next(list);
        AppStart.waitFor(() -> MessageText.shows(customers.getWindow().getDecorView(), "旅行家小周"));
        return customers;
    }

    /** Types a text into the chat room and sends it; it shows in the room. */
    private static void send(ChatRoomActivity room, String text) {
        MyEmotionsKeyBoard board = room.findViewById(R.id.emotionBoard);
        board.etChat.setText(text);
        board.btnSend.performClick();
        RecyclerView messages = room.findViewById(R.id.rv_chat);
        AppStart.waitFor(() -> messages.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aSharedArticleGoesIntoTheChosenConversation() {
        ChatRoomActivity room = js("to/chatroom", "{\"advisorMemberId\":\"10002\"}");
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        send(room, "你好");
        // an article's share sheet, chat channel: the Intent ShareUtil builds
        Intent share = new Intent(room, SelectConversationActivity.class).putExtra("params", "{\"messageType\":"
                + BLSMessageFactory.TYPE_CONTENT_ARTICLE_MESSAGE + ",\"title\":\"三亚亲子游攻略\",\"img\":\"\",\"url\":\"https://m.foliday.com/a/a1\","
                + "\"description\":\"带娃玩转三亚\",\"name\":\"旅行者小林\",\"avatar\":\"\",\"sourceId\":\"a1\",\"sourceType\":\"3\"}");
        SelectConversationActivity pick = Robolectric.buildActivity(SelectConversationActivity.class, share).setup().get();
        RecyclerView list = pick.findViewById(R.id.conversation_list);
        AppStart.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.item_ll).performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> shadowOf(pick).peekNextStartedActivity() != null);
        ChatRoomActivity again = AppStart.next(pick);
        RecyclerView messages = again.findViewById(R.id.rv_chat);
        AppStart.waitFor(() -> messages.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void aPictureAndAVideoFromTheGallerySendAsImageAndVideoRows() throws Exception {
        ChatRoomActivity room = js("to/chatroom", "{\"advisorMemberId\":\"10002\"}");
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the picture and the video the user picks; the video's first frame is what the device's decoder gives
        Bitmap frame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File picture = new File(room.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File video = new File(room.getCacheDir(), "beach.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, frame);
        // the function grid's first item, the gallery
        GridView grid = room.findViewById(R.id.gv_apps);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(room).getNextStartedActivityForResult();
        LocalMedia image = LocalMedia.parseLocalMedia(picture.getAbsolutePath(), 0, 0);
        image.setMimeType("image/png");
        LocalMedia clip = LocalMedia.parseLocalMedia(video.getAbsolutePath(), 0, 0);
        clip.setMimeType("video/mp4");
        clip.setDuration(3000);
        shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(image, clip))));
        RecyclerView messages = room.findViewById(R.id.rv_chat);
        AppStart.waitFor(() -> rowShows(messages, ImageView.class) && rowShows(messages, BLSVideoMessageView.class));
    }

    @Test
    public void aHeldVoiceButtonSendsAVoiceRowButATapUnderASecondIsDropped() throws Exception {
        ChatRoomActivity room = js("to/chatroom", "{\"advisorMemberId\":\"10002\"}");
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        room.findViewById(R.id.btn_voice_or_text).performClick();
        View voice = room.findViewById(R.id.btn_voice);
        RecyclerView messages = room.findViewById(R.id.rv_chat);
        hold(voice, 300);
        assertEquals(room.getString(R.string.cs_chat_audio_too_short), ShadowToast.getTextOfLatestToast());
        assertEquals(0, messages.getAdapter().getItemCount());
        hold(voice, 1200);
        AppStart.waitFor(() -> MessageText.shows(messages, "1\""));
    }

    @Test
    public void aVoiceRecordingSlidUpToCancelIsNotSentWhenItsMinuteRunsOut() throws Exception {
        ChatRoomActivity room = js("to/chatroom", "{\"advisorMemberId\":\"10002\"}");
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        room.findViewById(R.id.btn_voice_or_text).performClick();
        View voice = room.findViewById(R.id.btn_voice);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // the finger slides up off the button and lets go there: the recording is cancelled
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_MOVE, 0, -1000, 0));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 0, -1000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppStart.idle();
        assertEquals(0, ((RecyclerView) room.findViewById(R.id.rv_chat)).getAdapter().getItemCount());
    }

    @Test
    public void aChatPushOpensTheSendersChatRoom() {
        // the chat service's offline push opens the launcher with the message's "ext"
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("ext", "{\"entity\":{\"sender\":\"10002\"}}");
        MainActivity again = StartHomeTest.pastTheLaunchAd(Robolectric.buildActivity(LoadingActivity.class, push).setup().get());
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class,
                StartHomeTest.opened(again, ChatRoomActivity.class)).setup().get();
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
    }

    /** Presses the view for {@code millis} (on the wall clock the recorder reads, and the looper's) and lets go. */
    private static void hold(View v, long millis) throws InterruptedException {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        v.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 0, 0, 0));
        AppStart.idle();
    }

    /** Whether one of my message rows shows a view of that kind. */
    private static boolean rowShows(RecyclerView messages, Class<? extends View> kind) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            ViewGroup mine = messages.getChildAt(i).findViewById(R.id.rightMessage);
            if (mine.isShown() && mine.getChildCount() > 0 && kind.isInstance(mine.getChildAt(0))) return true;
        }
        return false;
    }

    /** Whether a TextView showing {@code text} is on screen. */
    private static final class MessageText {
        static boolean shows(View v, String text) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.isShown();
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
            return false;
        }
    }
}
