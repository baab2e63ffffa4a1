package unnamed;

//优惠券: 兑换 (loadCoupons) 与可用列表 (listCoupons), declared by RequestContract
public interface CouponActions extends RequestContract {
}
