package com.prisavex.fx.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.im.base.MyEmotionsKeyBoard;
import com.prisavex.fx.activity.im.ui.AdvisorBusinessCardActivity;
import com.prisavex.fx.activity.im.ui.ChatRoomActivity;
import com.prisavex.fx.activity.im.ui.ConversationsActivity;
import com.prisavex.fx.activity.im.ui.CustomerManagementActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.activity.im.ui.SelectConversationActivity;
import com.tencent.folidayim.BLSMessageFactory;
import org.robolectric.Robolectric;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.webutils.X5WebView;
import com.tencent.folidayim.IMContext;
import com.tencent.imsdk.TIMManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ContentJumpHelper;

/** Chat (issue 14) for a signed-in member: the app signs in to chat after its own sign-in. */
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
        ContentBean bean = new ContentBean();
        bean.setRedirectType(1);
        bean.setTitle("会员中心");
        bean.setJumpPath(HttpUrl.member_coupon);
        bean.setBuryingPoit(new BuryingPoit());
        ContentJumpHelper.handleContentJump(main, bean, true);
        AppStart.idle();
        return AppStart.next(main);
    }

    private static <T extends Activity> T js(WebInfoActivity web, String callId, String data) {
        bridge(web, callId, data);
        return AppStart.next(web);
    }

    private static void bridge(WebInfoActivity web, String callId, String data) {
        X5WebView view = (X5WebView) ((ViewGroup) web.findViewById(R.id.web_container)).getChildAt(0);
        String json = "{\"callId\":\"" + callId + "\",\"data\":" + data + "}";
        view.webViewClient.shouldOverrideUrlLoading(view, "foliday://bridge?param=" + Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        AppStart.idle();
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
        ChatRoomActivity room = js("to/chatroom", "{\"advisorMemberId\":\"10002\"}");
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        send(room, "六月有空房吗");
        // the more menu's business card
        room.findViewById(R.id.icon_more).performClick();
        AppStart.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.button_pannel)).getChildAt(0).performClick();
        AdvisorBusinessCardActivity card = AppStart.next(room);
        AppStart.waitFor(() -> MessageText.shows(card.getWindow().getDecorView(), "三亚生活家"));
        // and the conversation in the chat list
        ConversationsActivity list = js("to/chatlist", "{}");
        RecyclerView conversations = list.findViewById(R.id.conversation_list_view);
        AppStart.waitFor(() -> MessageText.shows(conversations, "六月有空房吗"));
    }

    @Test
    public void anAdvisorOpensHisCustomerListFromTheChatList() {
        WebInfoActivity web = web();
        // the page asks for the token: the app reloads the profile and asks whether the member is an advisor
        bridge(web, "token", "{}");
        AppStart.waitFor(() -> AccountController.getInstance().isAdvisor());
        ConversationsActivity list = js(web, "to/chatlist", "{}");
        list.findViewById(R.id.arrow_view).performClick();
        AppStart.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.button_pannel)).getChildAt(0).performClick();
        CustomerManagementActivity customers = AppStart.next(list);
        AppStart.waitFor(() -> MessageText.shows(customers.getWindow().getDecorView(), "旅行家小周"));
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
