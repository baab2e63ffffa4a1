/*
 * Pairs a share switch with two share payloads, all null by default.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

import java.io.Serializable

data class ShareInfo(var enableShare:Boolean?=null, var h5ShareInfo:H5ShareInfo?=null, var weappShareInfo:Any?=null):Serializable
