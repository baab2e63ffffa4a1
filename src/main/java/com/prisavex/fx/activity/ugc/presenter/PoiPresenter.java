/*
 * Loads POI location lists, searches POIs by keyword and fetches POI types, passing each reply to
 * an IPoiView. Location lists and types go through a CommonManager and keyword search through a
 * SearchManager, and each call wraps its listener in a ProgressSubscriber. Only keyword search
 * reports failures, as a short toast; the other two requests give the view no callback on error.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.activity.ugc.poi.IPoiView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

public class PoiPresenter implements IPoiPresenter {
    private IPoiView view;
    private CommonManager commonManager;

    private SearchManager searchManager;
    private Context mContext;

    public PoiPresenter(IPoiView view) {
        this.view = view;
        commonManager = new CommonManager();
        searchManager = new SearchManager();

        // The context is captured once here and reused by queryPoiList, while the other requests
        // ask the view for it on every call.
        mContext = view.getViewRealContext();
    }

    @Override
    public void loadLocationList(int fid, String districtCode, int type) {
        Map<String, Object> callMap = new HashMap<>();
        // fid is sent under the key domestic and districtCode under locationId.
        callMap.put("domestic", fid);
        callMap.put("locationId", districtCode);

        commonManager.queryPoi(callMap, new ProgressSubscriber<>(new SubscriberOnNextListener<PoiBaseData>() {

            @Override
            public void onNext(PoiBaseData poiBaseData) {
                 // The type chooses the callback and is passed through unchanged: 1 goes to
                 // resultPoiData, 2 to resultSecondPoiData, and any other value, such as 0 or 3,
                 // to resultOtherPoiData.
                 if (type == 1){
                     view.resultPoiData(poiBaseData, type);
                 } else if (type == 2){
                     view.resultSecondPoiData(poiBaseData, type);
                 } else {
                     view.resultOtherPoiData(poiBaseData, type);
                 }

            }

            @Override
            public void onError(int code, String msg) {}
        },view.getViewRealContext(),false));
    }

    @Override
    public void queryPoiList(String key) {
        Map searchParamMap = new HashMap();
        searchParamMap.put("searchData",key);
        searchManager.queryPoiByKeyWord(searchParamMap, new ProgressSubscriber<>(new SubscriberOnNextListener<SearchListPoiEntity>() {
            @Override
            public void onNext(SearchListPoiEntity searchListPoiEntity) {
                view.resultQueryPoiData(searchListPoiEntity);
            }

            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
            }
        },mContext,false));
    }

    @Override
    public void loadPoiTypes() {
        commonManager.getPoiTypes(new ProgressSubscriber<>(new SubscriberOnNextListener<PoiTypEntity>() {
            @Override
            public void onNext(PoiTypEntity entity) {
                view.resultPoiTypeData(entity);
            }
            @Override
            public void onError(int code, String msg) {
            }
        },view.getViewRealContext(),false));

    }
}
