/*
 * Retrofit endpoint for the favorites list: the one argument fills the {param} path segment, and
 * the reply comes back as an ApiCall of HttpResponse of FavoriteEntity.
 */
package unnamed;

import com.prisavex.fx.activity.mine.favorite.model.FavoriteEntity;
import com.prisavex.fx.base.network.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FavoriteApi {

    /**
     * 收藏列表
     *
     * @return 响应结果
     */
    @GET("/online/capi/collect/collectList/{param}")
    ApiCall<HttpResponse<FavoriteEntity>> getCollectList(@Path("param") String params);
}
