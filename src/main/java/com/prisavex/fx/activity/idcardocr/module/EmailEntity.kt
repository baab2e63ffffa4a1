/*
 * Holds one member email tied to a trader company; memberTraderId, isDefault, isEdit and isChecked
 * can change in place.
 */
package com.prisavex.fx.activity.idcardocr.module

data class EmailEntity(
    var memberTraderId: Int,
    val memberId: Int,
    val memberEmail: String?,
    val traderCompanyName: String?,
    val traderCompanyId: Int,
    val createTime: String,
    //  是否默认邮箱
    var isDefault: Int,
    //  标识是否是修改邮箱
    var isEdit: Boolean,
    //  标识是否是选中Email
    var isChecked: Boolean
)
