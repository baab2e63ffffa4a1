/*
 * Defines the view callbacks that deliver a page of travel orders, or signal that loading failed.
 */
package com.prisavex.fx.activity.mine.order.ui;

import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IOrderView extends IBaseView {
    public void onLoadTravelOrderResult(List<OrderEntity> list);

    public void onError();
}
