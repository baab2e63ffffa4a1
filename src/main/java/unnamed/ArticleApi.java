package unnamed;

import com.prisavex.fx.activity.ugc.entity.ArticleEditDetailEntity;
import com.prisavex.fx.activity.ugc.entity.QueryTagsEntity;
import com.prisavex.fx.activity.ugc.entity.UGCFollowList;
import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.entity.WhitelistEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

//ugc内容接口
public interface ArticleApi {

    //编辑时获取文章详情
    @GET("/online/cms-api/user/articleEditDetail")
    Observable<HttpResponse<ArticleEditDetailEntity>> getArticleDetail(@QueryMap Map<String, Object> params);

    //是否在发布白名单内
    @GET("/online/cms-api/user/containedInWhiteList")
    Observable<HttpResponse<WhitelistEntity>> getArticleList(@QueryMap Map<String, Object> params);

    //删除文章
    @GET("/online/cms-api/user/deleteArticle")
    Observable<HttpResponse<Object>> getArticleExtra(@QueryMap Map<String, Object> params);

    //搜索ugc内容
    @POST("/online/cms-api/searchContents")
    Observable<HttpResponse<List<HomeFeedsEntity>>> postJson(@Body RequestBody body);

    //关注/取消关注
    @GET("/online/cms-api/user/focusUser")
    Observable<HttpResponse<Object>> postFormData(@QueryMap Map<String, String> params);

    //发布话题
    @POST("/online/cms-api/user/publishContent")
    Observable<HttpResponse<UGCOssCredentials>> publishContent(@Body RequestBody body);

    //标签下的文章
    @GET("/online/cms-api/tagDetail")
    Observable<HttpResponse<UserArticlesListEntity>> getFilteredList(@QueryMap Map<String, Object> params);

    //搜索标签
    @GET("/online/cms-api/searchTags")
    Observable<HttpResponse<QueryTagsEntity>> updateData(@QueryMap Map<String, Object> params);

    //用户的文章
    @GET("/online/cms-api/userArticles")
    Observable<HttpResponse<UserArticlesListEntity>> getSearchResult(@QueryMap Map<String, Object> params);

    //草稿箱
    @GET("/online/cms-api/user/userDraftBox")
    Observable<HttpResponse<UserArticlesListEntity>> getBannerList(@QueryMap Map<String, Object> params);

    //粉丝列表
    @GET("/online/cms-api/userFans")
    Observable<HttpResponse<UGCFollowList>> getTopicList(@QueryMap Map<String, Object> params);

    //关注列表
    @GET("/online/cms-api/userFocus")
    Observable<HttpResponse<UGCFollowList>> getRecommendList(@QueryMap Map<String, Object> params);

    //个人主页信息
    @GET("/online/cms-api/userHomeInfo")
    Observable<HttpResponse<UGCMineDataEntity>> getMemberLifeAct(@QueryMap Map<String, Object> params);
}
