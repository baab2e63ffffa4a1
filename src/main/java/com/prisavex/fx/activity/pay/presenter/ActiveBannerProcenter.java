/*
 * Loads the active banner list through OrderPayManager and hands a non-null result to the view.
 * Failures are only shown as a short toast with the server message, and the view gets no callback
 * for them.
 */
package com.prisavex.fx.activity.pay.presenter;

import android.content.Context;

import com.prisavex.fx.activity.pay.manage.OrderPayManager;
import com.prisavex.fx.activity.pay.ui.IActiveBannerView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class ActiveBannerProcenter implements IActiveBannerProcenter{
	
	private Context mContext;
	private IActiveBannerView activeBannerView;
	private OrderPayManager orderPayManager;
	
	/**
	 * The context is read from the view once, so the view must already be able to supply it when
	 * this presenter is built.
	 */
	public ActiveBannerProcenter(IActiveBannerView activeBannerView) {
		this.activeBannerView = activeBannerView;
		this.mContext        = activeBannerView.getViewRealContext();
		this.orderPayManager = new OrderPayManager();
	}

	@Override
	public void doLoadActiveBannerData(Map<String, Object> paramsMap) {
		orderPayManager.getActiveBannerData(paramsMap, new ProgressSubscriber<List<ActiveBannerEntity>>(new SubscriberOnNextListener<List<ActiveBannerEntity>>() {
			
			@Override
			public void onNext(List<ActiveBannerEntity> getObj) {
				// A null list is dropped, so the view gets no callback for it.
				if(activeBannerView != null && getObj != null){
					activeBannerView.onLoadActiveBannerResult(getObj);
				}
			}

			@Override
			public void onError(int code, String message) {
				GlobalUtils.shortToast(message);
			}
		}, mContext, false));
	}

}
