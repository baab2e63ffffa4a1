/*
 * Loads video lists for a video screen from three requests and passes each result to the
 * IVideoView given at construction. Paged column videos and videos looked up by video id both go
 * through ColumnManager and both end in onLoadVideosResult. Articles for a tag in video mode go
 * through UgcManager and end in onLoadTagVideosResult. Each request builds its ProgressSubscriber
 * from the view's context.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.text.TextUtils;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.activity.albion.ugc.video.IVideoView;
import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter implements IVideoPresenter {

    /**
     * Public and not final, so it can be replaced from outside. The result callbacks check it for
     * null before calling it.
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
    public void getColumnVideos(int pageNumber) {
        // The page size is fixed at 20, and pageNumber is sent unchecked. On an error only a toast
        // is shown and the view gets no callback.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNumber", pageNumber);
        paramMap.put("pageSize", 20);
        manager.getColumnVideos(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity entity) {
                if (recommView != null){
                    recommView.onLoadVideosResult(entity);
                }
            }

            @Override
            public void onError(int status, String message) {
                GlobalUtils.shortToast(message);
            }
        }, recommView.getViewRealContext(), false));
    }

    @Override
    public void getColumnVideosById(String videoId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("videoId", videoId);
        // Reports through the same callback as the paged load, so the view cannot tell which of
        // the two requests answered.
        manager.getColumnVideosId(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity entity) {
                if (recommView != null){
                    recommView.onLoadVideosResult(entity);
                }
            }

            @Override
            public void onError(int status, String message) {
                GlobalUtils.shortToast(message);
            }
        }, recommView.getViewRealContext(), false));
    }

    @Override
    public void loadArticlesWithTag(String tagId, String nextArticleId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("tagId", tagId);
        // videoMode is always true. articleId is added only when nextArticleId is non-empty, so a
        // null or empty value sends just the tag and the mode.
        paramMap.put("videoMode",true);
        if (!TextUtils.isEmpty(nextArticleId)){
            paramMap.put("articleId",nextArticleId);
        }
        mUgcManager.queryArticlesWithTagId(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity entity) {
                if (recommView != null){
                    // If the entity, its tag detail or its article list is missing, the view
                    // receives null. The error path also delivers null, after a toast.
                    if (entity != null && entity.getTagDetail() != null && entity.getTagDetail().getArticles() != null) {
                        recommView.onLoadTagVideosResult(entity.getTagDetail().getArticles());
                    }else {
                        recommView.onLoadTagVideosResult(null);
                    }
                }
            }

            @Override
            public void onError(int status, String message) {
                GlobalUtils.shortToast(message);
                if (recommView != null){
                    recommView.onLoadTagVideosResult(null);
                }
            }
        }, recommView.getViewRealContext(), false));
    }
}
