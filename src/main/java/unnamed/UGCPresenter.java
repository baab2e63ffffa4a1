/*
 * Connects the UGC editing page to two API managers. It loads page content by codes, loads an
 * article for editing, and submits articles. Text and video articles share submitContent, which
 * differ in the success path. Video submission first checks the local file and then sends the
 * entity as a draft save, and the success callback clears the draft flag before passing the entity
 * and path on.
 */
package unnamed;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.ugc.entity.ArticleEditDetailEntity;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UGC功能Presenter层
 */
public class UGCPresenter {

    /**
     * 页面接口
     */
    public UgcContentView view;

    /**
     * 文章内容
     */
    public ArticleApiManager articleModel;

    /**
     * 内容中心
     */
    public AppApiManager contentModel;

    /**
     * Both managers are created here, so every request method can use them right away.
     */
    public UGCPresenter(UgcContentView view) {
        this.view = view;

        articleModel = new ArticleApiManager();
        contentModel = new AppApiManager();
    }

    /**
     * 页面内容
     *
     * @param codes 页面编码
     */
    public void loadPageContent(String... codes) {
        // The varargs codes are copied into a List, which is sent under the "codes" key; the
        // original array is still handed to the view on success.
        List<String> pageCodes = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            pageCodes.add(codes[i]);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("codes", pageCodes);

        // view.getHostContext() is read while the subscriber is being built, so view must be non-null
        // at call time, even though onNext checks it for null.
        contentModel.updateSettings(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity entity) {
                if (entity != null && view != null) {
                    // Only a non-null entity reaches a present view, together with the codes that
                    // were requested.
                    view.showPageContent(entity, codes);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, view.getHostContext(),false));
    }

    /**
     * 加载文章编辑信息
     *
     * @param articleId 文章id
     */
    public void loadArticleForEdit(String articleId) {
        // Every outcome ends in one showUgcDetail call: the entity's edit detail on success, and
        // null for a null entity or an error; view is not null-checked here.
        articleModel.getArticleDetail(articleId, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEditDetailEntity>() {
            @Override
            public void onNext(ArticleEditDetailEntity entity) {
                if (entity != null) {
                    view.showUgcDetail(entity.getEditArticleDetail());
                } else {
                    view.showUgcDetail(null);
                }
            }

            @Override
            public void onError(int code, String message) {
                view.showUgcDetail(null);
            }
        }, view.getHostContext(), true));
    }

    /**
     * 提交文章
     *
     * @param ugcContentEntity 文章实体
     * @param isSave           true-保存 false-发表
     * @param isVideo          true-视频文章
     * @param videoPath        本地路径-发表视频文章使用
     */
    public final void submitContent(UGCContentEntity ugcContentEntity, boolean isSave, boolean isVideo, String videoPath) {
        // The reply carries credentials, an article id, a body id and a tip, and how it is used
        // depends on isVideo and isSave.
        articleModel.publishContent(ugcContentEntity, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials ugcOssCredentials) {
                // A missing view or missing credentials counts as failure, and the message depends
                // on isSave.
                if (view == null || null == ugcOssCredentials) {
                    if (view != null) {
                        view.showLoadingState(isSave, isSave ? "保存失败" : "发布失败");
                    }
                    return;
                }

                if (isVideo) {
                    // The returned id only fills an empty article id, so an article that is being
                    // edited keeps its own.
                    if (TextUtils.isEmpty(ugcContentEntity.getArticleId())) {
                        ugcContentEntity.setArticleId(ugcOssCredentials.getArticleId());
                    }
                    // The body id is set on the first article body only, and only when the reply
                    // has one and the list is non-empty.
                    if (!TextUtils.isEmpty(ugcOssCredentials.getArticleBodyId()) && ugcContentEntity.getArticleBodies() != null && ugcContentEntity.getArticleBodies().size() > 0) {
                        ugcContentEntity.getArticleBodies().get(0).setArticleBodyId(ugcOssCredentials.getArticleBodyId());
                    }
                    // saveVideoArticle set the draft flag before sending; it is cleared here
                    // before the entity and local path go to the view.
                    ugcContentEntity.setDraft(false);

                    view.showUgcContent(ugcContentEntity, videoPath);
                } else {
                    // Publishing shows the server's tip, while saving shows a fixed saved message.
                    if (!isSave) {
                        ToastUtils.showToast(ugcOssCredentials.getTip());
                    } else {
                        ToastUtils.showToast("已保存");
                    }

                    view.showUgcLikeState(isSave, ugcContentEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The server's message goes to the view together with the save flag.
                if (view != null) {
                    view.showLoadingState(isSave, message);
                }
            }
        }, view.getHostContext(), true));
    }

    /**
     * 发表或保存文章
     *
     * @param ugcContentEntity 文章实体
     * @param isSave           true-保存 false-发表
     */
    public void saveContent(UGCContentEntity ugcContentEntity, boolean isSave) {
        // Text articles take the non-video branch, so no path is passed.
        submitContent(ugcContentEntity, isSave, false, null);
    }

    /**
     * 发表或保存视频文章
     *
     * @param ugcContentEntity 文章实体
     * @param videoPath        视频本地路径
     */
    public void saveVideoArticle(UGCContentEntity ugcContentEntity, String videoPath) {
        // An empty path skips the file check and still submits; only a non-empty path to a missing
        // file stops here.
        if (!TextUtils.isEmpty(videoPath)) {
            File compressFile = new File(videoPath);
            if (!compressFile.exists()) {
                ToastUtils.showToast("视频文件不存在，请重新选择~");
                return;
            }
        }

        // Video articles are always sent as saves with the draft flag set; the success callback
        // clears it again.
        ugcContentEntity.setDraft(true);
        submitContent(ugcContentEntity, true, true, videoPath);
    }
}
