/*
 * Connects a hosted web page to native code: each handler either forwards the request to the
 * hosting container (webContainer), opens a native screen through an Intent or PageUtils, or
 * answers the page. Every answer goes through callJSMethod, which turns a callback name and a
 * string map into one parameter and loads a javascript: URL that passes it to
 * window.Prius.onCallbackDone in the page. Both constructors take mContext from the WebView
 * itself, but only the two-argument one sets webContainer. A static JSONObject, toJson, holds
 * key-value storage shared by every instance: setStorage merges into it, and getStorage and
 * setCallBackDone send it back to the page.
 */
package com.prisavex.fx.webutils.jsbridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.prisavex.fx.activity.AppConstants;
import com.prisavex.fx.activity.LifeShopActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.PageUtils;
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
import com.prisavex.fx.activity.message.newmsg.MessageActivity;
import com.prisavex.fx.activity.message.newmsg.MessageListActivity;
import com.prisavex.fx.activity.mine.balance.ui.MyBalanceRecordAc;
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.activity.ugc.find.FindSquareActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.util.OrderUtils;
import com.prisavex.fx.util.time.TimeUtil;
import com.prisavex.fx.webutils.WebPagerUtil;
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
import com.prisavex.fx.webutils.jsbridge.utils.JSParamUtil;
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSCallMethodImp implements IJSCallMethodHandler {

    private Context mContext;
    private WebView webView;
    /**
     * Holds the last non-null share data the page handed over through getShareParams.
     */
    private JSShareEntity shareEntity;
    /**
     * Host screen that owns the WebView; it stays null with the one-argument constructor, which is
     * why most delegating methods check it before forwarding.
     */
    private IWebViewContainer webContainer;

    /**
     * Without a container, each null-checked container call on this instance does nothing.
     */
    public JSCallMethodImp(WebView webView) {
        this.mContext = webView.getContext();
        this.webView = webView;
    }

    public JSCallMethodImp(WebView webView, IWebViewContainer container) {
        this.mContext = webView.getContext();
        this.webView = webView;
        this.webContainer = container;
    }

    @Override
    public void doLogin(JSTokenEntity tokenEntity) {
        // With disablePop set, no login screen is requested; the page gets a login_in callback at
        // once, carrying the current account token under both "token" and "newtoken".
        if (tokenEntity.disablePop) {
            Map<String, String> params = new HashMap<>();
            params.put("token", AccountController.getInstance().getToken());
            params.put("newtoken", AccountController.getInstance().getToken());
            callJSMethod("login_in", params, true);
        } else {
            if (webContainer != null)
                webContainer.doLogin(tokenEntity);
        }
    }

    @Override
    public void getToken() {
        if (webContainer != null)
            webContainer.getToken();
    }

    @Override
    public void showRightBtn(JSRightBtnEntity btnEntity) {
        if (webContainer != null)
            webContainer.showRightBtn(btnEntity);
    }

    @Override
    public void showCollectBtn(JSCollectionEntity collectionEntity) {
        if (webContainer != null)
            webContainer.showCollectBtn(collectionEntity);
    }

    @Override
    public void showMoreBtn(JSMenuEntity menuEntity) {
        if (webContainer != null)
            webContainer.showMoreBtn(menuEntity);
    }

    @Override
    public void getShareParams(JSShareEntity shareEntity) {
        // A null entity is ignored, so earlier share data is kept.
        if (shareEntity != null)
            this.shareEntity = shareEntity;
    }


    @Override
    public void doPay(String body, String fee, String parentId, String productId, String productName, String subjectId, String tripId, String businessType, String type, String orderId, String payType, String signature) {
        // Payment opens only if AccountController.checkLogin returns true for this context;
        // otherwise nothing reaches OrderUtils.
        if (AccountController.getInstance().checkLogin(mContext, false))
            OrderUtils.goToPayActivity(mContext, body, fee, parentId, productId, productName, subjectId, tripId, businessType, type, orderId, payType, signature);
    }

    @Override
    public void doPay(JSPayEntity payEntity) {
        if (AccountController.getInstance().checkLogin(mContext, false))
            OrderUtils.goToPayActivity(mContext, payEntity);
    }

    @Override
    public void openNewWebPage(String url) {
        WebPagerUtil.openUrl(mContext, url, "");
    }

    @Override
    public void logout() {
        // The local session is cleared first, then the page is told through a login_out callback
        // with no params and the flag set.
        AccountController.getInstance().logoutWithLive();
        setLogoutResult(true);
    }

    @Override
    public void setShareSuccess() {
        callJSMethod("menu_btn", new HashMap<>(), true);
    }

    @Override
    public void setLoginResult(boolean flag) {
        // Reads the token from the account at the moment of the call and sends it under both keys;
        // the caller's flag is passed through to the parameter builder unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("token", AccountController.getInstance().getToken());
        params.put("newtoken", AccountController.getInstance().getToken());
        callJSMethod("login_in", params, flag);
    }

    @Override
    public void setLogoutResult(boolean flag) {
        callJSMethod("login_out", null, flag);
    }

    @Override
    public void setCancleLogin() {
        // The callback name is sent exactly as written, so its spelling must match the handler
        // name the page uses.
        callJSMethod("cancle/login", null, true);
    }

    @Override
    public void setTitle(JSTitleEntity titleEntity) {
        // Only the title string is forwarded, while setWebTitle hands the container the whole
        // entity.
        if (webContainer != null)
            webContainer.setTitle(titleEntity.title);
    }

    @Override
    public void setWebTitle(JSTitleEntity titleEntity) {
        webContainer.setWebTitle(titleEntity);
    }

    @Override
    public void openServer(JSServerEntity serverEntity) {
        PageUtils.openOnlineServer(mContext, serverEntity);
    }

    @Override
    public void jumpComponent(JSComponentEntity componentEntity) {
        // component_content is a JSON string decoded into a ContentBean; Gson yields null for null
        // or empty text, and in that case nothing is opened.
        ContentBean contentBean = new Gson().fromJson(componentEntity.getComponent_content(), ContentBean.class);
        if (contentBean != null)
            PageUtils.openActivity(mContext, contentBean, false);
    }

    @Override
    public void visitAlbum() {
        if (webContainer != null)
            webContainer.visitAlbum();
    }

    @Override
    public void downloadFile(JSDownloadEntity downloadEntity) {
        webContainer.downLoadFile(downloadEntity.imgUrl);
    }

    @Override
    public void hideNavigationBar() {
        if (webContainer != null)
            webContainer.hideNavigationBar();
    }

    @Override
    public void closeWebview() {
        if (webContainer != null)
            webContainer.closeView();
    }

    @Override
    public void closeCurrentWebview() {
        if (webContainer != null)
            webContainer.closeCurrentWebview();
    }

    @Override
    public void hideRightMenu() {
        if (webContainer != null)
            webContainer.hideRightMenu();
    }

    @Override
    public void openFhoto() {
        Intent intent = new Intent();
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void openDialog() {
        webContainer.openDialog();
    }

    @Override
    public void closeDialog() {
        webContainer.closeDialog();
    }

    @Override
    public void scanQR() {
        // The "scan" callback with QRCode=QRCode is sent as soon as the scanner is requested,
        // before any code is read; onScanResult later reuses the same "scan" name to deliver the
        // scanned params.
        webContainer.openScanQR();
        Map<String, String> params = new HashMap<>();
        params.put("QRCode", "QRCode");
        callJSMethod("scan", params, true);
    }

    @Override
    public void payResult(String element) {
        Map<String, String> params = new HashMap<>();
        // "lexiang" answers through the "pay" callback and "goods" through "Pay_end"; any other
        // value, null included, sends nothing, because the literal is the receiver of equals.
        if ("lexiang".equals(element)) {
            params.put("payType", "lexiang");
            callJSMethod("pay", params, true);
        } else if ("goods".equals(element)) {
            params.put("payType", "goods");
            callJSMethod("Pay_end", params, true);
        }
    }

    @Override
    public void render() {
        Map<String, String> params = new HashMap<>();
        params.put("render", "render");
        callJSMethod("render", params, true);
    }

    /**
     * Does not move through page history; it only re-sends the render callback, while goBackPage
     * does the navigation.
     */
    @Override
    public void goBack() {
        render();
    }

    /**
     * Static, so one storage map is shared by every bridge instance and every page for the life of
     * the process.
     */
    public static JSONObject toJson = new JSONObject();

    @Override
    public void setStorage(Object object) {
        try {
            // object must be non-null and its text must parse as a JSON object; if parsing fails,
            // the stack trace is printed and the stored map stays as it was.
            toJson = combineJson(new JSONObject(object.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each key into the shared map with optString, so values are stored as strings and
     * existing keys are overwritten. For example, stored {"a":"1"} merged with {"a":2,"b":true}
     * becomes {"a":"2","b":"true"}. The same toJson instance is returned, so the assignment in
     * setStorage leaves it pointing at the same object.
     */
    private JSONObject combineJson(JSONObject object) throws JSONException {
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = object.optString(key);
            toJson.put(key, value);
        }
        return toJson;
    }

    @Override
    public void getStorage() {
        Map<String, String> params = new HashMap<>();
        // Both the map key and the callback name are "get/storage", and the value is the whole
        // stored object serialized as one JSON string.
        params.put("get/storage", toJson.toString());
        callJSMethod("get/storage", params, true);
    }

    @Override
    public void openVideo(JSVideoEntity videoEntity) {
        if (videoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", videoEntity.video);
            bundle.putString("img", videoEntity.imgUrl);
            // The cast requires the WebView to have been created with an Activity context.
            PageUtils.openActivity((Activity) mContext, VideoPlayerActivity.class, bundle);
        }
    }

    @Override
    public void setHeader(JSTopbarEntity topbarEntity) {
        if (webContainer != null)
            webContainer.setTitleBar(topbarEntity);
    }

    @Override
    public void doClickBtn() {
        callJSMethod("menu_btn", null, true);
    }

    @Override
    public void setShareEntity(JSShareEntity shareEntity) {
        if (shareEntity != null) {
            // Unlike getShareParams, which only keeps the data, this starts sharing through the
            // container immediately.
            if (webContainer != null)
                webContainer.doShare(shareEntity);
        }
    }

    @Override
    public void toNavigation(JSNavigationEntity entity) {
        if (webContainer != null)
            webContainer.toNavigation(entity);
    }

    @Override
    public void setPullRefresh(JSPullRefreshEntity entity) {
        if (webContainer != null)
            webContainer.setPullRefresh(entity);
    }

    @Override
    public void doTelephoneCall(JSTelephoneCallEntity callEntity) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + callEntity.phone));
        // NEW_TASK lets the dialer start even when mContext is not an Activity; setFlags replaces
        // any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void openMiniProgram(JSMiniProgramEntity miniProgramEntity) {
        // Only the "weixin" type is handled; other types do nothing, and the cast requires an
        // Activity context.
        if ("weixin".equals(miniProgramEntity.type)) {
            Wechat_API_Tool wechatApiTool = new Wechat_API_Tool((Activity) mContext);
            wechatApiTool.launchMiniProgram(miniProgramEntity.appID, miniProgramEntity.getPath());
        }
    }

    @Override
    public void openLifeShop() {
        mContext.startActivity(new Intent(mContext, LifeShopActivity.class));
    }

    @Override
    public void setNavBack() {
        if (webContainer != null)
            webContainer.setNavBack();
    }

    @Override
    public void clearNavBack() {
        if (webContainer != null)
            webContainer.clearNavBack();
    }

    @Override
    public void setCallBackDone(String callBackName, Map<String, String> params) {
        //设置callBack done  以方法名为callBackName
        Map<String, String> p = new HashMap<>();
        // The stored map is placed under the callback's own name first, so an entry in params with
        // that same key replaces it when putAll runs; params must not be null.
        p.put(callBackName, toJson.toString());
        p.putAll(params);
        callJSMethod(callBackName, p, true);
    }

    @Override
    public void openComment(JSCommentEntity commentEntity) {
    }

    @Override
    public void toHome() {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    public void toOrderList(JSCommonEntity commonEntity) {
        // The order list opens only when App.checkUser returns true; the entity is not read.
        if (App.instance.checkUser()) {
            Intent intent = new Intent();
            PageUtils.openActivity(mContext, MyOrderActivityV2.class, intent);
        }
    }

    @Override
    public void toShareActiveImg(JSShareImgEntity shareEntity) {
        if (webContainer != null)
            webContainer.doShareActiveImg(shareEntity);

    }

    @Override
    public void toLiveRoom(TCVideoInfo videoInfo) {
        PageUtils.openLiveRoomPlayActivity(mContext, videoInfo);
    }

    @Override
    public void toSearch(JSSearchEntity entity) {
        if (entity != null) {
            Intent intent = new Intent(mContext, SearchResultActivity.class);
            intent.putExtra("companyId", entity.companyId);
            intent.putExtra("companyName", entity.companyName);
            mContext.startActivity(intent);
        }
    }


    @Override
    public void toMessageList(JSToMessageEntity messageEntity) {
        if (App.instance.checkUser()){
            // A null or empty messageType opens the general message screen; any other type opens
            // the filtered list with its type and title.
            if (TextUtils.isEmpty(messageEntity.messageType)){
                mContext.startActivity(new Intent(mContext, MessageActivity.class));
            }else {
                Intent intent = new Intent(mContext, MessageListActivity.class);
                intent.putExtra("type", messageEntity.messageType);
                intent.putExtra("title", messageEntity.title);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void toCouponList() {
        WebPagerUtil.openWebPage(mContext, HttpUrl.member_coupon, "优惠券");
    }

    @Override
    public void redirectNewPage(JSComponentEntity componentEntity) {
        // Decodes the same way as jumpComponent, but the container opens the page instead of
        // PageUtils, and nothing happens without a container.
        ContentBean contentBean = new Gson().fromJson(componentEntity.getComponent_content(), ContentBean.class);
        if (contentBean != null)
            if (webContainer != null)
                webContainer.redirectNewPage(contentBean);
    }

    @Override
    public void toMemberCode() {
        if (webContainer != null)
            webContainer.openMemberCode();
    }

    @Override
    public void toDiscoveryChannel() {
        mContext.startActivity(new Intent(mContext, FindSquareActivity.class));
    }

    @Override
    public void toHotelMainPage() {
        mContext.startActivity(new Intent(mContext, HotelBrandAc.class));
    }

    @Override
    public void checkPermission(JSPermissionEntity permissionEntity) {
        if (webContainer != null)
            webContainer.checkPermission(permissionEntity);
    }

    @Override
    public void toActivityComments(JSContentEntity contentEntity) {
        // Every comment screen gets the source id, name and type; a non-empty commentId selects
        // the single-comment view, and also adds that comment's description.
        Intent intent = new Intent();
        intent.putExtra("contentId", contentEntity.getSourceId());
        intent.putExtra("contentTitle", contentEntity.getSourceName());
        intent.putExtra("sourceType", contentEntity.getSourceType());
        if (!TextUtils.isEmpty(contentEntity.getCommentId())) {
            intent.putExtra("commentId", contentEntity.getCommentId());
            intent.putExtra("commentDesc", contentEntity.getCommentDesc());
            PageUtils.openActivity(mContext, CommentDetailActivity.class, intent);
        } else {
            PageUtils.openActivity(mContext, ArticleAllCommentActivity.class, intent);
        }
    }

    @Override
    public void toActivityUsers(JSContentEntity contentEntity) {
        Intent intent = new Intent();
        intent.putExtra("lifeActId", contentEntity.getSourceId());
        intent.putExtra("title", contentEntity.getSourceName());//标题
        PageUtils.openActivity(mContext, MyLifeCircleApplyListActivity.class, intent);
    }

    @Override
    public void toChatList() {
        Intent intent = new Intent();
        PageUtils.openActivity(mContext, ConversationsActivity.class, intent);
    }

    @Override
    public void toChatRoom(String identify) {
        Intent intent = new Intent();
        intent.putExtra("identify", identify);
        PageUtils.openActivity(mContext, ChatRoomActivity.class, intent);
    }

    @Override
    public void setTokenResult(String newtoken) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", newtoken);
        stringStringMap.put("newtoken", newtoken);
        // Unlike setLoginResult, the token sent here is the one passed in rather than read from
        // the account, and the callback name is "token".
        callJSMethod("token", stringStringMap, true);
    }

    @Override
    public void toAhxContentRelease() {
        if (App.instance.checkUser()) {
            PageUtils.openActivity(mContext, AlblionReleaseActivity.class);
        }
    }

    @Override
    public void toAhxContentDetail(JSCommonEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("articleId", entity.articleId);
        PageUtils.openActivity(mContext, ContentFrameActivity.class, intent);
    }

    @Override
    public void toAhxPersonalPage(JSCommonEntity entity) {
        Intent intent = new Intent();
        if (entity != null) {
            // A non-empty member id opens that member's page with avatar and nickname, with
            // isFollow false and sourceType 1; an empty id opens the user's own page, but only if
            // checkUser passes. A null entity opens nothing.
            if (!TextUtils.isEmpty(entity.merberId)) {
                intent.putExtra("mMemberId", entity.merberId);
                intent.putExtra("mAuthorUrl", entity.avatar);
                intent.putExtra("mNickname", entity.nickName);
                intent.putExtra("isFollow", false);
                intent.putExtra("sourceType", 1);
                PageUtils.openActivity(mContext, AlbionMineActivity.class, intent);
            } else {
                if (App.instance.checkUser()) {
                    intent.putExtra("isOneself", true);
                    PageUtils.openActivity(mContext, AlbionMineActivity.class, intent);
                }
            }
        }
    }

    @Override
    public void toHotelDetail(JSCommonEntity entity) {
        if (entity != null) {
            Intent intent = new Intent();
            // startDate and endDate must be numeric strings, because Long.parseLong throws on
            // anything else; an empty date leaves that bound unset in the filter.
            intent.putExtra("column-coder", entity.hotelCode);
            MFilterBean filterBean = new MFilterBean();
            if (!TextUtils.isEmpty(entity.startDate)) {
                filterBean.setCheckIn(TimeUtil.formatTime3(Long.parseLong(entity.startDate)));
            }
            if (!TextUtils.isEmpty(entity.endDate)) {
                filterBean.setCheckOut(TimeUtil.formatTime3(Long.parseLong(entity.endDate)));
            }
            filterBean.setCmsSource(entity.sourceCode);
            intent.putExtra("filterBean", filterBean);
            PageUtils.openActivity(mContext, HotelDetailActivity.class, intent);
        }
    }

    @Override
    public void saveFileResult(String element) {
        Map<String, String> params = new HashMap<>();
        // The status text from the caller is passed through unchanged under the "photo_download"
        // callback, which downloadImgDone also uses.
        params.put("status", element);
        callJSMethod("photo_download", params, true);
    }

    @Override
    public void toSearchPage(JSSearchEntity searchEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchEntity.value);
        // The keyword is sent in a Bundle, and the cast again requires an Activity context.
        PageUtils.openActivity((Activity) mContext, SearchActivity.class, bundle);
    }

    @Override
    public void showTourismDetailDetail(String hotelCode, String startDate, String endDate) {
    }

    @Override
    public void showHotelProductDetail(String productCode, String startDate, String endDate) {
    }

    @Override
    public void toHotelSearch(MFilterBean filterBean) {
        Intent intent = new Intent(mContext, SearchHotelAc.class);
        intent.putExtra("mFilterBean", filterBean);
        mContext.startActivity(intent);
    }

    @Override
    public void toHotelMap(HotelPoiEntity poiEntity) {
        mContext.startActivity(new Intent(mContext, HotelMapAc.class).putExtra("poiInfo", poiEntity));
    }

    @Override
    public void downloadImgDone(Map<String, String> params) {
        //多张图片下载回执	同saveFileResult
        callJSMethod("photo_download", params, true);
    }

    @Override
    public void toRealName() {
        if (App.instance.checkUser()) {
            PageUtils.openActivity(mContext, IDCardOCRActivity.class);
        }
    }

    @Override
    public void toEmailVerify() {
        if (App.instance.checkUser()) {
            PageUtils.openActivity(mContext, CompanyEmailVerifyActivity.class);
            // After the verification screen is launched, the hosting Activity is finished so the
            // web page closes; a non-Activity context stays open.
            if (mContext instanceof Activity)
                ((Activity)mContext).finish();
        }
    }

    @Override
    public void openPhotos(JSCommonEntity entity) {
        if (webContainer != null)
            webContainer.openPhotos(entity);
    }

    @Override
    public void selectPhotosDone(Map<String, String> params) {
        callJSMethod("photos", params, true);
    }

    @Override
    public void reportContent(JSCommonEntity entity) {//举报
        if (entity!=null){
            webContainer.reportContent(entity);
        }
    }

    @Override
    public void goBackPage() {
        // When there is no page history, or no WebView, the call is ignored.
        if (webView!=null&&webView.canGoBack()){
            webView.goBack();
        }
    }

    @Override
    public void downloadPicList(JSCommonEntity entity) {
        if (entity!=null){
            webContainer.downLoadPicList(entity);
        }
    }

    @Override
    public void onScanResult(Map<String, String> params) {
        callJSMethod("scan", params, true);
    }

    @Override
    public void toBalance(JSCommonEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("accountType", entity.accountType);
        PageUtils.openActivity(mContext, MyBalanceRecordAc.class, bundle);
    }

    @Override
    public void getCityInfo() {
        // When no station is set, no callback is sent; onStationResult sends the same
        // "get/CityInfo" name with whatever params the caller supplies.
        CityBean city = AppConstants.getMyStation();
        if (city != null) {
            Map<String, String> params = new HashMap<>();
            params.put("cityId", city.getCityId());
            params.put("cityName", city.getCityName());
            callJSMethod("get/CityInfo", params, true);
        }
    }

    @Override
    public void onStationResult(Map<String, String> params) {
        callJSMethod("get/CityInfo", params, true);
    }

    @Override
    public void showShopCart(JSCommonEntity entity) {
        webContainer.showShopCart(entity);
    }

    @JavascriptInterface
    private void callJSMethod(String methodName, Map<String, String> params, boolean flag) {
        // Builds the string for the page from the name, the map and the flag; setLogoutResult,
        // setCancleLogin and doClickBtn pass a null map, while setShareSuccess passes an empty
        // one.
        String param = JSParamUtil.generateParam(methodName, params, flag);
        // params may carry login tokens, so only the callback name is logged
        LogUtil.e("ELEVEN", methodName);
        // Without a WebView nothing reaches the page, although the parameter is still built and
        // the name logged.
        if (webView != null) {
            // The generated parameter becomes the single-quoted string argument of the page's
            // callback function, run by loading it as a javascript: URL.
            String url = "javascript:window.Prius.onCallbackDone('" + param + "')";
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    @Override
    public void doShare() {
    }
}
