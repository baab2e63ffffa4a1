package com.prisavex.fx.activity.life.model

/**
 * 用户是否被冻结及提示信息的model
 */
data class ResUserFrozenEntity(
       var frozen: Boolean? = null,
       var tip: String? = null
       )
