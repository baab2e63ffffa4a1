/*
 * Sends the life-circle city query through CommonManager and passes the CityBean to the view's
 * onCityListLoaded. On error it passes null and shows no message, so the view must treat null as a
 * failed load.
 */
package unnamed;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 城市查询 (queryCity): the view gets the city groups, or null when the request failed.
 */
public class CityListPresenterImpl implements CityListPresenter {
    public CityListView view;
    public final CommonManager model = new CommonManager();

    public CityListPresenterImpl(CityListView view) {
        this.view = view;
    }

    @Override
    public void requestCities(Map<String, Object> params) {
        // The view's host context is read while the subscriber is built, so view must be non-null
        // when requestCities is called. The later checks only drop a result whose view was cleared
        // before the reply came.
        model.queryCity(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CityBean>() {
            @Override
            public void onNext(CityBean data) {
                if (view != null) view.onCityListLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) view.onCityListLoaded(null);
            }
        }, view.getHostContext(), true));
    }
}
