package com.prisavex.fx;

// Excerpt: this file shows one section of the R.id resource identifier class,
// holding the view id constants for this range of layouts.
public final class R$id {
  /**
   * Every value here shares the high half 0x7f09; only the low 16 bits change, rising by exactly
   * one per name, and a name's slot follows its spelling, not the layout it appears in. Adding or
   * removing a name shifts every value after it. For example, a name sorting between extraLayout
   * and f1_line would take 0x7f090378 and push f1_line to 0x7f090379.
   */
  public static final int extraLayout = 0x7f090377;

  public static final int f1_line = 0x7f090378;

  public static final int f1_member_avatar_iv = 0x7f090379;

  public static final int f1_member_card_view = 0x7f09037a;

  public static final int f1_member_name_tv = 0x7f09037b;

  public static final int f1_member_sales_tv = 0x7f09037c;

  public static final int f1_member_sales_tv_layout = 0x7f09037d;

  public static final int f1_member_sing_in_integral_popup = 0x7f09037e;

  public static final int f1_member_sing_in_integral_popup_layout = 0x7f09037f;

  public static final int f1_member_sing_in_tips_tv = 0x7f090380;

  public static final int f1_member_sing_in_tips_tv_layout = 0x7f090381;

  public static final int f1_member_sing_in_tv = 0x7f090382;

  public static final int f1_member_sub_title_tv = 0x7f090383;

  public static final int f1_member_sub_tv_layout = 0x7f090384;

  public static final int f1_new_member_title_tv = 0x7f090385;

  /**
   * Words such as fade, fill or gone sit in the same run as view ids. They are ordered only by
   * name, so this numbering says nothing about which screen or feature owns an id.
   */
  public static final int fade = 0x7f090386;

  public static final int favorite_type_rcv = 0x7f090387;

  public static final int fciv_adapter_item_comment_avatar = 0x7f090388;

  public static final int featured_activity_left_view_page = 0x7f090389;

  public static final int featured_activity_right_rcl = 0x7f09038a;

  public static final int featured_activity_title = 0x7f09038b;

  public static final int feedsEmptyLayout = 0x7f09038c;

  public static final int fhoto_theme_left_img_iv = 0x7f09038d;

  public static final int fhoto_theme_left_view = 0x7f09038e;

  public static final int fhoto_theme_right_bottom_one_img_iv = 0x7f09038f;

  public static final int fhoto_theme_right_bottom_one_view = 0x7f090390;

  public static final int fhoto_theme_right_bottom_two_img_iv = 0x7f090391;

  public static final int fhoto_theme_right_bottom_two_view = 0x7f090392;

  public static final int fhoto_theme_right_top_img_iv = 0x7f090393;

  public static final int fhoto_theme_right_top_view = 0x7f090394;

  public static final int fhoto_theme_title_tv = 0x7f090395;

  public static final int file_container = 0x7f090396;

  public static final int fileterResetBtn = 0x7f090397;

  public static final int fill = 0x7f090398;

  public static final int fillCenter = 0x7f090399;

  public static final int fillEnd = 0x7f09039a;

  public static final int fillStart = 0x7f09039b;

  /**
   * Names are compared character by character in ASCII order, so the uppercase letter in fillStart
   * comes before the underscore in fill_horizontal. That is why fill_horizontal follows fillStart
   * here.
   */
  public static final int fill_horizontal = 0x7f09039c;

  public static final int fill_vertical = 0x7f09039d;

  /**
   * The underscore (0x5f) is lower than the letter e (0x65), so fill_vertical comes before filled
   * even though filled is the shorter name.
   */
  public static final int filled = 0x7f09039e;

  public static final int filterArrowIV = 0x7f09039f;

  public static final int filterArrowLayout = 0x7f0903a0;

  public static final int filterChildName = 0x7f0903a1;

  public static final int filterChildRcv = 0x7f0903a2;

  public static final int filterCloseIV = 0x7f0903a3;

  public static final int filterConfirmBtn = 0x7f0903a4;

  public static final int filterMaxPriceEt = 0x7f0903a5;

  public static final int filterMinPriceEt = 0x7f0903a6;

  public static final int filterName = 0x7f0903a7;

  public static final int filterPriceLayout = 0x7f0903a8;

  public static final int filterRcv = 0x7f0903a9;

  public static final int filterView = 0x7f0903aa;

  public static final int filtertTV = 0x7f0903ab;

  public static final int findContentEmptyView = 0x7f0903ac;

  public static final int findNetworkErrorLayout = 0x7f0903ad;

  public static final int find_fm_list_item_avatar = 0x7f0903ae;

  public static final int find_fm_list_item_cover_img = 0x7f0903af;

  public static final int find_fm_list_item_delete_num_img = 0x7f0903b0;

  public static final int find_fm_list_item_draft_type_subscript = 0x7f0903b1;

  public static final int find_fm_list_item_like_num = 0x7f0903b2;

  public static final int find_fm_list_item_like_num_img = 0x7f0903b3;

  public static final int find_fm_list_item_like_num_layout = 0x7f0903b4;

  public static final int find_fm_list_item_ll = 0x7f0903b5;

  public static final int find_fm_list_item_location_name = 0x7f0903b6;

  public static final int find_fm_list_item_title = 0x7f0903b7;

  public static final int find_fm_list_item_type_subscript = 0x7f0903b8;

  public static final int find_fm_list_item_user_name = 0x7f0903b9;

  public static final int find_list = 0x7f0903ba;

  public static final int find_list_tab = 0x7f0903bb;

  public static final int find_list_view_pager = 0x7f0903bc;

  public static final int find_page_avatar = 0x7f0903bd;

  public static final int find_page_search = 0x7f0903be;

  public static final int find_swipe_refresh_list = 0x7f0903bf;

  public static final int first_avatar = 0x7f0903c0;

  public static final int first_avatar_layout = 0x7f0903c1;

  public static final int first_image = 0x7f0903c2;

  public static final int first_picture = 0x7f0903c3;

  public static final int first_picture_foreground = 0x7f0903c4;

  public static final int first_picture_layout = 0x7f0903c5;

  /**
   * fitCenter, fitEnd, fitStart, fitToContents and fitXY run in ASCII order: C < E < S < T < X.
   */
  public static final int fitCenter = 0x7f0903c6;

  public static final int fitEnd = 0x7f0903c7;

  public static final int fitStart = 0x7f0903c8;

  public static final int fitToContents = 0x7f0903c9;

  public static final int fitXY = 0x7f0903ca;

  public static final int fixed = 0x7f0903cb;

  public static final int fixed_bg_layout = 0x7f0903cc;

  public static final int fixed_layout = 0x7f0903cd;

  public static final int fl_fragment = 0x7f0903ce;

  public static final int fl_root = 0x7f0903cf;

  public static final int flag_iv = 0x7f0903d0;

  public static final int flex_end = 0x7f0903d1;

  public static final int flex_start = 0x7f0903d2;

  public static final int flip = 0x7f0903d3;

  public static final int floating = 0x7f0903d4;

  public static final int floatingactionbar = 0x7f0903d5;

  public static final int fmHomeTabLayout = 0x7f0903d6;

  public static final int fmMineAllOrderTV = 0x7f0903d7;

  public static final int fmMineCollectLayout = 0x7f0903d8;

  public static final int fmMineCompletedOrderLayout = 0x7f0903d9;

  public static final int fmMineCompletedOrderTV = 0x7f0903da;

  public static final int fmMineCouponCountTV = 0x7f0903db;

  public static final int fmMineCouponLayout = 0x7f0903dc;

  public static final int fmMineIntegralLayout = 0x7f0903dd;

  public static final int fmMineLifeShopOrderCountTV = 0x7f0903de;

  public static final int fmMineLifeShopOrderLayout = 0x7f0903df;

  public static final int fmMineLifeShopOrderTV = 0x7f0903e0;

  public static final int fmMineLifeShopRCV = 0x7f0903e1;

  public static final int fmMineLiveBannerIV = 0x7f0903e2;

  public static final int fmMineLoginNameTV = 0x7f0903e3;

  public static final int fmMineMemberLevelIV = 0x7f0903e4;

  public static final int fmMineMessageCountTV = 0x7f0903e5;

  public static final int fmMineOrderLayout = 0x7f0903e6;

  public static final int fmMinePerfectInfoTV = 0x7f0903e7;

  public static final int fmMineRecommendLayout = 0x7f0903e8;

  public static final int fmMineSV = 0x7f0903e9;

  public static final int fmMineServiceIV = 0x7f0903ea;

  public static final int fmMineSupperIV = 0x7f0903eb;

  public static final int fmMineUnPaidOrderCountTV = 0x7f0903ec;

  public static final int fmMineUnPaidOrderLayout = 0x7f0903ed;

  public static final int fmMineUnPaidOrderTV = 0x7f0903ee;

  public static final int fmMineUnTravelOrderCountTV = 0x7f0903ef;

  public static final int fmMineUnTravelOrderLayout = 0x7f0903f0;

  public static final int fmMineUnTravelOrderTV = 0x7f0903f1;

  public static final int fmMineUserCenterLL = 0x7f0903f2;

  public static final int fmMineVipIV = 0x7f0903f3;

  public static final int fmMineWalfareLayout = 0x7f0903f4;

  /**
   * Every fmMine... name sorts before fm_ar_layout because an uppercase letter is lower than the
   * underscore. As a result, the camelCase and underscore names with the fm prefix fall into two
   * separate runs.
   */
  public static final int fm_ar_layout = 0x7f0903f5;

  public static final int fm_discovery_rcv = 0x7f0903f6;

  public static final int fm_discovery_refresh_layout = 0x7f0903f7;

  public static final int fm_fhoto_container_ll = 0x7f0903f8;

  public static final int fm_fhoto_hot_location_rcv = 0x7f0903f9;

  public static final int fm_fhoto_hot_location_title_tv = 0x7f0903fa;

  public static final int fm_fhoto_hot_product_rcv = 0x7f0903fb;

  public static final int fm_fhoto_hot_product_title_tv = 0x7f0903fc;

  public static final int fm_home_rcv = 0x7f0903fd;

  public static final int fm_my_message_iv = 0x7f0903fe;

  public static final int fm_quality_container_ll = 0x7f0903ff;

  /**
   * The low word goes from 0x03ff to 0x0400 with no gap, so the sequence stays contiguous across
   * byte boundaries.
   */
  public static final int focusCrop = 0x7f090400;

  public static final int folder_list = 0x7f090401;

  public static final int folder_ll = 0x7f090402;

  public static final int forever = 0x7f090403;

  public static final int forum_context = 0x7f090404;

  public static final int foryou_home_back_ll = 0x7f090405;

  public static final int fouce_view = 0x7f090406;

  public static final int fragment_container = 0x7f090407;

  public static final int fragment_container_view_tag = 0x7f090408;

  public static final int fragment_service_dialog_content = 0x7f090409;

  public static final int fragment_view = 0x7f09040a;

  public static final int front = 0x7f09040b;

  public static final int frost = 0x7f09040c;

  public static final int fullscreen = 0x7f09040d;

  public static final int function_gridview = 0x7f09040e;

  public static final int function_layout = 0x7f09040f;

  public static final int function_recycler = 0x7f090410;

  public static final int funxiuItemProductView = 0x7f090411;

  public static final int funxiu_back_iv = 0x7f090412;

  public static final int funxiu_back_ll = 0x7f090413;

  public static final int funxiu_data_rcv = 0x7f090414;

  public static final int funxiu_item_banner_iv = 0x7f090415;

  public static final int funxiu_item_banner_play_iv = 0x7f090416;

  public static final int funxiu_item_cxiu_product_rcv = 0x7f090417;

  public static final int funxiu_item_cxiu_show_all_tv = 0x7f090418;

  public static final int funxiu_item_cxiu_title_tv = 0x7f090419;

  public static final int funxiu_item_recomm_img_iv = 0x7f09041a;

  public static final int funxiu_item_recomm_title_tv = 0x7f09041b;

  public static final int funxiu_item_theme_top_lefe_iv = 0x7f09041c;

  public static final int funxiu_item_theme_top_right_iv = 0x7f09041d;

  public static final int funxiu_title_tv = 0x7f09041e;

  public static final int gallery_activity_subtitle = 0x7f09041f;

  public static final int gallery_bottom_card_view = 0x7f090420;

  public static final int gallery_content_subject = 0x7f090421;

  public static final int gallery_content_subject_layout = 0x7f090422;

  public static final int gallery_content_subject_title_tv = 0x7f090423;

  public static final int gallery_content_subject_tv = 0x7f090424;

  public static final int gallery_description = 0x7f090425;

  public static final int gallery_image_view = 0x7f090426;

  public static final int gallery_popup = 0x7f090427;

  public static final int gallery_progress_time = 0x7f090428;

  public static final int gallery_progress_total_duration = 0x7f090429;

  public static final int gender_layout = 0x7f09042a;

  public static final int ghost_view = 0x7f09042b;

  public static final int ghost_view_holder = 0x7f09042c;

  public static final int giftcardIV = 0x7f09042d;

  /**
   * This is an ordinary entry in the same run. Its value depends only on where its name sorts
   * among its neighbours.
   */
  public static final int glide_custom_view_target_tag = 0x7f09042e;

  public static final int go_verified = 0x7f09042f;

  public static final int gone = 0x7f090430;

  public static final int goods_view = 0x7f090431;

  public static final int graph = 0x7f090432;

  public static final int graph_wrap = 0x7f090433;

  public static final int gridview = 0x7f090434;

  public static final int group_divider = 0x7f090435;

  public static final int grouping = 0x7f090436;

  public static final int groups = 0x7f090437;

  public static final int guide = 0x7f090438;

  public static final int guideGoHomeView = 0x7f090439;

  public static final int guideVideoView = 0x7f09043a;

  public static final int guideline = 0x7f09043b;

  public static final int gv_calendar = 0x7f09043c;

  public static final int gv_child = 0x7f09043d;

  public static final int gv_hot = 0x7f09043e;

  public static final int gv_intel = 0x7f09043f;

  public static final int gv_label = 0x7f090440;

  public static final int gv_overseas = 0x7f090441;

  public static final int gv_parent = 0x7f090442;

  public static final int gv_stic = 0x7f090443;

  public static final int gv_territory = 0x7f090444;

  public static final int has_people_layout = 0x7f090445;

  public static final int hb_banner_layout = 0x7f090446;

  public static final int hb_banner_view = 0x7f090447;

  public static final int hb_brand_cover_image_view = 0x7f090448;

  public static final int hb_brand_list_item_ll = 0x7f090449;

  public static final int hb_brand_list_view_pager = 0x7f09044a;

  public static final int hb_life_gird_cover_image = 0x7f09044b;

  public static final int hb_life_gird_feed_title = 0x7f09044c;

  public static final int hb_life_gird_list = 0x7f09044d;

  public static final int hb_life_gird_list_feeds = 0x7f09044e;

  public static final int hb_life_gird_list_item_cover_image = 0x7f09044f;

  public static final int hb_life_gird_list_item_invalid_price = 0x7f090450;

  public static final int hb_life_gird_list_item_price = 0x7f090451;

  public static final int hb_life_gird_list_item_title = 0x7f090452;

  public static final int hb_life_gird_title = 0x7f090453;

  public static final int hb_life_horizontal_item_cover_image = 0x7f090454;

  public static final int hb_life_horizontal_item_sub_title = 0x7f090455;

  public static final int hb_life_horizontal_item_title = 0x7f090456;

  public static final int hb_life_horizontal_list = 0x7f090457;

  public static final int hb_life_horizontal_list_item = 0x7f090458;

  public static final int hb_pager_tab_trip = 0x7f090459;

  public static final int hb_travel_gird_item_line_view = 0x7f09045a;

  public static final int hb_travel_gird_item_view = 0x7f09045b;

  public static final int hb_travel_horizontal_item_view = 0x7f09045c;

  public static final int hb_travel_horizontal_item_view_rl = 0x7f09045d;

  public static final int headerBannerTitleTV = 0x7f09045e;

  public static final int header_banner_layout = 0x7f09045f;

  public static final int header_bg = 0x7f090460;

  public static final int header_layout = 0x7f090461;

  public static final int header_title = 0x7f090462;

  public static final int hideable = 0x7f090463;

  public static final int historyShowAllTV = 0x7f090464;

  public static final int historyTagLayout = 0x7f090465;

  public static final int home = 0x7f090466;

  public static final int homeAppLogoIV = 0x7f090467;

  public static final int homeArticleTypeTV = 0x7f090468;

  /**
   * homeAppLogoIV, homeArticleTypeTV and homeAsUp are ordered by their third letter after "home":
   * p < r < s.
   */
  public static final int homeAsUp = 0x7f090469;

  public static final int homeBannerDefaultIV = 0x7f09046a;

  public static final int homeBannerLeftView = 0x7f09046b;

  public static final int homeBrandBottomView = 0x7f09046c;

  public static final int homeBrandCard = 0x7f09046d;

  public static final int homeBrandLayout = 0x7f09046e;

  public static final int homeBrandLeftRCV = 0x7f09046f;

  public static final int homeBrandMenuRCV = 0x7f090470;

  public static final int homeBrandPB = 0x7f090471;

  public static final int homeBrandPackUpIV = 0x7f090472;

  public static final int homeBrandRightBgIV = 0x7f090473;

  public static final int homeBrandRightFrameView = 0x7f090474;

  public static final int homeBrandRightRCV = 0x7f090475;

  public static final int homeBrandVP = 0x7f090476;

  public static final int homeCartCountTV = 0x7f090477;

  public static final int homeCartMoreCountIV = 0x7f090478;

  public static final int homeCartTV = 0x7f090479;

  public static final int homeCoordinatorLayout = 0x7f09047a;

  public static final int homeFeedsAdslotCard = 0x7f09047b;

  public static final int homeFeedsAdslotImgIV = 0x7f09047c;

  public static final int homeFeedsArticleAuthorAvatarIV = 0x7f09047d;

  public static final int homeFeedsArticleAuthorLayout = 0x7f09047e;

  public static final int homeFeedsArticleAuthorNameTV = 0x7f09047f;

  public static final int homeFeedsArticleCard = 0x7f090480;

  public static final int homeFeedsArticleImgIV = 0x7f090481;

  public static final int homeFeedsArticleLikeViewCountTV = 0x7f090482;

  public static final int homeFeedsArticleNameTV = 0x7f090483;

  public static final int homeFeedsEmptyIV = 0x7f090484;

  public static final int homeFeedsEmptyView = 0x7f090485;

  public static final int homeFeedsLoadingContainer = 0x7f090486;

  public static final int homeFeedsPoiCard = 0x7f090487;

  public static final int homeFeedsPoiImgIV = 0x7f090488;

  public static final int homeFeedsPoiNameTV = 0x7f090489;

  public static final int homeFeedsPoiNameView = 0x7f09048a;

  public static final int homeFeedsProductImgIV = 0x7f09048b;

  public static final int homeFeedsProductMakerImgIV = 0x7f09048c;

  public static final int homeFeedsProductNameTV = 0x7f09048d;

  /**
   * homeFeedsProductOriginalPrice2TV comes before homeFeedsProductOriginalPriceTV because the
   * digit 2 (0x32) is lower than the letter T (0x54).
   */
  public static final int homeFeedsProductOriginalPrice2TV = 0x7f09048e;

  public static final int homeFeedsProductOriginalPriceTV = 0x7f09048f;

  public static final int homeFeedsProductPriceLayout = 0x7f090490;

  public static final int homeFeedsProductPriceTV = 0x7f090491;

  public static final int homeFeedsProductTagLayout = 0x7f090492;

  public static final int homeFeedsProductTagTV = 0x7f090493;

  public static final int homeFeedsProductTypeTV = 0x7f090494;

  public static final int homeFeedsProductVipDisscountTV = 0x7f090495;

  public static final int homeFeedsRCV = 0x7f090496;

  public static final int homeFeedsVP = 0x7f090497;

  public static final int homeGreatPromotionIV = 0x7f090498;

  public static final int homeGuideBgView = 0x7f090499;

  public static final int homeGuideImg1 = 0x7f09049a;

  public static final int homeGuideImg2 = 0x7f09049b;

  public static final int homeGuideImg3 = 0x7f09049c;

  public static final int homeHotProductLayout = 0x7f09049d;

  public static final int homeHotProductRCV = 0x7f09049e;

  public static final int homeHotSalesMoreTV = 0x7f09049f;

  public static final int homeHotSalesTitleLayout = 0x7f0904a0;

  public static final int homeHotSalesTitleLogo = 0x7f0904a1;

  public static final int homeHotSalesTitleTV = 0x7f0904a2;

  public static final int homeMemberBottomRightLayout = 0x7f0904a3;

  public static final int homeMemberCardBgIV = 0x7f0904a4;

  public static final int homeMemberCardLayout = 0x7f0904a5;

  public static final int homeMemberCardTopLayout = 0x7f0904a6;

  public static final int homeMemberGreetingsLayout = 0x7f0904a7;

  public static final int homeMemberGreetingsTV = 0x7f0904a8;

  public static final int homeMemberIntegralClickView = 0x7f0904a9;

  public static final int homeMemberIntegralTV = 0x7f0904aa;

  public static final int homeMemberIntegralTxtTV = 0x7f0904ab;

  public static final int homeMemberLevelIV = 0x7f0904ac;

  public static final int homeMemberProductLayout = 0x7f0904ad;

  public static final int homeMemberProductRCV = 0x7f0904ae;

  public static final int homeMemberRightsArrow = 0x7f0904af;

  public static final int homeMemberRightsClickView = 0x7f0904b0;

  public static final int homeMemberRightsLayout = 0x7f0904b1;

  public static final int homeMemberRightsRCV = 0x7f0904b2;

  public static final int homeMemberRightsTV = 0x7f0904b3;

  public static final int homeMemberSalesMoreTV = 0x7f0904b4;

  public static final int homeMemberSalesTitleLayout = 0x7f0904b5;

  public static final int homeMemberSalesTitleLogo = 0x7f0904b6;

  public static final int homeMemberSalesTitleTV = 0x7f0904b7;

  public static final int homeMenuContentLayout = 0x7f0904b8;

  public static final int homeMenuIconLayout = 0x7f0904b9;

  public static final int homeNetworkErrorLayout = 0x7f0904ba;

  public static final int homeNetworkRetryTV = 0x7f0904bb;

  public static final int homeNewMemberSalesRcv = 0x7f0904bc;

  public static final int homeNewMemberTitle = 0x7f0904bd;

  public static final int homeOvalLayout = 0x7f0904be;

  public static final int homeProductCard = 0x7f0904bf;

  public static final int homeProductImgIV = 0x7f0904c0;

  public static final int homeProductMarkerIV = 0x7f0904c1;

  public static final int homeProductNameTV = 0x7f0904c2;

  public static final int homeProductPriceLayout = 0x7f0904c3;

  public static final int homeProductPriceTV = 0x7f0904c4;

  public static final int homeProductTagLayout = 0x7f0904c5;

  public static final int homeProductTypeTV = 0x7f0904c6;

  public static final int homeRefreshLayout = 0x7f0904c7;

  public static final int homeSalesBanner = 0x7f0904c8;

  public static final int homeSalesBannerLayout = 0x7f0904c9;

  /**
   * The numbered blocks are ordered by the digit in the name, then by the text after it. For
   * example, homeSalesBlock1PB (0x7f0904ca) comes before homeSalesBlock1TitleIV (0x7f0904cb)
   * because P < T.
   */
  public static final int homeSalesBlock1PB = 0x7f0904ca;

  public static final int homeSalesBlock1TitleIV = 0x7f0904cb;

  public static final int homeSalesBlock1TitleLayout = 0x7f0904cc;

  public static final int homeSalesBlock1VP = 0x7f0904cd;

  public static final int homeSalesBlock2ImgCard = 0x7f0904ce;

  public static final int homeSalesBlock2ImgIV = 0x7f0904cf;

  public static final int homeSalesBlock2TitleIV = 0x7f0904d0;

  public static final int homeSalesBlock2TitleLayout = 0x7f0904d1;

  public static final int homeSalesBlock3ImgCard = 0x7f0904d2;

  public static final int homeSalesBlock3ImgIV = 0x7f0904d3;

  public static final int homeSalesBlock3TitleIV = 0x7f0904d4;

  public static final int homeSalesBlock3TitleLayout = 0x7f0904d5;

  public static final int homeSalesBlock4RCV = 0x7f0904d6;

  public static final int homeSalesBlock4TitleIV = 0x7f0904d7;

  public static final int homeSalesBlock4TitleLayout = 0x7f0904d8;

  /**
   * homeSalesBlockArrow1 through homeSalesBlockArrow4 come after every homeSalesBlock<digit> name
   * because a digit sorts below the letter A. homeSalesBlockIV follows them because A < I.
   */
  public static final int homeSalesBlockArrow1 = 0x7f0904d9;

  public static final int homeSalesBlockArrow2 = 0x7f0904da;

  public static final int homeSalesBlockArrow3 = 0x7f0904db;

  public static final int homeSalesBlockArrow4 = 0x7f0904dc;

  public static final int homeSalesBlockIV = 0x7f0904dd;

  public static final int homeScanIV = 0x7f0904de;

  public static final int homeScanTV = 0x7f0904df;

  public static final int homeSearchBtn = 0x7f0904e0;

  public static final int homeSearchIV = 0x7f0904e1;

  public static final int homeSearchKeyWordTV = 0x7f0904e2;

  public static final int homeSearchLayout = 0x7f0904e3;

  public static final int homeSearchTV = 0x7f0904e4;

  public static final int homeShopCartCountTV = 0x7f0904e5;

  public static final int homeShopCartIV = 0x7f0904e6;

  public static final int homeShopCartMoreCountIV = 0x7f0904e7;

  public static final int homeSignIV = 0x7f0904e8;

  public static final int homeSignTV = 0x7f0904e9;

  public static final int homeStationTV = 0x7f0904ea;

  public static final int homeTopBannerLayout = 0x7f0904eb;

  public static final int homeTopBannerV1 = 0x7f0904ec;

  public static final int homeTopBannerV2 = 0x7f0904ed;

  public static final int homeTopBannerV3 = 0x7f0904ee;

  public static final int homeTopContentLayout = 0x7f0904ef;

  public static final int homeTopLoadingIV = 0x7f0904f0;

  public static final int homeTopRightMenuLayout = 0x7f0904f1;

  public static final int homeTopSearchKeyWordTV = 0x7f0904f2;

  public static final int homeTopSearchLayout = 0x7f0904f3;

  public static final int homeYateBenefitsRCV = 0x7f0904f4;

  public static final int homeYateCardContentLayout = 0x7f0904f5;

  public static final int homeYateCardNextBtn = 0x7f0904f6;

  public static final int homeYateCardTitle = 0x7f0904f7;

  public static final int homeYateMAvatarIV = 0x7f0904f8;

  public static final int homeYateMCheckInDate = 0x7f0904f9;

  public static final int homeYateMCheckInDateView = 0x7f0904fa;

  public static final int homeYateMNameTV = 0x7f0904fb;

  /**
   * home_brand_... starts after the last homeYate... name for the same reason as the fm names: the
   * underscore sorts after uppercase letters. Because of this, the camelCase and underscore names
   * with the home prefix do not mix.
   */
  public static final int home_brand_bottom_center_bg_iv = 0x7f0904fc;

  public static final int home_brand_bottom_center_view = 0x7f0904fd;

  public static final int home_brand_bottom_left_bg_iv = 0x7f0904fe;

  public static final int home_brand_bottom_left_view = 0x7f0904ff;

  public static final int home_brand_bottom_right_bg_iv = 0x7f090500;

  public static final int home_brand_bottom_right_view = 0x7f090501;

  public static final int home_brand_middle_center_bg_iv = 0x7f090502;

  public static final int home_brand_middle_center_view = 0x7f090503;

  public static final int home_brand_middle_left_bg_iv = 0x7f090504;

  public static final int home_brand_middle_left_view = 0x7f090505;

  public static final int home_brand_middle_right_bg_iv = 0x7f090506;

  public static final int home_brand_middle_right_view = 0x7f090507;

  /**
   * This is the highest value in the run. From extraLayout at 0x7f090377 to here at 0x7f090508 the
   * low word grows by 0x191 (401), giving 402 consecutive ids with no holes.
   */
  public static final int home_brand_middle_view = 0x7f090508;
}
