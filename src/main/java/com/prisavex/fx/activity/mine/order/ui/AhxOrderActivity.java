/*
 * An order-list screen that filters orders by status tab and loads them page by page through the
 * order presenter. It shows empty and no-more markers, fills a two-column recommendation grid when
 * a page comes back short, and shows a closable notice banner. The status comes from the intent or
 * from a tab tap. Each status change, and each onResume, calls reloadOrders, which empties the
 * list, resets paging and requests page 1. onLoadAhxOrderResult appends each page, and the scroll
 * callback asks for the next page only while the last page held at least 10 orders.
 * onPageContentLoaded fills the notice banner unless the user has closed it, which is remembered
 * in BoolPrefs.
 */
package com.prisavex.fx.activity.mine.order.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.activity.mine.order.adapter.MyOrderAdapter;
import com.prisavex.fx.activity.mine.order.adapter.MyOrderStatusTabAdapter;
import com.prisavex.fx.activity.mine.order.adapter.PageProductAdapter;
import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.activity.mine.order.presenter.AhxOrderPresenter;
import com.prisavex.fx.activity.mine.order.presenter.IAhxOrderPresenter;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.prisavex.fx.widget.textbanner.ITextBannerItemClickListener;
import com.prisavex.fx.widget.textbanner.TextBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfig;
import unnamed.BoolPrefs;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool;
import unnamed.PageContentPresenter;
import unnamed.PageContentView;
import unnamed.RecommendPresenter;
import unnamed.RecommendPresenterImpl;
import unnamed.RecommendView;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class AhxOrderActivity extends BaseActivity implements IAhxOrderView, SwipeRefreshLayout.OnRefreshListener
    ,RecommendView, PageContentView, MyOrderStatusTabAdapter.OnStatusSelectListener {

    public Activity activity;
    /**
     * Created lazily on the first requestRecommend and reused after that.
     */
    public RecommendPresenter recommendPresenter;
    /**
     * Built in initView with this activity as its IAhxOrderView; requestOrders hands it the query
     * map.
     */
    public IAhxOrderPresenter orderPresenter;

    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;//加载完毕
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.orderStatus_RCV)
    public RecyclerView orderStatus_RCV;//订单状态
    @BindView(R.id.recycle)
    public RecyclerView recycle;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;//暂无数据
    @BindView(R.id.my_sv)
    public CustomizeNestedScrollView my_sv;
    @BindView(R.id.loadingDialog_VIEW)
    public ProLoadingView loadingDialog_VIEW;

    @BindView(R.id.orderPageProductLayout)
    public LinearLayout orderPageProductLayout;//推荐内容布局
    @BindView(R.id.orderPageProductRCV)
    public RecyclerView orderPageProductRCV;//推荐内容

    @BindView(R.id.resourceContentLL)
    public LinearLayout resourceContentLL;//公告布局
    @BindView(R.id.resourceContentTV)
    public TextBannerView resourceContentTV;//公告内容
    @BindView(R.id.resourceCloseIV)
    public ImageView resourceCloseIV;//公告关闭按钮

    /**
     * Holds every page loaded so far. The same list object is given to orderAdapter, and only
     * reloadOrders empties it.
     */
    public List<OrderEntity> orders = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public MyOrderAdapter orderAdapter;//订单适配器
    public MyOrderStatusTabAdapter statusTabAdapter;//订单切换tab适配器
    public PageProductAdapter productAdapter;//推荐商品适配器
    /**
     * Stays 0, the "all" tab, when the intent status matches none of the cases in initView's
     * switch.
     */
    public int statusTabIndex;
    /**
     * Page numbers start at 1. The scroll listener increases this, and reloadOrders resets it.
     */
    public int pageNumber = 1;
    /**
     * Size of the last answer. Paging happens only at 10 or more, and the listener sets it to 0
     * before requesting, so further scrolling cannot send a second request until the result
     * arrives. Example: a page of 15 allows one more page; a page of 7 stops paging.
     */
    public int loadedCount = 1; // Number of items in the last loaded page
    /**
     * Set by actionEvent. The next onResume then finishes the screen instead of reloading.
     */
    public boolean shouldFinish = false; // 收到返回首页事件后关闭页面
    public String orderStatus = AppConfig.ORDER_STATUS_ALL;

    public List<ContentBean> noticeContents = new ArrayList<>(); // Resource contentBean List
    /**
     * The initial empty list is replaced by the intent extra in initView, and becomes null when
     * the extra is absent.
     */
    public List<String> companyIds = new ArrayList<>();
    public String cmsSource = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order_list);   //此处传入的是子类布局，非父类
        // Must follow setContentLayout so the bound views already exist in the hierarchy.
        ButterKnife.bind(this);
        setTitleText("我的订单");
        hideHeaderView();
        initView();
    }

    public void initView() {
        activity = this;
        companyIds = getIntent().getStringArrayListExtra("merchantIds");
        cmsSource = getIntent().getStringExtra("cmsSource");
        orderPresenter = new AhxOrderPresenter(this);
        // The presenter is not kept in a field. The notice itself is filled through this
        // activity's PageContentView method onPageContentLoaded.
        new PageContentPresenter(this);

        //订单状态
        orderStatus = getIntent().getStringExtra(AppConfig.EXTRA_ORDER_STATUS);
        // This fallback also keeps the switch below from receiving null, because a switch on a
        // null String throws NullPointerException.
        if (TextUtils.isEmpty(orderStatus)) {
            orderStatus = AppConfig.ORDER_STATUS_ALL;
        }

        requestNotice();

        // Maps the status from the intent to the tab that is preselected; the indexes follow the
        // tab order set up just below.
        switch (orderStatus) {
            case "PENDING_TRAVEL":
                statusTabIndex = 2;
                break;
            case "CANCELLED":
                statusTabIndex = 4;
                break;
            case "ALL":
                statusTabIndex = 0;
                break;
            case "PENDING_PAYMENT":
                statusTabIndex = 1;
                break;
            case "COMPLETED":
                statusTabIndex = 3;
                break;
        }
        // Tab order defines the indexes used by the switch above and by onStatusSelected.
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待出行");
        tabTitles.add("已完成");
        tabTitles.add("已取消");

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        recycle.setHasFixedSize(true);
        // With nested scrolling off, the outer my_sv does the scrolling. That is why paging
        // listens to my_sv rather than to this RecyclerView.
        recycle.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);

        //设置订单状态
        GridLayoutManager statusLayoutManager = new GridLayoutManager(activity, 5, LinearLayoutManager.VERTICAL, false);
        orderStatus_RCV.setLayoutManager(statusLayoutManager);
        statusTabAdapter = new MyOrderStatusTabAdapter(this, tabTitles);
        statusTabAdapter.setListener(this);
        // Preselects the tab that matches the intent status before the adapter is attached.
        statusTabAdapter.setSelectedIndex(statusTabIndex);
        orderStatus_RCV.setAdapter(statusTabAdapter);

        orderAdapter = new MyOrderAdapter(this, orders);
        recycle.setAdapter(orderAdapter);

        // Two columns, which matches PageProductAdapter sizing each image to about half the screen
        // width.
        GridLayoutManager productLayoutManager = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        productAdapter = new PageProductAdapter(this);
        orderPageProductRCV.setLayoutManager(productLayoutManager);
        orderPageProductRCV.setHasFixedSize(true);
        orderPageProductRCV.setNestedScrollingEnabled(false);
        orderPageProductRCV.setAdapter(productAdapter);

        orderAdapter.onItemPositionChanged(-1);

        //滚动加载更多
        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // The listener fires on any scroll change, not only at the bottom, so the loadedCount
            // gate is what limits requests to one per page.
            if (loadedCount >= 10) {
                loadedCount = 0;
                pageNumber++;
                requestOrders();
            }
        });

        //跳转公告
        resourceContentTV.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Checks that position is a valid index into noticeContents, so a stale banner
                // position cannot run past the list.
                if (position >= 0){
                    if (noticeContents.size() > 0
                            && position < noticeContents.size()){
                        ContentJumpHelper.handleContentJump(activity, noticeContents.get(position), true);
                    }
                }
            }
        });

        //订单公告关闭
        resourceCloseIV.setOnClickListener((v) -> {
            resourceContentLL.setVisibility(View.GONE);
            // Remembered across launches; onPageContentLoaded checks this flag before showing the
            // notice again.
            BoolPrefs.put("noticeIsClose", true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // No load is started in onCreate. The first orders request comes from this onResume, and
        // every later resume reloads from page 1.
        if (shouldFinish) {
            finish();
        } else {
            reloadOrders();
        }
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        new Wechat_API_Tool(this).launchMiniProgram("MINI_PROGRAM_ID", "/pages/center/main");
    }

    @Override
    public String getScreenName() {
        return "AHXTourOrderList";
    }


    /**
     * 订单公告
     */
    public final void requestNotice() {
        List<String> codes = new ArrayList<>();
        codes.add("TC_OrderList_Notice");

        Map<String, Object> param = new HashMap<>();
        param.put("codes", codes);
    }

    /**
     *  推荐商品
     */
    public final void requestRecommend(){
        Map map = new HashMap();
        map.put("code", "TC_Me_Recommend");
        map.put("type", "PRODUCT");

        // Built only once, on the first call, then reused for later requests.
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendPresenterImpl(this);
        }
        recommendPresenter.onParams(map);
    }


    @Override
    public void onRefresh() {
        // The spinner is stopped right away, and reloadOrders shows the separate loading view
        // instead.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                reloadOrders();
            }
        });

    }

    @Override
    public void showProgressDialog() {
        loadingDialog_VIEW.setVisibility(View.VISIBLE);
        loadingDialog_VIEW.show();
    }

    @Override
    public void hideProgressDialog() {
        loadingDialog_VIEW.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAhxOrderResult(List<OrderEntity> info) {
        hideProgressDialog();
        if (info != null) {
            // Recorded so the scroll listener can decide whether another page may exist.
            loadedCount = info.size();

            orders.addAll(info);
            // A page with fewer than 10 orders is treated as the last one.
            if (info.size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            // A null answer stops paging and shows the no-more marker.
            loadedCount = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }
        // Runs after the append, so it sees the total across pages, not just this page.
        updateEmptyState(orders.size());

        //订单少于10个，去加载其他推荐
        if (orders.size() <= 0 || info == null || info.size() < 10) {
            requestRecommend();
        }

        orderAdapter.setOrders(orders);
        // The same list is passed again and the adapter set again, which makes the RecyclerView
        // rebind every row.
        recycle.setAdapter(orderAdapter);
    }

    @Override
    public void onError() {
        // Only hides the loader. If a scroll had set loadedCount to 0, paging stays stopped until
        // the next reloadOrders.
        hideProgressDialog();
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
    public void onLoadPageProductResult(List<PageProductEntity> list) {
        // Recommendations show only when there are some.
        if (list != null && list.size() > 0) {
            orderPageProductLayout.setVisibility(View.VISIBLE);
            // The list is taken by reference, then the adapter is told to redraw everything.
            productAdapter.products = list;
            productAdapter.notifyDataSetChanged();
        } else {
            orderPageProductLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageContentLoaded(PageContentEntity entity) {
        //公告
        if (entity != null && null != entity.getPageComponents()) {
            try {
                for (int i = 0; i < entity.getPageComponents().size(); i++) {
                    PageContentEntity.PageComponentsBean pageComponent = entity.getPageComponents().get(i);
                    if (pageComponent == null) {
                        continue;
                    }
                    switch (pageComponent.getComponentCode()) {
                        case "TC_OrderList_Notice":
                            //订单公告

                            if (!BoolPrefs.get("noticeIsClose", false)
                                    && pageComponent.getComponentContents().size() > 0) {
                                resourceContentLL.setVisibility(View.VISIBLE);

                                // Replaced so that banner positions in the click listener index
                                // these same beans.
                                noticeContents = pageComponent.getComponentContents();
                                List<String> contents = new ArrayList<>();
                                for (int j = 0; j < noticeContents.size(); j++) {
                                    contents.add(noticeContents.get(j).getTitle());
                                }
                                resourceContentTV.setDatas(contents);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void reloadContent() {
        super.reloadContent();
        // Asks for the current pageNumber again without clearing orders, so the result is
        // appended.
        requestOrders();
    }

    public final void requestOrders() {
        showProgressDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("cmsSource", cmsSource);
        param.put("companyIdList", companyIds);
        param.put("orderStatus", orderStatus);
        param.put("pageNumber", pageNumber);
        // The page size asked for is 15, while the paging and no-more checks compare the result
        // against 10.
        param.put("pageSize", 15);

        orderPresenter.doLoadAhxOrderList(param);
    }

    public final void reloadOrders() {
        orders.clear();
        // The adapter is notified before the request, so old rows vanish at once. loadedCount is
        // set to 1, below 10, so scrolling cannot page until the first answer arrives.
        orderAdapter.notifyDataSetChanged();
        loadedCount = 1;
        pageNumber = 1;
        requestOrders();
    }

    public void updateEmptyState(int size) {
        // With no orders, the no-more marker is hidden so it never shows together with the empty
        // view.
        if (size <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void actionEvent(String action) {
        super.actionEvent(action);
        // Only flags the screen here and posts the tab-switch event; finishing happens in the next
        // onResume.
        switch (action) {
            case "action_goback_quality_home":
                shouldFinish = true;
                EventBus.getDefault().post("action_set_main_tab_quality");
                break;
        }
    }


    @Override
    public void onStatusSelected(int index) {
        // Indexes follow the order of tabTitles. An index outside 0–4 leaves orderStatus unchanged
        // but still reloads.
        if (index == 0) {
            orderStatus = AppConfig.ORDER_STATUS_ALL;
        } else if (index == 1) {
            orderStatus = AppConfig.ORDER_STATUS_PENDING_PAYMENT;
        } else if (index == 2) {
            orderStatus = AppConfig.ORDER_STATUS_PENDING_TRAVEL;
        } else if (index == 3) {
            orderStatus = AppConfig.ORDER_STATUS_COMPLETED;
        } else if (index == 4) {
            orderStatus = AppConfig.ORDER_STATUS_CANCELLED;
        }
        reloadOrders();

    }
}
