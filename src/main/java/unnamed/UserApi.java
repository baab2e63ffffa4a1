package unnamed;

import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

//品牌图集接口
public interface UserApi {

    //迷你图集
    @GET("/online/capi/tims/getMiniPic")
    Observable<HttpResponse<List<PhotoDataEntity>>> getUserInfo(@QueryMap Map<String, Object> params);

    //C秀图集
    @GET("/online/capi/tims/getFanXiuPic")
    Observable<HttpResponse<List<PhotoDataEntity>>> getUserList(@QueryMap Map<String, Object> params);

    //迷你落地页
    @GET("/online/capi/tims/getMiniLandingPage")
    Observable<HttpResponse<List<MiniDataEntity>>> request(@QueryMap Map<String, Object> params);
}
