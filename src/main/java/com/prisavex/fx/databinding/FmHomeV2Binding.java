/*
 * Wraps the fm_home_v2 layout in an object whose final fields point straight at its child views,
 * so callers skip repeated id lookups. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind on a root they already have. bind looks up 39 required ids
 * in a fixed order, wraps each of the nine included sub-layouts in its own binding class, and
 * passes everything to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a binding that is returned has every field set. The
 * object holds nothing but these references, and each bind call builds a new one.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTabLayout;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.homeBanner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and are assigned once, in the constructor. Holding a binding keeps the whole
 * view tree reachable, so it should not outlive the screen whose views it references.
 */
public final class FmHomeV2Binding implements ViewBinding {
  /**
   * The layout root that was passed to bind and cast to RelativeLayout. It is exposed only through
   * getRoot, unlike the other fields, which are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding object for the view found under R.id.featured_activity, not that view
   * itself. Its children are reached through this nested binding rather than through fields on
   * this class.
   */
  @NonNull
  public final IncludeFeaturedActivityLayoutBinding featuredActivity;

  @NonNull
  public final NestedScrollView feedsEmptyLayout;

  /**
   * Typed as plain View because nothing here needs a subtype's methods. The same applies to the
   * other View fields such as homeEmptyRefreshView and homeTopMaskLayerView.
   */
  @NonNull
  public final View fmHomeHotKeyLine;

  @NonNull
  public final TabLayout fmHomeHotKeyTabLayout;

  @NonNull
  public final MTabLayout fmHomeTabLayout;

  @NonNull
  public final Banner homeAppBanner;

  /**
   * Bound from the view with id home_app_search, using IncludeHomeSearchBarAlyoutV2Binding.
   * homeAppSearch2 below uses a different binding class for id home_app_search_2, so the two
   * fields are not interchangeable.
   */
  @NonNull
  public final IncludeHomeSearchBarAlyoutV2Binding homeAppSearch;

  @NonNull
  public final IncludeHomeSearchBarLayoutBinding homeAppSearch2;

  @NonNull
  public final TextView homeBarLiveDescTV;

  @NonNull
  public final LinearLayout homeContentLayout;

  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final View homeEmptyRefreshView;

  @NonNull
  public final ViewPager2 homeFeedsVP;

  @NonNull
  public final RecyclerView homeJinGangRcv;

  @NonNull
  public final IncludeHomeLocalLayoutBinding homeLocalLayout;

  @NonNull
  public final RelativeLayout homeNetworkErrorLayout;

  @NonNull
  public final MTextView homeNetworkRetryTV;

  @NonNull
  public final IncludeHomePromotionLayoutBinding homePromotionLayout;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView homeSalesBlockIV;

  @NonNull
  public final MTextView homeSignInTV;

  @NonNull
  public final RecyclerView homeTitleMenuRCV;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final RelativeLayout homeTopBgView;

  @NonNull
  public final View homeTopEmptyView;

  @NonNull
  public final ImageView homeTopLiveImg;

  @NonNull
  public final ImageView homeTopLoadingIV;

  @NonNull
  public final View homeTopMaskLayerView;

  @NonNull
  public final ImageView homeTopRefreshStateIV;

  @NonNull
  public final LinearLayout homeTopRefreshStateLayout;

  @NonNull
  public final TextView homeTopRefreshStateTV;

  @NonNull
  public final FrameLayout mHomeWebContainerFL;

  @NonNull
  public final IncludeMemberLoginLayoutBinding memberLogin;

  @NonNull
  public final ImageView netErrorIV;

  @NonNull
  public final IncludePlayDestinationLayoutBinding playDestination;

  @NonNull
  public final IncludeRecommendBoutiqueLayoutBinding recommendBoutique;

  @NonNull
  public final IncludeUrbanMicroVacationLayoutBinding urbanMicroVacation;

  @NonNull
  public final FrameLayout webContentLayout;

  /**
   * Private, so bind is the only way to get an instance. It does no checks of its own and relies
   * on bind having rejected every null reference before calling it.
   */
  private FmHomeV2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull IncludeFeaturedActivityLayoutBinding featuredActivity,
      @NonNull NestedScrollView feedsEmptyLayout, @NonNull View fmHomeHotKeyLine,
      @NonNull TabLayout fmHomeHotKeyTabLayout, @NonNull MTabLayout fmHomeTabLayout,
      @NonNull Banner homeAppBanner, @NonNull IncludeHomeSearchBarAlyoutV2Binding homeAppSearch,
      @NonNull IncludeHomeSearchBarLayoutBinding homeAppSearch2, @NonNull TextView homeBarLiveDescTV,
      @NonNull LinearLayout homeContentLayout, @NonNull CoordinatorLayout homeCoordinatorLayout,
      @NonNull View homeEmptyRefreshView, @NonNull ViewPager2 homeFeedsVP,
      @NonNull RecyclerView homeJinGangRcv, @NonNull IncludeHomeLocalLayoutBinding homeLocalLayout,
      @NonNull RelativeLayout homeNetworkErrorLayout, @NonNull MTextView homeNetworkRetryTV,
      @NonNull IncludeHomePromotionLayoutBinding homePromotionLayout,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull ImageView homeSalesBlockIV,
      @NonNull MTextView homeSignInTV, @NonNull RecyclerView homeTitleMenuRCV,
      @NonNull Toolbar homeToolbar, @NonNull RelativeLayout homeTopBgView,
      @NonNull View homeTopEmptyView, @NonNull ImageView homeTopLiveImg,
      @NonNull ImageView homeTopLoadingIV, @NonNull View homeTopMaskLayerView,
      @NonNull ImageView homeTopRefreshStateIV, @NonNull LinearLayout homeTopRefreshStateLayout,
      @NonNull TextView homeTopRefreshStateTV, @NonNull FrameLayout mHomeWebContainerFL,
      @NonNull IncludeMemberLoginLayoutBinding memberLogin, @NonNull ImageView netErrorIV,
      @NonNull IncludePlayDestinationLayoutBinding playDestination,
      @NonNull IncludeRecommendBoutiqueLayoutBinding recommendBoutique,
      @NonNull IncludeUrbanMicroVacationLayoutBinding urbanMicroVacation,
      @NonNull FrameLayout webContentLayout) {
    // Plain field stores with no dependence between them, so their order does not matter.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.featuredActivity = featuredActivity;
    this.feedsEmptyLayout = feedsEmptyLayout;
    this.fmHomeHotKeyLine = fmHomeHotKeyLine;
    this.fmHomeHotKeyTabLayout = fmHomeHotKeyTabLayout;
    this.fmHomeTabLayout = fmHomeTabLayout;
    this.homeAppBanner = homeAppBanner;
    this.homeAppSearch = homeAppSearch;
    this.homeAppSearch2 = homeAppSearch2;
    this.homeBarLiveDescTV = homeBarLiveDescTV;
    this.homeContentLayout = homeContentLayout;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.homeEmptyRefreshView = homeEmptyRefreshView;
    this.homeFeedsVP = homeFeedsVP;
    this.homeJinGangRcv = homeJinGangRcv;
    this.homeLocalLayout = homeLocalLayout;
    this.homeNetworkErrorLayout = homeNetworkErrorLayout;
    this.homeNetworkRetryTV = homeNetworkRetryTV;
    this.homePromotionLayout = homePromotionLayout;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeSalesBlockIV = homeSalesBlockIV;
    this.homeSignInTV = homeSignInTV;
    this.homeTitleMenuRCV = homeTitleMenuRCV;
    this.homeToolbar = homeToolbar;
    this.homeTopBgView = homeTopBgView;
    this.homeTopEmptyView = homeTopEmptyView;
    this.homeTopLiveImg = homeTopLiveImg;
    this.homeTopLoadingIV = homeTopLoadingIV;
    this.homeTopMaskLayerView = homeTopMaskLayerView;
    this.homeTopRefreshStateIV = homeTopRefreshStateIV;
    this.homeTopRefreshStateLayout = homeTopRefreshStateLayout;
    this.homeTopRefreshStateTV = homeTopRefreshStateTV;
    this.mHomeWebContainerFL = mHomeWebContainerFL;
    this.memberLogin = memberLogin;
    this.netErrorIV = netErrorIV;
    this.playDestination = playDestination;
    this.recommendBoutique = recommendBoutique;
    this.urbanMicroVacation = urbanMicroVacation;
    this.webContentLayout = webContentLayout;
  }

  /**
   * Returns the RelativeLayout type rather than View, which is allowed as a covariant override of
   * ViewBinding.getRoot. Callers that need RelativeLayout methods therefore need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static FmHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FmHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search the
    // wrong view. Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fm_home_v2, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so the views are already in the parent
      // when the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because the cast in the final constructor call throws
   * ClassCastException otherwise. That cast runs only after every id has been found.
   */
  @NonNull
  public static FmHomeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out of it, past the return,
    // to the throw at the end, with id still holding the id that failed. When several views are
    // missing, only the first in this order is reported. For example, if appBarLayout exists but
    // featured_activity does not, the message names featured_activity.
    missingId: {
      // id is assigned before each lookup so that the code after the block knows which lookup
      // failed. The lookup result is not enough, because it is null on failure.
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the cast to the declared local type happens here. A view
      // that has the right id but the wrong class fails with ClassCastException at the assignment,
      // not with the missing-id exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.featured_activity;
      View featuredActivity = ViewBindings.findChildViewById(rootView, id);
      if (featuredActivity == null) {
        break missingId;
      }
      // The nested binding is built straight away, before any later ids are checked. Whatever that
      // nested bind does with the included view runs at this point in the sequence.
      IncludeFeaturedActivityLayoutBinding binding_featuredActivity = IncludeFeaturedActivityLayoutBinding.bind(featuredActivity);

      id = R.id.feedsEmptyLayout;
      NestedScrollView feedsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fmHomeHotKeyLine;
      View fmHomeHotKeyLine = ViewBindings.findChildViewById(rootView, id);
      if (fmHomeHotKeyLine == null) {
        break missingId;
      }

      id = R.id.fmHomeHotKeyTabLayout;
      TabLayout fmHomeHotKeyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmHomeHotKeyTabLayout == null) {
        break missingId;
      }

      id = R.id.fmHomeTabLayout;
      MTabLayout fmHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_app_banner;
      Banner homeAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBanner == null) {
        break missingId;
      }

      id = R.id.home_app_search;
      // Kept as a plain View only long enough to build its binding on the next step. The raw view
      // is not stored, and the constructor receives the binding instead.
      View homeAppSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeAppSearch == null) {
        break missingId;
      }
      IncludeHomeSearchBarAlyoutV2Binding binding_homeAppSearch = IncludeHomeSearchBarAlyoutV2Binding.bind(homeAppSearch);

      id = R.id.home_app_search_2;
      // A second include, checked and bound separately from home_app_search above. If it is
      // missing, bind fails even when the first search bar is present.
      View homeAppSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (homeAppSearch2 == null) {
        break missingId;
      }
      IncludeHomeSearchBarLayoutBinding binding_homeAppSearch2 = IncludeHomeSearchBarLayoutBinding.bind(homeAppSearch2);

      id = R.id.homeBarLiveDescTV;
      TextView homeBarLiveDescTV = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLiveDescTV == null) {
        break missingId;
      }

      id = R.id.homeContentLayout;
      LinearLayout homeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeContentLayout == null) {
        break missingId;
      }

      id = R.id.homeCoordinatorLayout;
      CoordinatorLayout homeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.homeEmptyRefreshView;
      View homeEmptyRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyRefreshView == null) {
        break missingId;
      }

      id = R.id.homeFeedsVP;
      // The ViewPager2 is only looked up here. Adapters and page callbacks are left to whoever
      // uses the binding.
      ViewPager2 homeFeedsVP = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedsVP == null) {
        break missingId;
      }

      id = R.id.homeJinGangRcv;
      RecyclerView homeJinGangRcv = ViewBindings.findChildViewById(rootView, id);
      if (homeJinGangRcv == null) {
        break missingId;
      }

      id = R.id.home_local_layout;
      View homeLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLocalLayout == null) {
        break missingId;
      }
      // Same include pattern as featured_activity. The binding is created immediately after the
      // null check, so a missing include stops the sequence before its binding class is ever
      // touched.
      IncludeHomeLocalLayoutBinding binding_homeLocalLayout = IncludeHomeLocalLayoutBinding.bind(homeLocalLayout);

      id = R.id.homeNetworkErrorLayout;
      RelativeLayout homeNetworkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNetworkErrorLayout == null) {
        break missingId;
      }

      id = R.id.homeNetworkRetryTV;
      MTextView homeNetworkRetryTV = ViewBindings.findChildViewById(rootView, id);
      if (homeNetworkRetryTV == null) {
        break missingId;
      }

      id = R.id.homePromotionLayout;
      View homePromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePromotionLayout == null) {
        break missingId;
      }
      IncludeHomePromotionLayoutBinding binding_homePromotionLayout = IncludeHomePromotionLayoutBinding.bind(homePromotionLayout);

      id = R.id.homeRefreshLayout;
      // Typed as SmartRefreshLayout, so the view with this id must be that class or a subclass of
      // it.
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeSalesBlockIV;
      ImageView homeSalesBlockIV = ViewBindings.findChildViewById(rootView, id);
      if (homeSalesBlockIV == null) {
        break missingId;
      }

      id = R.id.homeSignInTV;
      MTextView homeSignInTV = ViewBindings.findChildViewById(rootView, id);
      if (homeSignInTV == null) {
        break missingId;
      }

      id = R.id.homeTitleMenuRCV;
      RecyclerView homeTitleMenuRCV = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleMenuRCV == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.homeTopBgView;
      RelativeLayout homeTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBgView == null) {
        break missingId;
      }

      id = R.id.homeTopEmptyView;
      View homeTopEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopEmptyView == null) {
        break missingId;
      }

      id = R.id.homeTopLiveImg;
      ImageView homeTopLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLiveImg == null) {
        break missingId;
      }

      id = R.id.homeTopLoadingIV;
      ImageView homeTopLoadingIV = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLoadingIV == null) {
        break missingId;
      }

      id = R.id.homeTopMaskLayerView;
      View homeTopMaskLayerView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopMaskLayerView == null) {
        break missingId;
      }

      id = R.id.homeTopRefreshStateIV;
      ImageView homeTopRefreshStateIV = ViewBindings.findChildViewById(rootView, id);
      if (homeTopRefreshStateIV == null) {
        break missingId;
      }

      id = R.id.homeTopRefreshStateLayout;
      LinearLayout homeTopRefreshStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopRefreshStateLayout == null) {
        break missingId;
      }

      id = R.id.homeTopRefreshStateTV;
      TextView homeTopRefreshStateTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTopRefreshStateTV == null) {
        break missingId;
      }

      id = R.id.mHomeWebContainerFL;
      FrameLayout mHomeWebContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (mHomeWebContainerFL == null) {
        break missingId;
      }

      // The id uses an underscore (member_login) while the field is memberLogin. The resource name
      // in any failure message follows the id, not the field.
      id = R.id.member_login;
      View memberLogin = ViewBindings.findChildViewById(rootView, id);
      if (memberLogin == null) {
        break missingId;
      }
      IncludeMemberLoginLayoutBinding binding_memberLogin = IncludeMemberLoginLayoutBinding.bind(memberLogin);

      id = R.id.netErrorIV;
      ImageView netErrorIV = ViewBindings.findChildViewById(rootView, id);
      if (netErrorIV == null) {
        break missingId;
      }

      id = R.id.play_destination;
      View playDestination = ViewBindings.findChildViewById(rootView, id);
      if (playDestination == null) {
        break missingId;
      }
      IncludePlayDestinationLayoutBinding binding_playDestination = IncludePlayDestinationLayoutBinding.bind(playDestination);

      id = R.id.recommend_boutique;
      View recommendBoutique = ViewBindings.findChildViewById(rootView, id);
      if (recommendBoutique == null) {
        break missingId;
      }
      IncludeRecommendBoutiqueLayoutBinding binding_recommendBoutique = IncludeRecommendBoutiqueLayoutBinding.bind(recommendBoutique);

      id = R.id.urban_micro_vacation;
      View urbanMicroVacation = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacation == null) {
        break missingId;
      }
      IncludeUrbanMicroVacationLayoutBinding binding_urbanMicroVacation = IncludeUrbanMicroVacationLayoutBinding.bind(urbanMicroVacation);

      // Last lookup. Only if it also succeeds does control reach the return below, which is the
      // only path that produces a binding.
      id = R.id.webContentLayout;
      FrameLayout webContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webContentLayout == null) {
        break missingId;
      }

      // Include slots receive the binding_ wrappers, not the raw include roots, so argument order
      // must match the constructor's parameter list exactly. Swapping two arguments of the same
      // type, such as two ImageViews, would compile without error but leave the fields pointing at
      // the wrong views.
      return new FmHomeV2Binding((RelativeLayout) rootView, appBarLayout, binding_featuredActivity,
          feedsEmptyLayout, fmHomeHotKeyLine, fmHomeHotKeyTabLayout, fmHomeTabLayout,
          homeAppBanner, binding_homeAppSearch, binding_homeAppSearch2, homeBarLiveDescTV,
          homeContentLayout, homeCoordinatorLayout, homeEmptyRefreshView, homeFeedsVP,
          homeJinGangRcv, binding_homeLocalLayout, homeNetworkErrorLayout, homeNetworkRetryTV,
          binding_homePromotionLayout, homeRefreshLayout, homeSalesBlockIV, homeSignInTV,
          homeTitleMenuRCV, homeToolbar, homeTopBgView, homeTopEmptyView, homeTopLiveImg,
          homeTopLoadingIV, homeTopMaskLayerView, homeTopRefreshStateIV, homeTopRefreshStateLayout,
          homeTopRefreshStateTV, mHomeWebContainerFL, binding_memberLogin, netErrorIV,
          binding_playDestination, binding_recommendBoutique, binding_urbanMicroVacation,
          webContentLayout);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.prisavex.fx:id/homeFeedsVP". This gives a readable name where the raw int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the first id whose lookup returned null. The
    // resource name is appended to a fixed prefix to form the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
