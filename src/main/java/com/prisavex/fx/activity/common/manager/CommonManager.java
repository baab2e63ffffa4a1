/*
 * Wraps the CommonApi endpoints, plus two FmBaseApi calls, in void methods that take an RxJava
 * Observer. Each method shapes its input, builds the service through the FxRequestUtil singleton
 * and invokes one endpoint. It then hands the observable and observer to the inherited
 * toSubscribe, so results reach the caller only through that observer. Three encodings recur:
 * parameter maps passed straight through as query strings, maps serialized by Gson into a UTF-8
 * JSON body, and files packed into multipart form bodies. Most calls use the default base URL; the
 * two collection calls use ADMIN_BASE_URL and the wallet balance uses PAY_BASE_URL.
 */
package com.prisavex.fx.activity.common.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.common.model.ABInfoBean;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.ConfigEntity;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.activity.common.model.FeedsEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.activity.home.location.model.HomeLocationEntity;
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean;
import com.prisavex.fx.activity.mine.balance.model.WalletEntity;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.TagListEntity;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.manager.FmBaseApi;
import com.prisavex.fx.fragment.model.CollectResultEntity;
import com.prisavex.fx.fragment.model.CountEntity;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.AppUtils;
import unnamed.DeviceUtils;
import com.tencent.qcloud.xiaozhibo.entity.LiveInfoEntity;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.body.UploadProgressRequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields of its own; each method creates its Gson instance and request body per call.
 */
public class CommonManager extends BaseManager {

    /**
     * Serializes params to JSON and posts them through FmBaseApi.getHomeData, not through the
     * CommonApi page endpoint that getPageComponents uses.
     */
    public void getPageData(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        // The charset in the media type makes OkHttp encode the string as UTF-8; for example, a
        // map with key a mapped to integer 1 becomes the body {"a":1}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class).getHomeData(body), observer);
    }

    /**
     * Forwards params unchanged as the query of FmBaseApi.checkUserSign.
     */
    public void checkUserSign(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class).checkUserSign(params), observer);
    }


    /**
     * Takes no input from the caller; the single query parameter, version, is read from
     * AppUtils.getVersionName when the call is made.
     */
    public void checkVersion(Observer observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("version", AppUtils.getVersionName());
        Observable<HttpResponse<VersionBean>> observable = FxRequestUtil.getInstance().build(CommonApi.class).checkVersion(map);
        toSubscribe(observable, observer);
    }

    public void checkCollected(String productId, Observer observer) {
        // Built against ADMIN_BASE_URL rather than the default; productId is substituted into the
        // URL path, so it must be non-null.
        Observable<HttpResponse<CollectResultEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class, HttpUrl.ADMIN_BASE_URL).checkCollected(productId);
        toSubscribe(observable, observer);
    }

    public void collectProduct(String productId, Observer observer) {
        // Uses the same ADMIN_BASE_URL service as checkCollected; it is a POST whose only input is
        // the product id in the path, with no body.
        Observable<HttpResponse<CollectResultEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class,HttpUrl.ADMIN_BASE_URL).collectProduct(productId);
        toSubscribe(observable, observer);
    }

    /**
     * The share parameters travel as a query string, unchanged.
     */
    public void shareArticle(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<ShareResultEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).shareArticle(params);
        toSubscribe(observable, observer);
    }

    /**
     * The config query map is forwarded as is; the payload is a list of ConfigEntity.
     */
    public void loadBaseConfig(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<List<ConfigEntity>>> observable = FxRequestUtil.getInstance().build(CommonApi.class).loadBaseConfig(params);
        toSubscribe(observable, observer);
    }

    public void doMuitiUploadFiles(Map<String, Object> params, Observer observer) {
        // Precondition: params must map "files" to a List of File, and other keys are ignored. A
        // non-list value throws ClassCastException here. A missing entry passes null on, and the
        // loop in filesToMultipartBody then throws NullPointerException.
        MultipartBody file1 = filesToMultipartBody((List<File>) params.get("files"));
        Observable<HttpResponse<MultiFileEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doMultiUploadFiles(file1);
        toSubscribe(observable, observer);
    }


    /**
     * Uploads one file as a multipart form. The part is named file and labelled image/png whatever
     * the file's actual format.
     */
    public void doMultiUploadUgcFiles(File file, Observer observer, ProgressResponseCallBack progressResponseCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Wrapping the body lets progressResponseCallBack receive upload progress while OkHttp
        // writes the file.
        UploadProgressRequestBody uploadProgressRequestBody = new UploadProgressRequestBody(requestBody, progressResponseCallBack);
        builder.addFormDataPart("file", file.getName(), uploadProgressRequestBody);
        // FORM switches the content type to multipart/form-data; without it the builder defaults
        // to multipart/mixed.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        Observable<HttpResponse<UGCMultiFileEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doMultiUploadUgcFiles(multipartBody);
        toSubscribe(observable, observer);
    }

    /**
     * Packs the files into one multipart form body. Each file becomes a part named files, with the
     * file's own name as filename and type image/png, and parts keep the list's order. An empty
     * list leaves the builder with no parts, so OkHttp's build throws IllegalStateException.
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("files", file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Comment data is sent as a JSON body rather than as query parameters.
     */
    public void doSubmitCommentData(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<CommentResultEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doSubmitComment(body);
        toSubscribe(observable, observer);
    }


    /**
     * The like request travels as query parameters, unchanged.
     */
    public void doLikeComment(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<LikeCommentEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doLikeComment(params);
        toSubscribe(observable, observer);
    }


    /**
     * Takes no parameters; the response payload is UGCOssCredentials.
     */
    public void getOssCredentials(Observer observer) {
        Observable<HttpResponse<UGCOssCredentials>> observable = FxRequestUtil.getInstance().build(CommonApi.class).getOssCredentials();
        toSubscribe(observable, observer);
    }

    public void publishContent(UGCContentEntity contentEntity, Observer observer) {
        Gson gson = new Gson();
        gson.toJson(contentEntity);
    }


    public void checkIsDevelop(Observer observer) {
        Map<String, Object> map = new HashMap<>();
        Observable<HttpResponse<DevelopEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).checkIsDevelop(map);
        toSubscribe(observable, observer);
    }

    /**
     * JSON body as elsewhere, but the response payload is a bare String rather than an entity.
     */
    public void doMadePosterImg(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<String>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doMadePosterImg(body);
        toSubscribe(observable, observer);
    }

    /**
     * The POI lookup map goes straight into the query string.
     */
    public void queryPoi(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<PoiBaseData>> observable = FxRequestUtil.getInstance().build(CommonApi.class).queryPoi(params);
        toSubscribe(observable, observer);
    }

    public void queryCity(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<CityBean>> observable = FxRequestUtil.getInstance().build(CommonApi.class).queryCity(params);
        toSubscribe(observable, observer);
    }

    /**
     * The pass code query map is forwarded unchanged; the payload is PassCodeBean.
     */
    public void checkPassCode(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<PassCodeBean>> observable = FxRequestUtil.getInstance().build(CommonApi.class).checkPassCode(params);
        toSubscribe(observable, observer);
    }

    public void getPoiTypes(Observer observer) {
        Observable<HttpResponse<PoiTypEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).poiTypes();
        toSubscribe(observable, observer);
    }

    /**
     * The QR code parameters are serialized into a JSON POST body.
     */
    public void doMadeMinicode(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<MiniCodeEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doMadeMiniCode(body);
        toSubscribe(observable, observer);
    }

    /**
     * The tag list query goes in the JSON body, not the URL.
     */
    public void queryTagList(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<TagListEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).queryTagList(body);
        toSubscribe(observable, observer);
    }

    /**
     * The event report's response payload is typed as plain Object.
     */
    public void reportBuriedPointData(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(CommonApi.class).reportBuriedPointData(params);
        toSubscribe(observable, observer);
    }

    /**
     * Same JSON encoding; the payload is a list of PageProductEntity.
     */
    public void doLoadPageProductData(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<List<PageProductEntity>>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doLoadPageProductData(body);
        toSubscribe(observable, observer);
    }


    /**
     * Same JSON encoding; the payload is a list of FeedsEntity.
     */
    public void queryFeedsData(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<List<FeedsEntity>>> observable = FxRequestUtil.getInstance().build(CommonApi.class).queryFeedsData(body);
        toSubscribe(observable, observer);
    }


    /**
     * Same JSON encoding; the payload is a CreatePassCodeEntity.
     */
    public void doCreatePasscodeData(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<CreatePassCodeEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doCreatePasscodeData(body);
        toSubscribe(observable, observer);
    }


    /**
     * Takes no parameters; Gson turns the empty HashMap into the JSON {}, so the POST always
     * carries an empty object rather than no body.
     */
    public void newLive(Observer observer) {
        Map<String, Object> params = new HashMap<>();
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<LiveInfoEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).newLive(body);
        toSubscribe(observable, observer);
    }

    /**
     * Unlike getPageData, this posts the JSON to CommonApi's getPageComponents path.
     */
    public void getPageComponents(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<PageContentEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).getPageData(body);
        toSubscribe(observable, observer);
    }

    /**
     * Chooses the udId value by login state: DeviceUtils.getDeviceId when logged in,
     * AppUtils.getGuid otherwise. It is the only query parameter sent.
     */
    public void getABInfo(Observer observer) {
        Map<String, Object> params = new HashMap<>();
        if (AccountController.getInstance().isLogin()) {
            params.put("udId", DeviceUtils.getDeviceId());
        } else {
            params.put("udId", AppUtils.getGuid());
        }

        Observable<HttpResponse<ABInfoBean>> observable = FxRequestUtil.getInstance().build(CommonApi.class).getAbInfo(params);
        toSubscribe(observable, observer);
    }

    public void getWalletBalance(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        // This is the only call built against PAY_BASE_URL, and its endpoint path starts with /api
        // rather than /online.
        Observable<HttpResponse<WalletEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class, HttpUrl.PAY_BASE_URL).getWalletBalance(body);
        toSubscribe(observable, observer);
    }

    /**
     * Returns the same WalletEntity payload as getWalletBalance, but as a GET with a query map on
     * the default base URL.
     */
    public void getWalletFlag(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<WalletEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).getWalletFlag(params);
        toSubscribe(observable, observer);
    }

    /**
     * The params are sent as a JSON body; the payload is HomeLocationEntity.
     */
    public void doLoadHomeLocationData(Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String str = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        Observable<HttpResponse<HomeLocationEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).doLoadHomeLocationData(body);
        toSubscribe(observable, observer);
    }


    /**
     * The query map is forwarded unchanged; the payload is CountEntity.
     */
    public void getShopCarCount(Map<String, Object> params, Observer observer) {
        Observable<HttpResponse<CountEntity>> observable = FxRequestUtil.getInstance().build(CommonApi.class).getShopCarCount(params);
        toSubscribe(observable, observer);
    }


}
