/*
 * Connects a column detail screen to ColumnManager. The view asks for a column's detail or for a
 * section to be collected, and the presenter starts the request through a ProgressSubscriber bound
 * to the view's host context. The typed result is then handed back to the matching view callback.
 * The view and context are fixed in the constructor, and initParams runs there, so manager and
 * loadDetailCallback exist before any do-method can use them.
 */
package com.prisavex.fx.activity.articlecolumn.presenter;

import android.content.Context;

import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnDetailResultEntity;
import com.prisavex.fx.activity.articlecolumn.ui.IColumnDetailView;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class ColumnPresenter implements IColumnPresenter {

    private Context mContext;
    private IColumnDetailView detailView;

    private ColumnManager manager;

    /**
     * Created once in initParams and reused for every detail load, while each load still wraps it
     * in a fresh ProgressSubscriber.
     */
    private SubscriberOnNextListener loadDetailCallback;

    public ColumnPresenter(IColumnDetailView detailView) {

        this.detailView = detailView;
        mContext = detailView.getHostContext();

        initParams();

    }

    private void initParams() {

        manager = new ColumnManager();

        loadDetailCallback = new SubscriberOnNextListener<ColumnDetailResultEntity>() {
            @Override
            public void onNext(ColumnDetailResultEntity result) {

                if (null != detailView) {

                    detailView.onLoadDetailResult(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

                // A failed detail load shows msg as a short toast only; detailView gets no
                // callback for it.
                GlobalUtils.shortToast(msg);

            }
        };

    }

    @Override
    public void doLoadColumnDetail(String columnId) {

        manager.getColumnDetail(columnId, new ProgressSubscriber<>(loadDetailCallback, mContext, true));

    }

    @Override
    public void doCollectSection(Map<String, Object> params) {

        manager.collectSection(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity result) {

                if (null != detailView) {

                    detailView.onCollectSectionResult(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

            }
        }, mContext, true));

    }
}
