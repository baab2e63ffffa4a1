package com.prisavex.fx.activity.home.search.model

/**
 * Only displayImgURL, w, h, position and integralDeductType can be reassigned after construction.
 * Since this is a data class, all of them are part of equals and hashCode, so changing one after
 * the object is placed in a HashSet or used as a map key leaves it unfindable. collectionQuantity,
 * preferentialPriceDTO and vipInfoList are non-null and must always be supplied.
 */
data class SearchContentResDTOS(
    val activityEndTime: String?,
    val activityIcon: String?,
    val activityImgUrl: String?,
    val activityOriginPrice: Double,
    val activityPrice: Double,
    val spellGroupPrice: Double,
    val activityProductName: String?,
    val activityStartTime: String?,
    val activityStatus: Int,
    var integralDeductType: Int,
    val categoryName: String?,
    val companyName: String?,
    val confirmway: Int,
    val cornerMarkImgUrl: String?,
    val cornerNameImgUrl: String?,
    val description: String?,
    val destinationCity: String?,
    val essence: Int,
    val goodResDTOList: MutableList<GoodResDTO>?,
    val groupMember: Int,
    val hotelScore: String?,
    val imgList: MutableList<Img>?,
    val imgurl: String?,
    val imgUrl: String?,
    val isNew: Int,
    val multipleImagesFlag: Int,
    val numberOfPerson: String?,
    val orderEndDate: String?,
    val orderStartDate: String?,
    val originCity: String?,
    val originalPrice: Double,
    val parentProductTypeName: String?,
    val pois: MutableList<String>?, //目的地
    val popularQuantity: Int,
    val productCode: String?,
    val productId: String?,
    val productStartPrice: Double,
    val productTitle: String?,
    val productUrl: String?,
    val publishTime: String?,
    val source: String?,
    val starLevel: Int,
    val starLevelDesc: String?,
    val systemSource: String?,
    val tags: MutableList<String>?,
    val labelList: MutableList<String>?,
    val recTags: MutableList<String>?,
    val top: Int,
    val travelday: Int,
    val travelnight: Int,
    val unsubscribepolicyType: Int,

    //图片显示URL
    var displayImgURL: String?,
    //图片展示比例
    var w: Int,
    var h: Int,
    //显示位置
    var position: Int,

    val categoryId: Int,
    val createName: String?,
    val authorHead: String?,
    val pageViews: String?,      //浏览人数
    val shareQuantity: String?,
    val collectionQuantity: String,
    val preferentialPriceDTO: PreferentialPriceDTO,
    val minPriceDateStart: String?,//最低价开始时间
    val minPriceDateEnd: String?,//最低价结束时间
    val deductionOfIntegral: Int,
    val categoryInfo: CategoryInfo?,
    val vipInfoList: MutableList<VipInfoDTO>,
) {


}
