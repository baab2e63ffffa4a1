/*
 * Shows a page of components in a RecyclerView under a header that fades to white as the list
 * scrolls. Loading takes two requests. loadData checks the network and asks the presenter for the
 * component list. onLoadFunxiuData stores it and calls requestPageContent for the "C_SHOW" page.
 * onLoadCXiuData then passes that page to bindPageContent, which copies the "TC_Cshow_Recommend"
 * products into each "PRODUCT" component and hands all components to the adapter. Pull to refresh,
 * the reload button and reloadContent each start again from loadData.
 */
package com.prisavex.fx.activity.brand.fshow;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.adapter.FunxiuDataAdapter;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.brand.fshow.presenter.FunxiuProcenter;
import com.prisavex.fx.activity.brand.fshow.presenter.IFunxiuProcenter;
import com.prisavex.fx.activity.brand.fshow.ui.IFunxiuView;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.model.ProductBean;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.NetworkUtils;
import unnamed.ToastUtils;

/**
 * 趣秀
 */
public class FunxiuActivity extends BaseActivity implements IFunxiuView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.funxiuBack_IV)
    public ImageView funxiuBack_IV;
    @BindView(R.id.funxiuTitle_TV)
    public TextView funxiuTitle_TV;
    @BindView(R.id.funxiu_RCV)
    public RecyclerView funxiu_RCV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayoutCompat refresh_layout;//下拉刷新控件
    @BindView(R.id.ll_net_error)
    public LinearLayout ll_net_error;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.loadingContainer_LL)
    public LinearLayout loadingContainer_LL;

    public IFunxiuProcenter presenter;
    public Context context;
    public AppCompatActivity activity;
    public FunxiuDataAdapter adapter;
    /**
     * Written by onLoadFunxiuData and read by bindPageContent; it becomes null if the first entity
     * has no components, and requestPageContent is then skipped.
     */
    public List<FunXiuDataEntity.ComponentsBean> components = new ArrayList<>();

    //渐变距离
    public int transitionDistance = 55;
    /**
     * Running sum of the dy values, standing for the list's distance from the top; it is not read
     * back from the view.
     */
    public int scrollY = 0;
    public String title = "";

    /**
     * The spinner stops at once, and the progress dialog shown by loadData stands for loading
     * instead.
     */
    private void refreshData() {
        refresh_layout.setRefreshing(false);
        loadData();
    }

    @Override
    public void onRefresh() {
        refresh_layout.post(this::refreshData);
    }

    @Override
    public void onLoadFunxiuData(List<FunXiuDataEntity> values) {
        // Closed before the result is checked, so the dialog also goes away on a null or empty
        // result.
        hideProgressDialog();
        if (values != null && values.size() > 0) {
            // Only the first entity is used; any others are ignored.
            components = values.get(0).getComponents();
            if (components != null) {
                requestPageContent();
            }
        }
    }

    /**
     * 初始化
     */
    public final void init() {
        // Top padding equal to the status bar height keeps the header's content below the status
        // bar.
        ll_top.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.green);
        title = getIntent().getStringExtra("name");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        funxiu_RCV.setLayoutManager(mLinearLayoutManager);
        funxiu_RCV.addOnScrollListener(scrollListener);
        // Starts empty; data reaches it only through bindPageContent.
        adapter = new FunxiuDataAdapter(activity);
        funxiu_RCV.setAdapter(adapter);
        // Must be set before loadData, which calls the presenter.
        presenter = new FunxiuProcenter(this);
        loadData();
        // Tracking errors are caught so that init still finishes.
        try {
            SensorsUtils.trackAppClick("CshowView_TCAPP", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.to_loading_error, R.id.back_ib})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_loading_error:
                loadData();//重新加载
                break;
            case R.id.back_ib:
                finish();
                break;
        }
        // Runs after the switch for either button, including after finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_funxiu);
        hideTitleBar();
        ButterKnife.bind(this);
        context = this;
        activity = this;

        AnalyticsTracker.create(this).trackEvent("A114");

        // context and activity are set above because init and loadData use them.
        init();
    }

    /**
     * 滚动时渐变title
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // With transitionDistance 55: scrollY ≤ 0 gives a clear header with no title; 1–55
            // gives alpha = 255 × scrollY / 55, so 22 gives 0.4 → 102; above 55 the header is
            // fully white. The branch for above 400 and the else branch set the same values.
            scrollY += dy;
            if (scrollY <= 0) {
                ll_top.setBackgroundColor(Color.argb(0, 37, 162, 248));
                funxiuBack_IV.setImageResource(R.drawable.fashion_webview_icon_black_arrow);
                funxiuTitle_TV.setText("");
            } else if (scrollY > 0 && scrollY <= transitionDistance) {//设置颜色渐变，随下滑距离逐渐增加不透明度
                float scale = (float) scrollY / transitionDistance;
                float alpha = (255 * scale);
                ll_top.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                funxiuBack_IV.setImageResource(R.drawable.icon_black_back_main);
                funxiuTitle_TV.setText(title);
            } else if (scrollY > 400) {
                ll_top.setBackgroundColor(Color.argb(255, 255, 255, 255));
                funxiuBack_IV.setImageResource(R.drawable.icon_black_back_main);
                funxiuTitle_TV.setText(title);
            } else {
                ll_top.setBackgroundColor(Color.argb(255, 255, 255, 255));
                funxiuBack_IV.setImageResource(R.drawable.icon_black_back_main);
                funxiuTitle_TV.setText(title);
            }
        }
    };

    /**
     * 页面数据请求完成
     */
    @Override
    public void onLoadCXiuData(PageContentEntity contentEntity) {
        bindPageContent(contentEntity);
    }

    /**
     * 将推荐商品绑定到页面组件
     */
    public final void bindPageContent(PageContentEntity contentEntity) {
        // Stays empty when no recommend component is found, so each "PRODUCT" component then gets
        // an empty list.
        List<ProductBean> dataList = new ArrayList<>();
        if (contentEntity != null) {
            int count = contentEntity.getPageComponents() == null ? 0 : contentEntity.getPageComponents().size();
            for (int i = 0; i < count; i++) {
                PageContentEntity.PageComponentsBean taget = contentEntity.getPageComponents().get(i);
                String componentType = taget.getComponentCode();
                // A switch on a String throws a NullPointerException if a component code is null.
                switch (componentType) {
                    case "TC_Cshow_Recommend":
                        // If several components match, the last one's products are used.
                        dataList = contentEntity.getPageComponents().get(i).getProductList();
                        break;
                    default:
                        break;
                }
            }
            for (int k = 0; k < components.size(); k++) {
                if ("PRODUCT".equals(components.get(k).getComponentType())) {
                    components.get(k).setProductList(dataList);
                }
            }
        }
        // Also runs when contentEntity is null, giving the adapter the components unchanged.
        adapter.setComponents(components);
    }

    public final void requestPageContent() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "C_SHOW");
        presenter.doLoadCXiuData(map);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        loadData();
    }

    public void loadData() {
        // Offline: a toast and the error layout are shown, no request is sent and no dialog is
        // opened.
        boolean isConnected = NetworkUtils.isNetworkAvailable(context);
        if (!isConnected) {
            ToastUtils.showToast(context, "当前网络不可用,请检查你的网络设置");
            ll_net_error.setVisibility(View.VISIBLE);
            return;
        }
        ll_net_error.setVisibility(View.GONE);
        showProgressDialog();
        Map<String, Object> param = new HashMap<>();
        // The first request sends an empty parameter map.
        presenter.doLoadFunxiuData(param);
    }

    /**
     * IFunxiuView callbacks: one closes the progress dialog and the other returns this Activity as
     * the Context.
     */
    @Override
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }
}
