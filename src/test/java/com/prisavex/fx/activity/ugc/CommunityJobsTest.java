package com.prisavex.fx.activity.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.login.LoginActivity;
import com.prisavex.fx.activity.ugc.mine.ui.MyFansActivity;
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.stub.server.BackendServer;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.bean.JumpParamesBean;
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleApplyListActivity;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity;
import com.prisavex.fx.activity.ugc.search.UGCSearchActivity;
import com.prisavex.fx.activity.ugc.search.UGCSearchResultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ContentJumpHelper;

/** Community jobs (issue 10), each opened through the program's router. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    private LoadingActivity loading;

    @Before
    public void start() {
        loading = AppStart.launcher();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
    }

    /** Opens the router key with its params and starts the screen it launches. */
    private <T extends Activity> T jump(String key, JumpParamesBean params) {
        ContentBean bean = new ContentBean();
        bean.setJumpPath(key);
        bean.setJumpParames(params == null ? new JumpParamesBean() : params);
        bean.setBuryingPoit(new BuryingPoit());
        ContentJumpHelper.handleContentJump(loading, bean, true);
        AppStart.idle();
        return AppStart.next(loading);
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppStart.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void discoveryShowsFeeds() {
        FindSquareActivity square = jump("found_list", null);
        waitFor(() -> {
            RecyclerView list = square.findViewById(R.id.find_square_recycler_view);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
    }

    /** From the discovery square's search box: type a word, press Enter, see the results page. */
    private UGCSearchResultActivity search(String word) {
        FindSquareActivity square = jump("found_list", null);
        square.findViewById(R.id.fl_search).performClick();
        UGCSearchActivity searchPage = AppStart.next(square);
        EditText box = searchPage.findViewById(R.id.keywords_et);
        box.requestFocus();
        shadowOf(searchPage).setCurrentFocus(box);
        box.setText(word);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppStart.idle();
        return AppStart.next(searchPage);
    }

    @Test
    public void searchShowsMatchingPosts() {
        UGCSearchResultActivity result = search("外滩");
        RecyclerView list = result.findViewById(R.id.search_ugc_rcv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, result.findViewById(R.id.ll_null).getVisibility());
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        UGCSearchResultActivity result = search("zzz-nothing");
        TextView empty = result.findViewById(R.id.search_empty_keyword_tv);
        waitFor(() -> empty.getText().toString().contains("zzz-nothing"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_null).getVisibility());
    }

    /** A guest signs in as member 10001 (13800000000) on the login page the program opens. */
    static void signIn(Activity from) {
        assertFalse(App.instance.checkUser());
        LoginActivity login = AppStart.next(AppStart.next(from));
        String phone = "13800000000";
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        login.findViewById(R.id.tvTime).performClick();
        waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(BackendServer.smsCode("0086" + phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> AccountController.getInstance().isLogin());
    }

    private UGCMineActivity memberPage(String memberId) {
        JumpParamesBean params = new JumpParamesBean();
        params.setMemberId(memberId);
        return jump("home_page", params);
    }

    @Test
    public void memberPageShowsPostsFollowAndFans() {
        signIn(loading);
        UGCMineActivity page = memberPage("10002");
        waitFor(() -> "三亚生活家".equals(text(page, R.id.tv_author_name)));
        RecyclerView posts = page.findViewById(R.id.rv_content);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);

        assertEquals("关注", text(page, R.id.tv_follow_btn_big));
        page.findViewById(R.id.tv_follow_btn_big).performClick();
        waitFor(() -> !"关注".equals(text(page, R.id.tv_follow_btn_big)));

        page.findViewById(R.id.tv_fans_info).performClick();
        MyFansActivity fans = AppStart.next(page);
        RecyclerView list = (RecyclerView) ((ViewGroup) fans.findViewById(R.id.container)).getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void tagPageListsItsPosts() {
        JumpParamesBean params = new JumpParamesBean();
        params.setTagId("g1");
        params.setTagName("亲子");
        TagArticleCollectionActivity page = jump("tag_polymeric", params);
        RecyclerView posts = page.findViewById(R.id.rv_content);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
    }

    @Test
    public void lifeCircleApplyList() {
        JumpParamesBean params = new JumpParamesBean();
        params.setCode("act1");
        MyLifeCircleApplyListActivity applies = jump("life_reglist", params);
        RecyclerView list = applies.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
