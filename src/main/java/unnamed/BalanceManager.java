/*
 * Each public method hands the inherited toSubscribe an Observable for one endpoint together with
 * the caller's callback, and the class keeps no state between calls.
 */
package unnamed;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 钱包：balance, balance products, balance records and their years, gift cards and the card/code
 * exchange, each sent to the cashier service with the map as a UTF-8 JSON body.
 */
public class BalanceManager extends BaseManager {

    /**
     * Called once per request, so the BalanceApi is built through FxRequestUtil against
     * PAY_BASE_URL on every call, and no field holds it.
     */
    private static BalanceApi api() {
        return FxRequestUtil.getInstance().build(BalanceApi.class, HttpUrl.PAY_BASE_URL);
    }

    /**
     * Gson writes the map as a JSON object, so a map holding pageNo 1 is sent as {"pageNo":1}, and
     * a null map is sent as the text null.
     */
    private static RequestBody toJson(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }

    public void fetchBalance(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(api().queryBalance(toJson(params)), callback);
    }

    public void fetchBalanceProduct(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(api().queryBalanceProducts(toJson(params)), callback);
    }

    public void fetchBalanceRecord(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(api().queryBalanceRecords(toJson(params)), callback);
    }

    /**
     * Unlike the other endpoints, this one answers a plain list of year strings rather than an
     * entity.
     */
    public void fetchYearFilters(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(api().queryRecordYears(toJson(params)), callback);
    }

    public void fetchMyGiftCards(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(api().queryGiftCards(toJson(params)), callback);
    }

    public void exchangeCard(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(api().exchangeCard(toJson(params)), callback);
    }
}
