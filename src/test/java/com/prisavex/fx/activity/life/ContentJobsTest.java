package com.prisavex.fx.activity.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import cn.jzvd.JzvdStd;
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity;
import com.prisavex.fx.activity.life.ui.ArticleAllCommentActivity;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.activity.life.ui.LifeArticleActivity;
import com.prisavex.fx.activity.life.ui.CommentDetailActivity;
import com.prisavex.fx.activity.mine.comment.CommentEditActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoPlayFragment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.life.ui.ArticleDetailFragment;
import com.prisavex.fx.activity.life.ui.ContentFrameActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.stub.server.BackendServer;
import com.prisavex.fx.base.AccountController;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.ContentJumpHelper;

/** Content jobs (issue 9): article detail, comments, columns, player, reached through the program's routes. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    private LoadingActivity loading;

    @Before
    public void start() {
        // The article screens run endless animations (loading shimmer); frames then follow the clock.
        ShadowChoreographer.setPaused(true);
        // ButterKnife's click debounce is a static flag; a test that ended mid-debounce leaves it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        loading = AppStart.launcher();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
    }

    @After
    public void frames() {
        ShadowChoreographer.setPaused(false);
    }

    /** Runs the main looper until {@code done} holds (server answers arrive on other threads); at most 10 s. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int items(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** Opens a router key from the launcher as a resource tap does; returns the started screen. */
    private <T extends Activity> T route(String key, String params) {
        ContentBean bean = new Gson().fromJson("{\"redirectType\":0,\"title\":\"t\",\"jumpPath\":\"" + key
                + "\",\"jumpParames\":" + params + ",\"buryingPoit\":{}}", ContentBean.class);
        ContentJumpHelper.INSTANCE.handleContentJump(loading, bean, true);
        return AppStart.next(loading);
    }

    /** A guest taps something that needs an account: the program opens login; member 10001 signs in. */
    static void signIn(Activity from) {
        assertFalse(App.instance.checkUser());
        AppStart.signIn(from);
    }

    /** Taps a view that needs an account, signing in on the login page the tap opens if nobody is signed in. */
    static void asMember(View v) {
        if (!AccountController.getInstance().isLogin()) {
            v.performClick();
            signIn((Activity) v.getContext());
        }
        AppStart.idle();
        v.performClick();
        AppStart.idle();
    }

    /** The showing dialog that holds the view {@code id}. */
    static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog with that view");
    }

    private View article(String id) {
        ContentFrameActivity frame = route("content_detail", "{\"contentid\":\"" + id + "\"}");
        await(() -> frame.getSupportFragmentManager().findFragmentById(R.id.article_content) != null);
        Fragment f = frame.getSupportFragmentManager().findFragmentById(R.id.article_content);
        return f.getView();
    }

    @Test
    public void articleDetailShowsBodyProductsRecommendationsCommentsAndCollects() {
        View detail = article("a1");
        assertTrue(text(detail, R.id.article_title_text).endsWith("三亚亲子度假全攻略"));
        assertEquals("三亚生活家", text(detail, R.id.tv_author_name));
        await(() -> items(detail, R.id.rc_product_goods) == 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_layout).getVisibility());
        assertEquals(2, items(detail, R.id.rc_article_goods));
        assertTrue(items(detail, R.id.rv_article_comment) >= 1);
        assertTrue(Integer.parseInt(text(detail, R.id.tv_comment_count)) >= 2);

        asMember(detail.findViewById(R.id.tv_like_count));
        await(() -> detail.findViewById(R.id.tv_like_count).isSelected());
        assertEquals("13", text(detail, R.id.tv_like_count));

        AppStart.idle();
        detail.findViewById(R.id.btn_author_follow).performClick();
        await(() -> "已关注".equals(text(detail, R.id.btn_author_follow)));
    }

    @Test
    public void videoContentOpensItsPlayer() {
        ContentFrameActivity video = route("content_detail", "{\"contentid\":\"v1\"}");
        await(() -> video.getSupportFragmentManager().findFragmentById(R.id.article_content) != null);
        assertTrue(video.getSupportFragmentManager().findFragmentById(R.id.article_content)
                instanceof com.prisavex.fx.activity.ugc.video.UGCVideoPlayFragment);
    }

    @Test
    public void offlineContentShowsItsNotice() {
        ContentFrameActivity off = route("content_detail", "{\"contentid\":\"a9\"}");
        await(() -> off.findViewById(R.id.ll_content_off).getVisibility() == View.VISIBLE);
    }

    @Test
    public void allCommentsSortAndAcceptANewComment() {
        View detail = article("a1");
        detail.findViewById(R.id.tv_comment_all).performClick();
        ArticleAllCommentActivity all = AppStart.next((Activity) detail.getContext());
        await(() -> items(all.getWindow().getDecorView(), R.id.comment_list) == 1);
        all.findViewById(R.id.article_layout).performClick();
        assertEquals("最新评论", text(all.getWindow().getDecorView(), R.id.article_title));
        await(() -> items(all.getWindow().getDecorView(), R.id.comment_list) == 1);

        asMember(all.findViewById(R.id.article_view));
        Dialog sheet = shown(R.id.commentDescET);
        ((TextView) sheet.findViewById(R.id.commentDescET)).setText("沙滩真的很适合孩子");
        sheet.findViewById(R.id.commentSendTV).performClick();
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        all.findViewById(R.id.article_layout).performClick();
        await(() -> items(all.getWindow().getDecorView(), R.id.comment_list) == 2);
    }

    @Test
    public void columnDetailShowsItsArticlesAndSubscribes() {
        ColumnDetailActivity column = route("section_detail", "{\"code\":\"s1\"}");
        await(() -> column.findViewById(R.id.columnHeaderInfoTitleTV) != null);
        assertEquals("海岛度假", text(column.getWindow().getDecorView(), R.id.columnHeaderInfoTitleTV));
        asMember(column.findViewById(R.id.columnHeaderInfoFavoriteIV));
        await(() -> shadowOf(((ImageView) column.findViewById(R.id.columnHeaderInfoFavoriteIV)).getDrawable())
                .getCreatedFromResId() == R.mipmap.i_favored);
    }

    @Test
    public void videoPlayerShowsTheVideoTitle() {
        Intent intent = new Intent(loading, VideoPlayerActivity.class).putExtra("videoUrl", BackendServer.start() + "files/video/v1.mp4")
                .putExtra("img", BackendServer.start() + "files/img/v1.jpg").putExtra("title", "一分钟看亚龙湾日出");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        JzvdStd jz = player.findViewById(R.id.videoPlayer_JzvdStd);
        assertEquals("一分钟看亚龙湾日出", jz.titleTextView.getText().toString());
        player.findViewById(R.id.ac_player_backBtn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void commentEditRouteLoadsTheCommentForEditing() {
        String key = "comment_detail", params = "{\"commentId\":\"c3\"}";
        if (!AccountController.getInstance().isLogin()) {
            ContentJumpHelper.INSTANCE.handleContentJump(loading, new Gson().fromJson("{\"redirectType\":0,\"jumpPath\":\"" + key
                    + "\",\"jumpParames\":" + params + ",\"buryingPoit\":{}}", ContentBean.class), true);
            signIn(loading);
        }
        CommentEditActivity edit = route(key, params);
        await(() -> "宝宝好可爱".equals(text(edit.getWindow().getDecorView(), R.id.comment_edit_et)));
    }

    @Test
    public void commentDetailShowsTheCommentWithItsReplies() {
        // the Intent ArticleDetailFragment.onCommentEvent(CommentReplyEvent) builds for a comment's replies
        Intent intent = new Intent(loading, CommentDetailActivity.class).putExtra("commentId", "c1")
                .putExtra("commentDesc", "攻略很实用，收藏了！").putExtra("contentId", "a1").putExtra("contentTitle", "三亚亲子度假全攻略");
        CommentDetailActivity one = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        await(() -> items(one.getWindow().getDecorView(), R.id.comment_rcv) == 1);
    }

    @Test
    public void reportSheetSendsAReasonAndTheServerThanks() {
        View detail = article("a1");
        asMember(detail.findViewById(R.id.setting));
        Dialog sheet = shown(R.id.cl_delete);
        sheet.findViewById(R.id.cl_delete).performClick();
        AppStart.idle();
        Dialog report = shown(R.id.report_sure_tv);
        await(() -> items(report.findViewById(R.id.report_list).getRootView(), R.id.report_list) > 0);
        ((CheckBox) report.findViewById(R.id.report_item_check_box)).setChecked(true);
        report.findViewById(R.id.report_sure_tv).performClick();
        assertEquals("请填写具体举报理由，不超过300字", ((TextView) report.findViewById(R.id.reportDialogContent)).getHint().toString());

        ((TextView) report.findViewById(R.id.reportDialogContent)).setText("标题与内容不符");
        report.findViewById(R.id.report_sure_tv).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textTip) != null);
        assertEquals("举报成功，我们会尽快处理", text(ShadowDialog.getLatestDialog().findViewById(R.id.textTip).getRootView(), R.id.textTip));
    }

    @Test
    public void secondCommunityContentFrameShowsTheArticle() {
        // the Intent the JS bridge's content/detail (WebJsBridge.toContentDetail) builds
        Intent intent = new Intent(loading, com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class).putExtra("articleId", "a1");
        com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity frame =
                Robolectric.buildActivity(com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class, intent).setup().get();
        await(() -> frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout) != null);
        View detail = frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout).getView();
        await(() -> text(detail, R.id.article_title_tv).endsWith("三亚亲子度假全攻略"));
    }

    @Test
    public void channelArticleListShowsTheChannelsArticles() {
        // the bundle QualityRaidersViewHolder's "all" button sends
        Intent intent = new Intent(loading, LifeArticleActivity.class).putExtra("title", "度假攻略").putExtra("type", "ARTICLE_LIFE");
        LifeArticleActivity list = Robolectric.buildActivity(LifeArticleActivity.class, intent).setup().get();
        await(() -> items(list.getWindow().getDecorView(), R.id.recycle) > 0);
        list.findViewById(R.id.iv_lifearticle_up).performClick();
        assertTrue(list.isFinishing());
    }
}
