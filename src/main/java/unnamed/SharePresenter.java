/*
 * Forwards a share result, reported as a map, to AppApiManager.queryItems and hands the returned
 * entity to the view. The context is taken once from the view at construction and reused for each
 * request's ProgressSubscriber.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class SharePresenter implements ShareReporter {

    public ShareView view;
    public Context context;
    public AppApiManager model;

    public SharePresenter(ShareView view) {
        this.view = view;
        this.context = view.getContext();
        model = new AppApiManager();
    }

    @Override
    public void onResult(Map<String, Object> map) {
        model.queryItems(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ShareResultEntity>() {
            @Override
            public void onNext(ShareResultEntity shareResultEntity) {
                if (view != null) {
                    view.onShareResult(shareResultEntity);
                }
            }

            // Failures are ignored, so the view only ever hears about successful results.
            @Override
            public void onError(int code, String message) {

            }
        }, context, false));
    }
}
