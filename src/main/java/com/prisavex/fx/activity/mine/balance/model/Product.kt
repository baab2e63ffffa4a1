/*
 * Holds one product's listing data as an immutable value: prices, sale and activity time windows
 * kept as strings, tags, VIP entries and an optional category. Because it is a data class,
 * equality, hashing, toString and copy are generated from every constructor property.
 */
package com.prisavex.fx.activity.mine.balance.model

import com.prisavex.fx.activity.common.model.CategoryInfoBean

/**
 * Every property except categoryInfo must be passed to the constructor, and categoryInfo defaults
 * to null. Properties typed Any accept any non-null value, so callers must check the runtime type
 * before using them.
 */
data class Product(
        val activityEndTime: String,
        val activityImgUrl: Any,
        val activityOriginPrice: Any,
        val activityPrice: Any,
        val activityProductName: Any,
        val activityStartTime: String,
        val activityStatus: Any,
        val companyName: String,
        val cornerMarkImgUrl: Any,
        val cornerNameImgUrl: Any,
        val createUser: Any,
        val deductionOfIntegral: Int,
        val groupMember: Any,
        val imgUrl: String,
        val integral: Any,
        val numberOfPerson: Any,
        val originalPrice: Double,
        val parentProductType: Int,
        val parentProductTypeName: String,
        val popularQuantity: Any,
        val price: Double,
        val productDetailUri: String,
        val productId: String,
        val productName: String,
        val productStatus: Int,
        val productType: Any,
        val productTypeName: Any,
        val saleEndTime: String,
        val saleRate: Any,
        val saleStartTime: String,
        val startPrice: Double,
        val strikethroughPrice: Double,
        val subSaleAmt: Double,
        val systemSource: String,
        val tags: List<String>,
        val vipInfoList: List<VipInfo>,
        val vipProductTag: String,
        val vipSalePrice: Any,
        val vipSalesTag: String,
    val categoryInfo: CategoryInfoBean? = null,
    )
