/*
 * Drives a hotel screen through three requests: collect a POI, load POI hotel detail and load
 * recommended products. Each method hands its params to PoiHotelManager with a ProgressSubscriber
 * built on the host context. A non-null result goes to the matching HotelView callback. Failures
 * reach an empty onError, so the view hears nothing back.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.hotel.manager.PoiHotelManager;
import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class HotelCollectPresenter implements HotelCollectContract {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 接口
     */
    public HotelView view;

    /**
     * 模型层
     */
    public PoiHotelManager hotelModel;

    public HotelCollectPresenter(HotelView view) {
        this.view = view;
        // The host context is read once here, so view must be non-null at construction.
        this.context = view.getHostContext();

        // Every fetch method dereferences hotelModel, so it is created before the constructor
        // returns.
        initModel();
    }

    public final void initModel() {
        hotelModel = new PoiHotelManager();
    }

    @Override
    public void fetchCollect(Map<String, Object> params) {
        // params go to the manager unchanged; the subscriber gets the stored context and true.
        hotelModel.collectPoi(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity collectEntity) {
                // A null entity or a cleared view is skipped without notice.
                if (collectEntity != null && view != null) {
                    view.onCollectResult(collectEntity);
                }
            }

            // Empty handler: on failure the view gets no callback and cannot tell an error from a
            // pending request.
            @Override
            public void onError(int code, String message) {

            }
        }, context, true));
    }

    @Override
    public void fetchPoiHotel(Map<String, Object> params) {
        hotelModel.queryPoiHotelData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PoiHotelEntity>() {
            @Override
            public void onNext(PoiHotelEntity poiHotelEntity) {
                // Same guard as fetchCollect: the detail reaches the view only when both are
                // non-null.
                if (poiHotelEntity != null && view != null) {
                    view.onPoiDetailLoaded(poiHotelEntity);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, context, true));
    }

    @Override
    public void fetchProduct(Map<String, Object> params) {
        hotelModel.queryRecommendProduct(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ProductEntity>() {
            @Override
            public void onNext(ProductEntity productEntity) {
                // Only a non-null product entity reaches a still-present view.
                if (productEntity != null && view != null) {
                    view.onProductsLoaded(productEntity);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, context, true));
    }
}
