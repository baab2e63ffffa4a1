/*
 * View contract that OrderPayProcenter reports into; the context it uses comes from IBaseView.
 */
package com.prisavex.fx.activity.pay.ui;

import com.prisavex.fx.activity.pay.model.OrderPayInfo;
import com.prisavex.fx.activity.pay.model.OrderPayTypeEntity;
import com.prisavex.fx.activity.pay.model.OrderPrepayEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IOrderPayView extends IBaseView {
	
    /**
     * 订单详细信息
     */
    public void onLoadOrderOrPayTypeResult(OrderPayTypeEntity payTypeEntity);
    
    /**
     * 支付信息
     */
    public void onLoadOrderPrepayInfoResult(OrderPrepayEntity prepayEntity);
	
	/**
	 * 查询是否已经支付
	 */
	public void onCheckPayStatusResult(OrderPayInfo qqPayInfo);
	
	/**
	 * 订单状态查询结果
	 */
	public void onQueryOrderStatusResult(OrderPayInfo orderPayInfo);
	
	/**
	 * 提交订单失败信息到服务端
	 */
	public void onPostOrderErrorNotifyResult(Object object);
	
	/**
	 * 错误信息回调
	 */
	public void onError(String msg);
}
