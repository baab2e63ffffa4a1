/*
 * Submits a pass-code form through AppApiManager and relays the result to a PassCodeView. The
 * constructor takes the host context from the view, then calls init, which creates the model and
 * one shared listener. requestPassCode depends on that order, because it wraps the same listener
 * in a new ProgressSubscriber on each call.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class PassCodePresenter implements PassCodeRequester {

    public Context context;
    public PassCodeView view;
    public AppApiManager model;
    public SubscriberOnNextListener listener;

    public PassCodePresenter(PassCodeView view) {
        this.view = view;
        this.context = view.getHostContext();
        init();
    }

    @Override
    public void requestPassCode(Map<String, Object> options) {
        model.submitJsonForm(options, new ProgressSubscriber<>(listener, context, true));
    }

    public final void init() {
        model = new AppApiManager();
        listener = new SubscriberOnNextListener<CreatePassCodeEntity>() {
            @Override
            public void onNext(CreatePassCodeEntity data) {
                if (view != null) {
                    view.onPassCodeReceived(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the view receives null, so the view must treat null as failure.
                if (view != null) {
                    view.onPassCodeReceived(null);
                }
            }
        };
    }
}
