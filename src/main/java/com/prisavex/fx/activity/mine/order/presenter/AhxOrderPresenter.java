/*
 * Passes a parameter map to OrderManager.getAhxOrderData and forwards the resulting order list to
 * an IAhxOrderView. The Android context is read from the view once, in the constructor, and handed
 * to the ProgressSubscriber with the flag false. A failure shows the server message as a toast and
 * then calls the view's onError, so the view never receives a null list.
 */
package com.prisavex.fx.activity.mine.order.presenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.order.manager.OrderManager;
import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.activity.mine.order.ui.IAhxOrderView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class AhxOrderPresenter implements IAhxOrderPresenter {
    private IAhxOrderView orderView;
    private OrderManager orderManager;
    private Context mContext;


    public AhxOrderPresenter(IAhxOrderView orderView) {
        this.orderView = orderView;
        mContext = orderView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        orderManager = new OrderManager();
    }

    @Override
    public void doLoadAhxOrderList(Map<String, Object> map) {
        orderManager.getAhxOrderData(map, new ProgressSubscriber<List<OrderEntity>>(new SubscriberOnNextListener<List<OrderEntity>>() {
            @Override
            public void onNext(List<OrderEntity> orderCode) {
                if (orderView != null) {
                    orderView.onLoadAhxOrderResult(orderCode);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The toast comes first and does not depend on the view, so the message shows even
                // with no view attached.
                GlobalUtils.shortToast(msg);
                if (orderView != null) {
                    orderView.onError();
                }
            }
        }, mContext, false));
    }
}
