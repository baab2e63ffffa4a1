/*
 * Shows paged content search results for the keyword passed in the intent. requestSearch builds
 * nested request maps from keyword, sort and pageNumber and hands them to the presenter. The
 * presenter answers through onSearchResult, which appends the results to resultList, the same list
 * the adapter displays. Any scroll requests the next page only while the last response was
 * non-empty. A pull-to-refresh resets to page 1, and two flags hold a refresh back until a
 * next-page request in flight has returned.
 */
package com.prisavex.fx.activity.ugc.search;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.adapter.SearchUGCAdapter;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.UGCSearchPresenter;
import unnamed.UGCSearchPresenterImpl;
import unnamed.UGCSearchView;

/**
 * UGC的搜索页的结果页面
 */
@TargetApi(19)
public class UGCSearchResultActivity extends BaseActivity implements UGCSearchView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.search_view_parent)
    public LinearLayout searchViewParent;

    @BindView(R.id.layout_top_search)
    public LinearLayout searchTopTar;
    @BindView(R.id.search_keywords_tv)
    public TextView searchKeywordsTV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.search_ugc_rcv)
    public RecyclerView searchUGCRcv;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;

    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;

    @BindView(R.id.search_empty_keyword_tv)
    public TextView searchEmptyKeywordTV;

    public SearchUGCAdapter searchAdapter;
    /**
     * The adapter receives this exact list, so every change here must be followed by
     * notifyDataSetChanged to appear.
     */
    public List<HomeFeedsEntity> resultList = new ArrayList<>();//搜索结果

    public UGCSearchPresenter presenter;

    /**
     * Page index starting at 1; the scroll listener increments it and refresh resets it to 1.
     */
    public int pageNumber = 1;
    /**
     * Gates scroll paging: a value of 1 or more allows exactly one next-page request, and it is
     * zeroed at once so further scroll events wait for the next result.
     */
    public int lastLoadCount = 0;//上拉加载时，最后一次返回的内容数量
    /**
     * True from a scroll-triggered request until its result arrives.
     */
    private boolean loadingNextPage = false;
    /**
     * Set when a refresh comes in while a page is loading; that page's result is then thrown away
     * and the refresh runs instead.
     */
    private boolean refreshAfterNextPage = false;
    public String keyword = "";//根据关键字搜索

    public int sort = 0;
    public int sortType = 0;

    @OnClick({R.id.search_view_layout, R.id.back_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view_layout://跳转至搜索页
                // Opens a new search screen on top; this result screen stays in the back stack.
                startActivityClass(UGCSearchActivity.class);
                break;
            case R.id.back_btn://关闭页面
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_ugc_search_result);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != resultList) {
            resultList.clear();
        }
    }

    /**
     * 初始化界面
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initViews() {
        // The top padding is the status bar height plus 20dp, which keeps the search bar below the
        // status bar.
        searchTopTar.setPadding(
                (int) getResources().getDimension(R.dimen.dp15),
                (int) (AppUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.dp20)),
                (int) getResources().getDimension(R.dimen.dp15),
                (int) getResources().getDimension(R.dimen.dp10));
        if (getIntent().getStringExtra("keyword") != null) {
            // The keyword is decoded as HTML here and again for display, so for example "a&amp;b"
            // becomes "a&b".
            keyword = Html.fromHtml(getIntent().getStringExtra("keyword")).toString();
            searchKeywordsTV.setText(Html.fromHtml(keyword).toString());
        }
        hideTitleBar();
        searchKeywordsTV.setFocusable(false);

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.main_default_bg);

        searchUGCRcv.setLayoutManager(new LinearLayoutManager(this));
        searchUGCRcv.setHasFixedSize(true);
        searchUGCRcv.setNestedScrollingEnabled(false);
        searchAdapter = new SearchUGCAdapter(resultList, this);
        searchUGCRcv.setAdapter(searchAdapter);

        presenter = new UGCSearchPresenterImpl(this);
        // The first page is requested before the scroll listener exists, so paging cannot start
        // until that result sets lastLoadCount.
        requestSearch();
        setupScrollListener();

        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "发现搜索结果页")
                    .put("page_title", keyword)
                    .put("key_word", keyword)
                    .put("key_word_classify", JsonHelper.toJsonArray(new ArrayList<>()))
                    .put("key_word_type", "关键词");
            SensorsUtils.trackAppClick("SearchRequest_TCAPP", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化滚动条监听，用于触发自动加载新数据
     */
    public final void setupScrollListener() {
        my_sv.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            // Fires on any scroll movement, not only at the bottom, so this gate is the only
            // limit; for example, page 1 returns 20 items, the first scroll moves to page 2 and
            // clears the count, and later scrolls do nothing until results arrive.
            if (this.lastLoadCount >= 1) {
                this.lastLoadCount = 0;
                this.pageNumber++;
                loadingNextPage = true;
                checkNetworkAndShowTip();
                requestSearch();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Posted to run later on the main thread; onSearchResult also calls onRefresh directly to
        // replay a deferred refresh.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                // A refresh during a next-page load is only recorded; onSearchResult replays it
                // once that page returns.
                if (loadingNextPage) {
                    refreshAfterNextPage = true;
                    return;
                }
                lastLoadCount = 0;
                pageNumber = 1;
                // Old results are cleared and shown as gone before page 1 is requested, so the
                // refreshed list does not append to them.
                resultList.clear();
                searchAdapter.notifyDataSetChanged();
                requestSearch();
            }
        });
    }

    /**
     * 向服务器发送搜索请求
     */
    public final void requestSearch() {
        Map<String, Object> reqs = new HashMap<>();
        reqs.put("parentProductType", 7);
        reqs.put("sort", sort);
        reqs.put("sortType", sortType);
        reqs.put("keyword", keyword);
        Map<String, Object> page = new HashMap<>();
        page.put("pageNumber", pageNumber);
        // Each request asks for 20 items.
        page.put("pageSize", 20);
        Map<String, Object> params = new HashMap<>();
        params.put("paginationDTO", page);
        params.put("reqDtos", reqs);
        presenter.search(params);
    }

    @Override
    public void onSearchResult(List<HomeFeedsEntity> t) {
        // The dialog is hidden before the finishing check, so it is closed even when the result is
        // then ignored.
        hideProgressDialog();
        if (isFinishing()) return;
        if (loadingNextPage) {
            loadingNextPage = false;
            // The page just received is discarded without being added, because the replayed
            // refresh clears the list and reloads page 1.
            if (refreshAfterNextPage) {
                refreshAfterNextPage = false;
                onRefresh();
                return;
            }
        }
        refresh_layout.setRefreshing(false);
        // A null or empty result adds nothing but still goes through updateResultState, which
        // stops further scroll paging.
        if (t != null && t.size() > 0) {
            resultList.addAll(t);
        }
        searchAdapter.notifyDataSetChanged();
        updateResultState(t);
    }

    /**
     * 根据搜索结果状态更新界面
     */
    public final void updateResultState(List<HomeFeedsEntity> data) {
        if (data != null) {
            // A count of at least 1 allows one more scroll request even when the page was short;
            // for example, 7 items show the no-more footer but still permit page n+1.
            lastLoadCount = data.size();
            if (data.size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            lastLoadCount = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }

        //UI展现
        if (resultList.size() <= 0) {//没有搜索结果时显示没有搜到字样
            SpannableString keywordSS = new SpannableString("没有找到“" + keyword + "”相关的内容");
            // The prefix is 5 characters, so the span from 4 to length+6 colors the two quote
            // marks and the keyword; for "ab" it covers indices 4 to 7.
            keywordSS.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 4, keyword.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchEmptyKeywordTV.setText(keywordSS);
            searchUGCRcv.setVisibility(View.GONE);
            // In the empty state, the empty-result layout replaces both the list and the no-more
            // footer.
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
            searchUGCRcv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // Requests the current pageNumber again without resetting the list or the page.
        requestSearch();//向服务器发搜索请求
    }

    @Override
    public String getScreenName() {
        return "ContentSearchResult";
    }
}
