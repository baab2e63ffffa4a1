/*
 * Requests photo lists for two album kinds. Each method builds a BrandApi through the shared
 * FxRequestUtil instance, then passes the resulting Observable and the caller's observer to
 * BaseManager's toSubscribe.
 */
package com.prisavex.fx.activity.brand.album.manager;

import com.prisavex.fx.activity.brand.BrandApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.Map;

public class PhotoManager extends BaseManager  {



    public void getMiniPhotoData(Map<String, Object> params, Observer observer) {

        BrandApi service = FxRequestUtil.getInstance().build(BrandApi.class);

        toSubscribe(service.getMiniPhotoData(params), observer);

    }

    public void getFunxiuPhotoData(Map<String, Object> params, Observer observer) {

        BrandApi service = FxRequestUtil.getInstance().build(BrandApi.class);

        toSubscribe(service.getFunxiuPhotoData(params), observer);

    }
}
