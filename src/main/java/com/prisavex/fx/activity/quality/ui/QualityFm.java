/*
 * Shows a shopping page built from five sections (banner, goods, points, raiders, bottom products)
 * stacked in one vertical container and filled as presenter callbacks arrive. onCreateView binds
 * the views and attaches the loading view, then initViews inflates the sections, creates the
 * presenter and calls loadData. loadData checks the network and then requests products, activity
 * data and subsidy data. showProducts fills the goods section and stores the remaining products,
 * then requests sort data. showSortData then fills the points section and names the stored
 * products. Section holders are created lazily, and onDestroyView drops them; onHiddenChanged and
 * onResume refresh the cart count and the banner autoplay.
 */
package com.prisavex.fx.activity.quality.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityBannerViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityBottomViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityGoodsViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityRaidersViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityUsePointsViewHolder;
import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.ContentJumpHelper;
import unnamed.NetworkUtils;
import unnamed.QualityPresenter;
import unnamed.QualityPresenterImpl;
import unnamed.QualityView;
import unnamed.ToastUtils;
import unnamed.WebNavigator;

/**
 * 好品质模块
 */

@SuppressLint("ValidFragment")
@SensorsDataFragmentTitle(title = "好品质")
public class QualityFm extends BaseFragment
        implements QualityView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayoutCompat refresh_layout;

    @BindView(R.id.my_sv)
    public NestedScrollView scrollView_SV;//滚动试图

    @BindView(R.id.quality_shop_cart_num_tv)
    public TextView cartNum_TV;

    @BindView(R.id.tv_quality_fragment_title)
    public TextView qualityTitle_TV;

    @BindView(R.id.quality_shop_cart_iv)
    public ImageView shopCardIV;

    @BindView(R.id.quality_search_iv)
    public ImageView searchIV;

    @BindView(R.id.qualityTopBarLayout)
    public RelativeLayout qualityTopBarLayout; //顶部布局

    @BindView(R.id.loadingContainer_LL)
    public LinearLayout loadingContainer_LL;

    @BindView(R.id.fm_quality_container_ll)
    public LinearLayout container_LL;

    @BindView(R.id.qualityNetworkErrorLayout)
    public LinearLayout qualityNetworkErrorLayout; //网络错误布局

    public AppCompatActivity activity;

    public Context context;

    public QualityPresenter presenter;

    /**
     * Last hidden state seen by onHiddenChanged, replayed by onResume so a resume while hidden
     * does no reloading.
     */
    public boolean hidden;

    public Unbinder unbinder;

    /**
     * Products from index 3 onward of the last products response; bindSortData later renames them
     * by position.
     */
    public List<QualityProductEntity> products;

    // 购物车数据
    public QualityBaseEntity baseEntity;

    /**
     * Section roots inflated once per view in initViews and kept so holders can be built on them
     * when data arrives.
     */
    public View bannerView;
    public View goodsView;
    public View usePointsView;
    public View raidersView;
    public View bottomView;

    /**
     * Each holder is created on the first response after the views are built and reused, so later
     * loads rebind the same views until the view is destroyed.
     */
    public QualityBannerViewHolder bannerHolder;
    public QualityGoodsViewHolder goodsHolder;
    public QualityUsePointsViewHolder usePointsHolder;
    public QualityRaidersViewHolder raidersHolder;
    public QualityBottomViewHolder bottomHolder;

    public List<Object> items = new ArrayList<>();

    /**
     * 获取头部购物车数量数据
     */
    public final void loadDataWithToken() {
        // The token is added only when the user has one, so a logged-out request carries no token
        // key at all.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(App.instance.getUserToken())) {
            map.put("token", App.instance.getUserToken());
        }
        presenter.loadCartInfo(map);
    }

    /**
     * Must run after ButterKnife binding, because it uses the bound container, refresh layout and
     * top bar.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void initViews() {
        //设置状态栏
        qualityTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        // Inflating with a null parent drops the layout's root params; addView below then gives
        // each section the container's default params.
        bannerView = LayoutInflater.from(context).inflate(R.layout.fm_quality_item_banner, null);
        goodsView = LayoutInflater.from(context).inflate(R.layout.fm_quality_item_goods, null);
        usePointsView = LayoutInflater.from(context).inflate(R.layout.fm_quality_item_use_points, null);
        raidersView = LayoutInflater.from(context).inflate(R.layout.fm_quality_item_raiders, null);
        bottomView = LayoutInflater.from(context).inflate(R.layout.fm_quality_item_bottom_product, null);

        // The order of addView sets the on-screen order of the sections.
        container_LL.addView(bannerView);
        container_LL.addView(goodsView);
        container_LL.addView(usePointsView);
        container_LL.addView(raidersView);
        container_LL.addView(bottomView);
        // The presenter is created before loadData because loadData calls it immediately.
        presenter = new QualityPresenterImpl(this);
        loadData();
    }

    public void loadData() {
        // Without a network, only the error layout is shown and nothing is requested; sections
        // already filled keep their old content until qualityNetworkRetryTV calls loadData again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "当前网络不可用,请检查你的网络设置");
            qualityNetworkErrorLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            qualityNetworkErrorLayout.setVisibility(View.GONE);
            showLoading();
            // Products are requested with client_type WAP, while showProducts later asks for sort
            // data with MOBILE.
            Map<String, Object> productParams = new HashMap<>();
            productParams.put("client_type", "WAP");
            presenter.loadProducts(productParams);

            //获取活动数据
            HashMap<String, Object> activityParams = new HashMap<>();
            presenter.loadActivityData(activityParams);
            //获取百亿补贴
            HashMap<String, Object> subsidyParams = new HashMap<>();
            presenter.loadSubsidyData(subsidyParams);
        }
    }

    /**
     * Pairs products and sort entries by position, so the nested loop acts only where i == n. For
     * example, with 5 products and 3 entries, products 0 to 2 take the entries' navigation name
     * and url and the last two keep theirs. products is filled by showProducts, which is also
     * where sort data is requested.
     */
    public final void bindSortData(List<QualitySortEntity> sortEntityList) {
        // 组装数据
        for (int i = 0; i < products.size(); i++) {
            for (int n = 0; n < sortEntityList.size(); n++) {
                if (i == n) {
                    products.get(i).setName(sortEntityList.get(n).getNavigation_name());
                    products.get(i).setUrl(sortEntityList.get(n).getUrl());
                }
            }
        }
        if (bottomHolder == null) {
            bottomHolder = new QualityBottomViewHolder(activity, bottomView);
        }
        bottomHolder.bindProducts(products);
    }

    @Override
    public void showRaidersGoods(List<QualityGood100Entity> good100Entities) {
        // Only the first entity's first component is shown; a null or empty list, or a first
        // entity with no components, leaves the raiders section as it was.
        if (good100Entities != null && good100Entities.size() > 0) {
            if (good100Entities.get(0) != null && good100Entities.get(0).getComponents().size() > 0) {
                if (raidersHolder == null) {
                    raidersHolder = new QualityRaidersViewHolder(activity, raidersView);
                }
                raidersHolder.bindComponent(good100Entities.get(0).getComponents().get(0));
            }
        }
    }

    @Override
    public void showSortData(List<QualitySortEntity> sortEntityList) {
        if (usePointsHolder == null) {
            usePointsHolder = new QualityUsePointsViewHolder(activity, usePointsView);
        }
        // The points section is filled before bindSortData, and both use the same sort list.
        usePointsHolder.bindPoints(sortEntityList);
        bindSortData(sortEntityList);
    }

    @Override
    public void showBanners(List<QualityBannerEntity> bannerEntities) {
        items.add(bannerEntities);
        if (bannerHolder == null) {
            bannerHolder = new QualityBannerViewHolder(activity, bannerView);
        }
        bannerHolder.bindBanners(bannerEntities);
    }

    @Override
    public Context getHostContext() {
        return context;
    }

    @Override
    public void showBaseEntity(QualityBaseEntity baseEntity) {
        // cartNum_TV is null once the view has been unbound, so a cart response arriving after
        // onDestroyView is ignored.
        if (cartNum_TV != null) {
            // A null entity hides the badge but keeps the earlier baseEntity, so the cart click
            // can still open the last known cart url.
            if (baseEntity != null) {
                this.baseEntity = baseEntity;
                // A count of 0 or less hides the badge; a count of 3, for example, shows the text
                // "3".
                if (baseEntity.getCartGoodsNum() <= 0) {
                    cartNum_TV.setVisibility(View.GONE);
                } else {
                    cartNum_TV.setVisibility(View.VISIBLE);
                    cartNum_TV.setText(baseEntity.getCartGoodsNum() + "");
                }
            } else {
                cartNum_TV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.qualityNetworkRetryTV, R.id.qualitySearchLayout, R.id.quality_search_ll, R.id.quality_shop_cart_rl})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.qualitySearchLayout:
                activity.finish();
                break;
            // 款待好品质购物车
            case R.id.quality_shop_cart_rl:
                // The cart opens only if checkUser passes and cart info has already arrived;
                // otherwise the tap does nothing beyond the click tracking below.
                if (App.instance.checkUser()) {
                    if (baseEntity != null) {
                        AnalyticsTracker.create(activity).trackEvent("A3033");
                        WebNavigator.openUrl(context, baseEntity.getCartUrl(), "购物车");
                    }
                }
                break;
            // 搜索
            case R.id.quality_search_ll:
                AnalyticsTracker.create(activity).trackEvent("A3032");
                ContentJumpHelper.launchFromActivity(activity, QSearchActivity.class);
                break;
            // 网络请求失败后重新加载
            case R.id.qualityNetworkRetryTV:
                loadData();
                break;
        }
        // Reached for every id, including unmatched ones, so each click is reported to the
        // analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment keeps the host both as a Context and as an AppCompatActivity; the holders
        // and the tracker take the activity.
        context = getActivity();
        activity = (AppCompatActivity) getActivity();
        View root = inflater.inflate(R.layout.fm_quality, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The loading view is attached before initViews, because initViews calls loadData and
        // loadData calls showLoading.
        attachLoadingView(loadingContainer_LL);
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; the holders are dropped too, so the next onCreateView
        // builds new ones on the newly inflated section views.
        unbinder.unbind();
        bannerHolder = null;
        goodsHolder = null;
        usePointsHolder = null;
        raidersHolder = null;
        bottomHolder = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When hidden, the fragment only records the state; the banner is stopped in onPause, not
        // here.
        if (hidden == true) {
            this.hidden = true;
            return;
        }

        this.hidden = false;

        // presenter is null until initViews runs, so a call that comes earlier skips the reload.
        if (presenter == null) {
            return;
        }
        loadDataWithToken();//重新获取购物车数量,需要判断是否登录
        if (bannerHolder != null) {
            bannerHolder.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTracker.create(activity).endPage("A114");
        if (bannerHolder != null) {
            bannerHolder.stopAutoPlay();
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // Posting to the refresh layout runs the reload after the current gesture handling; the
        // spinner is stopped at once because loadData shows its own loading view.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last hidden state, so a visible fragment refreshes the cart count and
        // restarts the banner on every resume.
        onHiddenChanged(hidden);
    }

    @Override
    public void showProducts(List<QualityProductEntity> productsEntities) {
        hideLoading();
        if (productsEntities != null) {
            Map<String, Object> format = new HashMap<>();
            format.put("client_type", "MOBILE");
            presenter.loadSortData(format);

            // Example: with 5 entities, the block lists of entities 0 to 2 are flattened into
            // blockListBeans for the goods section, and entities 3 and 4 go to products.
            List<QualityProductEntity> product = new ArrayList<>();
            List<QualityProductEntity.BlockListBean> blockListBeans = new ArrayList<>();
            // products is replaced on each response, so bindSortData always works on the latest
            // list.
            products = new ArrayList<>();
            for (int i = 0; i < productsEntities.size(); i++) {
                if (i < 3) {
                    for (int j = 0; j < productsEntities.get(i).getBlockList().size(); j++) {
                        blockListBeans.add(productsEntities.get(i).getBlockList().get(j));
                    }
                    product.add(productsEntities.get(i));
                } else if (i > 2) {
                    products.add(productsEntities.get(i));
                }
            }
            if (goodsHolder == null) {
                goodsHolder = new QualityGoodsViewHolder(activity, goodsView);
            }
            goodsHolder.bindGoods(blockListBeans);
        }
    }
}
