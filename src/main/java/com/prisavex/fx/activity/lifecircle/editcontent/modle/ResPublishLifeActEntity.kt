/*
 * Wraps a ShareInfo, null by default, in a Serializable holder.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

import java.io.Serializable

data class ResPublishLifeActEntity(var shareInfo:ShareInfo?=null) : Serializable
