/*
 * Wraps each server call the app makes in one method. Each method gets a service proxy for AppApi
 * or HomeApi from FxRequestUtil, calls the matching endpoint, and hands the result and the
 * caller's ApiCallback to the inherited toSubscribe. Parameters arrive in one of three ways: a map
 * passed through unchanged, a map that Gson turns into a JSON body, or values built here from app
 * or device state; upload methods build multipart bodies from files instead. Two methods build
 * their proxy against HttpUrl.ADMIN_BASE_URL instead of the default base. The class keeps no state
 * of its own, so its methods can be called in any order.
 */
package unnamed;

import com.google.gson.Gson;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;
import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public class AppApiManager extends BaseManager {

    /**
     * Map-based calls like this one pass params to the endpoint untouched; encoding and sending
     * the request belong to the AppApi proxy and toSubscribe.
     */
    public void deleteItems(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).deleteItems(params), callback);
    }

    public void queryItems(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).queryItems(params), callback);
    }

    public void fetchHomeData(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchHomeData(params), callback);
    }

    public void fetchSearchResults(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchSearchResults(params), callback);
    }

    public void fetchCurrentUser(ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchCurrentUser(), callback);
    }

    public void fetchList(ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchList(), callback);
    }

    public void fetchFilteredList(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchFilteredList(params), callback);
    }

    public void fetchDetail(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchDetail(params), callback);
    }

    /**
     * 按当前版本号请求
     */
    public void fetchVersionInfo(ApiCallback callback) {
        // The server receives only the app's own version name under the key version; callers
        // cannot add parameters here.
        Map<String, Object> params = new HashMap<>();
        params.put("version", AppUtils.getVersionName());
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchVersionInfo(params), callback);
    }

    public void fetchAdminItem(String key, ApiCallback callback) {
        // Passing ADMIN_BASE_URL to build points this proxy at that base rather than the default
        // base used by the other AppApi calls.
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class, HttpUrl.ADMIN_BASE_URL).fetchAdminItem(key), callback);
    }

    public void fetchPageData(Map<String, Object> params, ApiCallback callback) {
        // Routed to HomeApi.isUserSign, not to AppApi, with the caller's params passed unchanged.
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).isUserSign(params), callback);
    }

    /**
     * 登录后与未登录时使用不同来源的udId
     */
    public void fetchUdIdStatus(ApiCallback callback) {
        Map<String, Object> params = new HashMap<>();

        // The udId source depends on login state at the moment of the call:
        // DeviceUtils.getDeviceId when logged in, AppUtils.getDeviceId otherwise.
        if (AccountController.getInstance().isLogin()) {
            params.put("udId", DeviceUtils.getDeviceId());
        } else {
            params.put("udId", AppUtils.getDeviceId());
        }
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchUdIdStatus(params), callback);
    }

    public void fetchPageDetail(Map<String, Object> params, ApiCallback callback) {
        // Routed to HomeApi.getCount with params passed unchanged.
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).getCount(params), callback);
    }

    public void saveJson(Map<String, Object> params, ApiCallback callback) {
        // Gson writes the whole map as one JSON object, and the body is sent with a UTF-8 JSON
        // content type; the other JSON-body methods below convert their maps the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).saveJson(requestBody), callback);
    }

    public void submitJsonForm(Map<String, Object> params, ApiCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).submitJsonForm(requestBody), callback);
    }

    public void submitJsonPost(Map<String, Object> params, ApiCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).submitJsonPost(requestBody), callback);
    }

    public void submitPageJson(Map<String, Object> params, ApiCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        // Routed to HomeApi.getPageComponents as a JSON body.
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).getPageComponents(requestBody), callback);
    }

    public void updateJsonItem(Map<String, Object> params, ApiCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).updateJsonItem(requestBody), callback);
    }

    public void removeRecords(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).removeRecords(params), callback);
    }

    public void updateSettings(Map<String, Object> params, ApiCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).updateSettings(requestBody), callback);
    }

    public void fetchDefaultConfig(ApiCallback callback) {
        // An empty map is sent, so the endpoint gets no parameters from this method.
        Map<String, Object> params = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).fetchDefaultConfig(params), callback);
    }

    /**
     * 上传图片
     */
    public void uploadImage(final File file, ApiCallback callback, final ProgressResponseCallBack fileNetUpload) {
        //创建 MultipartBody.Builder，用于封装构建请求体
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body the multipart/form-data content type; without it the builder
        // defaults to multipart/mixed.
        builder.setType(MultipartBody.FORM);

        // The part is labeled image/png whatever the file's real format; OkHttp reads the file
        // when the body is written, not here.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        //    包装成带上传进度回调的请求体
        com.zhouyou.http.body.UploadProgressRequestBody converyRequestBoby = new com.zhouyou.http.body.UploadProgressRequestBody(fileBody, fileNetUpload);
        // The progress-wrapping body is the one added, so fileNetUpload follows the bytes of this
        // part as they are written; the field name is file and the filename is the file's own
        // name.
        builder.addFormDataPart("file", file.getName(), converyRequestBoby);

        MultipartBody multipartBody = builder.build();

        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).uploadImage(multipartBody), callback);
    }

    public void submitHomeJson(Map<String, Object> params, ApiCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        // Routed to HomeApi.queryFeeds as a JSON body.
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).queryFeeds(requestBody), callback);
    }

    /**
     * 上传多个文件
     */
    public void uploadFiles(Map<String, Object> map, ApiCallback callback) {
        // The caller must put a List<File> under the key files; a missing key yields null, and
        // buildFileParts then throws NullPointerException when it iterates.
        List<File> files = (List<File>) map.get("files");
        MultipartBody requestBody = buildFileParts(files);
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).uploadFiles(requestBody), callback);
    }

    /**
     * Each file becomes its own part under the same field name files, labeled image/png, in list
     * order; for example, a.jpg and b.jpg give two parts both named files, with filenames a.jpg
     * and b.jpg.
     */
    public static MultipartBody buildFileParts(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // An empty list adds no parts, and OkHttp's build then throws IllegalStateException
        // because a multipart body needs at least one part.
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"),
                    file);
            builder.addFormDataPart("files", file.getName(), body);
        }
        // Setting the type after the parts are added still takes effect, because the builder only
        // reads it in build.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public void queryByParams(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class).queryByParams(params), callback);
    }

    public void fetchAdminConfig(String key, ApiCallback callback) {
        // Also built against ADMIN_BASE_URL, with the key passed straight to the endpoint.
        toSubscribe(FxRequestUtil.getInstance().build(AppApi.class, HttpUrl.ADMIN_BASE_URL).fetchAdminConfig(key), callback);
    }
}
