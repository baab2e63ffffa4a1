/*
 * Groups cities under a character alongside hot cities; itemType defaults to 2.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

import com.prisavex.fx.activity.common.model.ContentBean

data class CityEntity constructor(var hotCity:List<ContentBean>,val itemType:Int=2,val locations:List<CityInfoDTO>,val character:String)
