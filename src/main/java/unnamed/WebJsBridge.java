/*
 * Connects a web page's script to the native app in two directions. Requests from the page arrive
 * through the JsBridgeApi methods and are served in one of three ways: by starting a native screen
 * with extras taken from the request entity, by handing the work to the JsBridgeHandler host, or
 * by answering at once. Every answer, including later results that the host reports back through
 * the on… methods, goes through callJSMethod. That method turns it into a script call on the
 * page's WebView. A static JSON store is shared by all bridges; the page can write to it with
 * setStorage and read it back with getStorage or callJs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import com.prisavex.fx.activity.im.ui.ChatRoomActivity;
import com.prisavex.fx.activity.im.ui.ConversationsActivity;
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
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.webutils.jsbridge.utils.JSParamUtil;
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool;
import com.prisavex.fx.util.OrderUtils;

public class WebJsBridge implements JsBridgeApi {

    /**
     * Key/value store shared by every WebJsBridge instance because it is static, so it outlives
     * any single page. setStorage merges into it, and getStorage and callJs send it to the page as
     * one serialized JSON string.
     */
    public static JSONObject storage = new JSONObject();
    /**
     * Host that performs UI work for the page, such as titles, menus, login, sharing, image
     * picking and closing. Some methods check it for null before use; others call it directly.
     */
    public JsBridgeHandler callback;
    /**
     * Taken from the WebView in the constructor. Methods that cast it to Activity, such as
     * toOnlineServer, openVideo, toSearchPage and toMiniProgram, throw ClassCastException if the
     * view was built on a non-Activity context.
     */
    public Context context;
    public WebView webView;

    /**
     * The WebView must be non-null, since its context is read here. The same view later receives
     * every script callback and supplies the current URL for navigations that pass a referrer.
     */
    public WebJsBridge(WebView webView, JsBridgeHandler bridgeHandler) {
        this.context = webView.getContext();
        this.webView = webView;
        this.callback = bridgeHandler;
    }

    @Override
    public void onPhotosSelected(Map<String, String> map) {
        // Relays the host's photo-selection result to the page under the "photos" callback, with
        // the reload flag set to true.
        callJSMethod("photos", map, true);
    }

    @Override
    public void openPhotoFrame() {
        callback.chooseImage();
    }

    /**
     * Asks the host to start scanning and then replies to "scan" straight away with a fixed map.
     * Scan results that the host delivers through onScanResult use the same "scan" callback name.
     */
    @Override
    public void scan() {
        callback.scanQRCode();
        Map<String, String> map = new HashMap<>();
        map.put("QRCode", "QRCode");
        callJSMethod("scan", map, true);
    }

    /**
     * Sends the whole shared store to the page as one JSON string under the key "get/storage". For
     * example, a store of {"a":"1"} arrives as the value "{\"a\":\"1\"}".
     */
    @Override
    public void getStorage() {
        Map<String, String> map = new HashMap<>();
        map.put("get/storage", storage.toString());
        callJSMethod("get/storage", map, true);
    }

    @Override
    public void setNavBack() {
        if (callback != null) {
            callback.disableNavBack();
        }
    }

    @Override
    public void openDialog() {
        callback.disablePullRefresh();
    }

    @Override
    public void onLoginCancel() {
        // Replies with no payload, so JSParamUtil receives a null map for "cancle/login".
        callJSMethod("cancle/login", null, true);
    }

    @Override
    public void toDiscoveryChannel() {
        context.startActivity(new Intent(context, FindSquareActivity.class));
    }

    @Override
    public void toPointMall() {
        context.startActivity(new Intent(context, LifeShopActivity.class));
    }

    @Override
    public void setMenuTitle(JSTitleEntity entity) {
        callback.updateTitle(entity.title);
    }

    @Override
    public void toRealName() {
        // Opens real-name verification only when App.instance.checkUser() returns true. Otherwise
        // nothing is launched here.
        if (App.instance.checkUser()) {
            ContentJumpHelper.launchNewTask(context, IDCardOCRActivity.class);
        }
    }

    @Override
    public void hideNavBar() {
        if (callback != null)
            callback.hideTopBar();
    }

    @Override
    public void refreshPage() {
        Map<String, String> map = new HashMap<>();
        map.put("render", "render");
        callJSMethod("render", map, true);
    }

    @Override
    public void toOnlineServer(JSServerEntity jsServer) {
        // Service mode "2" opens the product chat without a login check. Any other mode, including
        // null, needs checkUser() to pass and opens the general chat with custom fields.
        if ("2".equals(jsServer.getServiceMode())) {
            ContentJumpHelper.openProductChat(context, jsServer);
        } else {
            if (App.instance.checkUser()) {
                HashMap<String, String> customFiled = new HashMap<>();
                customFiled.put("companyName", jsServer.getCompanyName());
                customFiled.put("companyLogo", jsServer.getCompanyLogo());
                customFiled.put("appKey", jsServer.getAppKey());
                customFiled.put("groupId", jsServer.getGroup_id());
                // The two Chinese keys mean "product ID" and "product title". They are used as
                // field names for the chat session.
                customFiled.put("产品ID", jsServer.getProductId());
                customFiled.put("产品标题", jsServer.getProductTitle());

                // The optional extra field must be a JSON object string. Its entries are added
                // after the fixed keys, so a key with the same name replaces the fixed value. If
                // the string does not parse, the exception is printed and the chat still opens
                // with only the fixed fields.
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
                // The context must be an Activity for this cast.
                ChatLauncher.openChat((Activity)context, jsServer.getAppKey(), jsServer.getGroup_id(), customFiled);
            }
        }
    }

    @Override
    public void setPullRefresh(JSPullRefreshEntity entity) {
        if (this.callback != null) {
            this.callback.setPullRefresh(entity);
        }
    }

    @Override
    public void toChatList() {
        Intent intent = new Intent();
        ContentJumpHelper.launchActivity(context, ConversationsActivity.class, intent);
    }

    @Override
    public void getToken() {
        if (callback != null) {
            callback.getToken();
        }
    }

    @Override
    public void downloadPhoto(JSDownloadEntity downloadEntity) {
        callback.saveImage(downloadEntity.imgUrl);
    }

    @Override
    public void sendToken(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The same token is sent under both "token" and "newtoken", so the page can read either
        // name.
        map.put("newtoken", token);
        callJSMethod("token", map, true);
    }

    @Override
    public void toContentHome(JSCommonEntity openMember) {
        Intent intent = new Intent();
        if (openMember != null) {
            // A non-empty member id opens that member's content page, marked as not followed and
            // with sourceType 1. With no member id, the user's own page opens, and only after
            // checkUser() passes. A null entity opens nothing.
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
    public void login(JSTokenEntity jsToken) {
        // With disablePop set, no login UI is shown: the page gets the currently stored token back
        // at once through "login_in". Otherwise the host runs its login flow and reports the
        // result later through onLoginStatusChanged.
        if (jsToken.disablePop) {
            Map<String, String> map = new HashMap<>();
            map.put("token", AccountController.getInstance().getToken());
            map.put("newtoken", AccountController.getInstance().getToken());
            callJSMethod("login_in", map, true);
        } else {
            if (callback != null) {
                callback.doLogin(jsToken);
            }
        }
    }

    @Override
    public void openVideo(JSVideoEntity videoEntity) {
        if (videoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", videoEntity.video);
            bundle.putString("img", videoEntity.imgUrl);
            ContentJumpHelper.launchFromActivityWithBundle((Activity) context, VideoPlayerActivity.class, bundle);
        }
    }

    @Override
    public void toCouponList() {
        // Opens the coupon page at a fixed URL in a new web page titled "优惠券" ("coupons"), passing
        // the current page URL along.
        WebNavigator.openTracked(context, webView.getUrl(), HttpUrl.member_coupon, "优惠券", null, null, null, null);
    }

    @Override
    public void setTitle(JSTitleEntity titleEntity) {
        callback.setPageTitle(titleEntity);
    }

    @Override
    public void onImageSaved(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        callJSMethod("photo_download", map, true);
    }

    @Override
    public void showPhotos(JSCommonEntity pageEntity) {
        callback.selectImages(pageEntity);
    }

    /**
     * The hasError argument is passed as the reload flag of the "login_in" callback, not as a
     * separate field. Both token keys carry whatever token AccountController holds at this point.
     */
    @Override
    public void onLoginStatusChanged(boolean hasError) {
        Map<String, String> map = new HashMap<>();
        map.put("token", AccountController.getInstance().getToken());
        map.put("newtoken", AccountController.getInstance().getToken());
        callJSMethod("login_in", map, hasError);
    }

    @Override
    public void showShoppingCart(JSCommonEntity pageEntity) {
        callback.showCart(pageEntity);
    }

    @Override
    public void report(JSCommonEntity commonEntity) {
        if (commonEntity != null)
            callback.deleteComment(commonEntity);
    }

    @Override
    public void downloadPictureList(JSCommonEntity commonEntity) {
        if (commonEntity != null)
            callback.savePictures(commonEntity);
    }

    @Override
    public void goBack() {
        callback.closePage();
    }

    @Override
    public void toMemberCode() {
        if (callback != null) {
            callback.showMemberCode();
        }
    }

    @Override
    public void goBackPage() {
        // Moves back only within the WebView's own history. On the first page nothing happens, and
        // the native page stays open.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void toMessageList(JSToMessageEntity toMsgEntity) {
        if (App.instance.checkUser()) {
            // An empty message type opens the message overview. A non-empty type opens the list
            // for that type with the given title. Both need checkUser() to pass.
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
    public void setMenuButton(JSRightBtnEntity titleMenuEntity) {
        if (callback != null) {
            callback.setRightButton(titleMenuEntity);
        }

    }

    @Override
    public void setMenu(JSMenuEntity menuEntity) {
        if (callback != null) {
            callback.setMenu(menuEntity);
        }
    }

    /**
     * The map must not be null, because HashMap.putAll throws on null. The store is put under the
     * callback key first and the map is merged afterwards, so an entry in the map with the same
     * key replaces the store string.
     */
    @Override
    public void callJs(String key, Map<String, String> map) {
        Map<String, String> params = new HashMap<>();
        params.put(key, storage.toString());
        params.putAll(map);
        callJSMethod(key, params, true);
    }

    @Override
    public void onRightButtonClick() {
        callJSMethod("menu_btn", null, true);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. The NEW_TASK
     * flag lets the start work from a non-Activity context.
     */
    @Override
    public void telephoneCall(JSTelephoneCallEntity callEntity) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + callEntity.phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void redirectNewPage(JSComponentEntity componentEntity) {
        // Gson returns null for a null or empty component_content, and in that case nothing is
        // opened. Malformed JSON makes Gson throw a JsonSyntaxException, which this method does
        // not catch.
        ContentBean bean = new Gson().fromJson(componentEntity.getComponent_content(), ContentBean.class);
        if (bean != null) {
            if (callback != null) {
                callback.openContent(bean);
            }
        }
    }

    @Override
    public void jumpPageCode(JSComponentEntity componentEntity) {
        // Unlike redirectNewPage, this stamps the current page URL as referrer and routes the bean
        // through ContentJumpHelper instead of the host.
        ContentBean bean = new Gson().fromJson(componentEntity.getComponent_content(), ContentBean.class);
        if (bean != null) {
            bean.setReferrer(webView.getUrl());
            ContentJumpHelper.handleContentJump(context, bean, false);
        }
    }

    @Override
    public void toEmailVerify() {
        // After launching email verification, the current Activity is finished, so the user does
        // not come back to this page.
        if (App.instance.checkUser()) {
            ContentJumpHelper.launchNewTask(context, CompanyEmailVerifyActivity.class);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    @Override
    public void pay(JSPayEntity jsPay) {
        // checkLogin is called with false as its second argument. Payment starts only when it
        // returns true.
        if (AccountController.getInstance().checkLogin(context, false)) {
            OrderUtils.goToPayActivity(context, jsPay);
        }
    }

    @Override
    public void onPaySuccess(String payType) {
        Map<String, String> map = new HashMap<>();
        // Each payment type has its own callback name: "lexiang" replies to "pay" and "goods"
        // replies to "Pay_end". Any other type, including null, sends nothing.
        if ("lexiang".equals(payType)) {
            map.put("payType", "lexiang");
            callJSMethod("pay", map, true);
        } else if ("goods".equals(payType)) {
            map.put("payType", "goods");
            callJSMethod("Pay_end", map, true);
        }
    }

    @Override
    public void closeDialog() {
        if (callback != null)
            callback.restorePullRefresh();
    }

    @Override
    public void toChatRoom(String userId) {
        Intent intent = new Intent();
        intent.putExtra("identify", userId);
        ContentJumpHelper.launchActivity(context, ChatRoomActivity.class, intent);
    }


    @Override
    public void clearNavBack() {
        if (callback != null) {
            callback.enableNavBack();
        }
    }

    @Override
    public void toContentDetail(JSCommonEntity jsArticle) {
        Intent intent = new Intent();
        intent.putExtra("articleId", jsArticle.articleId);
        ContentJumpHelper.launchActivity(context, ContentFrameActivity.class, intent);
    }

    @Override
    public void hideNav() {
        if (callback != null) {
            callback.resetMenu();
        }
    }

    @Override
    public void onDownloadResult(Map<String, String> map) {
        callJSMethod("photo_download", map, true);
    }

    /**
     * Clears the account first, so the "login_out" callback is sent after the local logout.
     */
    @Override
    public void logout() {
        AccountController.getInstance().logout();
        onLogout(true);
    }

    @Override
    public void toHome() {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void onLogout(boolean connection) {
        // The connection flag becomes the reload flag of the "login_out" callback.
        callJSMethod("login_out", null, connection);
    }

    @Override
    public void toOrderList(JSCommonEntity myOrders) {
        if (App.instance.checkUser()) {
            Intent intent = new Intent();
            // A non-empty merchant id list opens the merchant-scoped order screen with those ids
            // and the source code. A null or empty list opens the general order list.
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
    public void shareImage(JSShareImgEntity shareImgEntity) {
        if (callback != null) {
            callback.shareImage(shareImgEntity);
        }
    }

    @Override
    public void share(JSShareEntity shareEntity) {
        if (shareEntity != null) {
            if (callback != null) {
                callback.share(shareEntity);
            }
        }
    }

    @Override
    public void setCollection(JSCollectionEntity jsCollection) {
        if (callback != null) {
            callback.setCollection(jsCollection);
        }
    }

    /**
     * Parses the argument's string form as a JSON object and merges it into the shared store. If
     * it is not a valid object, the exception is printed and the store keeps its old contents. A
     * null argument throws NullPointerException, which is not caught here.
     */
    @Override
    public void setStorage(Object obj) {
        try {
            storage = mergeJson(new JSONObject(obj.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each top-level key into the shared store as a string, replacing any earlier value.
     * For example, store {"a":"1"} merged with {"a":2,"b":{"c":3}} becomes
     * {"a":"2","b":"{\"c\":3}"}, because nested objects are stored as their JSON text. The same
     * store object is returned.
     */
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
        String params = JSParamUtil.generateParam(method, map, reload);
        LogUtil.d("ELEVEN", params);

        if (webView != null) {
            // The payload is quoted as a string literal instead of being pasted raw, so quotes or
            // backslashes in map values cannot break the script.
            String back = "javascript:window.Prius.onCallbackDone(" + toJsStringLiteral(params) + ")";
            webView.loadUrl(back);
            // The same javascript: URL is also passed to the JSHookAop.loadUrl hook.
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
    public void toProductComment(JSCommentEntity commentEntity) {

    }

    @Override
    public void checkPermission(JSPermissionEntity permissionEntity) {
        callback.requestJsPermission(permissionEntity);
    }

    @Override
    public void setHeader(JSTopbarEntity topbarEntity) {
        if (callback != null) {
            callback.setTopBar(topbarEntity);
        }
    }

    @Override
    public void toSearchPage(JSSearchEntity jsSearchEntity) {
        // The search term from the page fills the search screen's keyword field. The context must
        // be an Activity.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", jsSearchEntity.value);
        ContentJumpHelper.launchFromActivityWithBundle(((Activity) context), SearchActivity.class, bundle);
    }

    @Override
    public void toSearch(JSSearchEntity searchEntity) {
        if (searchEntity != null) {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("companyId", searchEntity.companyId);
            intent.putExtra("companyName", searchEntity.companyName);
            context.startActivity(intent);
        }
    }

    @Override
    public void toHotelMainPage() {
        context.startActivity(new Intent(context, HotelBrandAc.class));
    }

    @Override
    public void openPhotoIndex() {
        Intent intent = new Intent();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toMiniProgram(JSMiniProgramEntity miniProgramEntity) {
        // Only the "weixin" type is handled. Any other type does nothing, and the context must be
        // an Activity to build the launcher.
        if ("weixin".equals(miniProgramEntity.type)) {
            Wechat_API_Tool launcher = new Wechat_API_Tool(((Activity) context));
            launcher.launchMiniProgram(miniProgramEntity.appID, miniProgramEntity.getPath());
        }
    }

    @Override
    public void toActivityUsers(JSContentEntity jsLifeActivity) {
        Intent intent = new Intent();
        intent.putExtra("lifeActId", jsLifeActivity.getSourceId());
        intent.putExtra("title", jsLifeActivity.getSourceName());
        ContentJumpHelper.launchActivity(context, MyLifeCircleApplyListActivity.class, intent);
    }

    @Override
    public void toHotelDetail(JSCommonEntity hotelDetail) {
        if (hotelDetail != null) {
            Intent intent = new Intent();
            intent.putExtra("column-coder", hotelDetail.hotelCode);
            MFilterBean filterBean = new MFilterBean();
            // Check-in and check-out arrive as numeric strings that Long.parseLong reads and
            // DisplayDateUtils.formatTime formats. A non-numeric value throws
            // NumberFormatException. An empty or null value leaves that date unset on the filter.
            if (!TextUtils.isEmpty(hotelDetail.startDate))
                filterBean.setCheckIn(DisplayDateUtils.formatTime(Long.parseLong(hotelDetail.startDate)));
            if (!TextUtils.isEmpty(hotelDetail.endDate))
                filterBean.setCheckOut(DisplayDateUtils.formatTime(Long.parseLong(hotelDetail.endDate)));
            filterBean.setCmsSource(hotelDetail.sourceCode);
            intent.putExtra("filterBean", filterBean);
            ContentJumpHelper.launchActivity(context, HotelDetailActivity.class, intent);
        }
    }

    @Override
    public void toComments(JSContentEntity jsCommentDetail) {
        Intent intent = new Intent();
        intent.putExtra("contentId", jsCommentDetail.getSourceId());
        intent.putExtra("contentTitle", jsCommentDetail.getSourceName());
        intent.putExtra("sourceType", jsCommentDetail.getSourceType());
        // A non-empty comment id opens that single comment's detail screen with its text.
        // Otherwise, the screen listing all comments on the content opens.
        if (!TextUtils.isEmpty(jsCommentDetail.getCommentId())) {
            intent.putExtra("commentId", jsCommentDetail.getCommentId());
            intent.putExtra("commentDesc", jsCommentDetail.getCommentDesc());
            ContentJumpHelper.launchActivity(context, CommentDetailActivity.class, intent);
        } else {
            ContentJumpHelper.launchActivity(context, ArticleAllCommentActivity.class, intent);
        }
    }

    @Override
    public void toHotelMap(HotelPoiEntity poiEntity) {
        context.startActivity(new Intent(context, HotelMapAc.class).putExtra("poiInfo", poiEntity));
    }

    @Override
    public void toBalance(JSCommonEntity balanceEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("accountType", balanceEntity.accountType);
        // Passes the account type through a Bundle to choose which balance records to show.
        ContentJumpHelper.launchActivityWithBundle(context, MyBalanceRecordAc.class, bundle);
    }

    @Override
    public void pushContent() {
        if (App.instance.checkUser()) {
            ContentJumpHelper.launchNewTask(context, AlblionReleaseActivity.class);
        }
    }

    @Override
    public void toNavigation(JSNavigationEntity naviEntity) {
        if (callback != null) {
            callback.onNavigate(naviEntity);
        }
    }

    @Override
    public void openWebView(String url) {
        // Opens the URL in a new web page with an empty title, passing the current page URL along.
        WebNavigator.openTracked(context, webView.getUrl(), url, "", null, null, null, null);
    }

    @Override
    public void closeCurrent() {
        if (callback != null) {
            callback.finishPage();
        }
    }

    @Override
    public void toHotelSearch(MFilterBean filter) {
        Intent intent = new Intent(context, SearchHotelAc.class);
        intent.putExtra("mFilterBean", filter);
        context.startActivity(intent);
    }

    @Override
    public void getCityInfo() {
        // Replies only when a current city is known. If AppConfig has no city, the page gets no
        // "get/CityInfo" callback from this call.
        CityBean currentCity = AppConfig.getCurrentCity();
        if (currentCity != null) {
            Map<String, String> map = new HashMap<>();
            map.put("cityId", currentCity.getCityId());
            map.put("cityName", currentCity.getCityName());
            callJSMethod("get/CityInfo", map, true);
        }
    }

    @Override
    public void onCitySelected(Map<String, String> map) {
        // City picks made later reuse the "get/CityInfo" callback name, so the page handles them
        // the same way as a direct getCityInfo reply.
        callJSMethod("get/CityInfo", map, true);
    }

    @Override
    public void onScanResult(Map<String, String> map) {
        callJSMethod("scan", map, true);
    }

}
