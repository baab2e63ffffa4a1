/*
 * Presenter that runs three hotel requests through SearchHotelManager: the main hotel search, the
 * filter-tag bar and the top-hotel list. Each request has its own callback, built once in
 * initParams and reused across calls. A callback forwards a successful list to the
 * ISearchHotelView and passes null when its request fails. The view's context is read once in the
 * constructor and given to every ProgressSubscriber, so the view must be non-null at construction.
 */
package com.prisavex.fx.activity.brand.hotel.presenter;

import android.content.Context;

import com.prisavex.fx.activity.brand.hotel.manager.SearchHotelManager;
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterEntity;
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelEntity;
import com.prisavex.fx.activity.brand.hotel.ui.ISearchHotelView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

public class SearchHotelPresenter implements ISearchHotelPresenter {

    private Context mContext;
    private ISearchHotelView hotelView;

    private SearchHotelManager hotelManager;

    /**
     * Three raw-typed callbacks, one per request; each anonymous instance fixes its own list
     * element type.
     */
    private SubscriberOnNextListener searchHotelCallback, loadHotelFilterCallback, queryTopHotelCallback;

    public SearchHotelPresenter(ISearchHotelView view) {

        this.hotelView = view;
        mContext = hotelView.getViewRealContext();
        initParams();
    }

    private void initParams() {

        hotelManager = new SearchHotelManager();

        // Receives doSearchHotelData results; success and failure both go to onSearchHotelResult,
        // failure as null, with the error code and message dropped.
        searchHotelCallback = new SubscriberOnNextListener<List<SearchHotelEntity>>() {

            @Override
            public void onNext(List<SearchHotelEntity> pageContentEntity) {

                if(hotelView != null) {
                    hotelView.onSearchHotelResult(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

                if(hotelView != null) {
                    hotelView.onSearchHotelResult(null);
                }
            }
        };

        // Receives doLoadHotelFilterData results; a successful tag list goes to
        // onLoadHotelFilterResult unchanged.
        loadHotelFilterCallback = new SubscriberOnNextListener<List<HotelFilterEntity>>() {

            @Override
            public void onNext(List<HotelFilterEntity> list) {

                if(hotelView != null) {
                    hotelView.onLoadHotelFilterResult(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

                if(hotelView != null) {
                    hotelView.onSearchHotelResult(null);
                }
            }
        };

        // Receives doQueryTopHotelData results; top hotels share the SearchHotelEntity type with
        // search results but reach the view through onQueryTopHotelResult, null on failure.
        queryTopHotelCallback = new SubscriberOnNextListener<List<SearchHotelEntity>>() {

            @Override
            public void onNext(List<SearchHotelEntity> list) {

                if(hotelView != null) {
                    hotelView.onQueryTopHotelResult(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

                if(hotelView != null) {
                    hotelView.onQueryTopHotelResult(null);
                }
            }
        };
    }

    @Override
    public void doSearchHotelData(Map<String, Object> paramsMap) {

        // The search and top-hotel requests pass true as ProgressSubscriber's third argument,
        // while the filter load passes false.
        hotelManager.doSearchHotelData(paramsMap,
                new ProgressSubscriber<List<SearchHotelEntity>>(searchHotelCallback, mContext, true));
    }

    @Override
    public void doLoadHotelFilterData(Map<String, Object> paramsMap) {

        // Each call makes a new subscriber but shares the same callback, so overlapping filter
        // loads all report to the same view method.
        hotelManager.doLoadHotelFilterData(paramsMap,
                new ProgressSubscriber<List<HotelFilterEntity>>(loadHotelFilterCallback, mContext, false));
    }

    @Override
    public void doQueryTopHotelData(Map<String, Object> paramsMap) {

        // Uses its own callback rather than searchHotelCallback, even though the element type is
        // the same, so top-hotel results never reach onSearchHotelResult.
        hotelManager.doQueryTopHotelData(paramsMap,
                new ProgressSubscriber<List<SearchHotelEntity>>(queryTopHotelCallback, mContext, true));
    }
}
