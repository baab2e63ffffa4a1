/*
 * Builds the app's shared OkHttp client and its Retrofit service factories. init stores the
 * context, reloads the base URL, then builds the client and a default Retrofit. It must run before
 * either build method, since both pass the static client into a new Retrofit and overwrite
 * mRetrofit. Each request first gets auth, identity and client-info headers, then a cache policy
 * chosen by network state, and is logged last.
 */
package com.prisavex.fx.base.network;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BoolPrefs;
import okhttp3.CacheControl;
import com.prisavex.fx.util.LogUtil;
import unnamed.DeviceUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ToastUtils;

public class FxRequestUtil {
    /**
     * Static, so the last Retrofit built by init or by either build method replaces the previous
     * one.
     */
    private static Retrofit mRetrofit = null;
    private static OkHttpClient okHttpClient = null;
    /**
     * This value is read when the class loads; init reads HttpUrl.ADMIN_BASE_URL again so later
     * builds use its current value.
     */
    private static String API_HOST = HttpUrl.ADMIN_BASE_URL;
    /**
     * Seconds written into the max-age of responses received while online.
     */
    private int maxCacheTime = 60;
    /**
     * Left false here, so online requests always bypass the cache.
     */
    private boolean isUseCache ;

    private Context mContext;

    public static class SingletonHolder {
        private static final FxRequestUtil INSTANCE = new FxRequestUtil();

        private SingletonHolder() {
        }
    }

    public static FxRequestUtil getInstance() {
        return FxRequestUtil.SingletonHolder.INSTANCE;
    }

    private void initRetrofit() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(API_HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    /**
     * Creates a new Retrofit on every call instead of reusing mRetrofit; okHttpClient must already
     * have been set by init.
     */
    public <T> T build(Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        mRetrofit = retrofit;
        return retrofit.create(clazz);
    }

    /**
     * The context is kept for the cache directory and for the network checks inside the
     * interceptors.
     */
    public void init(Context mContext) {
        this.mContext = mContext;

        API_HOST = HttpUrl.ADMIN_BASE_URL;

        initOkHttp();
        initRetrofit();
    }
    public void initOkHttp(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtil.d("RetrofitLog","retrofitBack = "+message));
        Cache cache = null;
        File httpCacheDirectory = new File(ToastUtils.getCacheDir(mContext), "httpCache");
        // 50 * 1024 * 1024 = 52,428,800 bytes, the most the httpCache directory may hold.
        cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);

        //缓存
        Interceptor cacheInterceptor = chain -> {
            Request request = chain.request();
            // When online and isUseCache is false, the request skips the cache; otherwise it is
            // served only from the cache, and OkHttp answers with a 504 when nothing is stored.
            if (ToastUtils.isNetworkAvailable(mContext) && !isUseCache) {
                if (ToastUtils.isNetworkAvailable(mContext) && !isUseCache) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_NETWORK)
                            .build();
                }
            } else {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            if (ToastUtils.isNetworkAvailable(mContext)) {
                response = response.newBuilder()
                        .header("Cache-Control","public,max-age=" + maxCacheTime)
                        .removeHeader("Pragma")
                        .build();
            }

            return response;
        };

        Interceptor mRewriteCacheControlInterceptor = chain -> {
            Request originalRequest = chain.request();

            // Client metadata sent as a single JSON header; memberid is null when no user is
            // logged in.
            Map<String,String> properties = new HashMap<>();
            properties.put("app_version", AppUtils.getVersionName());
            properties.put("client_key", "tc_app_android");
            properties.put("client_name", "tc_app_android");
            properties.put("os", "android");
            properties.put("language", App.appLanguage);
            properties.put("os_version",  android.os.Build.VERSION.RELEASE);
            properties.put("device",App.device_token );
            properties.put("app_key","APP_TC");
            properties.put("distinctid",DeviceUtils.getDeviceId());
            // An operator name can contain non-ASCII text, which OkHttp rejects in header values,
            // so it is URL-encoded first; the UnsupportedEncodingException that URLEncoder
            // declares is an IOException, which intercept is allowed to throw.
            properties.put("carrier", URLEncoder.encode(DeviceUtils.getOperatorName(),"UTF-8"));
            properties.put("abid",BoolPrefs.getString("abid",""));
            properties.put("memberid", AccountController.getInstance().getUserId());
            properties.put("cityId", AppConfig.getCityId());

            //在这里，你可以根据需要对Request的参数进行修改处理，哪个环节需要对Request或者Response参数进行统一处理，就在哪个环节拦截！
            Request request = originalRequest.newBuilder()
                    .header("Authorization", App.instance.getToken())
                    .header("Accept", "application/json")
                    .header("version", AppUtils.getVersionName() + "")
                    .header("Accept-Language", App.appLanguage)
                    .header("App-Channel", App.appChannel)
                    .header("Content-Type", "application/json")
                    .header("charset", "UTF-8")
                    .header("Machine", "android|"+AppUtils.getVersionName())
                    .header("DeviceId", AppUtils.getDeviceId())
                    .header("X-Call-Client-Info", new Gson().toJson(properties))
                    .build();

            //把修改后的Request返回给chain，叫他继续处理，这里就返回了Response对象。
            return chain.proceed(request);
        };

        builder.cache(cache);
        // Application interceptors run in the order added: headers first, then the cache policy,
        // then logging, so the log shows the final headers.
        builder.addInterceptor(mRewriteCacheControlInterceptor);

        builder.addInterceptor(cacheInterceptor);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Connect, read and write timeouts are 30 seconds each, and OkHttp may retry a failed
        // connection without telling the caller.
        builder.retryOnConnectionFailure(true);
        // BODY level logs the headers and full bodies of every request through LogUtil.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        okHttpClient = builder.build();
    }

    /**
     * Same as build(Class) but against the given base URL, which Retrofit requires to end with a
     * slash.
     */
    public <T> T build(Class<T> clazz, String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        mRetrofit = retrofit;
        return retrofit.create(clazz);
    }
}
