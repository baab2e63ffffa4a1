/*
 * Binds each view or id resource name of the app to one fixed int. The class has only public
 * static final int fields: no methods, no mutable state and nothing that runs when it loads. Under
 * Java rules each field is a constant variable, so its value is inlined into every class that
 * reads it, and reading one does not trigger initialization of this class. A changed number
 * therefore reaches a caller only after that caller is recompiled as well. No field refers to
 * another, so the order of declarations has no effect on any value.
 */
package com.prisavex.fx;

/**
 * Each constant packs three fields into one int: the top byte is the package (0x7f), the next byte
 * is the resource type (0x09 for every entry here), and the low 16 bits are the entry index. For
 * example, ALT = 0x7f090000 is package 0x7f, type 0x09, entry 0. The table holds 2,567 ids in six
 * runs, up to udesk_container_link = 0x7f091063; the ranges between the runs are missing. Entries
 * are numbered in plain character-code order of their names, so every upper-case name comes before
 * every lower-case one. res/values/public.xml pins every name here to its value.
 */
public final class R$id {
  /**
   * In decimal the value is 0x7f000000 + 0x00090000 + 0 = 2130706432 + 589824 = 2131296256. The
   * top byte 0x7f is below 0x80, so the sign bit is clear and the int is positive. Every field in
   * the class starts with 0x7f09, so every value is positive. Plain signed comparison of two ids
   * therefore gives the same order as comparing their entry indices, with no unsigned handling
   * needed.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Another class that reads BLOCK holds only the number 0x7f090001, with no link back to this
   * name. To recover the name from a number, take value & 0xffff, which gives 1 here, and find the
   * field with that low half. The upper half, (value >>> 16), is 0x7f09 for every field, so it
   * cannot tell two entries apart.
   */
  public static final int BLOCK = 0x7f090001;

  /**
   * BOTH (entry 2) and both further down (0x7f090144, entry 324) are separate fields because Java
   * names are case-sensitive, and they hold different ids. A lookup that matched names while
   * ignoring case would merge the two and could return either number. Any name-based search over
   * these fields has to compare names exactly.
   */
  public static final int BOTH = 0x7f090002;

  public static final int BOTTOM = 0x7f090003;

  /**
   * Names are compared character by character, and a name that is a prefix of a longer one comes
   * first, so BOTTOM (3) precedes BOTTOM_END (4). BOTTOM_END then precedes BOTTOM_START (5)
   * because at the first differing position 'E' (0x45) is lower than 'S' (0x53).
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Each field is a constant expression, so it can serve as a case label in a switch over an int,
   * for instance one that branches on a view id. Two case labels must have distinct values, and
   * that holds for any pair of fields here because the values rise strictly from top to bottom.
   * CTRL is entry 6.
   */
  public static final int CTRL = 0x7f090006;

  /**
   * ChasingDots (7) comes after CTRL (6) even though it mixes cases. Both start with 'C', and at
   * the second position 'T' (0x54) is lower than 'h' (0x68). Case is not folded inside a name
   * either; only raw character codes decide.
   */
  public static final int ChasingDots = 0x7f090007;

  public static final int Circle = 0x7f090008;

  /**
   * Comfort_tv (9) follows Circle (8) because the second characters are 'i' (0x69) and 'o' (0x6f).
   * The underscore in Comfort_tv plays no part here, since it would matter only if the two names
   * agreed up to that point.
   */
  public static final int Comfort_tv = 0x7f090009;

  public static final int CubeGrid = 0x7f09000a;

  public static final int DoubleBounce = 0x7f09000b;

  /**
   * FUNCTION (0x0c = 12) sits between DoubleBounce and FadingCircle. After the shared 'F', 'U'
   * (0x55) is lower than 'a' (0x61), so an all-capital name sorts ahead of a mixed-case name that
   * starts with the same capital.
   */
  public static final int FUNCTION = 0x7f09000c;

  public static final int FadingCircle = 0x7f09000d;

  public static final int FixedBehind = 0x7f09000e;

  public static final int FixedFront = 0x7f09000f;

  public static final int FoldingCube = 0x7f090010;

  /**
   * LEFT is entry 0x11 = 17, so its full value is 2131296256 + 17 = 2131296273. Ids of this size
   * fit in an int with room to spare: the largest value in the class, 0x7f091063, is still far
   * below Integer.MAX_VALUE, 0x7fffffff.
   */
  public static final int LEFT = 0x7f090011;

  public static final int META = 0x7f090012;

  public static final int MatchLayout = 0x7f090013;

  public static final int MultiplePulse = 0x7f090014;

  public static final int MultiplePulseRing = 0x7f090015;

  /**
   * NONE is entry 0x16 = 22. The field none, with the same letters in lower case, appears much
   * later with entry 3004. The two differ by 2982 and cannot be used in place of each other, in
   * layouts or in code.
   */
  public static final int NONE = 0x7f090016;

  /**
   * NORMAL (23) precedes NO_DEBUG (24). The names agree on 'NO', and then 'R' (0x52) is compared
   * with '_' (0x5F). The underscore's code lies above every capital and below every small letter,
   * and that placement decides many neighbouring pairs throughout the class.
   */
  public static final int NORMAL = 0x7f090017;

  public static final int NO_DEBUG = 0x7f090018;

  /**
   * ProgressBar_Service_staff_score (0x19 = 25) comes before Pulse (26) because after 'P', 'r'
   * (0x72) is lower than 'u' (0x75). The capital S and the underscores later in the name never
   * come into play, since the order is settled at the second character.
   */
  public static final int ProgressBar_Service_staff_score = 0x7f090019;

  public static final int Pulse = 0x7f09001a;

  public static final int PulseRing = 0x7f09001b;

  /**
   * RIGHT is entry 0x1c = 28, and RIGHT_MSG, which extends it, is 29. The lower-case right is a
   * different field at 0x7f090d2c, entry 3372. The two values are 3344 apart even though the names
   * differ only in case.
   */
  public static final int RIGHT = 0x7f09001c;

  public static final int RIGHT_MSG = 0x7f09001d;

  public static final int RotatingCircle = 0x7f09001e;

  public static final int RotatingPlane = 0x7f09001f;

  public static final int SELECT = 0x7f090020;

  public static final int SHIFT = 0x7f090021;

  /**
   * SHOW_ALL (34), SHOW_PATH (35) and SHOW_PROGRESS (36) share the prefix SHOW_ and are ordered by
   * what follows it. SHOW_ALL comes first because 'A' is lower than 'P'. SHOW_PATH precedes
   * SHOW_PROGRESS because, at the second letter after the underscore, 'A' (0x41) is lower than 'R'
   * (0x52).
   */
  public static final int SHOW_ALL = 0x7f090022;

  public static final int SHOW_PATH = 0x7f090023;

  public static final int SHOW_PROGRESS = 0x7f090024;

  public static final int SYM = 0x7f090025;

  /**
   * Scale is entry 0x26 = 38 and follows SYM (37), since 'Y' (0x59) is lower than 'c' (0x63). Its
   * lower-case twin scale is 0x7f090d8d, entry 3469. A layout that names one of them never refers
   * to the id of the other.
   */
  public static final int Scale = 0x7f090026;

  public static final int Service_staff_name = 0x7f090027;

  /**
   * Service_staff_score (0x28 = 40) follows Service_staff_name (39) because, after the shared
   * 'Service_staff_', 'n' (0x6e) is lower than 's' (0x73). Both come after Scale (38) because
   * their second letter 'e' (0x65) is above Scale's 'c' (0x63).
   */
  public static final int Service_staff_score = 0x7f090028;

  public static final int TOP = 0x7f090029;

  public static final int TOP_END = 0x7f09002a;

  public static final int TOP_START = 0x7f09002b;

  public static final int TRIANGLE = 0x7f09002c;

  public static final int ThreeBounce = 0x7f09002d;

  public static final int Translate = 0x7f09002e;

  public static final int WanderingCubes = 0x7f09002f;

  /**
   * Wave is entry 0x30 = 48, the last name that starts with a capital letter. Entries 0 through
   * 48, which is 49 names, are the capital-initial ones. The next entry, 49, is the first name
   * that starts with a small letter.
   */
  public static final int Wave = 0x7f090030;

  /**
   * about_us_layout (0x31 = 49) opens the lower-case names. From ALT up to cityInitialTV, each
   * field's entry index equals its zero-based position among the fields, so counting fields gives
   * its index. That stops being true after cityInitialTV, where the numbering jumps.
   */
  public static final int about_us_layout = 0x7f090031;

  public static final int ac_life_article_rcv = 0x7f090032;

  public static final int ac_life_foliday_enhance_tab_layout = 0x7f090033;

  public static final int ac_life_invite_rcv = 0x7f090034;

  public static final int accelerate = 0x7f090035;

  public static final int accessibility_action_clickable_span = 0x7f090036;

  /**
   * accessibility_custom_action_0 is entry 0x37 = 55. The 32 names with suffixes 0 through 31 fill
   * entries 55 through 0x56 = 86, one after another. They are placed in string order, not numeric
   * order, as the fields below show.
   */
  public static final int accessibility_custom_action_0 = 0x7f090037;

  public static final int accessibility_custom_action_1 = 0x7f090038;

  /**
   * accessibility_custom_action_10 is entry 0x39 = 57, directly after _1 (56), because '1' is a
   * prefix of '10' and so sorts first. Suffixes 10 through 19 therefore sit between _1 and _2.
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
   * accessibility_custom_action_2 is entry 0x43 = 67, not 55 + 2 = 57; entry 57 is _10. Adding a
   * suffix to the id of _0 gives the right field only for 0 and 1. For every suffix from 2 to 31
   * it lands on a different name, so each id has to be taken from its own named field.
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
   * accessibility_custom_action_9 is entry 0x56 = 86, the last of the 32, because '9' is the
   * highest leading digit among the suffixes. accordion follows at 87 since, after the shared
   * 'acc', the 'e' (0x65) of accessibility is lower than the 'o' (0x6f) of accordion.
   */
  public static final int accessibility_custom_action_9 = 0x7f090056;

  public static final int accordion = 0x7f090057;

  /**
   * action0 is entry 0x58 = 88 and precedes actionDown (89) because the digit '0' (0x30) is lower
   * than every letter. At any position, digits sort ahead of both capitals and small letters.
   */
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
   * The names starting with action_company begin here at 0x64 = 100. Before them come actionUp
   * (0x5b = 91) and the action_bar names (92 through 99). 'U' (0x55) in actionUp is lower than '_'
   * (0x5F), so the camel-case action names all precede the underscore ones.
   */
  public static final int action_companyEmailListFragment_to_companyEmailShowFragment2 = 0x7f090064;

  public static final int action_companyEmailListFragment_to_companyEmailVerifyFragment = 0x7f090065;

  public static final int action_companyEmailListFragment_to_personalInformationFragment = 0x7f090066;

  public static final int action_companyEmailShowFragment_to_companyEmailListFragment = 0x7f090067;

  public static final int action_companyEmailShowFragment_to_companyEmailVerifyFragment = 0x7f090068;

  public static final int action_companyEmailShowFragment_to_personalInformationFragment = 0x7f090069;

  public static final int action_companyEmailVerifyFragment_to_companyEmailListFragment = 0x7f09006a;

  public static final int action_companyEmailVerifyFragment_to_companyEmailShowFragment = 0x7f09006b;

  /**
   * action_container (0x6c = 108) follows the eight action_company names, which fill 100 through
   * 107. The names agree on 'action_co', and then 'm' (0x6d) is lower than 'n' (0x6e). Name length
   * gives no advantage; only the first differing character counts.
   */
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

  /**
   * activeBannerCARD (0x7e = 126) comes after actions (125). The stems 'actio' and 'activ' differ
   * at the fifth letter, where 'o' (0x6f) is lower than 'v' (0x76). The capitals later in the name
   * do not affect where it sits.
   */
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
   * add is entry 0x94 = 148 and follows the adapter_ names because 'ada' and 'add' differ at the
   * third letter, 'a' before 'd'. Being short does not move a name earlier; only character codes
   * decide.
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

  /**
   * all (0xa1 = 161) precedes allStates (162), of which it is a prefix. The two are independent
   * ids one apart, so code that wants the plain name must use this field and not the longer one.
   */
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

  /**
   * appBarLayout (0xac = 172), app_bar (0xb0 = 176) and appbar (0xba = 186) spell the same words
   * three ways and hold three different ids. appBarLayout sorts first because, after 'app', 'B'
   * (0x42) is lower than '_' (0x5F) and 'b' (0x62).
   */
  public static final int appBarLayout = 0x7f0900ac;

  public static final int appPrivacyContent = 0x7f0900ad;

  public static final int appPrivacyContentLayout = 0x7f0900ae;

  public static final int appPrivacyTitle = 0x7f0900af;

  /**
   * app_bar comes after appPrivacyTitle (175) because 'P' (0x50) is lower than '_' (0x5F). appbar,
   * without the underscore, sits after app_privacy_layout (185) because '_' is lower than 'b'. The
   * two similar names therefore end up ten entries apart.
   */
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
   * arrowIV (0xbf = 191), arrowIv (192) and arrow_iv (193) are three separate ids. The first two
   * differ in the last letter, 'V' (0x56) against 'v' (0x76). arrow_iv comes last because '_'
   * (0x5F) is above 'I' (0x49). A view found with one of these ids is not found with the others.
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

  /**
   * articleTitle (0xeb = 235) is followed by articleTitleBar (236), articleTitleTV (237) and
   * articleTitle_layout (238). The shortest comes first as the common prefix. After it, 'B' (0x42)
   * and 'T' (0x54) both precede '_' (0x5F).
   */
  public static final int articleTitle = 0x7f0900eb;

  public static final int articleTitleBar = 0x7f0900ec;

  public static final int articleTitleTV = 0x7f0900ed;

  public static final int articleTitle_layout = 0x7f0900ee;

  public static final int articleVideo = 0x7f0900ef;

  public static final int articleVideoContentTV = 0x7f0900f0;

  /**
   * article_release_card_bg (0xf1 = 241) comes after articleVideoContentTV (0xf0 = 240) because,
   * after 'article', 'V' (0x56) is lower than '_' (0x5F). The whole camel-case article group
   * therefore ends before the underscore group starts.
   */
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

  /**
   * autoCompleteToEnd is entry 0x100 = 256, one above autoComplete at 0xff = 255. The entry field
   * is 16 bits wide, so the step from 0x7f0900ff to 0x7f090100 carries into the second-lowest
   * byte, and the type byte 0x09 stays the same.
   */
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

  /**
   * back (0x111 = 273) is followed by backBtn and backDismiss, and then back_iv at 0x114 = 276.
   * 'B' (0x42) and 'D' (0x44) come before '_' (0x5F), so camel-case extensions of a word sort
   * ahead of its underscore extensions.
   */
  public static final int back = 0x7f090111;

  public static final int backBtn = 0x7f090112;

  public static final int backDismiss = 0x7f090113;

  public static final int back_iv = 0x7f090114;

  public static final int back_rl = 0x7f090115;

  public static final int back_tiny = 0x7f090116;

  public static final int back_tv = 0x7f090117;

  public static final int bannerImgIV = 0x7f090118;

  public static final int bannerSubscript = 0x7f090119;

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

  /**
   * baseline (0x128 = 296) follows baseTitleBarLine (295). After 'base', the capital 'T' (0x54) is
   * lower than the small 'l' (0x6c). The capital-led base names therefore come first, even though
   * baseline's letters would come earlier if case were ignored.
   */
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
   * both is entry 0x144 = 324, which is 322 entries above the capital BOTH (2). The gap comes only
   * from where small letters sort relative to capitals, not from any link between the two names.
   */
  public static final int both = 0x7f090144;

  /**
   * bottom (0x145 = 325) directly follows both. After 'bot', 'h' (0x68) is lower than 't' (0x74).
   * Its capital twin BOTTOM is entry 3, and the two names give different ids.
   */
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
   * bottom_sheet_dialog_message is entry 0x14f = 335, and bottom_sheet_dialog_messgae, at 0x150 =
   * 336, is a separate field. After 'mess', the first name has 'a' (0x61) and the second has 'g'
   * (0x67). A layout using one spelling and code using the other would refer to different ids.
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

  /**
   * btnCancel (0x15e = 350) and btn_cancel (0x162 = 354) are separate ids four entries apart.
   * btnCheck, btnOk and btnSubmit (351 to 353) sit between them because 'C', 'O' and 'S' are all
   * lower than '_'.
   */
  public static final int btnCancel = 0x7f09015e;

  public static final int btnCheck = 0x7f09015f;

  public static final int btnOk = 0x7f090160;

  public static final int btnSubmit = 0x7f090161;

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

  /**
   * button is entry 0x176 = 374. buttonPanel (375) and button_pannel (376) follow it, since 'P'
   * (0x50) sorts before '_' (0x5F). Those two are unrelated ids one apart, even though their names
   * look alike.
   */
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

  /**
   * center (0x194 = 404) precedes centerCrop (405) and centerInside (406), then center_horizontal
   * (407) and center_vertical (408). 'C' and 'I' are lower than '_', and 'h' is lower than 'v',
   * which fixes the rest of the order.
   */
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

  /**
   * check is entry 0x19f = 415. The checkAdult and checkRoom names follow it, with capitals after
   * 'check'. check_version_layout (0x1ae = 430) comes only after all of them, because '_' sorts
   * above every capital. checkbox (431) then follows, because '_' sorts below every small letter.
   */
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

  /**
   * circle is entry 0x1bc = 444, and its capital twin Circle is entry 8, so the two differ by 436.
   * circleProgressBar (445) and circle_center (446) follow in the usual order: prefix first, then
   * a capital, then an underscore.
   */
  public static final int circle = 0x7f0901bc;

  public static final int circleProgressBar = 0x7f0901bd;

  public static final int circle_center = 0x7f0901be;

  /**
   * city (0x1bf = 447) precedes cityInitialTV (448), of which it is the prefix. From ALT to this
   * line each field's entry index equals its zero-based position, so city is the 448th field.
   */
  public static final int city = 0x7f0901bf;

  /**
   * cityInitialTV = 0x7f0901c0 ends the first run; the next run starts at extraLayout.
   */
  public static final int cityInitialTV = 0x7f0901c0;

  /**
   * extraLayout is entry 0x377 = 887, which is 887 − 448 = 439 above cityInitialTV. It is the
   * 450th field. From here on, an entry index can no longer be found by counting fields and has to
   * be read from the value itself, as value & 0xffff.
   */
  public static final int extraLayout = 0x7f090377;

  /**
   * f1_line (0x378 = 888) and the other f1_ names come before fade (0x386 = 902) because the digit
   * '1' (0x31) is lower than the letter 'a' (0x61). The fourteen f1_ names fill entries 888
   * through 901. extraLayout precedes all of them, since 'e' is lower than 'f'.
   */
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

  /**
   * file_container (0x396 = 918) precedes fileterResetBtn (919) because, after 'file', '_' (0x5F)
   * is lower than 't' (0x74). fill (920) follows both, since at the fourth letter 'e' is lower
   * than 'l'.
   */
  public static final int fileterResetBtn = 0x7f090397;

  /**
   * fill (0x398 = 920) comes first. fillCenter, fillEnd and fillStart (921 to 923) follow, then
   * fill_horizontal (924) and fill_vertical (925), and only then filled (926). The order is
   * prefix, capitals, underscore, small letters: the same ranking of character codes used all
   * through the class.
   */
  public static final int fill = 0x7f090398;

  public static final int fillCenter = 0x7f090399;

  public static final int fillEnd = 0x7f09039a;

  public static final int fillStart = 0x7f09039b;

  public static final int fill_horizontal = 0x7f09039c;

  public static final int fill_vertical = 0x7f09039d;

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
   * fitCenter (0x3c6 = 966) through fitXY (0x3ca = 970) are five adjacent ids ordered by the
   * capital after 'fit': C, E, S, T, X. fitToContents (969) sits between fitStart and fitXY
   * because 'T' falls between 'S' and 'X'.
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

  /**
   * fmHomeTabLayout (0x3d6 = 982) opens the camel-case fm names. fm_ar_layout comes after them at
   * 0x3f5 = 1013, because the capitals 'H' and 'M' used after 'fm' are both lower than '_'. The
   * camel-case fm group spans entries 982 through 1012.
   */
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
   * focusCrop is entry 0x400 = 1024, one above fm_quality_container_ll (0x3ff = 1023). The carry
   * from 0x3ff to 0x400 stays inside the 16-bit entry field, so the upper half of the value is
   * still 0x7f09.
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

  public static final int glide_custom_view_target_tag = 0x7f09042e;

  public static final int go_verified = 0x7f09042f;

  /**
   * gone (0x430 = 1072) sits between go_verified (1071) and goods_view (1073). After 'go', '_'
   * (0x5F) is lower than 'n' (0x6e). After 'gon' against 'goo', 'n' is lower than 'o'.
   */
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

  /**
   * guideline (0x43b = 1083) follows guideGoHomeView (1081) and guideVideoView (1082) because,
   * after 'guide', the capitals 'G' and 'V' are lower than the small 'l' (0x6c). Between those
   * two, 'G' precedes 'V'.
   */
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

  /**
   * home is entry 0x466 = 1126. homeAppLogoIV (1127) precedes homeArticleTypeTV (1128) because 'p'
   * comes before 'r'. homeAsUp (1129) follows both because 'r' (0x72) is lower than 's' (0x73).
   */
  public static final int home = 0x7f090466;

  public static final int homeAppLogoIV = 0x7f090467;

  public static final int homeArticleTypeTV = 0x7f090468;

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
   * home_brand_bottom_center_bg_iv (0x4fc = 1276) directly follows homeYateMNameTV (1275). 'Y'
   * (0x59) is the highest capital used after 'home' and is still lower than '_' (0x5F). The
   * camel-case home group thus spans the 150 entries from home (1126) to 1275, and the home_brand_
   * names come after it.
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
   * home_brand_middle_view is entry 0x508 = 1288 and is the 851st field. The next field,
   * hotel_detail_supper_member_layout, has entry 1633, so the step between these two neighbours is
   * 1633 − 1288 = 345 rather than 1.
   */
  public static final int home_brand_middle_view = 0x7f090508;

      /**
       * hotel_detail_supper_member_layout is entry 0x661 = 1633 and the 852nd field. The deeper
       * indentation of the declarations from here on means nothing to the compiler, and the values
       * again rise by one per line.
       */
      public static final int hotel_detail_supper_member_layout = 0x7f090661;
      public static final int hotel_detail_tag_layout = 0x7f090662;
      public static final int hotel_detail_title = 0x7f090663;
      public static final int hotel_detail_total_score = 0x7f090664;
      public static final int hotel_detail_unsubscribe_policy = 0x7f090665;
      public static final int hotel_detail_unsubscribe_policy_tips = 0x7f090666;
      public static final int hotel_detail_unsubscribe_policy_title = 0x7f090667;
      public static final int hotel_detail_view_comments = 0x7f090668;
      public static final int hotel_detail_view_room_tv = 0x7f090669;
      public static final int hotel_detail_you_hui = 0x7f09066a;
      public static final int hotel_dialog_close_btn = 0x7f09066b;
      public static final int hotel_list_banner_filter_view = 0x7f09066c;
      public static final int hotel_list_banner_view = 0x7f09066d;
      public static final int hotel_list_item_description = 0x7f09066e;
      public static final int hotel_list_item_hotel_cover = 0x7f09066f;
      public static final int hotel_list_item_hotel_name = 0x7f090670;
      public static final int hotel_list_tab = 0x7f090671;
      public static final int hotel_list_tab_view_page = 0x7f090672;
      public static final int hotel_list_tob_description_card = 0x7f090673;
      public static final int hotel_list_tob_description_introduce = 0x7f090674;
      public static final int hotel_list_tob_description_line = 0x7f090675;
      public static final int hotel_list_tob_description_title = 0x7f090676;
      public static final int hotel_list_top_back = 0x7f090677;
      public static final int hotel_list_top_title = 0x7f090678;
      public static final int hotel_order_content_layout = 0x7f090679;
      public static final int hotel_room_type_bed_type_tips = 0x7f09067a;
      /**
       * hour (0x67b = 1659) follows hotel_room_type_bed_type_tips (1658). The stems 'hot' and
       * 'hou' differ at the third letter, where 't' (0x74) is lower than 'u' (0x75).
       */
      public static final int hour = 0x7f09067b;
      public static final int ib_delete = 0x7f09067c;
      public static final int ib_left = 0x7f09067d;
      public static final int ic_hotel_detail_recommended_expand_room_bed = 0x7f09067e;
      public static final int ic_hotel_detail_recommended_expand_room_food = 0x7f09067f;
      public static final int ic_msg_evaluate_level = 0x7f090680;
      public static final int icon = 0x7f090681;
      public static final int icon_bells = 0x7f090682;
      public static final int icon_cat = 0x7f090683;
      public static final int icon_group = 0x7f090684;
      public static final int icon_triangle_1 = 0x7f090685;
      public static final int idCardCustomerService = 0x7f090686;
      public static final int idCardImage = 0x7f090687;
      public static final int idCardImageCamera = 0x7f090688;
      public static final int idCardImageCover = 0x7f090689;
      public static final int idCardImageRefresh = 0x7f09068a;
      public static final int idCardRefreshTips = 0x7f09068b;
      public static final int idCardTips = 0x7f09068c;
      public static final int idCardVerifiedTips = 0x7f09068d;
      public static final int idCardVerifiedTipsLayout = 0x7f09068e;
      public static final int id_recycler = 0x7f09068f;
      public static final int ifRoom = 0x7f090690;
      public static final int ignore = 0x7f090691;
      public static final int ignoreRequest = 0x7f090692;
      public static final int im_count_text = 0x7f090693;
      public static final int im_layout = 0x7f090694;
      /**
       * image is entry 0x695 = 1685. image1 (1686) comes next because the digit '1' is lower than
       * every letter, then imageProductCard (1687) and imageView (1688). The image_ names follow
       * after those, since capitals sort before '_'.
       */
      public static final int image = 0x7f090695;
      public static final int image1 = 0x7f090696;
      public static final int imageProductCard = 0x7f090697;
      public static final int imageView = 0x7f090698;
      public static final int imageView2 = 0x7f090699;
      public static final int image_flash = 0x7f09069a;
      public static final int image_line = 0x7f09069b;
      public static final int image_photo = 0x7f09069c;
      public static final int image_preview = 0x7f09069d;
      public static final int image_switch = 0x7f09069e;
      public static final int image_view_crop = 0x7f09069f;
      public static final int image_view_logo = 0x7f0906a0;
      public static final int image_view_state_aspect_ratio = 0x7f0906a1;
      public static final int image_view_state_rotate = 0x7f0906a2;
      public static final int image_view_state_scale = 0x7f0906a3;
      public static final int immediateStop = 0x7f0906a4;
      public static final int include_top_bar = 0x7f0906a5;
      public static final int included = 0x7f0906a6;
      public static final int indicator = 0x7f0906a7;
      public static final int indicator_view = 0x7f0906a8;
      public static final int info = 0x7f0906a9;
      public static final int input_container_ll = 0x7f0906aa;
      public static final int input_et = 0x7f0906ab;
      public static final int inside = 0x7f0906ac;
      public static final int interactive_layout = 0x7f0906ad;
      public static final int invisible = 0x7f0906ae;
      public static final int inward = 0x7f0906af;
      public static final int is_user_info_completed_layout = 0x7f0906b0;
      public static final int italic = 0x7f0906b1;
      public static final int italic_bold = 0x7f0906b2;
      public static final int itemBrandBgIV = 0x7f0906b3;
      public static final int itemBrandContentLayout = 0x7f0906b4;
      public static final int itemBrandContentRCV = 0x7f0906b5;
      public static final int itemBrandDescTV = 0x7f0906b6;
      public static final int itemBrandFrameView = 0x7f0906b7;
      public static final int itemBrandLayout = 0x7f0906b8;
      public static final int itemBrandLine = 0x7f0906b9;
      public static final int itemBrandLookIV = 0x7f0906ba;
      public static final int itemBrandShowAllLL = 0x7f0906bb;
      public static final int itemBrandThemeImg = 0x7f0906bc;
      public static final int itemBrandTitleTV = 0x7f0906bd;
      public static final int itemBrandTitleView = 0x7f0906be;
      public static final int itemBuyTV = 0x7f0906bf;
      public static final int itemCalendarView = 0x7f0906c0;
      public static final int itemCityName = 0x7f0906c1;
      public static final int itemCmsTitleTV = 0x7f0906c2;
      public static final int itemCompanyName = 0x7f0906c3;
      public static final int itemContentLayout = 0x7f0906c4;
      public static final int itemContentRCV = 0x7f0906c5;
      public static final int itemContentView = 0x7f0906c6;
      public static final int itemCouponAmountLayout = 0x7f0906c7;
      public static final int itemCouponAmountMarkTV = 0x7f0906c8;
      public static final int itemCouponAmountTV = 0x7f0906c9;
      public static final int itemCouponDescTV = 0x7f0906ca;
      public static final int itemCouponDiscountMarkTV = 0x7f0906cb;
      public static final int itemCouponLayout = 0x7f0906cc;
      public static final int itemCouponLine = 0x7f0906cd;
      /**
       * itemCouponLine_bottom (0x6ce = 1742) sits between itemCouponLine (1741), its prefix, and
       * itemCouponLine_top (1743). After the shared 'itemCouponLine_', 'b' (0x62) is lower than
       * 't' (0x74).
       */
      public static final int itemCouponLine_bottom = 0x7f0906ce;
      public static final int itemCouponLine_top = 0x7f0906cf;
      public static final int itemCouponMarkIV = 0x7f0906d0;
      public static final int itemCouponTypeTV = 0x7f0906d1;
      public static final int itemCouponValidityTV = 0x7f0906d2;
      public static final int itemDescLabelIV = 0x7f0906d3;
      public static final int itemDescTV = 0x7f0906d4;
      public static final int itemDestinationEmptyLeftView = 0x7f0906d5;
      public static final int itemDestinationEmptyRightView = 0x7f0906d6;
      public static final int itemEmptyTextTV = 0x7f0906d7;
      public static final int itemEmptyView = 0x7f0906d8;
      public static final int itemFavoriteArticleBaseInfoTV = 0x7f0906d9;
      public static final int itemFavoriteArticleCountTV = 0x7f0906da;
      public static final int itemFavoriteArticleImgIV = 0x7f0906db;
      public static final int itemFavoriteArticleNameTV = 0x7f0906dc;
      public static final int itemFavoriteArticlePoiTV = 0x7f0906dd;
      public static final int itemFavoriteProductImgIV = 0x7f0906de;
      public static final int itemFavoriteProductMakerImgIV = 0x7f0906df;
      public static final int itemFavoriteProductNameTV = 0x7f0906e0;
      public static final int itemFavoriteProductPriceTV = 0x7f0906e1;
      public static final int itemFavoriteProductTypeTV = 0x7f0906e2;
      public static final int itemFilterChildNameTV = 0x7f0906e3;
      public static final int itemFilterChildsRCV = 0x7f0906e4;
      public static final int itemFilterCount = 0x7f0906e5;
      public static final int itemFilterDestinationNameTV = 0x7f0906e6;
      public static final int itemFilterDestinationView = 0x7f0906e7;
      public static final int itemFilterDotIV = 0x7f0906e8;
      public static final int itemFilterHotelLevelDescTV = 0x7f0906e9;
      public static final int itemFilterHotelLevelImgIV = 0x7f0906ea;
      public static final int itemFilterHotelLevelNameTV = 0x7f0906eb;
      public static final int itemFilterHotelLevelView = 0x7f0906ec;
      public static final int itemFilterLevelNameTV = 0x7f0906ed;
      public static final int itemFilterLevelView = 0x7f0906ee;
      public static final int itemFilterMaxPriceET = 0x7f0906ef;
      public static final int itemFilterMinPriceET = 0x7f0906f0;
      public static final int itemFilterName = 0x7f0906f1;
      public static final int itemFilterPriceTV = 0x7f0906f2;
      public static final int itemFilterPriceView = 0x7f0906f3;
      public static final int itemFilterShowMoreTV = 0x7f0906f4;
      public static final int itemFilterTypeChildView = 0x7f0906f5;
      public static final int itemGroupLeaderTV = 0x7f0906f6;
      public static final int itemGroupMemberLine = 0x7f0906f7;
      public static final int itemGroupShowAllTV = 0x7f0906f8;
      public static final int itemHomeAdSlotImgIV = 0x7f0906f9;
      public static final int itemHomeBrandContentView = 0x7f0906fa;
      public static final int itemHomeBrandProductDescTV = 0x7f0906fb;
      public static final int itemHomeBrandProductImgIV = 0x7f0906fc;
      public static final int itemHomeBrandProductNameTV = 0x7f0906fd;
      public static final int itemHomeBrandProductOriginalPriceTV = 0x7f0906fe;
      public static final int itemHomeBrandProductPriceLayout = 0x7f0906ff;
      public static final int itemHomeBrandProductPriceTV = 0x7f090700;
      public static final int itemHomeBrandProductTypeTV = 0x7f090701;
      public static final int itemHomeColumnAuthorAvatarIV = 0x7f090702;
      public static final int itemHomeColumnAuthorNameTV = 0x7f090703;
      public static final int itemHomeColumnHotNumTV = 0x7f090704;
      public static final int itemHomeColumnImgLayout = 0x7f090705;
      public static final int itemHomeColumnLayout = 0x7f090706;
      public static final int itemHomeColumnPlayIV = 0x7f090707;
      public static final int itemHomeDestinationImgIV = 0x7f090708;
      public static final int itemHomeDestinationLayout = 0x7f090709;
      public static final int itemHomeDestinationNameTV = 0x7f09070a;
      public static final int itemHomeDestinationNameView = 0x7f09070b;
      public static final int itemHomeFeedsMultiImgIV = 0x7f09070c;
      public static final int itemHomeFeedsPlayIV = 0x7f09070d;
      public static final int itemHomeLiveAuthorAvatarIV = 0x7f09070e;
      public static final int itemHomeLiveAuthorNameIV = 0x7f09070f;
      public static final int itemHomeLiveCard = 0x7f090710;
      public static final int itemHomeLiveHotCountTV = 0x7f090711;
      public static final int itemHomeLiveImgIV = 0x7f090712;
      public static final int itemHomeLiveLocationTV = 0x7f090713;
      public static final int itemHomeLiveNameTV = 0x7f090714;
      public static final int itemHomeLiveStatusIV = 0x7f090715;
      public static final int itemHomeLiveStatusTV = 0x7f090716;
      public static final int itemHomeMenuLayout = 0x7f090717;
      public static final int itemHomeProductHotNumLayout = 0x7f090718;
      public static final int itemHomeProductHotNumTV = 0x7f090719;
      public static final int itemHomeSalesContentView = 0x7f09071a;
      public static final int itemHomeSalesImgIV = 0x7f09071b;
      public static final int itemHomeSalesProductImgIV = 0x7f09071c;
      public static final int itemHomeSalesProductNameTV = 0x7f09071d;
      public static final int itemHomeSalesProductOriginalPriceTV = 0x7f09071e;
      public static final int itemHomeSalesProductPriceLayout = 0x7f09071f;
      public static final int itemHomeSalesProductPriceTV = 0x7f090720;
      public static final int itemHomeSalesProductSortIV = 0x7f090721;
      public static final int itemHomeSalesProductTypeTV = 0x7f090722;
      public static final int itemHomeSectionImgChildLayout = 0x7f090723;
      public static final int itemHomeSectionImgIV = 0x7f090724;
      public static final int itemHomeSectionImgLayout = 0x7f090725;
      public static final int itemHomeSectionImgThreeIV = 0x7f090726;
      public static final int itemHomeSectionImgTwoIV = 0x7f090727;
      public static final int itemHomeSectionTitleTV = 0x7f090728;
      public static final int itemHotActiveDescTV = 0x7f090729;
      public static final int itemHotActiveRCV = 0x7f09072a;
      public static final int itemHotActiveTitleTV = 0x7f09072b;
      public static final int itemHotActiveTypeTV = 0x7f09072c;
      public static final int itemHotCardView = 0x7f09072d;
      public static final int itemHotProductImgIV = 0x7f09072e;
      public static final int itemHotProductMakerImgIV = 0x7f09072f;
      public static final int itemHotProductNameTV = 0x7f090730;
      public static final int itemHotProductOriginalPriceTV = 0x7f090731;
      public static final int itemHotProductPriceLable = 0x7f090732;
      public static final int itemHotProductPriceLayout = 0x7f090733;
      public static final int itemHotProductPriceTV = 0x7f090734;
      public static final int itemHotProductTagTV = 0x7f090735;
      public static final int itemHotProductTypeTV = 0x7f090736;
      public static final int itemHotProductVipDisscountTV = 0x7f090737;
      public static final int itemHotelCommentTV = 0x7f090738;
      public static final int itemHotelCouponTV = 0x7f090739;
      public static final int itemHotelCurrentScoreTV = 0x7f09073a;
      public static final int itemHotelEmptyLayout = 0x7f09073b;
      public static final int itemHotelFlagshioIV = 0x7f09073c;
      public static final int itemHotelHotCountTV = 0x7f09073d;
      public static final int itemHotelImgIV = 0x7f09073e;
      public static final int itemHotelLevelIV = 0x7f09073f;
      public static final int itemHotelLocationTV = 0x7f090740;
      public static final int itemHotelMarkerImgIV = 0x7f090741;
      public static final int itemHotelNameTV = 0x7f090742;
      public static final int itemHotelOriginalPriceTV = 0x7f090743;
      public static final int itemHotelPraiseTV = 0x7f090744;
      public static final int itemHotelPreferentialLevelIV = 0x7f090745;
      public static final int itemHotelPriceTV = 0x7f090746;
      public static final int itemHotelPriceTipTv = 0x7f090747;
      public static final int itemHotelProductCommentTV = 0x7f090748;
      public static final int itemHotelProductCurrentScoreTV = 0x7f090749;
      public static final int itemHotelProductPraiseTV = 0x7f09074a;
      public static final int itemHotelProductScoreLayout = 0x7f09074b;
      public static final int itemHotelProductTotalScoreTV = 0x7f09074c;
      public static final int itemHotelReturnTipTV = 0x7f09074d;
      public static final int itemHotelScoreLayout = 0x7f09074e;
      public static final int itemHotelScoreRecommendLayout = 0x7f09074f;
      public static final int itemHotelTagLL = 0x7f090750;
      public static final int itemHotelTagLayout = 0x7f090751;
      public static final int itemHotelTotalScoreTV = 0x7f090752;
      public static final int itemImgIV = 0x7f090753;
      public static final int itemIntegralSymbolTV = 0x7f090754;
      public static final int itemIntegralTV = 0x7f090755;
      public static final int itemJiaTV = 0x7f090756;
      public static final int itemLayout = 0x7f090757;
      public static final int itemLiveEmptyLeftView = 0x7f090758;
      public static final int itemLiveEmptyRightView = 0x7f090759;
      public static final int itemLocationAllCityLayout = 0x7f09075a;
      public static final int itemLocationAllCityTV = 0x7f09075b;
      public static final int itemLocationCityLetterTV = 0x7f09075c;
      public static final int itemLocationCityRCV = 0x7f09075d;
      public static final int itemLocationCurrentLayout = 0x7f09075e;
      public static final int itemLocationHotCityLayout = 0x7f09075f;
      public static final int itemLogoIV = 0x7f090760;
      public static final int itemMarkerTV = 0x7f090761;
      public static final int itemMemberAvatarIV = 0x7f090762;
      public static final int itemMemberProductImgIV = 0x7f090763;
      public static final int itemMemberProductMakerImgIV = 0x7f090764;
      public static final int itemMemberProductNameTV = 0x7f090765;
      public static final int itemMemberProductOriginalPrice2TV = 0x7f090766;
      public static final int itemMemberProductOriginalPriceTV = 0x7f090767;
      public static final int itemMemberProductPriceLable = 0x7f090768;
      public static final int itemMemberProductPriceLayout = 0x7f090769;
      public static final int itemMemberProductPriceTV = 0x7f09076a;
      public static final int itemMemberProductPriceUnitTV = 0x7f09076b;
      public static final int itemMemberProductTagTV = 0x7f09076c;
      public static final int itemMemberProductTypeTV = 0x7f09076d;
      public static final int itemMemberProductVipDisscountTV = 0x7f09076e;
      public static final int itemMemberSaleCardView = 0x7f09076f;
      public static final int itemMemberSaleLayout = 0x7f090770;
      public static final int itemMemberSaleLineView = 0x7f090771;
      public static final int itemMessageCard = 0x7f090772;
      public static final int itemMessageContentLayout = 0x7f090773;
      public static final int itemMessageContentTV = 0x7f090774;
      public static final int itemMessageCreateTimeTV = 0x7f090775;
      public static final int itemMessageIconIV = 0x7f090776;
      public static final int itemMessageLastMessageContentTV = 0x7f090777;
      public static final int itemMessageLastMessageTimeTV = 0x7f090778;
      public static final int itemMessageSeeDetailLayout = 0x7f090779;
      public static final int itemMessageTitleTV = 0x7f09077a;
      public static final int itemMessageTypeIcon = 0x7f09077b;
      public static final int itemMessageTypeName = 0x7f09077c;
      public static final int itemMessageUnReadCountTV = 0x7f09077d;
      public static final int itemNameTV = 0x7f09077e;
      public static final int itemOrderImgIV = 0x7f09077f;
      public static final int itemOrderNameTV = 0x7f090780;
      public static final int itemOrderNoTV = 0x7f090781;
      public static final int itemOrderPriceTV = 0x7f090782;
      public static final int itemOrderStateTV = 0x7f090783;
      public static final int itemOrderTimeTV = 0x7f090784;
      public static final int itemOriginalPriceTV = 0x7f090785;
      public static final int itemProductBookTypeTV = 0x7f090786;
      public static final int itemProductBuyGroupCountTV = 0x7f090787;
      /**
       * itemProductBuyGroupCountTV1 (0x788 = 1928) directly follows itemProductBuyGroupCountTV
       * (1927). No other name extends the shorter one with a character that sorts below '1', so
       * the digit-suffixed name lands immediately after its stem.
       */
      public static final int itemProductBuyGroupCountTV1 = 0x7f090788;
      public static final int itemProductBuyGroupEndCountTV = 0x7f090789;
      public static final int itemProductBuyGroupEndLayout = 0x7f09078a;
      public static final int itemProductBuyGroupLayout = 0x7f09078b;
      public static final int itemProductBuyGroupNumTV = 0x7f09078c;
      public static final int itemProductBuyGroupRightLayout = 0x7f09078d;
      public static final int itemProductCard = 0x7f09078e;
      public static final int itemProductCollectCountTV = 0x7f09078f;
      public static final int itemProductCountDownDayTV = 0x7f090790;
      public static final int itemProductCountDownDelimiter1TV = 0x7f090791;
      public static final int itemProductCountDownDelimiter2TV = 0x7f090792;
      public static final int itemProductCountDownHourTV = 0x7f090793;
      public static final int itemProductCountDownMinuteTV = 0x7f090794;
      public static final int itemProductCountDownSecondTV = 0x7f090795;
      public static final int itemProductCountDownTypeTV = 0x7f090796;
      public static final int itemProductDepartureTV = 0x7f090797;
      public static final int itemProductDestination2TV = 0x7f090798;
      public static final int itemProductDestinationTV = 0x7f090799;
      public static final int itemProductDiscountScoreTV = 0x7f09079a;
      public static final int itemProductGroupName = 0x7f09079b;
      public static final int itemProductImgIV = 0x7f09079c;
      public static final int itemProductLevelTV = 0x7f09079d;
      public static final int itemProductLevelView = 0x7f09079e;
      public static final int itemProductOriginalPriceTV = 0x7f09079f;
      public static final int itemProductPriceSuffixTV = 0x7f0907a0;
      public static final int itemProductPriceSymbolTV = 0x7f0907a1;
      public static final int itemProductPriceTV = 0x7f0907a2;
      public static final int itemProductPriceView = 0x7f0907a3;
      public static final int itemProductRcv = 0x7f0907a4;
      public static final int itemProductScoreLabelTV = 0x7f0907a5;
      public static final int itemProductScoreTV = 0x7f0907a6;
      public static final int itemProductSortIV = 0x7f0907a7;
      public static final int itemProductStartSaleTV = 0x7f0907a8;
      public static final int itemProductTagLayout = 0x7f0907a9;
      public static final int itemProductTimelyConfirmTV = 0x7f0907aa;
      public static final int itemProductTitleTV = 0x7f0907ab;
      public static final int itemProductTitleView = 0x7f0907ac;
      public static final int itemProductTravelDateTV = 0x7f0907ad;
      public static final int itemProductTypeTV = 0x7f0907ae;
      public static final int itemRateTV = 0x7f0907af;
      public static final int itemRecommOriginalPriceTV = 0x7f0907b0;
      public static final int itemRecommPriceLayout = 0x7f0907b1;
      public static final int itemRecommPriceTV = 0x7f0907b2;
      public static final int itemRecommSubTitleTV = 0x7f0907b3;
      public static final int itemRecommTitleTV = 0x7f0907b4;
      public static final int itemReommImgIV = 0x7f0907b5;
      public static final int itemResetFilterTV = 0x7f0907b6;
      public static final int itemRightBrandLayout = 0x7f0907b7;
      public static final int itemRightsDescTV = 0x7f0907b8;
      public static final int itemRightsTitleTV = 0x7f0907b9;
      public static final int itemSaleFirstContentTV = 0x7f0907ba;
      public static final int itemSaleFirstImgIV = 0x7f0907bb;
      public static final int itemSaleFirstLayout = 0x7f0907bc;
      public static final int itemSaleFirstPriceMarkTV = 0x7f0907bd;
      public static final int itemSaleImgIV = 0x7f0907be;
      public static final int itemSaleLayout = 0x7f0907bf;
      public static final int itemSaleNameTV = 0x7f0907c0;
      public static final int itemSaleOriginalPriceTV = 0x7f0907c1;
      public static final int itemSalePriceTV = 0x7f0907c2;
      public static final int itemSalesBtn = 0x7f0907c3;
      public static final int itemSalesContentRCV = 0x7f0907c4;
      public static final int itemSalesLabelIV = 0x7f0907c5;
      public static final int itemSalesLayout = 0x7f0907c6;
      public static final int itemSalesPriceLayout = 0x7f0907c7;
      public static final int itemSalesSubTitleTV = 0x7f0907c8;
      public static final int itemSalesTitleTV = 0x7f0907c9;
      public static final int itemSearchFilterNameTV = 0x7f0907ca;
      public static final int itemSearchPoiLayout = 0x7f0907cb;
      public static final int itemShareChannelImg = 0x7f0907cc;
      public static final int itemShareChannelName = 0x7f0907cd;
      public static final int itemStartLabelTV = 0x7f0907ce;
      public static final int itemTitleIcon = 0x7f0907cf;
      public static final int itemTitleTV = 0x7f0907d0;
      public static final int itemTravalProductLayout2 = 0x7f0907d1;
      public static final int itemViewLine = 0x7f0907d2;
      public static final int itemVipDiscountTV = 0x7f0907d3;
      public static final int itemVipInfoLayout = 0x7f0907d4;
      public static final int itemVipInfoTV = 0x7f0907d5;
      /**
       * item_all_inclusive__title_tv, with a doubled underscore, is entry 0x7d6 = 2006 and
       * precedes item_all_inclusive_desc_tv (2007). After 'item_all_inclusive_', the next
       * characters are '_' (0x5F) and 'd' (0x64), so the doubled underscore sorts first.
       */
      public static final int item_all_inclusive__title_tv = 0x7f0907d6;
      public static final int item_all_inclusive_desc_tv = 0x7f0907d7;
      public static final int item_all_inclusive_img_iv = 0x7f0907d8;
      public static final int item_all_inclusive_price_tv = 0x7f0907d9;
      public static final int item_app_home_coko_right_child_iv = 0x7f0907da;
      public static final int item_app_home_coko_right_rcl = 0x7f0907db;
      public static final int item_brand_recommendation_foreground_icon = 0x7f0907dc;
      public static final int item_brand_recommendation_icon = 0x7f0907dd;
      public static final int item_brand_recommendation_icon_layout = 0x7f0907de;
      public static final int item_brand_recommendation_price = 0x7f0907df;
      public static final int item_dialog_price_info_discount_tv = 0x7f0907e0;
      public static final int item_dialog_price_info_name_tv = 0x7f0907e1;
      public static final int item_dialog_price_info_num_tv = 0x7f0907e2;
      public static final int item_discovery_desc_tv = 0x7f0907e3;
      public static final int item_discovery_img_iv = 0x7f0907e4;
      public static final int item_discovery_time_tv = 0x7f0907e5;
      /**
       * item_discovery_title_tv is entry 0x7e6 = 2022, and item_goods_img_iv follows at 2023.
       * Between item_discovery_ and item_goods_, the letters 'd' and 'g' decide the order.
       */
      public static final int item_discovery_title_tv = 0x7f0907e6;
      /**
       * The last field here has entry index 0x07e7, which is 2023. Counting from 0x0661 (1633),
       * that gives 2023 - 1633 + 1 = 391 consecutive IDs in this run.
       */
      public static final int item_goods_img_iv = 0x7f0907e7;

  /**
   * mineCommToolNameTV is entry 0xb37 = 2871, which is 848 above item_goods_img_iv (2023). It is
   * the 1243rd field, so its entry index and its zero-based position 1242 differ by 1629.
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
   * mine_member_rights_view_rl (0xb44 = 2884) comes after mineShopCartMoreCountIV (2883) because
   * 'S' (0x53) is lower than '_' (0x5F). mini (2885) follows because 'mine' and 'mini' differ at
   * the fourth letter, where 'e' is lower than 'i'.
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
  /**
   * modifyNicknameFragment is entry 0xb55 = 2901. It is not linked to
   * action_modifyNicknameFragment_to_personalInformationFragment (0x76 = 118), even though that
   * name contains this one. Every name gets its own value from its own sort position.
   */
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
  /**
   * msg is entry 0xb67 = 2919. msgAppBarLayout and the other camel-case msg names fill 2920 to
   * 2940. msg_dialog_close_btn takes 2941, after them, because every capital is lower than '_'.
   */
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
  /**
   * mtrl_anchor_parent (0xb7e = 2942) follows msg_dialog_close_btn (2941). Comparing 'ms' with
   * 'mt', 's' (0x73) is lower than 't' (0x74). The 23 mtrl_ names run through
   * mtrl_view_tag_bottom_padding at 0xb94 = 2964.
   */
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
  /**
   * name is entry 0xba0 = 2976. nameTv (2977), name_layout (2978) and name_tv (2979) follow.
   * nameTv and name_tv are distinct ids two entries apart, so the camel-case and underscore
   * spellings cannot be swapped.
   */
  public static final int name = 0x7f090ba0;
  public static final int nameTv = 0x7f090ba1;
  public static final int name_layout = 0x7f090ba2;
  public static final int name_tv = 0x7f090ba3;
  public static final int nav_controller_view_tag = 0x7f090ba4;
  /**
   * nav_host_fragment (0xba5 = 2981) and nav_host_fragment_container (2982) are separate ids. A
   * layout that names the longer one does not match code that looks up the shorter, even though
   * one name is a prefix of the other.
   */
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
  /**
   * none is entry 0xbbc = 3004, while the capital NONE is 22, a difference of 2982.
   * none_people_layout (3005) follows it as its extension.
   */
  public static final int none = 0x7f090bbc;
  public static final int none_people_layout = 0x7f090bbd;
  /**
   * normal (0xbbe = 3006) and the capital NORMAL (23) are separate ids. normal precedes north
   * (3007) because, after 'nor', 'm' (0x6d) is lower than 't' (0x74).
   */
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
   * options1, options2 and options3 take entries 0xbd5 to 0xbd7 (3029 to 3031). optionspicker
   * comes after them at 3032 because '1', '2' and '3' are all lower than 'p'.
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
   * order_notification_list is entry 0xc00 = 3072. Taking value & 0xffff gives 0x0c00, and (value
   * >>> 16) & 0xff gives 0x09, the type shared by every field. Neither mask depends on the other
   * half, so both parts can be read independently.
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
  /**
   * personalInformationFragment is entry 0xc38 = 3128. The action names that contain it, such as
   * action_personalInformationFragment_to_companyEmailListFragment at 0x77 = 119, are separate ids
   * with no arithmetic relation to this one.
   */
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
   * poiHoteldivideLine (0xc6a = 3178) comes after poiHotelTopBarLayout (3177), because after
   * 'poiHotel' the small 'd' (0x64) is above every capital. poiHotelfavoriteIV (3179) follows, 'd'
   * before 'f'. The capital-led poiHotel names run from poiHotelBackIV at 0xc51 = 3153 up to 3177.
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
  /**
   * poi_city (0xc77 = 3191) comes after poiInfoTopTitleTV (3190) because 'I' (0x49) is lower than
   * '_'. The four poi_ names then run from 3191 to 3194 in the order city, district, other,
   * province.
   */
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
   * progressBar (0xcb1 = 3249), progress_bar (0xcb3 = 3251) and progressbar (0xcb6 = 3254) are
   * three unrelated ids whose names differ only in case and underscores. They sort capital first,
   * then underscore, then small letter, five entries apart from first to last.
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
  /**
   * radio is entry 0xce2 = 3298. radio_btn_container (3299) and radio_group (3300) follow it, in
   * the order set by 'b' before 'g'.
   */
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
   * recommDataBanner is entry 0xcf2 = 3314. recommDataRCV, the next field, has entry 3315, exactly
   * one higher. After 'recommData', 'B' (0x42) is lower than 'R' (0x52).
   */
  public static final int recommDataBanner = 0x7f090cf2;

  /**
   * Integer ids for the view and id resources of com.prisavex.fx. Each value follows the Android
   * resource id layout 0xPPTTEEEE. The top byte 0x7f marks the app's own package, the next byte 0x09
   * is the type shared by every entry here, and the low 16 bits are the entry index. For example,
   * 0x7f090cf3 splits into package 0x7f, type 0x09 and entry 0x0cf3, which is 3315.
   */
  /**
   * This is the lowest entry in this run, index 0x0cf3 = 3315. Every following field is exactly
   * one higher than the one above it.
   */
  public static final int recommDataRCV = 0x7f090cf3;
  /**
   * recommImgIV is entry 0xcf4 = 3316. It follows recommDataRCV because, after 'recomm', the
   * capital 'D' (0x44) is lower than 'I' (0x49).
   */
  public static final int recommImgIV = 0x7f090cf4;
  public static final int recommJumpArrowIV = 0x7f090cf5;
  public static final int recommLeftTopBanner = 0x7f090cf6;
  public static final int recommPriceLayout = 0x7f090cf7;
  public static final int recommPriceTV = 0x7f090cf8;
  public static final int recommSalesTagTV = 0x7f090cf9;
  public static final int recommSubTitleTV = 0x7f090cfa;
  public static final int recommTitleTV = 0x7f090cfb;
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
  /**
   * rect (0xd11 = 3345) precedes rectangles (3346), of which it is a prefix. The two are
   * independent ids.
   */
  public static final int rect = 0x7f090d11;
  public static final int rectangles = 0x7f090d12;
  public static final int recycle = 0x7f090d13;
  public static final int recycler = 0x7f090d14;
  public static final int redirect_human_tv = 0x7f090d15;
  public static final int refreshLayout = 0x7f090d16;
  public static final int refreshPool = 0x7f090d17;
  public static final int refreshText = 0x7f090d18;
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
  /**
   * right (0xd2c = 3372) and the capital RIGHT (28) are separate ids. rightBg (3373) and the other
   * camel-case right names come first, and right_arrow follows them at 0xd34 = 3380.
   */
  public static final int right = 0x7f090d2c;
  public static final int rightBg = 0x7f090d2d;
  public static final int rightCoverIV = 0x7f090d2e;
  public static final int rightQuestionsLayout = 0x7f090d2f;
  public static final int rightQuestionsRCV = 0x7f090d30;
  public static final int rightQuestionsTitle = 0x7f090d31;
  public static final int rightResourceLayout = 0x7f090d32;
  /**
   * rightToLeft (0xd33 = 3379) and right_to_left (0xd3b = 3387) spell the same words in two styles
   * but hold ids eight apart. Code and layouts must use the same spelling for a lookup to match.
   */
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
   * root is entry 0xd66 = 3430. rootView (3431) and rootViewBg (3432) come next, then root_list,
   * root_ll and root_view (3433 to 3435). rootView and root_view are therefore four entries apart.
   */
  public static final int root = 0x7f090d66;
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
  /**
   * scale is entry 0xd8d = 3469, and its capital twin Scale is 38, a gap of 3431.
   * scale_scroll_wheel (3470) follows it as its extension.
   */
  public static final int scale = 0x7f090d8d;
  public static final int scale_scroll_wheel = 0x7f090d8e;
  public static final int scanPhotoTV = 0x7f090d8f;
  public static final int screen = 0x7f090d90;
  public static final int scroll = 0x7f090d91;
  public static final int scrollIndicatorDown = 0x7f090d92;
  public static final int scrollIndicatorUp = 0x7f090d93;
  public static final int scrollLayout = 0x7f090d94;
  /**
   * scrollView (0xd95 = 3477), scrollView2 (3478), scrollable (3479) and scrollview (3480) are
   * four different ids. 'V' (0x56) is lower than 'a', and 'a' is lower than 'v', so scrollable
   * sits between the two spellings of scroll view.
   */
  public static final int scrollView = 0x7f090d95;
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
   * search_badge (0xddf = 3551) comes after searchViewParent (3550) because 'V' (0x56) is lower
   * than '_' (0x5F). Every camel-case search name has a capital right after 'search', so they all
   * precede the search_ ones.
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
  public static final int search_keywords_et = 0x7f090dec;
  public static final int search_mag_icon = 0x7f090ded;
  public static final int search_plate = 0x7f090dee;
  public static final int search_sort_more_rcv = 0x7f090def;
  public static final int search_sort_more_view_ll = 0x7f090df0;
  public static final int search_src_text = 0x7f090df1;
  public static final int search_voice_btn = 0x7f090df2;
  /**
   * second is entry 0xdf3 = 3571. The three secondResource names (3572 to 3574) follow, and
   * second_avatar comes at 0xdf7 = 3575 because 'R' is lower than '_'.
   */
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
  /**
   * sharedValueSet (0xe45 = 3653) precedes sharedValueUnset (3654) because, after 'sharedValue',
   * 'S' (0x53) is lower than 'U' (0x55). They are separate ids one apart.
   */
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
  /**
   * spread is entry 0xe74 = 3700, spread_inside is 3701, spring is 3702 and square is 3703. 'spre'
   * sorts before 'spri' ('e' before 'i'), and 'spr' before 'squ' ('p' before 'q').
   */
  public static final int spread = 0x7f090e74;
  public static final int spread_inside = 0x7f090e75;
  public static final int spring = 0x7f090e76;
  public static final int square = 0x7f090e77;
  /**
   * src_atop (0xe78 = 3704), src_in (3705) and src_over (3706) are ordered by their first letter
   * after the underscore: a, i, o.
   */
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
  /**
   * start is entry 0xe93 = 3731. startHorizontal, startToEnd and startVertical (3732 to 3734)
   * follow in the order of their capitals H, T and V, and start_layout (3735) comes after them.
   */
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
  /**
   * stop (0xea5 = 3749) follows status_waiting_layout (3748). Comparing 'sta' with 'sto', 'a' is
   * lower than 'o'. stretch (3750) and strike (3751) come next, because 'o' is lower than 'r' and
   * then 'e' is lower than 'i'.
   */
  public static final int stop = 0x7f090ea5;
  public static final int stretch = 0x7f090ea6;
  /**
   * strike is entry 0xea7 = 3751. The next two fields, sub_layout at 3752 and submenuarrow at
   * 3753, continue the sequence one step at a time.
   */
  public static final int strike = 0x7f090ea7;
  /**
   * This is the highest entry in this run, index 0x0ea8 = 3752. From 3315 through 3752 inclusive
   * there are 3752 − 3315 + 1 = 438 fields, one per index.
   */
  public static final int sub_layout = 0x7f090ea8;

  /**
   * Maps each view ID name in the com.prisavex.fx resources to its int. Layout files and calls such as
   * View.findViewById refer to a view by this number. A value here must equal the one in the
   * resource table packaged with the app. If it doesn't, a lookup returns null or finds a different
   * view.
   */
  /**
   * The entries run from 0x0ea9 through 0x1063 in steps of one with no gaps. That is 3753 to 4195,
   * which is 443 values, one per field in this run. The fields are also in name order, so a name
   * sorting before an existing one can only be added if every later entry moves up by one. Treat a
   * number as fixed only within a single build, not as a key stored between builds.
   */
  public static final int submenuarrow=0x7f090ea9;//com.prisavex.fx:id/submenuarrow
  /**
   * submitOrderRL is entry 0xeaa = 3754 and follows submenuarrow (3753) because 'e' (0x65) is
   * lower than 'i' (0x69). Writing no spaces around '=' changes nothing for the compiler, so these
   * declarations behave exactly like the earlier ones.
   */
  public static final int submitOrderRL=0x7f090eaa;//com.prisavex.fx:id/submitOrderRL
  public static final int submit_area=0x7f090eab;//com.prisavex.fx:id/submit_area
  public static final int submit_survy_tv=0x7f090eac;//com.prisavex.fx:id/submit_survy_tv
  public static final int submit_tv=0x7f090ead;//com.prisavex.fx:id/submit_tv
  public static final int subsamplingScaleImageView=0x7f090eae;//com.prisavex.fx:id/subsamplingScaleImageView
  public static final int supper_vip_icon=0x7f090eaf;//com.prisavex.fx:id/supper_vip_icon
  public static final int supportScrollUp=0x7f090eb0;//com.prisavex.fx:id/supportScrollUp
  public static final int sure_button=0x7f090eb1;//com.prisavex.fx:id/sure_button
  public static final int surface_container=0x7f090eb2;//com.prisavex.fx:id/surface_container
  public static final int survy_content=0x7f090eb3;//com.prisavex.fx:id/survy_content
  public static final int swipe_content=0x7f090eb4;//com.prisavex.fx:id/swipe_content
  public static final int swipe_left=0x7f090eb5;//com.prisavex.fx:id/swipe_left
  public static final int swipe_refresh_layout=0x7f090eb6;//com.prisavex.fx:id/swipe_refresh_layout
  public static final int swipe_right=0x7f090eb7;//com.prisavex.fx:id/swipe_right
  public static final int switch_istrue=0x7f090eb8;//com.prisavex.fx:id/switch_istrue
  public static final int switch_track=0x7f090eb9;//com.prisavex.fx:id/switch_track
  public static final int tabArrowIV=0x7f090eba;//com.prisavex.fx:id/tabArrowIV
  public static final int tabContentLayout=0x7f090ebb;//com.prisavex.fx:id/tabContentLayout
  public static final int tabCountTV=0x7f090ebc;//com.prisavex.fx:id/tabCountTV
  public static final int tabIV=0x7f090ebd;//com.prisavex.fx:id/tabIV
  public static final int tabIV2=0x7f090ebe;//com.prisavex.fx:id/tabIV2
  public static final int tabIV3=0x7f090ebf;//com.prisavex.fx:id/tabIV3
  public static final int tabIndicatorIV=0x7f090ec0;//com.prisavex.fx:id/tabIndicatorIV
  public static final int tabItemLayout=0x7f090ec1;//com.prisavex.fx:id/tabItemLayout
  public static final int tabMarkerIV=0x7f090ec2;//com.prisavex.fx:id/tabMarkerIV
  public static final int tabMode=0x7f090ec3;//com.prisavex.fx:id/tabMode
  public static final int tabMsgMoreIV=0x7f090ec4;//com.prisavex.fx:id/tabMsgMoreIV
  public static final int tabMsgPointTV=0x7f090ec5;//com.prisavex.fx:id/tabMsgPointTV
  /**
   * tab_indicator_iv (0xec9 = 3785) follows tabView (3784) because 'V' is lower than '_'. tabView
   * and tab_view are both fields, at 3784 and 0xecd = 3789, five entries apart.
   */
  public static final int tabTV=0x7f090ec6;//com.prisavex.fx:id/tabTV
  public static final int tabTipTV=0x7f090ec7;//com.prisavex.fx:id/tabTipTV
  public static final int tabView=0x7f090ec8;//com.prisavex.fx:id/tabView
  public static final int tab_indicator_iv=0x7f090ec9;//com.prisavex.fx:id/tab_indicator_iv
  public static final int tab_item_indicator=0x7f090eca;//com.prisavex.fx:id/tab_item_indicator
  public static final int tab_item_text=0x7f090ecb;//com.prisavex.fx:id/tab_item_text
  public static final int tab_name_tv=0x7f090ecc;//com.prisavex.fx:id/tab_name_tv
  public static final int tab_view=0x7f090ecd;//com.prisavex.fx:id/tab_view
  public static final int tagImg=0x7f090ece;//com.prisavex.fx:id/tagImg
  public static final int tagLayout=0x7f090ecf;//com.prisavex.fx:id/tagLayout
  public static final int tagTV=0x7f090ed0;//com.prisavex.fx:id/tagTV
  /**
   * tag_accessibility_actions is entry 0xed1 = 3793, after tagTV (3792), because 'T' is lower than
   * '_'. tagLayout (0xecf = 3791) and tag_layout (0xed5 = 3797) are separate ids six entries
   * apart.
   */
  public static final int tag_accessibility_actions=0x7f090ed1;//com.prisavex.fx:id/tag_accessibility_actions
  public static final int tag_accessibility_clickable_spans=0x7f090ed2;//com.prisavex.fx:id/tag_accessibility_clickable_spans
  public static final int tag_accessibility_heading=0x7f090ed3;//com.prisavex.fx:id/tag_accessibility_heading
  public static final int tag_accessibility_pane_title=0x7f090ed4;//com.prisavex.fx:id/tag_accessibility_pane_title
  public static final int tag_layout=0x7f090ed5;//com.prisavex.fx:id/tag_layout
  public static final int tag_on_apply_window_listener=0x7f090ed6;//com.prisavex.fx:id/tag_on_apply_window_listener
  public static final int tag_on_receive_content_listener=0x7f090ed7;//com.prisavex.fx:id/tag_on_receive_content_listener
  public static final int tag_on_receive_content_mime_types=0x7f090ed8;//com.prisavex.fx:id/tag_on_receive_content_mime_types
  public static final int tag_pager_tab_trip=0x7f090ed9;//com.prisavex.fx:id/tag_pager_tab_trip
  public static final int tag_screen_reader_focusable=0x7f090eda;//com.prisavex.fx:id/tag_screen_reader_focusable
  public static final int tag_state_description=0x7f090edb;//com.prisavex.fx:id/tag_state_description
  public static final int tag_transition_group=0x7f090edc;//com.prisavex.fx:id/tag_transition_group
  public static final int tag_unhandled_key_event_manager=0x7f090edd;//com.prisavex.fx:id/tag_unhandled_key_event_manager
  public static final int tag_unhandled_key_listeners=0x7f090ede;//com.prisavex.fx:id/tag_unhandled_key_listeners
  public static final int tag_window_insets_animation_callback=0x7f090edf;//com.prisavex.fx:id/tag_window_insets_animation_callback
  public static final int tail_1_layout=0x7f090ee0;//com.prisavex.fx:id/tail_1_layout
  public static final int tail_layout=0x7f090ee1;//com.prisavex.fx:id/tail_layout
  public static final int take_picture_button=0x7f090ee2;//com.prisavex.fx:id/take_picture_button
  public static final int take_picture_button_land=0x7f090ee3;//com.prisavex.fx:id/take_picture_button_land
  public static final int test_checkbox_android_button_tint=0x7f090ee4;//com.prisavex.fx:id/test_checkbox_android_button_tint
  public static final int test_checkbox_app_button_tint=0x7f090ee5;//com.prisavex.fx:id/test_checkbox_app_button_tint
  public static final int test_radiobutton_android_button_tint=0x7f090ee6;//com.prisavex.fx:id/test_radiobutton_android_button_tint
  public static final int test_radiobutton_app_button_tint=0x7f090ee7;//com.prisavex.fx:id/test_radiobutton_app_button_tint
  /**
   * text is entry 0xee8 = 3816. text2 (3817) comes next because the digit '2' is lower than every
   * letter, followed by textEnd (3818) and the other camel-case text names.
   */
  public static final int text=0x7f090ee8;//com.prisavex.fx:id/text
  public static final int text2=0x7f090ee9;//com.prisavex.fx:id/text2
  public static final int textEnd=0x7f090eea;//com.prisavex.fx:id/textEnd
  public static final int textSpacerNoButtons=0x7f090eeb;//com.prisavex.fx:id/textSpacerNoButtons
  public static final int textSpacerNoTitle=0x7f090eec;//com.prisavex.fx:id/textSpacerNoTitle
  public static final int textStart=0x7f090eed;//com.prisavex.fx:id/textStart
  public static final int textTop=0x7f090eee;//com.prisavex.fx:id/textTop
  public static final int textView3=0x7f090eef;//com.prisavex.fx:id/textView3
  public static final int text_context=0x7f090ef0;//com.prisavex.fx:id/text_context
  public static final int text_des_line=0x7f090ef1;//com.prisavex.fx:id/text_des_line
  public static final int text_input_end_icon=0x7f090ef2;//com.prisavex.fx:id/text_input_end_icon
  public static final int text_input_error_icon=0x7f090ef3;//com.prisavex.fx:id/text_input_error_icon
  public static final int text_input_start_icon=0x7f090ef4;//com.prisavex.fx:id/text_input_start_icon
  public static final int text_open_invitation=0x7f090ef5;//com.prisavex.fx:id/text_open_invitation
  public static final int text_open_invitation_tips=0x7f090ef6;//com.prisavex.fx:id/text_open_invitation_tips
  public static final int text_tips_info=0x7f090ef7;//com.prisavex.fx:id/text_tips_info
  public static final int text_title=0x7f090ef8;//com.prisavex.fx:id/text_title
  public static final int text_view_crop=0x7f090ef9;//com.prisavex.fx:id/text_view_crop
  public static final int text_view_duration=0x7f090efa;//com.prisavex.fx:id/text_view_duration
  public static final int text_view_rotate=0x7f090efb;//com.prisavex.fx:id/text_view_rotate
  public static final int text_view_scale=0x7f090efc;//com.prisavex.fx:id/text_view_scale
  public static final int textinput_counter=0x7f090efd;//com.prisavex.fx:id/textinput_counter
  public static final int textinput_error=0x7f090efe;//com.prisavex.fx:id/textinput_error
  public static final int textinput_helper_text=0x7f090eff;//com.prisavex.fx:id/textinput_helper_text
  /**
   * textinput_placeholder is entry 0xf00 = 3840, one above textinput_helper_text at 0xeff = 3839.
   * The carry from 0x0eff to 0x0f00 changes only the high byte of the entry index.
   */
  public static final int textinput_placeholder=0x7f090f00;//com.prisavex.fx:id/textinput_placeholder
  public static final int textinput_prefix_text=0x7f090f01;//com.prisavex.fx:id/textinput_prefix_text
  public static final int textinput_suffix_text=0x7f090f02;//com.prisavex.fx:id/textinput_suffix_text
  public static final int theme_picture=0x7f090f03;//com.prisavex.fx:id/theme_picture
  public static final int third_avatar=0x7f090f04;//com.prisavex.fx:id/third_avatar
  public static final int third_avatar_layout=0x7f090f05;//com.prisavex.fx:id/third_avatar_layout
  public static final int third_picture=0x7f090f06;//com.prisavex.fx:id/third_picture
  public static final int thumb=0x7f090f07;//com.prisavex.fx:id/thumb
  public static final int time=0x7f090f08;//com.prisavex.fx:id/time
  public static final int timePicker=0x7f090f09;//com.prisavex.fx:id/timePicker
  public static final int timeTv=0x7f090f0a;//com.prisavex.fx:id/timeTv
  public static final int time_layout=0x7f090f0b;//com.prisavex.fx:id/time_layout
  public static final int time_line_details=0x7f090f0c;//com.prisavex.fx:id/time_line_details
  public static final int time_line_follower=0x7f090f0d;//com.prisavex.fx:id/time_line_follower
  public static final int time_line_project=0x7f090f0e;//com.prisavex.fx:id/time_line_project
  public static final int time_line_time=0x7f090f0f;//com.prisavex.fx:id/time_line_time
  public static final int time_tips=0x7f090f10;//com.prisavex.fx:id/time_tips
  public static final int time_tv=0x7f090f11;//com.prisavex.fx:id/time_tv
  public static final int timepicker=0x7f090f12;//com.prisavex.fx:id/timepicker
  public static final int tip_tv=0x7f090f13;//com.prisavex.fx:id/tip_tv
  public static final int tips_icon_imgView=0x7f090f14;//com.prisavex.fx:id/tips_icon_imgView
  public static final int tips_text_tv=0x7f090f15;//com.prisavex.fx:id/tips_text_tv
  /**
   * title is entry 0xf16 = 3862. titleTv (0xf21 = 3873) and title_tv (0xf25 = 3877) are separate
   * ids four entries apart. The titleBar names come before titleTv because 'B' is lower than 'T'.
   */
  public static final int title=0x7f090f16;//com.prisavex.fx:id/title
  public static final int titleBar=0x7f090f17;//com.prisavex.fx:id/titleBar
  public static final int titleBarCenterImgIV=0x7f090f18;//com.prisavex.fx:id/titleBarCenterImgIV
  public static final int titleBarLeftContainerLL=0x7f090f19;//com.prisavex.fx:id/titleBarLeftContainerLL
  public static final int titleBarLeftImgIV=0x7f090f1a;//com.prisavex.fx:id/titleBarLeftImgIV
  public static final int titleBarNameTV=0x7f090f1b;//com.prisavex.fx:id/titleBarNameTV
  public static final int titleBarRightImgIV=0x7f090f1c;//com.prisavex.fx:id/titleBarRightImgIV
  public static final int titleBarRightTextTV=0x7f090f1d;//com.prisavex.fx:id/titleBarRightTextTV
  public static final int titleDividerNoCustom=0x7f090f1e;//com.prisavex.fx:id/titleDividerNoCustom
  public static final int titleLayout=0x7f090f1f;//com.prisavex.fx:id/titleLayout
  public static final int titleRight=0x7f090f20;//com.prisavex.fx:id/titleRight
  public static final int titleTv=0x7f090f21;//com.prisavex.fx:id/titleTv
  public static final int title_rl=0x7f090f22;//com.prisavex.fx:id/title_rl
  public static final int title_template=0x7f090f23;//com.prisavex.fx:id/title_template
  public static final int title_tip_tv=0x7f090f24;//com.prisavex.fx:id/title_tip_tv
  public static final int title_tv=0x7f090f25;//com.prisavex.fx:id/title_tv
  public static final int to_conversations_view=0x7f090f26;//com.prisavex.fx:id/to_conversations_view
  public static final int to_loading=0x7f090f27;//com.prisavex.fx:id/to_loading
  public static final int toast_msg=0x7f090f28;//com.prisavex.fx:id/toast_msg
  public static final int toggle=0x7f090f29;//com.prisavex.fx:id/toggle
  public static final int tool_bar=0x7f090f2a;//com.prisavex.fx:id/tool_bar
  public static final int toolbar=0x7f090f2b;//com.prisavex.fx:id/toolbar
  public static final int toolbar_divider=0x7f090f2c;//com.prisavex.fx:id/toolbar_divider
  public static final int toolbar_layout=0x7f090f2d;//com.prisavex.fx:id/toolbar_layout
  public static final int toolbar_title=0x7f090f2e;//com.prisavex.fx:id/toolbar_title
  /**
   * top is entry 0xf2f = 3887, while the capital TOP is 41, so the two ids differ by 3846.
   * topAvatarIV and the other camel-case top names follow it, before top_cover_bg at 0xf36 = 3894.
   */
  public static final int top=0x7f090f2f;//com.prisavex.fx:id/top
  public static final int topAvatarIV=0x7f090f30;//com.prisavex.fx:id/topAvatarIV
  public static final int topContentLayout=0x7f090f31;//com.prisavex.fx:id/topContentLayout
  public static final int topPanel=0x7f090f32;//com.prisavex.fx:id/topPanel
  public static final int topResourceBitBanner=0x7f090f33;//com.prisavex.fx:id/topResourceBitBanner
  public static final int topResourceBitBannerLine=0x7f090f34;//com.prisavex.fx:id/topResourceBitBannerLine
  public static final int topView=0x7f090f35;//com.prisavex.fx:id/topView
  public static final int top_cover_bg=0x7f090f36;//com.prisavex.fx:id/top_cover_bg
  public static final int top_line=0x7f090f37;//com.prisavex.fx:id/top_line
  public static final int top_padding=0x7f090f38;//com.prisavex.fx:id/top_padding
  public static final int top_pager_tab_trip=0x7f090f39;//com.prisavex.fx:id/top_pager_tab_trip
  public static final int top_rl=0x7f090f3a;//com.prisavex.fx:id/top_rl
  public static final int top_to_bottom=0x7f090f3b;//com.prisavex.fx:id/top_to_bottom
  public static final int top_view=0x7f090f3c;//com.prisavex.fx:id/top_view
  public static final int total=0x7f090f3d;//com.prisavex.fx:id/total
  public static final int touch_outside=0x7f090f3e;//com.prisavex.fx:id/touch_outside
  public static final int transitionToEnd=0x7f090f3f;//com.prisavex.fx:id/transitionToEnd
  public static final int transitionToStart=0x7f090f40;//com.prisavex.fx:id/transitionToStart
  public static final int transition_current_scene=0x7f090f41;//com.prisavex.fx:id/transition_current_scene
  public static final int transition_layout_save=0x7f090f42;//com.prisavex.fx:id/transition_layout_save
  public static final int transition_position=0x7f090f43;//com.prisavex.fx:id/transition_position
  public static final int transition_scene_layoutid_cache=0x7f090f44;//com.prisavex.fx:id/transition_scene_layoutid_cache
  public static final int transition_transform=0x7f090f45;//com.prisavex.fx:id/transition_transform
  /**
   * triangle (0xf46 = 3910) and TRIANGLE (44) are distinct ids 3866 apart, even though their names
   * differ only in case.
   */
  public static final int triangle=0x7f090f46;//com.prisavex.fx:id/triangle
  public static final int tv=0x7f090f47;//com.prisavex.fx:id/tv
  public static final int tv1=0x7f090f48;//com.prisavex.fx:id/tv1
  public static final int tv2=0x7f090f49;//com.prisavex.fx:id/tv2
  public static final int tv3=0x7f090f4a;//com.prisavex.fx:id/tv3
  public static final int tv4=0x7f090f4b;//com.prisavex.fx:id/tv4
  /**
   * tvCamera (0xf4c = 3916) precedes tv_PlayPause (3919) because 'C' (0x43) is lower than '_'
   * (0x5F). Among the tv_ names, tv_PlayPause, tv_Quit and tv_Stop (3919 to 3921) come before
   * tv_adapter_ (3922), because capitals sort below small letters after the underscore too.
   */
  public static final int tvCamera=0x7f090f4c;//com.prisavex.fx:id/tvCamera
  public static final int tvCheck=0x7f090f4d;//com.prisavex.fx:id/tvCheck
  public static final int tvTitle=0x7f090f4e;//com.prisavex.fx:id/tvTitle
  public static final int tv_PlayPause=0x7f090f4f;//com.prisavex.fx:id/tv_PlayPause
  public static final int tv_Quit=0x7f090f50;//com.prisavex.fx:id/tv_Quit
  public static final int tv_Stop=0x7f090f51;//com.prisavex.fx:id/tv_Stop
  public static final int tv_adapter_item_brand_product_item_desc=0x7f090f52;//com.prisavex.fx:id/tv_adapter_item_brand_product_item_desc
  public static final int tv_adapter_item_brand_product_item_name=0x7f090f53;//com.prisavex.fx:id/tv_adapter_item_brand_product_item_name
  public static final int tv_adapter_item_brand_product_item_price=0x7f090f54;//com.prisavex.fx:id/tv_adapter_item_brand_product_item_price
  public static final int tv_adapter_item_business_item_desc=0x7f090f55;//com.prisavex.fx:id/tv_adapter_item_business_item_desc
  public static final int tv_adapter_item_business_item_title=0x7f090f56;//com.prisavex.fx:id/tv_adapter_item_business_item_title
  public static final int tv_adapter_item_column_article_author_name=0x7f090f57;//com.prisavex.fx:id/tv_adapter_item_column_article_author_name
  public static final int tv_adapter_item_column_article_count=0x7f090f58;//com.prisavex.fx:id/tv_adapter_item_column_article_count
  public static final int tv_adapter_item_column_article_count_tips=0x7f090f59;//com.prisavex.fx:id/tv_adapter_item_column_article_count_tips
  public static final int tv_adapter_item_column_article_location_name=0x7f090f5a;//com.prisavex.fx:id/tv_adapter_item_column_article_location_name
  public static final int tv_adapter_item_column_article_title=0x7f090f5b;//com.prisavex.fx:id/tv_adapter_item_column_article_title
  public static final int tv_adapter_item_column_description=0x7f090f5c;//com.prisavex.fx:id/tv_adapter_item_column_description
  public static final int tv_adapter_item_column_title=0x7f090f5d;//com.prisavex.fx:id/tv_adapter_item_column_title
  public static final int tv_adapter_item_comment_content=0x7f090f5e;//com.prisavex.fx:id/tv_adapter_item_comment_content
  public static final int tv_adapter_item_comment_list_header_name=0x7f090f5f;//com.prisavex.fx:id/tv_adapter_item_comment_list_header_name
  public static final int tv_adapter_item_comment_post_time=0x7f090f60;//com.prisavex.fx:id/tv_adapter_item_comment_post_time
  public static final int tv_adapter_item_comment_username=0x7f090f61;//com.prisavex.fx:id/tv_adapter_item_comment_username
  public static final int tv_adapter_item_dimension_name=0x7f090f62;//com.prisavex.fx:id/tv_adapter_item_dimension_name
  public static final int tv_adapter_item_dimension_score=0x7f090f63;//com.prisavex.fx:id/tv_adapter_item_dimension_score
  public static final int tv_adapter_item_select_traveler_id_no=0x7f090f64;//com.prisavex.fx:id/tv_adapter_item_select_traveler_id_no
  public static final int tv_adapter_item_select_traveler_id_type=0x7f090f65;//com.prisavex.fx:id/tv_adapter_item_select_traveler_id_type
  public static final int tv_adapter_item_select_traveler_name=0x7f090f66;//com.prisavex.fx:id/tv_adapter_item_select_traveler_name
  public static final int tv_adapter_item_select_traveler_traveler_type=0x7f090f67;//com.prisavex.fx:id/tv_adapter_item_select_traveler_traveler_type
  /**
   * tv_adapter_item_view_Location_sub_title (0xf68 = 3944) precedes
   * tv_adapter_item_view_business_sub_title (3945) because 'L' (0x4c) is lower than 'b' (0x62).
   * The small-letter tv_adapter_item_view_location_title falls at 0xf6b = 3947, so the same word
   * in two cases lands three entries apart.
   */
  public static final int tv_adapter_item_view_Location_sub_title=0x7f090f68;//com.prisavex.fx:id/tv_adapter_item_view_Location_sub_title
  public static final int tv_adapter_item_view_business_sub_title=0x7f090f69;//com.prisavex.fx:id/tv_adapter_item_view_business_sub_title
  public static final int tv_adapter_item_view_business_title=0x7f090f6a;//com.prisavex.fx:id/tv_adapter_item_view_business_title
  public static final int tv_adapter_item_view_location_title=0x7f090f6b;//com.prisavex.fx:id/tv_adapter_item_view_location_title
  public static final int tv_address=0x7f090f6c;//com.prisavex.fx:id/tv_address
  public static final int tv_adult=0x7f090f6d;//com.prisavex.fx:id/tv_adult
  public static final int tv_advance_date_text=0x7f090f6e;//com.prisavex.fx:id/tv_advance_date_text
  public static final int tv_area=0x7f090f6f;//com.prisavex.fx:id/tv_area
  public static final int tv_atlantis_map_location_name=0x7f090f70;//com.prisavex.fx:id/tv_atlantis_map_location_name
  public static final int tv_atlantis_map_location_opening_hours=0x7f090f71;//com.prisavex.fx:id/tv_atlantis_map_location_opening_hours
  public static final int tv_base_activity_net_error_view_reload=0x7f090f72;//com.prisavex.fx:id/tv_base_activity_net_error_view_reload
  public static final int tv_base_activity_title_bar_right_text=0x7f090f73;//com.prisavex.fx:id/tv_base_activity_title_bar_right_text
  public static final int tv_base_activity_title_bar_title_name=0x7f090f74;//com.prisavex.fx:id/tv_base_activity_title_bar_title_name
  public static final int tv_birthday_tips=0x7f090f75;//com.prisavex.fx:id/tv_birthday_tips
  public static final int tv_book=0x7f090f76;//com.prisavex.fx:id/tv_book
  public static final int tv_brand=0x7f090f77;//com.prisavex.fx:id/tv_brand
  public static final int tv_brightness=0x7f090f78;//com.prisavex.fx:id/tv_brightness
  public static final int tv_bucket_name=0x7f090f79;//com.prisavex.fx:id/tv_bucket_name
  public static final int tv_calendar=0x7f090f7a;//com.prisavex.fx:id/tv_calendar
  public static final int tv_calendar_day=0x7f090f7b;//com.prisavex.fx:id/tv_calendar_day
  public static final int tv_camera_txt=0x7f090f7c;//com.prisavex.fx:id/tv_camera_txt
  /**
   * tv_cancel (0xf7d = 3965), tv_cancel_info (3966) and tv_cancle (3967) are three different ids.
   * tv_cancle comes last because 'cance' and 'cancl' differ at the fifth letter, where 'e' (0x65)
   * is lower than 'l' (0x6c).
   */
  public static final int tv_cancel=0x7f090f7d;//com.prisavex.fx:id/tv_cancel
  public static final int tv_cancel_info=0x7f090f7e;//com.prisavex.fx:id/tv_cancel_info
  public static final int tv_cancle=0x7f090f7f;//com.prisavex.fx:id/tv_cancle
  public static final int tv_card_no=0x7f090f80;//com.prisavex.fx:id/tv_card_no
  public static final int tv_child=0x7f090f81;//com.prisavex.fx:id/tv_child
  public static final int tv_cm_map_tips_info_view_content=0x7f090f82;//com.prisavex.fx:id/tv_cm_map_tips_info_view_content
  public static final int tv_cm_map_tips_info_view_location_name=0x7f090f83;//com.prisavex.fx:id/tv_cm_map_tips_info_view_location_name
  public static final int tv_cm_point_info_view_location_city=0x7f090f84;//com.prisavex.fx:id/tv_cm_point_info_view_location_city
  public static final int tv_cm_point_info_view_location_description=0x7f090f85;//com.prisavex.fx:id/tv_cm_point_info_view_location_description
  public static final int tv_cm_point_info_view_location_name=0x7f090f86;//com.prisavex.fx:id/tv_cm_point_info_view_location_name
  public static final int tv_cm_point_info_view_position_code=0x7f090f87;//com.prisavex.fx:id/tv_cm_point_info_view_position_code
  public static final int tv_cm_point_info_view_price=0x7f090f88;//com.prisavex.fx:id/tv_cm_point_info_view_price
  public static final int tv_code=0x7f090f89;//com.prisavex.fx:id/tv_code
  public static final int tv_comfirm_title=0x7f090f8a;//com.prisavex.fx:id/tv_comfirm_title
  public static final int tv_confirm=0x7f090f8b;//com.prisavex.fx:id/tv_confirm
  public static final int tv_contact=0x7f090f8c;//com.prisavex.fx:id/tv_contact
  public static final int tv_content=0x7f090f8d;//com.prisavex.fx:id/tv_content
  public static final int tv_count=0x7f090f8e;//com.prisavex.fx:id/tv_count
  public static final int tv_coupon_detail_dialog_coupon_name=0x7f090f8f;//com.prisavex.fx:id/tv_coupon_detail_dialog_coupon_name
  public static final int tv_coupon_detail_dialog_go_to_use=0x7f090f90;//com.prisavex.fx:id/tv_coupon_detail_dialog_go_to_use
  public static final int tv_coupon_detail_dialog_price=0x7f090f91;//com.prisavex.fx:id/tv_coupon_detail_dialog_price
  public static final int tv_coupon_detail_dialog_type_name=0x7f090f92;//com.prisavex.fx:id/tv_coupon_detail_dialog_type_name
  public static final int tv_coupon_detail_dialog_use_rule=0x7f090f93;//com.prisavex.fx:id/tv_coupon_detail_dialog_use_rule
  public static final int tv_coupon_detail_dialog_validate_date=0x7f090f94;//com.prisavex.fx:id/tv_coupon_detail_dialog_validate_date
  public static final int tv_current=0x7f090f95;//com.prisavex.fx:id/tv_current
  public static final int tv_date=0x7f090f96;//com.prisavex.fx:id/tv_date
  public static final int tv_date_hint=0x7f090f97;//com.prisavex.fx:id/tv_date_hint
  public static final int tv_day=0x7f090f98;//com.prisavex.fx:id/tv_day
  public static final int tv_day_no=0x7f090f99;//com.prisavex.fx:id/tv_day_no
  public static final int tv_delete=0x7f090f9a;//com.prisavex.fx:id/tv_delete
  public static final int tv_desc=0x7f090f9b;//com.prisavex.fx:id/tv_desc
  public static final int tv_destination=0x7f090f9c;//com.prisavex.fx:id/tv_destination
  public static final int tv_dialog_member_card_confirm=0x7f090f9d;//com.prisavex.fx:id/tv_dialog_member_card_confirm
  public static final int tv_dialog_member_card_content=0x7f090f9e;//com.prisavex.fx:id/tv_dialog_member_card_content
  public static final int tv_dialog_member_card_title=0x7f090f9f;//com.prisavex.fx:id/tv_dialog_member_card_title
  public static final int tv_dialog_security_button_1=0x7f090fa0;//com.prisavex.fx:id/tv_dialog_security_button_1
  public static final int tv_dialog_security_button_2=0x7f090fa1;//com.prisavex.fx:id/tv_dialog_security_button_2
  public static final int tv_dialog_security_content=0x7f090fa2;//com.prisavex.fx:id/tv_dialog_security_content
  public static final int tv_dialog_security_error_tips=0x7f090fa3;//com.prisavex.fx:id/tv_dialog_security_error_tips
  public static final int tv_dialog_security_long_button_1=0x7f090fa4;//com.prisavex.fx:id/tv_dialog_security_long_button_1
  public static final int tv_dialog_security_long_button_2=0x7f090fa5;//com.prisavex.fx:id/tv_dialog_security_long_button_2
  public static final int tv_dialog_security_title=0x7f090fa6;//com.prisavex.fx:id/tv_dialog_security_title
  public static final int tv_dialog_tip=0x7f090fa7;//com.prisavex.fx:id/tv_dialog_tip
  public static final int tv_duration=0x7f090fa8;//com.prisavex.fx:id/tv_duration
  public static final int tv_email=0x7f090fa9;//com.prisavex.fx:id/tv_email
  public static final int tv_empty=0x7f090faa;//com.prisavex.fx:id/tv_empty
  public static final int tv_en=0x7f090fab;//com.prisavex.fx:id/tv_en
  public static final int tv_evaluate_cancel=0x7f090fac;//com.prisavex.fx:id/tv_evaluate_cancel
  public static final int tv_evaluate_confirm=0x7f090fad;//com.prisavex.fx:id/tv_evaluate_confirm
  public static final int tv_evaluate_tip=0x7f090fae;//com.prisavex.fx:id/tv_evaluate_tip
  public static final int tv_exchange=0x7f090faf;//com.prisavex.fx:id/tv_exchange
  public static final int tv_expired=0x7f090fb0;//com.prisavex.fx:id/tv_expired
  public static final int tv_filter_name=0x7f090fb1;//com.prisavex.fx:id/tv_filter_name
  public static final int tv_folder_name=0x7f090fb2;//com.prisavex.fx:id/tv_folder_name
  public static final int tv_gender_switch_off=0x7f090fb3;//com.prisavex.fx:id/tv_gender_switch_off
  public static final int tv_gender_switch_on=0x7f090fb4;//com.prisavex.fx:id/tv_gender_switch_on
  public static final int tv_general_title_bar_title=0x7f090fb5;//com.prisavex.fx:id/tv_general_title_bar_title
  public static final int tv_get_type=0x7f090fb6;//com.prisavex.fx:id/tv_get_type
  public static final int tv_gif=0x7f090fb7;//com.prisavex.fx:id/tv_gif
  public static final int tv_hint=0x7f090fb8;//com.prisavex.fx:id/tv_hint
  public static final int tv_hint2=0x7f090fb9;//com.prisavex.fx:id/tv_hint2
  public static final int tv_id_no=0x7f090fba;//com.prisavex.fx:id/tv_id_no
  public static final int tv_idcard=0x7f090fbb;//com.prisavex.fx:id/tv_idcard
  public static final int tv_info=0x7f090fbc;//com.prisavex.fx:id/tv_info
  /**
   * tv_isGif is entry 0xfbd = 4029, while tv_gif is 0xfb7 = 4023. The two are unrelated ids six
   * entries apart.
   */
  public static final int tv_isGif=0x7f090fbd;//com.prisavex.fx:id/tv_isGif
  public static final int tv_ispresell=0x7f090fbe;//com.prisavex.fx:id/tv_ispresell
  public static final int tv_item_redirect_tip=0x7f090fbf;//com.prisavex.fx:id/tv_item_redirect_tip
  public static final int tv_language=0x7f090fc0;//com.prisavex.fx:id/tv_language
  public static final int tv_last_time=0x7f090fc1;//com.prisavex.fx:id/tv_last_time
  public static final int tv_load_dialog=0x7f090fc2;//com.prisavex.fx:id/tv_load_dialog
  public static final int tv_load_dialog_title=0x7f090fc3;//com.prisavex.fx:id/tv_load_dialog_title
  public static final int tv_loading_msg=0x7f090fc4;//com.prisavex.fx:id/tv_loading_msg
  public static final int tv_location_child_adapter_item_location_name=0x7f090fc5;//com.prisavex.fx:id/tv_location_child_adapter_item_location_name
  public static final int tv_location_child_adapter_item_scenic_name=0x7f090fc6;//com.prisavex.fx:id/tv_location_child_adapter_item_scenic_name
  public static final int tv_long_chart=0x7f090fc7;//com.prisavex.fx:id/tv_long_chart
  public static final int tv_media_num=0x7f090fc8;//com.prisavex.fx:id/tv_media_num
  public static final int tv_menu_name=0x7f090fc9;//com.prisavex.fx:id/tv_menu_name
  public static final int tv_minstock_tips=0x7f090fca;//com.prisavex.fx:id/tv_minstock_tips
  public static final int tv_minus=0x7f090fcb;//com.prisavex.fx:id/tv_minus
  public static final int tv_model=0x7f090fcc;//com.prisavex.fx:id/tv_model
  public static final int tv_moments=0x7f090fcd;//com.prisavex.fx:id/tv_moments
  public static final int tv_month=0x7f090fce;//com.prisavex.fx:id/tv_month
  public static final int tv_more=0x7f090fcf;//com.prisavex.fx:id/tv_more
  public static final int tv_msg_evaluate_content=0x7f090fd0;//com.prisavex.fx:id/tv_msg_evaluate_content
  public static final int tv_msg_evaluate_level=0x7f090fd1;//com.prisavex.fx:id/tv_msg_evaluate_level
  public static final int tv_musicStatus=0x7f090fd2;//com.prisavex.fx:id/tv_musicStatus
  public static final int tv_musicTime=0x7f090fd3;//com.prisavex.fx:id/tv_musicTime
  public static final int tv_musicTotal=0x7f090fd4;//com.prisavex.fx:id/tv_musicTotal
  public static final int tv_my_progress_title_guaimao=0x7f090fd5;//com.prisavex.fx:id/tv_my_progress_title_guaimao
  public static final int tv_name=0x7f090fd6;//com.prisavex.fx:id/tv_name
  public static final int tv_name_phome=0x7f090fd7;//com.prisavex.fx:id/tv_name_phome
  public static final int tv_no_agent_leave_msg=0x7f090fd8;//com.prisavex.fx:id/tv_no_agent_leave_msg
  public static final int tv_num=0x7f090fd9;//com.prisavex.fx:id/tv_num
  public static final int tv_number=0x7f090fda;//com.prisavex.fx:id/tv_number
  public static final int tv_number_hint=0x7f090fdb;//com.prisavex.fx:id/tv_number_hint
  public static final int tv_offline=0x7f090fdc;//com.prisavex.fx:id/tv_offline
  public static final int tv_one=0x7f090fdd;//com.prisavex.fx:id/tv_one
  public static final int tv_one_title=0x7f090fde;//com.prisavex.fx:id/tv_one_title
  public static final int tv_online=0x7f090fdf;//com.prisavex.fx:id/tv_online
  public static final int tv_order_no=0x7f090fe0;//com.prisavex.fx:id/tv_order_no
  public static final int tv_over_action=0x7f090fe1;//com.prisavex.fx:id/tv_over_action
  public static final int tv_overseas=0x7f090fe2;//com.prisavex.fx:id/tv_overseas
  public static final int tv_pay=0x7f090fe3;//com.prisavex.fx:id/tv_pay
  public static final int tv_phone=0x7f090fe4;//com.prisavex.fx:id/tv_phone
  public static final int tv_pic_count=0x7f090fe5;//com.prisavex.fx:id/tv_pic_count
  public static final int tv_plus=0x7f090fe6;//com.prisavex.fx:id/tv_plus
  public static final int tv_policy_text=0x7f090fe7;//com.prisavex.fx:id/tv_policy_text
  public static final int tv_preview=0x7f090fe8;//com.prisavex.fx:id/tv_preview
  public static final int tv_preview_vr=0x7f090fe9;//com.prisavex.fx:id/tv_preview_vr
  public static final int tv_price=0x7f090fea;//com.prisavex.fx:id/tv_price
  public static final int tv_price_detail=0x7f090feb;//com.prisavex.fx:id/tv_price_detail
  public static final int tv_price_update_desc=0x7f090fec;//com.prisavex.fx:id/tv_price_update_desc
  public static final int tv_product1=0x7f090fed;//com.prisavex.fx:id/tv_product1
  public static final int tv_product2=0x7f090fee;//com.prisavex.fx:id/tv_product2
  public static final int tv_product3=0x7f090fef;//com.prisavex.fx:id/tv_product3
  public static final int tv_product4=0x7f090ff0;//com.prisavex.fx:id/tv_product4
  public static final int tv_quality_fragment_title=0x7f090ff1;//com.prisavex.fx:id/tv_quality_fragment_title
  public static final int tv_queue_info_tv=0x7f090ff2;//com.prisavex.fx:id/tv_queue_info_tv
  public static final int tv_recomm_product_unit=0x7f090ff3;//com.prisavex.fx:id/tv_recomm_product_unit
  public static final int tv_recorder_keyboard_status=0x7f090ff4;//com.prisavex.fx:id/tv_recorder_keyboard_status
  public static final int tv_redirect_queue_leave_msg=0x7f090ff5;//com.prisavex.fx:id/tv_redirect_queue_leave_msg
  public static final int tv_redirect_queue_tip=0x7f090ff6;//com.prisavex.fx:id/tv_redirect_queue_tip
  public static final int tv_reload=0x7f090ff7;//com.prisavex.fx:id/tv_reload
  public static final int tv_resource_detail=0x7f090ff8;//com.prisavex.fx:id/tv_resource_detail
  public static final int tv_retreat_date=0x7f090ff9;//com.prisavex.fx:id/tv_retreat_date
  public static final int tv_retreat_day=0x7f090ffa;//com.prisavex.fx:id/tv_retreat_day
  public static final int tv_right=0x7f090ffb;//com.prisavex.fx:id/tv_right
  public static final int tv_robot_already_feedback=0x7f090ffc;//com.prisavex.fx:id/tv_robot_already_feedback
  public static final int tv_robot_menu_tip=0x7f090ffd;//com.prisavex.fx:id/tv_robot_menu_tip
  public static final int tv_robot_useful=0x7f090ffe;//com.prisavex.fx:id/tv_robot_useful
  public static final int tv_robot_useless=0x7f090fff;//com.prisavex.fx:id/tv_robot_useless
  /**
   * tv_room_add_bed is entry 0x1000 = 4096, one above tv_robot_useless at 0xfff = 4095. Adding one
   * to 0x7f090fff gives 0x7f091000: the carry moves into the top four bits of the 16-bit entry
   * field and leaves the type byte 0x09 unchanged.
   */
  public static final int tv_room_add_bed=0x7f091000;//com.prisavex.fx:id/tv_room_add_bed
  public static final int tv_room_bed_type=0x7f091001;//com.prisavex.fx:id/tv_room_bed_type
  public static final int tv_room_desc=0x7f091002;//com.prisavex.fx:id/tv_room_desc
  public static final int tv_room_facility_type=0x7f091003;//com.prisavex.fx:id/tv_room_facility_type
  public static final int tv_room_floor=0x7f091004;//com.prisavex.fx:id/tv_room_floor
  public static final int tv_room_floor_area=0x7f091005;//com.prisavex.fx:id/tv_room_floor_area
  public static final int tv_room_name=0x7f091006;//com.prisavex.fx:id/tv_room_name
  public static final int tv_room_no=0x7f091007;//com.prisavex.fx:id/tv_room_no
  public static final int tv_rz=0x7f091008;//com.prisavex.fx:id/tv_rz
  public static final int tv_select_count=0x7f091009;//com.prisavex.fx:id/tv_select_count
  public static final int tv_select_traveler_complete=0x7f09100a;//com.prisavex.fx:id/tv_select_traveler_complete
  public static final int tv_select_traveler_tips=0x7f09100b;//com.prisavex.fx:id/tv_select_traveler_tips
  public static final int tv_selected=0x7f09100c;//com.prisavex.fx:id/tv_selected
  public static final int tv_service=0x7f09100d;//com.prisavex.fx:id/tv_service
  public static final int tv_service_tel=0x7f09100e;//com.prisavex.fx:id/tv_service_tel
  public static final int tv_setting_name=0x7f09100f;//com.prisavex.fx:id/tv_setting_name
  public static final int tv_sex=0x7f091010;//com.prisavex.fx:id/tv_sex
  public static final int tv_sign=0x7f091011;//com.prisavex.fx:id/tv_sign
  public static final int tv_start_end=0x7f091012;//com.prisavex.fx:id/tv_start_end
  public static final int tv_start_time=0x7f091013;//com.prisavex.fx:id/tv_start_time
  public static final int tv_state=0x7f091014;//com.prisavex.fx:id/tv_state
  public static final int tv_stay_date=0x7f091015;//com.prisavex.fx:id/tv_stay_date
  public static final int tv_stay_day=0x7f091016;//com.prisavex.fx:id/tv_stay_day
  public static final int tv_tab_sub_msg=0x7f091017;//com.prisavex.fx:id/tv_tab_sub_msg
  public static final int tv_tab_title=0x7f091018;//com.prisavex.fx:id/tv_tab_title
  public static final int tv_tag=0x7f091019;//com.prisavex.fx:id/tv_tag
  public static final int tv_tax_no=0x7f09101a;//com.prisavex.fx:id/tv_tax_no
  public static final int tv_tel=0x7f09101b;//com.prisavex.fx:id/tv_tel
  public static final int tv_territory=0x7f09101c;//com.prisavex.fx:id/tv_territory
  public static final int tv_text=0x7f09101d;//com.prisavex.fx:id/tv_text
  public static final int tv_time=0x7f09101e;//com.prisavex.fx:id/tv_time
  public static final int tv_time_out_info=0x7f09101f;//com.prisavex.fx:id/tv_time_out_info
  /**
   * tv_title is entry 0x1020 = 4128, while tvTitle is 0xf4e = 3918. The two spellings sit 210
   * entries apart, so neither can be derived from the other.
   */
  public static final int tv_title=0x7f091020;//com.prisavex.fx:id/tv_title
  public static final int tv_title_bar_switch_project=0x7f091021;//com.prisavex.fx:id/tv_title_bar_switch_project
  public static final int tv_title_bar_title_name=0x7f091022;//com.prisavex.fx:id/tv_title_bar_title_name
  public static final int tv_toolbar_title=0x7f091023;//com.prisavex.fx:id/tv_toolbar_title
  public static final int tv_total_price=0x7f091024;//com.prisavex.fx:id/tv_total_price
  public static final int tv_two=0x7f091025;//com.prisavex.fx:id/tv_two
  public static final int tv_txt=0x7f091026;//com.prisavex.fx:id/tv_txt
  public static final int tv_txt1=0x7f091027;//com.prisavex.fx:id/tv_txt1
  public static final int tv_type=0x7f091028;//com.prisavex.fx:id/tv_type
  public static final int tv_unit=0x7f091029;//com.prisavex.fx:id/tv_unit
  public static final int tv_unused=0x7f09102a;//com.prisavex.fx:id/tv_unused
  public static final int tv_update_content=0x7f09102b;//com.prisavex.fx:id/tv_update_content
  public static final int tv_update_title=0x7f09102c;//com.prisavex.fx:id/tv_update_title
  public static final int tv_upload_tips=0x7f09102d;//com.prisavex.fx:id/tv_upload_tips
  public static final int tv_used=0x7f09102e;//com.prisavex.fx:id/tv_used
  public static final int tv_useless_redirect_redirect_human=0x7f09102f;//com.prisavex.fx:id/tv_useless_redirect_redirect_human
  public static final int tv_usetype=0x7f091030;//com.prisavex.fx:id/tv_usetype
  public static final int tv_validity_date=0x7f091031;//com.prisavex.fx:id/tv_validity_date
  public static final int tv_verified_tips=0x7f091032;//com.prisavex.fx:id/tv_verified_tips
  public static final int tv_version=0x7f091033;//com.prisavex.fx:id/tv_version
  public static final int tv_view_star_customer_star_counts=0x7f091034;//com.prisavex.fx:id/tv_view_star_customer_star_counts
  public static final int tv_vip_price=0x7f091035;//com.prisavex.fx:id/tv_vip_price
  public static final int tv_voice_content=0x7f091036;//com.prisavex.fx:id/tv_voice_content
  public static final int tv_volume=0x7f091037;//com.prisavex.fx:id/tv_volume
  public static final int tv_year=0x7f091038;//com.prisavex.fx:id/tv_year
  public static final int tv_year_month=0x7f091039;//com.prisavex.fx:id/tv_year_month
  public static final int txy_avd_contain=0x7f09103a;//com.prisavex.fx:id/txy_avd_contain
  public static final int txy_fragment_container=0x7f09103b;//com.prisavex.fx:id/txy_fragment_container
  public static final int txy_land_back_action_btn=0x7f09103c;//com.prisavex.fx:id/txy_land_back_action_btn
  public static final int txy_ocr_light_off_land=0x7f09103d;//com.prisavex.fx:id/txy_ocr_light_off_land
  public static final int type_circle=0x7f09103e;//com.prisavex.fx:id/type_circle
  public static final int type_fill_circle=0x7f09103f;//com.prisavex.fx:id/type_fill_circle
  public static final int type_rect=0x7f091040;//com.prisavex.fx:id/type_rect
  public static final int type_round_rect=0x7f091041;//com.prisavex.fx:id/type_round_rect
  /**
   * u_g_c_fans_list is entry 0x1042 = 4162 and precedes ucrop (4163) because, after 'u', '_'
   * (0x5F) is lower than 'c' (0x63).
   */
  public static final int u_g_c_fans_list=0x7f091042;//com.prisavex.fx:id/u_g_c_fans_list
  public static final int ucrop=0x7f091043;//com.prisavex.fx:id/ucrop
  public static final int ucrop_frame=0x7f091044;//com.prisavex.fx:id/ucrop_frame
  public static final int ucrop_photobox=0x7f091045;//com.prisavex.fx:id/ucrop_photobox
  public static final int udesg_product_title=0x7f091046;//com.prisavex.fx:id/udesg_product_title
  public static final int udesgk_im_no=0x7f091047;//com.prisavex.fx:id/udesgk_im_no
  public static final int udesgk_im_ok=0x7f091048;//com.prisavex.fx:id/udesgk_im_ok
  public static final int udesk_album_items=0x7f091049;//com.prisavex.fx:id/udesk_album_items
  public static final int udesk_audio_btn=0x7f09104a;//com.prisavex.fx:id/udesk_audio_btn
  public static final int udesk_audio_top=0x7f09104b;//com.prisavex.fx:id/udesk_audio_top
  public static final int udesk_back_img=0x7f09104c;//com.prisavex.fx:id/udesk_back_img
  public static final int udesk_back_linear=0x7f09104d;//com.prisavex.fx:id/udesk_back_linear
  public static final int udesk_bottom_frame=0x7f09104e;//com.prisavex.fx:id/udesk_bottom_frame
  public static final int udesk_bottom_input=0x7f09104f;//com.prisavex.fx:id/udesk_bottom_input
  public static final int udesk_bottom_send=0x7f091050;//com.prisavex.fx:id/udesk_bottom_send
  public static final int udesk_cameraview=0x7f091051;//com.prisavex.fx:id/udesk_cameraview
  public static final int udesk_cancel=0x7f091052;//com.prisavex.fx:id/udesk_cancel
  public static final int udesk_change_status_info=0x7f091053;//com.prisavex.fx:id/udesk_change_status_info
  public static final int udesk_check=0x7f091054;//com.prisavex.fx:id/udesk_check
  public static final int udesk_check_box=0x7f091055;//com.prisavex.fx:id/udesk_check_box
  public static final int udesk_checkbox=0x7f091056;//com.prisavex.fx:id/udesk_checkbox
  public static final int udesk_commit_root=0x7f091057;//com.prisavex.fx:id/udesk_commit_root
  public static final int udesk_confirm_pop_content=0x7f091058;//com.prisavex.fx:id/udesk_confirm_pop_content
  public static final int udesk_confirm_pop_negative=0x7f091059;//com.prisavex.fx:id/udesk_confirm_pop_negative
  public static final int udesk_confirm_pop_panel=0x7f09105a;//com.prisavex.fx:id/udesk_confirm_pop_panel
  public static final int udesk_confirm_pop_positive=0x7f09105b;//com.prisavex.fx:id/udesk_confirm_pop_positive
  public static final int udesk_container_audio=0x7f09105c;//com.prisavex.fx:id/udesk_container_audio
  public static final int udesk_container_classify=0x7f09105d;//com.prisavex.fx:id/udesk_container_classify
  public static final int udesk_container_file=0x7f09105e;//com.prisavex.fx:id/udesk_container_file
  public static final int udesk_container_flow=0x7f09105f;//com.prisavex.fx:id/udesk_container_flow
  public static final int udesk_container_img=0x7f091060;//com.prisavex.fx:id/udesk_container_img
  public static final int udesk_container_img_txt=0x7f091061;//com.prisavex.fx:id/udesk_container_img_txt
  public static final int udesk_container_leaveMsg=0x7f091062;//com.prisavex.fx:id/udesk_container_leaveMsg
  /**
   * The last field has entry 0x1063 = 4195, so its full value is 2131296256 + 4195 = 2131300451.
   * The 16-bit entry field holds indices up to 0xffff = 65535, which leaves room for 61340 more.
   * One step past that limit, 0x7f09ffff + 1 = 0x7f0a0000, would change the type byte to 0x0a.
   */
  public static final int udesk_container_link=0x7f091063;//com.prisavex.fx:id/udesk_container_link
}
