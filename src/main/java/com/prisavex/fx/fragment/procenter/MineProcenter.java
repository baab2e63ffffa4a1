/*
 * Forwards each request's params map to a MineManager and routes the parsed result to the matching
 * IMineView callback. The constructor stores the view and reads its context once. It then calls
 * initParams, which creates the manager and a single rights listener; this must happen before any
 * load method runs, since each one calls the manager. Rights requests reuse that shared listener,
 * while every other request builds its own. Each request wraps its listener in a new
 * ProgressSubscriber with the stored context and false.
 */
package com.prisavex.fx.fragment.procenter;

import android.content.Context;

import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.manager.MineManager;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;
import com.prisavex.fx.fragment.model.CountEntity;
import com.prisavex.fx.fragment.model.LifeShopEntity;
import com.prisavex.fx.fragment.model.LivePermissionEntity;
import com.prisavex.fx.fragment.model.OrderCountEntity;
import com.prisavex.fx.fragment.model.RightsEntity;
import com.prisavex.fx.fragment.model.UserCompleteEntity;
import com.prisavex.fx.fragment.ui.IMineView;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

/**
 * 我的处理器
 */
public class MineProcenter implements IMineProcenter {

    //---------------------实体参数---------------------//
    private Context mContext;
    /**
     * Receives every result; each success callback checks it for null before use.
     */
    private IMineView mineView;
    private MineManager mineManager;
    /**
     * Raw listener type, built once in initParams and shared by all doLoadRightsData calls, so
     * every rights response and error passes through this same instance.
     */
    private SubscriberOnNextListener loadRightsCallback;

    //---------------------构造方法---------------------//
    public MineProcenter(IMineView mineView) {
        this.mineView = mineView;
        // Read before initParams so the context is ready for every ProgressSubscriber; a null view
        // fails at this call.
        mContext = mineView.getViewRealContext();
        // Must come after the field assignments and before any load method, because mineManager
        // stays null until initParams creates it.
        initParams();
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        mineManager = new MineManager();
        // The listener reads the mineView field when it fires, rather than a copy taken here, so
        // it reports to the view stored by the constructor.
        loadRightsCallback = new SubscriberOnNextListener<List<RightsEntity>>() {
            @Override
            public void onNext(List<RightsEntity> rightsEntityList) {
                if (null != mineView) {
                    mineView.onLoadMemberRightsData(rightsEntityList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rights failures are shown to the user as a short toast of the message text
                // passed to onError.
                GlobalUtils.shortToast(msg);
            }
        };
    }

    @Override
    public void doLoadRightsData(Map<String, Object> params) {
        // A new ProgressSubscriber is made on each call, but the listener inside it is always the
        // shared loadRightsCallback.
        mineManager.queryRightsData(params, new ProgressSubscriber<>(loadRightsCallback, mContext, false));
    }

    @Override
    public void doLoadActiveBannerData(Map<String, Object> params) {
        mineManager.doLoadActiveBannerData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<ActiveBannerEntity>>() {
            @Override
            public void onNext(List<ActiveBannerEntity> bannerEntityList) {
                if (null != mineView) {
                    mineView.onLoadActiveBannerData(bannerEntityList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

    @Override
    public void checkMemberInfoComplete(Map<String, Object> params) {
        // The completeness result is passed as a UserCompleteEntity to onCheckUserInfoResult; this
        // class does not inspect it.
        mineManager.checkMemberInfoComplete(params, new ProgressSubscriber<>(new SubscriberOnNextListener<UserCompleteEntity>() {
            @Override
            public void onNext(UserCompleteEntity userCompleteEntity) {
                if (null != mineView) {
                    mineView.onCheckUserInfoResult(userCompleteEntity);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadRelatedCountData(Map<String, Object> params) {
        mineManager.doLoadRelatedCount(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CountEntity>() {
            @Override
            public void onNext(CountEntity countEntity) {
                if (null != mineView) {
                    mineView.onLoadRelatedCountResult(countEntity);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadOrderCountData(Map<String, Object> params) {
        mineManager.queryOrderCount(params, new ProgressSubscriber<>(new SubscriberOnNextListener<OrderCountEntity>() {
            @Override
            public void onNext(OrderCountEntity orderCountEntity) {
                if (null != mineView) {
                    mineView.onLoadOrderCountResult(orderCountEntity);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadLifeShopData(Map<String, Object> params) {
        mineManager.doLoadLifeShopData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<LifeShopEntity>>() {
            @Override
            public void onNext(List<LifeShopEntity> lifeShopEntityList) {
                if (null != mineView) {
                    mineView.onLoadLifeShopResult(lifeShopEntityList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

    @Override
    public void queryLivePermission(Map<String, Object> params) {
        // The permission entity is passed unchanged to onQueryLivePermissionResult, so any
        // decision based on it is made by the view.
        mineManager.queryLivePermission(params, new ProgressSubscriber<>(new SubscriberOnNextListener<LivePermissionEntity>() {
            @Override
            public void onNext(LivePermissionEntity livePermissionEntity) {
                if (null != mineView) {
                    mineView.onQueryLivePermissionResult(livePermissionEntity);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

}
