/*
 * Loads a page's component layout and its product feeds through HotelBrandManager and passes the
 * results to the view. Each load wraps a listener in a ProgressSubscriber built with the view's
 * host context. The code given to loadPage and the keyword given to loadFeeds are handed back with
 * the results, so the view can tell which request answered.
 */
package unnamed;

import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePagePresenter {

    public HomeFeedsView view;
    public HotelBrandManager model;

    public HomePagePresenter(HomeFeedsView view) {
        this.view = view;
        model = new HotelBrandManager();
    }

    public void loadPage(String code) {
        Map<String, String> param = new HashMap<>();
        param.put("code", code);
        model.getPageComponent(param, new ProgressSubscriber<>(new SubscriberOnNextListener<PageComponentMapBean>() {
            @Override
            public void onNext(PageComponentMapBean pageComponentMapBean) {
                if (pageComponentMapBean != null) {
                    view.showPageComponents(pageComponentMapBean, code);
                } else {
                    // A null payload takes the failure path, so the view shows a status message
                    // with error code 1.
                    onError(1, "数据为空");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showStatus(message, code);
            }
        }, view.getHostContext(), false));
    }

    public void loadFeeds(final String keyword, String position) {
        Map<String, Object> param = new HashMap<>();
        Map<String, Object> reqMap = new HashMap<>();
        Map<String, Object> pagedMap = new HashMap<>();
        // Only the first page of 80 items is ever requested.
        pagedMap.put("pageNumber", 1);
        pagedMap.put("pageSize", 80);


        // 拼接参数
        reqMap.put("position", position);
        reqMap.put("keyword", keyword);
        reqMap.put("parentProductType", "0");
        reqMap.put("sort", 0);
        reqMap.put("sortType", 0);

        // The body nests the filter map under reqDtos and the paging map under paginationDTO.
        param.put("reqDtos", reqMap);
        param.put("paginationDTO", pagedMap);
        model.getShopData(param, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> homeFeedsEntities) {
                // A null list is ignored and onError does nothing, so in either case the view is
                // left unchanged.
                if (homeFeedsEntities != null) {
                    view.showHomeFeeds(homeFeedsEntities, keyword);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, view.getHostContext(), false));
    }

}
