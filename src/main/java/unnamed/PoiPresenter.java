/*
 * Builds the request map for each place endpoint and turns each reply into one PoiListener call;
 * the listener also supplies the host context for every subscriber, so it must stay non-null, as
 * the @NonNull constructor parameter marks.
 */
package unnamed;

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
 * Places for a post: the areas of one level (type 1 province, 2 city, other district) under
 * locationId, the place types, and a keyword search. Failed requests give no callback; a failed
 * search shows its message.
 */
public class PoiPresenter implements SearchPresenter {
    public PoiListener view;
    public final CommonManager poiModel = new CommonManager();
    public final SearchManager searchModel = new SearchManager();

    public PoiPresenter(@NonNull PoiListener view) {
        this.view = view;
    }

    /**
     * Only domestic and locationId are sent; type is never sent and serves only to pick the
     * listener method in onNext.
     */
    public void loadLocations(int domestic, String locationId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("domestic", domestic);
        map.put("locationId", locationId);
        poiModel.queryPoi(map, new ProgressSubscriber<>(new SubscriberOnNextListener<PoiBaseData>() {
            @Override
            public void onNext(PoiBaseData data) {
                // Example: type 1 calls onPoiLongClicked, 2 calls onPoiClicked, and 3 or any other
                // value, 0 included, calls onPoiAction; each gets type back.
                if (type == 1)
                    view.onPoiLongClicked(data, type);
                else if (type == 2)
                    view.onPoiClicked(data, type);
                else
                    view.onPoiAction(data, type);
            }

            @Override
            public void onError(int errCode, String msg) {
            }
        }, view.getHostContext(), false));
    }

    public void loadPoiTypes() {
        // Sends no parameters; the place types go straight to onPoiTypeSelected.
        poiModel.getPoiTypes(new ProgressSubscriber<>(new SubscriberOnNextListener<PoiTypEntity>() {
            @Override
            public void onNext(PoiTypEntity data) {
                view.onPoiTypeSelected(data);
            }

            @Override
            public void onError(int errCode, String msg) {
            }
        }, view.getHostContext(), false));
    }

    @Override
    public void search(String keyword) {
        // The keyword is sent unchanged as searchData; an empty or null keyword is not screened
        // here.
        Map<String, Object> map = new HashMap<>();
        map.put("searchData", keyword);
        searchModel.queryPoiByKeyWord(map, new ProgressSubscriber<>(new SubscriberOnNextListener<SearchListPoiEntity>() {
            @Override
            public void onNext(SearchListPoiEntity data) {
                view.onSearchPoiSelected(data);
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtils.show(msg);
            }
        }, view.getHostContext(), false));
    }
}
