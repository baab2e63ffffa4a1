/*
 * Routes URLs coming from a WebView. URLs using the custom bridge scheme carry a Base64 JSON
 * payload, which is decoded and dispatched by its "callId" to a JsBridgeApi callback; any other
 * URL is loaded into the WebView. The constructor runs initWebView, which stores the view and
 * handler and builds the WebJsBridge callback, so the callback is in place before handleUrl or
 * dispatchBridgeCall is called. Most branches map the payload's "data" object onto a model, using
 * either JsonHelper or Gson, and then make one callback call. Any exception thrown while decoding,
 * parsing or dispatching is printed and swallowed.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPoiEntity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.webutils.jsbridge.model.JSCallMethodEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCollectionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommonEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSComponentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSContentEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSDownloadEntity;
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
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.prisavex.fx.util.LogUtil;

/**
 * Holds no per-call state: each dispatch works only on the URL it is given plus the three fields
 * set in initWebView.
 */
public class JsBridgeDispatcher {

    /**
     * Receiver of every decoded bridge call; replaced by a new WebJsBridge each time initWebView
     * runs.
     */
    public JsBridgeApi callback;
    /**
     * Handler given at construction, kept here and also passed into the WebJsBridge callback.
     */
    public JsBridgeHandler bridgeConfig;
    /**
     * View that non-bridge URLs are loaded into; the same instance is handed to the callback.
     */
    public WebView webView;

    /**
     * Delegates to initWebView so that construction and later re-initialisation share one setup
     * path.
     */
    public JsBridgeDispatcher(WebView webView, JsBridgeHandler bo) {
    	initWebView(webView, bo);
    }

    /**
     * Null or empty URLs are ignored. A bridge-scheme URL is never loaded as a page; it is only
     * decoded and dispatched.
     */
    public void handleUrl(String url) {
		if(!TextUtils.isEmpty(url)) {
			if (url.startsWith("foliday://")) {
				dispatchBridgeCall(url);
			}else{
				// Loads the page first and then passes the same view and URL to JSHookAop.loadUrl,
				// so both calls see the identical URL.
				webView.loadUrl(url);
                JSHookAop.loadUrl(webView,url);
			}
		}
    }

    // Decodes the Base64 "param=" payload of a bridge URL and forwards the call to the callback
    public final void dispatchBridgeCall(String url) {
    	// Stays empty when the URL has no "param=" marker, and the empty check below then skips
    	// decoding entirely.
    	String param = "";
		if(url.contains("param=")){
			int startIndex = url.indexOf("param=");
			param = url.substring(startIndex + 6);
		}
		if (!TextUtils.isEmpty(param)) {
			try {
                // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which the
                // catch below absorbs, so nothing is dispatched. The bytes become a String in the
                // platform default charset, which is UTF-8 on Android.
                String unParam = new String(Base64.decode(param, Base64.DEFAULT));
				LogUtil.d("DEMO", unParam);
				// The decoded text must be a JSON object with a string-convertible "callId" and an
				// object-valued "data". If either is absent or "data" is not an object, getString
				// or getJSONObject throws JSONException and no branch runs.
				JSONObject jsonObject = new JSONObject(unParam);
                JSCallMethodEntity callMethodEntity = new JSCallMethodEntity();
                callMethodEntity.callId = jsonObject.getString("callId");
                callMethodEntity.data = jsonObject.getJSONObject("data");

                // Matching is exact and case-sensitive. A callId with no matching case falls
                // through the switch and does nothing, with no error reported back to the page.
                switch (callMethodEntity.callId) {
					case "product/detail":
					{
						JSProductEntity jsProductEntity = (JSProductEntity)JsonHelper.toObject(callMethodEntity.data,JSProductEntity.class);
					}
					break;
					case "login":
					{
						// Converts the data object to its JSON text and deserialises it with Gson.
						// Branches differ in whether they use Gson or JsonHelper, but each reads
						// the same "data" object.
						Gson gson = new Gson();
						JSTokenEntity jsTokenEntity = gson.fromJson(callMethodEntity.getData().toString(), JSTokenEntity.class);
						callback.login(jsTokenEntity);
					}
					break;
                    case "to/search":
                    {
                        JSSearchEntity jsSearchEntity = (JSSearchEntity) JsonHelper.toObject(callMethodEntity.data, JSSearchEntity.class);
                        // A null search model is dropped here, and this is the only branch that
                        // also checks callback for null before using it.
                        if (jsSearchEntity != null)
                            if (callback != null) {
                                callback.toSearch(jsSearchEntity);
                            }
                    }
                    break;
					case "token":
					{
						// Carries no payload; whatever the callback does with the token is handled
						// entirely on its side.
						callback.getToken();
					}
					break;
					// Three callIds share one branch, so each of them reaches callback.share with
					// the same model type.
					case "share":
					case "to/singleshare":
					case "pop/share":
					{
						// Returns early instead of breaking out; in either case nothing further
						// runs in this method.
						if(callMethodEntity.data == null){
							return;
						}
						Gson gson = new Gson();
						JSShareEntity jsShareEntity = gson.fromJson(callMethodEntity.data.toString(),JSShareEntity.class);
						callback.share(jsShareEntity);
					}
					break;
                    case "open/webview":
					{
						JSNewLinkEntity jsNewLinkEntity = (JSNewLinkEntity) JsonHelper.toObject(callMethodEntity.data, JSNewLinkEntity.class);
						// Reads url from the parsed link model. An empty or null url is skipped,
						// so openWebView only receives non-empty links.
						String link = jsNewLinkEntity.url;
						if(!TextUtils.isEmpty(link)){
							callback.openWebView(link);
						}
					}
					break;
					case "menu_btn":
					{
						JSRightBtnEntity jsRightBtnEntity = (JSRightBtnEntity)JsonHelper.toObject(callMethodEntity.data, JSRightBtnEntity.class);
						callback.setMenuButton(jsRightBtnEntity);
					}
					break;
					case "menu_title":
					{
						JSTitleEntity jsTitleEntity = (JSTitleEntity)JsonHelper.toObject(callMethodEntity.data, JSTitleEntity.class);
						callback.setMenuTitle(jsTitleEntity);
					}
					break;
					case "photo/frame":
					{
						callback.openPhotoFrame();
					}
					break;
					case "photo_download":
					{
						JSDownloadEntity jsDownloadEntity = (JSDownloadEntity)JsonHelper.toObject(callMethodEntity.data, JSDownloadEntity.class);
						callback.downloadPhoto(jsDownloadEntity);
					}
					break;
					case "hide_navbar":
					{
						callback.hideNavBar();
					}
					break;
					case "fhoto/index":
					{
						callback.openPhotoIndex();
					}
					break;
					case "dialog/open":
					{
						callback.openDialog();
					}
					break;
					case "dialog/close":
					{
						callback.closeDialog();
					}
					break;
					case "go/backpage":
					{
						callback.goBackPage();
					}
					break;
					case "go/back":
					{
						callback.goBack();
					}
					break;
					case "render":
                    {
                        // Unlike the other branches, this one never touches the callback: it posts
                        // a fixed string event on the default EventBus, and any subscriber for
                        // that string reacts to it.
                        EventBus.getDefault().post("action_success_for_fouyou_club_sign_in");
                    }
                    break;
					case "close/current":
					{
						callback.closeCurrent();
					}
					break;
					case "nav_close":
					{
						// Maps to the same goBack call as "go/back", so the two callIds behave
						// identically.
						callback.goBack();
					}
					break;
					case "product/comment":
					{
						JSCommentEntity jsCommentEntity = (JSCommentEntity)JsonHelper.toObject(callMethodEntity.data, JSCommentEntity.class);
						callback.toProductComment(jsCommentEntity);
					}
					break;
				case "get/storage":
					{
						callback.getStorage();
					}
					break;
					case "set/storage":
					{
						// Passes the raw JSONObject unchanged, so the callback interprets the
						// storage payload's keys itself.
						callback.setStorage(callMethodEntity.data);
					}
					break;
					case "open/video":
					{
						JSVideoEntity videoEntity = (JSVideoEntity)JsonHelper.toObject(callMethodEntity.data, JSVideoEntity.class);
						callback.openVideo(videoEntity);
					}
					break;
					case "set/header":
					{
						JSTopbarEntity jsTopbarEntity = (JSTopbarEntity)JsonHelper.toObject(callMethodEntity.data, JSTopbarEntity.class);
						callback.setHeader(jsTopbarEntity);
					}
					break;
					case "set/navback":
					{
						callback.setNavBack();
					}
					break;
					case "clear/navback":
					{
						callback.clearNavBack();
					}
					break;
					case "to/navigation":
					{
						JSNavigationEntity navigationEntity = (JSNavigationEntity)JsonHelper.toObject(callMethodEntity.data, JSNavigationEntity.class);
						// This group of branches makes its callback call only when JsonHelper
						// returns a non-null model.
						if(navigationEntity != null)
							callback.toNavigation(navigationEntity);
					}
					break;
					case "pull/refresh":
					{
						JSPullRefreshEntity jsPullRefreshEntity = (JSPullRefreshEntity)JsonHelper.toObject(callMethodEntity.data, JSPullRefreshEntity.class);
						if(jsPullRefreshEntity != null)
							callback.setPullRefresh(jsPullRefreshEntity);
					}
					break;
					case "telephone/call":
					{
						JSTelephoneCallEntity jsTelephoneCallEntity = (JSTelephoneCallEntity)JsonHelper.toObject(callMethodEntity.data,JSTelephoneCallEntity.class);
						if(jsTelephoneCallEntity != null)
							callback.telephoneCall(jsTelephoneCallEntity);
					}
					break;
					case "to/miniprogram":
					{
						JSMiniProgramEntity jsMiniProgramEntity = (JSMiniProgramEntity)JsonHelper.toObject(callMethodEntity.data,JSMiniProgramEntity.class);
						if(jsMiniProgramEntity != null)
						callback.toMiniProgram(jsMiniProgramEntity);
					}
					break;
					case "set/collection":
					{
						JSCollectionEntity jsCollectionEntity = (JSCollectionEntity)JsonHelper.toObject(callMethodEntity.data,JSCollectionEntity.class);
						if(jsCollectionEntity != null)
							callback.setCollection(jsCollectionEntity);
					}
					break;
					case "set/menu":
					{
						Gson gson = new Gson();
						// A null model from Gson is dropped here, so setMenu is never handed null.
						JSMenuEntity jsMenuEntity = gson.fromJson(callMethodEntity.data.toString(), JSMenuEntity.class);
						if(jsMenuEntity != null)
							callback.setMenu(jsMenuEntity);
					}
					break;
					case "set_title":
					{
						JSTitleEntity jsTitleEntity = (JSTitleEntity)JsonHelper.toObject(callMethodEntity.data,JSTitleEntity.class);
						if(jsTitleEntity != null)
							callback.setTitle(jsTitleEntity);
					}
					break;
					case "to/onlineserver":
					{
						JSServerEntity jsServerEntity = (JSServerEntity)JsonHelper.toObject(callMethodEntity.data,JSServerEntity.class);
						if(jsServerEntity != null)
							callback.toOnlineServer(jsServerEntity);
					}
					break;
					case "jump/pagecode":
					{
						JSComponentEntity jsComponentEntity = (JSComponentEntity)JsonHelper.toObject(callMethodEntity.data,JSComponentEntity.class);
						// "jump/pagecode" and "redirect/newpage" parse the same component model
						// but call different callback methods.
						if(jsComponentEntity != null){
							callback.jumpPageCode(jsComponentEntity);
						}
					}
					break;
					case "redirect/newpage":
					{
						JSComponentEntity jsComponentEntity = (JSComponentEntity)JsonHelper.toObject(callMethodEntity.data,JSComponentEntity.class);
						if(jsComponentEntity != null){
							callback.redirectNewPage(jsComponentEntity);
						}
					}
					break;
					case "hide/nav":
					{
						callback.hideNav();
					}
					break;
					case "to/home":
					{
						callback.toHome();
					}
					break;
					case "to/pointmall":
					{
						callback.toPointMall();
					}
					break;
					case "to/orderlist":
					{
						Gson gson = new Gson();
						JSCommonEntity jsCommonEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.toOrderList(jsCommonEntity);
					}
					break;
					case "share/img":
					{
						Gson gson = new Gson();
						JSShareImgEntity jsShareImgEntity = gson.fromJson(callMethodEntity.data.toString(), JSShareImgEntity.class);
						if(jsShareImgEntity != null)
							callback.shareImage(jsShareImgEntity);
					}
					break;
					case "to/couponlist":
					{
						callback.toCouponList();
					}
					break;
					case "to/messagelist":
                    {
                        Gson gson = new Gson();
                        JSToMessageEntity entity = gson.fromJson(callMethodEntity.data.toString(), JSToMessageEntity.class);
                        if(entity != null)
                            callback.toMessageList(entity);
                    }
                    break;
					case "to/membercode":
					{
						callback.toMemberCode();
					}
					break;
					case "to/discoverychannel":
					{
						callback.toDiscoveryChannel();
					}
					break;
					case "to/hotelmainpage":
					{
						callback.toHotelMainPage();
					}
					break;
					case "check/permission":
					{
						Gson gson = new Gson();
						JSPermissionEntity jsPermissionEntity = gson.fromJson(callMethodEntity.data.toString(), JSPermissionEntity.class);
						callback.checkPermission(jsPermissionEntity);
					}
					break;
					case "to/comments":
					{
						Gson gson = new Gson();
						JSContentEntity entity = gson.fromJson(callMethodEntity.data.toString(), JSContentEntity.class);
						callback.toComments(entity);
					}
					break;
					case "to/activityusers":
					{
						Gson gson = new Gson();
						JSContentEntity entity = gson.fromJson(callMethodEntity.data.toString(), JSContentEntity.class);
						callback.toActivityUsers(entity);
					}
					break;
					case "to/chatroom":
					{
						// The chat room opens only when "advisorMemberId" is present; without that
						// key the call is silently ignored. getString converts a non-string value
						// to its text form.
						if (callMethodEntity.data.has("advisorMemberId")) {
							String advisorMemberId = callMethodEntity.data.getString("advisorMemberId");
							callback.toChatRoom(advisorMemberId);
						}
					}
					break;
					case "to/chatlist":
					{
						callback.toChatList();
					}
					break;
					case "push/content":
					{
						callback.pushContent();
					}
					break;
					case "content/detail":
					{
						Gson gson = new Gson();
						JSCommonEntity jsRcmUnionEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						// Content detail also requires a non-empty articleId; without one nothing
						// is called, while "content/home" below forwards its model with no check.
						if(jsRcmUnionEntity != null && !TextUtils.isEmpty(jsRcmUnionEntity.articleId))
							callback.toContentDetail(jsRcmUnionEntity);
					}
					break;
					case "content/home":
					{
						Gson gson = new Gson();
						JSCommonEntity jsRcmUnionEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.toContentHome(jsRcmUnionEntity);
					}
					break;
					case "hotel/detail":
					{
						Gson gson = new Gson();
						JSCommonEntity hotelDetailEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.toHotelDetail(hotelDetailEntity);
					}
					break;
					case "to/searchpage":
					{
						Gson gson = new Gson();
						JSSearchEntity searchEntity = gson.fromJson(callMethodEntity.data.toString(), JSSearchEntity.class);
						callback.toSearchPage(searchEntity);
					}
					break;
					case "to/hotelsearch":
					{
						Gson gson = new Gson();
						// Hotel search and hotel map deserialise into app models from other
						// packages, so the page's JSON must match those models' field names.
						MFilterBean mFilterBean = gson.fromJson(callMethodEntity.data.toString(), MFilterBean.class);
						callback.toHotelSearch(mFilterBean);
					}
					break;
					case "to/hotelmap":
					{
						Gson gson = new Gson();
						HotelPoiEntity hotelPoiEntity = gson.fromJson(callMethodEntity.data.toString(), HotelPoiEntity.class);
						callback.toHotelMap(hotelPoiEntity);
					}
					break;
					case "logout":
					{
						callback.logout();
					}
					break;
					case "to/realname":
					{
						callback.toRealName();
					}
					break;
					case "to/emailverify":
					{
						callback.toEmailVerify();
					}
					break;
					case "photos":
					{
						Gson gson = new Gson();
						JSCommonEntity jsCommonEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.showPhotos(jsCommonEntity);
					}
					break;
					case "report":
					{
						Gson gson = new Gson();
						JSCommonEntity jsCommonEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.report(jsCommonEntity);
					}
					break;
					case "downLoadPicList":
					{
						Gson gson = new Gson();
						JSCommonEntity jsCommonEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.downloadPictureList(jsCommonEntity);
					}
					break;
					case "to/balance":
					{
						Gson gson = new Gson();
						JSCommonEntity jsCommonEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.toBalance(jsCommonEntity);
					}
					break;
					case "get/CityInfo":
					{
						callback.getCityInfo();
					}
					break;
					case "show/shoppingcar":
					{
						Gson gson = new Gson();
						JSCommonEntity jsCommonEntity = gson.fromJson(callMethodEntity.data.toString(), JSCommonEntity.class);
						callback.showShoppingCart(jsCommonEntity);
					}
					break;
					case "pay":
					{
						// Payment data is mapped with JsonHelper and forwarded as is; this class
						// performs no further checks on it.
						JSPayEntity payEntity = (JSPayEntity)JsonHelper.toObject(callMethodEntity.data, JSPayEntity.class);
						callback.pay(payEntity);
					}
					break;
					case "scan":
						// Carries no data and has no block of its own; the break here is what
						// stops it running into later code.
						callback.scan();
						break;
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

    /**
     * Exposes the same callback instance the dispatcher uses, so callers outside this class invoke
     * the bridge through the same object.
     */
    public JsBridgeApi jsApi() {
		return callback;
	}

    /**
     * Can be called again after construction. Each call replaces all three fields and creates a
     * fresh WebJsBridge, so state held by the previous callback is not carried over.
     */
    public final void initWebView(WebView webView, JsBridgeHandler bo){
    	this.webView = webView;
    	this.bridgeConfig = bo;

        // Created after both fields are assigned and given the same view and handler, so the
        // dispatcher and its callback always refer to one WebView.
        callback = new WebJsBridge(webView, bo);
	}
}
