/*
 * Inflates or wraps the fm_home layout and collects references to its views into one object, so
 * screen code reaches each view through a typed field instead of repeated id lookups. Both inflate
 * overloads lead into bind. bind looks up each required id under the given root and stops at the
 * first one that is absent, throwing an error. When every id is found, it hands the views to the
 * constructor in a fixed positional order. The constructor only assigns fields, so all checking
 * happens in bind before an instance exists, and getRoot returns the root passed to bind.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTabLayout;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ShadowLayout;
import com.youth.banner.Banner;
import com.prisavex.fx.widget.banner.BannerLinkageLayout;
import com.prisavex.fx.widget.textbanner.TextBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public and final and set once by the constructor, so a built instance never changes
 * which view a field points to; the views' own state is left to callers.
 */
public final class FmHomeBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts its argument to ConstraintLayout, so fm_home's root
     * element has to be one or binding fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the id appBarLayout.
     */
    @NonNull
    public final AppBarLayout fmHomeAppBar;

    /**
     * Bound from feedsEmptyLayout.
     */
    @NonNull
    public final NestedScrollView fmHomeEmptyFeeds;

    @NonNull
    public final MTabLayout fmHomeTabLayout;

    /**
     * Bound from homeAppLogoIV; field name and id differ, so search the layout by the id, not by
     * the field name, when editing this view.
     */
    @NonNull
    public final ImageView fmHomeTopBg;

    /**
     * Bound from homeBannerDefaultIV.
     */
    @NonNull
    public final ImageView fmHomeBannerPlaceholder;

    /**
     * Bound from homeBannerLeftView and typed as plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View fmHomeMemberPanel;

    /**
     * Bound from homeBrandLayout; the two brand lists below come from homeBrandLeftRCV and
     * homeBrandRightRCV.
     */
    @NonNull
    public final ConstraintLayout fmHomeBrandLayout;

    @NonNull
    public final RecyclerView fmHomeBrandLeftRv;

    @NonNull
    public final ImageView fmHomeBrandRightBg;

    /**
     * Bound from homeBrandRightFrameView, also typed as plain View.
     */
    @NonNull
    public final View fmHomeStyledPanel;

    @NonNull
    public final RecyclerView fmHomeBrandRightRv;

    @NonNull
    public final TextView fmHomeCartCount;

    /**
     * Bound from homeCartMoreCountIV.
     */
    @NonNull
    public final ImageView fmHomeCartCountMore;

    @NonNull
    public final TextView fmHomeCart;

    /**
     * Bound from homeFeedsVP.
     */
    @NonNull
    public final ViewPager2 fmHomeViewPager;

    @NonNull
    public final ImageView fmHomePromotionImg;

    @NonNull
    public final ConstraintLayout fmHomeHotSalesLayout;

    @NonNull
    public final RecyclerView fmHomeHotSalesRv;

    @NonNull
    public final TextView fmHomeHotSalesMore;

    @NonNull
    public final ImageView fmHomeHotSalesImg;

    @NonNull
    public final TextView fmHomeHotSalesTitle;

    /**
     * Bound from homeMemberCardBgIV.
     */
    @NonNull
    public final ImageView fmHomeMemberCardImg;

    @NonNull
    public final ShadowLayout fmHomeMemberCardLayout;

    /**
     * Bound from homeMemberGreetingsTV.
     */
    @NonNull
    public final TextView fmHomeWelcome;

    /**
     * Bound from homeMemberIntegralClickView, a plain View.
     */
    @NonNull
    public final View fmHomeBenefitLayout;

    /**
     * Bound from homeMemberIntegralTV; typed as the app's MTextView, so the layout must declare
     * that class there or bind fails on the cast.
     */
    @NonNull
    public final MTextView fmHomeBonusCount;

    /**
     * Bound from homeMemberIntegralTxtTV.
     */
    @NonNull
    public final TextView fmHomeBenefitName;

    /**
     * Bound from homeMemberLevelIV.
     */
    @NonNull
    public final ImageView fmHomeCardNameImg;

    @NonNull
    public final ConstraintLayout fmHomeMemberProductLayout;

    @NonNull
    public final RecyclerView fmHomeMemberProductRv;

    /**
     * Bound from homeMemberRightsArrow.
     */
    @NonNull
    public final ImageView fmHomeConfigBrandImg;

    /**
     * Bound from homeMemberRightsClickView, a plain View.
     */
    @NonNull
    public final View fmHomeMemberCardMore;

    @NonNull
    public final ConstraintLayout fmHomeMemberRightsLayout;

    @NonNull
    public final RecyclerView fmHomeMemberRightsRv;

    /**
     * Bound from homeMemberRightsTV.
     */
    @NonNull
    public final TextView fmHomeBenefitNameLogout;

    @NonNull
    public final TextView fmHomeMemberProductMore;

    @NonNull
    public final ImageView fmHomeMemberProductImg;

    @NonNull
    public final TextView fmHomeMemberProductTitle;

    /**
     * Bound from homeMenuIconLayout, a ShadowLayout.
     */
    @NonNull
    public final ShadowLayout fmHomeHeader;

    /**
     * Bound from homeNetworkErrorLayout; the retry text below comes from homeNetworkRetryTV.
     */
    @NonNull
    public final RelativeLayout fmHomeNoNetwork;

    @NonNull
    public final MTextView fmHomeRetry;

    /**
     * Bound from homeRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout fmHomeRefreshLayout;

    @NonNull
    public final Banner fmHomeSalesBanner;

    /**
     * Bound from homeSalesBannerLayout.
     */
    @NonNull
    public final CardView fmHomeSalesBannerLayout;

    /**
     * Bound from homeSalesBlockIV.
     */
    @NonNull
    public final ImageView fmHomeSalesPic;

    @NonNull
    public final TextView fmHomeScan;

    /**
     * Bound from homeSearchBtn.
     */
    @NonNull
    public final ImageView fmHomeSearchWord;

    @NonNull
    public final ImageView fmHomeSearchIcon;

    /**
     * Bound from homeSignIV; the text beside it comes from homeSignTV.
     */
    @NonNull
    public final ImageView fmHomeSignInIcon;

    @NonNull
    public final TextView fmHomeSignIn;

    /**
     * Bound from homeTopBannerLayout; the three banners below map to homeTopBannerV1,
     * homeTopBannerV2 and homeTopBannerV3 in the same order.
     */
    @NonNull
    public final BannerLinkageLayout fmHomeBannerLayout;

    @NonNull
    public final Banner fmHomeBannerV1;

    @NonNull
    public final Banner fmHomeBannerV2;

    @NonNull
    public final Banner fmHomeBannerV3;

    /**
     * Bound from homeTopContentLayout.
     */
    @NonNull
    public final ConstraintLayout fmHomeCollapsedBar;

    /**
     * Bound from homeTopLoadingIV.
     */
    @NonNull
    public final ImageView fmHomeLoadingImg;

    /**
     * Bound from homeTopSearchKeyWordTV, typed as TextBannerView.
     */
    @NonNull
    public final TextBannerView fmHomeSearchMarquee;

    @NonNull
    public final ConstraintLayout fmHomeTopSearchLayout;

    /**
     * Bound from frameLayout1.
     */
    @NonNull
    public final FrameLayout fmHomeWebContent;

    /**
     * Bound from frameLayout2; this field and fmHomeWebContent share a type, so swapping their ids
     * or constructor arguments would compile and quietly exchange the two containers.
     */
    @NonNull
    public final FrameLayout fmHomeWebLayout;

    /**
     * Takes the views in exactly the order bind passes them. Many neighbouring parameters share a
     * type (ImageView, TextView, ConstraintLayout, RecyclerView), so reordering parameters without
     * updating the call in bind still compiles but puts views in the wrong fields. It does no null
     * or type checks of its own; the non-null fields depend on bind throwing before it gets here.
     */
    public FmHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout fmHomeAppBar,
            @NonNull NestedScrollView fmHomeEmptyFeeds, @NonNull MTabLayout fmHomeTabLayout,
            @NonNull ImageView fmHomeTopBg, @NonNull ImageView fmHomeBannerPlaceholder, @NonNull View fmHomeMemberPanel,
            @NonNull ConstraintLayout fmHomeBrandLayout, @NonNull RecyclerView fmHomeBrandLeftRv,
            @NonNull ImageView fmHomeBrandRightBg, @NonNull View fmHomeStyledPanel,
            @NonNull RecyclerView fmHomeBrandRightRv, @NonNull TextView fmHomeCartCount,
            @NonNull ImageView fmHomeCartCountMore, @NonNull TextView fmHomeCart,
            @NonNull CoordinatorLayout homeCoordinator, @NonNull ViewPager2 fmHomeViewPager,
            @NonNull ImageView fmHomePromotionImg, @NonNull ConstraintLayout fmHomeHotSalesLayout,
            @NonNull RecyclerView fmHomeHotSalesRv, @NonNull TextView fmHomeHotSalesMore,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView fmHomeHotSalesImg,
            @NonNull TextView fmHomeHotSalesTitle, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ImageView fmHomeMemberCardImg, @NonNull ShadowLayout fmHomeMemberCardLayout,
            @NonNull ShadowLayout shadowLayout2, @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull TextView fmHomeWelcome, @NonNull View fmHomeBenefitLayout, @NonNull MTextView fmHomeBonusCount,
            @NonNull TextView fmHomeBenefitName, @NonNull ImageView fmHomeCardNameImg,
            @NonNull ConstraintLayout fmHomeMemberProductLayout, @NonNull RecyclerView fmHomeMemberProductRv,
            @NonNull ImageView fmHomeConfigBrandImg, @NonNull View fmHomeMemberCardMore,
            @NonNull ConstraintLayout fmHomeMemberRightsLayout, @NonNull RecyclerView fmHomeMemberRightsRv,
            @NonNull TextView fmHomeBenefitNameLogout, @NonNull TextView fmHomeMemberProductMore,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView fmHomeMemberProductImg,
            @NonNull TextView fmHomeMemberProductTitle, @NonNull ConstraintLayout constraintLayout8,
            @NonNull ShadowLayout fmHomeHeader, @NonNull RelativeLayout fmHomeNoNetwork,
            @NonNull MTextView fmHomeRetry, @NonNull SmartRefreshLayout fmHomeRefreshLayout,
            @NonNull Banner fmHomeSalesBanner, @NonNull CardView fmHomeSalesBannerLayout, @NonNull ImageView fmHomeSalesPic,
            @NonNull TextView fmHomeScan, @NonNull ImageView fmHomeSearchWord,
            @NonNull ImageView fmHomeSearchIcon, @NonNull ImageView fmHomeSignInIcon,
            @NonNull TextView fmHomeSignIn, @NonNull BannerLinkageLayout fmHomeBannerLayout,
            @NonNull Banner fmHomeBannerV1, @NonNull Banner fmHomeBannerV2, @NonNull Banner fmHomeBannerV3,
            @NonNull ConstraintLayout fmHomeCollapsedBar, @NonNull ImageView fmHomeLoadingImg,
            @NonNull TextBannerView fmHomeSearchMarquee, @NonNull ConstraintLayout fmHomeTopSearchLayout,
            @NonNull ShadowLayout shadowLayout4, @NonNull FrameLayout fmHomeWebContent,
            @NonNull ImageView imageView16, @NonNull FrameLayout fmHomeWebLayout) {
        this.rootView = rootView;
        this.fmHomeAppBar = fmHomeAppBar;
        this.fmHomeEmptyFeeds = fmHomeEmptyFeeds;
        this.fmHomeTabLayout = fmHomeTabLayout;
        this.fmHomeTopBg = fmHomeTopBg;
        this.fmHomeBannerPlaceholder = fmHomeBannerPlaceholder;
        this.fmHomeMemberPanel = fmHomeMemberPanel;
        this.fmHomeBrandLayout = fmHomeBrandLayout;
        this.fmHomeBrandLeftRv = fmHomeBrandLeftRv;
        this.fmHomeBrandRightBg = fmHomeBrandRightBg;
        this.fmHomeStyledPanel = fmHomeStyledPanel;
        this.fmHomeBrandRightRv = fmHomeBrandRightRv;
        this.fmHomeCartCount = fmHomeCartCount;
        this.fmHomeCartCountMore = fmHomeCartCountMore;
        this.fmHomeCart = fmHomeCart;
        this.fmHomeViewPager = fmHomeViewPager;
        this.fmHomePromotionImg = fmHomePromotionImg;
        this.fmHomeHotSalesLayout = fmHomeHotSalesLayout;
        this.fmHomeHotSalesRv = fmHomeHotSalesRv;
        this.fmHomeHotSalesMore = fmHomeHotSalesMore;
        this.fmHomeHotSalesImg = fmHomeHotSalesImg;
        this.fmHomeHotSalesTitle = fmHomeHotSalesTitle;
        this.fmHomeMemberCardImg = fmHomeMemberCardImg;
        this.fmHomeMemberCardLayout = fmHomeMemberCardLayout;
        this.fmHomeWelcome = fmHomeWelcome;
        this.fmHomeBenefitLayout = fmHomeBenefitLayout;
        this.fmHomeBonusCount = fmHomeBonusCount;
        this.fmHomeBenefitName = fmHomeBenefitName;
        this.fmHomeCardNameImg = fmHomeCardNameImg;
        this.fmHomeMemberProductLayout = fmHomeMemberProductLayout;
        this.fmHomeMemberProductRv = fmHomeMemberProductRv;
        this.fmHomeConfigBrandImg = fmHomeConfigBrandImg;
        this.fmHomeMemberCardMore = fmHomeMemberCardMore;
        this.fmHomeMemberRightsLayout = fmHomeMemberRightsLayout;
        this.fmHomeMemberRightsRv = fmHomeMemberRightsRv;
        this.fmHomeBenefitNameLogout = fmHomeBenefitNameLogout;
        this.fmHomeMemberProductMore = fmHomeMemberProductMore;
        this.fmHomeMemberProductImg = fmHomeMemberProductImg;
        this.fmHomeMemberProductTitle = fmHomeMemberProductTitle;
        this.fmHomeHeader = fmHomeHeader;
        this.fmHomeNoNetwork = fmHomeNoNetwork;
        this.fmHomeRetry = fmHomeRetry;
        this.fmHomeRefreshLayout = fmHomeRefreshLayout;
        this.fmHomeSalesBanner = fmHomeSalesBanner;
        this.fmHomeSalesBannerLayout = fmHomeSalesBannerLayout;
        this.fmHomeSalesPic = fmHomeSalesPic;
        this.fmHomeScan = fmHomeScan;
        this.fmHomeSearchWord = fmHomeSearchWord;
        this.fmHomeSearchIcon = fmHomeSearchIcon;
        this.fmHomeSignInIcon = fmHomeSignInIcon;
        this.fmHomeSignIn = fmHomeSignIn;
        this.fmHomeBannerLayout = fmHomeBannerLayout;
        this.fmHomeBannerV1 = fmHomeBannerV1;
        this.fmHomeBannerV2 = fmHomeBannerV2;
        this.fmHomeBannerV3 = fmHomeBannerV3;
        this.fmHomeCollapsedBar = fmHomeCollapsedBar;
        this.fmHomeLoadingImg = fmHomeLoadingImg;
        this.fmHomeSearchMarquee = fmHomeSearchMarquee;
        this.fmHomeTopSearchLayout = fmHomeTopSearchLayout;
        this.fmHomeWebContent = fmHomeWebContent;
        this.fmHomeWebLayout = fmHomeWebLayout;
    }

    /**
     * Satisfies ViewBinding by returning the same root object given to bind; when built through
     * inflate, that is the view inflated from R.layout.fm_home.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For when no parent is known: passes null and false, so the root is inflated without layout
     * params from a parent and is not attached anywhere.
     */
    @NonNull
    public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fm_home and binds it; parent may be null only when attachToParent is false, because
     * the attach branch calls parent.addView.
     */
    @NonNull
    public static FmHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With false, LayoutInflater
        // returns the inflated root itself rather than the parent, which is what bind needs. A
        // non-null parent still supplies the LayoutParams that the root's layout attributes
        // require.
        View root = inflater.inflate(R.layout.fm_home, parent, false);
        // Adding the view afterwards gives the same tree as inflating with attachToRoot true,
        // while root keeps pointing at the layout's own top view; addView with no index appends it
        // as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id still throws even though the view is
        // already in the parent.
        return bind(root);
    }

    /**
     * Builds a binding for an already inflated fm_home tree. It looks up each required id among
     * rootView's descendants in the fixed order below and throws on the first absent one. Later
     * ids are not checked once one fails, so the error names only the earliest missing view.
     */
    @NonNull
    public static FmHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is read after the labeled block to name the
        // missing view.
        int id;
        // The labeled block gives every failure a single exit: any break jumps past the
        // constructor call to the error code below, and the block can only otherwise end through
        // its return.
        missingId: {
            // id is set before each lookup, not after, so at a break it still holds the id whose
            // lookup returned null.
            id = R.id.appBarLayout;
            // Each result goes into a local of the expected type; if a view with the right id has
            // another class, the implicit cast throws ClassCastException here instead of the
            // missing-view error.
            AppBarLayout fmHomeAppBar = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id; breaking out skips all remaining
            // lookups.
            if (fmHomeAppBar == null) {
                break missingId;
            }

            id = R.id.feedsEmptyLayout;
            NestedScrollView fmHomeEmptyFeeds = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeEmptyFeeds == null) {
                break missingId;
            }

            id = R.id.fmHomeTabLayout;
            MTabLayout fmHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeTabLayout == null) {
                break missingId;
            }

            id = R.id.homeAppLogoIV;
            ImageView fmHomeTopBg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeTopBg == null) {
                break missingId;
            }

            id = R.id.homeBannerDefaultIV;
            ImageView fmHomeBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBannerPlaceholder == null) {
                break missingId;
            }

            id = R.id.homeBannerLeftView;
            View fmHomeMemberPanel = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberPanel == null) {
                break missingId;
            }

            id = R.id.homeBrandLayout;
            ConstraintLayout fmHomeBrandLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBrandLayout == null) {
                break missingId;
            }

            id = R.id.homeBrandLeftRCV;
            RecyclerView fmHomeBrandLeftRv = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBrandLeftRv == null) {
                break missingId;
            }

            id = R.id.homeBrandRightBgIV;
            ImageView fmHomeBrandRightBg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBrandRightBg == null) {
                break missingId;
            }

            id = R.id.homeBrandRightFrameView;
            View fmHomeStyledPanel = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeStyledPanel == null) {
                break missingId;
            }

            id = R.id.homeBrandRightRCV;
            RecyclerView fmHomeBrandRightRv = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBrandRightRv == null) {
                break missingId;
            }

            id = R.id.homeCartCountTV;
            TextView fmHomeCartCount = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeCartCount == null) {
                break missingId;
            }

            id = R.id.homeCartMoreCountIV;
            ImageView fmHomeCartCountMore = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeCartCountMore == null) {
                break missingId;
            }

            id = R.id.homeCartTV;
            TextView fmHomeCart = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeCart == null) {
                break missingId;
            }

            // homeCoordinatorLayout is required like every other id here; if it is absent, bind
            // fails the same way.
            id = R.id.homeCoordinatorLayout;
            CoordinatorLayout homeCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (homeCoordinator == null) {
                break missingId;
            }

            id = R.id.homeFeedsVP;
            ViewPager2 fmHomeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeViewPager == null) {
                break missingId;
            }

            id = R.id.homeGreatPromotionIV;
            ImageView fmHomePromotionImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomePromotionImg == null) {
                break missingId;
            }

            id = R.id.homeHotProductLayout;
            ConstraintLayout fmHomeHotSalesLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeHotSalesLayout == null) {
                break missingId;
            }

            id = R.id.homeHotProductRCV;
            RecyclerView fmHomeHotSalesRv = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeHotSalesRv == null) {
                break missingId;
            }

            id = R.id.homeHotSalesMoreTV;
            TextView fmHomeHotSalesMore = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeHotSalesMore == null) {
                break missingId;
            }

            id = R.id.homeHotSalesTitleLayout;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.homeHotSalesTitleLogo;
            ImageView fmHomeHotSalesImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeHotSalesImg == null) {
                break missingId;
            }

            id = R.id.homeHotSalesTitleTV;
            TextView fmHomeHotSalesTitle = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeHotSalesTitle == null) {
                break missingId;
            }

            id = R.id.homeMemberBottomRightLayout;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.homeMemberCardBgIV;
            ImageView fmHomeMemberCardImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberCardImg == null) {
                break missingId;
            }

            id = R.id.homeMemberCardLayout;
            ShadowLayout fmHomeMemberCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberCardLayout == null) {
                break missingId;
            }

            id = R.id.homeMemberCardTopLayout;
            ShadowLayout shadowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout2 == null) {
                break missingId;
            }

            id = R.id.homeMemberGreetingsLayout;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.homeMemberGreetingsTV;
            TextView fmHomeWelcome = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeWelcome == null) {
                break missingId;
            }

            id = R.id.homeMemberIntegralClickView;
            View fmHomeBenefitLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBenefitLayout == null) {
                break missingId;
            }

            id = R.id.homeMemberIntegralTV;
            MTextView fmHomeBonusCount = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBonusCount == null) {
                break missingId;
            }

            id = R.id.homeMemberIntegralTxtTV;
            TextView fmHomeBenefitName = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBenefitName == null) {
                break missingId;
            }

            id = R.id.homeMemberLevelIV;
            ImageView fmHomeCardNameImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeCardNameImg == null) {
                break missingId;
            }

            id = R.id.homeMemberProductLayout;
            ConstraintLayout fmHomeMemberProductLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberProductLayout == null) {
                break missingId;
            }

            id = R.id.homeMemberProductRCV;
            RecyclerView fmHomeMemberProductRv = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberProductRv == null) {
                break missingId;
            }

            id = R.id.homeMemberRightsArrow;
            ImageView fmHomeConfigBrandImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeConfigBrandImg == null) {
                break missingId;
            }

            id = R.id.homeMemberRightsClickView;
            View fmHomeMemberCardMore = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberCardMore == null) {
                break missingId;
            }

            id = R.id.homeMemberRightsLayout;
            ConstraintLayout fmHomeMemberRightsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberRightsLayout == null) {
                break missingId;
            }

            id = R.id.homeMemberRightsRCV;
            RecyclerView fmHomeMemberRightsRv = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberRightsRv == null) {
                break missingId;
            }

            id = R.id.homeMemberRightsTV;
            TextView fmHomeBenefitNameLogout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBenefitNameLogout == null) {
                break missingId;
            }

            id = R.id.homeMemberSalesMoreTV;
            TextView fmHomeMemberProductMore = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberProductMore == null) {
                break missingId;
            }

            id = R.id.homeMemberSalesTitleLayout;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.homeMemberSalesTitleLogo;
            ImageView fmHomeMemberProductImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberProductImg == null) {
                break missingId;
            }

            id = R.id.homeMemberSalesTitleTV;
            TextView fmHomeMemberProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeMemberProductTitle == null) {
                break missingId;
            }

            id = R.id.homeMenuContentLayout;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.homeMenuIconLayout;
            ShadowLayout fmHomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeHeader == null) {
                break missingId;
            }

            id = R.id.homeNetworkErrorLayout;
            RelativeLayout fmHomeNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeNoNetwork == null) {
                break missingId;
            }

            id = R.id.homeNetworkRetryTV;
            MTextView fmHomeRetry = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeRetry == null) {
                break missingId;
            }

            id = R.id.homeRefreshLayout;
            SmartRefreshLayout fmHomeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.homeSalesBanner;
            Banner fmHomeSalesBanner = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSalesBanner == null) {
                break missingId;
            }

            id = R.id.homeSalesBannerLayout;
            CardView fmHomeSalesBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSalesBannerLayout == null) {
                break missingId;
            }

            id = R.id.homeSalesBlockIV;
            ImageView fmHomeSalesPic = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSalesPic == null) {
                break missingId;
            }

            id = R.id.homeScanTV;
            TextView fmHomeScan = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeScan == null) {
                break missingId;
            }

            id = R.id.homeSearchBtn;
            ImageView fmHomeSearchWord = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSearchWord == null) {
                break missingId;
            }

            id = R.id.homeSearchIV;
            ImageView fmHomeSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSearchIcon == null) {
                break missingId;
            }

            id = R.id.homeSignIV;
            ImageView fmHomeSignInIcon = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSignInIcon == null) {
                break missingId;
            }

            id = R.id.homeSignTV;
            TextView fmHomeSignIn = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSignIn == null) {
                break missingId;
            }

            id = R.id.homeTopBannerLayout;
            BannerLinkageLayout fmHomeBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBannerLayout == null) {
                break missingId;
            }

            // The top banners are checked in the order V1, V2, V3, so if V2 and V3 are both
            // absent, the error names V2 only.
            id = R.id.homeTopBannerV1;
            Banner fmHomeBannerV1 = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBannerV1 == null) {
                break missingId;
            }

            id = R.id.homeTopBannerV2;
            Banner fmHomeBannerV2 = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBannerV2 == null) {
                break missingId;
            }

            id = R.id.homeTopBannerV3;
            Banner fmHomeBannerV3 = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeBannerV3 == null) {
                break missingId;
            }

            id = R.id.homeTopContentLayout;
            ConstraintLayout fmHomeCollapsedBar = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeCollapsedBar == null) {
                break missingId;
            }

            id = R.id.homeTopLoadingIV;
            ImageView fmHomeLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeLoadingImg == null) {
                break missingId;
            }

            id = R.id.homeTopSearchKeyWordTV;
            TextBannerView fmHomeSearchMarquee = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeSearchMarquee == null) {
                break missingId;
            }

            id = R.id.homeTopSearchLayout;
            ConstraintLayout fmHomeTopSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeTopSearchLayout == null) {
                break missingId;
            }

            id = R.id.itemRightBrandLayout;
            ShadowLayout shadowLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout4 == null) {
                break missingId;
            }

            // frameLayout1 feeds fmHomeWebContent and frameLayout2 feeds fmHomeWebLayout; keep the
            // pairing when renaming either id.
            id = R.id.frameLayout1;
            FrameLayout fmHomeWebContent = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeWebContent == null) {
                break missingId;
            }

            id = R.id.netErrorIV;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout fmHomeWebLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmHomeWebLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every id was found, so a wrong root
            // type surfaces as ClassCastException and only then. The arguments follow the
            // constructor's parameter order one for one.
            return new FmHomeBinding((ConstraintLayout) rootView, fmHomeAppBar, fmHomeEmptyFeeds,
                    fmHomeTabLayout, fmHomeTopBg, fmHomeBannerPlaceholder, fmHomeMemberPanel, fmHomeBrandLayout,
                    fmHomeBrandLeftRv, fmHomeBrandRightBg, fmHomeStyledPanel, fmHomeBrandRightRv, fmHomeCartCount, fmHomeCartCountMore,
                    fmHomeCart, homeCoordinator, fmHomeViewPager, fmHomePromotionImg,
                    fmHomeHotSalesLayout, fmHomeHotSalesRv, fmHomeHotSalesMore, constraintLayout3, fmHomeHotSalesImg,
                    fmHomeHotSalesTitle, constraintLayout4, fmHomeMemberCardImg, fmHomeMemberCardLayout, shadowLayout2,
                    linearLayoutCompat, fmHomeWelcome, fmHomeBenefitLayout, fmHomeBonusCount, fmHomeBenefitName, fmHomeCardNameImg,
                    fmHomeMemberProductLayout, fmHomeMemberProductRv, fmHomeConfigBrandImg, fmHomeMemberCardMore, fmHomeMemberRightsLayout,
                    fmHomeMemberRightsRv, fmHomeBenefitNameLogout, fmHomeMemberProductMore, constraintLayout7, fmHomeMemberProductImg,
                    fmHomeMemberProductTitle, constraintLayout8, fmHomeHeader, fmHomeNoNetwork, fmHomeRetry,
                    fmHomeRefreshLayout, fmHomeSalesBanner, fmHomeSalesBannerLayout, fmHomeSalesPic, fmHomeScan, fmHomeSearchWord,
                    fmHomeSearchIcon, fmHomeSignInIcon, fmHomeSignIn, fmHomeBannerLayout, fmHomeBannerV1,
                    fmHomeBannerV2, fmHomeBannerV3, fmHomeCollapsedBar, fmHomeLoadingImg, fmHomeSearchMarquee,
                    fmHomeTopSearchLayout, shadowLayout4, fmHomeWebContent, imageView16, fmHomeWebLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:id/entry; for example, if homeSignTV were the first absent view, the
        // message would end in id/homeSignTV.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException carrying that name, so the message text
        // is the only way a caller can tell which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
