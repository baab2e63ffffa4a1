/*
 * Mutable record of shop, company, merchant and address fields, each nullable except shopId.
 */
package com.prisavex.fx.activity.im.model

/**
 * Every property has a default, so a no-argument construction gives nulls and shopId 0.
 */
data class AdvisorShopSimpleEntity(
    var address: String? = null,
    var companyId: Int? = null,
    var companyName: String? = null,
    var id: Int? = null,
    var merchantId: Int? = null,
    var merchantName: String? = null,
    var name: String? = null,
    var shopName: String? = null,
    var companyAddress: String? = null,
    var departmentAddress: String? = null,
    var shopId: Int = 0
)
