/*
 * Drives the order payment screen: each method sends one request through OrderPayManager and
 * routes the reply to the IOrderPayView given at construction. The methods differ in how they
 * handle failure. Order details send the message to the view and then deliver null, and prepay
 * info toasts the message and delivers null. Status queries deliver null silently, and error
 * notifications drop failures. So for the first three calls, a null result is the view's failure
 * signal.
 */
package com.prisavex.fx.activity.pay.presenter;

import android.content.Context;

import com.prisavex.fx.activity.pay.manage.OrderPayManager;
import com.prisavex.fx.activity.pay.model.OrderPayInfo;
import com.prisavex.fx.activity.pay.model.OrderPayTypeEntity;
import com.prisavex.fx.activity.pay.model.OrderPrepayEntity;
import com.prisavex.fx.activity.pay.ui.IOrderPayView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class OrderPayProcenter implements IOrderPayProcenter{
	
	private Context mContext;
	private IOrderPayView orderPayView;
	private OrderPayManager orderPayManager;
	
	public OrderPayProcenter(IOrderPayView orderPayView) {
		this.orderPayView = orderPayView;
		this.mContext        = orderPayView.getViewRealContext();
		this.orderPayManager = new OrderPayManager();
	}

	@Override
	public void getOrderOrPayTypeData(Map<String, Object> paramsMap, Map<String, Object> urlMap) {
		orderPayManager.getOrderOrPayTypeData(paramsMap, urlMap, new ProgressSubscriber<OrderPayTypeEntity>(new SubscriberOnNextListener<OrderPayTypeEntity>() {
			
			@Override
			public void onNext(OrderPayTypeEntity getObj) {
				if(orderPayView != null && getObj != null){
					orderPayView.onLoadOrderOrPayTypeResult(getObj);
				}
			}

			@Override
			public void onError(int code, String message) {
				// onError runs before the null result is delivered, so anything it sets up is
				// already in place when the null arrives.
				if(orderPayView != null){
					orderPayView.onError(message);
					orderPayView.onLoadOrderOrPayTypeResult(null);
				}
			}
		}, mContext, false));
	}

	@Override
	public void getOrderPrepayInfoData(Map<String, Object> paramsMap, Map<String, Object> urlMap) {
		orderPayManager.getOrderPrepayData(paramsMap, urlMap, new ProgressSubscriber<OrderPrepayEntity>(new SubscriberOnNextListener<OrderPrepayEntity>() {
			
			@Override
			public void onNext(OrderPrepayEntity getObj) {
				if(orderPayView != null && getObj != null){
					orderPayView.onLoadOrderPrepayInfoResult(getObj);
				}
			}

			@Override
			public void onError(int code, String message) {
				// The toast is shown even if the view reference is null; only the view callback is
				// guarded.
				GlobalUtils.shortToast(message);
				if(orderPayView != null){
					orderPayView.onLoadOrderPrepayInfoResult(null);
				}
			}
		}, mContext, false));
	}

	@Override
	public void doQueryOrderStatusData(Map<String, Object> paramsMap, Map<String, Object> urlMap) {
		orderPayManager.queryOrderStatusData(paramsMap, urlMap, new ProgressSubscriber<OrderPayInfo>(new SubscriberOnNextListener<OrderPayInfo>() {
			
			@Override
			public void onNext(OrderPayInfo getObj) {
				if(orderPayView != null && getObj != null){
					orderPayView.onQueryOrderStatusResult(getObj);
				}
			}

			@Override
			public void onError(int code, String message) {
				// No message is shown here; the view learns of the failure only from the null
				// OrderPayInfo.
				if(orderPayView != null){
					orderPayView.onQueryOrderStatusResult(null);
				}
			}
		}, mContext, false));
	}


	@Override
	public void postOrderErrorNotify(Map<String, Object> paramsMap) {
		// Unlike the other requests, this subscriber is built with true instead of false. Its
		// onNext also forwards the result without the null check the other callbacks use.
		orderPayManager.postOrderErrorNotify(paramsMap, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
			
			@Override
			public void onNext(Object getObj) {
				if(orderPayView != null){
					orderPayView.onPostOrderErrorNotifyResult(getObj);
				}
			}

			@Override
			public void onError(int code, String message) {
			}
		}, mContext, true));
	}
	
}
