package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.prisavex.fx.activity.LifeShopActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.albion.details.ui.ContentFrameActivity;
import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity;
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity;
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean;
import com.prisavex.fx.activity.brand.hotel.ui.HotelBrandAc;
import com.prisavex.fx.activity.brand.hotel.ui.HotelMapAc;
import com.prisavex.fx.activity.brand.hotel.ui.SearchHotelAc;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.location.model.CityBean;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.activity.home.search.ui.SearchResultActivity;
import com.prisavex.fx.activity.hotel.detail.HotelDetailActivity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPoiEntity;
import com.prisavex.fx.activity.idcardocr.ui.CompanyEmailVerifyActivity;
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity;
import com.prisavex.fx.activity.life.ui.ArticleAllCommentActivity;
import com.prisavex.fx.activity.life.ui.CommentDetailActivity;
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleApplyListActivity;
import com.prisavex.fx.activity.message.MessageActivity;
import com.prisavex.fx.activity.message.MessageListActivity;
import com.prisavex.fx.activity.mine.balance.ui.MyBalanceRecordAc;
import com.prisavex.fx.activity.mine.order.ui.AhxOrderActivity;
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.webutils.jsbridge.model.JSCollectionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommonEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSComponentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSContentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSDownloadEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSMenuEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSMiniProgramEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSNavigationEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPayEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPermissionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPullRefreshEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSRightBtnEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSSearchEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSServerEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSShareEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSShareImgEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTelephoneCallEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTitleEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSToMessageEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTokenEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTopbarEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSVideoEntity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge implements JsBridgeApi {

    public static JSONObject storage = new JSONObject();
    public JsBridgeHandler callback;
    public Context context;
    public WebView webView;

    public WebJsBridge(WebView webView, JsBridgeHandler bridgeHandler) {
        this.context = webView.getContext();
        this.webView = webView;
        this.callback = bridgeHandler;
    }

    @Override
    public void callPhotos(Map<String, String> map) {
        callJSMethod("photos", map, true);
    }

    @Override
    public void onLoginOut() {
        callback.onLoginOut();
    }

    @Override
    public void scanQRCode() {
        callback.onScanQRCode();
        Map<String, String> map = new HashMap<>();
        map.put("QRCode", "QRCode");
        callJSMethod("scan", map, true);
    }

    @Override
    public void getStorage() {
        Map<String, String> map = new HashMap<>();
        map.put("get/storage", storage.toString());
        callJSMethod("get/storage", map, true);
    }

    @Override
    public void onHeaderBack() {
        if (callback != null) {
            callback.onHeaderBack();
        }
    }

    @Override
    public void onReset() {
        callback.onReset();
    }

    @Override
    public void onCancelLogin() {
        callJSMethod("cancle/login", null, true);
    }

    @Override
    public void openFindSquare() {
        context.startActivity(new Intent(context, FindSquareActivity.class));
    }

    @Override
    public void openLifeShop() {
        context.startActivity(new Intent(context, LifeShopActivity.class));
    }

    @Override
    public void setTitle(JSTitleEntity entity) {
        callback.setTitle(entity.title);
    }

    @Override
    public void openIdCardOcr() {
        if (App.instance.checkUser()) {
            ContentJumpHelper.openActivityNewTask(context, IDCardOCRActivity.class);
        }
    }

    @Override
    public void onWebReady() {
        if (callback != null)
            callback.onWebReady();
    }

    @Override
    public void renderPage() {
        Map<String, String> map = new HashMap<>();
        map.put("render", "render");
        callJSMethod("render", map, true);
    }

    @Override
    public void openServerChat(JSServerEntity jsServer) {
        if ("2".equals(jsServer.getServiceMode())) {
            ContentJumpHelper.openProductChat(context, jsServer);
        } else {
            if (App.instance.checkUser()) {
                HashMap<String, String> customFiled = new HashMap<>();
                customFiled.put("companyName", jsServer.getCompanyName());
                customFiled.put("companyLogo", jsServer.getCompanyLogo());
                customFiled.put("appKey", jsServer.getAppKey());
                customFiled.put("groupId", jsServer.getGroup_id());
                customFiled.put("产品ID", jsServer.getProductId());
                customFiled.put("产品标题", jsServer.getProductTitle());

                if (!TextUtils.isEmpty(jsServer.getChineseField())) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsServer.getChineseField());
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            String value = jsonObject.getString(next);
                            customFiled.put(next, value);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ChatLauncher.openChat((Activity)context, jsServer.getAppKey(), jsServer.getGroup_id(), customFiled);
            }
        }
    }

    @Override
    public void onPullRefresh(JSPullRefreshEntity entity) {
        if (this.callback != null) {
            this.callback.onPullRefresh(entity);
        }
    }

    @Override
    public void doNothing() {
        Intent intent = new Intent();
    }

    @Override
    public void getToken() {
        if (callback != null) {
            callback.getToken();
        }
    }

    @Override
    public void downloadImage(JSDownloadEntity downloadEntity) {
        callback.downloadImage(downloadEntity.imgUrl);
    }

    @Override
    public void loginToken(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("newtoken", token);
        callJSMethod("token", map, true);
    }

    @Override
    public void openMemberPage(JSCommonEntity openMember) {
        Intent intent = new Intent();
        if (openMember != null) {
            if (!TextUtils.isEmpty(openMember.merberId)) {
                intent.putExtra("mMemberId", openMember.merberId);
                intent.putExtra("mAuthorUrl", openMember.avatar);
                intent.putExtra("mNickname", openMember.nickName);
                intent.putExtra("isFollow", false);
                intent.putExtra("sourceType", 1);
                ContentJumpHelper.launchActivity(context, AlbionMineActivity.class, intent);
            } else {
                if (App.instance.checkUser()) {
                    intent.putExtra("isOneself", true);
                    ContentJumpHelper.launchActivity(context, AlbionMineActivity.class, intent);
                }
            }
        }
    }

    @Override
    public void onToken(JSTokenEntity jsToken) {
        if (jsToken.disablePop) {
            Map<String, String> map = new HashMap<>();
            map.put("token", AccountController.getInstance().getToken());
            map.put("newtoken", AccountController.getInstance().getToken());
            callJSMethod("login_in", map, true);
        } else {
            if (callback != null) {
                callback.onToken(jsToken);
            }
        }
    }

    @Override
    public void playVideo(JSVideoEntity videoEntity) {
        if (videoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", videoEntity.video);
            bundle.putString("img", videoEntity.imgUrl);
            ContentJumpHelper.openActivityWithBundle((Activity) context, VideoPlayerActivity.class, bundle);
        }
    }

    @Override
    public void openCoupon() {
        WebNavigator.open(context, webView.getUrl(), HttpUrl.member_coupon, "优惠券");
    }

    @Override
    public void onTitle(JSTitleEntity titleEntity) {
        callback.onTitle(titleEntity);
    }

    @Override
    public void downloadPhoto(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("status", s);
        callJSMethod("photo_download", map, true);
    }

    @Override
    public void onOpenPage(JSCommonEntity pageEntity) {
        callback.onOpenPage(pageEntity);
    }

    @Override
    public void loginIn(boolean hasError) {
        Map<String, String> map = new HashMap<>();
        map.put("token", AccountController.getInstance().getToken());
        map.put("newtoken", AccountController.getInstance().getToken());
        callJSMethod("login_in", map, hasError);
    }

    @Override
    public void onClosePage(JSCommonEntity pageEntity) {
        callback.onClosePage(pageEntity);
    }

    @Override
    public void onAction(JSCommonEntity commonEntity) {
        if (commonEntity != null)
            callback.onAction(commonEntity);
    }

    @Override
    public void onCommon(JSCommonEntity commonEntity) {
        if (commonEntity != null)
            callback.onCommon(commonEntity);
    }

    @Override
    public void onGoBack() {
        callback.onGoBack();
    }

    @Override
    public void onNetworkChange() {
        if (callback != null) {
            callback.onNetworkChange();
        }
    }

    @Override
    public void goBackWeb() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void openMessages(JSToMessageEntity toMsgEntity) {
        if (App.instance.checkUser()) {
            if (TextUtils.isEmpty(toMsgEntity.messageType)) {
                context.startActivity(new Intent(context, MessageActivity.class));
            } else {
                Intent intent = new Intent(context, MessageListActivity.class);
                intent.putExtra("type", toMsgEntity.messageType);
                intent.putExtra("title", toMsgEntity.title);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onRightButton(JSRightBtnEntity titleMenuEntity) {
        if (callback != null) {
            callback.onRightButton(titleMenuEntity);
        }

    }

    @Override
    public void onMenu(JSMenuEntity menuEntity) {
        if (callback != null) {
            callback.onMenu(menuEntity);
        }
    }

    @Override
    public void callJS(String key, Map<String, String> map) {
        Map<String, String> params = new HashMap<>();
        params.put(key, storage.toString());
        params.putAll(map);
        callJSMethod(key, params, true);
    }

    @Override
    public void onMenuBtn() {
        callJSMethod("menu_btn", null, true);
    }

    @Override
    public void dialPhone(JSTelephoneCallEntity callEntity) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + callEntity.phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onComponent(JSComponentEntity componentEntity) {
        ContentBean bean = new Gson().fromJson(componentEntity.getComponent_content(), ContentBean.class);
        if (bean != null) {
            if (callback != null) {
                callback.onContent(bean);
            }
        }
    }

    @Override
    public void openComponent(JSComponentEntity componentEntity) {
        ContentBean bean = new Gson().fromJson(componentEntity.getComponent_content(), ContentBean.class);
        if (bean != null) {
            bean.setReferrer(webView.getUrl());
            ContentJumpHelper.openContent(context, bean, false);
        }
    }

    @Override
    public void verifyCompanyEmail() {
        if (App.instance.checkUser()) {
            ContentJumpHelper.openActivityNewTask(context, CompanyEmailVerifyActivity.class);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    @Override
    public void pay(JSPayEntity jsPay) {
        if (AccountController.getInstance().checkLogin(context, false)) {
            PayLauncher.pay(context, jsPay);
        }
    }

    @Override
    public void onPayType(String payType) {
        Map<String, String> map = new HashMap<>();
        if ("lexiang".equals(payType)) {
            map.put("payType", "lexiang");
            callJSMethod("pay", map, true);
        } else if ("goods".equals(payType)) {
            map.put("payType", "goods");
            callJSMethod("Pay_end", map, true);
        }
    }

    @Override
    public void onReload() {
        if (callback != null)
            callback.onReload();
    }

    @Override
    public void setIdentify(String s) {
        Intent intent = new Intent();
        intent.putExtra("identify", s);
    }


    @Override
    public void onRefreshWeb() {
        if (callback != null) {
            callback.onRefreshWeb();
        }
    }

    @Override
    public void openArticle(JSCommonEntity jsArticle) {
        Intent intent = new Intent();
        intent.putExtra("articleId", jsArticle.articleId);
        ContentJumpHelper.launchActivity(context, ContentFrameActivity.class, intent);
    }

    @Override
    public void onRefreshPage() {
        if (callback != null) {
            callback.onRefreshPage();
        }
    }

    @Override
    public void downloadPhotos(Map<String, String> map) {
        callJSMethod("photo_download", map, true);
    }

    @Override
    public void logout() {
        AccountController.getInstance().logout();
        callLoginOut(true);
    }

    @Override
    public void openMain() {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void callLoginOut(boolean connection) {
        callJSMethod("login_out", null, connection);
    }

    @Override
    public void openOrders(JSCommonEntity myOrders) {
        if (App.instance.checkUser()) {
            Intent intent = new Intent();
            if (myOrders.merchantIds != null && !myOrders.merchantIds.isEmpty()) {
                intent.putStringArrayListExtra("merchantIds", myOrders.merchantIds);//商户号
                intent.putExtra("cmsSource", myOrders.sourceCode);
                ContentJumpHelper.launchActivity(context, AhxOrderActivity.class, intent);
            } else {
                ContentJumpHelper.launchActivity(context, MyOrderActivityV2.class, intent);
            }
        }
    }

    @Override
    public void onShareImage(JSShareImgEntity shareImgEntity) {
        if (callback != null) {
            callback.onShareImage(shareImgEntity);
        }
    }

    @Override
    public void onShare(JSShareEntity shareEntity) {
        if (shareEntity != null) {
            if (callback != null) {
                callback.onShare(shareEntity);
            }
        }
    }

    @Override
    public void onCollection(JSCollectionEntity jsCollection) {
        if (callback != null) {
            callback.onCollection(jsCollection);
        }
    }

    @Override
    public void setStorage(Object obj) {
        try {
            storage = mergeJson(new JSONObject(obj.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final JSONObject mergeJson(JSONObject jsonObject) throws JSONException {
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            String value = jsonObject.optString(next);
            storage.put(next, value);
        }
        return storage;
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    private void callJSMethod(String method, Map<String, String> map, boolean reload) {
        String params = JsParamsBuilder.build(method, map, reload);
        DebugLogger.log("ELEVEN", params);

        if (webView != null) {
            String back = "javascript:window.Prius.onCallbackDone(" + toJsStringLiteral(params) + ")";
            webView.loadUrl(back);
            JSHookAop.loadUrl(webView, back);
        }
    }

    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    @Override
    public void onComment(JSCommentEntity commentEntity) {

    }

    @Override
    public void onPermission(JSPermissionEntity permissionEntity) {
        callback.onPermission(permissionEntity);
    }

    @Override
    public void onTopbar(JSTopbarEntity topbarEntity) {
        if (callback != null) {
            callback.onTopbar(topbarEntity);
        }
    }

    @Override
    public void openSearch(JSSearchEntity jsSearchEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", jsSearchEntity.value);
        ContentJumpHelper.openActivityWithBundle(((Activity) context), SearchActivity.class, bundle);
    }

    @Override
    public void openSearchResult(JSSearchEntity searchEntity) {
        if (searchEntity != null) {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("companyId", searchEntity.companyId);
            intent.putExtra("companyName", searchEntity.companyName);
            context.startActivity(intent);
        }
    }

    @Override
    public void openHotelBrand() {
        context.startActivity(new Intent(context, HotelBrandAc.class));
    }

    @Override
    public void openEmptyIntent() {
        Intent intent = new Intent();
        context.startActivity(intent);
    }

    @Override
    public void openMiniProgram(JSMiniProgramEntity miniProgramEntity) {
        if ("weixin".equals(miniProgramEntity.type)) {
            MiniProgramLauncher launcher = new MiniProgramLauncher(((Activity) context));
            launcher.launch(miniProgramEntity.appID, miniProgramEntity.getPath());
        }
    }

    @Override
    public void openLifeActivityList(JSContentEntity jsLifeActivity) {
        Intent intent = new Intent();
        intent.putExtra("lifeActId", jsLifeActivity.getSourceId());
        intent.putExtra("title", jsLifeActivity.getSourceName());
        ContentJumpHelper.launchActivity(context, MyLifeCircleApplyListActivity.class, intent);
    }

    @Override
    public void openHotelDetail(JSCommonEntity hotelDetail) {
        if (hotelDetail != null) {
            Intent intent = new Intent();
            intent.putExtra("column-coder", hotelDetail.hotelCode);
            MFilterBean filterBean = new MFilterBean();
            if (!TextUtils.isEmpty(hotelDetail.startDate))
                filterBean.setCheckIn(DateUtils2.formatTime(Long.parseLong(hotelDetail.startDate)));
            if (!TextUtils.isEmpty(hotelDetail.endDate))
                filterBean.setCheckOut(DateUtils2.formatTime(Long.parseLong(hotelDetail.endDate)));
            filterBean.setCmsSource(hotelDetail.sourceCode);
            intent.putExtra("filterBean", filterBean);
            ContentJumpHelper.launchActivity(context, HotelDetailActivity.class, intent);
        }
    }

    @Override
    public void openComment(JSContentEntity jsCommentDetail) {
        Intent intent = new Intent();
        intent.putExtra("contentId", jsCommentDetail.getSourceId());
        intent.putExtra("contentTitle", jsCommentDetail.getSourceName());
        intent.putExtra("sourceType", jsCommentDetail.getSourceType());
        if (!TextUtils.isEmpty(jsCommentDetail.getCommentId())) {
            intent.putExtra("commentId", jsCommentDetail.getCommentId());
            intent.putExtra("commentDesc", jsCommentDetail.getCommentDesc());
            ContentJumpHelper.launchActivity(context, CommentDetailActivity.class, intent);
        } else {
            ContentJumpHelper.launchActivity(context, ArticleAllCommentActivity.class, intent);
        }
    }

    @Override
    public void openHotelMap(HotelPoiEntity poiEntity) {
        context.startActivity(new Intent(context, HotelMapAc.class).putExtra("poiInfo", poiEntity));
    }

    @Override
    public void openBalanceRecord(JSCommonEntity balanceEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("accountType", balanceEntity.accountType);
        ContentJumpHelper.launchActivityWithBundle(context, MyBalanceRecordAc.class, bundle);
    }

    @Override
    public void openRelease() {
        if (App.instance.checkUser()) {
            ContentJumpHelper.openActivityNewTask(context, AlblionReleaseActivity.class);
        }
    }

    @Override
    public void onNavigation(JSNavigationEntity naviEntity) {
        if (callback != null) {
            callback.onNavigation(naviEntity);
        }
    }

    @Override
    public void openUrl(String url) {
        WebNavigator.open(context, webView.getUrl(), url, "");
    }

    @Override
    public void onClose() {
        if (callback != null) {
            callback.onClose();
        }
    }

    @Override
    public void openHotelSearch(MFilterBean filter) {
        Intent intent = new Intent(context, SearchHotelAc.class);
        intent.putExtra("mFilterBean", filter);
        context.startActivity(intent);
    }

    @Override
    public void getCityInfo() {
        CityBean currentCity = AppConfig.getCurrentCity();
        if (currentCity != null) {
            Map<String, String> map = new HashMap<>();
            map.put("cityId", currentCity.getCityId());
            map.put("cityName", currentCity.getCityName());
            callJSMethod("get/CityInfo", map, true);
        }
    }

    @Override
    public void getCityInfoWithParams(Map<String, String> map) {
        callJSMethod("get/CityInfo", map, true);
    }

    @Override
    public void scanWithParams(Map<String, String> map) {
        callJSMethod("scan", map, true);
    }

}
