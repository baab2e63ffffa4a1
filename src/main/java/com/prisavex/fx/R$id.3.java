package com.prisavex.fx;

/**
 * Holds the view ID constants as the nested class R.id (binary name R$id). Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every
 * field here shares package 0x7f and type 0x09, so only the low 16 bits tell them apart. The
 * resource build tool generates these values. Edit the resources it reads rather than this file,
 * or the constants stop matching the compiled resource table.
 */
public final class R$id {
      /**
       * Worked example: 0x7f090661 splits into package 0x7f, type 0x09 and entry 0x0661, which is
       * 1633. From here each following field adds one to the entry index, with no gaps and no
       * repeats. Because these are static final int compile-time constants, Java copies their
       * values into every class compiled against them. If a value changes, callers that were not
       * recompiled keep the old number.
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
       * Fields are ordered by name in plain character-code order, not dictionary order, and the
       * entry index rises in that same order. Inserting or removing a name in the resources shifts
       * the index of every later field, so stored numeric IDs from another build cannot be relied
       * on.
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
      /**
       * In character-code order an uppercase letter sorts before an underscore, so
       * idCardVerifiedTipsLayout comes before id_recycler. Both share the "id" prefix.
       */
      public static final int id_recycler = 0x7f09068f;
      public static final int ifRoom = 0x7f090690;
      public static final int ignore = 0x7f090691;
      public static final int ignoreRequest = 0x7f090692;
      public static final int im_count_text = 0x7f090693;
      public static final int im_layout = 0x7f090694;
      /**
       * The bare name sorts before its numbered and longer forms, so image, image1 and
       * imageProductCard take consecutive indices 0x0695, 0x0696 and 0x0697.
       */
      public static final int image = 0x7f090695;
      public static final int image1 = 0x7f090696;
      public static final int imageProductCard = 0x7f090697;
      public static final int imageView = 0x7f090698;
      /**
       * imageView2 sorts before image_flash because 'V' has a lower character code than '_'. Mixed
       * naming styles therefore interleave by character code rather than grouping by style.
       */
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
       * itemCouponLine_bottom and itemCouponLine_top follow itemCouponLine because the shorter
       * string sorts first. The suffixes then order 'b' before 't'.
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
      /**
       * A digit sorts before an uppercase letter, so itemMemberProductOriginalPrice2TV gets an
       * index one lower than itemMemberProductOriginalPriceTV.
       */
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
      /**
       * All camel-case "item..." names come before the "item_..." names because every uppercase
       * letter has a lower character code than '_'.
       */
      public static final int itemTravalProductLayout2 = 0x7f0907d1;
      public static final int itemViewLine = 0x7f0907d2;
      public static final int itemVipDiscountTV = 0x7f0907d3;
      public static final int itemVipInfoLayout = 0x7f0907d4;
      public static final int itemVipInfoTV = 0x7f0907d5;
      /**
       * The name keeps its doubled underscore as declared in the resources. Code referring to it
       * must spell it exactly the same way.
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
      public static final int item_discovery_title_tv = 0x7f0907e6;
      /**
       * The last field here has entry index 0x07e7, which is 2023. Counting from 0x0661 (1633),
       * that gives 2023 - 1633 + 1 = 391 consecutive IDs in this class.
       */
      public static final int item_goods_img_iv = 0x7f0907e7;
}
