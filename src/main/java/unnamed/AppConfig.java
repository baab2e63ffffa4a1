package unnamed;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.location.model.CityBean;
import com.prisavex.fx.app.App;
import com.prisavex.fx.push.UmengConstants;

import java.util.List;

/**
 * App-wide settings and shared keys: order statuses, favourite types (the favourites list passes
 * its type on as the adapter's tab type, so each favourite type equals its tab), the privacy
 * notice, push and customer-service settings, and the chosen station city.
 */
public class AppConfig {
    public static final String EXTRA_ORDER_STATUS = "orderStatus";
    public static final String ORDER_STATUS_ALL = "ALL";
    public static final String ORDER_STATUS_PENDING_PAYMENT = "PENDING_PAYMENT";
    public static final String ORDER_STATUS_PENDING_TRAVEL = "PENDING_TRAVEL";
    public static final String ORDER_STATUS_COMPLETED = "COMPLETED";
    public static final String ORDER_STATUS_CANCELLED = "CANCELLED";

    public static final String FAVORITE_TYPE_PRODUCT = "PRODUCT";
    public static final String FAVORITE_TYPE_CONTENT = "CONTENT";
    public static final String FAVORITE_TYPE_POI = "POI";
    public static final String FAVORITE_TYPE_SECTION = "SECTION";
    public static final String TAB_ARTICLE = FAVORITE_TYPE_CONTENT;
    public static final String TAB_POI = FAVORITE_TYPE_POI;
    public static final String TAB_COLUMN = FAVORITE_TYPE_SECTION;

    /** The first-start privacy notice; the two 《…》 titles (7 characters each) are its links. */
    public static final String appPrivacy = "感谢您使用本应用！我们依据相关法律制定了《用户协议书》和《隐私权政策》，"
            + "请您在点击同意之前仔细阅读并充分理解相关条款。我们会严格按照政策内容收集、使用和保护您的个人信息。"
            + "点击“同意”即表示您已阅读并同意上述协议。";

    /** Customer-service (push switch) account and skill group: the stand-in needs none. */
    public static final String pushAppId = "";
    public static final String pushAppKey = "";
    public static final String pushChannel = "";
    public static final String defaultGroupId = "";
    public static final String loginConfig = "";

    public static String umengAppKey = UmengConstants.getUmAppkey();
    public static String umengAppSecret = UmengConstants.getUmSecret();
    public static String umengChannel = AppUtils.getUmengChannel();

    /** The intent extra naming the page a screen was opened from, and the name used without it. */
    public static final String FROM_PAGE_EXTRA = "fromPage";
    public static final String DEFAULT_FROM_PAGE = "栏目推荐页";

    /** The page being shown, and the environment a scanned code asks for. */
    public static String currentPage = "";
    public static String pageTag = "";
    public static String envType = "";

    /** The last chosen station city: the first of the station history. */
    @SuppressWarnings("unchecked")
    public static CityBean getCurrentCity() {
        List<CityBean> history = (List<CityBean>) CacheUtils.readObject(App.instance, "stationHistoris");
        return history == null || history.isEmpty() ? null : history.get(0);
    }

    public static String getCityId() {
        CityBean city = getCurrentCity();
        return city == null || city.getCityId() == null ? "" : city.getCityId();
    }

    /** The salt of the pay request signature. */
    public static String getSignSalt() {
        return App.instance.getString(R.string.pay_sign_salt);
    }
}
