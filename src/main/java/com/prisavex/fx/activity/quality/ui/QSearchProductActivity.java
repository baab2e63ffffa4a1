/*
 * Search result screen that pages products for the keyword from its intent through
 * SearchResultPresenter into a two-column grid. loadProducts sends pageNo, pageSize and keyword
 * and sets loading; showSearchResult appends the page, clears loading and calls updateEmptyState,
 * which stores the page's size in itemCount. A scroll of the enclosing ObservableScrollView
 * requests the next page only while itemCount is at least 1. Pull-to-refresh restarts from page 1
 * and uses refreshAfterLoad to wait for a page that is still loading.
 */
package com.prisavex.fx.activity.quality.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.adapter.SearchSortAdapter;
import com.prisavex.fx.activity.quality.adapter.QSearchProductAdapter;
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ObservableScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.SearchResultPresenter;
import unnamed.SearchResultView;
import unnamed.StatusBarUtils;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class QSearchProductActivity extends BaseActivity implements SearchResultView
        , View.OnClickListener,SwipeRefreshLayout.OnRefreshListener
        , SearchSortAdapter.SortListener {

    @BindView(R.id.my_search_et)
    public EditText et_search;
    @BindView(R.id.topBar_LL)
    public LinearLayout topBar_LL;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recycle)
    public RecyclerView recycle;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.myScrollView)
    public ObservableScrollView my_sv;

    public QSearchProductAdapter productAdapter;
    public Activity activity;
    public SearchResultPresenter presenter;
    /**
     * Every page received is appended here and the whole list is handed to the adapter; only
     * onRefresh and onDestroy clear it.
     */
    public List<QSearchResultEntity.DataBean> products = new ArrayList<>();
    // 当前页码
    public int pageNo = 1;
    // 每页的内容条数
    public int pageSize = 10;
    // 当前item数
    public int itemCount = 0;
    public String keyword = "";
    // 是否有一页正在加载
    public boolean loading = false;
    // 加载途中下拉刷新：在途的那页到达后丢弃，再从第 1 页重新加载
    public boolean refreshAfterLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.a_quality_search_products);
        ButterKnife.bind(this);
        activity = this;
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (products != null) products.clear();
    }

    @OnClick({R.id.qSearchBackIV,R.id.et_search})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qSearchBackIV:
                finish();
                break;
            case R.id.et_search:
                startActivityClass(QSearchActivity.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initViews() {
        StatusBarUtils.setTransparentStatusBar(activity);// 设置状态栏透明
        StatusBarUtils.enableDarkMode(activity); //设置状态栏字符颜色：黑色
        // The top padding equals the status bar height so the bar's content sits below the
        // transparent status bar.
        topBar_LL.setPadding(0, AppUtils.getStatusBarHeight(activity),0,0);
        et_search.setHint("发现品质好物");
        AnalyticsTracker.create(activity).trackEvent("A1918");
        // Without this extra, keyword stays empty and the first request searches with an empty
        // keyword.
        if (getIntent().getStringExtra("keyword") != null){
            keyword = getIntent().getStringExtra("keyword");
            et_search.setText(keyword);
        }
        // The box is not focusable, so it only shows the keyword and tapping it opens no keyboard.
        et_search.setFocusable(false);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.common_txt1_color);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        productAdapter = new QSearchProductAdapter(this);
        recycle.setAdapter(productAdapter);
        presenter = new SearchResultPresenter(this);
        hideTitleBar();
        loadProducts();
        // 滚动加载
        setupScrollListener();
    }

    /**
     * 滚动加载
     */
    public final void setupScrollListener(){
        my_sv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Fires on any scroll change, not only at the bottom. itemCount is set to 0 at
                // once, so later scroll events send nothing until updateEmptyState stores the next
                // page's size. Example: page 1 brings 10 items, and the first scroll sets
                // itemCount to 0, sets pageNo to 2 and loads. A page of 0 items leaves itemCount
                // at 0 and paging stops.
                if(itemCount >= 1) {
                    itemCount = 0;
                    pageNo += 1;
                    checkNetworkAndShowTip();
                    loadProducts();
                }
            }
        });
    }

    public final void loadProducts(){
        showProgressDialog();
        // Cleared only in showSearchResult; onRefresh reads it to decide whether to wait.
        loading = true;
        Map<String,Object> param = new HashMap<>();
        param.put("pageNo",pageNo);
        param.put("pageSize",pageSize);
        param.put("keyword",keyword);
        presenter.searchProducts(param);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        loadProducts();
    }

    @Override
    public void showSearchResult(QSearchResultEntity result) {
        // The progress dialog is hidden before the isFinishing check, so it is closed even when
        // the screen is going away.
        hideProgressDialog();
        if (isFinishing()) return;
        loading = false;
        // A refresh came in while this page was loading. The page is discarded and onRefresh runs
        // again, now with loading false, so it resets and asks for page 1.
        if (refreshAfterLoad) {
            refreshAfterLoad = false;
            onRefresh();
            return;
        }
        refresh_layout.setRefreshing(false);
        if (result != null){
            LogUtil.d("searchproduct",new Gson().toJson(result));
            if (result.getData() != null && result.getData().size() > 0) {
                products.addAll(result.getData());
                productAdapter.setItems(products);
            }
            if (products != null && products.size() > 0){
                recycle.setVisibility(View.VISIBLE);
            }else{
                recycle.setVisibility(View.GONE);
            }
            // A null result skips this step, so itemCount keeps its old value. After a load
            // started by a scroll that value is 0, and paging stops until a refresh.
            updateEmptyState(result);
        }
    }

    @Override
    public void onRefresh() {
        // The reset and reload run later on the UI thread. While a page is still loading they wait
        // for it, and that page is dropped. itemCount is reset, so no scroll asks for page 2 before
        // page 1 arrives.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    refreshAfterLoad = true;
                    return;
                }
                pageNo = 1;
                itemCount = 0;
                // Cleared before the request so that page 1 replaces the old list instead of being
                // appended to it.
                products.clear();
                loadProducts();
            }
        });
    }

    /**
     * 无数据状态
     */
    public final void updateEmptyState(QSearchResultEntity viewEntity){
        if (null != viewEntity.getData()){
            // The size of this page, not the total, decides both paging and the no-more footer.
            // The footer uses a fixed 10, equal to the default pageSize: a page of 7 shows it and
            // a page of 10 hides it. A short page still sets itemCount above 0, so a later scroll
            // asks for one more page.
            itemCount = viewEntity.getData().size();
            if (viewEntity.getData().size() < 10){
                ll_no_more.setVisibility(View.VISIBLE);
            }else {
                ll_no_more.setVisibility(View.GONE);
            }
        }else {
            itemCount = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }

        // With no products at all, the empty view replaces the no-more footer.
        if(products.size() <= 0){
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }else {
            ll_null.setVisibility(View.GONE);
        }
    }
}
