/*
 * Turns load requests into HomeManager and CommonManager calls and hands the results back to an
 * IHomeView. Each load method passes the caller's params map unchanged to a manager. It wraps a
 * fresh listener in a new ProgressSubscriber built with the stored context and false. On success
 * the listener forwards the parsed entity to the matching view callback. The view and its context
 * are captured once in the constructor and shared by every request.
 */
package com.prisavex.fx.fragment.procenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.manager.HomeManager;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.fragment.model.SectionEntity;
import com.prisavex.fx.fragment.ui.IHomeView;

import java.util.List;
import java.util.Map;

/**
 * 首页处理器
 */
public class HomeProcenter implements IHomeProcenter {

    //---------------------实体参数---------------------//
    private Context mContext;
    /**
     * The only consumer of results; it is set once in the constructor, and each success callback
     * checks it for null before calling it.
     */
    private IHomeView homeView;

    //---------------------数据参数---------------------//
    private HomeManager homeManager;
    private SearchManager searchManager;
    private CommonManager mCommonManager;

    //---------------------构造方法---------------------//
    public HomeProcenter(IHomeView homeView) {
        this.homeView = homeView;
        // The view must be non-null here because its context is read at once; that context is
        // reused for every ProgressSubscriber this class creates.
        mContext = homeView.getViewRealContext();
        // Each instance builds its own manager objects, so two instances share no manager state.
        homeManager = new HomeManager();
        searchManager = new SearchManager();
        mCommonManager = new CommonManager();
    }

    @Override
    public void checkVersion(Map<String, Object> params) {

    }

    @Override
    public void doLoadHomeData(Map<String, Object> params) {
        // The result goes to onLoadHomeData, the same callback doLoadPageComponents uses, so the
        // view cannot tell which request produced a given PageContentEntity.
        homeManager.getHomeData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity models) {
                if (null != homeView) {
                    homeView.onLoadHomeData(models);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadPageComponents(Map<String, Object> params) {
        // Fetched through CommonManager instead of HomeManager, yet delivered to the same
        // onLoadHomeData callback as doLoadHomeData.
        mCommonManager.getPageComponents(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (null != homeView) {
                    homeView.onLoadHomeData(pageContentEntity);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        }, mContext, false));
    }

    //首页内容模块
    @Override
    public void doLoadHomeSectionData(Map<String, Object> params) {
        homeManager.getHomeSectionData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<SectionEntity>() {
            @Override
            public void onNext(SectionEntity contentList) {
                if (null != homeView) {
                    homeView.onLoadHomeSectionData(contentList);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    //首页精选模块
    @Override
    public void doLoadHomeFeedsData(Map<String, Object> params) {
        homeManager.queryContentByFeedsCode(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> contentList) {
                if (null != homeView) {
                    homeView.onLoadHomeFeedsData(contentList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (null != homeView) {
                    // On error the view still gets onLoadHomeFeedsData, but with null instead of a
                    // list, so its handler must treat null as a failed load rather than an empty
                    // result.
                    homeView.onLoadHomeFeedsData(null);
                }
            }
        }, mContext, false));
    }

    @Override
    public void doLoadMyLikeIdsData(Map<String, Object> params) {
        homeManager.queryHomeBrandData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity contentList) {
                IHomeView view = homeView;
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadArticleList(Map<String, Object> params) {

    }

    @Override
    public void doLoadProductList(Map<String, Object> params) {

    }

    @Override
    public void doLoadPoiList(Map<String, Object> params) {

    }

    //首页品牌模块
    @Override
    public void doLoadHomeBrandData(Map<String, Object> params) {
        // Brand data comes from queryHomeBrandData and goes to onLoadHomeBrandData, which keeps
        // brand results apart from the onLoadHomeData stream.
        homeManager.queryHomeBrandData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (null != homeView) {
                    homeView.onLoadHomeBrandData(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadMessageData(Map<String, Object> params) {

    }
}
