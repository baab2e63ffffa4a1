package com.prisavex.fx;

/**
 * Integer ids for the view and id resources of com.prisavex.fx. Each value follows the Android
 * resource id layout 0xPPTTEEEE. The top byte 0x7f marks the app's own package, the next byte 0x09
 * is the type shared by every entry here, and the low 16 bits are the entry index. For example,
 * 0x7f090cf3 splits into package 0x7f, type 0x09 and entry 0x0cf3, which is 3315.
 */
public final class R$id {
  /**
   * This is the lowest entry in the table, index 0x0cf3 = 3315. Every following field is exactly
   * one higher than the one above it.
   */
  public static final int recommDataRCV = 0x7f090cf3;
  public static final int recommImgIV = 0x7f090cf4;
  public static final int recommJumpArrowIV = 0x7f090cf5;
  public static final int recommLeftTopBanner = 0x7f090cf6;
  public static final int recommPriceLayout = 0x7f090cf7;
  public static final int recommPriceTV = 0x7f090cf8;
  public static final int recommSalesTagTV = 0x7f090cf9;
  public static final int recommSubTitleTV = 0x7f090cfa;
  public static final int recommTitleTV = 0x7f090cfb;
  /**
   * recommed_title comes after recommTitleTV because 'T' (0x54) sorts before 'e' (0x65). Its value
   * is the previous one plus one: 0x7f090cfb + 1 = 0x7f090cfc.
   */
  public static final int recommed_title = 0x7f090cfc;
  public static final int recommendArticleAuthorAvatarIV = 0x7f090cfd;
  public static final int recommendArticleAuthorNameTV = 0x7f090cfe;
  public static final int recommendArticleBaseInfoTV = 0x7f090cff;
  public static final int recommendArticleImgIV = 0x7f090d00;
  public static final int recommendArticleLocationTV = 0x7f090d01;
  public static final int recommendArticlePlayIV = 0x7f090d02;
  public static final int recommendArticleTitleTV = 0x7f090d03;
  public static final int recommendImgLayout = 0x7f090d04;
  public static final int recommend_description_tv = 0x7f090d05;
  public static final int recommend_empty_title_tv = 0x7f090d06;
  public static final int recommend_iv = 0x7f090d07;
  public static final int recommend_layout = 0x7f090d08;
  public static final int recommend_location_iv = 0x7f090d09;
  public static final int recommend_recycler = 0x7f090d0a;
  public static final int recommend_shadow = 0x7f090d0b;
  public static final int recommend_subtitle_tv = 0x7f090d0c;
  public static final int recommend_subtitle_tv_3 = 0x7f090d0d;
  public static final int recommend_subtitle_tv_4 = 0x7f090d0e;
  public static final int recommend_title_tv = 0x7f090d0f;
  public static final int recorderKeyboardLayout = 0x7f090d10;
  public static final int rect = 0x7f090d11;
  public static final int rectangles = 0x7f090d12;
  public static final int recycle = 0x7f090d13;
  public static final int recycler = 0x7f090d14;
  public static final int redirect_human_tv = 0x7f090d15;
  /**
   * refreshLayout (0x7f090d16) and refresh_layout (0x7f090d19) are different ids. A lookup with
   * one will not match a view declared with the other.
   */
  public static final int refreshLayout = 0x7f090d16;
  public static final int refreshPool = 0x7f090d17;
  public static final int refreshText = 0x7f090d18;
  /**
   * This separate id sits three entries after refreshLayout. It lands there because refreshPool
   * and refreshText sort between the two names.
   */
  public static final int refresh_layout = 0x7f090d19;
  public static final int refresh_status_textview = 0x7f090d1a;
  public static final int replay_text = 0x7f090d1b;
  public static final int replyFeaturedTV = 0x7f090d1c;
  public static final int replyViewLine = 0x7f090d1d;
  public static final int report_item = 0x7f090d1e;
  public static final int report_item_check_box = 0x7f090d1f;
  public static final int report_item_name = 0x7f090d20;
  public static final int report_list = 0x7f090d21;
  public static final int report_sure_tv = 0x7f090d22;
  public static final int report_title_item_view_head_name = 0x7f090d23;
  public static final int report_title_item_view_heard_line = 0x7f090d24;
  public static final int resourceCloseIV = 0x7f090d25;
  public static final int resourceContentLL = 0x7f090d26;
  public static final int resourceContentTV = 0x7f090d27;
  public static final int retry_btn = 0x7f090d28;
  public static final int retry_layout = 0x7f090d29;
  public static final int reverseSawtooth = 0x7f090d2a;
  public static final int rg_evaluate_content = 0x7f090d2b;
  public static final int right = 0x7f090d2c;
  public static final int rightBg = 0x7f090d2d;
  public static final int rightCoverIV = 0x7f090d2e;
  public static final int rightQuestionsLayout = 0x7f090d2f;
  public static final int rightQuestionsRCV = 0x7f090d30;
  public static final int rightQuestionsTitle = 0x7f090d31;
  public static final int rightResourceLayout = 0x7f090d32;
  public static final int rightToLeft = 0x7f090d33;
  public static final int right_arrow = 0x7f090d34;
  public static final int right_icon = 0x7f090d35;
  public static final int right_interactive = 0x7f090d36;
  public static final int right_location_icon = 0x7f090d37;
  public static final int right_location_tv = 0x7f090d38;
  public static final int right_side = 0x7f090d39;
  public static final int right_title = 0x7f090d3a;
  public static final int right_to_left = 0x7f090d3b;
  public static final int ripple = 0x7f090d3c;
  /**
   * The rl... names in camel case come before the rl_ names because uppercase letters sort before
   * '_'. That is why rlSeekBar (0x7f090d3f) directly precedes rl_adapter_item_select_traveler_edit
   * (0x7f090d40).
   */
  public static final int rlAlbum = 0x7f090d3d;
  public static final int rlEmotionAdd = 0x7f090d3e;
  public static final int rlSeekBar = 0x7f090d3f;
  public static final int rl_adapter_item_select_traveler_edit = 0x7f090d40;
  public static final int rl_adult = 0x7f090d41;
  public static final int rl_base_activity_title_bar_container_left = 0x7f090d42;
  public static final int rl_base_fragment_title_bar_container = 0x7f090d43;
  public static final int rl_bottom_bar = 0x7f090d44;
  public static final int rl_bucket_overview = 0x7f090d45;
  public static final int rl_child = 0x7f090d46;
  public static final int rl_clear_cache = 0x7f090d47;
  public static final int rl_content = 0x7f090d48;
  public static final int rl_delete = 0x7f090d49;
  public static final int rl_desc = 0x7f090d4a;
  public static final int rl_dialog_security_edit_text_container = 0x7f090d4b;
  public static final int rl_dialog_security_long_button_container = 0x7f090d4c;
  public static final int rl_head = 0x7f090d4d;
  public static final int rl_language = 0x7f090d4e;
  public static final int rl_loading_general_return = 0x7f090d4f;
  public static final int rl_location_child_item_whole = 0x7f090d50;
  public static final int rl_member_name = 0x7f090d51;
  public static final int rl_more_hot = 0x7f090d52;
  public static final int rl_more_overseas = 0x7f090d53;
  public static final int rl_more_territory = 0x7f090d54;
  public static final int rl_page_root_view = 0x7f090d55;
  public static final int rl_people_title = 0x7f090d56;
  public static final int rl_product1 = 0x7f090d57;
  public static final int rl_product2 = 0x7f090d58;
  public static final int rl_product3 = 0x7f090d59;
  public static final int rl_product4 = 0x7f090d5a;
  public static final int rl_qr_code_scan_activity_container = 0x7f090d5b;
  public static final int rl_qr_code_scan_close = 0x7f090d5c;
  public static final int rl_room_no = 0x7f090d5d;
  public static final int rl_root_view = 0x7f090d5e;
  public static final int rl_stay = 0x7f090d5f;
  public static final int rl_top = 0x7f090d60;
  public static final int rl_view = 0x7f090d61;
  public static final int rl_vip_price = 0x7f090d62;
  public static final int rl_voice_container = 0x7f090d63;
  public static final int room_type_food_info_item_des = 0x7f090d64;
  public static final int room_type_food_info_item_title = 0x7f090d65;
  /**
   * root, rootView and root_view are three distinct ids: 0x7f090d66, 0x7f090d67 and 0x7f090d6b.
   * Code and layouts must use the same one for a lookup to succeed.
   */
  public static final int root = 0x7f090d66;
  /**
   * rootView and rootViewBg come before root_list because 'V' (0x56) sorts before '_' (0x5F).
   */
  public static final int rootView = 0x7f090d67;
  public static final int rootViewBg = 0x7f090d68;
  public static final int root_list = 0x7f090d69;
  public static final int root_ll = 0x7f090d6a;
  public static final int root_view = 0x7f090d6b;
  public static final int rotate = 0x7f090d6c;
  public static final int rotate_scroll_wheel = 0x7f090d6d;
  public static final int rounded = 0x7f090d6e;
  public static final int row = 0x7f090d6f;
  public static final int row_index_key = 0x7f090d70;
  public static final int row_reverse = 0x7f090d71;
  public static final int rpi_product_detail_img_indicator = 0x7f090d72;
  public static final int rtv_msg_tip = 0x7f090d73;
  public static final int rv_adapter_item_view_business_content = 0x7f090d74;
  public static final int rv_bucket = 0x7f090d75;
  public static final int rv_gallery = 0x7f090d76;
  public static final int rv_life_invite_recomm = 0x7f090d77;
  public static final int rv_life_invite_sort = 0x7f090d78;
  public static final int rv_life_travel = 0x7f090d79;
  public static final int rv_location_item_view_location_list = 0x7f090d7a;
  public static final int rv_media = 0x7f090d7b;
  public static final int rv_navigation_list = 0x7f090d7c;
  public static final int rv_options_tags = 0x7f090d7d;
  public static final int rv_preview_selected_photos = 0x7f090d7e;
  public static final int rv_quality_bottom = 0x7f090d7f;
  public static final int rv_quality_life = 0x7f090d80;
  public static final int rv_quality_product = 0x7f090d81;
  public static final int rv_quality_travel = 0x7f090d82;
  public static final int rv_quality_use_points = 0x7f090d83;
  public static final int rv_select_traveler_list = 0x7f090d84;
  public static final int rv_text_list = 0x7f090d85;
  public static final int rv_topbar = 0x7f090d86;
  public static final int salesProductImgIV = 0x7f090d87;
  public static final int salesProductPriceLayout = 0x7f090d88;
  public static final int salesProductTypeTV = 0x7f090d89;
  public static final int save_non_transition_alpha = 0x7f090d8a;
  public static final int save_overlay_view = 0x7f090d8b;
  public static final int sawtooth = 0x7f090d8c;
  public static final int scale = 0x7f090d8d;
  public static final int scale_scroll_wheel = 0x7f090d8e;
  public static final int scanPhotoTV = 0x7f090d8f;
  public static final int screen = 0x7f090d90;
  public static final int scroll = 0x7f090d91;
  public static final int scrollIndicatorDown = 0x7f090d92;
  public static final int scrollIndicatorUp = 0x7f090d93;
  public static final int scrollLayout = 0x7f090d94;
  /**
   * scrollView (0x7f090d95) and scrollview (0x7f090d98) differ only in letter case, yet they are
   * separate ids. Names are case-sensitive and each has its own entry.
   */
  public static final int scrollView = 0x7f090d95;
  /**
   * scrollView2 sorts right after scrollView because the digit '2' (0x32) comes before every
   * letter.
   */
  public static final int scrollView2 = 0x7f090d96;
  public static final int scrollable = 0x7f090d97;
  public static final int scrollview = 0x7f090d98;
  public static final int scv_adapter_item_comment_star = 0x7f090d99;
  public static final int scv_adapter_item_dimension_score = 0x7f090d9a;
  public static final int searchArticleBaseInfoTV = 0x7f090d9b;
  public static final int searchArticleImgIV = 0x7f090d9c;
  public static final int searchArticleLocationTV = 0x7f090d9d;
  public static final int searchArticleTitleTV = 0x7f090d9e;
  public static final int searchCancleTV = 0x7f090d9f;
  public static final int searchDateTV = 0x7f090da0;
  public static final int searchDateView = 0x7f090da1;
  public static final int searchEmptyKeywordTV = 0x7f090da2;
  public static final int searchEmptyKeywordTipTV = 0x7f090da3;
  public static final int searchEmptyView = 0x7f090da4;
  public static final int searchFilterLayout = 0x7f090da5;
  public static final int searchFilterRCV = 0x7f090da6;
  public static final int searchHistoryBar = 0x7f090da7;
  public static final int searchHistoryClearIV = 0x7f090da8;
  public static final int searchHistoryLayout = 0x7f090da9;
  public static final int searchHotKeysLayout = 0x7f090daa;
  public static final int searchHotelBackIV = 0x7f090dab;
  public static final int searchHotelCheckinDateTV = 0x7f090dac;
  public static final int searchHotelComplexSortTV = 0x7f090dad;
  public static final int searchHotelComplexSortView = 0x7f090dae;
  public static final int searchHotelContainer = 0x7f090daf;
  public static final int searchHotelEmptyView = 0x7f090db0;
  public static final int searchHotelFilterLayout = 0x7f090db1;
  public static final int searchHotelFilterTV = 0x7f090db2;
  public static final int searchHotelFilterView = 0x7f090db3;
  public static final int searchHotelListLayout = 0x7f090db4;
  public static final int searchHotelLocationTV = 0x7f090db5;
  public static final int searchHotelLocationView = 0x7f090db6;
  public static final int searchHotelNullLayout = 0x7f090db7;
  public static final int searchHotelPriceTV = 0x7f090db8;
  public static final int searchHotelPriceView = 0x7f090db9;
  public static final int searchHotelRcv = 0x7f090dba;
  public static final int searchHotelRefreshLayout = 0x7f090dbb;
  public static final int searchHotelRoomerCountTV = 0x7f090dbc;
  public static final int searchHotelTopTar = 0x7f090dbd;
  public static final int searchHotelViewLine = 0x7f090dbe;
  public static final int searchImgLayout = 0x7f090dbf;
  public static final int searchKeyNullLayout = 0x7f090dc0;
  public static final int searchKeyNullNameTV = 0x7f090dc1;
  public static final int searchKeyRCV = 0x7f090dc2;
  public static final int searchKeywordClearIV = 0x7f090dc3;
  /**
   * searchKeywordET, searchKeywordsET and search_keywords_et are three unrelated ids: 0x7f090dc4,
   * 0x7f090dc5 and 0x7f090dec. Picking the wrong one fails silently at lookup time rather than at
   * build time.
   */
  public static final int searchKeywordET = 0x7f090dc4;
  public static final int searchKeywordsET = 0x7f090dc5;
  public static final int searchKeywordsTV = 0x7f090dc6;
  public static final int searchMenuView = 0x7f090dc7;
  public static final int searchModifyDateTV = 0x7f090dc8;
  public static final int searchNewBackIV = 0x7f090dc9;
  public static final int searchPoiImgIV = 0x7f090dca;
  public static final int searchPoiLayout = 0x7f090dcb;
  public static final int searchPoiNameTV = 0x7f090dcc;
  public static final int searchProductTypeTV = 0x7f090dcd;
  public static final int searchResetFilterTV = 0x7f090dce;
  public static final int searchTabView = 0x7f090dcf;
  public static final int searchTopBar = 0x7f090dd0;
  public static final int searchTopBarLayout = 0x7f090dd1;
  public static final int searchTopTar = 0x7f090dd2;
  public static final int searchUGCRcv = 0x7f090dd3;
  public static final int searchVideoAuthorAvatarIV = 0x7f090dd4;
  public static final int searchVideoAuthorNameTV = 0x7f090dd5;
  public static final int searchVideoBaseInfoTV = 0x7f090dd6;
  public static final int searchVideoDescTV = 0x7f090dd7;
  public static final int searchVideoImgIV = 0x7f090dd8;
  public static final int searchVideoLocationTV = 0x7f090dd9;
  public static final int searchVideoPlayIV = 0x7f090dda;
  public static final int searchVideoTitleTV = 0x7f090ddb;
  public static final int searchViewLL = 0x7f090ddc;
  public static final int searchViewLine = 0x7f090ddd;
  public static final int searchViewParent = 0x7f090dde;
  /**
   * The camel-case search... entries end at searchViewParent (0x7f090dde). The snake-case search_
   * entries start at the next index, 0x7f090ddf, because '_' sorts after every uppercase letter.
   */
  public static final int search_badge = 0x7f090ddf;
  public static final int search_bar = 0x7f090de0;
  public static final int search_button = 0x7f090de1;
  public static final int search_close_btn = 0x7f090de2;
  public static final int search_edit_frame = 0x7f090de3;
  public static final int search_go_btn = 0x7f090de4;
  public static final int search_history_clear_iv = 0x7f090de5;
  public static final int search_history_clear_tv = 0x7f090de6;
  public static final int search_history_item_tv = 0x7f090de7;
  public static final int search_history_rcv = 0x7f090de8;
  public static final int search_history_title_tv = 0x7f090de9;
  public static final int search_history_view = 0x7f090dea;
  public static final int search_hot_keys_rcv = 0x7f090deb;
  /**
   * This id has a different value from searchKeywordsET (0x7f090dc5), even though the two names
   * read the same apart from case and underscores.
   */
  public static final int search_keywords_et = 0x7f090dec;
  public static final int search_mag_icon = 0x7f090ded;
  public static final int search_plate = 0x7f090dee;
  public static final int search_sort_more_rcv = 0x7f090def;
  public static final int search_sort_more_view_ll = 0x7f090df0;
  public static final int search_src_text = 0x7f090df1;
  public static final int search_voice_btn = 0x7f090df2;
  public static final int second = 0x7f090df3;
  public static final int secondResourceBitCardRight = 0x7f090df4;
  public static final int secondResourceBitTitle = 0x7f090df5;
  public static final int secondResourceLayout = 0x7f090df6;
  public static final int second_avatar = 0x7f090df7;
  public static final int second_avatar_layout = 0x7f090df8;
  public static final int second_picture = 0x7f090df9;
  public static final int selectCouponCloseLL = 0x7f090dfa;
  public static final int selectCouponLayout = 0x7f090dfb;
  public static final int select_bar_layout = 0x7f090dfc;
  public static final int select_dialog_listview = 0x7f090dfd;
  /**
   * selected is followed by selection_type. The names share the prefix "select", and 'e' (0x65)
   * sorts before 'i' (0x69) at the next character.
   */
  public static final int selected = 0x7f090dfe;
  public static final int selection_type = 0x7f090dff;
  public static final int selector_select_view = 0x7f090e00;
  public static final int send_state = 0x7f090e01;
  public static final int send_text_btn = 0x7f090e02;
  public static final int sensitive_words_tip_tv = 0x7f090e03;
  public static final int sensors_analytics_debug_mode_cancel = 0x7f090e04;
  public static final int sensors_analytics_debug_mode_message = 0x7f090e05;
  public static final int sensors_analytics_debug_mode_only = 0x7f090e06;
  public static final int sensors_analytics_debug_mode_title = 0x7f090e07;
  public static final int sensors_analytics_debug_mode_track = 0x7f090e08;
  public static final int sensors_analytics_loading = 0x7f090e09;
  public static final int sensors_analytics_pairing_code = 0x7f090e0a;
  public static final int sensors_analytics_rotate_layout = 0x7f090e0b;
  public static final int sensors_analytics_tag_view_activity = 0x7f090e0c;
  public static final int sensors_analytics_tag_view_fragment_name = 0x7f090e0d;
  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f090e0e;
  public static final int sensors_analytics_tag_view_id = 0x7f090e0f;
  public static final int sensors_analytics_tag_view_ignored = 0x7f090e10;
  public static final int sensors_analytics_tag_view_keyboard = 0x7f090e11;
  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f090e12;
  public static final int sensors_analytics_tag_view_properties = 0x7f090e13;
  public static final int sensors_analytics_tag_view_rn_key = 0x7f090e14;
  public static final int sensors_analytics_tag_view_value = 0x7f090e15;
  public static final int sensors_analytics_tag_view_webview = 0x7f090e16;
  public static final int sensors_analytics_tag_view_webview_visual = 0x7f090e17;
  public static final int sensors_analytics_verification_code_title = 0x7f090e18;
  public static final int sensorsdata_analytics_loading_image1 = 0x7f090e19;
  public static final int sensorsdata_analytics_loading_image2 = 0x7f090e1a;
  public static final int sensorsdata_analytics_loading_image3 = 0x7f090e1b;
  public static final int sensorsdata_analytics_loading_image4 = 0x7f090e1c;
  /**
   * serviceMessageListView follows the sensorsdata_ names because 'r' (0x72) sorts after 'n'
   * (0x6E) at the fourth character.
   */
  public static final int serviceMessageListView = 0x7f090e1d;
  public static final int settingDevelopRL = 0x7f090e1e;
  public static final int setting_app_privacy_tv = 0x7f090e1f;
  public static final int setting_iv = 0x7f090e20;
  public static final int shanyan_demo_relative = 0x7f090e21;
  public static final int shanyan_demo_title = 0x7f090e22;
  public static final int shanyan_demo_view = 0x7f090e23;
  public static final int shanyan_demo_view1 = 0x7f090e24;
  public static final int shanyan_view_authority_finish = 0x7f090e25;
  public static final int shanyan_view_baseweb_webview = 0x7f090e26;
  public static final int shanyan_view_bt_one_key_login = 0x7f090e27;
  public static final int shanyan_view_identify_tv = 0x7f090e28;
  public static final int shanyan_view_loading = 0x7f090e29;
  public static final int shanyan_view_loading_parent = 0x7f090e2a;
  public static final int shanyan_view_log_image = 0x7f090e2b;
  public static final int shanyan_view_login_boby = 0x7f090e2c;
  public static final int shanyan_view_login_layout = 0x7f090e2d;
  public static final int shanyan_view_navigationbar_back = 0x7f090e2e;
  public static final int shanyan_view_navigationbar_back_root = 0x7f090e2f;
  public static final int shanyan_view_navigationbar_include = 0x7f090e30;
  public static final int shanyan_view_navigationbar_title = 0x7f090e31;
  public static final int shanyan_view_onkeylogin_loading = 0x7f090e32;
  public static final int shanyan_view_privace_cancel = 0x7f090e33;
  public static final int shanyan_view_privacy_checkbox = 0x7f090e34;
  public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7f090e35;
  public static final int shanyan_view_privacy_ensure = 0x7f090e36;
  public static final int shanyan_view_privacy_include = 0x7f090e37;
  public static final int shanyan_view_privacy_layout = 0x7f090e38;
  public static final int shanyan_view_privacy_text = 0x7f090e39;
  public static final int shanyan_view_shanyan_navigationbar_root = 0x7f090e3a;
  public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7f090e3b;
  public static final int shanyan_view_slogan = 0x7f090e3c;
  public static final int shanyan_view_tv_per_code = 0x7f090e3d;
  public static final int shape_id = 0x7f090e3e;
  public static final int shareAppLogoIv = 0x7f090e3f;
  public static final int sharePasscodeContentTV = 0x7f090e40;
  public static final int share_count = 0x7f090e41;
  public static final int share_count_layout = 0x7f090e42;
  public static final int share_layout = 0x7f090e43;
  public static final int share_layout_share = 0x7f090e44;
  public static final int sharedValueSet = 0x7f090e45;
  public static final int sharedValueUnset = 0x7f090e46;
  public static final int shopProductImgIV = 0x7f090e47;
  public static final int shopProductMarkImgIV = 0x7f090e48;
  public static final int shopProductMarkerIV = 0x7f090e49;
  public static final int shopProductNameTV = 0x7f090e4a;
  public static final int shopProductPointsLayout = 0x7f090e4b;
  public static final int shopProductPointsTV = 0x7f090e4c;
  public static final int shopProductPriceLayout = 0x7f090e4d;
  public static final int shopProductPriceTV = 0x7f090e4e;
  public static final int shop_name = 0x7f090e4f;
  public static final int shopping_cart = 0x7f090e50;
  public static final int shopping_cart_iv = 0x7f090e51;
  public static final int shopping_cart_tv = 0x7f090e52;
  public static final int shortcut = 0x7f090e53;
  public static final int showAllBtn = 0x7f090e54;
  public static final int showCustom = 0x7f090e55;
  public static final int showHome = 0x7f090e56;
  public static final int showTitle = 0x7f090e57;
  public static final int showWhenTouch = 0x7f090e58;
  public static final int show_card_view = 0x7f090e59;
  public static final int show_msg_tv = 0x7f090e5a;
  public static final int showmgIV = 0x7f090e5b;
  public static final int simpleCouponRL = 0x7f090e5c;
  /**
   * Single-word names such as sin, single and slide share the same numbering as the longer view
   * names. An id value says nothing about whether a view or some other use owns it.
   */
  public static final int simpleHotelHomeRL = 0x7f090e5d;
  public static final int sin = 0x7f090e5e;
  public static final int single = 0x7f090e5f;
  public static final int skipCollapsed = 0x7f090e60;
  public static final int skipped = 0x7f090e61;
  public static final int slide = 0x7f090e62;
  public static final int small_header_function_layout = 0x7f090e63;
  public static final int small_status_bar = 0x7f090e64;
  public static final int snackbar_action = 0x7f090e65;
  public static final int snackbar_text = 0x7f090e66;
  public static final int snap = 0x7f090e67;
  public static final int snapMargins = 0x7f090e68;
  public static final int sortChooseIV = 0x7f090e69;
  public static final int sortNameTV = 0x7f090e6a;
  public static final int south = 0x7f090e6b;
  public static final int sp_select = 0x7f090e6c;
  public static final int space_around = 0x7f090e6d;
  public static final int space_between = 0x7f090e6e;
  public static final int space_evenly = 0x7f090e6f;
  public static final int spacer = 0x7f090e70;
  public static final int special_effects_controller_view_tag = 0x7f090e71;
  public static final int spline = 0x7f090e72;
  public static final int split_action_bar = 0x7f090e73;
  public static final int spread = 0x7f090e74;
  public static final int spread_inside = 0x7f090e75;
  public static final int spring = 0x7f090e76;
  public static final int square = 0x7f090e77;
  public static final int src_atop = 0x7f090e78;
  public static final int src_in = 0x7f090e79;
  public static final int src_over = 0x7f090e7a;
  public static final int srl_classics_arrow = 0x7f090e7b;
  public static final int srl_classics_center = 0x7f090e7c;
  public static final int srl_classics_progress = 0x7f090e7d;
  public static final int srl_classics_title = 0x7f090e7e;
  public static final int srl_classics_update = 0x7f090e7f;
  public static final int srl_tag = 0x7f090e80;
  public static final int stack = 0x7f090e81;
  public static final int staffContentLayout = 0x7f090e82;
  /**
   * staffDesc1TV and staffDescTV1 are separate ids, 0x7f090e83 and 0x7f090e86. Digits sort before
   * letters, so all the staffDesc<n>TV names come before staffDescTV<n>.
   */
  public static final int staffDesc1TV = 0x7f090e83;
  public static final int staffDesc2TV = 0x7f090e84;
  public static final int staffDesc3TV = 0x7f090e85;
  public static final int staffDescTV1 = 0x7f090e86;
  public static final int staffDescTV2 = 0x7f090e87;
  public static final int staffGoMemberCenterBtn = 0x7f090e88;
  public static final int staffLayout1 = 0x7f090e89;
  public static final int staffLayout2 = 0x7f090e8a;
  public static final int staffLogoIV1 = 0x7f090e8b;
  public static final int staffLogoIV2 = 0x7f090e8c;
  public static final int staffTitleTV = 0x7f090e8d;
  public static final int staffTitleTV1 = 0x7f090e8e;
  public static final int staffTitleTV2 = 0x7f090e8f;
  public static final int standard = 0x7f090e90;
  public static final int star_des = 0x7f090e91;
  public static final int star_root = 0x7f090e92;
  public static final int start = 0x7f090e93;
  public static final int startHorizontal = 0x7f090e94;
  public static final int startToEnd = 0x7f090e95;
  public static final int startVertical = 0x7f090e96;
  public static final int start_layout = 0x7f090e97;
  public static final int state_aspect_ratio = 0x7f090e98;
  public static final int state_rotate = 0x7f090e99;
  public static final int state_scale = 0x7f090e9a;
  public static final int staticLayout = 0x7f090e9b;
  public static final int staticPostLayout = 0x7f090e9c;
  public static final int status_bar = 0x7f090e9d;
  public static final int status_bar_latest_event_content = 0x7f090e9e;
  public static final int status_doing_comments = 0x7f090e9f;
  public static final int status_doing_iv = 0x7f090ea0;
  public static final int status_doing_layout = 0x7f090ea1;
  public static final int status_end = 0x7f090ea2;
  public static final int status_name = 0x7f090ea3;
  public static final int status_waiting_layout = 0x7f090ea4;
  public static final int stop = 0x7f090ea5;
  public static final int stretch = 0x7f090ea6;
  public static final int strike = 0x7f090ea7;
  /**
   * This is the highest entry in the table, index 0x0ea8 = 3752. From 3315 through 3752 inclusive
   * there are 3752 − 3315 + 1 = 438 fields, one per index.
   */
  public static final int sub_layout = 0x7f090ea8;
}
