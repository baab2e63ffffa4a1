package com.prisavex.fx;

/**
 * Maps each view ID name in the com.prisavex.fx resources to its int. Layout files and calls such as
 * View.findViewById refer to a view by this number. A value here must equal the one in the
 * resource table packaged with the app. If it doesn't, a lookup returns null or finds a different
 * view.
 */
public final class R$id {
  /**
   * The entries run from 0x0ea9 through 0x1063 in steps of one with no gaps. That is 3753 to 4195,
   * which is 443 values, one per field in this class. The fields are also in name order, so a name
   * sorting before an existing one can only be added if every later entry moves up by one. Treat a
   * number as fixed only within a single build, not as a key stored between builds.
   */
  public static final int submenuarrow=0x7f090ea9;//com.prisavex.fx:id/submenuarrow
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
  /**
   * The order is plain character-code order, not dictionary order. Within a position, digits come
   * before uppercase letters, uppercase before '_', and '_' before lowercase. That is why
   * swipe_left sorts after swipe_content: 'l' follows 'c' at the first differing position.
   */
  public static final int swipe_left=0x7f090eb5;//com.prisavex.fx:id/swipe_left
  public static final int swipe_refresh_layout=0x7f090eb6;//com.prisavex.fx:id/swipe_refresh_layout
  public static final int swipe_right=0x7f090eb7;//com.prisavex.fx:id/swipe_right
  public static final int switch_istrue=0x7f090eb8;//com.prisavex.fx:id/switch_istrue
  public static final int switch_track=0x7f090eb9;//com.prisavex.fx:id/switch_track
  /**
   * In this tab group, camel-case names come before underscore names. tabArrowIV through tabView
   * (0x0eba to 0x0ec8) precede tab_indicator_iv (0x0ec9), because 'V' is 0x56 and '_' is 0x5F.
   */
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
  public static final int tabTV=0x7f090ec6;//com.prisavex.fx:id/tabTV
  public static final int tabTipTV=0x7f090ec7;//com.prisavex.fx:id/tabTipTV
  /**
   * tabView (0x7f090ec8) and tab_view (0x7f090ecd) are separate IDs five entries apart. A view
   * tagged with one is not found by looking up the other.
   */
  public static final int tabView=0x7f090ec8;//com.prisavex.fx:id/tabView
  public static final int tab_indicator_iv=0x7f090ec9;//com.prisavex.fx:id/tab_indicator_iv
  public static final int tab_item_indicator=0x7f090eca;//com.prisavex.fx:id/tab_item_indicator
  public static final int tab_item_text=0x7f090ecb;//com.prisavex.fx:id/tab_item_text
  public static final int tab_name_tv=0x7f090ecc;//com.prisavex.fx:id/tab_name_tv
  /**
   * tab_view differs from tabView only in spelling style, yet it holds its own number, 0x7f090ecd.
   * Always check which of the two a layout declares before using either.
   */
  public static final int tab_view=0x7f090ecd;//com.prisavex.fx:id/tab_view
  public static final int tagImg=0x7f090ece;//com.prisavex.fx:id/tagImg
  public static final int tagLayout=0x7f090ecf;//com.prisavex.fx:id/tagLayout
  public static final int tagTV=0x7f090ed0;//com.prisavex.fx:id/tagTV
  /**
   * The tag_ fields from here through tag_window_insets_animation_callback take entries 0x0ed1 to
   * 0x0edf. If any of them is passed as the key to View.setTag(int, Object), the 0x7f top byte
   * lets it pass the framework check, which rejects keys whose top byte is below 2.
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
  /**
   * These four test_ names still take real entries, 0x0ee4 to 0x0ee7, in the dense sequence.
   * Removing one would shift every later value by one.
   */
  public static final int test_checkbox_android_button_tint=0x7f090ee4;//com.prisavex.fx:id/test_checkbox_android_button_tint
  public static final int test_checkbox_app_button_tint=0x7f090ee5;//com.prisavex.fx:id/test_checkbox_app_button_tint
  public static final int test_radiobutton_android_button_tint=0x7f090ee6;//com.prisavex.fx:id/test_radiobutton_android_button_tint
  public static final int test_radiobutton_app_button_tint=0x7f090ee7;//com.prisavex.fx:id/test_radiobutton_app_button_tint
  /**
   * text (0x7f090ee8) and text2 (0x7f090ee9) are adjacent only because of name order. They are two
   * unrelated IDs.
   */
  public static final int text=0x7f090ee8;//com.prisavex.fx:id/text
  public static final int text2=0x7f090ee9;//com.prisavex.fx:id/text2
  public static final int textEnd=0x7f090eea;//com.prisavex.fx:id/textEnd
  public static final int textSpacerNoButtons=0x7f090eeb;//com.prisavex.fx:id/textSpacerNoButtons
  public static final int textSpacerNoTitle=0x7f090eec;//com.prisavex.fx:id/textSpacerNoTitle
  public static final int textStart=0x7f090eed;//com.prisavex.fx:id/textStart
  public static final int textTop=0x7f090eee;//com.prisavex.fx:id/textTop
  /**
   * textView3 sorts before text_context because 'V' (0x56) is below '_' (0x5F). In pure
   * character-code order, a capital letter always beats an underscore at the same position.
   */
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
   * textinput_placeholder at 0x0f00 follows textinput_helper_text at 0x0eff. The entry just
   * carries into the next hex digit, and there is no gap in between.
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
  /**
   * timePicker (0x7f090f09) and timepicker (0x7f090f12) differ only in the case of one letter.
   * Java names are case sensitive, so these are two fields with two numbers, nine entries apart.
   */
  public static final int timePicker=0x7f090f09;//com.prisavex.fx:id/timePicker
  public static final int timeTv=0x7f090f0a;//com.prisavex.fx:id/timeTv
  public static final int time_layout=0x7f090f0b;//com.prisavex.fx:id/time_layout
  public static final int time_line_details=0x7f090f0c;//com.prisavex.fx:id/time_line_details
  public static final int time_line_follower=0x7f090f0d;//com.prisavex.fx:id/time_line_follower
  public static final int time_line_project=0x7f090f0e;//com.prisavex.fx:id/time_line_project
  public static final int time_line_time=0x7f090f0f;//com.prisavex.fx:id/time_line_time
  public static final int time_tips=0x7f090f10;//com.prisavex.fx:id/time_tips
  public static final int time_tv=0x7f090f11;//com.prisavex.fx:id/time_tv
  /**
   * timepicker lands nine entries after timePicker because 'P' (0x50) sorts before every lowercase
   * letter. Referring to the wrong one of the two finds a different view or none.
   */
  public static final int timepicker=0x7f090f12;//com.prisavex.fx:id/timepicker
  public static final int tip_tv=0x7f090f13;//com.prisavex.fx:id/tip_tv
  public static final int tips_icon_imgView=0x7f090f14;//com.prisavex.fx:id/tips_icon_imgView
  public static final int tips_text_tv=0x7f090f15;//com.prisavex.fx:id/tips_text_tv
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
  /**
   * tool_bar (0x7f090f2a) and toolbar (0x7f090f2b) are neighbours but distinct IDs. tool_bar comes
   * first because '_' (0x5F) is below 'b' (0x62).
   */
  public static final int tool_bar=0x7f090f2a;//com.prisavex.fx:id/tool_bar
  public static final int toolbar=0x7f090f2b;//com.prisavex.fx:id/toolbar
  public static final int toolbar_divider=0x7f090f2c;//com.prisavex.fx:id/toolbar_divider
  public static final int toolbar_layout=0x7f090f2d;//com.prisavex.fx:id/toolbar_layout
  public static final int toolbar_title=0x7f090f2e;//com.prisavex.fx:id/toolbar_title
  public static final int top=0x7f090f2f;//com.prisavex.fx:id/top
  public static final int topAvatarIV=0x7f090f30;//com.prisavex.fx:id/topAvatarIV
  public static final int topContentLayout=0x7f090f31;//com.prisavex.fx:id/topContentLayout
  public static final int topPanel=0x7f090f32;//com.prisavex.fx:id/topPanel
  public static final int topResourceBitBanner=0x7f090f33;//com.prisavex.fx:id/topResourceBitBanner
  public static final int topResourceBitBannerLine=0x7f090f34;//com.prisavex.fx:id/topResourceBitBannerLine
  /**
   * topView (0x7f090f35) and top_view (0x7f090f3c) are separate entries seven apart. Any name
   * sorting between them, such as top_cover_bg or top_line, would push top_view further on.
   */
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
  public static final int triangle=0x7f090f46;//com.prisavex.fx:id/triangle
  /**
   * tv, tv1 to tv4, tvCamera, tvCheck and tvTitle come before every tv_ name. This follows from
   * character codes: end of name first, then digits (0x30 to 0x39), then uppercase, then '_'.
   */
  public static final int tv=0x7f090f47;//com.prisavex.fx:id/tv
  public static final int tv1=0x7f090f48;//com.prisavex.fx:id/tv1
  public static final int tv2=0x7f090f49;//com.prisavex.fx:id/tv2
  public static final int tv3=0x7f090f4a;//com.prisavex.fx:id/tv3
  public static final int tv4=0x7f090f4b;//com.prisavex.fx:id/tv4
  public static final int tvCamera=0x7f090f4c;//com.prisavex.fx:id/tvCamera
  public static final int tvCheck=0x7f090f4d;//com.prisavex.fx:id/tvCheck
  public static final int tvTitle=0x7f090f4e;//com.prisavex.fx:id/tvTitle
  /**
   * tv_PlayPause, tv_Quit and tv_Stop sort before tv_adapter_ because uppercase letters (0x41 to
   * 0x5A) come before lowercase (0x61 to 0x7A). They therefore take entries 0x0f4f to 0x0f51,
   * ahead of the long adapter group.
   */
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
   * tv_adapter_item_view_Location_sub_title (0x0f68) sorts before
   * tv_adapter_item_view_business_sub_title (0x0f69). This happens because 'L' is uppercase. The
   * similar tv_adapter_item_view_location_title, with a lowercase 'l', lands later at 0x0f6b.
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
  public static final int tv_cancel=0x7f090f7d;//com.prisavex.fx:id/tv_cancel
  public static final int tv_cancel_info=0x7f090f7e;//com.prisavex.fx:id/tv_cancel_info
  /**
   * tv_cancel (0x7f090f7d) and tv_cancle (0x7f090f7f) are two different IDs, with tv_cancel_info
   * between them. A layout using one is not reached through the other.
   */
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
  /**
   * This name is used exactly as it stands. The ID number depends only on the name's position in
   * character-code order, not on what the name means.
   */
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
  /**
   * tv_robot_useless holds entry 0x0fff, the last value with three hex digits. The next field
   * continues at 0x1000.
   */
  public static final int tv_robot_useless=0x7f090fff;//com.prisavex.fx:id/tv_robot_useless
  /**
   * tv_room_add_bed at 0x1000 directly follows 0x0fff. The entry field is 16 bits wide and runs up
   * to 0xffff, so the carry stays inside the entry, and the type byte stays 0x09.
   */
  public static final int tv_room_add_bed=0x7f091000;//com.prisavex.fx:id/tv_room_add_bed
  public static final int tv_room_bed_type=0x7f091001;//com.prisavex.fx:id/tv_room_bed_type
  public static final int tv_room_desc=0x7f091002;//com.prisavex.fx:id/tv_room_desc
  public static final int tv_room_facility_type=0x7f091003;//com.prisavex.fx:id/tv_room_facility_type
  public static final int tv_room_floor=0x7f091004;//com.prisavex.fx:id/tv_room_floor
  public static final int tv_room_floor_area=0x7f091005;//com.prisavex.fx:id/tv_room_floor_area
  public static final int tv_room_name=0x7f091006;//com.prisavex.fx:id/tv_room_name
  public static final int tv_room_no=0x7f091007;//com.prisavex.fx:id/tv_room_no
  /**
   * tv_rz sorts after tv_room_no because 'z' is after 'o' at the fourth character. Name length
   * plays no part in the order.
   */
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
  /**
   * From txy_avd_contain onward, the values keep the same step of one into the type_, u_g_c_,
   * ucrop and udesk groups. Name prefixes do not start new number ranges.
   */
  public static final int txy_avd_contain=0x7f09103a;//com.prisavex.fx:id/txy_avd_contain
  public static final int txy_fragment_container=0x7f09103b;//com.prisavex.fx:id/txy_fragment_container
  public static final int txy_land_back_action_btn=0x7f09103c;//com.prisavex.fx:id/txy_land_back_action_btn
  public static final int txy_ocr_light_off_land=0x7f09103d;//com.prisavex.fx:id/txy_ocr_light_off_land
  public static final int type_circle=0x7f09103e;//com.prisavex.fx:id/type_circle
  public static final int type_fill_circle=0x7f09103f;//com.prisavex.fx:id/type_fill_circle
  public static final int type_rect=0x7f091040;//com.prisavex.fx:id/type_rect
  public static final int type_round_rect=0x7f091041;//com.prisavex.fx:id/type_round_rect
  /**
   * u_g_c_fans_list comes before ucrop because '_' (0x5F) is below 'c' (0x63) at the second
   * character.
   */
  public static final int u_g_c_fans_list=0x7f091042;//com.prisavex.fx:id/u_g_c_fans_list
  public static final int ucrop=0x7f091043;//com.prisavex.fx:id/ucrop
  public static final int ucrop_frame=0x7f091044;//com.prisavex.fx:id/ucrop_frame
  public static final int ucrop_photobox=0x7f091045;//com.prisavex.fx:id/ucrop_photobox
  public static final int udesg_product_title=0x7f091046;//com.prisavex.fx:id/udesg_product_title
  /**
   * udesgk_im_no and udesgk_im_ok (0x1047, 0x1048) sort after udesg_product_title (0x1046) because
   * '_' is below 'k'. They still come before every udesk_ name, since 'g' is below 'k' at the
   * fifth character.
   */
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
  /**
   * udesk_check_box (0x7f091055) and udesk_checkbox (0x7f091056) differ only by an underscore and
   * are distinct IDs. udesk_check (0x1054) is a third, separate entry. A shorter name that is a
   * prefix of a longer one always sorts first.
   */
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
   * udesk_container_link is the last field in this class, at entry 0x1063 = 4195. Any name sorting
   * after it would take 0x1064 and beyond, and it would not disturb the values above.
   */
  public static final int udesk_container_link=0x7f091063;//com.prisavex.fx:id/udesk_container_link
}
