package unnamed;

import com.prisavex.fx.activity.mine.balance.model.BalanceEntity;
import com.prisavex.fx.activity.mine.balance.model.BalanceProductEntity;
import com.prisavex.fx.activity.mine.balance.model.BalanceRecordEntity;
import com.prisavex.fx.activity.mine.balance.model.ExchangeEntity;
import com.prisavex.fx.activity.mine.balance.model.GiftCardEntity;
import com.prisavex.fx.base.network.HttpResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Wallet endpoints of the cashier service (HttpUrl.PAY_BASE_URL): the balance, balance products,
 * balance records with their year filter, the gift cards and the card/code exchange. Every call
 * posts a JSON body.
 */
public interface BalanceApi {

    @POST("/api/cashier/balance/query")
    Observable<HttpResponse<BalanceEntity>> queryBalance(@Body RequestBody body);

    @POST("/api/cashier/balance/products")
    Observable<HttpResponse<BalanceProductEntity>> queryBalanceProducts(@Body RequestBody body);

    @POST("/api/cashier/balance/records")
    Observable<HttpResponse<BalanceRecordEntity>> queryBalanceRecords(@Body RequestBody body);

    @POST("/api/cashier/balance/years")
    Observable<HttpResponse<List<String>>> queryRecordYears(@Body RequestBody body);

    @POST("/api/cashier/card/list")
    Observable<HttpResponse<GiftCardEntity>> queryGiftCards(@Body RequestBody body);

    @POST("/api/cashier/card/exchange")
    Observable<HttpResponse<ExchangeEntity>> exchangeCard(@Body RequestBody body);
}
