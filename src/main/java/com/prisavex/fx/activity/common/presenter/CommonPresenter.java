/*
 * Loads page data, loads app-menu page components and fetches an A/B id, each through one
 * CommonManager. Page data goes to the ICommonView and components go to the IAppMenuView. The A/B
 * id is written to BoolPrefs rather than passed to any view. The first constructor derives both
 * the Context and the menu view from the single view it receives; the second takes them
 * separately.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.ABInfoBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.ui.ICommonView;
import com.prisavex.fx.activity.home.IAppMenuView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import unnamed.BoolPrefs;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：具体的业务接口
 */
public class CommonPresenter implements ICommonPresenter {

    private CommonManager commonManager;
    private ICommonView commonView;
    private Context mContext;
    private IAppMenuView mIAppMenuView;

    public CommonPresenter(ICommonView commonView) {
        this.commonView = commonView;
        this.mContext = commonView.getViewRealContext();
        commonManager = new CommonManager();
        // The menu view is set only when the common view also implements IAppMenuView; otherwise
        // it stays null and results from getPageComponents are dropped.
        if (commonView instanceof IAppMenuView) {
            mIAppMenuView = (IAppMenuView) commonView;
        }
    }

    /**
     * Unlike the first constructor, this one never dereferences commonView, so it may be null
     * here, which is why the callbacks check it before use.
     */
    public CommonPresenter(ICommonView commonView, IAppMenuView iAppMenuView, Context context) {
        this.commonView = commonView;
        this.mIAppMenuView = iAppMenuView;
        this.mContext = context;
        commonManager = new CommonManager();
    }

    @Override
    public void doLoadPageData(Map<String, Object> params) {
        commonManager.getPageData(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (commonView != null) {
                    commonView.onLoadPageData(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failure is reported as a null entity, so onLoadPageData must handle null as well
                // as a real result.
                if (commonView != null) {
                    commonView.onLoadPageData(null);
                }
            }
        }, mContext, false));
    }

    @Override
    public void getPageComponents(Map<String, Object> params) {
        commonManager.getPageComponents(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (mIAppMenuView != null) {
                    mIAppMenuView.onLoadAppMenuData(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, mContext, false));
    }

    @Override
    public void doGetABId() {
        commonManager.getABInfo(new ProgressSubscriber<>(new SubscriberOnNextListener<ABInfoBean>() {
            @Override
            public void onNext(ABInfoBean bean) {
                // The combined A/B id is stored under the key "abid"; onError writes nothing, so a
                // failed request leaves any earlier stored value in place.
                BoolPrefs.putString("abid", bean.getAb_id_all());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }
}
