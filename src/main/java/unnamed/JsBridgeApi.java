/*
 * Every method here is void, so a request returns nothing to the code that made it. Requests take
 * a typed bridge entity, a bare string, an app model or nothing. Most answers carry
 * string-to-string maps.
 */
package unnamed;

import com.prisavex.fx.activity.brand.hotel.model.MFilterBean;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPoiEntity;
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

import java.util.Map;

/**
 * What a web page can ask of the app through the JS bridge ({@link JsBridgeDispatcher} turns each
 * foliday:// callId into one of the first group of calls), and the answers the app sends back to
 * the page (the second group, each ending in window.Prius.onCallbackDone). Implemented by
 * {@link WebJsBridge}.
 */
public interface JsBridgeApi {

    /**
     * From here to scan, each request takes the page's parameters already parsed into the entity
     * type named in its signature.
     */
    void login(JSTokenEntity jsToken);
    void toSearch(JSSearchEntity searchEntity);
    /**
     * Takes no payload, like the other parameterless requests such as openPhotoFrame, hideNavBar
     * and getCityInfo.
     */
    void getToken();
    void share(JSShareEntity shareEntity);
    /**
     * Receives the target address as a bare string rather than an entity.
     */
    void openWebView(String url);
    void setMenuButton(JSRightBtnEntity titleMenuEntity);
    /**
     * Takes the same entity type as setTitle further down.
     */
    void setMenuTitle(JSTitleEntity entity);
    void openPhotoFrame();
    void downloadPhoto(JSDownloadEntity downloadEntity);
    /**
     * This is a separate call from hideNav further down; both take nothing.
     */
    void hideNavBar();
    void openPhotoIndex();
    void openDialog();
    void closeDialog();
    /**
     * goBackPage and goBack are two distinct calls, and neither takes a payload.
     */
    void goBackPage();
    void goBack();
    void closeCurrent();
    void toProductComment(JSCommentEntity commentEntity);
    void getStorage();
    /**
     * Takes an untyped Object, so the payload is not parsed into an entity type at this level.
     */
    void setStorage(Object obj);
    void openVideo(JSVideoEntity videoEntity);
    void setHeader(JSTopbarEntity topbarEntity);
    void setNavBack();
    void clearNavBack();
    void toNavigation(JSNavigationEntity naviEntity);
    void setPullRefresh(JSPullRefreshEntity entity);
    void telephoneCall(JSTelephoneCallEntity callEntity);
    void toMiniProgram(JSMiniProgramEntity miniProgramEntity);
    void setCollection(JSCollectionEntity jsCollection);
    void setMenu(JSMenuEntity menuEntity);
    void setTitle(JSTitleEntity titleEntity);
    void toOnlineServer(JSServerEntity jsServer);
    /**
     * jumpPageCode and redirectNewPage both take a JSComponentEntity; which page opens is left to
     * the implementation.
     */
    void jumpPageCode(JSComponentEntity componentEntity);
    void redirectNewPage(JSComponentEntity componentEntity);
    void hideNav();
    void toHome();
    void toPointMall();
    /**
     * JSCommonEntity is the shared payload type for this request and several later ones, such as
     * toContentDetail, toHotelDetail, report and toBalance.
     */
    void toOrderList(JSCommonEntity myOrders);
    void shareImage(JSShareImgEntity shareImgEntity);
    void toCouponList();
    void toMessageList(JSToMessageEntity toMsgEntity);
    void toMemberCode();
    void toDiscoveryChannel();
    void toHotelMainPage();
    void checkPermission(JSPermissionEntity permissionEntity);
    /**
     * toComments and toActivityUsers both take a JSContentEntity.
     */
    void toComments(JSContentEntity jsCommentDetail);
    void toActivityUsers(JSContentEntity jsLifeActivity);
    /**
     * Takes a bare string, unlike most of the navigation requests.
     */
    void toChatRoom(String s);
    void toChatList();
    void pushContent();
    void toContentDetail(JSCommonEntity jsArticle);
    void toContentHome(JSCommonEntity openMember);
    void toHotelDetail(JSCommonEntity hotelDetail);
    void toSearchPage(JSSearchEntity jsSearchEntity);
    /**
     * Takes the app's own hotel filter model rather than a bridge entity, as toHotelMap does with
     * its hotel model.
     */
    void toHotelSearch(MFilterBean filter);
    void toHotelMap(HotelPoiEntity poiEntity);
    void logout();
    void toRealName();
    void toEmailVerify();
    void showPhotos(JSCommonEntity pageEntity);
    void report(JSCommonEntity commonEntity);
    void downloadPictureList(JSCommonEntity commonEntity);
    void toBalance(JSCommonEntity balanceEntity);
    void getCityInfo();
    void showShoppingCart(JSCommonEntity pageEntity);
    void pay(JSPayEntity jsPay);
    void scan();

    // answers sent to the page

    void onPhotosSelected(Map<String, String> map);
    void onLoginCancel();
    void refreshPage();
    /**
     * Carries the token as a plain string.
     */
    void sendToken(String token);
    void onImageSaved(String s);
    /**
     * Carries one boolean flag about the login change.
     */
    void onLoginStatusChanged(boolean hasError);
    /**
     * A general answer that takes a key and a map of string values, alongside the named answers.
     */
    void callJs(String key, Map<String, String> map);
    void onRightButtonClick();
    void onPaySuccess(String payType);
    /**
     * onDownloadResult, onCitySelected and onScanResult each send their result as a map of
     * strings.
     */
    void onDownloadResult(Map<String, String> map);
    void onLogout(boolean connection);
    void onCitySelected(Map<String, String> map);
    void onScanResult(Map<String, String> map);
}
