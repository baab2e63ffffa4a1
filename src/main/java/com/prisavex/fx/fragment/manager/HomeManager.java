/*
 * Turns caller-supplied parameter maps into calls on a FmBaseApi proxy and passes each resulting
 * Observable, with the caller's Observer, to the inherited toSubscribe. Methods backed by POST
 * endpoints first serialize the map with Gson into a JSON body labelled UTF-8; methods backed by
 * GET endpoints pass the map straight through as query parameters. A new proxy is built on every
 * call from the FxRequestUtil singleton, using its default base URL for every method except
 * querySourceByLatAndLgt. The class declares no fields, so its calls are independent of one
 * another.
 */
package com.prisavex.fx.fragment.manager;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import io.reactivex.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeManager extends BaseManager {
    /**
     * Gson leaves out map entries whose value is null, so a map holding page=1 and code=null
     * becomes {"page":1}, not a JSON null.
     */
    public void getHomeData(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        // The media type string becomes the request's Content-Type, telling the server the bytes
        // are UTF-8 JSON.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Nothing is returned to the caller; the response or error reaches it only through the
        // Observer given to toSubscribe.
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getHomeData(body), subscribe);
    }

    public void getHomeSectionData(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getHomeSectionData(body), subscribe);
    }

    /**
     * The map is not serialized here: Retrofit appends each entry to the URL as a query parameter,
     * so values must be non-null.
     */
    public void getMyLikeIdsData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getMyLikeIdsData(parameter), subscribe);
    }

    public void queryContentByFeedsCode(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .queryContentByFeedsCode(body), subscribe);
    }

    public void getQualityGoodsData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getQualityGoodsData(parameter), subscribe);
    }

    public void getActiveData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getAcitveData(parameter), subscribe);
    }

    public void queryHomeBrandData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .queryHomeBrandData(parameter), subscribe);
    }

    public void getHomeYateData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getHomeYateata(parameter), subscribe);
    }

    public void queryProductByCode(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .queryProductByCode(body), subscribe);
    }


    public void getAdAndRecommendedProduct(Map<String, Object> parameter, Observer observer) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                .getAdAndRecommendedProduct(body), observer);
    }


    /**
     * The only method in this class built against HttpUrl.BASE_MERCHAN_URL, so this request goes
     * to that host's /api/app/smartSource path rather than to the default server.
     */
    public void querySourceByLatAndLgt(Map<String, Object> parameter, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.BASE_MERCHAN_URL)
                .querySourceByLatAndLgt(parameter), observer);
    }

    /**
     * Takes no parameter map; the Observer is the only input.
     */
    public void getHotWord(Observer observer){
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class).getHotWord(),observer);
    }
}
