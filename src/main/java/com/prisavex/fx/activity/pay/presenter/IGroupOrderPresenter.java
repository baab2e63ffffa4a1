/*
 * Presenter contract for loading group order data from a parameter map.
 */
package com.prisavex.fx.activity.pay.presenter;

import java.util.Map;

public interface IGroupOrderPresenter{
	
	public void doLoadGroupOrderData(Map<String, Object> paramsMap);
}
