/*
 * Presenter that requests the default configuration from AppApiManager and hands the resulting
 * DevelopEntity to its view. The host context is taken from the view once, at construction, and
 * passed to the ProgressSubscriber.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

public class DevelopPresenter implements DevelopContract {

    public DevelopView view;
    public AppApiManager model;
    public Context context;

    public DevelopPresenter(DevelopView view) {
        this.view = view;
        this.context = view.getHostContext();
        model = new AppApiManager();
    }

    @Override
    public void loadDevelop() {
        ProgressSubscriber<DevelopEntity> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<DevelopEntity>() {
            @Override
            public void onNext(DevelopEntity model) {
                // view is a public field and may be null when the response arrives. Errors are
                // dropped because onError is empty, so on failure the view receives no call.
                if (view != null) {
                    view.onDevelopInfo(model);
                }
            }

            @Override
            public void onError(int errNo, String errMsg) {

            }
        }, context, false);
        // Starts the request; the result comes back through the subscriber built above.
        model.fetchDefaultConfig(subscriber);
    }
}
