/*
 * Holds optional display settings for many kinds of configurable page components. The values are
 * kept as text, as lists of strings, as one list of ContentBean items, in five int fields and in
 * two boolean flags. Every member starts at its Java default (null, 0 or false) until a setter
 * fills it. Nearly every accessor stores or returns its field as is, with no copying or checks.
 * The two exceptions are getHigh and getWide, which turn stored text into an int and fall back to
 * 0. Equality and hashing read only sort, priorityNum and sixteen text fields, so instances that
 * differ only in lists, flags or other text compare equal.
 */
package com.prisavex.fx.activity.common.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Implementing Serializable lets an instance go through Java object serialization, which needs
 * every object reachable from its fields to be serializable too. All fields are private and
 * non-final, and every setter overwrites without checks, so the last call wins and passing null
 * simply clears a value.
 */
public class CustomFields implements Serializable {
    private String location; //用于主题列表页的背景色
    private String describe;//用于品牌官宣组件
    private String coko_color;//用于coko单品自定义组件的背景颜色
    /**
     * Kept as text even though getHigh returns an int. The conversion runs on every read, so a bad
     * value shows up only when getHigh is called, not when it is set.
     */
    private String high;
    /**
     * Uses the same text-to-int scheme as high. It is read through getWide, which applies the same
     * empty-value and parse-failure fallbacks.
     */
    private String wide;
    private String local_subtitle;//本地生活自定义组件副标题
    private String activity_subtitle;//散活动自定义组件显示项
    /**
     * Stored as raw text. This class never parses colour strings, so checking the value and
     * choosing a fallback colour are left to whoever reads it.
     */
    private String subtitle_Color;
    private String brand_title;//品牌说自定义组件显示项
    private String type_title;//品牌说自定义组件显示项
    private String select_type_name;//精选现货自定义组件显示项
    private String select_type;//精选现货自定义组件显示项
    private String tmodule_play;//play首页自定义组件跳转链接
    private String tmodule_coko;//play首页自定义组件跳转链接
    private String tmodule;//play首页自定义组件跳转链接
    private String level;//play单品自定义组件拼团顺序
    private String location_type;//play地址标签
    /**
     * Held as text rather than a number, so leading zeros or non-digit ids come back exactly as
     * they were set.
     */
    private String jump_cityid;
    private String typeName;//精彩活动自定义组件显示项
    private String color;//精彩活动自定义组件显示项
    private String linkType;//精彩活动自定义组件显示项
    private String componentCode;//共有 精彩活动自定义组件显示项
    private String componentName;//共有 精彩活动自定义组件显示项
    private String linkPageName;// 共有 精彩活动自定义组件显示项
    private String consultTypeId;//供应商新品咨询
    private String smartentrance_type;//小程序入口选择
    private String smartentrance_type_name;//小程序入口选择
    private String attribution;//小程序入口选择
    private String attribution_name;//小程序入口选择
    private String English_title;//品牌自定义组件-英文标题
    private String English_title_Color;//品牌自定义组件-英文标题颜色
    /**
     * sales is the first of the sixteen text fields that equals and hashCode compare. The others
     * come after it in that method's order, through linkPageName.
     */
    private String sales;//精选现货自定义-销量
    private String sales_color;//精选现货自定义-销量颜色
    private String typeShow;//精选现货自定义-退换货及现货赠品
    private String typeShow_name;//精选现货自定义-退换货及现货赠品
    private String content_subject;//精选现货自定义-退换货及现货赠品
    private String content_sub_color;//精选现货自定义-退换货及现货赠品
    private String price;//单品、机构自定义组件-单品或机构价格
    private String members_label;//机构自定义组件-下方按钮内容
    private String members_label_color;//机构自定义组件-下方按钮字体颜色
    private String label_background;//机构自定义组件-下方按钮背景颜色
    private String advertising_background_color;    //广告类型背景色
    private String background_color;    //品牌馆活动背景色
    private String Highlights;//单品详情页Banner 卖点
    private String associated;//权益类型-品牌
    private String housekeeper_associated;//miniVIP权益类型-品牌
    private String HotSales_Title;//权益类型-权益中心-热销单品标题
    private String HotSales_More; //权益类型-权益中心-热销单品更多按钮
    /**
     * List fields are stored by reference. The setter keeps the caller's list and the getter hands
     * back that same object, so adding to or clearing a returned list changes this instance too.
     */
    private List<String> MemberCard_Img; //权益类型-权益中心-会员卡背景图
    private String MemberProduct_Title; //权益类型-权益中心-会员产品标题
    private String MemberProduct_More; //权益类型-权益中心-会员产品更多按钮
    private String Position; //权益类型-权益中心-组件功能标识
    private String RightsTitle1; //权益类型-权益中心-miniVIP客服标题
    private String RightsDetail1; //权益类型-权益中心-miniVIP客服内容
    private String RightsTitle2; //权益类型-权益中心-百万药师标题
    private String RightsDetail2; //权益类型-权益中心-百万药师内容
    private String RightsTitle3; //权益类型-权益中心-免费在线看诊标题
    private String RightsDetail3; //权益类型-权益中心-免费在线看诊内容
    /**
     * This is the only list here whose elements are ContentBean rather than String. Like every
     * other list it is null until set, so callers must check it before iterating.
     */
    private List<ContentBean> my_sub_contetns;
    private String my_sub_title;
    private String my_gif_path;
    /**
     * Stored separately from my_sub_contetns. Nothing here keeps it equal to that list's size, so
     * the two disagree if only one of them is set.
     */
    private int my_sub_content_length;
    /**
     * With my_end_index this forms a plain pair of ints with no range check. Both default to 0,
     * and negative values or a start past the end are stored as given.
     */
    private int my_start_index;
    private int my_end_index;
    private String csrId;
    private String csrGroupId;
    /**
     * One of the two int fields used in equality. equals compares it with ==, and hashCode boxes
     * it to an Integer whose hash is its own value.
     */
    private int sort;
    /**
     * This is the last value passed to Objects.hash, so it enters the hash without being
     * multiplied. See hashCode for a worked example.
     */
    private int priorityNum;
    private String WelcomeMessage;
    private String BenefitDetail;
    private String BenefitName;
    private String BenefitUrl;
    private List<String> MemberProduct_Img;
    private List<String> HotSales_Img;
    private List<String> BrandBanner_Img;
    private List<String> Sales_figure;
    private List<String> Product_igure;
    private List<String> Mask_figure;
    private List<String> figure_down;
    private List<String> figure_middle;
    private List<String> figure_up;
    private List<String> TitleImg;
    private List<String> multi_unloggin;
    private List<String> sigle_unloggin;
    private List<String> single_loggin_opened;
    private List<String> single_loggin_notopened;
    private List<String> multi_loggin_opened;
    private List<String> multi_loggin_notopened;
    private List<String> themPicUrl;
    private List<String> cardLogo;
    private List<String> cardBackground;
    private String IconTitle;
    private String IconSubtitle;
    private List<String> CardNameImg;
    private List<String> background;
    private List<String> cover;
    private List<String> picture;
    private String Recommend;
    /**
     * Left out of equals and hashCode, so toggling this flag never changes which instances compare
     * equal.
     */
    private boolean isFirstCompletelyVisibleItem;
    private List<String> background_gif;
    private String Status;
    private String Status_name;//权益类型-权益状态
    private List<String> right_thumbnail;//权益类型-权益缩略图
    private String Belong_type;//权益类型-权益品牌
    private String Belong_type_name;//权益类型-权益品牌
    private List<String> Activity_diagrams;//权益类型-活动图片
    private List<String> AtmosphereImgBlack;//权益cms权益商品配置组件-多商品模式
    private List<String> AtmosphereImg;//权益cms权益商品配置组件-多商品模式
    private List<String> alternative;//权益cms权益商品配置组件-多商品模式-权益标题图片
    private List<String> cardBackgroundLeft;    //品牌卡左侧背景
    private List<String> cardBackgroundRight;    //品牌卡右侧背景
    private String StaffPopUp_Title;//员工礼遇自定义组件显示项
    private String StaffPopUp_Url;//员工礼遇自定义组件显示项
    private List<String> Img;//发现自定义组件显示项
    private List<String> icon;//小程序入口自定义字段size对应坑位key
    private String additonalDispalyObj;//个人中心自定义， 用于判断小程序入口是否需要展示
    private String beforeActivation;// 权益等级个人中心   未开通   字段
    private String afterActivation;// 权益等级个人中心   已开通   字段
    private List<String> video;
    private List<String> gif;
    private String PeopleTags;
    private List<String> multipic;
    private List<String> singlepic;
    /**
     * value1 through value8 are eight independent string lists with identical plain accessors.
     * None of them is read by equals or hashCode.
     */
    private List<String> value1;
    private List<String> value2;
    private List<String> value3;
    private List<String> value4;
    private List<String> value5;
    private List<String> value6;
    private List<String> value7;
    private List<String> value8;

    /**
     * Returns 0 when the value was never set, which cannot be told apart from an explicit 0.
     */
    public int getMy_end_index() {
        return my_end_index;
    }

    /**
     * Stores the int without comparing it to my_start_index, so keeping the two in order is the
     * caller's job.
     */
    public void setMy_end_index(int my_end_index) {
        this.my_end_index = my_end_index;
    }

    public int getMy_start_index() {
        return my_start_index;
    }

    /**
     * Can be called before or after setMy_end_index, because neither setter reads the other field.
     */
    public void setMy_start_index(int my_start_index) {
        this.my_start_index = my_start_index;
    }

    /**
     * Declared among the accessors rather than with the other fields. It sits outside equals and
     * hashCode, so checking or unchecking an item held in a HashSet does not move it to another
     * bucket.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked while the field is isChecked, so the assignment needs no this
     * prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getContent_sub_color() {
        return content_sub_color;
    }

    public void setContent_sub_color(String content_sub_color) {
        this.content_sub_color = content_sub_color;
    }

    public String getMy_gif_path() {
        return my_gif_path;
    }

    public void setMy_gif_path(String my_gif_path) {
        this.my_gif_path = my_gif_path;
    }

    public String getContent_subject() {
        return content_subject;
    }

    public void setContent_subject(String content_subject) {
        this.content_subject = content_subject;
    }

    /**
     * Returns the stored count, not the size of my_sub_contetns. With a null list it still returns
     * whatever was last set here, 0 by default.
     */
    public int getMy_sub_content_length() {
        return my_sub_content_length;
    }

    public void setMy_sub_content_length(int my_sub_content_length) {
        this.my_sub_content_length = my_sub_content_length;
    }

    public String getAdvertising_background_color() {
        return advertising_background_color;
    }

    public void setAdvertising_background_color(String advertising_background_color) {
        this.advertising_background_color = advertising_background_color;
    }

    /**
     * Returns null rather than an empty list when the value was never set. The same holds for
     * every list getter in this class.
     */
    public List<String> getFigure_middle() {
        return figure_middle;
    }

    public void setFigure_middle(List<String> figure_middle) {
        this.figure_middle = figure_middle;
    }

    /**
     * Returns whatever text was last set, with no default. A null result means nothing was
     * supplied or it was cleared with null.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSubtitle_Color() {
        return subtitle_Color;
    }

    public void setSubtitle_Color(String subtitle_Color) {
        this.subtitle_Color = subtitle_Color;
    }

    public String getLocal_subtitle() {
        return local_subtitle;
    }

    public void setLocal_subtitle(String local_subtitle) {
        this.local_subtitle = local_subtitle;
    }

    public List<String> getFigure_up() {
        return figure_up;
    }

    public void setFigure_up(List<String> figure_up) {
        this.figure_up = figure_up;
    }

    public List<String> getFigure_down() {
        return figure_down;
    }

    public void setFigure_down(List<String> figure_down) {
        this.figure_down = figure_down;
    }

    /**
     * Unlike most text fields here, describe takes part in equals and hashCode, so editing it
     * changes equality and the hash.
     */
    public String getDescribe() {
        return describe;
    }

    public String getEnglish_title() {
        return English_title;
    }

    /**
     * The field name starts with a capital letter and the parameter does not, so the bare name on
     * the left is the field and no this is needed.
     */
    public void setEnglish_title(String english_title) {
        English_title = english_title;
    }

    public String getEnglish_title_Color() {
        return English_title_Color;
    }

    public void setEnglish_title_Color(String english_title_Color) {
        English_title_Color = english_title_Color;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCoko_color() {
        return coko_color;
    }

    public void setCoko_color(String coko_color) {
        this.coko_color = coko_color;
    }

    /**
     * Turns the stored text into an int on each call. TextUtils.isEmpty is true for both null and
     * a zero-length string, so either returns 0 without trying to parse. Otherwise
     * Integer.parseInt must accept the whole string: "120" gives 120, "-5" gives -5 and "+7" gives
     * 7. By contrast, "12.5", " 120" with a leading space, "120px" and "3000000000" (above
     * 2147483647) all throw NumberFormatException.
     */
    public int getHigh() {
        if (TextUtils.isEmpty(high)) {
            return 0;
        }
        // A parse failure is caught here, its stack trace is printed, and control falls through to
        // return 0. Callers therefore cannot tell a bad value from a missing one or from a real 0.
        try {
            return Integer.parseInt(high);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached only after a caught parse failure, because a successful parse returns from
        // inside the try.
        return 0;
    }

    /**
     * Accepts any text, including null. The check and the conversion are put off until getHigh is
     * called.
     */
    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * Works like getHigh: null or empty gives 0 at once, and "750" gives 750. "750.0" or "750dp"
     * throw inside parseInt and give 0 after the stack trace prints. The two getters share no
     * helper, so a change to the parsing rule has to be made in both.
     */
    public int getWide() {
        if (TextUtils.isEmpty(wide)) {
            return 0;
        }
        try {
            return Integer.parseInt(wide);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Takes a String while getWide returns an int. Reading a value and writing it back therefore
     * needs String.valueOf, which turns an unparseable original such as "750dp" into "0".
     */
    public void setWide(String wide) {
        this.wide = wide;
    }

    public List<String> getCover() {
        return cover;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public String getTmodule_coko() {
        return tmodule_coko;
    }

    public void setTmodule_coko(String tmodule_coko) {
        this.tmodule_coko = tmodule_coko;
    }

    /**
     * Its setter sits further down the class, separated by other accessors, but both work on the
     * same field.
     */
    public String getTmodule() {
        return tmodule;
    }

    public String getHousekeeper_associated() {
        return housekeeper_associated;
    }

    public void setHousekeeper_associated(String housekeeper_associated) {
        this.housekeeper_associated = housekeeper_associated;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getHighlights() {
        return Highlights;
    }

    public void setHighlights(String highlights) {
        Highlights = highlights;
    }

    /**
     * level is text, so comparing two levels as strings puts "10" before "9". Numeric ordering
     * needs the caller to parse the values.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTmodule_play() {
        return tmodule_play;
    }

    public void setTmodule_play(String tmodule_play) {
        this.tmodule_play = tmodule_play;
    }

    public void setTmodule(String tmodule) {
        this.tmodule = tmodule;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getJump_cityid() {
        return jump_cityid;
    }

    public void setJump_cityid(String jump_cityid) {
        this.jump_cityid = jump_cityid;
    }

    public String getAssociated() {
        return associated;
    }

    public void setAssociated(String associated) {
        this.associated = associated;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getSelect_type_name() {
        return select_type_name;
    }

    public void setSelect_type_name(String select_type_name) {
        this.select_type_name = select_type_name;
    }

    public String getSales_color() {
        return sales_color;
    }

    public void setSales_color(String sales_color) {
        this.sales_color = sales_color;
    }

    /**
     * Sales text is part of equality, so two otherwise matching instances holding "99" and "099"
     * are unequal even if both mean the same number.
     */
    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSelect_type() {
        return select_type;
    }

    public void setSelect_type(String select_type) {
        this.select_type = select_type;
    }

    public String getBrand_title() {
        return brand_title;
    }

    public void setBrand_title(String brand_title) {
        this.brand_title = brand_title;
    }

    public String getActivity_subtitle() {
        return activity_subtitle;
    }

    public void setActivity_subtitle(String activity_subtitle) {
        this.activity_subtitle = activity_subtitle;
    }

    public String getStaffPopUp_Title() {
        return StaffPopUp_Title;
    }

    public void setStaffPopUp_Title(String staffPopUp_Title) {
        StaffPopUp_Title = staffPopUp_Title;
    }

    public String getStaffPopUp_Url() {
        return StaffPopUp_Url;
    }

    public void setStaffPopUp_Url(String staffPopUp_Url) {
        StaffPopUp_Url = staffPopUp_Url;
    }

    public String getAttribution() {
        return attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getAttribution_name() {
        return attribution_name;
    }

    public void setAttribution_name(String attribution_name) {
        this.attribution_name = attribution_name;
    }

    /**
     * Like every list getter, this hands out the live field. Sorting or filtering the returned
     * list reorders this instance's own data.
     */
    public List<String> getVideo() {
        return video;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }

    public List<String> getGif() {
        return gif;
    }

    public void setGif(List<String> gif) {
        this.gif = gif;
    }

    public String getWelcomeMessage() {
        return WelcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        WelcomeMessage = welcomeMessage;
    }

    public String getBenefitDetail() {
        return BenefitDetail;
    }

    public void setBenefitDetail(String benefitDetail) {
        BenefitDetail = benefitDetail;
    }

    public String getBenefitName() {
        return BenefitName;
    }

    public void setBenefitName(String benefitName) {
        BenefitName = benefitName;
    }

    public String getBenefitUrl() {
        return BenefitUrl;
    }

    public void setBenefitUrl(String benefitUrl) {
        BenefitUrl = benefitUrl;
    }

    public List<String> getMemberProduct_Img() {
        return MemberProduct_Img;
    }

    public void setMemberProduct_Img(List<String> memberProduct_Img) {
        MemberProduct_Img = memberProduct_Img;
    }

    public List<String> getHotSales_Img() {
        return HotSales_Img;
    }

    public void setHotSales_Img(List<String> hotSales_Img) {
        HotSales_Img = hotSales_Img;
    }

    public List<String> getBrandBanner_Img() {
        return BrandBanner_Img;
    }

    public void setBrandBanner_Img(List<String> brandBanner_Img) {
        BrandBanner_Img = brandBanner_Img;
    }

    public List<String> getSales_figure() {
        return Sales_figure;
    }

    public void setSales_figure(List<String> sales_figure) {
        Sales_figure = sales_figure;
    }

    public List<String> getProduct_igure() {
        return Product_igure;
    }

    public void setProduct_igure(List<String> product_igure) {
        Product_igure = product_igure;
    }

    public List<String> getMask_figure() {
        return Mask_figure;
    }

    public void setMask_figure(List<String> mask_figure) {
        Mask_figure = mask_figure;
    }

    public List<String> getTitleImg() {
        return TitleImg;
    }

    public void setTitleImg(List<String> titleImg) {
        TitleImg = titleImg;
    }

    /**
     * The six lists named multi_ and sigle_ or single_ with unloggin, loggin_opened and
     * loggin_notopened are separate fields with no fallback between them. When one is null its
     * getter returns null rather than another list.
     */
    public List<String> getMulti_unloggin() {
        return multi_unloggin;
    }

    public void setMulti_unloggin(List<String> multi_unloggin) {
        this.multi_unloggin = multi_unloggin;
    }

    public List<String> getSigle_unloggin() {
        return sigle_unloggin;
    }

    public void setSigle_unloggin(List<String> sigle_unloggin) {
        this.sigle_unloggin = sigle_unloggin;
    }

    public List<String> getSingle_loggin_opened() {
        return single_loggin_opened;
    }

    public void setSingle_loggin_opened(List<String> single_loggin_opened) {
        this.single_loggin_opened = single_loggin_opened;
    }

    public List<String> getSingle_loggin_notopened() {
        return single_loggin_notopened;
    }

    public void setSingle_loggin_notopened(List<String> single_loggin_notopened) {
        this.single_loggin_notopened = single_loggin_notopened;
    }

    public List<String> getMulti_loggin_opened() {
        return multi_loggin_opened;
    }

    public void setMulti_loggin_opened(List<String> multi_loggin_opened) {
        this.multi_loggin_opened = multi_loggin_opened;
    }

    public List<String> getMulti_loggin_notopened() {
        return multi_loggin_notopened;
    }

    public void setMulti_loggin_notopened(List<String> multi_loggin_notopened) {
        this.multi_loggin_notopened = multi_loggin_notopened;
    }

    public List<String> getThemPicUrl() {
        return themPicUrl;
    }

    public void setThemPicUrl(List<String> themPicUrl) {
        this.themPicUrl = themPicUrl;
    }

    public List<String> getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(List<String> cardLogo) {
        this.cardLogo = cardLogo;
    }

    public List<String> getCardBackground() {
        return cardBackground;
    }

    public void setCardBackground(List<String> cardBackground) {
        this.cardBackground = cardBackground;
    }

    public String getIconTitle() {
        return IconTitle;
    }

    public void setIconTitle(String iconTitle) {
        IconTitle = iconTitle;
    }

    public String getIconSubtitle() {
        return IconSubtitle;
    }

    public void setIconSubtitle(String iconSubtitle) {
        IconSubtitle = iconSubtitle;
    }

    public List<String> getCardNameImg() {
        return CardNameImg;
    }

    public void setCardNameImg(List<String> cardNameImg) {
        CardNameImg = cardNameImg;
    }

    public List<String> getBackground() {
        return background;
    }

    public void setBackground(List<String> background) {
        this.background = background;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    /**
     * The setter's parameter is named firstIsVisibleItem but writes this same field. Like
     * isChecked, the flag stays outside equality.
     */
    public boolean isFirstCompletelyVisibleItem() {
        return isFirstCompletelyVisibleItem;
    }

    public void setFirstCompletelyVisibleItem(boolean firstIsVisibleItem) {
        isFirstCompletelyVisibleItem = firstIsVisibleItem;
    }

    public String getBelong_type() {
        return Belong_type;
    }

    public void setBelong_type(String belong_type) {
        Belong_type = belong_type;
    }

    public String getBelong_type_name() {
        return Belong_type_name;
    }

    public void setBelong_type_name(String belong_type_name) {
        Belong_type_name = belong_type_name;
    }

    /**
     * csrId and csrGroupId are independent text fields. Setting one neither clears nor checks the
     * other.
     */
    public String getCsrId() {
        return csrId;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    public String getCsrGroupId() {
        return csrGroupId;
    }

    public void setCsrGroupId(String csrGroupId) {
        this.csrGroupId = csrGroupId;
    }

    public List<String> getBackground_gif() {
        return background_gif;
    }

    public void setBackground_gif(List<String> background_gif) {
        this.background_gif = background_gif;
    }

    public String getPeopleTags() {
        return PeopleTags;
    }

    public void setPeopleTags(String peopleTags) {
        PeopleTags = peopleTags;
    }

    public List<String> getAlternative() {
        return alternative;
    }

    public void setAlternative(List<String> alternative) {
        this.alternative = alternative;
    }

    public String getAdditonalDispalyObj() {
        return additonalDispalyObj;
    }

    public void setAdditonalDispalyObj(String additonalDispalyObj) {
        this.additonalDispalyObj = additonalDispalyObj;
    }

    /**
     * Returns the stored ContentBean list itself, and its elements are shared. Editing an item
     * through this list edits this instance's content.
     */
    public List<ContentBean> getMy_sub_contetns() {
        return my_sub_contetns;
    }

    public void setMy_sub_contetns(List<ContentBean> my_sub_contetns) {
        this.my_sub_contetns = my_sub_contetns;
    }

    public String getMy_sub_title() {
        return my_sub_title;
    }

    public void setMy_sub_title(String my_sub_title) {
        this.my_sub_title = my_sub_title;
    }

    /**
     * beforeActivation and afterActivation are stored side by side and may both be set at once.
     * This class does not choose between them.
     */
    public String getBeforeActivation() {
        return beforeActivation;
    }

    public void setBeforeActivation(String beforeActivation) {
        this.beforeActivation = beforeActivation;
    }

    public String getAfterActivation() {
        return afterActivation;
    }

    public void setAfterActivation(String afterActivation) {
        this.afterActivation = afterActivation;
    }

    /**
     * equals and hashCode read sort through this getter rather than through the field directly.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getRecommend() {
        return Recommend;
    }

    public void setRecommend(String recommend) {
        this.Recommend = recommend;
    }

    public int getPriorityNum() {
        return priorityNum;
    }

    public void setPriorityNum(int priorityNum) {
        this.priorityNum = priorityNum;
    }

    public List<String> getCardBackgroundLeft() {
        return cardBackgroundLeft;
    }

    public void setCardBackgroundLeft(List<String> cardBackgroundLeft) {
        this.cardBackgroundLeft = cardBackgroundLeft;
    }

    public List<String> getCardBackgroundRight() {
        return cardBackgroundRight;
    }

    public void setCardBackgroundRight(List<String> cardBackgroundRight) {
        this.cardBackgroundRight = cardBackgroundRight;
    }

    /**
     * The three numbered title and detail pairs are separate fields rather than a list. A fourth
     * pair would need new fields and accessors, and none of the pairs affects equality.
     */
    public String getRightsTitle1() {
        return RightsTitle1;
    }

    public void setRightsTitle1(String rightsTitle1) {
        RightsTitle1 = rightsTitle1;
    }

    public String getRightsDetail1() {
        return RightsDetail1;
    }

    public void setRightsDetail1(String rightsDetail1) {
        RightsDetail1 = rightsDetail1;
    }

    public String getRightsTitle2() {
        return RightsTitle2;
    }

    public void setRightsTitle2(String rightsTitle2) {
        RightsTitle2 = rightsTitle2;
    }

    public String getRightsDetail2() {
        return RightsDetail2;
    }

    public void setRightsDetail2(String rightsDetail2) {
        RightsDetail2 = rightsDetail2;
    }

    public String getRightsTitle3() {
        return RightsTitle3;
    }

    public void setRightsTitle3(String rightsTitle3) {
        RightsTitle3 = rightsTitle3;
    }

    public String getRightsDetail3() {
        return RightsDetail3;
    }

    public void setRightsDetail3(String rightsDetail3) {
        RightsDetail3 = rightsDetail3;
    }

    public List<String> getValue1() {
        return value1;
    }

    public void setValue1(List<String> value1) {
        this.value1 = value1;
    }

    public List<String> getValue2() {
        return value2;
    }

    public void setValue2(List<String> value2) {
        this.value2 = value2;
    }

    public List<String> getValue3() {
        return value3;
    }

    public void setValue3(List<String> value3) {
        this.value3 = value3;
    }

    public List<String> getValue4() {
        return value4;
    }

    public void setValue4(List<String> value4) {
        this.value4 = value4;
    }

    public List<String> getValue5() {
        return value5;
    }

    public void setValue5(List<String> value5) {
        this.value5 = value5;
    }

    public List<String> getValue6() {
        return value6;
    }

    public void setValue6(List<String> value6) {
        this.value6 = value6;
    }

    public List<String> getValue7() {
        return value7;
    }

    public void setValue7(List<String> value7) {
        this.value7 = value7;
    }

    public List<String> getValue8() {
        return value8;
    }

    public void setValue8(List<String> value8) {
        this.value8 = value8;
    }

    public List<String> getImg() {
        return Img;
    }

    public void setImg(List<String> img) {
        Img = img;
    }

    public List<String> getIcon() {
        return icon;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public List<String> getRight_thumbnail() {
        return right_thumbnail;
    }

    public void setRight_thumbnail(List<String> right_thumbnail) {
        this.right_thumbnail = right_thumbnail;
    }

    public List<String> getMemberCard_Img() {
        return MemberCard_Img;
    }

    public void setMemberCard_Img(List<String> memberCard_Img) {
        MemberCard_Img = memberCard_Img;
    }

    public List<String> getMultipic() {
        return multipic;
    }

    public void setMultipic(List<String> multipic) {
        this.multipic = multipic;
    }

    public List<String> getSinglepic() {
        return singlepic;
    }

    public void setSinglepic(List<String> singlepic) {
        this.singlepic = singlepic;
    }

    public List<String> getAtmosphereImgBlack() {
        return AtmosphereImgBlack;
    }

    public void setAtmosphereImgBlack(List<String> atmosphereImgBlack) {
        AtmosphereImgBlack = atmosphereImgBlack;
    }

    public List<String> getAtmosphereImg() {
        return AtmosphereImg;
    }

    public void setAtmosphereImg(List<String> atmosphereImg) {
        AtmosphereImg = atmosphereImg;
    }

    /**
     * Status and Status_name are set separately, and nothing here keeps one consistent with the
     * other.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStatus_name() {
        return Status_name;
    }

    public void setStatus_name(String status_name) {
        Status_name = status_name;
    }

    public String getHotSales_Title() {
        return HotSales_Title;
    }

    public void setHotSales_Title(String hotSales_Title) {
        HotSales_Title = hotSales_Title;
    }

    public String getHotSales_More() {
        return HotSales_More;
    }

    public void setHotSales_More(String hotSales_More) {
        HotSales_More = hotSales_More;
    }

    public String getMemberProduct_Title() {
        return MemberProduct_Title;
    }

    public void setMemberProduct_Title(String memberProduct_Title) {
        MemberProduct_Title = memberProduct_Title;
    }

    public String getMemberProduct_More() {
        return MemberProduct_More;
    }

    public void setMemberProduct_More(String memberProduct_More) {
        MemberProduct_More = memberProduct_More;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel_background() {
        return label_background;
    }

    public void setLabel_background(String label_background) {
        this.label_background = label_background;
    }

    public String getMembers_label() {
        return members_label;
    }

    public void setMembers_label(String members_label) {
        this.members_label = members_label;
    }

    public String getMembers_label_color() {
        return members_label_color;
    }

    public void setMembers_label_color(String members_label_color) {
        this.members_label_color = members_label_color;
    }

    /**
     * Price is held as text, so no rounding or currency formatting happens here. Any arithmetic
     * needs the caller to parse it first.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTypeShow() {
        return typeShow;
    }

    public void setTypeShow(String typeShow) {
        this.typeShow = typeShow;
    }

    public String getTypeShow_name() {
        return typeShow_name;
    }

    public void setTypeShow_name(String typeShow_name) {
        this.typeShow_name = typeShow_name;
    }

    /**
     * componentCode, componentName and linkPageName all feed the hash. Changing one on an instance
     * already used as a HashMap key or held in a HashSet can make lookups for it fail. Remove the
     * instance, change it, and insert it again.
     */
    public String getComponentCode() {
        return componentCode;
    }

    public void setComponentCode(String componentCode) {
        this.componentCode = componentCode;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getLinkPageName() {
        return linkPageName;
    }

    public void setLinkPageName(String linkPageName) {
        this.linkPageName = linkPageName;
    }

    public String getConsultTypeId() {
        return consultTypeId;
    }

    public void setConsultTypeId(String consultTypeId) {
        this.consultTypeId = consultTypeId;
    }

    public String getSmartentrance_type() {
        return smartentrance_type;
    }

    public void setSmartentrance_type(String smartentrance_type) {
        this.smartentrance_type = smartentrance_type;
    }

    public String getSmartentrance_type_name() {
        return smartentrance_type_name;
    }

    public void setSmartentrance_type_name(String smartentrance_type_name) {
        this.smartentrance_type_name = smartentrance_type_name;
    }

    /**
     * This is the last plain accessor before equals. Like the other lists, it is excluded from
     * equality.
     */
    public List<String> getActivity_diagrams() {
        return Activity_diagrams;
    }

    public void setActivity_diagrams(List<String> activity_diagrams) {
        Activity_diagrams = activity_diagrams;
    }

    /**
     * Two CustomFields are equal when sort and priorityNum match and each of sixteen text fields
     * matches under Objects.equals. Under that rule two nulls count as equal, but null and "" do
     * not. Every list, both boolean flags, the three my_ ints, high, wide and all other text
     * fields are ignored, so instances with different images can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all field comparisons when both references point to the same
        // object.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without throwing. It is true
        // for subclasses as well.
        if (!(o instanceof CustomFields)) return false;
        CustomFields that = (CustomFields) o;
        // && stops at the first mismatch, so once sort or priorityNum differ, no string is
        // compared.
        return getSort() == that.getSort() &&
                getPriorityNum() == that.getPriorityNum() &&
                Objects.equals(getSales(), that.getSales()) &&
                Objects.equals(getBrand_title(), that.getBrand_title()) &&
                Objects.equals(getType_title(), that.getType_title()) &&
                Objects.equals(getSelect_type_name(), that.getSelect_type_name()) &&
                Objects.equals(getSelect_type(), that.getSelect_type()) &&
                Objects.equals(getContent_subject(), that.getContent_subject()) &&
                Objects.equals(getContent_sub_color(), that.getContent_sub_color()) &&
                Objects.equals(getTypeShow(), that.getTypeShow()) &&
                Objects.equals(getTypeShow_name(), that.getTypeShow_name()) &&
                Objects.equals(getDescribe(), that.getDescribe()) &&
                Objects.equals(getActivity_subtitle(), that.getActivity_subtitle()) &&
                Objects.equals(getTypeName(), that.getTypeName()) &&
                Objects.equals(getLinkType(), that.getLinkType()) &&
                Objects.equals(getComponentCode(), that.getComponentCode()) &&
                Objects.equals(getComponentName(), that.getComponentName()) &&
                Objects.equals(getLinkPageName(), that.getLinkPageName());
    }

    /**
     * Hashes exactly the eighteen values that equals compares, so equal instances always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Objects.hash starts from 1 and, for each value in this order, computes result = 31 *
        // result + h. A null counts as 0, and an Integer hashes to its own value. priorityNum
        // comes last, so raising it by 1 raises the hash by exactly 1. sort comes second to last,
        // so raising it by 1 raises the hash by 31. Both hold modulo int overflow.
        return Objects.hash(getSales(), getBrand_title(), getType_title(), getSelect_type_name(), getSelect_type(), getContent_subject(), getContent_sub_color(), getTypeShow(), getTypeShow_name(), getDescribe(), getActivity_subtitle(), getTypeName(), getLinkType(), getComponentCode(), getComponentName(), getLinkPageName(), getSort(), getPriorityNum());
    }
}
