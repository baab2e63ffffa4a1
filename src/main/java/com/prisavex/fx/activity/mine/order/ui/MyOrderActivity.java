/*
 * Shows the user's orders under five status tabs, with paging, pull-to-refresh, a dismissible
 * notice banner and a grid of recommended products. initControl wires the views and presenters and
 * requests the notice. Each onResume calls reGetOrder, which clears the list, resets paging and
 * asks OrderProcenter for page 1. The presenter answers through onLoadTravelOrderResult, which
 * appends the rows, updates the footer and empty views and fetches recommendations. The fields
 * page, count and orderStatus are shared by the scroll listener, the tab callback and the result
 * callback, so they decide which page and status are requested next.
 */
package com.prisavex.fx.activity.mine.order.ui;

import android.app.Activity;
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
import com.prisavex.fx.activity.AppConstants;
import com.prisavex.fx.activity.PageUtils;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.activity.common.presenter.CommonPresenter;
import com.prisavex.fx.activity.common.presenter.IPageProductPresenter;
import com.prisavex.fx.activity.common.presenter.PageProductPresenter;
import com.prisavex.fx.activity.common.ui.ICommonView;
import com.prisavex.fx.activity.common.ui.IPageProductView;
import com.prisavex.fx.activity.mine.order.adapter.MyOrderAdapter;
import com.prisavex.fx.activity.mine.order.adapter.MyOrderStatusTabAdapter;
import com.prisavex.fx.activity.mine.order.adapter.PageProductAdapter;
import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.activity.mine.order.presenter.IOrderProcenter;
import com.prisavex.fx.activity.mine.order.presenter.OrderProcenter;
import com.prisavex.fx.base.BaseActivity;
import unnamed.BoolPrefs;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.prisavex.fx.widget.textbanner.ITextBannerItemClickListener;
import com.prisavex.fx.widget.textbanner.TextBannerView;
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单界面
 */
public class MyOrderActivity extends BaseActivity implements IOrderView, SwipeRefreshLayout.OnRefreshListener, IPageProductView, ICommonView, MyOrderStatusTabAdapter.OnStatusTabSelectListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.order_status_rcv)
    RecyclerView orderStatus_RCV;// 订单状态标签

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.my_sv)
    CustomizeNestedScrollView my_sv;

    @BindView(R.id.order_loading_dialog_view)
    ProLoadingView loadingDialog_VIEW;

    @BindView(R.id.orderPageProductLayout)
    LinearLayout orderPageProductLayout;
    @BindView(R.id.orderPageProductRCV)
    RecyclerView orderPageProductRCV;

    @BindView(R.id.resourceContentLL)
    LinearLayout resourceContentLL;// 公告布局
    @BindView(R.id.resourceContentTV)
    TextBannerView resourceContentTV;// 公告内容
    @BindView(R.id.resourceCloseIV)
    ImageView resourceCloseIV;// 公告关闭按钮

    /**
     * Index of the status tab to highlight at start, derived from the intent's order status.
     */
    private int selection;
    private Activity mActivity;
    private MyOrderAdapter orderAdapter;
    /**
     * Accumulates every page loaded since the last reGetOrder; the adapter is handed this same
     * list.
     */
    private List<OrderEntity> orderList = new ArrayList<>();
    private IOrderProcenter orderProcenter;
    private MyOrderStatusTabAdapter statusTabAdapter;
    private List<String> travelStatusList = new ArrayList<>();

    private CommonPresenter commonPresenter;
    private IPageProductPresenter productPresenter;
    private PageProductAdapter productAdapter;

    /**
     * 1-based page number sent as pageNumber, reset to 1 by reGetOrder.
     */
    private int page = 1;        //默认第一页
    /**
     * Size of the last page received, or 0 while a further page is being requested; the scroll
     * listener loads more only when it is at least 10.
     */
    private int count = 1;
    /**
     * Set by the go-back-home event so the next onResume finishes the activity instead of
     * reloading.
     */
    private boolean isFinish = false;

    private int travelOrderIndex = -1;

    private String orderStatus = AppConstants.ORDER_STATUS_ALL; //默认全部

    /**
     * Notice items in the same order as the banner titles, so a banner position indexes straight
     * into this list.
     */
    private List<ContentBean> noticeList = new ArrayList<>();
    private List<String> merchantIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView(R.layout.ac_my_order);
        // Binding must come after the content view is set so the IDs resolve, and before
        // initControl, which uses the bound fields.
        ButterKnife.bind(this);

        setTitleName("我的订单");
        setRightName("历史订单");
        setRightNameColor("#3A86F3");
        hideDivideLine();
        initControl();
    }

    @Override
    public void reload() {
        super.reload();
        // A reload always re-requests the current page and status without clearing what is already
        // listed.
        queryOrder();
    }

    /**
     * The history button opens a WeChat mini program page at a fixed path rather than another
     * screen in this app.
     */
    @Override
    public void clickRight() {
        super.clickRight();
        // 打开微信小程序
        String appId = "YOUR_MINI_PROGRAM_ID";
        String path = "/pages/center/main";
        Wechat_API_Tool wechatApiTool = new Wechat_API_Tool(this);
        wechatApiTool.launchMiniProgram(appId, path);
    }

    /**
     * 初始化控件
     */
    public void initControl() {
        mActivity = this;
        // A non-empty merchantIds extra hides the history button; with none, the button keeps its
        // label.
        merchantIds = getIntent().getStringArrayListExtra("merchantIds");
        if (merchantIds != null && merchantIds.size() > 0) {
            hideRight();
        } else {
            setRightName("历史订单");
        }

        orderProcenter = new OrderProcenter(this);
        commonPresenter = new CommonPresenter(this);

        // A missing or empty status extra falls back to the "all" status.
        orderStatus = getIntent().getStringExtra(AppConstants.ORDER_INTENT_PARAMS_KEY_ORDERSTATE);
        if (TextUtils.isEmpty(orderStatus)) {
            orderStatus = AppConstants.ORDER_STATUS_ALL;
        }

        // The notice is requested once here; the order list itself is first loaded from onResume.
        loadPageContent();

        // Maps the status string to a tab index in the order of travelStatusList; an unmatched
        // value leaves selection at its default of 0, the "全部" tab.
        switch (orderStatus) {
            case "ALL":
                selection = 0;
                break;
            case "PENDING_PAYMENT":
                selection = 1;
                break;
            case "PENDING_TRAVEL":
                selection = 2;
                break;
            case "COMPLETED":
                selection = 3;
                break;
            case "CANCELLED":
                selection = 4;
                break;
        }

        travelStatusList.add("全部");
        travelStatusList.add("待付款");
        travelStatusList.add("待出行");
        travelStatusList.add("已完成");
        travelStatusList.add("已取消");

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.theme_color);

        recycle.setHasFixedSize(true);
        // The list sits inside the custom nested scroll view, so that outer view does the
        // scrolling and its listener drives paging.
        recycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        // Five columns put all five status tabs in a single row.
        GridLayoutManager gridManager = new GridLayoutManager(mActivity, 5, RecyclerView.VERTICAL, false);
        orderStatus_RCV.setLayoutManager(gridManager);

        statusTabAdapter = new MyOrderStatusTabAdapter(this, travelStatusList);
        statusTabAdapter.setListener(this);
        statusTabAdapter.setSelection(selection);
        orderStatus_RCV.setAdapter(statusTabAdapter);

        orderAdapter = new MyOrderAdapter(this, orderList);
        recycle.setAdapter(orderAdapter);

        // The recommended products are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false);
        productAdapter = new PageProductAdapter(this);
        orderPageProductRCV.setLayoutManager(gridLayoutManager);
        orderPageProductRCV.setHasFixedSize(true);
        orderPageProductRCV.setNestedScrollingEnabled(false);
        orderPageProductRCV.setAdapter(productAdapter);


        orderAdapter.setType(-1);

        // 上拉加载更多
        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (count >= 10) {
                count = 0;
                page++;
                queryOrder();
            }
        });

        resourceContentTV.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                PageUtils.openActivity(mActivity, noticeList.get(position), true);
            }
        });
        // The close flag is stored in preferences, so later notice loads skip the banner.
        resourceCloseIV.setOnClickListener(view -> {
            resourceContentLL.setVisibility(View.GONE);
            BoolPrefs.putBoolean("noticeIsClose", true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * 获取底部商品推荐数据
     */
    private void loadPageProduct() {
        Map<String, Object> map = new HashMap<>();
        // Always requests the recommendation block coded TC_Me_Recommend, of type PRODUCT.
        map.put("code", "TC_Me_Recommend");
        map.put("type", "PRODUCT");
        // The product presenter is created lazily on the first request and reused afterwards.
        if (productPresenter == null) {
            productPresenter = new PageProductPresenter(this);
        }
        productPresenter.doLoadPageProductData(map);
    }

    /**
     * 获取公告
     */
    private void loadPageContent() {
        List<String> codes = new ArrayList<>();
        codes.add("TC_OrderList_Notice");

        Map<String, Object> map = new HashMap<>();
        map.put("codes", codes);
        commonPresenter.doLoadPageData(map);
    }

    /**
     * 接收事件通知
     *
     * @param key key
     */
    @Override
    public void actionEvent(String key) {
        super.actionEvent(key);
        switch (key) {
            case "action_goback_quality_home":
                // Only marks the activity; it is finished in onResume, after the event that
                // switches the main tab to the quality home has been posted.
                isFinish = true;
                // 发送消息，回到首页
                EventBus.getDefault().post("action_set_main_tab_quality");
                break;
        }
    }

    /**
     * 重新获取列表
     */
    private void reGetOrder() {
        // Clearing and notifying first keeps old rows from showing under a new status. Setting
        // count to 1 keeps the scroll listener from firing before page 1 arrives.
        orderList.clear();
        orderAdapter.notifyDataSetChanged();
        count = 1;
        page = 1;
        queryOrder();
    }

    @Override
    protected void onResume() {
        // Every return to this screen reloads from page 1, so changes made on other screens appear
        // here.
        super.onResume();
        if (isFinish) {
            finish();
            return;
        }
        reGetOrder();
    }

    /**
     * 获取订单
     */
    private void queryOrder() {
        showLoadingDataView();
        Map<String, Object> map = new HashMap<>();
        // Sends the current status filter, the 1-based page number and a page size of 15.
        map.put("orderStatus", orderStatus);
        map.put("pageNumber", page);
        map.put("pageSize", 15);
        orderProcenter.doLoadTravelOrderList(map);
    }

    @Override
    public void onRefresh() {
        // Posting to the layout stops the spinner and reloads after the current refresh callback
        // returns.
        refresh_layout.post(new Runnable() {
            public void run() {
                refresh_layout.setRefreshing(false);
                reGetOrder();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStatusItemClick(int position) {
        // Positions 0 to 4 follow the tab labels. Any other position keeps the current status but
        // still reloads.
        if (position == 0) {
            orderStatus = AppConstants.ORDER_STATUS_ALL;
        } else if (position == 1) {
            orderStatus = AppConstants.ORDER_STATUS_PENDING_PAYMENT;
        } else if (position == 2) {
            orderStatus = AppConstants.ORDER_STATUS_PENDING_TRAVEL;
        } else if (position == 3) {
            orderStatus = AppConstants.ORDER_STATUS_COMPLETED;
        } else if (position == 4) {
            orderStatus = AppConstants.ORDER_STATUS_CANCELLED;
        }

        reGetOrder();
    }

    @Override
    public void onLoadTravelOrderResult(List<OrderEntity> list) {
        dismissLoadingDataView();
        // A null list sets count to 0, which stops paging, and shows the no-more footer.
        if (list != null) {
            count = list.size();
            orderList.addAll(list);
            // Fewer than 10 rows is treated as the last page, so the no-more footer is shown.
            if (list.size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            count = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }
        // This runs after the footer decision, so when the whole list is empty the footer is
        // hidden again and the empty view shows instead.
        resetView(orderList.size());

        // Recommendations are fetched when nothing is listed or the last page came back short;
        // with a null list and earlier rows present, none are fetched.
        if (orderList.size() <= 0 || (list != null && list.size() < 10)) {
            // 如果订单列表为空，底部显示推荐；页面最后一页时，也显示推荐
            loadPageProduct();
        }

        // The adapter is given the accumulated list and set again on each result.
        orderAdapter.setList(orderList);
        recycle.setAdapter(orderAdapter);
    }

    @Override
    public void onError() {
        // A failure only hides the loading view; count is not updated.
        dismissLoadingDataView();
    }


    @Override
    public void showLoadingDataView() {
        // Shown by every queryOrder call and hidden by both presenter callbacks.
        loadingDialog_VIEW.setVisibility(View.VISIBLE);
        loadingDialog_VIEW.show();
    }

    @Override
    public void dismissLoadingDataView() {
        loadingDialog_VIEW.setVisibility(View.GONE);
    }

    /**
     * 重置列表
     *
     * @param size 当前列表大小
     */
    public void resetView(int size) {
        // With no orders the empty view replaces the no-more footer; otherwise only the empty view
        // is hidden.
        if (size <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadPageProductResult(List<PageProductEntity> list) {
        if (list != null && list.size() > 0) {
            orderPageProductLayout.setVisibility(View.VISIBLE);
            productAdapter.setList(list);
            orderPageProductRCV.setAdapter(productAdapter);
        } else {
            // INVISIBLE rather than GONE keeps the block's space in the layout when no products
            // come back.
            orderPageProductLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadPageData(PageContentEntity entity) {
        if (entity == null || entity.getPageComponents() == null) {
            return;
        }
        try {
            for (int i = 0; i < entity.getPageComponents().size(); i++) {
                PageContentEntity.PageComponentsBean pageComponentsBean = entity.getPageComponents().get(i);
                if (pageComponentsBean != null) {
                    String code = pageComponentsBean.getComponentCode();
                    switch (code) {
                        case "TC_OrderList_Notice":
                            // Skipped when the user has closed the notice before or the component
                            // has no contents; this continue moves on to the next component of the
                            // loop.
                            if (BoolPrefs.getBoolean("noticeIsClose", false) || pageComponentsBean.getComponentContents().size() <= 0) {
                                continue;
                            }
                            resourceContentLL.setVisibility(View.VISIBLE);
                            // The banner titles are built in noticeList order, so a click position
                            // maps back to the matching ContentBean.
                            noticeList = pageComponentsBean.getComponentContents();
                            List<String> datas = new ArrayList<>();
                            for (int j = 0; j < noticeList.size(); j++) {
                                ContentBean bean = noticeList.get(j);
                                datas.add(bean.getTitle());
                            }
                            resourceContentTV.setDatas(datas);
                            break;
                    }
                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public String getPageKey() {
        return "MyOrderList";
    }
}
