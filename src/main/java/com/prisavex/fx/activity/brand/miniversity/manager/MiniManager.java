/*
 * Sends the mini data request: it builds the BrandApi service through FxRequestUtil, calls
 * getMiniData with the caller's params, and passes the resulting observable and the observer to
 * the inherited toSubscribe.
 */
package com.prisavex.fx.activity.brand.miniversity.manager;

import com.prisavex.fx.activity.brand.BrandApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.Map;

public class MiniManager extends BaseManager {
    public void getMiniData(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(BrandApi.class).getMiniData(params), observer);
    }
}
