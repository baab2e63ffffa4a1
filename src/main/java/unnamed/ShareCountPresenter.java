/*
 * Each report goes through the presenter's own CommonManager via shareArticle, and the response
 * entity is passed to the ShareView.
 */
package unnamed;

import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Reports a share (or play) of an AHX post ("contentId") and hands back its new share count.
 */
public class ShareCountPresenter implements ShareReporter {
    public ShareView view;
    public final CommonManager model = new CommonManager();

    public ShareCountPresenter(ShareView view) {
        this.view = view;
    }

    @Override
    public void onResult(Map<String, Object> map) {
        // view.getContext() is read when the call is made, so view must not be null here.
        model.shareArticle(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ShareResultEntity>() {
            @Override
            public void onNext(ShareResultEntity entity) {
                // The entity is handed on even when null.
                if (view != null) view.onShareResult(entity);
            }

            // Failures are ignored: no view call and no toast, so the shown count stays as it was.
            @Override
            public void onError(int code, String msg) {
            }
        }, view.getContext(), false));
    }
}
