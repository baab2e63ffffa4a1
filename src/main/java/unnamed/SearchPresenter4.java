package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class SearchPresenter4 implements SearchContractPresenter {
    public SearchApi api;
    /**
     * One listener is shared by every search call. initApi must set it before search runs.
     */
    public SubscriberOnNextListener listener;
    public Context context;
    public SearchView view;

    public SearchPresenter4(SearchView view) {
        this.view = view;
        this.context = view.getContext();
        initApi();

    }

    @Override
    public void search(Map<String, Object> params) {
        api.fetchSearch(params, new ProgressSubscriber(listener, context, true));
    }

    /**
     * Final, so a subclass cannot override this while the constructor runs it.
     */
    public final void initApi() {
        api = new SearchApi();
        listener = new SubscriberOnNextListener<SearchResultEntity>() {
            @Override
            public void onNext(SearchResultEntity entity) {
                // A null result is dropped, and errors are only shown as a toast. The view gets no
                // failure callback.
                if (entity != null) {
                    if (view != null) view.showSearchResult(entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        };
    }

    /**
     * clear, refresh and loadMore do nothing.
     */
    @Override
    public void clear(Map<String, Object> map) {

    }

    @Override
    public void refresh(Map<String, Object> map) {

    }

    @Override
    public void loadMore(Map<String, Object> map) {

    }
}
