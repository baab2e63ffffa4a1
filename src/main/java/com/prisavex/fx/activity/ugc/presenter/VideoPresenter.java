/*
 * Loads video lists for the video screen and hands them to IVideoView. getColumnVideos and
 * getColumnVideosById call ColumnManager with different parameters, and both deliver to
 * onLoadVideosResult. loadArticlesWithTag calls UgcManager and delivers a list of articles, or
 * null, to onLoadTagVideosResult. Every request builds its subscriber from
 * recommView.getViewRealContext(), so recommView must be non-null when a method is called.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.text.TextUtils;

import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.activity.ugc.video.IVideoView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter implements IVideoPresenter {
    /**
     * The only view this presenter reports to. Callbacks check it for null before use.
     */
    public IVideoView recommView;
    private ColumnManager manager;
    private final UgcManager mUgcManager;

    public VideoPresenter(IVideoView recommView) {
        this.recommView = recommView;
        manager = new ColumnManager();
        mUgcManager = new UgcManager();
    }


    @Override
    public void getColumnVideos(int page) {
        // Sends the caller's page as pageNumber with a fixed pageSize of 20.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", 20);
        manager.getColumnVideos(map,
                new ProgressSubscriber<ColumnRecommEntity>(new SubscriberOnNextListener<ColumnRecommEntity>() {
                    @Override
                    public void onNext(ColumnRecommEntity columnRecommEntity) {
                        if (recommView != null) {
                            recommView.onLoadVideosResult(columnRecommEntity);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // For column loads an error only shows the message as a toast; the view
                        // gets no callback.
                        GlobalUtils.shortToast(error);
                    }
                }, recommView.getViewRealContext(), false));
    }

    @Override
    public void getColumnVideosById(String id) {
        // Sends a single videoId. The result arrives through the same callback as paged loads, so
        // the callback alone does not tell the view which request produced it.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", id);
        manager.getColumnVideosId(map,
                new ProgressSubscriber<ColumnRecommEntity>(new SubscriberOnNextListener<ColumnRecommEntity>() {
                    @Override
                    public void onNext(ColumnRecommEntity columnRecommEntity) {
                        if (recommView != null) {
                            recommView.onLoadVideosResult(columnRecommEntity);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        GlobalUtils.shortToast(error);
                    }
                }, recommView.getViewRealContext(), false));
    }

    @Override
    public void loadArticlesWithTag(String tagId, String videoId) {
        // videoMode is always sent as true, and articleId is added only when videoId is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("videoMode", true);
        if (!TextUtils.isEmpty(videoId)) {
            map.put("articleId", videoId);
        }
        mUgcManager.queryArticlesWithTagId(map,
                new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
                    @Override
                    public void onNext(UserArticlesListEntity entity) {
                        if (recommView != null) {
                            // Any missing level (entity, tag detail or its articles) results in
                            // null rather than an exception.
                            if (entity != null && entity.getTagDetail() != null && entity.getTagDetail().getArticles() != null) {
                                recommView.onLoadTagVideosResult(entity.getTagDetail().getArticles());
                            } else {
                                recommView.onLoadTagVideosResult(null);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Unlike the column loads, a failed tag load both shows a toast and hands
                        // null to the view.
                        GlobalUtils.shortToast(error);
                        if (recommView != null) {
                            recommView.onLoadTagVideosResult(null);
                        }
                    }
                }, recommView.getViewRealContext(), false));
    }
}
