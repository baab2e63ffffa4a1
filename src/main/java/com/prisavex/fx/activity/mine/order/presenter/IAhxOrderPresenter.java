/*
 * Declares loading of the Ahx order list from a map of request parameters.
 */
package com.prisavex.fx.activity.mine.order.presenter;

import java.util.Map;

public interface IAhxOrderPresenter {

    void doLoadAhxOrderList(Map<String,Object> map);
}
