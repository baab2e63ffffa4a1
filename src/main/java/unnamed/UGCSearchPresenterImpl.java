/*
 * Passes community search parameters to UgcManager.doSearchUGCData and hands the page of feeds to
 * the UGCSearchView. On failure the server message is toasted and the view is still called, with
 * null, so it hears back either way.
 */
package unnamed;

import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;
import java.util.Map;

public class UGCSearchPresenterImpl implements UGCSearchPresenter {
    public UGCSearchView view;
    public final UgcManager model = new UgcManager();

    public UGCSearchPresenterImpl(UGCSearchView view) {
        this.view = view;
    }

    @Override
    public void search(Map<String, Object> params) {
        model.doSearchUGCData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> list) {
                if (view != null) view.onSearchResult(list);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed search still reaches the view as null, after the message is shown.
                ToastUtils.show(msg);
                if (view != null) view.onSearchResult(null);
            }
        }, view.getHostContext(), false));
    }
}
