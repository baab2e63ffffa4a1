/*
 * Connects the content release screen to the network managers and sends each outcome back to the
 * view through IUGCReleaseContentView callbacks. publishContent and saveVideoDraftContent both go
 * through postContent, which sends the entity with UgcManager.publishContent. Its isVideo flag
 * decides whether success goes to onSaveVideoDraftContentSuccess or to onPublishContentSuccess.
 * loadArticleEditDetail fetches an article for editing, and getPageComponents asks CommonManager
 * for page data by code. Every request builds its subscriber from view.getViewRealContext(), so
 * the view has to be non-null whenever a method is called, even though some callbacks check it for
 * null later.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.ugc.entity.ArticleBodies;
import com.prisavex.fx.activity.ugc.entity.ArticleEditDetailEntity;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.activity.ugc.release.IUGCReleaseContentView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UGCReleasePresenter implements IUGCReleasePresenter {
    private IUGCReleaseContentView view;
    private UgcManager mUgcManager;
    private CommonManager mCommonManager;

    /**
     * Each presenter owns its own UgcManager and CommonManager, which are created here and never
     * replaced.
     */
    public UGCReleasePresenter(IUGCReleaseContentView view) {
        this.view = view;
        mUgcManager = new UgcManager();
        mCommonManager = new CommonManager();
    }

    @Override
    public void publishContent(UGCContentEntity content, boolean isDraft) {
        // A normal publish passes isVideo=false and no path, so success takes the
        // toast-and-onPublishContentSuccess branch.
        postContent(content, isDraft, false, null);
    }

    /**
     * isDraft picks the toast and failure text, isVideo picks which success callback runs, and
     * path is only handed back to the view in the video branch.
     */
    private void postContent(final UGCContentEntity contentEntity, final boolean isDraft,
                             final boolean isVideo, final String path) {
        mUgcManager.publishContent(contentEntity, new ProgressSubscriber<UGCOssCredentials>(new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials entity) {
                // A null response counts as failure: it falls through to onPublishContentFailure
                // with the save or publish failure text.
                if (view != null && entity != null) {
                    if (isVideo) {
                        // The server's article id only fills an empty id, so an entity that
                        // already carries an id keeps it.
                        if (TextUtils.isEmpty(contentEntity.getArticleId())) {
                            contentEntity.setArticleId(entity.getArticleId());
                        }
                        // Only the first body gets the returned body id, and only when that id is
                        // non-empty and the entity has at least one body.
                        if (!TextUtils.isEmpty(entity.getArticleBodyId())
                                && contentEntity.getArticleBodies() != null
                                && contentEntity.getArticleBodies().size() > 0) {
                            contentEntity.getArticleBodies().get(0).setArticleBodyId(entity.getArticleBodyId());
                        }
                        // Clears the draft flag that saveVideoDraftContent set before the request,
                        // on the same local entity the view receives.
                        contentEntity.setDraft(false);
                        view.onSaveVideoDraftContentSuccess(contentEntity, path);
                    } else {
                        // A publish shows the server's tip text, while a draft shows a fixed saved
                        // message.
                        if (!isDraft) {
                            GlobalUtils.shortToast(entity.getTip());
                        } else {
                            GlobalUtils.shortToast("已保存");
                        }
                        view.onPublishContentSuccess(isDraft, contentEntity);
                    }
                } else if (view != null) {
                    view.onPublishContentFailure(isDraft, isDraft ? "保存失败" : "发布失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                if (view != null) {
                    // The server's error text goes to the view unchanged, together with the draft
                    // flag.
                    view.onPublishContentFailure(isDraft, error);
                }
            }
        }, view.getViewRealContext(), true));
    }

    @Override
    public void saveVideoDraftContent(final UGCContentEntity contentEntity, final String filePath) {
        // The file check only runs for a non-empty path, so a null or empty path still posts the
        // draft. A path whose file is missing shows a toast and sends no request.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.exists()) {
                GlobalUtils.shortToast("视频文件不存在，请重新选择~");
                return;
            }
        }
        // Sets the draft flag on the entity before it is sent, so the request carries it.
        contentEntity.setDraft(true);
        postContent(contentEntity, true, true, filePath);
    }

    @Override
    public void loadArticleEditDetail(String articleId) {
        // Both a null response and an error give the view onResultArticleEditDetail(null), so null
        // is the view's one signal that no detail arrived.
        mUgcManager.articleEditDetail(articleId,
                new ProgressSubscriber<ArticleEditDetailEntity>(new SubscriberOnNextListener<ArticleEditDetailEntity>() {
                    @Override
                    public void onNext(ArticleEditDetailEntity entity) {
                        if (entity != null) {
                            view.onResultArticleEditDetail(entity.getEditArticleDetail());
                        } else {
                            view.onResultArticleEditDetail(null);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onResultArticleEditDetail(null);
                    }
                }, view.getViewRealContext(), true));
    }

    @Override
    public void getPageComponents(String... coder) {
        List<String> coderList = new ArrayList<>();
        for (int i = 0; i < coder.length; i++) {
            coderList.add(coder[i]);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("codes", coderList);
        mCommonManager.getPageData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentBean) {
                if (pageContentBean != null && view != null) {
                    view.onPageComponent(pageContentBean, coder);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        }, view.getViewRealContext(), false));
    }
}
