/*
 * Robolectric tests that drive the search screens after consent, reading what the screens show.
 * Each test opens SearchActivity the way the home bar does and then types, taps and reads views.
 * Results open in SearchResultNewAc, or in SearchResultActivity for a resource-slot jump. The
 * answers the screens ask for arrive later, so every check first polls with AppStart.waitFor.
 * Search history outlives a SearchActivity, so a second openSearch in the same test sees what the
 * first one stored.
 */
package com.prisavex.fx.activity.home.search;

import static com.prisavex.fx.AppStart.rows;
import static com.prisavex.fx.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.activity.home.search.ui.SearchResultActivity;
import com.prisavex.fx.bean.JumpParamesBean;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.activity.home.search.ui.SearchResultNewAc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search: hot words, history kept and cleared, search by a typed word; its results and filters. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * The consented LoadingActivity, used as the Intent context for SearchActivity and as the
     * starter of content jumps.
     */
    private LoadingActivity loading;

    /**
     * Runs before each test, so every test starts from AppStart.agreed's consented state.
     */
    @Before
    public void consent() {
        loading = AppStart.agreed();
    }

    /** The home search bar's Intent (HomeFm.openSearch without a marquee item), once its rankings have come (the sales answer, asked for after the hot one, shows the sales tab). */
    private SearchActivity openSearch() {
        // setup() takes the activity through create, start and resume, so its views exist when
        // found below.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(loading, SearchActivity.class)).setup().get();
        AppStart.idle();
        // Waiting on the sales tab rather than the hot words means both ranking answers have
        // landed before any test taps either ranking.
        AppStart.waitFor(() -> search.findViewById(R.id.mSearchSalesTabTV).getVisibility() == View.VISIBLE);
        return search;
    }

    /** Types the word into the search box and opens its results. */
    private SearchResultNewAc searchFor(String word) {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.mSearchET)).setText(word);
        // The click starts the results activity, and AppStart.next hands back that started
        // activity for the caller to read.
        search.findViewById(R.id.mSearchBtn).performClick();
        return AppStart.next(search);
    }

    @Test
    public void searchShowsHotWordsKeepsAndClearsHistory() {
        SearchActivity search = openSearch();
        ViewGroup hot = search.findViewById(R.id.mSearchHotKeyTagLayout);
        // Hot-word tags fill in asynchronously, so this waits for a child before reading the first
        // one.
        AppStart.waitFor(() -> hot.getChildCount() > 0);
        assertEquals("三亚", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());

        EditText box = search.findViewById(R.id.mSearchET);
        box.setText("三亚");
        // Lets the work queued by the text change settle before the button reads the box.
        AppStart.idle();
        search.findViewById(R.id.mSearchBtn).performClick();
        // Only the started Intent is checked here; the results screen itself is never built in
        // this test.
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultNewAc.class.getName(), result.getComponent().getClassName());
        assertEquals("三亚", result.getStringExtra("keyword"));

        search = openSearch();
        assertEquals(View.VISIBLE, search.findViewById(R.id.mSearchHistoryLayout).getVisibility());
        ViewGroup history = search.findViewById(R.id.mSearchHistoryTagLayout);
        // One search was made, so history holds exactly one tag.
        assertEquals(1, history.getChildCount());
        search.findViewById(R.id.mSearchClearHistoryBtn).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.mSearchHistoryLayout).getVisibility());
        // A fresh screen still hiding history shows the clear was stored, not just applied to the
        // view.
        search = openSearch();
        assertEquals(View.GONE, search.findViewById(R.id.mSearchHistoryLayout).getVisibility());
    }

    /** A row of the sales ranking shows the product's title as its title and its price as its price. */
    @Test
    public void salesRankingRowShowsTitleAndPrice() {
        SearchActivity search = openSearch();
        search.findViewById(R.id.mSearchSalesTabTV).performClick();
        View row = AppStart.row(search.findViewById(R.id.mSearchRankRV), "上海城市漫步半日游");
        assertEquals("上海城市漫步半日游", ((TextView) row.findViewById(R.id.shop_text)).getText().toString());
        // The price shows as the bare number, without a currency sign.
        assertEquals("168", ((TextView) row.findViewById(R.id.promo_text)).getText().toString());
    }

    @Test
    public void typingOffersTheWordsThatHoldIt() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.mSearchET)).setText("亲子");
        RecyclerView words = search.findViewById(R.id.mSearchKeyRV);
        // Suggestions come asynchronously, and 三亚 lacks 亲子, so it must not be offered.
        AppStart.waitFor(() -> rows(words).contains("亲子酒店"));
        assertFalse(rows(words).contains("三亚"));
    }

    /** True when a shown TextView under root has exactly this text. */
    static boolean shows(View root, String text) {
        // isShown also needs every ancestor visible, so tags in a hidden layout do not count; the
        // match is exact, not contains.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return true;
        // Depth-first over children, stopping at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void typedWordShowsResultsAndPriceFilterNarrowsThem() {
        SearchResultNewAc result = searchFor("上海");
        RecyclerView list = result.findViewById(R.id.result_list);
        AppStart.waitFor(() -> rows(list).contains("会员专享下午茶双人套餐"));
        assertTrue(rows(list).contains("上海城市漫步半日游"));
        // a result row reads as a product card: its title beside its picture, not under it
        View picture = list.getChildAt(0).findViewById(R.id.image_view);
        int[] at = new int[2], titleAt = new int[2];
        picture.getLocationInWindow(at);
        list.getChildAt(0).findViewById(R.id.promo_text).getLocationInWindow(titleAt);
        // Beside means the title starts at or past the picture's right edge and its top lies above
        // the picture's bottom: a picture at x=20 with width 200 needs the title at x of at least
        // 220.
        assertTrue(titleAt[0] >= at[0] + picture.getWidth() && titleAt[1] < at[1] + picture.getHeight());

        // 排序 价格从低到高 puts 128 before 168; the panels are filled from the filters' own answer, which shows the quick filters
        AppStart.waitFor(() -> result.findViewById(R.id.grid_list).isShown());
        result.findViewById(R.id.sort_layout).performClick();
        // Each filter tap opens a new popup, so the panel is re-read after every tap.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppStart.row(panel.findViewById(R.id.filterComplexRcv), "价格从低到高").findViewById(R.id.itemFilterName).performClick();
        // The index must be at least 0 first, because a missing title gives -1, which would pass
        // the ordering check on its own.
        AppStart.waitFor(() -> rows(list).indexOf("会员专享下午茶双人套餐") >= 0 && rows(list).indexOf("会员专享下午茶双人套餐") < rows(list).indexOf("上海城市漫步半日游"));

        result.findViewById(R.id.price_layout).performClick();
        panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) panel.findViewById(R.id.filterMinPriceET)).setText("500");
        ((EditText) panel.findViewById(R.id.filterMaxPriceET)).setText("150");
        panel.findViewById(R.id.filterSubmitTV).performClick();
        AppStart.waitFor(() -> rows(list).contains("上海城市漫步半日游"));
        assertFalse(rows(list).contains("会员专享下午茶双人套餐"));
        assertTrue(shows(result.findViewById(R.id.flow_tag_layout), "¥150-500"));

        // 分类 玩乐 › 美食 leaves out the 一日游 outing that the price kept
        result.findViewById(R.id.first_section_layout).performClick();
        panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Before any choice, the child list already holds the default category's children.
        assertTrue(rows(panel.findViewById(R.id.filterCategoryChildRcv)).contains("跟团游"));
        AppStart.row(panel.findViewById(R.id.filterCategoryRcv), "玩乐").findViewById(R.id.itemFilterName).performClick();
        AppStart.row(panel.findViewById(R.id.filterCategoryChildRcv), "美食").performClick();
        panel.findViewById(R.id.filterSubmitTV).performClick();
        // The empty text means nothing meets both the price and category filters.
        AppStart.waitFor(() -> result.findViewById(R.id.empty_text).isShown());
        assertFalse(rows(list).contains("上海城市漫步半日游"));
    }

    /** The tabs are the categories of what the word finds: 海 finds a 商城 product and both hotels. */
    @Test
    public void wordsTabsAreTheCategoriesOfWhatItFinds() {
        SearchResultNewAc result = searchFor("海");
        TabLayout tabs = result.findViewById(R.id.tabs);
        RecyclerView list = result.findViewById(R.id.result_list);
        // Tabs appear only once the word's results answer arrives.
        AppStart.waitFor(() -> tab(tabs, "酒店") != null && tab(tabs, "商城") != null);
        AppStart.touch(tab(tabs, "商城").view);
        AppStart.waitFor(() -> rows(list).contains("海岛防晒礼盒"));
        AppStart.touch(tab(tabs, "酒店").view);
        AppStart.waitFor(() -> rows(list).contains("三亚亚龙湾度假酒店") && rows(list).contains("上海外滩江景酒店"));
        // Switching to the hotel tab drops the mall product from the list.
        assertFalse(rows(list).contains("海岛防晒礼盒"));
    }

    private static TabLayout.Tab tab(TabLayout tabs, String name) {
        // contentEquals compares against the tab's CharSequence text; null, when no tab has the
        // name, lets waitFor keep polling.
        for (int i = 0; i < tabs.getTabCount(); i++) if (name.contentEquals(tabs.getTabAt(i).getText())) return tabs.getTabAt(i);
        return null;
    }

    @Test
    public void resourcePositionOpensResultsOfThatPosition() {
        // Builds the content bean a resource slot would carry: the search_result path with a
        // keyword and a position.
        ContentBean bean = new ContentBean();
        bean.setJumpPath("search_result");
        bean.setBuryingPoit(new BuryingPoit());
        JumpParamesBean p = new JumpParamesBean();
        p.setKeyword("热卖");
        p.setPosition("TC_Home_Feedsbar2");
        bean.setJumpParames(p);
        ContentJumpHelper.handleContentJump(loading, bean, true);
        SearchResultActivity result = AppStart.next(loading);
        RecyclerView list = result.productRecycle;
        // The adapter is set only after the position's answer, so both are polled together.
        AppStart.waitFor(() -> list.getAdapter() != null && rows(list).contains("上海城市漫步半日游"));
        assertTrue(rows(list).contains("三亚亚龙湾亲子5日游"));
        assertFalse(rows(list).contains("海岛酒店怎么选")); // the position's article is no product
        // A positive height means the list was actually laid out, not merely filled.
        assertTrue(list.isShown() && list.getHeight() > 0);
    }

    @Test
    public void emptySearchBoxAsksForAWordAndOpensNothing() {
        SearchActivity search = openSearch();
        // Drains any intent left from opening the search, so the assertNull below sees only what
        // the empty click starts.
        shadowOf(search).getNextStartedActivity();
        search.findViewById(R.id.mSearchBtn).performClick();
        // The exact toast text the empty box produces.
        assertEquals("请輸入目的地/酒店/关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
