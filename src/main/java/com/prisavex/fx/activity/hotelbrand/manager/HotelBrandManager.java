/*
 * Runs hotel brand page requests through the inherited toSubscribe. The two POST methods serialize
 * an Object map with Gson into a UTF-8 JSON body, while the two GET methods pass a String map
 * straight through as query parameters. Services are built with the single-argument FxRequestUtil
 * build, so no base URL is chosen here.
 */
package com.prisavex.fx.activity.hotelbrand.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.common.manager.CommonApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HotelBrandManager extends BaseManager {

  public void getShopData(Map<String, Object> params, Observer observer) {
    Gson gson = new Gson();
    // Gson writes the map as a JSON object, so a map holding key "a" with Integer 1 becomes
    // {"a":1}.
    String json = gson.toJson(params);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    Observable observable = FxRequestUtil.getInstance().build(HotelBrandApi.class).queryContentByFeedsCode(body);
    toSubscribe(observable, observer);
  }

  public void getPageComponentsMap(Map<String, Object> params, Observer observer) {
    Gson gson = new Gson();
    String json = gson.toJson(params);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    // Page components come from CommonApi.getPageData rather than from HotelBrandApi.
    Observable observable = FxRequestUtil.getInstance().build(CommonApi.class).getPageData(body);
    toSubscribe(observable, observer);
  }

  public void getPageComponent(Map<String, String> params, Observer observer) {
    Observable observable = FxRequestUtil.getInstance().build(HotelBrandApi.class).getPageComponent(params);
    toSubscribe(observable, observer);
  }

  public void getPageBrand(Map<String, String> params, Observer observer) {
    Observable observable = FxRequestUtil.getInstance().build(HotelBrandApi.class).getPageBrand(params);
    toSubscribe(observable, observer);
  }
}
