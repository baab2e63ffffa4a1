/*
 * Declares the UI operations a screen hosting the WebView provides: top bar and title, right-side
 * buttons and menus, pull-to-refresh, back-navigation hooks, dialogs, sharing, downloads and
 * closing. Many mirror IJSCallMethodHandler but with different signatures. setTitle takes a plain
 * String instead of JSTitleEntity, doShare receives the JSShareEntity directly, redirectNewPage
 * takes a ContentBean, downLoadFile a URL string, and openComment no argument. Any code forwarding
 * calls from one interface to the other must therefore convert between these forms.
 */
package com.prisavex.fx.webutils.jsbridge;

import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.webutils.jsbridge.model.JSCollectionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSCommonEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSMenuEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSNavigationEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPermissionEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSPullRefreshEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSRightBtnEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSShareEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSShareImgEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTitleEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTokenEntity;
import com.prisavex.fx.webutils.jsbridge.model.JSTopbarEntity;

/**
 * Container for webview
 */
public interface IWebViewContainer {
    //hideNavigationBar
    void hideNavigationBar();

    //展示顶部bar
    void setTitleBar(JSTopbarEntity topbarEntity);

    //setTitle 展示二级页面webview的标题
    void setTitle(String titleString);

    //setWebTitle
    void setWebTitle(JSTitleEntity titleEntity);

    //reportContent
    void reportContent(JSCommonEntity commonEntity);

    //showRightBtn
    void showRightBtn(JSRightBtnEntity rightBtnEntity);

    //hideRightMenu
    void hideRightMenu();

    //checkPermission
    void checkPermission(JSPermissionEntity jsPermissionEntity);

    //打开评论入口
    void openComment();

    //showMoreBtn
    void showMoreBtn(JSMenuEntity menuEntity);

    //showCollectBtn
    void showCollectBtn(JSCollectionEntity collectionEntity);

    //getToken
    void getToken();

    //setPullRefresh
    void setPullRefresh(JSPullRefreshEntity pullRefreshEntity);

    //setNavBack
    void setNavBack();

    //clearNavBack
    void clearNavBack();

    //scanQR
    void openScanQR();

    //重定向到新页面
    void redirectNewPage(ContentBean contentBean);

    //导航跳转
    void toNavigation(JSNavigationEntity navigationEntity);

    //visitAlbum
    void visitAlbum();

    //获取城市信息
    void getCityInfo();

    //doLogin
    void doLogin(JSTokenEntity tokenEntity);

    //分享
    void doShare(JSShareEntity shareEntity);

    //doShareActiveImg
    void doShareActiveImg(JSShareImgEntity jShareImgEntity);

    //showShopCart
    void showShopCart(JSCommonEntity commonEntity);

    //openMemberCode
    void openMemberCode();

    //closeCurrentWebview
    void closeCurrentWebview();

    // 下载图片
    void downLoadPicList(JSCommonEntity commonEntity);

    //openPhotos
    void openPhotos(JSCommonEntity commonEntity);

    //downLoadFile
    void downLoadFile(String url);

    /**
     * Takes no parameters and sits beside closeCurrentWebview; what each one closes is left to the
     * container.
     */
    void closeView();

    /**
     * Paired with closeDialog; neither takes arguments, so the container alone decides which
     * dialog is shown.
     */
    void openDialog();

    /**
     * Meant to follow openDialog; a call with no dialog open is left to the container to tolerate.
     */
    void closeDialog();
}
