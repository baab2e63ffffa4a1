/*
 * Serializable response that wraps a single nullable ShareInfo, which defaults to null.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import java.io.Serializable

data class ResPublishLifeActEntity(
        var shareInfo: ShareInfo? = null
) : Serializable
