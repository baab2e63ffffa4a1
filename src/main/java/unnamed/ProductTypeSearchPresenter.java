/*
 * Search presenter that handles only product-by-type queries. requestSearchResults sends the
 * params through SearchManager.queryProductByType, and one shared listener passes non-null results
 * to the view or toasts the error message. initApi builds the API and the listener once, from the
 * constructor, and every request reuses them.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class ProductTypeSearchPresenter implements SearchContractPresenter {
    public SearchManager api;
    public SubscriberOnNextListener listener;
    public Context context;
    public SearchView view;

    public ProductTypeSearchPresenter(SearchView view) {
        this.view = view;
        // The host context is captured once here and used for every ProgressSubscriber.
        this.context = view.getHostContext();
        // requestSearchResults relies on api and listener being set, which this call guarantees
        // before the constructor returns.
        initApi();

    }

    @Override
    public void requestSearchResults(Map<String, Object> params) {
        // Each request gets a new ProgressSubscriber, but they all share the same listener
        // instance.
        api.queryProductByType(params, new ProgressSubscriber(listener, context, true));
    }

    public final void initApi() {
        api = new SearchManager();
        listener = new SubscriberOnNextListener<SearchResultEntity>() {
            @Override
            public void onNext(SearchResultEntity entity) {
                // A null result is ignored silently: no toast and no view call.
                if (entity != null) {
                    if (view != null) view.showSearchResult(entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only toasted; the view is not notified.
                ToastUtils.show(msg);
            }
        };
    }

    /**
     * requestFilters, requestCategories and requestOtherSearchResults do nothing.
     */
    @Override
    public void requestFilters(Map<String, Object> map) {

    }

    @Override
    public void requestCategories(Map<String, Object> map) {

    }

    @Override
    public void requestOtherSearchResults(Map<String, Object> map) {

    }
}
