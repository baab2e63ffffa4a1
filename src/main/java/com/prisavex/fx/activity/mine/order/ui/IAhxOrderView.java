/*
 * Defines the view callbacks that deliver a loaded list of order entities, or signal that loading
 * failed.
 */
package com.prisavex.fx.activity.mine.order.ui;

import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IAhxOrderView extends IBaseView {
    public void onLoadAhxOrderResult(List<OrderEntity> list);

    public void onError();
}
