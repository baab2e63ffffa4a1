/*
 * Shows the product search results for a keyword, a resource position (locationCode) or a company,
 * with category tabs, sorting, a side filter panel and paged loading. onCreate reads the intent
 * extras, and setupViews builds the adapters and presenters and requests the categories. The
 * showCategories callback sets parentProductType and calls onRefresh, which goes through
 * resetAndReload and loadProductPage to a presenter request; the answer comes back through
 * showSearchResults and updateResultsView. The paging, sort and filter fields are shared state:
 * tab changes, the filter popup and sort events all change these fields and then call onRefresh to
 * rebuild the list from page 1.
 */
package com.prisavex.fx.activity.home.search.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.search.adapter.ComflexSortAdapter;
import com.prisavex.fx.activity.home.search.adapter.FilterListAdapter;
import com.prisavex.fx.activity.home.search.adapter.SearchProductAdapter;
import com.prisavex.fx.activity.home.search.adapter.SearchSortAdapter;
import com.prisavex.fx.activity.home.search.model.CategoryEntity;
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.prisavex.fx.activity.home.search.model.HotKeyEntity;
import com.prisavex.fx.activity.home.search.model.PoiEntity;
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.activity.home.search.model.SortEvent;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.JumpParamesBean;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.dialog.PopupWindowUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.LogUtil;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.home.search.adapter.HotSearchTagAdapter;
import unnamed.ParamsCallback;
import unnamed.ProductSearchPresenter;
import unnamed.SearchPresenter3;
import unnamed.SearchContractPresenter;
import unnamed.SearchContractView;
import unnamed.SearchKeyPresenter;
import unnamed.SearchView;
import unnamed.UgcMarkerListener;

/**
 * 文件名：SearchResultActivity
 * 描    述：搜索结果页面
 */
@TargetApi(19)
public class SearchResultActivity extends BaseActivity implements SearchContractView, SearchView, UgcMarkerListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SearchSortAdapter.SortListener {
    @BindView(R.id.productRecycle)
    public RecyclerView productRecycle;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.searchKeywordsTV)
    public TextView searchKeywordsTV;
    @BindView(R.id.tab_view)
    public TabLayout tab_view;
    @BindView(R.id.complexSortTV)
    public TextView complexSortTV;
    @BindView(R.id.complexSortBg)
    public View complexSortBg;
    @BindView(R.id.complexSortLayout)
    public RelativeLayout complexSortLayout;
    @BindView(R.id.complex_sort_lv)
    public RecyclerView complexSortRcv;
    @BindView(R.id.searchFilterLayout)
    public LinearLayout searchFilterLayout;
    @BindView(R.id.searchHotKeysLayout)
    public LinearLayout searchHotKeysLayout;
    @BindView(R.id.hot_search_tag_layout)
    public FlowTagLayout hotSearchTagLayout;
    @BindView(R.id.searchEmptyKeywordTV)
    public TextView searchEmptyKeywordTV;
    @BindView(R.id.searchEmptyKeywordTipTV)
    public TextView searchEmptyKeywordTipTV;
    @BindView(R.id.search_top_tar)
    public LinearLayout searchTopTar;
    @BindView(R.id.search_menu_view)
    public RelativeLayout searchMenuView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.search_view_parent)
    public LinearLayout searchViewParent;
    /**
     * Inflated filter layout, built together with popupWindow on the first showFilterPopup call
     * and reused after that.
     */
    public View popupView;
    public Activity activity;
    // 一级品类
    public List<CategoryEntity> categories = new ArrayList<CategoryEntity>();
    /**
     * Category code sent with every category, filter and product request; the value 7 switches the
     * sort labels to newest/hottest and hides the price range in the filter popup.
     */
    public int parentProductType;
    public String parentProductTypeName;
    // 分页查询商品数据
    public List<SearchResultEntity> results = new ArrayList<SearchResultEntity>();
    /**
     * Page number starting at 1; resetAndReload sets it back to 1 and the scroll listener adds one
     * for each further page.
     */
    public int pageNumber = 1;
    public int pageSize = 15;
    /**
     * Size of the last page received; it is set to 0 before each next-page request, so canLoadMore
     * stays false until that page arrives.
     */
    public int resultCount = 0;
    //搜索关键字
    public String keyword = "";
    //资源位；搜索框
    public String locationCode = "";
    /**
     * Working copies of the server filters, shown in the popup, where the user's check marks are
     * stored; submitTV reads them back into the filter lists below.
     */
    public List<FilterBean> filterBeans = new ArrayList<>();
    public List<String> destinationCities = new ArrayList<>();
    public List<String> productTypeNames = new ArrayList<>();
    public List<String> tags = new ArrayList<>();
    public List<String> travelDates = new ArrayList<>();
    public List<PoiEntity> poiEntities = new ArrayList<>();
    /**
     * Raw price strings from the popup's edit fields, put into every product request even when
     * empty or null.
     */
    public String minPrice, maxPrice;
    //综合排序适配器
    public ComflexSortAdapter complexSortAdapter;
    public List<String> sortNames;
    /**
     * Sort and sortType are sent as a pair; onSearchKeyEvent picks the pair from the chosen
     * position, and resetSortOptions sets both to 0.
     */
    public int sort = 0;
    public int sortType = 0;
    public SearchProductAdapter productAdapter;
    public SearchContractPresenter searchPresenter;
    public int selectedTabIndex;
    /**
     * Tab selection switches category: it resets sort and filters, drops the cached server filters
     * so the filter button fetches them again for the new category, and reloads from page 1.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // Each tab gets its index as its tag in showCategories, so the tag indexes straight
            // into categories.
            int position = (int) tab.getTag();
            selectedTabIndex = position;
            hideComplexSort();
            tab_view.setScrollPosition(position, 0.0f, true);
            parentProductType = categories.get(position).getParentProductType();
            parentProductTypeName = categories.get(position).getParentProductTypeName();
            resetSortOptions();
            // POI entries are passed to the adapter only for the category whose code is 0; any
            // other category gets an empty POI list.
            if (parentProductType != 0) {
                productAdapter.setPoiList(new ArrayList<>());
            } else {
                productAdapter.setPoiList(poiEntities);
            }
            // Emptying filterList means the next filterView click calls requestFilters instead of
            // reusing the filters of the previous category.
            filterList.removeAll(filterList);
            clearSearchFilters();
            onRefresh();
            updateFilters();
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Filters as last returned by the server; updateFilters copies them into filterBeans.
     */
    public List<FilterBean> filterList = new ArrayList<>();
    public FilterListAdapter filterListAdapter;
    public PopupWindowUtils popupWindow;
    /**
     * Default label for tracking; readIntentExtras replaces it with the intent's value, and
     * onHotKeyEvent sets it to the resource-position label.
     */
    public String keyWordType = "关键词";
    public String sortLabel = "推荐排序";
    /**
     * JSON of the last product search parameters, attached to result-click tracking.
     */
    public String requestJson = "";
    public ParamsCallback recommendPresenter;
    public String companyId = "";
    public String companyName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search_result);
        ButterKnife.bind(this);

        activity = this;
        // The extras must be read before setupViews, because setupViews uses keyword, locationCode
        // and companyId to pick the title mode and to build the first category request.
        readIntentExtras();
        setupViews();
        addScrollListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (results != null) {
            results.clear();
        }
    }

    /**
     * The keyword is HTML-decoded only when present; the other four extras are assigned as they
     * are, so a missing extra sets the field to null.
     */
    public final void readIntentExtras() {
        if (getIntent().getStringExtra("keyword") != null)
            keyword = Html.fromHtml(getIntent().getStringExtra("keyword")).toString();
        keyWordType = getIntent().getStringExtra("keyWordType");
        locationCode = getIntent().getStringExtra("locationCode");
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
    }

    @TargetApi(23)
    public void setupViews() {
        // The top padding adds the status bar height to 8dp, so the search bar sits below the
        // status bar.
        searchTopTar.setPadding((int) getResources().getDimension(R.dimen.dp_16), (int) (AppUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.dp_8)), (int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_12));
        if (keyword != null) {
            searchKeywordsTV.setText(Html.fromHtml(keyword).toString());
        }
        // Three display modes: a resource position shows the keyword as the title, a company shows
        // the company name, and a plain search shows the custom search bar instead of the title
        // bar.
        if (!TextUtils.isEmpty(locationCode)) {
            setTitleText(keyword);
            hideHeaderView();
            searchTopTar.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(companyId)) {
            setTitleText(companyName);
            hideHeaderView();
            searchTopTar.setVisibility(View.GONE);
        } else {
            hideTitleBar();
            searchTopTar.setVisibility(View.VISIBLE);
        }
        searchKeywordsTV.setFocusable(false);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        productRecycle.setHasFixedSize(true);
        productRecycle.setNestedScrollingEnabled(false);
        complexSortRcv.setHasFixedSize(true);
        complexSortRcv.setNestedScrollingEnabled(false);
        productRecycle.setLayoutManager(new LinearLayoutManager(this));
        complexSortRcv.setLayoutManager(new LinearLayoutManager(this));
        // Default sort labels; resetSortOptions replaces them with the list that fits the selected
        // category.
        sortNames = new ArrayList<>();
        sortNames.add("综合排序");
        sortNames.add("价格升序");
        sortNames.add("价格降序");
        complexSortAdapter = new ComflexSortAdapter(this, sortNames);
        complexSortRcv.setAdapter(complexSortAdapter);
        filterListAdapter = new FilterListAdapter(activity, filterBeans);
        productAdapter = new SearchProductAdapter(this);
        productRecycle.setAdapter(productAdapter);
        // The presenters get this activity as their view and report back through the show
        // callbacks below; requestCategories starts the load chain.
        searchPresenter = new ProductSearchPresenter(this);
        new SearchKeyPresenter(this);
        recommendPresenter = new SearchPresenter3(this);
        requestCategories();
    }

    public final void addScrollListener() {
        // Each scroll that reaches the bottom while the last page had results asks for the next
        // page.
        productRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (canLoadMore(recyclerView)) {
                    // Setting resultCount to 0 first stops further scroll events from asking for
                    // the same next page again before the response comes in.
                    resultCount = 0;
                    pageNumber = pageNumber + 1;
                    checkNetworkAndShowTip();
                    loadProductPage();
                }
            }
        });
    }

    /**
     * Returns true only when the list has reached the bottom and the previous page had at least
     * one item; a null view returns false.
     */
    public boolean canLoadMore(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        // Bottom test: visible extent plus scroll offset reaches the full range, e.g. extent 1000
        // plus offset 2000 against range 3000 counts as the bottom.
        boolean isBottom = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();

        if (resultCount >= 1 && isBottom) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resource-position mode sends position and keyword; otherwise the keyword is sent as
     * searchCommand. A company id is added whenever one is set.
     */
    public final void requestCategories() {
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> reqDtos = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(companyId))
            reqDtos.put("companyId", companyId);
        if (!TextUtils.isEmpty(locationCode)) {
            reqDtos.put("position", locationCode);
            reqDtos.put("keyword", keyword);
        } else {
            reqDtos.put("searchCommand", keyword);
        }
        map.put("reqDtos", reqDtos);
        searchPresenter.requestCategories(map);
    }

    /**
     * Filters are requested for the current category, so they depend on parentProductType at the
     * time of the click.
     */
    public final void requestFilters() {
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> reqDtos = new HashMap<String, Object>();
        reqDtos.put("keyword", keyword);
        if (!TextUtils.isEmpty(locationCode))
            reqDtos.put("position", locationCode);
        if (!TextUtils.isEmpty(companyId))
            reqDtos.put("companyId", companyId);
        reqDtos.put("parentProductType", parentProductType);
        map.put("reqDtos", reqDtos);
        searchPresenter.requestFilters(map);
    }

    @Override
    public void showFilters(List<FilterBean> list) {
        if (list != null && list.size() > 0) {
            filterList = list;
            updateFilters();
            showFilterPopup();
        }
    }

    @Override
    public void showCategories(List<CategoryEntity> categories) {
        LogUtil.d("CategoryEntity", new Gson().toJson(categories));
        if (categories != null && categories.size() > 0) {
            this.categories = categories;
            searchFilterLayout.setVisibility(View.VISIBLE);
            //只有一个品类时不显示品类导航条
            if (categories.size() == 1) {
                productAdapter.setPoiList(new ArrayList<>());
                parentProductType = this.categories.get(0).getParentProductType();
                parentProductTypeName = this.categories.get(0).getParentProductTypeName();
                resetSortOptions();
            } else {
                searchMenuView.setVisibility(View.VISIBLE);
                selectedTabIndex = 0;
                parentProductType = this.categories.get(selectedTabIndex).getParentProductType();
                parentProductTypeName = this.categories.get(selectedTabIndex).getParentProductTypeName();
                List<String> names = new ArrayList<>();
                // The listener is taken off before the tabs are rebuilt, because adding the first
                // tab selects it, and that would otherwise run onTabSelected and start a second
                // reload on top of the onRefresh below.
                tab_view.removeOnTabSelectedListener(tabSelectedListener);
                tab_view.removeAllTabs();
                for (int i = 0; i < this.categories.size(); i++) {
                    names.add(this.categories.get(i).getParentProductTypeName());
                    tab_view.addTab(tab_view.newTab().setText(this.categories.get(i).getParentProductTypeName()).setTag(i));
                }
                // Posted so that widths are adjusted and the listener is attached again only after
                // the tab changes above have been processed.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        adjustTabWidths(tab_view);
                        tab_view.setOnTabSelectedListener(tabSelectedListener);
                    }
                });
                // Tracks the search request with the category names as a JSON array; a tracking
                // error is only printed.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", "搜索结果页").put("page_title", keyword).put("key_word", keyword).put("key_word_classify", JsonHelper.toJsonArray(names)).put("key_word_type", keyWordType);
                    SensorsUtils.trackAppClick("SearchRequest_TCAPP", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no categories the tab bar is hidden, but the reload below still runs with the
            // previous parentProductType.
            searchMenuView.setVisibility(View.GONE);
        }
        onRefresh();
    }

    /**
     * Sizes each tab to its text: it reads the private textView field of each tab view by
     * reflection, then sets the width to the text width plus 15dp with a 5dp margin on each side.
     * A missing field stops the loop and leaves the remaining tabs as they are.
     */
    public void adjustTabWidths(TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int margin = DisplayUtils.dpToPx(5.0F);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View child = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField = child.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView tabTextView = (TextView) mTextViewField.get(child);
                        child.setPadding(0, 0, 0, 0);
                        //按文字宽度设置tab宽度
                        int width = tabTextView.getWidth();
                        width = width + DisplayUtils.dpToPx(15.0F);
                        if (width == 0) {
                            tabTextView.measure(0, 0);
                            width = tabTextView.getMeasuredWidth();
                            width += DisplayUtils.dpToPx(10.0F);
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Restores the default sort label and colour and rebuilds the sort choices for the current
     * category; it does not reload.
     */
    public final void resetSortOptions() {
        sort = 0;
        sortType = 0;
        complexSortTV.setText("综合排序");
        complexSortTV.setTextColor(Color.parseColor("#333333"));
        // Category 7 offers newest/hottest in place of price ascending/descending, and
        // onSearchKeyEvent maps positions 1 and 2 differently for it.
        if (parentProductType == 7) {
            sortNames = new ArrayList<>();
            sortNames.add("综合排序");
            sortNames.add("最新");
            sortNames.add("最热");
            complexSortAdapter.setItems(sortNames);
        } else {
            sortNames = new ArrayList<>();
            sortNames.add("综合排序");
            sortNames.add("价格升序");
            sortNames.add("价格降序");
            complexSortAdapter.setItems(sortNames);
        }
    }

    /**
     * New lists replace the old ones, so the checked items added later in submitTV start from
     * empty; the prices become empty strings.
     */
    public final void clearSearchFilters() {
        destinationCities = new ArrayList<>();
        productTypeNames = new ArrayList<>();
        tags = new ArrayList<>();
        travelDates = new ArrayList<>();
        maxPrice = "";
        minPrice = "";
    }

    /**
     * Clears the shown results and starts again at page 1 with resultCount 0; onRefresh posts it.
     */
    private void resetAndReload() {
        resultCount = 0;
        pageNumber = 1;
        results.clear();
        productAdapter.notifyDataSetChanged();
        loadProductPage();
    }

    /**
     * Builds the search body: the filter lists are sent only when non-empty, while the prices,
     * sort pair, keyword and category are always sent; the paging values go under paginationDTO.
     */
    public final void loadProductPage() {
        Map<String, Object> reqDtoMap = new HashMap<String, Object>();
        reqDtoMap.put("parentProductType", parentProductType);
        if (destinationCities != null && destinationCities.size() > 0)
            reqDtoMap.put("destinationCities", destinationCities);
        if (productTypeNames != null && productTypeNames.size() > 0)
            reqDtoMap.put("productTypeNames", productTypeNames);
        if (travelDates != null && travelDates.size() > 0)
            reqDtoMap.put("travelDaies", travelDates);
        if (tags != null && tags.size() > 0)
            reqDtoMap.put("tags", tags);
        reqDtoMap.put("minPrice", minPrice);
        reqDtoMap.put("maxPrice", maxPrice);
        reqDtoMap.put("sort", sort);
        reqDtoMap.put("sortType", sortType);
        reqDtoMap.put("keyword", keyword);
        Map<String, Object> pageparmMap = new HashMap<String, Object>();
        pageparmMap.put("pageNumber", pageNumber);
        pageparmMap.put("pageSize", pageSize);
        Map<String, Object> searchParam = new HashMap<String, Object>();
        searchParam.put("paginationDTO", pageparmMap);
        if (!TextUtils.isEmpty(companyId))
            reqDtoMap.put("companyId", companyId);
        //如果资源位为空，则表示搜索框 ；否则表示资源位
        if (TextUtils.isEmpty(locationCode)) {
            searchParam.put("reqDtos", reqDtoMap);
            searchPresenter.requestSearchResults(searchParam);
        } else {
            // Resource-position searches add the position and use a separate presenter request.
            reqDtoMap.put("position", locationCode);
            searchParam.put("reqDtos", reqDtoMap);
            searchPresenter.requestOtherSearchResults(searchParam);
        }
        // Stored after the request is sent, so later click tracking reports the parameters of the
        // most recent page request.
        requestJson = new Gson().toJson(searchParam);
    }

    @Override
    public void showSearchKeys(List<SearchKeyEntity> list) {
    }

    /**
     * Shows the hot-search tags only when the component contents exist; otherwise the layout keeps
     * its current visibility.
     */
    @Override
    public void showHotKey(HotKeyEntity hotKey) {
        if (hotKey != null && hotKey.getPageComponent() != null && hotKey.getPageComponent().getComponentContents() != null) {
            searchHotKeysLayout.setVisibility(View.VISIBLE);
            HotSearchTagAdapter hotKeyAdapter = new HotSearchTagAdapter<>(this);
            hotSearchTagLayout.setTagCheckedMode(0);
            hotSearchTagLayout.setAdapter(hotKeyAdapter);
            hotKeyAdapter.clearAndAddAll(hotKey.getPageComponent().getComponentContents());
        }
    }

    @Override
    public void showSearchResults(List<SearchResultEntity> products) {
        hideProgressDialog();
        if (isFinishing()) {
            return;
        }
        refresh_layout.setRefreshing(false);
        if (products != null && products.size() > 0) {
            results.addAll(products);
        }
        updateResultsView(products);
        productAdapter.setSearchResults(results);
    }

    /**
     * The footer shows when a page is shorter than pageSize, e.g. 9 items against 15, or when the
     * answer is null. The empty view is chosen by the total in results, not by this page.
     */
    public final void updateResultsView(List<SearchResultEntity> products) {
        if (products != null) {
            resultCount = products.size();
            if (products.size() < pageSize) {
                productAdapter.setShowFooter(true);
            } else {
                productAdapter.setShowFooter(false);
            }
        } else {
            resultCount = 0;
            productAdapter.setShowFooter(true);
        }
        if (results.size() > 0) {
            ll_null.setVisibility(View.GONE);
            productRecycle.setVisibility(View.VISIBLE);
        } else {
            // Keyword searches show a highlighted "not found" message and ask for recommendations;
            // company searches show a fixed message and hide the tip.
            if (TextUtils.isEmpty(companyId)) {
                String topStr = "没有找到“" + keyword + "”相关的内容";
                SpannableString msp = new SpannableString(topStr);
                // The span starts at the opening quote and ends after the closing one: for keyword
                // "abc" it covers indices 4 to 9, the quoted keyword.
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 4, 6 + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                searchEmptyKeywordTV.setText(msp);
                Map<String, Object> confMap = new HashMap<>();
                // The recommendation presenter is called with an empty parameter map.
                recommendPresenter.onParams(confMap);
            } else {
                searchEmptyKeywordTV.setText("暂无相关产品");
                searchEmptyKeywordTipTV.setVisibility(View.GONE);
            }
            productRecycle.setVisibility(View.GONE);
            productAdapter.setShowFooter(false);
            ll_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the search bar, the sort toggle and its backdrop, the filter button and the done
     * button; every click is then tracked.
     */
    @OnClick({R.id.searchViewLL, R.id.complexSortClearLayout, R.id.filterView, R.id.search_done_tv, R.id.complexSortBg})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchViewLL:
                startActivityClass(SearchActivity.class);
                break;
            case R.id.complexSortBg:
                hideComplexSort();
                break;
            case R.id.complexSortClearLayout:
                // The toggle is posted and uses the selected state of complexSortTV to choose
                // between closing and opening the sort list.
                complexSortLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (complexSortTV.isSelected()) {
                            hideComplexSort();
                        } else {
                            openComplexSort();
                        }
                    }
                });
                break;
            case R.id.filterView:
                // Cached filters open the popup at once; with no cache they are fetched first, and
                // showFilters opens the popup when they arrive.
                hideComplexSort();
                if (filterList != null && filterList.size() > 0) {
                    showFilterPopup();
                } else {
                    requestFilters();
                }
                break;
            case R.id.search_done_tv:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Does nothing while the activity is finishing or destroyed. The popup view is reused, but its
     * fields and listeners are set again on each show, so they use the current prices and
     * category.
     */
    public final void showFilterPopup() {
        if (!isFinishing() && !isDestroyed()) {
            if (popupView == null || popupWindow == null) {
                popupView = LayoutInflater.from(activity).inflate(R.layout.layout_search_filter, null);
                popupWindow = new PopupWindowUtils(activity, popupView, searchViewParent, true);
            }
            LinearLayout layout = popupView.findViewById(R.id.parentLayout);
            RecyclerView recyclerView = popupView.findViewById(R.id.recyclerViewFilter);
            TextView resetTV = popupView.findViewById(R.id.resetTV);
            TextView submitTV = popupView.findViewById(R.id.submitTV);
            EditText etMin = popupView.findViewById(R.id.etMin);
            EditText etMax = popupView.findViewById(R.id.etMax);
            LinearLayout priceLayout = popupView.findViewById(R.id.priceRangeLayout);
            // The fields show the prices last submitted, not text typed before a dismiss.
            etMin.setText(minPrice);
            etMax.setText(maxPrice);
            if (parentProductType == 7) {
                priceLayout.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Each show passes the current filterBeans to the adapter again.
            filterListAdapter.setItems(filterBeans);
            recyclerView.setAdapter(filterListAdapter);
            popupWindow.showRight();
            // Reset clears the filters, rebuilds unchecked copies from filterList and blanks the
            // price fields; nothing is requested until submit.
            resetTV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    clearSearchFilters();
                    updateFilters();
                    filterListAdapter.notifyDataSetChanged();
                    etMin.setText(minPrice);
                    etMax.setText(maxPrice);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Submit rebuilds all filter lists from the checked items and the price fields, then
            // reloads from page 1.
            submitTV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // Clearing first means items unchecked since the last submit are dropped.
                    clearSearchFilters();
                    minPrice = etMin.getText().toString();
                    maxPrice = etMax.getText().toString();
                    // When both prices are set and the minimum is larger, they are swapped, e.g.
                    // min 500 and max 100 become min 100 and max 500.
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && (Integer.parseInt(minPrice) > Integer.parseInt(maxPrice))) {
                        minPrice = etMax.getText().toString();
                        maxPrice = etMin.getText().toString();
                    }
                    // Filter codes map to lists: b to travelDates, c to productTypeNames, d to
                    // tags and e to destinationCities; any other code is ignored.
                    for (int i = 0; i < filterBeans.size(); i++) {
                        FilterBean selectedFilter = filterBeans.get(i);
                        switch (selectedFilter.getCode()) {
                            case "b":
                                for (int j = 0; j < selectedFilter.getItems().size(); j++) {
                                    FilterBean.ItemsBean selectedFilterItemsBean = selectedFilter.getItems().get(j);
                                    if (selectedFilterItemsBean.isCheck())
                                        travelDates.add(selectedFilterItemsBean.getItem());
                                }
                                break;
                            case "c":
                                for (int j = 0; j < selectedFilter.getItems().size(); j++) {
                                    FilterBean.ItemsBean selectedFilterItemsBean = selectedFilter.getItems().get(j);
                                    if (selectedFilterItemsBean.isCheck())
                                        productTypeNames.add(selectedFilterItemsBean.getItem());
                                }
                                break;
                            case "d":
                                for (int j = 0; j < selectedFilter.getItems().size(); j++) {
                                    FilterBean.ItemsBean selectedFilterItemsBean = selectedFilter.getItems().get(j);
                                    if (selectedFilterItemsBean.isCheck())
                                        tags.add(selectedFilterItemsBean.getItem());
                                }
                                break;
                            case "e":
                                for (int j = 0; j < selectedFilter.getItems().size(); j++) {
                                    FilterBean.ItemsBean selectedFilterItemsBean = selectedFilter.getItems().get(j);
                                    if (selectedFilterItemsBean.isCheck())
                                        destinationCities.add(selectedFilterItemsBean.getItem());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // A tap on the outer layout closes the popup without applying anything.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Rebuilds filterBeans from filterList, keeping only codes b to e. Each entry is copied
     * through a Gson round trip, so check marks set in the popup never change the cached
     * filterList, and reset can start again from it.
     */
    public final void updateFilters() {
        filterBeans.removeAll(filterBeans);
        for (int i = 0; i < filterList.size(); i++) {
            FilterBean selectedFilter = new Gson().fromJson(new Gson().toJson(filterList.get(i)), FilterBean.class);
            if (!TextUtils.isEmpty(selectedFilter.getCode())) {
                switch (selectedFilter.getCode()) {
                    case "b":
                    case "c":
                    case "d":
                    case "e":
                        filterBeans.add(selectedFilter);
                        break;
                    default:
                        break;
                }
            } else {
                // The first entry with an empty code ends the copy, so entries after it are
                // skipped.
                break;
            }
        }
    }

    /**
     * Tracks a result click, passing the sort label, the keyword, the last request JSON and the
     * item's details; errors are only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentClickEvent(SearchResultEntity resultEntity) {
        //数据打点
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("collation", sortLabel).put("key_word", keyword).put("product_id", resultEntity.getProductCode()).put("dresing_by_screening", requestJson).put("product_name", Html.fromHtml(resultEntity.getProductTitle()).toString()).put("product_type", resultEntity.getParentProductType()).put("topping", false).put("identification", "").put("key_word_type", keyWordType).put("position_number", resultEntity.getPosition());
            SensorsUtils.trackAppClick("SearchResultClick_TCAPP", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从内容资源跳转，然后跳转到搜索结果页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotKeyEvent(ContentBean contentBean) {
        // Jump targets feed_detail, search_result and hot_search with redirect type 0 and jump
        // parameters reload this page in place with the new keyword and position; everything else,
        // including null, goes to ContentJumpHelper.
        if (contentBean != null) {
            contentBean.setPageName("搜索结果页");
            contentBean.setPageTitle("搜索结果页");
            if (contentBean.getRedirectType() == 0 && ("feed_detail".equals(contentBean.getJumpPath()) || "search_result".equals(contentBean.getJumpPath()) || "hot_search".equals(contentBean.getJumpPath()))) {
                JumpParamesBean jumpParamesBean = contentBean.getJumpParames();
                if (jumpParamesBean != null) {
                    ContentJumpHelper.trackOperationClick(contentBean);
                    keyword = jumpParamesBean.getKeyword();
                    locationCode = jumpParamesBean.getPosition();
                    keyWordType = "资源位";
                    // setupViews creates new adapters and presenters and requests the categories
                    // again, which leads to a fresh reload.
                    setupViews();
                    return;
                }
            }
        }
        ContentJumpHelper.handleContentJump(this, contentBean, true);

    }

    @Override
    public String getScreenName() {
        return "SearchResultPage";
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (productAdapter != null) {
            searchMenuView.setVisibility(View.GONE);
            tab_view.removeAllTabs();
            searchFilterLayout.setVisibility(View.GONE);
            productAdapter.setSearchResults(new ArrayList<>());
            productRecycle.setAdapter(productAdapter);
            ll_null.setVisibility(View.GONE);
        }
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onRefresh() {
        // Posted on the refresh layout, so the reset runs after the current event has been
        // handled.
        refresh_layout.post(this::resetAndReload);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        loadProductPage();
    }


    /**
     * Closes the sort list and clears the toggle's selected state, which the sort button uses to
     * decide whether to open or close.
     */
    public final void hideComplexSort() {
        complexSortTV.setSelected(false);
        complexSortBg.setAnimation(AnimationUtils.loadAnimation(this, R.anim.complex_sort_out));
        complexSortLayout.setVisibility(View.GONE);
    }

    public final void openComplexSort() {
        complexSortTV.setSelected(true);
        complexSortBg.setAnimation(AnimationUtils.loadAnimation(this, R.anim.complex_sort_in));
        complexSortRcv.setAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_grow_fade_in_from_bottom));
        complexSortLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchKeyEvent(SortEvent sortEvent) {
        if (sortEvent != null) {
            switch (sortEvent.getPosition()) {
                case 0:
                    sort = 2;
                    sortType = 0;
                    sortLabel = "推荐排序";
                    break;
                case 1:
                    if (parentProductType == 7) {
                        sort = 2;
                        sortType = 3;
                    } else {
                        sort = 1;
                        sortType = 1;
                    }
                    // The tracking label comes from sortNames at the same position, so it follows
                    // the list that resetSortOptions chose for the category.
                    sortLabel = sortNames.get(sortEvent.getPosition());
                    break;
                case 2:
                    if (parentProductType == 7) {
                        sort = 2;
                        sortType = 2;
                    } else {
                        sort = 2;
                        sortType = 1;
                    }
                    sortLabel = sortNames.get(sortEvent.getPosition());
                    break;
            }

            // Closes the list, shows the chosen name in orange and reloads from page 1.
            complexSortLayout.setVisibility(View.GONE);
            complexSortTV.setSelected(false);
            complexSortTV.setText(sortEvent.getName());
            complexSortTV.setTextColor(Color.parseColor("#FFAA00"));
            onRefresh();
        }
    }

}
