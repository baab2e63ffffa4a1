package unnamed;

import com.prisavex.fx.activity.albion.ugc.entity.ArticleEditDetailEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

/**
 * Loads an AHX post for editing and publishes it (or saves it as a draft). A video not yet
 * uploaded is handed to the upload service, which publishes once the upload is done.
 */
public class UGCPublishManager {
    public UgcContentListener view;
    public final UgcManager model = new UgcManager();

    public UGCPublishManager(UgcContentListener view) {
        this.view = view;
    }

    /** The post is handed over as it is to edit; null when it can no longer be edited. */
    public void loadArticle(String articleId) {
        model.articleEditDetail(articleId, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEditDetailEntity>() {
            @Override
            public void onNext(ArticleEditDetailEntity entity) {
                view.onContentAction(entity == null ? null : entity.getEditArticleDetail());
            }

            @Override
            public void onError(int code, String msg) {
                view.onContentResult(false, msg);
            }
        }, view.getHostContext(), true));
    }

    public void publish(UGCContentEntity entity, boolean isDraft) {
        model.publishContent(entity, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                if (isDraft) {
                    view.onContentResult(true, "已保存");
                }
                view.onLikeChanged(isDraft, entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onContentResult(false, msg);
            }
        }, view.getHostContext(), true));
    }

    public void publishVideo(UGCContentEntity entity, String videoUri) {
        view.onContentClicked(entity, videoUri);
    }
}
