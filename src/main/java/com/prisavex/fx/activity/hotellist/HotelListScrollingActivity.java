/*
 * Screen for one hotel brand, opened with a pageCode extra. onCreate binds views, shows the
 * loading view and asks HotelListPresenter for the brand. onPageBrandRes then fills the banner,
 * the intro card, the tab titles and the pages, resizes the header when there is no intro or at
 * most one tab, reports a page view and dismisses loading. An app-bar offset listener fades the
 * toolbar and title in as the header collapses. currentTab, kept up to date by the tab strip, is
 * read by onPoiClick for the click report.
 */
package com.prisavex.fx.activity.hotellist;

import com.prisavex.fx.activity.hotellist.presenter.HotelListPresenter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.PoiHotelActivity;
import com.prisavex.fx.activity.hotelbrand.adapter.FragmentListPagerAdapter;
import com.prisavex.fx.activity.hotelbrand.adapter.HotelBrandBannerAdapter;
import com.prisavex.fx.activity.hotellist.fargemnt.HotleListFragment;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.bean.BrandPageDetails;
import com.prisavex.fx.bean.PageBrandBean;
import com.prisavex.fx.bean.PageBrandResBean;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.bean.PoiDetailsBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.HomeFeedsView;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

/**
 * Brand hotel landing page. A collapsing header holds the banner, an intro card and the tabs,
 * above a ViewPager2 with one HotleListFragment per brand page detail. onPageBrandRes fills it from
 * the presenter's result.
 */
public class HotelListScrollingActivity extends BaseActivity implements IHotelListView, HomeFeedsView, HotleListFragment.OnPoiClickListener {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.app_bar)
    public AppBarLayout mAppbar;
    @BindView(R.id.homeViewPage)
    public ViewPager2 mViewPage;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.introduce)
    public TextView mIntroduce;
    @BindView(R.id.des_title)
    public TextView mDesTitle;
    @BindView(R.id.pagerSlidingTabStrip)
    public FxPagerSlidingTabStrip mPagerSlidingTabStrip;
    @BindView(R.id.hotel_brand_banner)
    public Banner mBannerView;
    @BindView(R.id.back_imageView)
    public ImageView mBackImageView;
    @BindView(R.id.des_card_layout)
    public LinearLayout mDesCardLayout;
    @BindView(R.id.des_line)
    public View mDesLine;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.filter_layout)
    public View mFilterView;
    public HotelBrandBannerAdapter bannerAdapter;
    public List<PageComponentContentBean> bannerItems;
    public HotelListPresenter presenter;
    /**
     * Kept in step with tabItems: index i in both lists comes from the same BrandPageDetails
     * entry.
     */
    public ArrayList<Fragment> fragments = new ArrayList();
    public String pageCode;
    public String sourcePage;
    public String operationName;
    public ArrayList<PageComponentContentBean> tabItems = new ArrayList();
    public PageBrandBean brandBean;
    public ProLoadingView loadingView;
    /**
     * Becomes false only in onPageBrandRes when the intro text is empty. It is read by
     * adjustLayoutNoIntro and by the single-tab branch.
     */
    public boolean hasIntroduce = true;//用来判断是否有简介
    /**
     * Index into tabItems for the selected page. onPoiClick uses it to name the tab in the click
     * report.
     */
    public int currentTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_scrolling);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The status bar is made transparent below, so this top padding keeps the toolbar contents
        // from sitting under it.
        mToolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        StatusBarUtils.enableDarkMode(this);
        StatusBarUtils.setTransparentStatusBar(this);
        // initViews shows the loading view before initPageData issues the request. onPageBrandRes
        // is what dismisses it.
        initViews();
        bindListeners();
        initPageData();
    }

    public final void initViews() {
        // verticalOffset is 0 when the header is fully expanded and grows more negative as it
        // collapses.
        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //更新状态栏和返回按钮
                if(verticalOffset>=0){
                    mBackImageView.setImageResource(R.mipmap.back_icon);
                    StatusBarUtils.applyStoredMode(HotelListScrollingActivity.this);
                }else if(Math.abs(verticalOffset)>=mAppbar.getTotalScrollRange()-100){
                    mBackImageView.setImageResource(R.mipmap.back_icon_dark);
                    StatusBarUtils.enableDarkMode(HotelListScrollingActivity.this);
                }
                //更新toolbar
                mToolbar.setBackgroundColor(scaleColorAlpha(getResources().getColor(R.color.white), 1.0f * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()));

                //更新mTitle透明度
                mTitle.setTextColor(scaleColorAlpha(getResources().getColor(R.color.color_333333), 1.0f * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()));
            }
        });
        loadingView = findViewById(R.id.loading_view);
        loadingView.show();



    }
    /**
     * 按一定的比例缩放颜色的透明度
     *
     * @param color
     * @param fraction
     * @return int
     */
    public final int scaleColorAlpha(int color, float fraction) {
        // Only the alpha channel is scaled, and the cast truncates. Alpha 255 at fraction 0.5
        // gives 127.5, which becomes 127; red, green and blue pass through unchanged.
        return Color.argb((int) (Color.alpha(color) * fraction), Color.red(color), Color.green(color),
                Color.blue(color));
    }

    public final void initPageData() {
        presenter = new HotelListPresenter(this);
        // getStringExtra returns null for a missing extra, so all three values may be null.
        pageCode = getIntent().getStringExtra("pageCode");
        sourcePage = getIntent().getStringExtra("source_page");
        operationName = getIntent().getStringExtra("operation_name");
        // Issues the request whose result arrives in onPageBrandRes, or in the other
        // IHotelListView callbacks.
        presenter.getPageBrand(pageCode);
        // onPageBrandRes appends to this list, so it must exist before that callback runs.
        bannerItems = new ArrayList<>();
        // Keeps one page on each side of the current page created.
        mViewPage.setOffscreenPageLimit(1);

        // Styling is applied here. Titles and the ViewPager are attached later, in onPageBrandRes.
        configureTabStrip();
    }

    public final void bindListeners() {
        mBannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A banner click only shows a toast with the item's position.
                ToastUtils.show(HotelListScrollingActivity.this, "position:" + position, Toast.LENGTH_SHORT);

            }
        });

        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentTab equal to the page the strip reports as selected.
                currentTab = position;
            }
        });
    }

    /**
     * Intentionally left empty; this screen only uses the brand result.
     */
    @Override
    public void showPageComponents(PageComponentMapBean bean, String pageCode) {

    }

    /**
     * 更新品牌信息
     *
     * @param bean
     * @param pageCode
     */
    @Override
    public void onPageBrandRes(PageBrandResBean bean, String pageCode) {
        // When the page brand is null, the whole fill step is skipped and only the loading view is
        // dismissed.
        brandBean = bean.getPageBrand();
        if (brandBean != null) {
            List<String> coverPicUris = brandBean.getCoverPicUris();
            // Each cover picture URI becomes one banner item titled with the brand name. Items are
            // appended to bannerItems, not replacing earlier ones.
            for (int i = 0; i < coverPicUris.size(); i++) {
                PageComponentContentBean contentBean = new PageComponentContentBean(brandBean.getBrandName());
                contentBean.setThemePicUri(coverPicUris.get(i));
                bannerItems.add(contentBean);
            }
            bannerAdapter = new HotelBrandBannerAdapter(bannerItems, this);
            mBannerView.setAdapter(bannerAdapter);
            mBannerView.setIndicator(new CircleIndicator(this));
            mBannerView.start();
            mTitle.setText(brandBean.getBrandName());
            // A null or empty intro hides the intro card through adjustLayoutNoIntro. Otherwise
            // the card is styled from the brand's colors.
            if (TextUtils.isEmpty(brandBean.getIntroduce())) {
                hasIntroduce = false;
                adjustLayoutNoIntro();
            } else {
                mIntroduce.setText(brandBean.getIntroduce());
                mDesTitle.setText(brandBean.getBrandName());
                // The font, background and line colors must be strings Color.parseColor accepts,
                // such as #RRGGBB. Otherwise it throws IllegalArgumentException.
                mIntroduce.setTextColor(Color.parseColor(brandBean.getFontColor()));
                GradientDrawable desGradientDrawable = new GradientDrawable();
                desGradientDrawable.setColor(Color.parseColor(brandBean.getBackgroundColor()));
                // Rounds the intro card's corners by 5 dp, converted to pixels.
                desGradientDrawable.setCornerRadius(DisplayUtils.dpToPx(5.0F));
                mDesCardLayout.setBackground(desGradientDrawable);
                mDesLine.setBackgroundColor(Color.parseColor(brandBean.getLineColor()));
            }
            List<BrandPageDetails> brandPageDetails = brandBean.getBrandPageDetails();
            // Each detail yields one tab title and one fragment at the same index, which
            // FragmentListPagerAdapter receives as a pair of lists.
            for (int i = 0; i < brandPageDetails.size(); i++) {
                String title = brandPageDetails.get(i).getTitle();
                tabItems.add(new PageComponentContentBean(title));
                fragments.add(HotleListFragment.newInstance(title, brandPageDetails.get(i)));
            }
            FragmentListPagerAdapter adapter2 = new FragmentListPagerAdapter(this, fragments, tabItems);
            mViewPage.setAdapter(adapter2);
            mPagerSlidingTabStrip.setTitles(tabItems);
            // Titles are set before the ViewPager is attached so the strip can label each page.
            mPagerSlidingTabStrip.setViewPager(mViewPage);

            mViewPage.setCurrentItem(0);

            //如果brandPageDetails 的item数小于等于1 ，tab不显示
            if (brandPageDetails.size() <= 1) {
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
                CollapsingToolbarLayout.LayoutParams desCardLayoutParams = (CollapsingToolbarLayout.LayoutParams) mDesCardLayout.getLayoutParams();
                CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
                CollapsingToolbarLayout.LayoutParams filterLayoutParams = (CollapsingToolbarLayout.LayoutParams) mFilterView.getLayoutParams();

                if (hasIntroduce) {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_355);
                    desCardLayoutParams.bottomMargin = 0;
                    filterLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.brand_item_header_filterview_bottom_margin_no_tab);
                } else {
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_218);
                }
                // With no tab strip, the toolbar needs no bottom margin.
                toolbarLayoutParams.bottomMargin = 0;
                mDesCardLayout.setVisibility(hasIntroduce ? View.VISIBLE : View.GONE);
                mFilterView.setVisibility(hasIntroduce ? View.VISIBLE : View.GONE);

            } else {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
            }
            reportPageView(brandBean);//埋点
        }
        // Runs whether or not a brand came back, so the loading view never stays up after a
        // result.
        if (loadingView != null) {
            loadingView.dismiss();
        }

    }

    @OnClick({R.id.back_imageView})
    public void onClickView(View v) {
        // Only the back image is bound to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.back_imageView:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showStatus(String status, String pageCode) {

    }

    @Override
    public void showHomeFeeds(List<HomeFeedsEntity> bean, String pageCode) {

    }

    @Override
    public String getScreenName() {
        // Fixed name this screen reports through getScreenName.
        return "BrandHotelPage";
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    public void dismissProgressDialog() {
        // Delegates to BaseActivity's progress dialog handling.
        hideProgressDialog();
    }

    @Override
    public void onPoiClick(PoiDetailsBean poiDetailsBean, int position) {
        // The POI id is passed as a string extra built from getId().
        Intent intent = new Intent(App.instance,PoiHotelActivity.class);
        intent.putExtra("poiId",""+poiDetailsBean.getId());
        startActivity(intent);
        // Names the currently selected tab. tabItems must hold an entry at currentTab, which is
        // true once onPageBrandRes has added at least one detail.
        reportTabClick(brandBean, tabItems.get(currentTab).getTitle(), position);//埋点：点击进入详情页

    }

    /**
     * The header is 488 dp with an intro and 350 dp without, and the intro card, filter view and
     * spacing margins follow the flag. Its only caller, onPageBrandRes, runs it after setting
     * hasIntroduce to false, so the 350 dp height and zero margins apply.
     */
    public final void adjustLayoutNoIntro() {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        // Despite the variable name, these are the banner's layout params; the bottom margin below
        // is applied to the banner.
        CollapsingToolbarLayout.LayoutParams desCardLayoutParams = (CollapsingToolbarLayout.LayoutParams) mBannerView.getLayoutParams();
        if (hasIntroduce) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_488);
        } else {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_350);
        }
        mDesCardLayout.setVisibility(hasIntroduce ? View.VISIBLE : View.GONE);
        mFilterView.setVisibility(hasIntroduce ? View.VISIBLE : View.GONE);

        CollapsingToolbarLayout.LayoutParams pagerSlidingTabStripParams = (CollapsingToolbarLayout.LayoutParams) mPagerSlidingTabStrip.getLayoutParams();
        pagerSlidingTabStripParams.topMargin = hasIntroduce ? DisplayUtils.dpToPx(10.0F) : 0;
        desCardLayoutParams.bottomMargin = hasIntroduce ? DisplayUtils.dpToPx(10.0F) : 0;

        // Registers a tab strip page-change callback that tracks currentTab, the same way
        // bindListeners does.
        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                super.onPageSelected(position);
            }
        });
    }


    public final void reportPageView(PageBrandBean bean) {
        // JSONObject.put with a null value removes the key. A missing source_page or
        // operation_name extra is therefore left out of the event instead of sent as null.
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", "浏览品牌酒店落地页")
                    .put("page_title", bean.getBrandName())
                    .put("page_id", pageCode)
                    .put("brand_name", bean.getBrandName())
                    .put("source_page", sourcePage)
                    .put("operation_name", operationName);
        } catch (JSONException e) {
            // On failure the stack trace is printed and the event is still sent with the keys
            // added so far.
            e.printStackTrace();
        }
        // Sent as the HotelListView_TCAPP event through SensorsUtils.trackAppClick.
        SensorsUtils.trackAppClick("HotelListView_TCAPP", object);
    }

    public final void reportTabClick(PageBrandBean bean, String tabName, int positon) {
        // Carries the same page fields as reportPageView plus the tab name and the clicked
        // position, but not the source page or operation name.
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", "浏览品牌酒店落地页")
                    .put("page_title", bean.getBrandName())
                    .put("page_id", pageCode)
                    .put("brand_name", bean.getBrandName())
                    .put("tab_name", tabName)
                    .put("position_number", positon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsUtils.trackAppClick("HotelListClick_TCAPP", object);
    }

    /**
     * 落地页 tab 样式
     */
    public final void configureTabStrip() {
        // Sizes are converted from dp or sp to pixels for this display. At a density of 3, the 1
        // dp underline is 3 px and the 4 dp indicator is 12 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mPagerSlidingTabStrip.setDividerColor(Color.TRANSPARENT);
        mPagerSlidingTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        mPagerSlidingTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        mPagerSlidingTabStrip.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, dm));
        mPagerSlidingTabStrip.setTextColorResource(R.color.color_b3b3b3);
        mPagerSlidingTabStrip.setSelectedTextColorResource(R.color.text_color_333333);
        // Passes 0 as the tab background, so no background resource is applied.
        mPagerSlidingTabStrip.setTabBackground(0);
    }

}
