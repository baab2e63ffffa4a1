/*
 * Retrofit interface with three GET endpoints under the cms-api path, for collecting a POI,
 * related goods and POI detail. Each sends the given map as query parameters and returns an
 * ApiCall wrapping an HttpResponse.
 */
package unnamed;

import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.base.network.HttpResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface HotelApi {
    @GET("/online/cms-api/user/collectPoi")
    ApiCall<HttpResponse<CollectEntity>> collectPoi(@QueryMap Map<String, Object> parmas);

    @GET("/online/cms-api/poiRelativeGoods")
    ApiCall<HttpResponse<ProductEntity>> relativeGoods(@QueryMap Map<String, Object> parmas);

    @GET("/online/cms-api/poiDetail")
    ApiCall<HttpResponse<PoiHotelEntity>> poiDetail(@QueryMap Map<String, Object> parmas);
}
