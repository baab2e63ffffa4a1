/*
 * Shows a tabbed discovery page: a toolbar, a tab strip and a ViewPager2 with one FindContentFm
 * page per tab item that the presenter delivers. onCreateView binds the views, sets up the toolbar
 * and tabs, creates a UGCPresenter and loads data when the network is up. Page component results
 * arrive in onPageComponent, which keeps an ad entry sized to a half-screen card and rebuilds the
 * parallel titles and fragments lists from the tab component. The ad entry is handed only to the
 * first tab's fragment. Tab selection is recorded through OnTabSelectListener, and tapping the
 * title or reselecting a tab scrolls that page to the top.
 */
package com.prisavex.fx.activity.albion.ugc.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.ugc.search.UGCSearchActivity;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.hotelbrand.adapter.FragmentListPagerAdapter;
import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.bean.JumpParamesBean;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import com.prisavex.fx.activity.albion.ugc.detail.IUGCDetailView;
import unnamed.ContentJumpHelper;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.NetworkUtils;
import com.prisavex.fx.activity.albion.ugc.presenter.UGCPresenter;
import com.prisavex.fx.bean.PageComponentMapBean;
import unnamed.RegexUtils;

@SensorsDataIgnoreTrackAppViewScreen
public class FindSquareFragment extends BaseFragment implements IFindView, IUGCDetailView, OnTabSelectListener {

    /**
     * Captured in onCreate and used for the status bar height and the network check, so both need
     * the fragment to be attached by then.
     */
    public Activity hostActivity;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.textViewTitle)
    public TextView mTextViewTitle;

    @BindView(R.id.find_list_tab)
    public FxPagerSlidingTabStrip mPagerSlidingTabStrip;

    @BindView(R.id.find_list_view_pager)
    public ViewPager2 brandViewPager;

    public Unbinder unbinder;

    /**
     * Read from the "column-count" argument; the value "home" hides the back button and the
     * floating button in setupToolbarAndTabs.
     */
    public String columnCount;

    /**
     * Tab items, kept index for index with fragments; both lists are cleared and refilled together
     * in loadTabComponent.
     */
    public List<PageComponentContentBean> titles = new ArrayList<>();

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter pagerAdapter;
    @BindView(R.id.topBack)
    public ImageView topBack;
    @BindView(R.id.floatingactionbar)
    public ImageView floatingactionbar;
    @BindView(R.id.findNetworkErrorLayout)
    public RelativeLayout findNetworkErrorLayout;

    /**
     * Ad card built by handleAdComponent; it stays set across later responses that carry no ad
     * content.
     */
    public HomeFeedsEntity feedsEntity;
    /**
     * Ad component passed along with feedsEntity to the first tab; onResume resets it to null
     * while feedsEntity is kept.
     */
    public PageContentEntity.PageComponentsBean pageComponent;
    /**
     * Updated by onTabSelect and read by the title click to scroll the current tab to the top.
     */
    public int selectedPosition;
    /**
     * Card width in pixels that ad images are scaled to, set in initData before any data is
     * requested.
     */
    public int itemWidth;
    public UGCPresenter presenter;

    /**
     * Matches each run of digits, so a format such as "750*1000" yields "750" and "1000".
     */
    public Pattern numberPattern = Pattern.compile("\\d[0-9]*");

    public FindSquareFragment() {
    }

    /**
     * Stores the value under "column-count", the key onCreate reads back.
     */
    public static FindSquareFragment newInstance(String columnCount) {
        FindSquareFragment fragment = new FindSquareFragment();
        Bundle args = new Bundle();
        args.putString("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public Context getViewRealContext() {
        return getContext();
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void onPageComponent(PageComponentMapBean data, String flag) {

    }

    /**
     * Dispatches on each component's code in list order, so feedsEntity reaches the first tab only
     * if the ad component comes before the tab component or arrived in an earlier response.
     */
    @Override
    public void onPageComponent(PageContentEntity pagecontent, String... codes) {
        // TC_DiscoveryHome_Tab_+_TC_DiscoveryHome_Ad
        if (pagecontent == null || pagecontent.getPageComponents() == null) {
            return;
        }
        for (PageContentEntity.PageComponentsBean pageComponent : pagecontent.getPageComponents()) {
            String componentCode = pageComponent.getComponentCode();
            switch (componentCode) {
                case "TC_DiscoveryHome_Ad":
                    handleAdComponent(pageComponent);
                    break;
                case "TC_DiscoveryHome_Tab":
                    loadTabComponent(pageComponent);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the first content item is used; a null or empty content list leaves the previous
     * feedsEntity and pageComponent in place.
     */
    public final void handleAdComponent(PageContentEntity.PageComponentsBean pageComponent) {
        if (pageComponent != null && pageComponent.getComponentContents() != null && pageComponent.getComponentContents().size() > 0) {
            ContentBean contentEntity = pageComponent.getComponentContents().get(0);
            feedsEntity = buildFeedsEntity(contentEntity, pageComponent);
            this.pageComponent = pageComponent;
        }
    }

    @Override
    public void onLoadSearchResultData(List<HomeFeedsEntity> homeFeedsEntities) {

    }

    @Override
    public void onLoadRelateProductData(ArticleProductEntity productEntity) {

    }

    @Override
    public void onLoadArticleDetailData(ArticleEntity articleEntity) {

    }

    /**
     * Responds by requesting the ad and tab components, the two codes onPageComponent handles.
     */
    @Override
    public void onCollectArticleResult(CollectEntity collectEntity, int i) {
        if (presenter != null) {
            presenter.getPageComponents("TC_DiscoveryHome_Ad", "TC_DiscoveryHome_Tab");
        }
    }

    @Override
    public void onResultFocusUser(boolean b) {

    }

    /**
     * With no arguments columnCount stays null, and a missing key gives ""; neither equals "home".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        if (getArguments() != null) {
            columnCount = getArguments().getString("column-count", "");
        }
    }

    /**
     * Order matters: views must be bound before the toolbar and tabs are set up, and initData
     * needs the error layout bound for its network check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_find, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupToolbarAndTabs(view);
        bindTitleClick();
        initData();
        return view;
    }

    /**
     * The presenter must exist before checkNetworkAndLoad runs. With a 1080-pixel screen and 60
     * pixels for 20dp, itemWidth is 540 - 60 = 480.
     */
    public final void initData() {
        presenter = new UGCPresenter(this, this);
        float padding = DisplayUtils.dpToPx(20.0F);
        itemWidth = (int) (DisplayUtils.getScreenWidth() / 2 - padding);
        checkNetworkAndLoad();
    }

    /**
     * A title tap acts as a reselect of the current tab, which scrolls that page to the top.
     */
    public final void bindTitleClick() {
        mTextViewTitle.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                FindSquareFragment.this.onTabReselect(selectedPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * If the tabs have not been built yet, this sends another load even though initData already
     * sent one.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageComponent = null;
        if (titles == null || titles.size() <= 0) {
            loadData();
        }
    }

    /**
     * Unbinding sets the bound view fields to null, so nothing may touch them after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.topBack, R.id.floatingactionbar, R.id.find_page_search, R.id.homeNetworkRetryTV})
    public void OnClickView(View view) {
        // Debounced clicks from the binding class land here and are routed by view id.
        switch (view.getId()) {

            case R.id.find_search:
                startActivity(new Intent(getActivity(), UGCSearchActivity.class));
                JSONObject object = new JSONObject();
                try {
                    // The search screen is started before tracking, so a JSONException only loses
                    // the tracking event.
                    object.put("page_name", "发现频道首页")
                            .put("page_title", "发现频道首页")
                            .put("button_name", "搜索");
                    SensorsUtils.trackAppClick("DiscoveryClick_TCAPP", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.find_top_back:
                getActivity().finish();
                break;

            case R.id.floatingactionbar:
                // The release screen opens only when App.instance.checkUser() returns true.
                if (App.instance.checkUser()) {
                    ContentJumpHelper.startArticleReleaseWithIntent(getContext(), null);
                }
                break;

            case R.id.retry_text:
                // Retry runs the same check as the first load, so the error layout hides only once
                // the network is available.
                checkNetworkAndLoad();
                break;

            default:
                break;
        }
    }

    /**
     * In "home" mode the two views are made INVISIBLE, not GONE, so they still take up layout
     * space.
     */
    public final void setupToolbarAndTabs(View view) {
        if ("home".equals(columnCount)) {
            topBack.setVisibility(View.INVISIBLE);
            floatingactionbar.setVisibility(View.INVISIBLE);
        }
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mToolbar.setPadding(0, AppUtils.getStatusBarHeight(hostActivity), 0, 0);

        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        // Routes tab select and reselect events to onTabSelect and onTabReselect.
        mPagerSlidingTabStrip.setOnPageListener(this);
    }

    /**
     * The user id is added only for a logged-in account, and the presenter is created here if
     * initData has not yet run.
     */
    public final void loadData() {
        Map<String, Object> params = new HashMap<>();
        if (AccountController.getInstance().isLogin()) {
            params.put("userid", AccountController.getInstance().getUserId());
        }
        if (presenter == null) {
            presenter = new UGCPresenter(this, this);
        }
        presenter.doLoadMyLikeIdsData(params);
    }

    /**
     * Sizes are converted from sp to pixels and cut to int; at a scale of 3, 17sp is 51 pixels for
     * the selected tab and 14sp is 42 for the others.
     */
    public final void styleTabStrip() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mPagerSlidingTabStrip.setShouldExpand(false);
        mPagerSlidingTabStrip.setDividerColor(Color.TRANSPARENT);
        mPagerSlidingTabStrip.setUnderlineHeight(0);
        mPagerSlidingTabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, dm));
        mPagerSlidingTabStrip.setTabUnSelectTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        mPagerSlidingTabStrip.setTextColorResource(R.color.color_333333);
        mPagerSlidingTabStrip.setSelectedTextColorResource(R.color.color_333333);
        mPagerSlidingTabStrip.setTabBackground(Color.TRANSPARENT);
    }

    /**
     * A null content list leaves the existing tabs and pages unchanged.
     */
    public final void loadTabComponent(PageContentEntity.PageComponentsBean pageComponent) {
        int i;
        if (pageComponent.getComponentContents() != null) {
            // Both lists are cleared together so that index i in titles always matches the page at
            // index i in fragments.
            titles.clear();
            fragments.clear();
            for (i = 0; i < pageComponent.getComponentContents().size(); i++) {
                ContentBean contentEntity = pageComponent.getComponentContents().get(i);
                JumpParamesBean tabJumpParameter = contentEntity.getJumpParames();

                // A fastjson round trip copies the content item's matching properties into the
                // PageComponentContentBean type the tab strip takes.
                String json = JSON.toJSONString(contentEntity);
                PageComponentContentBean pageComponentContent = JSON.parseObject(json, PageComponentContentBean.class);

                titles.add(pageComponentContent);

                //添加 Fragment
                if (feedsEntity != null && i == 0) {
                    // Only index 0 receives the ad card and its component; every other tab gets a
                    // plain page built from the jump parameters.
                    fragments.add(FindContentFm.newInstanceWithOperation(tabJumpParameter.getPosition(), tabJumpParameter.getKeyword(), i, feedsEntity, this.pageComponent));
                } else {
                    fragments.add(FindContentFm.newInstance(tabJumpParameter.getPosition(), tabJumpParameter.getKeyword(), i));
                }
            }
            // Runs once per tab component, after both lists are full.
            setupViewPager();
        }
    }

    /**
     * When offline, the error layout is shown and no request is sent; the retry button calls this
     * method again.
     */
    public final void checkNetworkAndLoad() {
        boolean isConnected = NetworkUtils.isNetworkAvailable(hostActivity);
        if (isConnected) {
            findNetworkErrorLayout.setVisibility(View.GONE);
            loadData();
        } else {
            findNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the image and title into a new entry and, when the component format holds at least
     * two numbers, scales its width and height to itemWidth.
     */
    public final HomeFeedsEntity buildFeedsEntity(ContentBean contentEntity, PageContentEntity.PageComponentsBean pageComponent) {
        HomeFeedsEntity feedsEntity = new HomeFeedsEntity();
        feedsEntity.setImgurl(contentEntity.getThemePicUri());
        feedsEntity.setProductTitle(contentEntity.getTitle());
        feedsEntity.setType(-100);

        // A digit run too long for an int makes parseInt throw NumberFormatException. With fewer
        // than two matches, width and height stay unset.
        List<String> matchers = RegexUtils.findAll(pageComponent.getFormat(), numberPattern);
        if (matchers.size() >= 2) {
            feedsEntity.setW(Integer.parseInt(matchers.get(0)));
            feedsEntity.setH(Integer.parseInt(matchers.get(1)));

            // The height is scaled by the same factor as the width and then clamped to 1 to 1.4
            // times itemWidth. With itemWidth 500 and format 750*1000, the factor is 1.5 and the
            // height 667, which stays as is.
            float imageSize = (float) feedsEntity.getW() / itemWidth;
            int imageHeight = Math.round(feedsEntity.getH() / imageSize);
            float size = (float) imageHeight / itemWidth;
            // With 750*1500 the height would be 1000 (ratio 2), so it is capped at 700. With
            // 1000*500 it would be 250 (ratio 0.5), so it is raised to 500.
            if (size > 1.4) {
                imageHeight = (int) (itemWidth * 1.4);
            } else if (size < 1) {
                imageHeight = Math.max(imageHeight, itemWidth);
            }
            feedsEntity.setH(imageHeight);
            feedsEntity.setW(itemWidth);
        }

        feedsEntity.setProductCode(pageComponent.getComponentCode());
        return feedsEntity;
    }

    /**
     * A new adapter is created on each rebuild, so pages from the previous tab list are replaced
     * rather than reused.
     */
    public final void setupViewPager() {
        mPagerSlidingTabStrip.setTitles(titles);

        pagerAdapter = new FragmentListPagerAdapter(getActivity(), fragments, titles);
        brandViewPager.setAdapter(pagerAdapter);
        mPagerSlidingTabStrip.setTitles(titles);
        mPagerSlidingTabStrip.setViewPager(brandViewPager);
        // Keeps every tab's page alive. An empty tab list leaves the limit as it is, because
        // ViewPager2 rejects 0 with IllegalArgumentException.
        if (fragments.size() > 0) {
            brandViewPager.setOffscreenPageLimit(fragments.size());
        }
        styleTabStrip();
    }

    /**
     * Scrolls only when the index is inside the list and its fragment is currently added, so pages
     * that were never attached are skipped.
     */
    @Override
    public void onTabReselect(int position) {
        if (position < fragments.size() && fragments.get(position) != null && fragments.get(position).isAdded()) {
            ((FindContentFm) fragments.get(position)).scrollToTop();
        }
    }

    /**
     * Only records the index; page switching itself is left to the tab strip and pager.
     */
    @Override
    public void onTabSelect(int position) {
        selectedPosition = position;
    }
}
