/*
 * Presenter that turns view requests into network calls and hands the parsed results back to the
 * view. The constructor reads the view's host context and builds both managers, so any load method
 * can run right after construction. Each load method passes the caller's parameter map to one
 * manager call, wrapped in a ProgressSubscriber built from that context. A successful reply goes
 * to one matching view callback, and any error text is shown as a toast. No state is shared
 * between calls beyond the view, context and managers.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class ColumnPresenter implements ColumnPresenterContract {
    public ColumnManager columnApi;
    public LifeManager collectApi;
    public ColumnView view;
    public Context context;

    /**
     * The context is read before initModels, so it is set by the time any request is made.
     */
    public ColumnPresenter(ColumnView view) {
        this.view = view;
        context = view.getHostContext();
        initModels();
    }

    /**
     * Final, so a subclass cannot override it while the constructor is still running.
     */
    public final void initModels() {
        //网络请求类
        columnApi = new ColumnManager();
        collectApi = new LifeManager();
    }

    @Override
    public void loadRecommend(Map<String, Object> map) {
        columnApi.getColumnVideos(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity o) {
                // The view field is public and may be set to null; the check then drops the result
                // instead of calling a missing view.
                if (view != null) {
                    view.onVideosLoaded(o);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, context, true));
    }

    @Override
    public void loadCollect(Map<String, Object> map) {
        collectApi.collectArticle(map, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity o) {
                // A null reply is dropped here, unlike the other three callbacks, which pass it on
                // to the view.
                if (o == null)
                    return;
                if (view != null) {
                    view.onCollectResult(o);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, context, true));
    }

    @Override
    public void loadSubscribed(Map<String, Object> map) {
        columnApi.getColumnArticles(map, new ProgressSubscriber<ColumnRecommEntity>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity o) {
                if (view != null) {
                    view.onArticlesLoaded(o);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, context, true));

    }

    @Override
    public void loadHistory(Map<String, Object> map) {
        columnApi.getColumnSections(map, new ProgressSubscriber<ColumnRecommEntity>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity o) {
                if (view != null) {
                    view.onSectionsLoaded(o);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, context, true));
    }
}
