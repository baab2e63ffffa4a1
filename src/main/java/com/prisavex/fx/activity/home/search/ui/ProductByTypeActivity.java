/*
 * Shows the products of one category, named by the "keyword" and "keyId" strings in the launching
 * Intent, and loads them page by page through ProductByTypeProcenter. onCreate binds the views and
 * then calls initData, which sets up the swipe-refresh layout and the RecyclerView, creates the
 * presenter, sends the first request for page 1 and installs the scroll listener. A
 * pull-to-refresh resets page to 1 and clears searchResults before asking again. A scroll asks for
 * the next page only while pendingLoadMore is at least 1. onLoadProductByTypeData, the view
 * callback for loaded data, logs the result as JSON and stops the refresh spinner.
 */
package com.prisavex.fx.activity.home.search.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.adapter.SearchProductAdapter;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.home.search.presenter.ProductByTypeProcenter;

@TargetApi(19)
public class ProductByTypeActivity extends BaseActivity implements IProductByTypeView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.my_sv)
    ObservableScrollView my_sv;
    private ProductByTypeProcenter presenter;
    private SearchProductAdapter productAdapter;
    private List<SearchResultEntity> searchResults=new ArrayList<>();
    /**
     * page counts from 1: the scroll listener raises it and onRefresh sets it back to 1, while
     * limit stays at 10 items for every request.
     */
    private int page = 1, limit = 10;
    /**
     * Gate for paging: a scroll sends a request only when this is 1 or more, and resets it to 0
     * first so one burst of scroll events sends one request.
     */
    private int pendingLoadMore=0;
    private String keyword = "";
    private String keyId;
    /**
     * Numeric form of keyId, passed to the adapter; it stays 0 when keyId is null or empty.
     */
    private int keyIds;
    Activity activity;

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_searchproduct);
        // Binding must follow setContentLayout so the views exist, and initData must follow
        // binding because it uses the bound views.
        ButterKnife.bind(this);
        activity=this;
        initData();
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        if(searchResults!=null)searchResults.clear();
    }

    @Override
    public void onRefresh() {
        // The reset runs as a Runnable on the layout's message queue, and page goes back to 1 and
        // the list is emptied before the request so the reload starts from the first page.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                page = 1;
                searchResults.clear();
                requestProductList();
            }
        });
    }


    @Override
    public void onLoadProductByTypeData(SearchResultEntity searchResultEntity) {
        LogUtil.d("searchproduct",new Gson().toJson(searchResultEntity));
        // Ends the spinner shown by the pull gesture once data arrives.
        refresh_layout.setRefreshing(false);
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void initData() {
        // 添加埋点
        AnalyticsTracker.create(activity)
                .trackEvent("A1918");
        // getStringExtra returns null when an extra is absent, so the title and the "producticon"
        // parameter can be null.
        keyword = getIntent().getStringExtra("keyword");
        keyId = getIntent().getStringExtra("keyId");
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.color_f60);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        productAdapter = new SearchProductAdapter(this);
        recycle.setAdapter(productAdapter);
        presenter = new ProductByTypeProcenter(this);

        setTitleText(keyword);

        // Any exception here is only printed, so a keyId such as "12a" fails in parseInt and skips
        // the adapter call, the first request, the scroll listener and the tracking event.
        try {
            if (!TextUtils.isEmpty(keyId) ) {
                keyIds = Integer.parseInt(keyId);
            }
            // For example, keyId "7" gives keyIds 7 here, and an empty keyId gives 0.
            productAdapter.onItemSelected(keyIds);

            requestProductList();

            initScrollListener();
            JSONObject properties = new JSONObject();
            properties.put("travel_product_list_name", keyword);
            properties.put("travel_product_list_id", keyId);
            SensorsUtils.trackAppClick("ProductListView_APP",
                    properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initScrollListener() {
        my_sv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Example: with pendingLoadMore 1 and page 2, it becomes 0, page becomes 3 and one
                // request follows, and later scrolls send nothing until it is 1 or more again.
                if (pendingLoadMore >= 1) {
                    pendingLoadMore = 0;
                    page++;
                    checkNetworkAndShowTip();
                    requestProductList();
                }
            }
        });
    }

    private void requestProductList() {
        // The request sends the raw keyId string, not keyIds, under "producticon"; e.g. page 1,
        // limit 10, producticon "7".
        Map<String, Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        param.put("producticon",keyId);
        presenter.doLoadSearchResultData(param);
    }

    @Override
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // Repeats the request for the current page after the base class has done its own reload
        // handling.
        requestProductList();
    }
}
