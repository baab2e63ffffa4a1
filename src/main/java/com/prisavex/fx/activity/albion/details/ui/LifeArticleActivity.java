/*
 * Shows a paged list of life articles for one channel, with channel tabs built from the server's
 * type list. initData sets up the list and presenter and requests page 1 with firstOrNot set to
 * "FIRST". onLifeArticleLoaded appends each returned page, builds the tabs and toggles the no-more
 * and empty views. Scrolling loads the next page, while pull-to-refresh and tab selection reset to
 * page 1 with a cleared list. page, resultCount and firstOrNot are shared by these paths and
 * decide what the next request asks for.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.adapter.LifeArticleAdapter;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ObservableScrollView;
import com.prisavex.fx.widget.tablayout.EnhanceTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArticleDetailPresenter;
import unnamed.ArticleView;

@TargetApi(19)
public class LifeArticleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ArticleView {


    @BindView(R.id.life_article_top_tab_layout)
    public RelativeLayout lifeArticleTopTabLayout;

    @BindView(R.id.recycle)
    public RecyclerView recycle;

    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;

    @BindView(R.id.ll_null)
    public LinearLayout ll_null;

    @BindView(R.id.tb_tabs)
    public EnhanceTabLayout mEenhanceTabLayout;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;

    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;

    public ArticleDetailPresenter presenter;
    public LifeArticleAdapter adapter;
    public List<LifeArticleEntity.ResultBean> resultList = new ArrayList<>();
    public List<LifeArticleEntity.TypeListBean> typeList = new ArrayList<>();

    /**
     * 1-based page number sent as pageNo; incremented by onLoadMore, reset to 1 by refreshData.
     */
    public int page = 1;

    /**
     * Size of the last page received; a value of at least 1 lets the next scroll request another
     * page, and it is zeroed as soon as that request is sent.
     */
    public int resultCount = 0;

    public String title = "";

    public String type = "";
    /**
     * Sent with each request and cleared when the first response arrives, so only the first
     * request carries "FIRST".
     */
    public String firstOrNot = "FIRST";

    /**
     * Stays false until the default tab has been selected, so selections made while building tabs
     * do not reload the list.
     */
    public boolean tabInitialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_life_article);
        ButterKnife.bind(this);
        hideHeaderView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultList != null) {
            resultList.clear();
        }
    }

    @OnClick({R.id.life_article_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.life_article_back:
                finish();
                break;
            default:
                break;
        }
    }

    public void initData() {
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        type = getIntent().getStringExtra("type");
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.text_chameleon);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        presenter =new ArticleDetailPresenter(this);
        reloadContent();
        adapter = new LifeArticleAdapter(this,type);
        recycle.setAdapter(adapter);
        // Any scroll event may trigger the next page; onLoadMore itself decides whether to
        // request.
        my_sv.setScrollViewListener((scrollView, x, y, oldX, oldY) -> onLoadMore(scrollView, x, y, oldX, oldY));

    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", "15");
        params.put("channel", type);
        params.put("firstOrNot", firstOrNot);
        presenter.loadLifeArticle(params);
    }

    private void onLoadMore(ObservableScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (resultCount >= 1) {
            // Zeroing before the request stops further scroll events from asking for the same page
            // again before the response arrives; e.g. page 1 returns 15 items, one scroll sends
            // page 2, and later scrolls wait until that answer sets resultCount again. An empty
            // page leaves it at 0, which ends paging.
            resultCount = 0;
            page = page + 1;
            reloadContent();
        }
    }

    @Override
    public void onLifeArticleLoaded(LifeArticleEntity entity) {

        firstOrNot = "";
        refresh_layout.setRefreshing(false);
        if (entity != null && entity.getTypeList() != null && entity.getTypeList().size() > 0) {
            typeList = entity.getTypeList();
            int defalutSelectPosition = 0;
            for (int i = 0; i < typeList.size(); i++) {
                mEenhanceTabLayout.addTab(typeList.get(i).getName(), i);
                // The tab whose code matches the current channel becomes the default; with no
                // match the first tab is used.
                if (type.equals(typeList.get(i).getCode())) {
                    defalutSelectPosition = i;
                }
            }
            int selectPosition = defalutSelectPosition;
            // Selection is deferred by 100 ms, and the listener is attached only after setSelect,
            // so the default selection does not trigger a reload.
            mEenhanceTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEenhanceTabLayout.setSelect(selectPosition);
                    mEenhanceTabLayout.addOnTabSelectedListener(tabListener);
                    tabInitialized = true;
                }
            },100);
        }
        if (entity != null && entity.getResult() != null) {
            resultCount = entity.getResult().size();
            resultList.addAll(entity.getResult());
            // Fewer than 10 items counts as the end of the list, e.g. 7 items shows the no-more
            // footer even though up to 15 are asked for.
            if (entity.getResult().size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            resultCount = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }
        // With nothing accumulated, the empty view replaces the no-more footer.
        if (resultList.size() <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
        }
        adapter.setArticles(resultList);

    }

    @Override
    public void onRefresh() {
        // Posting defers the reset to the refresh layout's message queue.
        refresh_layout.post(() -> refreshData());
    }

    private void refreshData() {
        resultCount = 0;
        refresh_layout.setRefreshing(false);
        resultList.clear();
        page = 1;
        reloadContent();
    }

    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            if (!tabInitialized) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                return;
            }
            // The tab tag is read as the Integer index into typeList; the chosen code becomes the
            // channel for the refreshed list.
            final int index = (Integer) tab.getTag();
            type = typeList.get(index).getCode();
            onRefresh();
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) { }

        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };
}
