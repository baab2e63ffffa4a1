/*
 * Coupon presenter that builds its CouponManager in the constructor and reuses the view's host
 * context for every ProgressSubscriber. Each request passes the caller's parameter map unchanged
 * to the manager, and each response comes back through a SubscriberOnNextListener.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.mine.coupon.manager.CouponManager;
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * Loads coupon data through CouponManager and passes results to the view, which is null-checked
 * first.
 */
public class CouponPresenter implements CouponActions {
    public CouponView view;

    public Context context;
    public CouponManager model;

    public CouponPresenter(CouponView view) {
        this.view = view;
        this.context = view.getHostContext();
        initModel();
    }

    public final void initModel() {
        model = new CouponManager();
    }

    @Override
    public void loadCoupons(Map<String,Object> params) {
        // Sends the request through doExchangeCoupon, and on success hands the raw response object
        // to onExchangeSuccess.
        model.doExchangeCoupon(params, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object obj) {
                if(view != null){
                    view.onExchangeSuccess(obj);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Exchange failures only show the message; the view gets no callback.
                ToastUtils.show(message);
            }
        }, context, true));
    }

    @Override
    public void listCoupons(Map<String,Object> params) {
        model.getMyCouponData(params, new ProgressSubscriber<List<CouponEntity>>(new SubscriberOnNextListener<List<CouponEntity>>() {
            @Override
            public void onNext(List<CouponEntity> coupons) {
                if(view != null){
                    view.onCouponsLoaded(coupons);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Listing failures show no toast and reach the view as a null list, so
                // onCouponsLoaded must accept null.
                if(view != null){
                    view.onCouponsLoaded(null);
                }
            }
        }, context, true));
    }
}
