/*
 * Routes URLs that a hosted web page hands over. Ordinary addresses are loaded into the WebView
 * and reported to the Sensors Data tracking helper. Addresses on the custom scheme carry a
 * Base64-encoded JSON command, which is decoded and dispatched. The command's callId picks a
 * branch of one switch, its data object is mapped to a model class, and the matching method of the
 * IJSCallMethodHandler built at construction performs the native action. The WebView and optional
 * container are stored once and passed to that handler, so one handler instance serves every call
 * and getJsImpl exposes it.
 */
package com.prisavex.fx.webutils.jsbridge;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPoiEntity;
import com.prisavex.fx.util.JsonUtil;
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.webutils.jsbridge.model.JSCallMethodEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCollectionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommonEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSComponentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSContentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSDownloadEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSLiveEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSMenuEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSMiniProgramEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSNavigationEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSNewLinkEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPayEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPermissionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSProductEntity;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps no per-call state: each analyze call parses only its own URL, so the only shared state is
 * the WebView, container and handler assigned in initJSBridgeHandler.
 */
public class JSBridgeHandler {

    /**
     * Marks a URL as a bridge command rather than a page to load. analyze matches it with a
     * case-sensitive startsWith, so an upper-case scheme falls through to loadUrl.
     */
    public final static String URL_SCHEMA = "foliday://";

    /**
     * js调用本地Android实现的类
     */
    private IJSCallMethodHandler jsImpl;

    /**
     * Set only by initJSBridgeHandler and handed to JSCallMethodImp; analyze also uses it directly
     * for URLs that are not bridge commands.
     */
    private WebView webview;
    /**
     * Null when the one-argument constructor was used, and the handler then receives that null.
     */
    private IWebViewContainer webViewContainer;

    /**
     * Builds a bridge with no container; everything else behaves as with the two-argument
     * constructor.
     */
    public JSBridgeHandler(WebView wv) {
        initJSBridgeHandler(wv, null);
    }

    public JSBridgeHandler(WebView wv, IWebViewContainer container) {
        initJSBridgeHandler(wv, container);
    }

    /**
     * Shared by both constructors so the handler is created only after both fields are assigned;
     * building it before the assignments would pass it null references.
     */
    private void initJSBridgeHandler(WebView wv, IWebViewContainer container) {
        webview = wv;
        webViewContainer = container;
        //创建一个处理JS调用类的实现类
        jsImpl = new JSCallMethodImp(webview, webViewContainer);
    }

    public void analyze(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(URL_SCHEMA)) {
                //截取URL里边的参数
                executeJSAction(url);
            } else {
                // The page load and the tracking call receive the same URL, with loadUrl issued
                // first.
                webview.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webview, url);
            }
        }
    }

    /**
     * Decodes and dispatches one bridge command. Any exception inside the try is caught and
     * printed, whether from bad Base64, invalid JSON, a missing key or a handler method. A
     * malformed command is therefore dropped without reaching the page.
     */
    private void executeJSAction(String url) {
        String queryParamName = "param=";
        String baseStrJson = "";
        if (url.contains(queryParamName)) {
            baseStrJson = url.substring(url.indexOf(queryParamName) + queryParamName.length());
        }
        // With no key, or an empty value after it, nothing is decoded, logged or dispatched.
        if (TextUtils.isEmpty(baseStrJson)) {
            return;
        }

        try {
            // An invalid Base64 string makes Base64.decode throw IllegalArgumentException, which
            // the catch below absorbs. The decoded bytes become text in the platform default
            // charset.
            String actionJson = new String(Base64.decode(baseStrJson, Base64.DEFAULT));
            // Passed to LogUtil.e before parsing, so the decoded text is logged even when the JSON
            // then fails to parse.
            LogUtil.e("DEMO", actionJson);

            JSONObject json = new JSONObject(actionJson);
            JSCallMethodEntity methodEntity = new JSCallMethodEntity();
            // getString throws JSONException when callId is absent, and getJSONObject throws when
            // data is absent or not an object. So every command must carry an object-valued data,
            // even for callIds that never read it.
            methodEntity.callId = json.getString("callId");
            methodEntity.data = json.getJSONObject("data");
            // A String switch compares with equals, so callIds match exactly and case-sensitively,
            // and an unknown callId matches no case and is ignored. Some callIds share one handler
            // method: nav_close and go/back both call closeWebview.
            switch (methodEntity.callId) {
                case "product/detail":
                    JsonUtil.json2Object(methodEntity.data, JSProductEntity.class);
                    break;
                //搜索框
                case "to/search":
                    // to/search and to/searchpage both map to JSSearchEntity but reach different
                    // methods, toSearch here and toSearchPage further down.
                    JSSearchEntity entity =
                            JsonUtil.json2Object(methodEntity.data, JSSearchEntity.class);
                    if (entity != null) {
                        jsImpl.toSearch(entity);
                    }
                    break;
                //登录
                case "login":
                    // Gson reads text, so the Gson-mapped cases turn data back into its JSON
                    // string first. The JsonUtil cases pass the JSONObject itself.
                    JSTokenEntity tokenEntity = new Gson().fromJson(methodEntity.getData().toString(), JSTokenEntity.class);
                    jsImpl.doLogin(tokenEntity);
                    break;
                //关闭当前页面
                case "close/current":
                    jsImpl.closeCurrentWebview();
                    break;
                //打开一个新的链接
                case "open/webview":
                    // A url that is null or empty ends the case without opening anything.
                    JSNewLinkEntity linkEntity = JsonUtil.json2Object(methodEntity.data, JSNewLinkEntity.class);
                    if (TextUtils.isEmpty(linkEntity.url)) {
                        break;
                    }
                    jsImpl.openNewWebPage(linkEntity.url);
                    break;
                case "token":
                    // No payload is read here; getToken is called without arguments, so any data
                    // the page sent is ignored.
                    jsImpl.getToken();
                    break;
                case "pay":
                    JSPayEntity entity2 =
                            JsonUtil.json2Object(methodEntity.data, JSPayEntity.class);
                    jsImpl.doPay(entity2);
                    break;
                // Three callIds fall through to one branch that hands the parsed payload to
                // setShareEntity.
                case "to/singleshare":
                case "share":
                case "pop/share":
                    // return rather than break ends executeJSAction at once; nothing follows the
                    // switch, so the effect is the same.
                    if (methodEntity.data == null) {
                        return;
                    }
                    JSShareEntity shareEntity = new Gson().fromJson(methodEntity.data.toString(), JSShareEntity.class);
                    jsImpl.setShareEntity(shareEntity);
                    break;
                case "menu_btn":
                    JSRightBtnEntity btnEntity =
                            JsonUtil.json2Object(methodEntity.data, JSRightBtnEntity.class);
                    jsImpl.showRightBtn(btnEntity);
                    break;
                // menu_title and set_title both parse JSTitleEntity but call different methods,
                // setTitle here and setWebTitle under set_title.
                case "menu_title":
                    JSTitleEntity titleEntity = JsonUtil.json2Object(methodEntity.data, JSTitleEntity.class);
                    jsImpl.setTitle(titleEntity);
                    break;
                case "photo/frame":
                    jsImpl.visitAlbum();
                    break;
                case "photo_download":
                    JSDownloadEntity downloadEntity =
                            JsonUtil.json2Object(methodEntity.data, JSDownloadEntity.class);
                    jsImpl.downloadFile(downloadEntity);
                    break;
                case "hide_navbar":
                    jsImpl.hideNavigationBar();
                    break;
                case "fhoto/index":
                    jsImpl.openFhoto();
                    break;
                case "dialog/open":
                    jsImpl.openDialog();
                    break;
                case "dialog/close":
                    jsImpl.closeDialog();
                    break;
                case "scan":
                    jsImpl.scanQR();
                    break;
                case "nav_close":
                    jsImpl.closeWebview();
                    break;
                case "render":
                    // This callId does not touch the handler. It posts a fixed String on the
                    // default EventBus, so it reaches any subscriber registered for String events.
                    EventBus.getDefault().post("action_success_for_fouyou_club_sign_in");
                    break;
                case "go/back":
                    jsImpl.closeWebview();
                    break;
                case "go/backpage":
                    jsImpl.goBackPage();
                    break;
                case "product/comment":
                    JSCommentEntity commentEntity =
                            JsonUtil.json2Object(methodEntity.data, JSCommentEntity.class);
                    jsImpl.openComment(commentEntity);
                    break;
                case "get/storage":
                    jsImpl.getStorage();
                    break;
                // The raw data object goes to setStorage unmapped, so the handler sees exactly the
                // keys the page sent.
                case "set/storage":
                    jsImpl.setStorage(methodEntity.data);
                    break;
                case "open/video":
                    JSVideoEntity videoEntity =
                            JsonUtil.json2Object(methodEntity.data, JSVideoEntity.class);
                    jsImpl.openVideo(videoEntity);
                    break;
                case "set/header":
                    JSTopbarEntity topbarEntity =
                            JsonUtil.json2Object(methodEntity.data, JSTopbarEntity.class);
                    jsImpl.setHeader(topbarEntity);
                    break;
                case "to/navigation":
                    JSNavigationEntity navigationEntity = JsonUtil.json2Object(methodEntity.data, JSNavigationEntity.class);
                    if (navigationEntity != null) {
                        jsImpl.toNavigation(navigationEntity);
                    }
                    break;
                case "pull/refresh":
                    // In this run of cases a null mapping result skips the handler call instead of
                    // passing null on.
                    JSPullRefreshEntity pullRefreshEntity = JsonUtil.json2Object(methodEntity.data, JSPullRefreshEntity.class);
                    if (pullRefreshEntity != null) {
                        jsImpl.setPullRefresh(pullRefreshEntity);
                    }
                    break;
                case "telephone/call":
                    JSTelephoneCallEntity telephoneCallEntity = JsonUtil.json2Object(methodEntity.data, JSTelephoneCallEntity.class);
                    if (telephoneCallEntity != null) {
                        jsImpl.doTelephoneCall(telephoneCallEntity);
                    }
                    break;
                case "to/miniprogram":
                    JSMiniProgramEntity miniProgramEntity = JsonUtil.json2Object(methodEntity.data, JSMiniProgramEntity.class);
                    if (miniProgramEntity != null) {
                        jsImpl.openMiniProgram(miniProgramEntity);
                    }
                    break;
                case "set/collection":
                    JSCollectionEntity collectionEntity = JsonUtil.json2Object(methodEntity.data, JSCollectionEntity.class);
                    if (collectionEntity != null) {
                        jsImpl.showCollectBtn(collectionEntity);
                    }
                    break;
                case "set/menu":
                    JSMenuEntity menuEntity = new Gson().fromJson(methodEntity.data.toString(), JSMenuEntity.class);
                    if (menuEntity != null) {
                        jsImpl.showMoreBtn(menuEntity);
                    }
                    break;
                case "set_title":
                    JSTitleEntity title = JsonUtil.json2Object(methodEntity.data, JSTitleEntity.class);
                    if (title != null) {
                        jsImpl.setWebTitle(title);
                    }
                    break;
                case "to/onlineserver":
                    JSServerEntity serverEntity = JsonUtil.json2Object(methodEntity.data, JSServerEntity.class);
                    if (serverEntity != null) {
                        jsImpl.openServer(serverEntity);
                    }
                    break;
                case "jump/pagecode":
                    // jump/pagecode and redirect/newpage parse the same JSComponentEntity and
                    // differ only in the handler method they call.
                    JSComponentEntity componentEntity = JsonUtil.json2Object(methodEntity.data, JSComponentEntity.class);
                    if (componentEntity != null) {
                        jsImpl.jumpComponent(componentEntity);
                    }
                    break;
                case "redirect/newpage":
                    JSComponentEntity componentEntity1 = JsonUtil.json2Object(methodEntity.data, JSComponentEntity.class);
                    if (componentEntity1 != null) {
                        jsImpl.redirectNewPage(componentEntity1);
                    }
                    break;
                case "hide/nav":
                    jsImpl.hideRightMenu();
                    break;
                case "to/pointmall":
                    jsImpl.openLifeShop();
                    break;
                case "set/navback":
                    jsImpl.setNavBack();
                    break;
                case "clear/navback":
                    jsImpl.clearNavBack();
                    break;
                case "to/home":
                    jsImpl.toHome();
                    break;
                case "to/orderlist":
                    // Parsed with Gson and passed to toOrderList as returned.
                    JSCommonEntity commonEntity = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.toOrderList(commonEntity);
                    break;
                case "share/img":
                    JSShareImgEntity shareImgEntity = new Gson().fromJson(methodEntity.data.toString(), JSShareImgEntity.class);
                    if (shareImgEntity != null) {
                        jsImpl.toShareActiveImg(shareImgEntity);
                    }
                    break;
                case "to/liveroom":
                    // The live field is itself JSON text nested inside data, so it is parsed a
                    // second time into TCVideoInfo. Example: data {"live":"{...}"} gives a
                    // TCVideoInfo built from the inner text. A missing entity or an empty live
                    // returns without action.
                    JSLiveEntity liveEntity = new Gson().fromJson(methodEntity.data.toString(), JSLiveEntity.class);
                    if (liveEntity != null && !TextUtils.isEmpty(liveEntity.live)) {
                        TCVideoInfo bean = new Gson().fromJson(liveEntity.live, TCVideoInfo.class);
                        if (bean != null) {
                            jsImpl.toLiveRoom(bean);
                        }
                    } else return;
                    break;
                case "to/couponlist":
                    jsImpl.toCouponList();
                    break;
                case "to/messagelist":
                    JSToMessageEntity messageEntity = new Gson().fromJson(methodEntity.data.toString(), JSToMessageEntity.class);
                    if (messageEntity != null) {
                        jsImpl.toMessageList(messageEntity);
                    }
                    break;
                case "to/membercode":
                    jsImpl.toMemberCode();
                    break;
                case "to/hotelmainpage":
                    jsImpl.toHotelMainPage();
                    break;
                case "check/permission":
                    JSPermissionEntity permissionEntity = new Gson().fromJson(methodEntity.data.toString(),
                            JSPermissionEntity.class);
                    jsImpl.checkPermission(permissionEntity);
                    break;
                case "to/discoverychannel":
                    jsImpl.toDiscoveryChannel();
                    break;
                case "to/comments":
                    JSContentEntity contentEntity = new Gson().fromJson(methodEntity.data.toString(),
                            JSContentEntity.class);
                    jsImpl.toActivityComments(contentEntity);
                    break;
                case "to/activityusers":
                    JSContentEntity contentEntity2 = new Gson().fromJson(methodEntity.data.toString(),
                            JSContentEntity.class);
                    jsImpl.toActivityUsers(contentEntity2);
                    break;
                case "to/chatroom":
                    // Reads the id straight from the JSONObject, so data without advisorMemberId
                    // is ignored instead of throwing. getString converts a numeric value to text,
                    // so 12 arrives as "12".
                    if (methodEntity.data.has("advisorMemberId")) {
                        String id = methodEntity.data.getString("advisorMemberId");
                        jsImpl.toChatRoom(id);
                    }

                    break;
                case "to/chatlist":
                    jsImpl.toChatList();
                    break;
                case "push/content":
                    jsImpl.toAhxContentRelease();
                    break;
                case "content/detail":
                    JSCommonEntity commonEntity3 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    // Only a payload with a non-empty articleId opens content detail; others reach
                    // break with no call.
                    if (commonEntity3 != null && !TextUtils.isEmpty(commonEntity3.articleId))
                        jsImpl.toAhxContentDetail(commonEntity3);
                    break;
                case "content/home":
                    JSCommonEntity commonEntity4 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.toAhxPersonalPage(commonEntity4);
                    break;
                case "hotel/detail":
                    JSCommonEntity commonEntity5 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.toHotelDetail(commonEntity5);
                    break;
                case "to/searchpage":
                    JSSearchEntity searchEntity = new Gson().fromJson(methodEntity.data.toString(), JSSearchEntity.class);
                    jsImpl.toSearchPage(searchEntity);
                    break;
                case "to/hotelsearch":
                    // The hotel search and map cases map data directly onto app models from the
                    // hotel screens rather than bridge entities. The page's keys must match the
                    // field names Gson sees on those classes.
                    MFilterBean filterBean = new Gson().fromJson(methodEntity.data.toString(), MFilterBean.class);
                    jsImpl.toHotelSearch(filterBean);
                    break;
                case "to/hotelmap":
                    HotelPoiEntity poiEntity = new Gson().fromJson(methodEntity.data.toString(), HotelPoiEntity.class);
                    jsImpl.toHotelMap(poiEntity);
                    break;
                case "logout":
                    jsImpl.logout();
                    break;
                case "to/realname":
                    jsImpl.toRealName();
                    break;
                case "to/emailverify":
                    jsImpl.toEmailVerify();
                    break;
                case "photos":
                    // photos, report, downLoadPicList, to/balance and show/shoppingcar all reuse
                    // JSCommonEntity. Each handler reads the fields it needs from that one shape,
                    // and fields missing from the JSON keep whatever value Gson leaves in them.
                    JSCommonEntity commonEntity6 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.openPhotos(commonEntity6);
                    break;
                case "report":
                    JSCommonEntity commonEntity7 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.reportContent(commonEntity7);
                    break;
                case "downLoadPicList":
                    JSCommonEntity commonEntity8 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.downloadPicList(commonEntity8);
                    break;
                case "to/balance":
                    JSCommonEntity commonEntity9 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.toBalance(commonEntity9);
                    break;
                // The callId contains capitals, and matching is exact, so the page must send
                // exactly get/CityInfo.
                case "get/CityInfo":
                    jsImpl.getCityInfo();
                    break;
                case "show/shoppingcar":
                    JSCommonEntity commonEntity10 = new Gson().fromJson(methodEntity.data.toString(), JSCommonEntity.class);
                    jsImpl.showShopCart(commonEntity10);
                    break;
            }
        } catch (Exception e) {
            // Catching Exception also catches runtime errors such as a NullPointerException from a
            // handler method, so a failing command only prints a stack trace and the page keeps
            // running.
            e.printStackTrace();
        }
    }

    /**
     * Returns the single handler created at construction, the same instance the switch dispatches
     * to.
     */
    public IJSCallMethodHandler getJsImpl() {
        return jsImpl;
    }
}
