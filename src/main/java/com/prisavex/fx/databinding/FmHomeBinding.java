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
import com.prisavex.fx.widget.banner.Banner;
import com.prisavex.fx.widget.banner.BannerLinkageLayout;
import com.prisavex.fx.widget.textbanner.TextBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fm_home layout. One public field holds each view it looks up, and bind checks
 * that each of them is present. An instance is only built by bind once every required view has
 * been found, so no field is ever null.
 */
public final class FmHomeBinding implements ViewBinding {
    /**
     * The layout's root. getRoot returns it unchanged, so it is the same object that inflate
     * attached or that was passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout homeAppbar;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MTabLayout tabLayout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final View childView1;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final View childView2;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ViewPager2 ofenUsedLayoutPager;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ShadowLayout shadowLayout1;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final View childView3;

    @NonNull
    public final MTextView mTextView1;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final View childView4;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final RecyclerView recyclerView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ShadowLayout shadowLayout3;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final MTextView mTextView2;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView bgLayout;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final BannerLinkageLayout bannerLinkageLayout;

    @NonNull
    public final Banner bannerBottom;

    @NonNull
    public final Banner bannerMiddle;

    @NonNull
    public final Banner bannerTop;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final TextBannerView tvNews;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    /**
     * Arguments are positional and must follow the order used in the call at the end of bind. Many
     * neighbours share a type (ImageView, TextView, ConstraintLayout, RecyclerView, Banner), so a
     * swap still compiles but binds the wrong view to a field. The parameter list also includes
     * views that bind requires but this constructor does not store, so they must stay in step with
     * that call as well.
     */
    public FmHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout homeAppbar,
            @NonNull NestedScrollView nestedScrollView, @NonNull MTabLayout tabLayout,
            @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull View childView1,
            @NonNull ConstraintLayout constraintLayout1, @NonNull RecyclerView recyclerView1,
            @NonNull ImageView imageView3, @NonNull View childView2,
            @NonNull RecyclerView recyclerView2, @NonNull TextView textView1,
            @NonNull ImageView imageView4, @NonNull TextView textView2,
            @NonNull CoordinatorLayout homeCoordinator, @NonNull ViewPager2 ofenUsedLayoutPager,
            @NonNull ImageView imageView5, @NonNull ConstraintLayout constraintLayout2,
            @NonNull RecyclerView recyclerView3, @NonNull TextView textView3,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView6,
            @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ImageView imageView7, @NonNull ShadowLayout shadowLayout1,
            @NonNull ShadowLayout shadowLayout2, @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull TextView textView5, @NonNull View childView3, @NonNull MTextView mTextView1,
            @NonNull TextView textView6, @NonNull ImageView imageView8,
            @NonNull ConstraintLayout constraintLayout5, @NonNull RecyclerView recyclerView4,
            @NonNull ImageView imageView9, @NonNull View childView4,
            @NonNull ConstraintLayout constraintLayout6, @NonNull RecyclerView recyclerView5,
            @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageView10,
            @NonNull TextView textView9, @NonNull ConstraintLayout constraintLayout8,
            @NonNull ShadowLayout shadowLayout3, @NonNull RelativeLayout searchLayout,
            @NonNull MTextView mTextView2, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull Banner banner, @NonNull CardView bgLayout, @NonNull ImageView imageView11,
            @NonNull TextView textView10, @NonNull ImageView imageView12,
            @NonNull ImageView imageView13, @NonNull ImageView imageView14,
            @NonNull TextView textView11, @NonNull BannerLinkageLayout bannerLinkageLayout,
            @NonNull Banner bannerBottom, @NonNull Banner bannerMiddle, @NonNull Banner bannerTop,
            @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView imageView15,
            @NonNull TextBannerView tvNews, @NonNull ConstraintLayout constraintLayout10,
            @NonNull ShadowLayout shadowLayout4, @NonNull FrameLayout frameLayout1,
            @NonNull ImageView imageView16, @NonNull FrameLayout frameLayout2) {
        this.rootView = rootView;
        this.homeAppbar = homeAppbar;
        this.nestedScrollView = nestedScrollView;
        this.tabLayout = tabLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.childView1 = childView1;
        this.constraintLayout1 = constraintLayout1;
        this.recyclerView1 = recyclerView1;
        this.imageView3 = imageView3;
        this.childView2 = childView2;
        this.recyclerView2 = recyclerView2;
        this.textView1 = textView1;
        this.imageView4 = imageView4;
        this.textView2 = textView2;
        this.ofenUsedLayoutPager = ofenUsedLayoutPager;
        this.imageView5 = imageView5;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView3 = recyclerView3;
        this.textView3 = textView3;
        this.imageView6 = imageView6;
        this.textView4 = textView4;
        this.imageView7 = imageView7;
        this.shadowLayout1 = shadowLayout1;
        this.textView5 = textView5;
        this.childView3 = childView3;
        this.mTextView1 = mTextView1;
        this.textView6 = textView6;
        this.imageView8 = imageView8;
        this.constraintLayout5 = constraintLayout5;
        this.recyclerView4 = recyclerView4;
        this.imageView9 = imageView9;
        this.childView4 = childView4;
        this.constraintLayout6 = constraintLayout6;
        this.recyclerView5 = recyclerView5;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.imageView10 = imageView10;
        this.textView9 = textView9;
        this.shadowLayout3 = shadowLayout3;
        this.searchLayout = searchLayout;
        this.mTextView2 = mTextView2;
        this.smartRefreshLayout = smartRefreshLayout;
        this.banner = banner;
        this.bgLayout = bgLayout;
        this.imageView11 = imageView11;
        this.textView10 = textView10;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.textView11 = textView11;
        this.bannerLinkageLayout = bannerLinkageLayout;
        this.bannerBottom = bannerBottom;
        this.bannerMiddle = bannerMiddle;
        this.bannerTop = bannerTop;
        this.constraintLayout9 = constraintLayout9;
        this.imageView15 = imageView15;
        this.tvNews = tvNews;
        this.constraintLayout10 = constraintLayout10;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
    }

    /**
     * Covariant override of ViewBinding.getRoot. Callers get the ConstraintLayout type without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
     * apply the root element's layout_ attributes. The caller sets layout params when adding the
     * view.
     */
    @NonNull
    public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws
     * NullPointerException once the layout has already been inflated.
     */
    @NonNull
    public static FmHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand. With true, LayoutInflater returns the parent
        // rather than the inflated root, and bind needs the root. Passing parent still lets its
        // layout params be generated for the root even when it is not attached.
        View root = inflater.inflate(R.layout.fm_home, parent, false);
        // Attaching happens before bind. If bind then throws for a missing view, the root stays
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the inflated layout surfaces here as the NullPointerException
        // thrown by bind.
        return bind(root);
    }

    /**
     * Binds an already inflated hierarchy. rootView must be a ConstraintLayout whose descendants
     * include every view looked up below. Lookups run first and the cast comes last, so a root of
     * another type still runs every lookup and then fails with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static FmHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, for the message at the end.
        int id;
        // Each failed lookup breaks out of this block to the shared error path instead of
        // repeating the throw. Only a successful pass reaches the return, so falling out of the
        // block always means a view is missing.
        missingId: {
            // id is assigned before each lookup so that a break reports exactly this id. Lookups
            // run in the order written and stop at the first miss. If several views are missing,
            // only the first one in this order is named.
            id = 2131296428;
            // The search covers views beneath rootView, not rootView itself. The result type comes
            // from the assignment target. A view with this id but an incompatible class fails with
            // ClassCastException on this line, not with the missing-view message.
            AppBarLayout homeAppbar = ViewBindings.findChildViewById(rootView, id);
            if (homeAppbar == null) {
                break missingId;
            }

            id = 2131297164;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = 2131297238;
            MTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131297383;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131297386;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131297387;
            View childView1 = ViewBindings.findChildViewById(rootView, id);
            if (childView1 == null) {
                break missingId;
            }

            id = 2131297390;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = 2131297391;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = 2131297395;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = 2131297396;
            View childView2 = ViewBindings.findChildViewById(rootView, id);
            if (childView2 == null) {
                break missingId;
            }

            id = 2131297397;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = 2131297399;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131297400;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = 2131297401;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Required like every other lookup. If it is absent, bind throws even though the
            // constructor keeps no field for this view.
            id = 2131297402;
            CoordinatorLayout homeCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (homeCoordinator == null) {
                break missingId;
            }

            id = 2131297431;
            ViewPager2 ofenUsedLayoutPager = ViewBindings.findChildViewById(rootView, id);
            if (ofenUsedLayoutPager == null) {
                break missingId;
            }

            id = 2131297432;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = 2131297437;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = 2131297438;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            id = 2131297439;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131297440;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = 2131297441;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = 2131297442;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131297443;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = 2131297444;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = 2131297445;
            ShadowLayout shadowLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout1 == null) {
                break missingId;
            }

            id = 2131297446;
            ShadowLayout shadowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout2 == null) {
                break missingId;
            }

            id = 2131297447;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = 2131297448;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131297449;
            View childView3 = ViewBindings.findChildViewById(rootView, id);
            if (childView3 == null) {
                break missingId;
            }

            id = 2131297450;
            MTextView mTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (mTextView1 == null) {
                break missingId;
            }

            id = 2131297451;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131297452;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = 2131297453;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = 2131297454;
            RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView4 == null) {
                break missingId;
            }

            id = 2131297455;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = 2131297456;
            View childView4 = ViewBindings.findChildViewById(rootView, id);
            if (childView4 == null) {
                break missingId;
            }

            id = 2131297457;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = 2131297458;
            RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView5 == null) {
                break missingId;
            }

            id = 2131297459;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131297460;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131297461;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = 2131297462;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = 2131297463;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131297464;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = 2131297465;
            ShadowLayout shadowLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout3 == null) {
                break missingId;
            }

            id = 2131297466;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = 2131297467;
            MTextView mTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (mTextView2 == null) {
                break missingId;
            }

            id = 2131297479;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = 2131297480;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = 2131297481;
            CardView bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = 2131297501;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = 2131297503;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = 2131297504;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = 2131297505;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = 2131297512;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = 2131297513;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = 2131297515;
            BannerLinkageLayout bannerLinkageLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLinkageLayout == null) {
                break missingId;
            }

            id = 2131297516;
            Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = 2131297517;
            Banner bannerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (bannerMiddle == null) {
                break missingId;
            }

            id = 2131297518;
            Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = 2131297519;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = 2131297520;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = 2131297522;
            TextBannerView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            id = 2131297523;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = 2131298231;
            ShadowLayout shadowLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout4 == null) {
                break missingId;
            }

            id = 2131298872;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = 2131299247;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = 2131300849;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            // The unchecked cast is the only check that the root is a ConstraintLayout. The
            // argument order must match the constructor's parameter list one to one.
            return new FmHomeBinding((ConstraintLayout) rootView, homeAppbar, nestedScrollView,
                    tabLayout, imageView1, imageView2, childView1, constraintLayout1,
                    recyclerView1, imageView3, childView2, recyclerView2, textView1, imageView4,
                    textView2, homeCoordinator, ofenUsedLayoutPager, imageView5,
                    constraintLayout2, recyclerView3, textView3, constraintLayout3, imageView6,
                    textView4, constraintLayout4, imageView7, shadowLayout1, shadowLayout2,
                    linearLayoutCompat, textView5, childView3, mTextView1, textView6, imageView8,
                    constraintLayout5, recyclerView4, imageView9, childView4, constraintLayout6,
                    recyclerView5, textView7, textView8, constraintLayout7, imageView10,
                    textView9, constraintLayout8, shadowLayout3, searchLayout, mTextView2,
                    smartRefreshLayout, banner, bgLayout, imageView11, textView10, imageView12,
                    imageView13, imageView14, textView11, bannerLinkageLayout, bannerBottom,
                    bannerMiddle, bannerTop, constraintLayout9, imageView15, tvNews,
                    constraintLayout10, shadowLayout4, frameLayout1, imageView16, frameLayout2);
        }
        // Turns the failing id into its resource name for the message. If the id is not known to
        // these Resources, getResourceName throws Resources.NotFoundException instead of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type for any required view that is absent. Callers
        // of inflate and bind see this rather than a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
