/*
 * Runs the community screens end to end under Robolectric against the HTTP server named by the
 * fx.server system property. Covered: the discovery square, search, member pages, tags, publishing
 * in both communities, video pages and the life circle. Most tests open a screen through
 * ContentJumpHelper from the launch screen, poll until the start is recorded, and build it with
 * AppStart. Robolectric only records starts, so helpers hand screens the system's part by hand:
 * picker answers, finished screens' results and started upload services. Publish tests then read
 * the outcome straight from the server with the member's token. The launch screen is set anew for
 * each test; signIn requires that no account is signed in yet.
 */
package com.prisavex.fx.activity.ugc;

import static com.prisavex.fx.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.ugc.mine.ui.MyFansActivity;
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.bean.JumpParamesBean;
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleApplyListActivity;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity;
import com.prisavex.fx.activity.ugc.search.UGCSearchActivity;
import com.prisavex.fx.activity.ugc.search.UGCSearchResultActivity;
import com.prisavex.fx.activity.ugc.adapter.PoiSearchAdapter;
import com.prisavex.fx.activity.ugc.adapter.MineUGCContentAdapter;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.activity.lifecircle.editcontent.LifecircleEditActivity;
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.CheckCityDialogAc;
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.LifePublishResultNoticeDialog;
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.LifecircleViewModel;
import com.prisavex.fx.activity.lifecircle.editcontent.ui.location.LifeCircleLocationActivity;
import com.prisavex.fx.databinding.LifeCircleEditFragmentBinding;
import com.prisavex.fx.activity.lifecircle.ui.LifeCircleInfoListActivity;
import com.prisavex.fx.activity.ugc.adapter.SelectUGCPhotoAdapter;
import com.prisavex.fx.activity.ugc.poi.PoiSearchActivity;
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity;
import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity;
import com.prisavex.fx.activity.ugc.poi.CreatePoiActivity;
import com.prisavex.fx.activity.ugc.adapter.LocationAdapter;
import com.prisavex.fx.activity.ugc.release.UGCReleaseActivity;
import com.prisavex.fx.activity.ugc.tags.TagSearchActivity;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContentJumpHelper;

/** Community jobs, each opened through the program's router. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /**
     * The launch screen every router jump starts from; set before each test.
     */
    private LoadingActivity loading;

    @Before
    public void start() {
        // Waits for the launch screen to start its first screen, then takes that start off the
        // queue without building it. Later peeks then see only the starts that jumps make.
        loading = AppStart.agreed();
        // the first start's guide is left aside: each job opens from the launcher through the router
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        shadowOf(loading).getNextStartedActivity();
    }

    /** Opens the router key with its params and starts the screen it launches. */
    private <T extends Activity> T jump(String key, JumpParamesBean params) {
        // Builds the started screen through its controller and drops the controller.
        return this.<T>jumpController(key, params).get();
    }

    /** As {@link #jump}, keeping the screen's controller, for a test that turns it. */
    private <T extends Activity> ActivityController<T> jumpController(String key, JumpParamesBean params) {
        ContentBean bean = new ContentBean();
        bean.setJumpPath(key);
        // A null params argument becomes an empty bean, so the router always receives one.
        bean.setJumpParames(params == null ? new JumpParamesBean() : params);
        bean.setBuryingPoit(new BuryingPoit());
        ContentJumpHelper.handleContentJump(loading, bean, true);
        // The start may not be recorded yet when handleContentJump returns, so this polls for it
        // before building the screen.
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        return AppStart.nextController(loading);
    }

    @Test
    public void discoveryShowsFeeds() {
        FindSquareActivity square = jump("found_list", null);
        // The list is looked up again on each poll because it can be missing until the square's
        // fragment has inflated it.
        AppStart.waitFor(() -> {
            RecyclerView list = square.findViewById(R.id.find_square_recycler_view);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        // the white tab titles on the strip's colour, a word in the search box, the publish button's picture
        assertTrue(square.findViewById(R.id.tab_strip).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        // AppStart.texts lists each text with a trailing '|', as the expected strings here show.
        // Only the search word is expected in the box.
        assertEquals("搜索|", AppStart.texts(square.findViewById(R.id.fl_search)));
        assertTrue(((android.widget.ImageView) square.findViewById(R.id.ll_addFeeds)).getDrawable() != null);
    }

    /** From the discovery square's search box: type a word, press Enter, see the results page. */
    private UGCSearchResultActivity search(String word) {
        FindSquareActivity square = jump("found_list", null);
        square.findViewById(R.id.fl_search).performClick();
        UGCSearchActivity searchPage = AppStart.next(square);
        EditText box = searchPage.findViewById(R.id.keywords_et);
        // setCurrentFocus makes the activity report the box as its focused view, as it would on a
        // device, before Enter is sent.
        box.requestFocus();
        shadowOf(searchPage).setCurrentFocus(box);
        box.setText(word);
        // Only ACTION_DOWN is sent; the idle that follows runs what the key posted, and the
        // results page is the screen it started.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppStart.idle();
        return AppStart.next(searchPage);
    }

    @Test
    public void searchShowsMatchingPosts() {
        UGCSearchResultActivity result = search("外滩");
        RecyclerView list = result.findViewById(R.id.search_ugc_rcv);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // ll_null is the empty state, and it stays hidden when posts match.
        assertEquals(View.GONE, result.findViewById(R.id.ll_null).getVisibility());
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        UGCSearchResultActivity result = search("zzz-nothing");
        TextView empty = result.findViewById(R.id.search_empty_keyword_tv);
        // The empty-state text echoes the keyword once the search answer arrives.
        AppStart.waitFor(() -> empty.getText().toString().contains("zzz-nothing"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_null).getVisibility());
    }

    /** A guest asks for an account: the program opens its sign-in, where member 10001 signs in. */
    private void signIn() {
        // A precondition: sign-in is only run for a guest, so a leftover session fails here
        // instead of later.
        assertFalse(App.instance.checkUser());
        AppStart.signIn(loading);
    }

    /**
     * The home_page route opens the member page for the given member id.
     */
    private UGCMineActivity memberPage(String memberId) {
        JumpParamesBean params = new JumpParamesBean();
        params.setMemberId(memberId);
        return jump("home_page", params);
    }

    @Test
    public void memberPageShowsPostsFollowAndFans() {
        signIn();
        UGCMineActivity page = memberPage("10002");
        AppStart.waitFor(() -> "三亚生活家".equals(text(page, R.id.tv_author_name)));
        RecyclerView posts = page.findViewById(R.id.rv_content);
        AppStart.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);

        assertEquals("关注", text(page, R.id.tv_follow_btn_big));
        page.findViewById(R.id.tv_follow_btn_big).performClick();
        // The button's text changes only after the follow request answers, so this polls rather
        // than reading it at once.
        AppStart.waitFor(() -> !"关注".equals(text(page, R.id.tv_follow_btn_big)));

        page.findViewById(R.id.tv_fans_info).performClick();
        MyFansActivity fans = AppStart.next(page);
        // The fans list is the container's first child, not a view with its own id.
        RecyclerView list = (RecyclerView) ((ViewGroup) fans.findViewById(R.id.container)).getChildAt(0);
        // One fan is expected: the member who just followed.
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the page's header counts the new fan
        UGCMineActivity again = memberPage("10002");
        // Reopening the page fetches the header again, and it now counts the new follower.
        AppStart.waitFor(() -> "1".equals(text(again, R.id.tv_fans_info)));
    }

    @Test
    public void myOwnPageListsOnlyMyPosts() {
        signIn();
        UGCMineActivity page = memberPage("10001");
        RecyclerView posts = page.findViewById(R.id.rv_content);
        AppStart.waitFor(() -> AppStart.rows(posts).contains("酒店早餐随手记"));
        // The rows go in as the failure message. Member 10002's post must not be on member 10001's
        // own list.
        assertFalse(AppStart.rows(posts), AppStart.rows(posts).contains("外滩夜景打卡"));
    }

    @Test
    public void tagPageListsItsPosts() {
        JumpParamesBean params = new JumpParamesBean();
        params.setTagId("g1");
        params.setTagName("亲子");
        TagArticleCollectionActivity page = jump("tag_polymeric", params);
        RecyclerView posts = page.findViewById(R.id.rv_content);
        AppStart.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
    }

    @Test
    public void lifeCircleApplyList() {
        JumpParamesBean params = new JumpParamesBean();
        params.setCode("act1");
        MyLifeCircleApplyListActivity applies = jump("life_reglist", params);
        RecyclerView list = applies.findViewById(R.id.recycler_view);
        // Activity act1 is expected to have exactly one application.
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    // ---------------------------------------------------------------- publishing (UGCReleaseActivity)

    /** The publish page from the router's ugc_release key: it checks the account and the freeze state first. */
    private UGCReleaseActivity releasePage() {
        // Signs in first; the route key alone opens the publish page.
        signIn();
        return jump("ugc_release", null);
    }

    /** Turning the device on the publish page keeps one publish form, the restored one. */
    @Test
    public void publishPageKeepsOneFormWhenTurned() {
        signIn();
        ContentBean bean = new ContentBean();
        bean.setJumpPath("ugc_release");
        bean.setJumpParames(new JumpParamesBean());
        bean.setBuryingPoit(new BuryingPoit());
        ContentJumpHelper.handleContentJump(loading, bean, true);
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        // The activity is built straight from the recorded intent so that its controller can be
        // recreated. Going through jump would only return the screen, not its controller.
        UGCReleaseActivity page = Robolectric.buildActivity(UGCReleaseActivity.class,
                shadowOf(loading).getNextStartedActivity()).setup().recreate().get();
        AppStart.idle();
        // After recreate, exactly one UGCReleaseFragment is expected; two would mean a new form
        // was added beside the restored one.
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.prisavex.fx.activity.ugc.release.UGCReleaseFragment).count());
    }

    @Test
    public void editingAPostShowsItsTitlePicturesAndTags() {
        signIn();
        JumpParamesBean params = new JumpParamesBean();
        params.setContentid("p1");
        UGCReleaseActivity page = jump("content_ugc", params);
        // The content_ugc route with content id p1 loads that post for editing; its title shows
        // once the load answers.
        AppStart.waitFor(() -> "第一次带娃看海".equals(((EditText) page.findViewById(R.id.titleEdit)).getText().toString()));
        assertTrue(shows(page.findViewById(R.id.tagList), "亲子"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.imageList)).getAdapter().getItemCount());
        assertEquals("亚龙湾", text(page, R.id.id_location_tv));
    }

    /** Adds a picture through the page's add tile and the system picker's answer, and waits for its upload. */
    private static void pickPhoto(Activity page, int listId) throws IOException {
        // Granting storage permissions lets the add tile open the picker instead of asking for
        // permission.
        shadowOf(page.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = page.findViewById(listId);
        // With no pictures yet, the first child of the list is the add tile.
        photos.getChildAt(0).performClick();
        AppStart.idle();
        // The for-result start records the picker intent; receiveResult needs that same intent to
        // deliver the answer with the right request code.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        // Three bytes are enough for a readable file to upload.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView.Adapter<?> a = photos.getAdapter();
        // The two communities have adapters with the same simple name in different packages. The
        // list's adapter decides which cast applies, and both waits are the same.
        if (a instanceof SelectUGCPhotoAdapter) {
            SelectUGCPhotoAdapter adapter = (SelectUGCPhotoAdapter) a;
            // One entry with error code 0 is taken as a finished upload.
            AppStart.waitFor(() -> adapter.getEntityList().size() == 1 && adapter.getEntityList().get(0).getErrorCode() == 0);
        } else {
            com.prisavex.fx.activity.albion.ugc.adapter.SelectUGCPhotoAdapter adapter =
                    (com.prisavex.fx.activity.albion.ugc.adapter.SelectUGCPhotoAdapter) a;
            AppStart.waitFor(() -> adapter.getEntityList().size() == 1 && adapter.getEntityList().get(0).getErrorCode() == 0);
        }
    }

    /** Adds a video through the page's add tile: the system picker answers with the file's content address. */
    private static void pickVideo(Activity page, int listId) {
        shadowOf(page.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = page.findViewById(listId);
        photos.getChildAt(0).performClick();
        AppStart.idle();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        // the picked video's address, of the kind its type table gives, and its bytes
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        Uri uri = Uri.parse("content://" + page.getPackageName() + ".provider/cache/ride.mp4");
        // The content resolver answers this address with four bytes, so the page can open the
        // video.
        shadowOf(page.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {0, 0, 0, 24}));
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        AppStart.idle();
    }

    /** Runs the upload service the finished publish page started, as the system would. */
    private static void uploadService(Activity page, Class<? extends android.app.Service> kind) {
        Intent started = shadowOf(page.getApplication()).getNextStartedService();
        // The started service must be of the expected class; the assertion names the right one on
        // failure.
        assertEquals(kind.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services, so this creates the service and sends it the
        // start command (flags 0, start id 1), as the system would.
        Robolectric.buildService(kind, started).create().startCommand(0, 1);
    }

    /** Gives a finished screen's result to the screen that started it, as the system does. */
    private static void returnTo(Activity caller, Activity done) {
        // Only a finishing screen has its result set; the assertion fails early otherwise.
        assertTrue(done.isFinishing());
        // receiveResult finds the pending request by the finished screen's intent, then delivers
        // its recorded result code and data to the caller.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppStart.idle();
    }

    /** Whether the signed-in member's posts hold all these texts. */
    private static boolean posted(String... texts) {
        // A failed request becomes a test failure. The method declares no checked exception, which
        // lets it be used inside the waitFor conditions.
        try {
            String posts = server("online/cms-api/userArticles?memberId=10001");
            return java.util.Arrays.stream(texts).allMatch(posts::contains);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's answer to a GET, sent with the signed-in member's token as the app sends it. */
    private static String server(String pathAndQuery) throws IOException {
        // The fx.server value is joined directly to paths that have no leading slash, so it must
        // end with one.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fx.server") + pathAndQuery).openConnection();
        // The token is sent raw in the Authorization header.
        c.setRequestProperty("Authorization", App.instance.getToken());
        // The whole body is read as UTF-8, and try-with-resources closes the stream.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void publishPostWithPhotoPlaceAndTag() throws IOException {
        UGCReleaseActivity page = releasePage();
        pickPhoto(page, R.id.imageList);
        // the add tile stays on screen beside the picture
        RecyclerView photos = page.findViewById(R.id.imageList);
        // The add tile at position 1 must be laid out, and its right edge must fit inside the
        // list.
        AppStart.waitFor(() -> photos.getLayoutManager().findViewByPosition(1) != null);
        assertTrue(photos.getLayoutManager().findViewByPosition(1).getRight() <= photos.getWidth());
        PoiSearchActivity places = searchPlace(page, "外滩");
        // The place search finished on the row tap; its result sets the page's place label.
        returnTo(page, places);
        assertEquals("外滩", text(page, R.id.id_location_tv));

        page.findViewById(R.id.id_topic_tv).performClick();
        TagSearchActivity tags = AppStart.next(page);
        ((EditText) tags.findViewById(R.id.edtxt_search_keywords)).setText("亲子");
        RecyclerView tagList = tags.findViewById(R.id.recyclerview_active_list);
        AppStart.waitFor(() -> tagList.getAdapter().getItemCount() > 0);
        // Tapping the first tag row's container chooses the tag and ends the tag search.
        tagList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        returnTo(page, tags);

        ((EditText) page.findViewById(R.id.titleEdit)).setText("外滩一日");
        ((EditText) page.findViewById(R.id.contentEdit)).setText("从外白渡桥走到十六铺。");
        page.findViewById(R.id.tv_publish).performClick();
        AppStart.waitFor(page::isFinishing);
        String posts = server("online/cms-api/userArticles?memberId=10001");
        // The raw JSON is searched, so the place is matched by its poiName field.
        assertTrue(posts, posts.contains("外滩一日") && posts.contains("\"poiName\":\"外滩\"") && posts.contains("亲子"));
    }

    /** Picks a video, writes the ride's title and text, publishes, and runs the upload service that the publish starts. */
    private static void publishVideo(UGCReleaseActivity page) {
        pickVideo(page, R.id.imageList);
        ((EditText) page.findViewById(R.id.titleEdit)).setText("江边骑行");
        ((EditText) page.findViewById(R.id.contentEdit)).setText("沿江骑了十公里。");
        page.findViewById(R.id.tv_publish).performClick();
        AppStart.waitFor(page::isFinishing);
        // Publishing finishes the page and starts the video upload service; the helper then runs
        // that service.
        uploadService(page, com.prisavex.fx.activity.ugc.release.uploadService.UploadVideoFileService.class);
    }

    @Test
    public void publishVideoPostUploadsTheVideo() {
        UGCReleaseActivity page = releasePage();
        publishVideo(page);
        // published once the video is in the object store: its body names the uploaded object
        AppStart.waitFor(() -> posted("江边骑行", "\"context\":\"video/"));
    }

    /** A video published from the discovery square: the square's top bar shows the upload, then the publish result, which stays when the device is turned. */
    @Test
    public void videoPublishedFromTheSquareShowsItsUploadAndResult() {
        signIn();
        // The controller is kept so the square can be recreated later in the test.
        ActivityController<FindSquareActivity> square = jumpController("found_list", null);
        square.get().findViewById(R.id.ll_addFeeds).performClick();
        AppStart.waitFor(() -> shadowOf(square.get()).peekNextStartedActivity() != null);
        UGCReleaseActivity page = AppStart.next(square.get());
        publishVideo(page);
        com.prisavex.fx.activity.ugc.widget.TopUploadProgressBar bar = square.get().getUploadProgressBar();
        // Right after the upload service runs, the square's top bar is visible with progress 1.
        assertTrue("the square's upload bar", bar != null && bar.getVisibility() == View.VISIBLE && bar.getVb().progressBar.getProgress() == 1);
        assertEquals("视频处理中...", bar.getVb().titleText.getText().toString());
        // The publish result arrives as the fragment tagged ArticleReleaseDialog; the turn is only
        // done once it is there.
        AppStart.waitFor(() -> square.get().getSupportFragmentManager().findFragmentByTag("ArticleReleaseDialog") != null);
        // recreate acts as a device turn: the square is destroyed and restored, and square.get()
        // now returns the new one.
        square.recreate();
        FindSquareActivity turned = square.get();
        // the turned square's tabs and feeds have come before the case ends
        AppStart.waitFor(() -> {
            RecyclerView feeds = turned.findViewById(R.id.find_square_recycler_view);
            return AppStart.texts(turned.findViewById(R.id.tab_strip)).contains("城市|") && feeds != null && feeds.getAdapter().getItemCount() > 0;
        });
        // The dialog is looked up by tag in the new square, so this reads the restored dialog, not
        // the one from before the turn.
        Dialog result = ((DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("ArticleReleaseDialog")).getDialog();
        assertTrue(shows(result.findViewById(R.id.tv_summary), "我的-个人主页"));
    }

    /** The publish page's place search for {@code keyword}, with its second row tapped. */
    private static PoiSearchActivity searchPlace(UGCReleaseActivity page, String keyword) {
        // the first tap on a place/topic row only hides the keyboard (the page's rule); the next opens the search
        page.findViewById(R.id.id_location_tv).performClick();
        // The second tap is the one that starts the place search.
        page.findViewById(R.id.id_location_tv).performClick();
        PoiSearchActivity places = AppStart.next(page);
        ((EditText) places.findViewById(R.id.keywords)).setText(keyword);
        RecyclerView found = places.findViewById(R.id.rcv_history);
        // Two rows are expected for either keyword. Row 1 is a known place for the first test and,
        // for an unknown name, the row that opens place creation.
        AppStart.waitFor(() -> found.getAdapter().getItemCount() == 2);
        ((PoiSearchAdapter.PoiViewHolder) found.findViewHolderForAdapterPosition(1)).itemLayout.performClick();
        return places;
    }

    /** A place the search does not know: its last row creates it with an area and a type. */
    @Test
    public void createAPlaceForThePost() {
        UGCReleaseActivity page = releasePage();
        PoiSearchActivity places = searchPlace(page, "滨江步道");
        // For an unknown name, the tapped row started CreatePoiActivity.
        CreatePoiActivity create = AppStart.next(places);
        // The new place form starts with the searched name.
        assertEquals("滨江步道", text(create, R.id.tv_poi_name));

        create.findViewById(R.id.createPoiLocationLayout).performClick();
        AppStart.idle();
        Dialog areas = ShadowDialog.getLatestDialog();
        RecyclerView provinces = areas.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getItemCount() > 0);
        ((LocationAdapter.PoiViewHolder) provinces.findViewHolderForAdapterPosition(0)).container.performClick();
        AppStart.idle();
        areas.findViewById(R.id.city).performClick();
        AppStart.idle();
        create.findViewById(R.id.createPoiTypeLayout).performClick();
        AppStart.idle();
        // The type picker is the fragment tagged typeDialogFragment, and its root view is the
        // list.
        RecyclerView types = (RecyclerView) create.getSupportFragmentManager().findFragmentByTag("typeDialogFragment").requireView();
        AppStart.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text).performClick();
        AppStart.idle();
        create.findViewById(R.id.tv_ok).performClick();
        // Results go back down the chain: the create form to the place search, then the search to
        // the publish page.
        returnTo(places, create);
        returnTo(page, places);
        assertEquals("滨江步道", text(page, R.id.id_location_tv));
    }

    /** The area picker: a tap on the chosen city lists the cities again, and the new pick changes the city only. */
    @Test
    public void areaPickerPicksTheCityAgain() {
        UGCReleaseActivity page = releasePage();
        CreatePoiActivity create = AppStart.next(searchPlace(page, "滨江步道"));
        create.findViewById(R.id.createPoiLocationLayout).performClick();
        AppStart.idle();
        Dialog areas = ShadowDialog.getLatestDialog();
        RecyclerView list = areas.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // A one-slot array gives the observer and the wait lambdas a counter they can share and
        // change.
        int[] loads = {0};
        // Each onChanged marks one reload of the list, one per level shown.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        // Count trace: province pick 0 to 1, city pick 1 to 2, city label tap 2 to 3.
        pickArea(list, 0, loads);
        pickArea(list, 1, loads);
        TextView province = areas.findViewById(R.id.province);
        TextView city = areas.findViewById(R.id.city);
        String chosen = province.getText().toString();
        String cityName = city.getText().toString();
        city.performClick();
        // The list shows the cities again only when the third reload comes.
        AppStart.waitFor(() -> loads[0] == 3);
        // Row 1 again is the same city. Both labels must stay as before; a changed province would
        // mean the new pick went to the wrong level.
        pickArea(list, 1, loads);
        assertEquals(chosen, province.getText().toString());
        assertEquals(cityName, city.getText().toString());
    }

    /** Taps the area list's row and waits for the list of the level below it. */
    private static void pickArea(RecyclerView list, int position, int[] loads) {
        // Counts before the tap, so the wait sees only this tap's reload.
        int before = loads[0];
        ((LocationAdapter.PoiViewHolder) list.findViewHolderForAdapterPosition(position)).container.performClick();
        AppStart.waitFor(() -> loads[0] > before);
    }

    @Test
    public void publishWithoutTitleIsRefused() throws IOException {
        UGCReleaseActivity page = releasePage();
        pickPhoto(page, R.id.imageList);
        ((EditText) page.findViewById(R.id.contentEdit)).setText("只有正文");
        page.findViewById(R.id.tv_publish).performClick();
        // The check runs right away; idle only flushes what the tap posted.
        AppStart.idle();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // A refused publish shows the toast and leaves the page open.
        assertFalse(page.isFinishing());
    }

    /** Taps the add tile behind {@code count} uploaded pictures, answers the picker with one more, and waits for its upload. */
    private static void pickAnotherPhoto(Activity page, RecyclerView photos, int count) throws IOException {
        // The add tile sits right after the pictures, so its position equals their count.
        photos.findViewHolderForAdapterPosition(count).itemView.performClick();
        AppStart.idle();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SelectUGCPhotoAdapter adapter = (SelectUGCPhotoAdapter) photos.getAdapter();
        // Every entry, old and new, must end with error code 0, not only the new one.
        AppStart.waitFor(() -> adapter.getEntityList().size() == count + 1
                && adapter.getEntityList().stream().allMatch(e -> e.getErrorCode() == 0));
    }

    /** Two pictures, the first deleted in its preview, then a third picked: the new picture's upload ends on its own tile. */
    @Test
    public void aPicturePickedAfterADeleteFinishesItsUpload() throws IOException {
        UGCReleaseActivity page = releasePage();
        pickPhoto(page, R.id.imageList);
        RecyclerView photos = page.findViewById(R.id.imageList);
        pickAnotherPhoto(page, photos, 1);
        // Tapping picture 0 opens its preview instead of the picker.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.idle();
        Activity preview = AppStart.next(page);
        preview.findViewById(R.id.ll_delete).performClick();
        AppStart.idle();
        // The delete in the preview shows on the page's adapter at once, with no result passed
        // back.
        assertEquals(1, ((SelectUGCPhotoAdapter) photos.getAdapter()).getEntityList().size());
        // With one picture left, the add tile is at position 1 again. The wait requires the new
        // picture's upload to end with error code 0 on its own entry.
        pickAnotherPhoto(page, photos, 1);
    }

    @Test
    public void closingAnEditedPostSavesADraft() throws IOException {
        UGCReleaseActivity page = releasePage();
        ((EditText) page.findViewById(R.id.titleEdit)).setText("未完的游记");
        // The left button brings up the leave sheet instead of closing the page at once.
        page.findViewById(R.id.left).performClick();
        keepDraftFromTheLeaveSheet(page);
        String drafts = server("online/cms-api/user/userDraftBox");
        // The draft must be on the server with a createTimeStamp other than 0.
        assertTrue(drafts, drafts.contains("未完的游记") && !drafts.contains("\"createTimeStamp\":0"));
    }

    /** The leave sheet says what each row does and shows no phone number; a finger on 保存草稿 keeps the draft. */
    private static void keepDraftFromTheLeaveSheet(Activity page) {
        AppStart.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The exact joined text holds only the three row labels, so any other text in the sheet
        // fails the check.
        assertEquals("保存草稿|不保存|取消|", AppStart.texts(sheet.getWindow().getDecorView()));
        // ll_call_camera is the row labelled 保存草稿 here; touching it saves the draft and closes the
        // page.
        AppStart.touch(sheet.findViewById(R.id.ll_call_camera));
        AppStart.waitFor(page::isFinishing);
    }

    // ---------------------------------------------------------------- second community (albion/ugc)

    @Test
    public void secondCommunityPublishesAPost() throws IOException {
        AlblionReleaseActivity page = albionReleasePage();
        pickPhoto(page, R.id.ugc_release_img_rcv);
        ((EditText) page.findViewById(R.id.ugc_release_title_et)).setText("滨江夜跑");
        ((EditText) page.findViewById(R.id.ugc_release_desc_et)).setText("五公里，看江景。");
        // Publishing finishes the page; the server's post list then shows the title.
        page.findViewById(R.id.ugc_release_btn).performClick();
        AppStart.waitFor(page::isFinishing);
        String posts = server("online/cms-api/userArticles?memberId=10001");
        assertTrue(posts, posts.contains("滨江夜跑"));
    }

    @Test
    public void secondCommunityPublishesAVideoPost() {
        AlblionReleaseActivity page = albionReleasePage();
        pickVideo(page, R.id.ugc_release_img_rcv);
        ((EditText) page.findViewById(R.id.ugc_release_title_et)).setText("海边慢跑");
        ((EditText) page.findViewById(R.id.ugc_release_desc_et)).setText("日落时分沿海岸线跑。");
        page.findViewById(R.id.ugc_release_btn).performClick();
        AppStart.waitFor(page::isFinishing);
        // The second community has its own upload service class in the albion package.
        uploadService(page, com.prisavex.fx.activity.albion.ugc.release.uploadService.UploadVideoFileService.class);
        AppStart.waitFor(() -> posted("海边慢跑", "\"context\":\"video/"));
    }

    @Test
    public void secondCommunityClosingAnEditedPostSavesADraft() throws IOException {
        AlblionReleaseActivity page = albionReleasePage();
        ((EditText) page.findViewById(R.id.ugc_release_title_et)).setText("江边草稿");
        page.findViewById(R.id.ugc_release_close).performClick();
        keepDraftFromTheLeaveSheet(page);
        assertTrue(server("online/cms-api/user/userDraftBox").contains("江边草稿"));
    }

    private AlblionReleaseActivity albionReleasePage() {
        signIn();
        // The second community's publish page opens through this helper, not through a route key.
        ContentJumpHelper.startArticleReleaseWithIntent(loading, null);
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        return AppStart.next(loading);
    }

    /** Turning the device on the second community's publish page keeps one publish form, the restored one. */
    @Test
    public void secondCommunityPublishPageKeepsOneFormWhenTurned() {
        signIn();
        ContentJumpHelper.startArticleReleaseWithIntent(loading, null);
        AppStart.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        AlblionReleaseActivity page = Robolectric.buildActivity(AlblionReleaseActivity.class,
                shadowOf(loading).getNextStartedActivity()).setup().recreate().get();
        AppStart.idle();
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.prisavex.fx.activity.albion.ugc.release.UGCReleaseFragment).count());
        // releaseFragment must be the same object as the fragment in the container after the turn.
        assertTrue(page.releaseFragment == page.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** The publish page's first tap on a place/topic row only hides the keyboard; the next opens the search. */
    private static <T extends Activity> T tapTwice(Activity page, int id) {
        page.findViewById(id).performClick();
        // The idle between taps lets the first tap's posted work run before the second.
        AppStart.idle();
        page.findViewById(id).performClick();
        return AppStart.next(page);
    }

    @Test
    public void secondCommunityPostGetsAPlace() {
        AlblionReleaseActivity page = albionReleasePage();
        com.prisavex.fx.activity.albion.ugc.poi.PoiSearchActivity places = tapTwice(page, R.id.ugc_release_poi);
        ((EditText) places.findViewById(R.id.search_et_keyword)).setText("外滩");
        RecyclerView found = places.findViewById(R.id.rcv_ugc_search_poi_history);
        AppStart.waitFor(() -> found.getAdapter().getItemCount() == 2);
        ((com.prisavex.fx.activity.albion.ugc.adapter.PoiSearchAdapter.PoiViewHolder)
                found.findViewHolderForAdapterPosition(1)).itemLayout.performClick();
        returnTo(page, places);
        assertEquals("外滩", text(page, R.id.ugc_release_poi));
    }

    @Test
    public void secondCommunityPostGetsATag() {
        AlblionReleaseActivity page = albionReleasePage();
        com.prisavex.fx.activity.albion.ugc.tags.TagSearchActivity tags = tapTwice(page, R.id.ugc_release_topic);
        ((EditText) tags.findViewById(R.id.keywords_et)).setText("亲子");
        RecyclerView found = tags.findViewById(R.id.rcv_history);
        AppStart.waitFor(() -> found.getAdapter().getItemCount() > 0);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        returnTo(page, tags);
        assertTrue(shows(page.findViewById(R.id.ugc_release_tag_rcl), "亲子"));
    }

    /** The video post on a second-community member page, opened from its card. */
    private com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity albionVideo() {
        // Opens member 10002's page in the second community.
        ContentJumpHelper.openAlbionMine(loading, "10002", null, null, false, 1);
        AlbionMineActivity page = AppStart.next(loading);
        // mineFragment is set after the activity starts, so both the field and its view are
        // polled.
        AppStart.waitFor(() -> page.mineFragment != null && page.mineFragment.getView() != null);
        RecyclerView posts = page.mineFragment.getView().findViewById(R.id.recycler_view);
        // The posts load asynchronously; this polls until a video row is laid out.
        AppStart.waitFor(() -> albionVideoRow(posts) != null);
        // A tap on the row's card opens the video's detail page.
        albionVideoRow(posts).cardView.performClick();
        return AppStart.next(page);
    }

    @Test
    public void secondCommunityVideoOpensItsPlayer() {
        com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity video = albionVideo();
        AppStart.waitFor(() -> shows(video.getWindow().getDecorView(), "一分钟看亚龙湾日出"));
    }

    /** A tag under the video opens the tag's collection, which lists the tag's posts. */
    @Test
    public void secondCommunityTagCollectionFromAVideo() {
        com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity video = albionVideo();
        ViewGroup tags = video.findViewById(R.id.flow_layout);
        AppStart.waitFor(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        com.prisavex.fx.activity.albion.ugc.tags.AlbionTagArticleCollectionActivity page = AppStart.next(video);
        RecyclerView posts = page.findViewById(R.id.article_layout).findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> shows(posts, "一分钟看亚龙湾日出"));
    }

    /** The first video row a second-community post list shows, or null. */
    private static com.prisavex.fx.activity.albion.ugc.adapter.MineUGCContentAdapter.DefaultViewHolder albionVideoRow(RecyclerView posts) {
        // The adapter is checked on every pass because it may still be unset.
        for (int i = 0; posts.getAdapter() != null && i < posts.getAdapter().getItemCount(); i++) {
            // Rows not laid out give no holder; the instanceof check is then false.
            RecyclerView.ViewHolder row = posts.findViewHolderForAdapterPosition(i);
            if (row instanceof com.prisavex.fx.activity.albion.ugc.adapter.MineUGCContentAdapter.DefaultViewHolder) {
                com.prisavex.fx.activity.albion.ugc.adapter.MineUGCContentAdapter.DefaultViewHolder post =
                        (com.prisavex.fx.activity.albion.ugc.adapter.MineUGCContentAdapter.DefaultViewHolder) row;
                // Type 2 is the kind of post these tests open the video player from.
                if (post.article != null && post.article.getType() == 2) return post;
            }
        }
        return null;
    }

    /**
     * Member 10003's two comments, on the member page and on the second community's: stopping twice at the list's end
     * before the next page has come asks for that page once.
     */
    @Test
    public void commentsTabAsksForTheNextPageOnce() {
        assertFalse(App.instance.checkUser());
        // Signs in as member 10003 rather than the default member.
        AppStart.signIn(loading, "13700000000"); // member 10003
        UGCMineActivity page = memberPage("10003");
        ViewGroup tabs = page.mTabLayout;
        AppStart.waitFor(() -> tabs.getChildCount() > 1);
        // Tab 1 is the comments tab.
        tabs.getChildAt(1).performClick();
        AppStart.waitFor(() -> page.commentFragment.comments.size() == 2);
        // Two drags to the end before any answer is handled; only one page-2 request should go
        // out.
        stopAtTheEndTwice(page.commentFragment.commentRCV);
        // Page 2's answer is empty and turns hasMore off, which marks that the request has
        // answered.
        AppStart.waitFor(() -> !page.commentFragment.hasMore); // page 2's answer, empty
        // pageNumber 2 means exactly one next-page request; a second request would have moved it
        // on again.
        assertEquals(2, page.commentFragment.pageNumber);

        // The same two drags are repeated on the second community's page for member 10003.
        ContentJumpHelper.openAlbionMine(loading, "10003", null, null, false, 1);
        AlbionMineActivity albion = AppStart.next(loading);
        ViewGroup albionTabs = albion.mTabLayout;
        AppStart.waitFor(() -> albionTabs.getChildCount() > 1);
        albionTabs.getChildAt(1).performClick();
        AppStart.waitFor(() -> albion.commentFragment.comments.size() == 2);
        stopAtTheEndTwice(albion.commentFragment.commentRCV);
        AppStart.waitFor(() -> !albion.commentFragment.hasMore);
        assertEquals(2, albion.commentFragment.pageNumber);
    }

    /** The list laid out whole (its footer in view), then a finger drags it and lets go, twice, with no answer run between. */
    private static void stopAtTheEndTwice(RecyclerView list) {
        // Laying the list out at 1080 by 2000 attaches every row and the footer, so a drag can
        // count as reaching the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < 2; i++) {
            // Each pass is down at y 300, moves to 250 and 200, and lets go two seconds after the
            // down. The slow finish leaves no fling.
            long t = SystemClock.uptimeMillis();
            // The events are sent on the test thread with no idle between passes, so page 2's
            // answer cannot arrive between the two drags.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 250, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 200, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 200, 0));
        }
    }

    /** A member's page in the second community, opened as its comment lists open it: name from the stand-in, follow, back. */
    @Test
    public void secondCommunityMemberPageShowsTheMember() {
        signIn();
        ContentJumpHelper.openAlbionMine(loading, "10002", null, null, false, 1);
        AlbionMineActivity page = AppStart.next(loading);
        // The member's name shows once the page's profile request answers.
        AppStart.waitFor(() -> "三亚生活家".equals(text(page, R.id.authorNameBigTV)));
        assertEquals("关注", text(page, R.id.followBtnBigTV));
        page.findViewById(R.id.followBtnBigTV).performClick();
        AppStart.waitFor(() -> !"关注".equals(text(page, R.id.followBtnBigTV)));
        // The back button closes the page.
        page.findViewById(R.id.hotel_list_top_back).performClick();
        assertTrue(page.isFinishing());
    }

    // ---------------------------------------------------------------- video

    @Test
    public void videoOnAMembersPageOpensItsPlayer() {
        // No sign-in here; a guest can open a member page and its video.
        UGCMineActivity page = memberPage("10002");
        // the posts list comes with the page's posts fragment
        AppStart.waitFor(() -> page.findViewById(R.id.rv_content) != null
                && ((RecyclerView) page.findViewById(R.id.rv_content)).getAdapter() != null
                && ((RecyclerView) page.findViewById(R.id.rv_content)).getAdapter().getItemCount() > 0);
        RecyclerView posts = page.findViewById(R.id.rv_content);
        // Finds the first video row and taps its card. If no row qualifies, nothing is tapped and
        // AppStart.next fails.
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = posts.findViewHolderForAdapterPosition(i);
            if (row instanceof MineUGCContentAdapter.DefaultViewHolder
                    && ((MineUGCContentAdapter.DefaultViewHolder) row).article.getType() == 2) {
                ((MineUGCContentAdapter.DefaultViewHolder) row).card.performClick();
                break;
            }
        }
        UGCVideoDetailActivity video = AppStart.next(page);
        AppStart.waitFor(() -> shows(video.getWindow().getDecorView(), "一分钟看亚龙湾日出"));
    }

    // ---------------------------------------------------------------- life circle

    @Test
    public void lifeCircleListShowsActivities() {
        LifeCircleInfoListActivity list = jump("life_list", null);
        RecyclerView acts = list.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> acts.getAdapter().getItemCount() > 0);
        AppStart.waitFor(() -> shows(acts, "周末亚龙湾沙滩露营"));
        // The idle settles layout before the laid-out children are searched.
        AppStart.idle();
        // Every laid-out child that shows the activity name is tapped.
        for (int i = 0; i < acts.getChildCount(); i++) if (shows(acts.getChildAt(i), "周末亚龙湾沙滩露营")) acts.getChildAt(i).performClick();
        WebInfoActivity page = AppStart.next(list);
        // The activity opens as a web page whose link points to its h5/lifeCircle path.
        assertTrue(page.getIntent().getStringExtra("linkUrl").contains("h5/lifeCircle/act1"));
    }

    /** The compose page from the life-circle list's publish button (after the freeze check). */
    private LifecircleEditActivity lifeCircleEdit() {
        signIn();
        LifeCircleInfoListActivity list = jump("life_list", null);
        // image_view is the list's publish button.
        list.findViewById(R.id.image_view).performClick();
        AppStart.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return AppStart.next(list);
    }

    @Test
    public void lifeCirclePublishNeedsAPicture() {
        LifecircleEditActivity edit = lifeCircleEdit();
        // With no picture, captionView refuses to publish and shows the toast.
        edit.findViewById(R.id.captionView).performClick();
        assertEquals("请给您的活动上传或选择至少一张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifeCirclePublishedShowsInMyList() throws IOException {
        LifecircleEditActivity edit = lifeCircleEdit();
        // R.id.resultList is the compose page's picture list.
        pickPhoto(edit, R.id.resultList);
        // the add tile stays on screen beside the picture
        RecyclerView photos = edit.findViewById(R.id.resultList);
        AppStart.waitFor(() -> photos.getLayoutManager().findViewByPosition(1) != null);
        assertTrue(photos.getLayoutManager().findViewByPosition(1).getRight() <= photos.getWidth());
        ((EditText) edit.findViewById(R.id.searchInput)).setText("周日城市骑行");
        ((EditText) edit.findViewById(R.id.inputEditAlt)).setText("沿滨江骑行二十公里。");
        // drawableActionTwo brings up a dialog, and its confirmTv must be pressed before
        // publishing.
        edit.findViewById(R.id.drawableActionTwo).performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        AppStart.idle();
        // captionView publishes, and the page finishes.
        edit.findViewById(R.id.captionView).performClick();
        AppStart.waitFor(edit::isFinishing);
        // The controller for the page the compose screen started is kept so that page can be
        // recreated.
        ActivityController<UGCMineActivity> page = AppStart.nextController(edit);
        UGCMineActivity mine = page.get();
        AppStart.waitFor(() -> shows(mine.getWindow().getDecorView(), "周日城市骑行"));
        // the publish notice is there once, also after the device is turned
        page.recreate();
        AppStart.idle();
        // After recreate, the page's fragment manager must hold exactly one
        // LifePublishResultNoticeDialog.
        List<Fragment> notices = page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LifePublishResultNoticeDialog).collect(Collectors.toList());
        assertEquals(1, notices.size());
        assertTrue(shows(((DialogFragment) notices.get(0)).getDialog().getWindow().getDecorView(), "活动发布成功！"));
    }

    /** Turning the device while a second topic's place notice shows keeps the notice; its confirm takes that topic. */
    @Test
    public void lifeCirclePlaceNoticeSurvivesTurning() {
        signIn();
        LifeCircleInfoListActivity list = jump("life_list", null);
        list.findViewById(R.id.image_view).performClick();
        AppStart.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<LifecircleEditActivity> edit = AppStart.nextController(list);
        RecyclerView topics = edit.get().findViewById(R.id.suggestionList);
        AppStart.waitFor(() -> AppStart.rows(topics).contains("城市骑行"));
        // i 0 and 1 are the two topics tapped in turn; the second tap brings up the place notice.
        for (int i = 0; i < 2; i++) { // 周末露营, then 城市骑行
            // the row of topics scrolled to the topic, below the fields the window shows first
            topics.scrollToPosition(i);
            // The list is measured and laid out again after each scroll, so the holder at position
            // i exists before its tap.
            topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            topics.layout(0, 0, 1080, 400);
            topics.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clyt_lifecricle_topic).performClick();
            AppStart.idle();
        }
        Fragment shown = edit.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The notice is a child fragment of the form fragment in R.id.container, not of the
        // activity.
        AppStart.waitFor(() -> shown.getChildFragmentManager().findFragmentByTag("LifeLocationChangeNoticeDialog") != null);
        edit.recreate();
        AppStart.idle();
        // After the turn, the form is looked up again, since the fragment from before belongs to
        // the destroyed activity.
        Fragment form = edit.get().getSupportFragmentManager().findFragmentById(R.id.container);
        Dialog notice = ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("LifeLocationChangeNoticeDialog")).getDialog();
        assertTrue(shows(notice.findViewById(R.id.textTips), "\"上海\""));
        notice.findViewById(R.id.buttonConfirm).performClick();
        // The topic is read from the activity's LifecircleViewModel; the restored notice's confirm
        // must have put the second topic there.
        assertEquals("城市骑行", new ViewModelProvider(edit.get()).get(LifecircleViewModel.class).getTopic().getValue().getTitle());
    }

    /** The compose page's place, then its city: the city picker's A–Z list is headed 全部城市, a letter group shows no 当前定位 and no empty letter line. */
    @Test
    public void lifeCircleCityPickerShowsEachGroupOnce() {
        LifecircleEditActivity edit = lifeCircleEdit();
        // The compose form is the container's first child, so it is bound here to reach
        // headerLayout.
        LifeCircleEditFragmentBinding.bind(((ViewGroup) edit.findViewById(R.id.container)).getChildAt(0)).headerLayout.performClick();
        LifeCircleLocationActivity place = AppStart.next(edit);
        place.findViewById(R.id.mainText).performClick();
        CheckCityDialogAc picker = AppStart.next(place);
        RecyclerView groups = picker.findViewById(R.id.list);
        AppStart.waitFor(() -> groups.getAdapter().getItemCount() > 2);
        // Row 1 holds the 全部城市 heading with its first letter group; row 2 is a plain letter group
        // with no extra line.
        assertEquals("全部城市|S|", AppStart.texts(AppStart.row(groups, 1)));
        assertEquals("B|", AppStart.texts(AppStart.row(groups, 2)));
    }

    /** Whether a text view under {@code v} shows {@code s}; a list counts every row its adapter draws. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static boolean shows(View v, String s) {
        // A text view matches on a substring of its text.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return true;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter a = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < a.getItemCount(); i++) {
                // For a list, each adapter position is bound into a new holder of its view type,
                // so rows not laid out are checked too.
                RecyclerView.ViewHolder row = a.createViewHolder((RecyclerView) v, a.getItemViewType(i));
                a.bindViewHolder(row, i);
                if (shows(row.itemView, s)) return true;
            }
        }
        // Otherwise it recurses into the children, so the first match anywhere below returns true.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }
}
