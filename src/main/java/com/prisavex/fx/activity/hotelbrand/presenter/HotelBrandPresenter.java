/*
 * Builds request maps for a hotel brand screen, passes them to a HotelBrandManager call wrapped in
 * a ProgressSubscriber, and forwards the results to the IHotelBrandView. The view is given at
 * construction and also supplies the context for each subscriber, while the manager is created
 * once per presenter. Each callback hands the request's own code or keyword back to the view, so
 * the view can tell which request answered.
 */
package com.prisavex.fx.activity.hotelbrand.presenter;

import com.prisavex.fx.activity.hotelbrand.IHotelBrandView;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelBrandPresenter implements IHotelBrandPresenter {

    HotelBrandManager manager;
    IHotelBrandView view;

    public HotelBrandPresenter(IHotelBrandView view) {
        this.view = view;
        manager = new HotelBrandManager();
    }

    @Override
    public void getPageComponents(String... position) {

    }

    @Override
    public void getPageComponent(String code) {
        // The code is the only request field.
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        manager.getPageComponent(map, new ProgressSubscriber<>(new SubscriberOnNextListener<PageComponentMapBean>() {
            @Override
            public void onNext(PageComponentMapBean pageComponentMapBean) {
                if (pageComponentMapBean != null) {
                    view.onPageComponent(pageComponentMapBean,code);
                } else {
                    // A null response goes through the same onError path with code 1, so the view
                    // gets onPageComponentError both for a failed request and for empty data.
                    onError(1, "数据为空");
                }
            }
            @Override
            public void onError(int errorCode, String msg) {
                view.onPageComponentError(msg,code);
            }
        }, view.getViewRealContext(),false));
    }

    @Override
    public void getPageComponent(String keyword, String position) {
        // Builds a nested body: reqDtos holds the filters and paginationDTO asks for page 1 with
        // up to 80 items. parentProductType, sort and sortType are fixed values.
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> reqDtos = new HashMap<>();
        Map<String,Integer> paginationDTO = new HashMap<>();
        paginationDTO.put("pageNumber",1);
        paginationDTO.put("pageSize",80);

        reqDtos.put("position",position);
        reqDtos.put("keyword",keyword);
        reqDtos.put("parentProductType","0");
        reqDtos.put("sort",0);
        reqDtos.put("sortType",0);

        map.put("reqDtos",reqDtos);
        map.put("paginationDTO",paginationDTO);
        manager.getShopData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> homeFeedsEntities) {
                // A null list is dropped, and the view receives no callback for it.
                if (null != homeFeedsEntities) {
                    view.onShopRes(homeFeedsEntities,keyword);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, view.getViewRealContext(),false));
    }
}
