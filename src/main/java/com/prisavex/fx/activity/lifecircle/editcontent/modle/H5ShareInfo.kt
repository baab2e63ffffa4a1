/*
 * Holds share fields as nullable strings that default to null; publicShow has no default and must
 * be given.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

import java.io.Serializable

data class H5ShareInfo(
        var description: String? = null,
        var linkSrcUri: String? = null,
        var title: String? = null,
        var targetId: String? = null,
        var themePicUrl: String? = null,
        var publicShow :Boolean
) : Serializable
