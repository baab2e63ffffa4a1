/*
 * Shows one screen with three tabs (video, article and section lists) and fills each tab page by
 * page from a presenter. Picking a tab sets columnType and calls onRefresh. That resets pageNumber
 * to 1, and reloadColumn clears the matching list, swaps the adapter and layout, and requests page
 * 1. The presenter's callbacks append the new items to the shared list and store the page's size
 * in loadedCount. The scroll listeners ask for the next page only while loadedCount is 10 or more.
 * Videos use their own RecyclerView, while articles and sections share columnRCV inside the nested
 * scroll view. EventBus events from list rows trigger scroll-to-next-video, like and share
 * actions, and each of these reports to SensorsUtils.
 */
package com.prisavex.fx.activity.articlecolumn.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.adapter.ColumnArticlesAdapter;
import com.prisavex.fx.activity.articlecolumn.adapter.ColumnSectionsAdapter;
import com.prisavex.fx.activity.articlecolumn.adapter.ColumnTabAdapter;
import com.prisavex.fx.activity.articlecolumn.adapter.ColumnVideosAdapter;
import com.prisavex.fx.activity.articlecolumn.model.Article;
import com.prisavex.fx.activity.articlecolumn.model.AuthorInfo;
import com.prisavex.fx.activity.articlecolumn.model.CollectEvent;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.articlecolumn.model.DoShareEvent;
import com.prisavex.fx.activity.articlecolumn.model.PlayEvent;
import com.prisavex.fx.fragment.model.SectionEntity;
import com.prisavex.fx.activity.articlecolumn.model.VideoEntity;
import com.prisavex.fx.activity.common.model.PageShareBean;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.util.share.ShareContent;
import com.prisavex.fx.util.share.ShareEvent;
import com.prisavex.fx.util.share.ShareHelper;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ColumnPresenter;
import unnamed.ColumnPresenterContract;
import unnamed.ColumnView;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ExposureTracker;
import unnamed.ShareReporter;
import unnamed.SharePresenter;
import unnamed.ShareView;
import unnamed.StatusBarUtils;

/**
 * Implements ColumnView for presenter callbacks and ShareView for the share reporter. It is also
 * the pull-to-refresh listener and the tab bar's selection listener.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ColumnRecommendActivity extends BaseActivity implements ColumnView, SwipeRefreshLayout.OnRefreshListener, ShareView, ColumnTabAdapter.OnTabSelectedListener {
    @BindView(R.id.column_recomm_top_bar_layout)
    public LinearLayout columnRecommTopBarLayout;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.column_type_rcv)
    public RecyclerView columnTypeRCV;
    @BindView(R.id.column_rcv)
    public RecyclerView columnRCV;
    @BindView(R.id.video_column_rcv)
    public RecyclerView videoColumnRCV;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.my_sv)
    public CustomizeNestedScrollView my_sv;
    @BindView(R.id.loading_dialog_view)
    public ProLoadingView loadingDialog_VIEW;
    public ColumnArticlesAdapter articlesAdapter;
    public ColumnVideosAdapter videosAdapter;
    public ColumnSectionsAdapter sectionsAdapter;
    public ColumnTabAdapter tabAdapter;
    /**
     * Set to this in initView and used as the Context for the tab grid layout.
     */
    public Activity activity;
    public List<String> tabNames = new ArrayList<>();
    public AuthorInfo authorInfo;
    /**
     * Content id of the video last passed in a DoShareEvent. requestShareInfo and the like
     * analytics read it, so it is null until the first share.
     */
    public String articleId;
    public ColumnPresenterContract presenter;
    /**
     * When true, onResume finishes the activity as soon as it returns to the foreground.
     */
    public boolean shouldFinish = false;
    /**
     * Read from the launching intent in initView, and falls back to the default when the extra is
     * missing or empty.
     */
    public String fromPage = AppConfig.DEFAULT_FROM_PAGE;
    public List<VideoEntity> videoList = new ArrayList<>();
    public List<Article> articleList = new ArrayList<>();
    public List<SectionEntity> sectionList = new ArrayList<>();
    /**
     * One-based page index sent with every page request. onRefresh resets it to 1, and it is
     * incremented before each next-page request.
     */
    public int pageNumber = 1;
    /**
     * Sent as pageSize with every request. The load-more checks compare loadedCount with a literal
     * 10, so changing this alone does not change when further pages are requested.
     */
    public int pageSize = 20;//加载个数
    /**
     * Equals the selected tab position. It also chooses which list, adapter, layout and request
     * reloadColumn uses.
     */
    public int columnType;//0：视频 1：文章 2：栏目
    /**
     * Checked against the video list after a video page loads, when a video scroll comes to rest,
     * and after a like.
     */
    public ExposureTracker exposureTracker;
    /**
     * Size of the most recent page received. A value of 10 or more lets the scroll listeners
     * request another page. It is zeroed before each such request, so later scroll events do
     * nothing until the next page arrives.
     */
    public int loadedCount = 0;
    public PageShareBean.H5ShareInfoBean h5ShareInfo;
    /**
     * Video last shared or liked. onShareEvent(ShareEvent) sends analytics only when this is set.
     */
    public VideoEntity currentVideo;
    public String shareLink;
    public String sharePicUrl;
    public ShareReporter collectPresenter;
    /**
     * One past the position of the video that sent a PlayEvent, and the smooth-scroll target. It
     * stays -1 until a PlayEvent arrives.
     */
    public int scrollTargetPosition = -1;
    /**
     * Index in videoList of the row whose like request is pending. onVideoEvent sets it and
     * onCollectResult reads it.
     */
    public int selectedPosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_layout);
        // Binding must come before initView, because initView dereferences every bound view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public Context getContext() {
        return this;
    }


    @OnClick({R.id.back_button, R.id.search_button})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.search_button:
                startActivityClass(SearchActivity.class);
                break;
        }
        // Runs after the switch, so every click is tracked, including ids the switch does not
        // handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player, so no video keeps playing while the screen is hidden.
        Jzvd.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        // Ignores positions beyond the last video. For example, position 3 in a 10-item list sets
        // the target to 4, and the layout manager's custom scroller lines item 4 up with the top
        // of the list.
        if (event != null && event.getPosition() <= videoList.size() - 1) {
            scrollTargetPosition = event.getPosition() + 1;
            videoColumnRCV.smoothScrollToPosition(scrollTargetPosition);
        }

    }

    @Override
    public void onRefresh() {
        // The work is posted to the refresh view's queue and runs after the current callback. The
        // spinner is hidden at once, without waiting for the reload.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                pageNumber = 1;
                reloadColumn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldFinish) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        // The share report is requested with articleId before the analytics step, which runs only
        // when currentVideo is set. A JSONException only skips the analytics.
        requestShareInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            if (currentVideo != null) {
                jsonObject.put("page_name", "推文列表页")
                        .put("page_title", currentVideo.getTitle())
                        .put("share_method", event.getShareType())
                        .put("content_tag", JsonHelper.toJsonArray(currentVideo.getTags()))
                        .put("page_type", "视频")
                        .put("content_id", currentVideo.getVideoId())
                        .put("author_name", currentVideo.getAuthorInfo() == null ? "" : currentVideo.getAuthorInfo().getAuthorName());
                SensorsUtils.trackAppClick("Share_TCAPP",jsonObject);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCollectResult(CollectEntity collectResult) {
        // A null result or a null count leaves the row unchanged.
        if (collectResult != null && collectResult.getCollectNum() != null) {
            if (videoList != null) {
                // The result is applied to whatever row selectedPosition names, so onVideoEvent
                // must have set it before the request.
                videoList.get(selectedPosition).setEnjoy(collectResult.getCollectNum());
                videoList.get(selectedPosition).setEnjoyed(collectResult.isHasCollected());
                currentVideo = videoList.get(selectedPosition);
                // Redraws only that row. Change animations are turned off in initView, so the row
                // does not cross-fade.
                videosAdapter.notifyItemChanged(selectedPosition);
                exposureTracker.checkExposure(columnRCV);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("page_name", "推文列表页")
                            .put("page_title", currentVideo.getTitle())
                            .put("like_type", collectResult.isHasCollected() ? "喜欢" : "取消喜欢")
                            .put("content_tag", JsonHelper.toJsonArray(currentVideo.getTags()))
                            .put("page_type", "视频")
                            .put("content_id", articleId)
                            .put("author_name", currentVideo.getAuthorInfo() == null ? "" : currentVideo.getAuthorInfo().getAuthorName())
                            ;
                    SensorsUtils.trackAppClick("Share_TCAPP",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(CollectEvent event) {
        // Acts only when App.instance.checkUser() returns true. The position is stored before the
        // request so the asynchronous result can find its row.
        if (App.instance.checkUser() && event != null) {
            selectedPosition = event.getPosition();
            requestCollect(event.getArticleId());
        }

    }

    @Override
    public void onTabSelected(int position) {
        // The tab position becomes columnType directly, so tab order must stay video, article,
        // section to match 0, 1, 2.
        columnType = position;
        onRefresh();
        String name;
        // Maps the type to its tab label for the click event. Any other value sends an empty name.
        switch (columnType) {
            case 0:
                name = "视频";
                break;
            case 1:
                name = "文章";
                break;
            case 2:
                name = "栏目";
                break;
            default:
                name = "";

        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tab_name", name);
            jsonObject.put("position_number", columnType);
            SensorsUtils.trackAppClick("ChannelDetailClick_TCAPP",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSectionsLoaded(ColumnRecommEntity recommEntity) {
        // A null or empty page shows the "no more" view and returns, leaving the list, loadedCount
        // and the adapter unchanged.
        if (recommEntity == null || recommEntity.getSections() == null || recommEntity.getSections().size() <= 0) {
            ll_no_more.setVisibility(View.VISIBLE);
            return;
        }

        if (recommEntity.getSections().size() <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else if (recommEntity.getSections().size() < 10) {
            ll_null.setVisibility(View.GONE);
            ll_no_more.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
            ll_no_more.setVisibility(View.GONE);
        }
        // Drives paging: onNestedScrollChanged requests the next page only while this is 10 or
        // more.
        loadedCount = recommEntity.getSections().size();
        // Appends to the shared list. Only reloadColumn empties it, so pages accumulate across
        // loads.
        sectionList.addAll(recommEntity.getSections());
        sectionsAdapter.setSections(sectionList);
    }

    @Override
    public void onArticlesLoaded(ColumnRecommEntity recommEntity) {
        // Same page rules as sections: null or empty shows "no more" and returns, and fewer than
        // 10 items marks the last page.
        if (recommEntity == null || recommEntity.getArticles() == null || recommEntity.getArticles().size() <= 0) {
            ll_no_more.setVisibility(View.VISIBLE);
            return;
        }
        if (recommEntity.getArticles().size() <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else if (recommEntity.getArticles().size() < 10) {
            ll_null.setVisibility(View.GONE);
            ll_no_more.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
            ll_no_more.setVisibility(View.GONE);
        }
        loadedCount = recommEntity.getArticles().size();
        articleList.addAll(recommEntity.getArticles());
        articlesAdapter.setArticles(articleList);
    }

    @Override
    public void onVideosLoaded(ColumnRecommEntity recommEntity) {
        // A non-empty page follows the same 10-item rule as the other tabs. Any other response
        // only shows the "no more" view.
        if (recommEntity != null && recommEntity.getVideos() != null && recommEntity.getVideos().size() > 0) {
            if (recommEntity.getVideos().size() <= 0) {
                ll_no_more.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            } else if (recommEntity.getVideos().size() < 10) {
                ll_null.setVisibility(View.GONE);
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_null.setVisibility(View.GONE);
                ll_no_more.setVisibility(View.GONE);
            }
            loadedCount = recommEntity.getVideos().size();
            videoList.addAll(recommEntity.getVideos());
            videosAdapter.setVideos(videoList);

            //加载视频后检查曝光
            videoColumnRCV.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exposureTracker.checkExposure(videoColumnRCV);
                }
            },2000);
        } else {
            ll_no_more.setVisibility(View.VISIBLE);
        }

        // The footer appears only when videos exist and the last page was short. For example, 25
        // videos arrive as pages of 20 and 5, and the second load sets loadedCount to 5, which
        // shows the footer.
        if (videoList.size() > 0 && loadedCount < 10) {
            videosAdapter.setShowFooter(true);
        } else {
            videosAdapter.setShowFooter(false);
        }
    }

    public void initView() {
        activity = this;
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // Pads the top bar by the status bar height, so its content sits below the transparent
        // status bar.
        columnRecommTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        presenter = new ColumnPresenter(this);
        collectPresenter = new SharePresenter(this);
        exposureTracker = new ExposureTracker(60, 1);
        AccountController.getInstance().getAccount();
        fromPage = getIntent().getStringExtra(AppConfig.FROM_PAGE_EXTRA);
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = AppConfig.DEFAULT_FROM_PAGE;
        }
        // Index order here must match the columnType values 0, 1 and 2.
        tabNames.add("视频");
        tabNames.add("文章");
        tabNames.add("栏目");
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.main_color);

        // Three columns, so the three tabs sit in a single row.
        columnTypeRCV.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        tabAdapter = new ColumnTabAdapter(this, tabNames);
        tabAdapter.setListener(this);
        // Starts on tab 0, matching columnType's default and the video request made further down.
        tabAdapter.setSelectedPosition(0);
        columnTypeRCV.setAdapter(tabAdapter);

        articlesAdapter = new ColumnArticlesAdapter(this);
        videosAdapter = new ColumnVideosAdapter(this);
        sectionsAdapter = new ColumnSectionsAdapter(this);
        // The override changes only smooth scrolling, which onPlayEvent uses to move to the next
        // video.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    //返回滑过1px需要多少时间
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel. At 480 dpi this is 150/480 = 0.3125, so a 1000
                        // px scroll takes about 312 ms.
                        return 150f / displayMetrics.densityDpi;
                    }

                    //将目标项对齐到列表顶部
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Moves the target's top edge to the list's top edge, whatever snap
                        // preference is passed.
                        return boxStart - viewStart;
                    }
                };
                //设置滑动的位置
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        videoColumnRCV.setLayoutManager(manager);
        videoColumnRCV.setAdapter(videosAdapter);
        // Loads page 1 of videos, which is the default tab's first content.
        requestVideoPage();
        ((SimpleItemAnimator) videoColumnRCV.getItemAnimator()).setSupportsChangeAnimations(false);//去除刷新动画
        videoColumnRCV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                switch (columnType) {
                    case 1:

                        break;
                    case 0:

                        break;
                    case 2:
                        break;
                }
                // isReachedBottom is false until a page of 10 or more has arrived. The count is
                // cleared and the page number advanced before the request, so repeated scroll
                // events cannot ask for the same page twice.
                if (isReachedBottom(recyclerView)) {
                    loadedCount = 0;
                    pageNumber += 1;
                    switch (columnType) {
                        case 1:
                            break;
                        case 0:
                            requestVideoPage();
                            break;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (columnType) {
                    case 1:
                        break;
                    case 0:
                        // In video mode, exposure is measured only when scrolling comes to rest,
                        // not on every frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            exposureTracker.checkExposure(videoColumnRCV);
                        }

                        break;
                    case 2:
                        break;
                }

            }
        });

        //监听是否滑到底部
        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {


            onNestedScrollChanged(scrollView, x, y, oldx, oldy);
        });
    }

    /**
     * Ignores the scroll position. Any scroll after a page of 10 or more items requests the next
     * article or section page. Videos are excluded because their RecyclerView listener pages them.
     */
    private void onNestedScrollChanged(CustomizeNestedScrollView view, int x, int y, int oldx, int oldy) {

        if (loadedCount >= 10) {
            loadedCount = 0;
            pageNumber = pageNumber + 1;
            switch (columnType) {
                case 1:
                    requestArticlePage();
                    break;
                case 2:
                    requestSectionPage();
                    break;

            }
        }

    }

    /**
     * Returns false for a null view or a short last page. Otherwise the view is at the bottom when
     * offset plus extent reaches the range. For example, offset 1500 and extent 800 against a
     * range of 2300 gives 2300 >= 2300, which is true.
     */
    public boolean isReachedBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        if (loadedCount < 10) {
            return false;
        }
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int verticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        int verticalScrollRange = recyclerView.computeVerticalScrollRange();
        return (verticalScrollOffset + verticalScrollExtent) >= verticalScrollRange;
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
    }

    /**
     * 按当前栏目重置列表并重新加载
     */
    public final void reloadColumn() {
        // Releases players first, so no video keeps running from rows that are about to be
        // replaced. Callers set pageNumber before calling, as onRefresh does.
        Jzvd.releaseAllVideos();
        switch (columnType) {
            case 0:
                // Videos get a fresh adapter on each reload, while articles and sections reuse
                // theirs.
                videosAdapter = new ColumnVideosAdapter(this);
                // Removing a list from itself empties it. The same list object stays shared with
                // the adapter and later pages.
                videoList.removeAll(videoList);
                videosAdapter.setVideos(videoList);
                videoColumnRCV.setAdapter(videosAdapter);
                videoColumnRCV.setVisibility(View.VISIBLE);
                my_sv.setVisibility(View.GONE);
                requestVideoPage();
                break;
            case 1:
                // columnRCV is shared by articles and sections, so its layout manager is swapped:
                // two staggered columns for articles, a single column for sections.
                setStaggeredLayout();
                articleList.removeAll(articleList);
                articlesAdapter.setArticles(articleList);
                columnRCV.setAdapter(articlesAdapter);
                videoColumnRCV.setVisibility(View.GONE);
                my_sv.setVisibility(View.VISIBLE);
                requestArticlePage();
                break;
            case 2:
                setLinearLayout();
                sectionList.removeAll(sectionList);
                sectionsAdapter.setSections(sectionList);
                columnRCV.setAdapter(sectionsAdapter);
                videoColumnRCV.setVisibility(View.GONE);
                my_sv.setVisibility(View.VISIBLE);
                requestSectionPage();
                break;
        }

    }

    public final void setStaggeredLayout() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        columnRCV.setLayoutManager(layoutManager);
    }

    public final void setLinearLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        columnRCV.setLayoutManager(layoutManager);
    }

    /**
     * Each page request sends the current pageNumber and pageSize. Articles go through
     * loadSubscribed, videos through loadRecommend and sections through loadHistory.
     */
    public final void requestArticlePage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        presenter.loadSubscribed(map);
    }

    public final void requestVideoPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        presenter.loadRecommend(map);

    }

    public final void requestSectionPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        presenter.loadHistory(map);

    }


    /**
     * onCollectResult applies its answer to selectedPosition, so that must be set first, as
     * onVideoEvent does.
     */
    public final void requestCollect(String articleId) {
        Map<String, Object> param = new HashMap<>();
        param.put("contentId", articleId);
        presenter.loadCollect(param);

    }

    /**
     * Uses the articleId stored by the last DoShareEvent.
     */
    public final void requestShareInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("contentId", articleId);
        collectPresenter.onResult(param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(DoShareEvent event) {
        // The whole body is inside one try, so a bad position or missing share info is caught and
        // no dialog is shown.
        if (event != null) {
            try {
                // articleId and currentVideo are kept for the later ShareEvent handler and the
                // share report.
                articleId = event.getArticleId();
                currentVideo = videoList.get(event.getPosition());
                h5ShareInfo = videoList.get(event.getPosition()).getPageShare().getH5ShareInfo();
                // Appends the tracking resource after an ampersand and URL-encodes the result into
                // shareLink. The dialog itself gets the raw link.
                String UTMLinkAndVersion = h5ShareInfo.getLinkSrcUri() + "&" + getResources().getString(R.string.activity_utm);
                shareLink = URLEncoder.encode(UTMLinkAndVersion);
                String linkSrcUri = getResources().getString(R.string.live_share_link);
                // Prefers the detail cover and falls back to the plain cover when the detail cover
                // is null or empty.
                if (TextUtils.isEmpty(videoList.get(event.getPosition()).getDetailCoverPicUri())) {
                    sharePicUrl = videoList.get(event.getPosition()).getCoverPicUri();
                } else {
                    sharePicUrl = videoList.get(event.getPosition()).getDetailCoverPicUri();
                }

                authorInfo = currentVideo.getAuthorInfo();

                ShareContent shareContent = new ShareContent();
                shareContent.setShareUrl(h5ShareInfo.getLinkSrcUri());
                shareContent.setShareTitle(h5ShareInfo.getTitle());
                shareContent.setShareDesc(h5ShareInfo.getDescription());
                shareContent.setSharePicUrl(sharePicUrl);
                shareContent.setSourceId(articleId);
                shareContent.setSourceType("3");
                shareContent.setCanPoster(true);
                shareContent.setCanTrackCode(true);
                shareContent.setAuthorName(authorInfo.getAuthorName());
                shareContent.setAuthorAvatar(authorInfo.getAvatarURI());
                // The first tag, if there are any, becomes the content POI.
                if (currentVideo != null && currentVideo.getTags() != null && currentVideo.getTags().size() > 0) {
                    shareContent.setContentPoi(currentVideo.getTags().get(0));
                }
                shareContent.setType(1);
                VideoEntity videoEntity = videoList.get(event.getPosition());
                if (videoEntity != null) {
                    shareContent.setPageViews(videoEntity.getRead());
                }

                ShareHelper.getInstance(this).showShareDialog(shareContent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void onShareResult(ShareResultEntity shareResultEntity) {


    }

    @Override
    public void showProgressDialog() {
        loadingDialog_VIEW.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        loadingDialog_VIEW.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, and then the
        // activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return "ColumnListPage";
    }

}
