/*
 * Defines the operations a page's script bridge can ask the native side to perform. Each method
 * takes nothing, a plain string, or an entity from the jsbridge model package. Every method
 * returns void, so any answer to the page must go back through the implementation rather than a
 * return value. The interface fixes only which calls exist and their argument types.
 */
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

public interface JsBridgeHandler {

    void setCollection(JSCollectionEntity collection);

    void deleteComment(JSCommonEntity common);

    void showCart(JSCommonEntity common);

    void savePictures(JSCommonEntity common);

    void selectImages(JSCommonEntity common);

    /**
     * Takes no argument, so the implementation alone decides where the token is sent.
     */
    void getToken();

    void chooseImage();

    void openContent(ContentBean content);

    void finishPage();

    void closePage();

    /**
     * This title setter takes a raw string; setPageTitle takes a parsed JSTitleEntity instead.
     */
    void updateTitle(String title);

    void disableNavBack();

    void enableNavBack();

    void saveImage(String url);

    /**
     * Along with disablePullRefresh and setPullRefresh, one of three entries controlling
     * pull-to-refresh.
     */
    void restorePullRefresh();

    void disablePullRefresh();

    void setMenu(JSMenuEntity menuStr);

    void onNavigate(JSNavigationEntity navigationStr);

    void share(JSShareEntity shareStr);

    void requestJsPermission(JSPermissionEntity permission);

    void setPullRefresh(JSPullRefreshEntity refresh);

    void setRightButton(JSRightBtnEntity rightBtn);

    void shareImage(JSShareImgEntity shareImgStr);

    /**
     * Counterpart of setMenu, taking no entity.
     */
    void resetMenu();

    void setPageTitle(JSTitleEntity titleStr);

    void doLogin(JSTokenEntity tokenStr);

    void setTopBar(JSTopbarEntity result);

    void scanQRCode();

    void hideTopBar();

    void showMemberCode();
}
