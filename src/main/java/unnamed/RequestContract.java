package unnamed;

import java.util.Map;

//优惠券请求: 兑换 (loadCoupons) 与可用列表 (listCoupons); CouponPresenter serves it through CouponActions
public interface RequestContract {
    void loadCoupons(Map<String, Object> params);

    void listCoupons(Map<String, Object> params);
}
