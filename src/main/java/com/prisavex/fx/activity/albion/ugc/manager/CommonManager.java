/*
 * Turns caller maps and files into the request shapes that CommonApi and FmBaseApi expect, then
 * starts each call through the inherited toSubscribe with the caller's Observer. Most methods
 * follow one of three patterns. GET endpoints receive the map unchanged as query parameters, POST
 * endpoints receive the map encoded by a new Gson instance into a UTF-8 JSON RequestBody, and
 * upload methods assemble a multipart form from files. The class has no fields, so no state is
 * kept between calls and calls may come in any order.
 */
package com.prisavex.fx.activity.albion.ugc.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.fragment.manager.FmBaseApi;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.AppUtils;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.body.UploadProgressRequestBody;

import io.reactivex.Observer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonManager extends BaseManager {
    /**
     * Encodes the whole map as a JSON object and posts it to FmBaseApi.getHomeData instead of
     * CommonApi. For example, a map holding page 1 becomes the JSON text {"page":1}.
     */
    public void getPageData(Map<String,Object> queryMap, Observer observer){
        String data = new Gson().toJson(queryMap);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8 bytes. Every
        // JSON-posting method below repeats the same header and encoding.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);

        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class).getHomeData(body), observer);
    }
    public void checkVersion(Observer observer) {
        Map<String, Object> params = new HashMap<>();
        // The only query parameter is version, taken from AppUtils.getVersionName(); the caller
        // supplies no data.
        params.put("version", AppUtils.getVersionName());
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).checkVersion(params), observer);
    }

    public void checkCollected(String productId, Observer observer) {
        // Unlike the other calls here, checkCollected and collectProduct pass
        // HttpUrl.ADMIN_BASE_URL as the second argument to build.
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class, HttpUrl.ADMIN_BASE_URL).checkCollected(productId), observer);
    }

    public void collectProduct(String productId, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class, HttpUrl.ADMIN_BASE_URL).collectProduct(productId), observer);
    }

    public void shareArticle(Map<String, Object> queryMap, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).shareArticle(queryMap), observer);
    }

    public void loadBaseConfig(Map<String, Object> queryMap, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).loadBaseConfig(queryMap), observer);
    }

    public void doMuitiUploadFiles(Map<String, Object> params, Observer observer) {
        // Expects the key files to map to a List of File. A missing key yields null, and the loop
        // in filesToMultipartBody then throws NullPointerException before any request starts.
        List<File> files = (List<File>) params.get("files");
        MultipartBody body = filesToMultipartBody(files);

        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doMultiUploadFiles(body), observer);
    }
    public void doMultiUploadUgcFiles(File file, Observer observer,ProgressResponseCallBack progressResponseCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        // Every upload is labelled image/png whatever the file holds, and the server receives that
        // type on the part.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        // The wrapper reports bytes written to progressResponseCallBack while OkHttp streams the
        // file, which filesToMultipartBody does not offer.
        UploadProgressRequestBody uploadProgressRequestBody = new UploadProgressRequestBody(body, progressResponseCallBack);
        // The part is named file (singular), unlike the files parts of filesToMultipartBody; the
        // file name sent is file.getName().
        builder.addFormDataPart("file", file.getName(), uploadProgressRequestBody);
        // MultipartBody.Builder defaults to multipart/mixed, so FORM is set to send
        // multipart/form-data.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doMultiUploadUgcFiles(multipartBody), observer);
    }
    /**
     * Adds one part per file, all under the same name files; for example, a.jpg and b.jpg give two
     * files parts carrying those file names. An empty list makes build throw
     * IllegalStateException, since OkHttp requires at least one part.
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Posts the comment fields as a JSON object whose field names are the map's keys unchanged.
     */
    public void doSubmitCommentData(Map<String, Object> params, Observer observer) {
        String data = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);

        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doSubmitComment(body), observer);
    }

    /**
     * Sends params unchanged as query parameters on a GET request.
     */
    public void doLikeComment(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doLikeComment(params), observer);
    }
    public void getOssCredentials( Observer observer){
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).getOssCredentials(),observer);

    }

    public void publishContent(UGCContentEntity params,Observer observer){
        new Gson().toJson(params);

    }
    public void checkIsDevelop(Observer observer){
        // The empty map yields a GET with no query parameters, because the endpoint still requires
        // a map argument.
        Map<String, Object> map = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).checkIsDevelop(map),observer);

    }
    /**
     * The poster request is JSON-encoded like the other POST calls, and the reply payload is the
     * String that CommonApi.doMadePosterImg declares.
     */
    public void doMadePosterImg(Map<String, Object> params, Observer observer) {
        String data = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);

        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doMadePosterImg(body), observer);
    }

    /**
     * Sends params as query parameters, whereas getPoiTypes sends none.
     */
    public void queryPoi(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).queryPoi(params), observer);

    }

    public void queryCity(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).queryCity(params), observer);
    }

    public void checkPassCode(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).checkPassCode(params), observer);
    }

    public void getPoiTypes(Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).poiTypes(), observer);
    }

    public void doMadeMinicode(Map<String, Object> params, Observer observer) {
        String data = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doMadeMiniCode(body), observer);
    }

    public void queryTagList(Map<String, Object> params, Observer observer) {
        String data = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).queryTagList(body), observer);
    }

    /**
     * Sends params as query parameters on a GET, not as a JSON body.
     */
    public void reportBuriedPointData(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).reportBuriedPointData(params), observer);
    }

    /**
     * Follows the same JSON-post pattern, sent to component/dataListByComponentCode; the reply is
     * a list of PageProductEntity.
     */
    public void doLoadPageProductData(Map<String, Object> params,Observer observer){
        String data = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doLoadPageProductData(body),observer);

    }

    /**
     * Sends the search filters as a JSON body; the reply is a list of FeedsEntity.
     */
    public void queryFeedsData(Map<String, Object> params, Observer observer) {
        String data = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).queryFeedsData(body), observer);
    }

    /**
     * Passcode creation posts its map as JSON, while checkPassCode sends its map as query
     * parameters.
     */
    public void doCreatePasscodeData(Map<String, Object> param, Observer observer) {

        String data = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).doCreatePasscodeData(body), observer);

    }

    public void newLive(Observer observer) {
        // The empty map serializes to the JSON text {}, so the POST carries an empty JSON object
        // rather than no body.
        HashMap map = new HashMap();

        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);


        toSubscribe(FxRequestUtil.getInstance().build(CommonApi.class).newLive(body), observer);
    }
}
