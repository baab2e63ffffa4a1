/*
 * Passes a parameter map to OrderManager.getTravelOrderData and forwards the resulting order list
 * to an IOrderView. The view supplies the Android context once, at construction, and it is handed
 * to the ProgressSubscriber with the flag false. A failure toasts the server message and then
 * calls the view's onError, so success and failure reach the view through separate callbacks.
 */
package com.prisavex.fx.activity.mine.order.presenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.order.manager.OrderManager;
import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.activity.mine.order.ui.IOrderView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class OrderProcenter implements IOrderProcenter {
    private IOrderView orderView;
    private OrderManager orderManager;
    private Context mContext;


    public OrderProcenter(IOrderView orderView) {
        this.orderView = orderView;
        mContext = orderView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        orderManager = new OrderManager();
    }

    @Override
    public void doLoadTravelOrderList(Map<String, Object> map) {
        // The map goes to the manager unchanged, and the listener only relays the outcome.
        orderManager.getTravelOrderData(map, new ProgressSubscriber<List<OrderEntity>>(new SubscriberOnNextListener<List<OrderEntity>>() {
            @Override
            public void onNext(List<OrderEntity> data) {
                if (orderView != null) {
                    orderView.onLoadTravelOrderResult(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The toast does not depend on the view check, so the server message shows even
                // when no view is attached.
                GlobalUtils.shortToast(msg);
                if (orderView != null) {
                    orderView.onError();
                }
            }
        }, mContext, false));
    }
}
