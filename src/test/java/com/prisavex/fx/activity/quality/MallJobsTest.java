/*
 * Drives the quality-mall screens under Robolectric. Each test accepts the launch consent, opens
 * the mall home through the content router, and checks what the server's answers put on screen.
 * openMall and openSearch chain the screens: each step takes the screen the previous one started
 * through AppStart.next. Loads are asynchronous, and the banner, products and guides come from
 * separate requests, so every check first polls with waitFor.
 */
package com.prisavex.fx.activity.quality;

import static com.prisavex.fx.AppStart.rows;
import static com.prisavex.fx.AppStart.texts;
import static com.prisavex.fx.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LifeShopActivity;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.quality.ui.QSearchActivity;
import com.prisavex.fx.activity.quality.ui.QSearchProductActivity;
import com.prisavex.fx.activity.quality.ui.QualityFm;
import com.prisavex.fx.bean.JumpParamesBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ContentJumpHelper;

/** The quality mall: its home inside LifeShopActivity, its search and results grid. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    /**
     * The launch screen after consent; the router in openMall starts the mall from it. A new one
     * is set before each test.
     */
    private LoadingActivity loading;

    @Before
    public void consent() {
        // Runs before every test, so no test depends on a launch screen another test has used.
        loading = AppStart.agreed();
    }

    /** The mall home, opened by its route key life_page. */
    private QualityFm openMall() {
        // The route key life_page picks the mall. The title, empty params and empty BuryingPoit
        // fill the rest of the bean handed to the router.
        ContentBean bean = new ContentBean();
        bean.setJumpPath("life_page");
        bean.setTitle("好品质");
        bean.setJumpParames(new JumpParamesBean());
        bean.setBuryingPoit(new BuryingPoit());
        // The jump only records a start of LifeShopActivity from the launch screen; AppStart.next
        // then builds that screen.
        ContentJumpHelper.handleContentJump(loading, bean, true);
        LifeShopActivity shop = AppStart.next(loading);
        // The mall home is the fragment in R.id.content. The cast throws ClassCastException if
        // anything other than a QualityFm is there.
        return (QualityFm) shop.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The mall's search, opened from its search bar, once its hot words are there. */
    private QSearchActivity openSearch(QualityFm mall) {
        mall.getView().findViewById(R.id.quality_search_ll).performClick();
        QSearchActivity search = AppStart.next(mall.getActivity());
        // The hot-key adapter must already be set when this polls. The wait ends once the server's
        // hot words fill it.
        waitFor(() -> search.rcv_hotkeys.getAdapter().getItemCount() > 0);
        return search;
    }

    @Test
    public void mallHomeShowsBannerProductsAndPoints() {
        QualityFm mall = openMall();
        // products, guides and the banner come from separate requests: wait for all three
        ViewGroup banner = mall.getView().findViewById(R.id.quality_banner_gallery);
        waitFor(() -> texts(mall.getView()).contains("海岛防晒礼盒") && texts(mall.getView()).contains("三亚亲子度假全攻略")
                && banner.getChildCount() > 0);
        String shown = texts(mall.getView());
        assertTrue(shown, shown.contains("¥199"));
        assertTrue(shown, shown.contains("20积分"));
        assertTrue(shown, shown.contains("三亚亲子度假全攻略"));
        // The cart count badge stays GONE on a fresh session.
        assertEquals(View.GONE, mall.cartNum_TV.getVisibility());
    }

    @Test
    public void mallSearchShowsHotWordsOpensResultsAndKeepsHistory() {
        QualityFm mall = openMall();
        QSearchActivity search = openSearch(mall);

        // Row 0 is created and bound by hand, outside layout, so its text can be read even before
        // the list has laid out any children.
        RecyclerView.Adapter<RecyclerView.ViewHolder> hot = (RecyclerView.Adapter<RecyclerView.ViewHolder>) search.rcv_hotkeys.getAdapter();
        RecyclerView.ViewHolder word = hot.createViewHolder(search.rcv_hotkeys, 0);
        hot.bindViewHolder(word, 0);
        assertTrue(texts(word.itemView).contains("防晒"));
        // Tapping the bound row's view runs its click listener, which opens the product grid for
        // that hot word.
        word.itemView.performClick();
        QSearchProductActivity grid = AppStart.next(search);
        waitFor(() -> rows(grid.recycle).contains("海岛防晒礼盒"));
        assertTrue(rows(grid.recycle).contains("海岛防晒礼盒"));

        // Empties the grid's queue of started screens, so nothing it started on its own is left
        // pending.
        while (shadowOf(grid).getNextStartedActivity() != null) { }
        mall.getView().findViewById(R.id.quality_search_ll).performClick();
        QSearchActivity again = AppStart.next(mall.getActivity());
        // The history row comes from the earlier search for the hot word.
        assertTrue(rows(again.rcv_history).contains("防晒"));
        // The delete icon empties the history at once; the count is read with no wait.
        again.findViewById(R.id.delete_iv).performClick();
        assertEquals(0, again.rcv_history.getAdapter().getItemCount());
    }

    @Test
    public void resultsSearchFieldOpensTheSearchAndBackClosesThem() {
        QualityFm mall = openMall();
        QSearchActivity search = openSearch(mall);
        AppStart.row(search.rcv_hotkeys, "防晒").performClick();
        QSearchProductActivity grid = AppStart.next(search);
        // With the queue emptied, the read below returns only what the search-field tap started.
        while (shadowOf(grid).getNextStartedActivity() != null) { }
        grid.et_search.performClick();
        AppStart.idle();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        // If nothing started, the comparison fails as null against the class name, not with a
        // NullPointerException.
        assertEquals(QSearchActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        grid.findViewById(R.id.qSearchBackIV).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void resultsPulledDownWhileTheRetriedPageLoadsShowEachProductOnce() throws InterruptedException {
        QualityFm mall = openMall();
        QSearchActivity search = openSearch(mall);
        // offline, the results' first page fails; back online, the user taps retry and pulls the grid
        // down before that page has come
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the grid's first page request fails and the retry view appears.
        shadowOf(network).setActiveNetworkInfo(null);
        AppStart.row(search.rcv_hotkeys, "防晒").performClick();
        QSearchProductActivity grid = AppStart.next(search);
        // The saved connection is put back before the retry, so the retried and refreshed requests
        // can both go out.
        shadowOf(network).setActiveNetworkInfo(online);
        grid.findViewById(R.id.message_view).performClick();
        // Refreshing is set and onRefresh is called straight after the retry tap, so a second
        // first-page load starts while the retried one is still running.
        grid.refresh_layout.setRefreshing(true);
        grid.onRefresh();
        waitFor(() -> !grid.refresh_layout.isRefreshing());
        // Real time for a late answer on a background thread, then an idle so its main-thread
        // callbacks run before the rows are read.
        Thread.sleep(500);
        AppStart.idle();
        String shown = rows(grid.recycle);
        assertTrue(shown, shown.contains("海岛防晒礼盒"));
        // The first and last match are at the same index only if the product appears once, meaning
        // the two overlapping loads did not both add their rows.
        assertEquals(shown, shown.indexOf("海岛防晒礼盒"), shown.lastIndexOf("海岛防晒礼盒"));
    }
}
