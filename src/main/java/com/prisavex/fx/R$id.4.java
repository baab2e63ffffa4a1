package com.prisavex.fx;

/**
 * Holds the id resource constants. Each int packs three fields: the top byte is the package
 * (0x7f), the next byte is the resource type (0x09), and the low 16 bits are the entry index. For
 * example, 0x7f090b37 splits into package 0x7f, type 0x09 and entry 0x0b37, which is 2871. Every
 * constant here shares the 0x7f09 prefix, so only the low half tells two ids apart.
 */
public final class R$id {
  /**
   * These are static final int compile-time constants, so javac copies the number itself into
   * every class that reads them. If a value changes here, callers see the new number only once
   * they are recompiled. The runtime matches views by this number, never by the field name, so
   * each value must agree with the id the packaged resources carry.
   */
  public static final int mineCommToolNameTV = 0x7f090b37;
  public static final int mineCommToolsRCV = 0x7f090b38;
  public static final int mineContentLayout = 0x7f090b39;
  public static final int mineCouponIcon = 0x7f090b3a;
  public static final int mineMemberCodeIV = 0x7f090b3b;
  public static final int mineMemberInfoLayout = 0x7f090b3c;
  public static final int mineMemberRightsIV = 0x7f090b3d;
  public static final int mineMessageLayout = 0x7f090b3e;
  public static final int mineNoticeTV = 0x7f090b3f;
  public static final int mineNoticeView = 0x7f090b40;
  public static final int mineOrderTitleTv = 0x7f090b41;
  public static final int mineRecommendTitleTv = 0x7f090b42;
  public static final int mineShopCartMoreCountIV = 0x7f090b43;
  /**
   * Entries are numbered in byte order of their names, not case-insensitive order. 'S' (0x53)
   * sorts before '_' (0x5f), which sorts before any lowercase letter. So
   * mine_member_rights_view_rl (0x0b44) follows mineShopCartMoreCountIV (0x0b43) and comes before
   * mini (0x0b45).
   */
  public static final int mine_member_rights_view_rl = 0x7f090b44;
  public static final int mini = 0x7f090b45;
  public static final int mini_back_iv = 0x7f090b46;
  public static final int mini_back_ll = 0x7f090b47;
  public static final int mini_item_photos_rcv = 0x7f090b48;
  public static final int mini_item_photos_show_all_tv = 0x7f090b49;
  public static final int mini_item_photos_title_tv = 0x7f090b4a;
  public static final int mini_item_theme_five_iv = 0x7f090b4b;
  public static final int mini_item_theme_four_iv = 0x7f090b4c;
  public static final int mini_item_theme_one_iv = 0x7f090b4d;
  public static final int mini_item_theme_six_iv = 0x7f090b4e;
  public static final int mini_item_theme_three_iv = 0x7f090b4f;
  public static final int mini_item_theme_two_iv = 0x7f090b50;
  public static final int mini_title_tv = 0x7f090b51;
  public static final int mixed = 0x7f090b52;
  public static final int mode_fixed = 0x7f090b53;
  public static final int mode_scrollable = 0x7f090b54;
  public static final int modifyNicknameFragment = 0x7f090b55;
  public static final int month = 0x7f090b56;
  public static final int month_grid = 0x7f090b57;
  public static final int month_navigation_bar = 0x7f090b58;
  public static final int month_navigation_fragment_toggle = 0x7f090b59;
  public static final int month_navigation_next = 0x7f090b5a;
  public static final int month_navigation_previous = 0x7f090b5b;
  public static final int month_title = 0x7f090b5c;
  public static final int motion_base = 0x7f090b5d;
  public static final int mq_file_iv = 0x7f090b5e;
  public static final int mq_file_sub_title_tv = 0x7f090b5f;
  public static final int mq_file_title_tv = 0x7f090b60;
  public static final int mq_input_et = 0x7f090b61;
  public static final int mq_input_tv = 0x7f090b62;
  public static final int mq_right_iv = 0x7f090b63;
  public static final int mq_robot_rich_text_container = 0x7f090b64;
  public static final int mq_send_tv = 0x7f090b65;
  public static final int mq_title_tv = 0x7f090b66;
  public static final int msg = 0x7f090b67;
  public static final int msgAppBarLayout = 0x7f090b68;
  public static final int msgBaseLine = 0x7f090b69;
  public static final int msgBottomTitleBg = 0x7f090b6a;
  public static final int msgBottomTitleLayout = 0x7f090b6b;
  public static final int msgContentLayout = 0x7f090b6c;
  public static final int msgCoordinatorLayout = 0x7f090b6d;
  public static final int msgEmptyLayout = 0x7f090b6e;
  public static final int msgHeaderLayout = 0x7f090b6f;
  public static final int msgHotPlateRCV = 0x7f090b70;
  public static final int msgInteractBg = 0x7f090b71;
  public static final int msgInteractiveView = 0x7f090b72;
  public static final int msgLableTV = 0x7f090b73;
  public static final int msgLayout = 0x7f090b74;
  public static final int msgOrderBg = 0x7f090b75;
  public static final int msgOrderEmptyView = 0x7f090b76;
  public static final int msgPlateImgIV = 0x7f090b77;
  public static final int msgPlateTitleTV = 0x7f090b78;
  public static final int msgServiceBg = 0x7f090b79;
  public static final int msgServiceView = 0x7f090b7a;
  public static final int msgToolbar = 0x7f090b7b;
  public static final int msgTransactionView = 0x7f090b7c;
  public static final int msg_dialog_close_btn = 0x7f090b7d;
  public static final int mtrl_anchor_parent = 0x7f090b7e;
  public static final int mtrl_calendar_day_selector_frame = 0x7f090b7f;
  public static final int mtrl_calendar_days_of_week = 0x7f090b80;
  public static final int mtrl_calendar_frame = 0x7f090b81;
  public static final int mtrl_calendar_main_pane = 0x7f090b82;
  public static final int mtrl_calendar_months = 0x7f090b83;
  public static final int mtrl_calendar_selection_frame = 0x7f090b84;
  public static final int mtrl_calendar_text_input_frame = 0x7f090b85;
  public static final int mtrl_calendar_year_selector_frame = 0x7f090b86;
  public static final int mtrl_card_checked_layer_id = 0x7f090b87;
  public static final int mtrl_child_content_container = 0x7f090b88;
  public static final int mtrl_internal_children_alpha_tag = 0x7f090b89;
  public static final int mtrl_motion_snapshot_view = 0x7f090b8a;
  public static final int mtrl_picker_fullscreen = 0x7f090b8b;
  public static final int mtrl_picker_header = 0x7f090b8c;
  public static final int mtrl_picker_header_selection_text = 0x7f090b8d;
  public static final int mtrl_picker_header_title_and_selection = 0x7f090b8e;
  public static final int mtrl_picker_header_toggle = 0x7f090b8f;
  public static final int mtrl_picker_text_input_date = 0x7f090b90;
  public static final int mtrl_picker_text_input_range_end = 0x7f090b91;
  public static final int mtrl_picker_text_input_range_start = 0x7f090b92;
  public static final int mtrl_picker_title_text = 0x7f090b93;
  public static final int mtrl_view_tag_bottom_padding = 0x7f090b94;
  public static final int multiply = 0x7f090b95;
  /**
   * Ids used as view tags, fragment destinations and plain keyword values all share this one
   * numbering. Examples are musicSeekBar, modifyNicknameFragment and multiply. Any two fields here
   * compare unequal, whatever kind of resource they name.
   */
  public static final int musicSeekBar = 0x7f090b96;
  public static final int mv_atlantis_baidu_map = 0x7f090b97;
  public static final int mv_baidu_map_demo = 0x7f090b98;
  public static final int myMessageRcv = 0x7f090b99;
  public static final int myMessageRefreshLayout = 0x7f090b9a;
  public static final int mySV = 0x7f090b9b;
  public static final int my_coupon_layout = 0x7f090b9c;
  public static final int my_favorite_rcv = 0x7f090b9d;
  public static final int my_point_layout = 0x7f090b9e;
  public static final int my_sv = 0x7f090b9f;
  public static final int name = 0x7f090ba0;
  /**
   * nameTv and name_tv are separate ids (0x0ba1 and 0x0ba3). A lookup with one never finds a view
   * tagged with the other. In byte order nameTv sorts before name_layout, because 'T' is below
   * '_'.
   */
  public static final int nameTv = 0x7f090ba1;
  public static final int name_layout = 0x7f090ba2;
  public static final int name_tv = 0x7f090ba3;
  public static final int nav_controller_view_tag = 0x7f090ba4;
  public static final int nav_host_fragment = 0x7f090ba5;
  public static final int nav_host_fragment_container = 0x7f090ba6;
  public static final int navigation_bar_item_icon_view = 0x7f090ba7;
  public static final int navigation_bar_item_labels_group = 0x7f090ba8;
  public static final int navigation_bar_item_large_label_view = 0x7f090ba9;
  public static final int navigation_bar_item_small_label_view = 0x7f090baa;
  public static final int navigation_header_container = 0x7f090bab;
  public static final int navigation_mine_info_page = 0x7f090bac;
  public static final int navigation_root_view = 0x7f090bad;
  public static final int navigation_survy = 0x7f090bae;
  public static final int netErrorIV = 0x7f090baf;
  public static final int network_error_text = 0x7f090bb0;
  public static final int network_error_viewstub = 0x7f090bb1;
  /**
   * never, neverCompleteToEnd and neverCompleteToStart are adjacent (0x0bb2 to 0x0bb4) because a
   * shorter name sorts before any longer name it is a prefix of. The same rule puts month (0x0b56)
   * ahead of month_grid (0x0b57) and the other month_ entries.
   */
  public static final int never = 0x7f090bb2;
  public static final int neverCompleteToEnd = 0x7f090bb3;
  public static final int neverCompleteToStart = 0x7f090bb4;
  public static final int new_pack_layout = 0x7f090bb5;
  public static final int nickNameTv = 0x7f090bb6;
  public static final int niv_adapter_item_column_article_image = 0x7f090bb7;
  public static final int niv_adapter_item_column_play = 0x7f090bb8;
  public static final int noScroll = 0x7f090bb9;
  public static final int noState = 0x7f090bba;
  public static final int no_positive = 0x7f090bbb;
  public static final int none = 0x7f090bbc;
  public static final int none_people_layout = 0x7f090bbd;
  public static final int normal = 0x7f090bbe;
  public static final int north = 0x7f090bbf;
  public static final int notice_layout = 0x7f090bc0;
  public static final int notice_tv = 0x7f090bc1;
  public static final int notification_background = 0x7f090bc2;
  public static final int notification_bar_image = 0x7f090bc3;
  public static final int notification_large_icon1 = 0x7f090bc4;
  public static final int notification_large_icon2 = 0x7f090bc5;
  public static final int notification_main_column = 0x7f090bc6;
  public static final int notification_main_column_container = 0x7f090bc7;
  public static final int notification_text = 0x7f090bc8;
  public static final int notification_title = 0x7f090bc9;
  public static final int notifyDescTV = 0x7f090bca;
  public static final int notifyTitleTV = 0x7f090bcb;
  public static final int nowrap = 0x7f090bcc;
  public static final int number = 0x7f090bcd;
  public static final int ocr_hor_mask_view = 0x7f090bce;
  public static final int ocr_mask_view = 0x7f090bcf;
  public static final int ocr_tips_tv = 0x7f090bd0;
  public static final int ocr_tips_tv_land = 0x7f090bd1;
  public static final int off = 0x7f090bd2;
  public static final int on = 0x7f090bd3;
  public static final int onInterceptTouchReturnSwipe = 0x7f090bd4;
  /**
   * options1, options2 and options3 are consecutive (0x0bd5 to 0x0bd7) only because their names
   * sort next to each other. A name such as options10 would sort between options1 and options2 and
   * shift every later value by one. Do not derive one of these ids from another by arithmetic.
   */
  public static final int options1 = 0x7f090bd5;
  public static final int options2 = 0x7f090bd6;
  public static final int options3 = 0x7f090bd7;
  public static final int optionspicker = 0x7f090bd8;
  public static final int orderDetailArrow = 0x7f090bd9;
  public static final int orderDetailTV = 0x7f090bda;
  public static final int orderInfoTv = 0x7f090bdb;
  public static final int orderLine = 0x7f090bdc;
  public static final int orderLoadingContainer = 0x7f090bdd;
  public static final int orderNoTV = 0x7f090bde;
  public static final int orderPageProductLayout = 0x7f090bdf;
  public static final int orderPageProductRCV = 0x7f090be0;
  public static final int orderPayOverTimeLayout = 0x7f090be1;
  public static final int orderPayRCV = 0x7f090be2;
  public static final int orderPayTV = 0x7f090be3;
  public static final int orderPayTypeCheckBtn = 0x7f090be4;
  public static final int orderPayTypeDiscountTV = 0x7f090be5;
  public static final int orderPayTypeIconIV = 0x7f090be6;
  public static final int orderPayTypeName = 0x7f090be7;
  public static final int orderPayUnionPayIV = 0x7f090be8;
  public static final int orderPriceLabelTV = 0x7f090be9;
  public static final int orderPriceTV = 0x7f090bea;
  public static final int orderProductCountTV = 0x7f090beb;
  public static final int orderProductImgIV = 0x7f090bec;
  public static final int orderProductNameTV = 0x7f090bed;
  public static final int orderSendTV = 0x7f090bee;
  public static final int orderTimeTv = 0x7f090bef;
  public static final int orderTitleTV = 0x7f090bf0;
  public static final int order_aftersale_count_layout = 0x7f090bf1;
  public static final int order_aftersale_count_text = 0x7f090bf2;
  public static final int order_aftersale_layout = 0x7f090bf3;
  public static final int order_all_layout = 0x7f090bf4;
  public static final int order_button = 0x7f090bf5;
  public static final int order_button_text = 0x7f090bf6;
  public static final int order_detail_price_info_amount_tv = 0x7f090bf7;
  public static final int order_detail_price_info_rcv = 0x7f090bf8;
  public static final int order_doing_count_layout = 0x7f090bf9;
  public static final int order_doing_count_text = 0x7f090bfa;
  public static final int order_doing_layout = 0x7f090bfb;
  public static final int order_item_layout = 0x7f090bfc;
  public static final int order_layout = 0x7f090bfd;
  public static final int order_loading_dialog_view = 0x7f090bfe;
  public static final int order_more_layout = 0x7f090bff;
  /**
   * The entry index carries across a byte boundary here. 0x0bff (3071) is followed by 0x0c00
   * (3072), and the package and type bytes stay unchanged. The index is 16 bits wide, so it must
   * stay at or below 0xffff (65535).
   */
  public static final int order_notification_list = 0x7f090c00;
  public static final int order_price = 0x7f090c01;
  public static final int order_price_layout = 0x7f090c02;
  public static final int order_recycler_banner = 0x7f090c03;
  public static final int order_status_bar = 0x7f090c04;
  public static final int order_status_rcv = 0x7f090c05;
  public static final int order_tips = 0x7f090c06;
  public static final int order_title = 0x7f090c07;
  public static final int order_unpay_count_layout = 0x7f090c08;
  public static final int order_unpay_count_text = 0x7f090c09;
  public static final int order_unpay_layout = 0x7f090c0a;
  public static final int order_wait_count_layout = 0x7f090c0b;
  public static final int order_wait_count_text = 0x7f090c0c;
  public static final int order_wait_layout = 0x7f090c0d;
  public static final int original_select_view = 0x7f090c0e;
  public static final int other = 0x7f090c0f;
  public static final int outline = 0x7f090c10;
  public static final int outmost_container = 0x7f090c11;
  public static final int outward = 0x7f090c12;
  /**
   * ovalLayout (0x0c13) and oval_layout (0x0c14) are distinct numbers. A view given one id is not
   * found through the other, so a layout and the code that looks up its view must use the same
   * spelling.
   */
  public static final int ovalLayout = 0x7f090c13;
  public static final int oval_layout = 0x7f090c14;
  public static final int overshoot = 0x7f090c15;
  public static final int pack_iv = 0x7f090c16;
  public static final int packed = 0x7f090c17;
  public static final int pager = 0x7f090c18;
  public static final int parallax = 0x7f090c19;
  public static final int parent = 0x7f090c1a;
  public static final int parentPanel = 0x7f090c1b;
  public static final int parentRelative = 0x7f090c1c;
  public static final int parent_matrix = 0x7f090c1d;
  public static final int password_toggle = 0x7f090c1e;
  public static final int path = 0x7f090c1f;
  public static final int pathRelative = 0x7f090c20;
  public static final int payBottomTipView = 0x7f090c21;
  public static final int payOrderNoTV = 0x7f090c22;
  public static final int payOrderPriceTV = 0x7f090c23;
  public static final int payOverTimeDelimiter1TV = 0x7f090c24;
  public static final int payOverTimeDelimiter2TV = 0x7f090c25;
  public static final int payOverTimeHourTV = 0x7f090c26;
  public static final int payOverTimeMinuteTV = 0x7f090c27;
  public static final int payOverTimeSecondTV = 0x7f090c28;
  public static final int payResultGoHome = 0x7f090c29;
  public static final int payResultMyOrder = 0x7f090c2a;
  public static final int payResultTimeTV = 0x7f090c2b;
  public static final int payResultWaitLayout = 0x7f090c2c;
  public static final int payRusultOrderNo = 0x7f090c2d;
  public static final int payRusultOrderPrice = 0x7f090c2e;
  public static final int pay_result_goback_quality_tv = 0x7f090c2f;
  public static final int pay_result_see_order_tv = 0x7f090c30;
  public static final int pb_loading = 0x7f090c31;
  public static final int peekHeight = 0x7f090c32;
  public static final int people_count_layout = 0x7f090c33;
  public static final int people_count_tv = 0x7f090c34;
  public static final int percent = 0x7f090c35;
  public static final int performance = 0x7f090c36;
  public static final int person_business_card_frame = 0x7f090c37;
  public static final int personalInformationFragment = 0x7f090c38;
  public static final int pg_groress = 0x7f090c39;
  public static final int photo = 0x7f090c3a;
  public static final int photoTopBarLayout = 0x7f090c3b;
  public static final int photoViewImage = 0x7f090c3c;
  public static final int photo_iv = 0x7f090c3d;
  public static final int photo_select_btn = 0x7f090c3e;
  public static final int photo_select_iv = 0x7f090c3f;
  public static final int photos_rcv = 0x7f090c40;
  public static final int pictureLeftBack = 0x7f090c41;
  public static final int picture_holder_name = 0x7f090c42;
  public static final int picture_id_preview = 0x7f090c43;
  public static final int picture_left_back = 0x7f090c44;
  public static final int picture_recycler = 0x7f090c45;
  public static final int picture_right = 0x7f090c46;
  public static final int picture_title = 0x7f090c47;
  public static final int picture_tv_cancel = 0x7f090c48;
  public static final int picture_tv_ok = 0x7f090c49;
  public static final int picture_tv_photo = 0x7f090c4a;
  public static final int picture_tv_video = 0x7f090c4b;
  public static final int pin = 0x7f090c4c;
  public static final int pinchImageView = 0x7f090c4d;
  public static final int play_destination_left_iv = 0x7f090c4e;
  public static final int play_destination_right_iv = 0x7f090c4f;
  public static final int play_destination_title = 0x7f090c50;
  public static final int poiHotelBackIV = 0x7f090c51;
  public static final int poiHotelBannerIV = 0x7f090c52;
  public static final int poiHotelBookTitleTV = 0x7f090c53;
  public static final int poiHotelDescTV = 0x7f090c54;
  public static final int poiHotelImgFour = 0x7f090c55;
  public static final int poiHotelImgLayout = 0x7f090c56;
  public static final int poiHotelImgOne = 0x7f090c57;
  public static final int poiHotelImgThree = 0x7f090c58;
  public static final int poiHotelImgTwo = 0x7f090c59;
  public static final int poiHotelLifeRcv = 0x7f090c5a;
  public static final int poiHotelNameTV = 0x7f090c5b;
  public static final int poiHotelProductRcv = 0x7f090c5c;
  public static final int poiHotelServiceIV = 0x7f090c5d;
  public static final int poiHotelServiceLayout = 0x7f090c5e;
  public static final int poiHotelServiceTV = 0x7f090c5f;
  public static final int poiHotelTabBookIV = 0x7f090c60;
  public static final int poiHotelTabBookLayout = 0x7f090c61;
  public static final int poiHotelTabBookTV = 0x7f090c62;
  public static final int poiHotelTabLayout = 0x7f090c63;
  public static final int poiHotelTabRecommendIV = 0x7f090c64;
  public static final int poiHotelTabRecommendLayout = 0x7f090c65;
  public static final int poiHotelTabRecommendTV = 0x7f090c66;
  public static final int poiHotelTitleBar = 0x7f090c67;
  public static final int poiHotelTitleTV = 0x7f090c68;
  public static final int poiHotelTopBarLayout = 0x7f090c69;
  /**
   * poiHoteldivideLine sorts after poiHotelTopBarLayout because lowercase 'd' (0x64) is above 'T'
   * (0x54). Changing the case of a single letter in a name can therefore move it within the run
   * and renumber the entries between its old and new place.
   */
  public static final int poiHoteldivideLine = 0x7f090c6a;
  public static final int poiHotelfavoriteIV = 0x7f090c6b;
  public static final int poiInfoContentLayout = 0x7f090c6c;
  public static final int poiInfoDescTV = 0x7f090c6d;
  public static final int poiInfoHotPoiLayout = 0x7f090c6e;
  public static final int poiInfoHotPoiTab = 0x7f090c6f;
  public static final int poiInfoImgsCountTV = 0x7f090c70;
  public static final int poiInfoNameTV = 0x7f090c71;
  public static final int poiInfoToolbar = 0x7f090c72;
  public static final int poiInfoTopBackIV = 0x7f090c73;
  public static final int poiInfoTopImgIV = 0x7f090c74;
  public static final int poiInfoTopRightIV = 0x7f090c75;
  public static final int poiInfoTopTitleTV = 0x7f090c76;
  public static final int poi_city = 0x7f090c77;
  public static final int poi_district = 0x7f090c78;
  public static final int poi_other = 0x7f090c79;
  public static final int poi_province = 0x7f090c7a;
  public static final int point_text = 0x7f090c7b;
  public static final int pop_layout = 0x7f090c7c;
  public static final int popup_mask = 0x7f090c7d;
  public static final int portrait = 0x7f090c7e;
  public static final int position = 0x7f090c7f;
  public static final int positive = 0x7f090c80;
  public static final int postLayout = 0x7f090c81;
  public static final int postion_value = 0x7f090c82;
  public static final int pre_sale_detail_product_item_buy = 0x7f090c83;
  public static final int pressed = 0x7f090c84;
  public static final int preview_image = 0x7f090c85;
  public static final int preview_pager = 0x7f090c86;
  public static final int preview_view = 0x7f090c87;
  public static final int price = 0x7f090c88;
  public static final int priceLable = 0x7f090c89;
  public static final int price_description = 0x7f090c8a;
  public static final int price_layout = 0x7f090c8b;
  public static final int price_tag = 0x7f090c8c;
  public static final int private_layout = 0x7f090c8d;
  public static final int productBasePriceTV = 0x7f090c8e;
  public static final int productBuyGroupCountTV = 0x7f090c8f;
  public static final int productBuyGroupIcon = 0x7f090c90;
  public static final int productBuyGroupLayout = 0x7f090c91;
  public static final int productBuyMemberCountTV = 0x7f090c92;
  public static final int productDiscountPriceTV = 0x7f090c93;
  public static final int productDiscountScoreLayout = 0x7f090c94;
  public static final int productDiscountScoreTV = 0x7f090c95;
  public static final int productHotTypeIV = 0x7f090c96;
  public static final int productImgIV = 0x7f090c97;
  public static final int productInfoTV = 0x7f090c98;
  public static final int productMakerImgIV = 0x7f090c99;
  public static final int productMarkerIV = 0x7f090c9a;
  public static final int productNameTV = 0x7f090c9b;
  public static final int productPriceLayout = 0x7f090c9c;
  public static final int productPriceTV = 0x7f090c9d;
  public static final int productRecycle = 0x7f090c9e;
  public static final int productReturnTipTV = 0x7f090c9f;
  public static final int productTagLayout = 0x7f090ca0;
  public static final int productTagV3Layout = 0x7f090ca1;
  public static final int productTypeTV = 0x7f090ca2;
  public static final int product_coupon_info_tv = 0x7f090ca3;
  public static final int product_coupon_price_tv = 0x7f090ca4;
  public static final int product_detail_price = 0x7f090ca5;
  public static final int product_icon = 0x7f090ca6;
  public static final int product_image = 0x7f090ca7;
  public static final int product_loading_dialog_view = 0x7f090ca8;
  public static final int product_member_share_tv = 0x7f090ca9;
  public static final int product_name = 0x7f090caa;
  public static final int product_recomm_info_rl = 0x7f090cab;
  public static final int product_recomm_welfare_desc_tv = 0x7f090cac;
  public static final int product_recomm_welfare_icon_iv = 0x7f090cad;
  public static final int product_recomm_welfare_title_tv = 0x7f090cae;
  public static final int product_tags = 0x7f090caf;
  public static final int product_type = 0x7f090cb0;
  /**
   * progressBar, progress_bar and progressbar are three different ids (0x0cb1, 0x0cb3 and 0x0cb6).
   * They differ only in case or separator, so any view lookup must use the exact spelling of the
   * field it was given.
   */
  public static final int progressBar = 0x7f090cb1;
  public static final int progressTxt = 0x7f090cb2;
  public static final int progress_bar = 0x7f090cb3;
  public static final int progress_circular = 0x7f090cb4;
  public static final int progress_horizontal = 0x7f090cb5;
  public static final int progressbar = 0x7f090cb6;
  public static final int progressbar_cleanliness = 0x7f090cb7;
  public static final int progressbar_score = 0x7f090cb8;
  public static final int progressbar_tv = 0x7f090cb9;
  public static final int promote_button = 0x7f090cba;
  public static final int promote_button_image = 0x7f090cbb;
  public static final int promote_data_button = 0x7f090cbc;
  public static final int promote_data_button_image = 0x7f090cbd;
  public static final int promoted_layout = 0x7f090cbe;
  public static final int province = 0x7f090cbf;
  public static final int publish_now = 0x7f090cc0;
  public static final int pullDownFromTop = 0x7f090cc1;
  public static final int pullFromEnd = 0x7f090cc2;
  public static final int pullFromStart = 0x7f090cc3;
  public static final int pullShowMoreIV = 0x7f090cc4;
  public static final int pullShowMoreTV = 0x7f090cc5;
  public static final int pullUpFromBottom = 0x7f090cc6;
  public static final int qrScanView = 0x7f090cc7;
  public static final int qrcode_iv = 0x7f090cc8;
  public static final int qualityNetworkErrorLayout = 0x7f090cc9;
  public static final int qualityNetworkRetryTV = 0x7f090cca;
  public static final int qualityTopBarLayout = 0x7f090ccb;
  public static final int quality_bottom_show_all_tv = 0x7f090ccc;
  public static final int quality_bttom_title_tv = 0x7f090ccd;
  public static final int quality_good100_view_ll = 0x7f090cce;
  public static final int quality_goods_content_vp = 0x7f090ccf;
  public static final int quality_goods_recomm_rcv = 0x7f090cd0;
  public static final int quality_life_title_tv = 0x7f090cd1;
  public static final int quality_raiders_content_vp = 0x7f090cd2;
  public static final int quality_raiders_show_all_tv = 0x7f090cd3;
  public static final int quality_raiders_title_tv = 0x7f090cd4;
  public static final int quality_search_iv = 0x7f090cd5;
  public static final int quality_search_ll = 0x7f090cd6;
  public static final int quality_shop_cart_iv = 0x7f090cd7;
  public static final int quality_shop_cart_ll = 0x7f090cd8;
  public static final int quality_shop_cart_num_tv = 0x7f090cd9;
  public static final int quality_shop_cart_rl = 0x7f090cda;
  public static final int quality_sort_view_ll = 0x7f090cdb;
  public static final int quality_travel_title_tv = 0x7f090cdc;
  public static final int quality_use_get_points_tv = 0x7f090cdd;
  public static final int quality_use_points_title_tv = 0x7f090cde;
  public static final int quality_use_points_tv = 0x7f090cdf;
  public static final int questionTitleTV = 0x7f090ce0;
  public static final int question_title = 0x7f090ce1;
  public static final int radio = 0x7f090ce2;
  public static final int radio_btn_container = 0x7f090ce3;
  public static final int radio_group = 0x7f090ce4;
  public static final int range = 0x7f090ce5;
  public static final int ratio = 0x7f090ce6;
  public static final int rb_company = 0x7f090ce7;
  public static final int rb_default = 0x7f090ce8;
  public static final int rb_evaluate_bad = 0x7f090ce9;
  public static final int rb_evaluate_good = 0x7f090cea;
  public static final int rb_evaluate_medium = 0x7f090ceb;
  public static final int rb_person = 0x7f090cec;
  public static final int rb_selected = 0x7f090ced;
  public static final int rcv_date = 0x7f090cee;
  public static final int rcv_fhoto_data = 0x7f090cef;
  public static final int reBookBtn = 0x7f090cf0;
  public static final int recomImgBgIV = 0x7f090cf1;
  /**
   * The last entry is 0x0cf2 (3314). From 0x0b37 (2871) through 0x0cf2 there are 3314 - 2871 + 1 =
   * 444 values, one for each of the 444 constants. So the run has no gaps and no duplicates, and
   * each name maps to a distinct number.
   */
  public static final int recommDataBanner = 0x7f090cf2;
}
