/*
 * Carries share text, link, target id, theme picture and a public-visibility flag, and implements
 * Serializable for Java serialization.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import java.io.Serializable

data class H5ShareInfo(
    var description: String? = null,
    var linkSrcUri: String? = null,
    var title: String? = null,
    var targetId: String? = null,
    var themePicUrl: String? = null,
    var publicShow: Boolean
): Serializable
