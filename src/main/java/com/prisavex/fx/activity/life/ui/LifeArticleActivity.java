/*
 * Lists the articles of one column, with tabs for sibling columns, and pages more articles in as
 * the user scrolls. initViews reads the title and starting channel, sets up the refresh layout and
 * list, and requests the first page through the presenter. onArticlesLoaded builds the tabs,
 * appends the page to articles and toggles the footer and empty views. The shared fields pageNo,
 * lastPageSize, channel and firstOrNot decide the next request: scrolling asks for the next page,
 * while pull-to-refresh or a tab change clears the list and starts again at page 1.
 */
package com.prisavex.fx.activity.life.ui;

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
import com.prisavex.fx.activity.life.adapter.LifeArticleAdapter;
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

import unnamed.LifeArticlePresenter;
import unnamed.LifeArticleView;

/*栏目分类页*/
@TargetApi(19)
public class LifeArticleActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,LifeArticleView {
    @BindView(R.id.lifeArticleTopTabLayout)
    public RelativeLayout lifeArticleTopTabLayout;
    @BindView(R.id.enhanceTabLayout)
    public EnhanceTabLayout mEenhanceTabLayout;

    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recycle)
    public RecyclerView recycle;

    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;

    @BindView(R.id.ll_null)
    public LinearLayout ll_null;

    public LifeArticleAdapter adapter;
    /**
     * Accumulated across pages; cleared on refresh, on tab change and in onDestroy.
     */
    public List<LifeArticleEntity.ResultBean> articles = new ArrayList<>();
    public List<LifeArticleEntity.TypeListBean> typeList = new ArrayList<>();
    public int pageNo = 1;
    /**
     * Size of the last loaded page; scroll loading runs only while it is at least 1, and it drops
     * to 0 as soon as a request starts, so one scroll sends one request.
     */
    public int lastPageSize = 0;
    public String title = "";
    public String channel = "";
    /**
     * Sent as "FIRST" with the first request only; onArticlesLoaded clears it.
     */
    public String firstOrNot = "FIRST";
    public LifeArticlePresenter presenter;
    /**
     * False until the default tab has been selected, so that selection is only tracked and does
     * not reload.
     */
    public boolean tabsReady = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_life_article);
        ButterKnife.bind(this);
        hideHeaderView();
        initViews();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (articles != null) {
            articles.clear();
        }
    }

    @OnClick(R.id.iv_lifearticle_up)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lifearticle_up:
                finish();
                break;
        }
    }

    public void initViews() {
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        channel = getIntent().getStringExtra("type");
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.color_ff271f);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        presenter = new LifeArticlePresenter(this);
        reloadContent();

        adapter = new LifeArticleAdapter(this,channel);
        recycle.setAdapter(adapter);

        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onScrollChanged(scrollView, x, y, oldx, oldy));
    }

    /**
     * 请求文章数据
     */
    @Override
    public void reloadContent() {
        super.reloadContent();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The page size goes as the string "15" while pageNo goes as an int.
        params.put("pageSize", "15");
        params.put("channel", channel);
        params.put("firstOrNot", firstOrNot);
        presenter.loadArticles(params);
    }

    /**
     * 滚动时若上一页有数据则加载下一页
     */
    private void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Example: a page of 15 items sets lastPageSize to 15; the next scroll event resets it,
        // moves pageNo from 1 to 2 and requests again, and later scroll events do nothing until
        // that response brings at least one item.
        if (lastPageSize >= 1) {
            lastPageSize = 0;
            pageNo++;
            reloadContent();
        }

    }

    //栏目文章接口
    @Override
    public void onArticlesLoaded(LifeArticleEntity articlesEntity) {
        // Cleared on every response, so later requests no longer send "FIRST".
        firstOrNot = "";
        refresh_layout.setRefreshing(false);
        // 构建栏目
        if (articlesEntity != null && articlesEntity.getTypeList() != null && articlesEntity.getTypeList().size() > 0) {
            // Tabs are added whenever a response carries a type list; the tab whose code equals
            // the current channel is picked, otherwise the first.
            typeList = articlesEntity.getTypeList();
            int selectedIndex = 0;
            for (int i = 0; i < typeList.size(); i++) {
                //添加引导页item
                mEenhanceTabLayout.addTab(typeList.get(i).getName(), i);
                //是否默认激活引导页item
                if (channel.equals(typeList.get(i).getCode())) {
                    selectedIndex = i;
                }
            }
            final int index = selectedIndex;
            // Selection and listener wiring run 100 ms after the tabs are added; the listener is
            // attached after setSelect, and tabsReady is set last.
            mEenhanceTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEenhanceTabLayout.setSelect(index);
                    mEenhanceTabLayout.addOnTabSelectedListener(tabSelectedListener);
                    tabsReady = true;
                }
            }, 100);
        }

        // 文章列表
        if (articlesEntity != null && articlesEntity.getResult() != null) {
            lastPageSize = articlesEntity.getResult().size();
            articles.addAll(articlesEntity.getResult());
            // A page with fewer than 10 items counts as the end: 7 items shows the no-more footer,
            // 15 hides it.
            if (articlesEntity.getResult().size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            lastPageSize = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }


        // With no articles at all the empty view replaces the footer.
        if (articles.size() <= 0) {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
        }
        adapter.setArticles(articles);
    }

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @SensorsDataInstrumented
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!tabsReady) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                return;
            }
            // The tab tag is read as the index into typeList to pick the new channel.
            int index = (int) tab.getTag();
            channel = typeList.get(index).getCode();
            onRefresh();
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void onRefresh() {
        // Posted to the refresh layout so the reload runs on the UI thread after the current
        // callback returns.
        refresh_layout.post(() -> reloadData());
    }

    private void reloadData() {
        lastPageSize = 0;
        refresh_layout.setRefreshing(false);
        // Resetting lastPageSize and clearing the list before the request keeps a scroll from
        // asking for the next page of the old list.
        articles.clear();

        // 重新从第一页加载
        pageNo = 1;
        reloadContent();
    }




}
