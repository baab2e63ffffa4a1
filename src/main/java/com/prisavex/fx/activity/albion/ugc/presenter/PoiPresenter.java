/*
 * Serves location and point-of-interest data to an IPoiView. Location lists and POI types come
 * from CommonManager, and keyword search comes from SearchManager. loadLocationList routes each
 * response to one of three view callbacks by its type argument, which is not part of the request.
 * Only keyword search reports errors, as a toast.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.albion.ugc.poi.IPoiView;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

public class PoiPresenter implements IPoiPresenter {
    private CommonManager commonManager;
    private SearchManager searchManager;
    private IPoiView view;
    /**
     * Captured in the constructor and used only by queryPoiList; the other two loads ask the view
     * for its context on each call.
     */
    private Context mContext;

    public PoiPresenter(IPoiView view) {
        this.view = view;
        commonManager = new CommonManager();
        searchManager = new SearchManager();
        mContext = view.getViewRealContext();
    }

    @Override
    public void loadLocationList(final int domestic, String locationId, final int type) {
        Map<String, Object> reqDtos = new HashMap<>();
        // domestic is sent as an int flag and locationId as given; no type key is added to the
        // request.
        reqDtos.put("domestic", domestic);
        reqDtos.put("locationId", locationId);
        commonManager.queryPoi(reqDtos, new ProgressSubscriber<>(
                new SubscriberOnNextListener<PoiBaseData>() {

                    @Override public void onNext(PoiBaseData poiBaseData) {
                        // Routing by type: 1 goes to resultPoiData, 2 to resultSecondPoiData, and
                        // any other value, such as 0 or 3, to resultOtherPoiData, with type passed
                        // along in each case.
                        if (type == 1) {
                            view.resultPoiData(poiBaseData, type);
                        } else if (type == 2) {
                            view.resultSecondPoiData(poiBaseData, type);
                        } else {
                            view.resultOtherPoiData(poiBaseData, type);
                        }
                    }

                    @Override public void onError(int code, String msg) {
                    }
                }, view.getViewRealContext(), false));
    }

    @Override
    public void queryPoiList(String poiName) {
        // A raw map that holds only the searchData keyword.
        Map reqDtos = new HashMap<>();
        reqDtos.put("searchData", poiName);
        searchManager.queryPoiByKeyWord(reqDtos,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SearchListPoiEntity>() {

                    @Override
                    public void onNext(SearchListPoiEntity searchPOIEntity) {
                        view.resultQueryPoiData(searchPOIEntity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        GlobalUtils.shortToast(msg);
                    }
                }, mContext, false));
    }

    @Override
    public void loadPoiTypes() {
        commonManager.getPoiTypes(new ProgressSubscriber<>(
                new SubscriberOnNextListener<PoiTypEntity>() {

                    @Override public void onNext(PoiTypEntity poiTypEntity) {
                        view.resultPoiTypeData(poiTypEntity);
                    }

                    @Override public void onError(int code, String msg) {
                    }
                }, view.getViewRealContext(), false));
    }
}
