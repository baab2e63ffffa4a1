/*
 * Passes the caller's parameters straight to QSearchManager.getSearchKey and forwards the
 * resulting list to the view's onHotKeysLoaded. The view field is public and is rechecked in each
 * callback.
 */
package unnamed;

import com.prisavex.fx.activity.quality.manager.QSearchManager;
import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * Loads the quality-mall hot keys; a failure hands the view null and shows the message.
 */
public class HotKeysPresenterImpl implements HotKeysPresenter {
    public HotKeysView view;
    public final QSearchManager searchManager = new QSearchManager();

    public HotKeysPresenterImpl(HotKeysView view) {
        this.view = view;
    }

    @Override
    public void loadHotKeys(Map<String, Object> params) {
        // view.getHostContext() is read when the request is made, so view must be non-null then,
        // even though the callbacks tolerate it being cleared later.
        searchManager.getSearchKey(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QSearchKeyEntity>>() {
            @Override
            public void onNext(List<QSearchKeyEntity> keys) {
                if (view != null) view.onHotKeysLoaded(keys);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) view.onHotKeysLoaded(null);
                // The message is shown even after the view has been cleared, because this call
                // does not depend on view.
                ToastUtils.show(msg);
            }
        }, view.getHostContext(), false));
    }
}
