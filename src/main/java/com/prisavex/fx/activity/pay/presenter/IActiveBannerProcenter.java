/*
 * Presenter contract for loading banner data from a parameter map.
 */
package com.prisavex.fx.activity.pay.presenter;

import java.util.Map;

public interface IActiveBannerProcenter {
	
	public void doLoadActiveBannerData(Map<String, Object> paramsMap);
}
