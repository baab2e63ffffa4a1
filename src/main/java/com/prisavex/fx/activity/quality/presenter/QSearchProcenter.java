/*
 * Loads hot search keywords for an IQSearchView. The constructor stores the view, takes its
 * context and builds one reusable callback. Each doLoadSearchKeyData call wraps that callback in a
 * new ProgressSubscriber and sends the request through QSearchManager. The callback then hands the
 * keyword list, or null on error, back to the view.
 */
package com.prisavex.fx.activity.quality.presenter;

import android.content.Context;

import com.prisavex.fx.activity.quality.manager.QSearchManager;
import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.activity.quality.ui.IQSearchView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class QSearchProcenter implements IQSearchProcenter {
    private Context mContext;
    private QSearchManager searchManager;

    private IQSearchView searchView;

    public QSearchProcenter(IQSearchView searchView) {
        this.searchView = searchView;
        // The context has to be available at construction, because every later ProgressSubscriber
        // reuses it.
        this.mContext = searchView.getViewRealContext();
        initParams();
    }

    private SubscriberOnNextListener loadSearchKeyCallback;

    private void initParams() {
        searchManager = new QSearchManager();
        loadSearchKeyCallback = new SubscriberOnNextListener<List<QSearchKeyEntity>>() {
            @Override
            public void onNext(List<QSearchKeyEntity> searchKeyModel) {
                if (null != searchKeyModel && null != searchView) {
                    // A null keyword list is not forwarded, so the view receives null only from
                    // the error path.
                    searchView.onLoadSearchKeyData(searchKeyModel);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                GlobalUtils.shortToast(errorMsg);
                // The error message is shown as a short toast, and null then tells the view that
                // the load failed.
                searchView.onLoadSearchKeyData(null);
            }
        };
    }

    @Override
    public void doLoadSearchKeyData(Map<String, Object> params) {
        searchManager.getSearchKey(params, new ProgressSubscriber(loadSearchKeyCallback, mContext, false));
    }
}
