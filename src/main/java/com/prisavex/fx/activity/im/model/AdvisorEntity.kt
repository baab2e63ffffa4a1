package com.prisavex.fx.activity.im.model

//平台经纪人实体类
data class AdvisorEntity(
    var advisorName: String? = null,
    var avatarUrl: String? = null,
    var companyName: String? = null,
    var createTime: String? = null,
    var email: String? = null,
    var fkCompany: Int? = null,
    var fkMember: Int? = null,
    var fkMerchant: Int? = null,
    var fkShop: Int? = null,
    var fkUserCreate: Int? = null,
    var fkUserModify: Int? = null,
    var id: Int? = null,
    var intro: String? = null,
    var jobNumber: String? = null,
    var merchantName: String? = null,
    var mobile: String? = null,
    var modifyTime: String? = null,
    var shopName: String? = null,
    var status: Int? = null,
    var storeInfo: StoreInfo? = null,
    var storeInfos: List<StoreInfo>? = null,
    var userCreate: String? = null,
    var userModify: String? = null,
    var backgroundUrl: String? = null,
)
