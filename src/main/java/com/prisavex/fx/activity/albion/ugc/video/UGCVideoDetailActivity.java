/*
 * Pages through videos with one UGCVideoPlayFragment per page, in a ViewPager2 whose adapter is
 * backed by the shared fragments list. initData builds the first page from the intent extras. When
 * hasMore is set, requestVideos asks the presenter for the next batch, and the UGCVideoListView
 * callbacks append pages and reset hasMore. Selecting the second-to-last page asks for the next
 * batch, but only once pageNum has caught up with loadCount, so at most one request is pending at
 * a time.
 */
package com.prisavex.fx.activity.albion.ugc.video;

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
import com.prisavex.fx.activity.ugc.adapter.VideoFmPagerAdapter;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.articlecolumn.model.VideoEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.UGCVideoListPresenter;
import unnamed.AppUtils;
import unnamed.StatusBarUtils;
import unnamed.UGCVideoListView;

/**
 * 内容社区视频详情
 */
public class UGCVideoDetailActivity extends BaseActivity implements UGCVideoListView {

    @BindView(R.id.viewpager)
    public ViewPager2 mViewPager;
    @BindView(R.id.top_linear_layout)
    public LinearLayout linearLayout;
    @BindView(R.id.iv_video_activity_more)
    public ImageView videoMenuMore;

    public int currentPosition;

    /**
     * Backs the pager adapter, and every entry is a UGCVideoPlayFragment, which the cast in
     * onPageSelected relies on; each append must be followed by notifyItemRangeInserted or the
     * pager will not show the new pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public VideoFmPagerAdapter pagerAdapter;
    public int loadCount = 0; // 接口调用次数，控制第一次调用和用于判断下一次调用
    public UGCVideoListPresenter presenter;
    public int pageNum = 0;// 接口返回次数
    public HomeFeedsEntity feedsEntity;
    /**
     * bundle.getString returns null when the extra is absent, and then the equals checks in the
     * callbacks never match, so no returned item is filtered out.
     */
    public String articleId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_new_video_detail);
        // Binding must come before initViews, which dereferences mViewPager and linearLayout.
        ButterKnife.bind(this);
        // initViews must run first because it sets hasMore from the intent, and initData reads
        // hasMore to decide on the first request.
        initViews();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player, so no video keeps playing after the pages are gone.
        Jzvd.releaseAllVideos();
        App.getProxy(this).shutdown();
    }

    public final void initViews() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.applyStoredMode(this);
        // With a transparent status bar the layout draws underneath it, so the top bar is pushed
        // down by the status bar height.
        linearLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        hasMore = getIntent().getBooleanExtra("videoHasMore", false);
        pagerAdapter = new VideoFmPagerAdapter(this, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                ((UGCVideoPlayFragment) fragments.get(position)).setAutoPlay(true);
                // Example: with 5 pages, landing on index 3 triggers a load. Equal counters mean
                // every earlier request has already come back, so swiping onto that page again
                // while a load is pending sends nothing.
                if (position == fragments.size() - 2
                        && hasMore
                        && pageNum == loadCount) {
                    // The next page is keyed by the id of the last item loaded.
                    if (!videoList.isEmpty()) {
                        // Only recommendation results fill videoList. For tag results it stays
                        // empty and the lastVideoId from onUserArticlesLoaded is kept.
                        lastVideoId = videoList.get(videoList.size() - 1).getVideoId();
                    }
                    requestVideos(lastVideoId);
                }
            }
        });
        // Keeps up to three pages built on each side of the current one, so neighbouring videos
        // are ready before they are swiped to.
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Cursor for the next request: it starts as the opening article's id and is then moved to the
     * last item of each batch.
     */
    public String lastVideoId;

    public boolean hasMore  = false; // 判断是否有下一页
    public ArrayList<VideoEntity> videoList;
    public String videoLoadType; // 数据来源 column_tag 标签加载
    public String tagId;

    /**
     * When the intent has no extras, no page is added and the first request, if any, is keyed by
     * an empty id.
     */
    public final void initData() {
        videoList = new ArrayList<>();
        presenter = new UGCVideoListPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("item_info");
            articleId = bundle.getString("articleId");
            String coverImageUrl = bundle.getString("coverImageUrl");
            videoLoadType = bundle.getString("videoLoadType");
            tagId = bundle.getString("tagId");
            String videoUrl = bundle.getString("videoUrl");
            boolean isOneSelf = bundle.getBoolean("isOneSelf", false);
            // The first page is chosen by the type of the item_info extra: a feed item, a user
            // article (the fragment reads the whole bundle), or otherwise the separate video
            // extras.
            if (serializable instanceof HomeFeedsEntity) {
                feedsEntity = (HomeFeedsEntity) serializable;
                articleId = feedsEntity.getProductCode();
                fragments.add(UGCVideoPlayFragment.newInstanceFromFeed(feedsEntity.getProductCode(), feedsEntity));
            } else if (serializable instanceof UserArticlesEntity) {
                articleId = ((UserArticlesEntity) serializable).getArticleId();
                fragments.add(UGCVideoPlayFragment.newInstanceFromBundle(bundle));
            } else {
                fragments.add(UGCVideoPlayFragment.newInstanceFromVideo(articleId, coverImageUrl, videoUrl, isOneSelf));
            }
            lastVideoId = articleId;
        }
        /**
         * 判断是否需要请求下一页数据
         */
        if (hasMore) {
            requestVideos(articleId);
        }
    }

    /**
     * The parameter shadows the articleId field; callers pass either the opening id or the current
     * cursor.
     */
    public final void requestVideos(String articleId) {
        // Counted before the call so that pageNum trails loadCount until the matching callback
        // runs.
        loadCount++;
        // The tag loader is used only when the source is column_tag and a tagId is present;
        // otherwise recommendations are loaded.
        if (TextUtils.equals(videoLoadType, "column_tag") && !TextUtils.isEmpty(tagId)) {
            presenter.loadTagVideos(tagId, articleId);
        } else {
            presenter.loadRecommendVideos(articleId);
        }
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onUserArticlesLoaded(List<UserArticlesEntity> list) {
        // Counted even for empty results, so an empty answer still lets the next page selection
        // send a request.
        pageNum++;
        if (list != null && list.size() > 0) {
            int newlyAdd = list.size();
            // A full batch is taken as 10 items. Example: 10 items sets hasMore, 7 items clears it
            // and stops paging.
            if (newlyAdd < 10) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            // The cursor comes from the raw list, even when its last item is skipped below as the
            // current article.
            lastVideoId = list.get(newlyAdd - 1).getArticleId();
            int insertStart = fragments.size();
            for (UserArticlesEntity userArticlesEntity : list) {
                // Skipping the opening article means a batch of 10 may add 9 pages, while hasMore
                // is still judged on the 10.
                if (!userArticlesEntity.getArticleId().equals(articleId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", userArticlesEntity.getArticleId());
                    fragments.add(UGCVideoPlayFragment.newInstanceFromBundle(bundle));
                }
            }
            pagerAdapter.notifyItemRangeInserted(insertStart, fragments.size() - insertStart);
        } else {
            hasMore = false;
        }
    }

    @Override
    public void onRecommendVideosLoaded(ColumnRecommEntity recommEntity) {
        pageNum++;
        if (recommEntity != null && recommEntity.getVideos() != null && recommEntity.getVideos().size() > 0) {
            int newlyAdd = recommEntity.getVideos().size();
            if (newlyAdd < 10) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            // Keeps every returned video, including a skipped duplicate, so onPageSelected can
            // take the cursor from the last one.
            videoList.addAll(recommEntity.getVideos());
            int insertStart = fragments.size();
            for (VideoEntity videoEntity : recommEntity.getVideos()) {
                if (!videoEntity.getVideoId().equals(articleId)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item_info", videoEntity);
                    bundle.putBoolean("is_load_detail", false);
                    fragments.add(UGCVideoPlayFragment.newInstanceFromBundle(bundle));
                }
            }
            // The pages appended to fragments above are reported as inserted at the old end.
            pagerAdapter.notifyItemRangeInserted(insertStart, fragments.size() - insertStart);
        } else {
            hasMore = false;
        }
    }

    // 音视频播放时 回退
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            // 如果触发全屏的话，就直接返回
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current player when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getScreenName() {
        return "AHXContentDetail";
    }


}
