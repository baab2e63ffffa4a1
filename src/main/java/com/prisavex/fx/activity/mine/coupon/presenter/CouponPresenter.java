/*
 * Passes coupon request maps to a CouponManager and routes each asynchronous result back to an
 * IMyCouponView. The view supplies the Android context once, at construction, and that context
 * goes to every ProgressSubscriber this presenter creates. Loading coupons reports both success
 * and failure through onLoadMyCouponResult, with null marking failure. Exchanging a coupon reports
 * only success to the view and shows any failure as a toast.
 */
package com.prisavex.fx.activity.mine.coupon.presenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.coupon.manager.CouponManager;
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;
import com.prisavex.fx.activity.mine.coupon.ui.IMyCouponView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class CouponPresenter implements ICouponPresenter {

    private IMyCouponView couponView;
    private CouponManager couponManager;
    private Context mContext;


    public CouponPresenter(IMyCouponView couponView) {
        this.couponView = couponView;
        mContext = couponView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        couponManager = new CouponManager();
    }

    @Override
    public void doLoadMyCouponData(Map<String, Object> map) {
        // The map reaches the manager unchanged, and the listener turns the manager's outcome into
        // view calls.
        couponManager.getMyCouponData(map, new ProgressSubscriber<List<CouponEntity>>(new SubscriberOnNextListener<List<CouponEntity>>() {
            @Override
            public void onNext(List<CouponEntity> couponEntities) {
                if (couponView != null) {
                    couponView.onLoadMyCouponResult(couponEntities);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (couponView != null) {
                    // Failure is signalled by null rather than an empty list, so the view must
                    // tell an empty result apart from a failed one.
                    couponView.onLoadMyCouponResult(null);
                }
            }
        }, mContext, true));
    }

    @Override
    public void doExchangeCoupon(Map<String, Object> map) {
        couponManager.doExchangeCoupon(map, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                if (couponView != null) {
                    couponView.onExchangeCouponResult(o);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed exchange never reaches the view; the server message is only shown as a
                // short toast.
                GlobalUtils.shortToast(msg);
            }
        }, mContext, true));
    }
}
