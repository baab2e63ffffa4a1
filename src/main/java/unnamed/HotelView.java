package unnamed;

import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;

/**
 * 地标详情回调: the place detail, its related products and the collect result (null when the
 * request failed).
 */
public interface HotelView extends UploadCallbackBase {
    void onPoiDetailLoaded(PoiHotelEntity poiDetail);

    void onProductsLoaded(ProductEntity productBean);

    void onCollectResult(CollectEntity collectBean);

    //埋点页面名
    String getPageName();
}
