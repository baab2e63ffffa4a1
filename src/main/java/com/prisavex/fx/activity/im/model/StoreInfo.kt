/*
 * Holds one store's ids, names and addresses as nullable mutable fields defaulting to null, so an
 * instance can be built empty and filled later.
 */
package com.prisavex.fx.activity.im.model

data class StoreInfo(
        var address: String? = null,
        var companyId: Int? = null,
        var companyName: String? = null,
        var id: Int? = null,
        var merchantId: Int? = null,
        var merchantName: String? = null,
        var name: String? = null,
        var shopName: String? = null,
        var companyAddress: String? = null,
        var departmentAddress: String? = null
)
