/*
 * Holds useIntegral as a nullable String in a Serializable data class.
 */
package com.prisavex.fx.activity.hotel.order.model

import java.io.Serializable

data class ResCompanyBonusEntity(
    var useIntegral: String?
) : Serializable
