package com.prisavex.fx;

/**
 * Each constant packs three fields into one int: the top byte is the package (0x7f), the next byte
 * is the resource type (0x09 for every entry here), and the low 16 bits are the entry index. For
 * example, ALT = 0x7f090000 is package 0x7f, type 0x09, entry 0. The last constant, cityInitialTV
 * = 0x7f0901c0, is entry 0x01c0 = 448, so this table holds 449 ids in one contiguous run. Entries
 * are numbered in plain character-code order of their names, so every upper-case name comes before
 * every lower-case one.
 */
public final class R$id {
  /**
   * These fields are static final ints with constant initialisers, so Java copies the number into
   * every class that reads them. A class built against a different table keeps its old numbers
   * until it is rebuilt too. Because they are compile-time constants, they are also legal as
   * switch case labels.
   */
  public static final int ALT = 0x7f090000;

  public static final int BLOCK = 0x7f090001;

  /**
   * BOTH (0x7f090002) and both (0x7f090144) are separate ids with different values, because names
   * are case-sensitive. Renaming one to the other's spelling would collide. Looking up a view by
   * the wrong case finds a different id, not the same view.
   */
  public static final int BOTH = 0x7f090002;

  /**
   * BOTTOM (0x7f090003) and bottom (0x7f090145) are distinct for the same reason. Code that
   * compares against one of them never matches the other.
   */
  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  public static final int CTRL = 0x7f090006;

  /**
   * ChasingDots sorts after CTRL because 'T' (0x54) has a lower code than 'h' (0x68). Mixed-case
   * names are ordered by character code, not alphabetically ignoring case.
   */
  public static final int ChasingDots = 0x7f090007;

  /**
   * Circle (0x7f090008) and circle (0x7f0901bc) are two unrelated ids that differ only in case.
   */
  public static final int Circle = 0x7f090008;

  public static final int Comfort_tv = 0x7f090009;

  public static final int CubeGrid = 0x7f09000a;

  public static final int DoubleBounce = 0x7f09000b;

  public static final int FUNCTION = 0x7f09000c;

  public static final int FadingCircle = 0x7f09000d;

  public static final int FixedBehind = 0x7f09000e;

  public static final int FixedFront = 0x7f09000f;

  public static final int FoldingCube = 0x7f090010;

  public static final int LEFT = 0x7f090011;

  public static final int META = 0x7f090012;

  public static final int MatchLayout = 0x7f090013;

  public static final int MultiplePulse = 0x7f090014;

  public static final int MultiplePulseRing = 0x7f090015;

  public static final int NONE = 0x7f090016;

  public static final int NORMAL = 0x7f090017;

  public static final int NO_DEBUG = 0x7f090018;

  public static final int ProgressBar_Service_staff_score = 0x7f090019;

  public static final int Pulse = 0x7f09001a;

  public static final int PulseRing = 0x7f09001b;

  public static final int RIGHT = 0x7f09001c;

  public static final int RIGHT_MSG = 0x7f09001d;

  public static final int RotatingCircle = 0x7f09001e;

  public static final int RotatingPlane = 0x7f09001f;

  public static final int SELECT = 0x7f090020;

  public static final int SHIFT = 0x7f090021;

  public static final int SHOW_ALL = 0x7f090022;

  public static final int SHOW_PATH = 0x7f090023;

  public static final int SHOW_PROGRESS = 0x7f090024;

  public static final int SYM = 0x7f090025;

  public static final int Scale = 0x7f090026;

  public static final int Service_staff_name = 0x7f090027;

  public static final int Service_staff_score = 0x7f090028;

  public static final int TOP = 0x7f090029;

  public static final int TOP_END = 0x7f09002a;

  public static final int TOP_START = 0x7f09002b;

  public static final int TRIANGLE = 0x7f09002c;

  public static final int ThreeBounce = 0x7f09002d;

  public static final int Translate = 0x7f09002e;

  public static final int WanderingCubes = 0x7f09002f;

  public static final int Wave = 0x7f090030;

  public static final int about_us_layout = 0x7f090031;

  public static final int ac_life_article_rcv = 0x7f090032;

  public static final int ac_life_foliday_enhance_tab_layout = 0x7f090033;

  public static final int ac_life_invite_rcv = 0x7f090034;

  public static final int accelerate = 0x7f090035;

  public static final int accessibility_action_clickable_span = 0x7f090036;

  public static final int accessibility_custom_action_0 = 0x7f090037;

  public static final int accessibility_custom_action_1 = 0x7f090038;

  /**
   * Names sort as strings, so accessibility_custom_action_10 through _19 come before _2. The
   * numeric suffix does not follow the id order: _1 is 0x7f090038, _10 is 0x7f090039 and _2 is
   * 0x7f090043. Code must not compute one of these ids by adding an offset to another.
   */
  public static final int accessibility_custom_action_10 = 0x7f090039;

  public static final int accessibility_custom_action_11 = 0x7f09003a;

  public static final int accessibility_custom_action_12 = 0x7f09003b;

  public static final int accessibility_custom_action_13 = 0x7f09003c;

  public static final int accessibility_custom_action_14 = 0x7f09003d;

  public static final int accessibility_custom_action_15 = 0x7f09003e;

  public static final int accessibility_custom_action_16 = 0x7f09003f;

  public static final int accessibility_custom_action_17 = 0x7f090040;

  public static final int accessibility_custom_action_18 = 0x7f090041;

  public static final int accessibility_custom_action_19 = 0x7f090042;

  /**
   * accessibility_custom_action_2 lands at 0x7f090043, after the whole _10.._19 block, as the
   * string order requires.
   */
  public static final int accessibility_custom_action_2 = 0x7f090043;

  public static final int accessibility_custom_action_20 = 0x7f090044;

  public static final int accessibility_custom_action_21 = 0x7f090045;

  public static final int accessibility_custom_action_22 = 0x7f090046;

  public static final int accessibility_custom_action_23 = 0x7f090047;

  public static final int accessibility_custom_action_24 = 0x7f090048;

  public static final int accessibility_custom_action_25 = 0x7f090049;

  public static final int accessibility_custom_action_26 = 0x7f09004a;

  public static final int accessibility_custom_action_27 = 0x7f09004b;

  public static final int accessibility_custom_action_28 = 0x7f09004c;

  public static final int accessibility_custom_action_29 = 0x7f09004d;

  public static final int accessibility_custom_action_3 = 0x7f09004e;

  public static final int accessibility_custom_action_30 = 0x7f09004f;

  public static final int accessibility_custom_action_31 = 0x7f090050;

  public static final int accessibility_custom_action_4 = 0x7f090051;

  public static final int accessibility_custom_action_5 = 0x7f090052;

  public static final int accessibility_custom_action_6 = 0x7f090053;

  public static final int accessibility_custom_action_7 = 0x7f090054;

  public static final int accessibility_custom_action_8 = 0x7f090055;

  /**
   * accessibility_custom_action_9 is the last of the 32 numbered entries (0 to 31) because "9"
   * sorts after every other suffix.
   */
  public static final int accessibility_custom_action_9 = 0x7f090056;

  public static final int accordion = 0x7f090057;

  public static final int action0 = 0x7f090058;

  public static final int actionDown = 0x7f090059;

  public static final int actionDownUp = 0x7f09005a;

  public static final int actionUp = 0x7f09005b;

  public static final int action_bar = 0x7f09005c;

  public static final int action_bar_activity_content = 0x7f09005d;

  public static final int action_bar_container = 0x7f09005e;

  public static final int action_bar_rl = 0x7f09005f;

  public static final int action_bar_root = 0x7f090060;

  public static final int action_bar_spinner = 0x7f090061;

  public static final int action_bar_subtitle = 0x7f090062;

  public static final int action_bar_title = 0x7f090063;

  /**
   * The action_* names in this block follow a source_to_destination pattern. Their values are
   * ordinary ids in the same sequence and carry no link between the two names.
   */
  public static final int action_companyEmailListFragment_to_companyEmailShowFragment2 = 0x7f090064;

  public static final int action_companyEmailListFragment_to_companyEmailVerifyFragment = 0x7f090065;

  public static final int action_companyEmailListFragment_to_personalInformationFragment = 0x7f090066;

  public static final int action_companyEmailShowFragment_to_companyEmailListFragment = 0x7f090067;

  public static final int action_companyEmailShowFragment_to_companyEmailVerifyFragment = 0x7f090068;

  public static final int action_companyEmailShowFragment_to_personalInformationFragment = 0x7f090069;

  public static final int action_companyEmailVerifyFragment_to_companyEmailListFragment = 0x7f09006a;

  public static final int action_companyEmailVerifyFragment_to_companyEmailShowFragment = 0x7f09006b;

  public static final int action_container = 0x7f09006c;

  public static final int action_context_bar = 0x7f09006d;

  public static final int action_divider = 0x7f09006e;

  public static final int action_image = 0x7f09006f;

  public static final int action_left_ib = 0x7f090070;

  public static final int action_menu_divider = 0x7f090071;

  public static final int action_menu_presenter = 0x7f090072;

  public static final int action_mode_bar = 0x7f090073;

  public static final int action_mode_bar_stub = 0x7f090074;

  public static final int action_mode_close_button = 0x7f090075;

  public static final int action_modifyNicknameFragment_to_personalInformationFragment = 0x7f090076;

  public static final int action_personalInformationFragment_to_companyEmailListFragment = 0x7f090077;

  public static final int action_personalInformationFragment_to_modifyNicknameFragment = 0x7f090078;

  public static final int action_right_tv = 0x7f090079;

  public static final int action_settings = 0x7f09007a;

  public static final int action_text = 0x7f09007b;

  public static final int action_title_tv = 0x7f09007c;

  public static final int actions = 0x7f09007d;

  public static final int activeBannerCARD = 0x7f09007e;

  public static final int activityDetailTv = 0x7f09007f;

  public static final int activityNameTv = 0x7f090080;

  public static final int activity_chooser_view_content = 0x7f090081;

  public static final int activity_location = 0x7f090082;

  public static final int activity_time = 0x7f090083;

  public static final int activity_title = 0x7f090084;

  public static final int activity_video_play_by_vv = 0x7f090085;

  public static final int adapter_cxiu_product_img_iv = 0x7f090086;

  public static final int adapter_cxiu_product_price_tv = 0x7f090087;

  public static final int adapter_cxiu_product_title_tv = 0x7f090088;

  public static final int adapter_cxiu_product_view_cv = 0x7f090089;

  public static final int adapter_goods_view_cv = 0x7f09008a;

  public static final int adapter_mini_photos_img_iv = 0x7f09008b;

  public static final int adapter_moment_author_avatar_iv = 0x7f09008c;

  public static final int adapter_moment_author_name_tv = 0x7f09008d;

  public static final int adapter_moment_date = 0x7f09008e;

  public static final int adapter_moment_desc_tv = 0x7f09008f;

  public static final int adapter_moment_img_iv = 0x7f090090;

  public static final int adapter_moment_location_tv = 0x7f090091;

  public static final int adapter_moment_view_cv = 0x7f090092;

  public static final int adapter_moment_view_ll = 0x7f090093;

  /**
   * Adding or removing any name shifts the entry index of every constant that sorts after it. A
   * name inserted before add moves add and every later id up by one. So these numbers hold only
   * within one build and should not be saved or sent anywhere to be read back by another build.
   */
  public static final int add = 0x7f090094;

  public static final int address_layout = 0x7f090095;

  public static final int address_tv = 0x7f090096;

  public static final int adgallery = 0x7f090097;

  public static final int adsorption = 0x7f090098;

  public static final int adultTipTV = 0x7f090099;

  public static final int advisor_location_address = 0x7f09009a;

  public static final int advisor_location_icon = 0x7f09009b;

  public static final int advisor_project_name = 0x7f09009c;

  public static final int album_image_button = 0x7f09009d;

  public static final int album_image_button_land = 0x7f09009e;

  public static final int alertTitle = 0x7f09009f;

  public static final int aligned = 0x7f0900a0;

  public static final int all = 0x7f0900a1;

  public static final int allStates = 0x7f0900a2;

  public static final int alpha = 0x7f0900a3;

  public static final int always = 0x7f0900a4;

  public static final int alwaysHide = 0x7f0900a5;

  public static final int alwaysShow = 0x7f0900a6;

  public static final int alwaysShowAfterTouch = 0x7f0900a7;

  public static final int animateToEnd = 0x7f0900a8;

  public static final int animateToStart = 0x7f0900a9;

  public static final int antiClockwise = 0x7f0900aa;

  public static final int anticipate = 0x7f0900ab;

  public static final int appBarLayout = 0x7f0900ac;

  public static final int appPrivacyContent = 0x7f0900ad;

  public static final int appPrivacyContentLayout = 0x7f0900ae;

  public static final int appPrivacyTitle = 0x7f0900af;

  public static final int app_bar = 0x7f0900b0;

  public static final int app_data_public_layout = 0x7f0900b1;

  public static final int app_home_coko_right_child_subtitle_tv = 0x7f0900b2;

  public static final int app_home_coko_right_child_title_tv = 0x7f0900b3;

  public static final int app_home_coko_right_iv = 0x7f0900b4;

  public static final int app_home_coko_right_subtitle_tv = 0x7f0900b5;

  public static final int app_home_coko_right_title_tv = 0x7f0900b6;

  public static final int app_privacy_agree_tv = 0x7f0900b7;

  public static final int app_privacy_disagree_tv = 0x7f0900b8;

  public static final int app_privacy_layout = 0x7f0900b9;

  public static final int appbar = 0x7f0900ba;

  public static final int apply_switch = 0x7f0900bb;

  public static final int apply_switch_text = 0x7f0900bc;

  public static final int apply_time = 0x7f0900bd;

  public static final int arc = 0x7f0900be;

  /**
   * arrowIV, arrowIv and arrow_iv are three separate ids: 0x7f0900bf, 0x7f0900c0 and 0x7f0900c1.
   * Each matches only the view declared with that exact spelling.
   */
  public static final int arrowIV = 0x7f0900bf;

  public static final int arrowIv = 0x7f0900c0;

  public static final int arrow_iv = 0x7f0900c1;

  public static final int articleActhorAvatarIV = 0x7f0900c2;

  public static final int articleAuthorFollowTV = 0x7f0900c3;

  public static final int articleAuthorNameTV = 0x7f0900c4;

  public static final int articleBackIV = 0x7f0900c5;

  public static final int articleBannerCountTV = 0x7f0900c6;

  public static final int articleBannerLayout = 0x7f0900c7;

  public static final int articleBasicInfoTV = 0x7f0900c8;

  public static final int articleBottomLayout = 0x7f0900c9;

  public static final int articleCommentCountTV = 0x7f0900ca;

  public static final int articleCommentLayout = 0x7f0900cb;

  public static final int articleCommentRcv = 0x7f0900cc;

  public static final int articleCommentView = 0x7f0900cd;

  public static final int articleContentLayout = 0x7f0900ce;

  public static final int articleCoverIV = 0x7f0900cf;

  public static final int articleDefaultLayout = 0x7f0900d0;

  public static final int articleDetailFlashLayout = 0x7f0900d1;

  public static final int articleDetailFlashView = 0x7f0900d2;

  public static final int articleDetailFlashView2 = 0x7f0900d3;

  public static final int articleDetailView1 = 0x7f0900d4;

  public static final int articleDetailView2 = 0x7f0900d5;

  public static final int articleDetailView3 = 0x7f0900d6;

  public static final int articleDetailView4 = 0x7f0900d7;

  public static final int articleHotCommentTitleTV = 0x7f0900d8;

  public static final int articleLikeCountTV = 0x7f0900d9;

  public static final int articleOffBackTV = 0x7f0900da;

  public static final int articleProductBookBtn = 0x7f0900db;

  public static final int articleProductImgIV = 0x7f0900dc;

  public static final int articleProductNameTV = 0x7f0900dd;

  public static final int articleProductPriceLayout = 0x7f0900de;

  public static final int articleProductPriceTV = 0x7f0900df;

  public static final int articleProductPriceTipTV = 0x7f0900e0;

  public static final int articleProductTypeTV = 0x7f0900e1;

  public static final int articleRecommendLayout = 0x7f0900e2;

  public static final int articleRecommendRcv = 0x7f0900e3;

  public static final int articleRecommendTitleTV = 0x7f0900e4;

  public static final int articleRelatedBtn = 0x7f0900e5;

  public static final int articleRelatedProductLayout = 0x7f0900e6;

  public static final int articleRelatedProductRcv = 0x7f0900e7;

  public static final int articleRelatedProductTitleTV = 0x7f0900e8;

  public static final int articleShareCountTV = 0x7f0900e9;

  public static final int articleTagLayout = 0x7f0900ea;

  public static final int articleTitle = 0x7f0900eb;

  public static final int articleTitleBar = 0x7f0900ec;

  public static final int articleTitleTV = 0x7f0900ed;

  public static final int articleTitle_layout = 0x7f0900ee;

  public static final int articleVideo = 0x7f0900ef;

  public static final int articleVideoContentTV = 0x7f0900f0;

  public static final int article_release_card_bg = 0x7f0900f1;

  public static final int article_release_card_des = 0x7f0900f2;

  public static final int article_release_card_go_btn = 0x7f0900f3;

  public static final int article_release_card_go_btn_layout = 0x7f0900f4;

  public static final int article_release_card_image = 0x7f0900f5;

  public static final int article_release_card_title = 0x7f0900f6;

  public static final int article_setting = 0x7f0900f7;

  public static final int asConfigured = 0x7f0900f8;

  public static final int ask_client = 0x7f0900f9;

  public static final int asvp_product_detail_img = 0x7f0900fa;

  public static final int async = 0x7f0900fb;

  public static final int auth_code_et = 0x7f0900fc;

  public static final int auth_code_iv = 0x7f0900fd;

  public static final int auto = 0x7f0900fe;

  public static final int autoComplete = 0x7f0900ff;

  public static final int autoCompleteToEnd = 0x7f090100;

  public static final int autoCompleteToStart = 0x7f090101;

  public static final int avatar = 0x7f090102;

  public static final int avatarIV = 0x7f090103;

  public static final int avatarLyout = 0x7f090104;

  public static final int avatarRight = 0x7f090105;

  public static final int avatarRightLayout = 0x7f090106;

  public static final int avatarStrokeIV = 0x7f090107;

  public static final int avatar_iv = 0x7f090108;

  public static final int avatar_layout = 0x7f090109;

  public static final int avd_bar_title = 0x7f09010a;

  public static final int avd_left_button = 0x7f09010b;

  public static final int avd_left_image = 0x7f09010c;

  public static final int avd_left_text = 0x7f09010d;

  public static final int avd_right_button = 0x7f09010e;

  public static final int avd_right_image = 0x7f09010f;

  public static final int avd_right_text = 0x7f090110;

  public static final int back = 0x7f090111;

  public static final int backBtn = 0x7f090112;

  public static final int backDismiss = 0x7f090113;

  public static final int back_iv = 0x7f090114;

  public static final int back_rl = 0x7f090115;

  public static final int back_tiny = 0x7f090116;

  public static final int back_tv = 0x7f090117;

  public static final int bannerImgIV = 0x7f090118;

  public static final int bannerSubscript = 0x7f090119;

  /**
   * banner_data_key and banner_pos_key sit between other view ids and share the same type byte.
   * Nothing in their value marks them as different from the view ids around them.
   */
  public static final int banner_data_key = 0x7f09011a;

  public static final int banner_indicatorId = 0x7f09011b;

  public static final int banner_layout = 0x7f09011c;

  public static final int banner_pos_key = 0x7f09011d;

  public static final int barrier = 0x7f09011e;

  public static final int baseBackLL = 0x7f09011f;

  public static final int baseComtainerLL = 0x7f090120;

  public static final int baseIMCountTV = 0x7f090121;

  public static final int baseIMLayout = 0x7f090122;

  public static final int baseLoadingView = 0x7f090123;

  public static final int baseNetErrorLayout = 0x7f090124;

  public static final int baseNetErrorRefreshTV = 0x7f090125;

  public static final int baseTitleBarContainer = 0x7f090126;

  public static final int baseTitleBarLine = 0x7f090127;

  public static final int baseline = 0x7f090128;

  public static final int battery_level = 0x7f090129;

  public static final int battery_time_layout = 0x7f09012a;

  public static final int beginOnFirstDraw = 0x7f09012b;

  public static final int beginning = 0x7f09012c;

  public static final int benefits = 0x7f09012d;

  public static final int benefitsDescTV = 0x7f09012e;

  public static final int benefitsImgIV = 0x7f09012f;

  public static final int benefitsLineIV = 0x7f090130;

  public static final int benefitsNameTV = 0x7f090131;

  public static final int bestChoice = 0x7f090132;

  public static final int bgaqrcode_camera_preview = 0x7f090133;

  public static final int bigImgLoadingView = 0x7f090134;

  public static final int bindBackIV = 0x7f090135;

  public static final int bindBtn = 0x7f090136;

  public static final int bindCountryCodeTV = 0x7f090137;

  public static final int bindGetVerityCodeTV = 0x7f090138;

  public static final int bindHelpTV = 0x7f090139;

  public static final int bindPhoneET = 0x7f09013a;

  public static final int bindVerityCodeET = 0x7f09013b;

  public static final int birthday_ll = 0x7f09013c;

  public static final int birthday_tv = 0x7f09013d;

  public static final int blocking = 0x7f09013e;

  public static final int bls_live_room_message_live_icon = 0x7f09013f;

  public static final int body_rl = 0x7f090140;

  public static final int bold = 0x7f090141;

  public static final int booking_cancel_policy_name = 0x7f090142;

  public static final int booking_notice = 0x7f090143;

  /**
   * both here is 0x7f090144, far from BOTH at 0x7f090002. The gap is every entry whose name sorts
   * between them.
   */
  public static final int both = 0x7f090144;

  public static final int bottom = 0x7f090145;

  public static final int bottomLayout = 0x7f090146;

  public static final int bottomLine = 0x7f090147;

  public static final int bottom_indicator = 0x7f090148;

  public static final int bottom_input_view = 0x7f090149;

  public static final int bottom_layout = 0x7f09014a;

  public static final int bottom_line = 0x7f09014b;

  public static final int bottom_name = 0x7f09014c;

  public static final int bottom_progress = 0x7f09014d;

  public static final int bottom_seek_progress = 0x7f09014e;

  /**
   * bottom_sheet_dialog_message (0x7f09014f) and bottom_sheet_dialog_messgae (0x7f090150) are two
   * distinct ids. Each one finds only the view that declares that exact spelling.
   */
  public static final int bottom_sheet_dialog_message = 0x7f09014f;

  public static final int bottom_sheet_dialog_messgae = 0x7f090150;

  public static final int bottom_to_top = 0x7f090151;

  public static final int bounce = 0x7f090152;

  public static final int bounceBoth = 0x7f090153;

  public static final int bounceEnd = 0x7f090154;

  public static final int bounceStart = 0x7f090155;

  public static final int brandIcon = 0x7f090156;

  public static final int brandName = 0x7f090157;

  public static final int brand_recommendation_rcl = 0x7f090158;

  public static final int brand_recommendation_title = 0x7f090159;

  public static final int brightness_progressbar = 0x7f09015a;

  public static final int bt_filechooser_back = 0x7f09015b;

  public static final int bt_filechooser_flush = 0x7f09015c;

  public static final int bt_filechooser_home = 0x7f09015d;

  public static final int btnCancel = 0x7f09015e;

  public static final int btnCheck = 0x7f09015f;

  public static final int btnOk = 0x7f090160;

  public static final int btnSubmit = 0x7f090161;

  /**
   * btnCancel (0x7f09015e) and btn_cancel (0x7f090162) are separate ids. The view that declares
   * one is not found through the other.
   */
  public static final int btn_cancel = 0x7f090162;

  public static final int btn_commit = 0x7f090163;

  public static final int btn_save = 0x7f090164;

  public static final int btn_update_cancel = 0x7f090165;

  public static final int btn_update_sure = 0x7f090166;

  public static final int bubble_notice = 0x7f090167;

  public static final int business_card_author_des = 0x7f090168;

  public static final int business_card_author_iv = 0x7f090169;

  public static final int business_card_author_name = 0x7f09016a;

  public static final int business_card_back = 0x7f09016b;

  public static final int business_card_back_1 = 0x7f09016c;

  public static final int business_card_background = 0x7f09016d;

  public static final int business_card_background_1 = 0x7f09016e;

  public static final int business_card_info_layout = 0x7f09016f;

  public static final int business_card_introduction = 0x7f090170;

  public static final int business_card_introduction_icon = 0x7f090171;

  public static final int business_card_introduction_layout = 0x7f090172;

  public static final int business_card_location_list = 0x7f090173;

  public static final int business_card_scroll_view = 0x7f090174;

  public static final int business_card_toolbar = 0x7f090175;

  public static final int button = 0x7f090176;

  public static final int buttonPanel = 0x7f090177;

  public static final int button_pannel = 0x7f090178;

  public static final int cache_measures = 0x7f090179;

  public static final int callMeasure = 0x7f09017a;

  public static final int cameraView = 0x7f09017b;

  public static final int camera_select_btn = 0x7f09017c;

  public static final int camera_select_iv = 0x7f09017d;

  public static final int camera_surface_land_view = 0x7f09017e;

  public static final int camera_surface_view = 0x7f09017f;

  public static final int cancel = 0x7f090180;

  public static final int cancelBtn = 0x7f090181;

  public static final int cancel_action = 0x7f090182;

  public static final int cancel_button = 0x7f090183;

  public static final int capture_layout = 0x7f090184;

  public static final int cardIntegralTV = 0x7f090185;

  public static final int cardLeftBgIV = 0x7f090186;

  public static final int cardLogoIV = 0x7f090187;

  public static final int cardNameTV = 0x7f090188;

  public static final int cardRightBgIV = 0x7f090189;

  public static final int cardView = 0x7f09018a;

  public static final int card_header_container = 0x7f09018b;

  public static final int card_no_layout = 0x7f09018c;

  public static final int card_type_layout = 0x7f09018d;

  public static final int carryVelocity = 0x7f09018e;

  public static final int cb_check = 0x7f09018f;

  public static final int cb_check_layout = 0x7f090190;

  public static final int cb_check_size_tv = 0x7f090191;

  public static final int cb_original = 0x7f090192;

  public static final int cb_page_check = 0x7f090193;

  public static final int center = 0x7f090194;

  public static final int centerCrop = 0x7f090195;

  public static final int centerInside = 0x7f090196;

  public static final int center_horizontal = 0x7f090197;

  public static final int center_vertical = 0x7f090198;

  public static final int chain = 0x7f090199;

  public static final int chain2 = 0x7f09019a;

  public static final int chains = 0x7f09019b;

  public static final int chat_body_rl = 0x7f09019c;

  public static final int chat_box = 0x7f09019d;

  public static final int chat_foot_ll = 0x7f09019e;

  public static final int check = 0x7f09019f;

  public static final int checkAdultCountMinus = 0x7f0901a0;

  public static final int checkAdultCountPlus = 0x7f0901a1;

  public static final int checkAdultCountTV = 0x7f0901a2;

  public static final int checkBtn = 0x7f0901a3;

  public static final int checkChildAgeLayout = 0x7f0901a4;

  public static final int checkChildAgeRcv = 0x7f0901a5;

  public static final int checkChildCountPlus = 0x7f0901a6;

  public static final int checkChildCountTV = 0x7f0901a7;

  public static final int checkConfirmTV = 0x7f0901a8;

  public static final int checkIv = 0x7f0901a9;

  public static final int checkRoomChildCountMinus = 0x7f0901aa;

  public static final int checkRoomCountMinus = 0x7f0901ab;

  public static final int checkRoomCountPlus = 0x7f0901ac;

  public static final int checkRoomCountTV = 0x7f0901ad;

  public static final int check_version_layout = 0x7f0901ae;

  public static final int checkbox = 0x7f0901af;

  public static final int checkbox_container = 0x7f0901b0;

  public static final int checked = 0x7f0901b1;

  public static final int childAgeTV = 0x7f0901b2;

  public static final int childAgeTitleTV = 0x7f0901b3;

  public static final int chip = 0x7f0901b4;

  public static final int chip1 = 0x7f0901b5;

  public static final int chip2 = 0x7f0901b6;

  public static final int chip3 = 0x7f0901b7;

  public static final int chip_group = 0x7f0901b8;

  public static final int choose_rl = 0x7f0901b9;

  public static final int choose_tv = 0x7f0901ba;

  public static final int chronometer = 0x7f0901bb;

  public static final int circle = 0x7f0901bc;

  public static final int circleProgressBar = 0x7f0901bd;

  public static final int circle_center = 0x7f0901be;

  public static final int city = 0x7f0901bf;

  /**
   * cityInitialTV is the highest value shown, 0x7f0901c0. Any new name sorting after it takes
   * 0x7f0901c1 onward, and a name sorting before it pushes its value up.
   */
  public static final int cityInitialTV = 0x7f0901c0;
}
