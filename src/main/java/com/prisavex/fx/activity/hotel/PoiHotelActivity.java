/*
 * Shows the detail page for one point of interest: it reads the id and an operation name from the
 * launching intent, asks the presenter for the detail and its bookable products, and fills the
 * screen from the presenter's callbacks. onPoiDetailLoaded fills the header, the banner, a
 * four-image grid and up to three content sections. onProductsLoaded fills the product list. The
 * two lists stored by those callbacks decide whether the sticky tab bar may appear. Scroll
 * callbacks fade the top bar in and collapse a floating service label while the page moves. Clicks
 * and posted events send tracking data that carries the shared poiId and poiName fields.
 */
package com.prisavex.fx.activity.hotel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.adapter.HotelLifeAdapter;
import com.prisavex.fx.activity.hotel.adapter.RecommendProductAdapter;
import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelLifeEntity;
import com.prisavex.fx.activity.hotel.model.PoiLifeChildEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.MyObservableScrollView;
import com.prisavex.fx.widget.ViewAllShowLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.HotelCollectContract;
import unnamed.HotelCollectPresenter;
import unnamed.HotelView;
import unnamed.DisplayUtils;
import unnamed.StatusBarUtils;
import com.prisavex.fx.util.ViewUtil;

/**
 * Acts as the presenter's view callback, as the scroll-position listener and as the scroll
 * start/stop listener for mySV.
 */
public class PoiHotelActivity extends BaseActivity implements HotelView, MyObservableScrollView.ScrollViewListener, MyObservableScrollView.OnScrollStatusListener {

    @BindView(R.id.poi_hotel_tab_layout)
    public LinearLayout poiHotelTabLayout;

    @BindView(R.id.poi_hotel_title_tv)
    public TextView poiHotelTitleTV;
    @BindView(R.id.poi_hotel_topBar_layout)
    public LinearLayout poiHotelTopBarLayout;
    @BindView(R.id.poi_hotel_back_iv)
    public ImageView poiHotelBackIV;
    @BindView(R.id.poi_hotel_name_tv)
    public TextView poiHotelNameTV;
    @BindView(R.id.poi_hotel_desc_tv)
    public TextView poiHotelDescTV;
    @BindView(R.id.poi_hotel_banner_iv)
    public ImageView poiHotelBannerIV;
    @BindView(R.id.poi_hotel_img_layout)
    public LinearLayout poiHotelImgLayout;
    @BindView(R.id.poi_hotel_img_one)
    public ImageView poiHotelImgOne;
    @BindView(R.id.poi_hotel_img_two)
    public ImageView poiHotelImgTwo;
    @BindView(R.id.poi_hotel_img_three)
    public ImageView poiHotelImgThree;
    @BindView(R.id.poi_hotel_img_four)
    public ImageView poiHotelImgFour;
    @BindView(R.id.poi_hotel_life_rcv)
    public RecyclerView poiHotelLifeRcv;
    @BindView(R.id.poi_hotel_book_title_tv)
    public TextView poiHotelBookTitleTV;
    @BindView(R.id.poi_hotel_product_rcv)
    public RecyclerView poiHotelProductRcv;
    @BindView(R.id.mySV)
    public MyObservableScrollView mySV;
    @BindView(R.id.content_off_layout)
    public LinearLayout contentOffLayout;


    @BindView(R.id.poi_hotel_tab_recommend_tv)
    public TextView poiHotelTabRecommendTV;
    @BindView(R.id.poi_hotel_tab_recommend_iv)
    public ImageView poiHotelTabRecommendIV;
    @BindView(R.id.poi_hotel_tab_book_iv)
    public ImageView poiHotelTabBookIV;
    @BindView(R.id.poi_hotel_tab_book_tv)
    public TextView poiHotelTabBookTV;
    @BindView(R.id.poi_hotel_img_wlfu_iv)
    public ImageView poiHotelfavoriteIV;
    @BindView(R.id.poi_hotel_consumer_commit_tv)
    public TextView poiHotelServiceTV;
    @BindView(R.id.viewAllShow)
    public ViewAllShowLinearLayout viewAllShow;
    @BindView(R.id.poi_hole_divideLine)
    public View poiHoteldivideLine;

    /**
     * Created in initData before the first request; every fetch in this class goes through it.
     */
    public HotelCollectContract presenter;
    /**
     * Stays null until onPoiDetailLoaded runs; it holds only the sections that have articles, so
     * an empty list means no content sections to show.
     */
    public List<PoiHotelLifeEntity> lifeEntities;
    /**
     * Stays null until a response with at least one product arrives; an empty response does not
     * clear an earlier value.
     */
    public List<ProductEntity.ProductsBean> productEntities;

    public WindowManager windowManager;
    public RelativeLayout.LayoutParams bannerLayoutParams;
    /**
     * Filled by setupImageLayouts; their width and height are also passed to the image loader as
     * target sizes, so that method must run before any image load.
     */
    public LinearLayout.LayoutParams imgOneParams, imgTwoParams, imgThreeParams, imgFourParams;
    public MyObservableScrollView.ScrollViewListener scrollListener = this;
    /**
     * poiId's initial value is replaced in initData by the intent extra, which is null if the
     * extra is absent; poiName stays empty until detail loads and is shown as the scrolled title.
     */
    public String poiName = "", poiId = "2", resourceBitName = "";

    /**
     * One map is built and sent to both requests, so detail and products always ask for the same
     * poiId.
     */
    public final void loadPoiDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("poiId", poiId);
        presenter.fetchPoiHotel(params);
        presenter.fetchProduct(params);
    }
    /**
     * After a login the page fetches detail and products again, so per-user fields such as the
     * favorite state are shown for the new user.
     */
    @Override
    public void actionEvent(String event) {
        super.actionEvent(event);
        switch (event) {
            case "action_login_success":
                loadPoiDetail();
                break;
        }
    }

    @Override
    public String getPageName() {
        return "PoiDetailPage";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding must come before initData, because the request it starts ends in callbacks that
        // write to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_hotel);
        ButterKnife.bind(this);
        initData();
        initViews();
        setupListeners();
    }

    /**
     * The status bar is made transparent, so the top bar is padded by the status bar height to
     * keep its content below the system icons.
     */
    public final void initViews() {

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        //状态栏高度
        poiHotelTopBarLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        poiHotelLifeRcv.setHasFixedSize(true);
        // Nested scrolling is off because both lists sit inside mySV; the outer scroll view does
        // all the scrolling and the lists lay out at full height.
        poiHotelLifeRcv.setNestedScrollingEnabled(false);
        poiHotelLifeRcv.setLayoutManager(new LinearLayoutManager(this));
        poiHotelProductRcv.setHasFixedSize(true);
        poiHotelProductRcv.setNestedScrollingEnabled(false);
        poiHotelProductRcv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Sizes the banner and the grid from the screen width. The banner gets a 750:500 ratio: a
     * 1080-pixel-wide screen gives 1080*500/750 = 720.
     */
    public final void setupImageLayouts() {
        windowManager = getWindowManager();
        bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayoutParams.width = windowManager.getDefaultDisplay().getWidth();
        bannerLayoutParams.height = bannerLayoutParams.width * 500 / 750;
        poiHotelBannerIV.setLayoutParams(bannerLayoutParams);
        imgOneParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Side images take (screen − px_22)/2.8 each and are 300:240 tall. With 1080 px and px_22
        // at 22 px: 1058/2.8 truncates to 377, and the height is 377*300/240 = 471.
        imgOneParams.width = (int) ((windowManager.getDefaultDisplay().getWidth() - getResources().getDimension(R.dimen.px_22)) / 2.8);
        imgOneParams.height = imgOneParams.width * 300 / 240;
        imgOneParams.rightMargin = (int) getResources().getDimension(R.dimen.px_15);
        poiHotelImgOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        poiHotelImgOne.setLayoutParams(imgOneParams);

        imgFourParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgFourParams.width = imgOneParams.width;
        imgFourParams.height = imgOneParams.height;
        imgFourParams.leftMargin = (int) getResources().getDimension(R.dimen.px_15);
        poiHotelImgFour.setScaleType(ImageView.ScaleType.CENTER_CROP);
        poiHotelImgFour.setLayoutParams(imgFourParams);

        imgTwoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The middle column takes the width left after both side images and px_25 of gaps. Images
        // two and three stack inside it.
        imgTwoParams.width = (int) (windowManager.getDefaultDisplay().getWidth() - imgOneParams.width - imgFourParams.width - getResources().getDimension(R.dimen.px_25));
        // Each stacked image is half a side image's height less px_8, so the pair plus their px_4
        // margins roughly matches the side height. The integer halving comes first: 471/2 = 235.
        imgTwoParams.height = (int) (imgOneParams.height / 2 - getResources().getDimension(R.dimen.px_8));
        imgTwoParams.bottomMargin = (int) getResources().getDimension(R.dimen.px_4);
        poiHotelImgTwo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        poiHotelImgTwo.setLayoutParams(imgTwoParams);

        imgThreeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgThreeParams.width = imgTwoParams.width;
        imgThreeParams.height = imgTwoParams.height;
        imgThreeParams.topMargin = (int) getResources().getDimension(R.dimen.px_4);
        poiHotelImgThree.setScaleType(ImageView.ScaleType.CENTER_CROP);
        poiHotelImgThree.setLayoutParams(imgThreeParams);
    }

    /**
     * Scroll listeners are attached from a global-layout callback rather than directly, so scroll
     * events start only after the first layout. The callback unregisters itself through the top
     * bar's observer.
     */
    public final void setupListeners() {
        poiHotelBannerIV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                poiHotelTopBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mySV.setScrollViewListener(scrollListener);
                mySV.setOnScrollStatusListener(PoiHotelActivity.this);
            }
        });
        // viewAllShow watches mySV together with the divider line and a 45 dp offset, and reports
        // through onViewShow and onViewGone.
        viewAllShow.initData(poiHoteldivideLine, mySV, DisplayUtils.dpToPx(45.0f), new ViewAllShowLinearLayout.ViewSwitchListener() {
            @Override
            public void onViewShow() {
                // The tabs only make sense when both sections exist, so they appear only if
                // content and products were both loaded and non-empty.
                if (lifeEntities != null && lifeEntities.size() > 0 && productEntities != null && productEntities.size() > 0) {
                    poiHotelTabLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViewGone() {
                // On hiding, the tabs are reset with "recommend" marked as selected, so they
                // reappear in that state next time.
                resetTabs();
                poiHotelTabRecommendTV.setTextColor(Color.parseColor("#333333"));
                poiHotelTabRecommendIV.setVisibility(View.VISIBLE);
                poiHotelTabLayout.setVisibility(View.GONE);
            }
        });
    }


    public final void initData() {
        // Overwrites the default ids; resourceBitName is used only as the operation name in view
        // tracking.
        poiId = getIntent().getStringExtra("poiId");
        resourceBitName = getIntent().getStringExtra("resourceBitName");
        // The presenter must exist before loadPoiDetail, which calls it straight away.
        presenter = new HotelCollectPresenter(this);
        loadPoiDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AppConfig.pageTag is shared static state, so it is cleared when this page goes away.
        AppConfig.pageTag = "";
    }

    @OnClick({R.id.poi_hotel_back_iv, R.id.poi_hotel_tab_recommend_layout, R.id.poi_hotel_tab_book_layout, R.id.poi_hotel_img_wlfu_iv, R.id.poi_hotel_consumer_commit_tv, R.id.poi_hotel_return_home_tv, R.id.vew_recovery_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.poi_hotel_back_iv:
            case R.id.vew_recovery_iv:
                finish();
                break;
            case R.id.poi_hotel_tab_recommend_layout:
                resetTabs();
                poiHotelTabRecommendTV.setTextColor(Color.parseColor("#333333"));
                poiHotelTabRecommendIV.setVisibility(View.VISIBLE);
                // The scroll target is the section top minus the tab bar and top bar heights, so
                // the section starts just below both overlays instead of under them.
                mySV.smoothScrollTo(0, poiHotelLifeRcv.getTop() - poiHotelTabLayout.getHeight() - poiHotelTopBarLayout.getHeight());
                break;
            case R.id.poi_hotel_tab_book_layout:
                resetTabs();
                poiHotelTabBookTV.setTextColor(Color.parseColor("#333333"));
                poiHotelTabBookIV.setVisibility(View.VISIBLE);
                // The book section subtracts a further px_16, so its title keeps a small gap under
                // the tab bar.
                mySV.smoothScrollTo(0, poiHotelBookTitleTV.getTop() - poiHotelTabLayout.getHeight() - poiHotelTopBarLayout.getHeight() - (int) getResources().getDimension(R.dimen.px_16));
                break;
            case R.id.poi_hotel_img_wlfu_iv:
                // Collecting runs only when checkUser passes; otherwise nothing is sent.
                if (App.instance.checkUser()) {
                    collectPoi();
                }
                break;
            case R.id.poi_hotel_return_home_tv:
            case R.id.poi_hotel_consumer_commit_tv:
                // The return-home and service buttons share this branch.
                ContentJumpHelper.refreshUserConfig(this);
                break;
        }
    }


    /**
     * Sends the same poiId key used for detail loading; the new favorite state comes back through
     * onCollectResult.
     */
    public final void collectPoi() {
        Map<String, Object> params = new HashMap<>();
        params.put("poiId", poiId);
        presenter.fetchCollect(params);
    }

    @Override
    public void onPoiDetailLoaded(PoiHotelEntity poiDetail) {
        new Gson().toJson(poiDetail);
        // A null response leaves the page untouched. A disabled point shows the content-off layout
        // and switches to the dark back icon, because the bar has no fade behind it.
        if (poiDetail != null) {
            if (poiDetail.isEnable()) {
                if (poiDetail.getPoiDetail() != null) {
                    PoiHotelEntity.PoiDetailBean poiDetailBean = poiDetail.getPoiDetail();
                    poiName = poiDetailBean.getPoiName();
                    poiHotelNameTV.setText(poiDetailBean.getPoiName());
                    // The stroke width is applied after the text is set, as it is for the product
                    // title in onProductsLoaded.
                    ViewUtil.Companion.setTextStrokeWidth(poiHotelNameTV, 1.5f);
                    poiHotelDescTV.setText(poiDetailBean.getDescription());
                    if (poiDetailBean.isEnjoyed()) {
                        poiHotelfavoriteIV.setImageResource(R.mipmap.favorite);
                    } else {
                        poiHotelfavoriteIV.setImageResource(R.mipmap.unfavorite);
                    }
                    // Layout sizes are computed here, just before the loads that read them, so
                    // every image request uses the final pixel sizes.
                    setupImageLayouts();
                    GlideImageLoader.loadGifAwareFallback(this, poiDetailBean.getCoverPicUri(), bannerLayoutParams.width, bannerLayoutParams.height, 90, poiHotelBannerIV);
                    // The grid is shown only when there are at least four picture URIs; entries
                    // past the fourth are ignored, and with fewer than four the grid's visibility
                    // is left as it was.
                    if (poiDetailBean.getLandingPagePicUris() != null && poiDetailBean.getLandingPagePicUris().size() >= 4) {
                        poiHotelImgLayout.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadGifAwareFallback(this, poiDetailBean.getLandingPagePicUris().get(0), imgOneParams.width, imgOneParams.height, 90, poiHotelImgOne);
                        GlideImageLoader.loadGifAwareFallback(this, poiDetailBean.getLandingPagePicUris().get(1), imgTwoParams.width, imgTwoParams.height, 90, poiHotelImgTwo);
                        GlideImageLoader.loadGifAwareFallback(this, poiDetailBean.getLandingPagePicUris().get(2), imgThreeParams.width, imgThreeParams.height, 90, poiHotelImgThree);
                        GlideImageLoader.loadGifAwareFallback(this, poiDetailBean.getLandingPagePicUris().get(3), imgFourParams.width, imgFourParams.height, 90, poiHotelImgFour);
                    }

                    //埋点
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("poi_id", poiId).put("poi_name", poiName).put("tag_name", JsonHelper.toJsonArray(poiDetailBean.getTags())).put("source_page", "POI详情页").put("operation_name", resourceBitName);
                        SensorsUtils.trackAppClick("PoiDetailView_TCAPP", jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sections are added in a fixed order, video (type 1), main (type 2), next (type
                // 3), and each only if its article list is non-empty. For example, with no video
                // articles the list holds two entries, types 2 and 3.
                lifeEntities = new ArrayList<>();
                if (poiDetail.getVideoContents() != null) {
                    PoiHotelLifeEntity videoLifeEntity = new PoiHotelLifeEntity();
                    videoLifeEntity.setPoiTitle(poiDetail.getVideoContents().getModuleName());
                    if (poiDetail.getVideoContents().getArticleInfos() != null && poiDetail.getVideoContents().getArticleInfos().size() > 0) {
                        videoLifeEntity.setType(1);
                        videoLifeEntity.setLifeEntities(poiDetail.getVideoContents().getArticleInfos());
                        lifeEntities.add(videoLifeEntity);
                    }
                }

                if (poiDetail.getMainContents() != null) {
                    PoiHotelLifeEntity imgLifeEntity = new PoiHotelLifeEntity();
                    imgLifeEntity.setPoiTitle(poiDetail.getMainContents().getModuleName());
                    if (poiDetail.getMainContents().getArticleInfos() != null && poiDetail.getMainContents().getArticleInfos().size() > 0) {
                        imgLifeEntity.setType(2);
                        imgLifeEntity.setLifeEntities(poiDetail.getMainContents().getArticleInfos());
                        lifeEntities.add(imgLifeEntity);
                    }
                }
                if (poiDetail.getNextContents() != null) {
                    PoiHotelLifeEntity atlasLifeEntity = new PoiHotelLifeEntity();
                    atlasLifeEntity.setPoiTitle(poiDetail.getNextContents().getModuleName());
                    if (poiDetail.getNextContents().getArticleInfos() != null && poiDetail.getNextContents().getArticleInfos().size() > 0) {
                        atlasLifeEntity.setType(3);
                        atlasLifeEntity.setLifeEntities(poiDetail.getNextContents().getArticleInfos());
                        lifeEntities.add(atlasLifeEntity);
                    }
                }

                // A new adapter replaces any earlier one, so a reload after login rebuilds the
                // whole list.
                HotelLifeAdapter hotelLifeAdapter = new HotelLifeAdapter(PoiHotelActivity.this);
                hotelLifeAdapter.setItems(lifeEntities);
                poiHotelLifeRcv.setAdapter(hotelLifeAdapter);

            } else {
                contentOffLayout.setVisibility(View.VISIBLE);
                poiHotelBackIV.setImageResource(R.mipmap.nav_back_selected);
            }
        }

    }

    @Override
    public void onProductsLoaded(ProductEntity productBean) {
        new Gson().toJson(productBean);

        // Null, missing or empty products all take the else branch, which hides the section title.
        if (productBean != null && productBean.getProducts() != null && productBean.getProducts().size() > 0) {
            productEntities = productBean.getProducts();
            ViewUtil.Companion.setTextStrokeWidth(poiHotelBookTitleTV, 1.5f);
            poiHotelBookTitleTV.setText(productBean.getName());
            RecommendProductAdapter recommendProductAdapter = new RecommendProductAdapter(PoiHotelActivity.this);
            recommendProductAdapter.setProducts(productBean.getProducts());
            poiHotelProductRcv.setAdapter(recommendProductAdapter);

        } else {
            poiHotelBookTitleTV.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCollectResult(CollectEntity collectBean) {
        // A null result leaves the favorite icon unchanged.
        if (collectBean != null) {
            if (collectBean.isHasCollected()) {
                poiHotelfavoriteIV.setImageResource(R.mipmap.favorite);
            } else {
                poiHotelfavoriteIV.setImageResource(R.mipmap.unfavorite);
            }
        }

    }


    /**
     * Fades the top bar from clear to opaque white between 10 and 400 px of scroll. At y = 200 the
     * scale is 0.5, giving alpha 127 for the background and the title and 0.5 for the back icon.
     */
    @Override
    public void onScrollChanged(MyObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        /** 根据滚动距离改变标题栏背景色的透明度 */
        if (y <= 10) {
            // Near the top the bar is fully clear, uses the white back icon over the banner and
            // shows no title.
            poiHotelBackIV.setImageResource(R.mipmap.nav_back_white);
            poiHotelTopBarLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            poiHotelBackIV.setAlpha(1f);
            poiHotelTitleTV.setText("");
        } else if (y > 10 && y < 400) {
            float scale = y / Float.valueOf(400);
            poiHotelBackIV.setImageResource(R.mipmap.nav_back_selected);
            poiHotelTopBarLayout.setBackgroundColor(Color.argb((int) (scale * 255), 255, 255, 255));
            poiHotelTitleTV.setTextColor(Color.argb((int) (scale * 255), 0, 0, 0));
            poiHotelBackIV.setAlpha(scale);
            poiHotelTitleTV.setText(poiName);
        } else if (y >= 400) {
            poiHotelBackIV.setImageResource(R.mipmap.nav_back_selected);
            poiHotelTopBarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            poiHotelTitleTV.setTextColor(Color.argb(255, 0, 0, 0));
            poiHotelBackIV.setAlpha(1f);
            poiHotelTitleTV.setText(poiName);
        } else {
            poiHotelBackIV.setImageResource(R.mipmap.nav_back_selected);
            poiHotelTopBarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            poiHotelTitleTV.setTextColor(Color.argb(255, 0, 0, 0));
            poiHotelBackIV.setAlpha(1f);
            poiHotelTitleTV.setText(poiName);
        }
    }

    @Override
    public void onScrollStop() {
        // When scrolling stops, the service label plays R.anim.gun and gets back its px_10 × px_38
        // size.
        poiHotelServiceTV.setAnimation(AnimationUtils.loadAnimation(getLocalContext(), R.anim.gun));
        poiHotelServiceTV.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.px_10), (int) getResources().getDimension(R.dimen.px_38)));
    }

    @Override
    public void onScrolling() {
        poiHotelServiceTV.setAnimation(AnimationUtils.loadAnimation(getLocalContext(), R.anim.fun));
        // While scrolling, the label plays R.anim.fun and shrinks to zero size, so it takes no
        // space until onScrollStop restores it.
        poiHotelServiceTV.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    }

    /**
     * Delivered on the main thread; records a product click together with the product's position
     * and tags under the shared click event name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiClickEvent(ProductEntity.ProductsBean eventBean) {

        if (eventBean != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("poi_id", poiId).put("poi_name", poiName).put("product_name", eventBean.getProductName()).put("position_number", eventBean.getPosition()).put("poi_tag", JsonHelper.toJsonArray(eventBean.getTags()));
                SensorsUtils.trackAppClick("PoiDetailClick_TCAPP", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a content click under the same event name as product clicks, told apart by
     * content_title and module_name in place of product_name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiCliclEvent(PoiLifeChildEntity childEntity) {
        if (childEntity != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("poi_id", poiId).put("poi_name", poiName).put("content_title", childEntity.getTitle()).put("position_number", childEntity.getPosition()).put("module_name", childEntity.getPoiModuleName()).put("poi_tag", JsonHelper.toJsonArray(childEntity.getTags()));

                SensorsUtils.trackAppClick("PoiDetailClick_TCAPP", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts both tabs in the unselected state, lighter text and no indicator. INVISIBLE keeps the
     * indicators' space, so the tab bar does not shift when a tab is marked again.
     */
    public final void resetTabs() {
        poiHotelTabRecommendTV.setTextColor(Color.parseColor("#666666"));
        poiHotelTabRecommendIV.setVisibility(View.INVISIBLE);
        poiHotelTabBookTV.setTextColor(Color.parseColor("#666666"));
        poiHotelTabBookIV.setVisibility(View.INVISIBLE);
    }
}
