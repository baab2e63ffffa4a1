/*
 * Asks SearchManager for hot keywords and for suggested search keys, and passes each result to the
 * SearchView, or null on error. Both requests go through a ProgressSubscriber built with the
 * view's host context, which the constructor captures once. The constructor also creates the
 * model, so both methods can be called right after construction.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.HotKeyEntity;
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

public class SearchPresenter3 implements SearchPresenterContract{
    public SearchView view;
    public SearchManager model;
    public Context context;

    public SearchPresenter3(SearchView view){
        this.view = view;
        this.context = view.getHostContext();
        initModel();
    }

    @Override
    public void onParams(Map<String, Object> params) {
        model.queryHotKeys(params, new ProgressSubscriber<>(new SubscriberOnNextListener<HotKeyEntity>() {
            @Override
            public void onNext(HotKeyEntity data) {
                // On success, null data is not passed on; only the error path hands null to
                // showHotKey.
                if(data != null && view != null){
                    view.showHotKey(data);
                }
            }

            @Override
            public void onError(int code, String message) {
                view.showHotKey(null);
            }
        }, context, false));
    }

    public void loadSearchKeys(Map<String, Object> params) {
        model.getNewSearchKey(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<SearchKeyEntity>>() {
            @Override
            public void onNext(List<SearchKeyEntity> data) {
                // Unlike onParams, a null list is passed on as it is.
                if(view != null){
                    view.showSearchKeys(data);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The error message is shown as a toast before the list is cleared with null.
                ToastUtils.show(message);
                view.showSearchKeys(null);
            }
        }, context, false));
    }

    public final void initModel(){
        model = new SearchManager();
    }
}
