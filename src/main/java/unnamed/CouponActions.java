package unnamed;

import java.util.Map;

//优惠券: 兑换 (loadCoupons) 与可用列表 (listCoupons)
public interface CouponActions {
    void loadCoupons(Map<String, Object> params);

    void listCoupons(Map<String, Object> params);
}
