/*
 * Shows paged search results for a keyword passed in the launching intent, asking the presenter
 * for 20 items per request and appending each page to a list the adapter shares. initViews builds
 * the UI and sends the first request. The presenter answers in onSearchUGCResult, which appends
 * the data and hands off to showResultState to record the page size and switch the footer and
 * empty views. Scrolling sends the next page only after a non-empty page has arrived. A
 * pull-to-refresh that lands while a page load is in flight waits until that response comes back.
 */
package com.prisavex.fx.activity.albion.ugc.search;

import android.content.Context;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.prisavex.fx.activity.albion.ugc.adapter.SearchUGCAdapter;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.ObservableScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppUtils;
import com.prisavex.fx.activity.albion.ugc.presenter.ISearchUGCPresenter;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.albion.ugc.presenter.SearchUGCPresenter;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class UGCSearchResultActivity extends BaseActivity implements ISearchUGCView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.search_keywordsTV)
    public TextView searchKeywordsTV;
    @BindView(R.id.search_empty_keywordTV)
    public TextView searchEmptyKeywordTV;
    @BindView(R.id.search_topTar)
    public LinearLayout searchTopTar;
    @BindView(R.id.search_ugc_rcv)
    public RecyclerView searchUGCRcv;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;

    /**
     * Backing list handed to the adapter by reference in initViews, so each change here is
     * followed by notifyDataSetChanged for the list to redraw.
     */
    public List<HomeFeedsEntity> results = new ArrayList<>();

    /**
     * One-based page index sent in the pagination map; a refresh resets it to 1 and each
     * scroll-triggered load adds one.
     */
    public int pageNumber = 1;
    /**
     * Size of the last page received, set in showResultState. A value of 1 or more arms one
     * scroll-triggered load, which sets it back to 0 so further scroll events send nothing until
     * the next response.
     */
    public int lastPageSize = 0;
    /**
     * True from a scroll-triggered request until its response reaches onSearchUGCResult.
     */
    private boolean loadingNextPage = false;
    /**
     * Set when a refresh arrives while a next page is loading; onSearchUGCResult then drops that
     * page and runs the refresh instead.
     */
    private boolean refreshAfterNextPage = false;
    public ISearchUGCPresenter presenter;
    public String keyword = "";
    public int sort = 0;
    public int sortType = 0;
    public SearchUGCAdapter adapter;
    @BindView(R.id.search_view_parent)
    public LinearLayout searchViewParent;
    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.act_ugc_search_result);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds this same list, so clearing it also empties the adapter's data.
        if (results != null) {
            results.clear();
        }
    }

    @Override
    public void onRefresh() {
        // The reset runs in a message posted to the refresh view's queue, not directly inside this
        // callback.
        refresh_layout.post(new Runnable() {

            @Override
            public void run() {

                // Resetting now would let the in-flight page be appended onto the cleared list, so
                // the refresh is only flagged and replayed once that page's response arrives.
                if (loadingNextPage) {
                    refreshAfterNextPage = true;
                    return;
                }
                lastPageSize = 0;
                pageNumber = 1;
                results.clear();
                adapter.notifyDataSetChanged();
                requestSearch();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initViews() {

        // The top padding adds the status bar height to a fixed dimension so the bar sits below
        // the status bar; the other sides use fixed dimension resources.
        searchTopTar.setPadding((int) getResources().getDimension(R.dimen.dp15),
                (int) (AppUtils.getStatusBarHeight(this) +
                        getResources().getDimension(R.dimen.statusBarHeightMadding)),
                (int) getResources().getDimension(R.dimen.dp15),
                (int) getResources().getDimension(R.dimen.dp10));

        if (this.getIntent().getStringExtra("keyword") != null) {
            // The extra goes through Html.fromHtml to turn markup and entities into plain text,
            // and the result is the keyword sent in every request and shown in the empty message.
            keyword = Html.fromHtml(getIntent().getStringExtra("keyword")).toString();
            searchKeywordsTV.setText(Html.fromHtml(keyword).toString());
        }
        hideTitleBar();
        searchKeywordsTV.setFocusable(false);

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colors35);

        searchUGCRcv.setLayoutManager(new LinearLayoutManager(this));
        searchUGCRcv.setHasFixedSize(true);
        searchUGCRcv.setNestedScrollingEnabled(false);

        adapter = new SearchUGCAdapter(results, this);
        searchUGCRcv.setAdapter(adapter);

        presenter = new SearchUGCPresenter(this);
        requestSearch();
        bindScrollListener();
        try {
            JSONObject object = new JSONObject();
            // Reports the search to the Sensors analytics SDK; any JSON or tracking exception is
            // printed and ignored, so it cannot stop the screen from opening.
            object.put("page_name", "发现搜索结果页").put("page_title", keyword)
                    .put("key_word", keyword)
                    .put("key_word_classify", JsonHelper.toJsonArray(new ArrayList<>()))
                    .put("key_word_type", "关键词");
            SensorsUtils.trackAppClick("SearchRequest_TCAPP", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindScrollListener() {
        // The listener fires on every scroll change and the position arguments go unused;
        // loadMoreOnScroll decides only from lastPageSize.
        my_sv.setScrollViewListener((scrollView, l, t, oldl, oldt) -> loadMoreOnScroll(scrollView,
                l,
                t,
                oldl,
                oldt));
    }

    private void loadMoreOnScroll(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
        if (lastPageSize >= 1) {
            lastPageSize = 0;
            pageNumber += 1;
            loadingNextPage = true;
            checkNetworkAndShowTip();
            requestSearch();
        }
    }

    /**
     * Builds the body the presenter sends from the current fields: reqDtos holds the search
     * filters and paginationDTO the page. Callers therefore set pageNumber, keyword and the sort
     * fields before calling.
     */
    public final void requestSearch() {
        Map<String, Object> reqDtos = new HashMap<>();

        reqDtos.put("parentProductType", 7);//品类ID
        reqDtos.put("sort", sort);//排序字段
        reqDtos.put("sortType", sortType);//排序方式
        reqDtos.put("keyword", keyword);//搜索关键字

        Map<String, Object> pagination = new HashMap<>();
        pagination.put("pageNumber", pageNumber);
        pagination.put("pageSize", 20);
        Map<String, Object> params = new HashMap<>();
        params.put("paginationDTO", pagination);
        params.put("reqDtos", reqDtos);

        presenter.doSearchUGCData(params);
    }

    @SensorsDataInstrumented
    @Override
    @OnClick({R.id.search_button, R.id.back_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.search_button:
                startActivityClass(UGCSearchActivity.class);
                break;

            default:

                break;
        }
        // Every click, including unmatched ids, is reported to the analytics helper after it is
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    @Override
    public void onCollectArticleResult(CollectEntity entity) {
    }

    @Override
    public void onSearchUGCResult(List<HomeFeedsEntity> resultsList) {
        hideProgressDialog();
        // After the progress dialog is hidden, a response for a closing screen is ignored so no
        // views are touched.
        if (isFinishing()) return;

        // If this response is the deferred next page and a refresh is waiting, the page is
        // discarded and onRefresh restarts from page 1.
        if (loadingNextPage) {
            loadingNextPage = false;
            if (refreshAfterNextPage) {
                refreshAfterNextPage = false;
                onRefresh();
                return;
            }
        }

        refresh_layout.setRefreshing(false);
        if (resultsList != null) {
            if (resultsList.size() > 0) {
                results.addAll(resultsList);
            }
        }

        adapter.notifyDataSetChanged();

        showResultState(resultsList);
    }

    public final void showResultState(List<HomeFeedsEntity> resultsList) {
        if (resultsList != null) {
            // The size of this response, not the total, arms the next scroll load. For example, a
            // 20-item page sets 20 and allows the next page, while an empty page sets 0 and stops
            // further loads.
            lastPageSize = resultsList.size();
            // The no-more footer shows when a page brings fewer than 10 items, so a page of 15
            // hides it even though each request asks for 20.
            if (resultsList.size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else { //返回null
            lastPageSize = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }

        // The empty state depends on the accumulated list, so an empty later page after earlier
        // results still keeps the list visible.
        if (results.size() <= 0) {
            String msg = "没有找到“" + keyword + "”相关的内容";
            SpannableString spannableString = new SpannableString(msg);
            // The message has five characters before the keyword, so the span from 4 to
            // keyword.length() + 6 colours the opening quote, the keyword and the closing quote;
            // for keyword "ab" it covers indices 4 to 7.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 4, keyword.length() + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchEmptyKeywordTV.setText(spannableString);
            searchUGCRcv.setVisibility(View.GONE);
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
        // Resends the request for the current pageNumber without clearing results, so the data
        // already shown is kept.
        requestSearch();
    }

    @Override
    public String getScreenName() {
        return "AHXContentSearchResult";
    }
}
