/*
 * Serializable pair of an activity city and a nullable canSwitch flag.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import java.io.Serializable

data class LifeCircleLocationEntity(
        var actCity: String? = null,
        var canSwitch: Boolean? = null
) : Serializable
