/*
 * Mutable key-value pair of nullable strings, both null by default.
 */
package com.prisavex.fx.activity.im.model

data class ClientDetailEntity(
    var key: String? = null,
    var value: String? = null
)
