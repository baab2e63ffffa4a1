/*
 * Each searchProducts call starts one request on the presenter's own QSearchManager and hands the
 * outcome to the SearchResultView.
 */
package unnamed;

import com.prisavex.fx.activity.quality.manager.QSearchManager;
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 好物商城搜索结果: a failed search gives the view null and shows the message.
 */
public class SearchResultPresenter {
    public SearchResultView view;
    public final QSearchManager searchManager = new QSearchManager();

    public SearchResultPresenter(SearchResultView view) {
        this.view = view;
    }

    public void searchProducts(Map<String, Object> params) {
        // The host context is read from the view when the call is made, so view must be non-null
        // here although the callbacks check it.
        searchManager.querySearchProduct(params, new ProgressSubscriber<>(new SubscriberOnNextListener<QSearchResultEntity>() {
            @Override
            public void onNext(QSearchResultEntity entity) {
                // A null entity from a successful response is passed on as is, so the view must
                // accept null either way.
                if (view != null) view.showSearchResult(entity);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) view.showSearchResult(null);
                ToastUtils.show(msg);
            }
        }, view.getHostContext(), false));
    }
}
