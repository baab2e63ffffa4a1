/*
 * Holds the string keys under which settings are saved to and read from SharedPreferences: boot
 * video and boot image locations, flags for showing order and album entrances, mall names and
 * slogans in two languages, and page URLs. The class has only public static final String fields
 * and no methods. Callers pass these names to preference getters and setters, so changing a value
 * leaves anything already stored under the old string unreachable.
 */
package com.prisavex.fx.constants;

/**
 * 使用SharedPreferences需要保存的key常量
 */

public class SPConstants {
    public static final String SHOULD_SHOW_BOOT_VIDEO    = "should_show_boot_video";
    public static final String BOOT_VIDEO_DOWNLOAD_URL = "boot_video_download_url";
    /**
     * Kept separate from BOOT_VIDEO_DOWNLOAD_URL so that a current and a previous URL can be held
     * at once; the two strings must stay different or one would overwrite the other.
     */
    public static final String LAST_BOOT_VIDEO_DOWNLOAD_URL = "last_boot_video_download_url";

    // 开机后，是否显示自由行商城订单入口文件
    public static final String SHOULD_SHOW_FPHOTO_ORDER_ENTRANCE = "should_show_fphoto_order_entrance";

    // 开机后，是否显示积分商城订单入口文件
    public static final String SHOULD_SHOW_CREDIT_MALL_ORDER_ENTRANCE = "should_show_credit_mall_order_entrance";

    public static final String SHOULD_SHOW_MY_PHOTO_ALBUM_ENTRANCE = "should_show_my_photo_album_entrance";

    // 开机画面视频的地址
    public static final String FILE_BOOT_VIDEO = "file_boot_video";

    // 开机画面视频保存地址
    public static final String FILE_BOOT_VIDEO_LAST_PATH = "file_boot_video_last_path";


    // 开机画面图片保存地址
    public static final String FILE_BOOT_IMAGE = "file_boot_image";
    public static final String FILE_BOOT_IMAGE_LAST_PATH = "file_boot_image_last_path";

    // 开机画面logo保存地址
    public static final String FILE_FHOTO_LOGO_PATH = "file_fhoto_logo_path";

    // 自由行商城名称
    public static final String FHOTO_NAME_CN = "fhoto_name_cn";
    /**
     * Each language has its own key, so the English name and the Chinese name above are stored and
     * read independently.
     */
    public static final String FHOTO_NAME_EN = "fhoto_name_en";

    // 自由行商城口号
    public static final String FHOTO_SLOGAN_CN = "fhoto_slogan_cn";
    public static final String FHOTO_SLOGAN_EN = "fhoto_slogan_en";

    // 自由行分享title的标语
    public static final String FPHOTO_SHARE_SLOGAN = "fphoto_share_slogan";

    //自由行商城订单列表页面的url
    public static final String FPHOTO_ORDER_LIST_PAGE_URL = "fphoto_order_list_page_url";

    //积分商城订单列表页面的url
    public static final String CREDIT_MALL_ORDER_LIST_PAGE_URL = "credit_mall_order_list_page_url";

    //我的相册页面的url
    public static final String MY_PHOTO_ALBUM_PAGE_URL = "my_photo_album_page_url";

    // 照片直播相册文字是中文还中英文
    public static final String FHOTO_LIVE_ALBUM_LANGUAGE_IS_CN = "fhoto_live_album_language";
}
