/*
 * Robolectric tests that drive the chat screens the way a web page does: each test sends a bridge
 * call from a web page and checks the screen that call starts. Setup takes the launcher past the
 * agreement, removes a queued guide start, and only then opens the web page. Reading the web
 * page's next started screen therefore yields the bridge call's target.
 */
package com.prisavex.fx.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.im.ui.ChatRoomActivity;
import com.prisavex.fx.activity.im.ui.ConversationsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Chat: the chat list, opened from a web page's bridge call. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private LoadingActivity loading;
    private WebInfoActivity web;

    @Before
    public void start() {
        loading = AppStart.agreed();
        // the launcher goes on to the guide; that screen is not needed here
        android.content.Intent guide = shadowOf(loading).peekNextStartedActivity();
        // Peeking first means the queue is popped only when its head is the guide; any other
        // queued start stays in place.
        if (guide != null && guide.getComponent().getClassName().endsWith(".GuideActivity")) shadowOf(loading).getNextStartedActivity();
        web = AppStart.webPage(loading);
    }

    /**
     * cls only fixes the return type and nothing checks it, so a different screen fails with a
     * ClassCastException where the caller assigns the result.
     */
    private <T extends Activity> T js(String callId, String data, Class<T> cls) {
        AppStart.bridge(web, callId, data);
        return AppStart.next(web);
    }

    @Test
    public void chatListAsksToReconnectWhenChatIsNotSignedIn() {
        ConversationsActivity list = js("to/chatlist", "{}", ConversationsActivity.class);
        Dialog reconnect = ShadowDialog.getLatestDialog();
        assertTrue(reconnect.isShowing());
        // Cancelling the reconnect dialog must close the whole list screen, not only the dialog.
        reconnect.findViewById(R.id.cancel).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void chatRoomOpensForAnAdvisor() {
        Activity room = js("to/chatroom", "{\"advisorMemberId\":\"10002\"}", ChatRoomActivity.class);
        AppStart.waitFor(() -> "三亚生活家".equals(((TextView) room.findViewById(R.id.chat_room_title)).getText().toString()));
        assertEquals("三亚生活家", ((TextView) room.findViewById(R.id.chat_room_title)).getText().toString());
    }
}
