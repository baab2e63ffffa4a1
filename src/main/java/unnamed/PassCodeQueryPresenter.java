/*
 * Requests pass code data on behalf of a view. The caller's parameter map goes to fetchHomeData,
 * wrapped in a ProgressSubscriber built with the view's host context, and the outcome comes back
 * through onPassCodeResult. Success passes the parsed bean, while any error passes null.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class PassCodeQueryPresenter implements PassCodeContract {

    public PassCodeView view;
    public Context context;
    //网络请求Module
    public AppApiManager httpModel;

    public PassCodeQueryPresenter(PassCodeView view) {
        this.view = view;
        // The host context is read once here, so later requests keep using this same context.
        this.context = view.getHostContext();
        httpModel = new AppApiManager();
    }

    @Override
    public void requestPassCode(Map<String, Object> map) {
        httpModel.fetchHomeData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<PassCodeBean>() {
            @Override
            public void onNext(PassCodeBean result) {
                view.onPassCodeResult(result);
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message are dropped, so null is the only failure signal the
                // view sees.
                view.onPassCodeResult(null);
            }
        }, context, false));
    }

}
