/*
 * Declares loading of the travel order list from a map of request parameters.
 */
package com.prisavex.fx.activity.mine.order.presenter;

import java.util.Map;

public interface IOrderProcenter {

    void doLoadTravelOrderList(Map<String,Object> map);
}
