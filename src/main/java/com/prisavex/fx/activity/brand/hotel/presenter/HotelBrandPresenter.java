/*
 * Presenter that requests position-scope lists and the hotels at a position through
 * SearchHotelManager. It forwards each result to an IHotelBrandView, passing null when a request
 * fails. The two callbacks are built once in initParams and reused by every request. Each request
 * wraps its callback in a new ProgressSubscriber that carries the view's context. Every forward to
 * the view is guarded by a null check.
 */
package com.prisavex.fx.activity.brand.hotel.presenter;

import android.content.Context;

import com.prisavex.fx.activity.brand.hotel.manager.SearchHotelManager;
import com.prisavex.fx.activity.brand.hotel.model.CityPositionEntity;
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity;
import com.prisavex.fx.activity.brand.hotel.ui.IHotelBrandView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * 城市位置处理
 */
public class HotelBrandPresenter implements IHotelBrandPresenter {

    private Context mContext;
    private IHotelBrandView hotelView;

    private SearchHotelManager hotelManager;

    /**
     * Raw types, so fields of one declared type can hold callbacks with different list element
     * types; the generic type is fixed on each anonymous instance.
     */
    private SubscriberOnNextListener queryPositionCodeCallback, queryPositionHotelCallback;

    public HotelBrandPresenter(IHotelBrandView view) {

        this.hotelView = view;
        // getViewRealContext is called during construction, so a null view fails here rather than
        // later.
        mContext = hotelView.getViewRealContext();
        initParams();
    }

    private void initParams() {

        hotelManager = new SearchHotelManager();

        // Handles doQueryPositionScopeData results and forwards the list of CityPositionEntity
        // unchanged.
        queryPositionCodeCallback = new SubscriberOnNextListener<List<CityPositionEntity>>() {

            @Override
            public void onNext(List<CityPositionEntity> list) {

                if(hotelView != null) {
                    hotelView.onQueryPositionScopeResult(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

                // The error code and message are discarded; the view learns of failure only
                // through the null list.
                if(hotelView != null) {
                    hotelView.onQueryPositionScopeResult(null);
                }
            }
        };

        // Handles doQueryPositionHotelData results, null on failure, in the same pattern as the
        // scope callback.
        queryPositionHotelCallback = new SubscriberOnNextListener<List<CityPositionHotelEntity>>() {

            @Override
            public void onNext(List<CityPositionHotelEntity> list) {

                if(hotelView != null) {
                    hotelView.onQueryPositionHotelResult(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

                if(hotelView != null) {
                    hotelView.onQueryPositionHotelResult(null);
                }
            }
        };
    }

    @Override
    public void doQueryPositionScopeData(Map<String, Object> paramsMap) {

        // Scope queries pass true as ProgressSubscriber's third argument, while hotel queries pass
        // false.
        hotelManager.doQueryPositionScopeData(paramsMap,
                new ProgressSubscriber<List<CityPositionEntity>>(queryPositionCodeCallback, mContext, true));
    }

    @Override
    public void doQueryPositionHotelData(Map<String, Object> paramsMap) {

        hotelManager.doQueryPositionHotelData(paramsMap,
                new ProgressSubscriber<List<CityPositionHotelEntity>>(queryPositionHotelCallback, mContext, false));
    }
}
