/*
 * Robolectric tests for the content screens: article and video detail, comments and replies,
 * columns, the video player, reports, sharing, and the second community's frames. Each test starts
 * from the launcher past the agreement, with Choreographer frames paused so animating screens
 * advance only with the clock; the After hook unpauses them. Screens are reached through
 * ContentJumpHelper routes from the launcher, the web page's bridge, or Intents built directly.
 * Static helpers read text, count adapter items, lay out lists to reach rows, wait for dialogs,
 * sign in on demand and fetch what the backend server now holds, so a test can check stored data
 * as well as the screen.
 */
package com.prisavex.fx.activity.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisavex.fx.activity.life.ui.CommentPhotosActivity;
import java.io.File;
import java.util.function.Supplier;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.RuntimeEnvironment;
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
import android.view.View;
import android.view.ViewGroup;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ContentJumpHelper;

/** Content jobs: article detail, comments, columns, player, reached through the program's routes. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    /**
     * The launcher from setup; routes are opened from it and their screens are read back from it
     * with AppStart.next.
     */
    private LoadingActivity loading;

    @Before
    public void start() {
        // The article screens run endless animations (loading shimmer); frames then follow the clock.
        ShadowChoreographer.setPaused(true);
        loading = AppStart.agreed();
    }

    @After
    public void frames() {
        // ShadowChoreographer's paused flag is static, so it is set back after every test, whether
        // the test passed or failed.
        ShadowChoreographer.setPaused(false);
    }

    static String text(View root, int id) {
        // Casts without a check: the id must name a TextView or a subclass such as a Button under
        // root, and an id that is absent throws a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The ids of the views in {@code v} that show blank: no words and no picture, or a tap area with nothing in it. */
    static String blanks(View v) {
        // A hidden or zero-sized view and everything under it count as not blank, so collapsed
        // placeholders pass.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return "";
        StringBuilder out = new StringBuilder();
        // A group is never reported itself; only its leaves are checked, depth first, and their
        // reports are joined in child order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(blanks(((ViewGroup) v).getChildAt(i)));
        else if (v.getBackground() == null && (v instanceof TextView ? ((TextView) v).length() == 0 && ((TextView) v).getCompoundDrawablesRelative()[0] == null
                : v.isClickable() && !(v instanceof ImageView && ((ImageView) v).getDrawable() != null))) out.append(v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId())).append(' ');
        // A leaf with no background is blank when it is a TextView with no text and no start
        // drawable, or a clickable non-TextView other than an ImageView with a drawable. It is
        // reported by resource entry name, or toString without an id, plus a space, so an empty
        // result means no blanks.
        return out.toString();
    }

    static int items(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        // A RecyclerView with no adapter yet counts as zero items, so waits can poll a list before
        // the screen binds its data.
        return a == null ? 0 : a.getItemCount();
    }

    /** Opens a router key from the launcher as a resource tap does; returns the started screen. */
    private <T extends Activity> T route(String key, String params) {
        // Builds the bean a resource tap carries: redirectType 0, the key as jumpPath, an empty
        // buryingPoit, and params spliced in unquoted, so params must already be JSON object text
        // such as {"contentid":"a1"}.
        ContentBean bean = new Gson().fromJson("{\"redirectType\":0,\"title\":\"t\",\"jumpPath\":\"" + key
                + "\",\"jumpParames\":" + params + ",\"buryingPoit\":{}}", ContentBean.class);
        ContentJumpHelper.INSTANCE.handleContentJump(loading, bean, true);
        // The launcher is the context passed to the jump, so the screen it starts is taken from
        // the launcher.
        return AppStart.next(loading);
    }

    /** A guest taps something that needs an account: the program opens login; member 10001 signs in. */
    static void signIn(Activity from) {
        // Fails the test when someone is already signed in, so callers must know the session is a
        // guest's.
        assertFalse(App.instance.checkUser());
        AppStart.signIn(from);
    }

    /** Taps a view that needs an account, signing in on the login page the tap opens if nobody is signed in. */
    static void asMember(View v) {
        // As a guest, the first click opens login and signIn completes it; as a member, that part
        // is skipped. Either way the view then gets exactly one click as a member.
        if (!AccountController.getInstance().isLogin()) {
            v.performClick();
            // The view's context must itself be the Activity; a wrapped context would fail this
            // cast.
            signIn((Activity) v.getContext());
        }
        // Idling lets the sign-in result reach the screen before the member's tap.
        AppStart.idle();
        v.performClick();
        // Idling again lets the tap's request and its answer land before the caller asserts.
        AppStart.idle();
    }

    /** The showing dialog that holds the view {@code id}. */
    static Dialog shown(int id) {
        // A one-element array lets the lambda record the dialog, since a captured local must be
        // effectively final.
        Dialog[] shown = new Dialog[1];
        AppStart.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Every shown dialog is scanned, and a later match in the list replaces an earlier
                // one, so with stacked dialogs holding the same id the later one is returned.
                if (d.isShowing() && d.findViewById(id) != null) shown[0] = d;
            }
            // A dialog that is found but not yet holding the id keeps the wait going.
            return shown[0] != null;
        });
        return shown[0];
    }

    private View article(String id) {
        ContentFrameActivity frame = route("content_detail", "{\"contentid\":\"" + id + "\"}");
        // The fragment is attached after the route starts the frame, so its presence is awaited
        // before anything reads its view.
        AppStart.waitFor(() -> frame.getSupportFragmentManager().findFragmentById(R.id.article_content) != null);
        // The offline notice must be gone for an article that loads; ids that do not load are
        // covered in the offline test.
        assertEquals(View.GONE, frame.findViewById(R.id.ll_content_off).getVisibility());
        Fragment f = frame.getSupportFragmentManager().findFragmentById(R.id.article_content);
        // The fragment's view is returned, and its context is the frame activity, which later
        // tests cast to Activity to read the screens it starts.
        return f.getView();
    }

    @Test
    public void articleDetailShowsBodyProductsRecommendationsCommentsAndCollects() {
        View detail = article("a1");
        // Only the end of the title is compared, so any leading text in that view does not matter.
        assertTrue(text(detail, R.id.article_title_text).endsWith("三亚亲子度假全攻略"));
        assertEquals("三亚生活家", text(detail, R.id.tv_author_name));
        // the name has the author bar's room (not a one-character column); a plain article shows no video intro
        assertTrue(detail.findViewById(R.id.tv_author_name).getWidth() > 150);
        assertFalse(AppStart.texts(detail).contains("视频简介"));
        // Products arrive after the page, so the wait is for exactly two goods; the layout and the
        // second goods list are checked only after that.
        AppStart.waitFor(() -> items(detail, R.id.rc_product_goods) == 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_layout).getVisibility());
        assertEquals(2, items(detail, R.id.rc_article_goods));
        assertTrue(items(detail, R.id.rv_article_comment) >= 1);
        // The count label is parsed as an integer, so any non-numeric label fails here with a
        // NumberFormatException.
        assertTrue(Integer.parseInt(text(detail, R.id.tv_comment_count)) >= 2);
        // the share and like counts start past the end of their icons, beside them
        for (int id : new int[]{R.id.tv_share_count, R.id.tv_like_count}) {
            TextView count = detail.findViewById(id);
            // The text must start beyond the padding plus the icon's width. For example, with a
            // start padding of 10 and a 40-pixel icon, the compound padding start must exceed 50,
            // so there is a gap after the icon.
            assertTrue(count.getCompoundPaddingStart() > count.getPaddingStart() + count.getCompoundDrawablesRelative()[0].getBounds().width());
        }

        asMember(detail.findViewById(R.id.tv_like_count));
        // The selected state and the count are separate checks: one comes from the tap, the count
        // from what the screen shows after the request.
        AppStart.waitFor(() -> detail.findViewById(R.id.tv_like_count).isSelected());
        assertEquals("37", text(detail, R.id.tv_like_count));

        // Idling first settles the like's request before the follow tap starts its own.
        AppStart.idle();
        detail.findViewById(R.id.btn_author_follow).performClick();
        // The follow label changes only after the request completes, so it is awaited.
        AppStart.waitFor(() -> "已关注".equals(text(detail, R.id.btn_author_follow)));
        // opened again: the same count, still collected
        View again = article("a1");
        // Reopening a1 builds a fresh screen from server data, so a count of 37 and the selected
        // state show the like was stored, not just drawn.
        AppStart.waitFor(() -> "37".equals(text(again, R.id.tv_like_count)));
        assertTrue(again.findViewById(R.id.tv_like_count).isSelected());
    }

    @Test
    public void videoContentOpensItsPlayer() {
        ContentFrameActivity video = route("content_detail", "{\"contentid\":\"v1\"}");
        AppStart.waitFor(() -> video.getSupportFragmentManager().findFragmentById(R.id.article_content) != null);
        Fragment player = video.getSupportFragmentManager().findFragmentById(R.id.article_content);
        // The same content_detail route attaches a UGCVideoPlayFragment instead of the article
        // fragment when the id is a video's.
        assertTrue(player instanceof com.prisavex.fx.activity.ugc.video.UGCVideoPlayFragment);
        AppStart.waitFor(() -> "88".equals(text(player.getView(), R.id.likeButton)));
        player.getView().findViewById(R.id.shareText).performClick();
        // The returned dialog is unused; waiting for the share menu to show is the check.
        shown(R.id.share_menu_rv);
        // the disabled-content notice is for a disabled video only
        assertFalse(video.findViewById(R.id.disabledContent).isShown());
    }

    @Test
    public void offlineOrMissingContentShowsItsNoticeWithABackButton() {
        // Two ids that are each expected to show the same notice, which closes the frame with its
        // button.
        for (String id : new String[]{"a9", "zz404"}) {
            ContentFrameActivity off = route("content_detail", "{\"contentid\":\"" + id + "\"}");
            AppStart.waitFor(() -> off.findViewById(R.id.ll_content_off).getVisibility() == View.VISIBLE);
            off.findViewById(R.id.tv_empty_btn).performClick();
            assertTrue(off.isFinishing());
        }
        // the second community's frame, as the JS bridge's content/detail opens it
        com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity albion = Robolectric.buildActivity(
                com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class,
                new Intent(loading, com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class).putExtra("articleId", "a9")).setup().get();
        // The second community's frame shows the same kind of notice under different ids and
        // closes with its own button.
        AppStart.waitFor(() -> albion.findViewById(R.id.content_off_layout).getVisibility() == View.VISIBLE);
        albion.findViewById(R.id.content_close).performClick();
        assertTrue(albion.isFinishing());
    }

    @Test
    public void aPostWithItsShareCardOpensAsAnArticle() {
        View detail = article("p2");
        // A post whose share card data is present opens in the article layout, so the same title
        // view holds its title.
        assertTrue(text(detail, R.id.article_title_text).endsWith("外滩夜景打卡"));
    }

    @Test
    public void secondCommunityVideoFromTheBridgeOpensItsAuthor() {
        com.prisavex.fx.activity.WebInfoActivity web = AppStart.webPage(loading);
        AppStart.bridge(web, "content/detail", "{\"articleId\":\"v1\"}");
        // The bridge's content/detail call opens the second community's frame, not the first
        // community's ContentFrameActivity.
        com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity frame = AppStart.next(web);
        AppStart.waitFor(() -> frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout) != null);
        View video = frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout).getView();
        AppStart.waitFor(() -> "88".equals(text(video, R.id.love_view_tv)));
        // The shop row appears only once product data has loaded, so it is awaited before any
        // layout is measured.
        AppStart.waitFor(() -> video.findViewById(R.id.fl_ugc_shop_layout).getVisibility() == View.VISIBLE);
        // the title has its row (no unfilled twin takes half of it) and the product-list button shows a picture
        View title = video.findViewById(R.id.video_title_tv);
        // More than half the parent's width shows no equally weighted sibling shares the title's
        // row.
        assertTrue(title.getWidth() > ((View) title.getParent()).getWidth() / 2 && ((ImageView) video.findViewById(R.id.iv_shop_icon)).getDrawable() != null);
        // views nothing fills take no room (top bar, title row, under the player); the owner's delete button shows a picture
        for (int id : new int[] {R.id.menu_more_layout, R.id.video_setting, R.id.anchorAvatar, R.id.background, R.id.mbg_triangle, R.id.desScrollView}) assertFalse(video.findViewById(id).isShown());
        // The owner's menu button must hold a drawable, not only a tap area.
        assertTrue(((ImageView) video.findViewById(R.id.iv_video_setting)).getDrawable() != null);
        com.prisavex.fx.webutils.WebJobsTest.lastTapLongAgo(); // a tap, not within the web opener's double-tap guard of the bridge's open
        while (shadowOf(frame).getNextStartedActivity() != null) ; // what the launcher started meanwhile (its guide) is not the tap's
        // the shop row holds the product's name and takes a finger
        View shop = video.findViewById(R.id.fl_ugc_shop_layout), name = video.findViewById(R.id.tv_shop_title);
        // One rect for the shop row and one for the visible part of the name; the name must be on
        // screen and lie wholly inside the row.
        android.graphics.Rect row = new android.graphics.Rect(), shown = new android.graphics.Rect();
        shop.getGlobalVisibleRect(row);
        assertTrue(name.getGlobalVisibleRect(shown) && row.contains(shown));
        // The row is hit with a touch, not performClick, so it must take the touch where it is
        // laid out.
        AppStart.touch(shop);
        // Only a substring of linkUrl is checked, so extra query parameters on the product link do
        // not matter.
        assertTrue(AppStart.<Activity>next(frame).getIntent().getStringExtra("linkUrl").contains("h5/product/H001"));
        video.findViewById(R.id.iv_anchor_avatar).performClick();
        com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity author = AppStart.next(frame);
        // The avatar opens the author's page, keyed by the author's member id in mMemberId.
        assertEquals("10002", author.getIntent().getStringExtra("mMemberId"));
    }

    @Test
    public void allCommentsSortAndAcceptANewComment() {
        View detail = article("a1");
        detail.findViewById(R.id.tv_comment_all).performClick();
        // The detail view's context is the frame activity, which started the all-comments screen.
        ArticleAllCommentActivity all = AppStart.next((Activity) detail.getContext());
        AppStart.waitFor(() -> items(all.getWindow().getDecorView(), R.id.comment_list) == 1);
        // from the start: the sort label to tap, and the comment at the top of the list
        assertEquals("按时间", text(all.getWindow().getDecorView(), R.id.article_detail));
        RecyclerView list = all.findViewById(R.id.comment_list);
        AppStart.waitFor(() -> list.getChildCount() == 1);
        // A top of 0 means the single row sits at the very start of the list, with no blank above
        // it.
        assertEquals(0, list.getChildAt(0).getTop());
        // Tapping the sort area switches the sort; the title changes at once and the list reloads
        // with one item.
        all.findViewById(R.id.article_layout).performClick();
        assertEquals("最新评论", text(all.getWindow().getDecorView(), R.id.article_title));
        AppStart.waitFor(() -> items(all.getWindow().getDecorView(), R.id.comment_list) == 1);

        // As a guest, this tap opens login. A new phone number signs in a fresh member, and
        // asMember then taps once more as that member.
        all.findViewById(R.id.article_view).performClick();
        AppStart.signIn(all, "13911112222"); // a new member
        asMember(all.findViewById(R.id.article_view));
        // The comment sheet is a dialog, found by its input field.
        Dialog sheet = shown(R.id.commentDescET);
        ((TextView) sheet.findViewById(R.id.commentDescET)).setText("沙滩真的很适合孩子");
        sheet.findViewById(R.id.commentSendTV).performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Another tap on the sort area reloads the list, which must now hold the new comment as
        // well.
        all.findViewById(R.id.article_layout).performClick();
        AppStart.waitFor(() -> items(all.getWindow().getDecorView(), R.id.comment_list) == 2);
    }

    @Test
    public void columnDetailShowsItsArticlesAndSubscribes() {
        ColumnDetailActivity column = route("section_detail", "{\"code\":\"s1\"}");
        // The header is inflated after data arrives, so the wait is for the title view to exist.
        AppStart.waitFor(() -> column.findViewById(R.id.columnHeaderInfoTitleTV) != null);
        assertEquals("海岛度假", text(column.getWindow().getDecorView(), R.id.columnHeaderInfoTitleTV));
        asMember(column.findViewById(R.id.columnHeaderInfoFavoriteIV));
        // getCreatedFromResId tells which resource the drawable came from, so the check is on the
        // subscribed icon, not its pixels.
        AppStart.waitFor(() -> shadowOf(((ImageView) column.findViewById(R.id.columnHeaderInfoFavoriteIV)).getDrawable())
                .getCreatedFromResId() == R.mipmap.i_favored);
        ColumnDetailActivity again = route("section_detail", "{\"code\":\"s1\"}");
        // A second route builds a fresh screen, so the subscribed icon there shows the
        // subscription was stored.
        AppStart.waitFor(() -> again.findViewById(R.id.columnHeaderInfoFavoriteIV) != null && shadowOf(((ImageView)
                again.findViewById(R.id.columnHeaderInfoFavoriteIV)).getDrawable()).getCreatedFromResId() == R.mipmap.i_favored);
    }

    @Test
    public void videoPlayerShowsTheVideoTitle() {
        // Both addresses are the server's base address plus a relative path, so the base must end
        // in a slash for them to resolve.
        Intent intent = new Intent(loading, VideoPlayerActivity.class).putExtra("videoUrl", BackendServer.start() + "files/video/v1.mp4")
                .putExtra("img", BackendServer.start() + "files/img/v1.jpg").putExtra("title", "一分钟看亚龙湾日出");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        JzvdStd jz = player.findViewById(R.id.videoPlayer_JzvdStd);
        // The title shown comes straight from the title extra, with nothing loaded from the
        // server.
        assertEquals("一分钟看亚龙湾日出", jz.titleTextView.getText().toString());
        player.findViewById(R.id.ac_player_backBtn).performClick();
        assertTrue(player.isFinishing());
    }

    /** Member 10001 signs in on the login page that a member-only route (comment editing) opens for a guest. */
    private void member() {
        // A guest on the member-only comment_detail route is sent to login; the screen the route
        // would open is never read.
        ContentJumpHelper.INSTANCE.handleContentJump(loading, new Gson().fromJson("{\"redirectType\":0,\"jumpPath\":\"comment_detail\","
                + "\"jumpParames\":{\"commentId\":\"c3\"},\"buryingPoit\":{}}", ContentBean.class), true);
        // signIn first asserts that nobody is signed in, so member must run before anything else
        // signs in.
        signIn(loading);
    }

    @Test
    public void commentEditRouteLoadsTheCommentForEditing() {
        member();
        // The same route, now taken as a member, opens CommentEditActivity loaded with c3's text.
        CommentEditActivity edit = route("comment_detail", "{\"commentId\":\"c3\"}");
        AppStart.waitFor(() -> "宝宝好可爱".equals(text(edit.getWindow().getDecorView(), R.id.comment_edit_et)));
    }

    @Test
    public void editingMyCommentChangesItInPlace() throws IOException {
        View detail = article("a3");
        asMember(detail.findViewById(R.id.tv_comment_count));
        Dialog sheet = shown(R.id.commentDescET);
        ((TextView) sheet.findViewById(R.id.commentDescET)).setText("早餐种类很多");
        sheet.findViewById(R.id.commentSendTV).performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment's id is read from the server, and it must be the first entry in a3's
        // comments.
        String mine = served("online/cms-api/articleDetail?articleId=a3").getAsJsonObject("commentInfo")
                .getAsJsonArray("comments").get(0).getAsJsonObject().get("commentId").getAsString();
        CommentEditActivity edit = route("comment_detail", "{\"commentId\":\"" + mine + "\"}");
        AppStart.waitFor(() -> "早餐种类很多".equals(text(edit.getWindow().getDecorView(), R.id.comment_edit_et)));
        ((TextView) edit.findViewById(R.id.comment_edit_et)).setText("早餐种类很多，海景也好");
        // The footer acts as the submit button, and a confirm dialog follows it.
        edit.findViewById(R.id.footer_view).performClick();
        shown(R.id.tv_right_txt).findViewById(R.id.tv_right_txt).performClick(); // confirm
        // The edit screen finishes once the edit is saved, so the wait uses its isFinishing as the
        // condition.
        AppStart.waitFor(edit::isFinishing);
        com.google.gson.JsonArray comments = served("online/cms-api/articleDetail?articleId=a3").getAsJsonObject("commentInfo").getAsJsonArray("comments");
        // Exactly one comment, holding the new text, shows the edit replaced the comment rather
        // than adding one.
        assertEquals(1, comments.size());
        assertEquals("早餐种类很多，海景也好", comments.get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void commentDetailShowsTheCommentWithItsReplies() {
        // the Intent ArticleDetailFragment.onCommentEvent(CommentReplyEvent) builds for a comment's replies
        Intent intent = new Intent(loading, CommentDetailActivity.class).putExtra("commentId", "c1")
                .putExtra("commentDesc", "攻略很实用，收藏了！").putExtra("contentId", "a1").putExtra("contentTitle", "三亚亲子度假全攻略");
        // setup runs the activity through resume, so it starts loading c1's replies at once.
        CommentDetailActivity one = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        AppStart.waitFor(() -> items(one.getWindow().getDecorView(), R.id.comment_rcv) == 1);
    }

    @Test
    public void reportSheetSendsAReasonAndTheServerThanks() {
        View detail = article("a1");
        asMember(detail.findViewById(R.id.setting));
        // The settings sheet opens for a member; cl_delete in it leads to the report dialog.
        Dialog sheet = shown(R.id.cl_delete);
        sheet.findViewById(R.id.cl_delete).performClick();
        AppStart.idle();
        Dialog report = shown(R.id.report_sure_tv);
        // The list's root view is the dialog's window root, which items needs for its lookup.
        AppStart.waitFor(() -> items(report.findViewById(R.id.report_list).getRootView(), R.id.report_list) > 0);
        // under the group's title, each reason by its name
        String reasons = AppStart.rows(report.findViewById(R.id.report_list));
        // The list's text must start with the group title row followed by the first reason; on
        // failure the message shows the whole text.
        assertTrue(reasons, reasons.startsWith("内容问题|\n广告营销|"));
        ((CheckBox) report.findViewById(R.id.report_item_check_box)).setChecked(true);
        // With the first checkbox ticked and confirm pressed, the content box must still carry
        // this hint.
        report.findViewById(R.id.report_sure_tv).performClick();
        assertEquals("请填写具体举报理由，不超过300字", ((TextView) report.findViewById(R.id.reportDialogContent)).getHint().toString());

        // row lays out the list first, since lists inside scroll views get no frames here; row 3
        // is the reason that is picked.
        row(report.findViewById(R.id.report_list).getRootView(), R.id.report_list, 3).findViewById(R.id.report_item).performClick(); // 虚假信息
        report.findViewById(R.id.report_sure_tv).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textTip) != null);
        // The thank-you dialog is found as the latest dialog through its textTip view, not through
        // a stored reference.
        assertEquals("举报成功，我们会尽快处理", text(ShadowDialog.getLatestDialog().findViewById(R.id.textTip).getRootView(), R.id.textTip));
    }

    @Test
    public void secondCommunityContentFrameShowsTheArticle() {
        // the Intent the JS bridge's content/detail (WebJsBridge.toContentDetail) builds
        Intent intent = new Intent(loading, com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class).putExtra("articleId", "a1");
        // The Intent carries only articleId, as the bridge's own call builds it.
        com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity frame =
                Robolectric.buildActivity(com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class, intent).setup().get();
        AppStart.waitFor(() -> frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout) != null);
        View detail = frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout).getView();
        AppStart.waitFor(() -> text(detail, R.id.article_title_tv).endsWith("三亚亲子度假全攻略"));
        // the share and like counts show their icons, as the first community's do
        for (int id : new int[]{R.id.article_share_count_tv, R.id.article_like_tv}) {
            TextView count = detail.findViewById(id);
            // Unlike the first community's check, this one also requires the drawable, so a
            // missing icon fails the assertion instead of throwing.
            assertTrue(count.getCompoundDrawablesRelative()[0] != null && count.getCompoundPaddingStart() > count.getPaddingStart() + count.getCompoundDrawablesRelative()[0].getBounds().width());
        }
        // and the bar holds no empty text beside them
        assertFalse(AppStart.texts((View) detail.findViewById(R.id.article_share_count_tv).getParent()).contains("||"));
        // and the page shows no blank words or bare tap areas
        assertEquals("", blanks(detail));
    }

    @Test
    public void channelArticleListShowsTheChannelsArticles() {
        // the bundle QualityRaidersViewHolder's "all" button sends
        Intent intent = new Intent(loading, LifeArticleActivity.class).putExtra("title", "度假攻略").putExtra("type", "ARTICLE_LIFE");
        LifeArticleActivity list = Robolectric.buildActivity(LifeArticleActivity.class, intent).setup().get();
        // The list loads from the server, so the wait is for at least one article.
        AppStart.waitFor(() -> items(list.getWindow().getDecorView(), R.id.recycle) > 0);
        list.findViewById(R.id.iv_lifearticle_up).performClick();
        // The up button closes the list screen.
        assertTrue(list.isFinishing());
    }

    /** What the backend stand-in now answers for {@code path}: its data. */
    static JsonObject served(String path) throws IOException {
        try (InputStream in = new URL(BackendServer.start() + path).openStream()) {
            // Each call fetches afresh over HTTP, so it reflects any writes the app has made. The
            // response's data member is returned, and null comes back when there is none.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Lays the list out as a screen would (lists in scroll views get no frames here); its row at {@code position}. */
    static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        Supplier<View> at = () -> {
            // Each poll measures at exactly 1080 by 3000 and lays out at that size, so rows bind
            // even when no parent ever lays the list out.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 3000);
            // A missing layout manager, or a position beyond what fits in 3000 pixels, gives null,
            // and the wait keeps polling.
            return rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(position);
        };
        AppStart.waitFor(() -> at.get() != null);
        // A further layout pass runs for the returned view, so it is the row bound after that last
        // pass.
        return at.get();
    }

    /** The list's row whose view {@code id} shows {@code shown}. */
    static View row(View root, int list, int id, String shown) {
        // There is no upper bound: rows are tried from 0 upward until one shows the text. If none
        // does, row keeps waiting on the first position that never binds.
        for (int i = 0; ; i++) {
            View r = row(root, list, i);
            if (shown.equals(text(r, id))) return r;
        }
    }

    /** Taps the add-photo tile of a photo row and picks one picture in the system picker it opens. */
    static void pickPhoto(Activity host, View photos) throws IOException {
        // Storage permission is granted to the whole application before the picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Row 0 of the photo list is the add tile, found within the list by the list's own id.
        row(photos, photos.getId(), 0).performClick();
        AppStart.idle();
        // Each call makes a new temp file, so repeated picks give different paths.
        File picture = File.createTempFile("beach", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // host must be the activity that started the picker, or it has no started-for-result
        // Intent to answer.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void likingACommentCountsTheLike() throws IOException {
        View detail = article("a1");
        asMember(row(detail, R.id.rv_article_comment, R.id.comment_desc_tv, "攻略很实用，收藏了！").findViewById(R.id.comment_like_count_tv));
        // The row is found again on every poll, because rebinding may replace the row view that
        // was tapped.
        AppStart.waitFor(() -> "4".equals(text(row(detail, R.id.rv_article_comment, R.id.comment_desc_tv, "攻略很实用，收藏了！"), R.id.comment_like_count_tv)));
        // The server's enjoyNum for c1 must agree with the 4 shown on screen.
        assertEquals(4, served("online/cms-api/commentDetail?commentId=c1").getAsJsonObject("commentDetail").get("enjoyNum").getAsInt());
    }

    @Test
    public void aReplyIsStoredUnderItsComment() throws IOException {
        View detail = article("p1");
        detail.findViewById(R.id.tv_comment_all).performClick();
        ArticleAllCommentActivity all = AppStart.next((Activity) detail.getContext());
        View root = all.getWindow().getDecorView();
        // As a member, tapping the first comment row opens the reply dialog that getReplyDialog
        // returns.
        asMember(row(root, R.id.comment_list, 0));
        all.getReplyDialog().replyET.setText("我家也是第一次看海");
        all.getReplyDialog().replySendTV.performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The text anywhere in c3's detail passes; its place among the replies is not checked.
        assertTrue(served("online/cms-api/commentDetail?commentId=c3").toString().contains("我家也是第一次看海"));
    }

    @Test
    public void aCommentCarriesItsUploadedPhoto() throws IOException {
        View detail = article("a3");
        asMember(detail.findViewById(R.id.tv_comment_count));
        Dialog sheet = shown(R.id.commentDescET);
        pickPhoto((Activity) detail.getContext(), sheet.findViewById(R.id.commentImgRcv));
        // One pick gives a count of two: the picked photo plus the add tile.
        AppStart.waitFor(() -> items(sheet.getWindow().getDecorView(), R.id.commentImgRcv) == 2);
        ((TextView) sheet.findViewById(R.id.commentDescET)).setText("酒店挑得很用心");
        sheet.findViewById(R.id.commentSendTV).performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = served("online/cms-api/articleDetail?articleId=a3").getAsJsonObject("commentInfo")
                .getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("酒店挑得很用心", stored.get("text").getAsString());
        // The stored address must contain /files/, so an uploaded address was saved, not the local
        // file path.
        assertTrue(stored.getAsJsonArray("picUris").get(0).getAsString().contains("/files/"));
    }

    @Test
    public void sharingTheArticleCopiesItsLinkAndCountsTheShare() {
        View detail = article("a1");
        Dialog panel = sharePanel(detail);
        // Item 4 of the share menu copies the link.
        row(panel.findViewById(R.id.share_menu_rv), R.id.share_menu_rv, 4).performClick(); // copy link
        // The share count rises to 9 once the copy is counted.
        AppStart.waitFor(() -> "9".equals(text(detail, R.id.tv_share_count)));
        ClipboardManager clip = (ClipboardManager) loading.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold a web address, but the article's path in it is not checked.
        assertTrue(clip.getText().toString().startsWith("http"));
    }

    /** The article's share panel, storage allowed. */
    private static Dialog sharePanel(View detail) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Tapping the share count opens the share panel, which shown then waits for.
        detail.findViewById(R.id.tv_share_count).performClick();
        return shown(R.id.share_menu_rv);
    }

    @Test
    public void articlePosterCapturesTheWholePoster() {
        View detail = article("a1");
        Dialog panel = sharePanel(detail);
        // Item 5 of the share menu opens the poster dialog.
        row(panel.findViewById(R.id.share_menu_rv), R.id.share_menu_rv, 5).performClick(); // 分享海报
        Dialog poster = shown(R.id.dialog_content_poster_layout);
        // The poster's source layout is hidden once it has been captured as a bitmap, so GONE
        // marks the capture as done.
        AppStart.waitFor(() -> poster.findViewById(R.id.dialog_content_view).getVisibility() == View.GONE);
        assertEquals("三亚亲子度假全攻略", text(poster.findViewById(R.id.dialog_content_view), R.id.dialog_content_title_tv));
        // the captured poster holds the text block under the square picture, not the picture alone
        android.graphics.Bitmap captured = ((android.graphics.drawable.BitmapDrawable)
                ((ImageView) poster.findViewById(R.id.dialog_content_img_iv)).getDrawable()).getBitmap();
        // Integer maths: for a capture 600 wide, the height must exceed 600*3/2 = 900, which a
        // square picture alone cannot reach.
        assertTrue(captured.getHeight() + "", captured.getHeight() > captured.getWidth() * 3 / 2);
    }

    @Test
    public void commentPhotoViewerShowsThePickedPhoto() {
        View detail = article("a1");
        View photos = row(detail, R.id.rv_article_comment, R.id.comment_desc_tv, "攻略很实用，收藏了！").findViewById(R.id.comment_img_rcv);
        // Position 1 is the second of the comment's two photos, so the viewer's counter reads 2/2.
        row(photos, R.id.comment_img_rcv, 1).performClick();
        CommentPhotosActivity viewer = AppStart.next((Activity) detail.getContext());
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.page_counter));
    }

    /** The second community's article detail, as the JS bridge's content/detail opens it. */
    private View albionArticle(String id) {
        Intent intent = new Intent(loading, com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class).putExtra("articleId", id);
        com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity frame =
                Robolectric.buildActivity(com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity.class, intent).setup().get();
        AppStart.waitFor(() -> frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout) != null);
        View detail = frame.getSupportFragmentManager().findFragmentById(R.id.article_content_layout).getView();
        // A non-empty title is the sign that the article data has been bound.
        AppStart.waitFor(() -> text(detail, R.id.article_title_tv).length() > 0);
        return detail;
    }

    @Test
    public void secondCommunityRecommendationOpensItsArticle() {
        View detail = albionArticle("a1");
        // The first recommendation opens an ArticleActivity, whose first fragment holds the
        // article.
        row(detail, R.id.article_recommend_rcv, 0).performClick();
        com.prisavex.fx.activity.albion.details.ui.ArticleActivity article = AppStart.next((Activity) detail.getContext());
        // Both the fragment and its view must exist before the title is read.
        AppStart.waitFor(() -> article.getSupportFragmentManager().getFragments().size() > 0
                && article.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View shown = article.getSupportFragmentManager().getFragments().get(0).getView();
        AppStart.waitFor(() -> text(shown, R.id.article_title_tv).length() > 0);
    }

    @Test
    public void secondCommunityAllCommentsSortAndTakeANewComment() throws IOException {
        View detail = albionArticle("a2");
        detail.findViewById(R.id.comment_all_tv).performClick();
        com.prisavex.fx.activity.albion.details.ui.ArticleAllCommentActivity all = AppStart.next((Activity) detail.getContext());
        View root = all.getWindow().getDecorView();
        // from the start: the first sort's title and the sort label to tap
        assertEquals("最热评论", text(root, R.id.comment_title_tv));
        // The sort label names the sort a tap switches to, not the one shown.
        assertEquals("按时间", text(root, R.id.comment_sort_tv));
        // back and the write-comment button show something to press
        assertTrue(all.findViewById(R.id.title_iv_back).getBackground() != null && all.findViewById(R.id.comment_tv).getBackground() != null);
        // the title follows back (no empty box between), and the notice strip shares the write button's bar (no empty strip above it)
        assertEquals(all.findViewById(R.id.title_iv_back).getRight(), all.findViewById(R.id.comment_title_tv).getLeft());
        // The write button shares its top with the bottom input bar, so no empty strip lies above
        // it.
        assertEquals(all.findViewById(R.id.bottom_input_view).getTop(), all.findViewById(R.id.comment_tv).getTop());
        asMember(all.findViewById(R.id.comment_tv));
        Dialog sheet = shown(R.id.commentDescET);
        ((TextView) sheet.findViewById(R.id.commentDescET)).setText("周末就去走一走");
        sheet.findViewById(R.id.commentSendTV).performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Switching to the newest sort after sending is what brings the new comment into the list.
        all.findViewById(R.id.comment_sort_tv).performClick();
        assertEquals("最新评论", text(root, R.id.comment_title_tv));
        AppStart.waitFor(() -> items(root, R.id.rcv_comment) == 1);
        // the comment starts the list (not at its foot under a blank), and the list is in my_sv, whose scrolling loads the next page
        RecyclerView list = all.findViewById(R.id.rcv_comment);
        AppStart.waitFor(() -> list.getChildCount() == 1);
        // The list must sit directly in my_sv and start with the comment at the top.
        assertTrue(list.getParent() == all.findViewById(R.id.my_sv) && list.getChildAt(0).getTop() == 0);
        // The server's detail for a2 must hold the comment's text.
        assertTrue(served("online/cms-api-albion/articleDetail?articleId=a2").toString().contains("周末就去走一走"));
    }

    @Test
    public void secondCommunityCommentDetailShowsItsReplies() {
        View detail = albionArticle("a1");
        row(detail, R.id.article_comment_rcv, R.id.comment_desc_tv, "攻略很实用，收藏了！").findViewById(R.id.comment_reply_layout).performClick();
        com.prisavex.fx.activity.albion.details.ui.CommentDetailActivity one = AppStart.next((Activity) detail.getContext());
        AppStart.waitFor(() -> items(one.getWindow().getDecorView(), R.id.comment_rcv) == 1);
    }

    @Test
    public void secondCommunityCommentPhotoViewerShowsThePhoto() {
        View detail = albionArticle("a1");
        View photos = row(detail, R.id.article_comment_rcv, R.id.comment_desc_tv, "攻略很实用，收藏了！").findViewById(R.id.comment_img_rcv);
        row(photos, R.id.comment_img_rcv, 0).performClick();
        com.prisavex.fx.activity.albion.details.ui.CommentPhotosActivity viewer = AppStart.next((Activity) detail.getContext());
        assertEquals("1/2", text(viewer.getWindow().getDecorView(), R.id.tv_count));
    }

    @Test
    public void secondCommunityAuthorDeletesTheirPost() throws IOException {
        // member signs in 10001 first, the author of post p3.
        member();
        View detail = albionArticle("p3");
        // The follow button leaves the screen for the author's own post, so its absence shows the
        // page treats the post as the member's own.
        AppStart.waitFor(() -> detail.findViewById(R.id.article_follow_author_btn).getVisibility() != View.VISIBLE);
        detail.findViewById(R.id.mSetting).performClick();
        shown(R.id.my_content_delete_action).findViewById(R.id.my_content_delete_action).performClick();
        shown(R.id.tv_right_txt).findViewById(R.id.tv_right_txt).performClick(); // confirm
        // A confirmed delete finishes the frame that shows the post.
        AppStart.waitFor(() -> ((Activity) detail.getContext()).isFinishing());
        // The member's post list on the server no longer holds the post's title.
        assertFalse(served("online/cms-api-albion/userArticles?memberId=10001").toString().contains("酒店早餐随手记"));
    }

    @Test
    public void aReplyCarriesNoPhotoPickedForAnUnsentComment() throws IOException {
        View detail = article("p1");
        detail.findViewById(R.id.tv_comment_all).performClick();
        ArticleAllCommentActivity all = AppStart.next((Activity) detail.getContext());
        View root = all.getWindow().getDecorView();
        asMember(all.findViewById(R.id.article_view));
        Dialog sheet = shown(R.id.commentDescET);
        // The photo is picked for a comment that is then closed without being sent.
        pickPhoto(all, sheet.findViewById(R.id.commentImgRcv));
        AppStart.waitFor(() -> items(sheet.getWindow().getDecorView(), R.id.commentImgRcv) == 2);
        // The sheet is dismissed unsent, so any photo picked for it must not reach the reply.
        sheet.dismiss(); // closed without sending
        AppStart.idle();
        // Already signed in, tapping the first comment opens the reply dialog straight away.
        row(root, R.id.comment_list, 0).performClick();
        AppStart.idle();
        all.getReplyDialog().replyET.setText("我家也是第一次看海");
        all.getReplyDialog().replySendTV.performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject reply = null;
        for (com.google.gson.JsonElement r : served("online/cms-api/commentDetail?commentId=c3").getAsJsonObject("commentDetail").getAsJsonArray("replyComments")) {
            // The reply is found by its text, and the last match wins. If none matches, reply
            // stays null and the assertion below throws a NullPointerException.
            if ("我家也是第一次看海".equals(r.getAsJsonObject().get("text").getAsString())) reply = r.getAsJsonObject();
        }
        // An empty picUris shows the reply carries no photo from the unsent comment.
        assertEquals(0, reply.getAsJsonArray("picUris").size());
    }
}
