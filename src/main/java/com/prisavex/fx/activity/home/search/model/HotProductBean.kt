/*
 * Models one product entry from a hot-product search result and resolves its category id and
 * category name. Both resolvers prefer the nested categoryInfo and fall back to the flat
 * parentProductType fields. Most fields are typed Any, so callers must cast them before use.
 */
package com.prisavex.fx.activity.home.search.model

import android.text.TextUtils
import com.prisavex.fx.activity.common.model.CategoryInfoBean

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * Any-typed ones.
 */
data class HotProductBean(
    val activityEndTime: Any,
    val activityIcon: Any,
    val activityImgUrl: Any,
    val activityOriginPrice: Any,
    val activityPrice: Any,
    val activityProductName: Any,
    val activityStartTime: Any,
    val activityStatus: Any,
    val authorHead: Any,
    val collectionQuantity: Int,
    val companyName: String?,
    val cornerMarkImgUrl: Any,
    val cornerNameImgUrl: Any,
    val createName: Any,
    val description: Any,
    val destinationCity: Any,
    val essence: Any,
    val goodResDTOList: Any,

    val groupMember: Any,
    val imgList: Any,
    val imgurl: String?,
    val integral: Any,
    val isNew: Any,
    val multipleImagesFlag: Int,
    val numberOfPerson: Any,
    val originalPrice: Double,
    val pageViews: Int,
    val parentProductType: Int,
    val parentProductTypeName: String,
    val pois: Any,
    val popularQuantity: Any,
    val productCode: String?,
    val productId: String?,
    val productStartPrice: Double,
    val productTitle: String?,
    val productType: Any,
    val productTypeName: Any,
    val productUrl: String?,
    val publishTime: String?,
    val shareQuantity: Any,
    val source: Any,
    val systemSource: String?,
    val tags: Any,
    val top: Any,
    val unsubscribepolicyType: Any,
    val orders_rate: String?,
    val categoryInfo: CategoryInfoBean? = null

) {

    /**
     * Uses categoryInfo.categoryId when it is non-empty, else parentProductType as text; e.g. null
     * categoryInfo with parentProductType 3 yields "3", so the result is never null.
     */
    fun getProductTypeId(): String? {
        var productTypeIdName = categoryInfo?.categoryId
        if (TextUtils.isEmpty(productTypeIdName)) {
            productTypeIdName = "" + parentProductType
        }
        return productTypeIdName
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the lookup falls through categoryName, then
     * categoryInfo.parentProductTypeName, then this bean's parentProductTypeName.
     */
    fun getProductTypeName_2(): String? {
        var productTypeNameName = categoryInfo?.categoryName
        if (TextUtils.isEmpty(productTypeNameName)) {
            productTypeNameName = categoryInfo?.parentProductTypeName
        }
        if (TextUtils.isEmpty(productTypeNameName)) {
            productTypeNameName = parentProductTypeName
        }
        return productTypeNameName
    }
}
