/*
 * Shows the user's saved favorites in one list that switches between four kinds (products,
 * articles, destinations and sections) chosen from a row of tabs. onCreate binds the views and
 * runs initViews, which builds the tabs, the presenter and both adapters. onResume and each tab
 * change clear the list and call reloadContent, which runs loadFavorites. loadFavorites asks the
 * presenter for currentType. The presenter answers through onLoadFavoriteListResult or onError,
 * which close the progress dialog and choose the adapter and whether the "no more" footer or the
 * empty layout is shown. currentType is the shared state that decides both what is requested and
 * which part of the answer is displayed.
 */
package com.prisavex.fx.activity.mine.favorite.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.favorite.adapter.FavoriteArticleAdapter;
import com.prisavex.fx.activity.mine.favorite.adapter.FavoriteProductAdapter;
import com.prisavex.fx.activity.mine.favorite.adapter.FavoriteTabAdapter;
import com.prisavex.fx.activity.mine.favorite.adapter.MyGoodsFavoriteAdapter;
import com.prisavex.fx.activity.mine.favorite.model.FavoriteEntity;
import com.prisavex.fx.activity.mine.favorite.model.GoodsFavoriteEntity;
import com.prisavex.fx.activity.mine.favorite.presenter.FavoriteProcenter;
import com.prisavex.fx.activity.mine.favorite.presenter.IFavoriteProcenter;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.NetworkUtils;
import unnamed.WebNavigator;

/**
 * 收藏列表页
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class MyFavoriteActivity extends BaseActivity implements IFavoriteView,
        SwipeRefreshLayout.OnRefreshListener, FavoriteTabAdapter.OnTabSelectedListener, MyGoodsFavoriteAdapter.OnGoodsClickListener {

    /**
     * Main list. Its adapter is swapped between productAdapter and articleAdapter according to
     * currentType.
     */
    @BindView(R.id.favorite_RCV)
    public RecyclerView favorite_RCV;
    /**
     * Grid of the four type tabs, laid out by initViews.
     */
    @BindView(R.id.favoriteType_RCV)
    public RecyclerView favoriteType_RCV;
    /**
     * The result and error paths keep this footer and ll_null from showing together.
     */
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.my_sv)
    public CustomizeNestedScrollView my_sv;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    /**
     * Set to this in onCreate and used as the context for opening goods pages.
     */
    public Activity activity;
    //商品适配器
    public FavoriteProductAdapter productAdapter;
    //商品列表数据
    public List<GoodsFavoriteEntity.DataBean> goodsList = new ArrayList<>();
    //文章/目的地/栏目的 适配器
    public FavoriteArticleAdapter articleAdapter;
    //收藏类型的tab名称
    public List<String> tabNames = new ArrayList<>();
    //当前的收藏类型 默认是商品
    public String currentType = AppConfig.FAVORITE_TYPE_PRODUCT;
    //TAB适配器
    public FavoriteTabAdapter tabAdapter;
    //p层
    public IFavoriteProcenter presenter;

    /**
     * 收藏列表
     *
     * @param favoriteDataEntity 收藏内容
     */
    @Override
    public void onLoadFavoriteListResult(FavoriteEntity favoriteDataEntity) {
        // Closed before any branch, so the dialog goes away on every outcome, including a null
        // result.
        hideProgressDialog();
        // A null result goes straight to the empty layout in the outer else.
        if (favoriteDataEntity != null) {
            //展示 没有更多
            ll_no_more.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
            //商品展示
            if (AppConfig.FAVORITE_TYPE_PRODUCT.equals(currentType) && favoriteDataEntity.getProductDetails() != null && favoriteDataEntity.getProductDetails().size() > 0) {
                //如果适配器为空 那么创建一个
                if (productAdapter == null) {
                    // initViews normally creates this adapter already, so this only runs if it has
                    // been set back to null.
                    productAdapter = new FavoriteProductAdapter(this);
                }
                // The adapter is set again each time because the list may still hold
                // articleAdapter from another tab.
                productAdapter.setEntities(favoriteDataEntity.getProductDetails());
                // Attaching here makes the list show the products passed in just above.
                favorite_RCV.setAdapter(productAdapter);
            } else if (AppConfig.FAVORITE_TYPE_CONTENT.equals(currentType) && favoriteDataEntity.getContents() != null && favoriteDataEntity.getContents().size() > 0) {
                //文章 如果适配器为空 那么创建一个
                if (articleAdapter == null) {
                    // Articles, destinations and sections all share this one adapter.
                    articleAdapter = new FavoriteArticleAdapter(this);
                }
                // currentType is passed along so the shared adapter knows which kind of items it
                // is given.
                articleAdapter.setData(favoriteDataEntity.getContents(), currentType);
                favorite_RCV.setAdapter(articleAdapter);
            } else if (AppConfig.FAVORITE_TYPE_POI.equals(currentType) && favoriteDataEntity.getPois() != null && favoriteDataEntity.getPois().size() > 0) {
                //目的地
                //如果适配器为空 那么创建一个
                if (articleAdapter == null) {
                    // Same null guard as for articles, since destinations reuse articleAdapter.
                    articleAdapter = new FavoriteArticleAdapter(this);
                }
                // Destination items go to articleAdapter tagged with currentType.
                articleAdapter.setData(favoriteDataEntity.getPois(), currentType);
                favorite_RCV.setAdapter(articleAdapter);
            } else if (AppConfig.FAVORITE_TYPE_SECTION.equals(currentType) && favoriteDataEntity.getSections() != null && favoriteDataEntity.getSections().size() > 0) {
                //栏目
                //如果适配器为空 那么创建一个
                if (articleAdapter == null) {
                    // Sections reuse articleAdapter too, so the same null guard applies.
                    articleAdapter = new FavoriteArticleAdapter(this);
                }
                // Section items go to articleAdapter tagged with currentType.
                articleAdapter.setData(favoriteDataEntity.getSections(), currentType);
                favorite_RCV.setAdapter(articleAdapter);
            } else {
                //展示 空数据
                ll_null.setVisibility(View.VISIBLE);
                // This is reached when the part for currentType is null or empty, even if another
                // part has items. For example, on the product tab with no productDetails but some
                // contents, the empty layout is shown.
                ll_no_more.setVisibility(View.GONE);
            }

        } else {
            //展示 空数据
            ll_null.setVisibility(View.VISIBLE);
            // The footer is hidden so only the empty layout shows for a null result.
            ll_no_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        // The dialog closes on failure just as it does on success.
        hideProgressDialog();
        // The choice depends only on goodsList. When goodsList is empty, the empty layout replaces
        // the footer. Otherwise only the empty layout is hidden and the footer stays as it was.
        if (goodsList.size() <= 0) {
            //展示 空数据
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        } else {
            ll_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Lets the presenter close the dialog through the view interface.
        hideProgressDialog();
    }

    @Override
    public Context getViewRealContext() {
        // The activity itself is the context handed to the presenter.
        return this;
    }

    @Override
    public void onGoodsClick(GoodsFavoriteEntity.DataBean entity) {
        // Opens the item's goods URL in a web page with a fixed product-detail title, using the
        // activity stored in onCreate.
        WebNavigator.open(activity, entity.getGoods_url(), "商品详情");
    }

    /**
     * Without a network nothing is requested and no dialog is shown, so the list stays as the
     * caller left it, often already cleared.
     */
    public void loadFavorites() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Checked before the dialog is shown, so a missing presenter never leaves a dialog
            // open.
            if (presenter == null)
                return;
            // This dialog is closed only in onLoadFavoriteListResult or onError.
            showProgressDialog();
           // Requests only the current type. The answer comes back through
           // onLoadFavoriteListResult or onError.
           presenter.doLoadFavoriteList(currentType);

        }
    }

    public void initViews() {
        // The order of these names must match the index mapping in onTabSelected: 0 product, 1
        // article, 2 destination, 3 section.
        tabNames.add("商品");
        tabNames.add("文章");
        tabNames.add("目的地");
        tabNames.add("栏目");
        // Created with this activity as its view, so its callbacks land in the methods above.
        presenter = new FavoriteProcenter(this);

        //刷新
        refresh_layout.setOnRefreshListener(this);
        // Swipe-to-refresh is wired to onRefresh.
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        //设置是否锁定高度
        favorite_RCV.setHasFixedSize(true);
        //不允许嵌套滚动
        favorite_RCV.setNestedScrollingEnabled(false);
        // Vertical list for favorite items.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        favorite_RCV.setLayoutManager(mLinearLayoutManager);
        //商品
        productAdapter = new FavoriteProductAdapter(this);
        //文章
        articleAdapter = new FavoriteArticleAdapter(this);
        //tab的RCV
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // A span of 4 puts all four tabs on one row.
        favoriteType_RCV.setLayoutManager(gridLayoutManager);
        tabAdapter = new FavoriteTabAdapter(this, tabNames);
        // Tab clicks are routed to onTabSelected.
        tabAdapter.setListener(this);
        favoriteType_RCV.setAdapter(tabAdapter);
        //去收藏按钮
        findViewById(R.id.gotoFavorite_TV).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The go-to-favorite button only closes this page.
                finish();
                // The click is reported to analytics after finish is called.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //默认进来展示商品
        favorite_RCV.setAdapter(productAdapter);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behavior.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //内容
        setContentLayout(R.layout.activity_my_favorite);
        // Must run after the layout is set and before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        //隐藏头部
        hideHeaderView();
        // Must be set before any goods click can reach onGoodsClick.
        activity = this;
        //设置标题
        setTitleText(getResources().getString(R.string.favorite));
        // Adapters exist from here on, which onResume relies on.
        initViews();
    }

    @Override
    public void onRefresh() {
        // Posted to the UI queue. The swipe spinner stops at once, and from then on loading is
        // shown by the progress dialog from loadFavorites.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                reloadContent();
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on first start as well as on every return, so the list is always fetched fresh.
        super.onResume();
        //清空 当前列表
        if (AppConfig.FAVORITE_TYPE_PRODUCT.equals(currentType)) {
            // Only the adapter for the current type is cleared, so stale items are not shown while
            // the reload runs.
            productAdapter.setEntities(new ArrayList<>());
        } else {
            articleAdapter.setData(new ArrayList<>(), currentType);
        }
        //重新加载
        reloadContent();
    }

    @Override
    public void onTabSelected(int index) {
        //清空列表
        articleAdapter.setData(new ArrayList<>(), currentType);
        // Both adapters are emptied before the type changes. articleAdapter is cleared with the
        // old type.
        productAdapter.setEntities(new ArrayList<>());

        // An index outside 0 to 3 leaves currentType unchanged but still reloads it.
        if (index == 0) {
            //商品
            currentType = AppConfig.FAVORITE_TYPE_PRODUCT;
        } else if (index == 1) {
            //文章
            currentType = AppConfig.FAVORITE_TYPE_CONTENT;
        } else if (index == 2) {
            //目的地
            currentType = AppConfig.FAVORITE_TYPE_POI;
        } else if (index == 3) {
            //栏目
            currentType = AppConfig.FAVORITE_TYPE_SECTION;
        }
        reloadContent();
    }

    /**
     * 重新加载内容
     */
    @Override
    public void reloadContent() {
        // The base reload runs first, then this page's own fetch.
        super.reloadContent();
        loadFavorites();
    }

    /**
     * 获取页面名字
     */
    @Override
    public String getScreenName() {
        // Fixed page name returned by getScreenName.
        return "MyCollection";
    }
}
