package com.prisavex.fx.fragment.home.model

/**
 * Every property is a constructor parameter with no default, so each caller must pass all of them.
 * The generated equals and hashCode compare every field, the Any-typed ones included, so two
 * products are equal only when all values match. Fields typed Any are declared non-null; only the
 * String? fields and tags may hold null.
 */
data class Product(
    val activityEndTime: Any,      // 活动结束时间
    val activityIcon: Any,         // 活动图标
    val activityImgUrl: Any,       // 活动图片
    val activityOriginPrice: Any,  // 活动原始价格
    val activityPrice: Any,        // 活动价格
    val activityProductName: Any,  // 活动产品名称
    val activityStartTime: Any,    // 活动开始时间
    val activityStatus: Any,       // 活动状态
    val authorHead: Any,           // 作者头像
    val collectionQuantity: Int,   // 收藏数量
    val companyName: String,       // 公司名称
    val cornerMarkImgUrl: Any,     // 角标图片
    val cornerNameImgUrl: Any,     // 角标名称图片
    val createName: Any,           // 创建者名称
    val description: Any,          // 描述
    val destinationCity: Any,      // 目的地
    val essence: Any,              // 精髓
    val goodResDTOList: Any,       // 商品资源列表
    val groupMember: Any,          // 团队成员
    val imgList: Any,              // 图片列表
    val imgurl: String?,           // 图片URL
    val integral: Any,             // 积分
    val isNew: Any,                // 是否为新产品
    val multipleImagesFlag: Int,   // 多图标志
    val numberOfPerson: Any,       // 参与人数
    val originalPrice: Double,     // 原始价格
    val pageViews: Int,            // 页面浏览量
    val parentProductType: Int,    // 父产品类型
    val parentProductTypeName: String?, // 父产品类型名称
    val pois: Any,                 // 兴趣点
    val popularQuantity: Any,      // 热度
    val productCode: String?,      // 产品代码
    val productId: String?,        // 产品ID
    val productStartPrice: Double, // 产品起始价
    val productTitle: String?,     // 产品标题
    val productType: Int,          // 产品类型
    val productTypeName: String?,  // 产品类型名称
    val productUrl: String?,       // 产品URL
    val publishTime: String?,      // 发布时间
    val shareQuantity: Any,        // 分享数量
    val source: Any,               // 来源
    val systemSource: String?,     // 系统来源
    val tags: List<String>?,       // 标签
    val top: Any,                  // 顶部
    val unsubscribepolicyType: Any // 取消订阅策略类型
)
