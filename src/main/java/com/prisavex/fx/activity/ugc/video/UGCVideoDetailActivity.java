/*
 * Shows a paged list of video fragments that starts from one item passed in the intent and grows
 * page by page through a presenter. initViews must run before initData, because it reads the
 * hasMore flag that initData checks and installs the adapter that fragments are added to.
 * loadCount counts requests sent and pageNum counts replies received, so the two are equal only
 * when no request is in flight. lastVideoId holds the cursor for the next request.
 */
package com.prisavex.fx.activity.ugc.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.articlecolumn.model.VideoEntity;
import com.prisavex.fx.activity.ugc.adapter.VideoFmPagerAdapter;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArticlePresenter;
import unnamed.AppUtils;
import unnamed.VideoListView;
import unnamed.StatusBarUtils;

public class UGCVideoDetailActivity extends BaseActivity implements VideoListView {

    @BindView(R.id.video_view_page)
    public ViewPager2 mViewPager;
    @BindView(R.id.video_detail_root)
    public LinearLayout linearLayout;

    @BindView(R.id.videoMenuMore)
    public ImageView videoMenuMore;


    /**
     * This is the same list instance that pagerAdapter is built on; page loads append to it and
     * then report the inserted range.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Only onVideosLoaded fills this list. In article mode it stays empty, so the page-change
     * listener keeps the cursor that onArticlesLoaded set.
     */
    public ArrayList<VideoEntity> videos;
    public ArticlePresenter presenter;

    public String videoLoadType;

    /**
     * loadCount is bumped in loadPage when a request is sent, and pageNum in either callback when
     * a reply arrives.
     */
    public int loadCount = 0, pageNum = 0;
    public boolean hasMore = false;
    /**
     * Holds the id of the starting item, which is already shown; page results with the same id are
     * skipped so it is not added twice.
     */
    public String articleId = "";
    public String tagId;
    public String lastVideoId;

    public VideoFmPagerAdapter pagerAdapter;
    public int position;
    public HomeFeedsEntity feedEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_video_detail_list_layout);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    public final void initViews() {

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.applyStoredMode(this);
        linearLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        // Read here rather than in initData because initData uses it to decide whether to fetch
        // the first page.
        hasMore = getIntent().getBooleanExtra("videoHasMore", false);

        pagerAdapter = new VideoFmPagerAdapter(UGCVideoDetailActivity.this, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                UGCVideoDetailActivity.this.position = position;
                ((UGCVideoPlayFragment) fragments.get(position)).setAutoPlay(true);

                // Load the next page when the second-to-last video is reached and no request is pending
                if (position == fragments.size() - 2 && hasMore && pageNum == loadCount) {
                    // The id of the last loaded item is the cursor for the next page.
                    if (!videos.isEmpty()) {
                        lastVideoId = videos.get(videos.size() - 1).getVideoId();
                    }
                    // With 5 fragments, selecting index 3 starts the load, so one more video is
                    // ready while the next page arrives.
                    loadPage(lastVideoId);
                }
            }
        });
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onVideosLoaded(ColumnRecommEntity data) {
        // Counted before the empty check, so an empty reply still reopens the gate for the next
        // request.
        pageNum += 1;
        if (data != null && data.getVideos() != null && data.getVideos().size() > 0) {
            int size = data.getVideos().size();
            // A full page is 10 items. A reply of 7 means the source is exhausted, while 10 keeps
            // hasMore true.
            if (size < 10) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            videos.addAll(data.getVideos());
            int start = fragments.size();
            for (VideoEntity video : data.getVideos()) {
                if (!video.getVideoId().equals(articleId)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item_info", video);
                    bundle.putBoolean("is_load_detail", false);
                    fragments.add(UGCVideoPlayFragment.newInstanceFromBundle(bundle));
                }
            }
            // Only the fragments appended by this page are reported, after the existing ones.
            pagerAdapter.notifyItemRangeInserted(start, fragments.size() - start);
        } else {
            // A missing or empty reply ends paging.
            hasMore = false;
        }
    }


    @Override
    public void onArticlesLoaded(List<UserArticlesEntity> articles) {
        pageNum += 1;

        if (articles != null && articles.size() > 0) {
            int size = articles.size();
            if (size < 10) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            // The cursor is taken from the last item as received, even when that item is skipped
            // below as the current article.
            lastVideoId = articles.get(size - 1).getArticleId();
            int start = fragments.size();
            for (UserArticlesEntity video : articles) {
                if (!video.getArticleId().equals(articleId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", video.getArticleId());
                    fragments.add(UGCVideoPlayFragment.newInstanceFromBundle(bundle));
                }
            }
            pagerAdapter.notifyItemRangeInserted(start, fragments.size() - start);
        } else {
            hasMore = false;
        }
    }


    public final void initData() {
        videos = new ArrayList<>();
        presenter = new ArticlePresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable bundleBean = bundle.getSerializable("item_info");
            // This may be null, and it is replaced below when the serialized item carries its own
            // id.
            articleId = bundle.getString("articleId");
            String coverImageUrl = bundle.getString("coverImageUrl");
            videoLoadType = bundle.getString("videoLoadType");
            tagId = bundle.getString("tagId");
            String videoUrl = bundle.getString("videoUrl");
            boolean isOneSelf = bundle.getBoolean("isOneSelf", false);
            if (bundleBean instanceof HomeFeedsEntity) {
                feedEntity = (HomeFeedsEntity) bundleBean;
                articleId = feedEntity.getProductCode();
                fragments.add(UGCVideoPlayFragment.newInstanceFromFeed(feedEntity.getProductCode(), feedEntity));
            } else if (bundleBean instanceof UserArticlesEntity) {
                UserArticlesEntity articlesEntity = (UserArticlesEntity) bundleBean;
                articleId = articlesEntity.getArticleId();
                // The whole intent bundle is passed on, so the fragment receives the same extras
                // this activity got.
                fragments.add(UGCVideoPlayFragment.newInstanceFromBundle(bundle));
            } else {
                fragments.add(UGCVideoPlayFragment.newInstance(articleId, coverImageUrl, videoUrl, isOneSelf));
            }

            // The starting item becomes the cursor for the first page request.
            lastVideoId = articleId;
        }
        // hasMore defaults to false when the caller did not pass videoHasMore, so no page is
        // fetched in that case.
        if (hasMore) {
            loadPage(articleId);
        }
    }

    /**
     * Counts the request before sending it, so loadCount stays ahead of pageNum until a callback
     * arrives. Tag articles are requested only in column_tag mode with a non-empty tagId; every
     * other case asks for video recommendations.
     */
    public final void loadPage(String articleId) {
        loadCount += 1;
        if (TextUtils.equals(videoLoadType, "column_tag")
                && !TextUtils.isEmpty(tagId)) {
            presenter.loadTagArticles(tagId, articleId);
        } else {
            presenter.loadVideoRecommend(articleId);
        }
    }


    @Override
    public String getScreenName() {
        return "VideoDetailPage";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current player when the screen leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players and shuts down the proxy obtained from App once the screen is
        // destroyed.
        Jzvd.releaseAllVideos();
        App.getProxy(this).shutdown();
    }


    @Override
    public void onBackPressed() {
        // The player gets the back press first, and a true result means it handled it; otherwise
        // the screen closes.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Closes the screen, then reports the click to the analytics helper.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same close action, without the click tracking.
     */
    public void onClickBack(View view) {
        finish();
    }

}
