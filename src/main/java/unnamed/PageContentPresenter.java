/*
 * Sends one page-components request through AppApiManager.updateSettings and reports the outcome
 * to PageContentView, which must read null as failure.
 */
package unnamed;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 页面组件: params carries the component codes ("codes"); the view gets the page, or null when the
 * request failed.
 */
public class PageContentPresenter implements CountryRequester {
    public PageContentView view;
    public final AppApiManager model = new AppApiManager();

    public PageContentPresenter(PageContentView view) {
        this.view = view;
    }

    @Override
    public void send(Map<String, Object> params) {
        // view must be non-null when send runs, because its host context is read here while the
        // subscriber is built; only the later callbacks check view for null.
        model.updateSettings(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity entity) {
                if (view != null) view.onPageContentLoaded(entity);
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are dropped here.
                if (view != null) view.onPageContentLoaded(null);
            }
        }, view.getHostContext(), false));
    }
}
