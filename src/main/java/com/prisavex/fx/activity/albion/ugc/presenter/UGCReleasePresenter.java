/*
 * Runs the content-release screen. It publishes content or saves it as a draft, saves video
 * drafts, loads an article for editing and fetches page components, and reports each outcome to
 * the IUGCReleaseContentView passed to the constructor. Publishing and video-draft saving both go
 * through postContent, which sends the entity with UgcManager.publishContent and then branches on
 * whether the call was a video draft. Every request wraps its listener in a ProgressSubscriber
 * built from the view's context, so the view has to be set before any call. Results arrive later
 * through the onNext and onError callbacks.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.text.TextUtils;

import com.prisavex.fx.activity.albion.ugc.entity.ArticleBodies;
import com.prisavex.fx.activity.albion.ugc.entity.ArticleEditDetailEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.activity.albion.ugc.release.IUGCReleaseContentView;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UGCReleasePresenter implements IUGCReleasePresenter {
    private UgcManager mUgcManager;
    private CommonManager mCommonManager;
    /**
     * Used both as the target of every callback and as the source of the context for each
     * ProgressSubscriber.
     */
    private IUGCReleaseContentView view;

    public UGCReleasePresenter(IUGCReleaseContentView view) {
        this.view = view;
        this.mUgcManager = new UgcManager();
        this.mCommonManager = new CommonManager();
    }

    @Override
    public void publishContent(UGCContentEntity contentEntity,boolean isDraft) {
        // Passes isVideo false and no path, so a success ends in onPublishContentSuccess with a
        // toast rather than in the video-draft callback.
        postContent(contentEntity,isDraft,false,null);
    }

    @Override
    public void saveVideoDraftContent(UGCContentEntity contentEntity, String videoPath) {
        // A null or empty path skips the file check, so a draft can be saved with no local video.
        // A non-empty path that names a missing file shows a toast and sends nothing.
        if (!TextUtils.isEmpty(videoPath)){
            File localFile = new File(videoPath);
            if (!localFile.exists()){
                GlobalUtils.shortToast("视频文件不存在，请重新选择~");
                return;
            }
        }
        // Marks the entity as a draft before sending it. postContent sets the flag back to false
        // once a video save succeeds.
        contentEntity.setDraft(true);
        postContent(contentEntity,true,true,videoPath);
    }

    @Override
    public void loadArticleEditDetail(String articleId) {
        mUgcManager.articleEditDetail(articleId, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEditDetailEntity>() {
            @Override
            public void onNext(ArticleEditDetailEntity editDetailEntity) {
                // A null response and an error both report null, so the view handles a single
                // failure case.
                if (editDetailEntity != null) {
                    view.onResultArticleEditDetail(editDetailEntity.getEditArticleDetail());
                }else {
                    view.onResultArticleEditDetail(null);
                }
            }

            @Override
            public void onError(int status, String message) {
                view.onResultArticleEditDetail(null);
            }
        }, view.getViewRealContext(), true));
    }

    @Override
    public void getPageComponents(String... codes) {
        // Copies the varargs into a list for the "codes" request parameter. The original codes
        // array is handed back to the view with the result. A failed request gives the view no
        // callback, because onError is empty.
        List<String> codeList = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            codeList.add(codes[i]);
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("codes", codeList);
        mCommonManager.getPageData(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (pageContentEntity != null){
                    if (view != null){
                        view.onPageComponent(pageContentEntity,codes);
                    }
                }
            }

            @Override
            public void onError(int status, String message) {

            }
        }, view.getViewRealContext(), false));
    }

    /**
     * Sends the entity and routes the result. Plain publishes and drafts (isVideo false) show a
     * toast and call onPublishContentSuccess. Video drafts take server-assigned ids into the
     * entity and call onSaveVideoDraftContentSuccess with the same videoPath. Failures call
     * onPublishContentFailure with the draft flag.
     */
    private void postContent(UGCContentEntity contentEntity, boolean isDraft, boolean isVideo, String videoPath){
        mUgcManager.publishContent(contentEntity, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials result) {
                // A null result counts as a failure. It reports "保存失败" when isDraft is true and
                // "发布失败" otherwise.
                if (view == null || result == null){
                    if (view != null) {
                        view.onPublishContentFailure(isDraft, isDraft ? "保存失败" : "发布失败");
                    }
                    return;
                }
                if (!isVideo) {
                    if (!isDraft) {
                        // A publish shows the tip the server returned. A draft shows the fixed
                        // text "已保存" instead.
                        GlobalUtils.shortToast(result.getTip());
                    } else {
                        GlobalUtils.shortToast("已保存");
                    }
                    view.onPublishContentSuccess(isDraft,contentEntity);
                }else {
                    // Copies ids from the server into the entity. The articleId is set only when
                    // the entity has none yet. The articleBodyId goes into the first body only
                    // when the server returned one and the body list is non-empty, and that
                    // element is cast to ArticleBodies.
                    if (TextUtils.isEmpty(contentEntity.getArticleId())){
                        contentEntity.setArticleId(result.getArticleId());
                    }
                    if (!TextUtils.isEmpty(result.getArticleBodyId())){
                        if (contentEntity.getArticleBodies() != null && contentEntity.getArticleBodies().size() > 0){
                            ((ArticleBodies) contentEntity.getArticleBodies().get(0)).setArticleBodyId(result.getArticleBodyId());
                        }
                    }
                    // Sets the draft flag back to false, then passes the updated entity and the
                    // original path to the view.
                    contentEntity.setDraft(false);
                    view.onSaveVideoDraftContentSuccess(contentEntity,videoPath);
                }
            }

            @Override
            public void onError(int status, String message) {
                if (view != null) {
                    // Forwards the server's message as is, unlike the null-result branch, which
                    // uses fixed text.
                    view.onPublishContentFailure(isDraft, message);
                }
            }
        }, view.getViewRealContext(), true));
    }

}
