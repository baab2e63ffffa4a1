/*
 * Presenter contract for the order payment flow: order and payment type details, prepay info,
 * order status queries, and reporting failed order creation.
 */
package com.prisavex.fx.activity.pay.presenter;

import java.util.Map;

public interface IOrderPayProcenter {
	
	/**
	 * 支付模块详细信息及支付方式
	 */
	public void getOrderOrPayTypeData(Map<String, Object> paramsMap, Map<String, Object> urlMap);
	
	/**
	 * 支付信息
	 */
	public void getOrderPrepayInfoData(Map<String, Object> paramsMap, Map<String, Object> urlMap);

	/**
	 * 查询订单状态
	 */
	public void doQueryOrderStatusData(Map<String, Object> paramsMap, Map<String, Object> urlMap);
	
	/**
	 * 订单生成失败通知后台
	 */
	public void postOrderErrorNotify(Map<String, Object> paramsMap);
}
