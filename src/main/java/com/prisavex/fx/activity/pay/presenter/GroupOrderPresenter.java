/*
 * Queries group order information through OrderPayManager and passes a non-null GroupOrderEntity
 * to the view. On failure the error code is ignored and only the message is toasted.
 */
package com.prisavex.fx.activity.pay.presenter;

import android.content.Context;

import com.prisavex.fx.activity.pay.manage.OrderPayManager;
import com.prisavex.fx.activity.pay.model.GroupOrderEntity;
import com.prisavex.fx.activity.pay.ui.IGroupOrderView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class GroupOrderPresenter implements IGroupOrderPresenter{
	
	private Context mContext;
	private IGroupOrderView orderView;
	private OrderPayManager orderPayManager;
	
	public GroupOrderPresenter(IGroupOrderView orderView) {
		this.orderView = orderView;
		// The context is taken from the view at construction and reused for each request's
		// subscriber.
		this.mContext        = orderView.getViewRealContext();
		this.orderPayManager = new OrderPayManager();
	}

	@Override
	public void doLoadGroupOrderData(Map<String, Object> paramsMap) {
		orderPayManager.queryGroupOrderInfo(paramsMap, new ProgressSubscriber<GroupOrderEntity>(new SubscriberOnNextListener<GroupOrderEntity>() {
			
			@Override
			public void onNext(GroupOrderEntity getObj) {
				// Null results are skipped, so the view never hears back for such a request.
				if(orderView != null && getObj != null){
					orderView.onLoadGroupOrderResult(getObj);
				}
			}

			@Override
			public void onError(int code, String message) {
				GlobalUtils.shortToast(message);
			}
		}, mContext, false));
	}

}
