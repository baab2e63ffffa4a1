/*
 * Serializable holder for a share switch plus H5 and weapp share data, each nullable.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import java.io.Serializable

data class ShareInfo(
    var enableShare: Boolean? = null,
    var h5ShareInfo: H5ShareInfo? = null,
    var weappShareInfo: Any? = null
): Serializable
