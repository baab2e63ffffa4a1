/*
 * Sends four kinds of search-screen requests through SearchManager and hands each reply to the
 * matching SearchContractView method, or null on failure, so the view must read null as an error.
 * requestSearchResults and requestOtherSearchResults both land in showSearchResults, so the view
 * cannot tell which query a list came from.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.CategoryEntity;
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * Forwards search requests to SearchManager and pushes the results into the view.
 */
public class ProductSearchPresenter implements SearchContractPresenter {
    /**
     * Public and mutable, so outside code can swap or clear them; the callbacks read view when the
     * reply arrives, not when the request was sent.
     */
    public SearchContractView view;
    public SearchManager model;
    public Context context;

    /**
     * The context is captured once here and passed to every ProgressSubscriber.
     */
    public ProductSearchPresenter(SearchContractView searchContractView) {
        this.view = searchContractView;
        this.context = searchContractView.getHostContext();
        initModel();
    }

    /**
     * Being final, it cannot be overridden, so the constructor's call always installs a plain
     * SearchManager; calling it again later makes the following requests use a new instance.
     */
    public final void initModel() {
        this.model = new SearchManager();
    }

    @Override
    public void requestFilters(Map<String, Object> map) {
        // Each callback checks view for null because the field is public and may be cleared before
        // a response arrives.
        this.model.queryFilter(map, new ProgressSubscriber<List<FilterBean>>(new SubscriberOnNextListener<List<FilterBean>>() {
            @Override
            public void onNext(List<FilterBean> filterBeans) {
                if (ProductSearchPresenter.this.view != null)
                    ProductSearchPresenter.this.view.showFilters(filterBeans);
            }


            @Override
            public void onError(int code, String message) {
                if (ProductSearchPresenter.this.view != null)
                    ProductSearchPresenter.this.view.showFilters(null);
                // The toast runs whatever the view check found, so the message still shows after
                // the view is cleared.
                ToastUtils.showToast(message);
            }
        }, this.context, true));
    }

    @Override
    public void requestSearchResults(Map<String, Object> map) {
        // The map is passed through untouched; the presenter adds no paging or default keys, so
        // the caller supplies every query parameter.
        this.model.querySearchProduct(map, new ProgressSubscriber<List<SearchResultEntity>>(new SubscriberOnNextListener<List<SearchResultEntity>>() {
            @Override
            public void onNext(List<SearchResultEntity> searchResultEntities) {
                if (ProductSearchPresenter.this.view != null)
                    ProductSearchPresenter.this.view.showSearchResults(searchResultEntities);
            }


            @Override
            public void onError(int code, String message) {
                // Here null always means this request failed; a successful reply passes on
                // whatever list came back.
                if (ProductSearchPresenter.this.view != null)
                    ProductSearchPresenter.this.view.showSearchResults(null);
                ToastUtils.showToast(message);
            }
        }, this.context, true));
    }

    @Override
    public void requestCategories(Map<String, Object> map) {
        // Category failures clear the categories but show no toast, unlike the other requests.
        // This subscriber passes false where the others pass true.
        this.model.queryAllCategory(map, new ProgressSubscriber<List<CategoryEntity>>(new SubscriberOnNextListener<List<CategoryEntity>>() {
            @Override
            public void onNext(List<CategoryEntity> categoryEntities) {
                if (ProductSearchPresenter.this.view != null)
                    ProductSearchPresenter.this.view.showCategories(categoryEntities);
            }

            @Override
            public void onError(int code, String message) {
                if (ProductSearchPresenter.this.view != null)
                    ProductSearchPresenter.this.view.showCategories(null);
            }
        }, this.context, false));
    }

    @Override
    public void requestOtherSearchResults(Map<String, Object> map) {
        // Same reply handling as requestSearchResults, but the query goes to
        // querySearchByLocationCode.
        this.model.querySearchByLocationCode(map, new ProgressSubscriber<List<SearchResultEntity>>(new SubscriberOnNextListener<List<SearchResultEntity>>() {
            @Override
            public void onNext(List<SearchResultEntity> searchResultEntities) {
                if (ProductSearchPresenter.this.view != null) {
                    ProductSearchPresenter.this.view.showSearchResults(searchResultEntities);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (ProductSearchPresenter.this.view != null) {
                    // Null here as in requestSearchResults, so the view cannot tell which of the
                    // two requests failed.
                    ProductSearchPresenter.this.view.showSearchResults(null);
                }
                ToastUtils.showToast(message);
            }
        }, this.context, true));
    }


}
