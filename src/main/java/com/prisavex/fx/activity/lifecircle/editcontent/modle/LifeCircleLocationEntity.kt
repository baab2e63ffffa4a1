/*
 * Both fields are nullable, default to null and are Serializable.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

import java.io.Serializable

data class LifeCircleLocationEntity(
    var actCity: String? = null,
    var canSwitch: Boolean? = null
) : Serializable
