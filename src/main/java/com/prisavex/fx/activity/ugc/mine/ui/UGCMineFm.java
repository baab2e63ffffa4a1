/*
 * Shows a two-column staggered grid of articles for one of three variants: a user's home page, the
 * drafts box or a tag collection. A factory method stores the variant, and onCreate reads it back.
 * onCreateView finds the views, builds the list, then loadInitialData creates the presenters and
 * requests page 1. The load callbacks (onArticlesLoaded, onDraftsLoaded, onTagDetailLoaded) fill
 * the shared articles list the adapter renders, replacing it on page 1 and appending on later
 * pages. Paging state lives in page, hasMore and loadingMore, and event-bus handlers and click
 * callbacks edit single items in place.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.DeleteContentEvent;
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.adapter.MineDraftItemDiffCallBack;
import com.prisavex.fx.activity.ugc.adapter.MineItemDiffCallBack;
import com.prisavex.fx.activity.ugc.adapter.MineUGCContentAdapter;
import com.prisavex.fx.activity.ugc.entity.TagDetailEntity;
import com.prisavex.fx.activity.ugc.entity.TagDetailEvent;
import com.prisavex.fx.activity.ugc.entity.UGCListDataEvent;
import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.entity.UserSocialData;
import com.prisavex.fx.activity.ugc.release.UGCReleaseActivity;
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentView;
import unnamed.ContentJumpHelper;
import unnamed.ContentPresenter;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.PageClickTracker;
import unnamed.PageContentView;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UserArticlesActions;
import unnamed.UserProfilePresenter;
import unnamed.UserProfileView;
import unnamed.VideoArticlePresenter;
import unnamed.VideoArticleView;

/**
 * Serves as the view for several presenters and as the adapter's click handler through
 * UserArticlesActions; the fragment is also its own pull-to-refresh listener.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class UGCMineFm extends BaseFragment implements ContentView, UserArticlesActions, SwipeRefreshLayout.OnRefreshListener, UserProfileView, VideoArticleView, PageContentView {

    /**
     * Assigned only when the inflated root is not itself a RecyclerView.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MineUGCContentAdapter adapter;
    /**
     * Backing list shared with the adapter, which is built on this same instance, so every add,
     * remove or clear here must be followed by a matching notify call.
     */
    public List<UserArticlesEntity> articles;

    /**
     * Gates load-more: it turns true only when a first page holds at least pageSize - 1 items, and
     * empty pages, empty states or a short appended page clear it.
     */
    public boolean hasMore = false;
    /**
     * Set by the scroll listener before it requests a page and cleared at the start of each load
     * callback, so a second idle stop cannot request another page while one is pending.
     */
    private boolean loadingMore = false;
    /**
     * Items expected per page; the tag column lowers it to 10 in loadInitialData. The hasMore
     * thresholds compare against pageSize - 1, which is 19 for the default.
     */
    public int pageSize = 20;
    /**
     * loadNextPage increments before requesting, so setting this to 0 and calling it reloads page
     * 1.
     */
    public int page = 1;    // pager都是从1开始的

    //栏目类型 1=草稿箱 2=标签集合页
    public int columnType = 0;
    //是否是本人主页
    public boolean ownPage = false;
    /**
     * Passed unchanged to loadUserArticles; it stays 1 unless an argument overrides it.
     */
    public int columnSource = 1;

    public String columnName;
    public String columnTag;
    public String columnUrl;
    public String columnId;

    /**
     * Kept so the grid can be restored after an empty state has swapped in a LinearLayoutManager.
     */
    public StaggeredGridLayoutManager staggeredLayoutManager;

    /**
     * Sends the like requests built by likeArticle.
     */
    public ContentPresenter likePresenter;
    public UserProfilePresenter presenter;

    // 用于视频转码状态查询
    public VideoArticlePresenter transcodeHelper;
    /**
     * Created in onCreate with a page name chosen by columnType; it stays null when the fragment
     * has no arguments.
     */
    public PageClickTracker pageTracker;

    /**
     * Builds the drafts variant by storing column type 1; onCreate reads these arguments back
     * under the same keys.
     */
    public static UGCMineFm newColumnInstance(String columnName, String columnId, String columnUrl) {
        UGCMineFm fragment = new UGCMineFm();
        Bundle args = new Bundle();
        args.putString("column-name", columnName);
        args.putString("column-id", columnId);
        args.putString("column-url", columnUrl);
        args.putInt("column-type", 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the personal home variant. No column type is stored, so onCreate falls back to 0 and
     * the default branches apply; ownPage is stored under the isOneself key.
     */
    public static UGCMineFm newOwnInstance(String columnName, String columnId, String columnUrl, boolean ownPage, int columnSource) {
        UGCMineFm fragment = new UGCMineFm();
        Bundle args = new Bundle();
        args.putString("column-name", columnName);
        args.putString("column-id", columnId);
        args.putString("column-url", columnUrl);
        args.putBoolean("isOneself", ownPage);
        args.putInt("column-source", columnSource);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the tag-collection variant by storing column type 2, identified only by the tag name.
     */
    public static UGCMineFm newTagInstance(String tagName) {
        UGCMineFm fragment = new UGCMineFm();
        Bundle args = new Bundle();
        args.putString("column-tag", tagName);
        args.putInt("column-type", 2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its initializer and no page tracker is created.
        if (getArguments() != null) {
            // 栏目名称
            columnName = getArguments().getString("column-name", "");
            columnTag = getArguments().getString("column-tag", "");
            columnUrl = getArguments().getString("column-url", "");
            columnId = getArguments().getString("column-id", "");
            columnType = getArguments().getInt("column-type", 0);
            // Uses the field's current value, 1, as the fallback, so the initializer acts as the
            // default.
            columnSource = getArguments().getInt("column-source", columnSource);
            ownPage = getArguments().getBoolean("isOneself", false);
            if (columnType == 1) { // 草稿箱
                pageTracker = new PageClickTracker("DraftBox");
            } else if (columnType == 2) { // 标签集合页
                pageTracker = new PageClickTracker("TopicDetailPage");
            } else {
                pageTracker = new PageClickTracker("MyHomePage");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the views must be found before initRecyclerView uses them, and the
        // adapter must exist before loadInitialData can trigger callbacks that notify it.
        View rootView = inflater.inflate(R.layout.fx_fragment_ugc_life_column, container, false);
        findViews(rootView);

        initRecyclerView();
        loadInitialData();

        return rootView;
    }

    /**
     * Creates the presenters here rather than in onCreate, then requests the first page for the
     * current column type while page is still 1.
     */
    public final void loadInitialData() {
        likePresenter = new ContentPresenter(this);
        presenter = new UserProfilePresenter(this);
        transcodeHelper = new VideoArticlePresenter(this);
        switch (columnType) {
            case 1: //草稿箱
                presenter.loadPagedArticles(page);
                break;
            case 2: //标签集合页
                // Tag pages are smaller, so the hasMore threshold becomes 10 - 1 = 9;
                // pull-to-refresh is also turned off for this column.
                pageSize = 10;
                swipeRefreshLayout.setEnabled(false);
                presenter.loadTagArticles(page, columnTag, null);
                break;
            default:
                // On the user's own page an empty string is sent in place of columnUrl.
                presenter.loadUserArticles(page, ownPage ? "" : columnUrl, columnSource);
                break;
        }
    }

    /**
     * The adapter receives the same list instance it displays, plus the column name, id and type.
     */
    public final void initRecyclerView() {
        articles = new ArrayList<>();
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        adapter = new MineUGCContentAdapter(articles, this, getHostContext(), columnName, columnId, columnType);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener());
    }

    /**
     * A bare RecyclerView root leaves swipeRefreshLayout unassigned; otherwise both views are
     * looked up by id.
     */
    public final void findViews(View rootView) {
        if (rootView instanceof RecyclerView) {
            recyclerView = (RecyclerView) rootView;
        } else {
            recyclerView = rootView.findViewById(R.id.rv_content);
            swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        }
    }

    /**
     * Inflated on first use by showBanner and reused afterwards.
     */
    public View bannerView;

    /**
     * Loads the image only for a non-empty URL, but hands the banner to the adapter as its header
     * on every call.
     */
    public final void showBanner(String bannerImgUrl) {
        if (bannerView == null) {
            bannerView = LayoutInflater.from(getContext()).inflate(R.layout.fx_item_life2_tag_banner, recyclerView, false);
        }
        if (!TextUtils.isEmpty(bannerImgUrl)) {
            ImageView imgBottomBar = bannerView.findViewById(R.id.img_tag_banner);
            GlideImageLoader.loadAdjustBoundsDefault(getHostContext(), bannerImgUrl, imgBottomBar);
        }
        adapter.setHeaderView(bannerView);
    }

    /**
     * Records the last visible position while scrolling, and requests the next page once scrolling
     * comes to rest at the end of the list.
     */
    public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        /**
         * One slot per span, allocated on the first staggered scroll and reused afterwards.
         */
        public int[] spanLastPositions;
        public int lastVisiblePosition;
        public int scrollState = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Example: with 20 items and span positions [18, 19], lastVisiblePosition is 19, and
            // 19 >= 20 - 1. An idle stop then calls loadNextPage if hasMore is set and no load is
            // pending. The position comes from the latest onScrolled call.
            if ((visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisiblePosition >= totalItemCount - 1)) {
                if (hasMore && !loadingMore) {
                    loadingMore = true;
                    loadNextPage();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager is tested before LinearLayoutManager because it extends it. The
            // linear branch is reached after an empty state has swapped layouts.
            if (layoutManager instanceof GridLayoutManager) {
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (spanLastPositions == null) {
                    spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                // 获取每列最后一个可见的ItemPosition
                staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);
                lastVisiblePosition = findMax(spanLastPositions);
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        /**
         * Returns the largest entry, starting from the first; for [5, 7] it returns 7.
         */
        public final int findMax(int[] lastPositions) {
            int max = lastPositions[0];
            for (int value : lastPositions) {
                if (value > max) {
                    max = value;
                }
            }
            return max;
        }
    }

    /**
     * Advances page first, then requests that page for the current column type; callers reset page
     * to 0 to start over.
     */
    public final void loadNextPage() {
        page++;
        switch (columnType) {
            case 1: //草稿箱
                presenter.loadPagedArticles(page);
                break;
            case 2: //标签集合页
                // Tag pages after the first pass the last loaded article id as a cursor; page 1,
                // or an empty list, sends null instead.
                if (articles.isEmpty() || page == 1) {
                    presenter.loadTagArticles(page, columnTag, null);
                } else {
                    presenter.loadTagArticles(page, columnTag, articles.get(articles.size() - 1).getArticleId());
                }
                break;
            default:
                presenter.loadUserArticles(page, ownPage ? "" : columnUrl, columnSource);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with request code 400 and RESULT_OK reloads from page 1: page 0 plus the
        // increment in loadNextPage.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            page = 0;
            loadNextPage();
        }
    }

    @Override
    public void onRefresh() {
        // Requests page 1 again; its callback takes the page-1 branch, which diffs against the
        // current list instead of appending.
        page = 0;
        loadNextPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteContentEvent(DeleteContentEvent event) {
        // Drops events whose position lies past the end of the list or that carry no article id;
        // the match below is then made by article id, not by position.
        if (event == null || articles.size() <= event.getPosition() || TextUtils.isEmpty(event.getArticleId())) {
            return;
        }
        for (int i = 0; i < articles.size(); i++) {
            if (TextUtils.equals(articles.get(i).getArticleId(), event.getArticleId())) {
                // When the match is the only item left, the list is cleared with a full refresh;
                // otherwise only that row is removed and animated. The loop stops at the first
                // match.
                if (articles.size() == 1) { //如果取到就 直接刷新适配器
                    articles.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    articles.remove(i);
                    adapter.notifyItemRemoved(i);
                }
                break;
            }
        }
    }

    // 是否发布了内容, 如果是发布, 在刷新数据回来滑动到top位置
    public boolean scrollToTopPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseContentEvent(ReleaseContentEvent event) {
        if (event == null || !ownPage) {
            return;
        }
        // Only the user's own page reacts. The flag is consumed by the next page-1 result in
        // onArticlesLoaded, which then scrolls to the top.
        scrollToTopPending = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedsUpdateEvent(UGCListDataEvent event) {
        // The position is checked against the list size even for video events, although those are
        // matched by id below.
        if (event == null || articles.size() <= event.getPositon() || event.getEntity() == null) {
            return;
        }

        // Video items are found by searching for the article id. Other items must sit at the given
        // position with the same id, or the event is ignored.
        if (event.isVideo()) {
            for (int i = 0; i < articles.size(); i++) {
                UserArticlesEntity entity = articles.get(i);
                if (TextUtils.equals(entity.getArticleId(), event.getArticleId())) {
                    entity.setHasCollected(event.getEntity().isHasCollected());
                    // The collect count arrives as a string and is parsed to an int. The "Collect"
                    // payload lets the adapter rebind that row partially instead of fully.
                    entity.setEnjoy(Integer.parseInt(event.getEntity().getCollectNum()));
                    adapter.notifyItemChanged(i, "Collect");
                    break;
                }
            }
        } else {
            if (!TextUtils.equals(articles.get(event.getPositon()).getArticleId(), event.getArticleId())) {
                return;
            }
            articles.get(event.getPositon()).setHasCollected(event.getEntity().isHasCollected());
            articles.get(event.getPositon()).setEnjoy(Integer.parseInt(event.getEntity().getCollectNum()));
            adapter.notifyItemChanged(event.getPositon(), "Collect");
        }
    }

    @Override
    public void showArticle(ArticleEntity article) {

    }

    @Override
    public void onTagDetailLoaded(UserArticlesListEntity articlesListEntity) {
        // Cleared before the attachment checks, so a result that arrives after the fragment is
        // gone still releases the load-more guard.
        loadingMore = false;
        if (!isAdded()) {
            return;
        }
        if (getParentFragmentManager().isDestroyed()) {
            return;
        }
        // A missing response or tag detail shows the no-tag empty state and ends paging.
        if (articlesListEntity == null || articlesListEntity.getTagDetail() == null) {
            showEmptyState(R.string.fx_empty_no_tag, 0);
            hasMore = false;
            return;
        }

        TagDetailEntity tagDetail = articlesListEntity.getTagDetail();
        // An empty first page shows the empty state, while an empty later page only ends paging.
        if (page == 1 && (tagDetail.getArticles() == null || tagDetail.getArticles().size() == 0)) {
            showEmptyState(R.string.fx_empty_no_tag, 0);
            hasMore = false;
            return;
        }

        if (tagDetail.getArticles() == null || tagDetail.getArticles().size() <= 0) {
            hasMore = false;
            return;
        }

        // Each non-empty page also pushes the tag name, id and counts to the hosting collection
        // activity.
        if (getActivity() instanceof TagArticleCollectionActivity) {
            TagDetailEvent event = new TagDetailEvent(tagDetail.getTagName(), tagDetail.getTagId(), tagDetail.getArticleNum(), tagDetail.getTotalReadNum());
            ((TagArticleCollectionActivity) getActivity()).onTagDetailEvent(event);
        }
        // Page 1 restores the grid if an empty state switched to a linear layout. It then fills an
        // empty list directly, or diffs the new page against the current one.
        if (page == 1) {//更新标签集合页数据
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                recyclerView.setLayoutManager(staggeredLayoutManager);
            }
            if (articles.size() <= 0) {
                articles.addAll(tagDetail.getArticles());
                adapter.notifyDataSetChanged();
                // With the tag pageSize of 10, nine or more items turn load-more on.
                if (articles.size() >= pageSize - 1) {
                    hasMore = true;
                }
            } else {
                refreshArticles(tagDetail.getArticles());
            }
            swipeRefreshLayout.setRefreshing(false);

        } else {//上拉加载更多数据
            // Appended pages notify only the inserted range. hasMore is not recalculated here, so
            // tag paging continues until an empty page arrives.
            int positionStart = articles.size();
            articles.addAll(tagDetail.getArticles());
            int itemCount = articles.size() - positionStart;
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onPageContentLoaded(PageContentEntity item) {
        // Scans the page components for the tag-collection banner. It shows the banner of the
        // entry whose title equals this column's tag.
        if (item == null || item.getPageComponents() == null) {
            return;
        }
        for (int i = 0; i < item.getPageComponents().size(); i++) {
            PageContentEntity.PageComponentsBean pageBean = item.getPageComponents().get(i);
            if (pageBean != null && TextUtils.equals("TCAPP_TagContentCollection_Banner", pageBean.getComponentCode())) {
                for (ContentBean bean : pageBean.getComponentContents()) {
                    // 标题和列表的一致，可以获取Banner数据
                    if (TextUtils.equals(bean.getTitle(), columnTag)) {
                        showBanner(bean.getThemePicUri());
                        // This break leaves only the inner loop, so later banner components are
                        // still scanned.
                        break;
                    }
                }
            }
        }
    }

    /**
     * The diff is computed and dispatched before the contents are replaced. The callback holds
     * this same list instance, so clearing it first would diff against the new data.
     */
    public void refreshArticles(List<UserArticlesEntity> newArticles) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MineItemDiffCallBack(articles, newArticles));
        diffResult.dispatchUpdatesTo(adapter); // calls adapter's notify methods after diff is computed

        articles.clear();
        articles.addAll(newArticles);
        swipeRefreshLayout.setRefreshing(false);

        // An empty replacement shows the empty state. A result of pageSize - 1 or more items
        // reopens load-more, and a shorter one leaves hasMore unchanged.
        if (articles.size() <= 0) {
            hasMore = false;
            showEmptyState(R.string.fx_empty_no_life2, 0);
        } else if (articles.size() >= pageSize - 1) {
            hasMore = true;
        }
    }

    /**
     * Uses the same diff-then-replace order as refreshArticles, over the draft list. It does not
     * stop the refresh spinner; onDraftsLoaded does that after calling it.
     */
    public final void refreshDrafts(UserArticlesListEntity newArticles) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MineDraftItemDiffCallBack(articles, newArticles.getUserDraft()));
        diffResult.dispatchUpdatesTo(adapter); // calls adapter's notify methods after diff is computed

        articles.clear();
        articles.addAll(newArticles.getUserDraft());
        if (articles.isEmpty()) {
            hasMore = false;
            showEmptyState(R.string.fx_empty_draft, 0);
        } else if (articles.size() >= 19) {
            hasMore = true;
        }
    }

    /**
     * Does nothing once the parent fragment manager is destroyed. Otherwise it clears the data,
     * ends paging and the spinner, installs the empty header and then refreshes the whole adapter.
     */
    public final void showEmptyState(int messageRes, int layoutRes) {
        if (getParentFragmentManager().isDestroyed()) {
            return;
        }
        articles.clear();
        hasMore = false;
        addEmptyView(recyclerView, messageRes, layoutRes);

        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeFeeds(List<HomeFeedsEntity> list) {
    }

    @Override
    public void onArticlesLoaded(UserArticlesListEntity articlesListEntity) {
        loadingMore = false;
        if (!isAdded()) {
            return;
        }
        if (getParentFragmentManager().isDestroyed()) {
            return;
        }
        // A null response shows an empty state: the own page gets the layout with a publish
        // button, and other pages get the generic text. The host's publish button is hidden as
        // well.
        if (articlesListEntity == null) {
            if (ownPage) {
                showEmptyState(R.string.fx_empty_no_life2, R.layout.fx_item_life2_empty);

            } else {
                showEmptyState(R.string.fx_empty_no_tag, 0);
            }

            hideFab();
            return;
        }
        if (page == 1 && (articlesListEntity.getUserArticles() == null || articlesListEntity.getUserArticles().size() == 0)) {

            if (ownPage) {
                showEmptyState(R.string.fx_empty_no_life2, R.layout.fx_item_life2_empty);
            } else {
                showEmptyState(R.string.fx_empty_no_tag, 0);
            }
            hideFab();
            return;
        }

        // An empty later page returns without touching hasMore; the modulo check below normally
        // clears it once a short page has been appended.
        if (articlesListEntity.getUserArticles() == null || articlesListEntity.getUserArticles().size() <= 0) {
            return;
        }

        if (page == 1) {
        	if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
        		recyclerView.setLayoutManager(staggeredLayoutManager);
	        }
            if (articles.size() <= 0) {
                articles.addAll(articlesListEntity.getUserArticles());
                adapter.notifyDataSetChanged();
                // Example: with pageSize 20, a first page of 19 or 20 items enables load-more,
                // while 18 does not.
                if (articles.size() >= pageSize - 1) {
                    hasMore = true;
                }
            } else {
                refreshArticles(articlesListEntity.getUserArticles());
            }
            swipeRefreshLayout.setRefreshing(false);
            // Set by onReleaseContentEvent. The scroll runs after the refreshed first page is in
            // place, and the flag is then reset so it fires once.
            if (scrollToTopPending) {
                recyclerView.smoothScrollToPosition(0);
                scrollToTopPending = false;
            }
        } else {//上拉加载更多数据
            int positionStart = articles.size();
            articles.addAll(articlesListEntity.getUserArticles());
            int itemCount = articles.size() - positionStart;
            adapter.notifyItemRangeInserted(positionStart, itemCount);

            // A page that leaves the total off a multiple of pageSize ends paging. For example, 20
            // + 15 = 35 and 35 % 20 = 15, so hasMore becomes false; 20 + 20 = 40 keeps it true.
            if (articles.size() % pageSize > 0) {
                hasMore = false;
            }
        }
    }

    @Override
    public void onDraftsLoaded(UserArticlesListEntity articlesListEntity) {
        loadingMore = false;
        if (!isAdded()) return;
        if (getParentFragmentManager().isDestroyed()) {
            return;
        }
        if (articlesListEntity == null) {
            // A null drafts response also resets page to 0 before showing the empty state.
            page = 0;
            showEmptyState(R.string.fx_empty_draft, 0);
            return;
        }
        if (page == 1 && (articlesListEntity.getUserDraft() == null || articlesListEntity.getUserDraft().size() == 0)) {
            showEmptyState(R.string.fx_empty_draft, 0);
            return;
        }

        // An empty later page of drafts ends paging without showing an empty state.
        if (articlesListEntity.getUserDraft() == null || articlesListEntity.getUserDraft().size() <= 0) {
            hasMore = false;
            return;
        }
        if (page == 1) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                recyclerView.setLayoutManager(staggeredLayoutManager);
            }
            if (articles.size() <= 0) {
                articles.addAll(articlesListEntity.getUserDraft());
                adapter.notifyDataSetChanged();
                if (articles.size() >= pageSize - 1) {
                    hasMore = true;
                }
            } else {
                refreshDrafts(articlesListEntity);
            }
            swipeRefreshLayout.setRefreshing(false);

        } else {//上拉加载更多数据
            int positionStart = articles.size();
            articles.addAll(articlesListEntity.getUserDraft());
            int itemCount = articles.size() - positionStart;
            adapter.notifyItemRangeInserted(positionStart, itemCount);
            // Unlike the article path, appended draft pages also stop the refresh spinner and
            // never clear hasMore based on size.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Switches a staggered grid to a linear layout for the empty view; the page-1 branches of the
     * load callbacks switch it back. A layoutRes of zero or less selects the default no-data
     * layout carrying the message.
     */
    public final void addEmptyView(RecyclerView recyclerView, int resId, int layoutRes) {
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        }
        View emptyView;
        if (layoutRes <= 0) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.fx_no_data_layout, recyclerView, false);
            TextView emptyText = emptyView.findViewById(R.id.fx_empty_text);
            emptyText.setText(resId);
        } else {
            emptyView = LayoutInflater.from(getContext()).inflate(layoutRes, recyclerView, false);
            // Only this layout gets its text and publish button wired up, and the button is
            // visible only on the user's own page. Any other layout is shown exactly as inflated.
            if (layoutRes == R.layout.fx_item_life2_empty) {
                TextView emptyText = emptyView.findViewById(R.id.text);
                TextView btnZhuanfa = emptyView.findViewById(R.id.private_empty_btn);
                emptyText.setText(resId);
                if (ownPage) {
                    btnZhuanfa.setVisibility(View.VISIBLE);
                } else {
                    btnZhuanfa.setVisibility(View.GONE);
                }
                btnZhuanfa.setOnClickListener(this::onPublishClick);
            }
        }
        adapter.setHeaderView(emptyView);
    }

    @SensorsDataInstrumented
    private void onPublishClick(View view) {
        if (App.instance.checkUser()) {
            ContentJumpHelper.startUgcReleaseForResult(getActivity(), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hides the publish button only when the host is UGCMineActivity.
     */
    private void hideFab() {
        if (getActivity() instanceof UGCMineActivity) {
            UGCMineActivity mineActivity = (UGCMineActivity) getActivity();
            mineActivity.hidePublishButton();
        }
    }

    @Override
    public void showProduct(ArticleProductEntity articleProductEntity) {

    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void onRetryRequested(boolean messages) {
        if (!messages) {
            presenter.loadPagedArticles(page);
        }
    }

    @Override
    public void onVideoPlayClick(ArticleEntity entity, UserArticlesEntity itemInfo, int position) {
        if (entity != null && entity.getVideo() != null && !TextUtils.isEmpty(entity.getVideo().getVideoUri())) {
            Intent intent = new Intent(getHostContext(), UGCVideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("articleId", itemInfo.getArticleId());
            bundle.putString("coverImageUrl", itemInfo.getCoverPicUri());
            bundle.putString("videoUrl", "");
            bundle.putInt("position", position);
            bundle.putBoolean("isOneSelf", ownPage);
            bundle.putSerializable("item_info", itemInfo);
            intent.putExtras(bundle);
            getHostContext().startActivity(intent);
        } else {
            ToastUtils.show("视频转码中，暂时不能播放");
        }
    }

    @Override
    public void onPrimaryClick(UserArticlesEntity bean, Object itemView, ImageView shareView, int position) {
        FxDialog.builder()
                .setMessage(R.string.fx_article_mine_delete_article_tips)
                .setHasCancelableBtn(true)
                .setOnConfirmClick(() -> deleteArticle(bean, position))
                .build()
                .show(getChildFragmentManager(), "onClickDeleteItem");

        // 埋点
        JSONObject params = new JSONObject();
        try {
            String eventName = "PersonalHomepageClick_TCAPP";
            // The drafts column uses its own event name; the other columns keep the default event,
            // with labels chosen by column type.
            if (columnType == 1) { // 草稿箱
                params.put("button_name", "\u5220\u9664");
                params.put("page_title", "\u8349\u7a3f\u7bb1");
                params.put("page_name", "\u8349\u7a3f\u7bb1");
                eventName = "DraftsClick_TCAPP";
            } else if (columnType == 2) {
                params.put("button_name", "\u67e5\u770b\u5185\u5bb9");
                params.put("page_title", "\u6807\u7b7e\u96c6\u5408\u9875\u9762");
                params.put("page_name", "\u6807\u7b7e\u96c6\u5408\u9875\u9762");
            } else {
                params.put("button_name", "\u67e5\u770b\u5185\u5bb9");
                params.put("page_title", "\u4e2a\u4eba\u4e3b\u9875");
                params.put("page_name", "\u4e2a\u4eba\u4e3b\u9875");
            }
            params.put("content_id", bean.getArticleId())
                    .put("tab_name", "\u6587\u7ae0");
            SensorsUtils.trackAppClick(eventName, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends presenter.followUser with the article id, then removes the row at the position
     * captured when the dialog opened. It returns null as the Unit result the confirm callback
     * expects.
     */
    private Unit deleteArticle(UserArticlesEntity bean, int position) {
        presenter.followUser(bean.getArticleId());
        articles.remove(position);
        adapter.notifyItemRemoved(position);
        return null;
    }

    @Override
    public void onSecondaryClick(UserArticlesEntity bean, Bundle bundle, ImageView shareView, int position) {
        // Drafts reopen the release screen with the draft as the item extra and request code 400,
        // the code onActivityResult reloads on.
        if (columnType == 1) { // 草稿箱跳转到发布界面继续编辑
            Intent intent = new Intent(getHostContext(), UGCReleaseActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("item", bean);
            intent.putExtras(b);
            ContentJumpHelper.startUgcReleaseForResult(getActivity(), null, intent, 400);
        } else {
            if (bean.getType() == 2) { // 视频类型跳转
                // A video with status 19 is first loaded through transcodeHelper instead of
                // opening the detail screen directly.
                if (bean.getStatus() == 19) {
                    transcodeHelper.loadVideoArticle(bean.getArticleId(), bean, position);
                } else {
                    Intent intent = new Intent(getHostContext(), UGCVideoDetailActivity.class);
                    Bundle args = new Bundle();
                    args.putString("articleId", bean.getArticleId());
                    args.putString("coverImageUrl", bean.getCoverPicUri());
                    args.putString("videoUrl", "");
                    args.putInt("position", position);
                    args.putBoolean("isOneSelf", ownPage);
                    args.putSerializable("item_info", bean);
                    // The load-type extra is chosen by column type; tag columns also pass the tag
                    // and videoHasMore.
                    if (columnType == 1) { // 草稿箱
                        args.putString("videoLoadType", "column_draft");
                    } else if (columnType == 2) { // 标签集合页
                        args.putBoolean("videoHasMore", true);
                        args.putString("tagId", columnTag);
                        args.putString("videoLoadType", "column_tag"); // 标签集合页
                    } else { // 个人中心
                        args.putString("videoLoadType", "column_mine");
                    }
                    intent.putExtras(args);
                    // When the adapter supplies an options bundle, it is passed to the start call.
                    if (bundle != null) {
                        ContextCompat.startActivity(getActivity(), intent, bundle);
                    } else {
                        getHostContext().startActivity(intent);
                    }
                }
            } else {
                Intent intent = new Intent(getHostContext(), ArticleActivity.class);
                intent.putExtra("articleId", bean.getArticleId());
                intent.putExtra("position", position);
                // Articles are started through the host activity with request code 400.
                getActivity().startActivityForResult(intent, 400); // 跳转到详情界面
            }
        }

        JSONObject params = new JSONObject();
        try {
            String eventName = "PersonalHomepageClick_TCAPP";
            if (columnType == 1) { // 草稿箱
                params.put("button_name", "\u7f16\u8f91");
                params.put("page_title", "\u8349\u7a3f\u7bb1");
                params.put("page_name", "\u8349\u7a3f\u7bb1");
                eventName = "DraftsClick_TCAPP";
            } else if (columnType == 2) {
                params.put("button_name", "\u67e5\u770b\u5185\u5bb9");
                params.put("page_title", "\u6807\u7b7e\u96c6\u5408\u9875\u9762");
                params.put("page_name", "\u6807\u7b7e\u96c6\u5408\u9875\u9762");

                // Tag columns also record a content-card click on the page tracker.
                pageTracker.trackClick("TopicDetailPage_ContentList", "ContentCard");
            } else {
                params.put("button_name", "\u67e5\u770b\u5185\u5bb9");
                params.put("page_title", "\u4e2a\u4eba\u4e3b\u9875");
                params.put("page_name", "\u4e2a\u4eba\u4e3b\u9875");
            }
            params.put("content_id", bean.getArticleId())
                    .put("position_number", position)
                    .put("tab_name", "\u6587\u7ae0");
            SensorsUtils.trackAppClick(eventName, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTertiaryClick(UserArticlesEntity bean, Bundle bundle, ImageView shareView, int position) {
        // Sends the like request before logging it; the analytics event carries an empty tag list
        // and like_type fixed to false.
        likeArticle(bean.getArticleId(), position);

        JSONObject params = new JSONObject();
        ArrayList<String> tagsList = new ArrayList<>();

        try {
            params.put("page_name", "\u4e2a\u4eba\u4e3b\u9875");
            params.put("page_title", "\u4e2a\u4eba\u4e3b\u9875");
            params.put("like_type", false);

            params.put("content_tag", JsonHelper.toJsonArray(tagsList)) //内容标签
                    .put("page_type", "\u6587\u7ae0")
                    .put("content_id", bean.getArticleId())
                    .put("author_name", columnName);

            SensorsUtils.trackAppClick("Like_TCAPP", params);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void showCollect(CollectEntity articleCollectEntity, int position) {
        // Ignores results without a collect count. Otherwise it updates the item at the given
        // position and rebinds only its collect part.
        if (articleCollectEntity == null || articleCollectEntity.getCollectNum() == null) {
            return;
        }
        articles.get(position).setHasCollected(articleCollectEntity.isHasCollected());
        articles.get(position).setEnjoy(Integer.parseInt(articleCollectEntity.getCollectNum()));
        adapter.notifyItemChanged(position, "Collect"); //更新单个requestNum
    }

    /**
     * The list position is sent along with the article id in the request map.
     */
    public final void likeArticle(String articleId, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", articleId);
        params.put("position", position);
        likePresenter.showData(params);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears Glide's in-memory image cache when the system reports low memory.
        Glide.get(getHostContext()).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSocialDataLoaded(UserSocialData socialData, UGCMineDataEntity uGCMineDataEntity) {
    }
}
