/*
 * Each load method starts one request on the shared QualityManager and wraps a fresh listener in a
 * ProgressSubscriber built with the host context and false. The listener's onNext or onError then
 * calls back into the QualityView. Calls do not depend on each other's order.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.quality.manager.QualityManager;
import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * Loads each section of the quality mall through QualityManager. Null data from a successful
 * response is not passed on; products and cart hand the view null on failure, the banner fails
 * silently and the other sections only show the message.
 */
public class QualityPresenterImpl implements QualityPresenter {
    /**
     * Every callback that touches the view checks it for null first, so setting it to null stops
     * results from reaching it.
     */
    public QualityView view;
    /**
     * One QualityManager, built with the presenter, serves all five loads.
     */
    public QualityManager model = new QualityManager();
    /**
     * Read once from the view in the constructor, which therefore needs a non-null view, and then
     * passed to every ProgressSubscriber.
     */
    public Context context;

    public QualityPresenterImpl(QualityView view) {
        this.view = view;
        this.context = view.getHostContext();
    }

    @Override
    public void loadProducts(Map<String, Object> params) {
        model.getQualityProductData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QualityProductEntity>>() {
            @Override
            public void onNext(List<QualityProductEntity> data) {
                if (view != null && data != null) view.showProducts(data);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                // Unlike onNext, this passes null, so showProducts must accept a null list as the
                // sign of a failed request.
                if (view != null) view.showProducts(null);
            }
        }, context, false));
    }

    @Override
    public void loadSortData(Map<String, Object> params) {
        model.getQualitySortData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QualitySortEntity>>() {
            @Override
            public void onNext(List<QualitySortEntity> data) {
                if (view != null && data != null) view.showSortData(data);
            }

            @Override
            public void onError(int code, String msg) {
                // The view is not called, so whatever categories it already shows stay on screen.
                ToastUtils.show(msg);
            }
        }, context, false));
    }

    @Override
    public void loadCartInfo(Map<String, Object> params) {
        model.getQualityBaseData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<QualityBaseEntity>() {
            @Override
            public void onNext(QualityBaseEntity data) {
                if (view != null && data != null) view.showBaseEntity(data);
            }

            @Override
            public void onError(int code, String msg) {
                // No toast here: the cart failure reaches the view only as a null showBaseEntity
                // call.
                if (view != null) view.showBaseEntity(null);
            }
        }, context, false));
    }

    //活动轮播
    @Override
    public void loadActivityData(Map<String, Object> params) {
        model.getQualityBannerData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QualityBannerEntity>>() {
            @Override
            public void onNext(List<QualityBannerEntity> data) {
                if (view != null && data != null) view.showBanners(data);
            }

            // The view is not called and no message is shown, so the banners already on screen
            // stay as they were.
            @Override
            public void onError(int code, String msg) {
            }
        }, context, false));
    }

    //好评攻略
    @Override
    public void loadSubsidyData(Map<String, Object> params) {
        // This section's list comes from getQualityGood100Data and is shown through
        // showRaidersGoods.
        model.getQualityGood100Data(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QualityGood100Entity>>() {
            @Override
            public void onNext(List<QualityGood100Entity> data) {
                if (view != null && data != null) view.showRaidersGoods(data);
            }

            @Override
            public void onError(int code, String msg) {
                // Only a toast: the view keeps the list it already shows.
                ToastUtils.show(msg);
            }
        }, context, false));
    }
}
