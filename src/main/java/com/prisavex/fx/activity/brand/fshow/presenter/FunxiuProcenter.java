/*
 * Presenter that fetches Funxiu list data and page-content data through FunxiuManager. It passes
 * each result back to an IFunxiuView, or null when the request fails. The constructor reads the
 * view's context and builds the managers and the shared list callback, so the load methods rely on
 * construction having finished. Each load wraps its callback in a new ProgressSubscriber built
 * with that context and false.
 */
package com.prisavex.fx.activity.brand.fshow.presenter;

import android.content.Context;

import com.prisavex.fx.activity.brand.fshow.manager.FunxiuManager;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.brand.fshow.ui.IFunxiuView;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.manager.HomeManager;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class FunxiuProcenter implements IFunxiuProcenter {

    private Context mContext;
    private IFunxiuView funxiuView;

    private FunxiuManager funxiuManager;
    private HomeManager homeManager;

    /**
     * Created once in initParams and reused by every doLoadFunxiuData call; it is a raw type so it
     * can be handed to ProgressSubscriber.
     */
    private SubscriberOnNextListener loadFunxiuDataCallback;

    public FunxiuProcenter(IFunxiuView view) {

        this.funxiuView = view;
        // getViewRealContext is called on the view here, so the view must be non-null at
        // construction; the context is then reused for every request.
        mContext = funxiuView.getViewRealContext();
        initParams();
    }

    private void initParams() {

        funxiuManager = new FunxiuManager();
        homeManager = new HomeManager();

        loadFunxiuDataCallback = new SubscriberOnNextListener<List<FunXiuDataEntity>>() {

            @Override
            public void onNext(List<FunXiuDataEntity> list) {

                // A null list is dropped, so the view gets no callback at all; only the error path
                // reports null to the view.
                if(list != null) {
                    funxiuView.onLoadFunxiuData(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

                // The error message is shown as a toast before the view is told of the failure
                // with a null list.
                GlobalUtils.shortToast(msg);
                if(funxiuView != null) {
                    funxiuView.onLoadFunxiuData(null);
                }
            }
        };
    }

    @Override
    public void doLoadFunxiuData(Map<String, Object> paramsMap) {

        // A fresh subscriber is made per call, but all of them share the one callback built in
        // initParams.
        funxiuManager.getFunxiuData(paramsMap,
                new ProgressSubscriber<List<FunXiuDataEntity>>(loadFunxiuDataCallback, mContext, false));
    }

    @Override
    public void doLoadCXiuData(Map<String, Object> paramsMap) {
        // Unlike the list load, this builds a new anonymous callback per call and shows no toast
        // on error; both outcomes reach onLoadCXiuData, with null meaning failure.
        funxiuManager.getPageData(paramsMap, new ProgressSubscriber<PageContentEntity>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if(funxiuView != null) {
                    funxiuView.onLoadCXiuData(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(funxiuView != null) {
                    funxiuView.onLoadCXiuData(null);
                }
            }
        }, mContext, false));
    }
}
