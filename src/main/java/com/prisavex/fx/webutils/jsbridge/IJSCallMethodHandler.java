/*
 * Declares the methods a native screen implements to serve requests from page script, together
 * with methods that carry outcomes back to the page. Request methods mostly take a parsed JS model
 * entity (title, top bar, share, pay, download, permission and so on), while methods such as
 * setLoginResult, onScanResult, payResult, saveFileResult and setTokenResult deliver results as
 * booleans, strings or string maps. The interface keeps no state and fixes no call order; whether
 * a request such as getToken or doLogin is later answered by its result method is up to each
 * implementer. Two doPay overloads exist: one takes a JSPayEntity, the other twelve separate
 * strings.
 */
package com.prisavex.fx.webutils.jsbridge;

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
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.Map;

/**
 * Javascript call method handler
 */
public interface IJSCallMethodHandler {
    //下载文件,保存base64格式图后,app端的回调接口
    void downloadImgDone(Map<String, String> params);

    //登录后回调登录结果
    void setLoginResult(boolean isSuccess);

    //登出后回调登出结果
    void setLogoutResult(boolean isSuccess);

    //app获取图库图片后回调
    void selectPhotosDone(Map<String, String> params);

    //根据回调名下发回调
    void setCallBackDone(String callBackDone, Map<String, String> params);

    //app获取store里的value后回调webview
    void setStorage(Object value);

    //显示弹框
    void openDialog();

    //隐藏弹框
    void closeDialog();

    //设置顶部bar
    void setHeader(JSTopbarEntity topbarEntity);

    //设置二级页面的标题
    void setTitle(JSTitleEntity titleString);

    //setWebTitle
    void setWebTitle(JSTitleEntity titleEntity);

    //webview刷新方法
    void render();

    //webview返回方法
    void goBack();

    //跳转到组件页面
    void jumpComponent(JSComponentEntity componentEntity);

    //closeWebview
    void closeWebview();

    /**
     * Declared next to closeWebview with no argument, so each implementer decides what counts as
     * the current WebView and how this differs from closeWebview.
     */
    void closeCurrentWebview();

    //重定向到新的webview
    void redirectNewPage(JSComponentEntity componentEntity);

    //设置是否显示下拉刷新
    void setPullRefresh(JSPullRefreshEntity pullRefreshEntity);

    //goBackPage
    void goBackPage();

    //点击按钮
    void doClickBtn();

    //拨打电话
    void doTelephoneCall(JSTelephoneCallEntity telephoneEntity);

    //setNavBack
    void setNavBack();

    //clearNavBack
    void clearNavBack();

    //showRightBtn
    void showRightBtn(JSRightBtnEntity rightBtnEntity);

    //hideRightMenu
    void hideRightMenu();

    //hideNavigationBar
    void hideNavigationBar();

    //scanQR
    void scanQR();

    //扫码结果回调
    void onScanResult(Map<String, String> scanResult);

    //openLifeShop
    void openLifeShop();

    //openNewWebPage
    void openNewWebPage(String params);

    //visitAlbum
    void visitAlbum();

    /**
     * Takes no parameters, unlike openPhotos, which receives a JSCommonEntity; any picked images
     * would have to reach the page through another method, such as selectPhotosDone.
     */
    void openFhoto();

    //登录
    void doLogin(JSTokenEntity tokenEntity);

    //取消登录
    void setCancleLogin();

    //获取token
    void getToken();

    //下发token
    void setTokenResult(String token);

    //获取城市信息
    void getCityInfo();

    //获取分享等json参数
    void getShareParams(JSShareEntity shareEntity);

    //跳转搜索页
    void toSearchPage(JSSearchEntity searchEntity);

    //搜索跳转
    void toSearch(JSSearchEntity searchEntity);

    //openPhotos(h5事件跳转app内打开指定的图片浏览)
    void openPhotos(JSCommonEntity commonEntity);

    //分享功能
    void doShare();

    //分享活动图片
    void toShareActiveImg(JSShareImgEntity shareImgEntity);

    //打开视频播放界面
    void openVideo(JSVideoEntity videoEntity);

    //checkPermission
    void checkPermission(JSPermissionEntity jsPermissionEntity);

    //showCollectBtn
    void showCollectBtn(JSCollectionEntity collectionEntity);

    //showShopCart
    void showShopCart(JSCommonEntity commonEntity);

    //reportContent
    void reportContent(JSCommonEntity commonEntity);

    //showMoreBtn
    void showMoreBtn(JSMenuEntity menuEntity);

    //下载文件
    void downloadFile(JSDownloadEntity downloadEntity);

    //下载文件完成后回调成功信息
    void saveFileResult(String params);

    //跳转到discoveryChannel
    void toDiscoveryChannel();

    //跳转直播间
    void toLiveRoom(TCVideoInfo tcVideoInfo);

    //下载图片列表
    void downloadPicList(JSCommonEntity commonEntity);

    //ahxToPersonalPage(h5事件跳转app内打开某个用户页)
    void toAhxPersonalPage(JSCommonEntity commonEntity);

    //跳转活动评论
    void toActivityComments(JSContentEntity contentEntity);

    //跳转活动用户
    void toActivityUsers(JSContentEntity contentEntity);

    //h5跳转发表动态
    void toAhxContentRelease();

    /**
     * This and the next three navigation methods all take the generic JSCommonEntity rather than a
     * dedicated model, so the implementer must read whichever fields each target page needs from
     * it.
     */
    void toAhxContentDetail(JSCommonEntity commonEntity);

    /**
     * Receives the same JSCommonEntity type as the other detail jumps; the hotel to open is read
     * from its fields.
     */
    void toHotelDetail(JSCommonEntity commonEntity);

    /**
     * Uses JSCommonEntity as its payload, even though the balance page may need few of its fields.
     */
    void toBalance(JSCommonEntity commonEntity);

    /**
     * The order-list filter or tab, if any, travels inside the JSCommonEntity.
     */
    void toOrderList(JSCommonEntity commonEntity);

    //alertMsgToNative(h5事件跳转app内消息中心跳转)
    void toMessageList(JSToMessageEntity messageEntity);

    /**
     * Takes no argument, so the member code shown depends only on native state such as the
     * signed-in user.
     */
    void toMemberCode();

    /**
     * Like toMemberCode, it carries no parameters from the page.
     */
    void toCouponList();

    //获取分站信息后回调
    void onStationResult(Map<String, String> stationInfo);

    //设置分享内容
    void setShareEntity(JSShareEntity jsShareEntity);

    //分享成功回调
    void setShareSuccess();

    //跳转实名认证页
    void toRealName();

    //h5端跳转app端打开小程序
    void openMiniProgram(JSMiniProgramEntity miniProgramEntity);

    //跳转邮箱验证页
    void toEmailVerify();

    /**
     * No arguments; the implementer decides which home screen to show.
     */
    void toHome();

    /**
     * Takes MFilterBean from the hotel model package instead of a JS model entity, so search
     * filters must already be in that bean's form.
     */
    void toHotelSearch(MFilterBean jsOpenSearch);

    /**
     * No parameters are passed, unlike toHotelSearch.
     */
    void toHotelMainPage();

    /**
     * The map location comes from a HotelPoiEntity, again a hotel model rather than a JS bridge
     * entity.
     */
    void toHotelMap(HotelPoiEntity poiEntity);

    /**
     * Takes no arguments; the chat list shown is chosen on the native side.
     */
    void toChatList();

    /**
     * The peer is passed as a raw userId string; a null or empty id is not checked here, so the
     * implementer must handle it.
     */
    void toChatRoom(String userId);

    //打开酒店商品页面，携带酒店hotelId、productId、skuId
    void showHotelProductDetail(String hotelId, String productId, String skuId);

    //打开旅游商品页面，携带hotelId、productId、skuId
    void showTourismDetailDetail(String hotelId, String productId, String skuId);

    //导航跳转
    void toNavigation(JSNavigationEntity navigationEntity);

    //getStorage
    void getStorage();

    //登出
    void logout();

    //当前webview传值至支付页面
    void doPay(JSPayEntity payEntity);

    //支付结果回调
    void payResult(String payResult);

    /**
     * Because all twelve parameters are String, calls with swapped arguments still compile;
     * callers must pass them in exactly this order: appId, notifyUrl, orderId, orderNo,
     * paramsData, partnerId, prepayId, sign, signType, timestamp, tradeType, version.
     */
    void doPay(String appId,String notifyUrl,String orderId,String orderNo,String paramsData,String partnerId,String prepayId,String sign,String signType,String timestamp,String tradeType,String version);

    //打开评论
    void openComment(JSCommentEntity commentEntity);

    //打开客服
    void openServer(JSServerEntity serverEntity);


}
