package com.prisavex.fx.https;

/**
 * The backend environment switch and the addresses built from it.
 *
 * CUR_ENV_TYPE is "PRD", "TEST" or "PRE" (App reads it from the pref "DevType"; the settings and
 * develop screens change it and call refreshUrl()). The server address of an environment comes
 * from the Java system property "fx.server.&lt;ENV&gt;", else "fx.server" (the runner and the tests
 * point it at the backend stand-in); the API bases and the H5 pages are built on it, so every
 * value read after refreshUrl() follows the chosen environment.
 */
public class HttpUrl {

    public static final String HTTP = "http:";

    public static String CUR_ENV_TYPE = "TEST";

    // API bases (Retrofit: end with "/")
    public static String ADMIN_BASE_URL;
    public static String BASE_MERCHAN_URL;
    public static String BASE_SHOP_URL;
    public static String PAY_BASE_URL;

    // H5 pages
    public static String about;
    public static String app_data_public;
    public static String app_privacy;
    public static String complain;
    public static String delete_user;
    public static String license_info;
    public static String userProtocol;
    public static String question;
    public static String startochoose_url;
    public static String vip_member_protocol_url;
    public static String member_coupon;
    public static String coupon_exchange_url;
    public static String scoreRecord;
    public static String walfare_page;
    public static String writeoff_history;
    public static String memberArticle;
    public static String memberArticleEN;
    /** the rights type is appended */
    public static String memberRightsMore;
    public static String hot_product;
    /** String.format with typeId, then orderId */
    public static String hot_sales_product;
    public static String payIntermediatePage;
    /** a page URL containing this is the bank-card pay result */
    public static String cardPay_notify;
    /** replaced by the server config (MainActivity) */
    public static String shoppCartUrl;
    /** replaced by the home sign-in component's jumpPath (HomeFm) */
    public static String sign_in;

    static {
        refreshUrl();
    }

    /** The server address of CUR_ENV_TYPE, ending with "/"; "" while no server is set. */
    private static String serverOf(String envType) {
        String server = System.getProperty("fx.server." + envType, System.getProperty("fx.server", ""));
        if (server.length() > 0 && !server.endsWith("/")) {
            server = server + "/";
        }
        return server;
    }

    /** Builds every address again for CUR_ENV_TYPE. */
    public static void refreshUrl() {
        String server = serverOf(CUR_ENV_TYPE);
        ADMIN_BASE_URL = server;
        BASE_MERCHAN_URL = server;
        BASE_SHOP_URL = server;
        PAY_BASE_URL = server;

        String h5 = server + "h5/";
        about = h5 + "about";
        app_data_public = h5 + "dataPublic";
        app_privacy = h5 + "privacy";
        complain = h5 + "complain";
        delete_user = h5 + "deleteUser";
        license_info = h5 + "license";
        userProtocol = h5 + "userProtocol";
        question = h5 + "question";
        startochoose_url = h5 + "memberAgreement";
        vip_member_protocol_url = h5 + "vipProtocol";
        member_coupon = h5 + "member/coupon";
        coupon_exchange_url = h5 + "member/couponExchange";
        scoreRecord = h5 + "member/scoreRecord";
        walfare_page = h5 + "member/welfare";
        writeoff_history = h5 + "member/writeoffHistory";
        memberArticle = h5 + "member/article";
        memberArticleEN = h5 + "member/article?lang=EN";
        memberRightsMore = h5 + "member/rights?type=";
        hot_product = h5 + "product/hot";
        hot_sales_product = h5 + "product/hotSales?typeId=%s&orderId=%s";
        payIntermediatePage = h5 + "pay/intermediate";
        cardPay_notify = "cardPay/notify";
        shoppCartUrl = h5 + "shopCart";
        sign_in = h5 + "signIn";
    }
}
