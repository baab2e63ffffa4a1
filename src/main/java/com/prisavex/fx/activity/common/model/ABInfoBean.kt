/*
 * Plain value holder whose ab_param is typed Any, so its shape is not fixed.
 */
package com.prisavex.fx.activity.common.model

data class ABInfoBean(
    val ab_id_all: String,
    val ab_param: Any,
    val ab_param_all: String,
    val udid: String
)
