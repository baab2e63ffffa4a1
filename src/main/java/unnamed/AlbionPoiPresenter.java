/*
 * Presenter that fetches POI region data, POI types and keyword search results through two
 * managers and reports each result back to the view. The constructor creates both managers and
 * reads the host context from the view. Each load method wraps a listener in a ProgressSubscriber
 * that receives the asynchronous reply.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * POI流程P层类
 */
public class AlbionPoiPresenter implements PoiContract {
    public PoiSearchView view;
    public CommonManager poiModel;
    public SearchManager searchModel;
    /**
     * Read once in the constructor; searchPoi uses it, while the other two loads ask the view for
     * its context on every call.
     */
    public Context context;

    public AlbionPoiPresenter(@NonNull PoiSearchView view) {
        this.view = view;
        poiModel = new CommonManager();
        searchModel = new SearchManager();
        context=this.view.getHostContext();
    }

    /**
     * get poi data by locationId
     */
    public void loadPoiData(int domestic, String locationId, int type) {
        // Only domestic and locationId go to the server; type stays local and only picks which
        // view callback gets the data.
        Map<String, Object> map = new HashMap<>();
        map.put("domestic", domestic);
        map.put("locationId", locationId);
        poiModel.queryPoi(map, new ProgressSubscriber<>(new SubscriberOnNextListener<PoiBaseData>() {
            @Override
            public void onNext(PoiBaseData data) {
                // Type 1 goes to province and 2 to city; any other value, such as 0 or 3, falls
                // through to district. The same type is passed back unchanged.
                if (type == 1)
                    view.onProvinceDataLoaded(data, type);
                else if (type == 2)
                    view.onCityDataLoaded(data, type);
                else
                    view.onDistrictDataLoaded(data, type);
            }

            // A failure here reaches neither the view nor a toast.
            @Override
            public void onError(int errCode, String msg) {
            }
        }, view.getHostContext(), false));
    }

    public void loadPoiTypes(){
        poiModel.getPoiTypes(new ProgressSubscriber<>(new SubscriberOnNextListener<PoiTypEntity>() {
            @Override
            public void onNext(PoiTypEntity data) {
                view.onPoiTypesLoaded(data);
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        }, view.getHostContext(), false));
    }

    @Override
    public void searchPoi(String searchData) {
        Map map = new HashMap();
        map.put("searchData", searchData);
        searchModel.queryPoiByKeyWord(map, new ProgressSubscriber<>(new SubscriberOnNextListener<SearchListPoiEntity>() {
            @Override
            public void onNext(SearchListPoiEntity data) {
                view.onSearchResultLoaded(data);//获取数据成功
            }

            @Override
            public void onError(int errCode, String msg) {
                // Unlike the other two loads, a failed search shows the server message as a toast.
                ToastUtils.show(msg);//获取数据失败
            }
        }, context, false));
    }
}
