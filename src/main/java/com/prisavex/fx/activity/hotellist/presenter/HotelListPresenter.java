/*
 * Fetches brand page data for a hotel list screen by sending a code through HotelBrandManager. A
 * non-null result is handed to the IHotelListView along with the same code, so the view can match
 * it to its request. The view passed to the constructor also supplies the context for the
 * ProgressSubscriber.
 */
package com.prisavex.fx.activity.hotellist.presenter;

import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.activity.hotellist.IHotelListView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageBrandResBean;

import java.util.HashMap;
import java.util.Map;

public class HotelListPresenter implements IHotelListPresenter {

    HotelBrandManager manager;
    IHotelListView view;

    public HotelListPresenter(IHotelListView view) {
        this.view = view;
        manager = new HotelBrandManager();
    }

    @Override
    public void getPageBrand(String code) {
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        manager.getPageBrand(map, new ProgressSubscriber<>(new SubscriberOnNextListener<PageBrandResBean>() {
            @Override
            public void onNext(PageBrandResBean pageBrandResBean) {
                // A null response is dropped, so the view gets no callback in that case.
                if (pageBrandResBean != null) {
                    view.onPageBrandRes(pageBrandResBean,code);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        }, view.getViewRealContext(),false));
    }
}
