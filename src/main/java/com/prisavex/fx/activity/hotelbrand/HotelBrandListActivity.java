/*
 * Builds a brand-shop screen from server page components: a banner, a search box showing a
 * rotating keyword, and a tab strip over a ViewPager2 of brand fragments. onCreate binds the
 * views, then initData asks componentRequester for three components, and each reply comes back
 * through showPageComponents, which switches on the component code. The navigation reply triggers
 * the request for the tab component, so navigationContents is already filled when the pager
 * adapter is built from it. The index of the shown keyword is cached on destroy and read back on
 * create, so the next visit picks a different keyword.
 */
package com.prisavex.fx.activity.hotelbrand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.search.ui.SearchActivity;
import com.prisavex.fx.activity.hotelbrand.adapter.HBFragmentPagerAdapter;
import com.prisavex.fx.activity.hotelbrand.adapter.HotelBrandBannerAdapter;
import com.prisavex.fx.activity.hotelbrand.fragment.HBTravelFragment;
import com.prisavex.fx.activity.hotelbrand.fragment.HotelBrandFragment;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.PageComponentBean;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CacheUtils;
import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.HomeFeedsView;
import unnamed.HomePagePresenter;
import unnamed.BannerClickListener;
import unnamed.AppUtils;
import unnamed.ScreenUtils;
import unnamed.DisplayUtils;
import unnamed.StatusBarUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;

/**
 * Acts as the presenter's HomeFeedsView and as the click callback for the banner and for both
 * fragment types; every content click ends in ContentJumpHelper.handleContentJump or
 * openSourceUrl.
 */
public class HotelBrandListActivity extends BaseActivity implements BannerClickListener, HBTravelFragment.HBTravelInteractionListener, HomeFeedsView, HotelBrandFragment.HotelBrandInteractionListener {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.banner)
    public Banner bannerView;
    @BindView(R.id.bannerLayout)
    public LinearLayout bannerLayout;
    @BindView(R.id.back_ic)
    public ImageView mBackIvBtn;
    @BindView(R.id.tv_hot_search)
    public TextView mSearchTv;

    @BindView(R.id.viewPager)
    public ViewPager2 brandViewPager;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.tabStrip)
    public FxPagerSlidingTabStrip mPagerSlidingTabStrip;

    /**
     * Shown in initViews and dismissed only when the tab component reply arrives, whether or not
     * that reply has contents.
     */
    public ProLoadingView loadingView;
    /**
     * The banner adapter holds this same list, so replies clear and refill it in place rather than
     * replacing it.
     */
    public List<PageComponentContentBean> topContents;
    public HomePagePresenter componentRequester;
    /**
     * Last top-banner reply; onBannerClick reads its component name as the operation name.
     */
    public PageComponentMapBean topComponentMap;

    public HotelBrandBannerAdapter bannerAdapter;
    public DisplayMetrics displayMetrics;
    /**
     * Built once, on the first tab reply, with one fragment per tab position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public HBFragmentPagerAdapter pagerAdapter;
    /**
     * Both lists are passed by reference to the pager adapter, and replies refill them in place.
     */
    public List<PageComponentContentBean> brandTabs = new ArrayList<>();
    public List<PageComponentContentBean> navigationContents = new ArrayList<>();
    /**
     * Null until the tab reply arrives, and the page-change tracking skips while it is null.
     */
    public PageComponentBean brandComponent;
    public List<PageComponentContentBean> searchContents;

    public PageComponentContentBean currentSearchContent;
    /**
     * Taken from the "tab" intent extra and selected without animation when the pager is first
     * built.
     */
    public int tabIndex = 0;
    /**
     * Index of the keyword last shown; it is replaced in initData by the cached value, whose
     * default of -1 matches no index, so the first random pick is accepted.
     */
    public int keywordIndex = 1;

    @Override
    public String getScreenName() {
        return "BrandShopPage";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        ButterKnife.bind(this);
        // initViews must run before initData, because it creates componentRequester, which
        // initData uses at once.
        initViews();
        initData();
        initListeners();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saved under the same key that initData reads, so the next launch avoids repeating this
        // keyword.
        CacheUtils.put(getApplicationContext(), "mKeyWordIndex", keywordIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used by onSearchClick; resultCode and data are ignored, so any
        // return from search swaps the keyword, provided the keyword reply has already filled
        // searchContents.
        if (requestCode == 200) {
            if (searchContents != null) {
                updateSearchKeyword();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The status bar is made transparent, so the toolbar is padded by the status bar height to
        // keep its content below it.
        int toolbarHeight = AppUtils.getStatusBarHeight(this);
        mToolbar.setPadding(0, toolbarHeight, 0, 0);
        StatusBarUtils.setTransparentStatusBar(this);
        displayMetrics = getResources().getDisplayMetrics();
        componentRequester = new HomePagePresenter(this);
        mPagerSlidingTabStrip.setTextColor(R.color.main_tab_black);
        mPagerSlidingTabStrip.setSelectedTextColor(R.color.bg_white);
        // Dark status-bar mode is re-applied on every offset change, whatever the offset.
        mAppbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        loadingView = findViewById(R.id.loading_view);
        loadingView.show();
    }

    public final void initListeners() {
        mSearchTv.setOnClickListener(v -> {
            onSearchClick(v);
        });

        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only tracks once the tab component has loaded and the position has matching
                // content.
                if (getBrandComponent() != null) {
                    if (position < getBrandComponent().getComponentContents().size()) {
                        trackOperationFromPage(getBrandComponent().getComponentContents().get(position), getBrandComponent());
                    }
                }
            }
        });
    }


    private PageComponentBean getBrandComponent() {
        return brandComponent;
    }

    public final void initData() {
        // The extra is a string; a non-numeric value makes parseInt throw NumberFormatException.
        String mTabIndex = getIntent().getStringExtra("tab");
        if (!TextUtils.isEmpty(mTabIndex)) {
            tabIndex = Integer.parseInt(mTabIndex);
        }

        topContents = new ArrayList<>();

        // Each reply comes back through showPageComponents with its code; the tab component is
        // requested only later, from the navigation case.
        componentRequester.loadPage("TC_Brand_Senavigation");
        componentRequester.loadPage("TC_Brand_Top");
        componentRequester.loadPage("TC_Search_Keyword");

        keywordIndex = (int) CacheUtils.get(this, "mKeyWordIndex", -1);
    }

    public final void initBanner() {
        // The adapter takes topContents itself, which is why the top case keeps refilling that
        // list instead of assigning a new one.
        bannerAdapter = new HotelBrandBannerAdapter(topContents, this);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(this));
        bannerView.start();
    }

    @OnClick({R.id.back_ic})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_ic:
                finish();
                break;
            default:
                break;
        }
    }

    @SensorsDataInstrumented
    private void onSearchClick(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivityForResult(intent, 200);
        // Reports the click to the Sensors analytics SDK after the search screen is started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBannerClick(PageComponentContentBean content) {
        // The fastjson round trip copies every property whose name matches from the page content
        // into a ContentBean.
        ContentBean contentBean = JSON.parseObject(JSON.toJSONString(content), ContentBean.class);
        contentBean.setSourcePage("酒店品牌资源位页面");
        // topComponentMap is set in the top case before the banner is built, so it is present for
        // any banner click.
        contentBean.setOperationName(topComponentMap.getPageComponent().getComponentName());
        contentBean.setPageName("品牌商城页");
        contentBean.setPageTitle("品牌商城页");
        ContentJumpHelper.handleContentJump(this, contentBean, true);
    }

    @Override
    public void showPageComponents(PageComponentMapBean pageComponent, String componentCode) {
        switch (componentCode) {
            case "TC_Brand_Senavigation":
                navigationContents.clear();
                if (pageComponent.getPageComponent() != null && pageComponent.getPageComponent().getComponentContents() != null) {
                    navigationContents.addAll(pageComponent.getPageComponent().getComponentContents());
                }
                for (int i = 0; i < navigationContents.size(); i++) {
                    if (navigationContents.get(i) != null) {
                        GlideImageLoader.preloadDrawable(this, navigationContents.get(i).getThemePicUri());
                    }
                }
                // Requests the tab component only after navigationContents is filled, since
                // initViewPager hands that list to the pager adapter.
                componentRequester.loadPage("TC_Brand_Usenavigation");
                break;
            case "TC_Brand_Usenavigation":
                if (pageComponent.getPageComponent() != null && pageComponent.getPageComponent().getComponentContents() != null) {
                    brandComponent = pageComponent.getPageComponent();
                    brandTabs.clear();

                    brandTabs.addAll(pageComponent.getPageComponent().getComponentContents());

                    // The first reply builds the fragments and pager; later replies only refresh
                    // the strip titles, and the fragment list is not rebuilt.
                    if (pagerAdapter == null) {
                        // Positions 0 to 4 each map to a fixed component code, with position 1
                        // using the travel fragment; images for every tab are preloaded.
                        for (int i = 0; i < brandTabs.size(); i++) {
                            if (i == 0) {
                                fragments.add(HotelBrandFragment.newInstance("TC_Brand_Hotel"));
                            } else if (i == 1) {
                                fragments.add(HBTravelFragment.newInstance("TC_Brand_Traveldestination"));
                            } else if (i == 2) {
                                fragments.add(HotelBrandFragment.newInstance("TC_Brand_Life"));
                            } else if (i == 3) {
                                fragments.add(HotelBrandFragment.newInstance("TC_Brand_Albion"));
                            } else if (i == 4) {
                                fragments.add(HotelBrandFragment.newInstance("TC_Brand_City"));
                            }
                            if (brandTabs.get(i) != null) {
                                GlideImageLoader.preloadDrawable(this, brandTabs.get(i).getThemePicUri());
                            }
                        }
                        initViewPager();
                    } else {
                        mPagerSlidingTabStrip.setTitles(brandTabs);
                        mPagerSlidingTabStrip.notifyDataSetChanged();
                    }
                }

                if (loadingView != null) {
                    loadingView.dismiss();
                }
                break;
            case "TC_Brand_Top":
                topContents.clear();
                if (pageComponent.getPageComponent() != null && pageComponent.getPageComponent().getComponentContents() != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    // Pads the banner down by the toolbar height so the toolbar does not cover it.
                    bannerLayout.setPadding(0, mToolbar.getHeight(), 0, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = displayMetrics.widthPixels;
                    params.height = 1;
                    // The banner keeps a 750:400 ratio of the screen width; for example, 1080 px
                    // wide gives 1080 * 400 / 750 = 576 px high.
                    params.height = params.width * 400 / 750;
                    bannerView.setLayoutParams(params);
                    topComponentMap = pageComponent;
                    topContents.addAll(pageComponent.getPageComponent().getComponentContents());
                    if (bannerAdapter == null) {
                        initBanner();
                    } else {
                        bannerAdapter.notifyDataSetChanged();
                    }
                }

                // Hides the banner when the reply has no contents or only an empty list.
                if (topContents.isEmpty()) {
                    bannerLayout.setVisibility(View.GONE);
                }
                break;

            case "TC_Search_Keyword":
                if (pageComponent.getPageComponent() != null && pageComponent.getPageComponent().getComponentContents() != null) {
                    // Kept so that onActivityResult can rotate the keyword later without another
                    // request.
                    searchContents = pageComponent.getPageComponent().getComponentContents();
                    updateSearchKeyword();
                }
                break;

            default:
                break;
        }
    }

    public final void updateSearchKeyword() {
        if (searchContents.size() > 0) {
            // Pick a keyword other than the last one shown, unless only one exists
            int index = getRandomSearchIndex();
            // For example, with three keywords and keywordIndex 2, it redraws until it gets 0 or
            // 1; with a single keyword, index 0 is accepted even if it repeats.
            while (index == keywordIndex && searchContents.size() != 1) {
                index = getRandomSearchIndex();
            }
            currentSearchContent = searchContents.get(index);
            mSearchTv.setText(currentSearchContent.getTitle());
            keywordIndex = index;
        }
    }

    @Override
    public void showHomeFeeds(List<HomeFeedsEntity> entities, String errMsg) {

    }

    @Override
    public void showStatus(String message, String code) {

    }

    public final int getRandomSearchIndex() {
        Random random = new Random();
        // Draws a uniform index in [0, size); updateSearchKeyword only calls this when the list is
        // non-empty, because nextInt throws on zero.
        int index = random.nextInt(searchContents.size());
        if (index >= searchContents.size()) {
            return 0;
        }
        return index;
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int itemHeight) {
        StatusBarUtils.enableDarkMode(this);
    }

    public final void initViewPager() {
        // The adapter gets the fragments, the tab contents and the navigation contents together.
        pagerAdapter = new HBFragmentPagerAdapter(this, fragments, brandTabs, navigationContents);
        brandViewPager.setAdapter(pagerAdapter);
        mPagerSlidingTabStrip.setTitles(brandTabs);
        mPagerSlidingTabStrip.setViewPager(brandViewPager);

        // Selects the requested tab without a scroll animation.
        brandViewPager.setCurrentItem(tabIndex, false);

        brandViewPager.setOffscreenPageLimit(1);

        setupTabStrip();
    }

    public final void setupTabStrip() {
        // Default indicator width for more than five tabs; for example, on a 1080 px screen where
        // 20 dp is 60 px, it is 216 - 60 = 156 px.
        int mTabWidth = DisplayUtils.getScreenWidth() / 5 - DisplayUtils.dpToPx(20);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (!brandTabs.isEmpty() && brandTabs.size() <= 5) {
            mPagerSlidingTabStrip.setTabSize(brandTabs.size());
            mPagerSlidingTabStrip.setShouldExpand(true);
            // With five or fewer tabs they expand to fill the width. For example, three tabs on
            // 1080 px give 360 - 60 = 300 px. Zero tabs take the else branch.
            mTabWidth = DisplayUtils.getScreenWidth() / brandTabs.size() - DisplayUtils.dpToPx(20);
        } else {
            mPagerSlidingTabStrip.setShouldExpand(false);
        }

        mPagerSlidingTabStrip.setDividerColor(Color.TRANSPARENT);
        mPagerSlidingTabStrip.setUnderlineHeight(0);
        // Converts 14 sp into pixels using the current display metrics.
        mPagerSlidingTabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        mPagerSlidingTabStrip.setTextColorResource(R.color.main_tab_black);
        mPagerSlidingTabStrip.setSelectedTextColorResource(R.color.bg_main_yellow);
        mPagerSlidingTabStrip.setTabBackground(Color.TRANSPARENT);

        mPagerSlidingTabStrip.setIndicatorWidth(mTabWidth);

    }


    @Override
    public void onFeedClicked(HomeFeedsEntity entity, int position) {
        // Opens a feed only when it has a product URL.
        if (entity.getProductUrl() != null && entity.getProductUrl() instanceof String) {
            ContentJumpHelper.openSourceUrl(entity.getSystemSource(), entity.getProductCode(), entity.getProductUrl(), entity.getProductTitle());
        }
    }

    @Override
    public void onComponentSelected(PageComponentContentBean content, PageComponentBean componentBean) {
        // Same ContentBean mapping as onBannerClick, but the operation name comes from the
        // passed component.
        ContentBean contentBean = JSON.parseObject(JSON.toJSONString(content), ContentBean.class);
        contentBean.setSourcePage("酒店品牌资源位页面");
        contentBean.setOperationName(componentBean.getComponentName());
        contentBean.setPageName("品牌商城页");
        contentBean.setPageTitle("品牌商城页");
        ContentJumpHelper.handleContentJump(this, contentBean, true);
    }

    @Override
    public void onComponentSelected2(PageComponentContentBean content, PageComponentBean componentBean) {
        // Same mapping and jump as onComponentSelected.
        ContentBean contentBean = JSON.parseObject(JSON.toJSONString(content), ContentBean.class);
        contentBean.setSourcePage("酒店品牌资源位页面");
        contentBean.setOperationName(componentBean.getComponentName());
        contentBean.setPageName("品牌商城页");
        contentBean.setPageTitle("品牌商城页");
        ContentJumpHelper.handleContentJump(this, contentBean, true);
    }

    public final void trackOperationFromPage(PageComponentContentBean content, PageComponentBean componentBean) {
        // Builds the OperationClick_Common properties from the tab's component and content;
        // getJumpParames must be non-null here, because toString is called on it.
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", "酒店品牌资源位页面")
                    .put("page_title", "酒店品牌")
                    .put("operation_id", componentBean.getComponentCode())
                    .put("operation_name", componentBean.getComponentName())
                    .put("operation_type", componentBean.getType())
                    .put("content_id", content.getId())
                    .put("content_title", content.getTitle())
                    .put("link_type", content.getJumpPath())
                    .put("linkpage_name", content.getJumpParames().toString())
                    .put("priority_num", content.getRedirectType())
                    .put("module_name", componentBean.getComponentPageName());
        } catch (JSONException e) {
            // On a JSONException, the properties put before the failure are still sent below.
            e.printStackTrace();
        }
        SensorsUtils.trackAppClick("OperationClick_Common", properties);

    }

}
