package unnamed;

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
 * Callbacks for commands sent from a web page through the JS bridge; most take an already parsed
 * entity.
 */
public interface JsBridgeHandler {

    void onCollection(JSCollectionEntity collection);

    void onCommonRequest(JSCommonEntity common);

    void onCommonAction(JSCommonEntity common);

    void onCommonEvent(JSCommonEntity common);

    void onCommonNotify(JSCommonEntity common);

    /**
     * Takes no argument; the token itself arrives through onToken.
     */
    void getToken();

    void onOpenSettings();

    void onContent(ContentBean content);

    void onCloseWindow();

    void onGoBack();

    /**
     * Receives the share payload as a raw JSON string, unlike onShare, which gets a parsed entity.
     */
    void onShareJson(String jsonShareBean);

    void onLogin();

    void onLogout();

    /**
     * Location data arrives as a raw JSON string and is not parsed here.
     */
    void onLocation(String locationJson);

    void onRefresh();

    void onCopyLink();

    void onMenu(JSMenuEntity menuStr);

    void onNavigation(JSNavigationEntity navigationStr);

    void onShare(JSShareEntity shareStr);

    void onPermission(JSPermissionEntity permission);

    void onPullRefresh(JSPullRefreshEntity refresh);

    void onRightBtn(JSRightBtnEntity rightBtn);

    void onShareImage(JSShareImgEntity shareImgStr);

    void onHideLoading();

    void onTitle(JSTitleEntity titleStr);

    void onToken(JSTokenEntity tokenStr);

    void onTopbar(JSTopbarEntity result);

    void onScan();

    void onShowLoading();

    void onReload();
}
