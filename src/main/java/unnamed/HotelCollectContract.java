/*
 * Declares three requests behind a place detail page, each given its parameters as a map.
 */
package unnamed;

import java.util.Map;

//地标详情: 收藏、详情、相关商品
public interface HotelCollectContract {
    void fetchCollect(Map<String, Object> params);

    void fetchPoiHotel(Map<String, Object> params);

    void fetchProduct(Map<String, Object> params);
}
